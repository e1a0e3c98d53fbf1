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
		MyWebEntryPoint app = new MyWebEntryPoint();
		app.RealPath = TEST_PATH;
		DatabaseConnector.connectToDatabases(app, app.IMDB);
		IDBObject db = app.QualibusDBObject;
		db.DBO().Execute("DROP ALL OBJECTS");
		db.CloseConnection(true);
		for (String s : statements) db.DBO().Execute(s);
		db.CloseConnection(true);
	}

	public static void sql(MyWebEntryPoint app, String... statements) throws Exception
	{
		for (String s : statements) app.QualibusDBObject.DBO().Execute(s);
	}

	public static MyWebEntryPoint start(String userName)
	{
		MyWebEntryPoint app = new MyWebEntryPoint();
		app.RealPath = TEST_PATH;
		app.start(new IDVariant(userName));
		return app;
	}
}
