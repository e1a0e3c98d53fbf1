// Stand-in for the Instant Developer runtime's collection metadata of a document:
// the children's class and the parent-key / child-key property indexes that join them.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

public class DOMDColl
{
	public int Index;
	public String Name = "";
	public String ChildrenName = "";
	public boolean Transient;
	public boolean Visible;
	public List PKColl = new ArrayList();
	public List FKColl = new ArrayList();
}
