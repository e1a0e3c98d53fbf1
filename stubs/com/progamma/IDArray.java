// Stand-in for the Instant Developer runtime's array: values or objects by 0-based index.
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class IDArray
{
	protected final List<Object> items = new ArrayList<>();

	public int Size() { return items.size(); }
	public void add_Value(IDVariant v) { items.add(new IDVariant(v)); }
	public void add_Object(Object o) { items.add(o); }
	public IDVariant get_Value(IDVariant i) { return new IDVariant((IDVariant) items.get(i.intValue())); }
	public Object get_Object(IDVariant i) { return items.get(i.intValue()); }

	// Sets the value at the index; the array grows to reach it
	public void set_Value(IDVariant i, IDVariant v)
	{
		while (items.size() <= i.intValue()) items.add(new IDVariant());
		items.set(i.intValue(), new IDVariant(v));
	}
}
