// Stand-in for the Instant Developer runtime's property metadata of a document.
package com.progamma.doc;

public class DOMDProp
{
	public int Index;
	public String ObjTag = "";
	public String Name = "";
	public String UIName = "";
	public String GUID = "";
	public String Description = "";
	public String Concept = "";
	public String Group = "";
	public String Domain = "";
	public String DBCode = "";
	public String DataTypeName = "";
	public String ChildrenName = "";
	public int DataType;
	public int MaxLength;
	public int vScale;
	public boolean Visible;
	public boolean PK;
	public boolean FK;
	public boolean Nullable = true;
	public boolean HasDefault;
	public boolean Counter;
	public boolean DescribeRow;
	public boolean Private;
	public boolean Transient;
	public DOMDLinkedDoc LinkedDoc;
}
