// Stand-in for the Balkan OrgChart JS component's chart configuration: the settings the project passes
// (as given, for the widget to read) and the nodes the chart starts with.
package BalkanOrgchartJs;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.util.ArrayList;
import java.util.List;

public class OrgchartConfiguration
{
	public IDVariant[] Settings;
	public final List<Node> Nodes = new ArrayList<>();

	public static OrgchartConfiguration create(IDVariant setting1, IDVariant setting2, IDVariant setting3, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		OrgchartConfiguration c = new OrgchartConfiguration();
		c.Settings = new IDVariant[] { new IDVariant(setting1), new IDVariant(setting2), new IDVariant(setting3) };
		return c;
	}

	public void addNode(Node node)
	{
		Nodes.add(node);
	}
}
