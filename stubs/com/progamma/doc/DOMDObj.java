// Stand-in for the Instant Developer runtime's document metadata: table, properties, other
// (object) properties, collections and the integrity queries (kind 1 primary key unique,
// 3 parent row exists, 4 no child rows before delete).
package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

public class DOMDObj
{
	public static class Query
	{
		public String GUID, Name, SQL, Message;
		public int Kind;
	}

	public String ObjTag = "";
	public String ObjGUID = "";
	public String UIName = "";
	public String FormName = "";
	public String DBCode = "";
	public String DBSchema = "";
	public String SequenceCode = "";
	public int DBType;
	public int Services;
	public int BaseProps;
	public int BaseOtherProps;
	public int BaseColls;
	public DOMDObj BaseMD;
	public final List<Query> Queries = new ArrayList<>();
	private DOMDProp[] props = new DOMDProp[0];
	private DOMDProp[] otherProps = new DOMDProp[0];
	private DOMDColl[] colls = new DOMDColl[0];

	public void AddQuery(String guid, String name, String sql, String message, int kind)
	{
		Query q = new Query();
		q.GUID = guid;
		q.Name = name;
		q.SQL = sql;
		q.Message = message;
		q.Kind = kind;
		Queries.add(q);
	}

	public void SetNumProp(int n) { props = new DOMDProp[n]; }
	public void SetNumOtherProp(int n) { otherProps = new DOMDProp[n]; }
	public void SetNumColl(int n) { colls = new DOMDColl[n]; }

	// A class derived from a base document numbers its properties and collections after the base's
	// (BaseProps, BaseColls): SetProp/SetColl take the position in this class, GetProp/GetColl the index,
	// which for the first ones is looked up in the base metadata (null when it does not declare it)
	public int GetNumProp() { return BaseProps + props.length; }
	public int GetNumColl() { return BaseColls + colls.length; }
	public void SetProp(int i, DOMDProp p) { props[i - 1] = p; }
	public DOMDProp GetProp(int i)
	{
		if (i > BaseProps) return props[i - BaseProps - 1];
		return BaseMD != null && i <= BaseMD.GetNumProp() ? BaseMD.GetProp(i) : null;
	}
	public void SetOtherProp(int i, DOMDProp p) { otherProps[i - 1] = p; }
	public void SetColl(int i, DOMDColl c) { colls[i - 1] = c; }
	public DOMDColl GetColl(int i)
	{
		if (i > BaseColls) return colls[i - BaseColls - 1];
		return BaseMD != null && i <= BaseMD.GetNumColl() ? BaseMD.GetColl(i) : null;
	}

	// The table as the SQL names it
	public String TableName()
	{
		return DBSchema + DBCode;
	}
}
