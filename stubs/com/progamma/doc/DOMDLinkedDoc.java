// Stand-in for the Instant Developer runtime's linked-document metadata: the document class
// a foreign-key property looks up, and which of its properties it links.
package com.progamma.doc;

public class DOMDLinkedDoc
{
	public String ClassName;
	public String Name = "";
	public int LinkedProp;
	public int OwnProp;

	public DOMDLinkedDoc(String className, int kind)
	{
		ClassName = className;
	}

	public void SetName(String name)
	{
		Name = name;
	}

	// The key part, the linked document's property and this document's property that holds its value
	public void SetLinkedProp(int part, int linkedProp, int ownProp)
	{
		LinkedProp = linkedProp;
		OwnProp = ownProp;
	}
}
