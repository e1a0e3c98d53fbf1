// Stand-in for a node of the Balkan OrgChart JS component: one box of the chart (id, concept, name,
// description, assistant flag, image), the node it hangs from and the document it shows.
package BalkanOrgchartJs;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

public class Node extends IDDocument
{
	public IDVariant ID, CONCEPT, NAME, DESCRIPTION, ISASSISTANT, IMAGE;
	public Node PARENTNODE;
	public IDDocument LINKOBJEINST;

	public static Node create(IDVariant id, IDVariant concept, IDVariant name, IDVariant description, IDVariant isAssistant,
		IDVariant image, Node parentNode, IDDocument linkedObject, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		Node n = new Node();
		n.ID = new IDVariant(id);
		n.CONCEPT = new IDVariant(concept);
		n.NAME = new IDVariant(name);
		n.DESCRIPTION = new IDVariant(description);
		n.ISASSISTANT = new IDVariant(isAssistant);
		n.IMAGE = new IDVariant(image);
		n.PARENTNODE = parentNode;
		n.LINKOBJEINST = linkedObject;
		return n;
	}

	public IDVariant getID() { return ID; }
	public IDVariant getISASSISTANT() { return ISASSISTANT; }
}
