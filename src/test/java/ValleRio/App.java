package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDVariant;

// Starts the application the launcher's way against the in-memory database of the test settings
public class App
{
	static final String TEST_PATH = "src/test/resources/webapp";

	// Empties the test database and fills it again with the schema and the given rows
	public static void reset(String... statements) throws Exception
	{
		// A separate entry point that is never started, used only to reach the database; start()
		// makes the one the test uses, so reset comes first.
		MyWebEntryPoint app = new MyWebEntryPoint();
		app.RealPath = TEST_PATH;
		DatabaseConnector.connectToDatabases(app, app.IMDB);
		IDBObject db = app.QualibusDBObject;
		db.DBO().Execute("DROP ALL OBJECTS");
		db.CloseConnection(true);
		for (String s : statements) db.DBO().Execute(s);
		// No connection is left open on this entry point.
		db.CloseConnection(true);
	}

	public static void sql(MyWebEntryPoint app, String... statements) throws Exception
	{
		// Runs on the started application's connection, so the rows are visible to it.
		for (String s : statements) app.QualibusDBObject.DBO().Execute(s);
	}

	// The number of rows the query gives
	public static int count(MyWebEntryPoint app, String sql) throws Exception
	{
		// Every returned row counts, so callers select 1 and put the condition in the where
		// clause.
		return app.QualibusDBObject.DBO().OpenRS(sql).RecordCount();
	}

	public static ClasseEvento classe(MyWebEntryPoint app, long id)
	{
		ClasseEvento c = new ClasseEvento(app, app.IMDB);
		c.setIDCLASSE(new IDVariant(id));
		c.LoadFromDB();
		return c;
	}

	public static MyWebEntryPoint start(String userName)
	{
		MyWebEntryPoint app = new MyWebEntryPoint();
		app.RealPath = TEST_PATH;
		app.start(new IDVariant(userName));
		return app;
	}
}
