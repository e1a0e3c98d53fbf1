// Stand-in for the Instant Developer runtime's connection: runs SQL over JDBC and returns
// cached row sets. MaxRows limits the rows a query returns (0 = no limit).
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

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
}
