// Stand-in for the Balkan OrgChart JS component's requests handler: it passes the project's changes to
// the widget of a form. Created with a configuration, it shows the configuration's nodes in the widget;
// then it adds, removes (by id) and replaces (by id) the nodes there.
package BalkanOrgchartJs;

import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public class OrgchartRequestsHandler
{
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;
	public Orgchart Chart;
	public WebForm Form;
	public OrgchartConfiguration Configuration;

	public OrgchartRequestsHandler(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		SetMainFrm(mainFrm, imdb);
	}

	public void SetMainFrm(WebEntryPoint mainFrm, IMDBObj imdb)
	{
		MainFrm = mainFrm;
		IMDB = imdb;
	}

	public static OrgchartRequestsHandler create(Orgchart chart, WebForm form, OrgchartConfiguration configuration, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		OrgchartRequestsHandler h = new OrgchartRequestsHandler(MainFrm, IMDB);
		h.Chart = chart;
		h.Form = form;
		h.Configuration = configuration;
		chart.Nodes.clear();
		chart.Nodes.addAll(configuration.Nodes);
		return h;
	}

	public void addNode(Node node)
	{
		Chart.Nodes.add(node);
	}

	public void removeNode(Node node)
	{
		Chart.Nodes.removeIf(n -> n.getID().equals(node.getID(), true));
	}

	public void updateNode(Node node)
	{
		for (int i = 0; i < Chart.Nodes.size(); i++)
			if (Chart.Nodes.get(i).getID().equals(node.getID(), true)) Chart.Nodes.set(i, node);
	}
}
