// Stand-in for the Instant Developer runtime's cached row set: the rows of a query held in memory,
// read with a cursor that starts before the first row, and getters by column name
// (case-insensitive) or 1-based position. Rows changed with Set + updateRow keep their values as read,
// so that IDConnection.UpdateRS can write them back. The columns keep their java.sql.Types, which the
// row set's metadata gives; a row set built in memory takes its columns from the metadata it is given
// and its rows one by one, and may be sorted by its columns.
package com.progamma;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IDCachedRowSet
{
	protected List<String> cols = new ArrayList<>();
	protected List<Integer> types = new ArrayList<>();
	protected List<IDVariant[]> rows = new ArrayList<>();
	protected int pos = -1; // before the first row until MoveNext
	Map<Integer, IDVariant[]> read = new LinkedHashMap<>(); // changed rows: their values as read
	List<Integer> updated = new ArrayList<>(); // rows confirmed by updateRow
	private final List<Integer> sortCols = new ArrayList<>();

	public IDCachedRowSet()
	{
	}

	public IDCachedRowSet(ResultSet rs) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++)
		{
			cols.add(md.getColumnLabel(i));
			types.add(md.getColumnType(i));
		}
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

	// The value converted to a document data type (1 integer, 5 string, ...); a null integer, float or
	// currency reads as 0, as with JDBC's typed getters
	public IDVariant Get(String col, int type)
	{
		boolean number = type == IDVariant.INTEGER || type == IDVariant.FLOAT || type == IDVariant.CURRENCY;
		return new IDVariant(number && Get(col).isNull() ? new IDVariant(0L) : Get(col), type);
	}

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
		types = new ArrayList<>(o.types);
		rows = new ArrayList<>();
		for (IDVariant[] r : o.rows) rows.add(r.clone());
		pos = o.pos;
		read.clear();
		updated.clear();
	}

	// The columns: their number, names and java.sql.Types
	public sun.jdbc.rowset.RowSetMetaDataImpl getMetaData() throws SQLException
	{
		sun.jdbc.rowset.RowSetMetaDataImpl md = new sun.jdbc.rowset.RowSetMetaDataImpl();
		if (cols.isEmpty()) return md;
		md.setColumnCount(cols.size());
		for (int i = 1; i <= cols.size(); i++)
		{
			md.setColumnName(i, cols.get(i - 1));
			md.setColumnLabel(i, cols.get(i - 1));
			md.setColumnType(i, types.get(i - 1));
		}
		return md;
	}

	// Takes the columns of the metadata
	public void setMetaData(sun.jdbc.rowset.RowSetMetaDataImpl md) throws SQLException
	{
		cols = new ArrayList<>();
		types = new ArrayList<>();
		for (int i = 1; i <= md.getColumnCount(); i++)
		{
			cols.add(md.getColumnName(i));
			types.add(md.getColumnType(i));
		}
	}

	// Adds a row with the values in column order
	public void AddRow(List values)
	{
		IDVariant[] r = new IDVariant[cols.size()];
		for (int i = 0; i < r.length; i++) r[i] = IDVariant.of(i < values.size() ? values.get(i) : null);
		rows.add(r);
	}

	// Sorts by this column (1-based) after the ones given before; EnableSort puts the rows in that order
	public void SortBy(IDVariant col) { sortCols.add(col.intValue()); }

	public void EnableSort()
	{
		Comparator<IDVariant[]> c = (a, b) -> 0;
		for (int col : sortCols) c = c.thenComparing((a, b) -> a[col - 1].compareTo(b[col - 1], true));
		rows.sort(c);
	}
}
