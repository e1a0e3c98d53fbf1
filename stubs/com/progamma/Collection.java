// Stand-in for the Instant Developer runtime's Collection: a list of values in the order they were
// added, read back by 0-based position, and the plain java list behind it.
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class Collection
{
	private final List<Object> items = new ArrayList<>();

	public void Add(int i) { items.add(i); }
	public void Add(String s) { items.add(s); }

	public String GetString(int i) { return items.get(i) == null ? null : items.get(i).toString(); }

	public List GetNative() { return items; }
}
