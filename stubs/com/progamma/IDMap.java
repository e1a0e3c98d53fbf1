// Stand-in for the Instant Developer runtime's map: values or objects by key, in insertion order.
package com.progamma;

import java.util.LinkedHashMap;
import java.util.Map;

public class IDMap
{
	protected final Map<String, Object> items = new LinkedHashMap<>();

	public int Size() { return items.size(); }
	public boolean ContainsKey(IDVariant k) { return items.containsKey(k.stringValue()); }
	public void Remove(IDVariant k) { items.remove(k.stringValue()); }
	public void set_Value(IDVariant k, IDVariant v) { items.put(k.stringValue(), new IDVariant(v)); }
	public void set_Object(IDVariant k, Object o) { items.put(k.stringValue(), o); }
	public Object get_Object(IDVariant k) { return items.get(k.stringValue()); }

	// The value for the key, an empty string when there is none
	public IDVariant get_Value(IDVariant k)
	{
		Object o = items.get(k.stringValue());
		return o instanceof IDVariant ? new IDVariant((IDVariant) o) : new IDVariant("");
	}

	public IDArray GetKeys()
	{
		IDArray a = new IDArray();
		for (String k : items.keySet()) a.add_Value(new IDVariant(k));
		return a;
	}

	// A map of each key to the value at the same position
	public static IDMap FromEnum(IDVariant[] keys, IDVariant[] values)
	{
		IDMap m = new IDMap();
		for (int i = 0; i < keys.length; i++) m.set_Value(keys[i], values[i]);
		return m;
	}
}
