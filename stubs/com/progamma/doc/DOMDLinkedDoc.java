// Stand-in for the Instant Developer runtime's linked-document metadata: the document class
// a foreign-key property looks up, and which of its properties it links.
package com.progamma.doc;

public class DOMDLinkedDoc
{
	public String ClassName;
	public String Name = "";
	public int LinkedProp;
	public int DescribeProp;

	public DOMDLinkedDoc(String className, int kind)
	{
		ClassName = className;
	}

	public void SetName(String name)
	{
		Name = name;
	}

	public void SetLinkedProp(int linkedProp, int describeProp, int kind)
	{
		LinkedProp = linkedProp;
		DescribeProp = describeProp;
	}
}
