// Stand-in for the Instant Developer runtime's document collection: the documents of one
// collection property, with the parent document and metadata that join it to its children, a
// current position and the sort criteria.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IDCollection
{
	protected final List<IDDocument> docs = new ArrayList<>();
	protected Object mainFrm;
	protected Object imdb;
	protected boolean loaded;
	IDDocument parent;
	private int pos;
	private final List<Integer> sortProps = new ArrayList<>();

	public void set_MainFrm(Object w) { mainFrm = w; }
	public void set_imdb(Object i) { imdb = i; }

	public void Add(IDDocument d)
	{
		docs.add(d);
		d.parentColl = this;
	}

	// The same (the other arguments, null and two flags at the one caller, change nothing here)
	public void Add(IDDocument d, Object o, boolean flag1, boolean flag2)
	{
		Add(d);
	}

	// The documents the collection holds, not counting those marked deleted (loops still meet them
	// until the collection is saved)
	public int Count()
	{
		int n = 0;
		for (IDDocument d : docs) if (!d.deleted) n++;
		return n;
	}
	public IDDocument Get(int i) { return docs.get(i - 1); }
	public List GetLoopCollection() { return new ArrayList<>(docs); }
	public void Clear() { docs.clear(); loaded = false; }
	public void ClearSort() { sortProps.clear(); }

	// Adds the documents of the other collection (the flag is not used here)
	public void AddAll(IDCollection other, boolean flag)
	{
		for (IDDocument d : other.docs) Add(d);
	}

	// Sorts by this property after the ones given before; EnableSort puts the documents in that order
	public void SortBy(int propIdx) { sortProps.add(propIdx); }

	public void EnableSort()
	{
		Comparator<IDDocument> c = (a, b) -> 0;
		for (int p : sortProps) c = c.thenComparing((a, b) -> a.GetPropDirect(p).compareTo(b.GetPropDirect(p), true));
		docs.sort(c);
	}

	// The current position: MoveFirst goes to the first document, GetAt gives the one there
	public void MoveFirst() { pos = 1; }
	public IDDocument GetAt() { return pos >= 1 && pos <= docs.size() ? docs.get(pos - 1) : null; }
	public boolean Loaded() { return loaded; }

	// Whether a document was added, changed or deleted since the collection was loaded or SetOriginal
	public boolean IsModified()
	{
		for (IDDocument d : docs) if (d.inserted || d.deleted || d.IsModified()) return true;
		return false;
	}

	// The documents as they are become the original ones: no longer new, changed or deleted
	public void SetOriginal()
	{
		for (IDDocument d : docs) d.setLoaded();
	}
}
