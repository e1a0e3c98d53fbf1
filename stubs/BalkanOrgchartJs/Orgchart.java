// Stand-in for the Balkan OrgChart JS widget, a renderer in the browser: it keeps the nodes it shows.
package BalkanOrgchartJs;

import java.util.ArrayList;
import java.util.List;

public class Orgchart
{
	public final List<Node> Nodes = new ArrayList<>();
}
