// Stand-in for the Instant Developer runtime's database object: the connection settings of one
// database and its JDBC connection, opened through DriverManager when first asked for.
package com.progamma;

public class IDBObject
{
	public IDConnection DB = new IDConnection(this);
	private String connStr = "";
	private String userId = "";
	private String password = "";

	public String DefaultConnStr() { return connStr; }
	public String DefaultUserId() { return userId; }
	public String DefaultPassword() { return password; }
	public void set_DefaultConnStr(String s) { connStr = s; }
	public void set_DefaultUserId(String s) { userId = s; }
	public void set_DefaultPassword(String s) { password = s; }

	// The connection, opened; a failure to open it is an unchecked error, as generated code that
	// cannot throw asks for it too
	public IDConnection DBO()
	{
		try
		{
			DB.open();
		}
		catch (java.sql.SQLException e)
		{
			throw new RuntimeException(e);
		}
		return DB;
	}

	// The connection as it is
	public IDConnection GetDB()
	{
		return DB;
	}

	// Gives the connection back; the next use opens it again with the current settings
	public void CloseConnection(boolean force)
	{
		DB.close();
	}
}
