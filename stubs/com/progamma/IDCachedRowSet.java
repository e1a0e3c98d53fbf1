// Stand-in for the Instant Developer runtime's cached row set: the rows of a query held in memory,
// read with a cursor that starts before the first row, and getters by column name
// (case-insensitive) or 1-based position. Rows changed with Set + updateRow keep their values as read,
// so that IDConnection.UpdateRS can write them back.
package com.progamma;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IDCachedRowSet
{
	protected List<String> cols = new ArrayList<>();
	protected List<IDVariant[]> rows = new ArrayList<>();
	protected int pos = -1; // before the first row until MoveNext
	Map<Integer, IDVariant[]> read = new LinkedHashMap<>(); // changed rows: their values as read
	List<Integer> updated = new ArrayList<>(); // rows confirmed by updateRow

	public IDCachedRowSet()
	{
	}

	public IDCachedRowSet(ResultSet rs) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++) cols.add(md.getColumnLabel(i));
		while (rs.next())
		{
			IDVariant[] r = new IDVariant[cols.size()];
			for (int i = 0; i < r.length; i++) r[i] = IDVariant.of(rs.getObject(i + 1));
			rows.add(r);
		}
	}

	public int ColumnIndex(String name)
	{
		for (int i = 0; i < cols.size(); i++)
			if (cols.get(i).equalsIgnoreCase(name)) return i;
		throw new IllegalArgumentException("Column not found: " + name);
	}

	public List<String> ColumnNames() { return cols; }

	public boolean EOF() { return rows.isEmpty() || pos >= rows.size(); }
	public void MoveFirst() { pos = 0; }
	public void MoveNext() { pos++; }
	public int RecordCount() { return rows.size(); }
	public void Close() { pos = rows.size(); }

	public IDVariant Get(int col) { return new IDVariant(rows.get(pos)[col - 1]); }
	public IDVariant Get(String col) { return new IDVariant(rows.get(pos)[ColumnIndex(col)]); }

	// The value converted to a document data type (1 integer, 5 string, ...)
	public IDVariant Get(String col, int type) { return new IDVariant(Get(col), type); }

	// Changes a value of the current row; updateRow confirms the row's changes
	public void Set(String col, IDVariant v)
	{
		read.putIfAbsent(pos, rows.get(pos).clone());
		rows.get(pos)[ColumnIndex(col)] = new IDVariant(v);
	}

	public void updateRow()
	{
		if (read.containsKey(pos) && !updated.contains(pos)) updated.add(pos);
	}

	// Takes the columns, the rows and the position of another row set
	public void CopyFrom(IDCachedRowSet o)
	{
		cols = new ArrayList<>(o.cols);
		rows = new ArrayList<>();
		for (IDVariant[] r : o.rows) rows.add(r.clone());
		pos = o.pos;
		read.clear();
		updated.clear();
	}
}
