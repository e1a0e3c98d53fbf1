// Stand-in for the Instant Developer runtime's document collection: the documents of one
// collection property, with the parent document and metadata that join it to its children.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

public class IDCollection
{
	protected final List<IDDocument> docs = new ArrayList<>();
	protected Object mainFrm;
	protected Object imdb;
	protected boolean loaded;
	IDDocument parent;

	public void set_MainFrm(Object w) { mainFrm = w; }
	public void set_imdb(Object i) { imdb = i; }

	public void Add(IDDocument d)
	{
		docs.add(d);
		d.parentColl = this;
	}

	public int Count() { return docs.size(); }
	public IDDocument Get(int i) { return docs.get(i - 1); }
	public List GetLoopCollection() { return new ArrayList<>(docs); }
	public void Clear() { docs.clear(); loaded = false; }
	public void ClearSort() { }
	public boolean Loaded() { return loaded; }
}
