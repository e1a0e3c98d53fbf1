// Stand-in for the Instant Developer runtime's connection: runs SQL over JDBC and returns
// cached row sets. MaxRows limits the rows the next query returns, then goes back to 0 (no limit).
// UpdateRS writes back the rows changed in a row set.
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class IDConnection
{
	public int MaxRows;
	private final IDBObject owner;
	private Connection conn;

	public IDConnection(IDBObject owner)
	{
		this.owner = owner;
	}

	void open() throws SQLException
	{
		if (conn == null || conn.isClosed())
			conn = DriverManager.getConnection(owner.DefaultConnStr(), owner.DefaultUserId(), owner.DefaultPassword());
	}

	void close()
	{
		try { if (conn != null) conn.close(); } catch (SQLException e) { }
		conn = null;
	}

	public Connection getConnection() throws SQLException
	{
		open();
		return conn;
	}

	public IDCachedRowSet OpenRS(StringBuffer sql) throws SQLException
	{
		return OpenRS(sql.toString());
	}

	public IDCachedRowSet OpenRS(String sql) throws SQLException
	{
		try (Statement st = getConnection().createStatement())
		{
			st.setMaxRows(Math.max(0, MaxRows));
			MaxRows = 0;
			try (ResultSet rs = st.executeQuery(sql))
			{
				return new IDCachedRowSet(rs);
			}
		}
	}

	public int Execute(StringBuffer sql) throws SQLException
	{
		return Execute(sql.toString());
	}

	public int Execute(String sql) throws SQLException
	{
		try (Statement st = getConnection().createStatement())
		{
			return st.executeUpdate(sql);
		}
	}

	// Writes the changed values of the row set's updated rows into the table, finding each row by the
	// table's primary key as read (when the row set lacks it, by all the values the row was read with)
	public void UpdateRS(String table, IDCachedRowSet rs) throws SQLException
	{
		List<String> keys = new ArrayList<>();
		try (ResultSet pk = getConnection().getMetaData().getPrimaryKeys(null, null, table.toUpperCase()))
		{
			while (pk.next()) keys.add(pk.getString("COLUMN_NAME"));
		}
		if (keys.stream().anyMatch(k -> rs.cols.stream().noneMatch(k::equalsIgnoreCase))) keys.clear();
		for (int row : rs.updated)
		{
			IDVariant[] now = rs.rows.get(row), was = rs.read.get(row);
			List<Object> values = new ArrayList<>();
			String set = "", where = "";
			for (int c = 0; c < rs.cols.size(); c++)
			{
				String col = rs.cols.get(c);
				if (now[c].differs(was[c]))
				{
					set += (set.isEmpty() ? "" : ", ") + col + " = ?";
					values.add(jdbc(now[c]));
				}
			}
			List<Object> keyValues = new ArrayList<>();
			for (int c = 0; c < rs.cols.size(); c++)
			{
				if (!keys.isEmpty() && !keys.contains(rs.cols.get(c).toUpperCase())) continue;
				where += (where.isEmpty() ? "" : " and ") + rs.cols.get(c) + (was[c].isNull() ? " is null" : " = ?");
				if (!was[c].isNull()) keyValues.add(jdbc(was[c]));
			}
			if (set.isEmpty()) continue;
			values.addAll(keyValues);
			try (PreparedStatement st = getConnection().prepareStatement("update " + table + " set " + set + " where " + where))
			{
				for (int k = 0; k < values.size(); k++) st.setObject(k + 1, values.get(k));
				st.executeUpdate();
			}
		}
		rs.read.clear();
		rs.updated.clear();
	}

	static Object jdbc(IDVariant v)
	{
		Object o = v.getObject();
		return o instanceof java.util.Date ? new java.sql.Timestamp(((java.util.Date) o).getTime()) : o;
	}
}
