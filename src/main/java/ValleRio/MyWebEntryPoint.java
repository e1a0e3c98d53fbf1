package ValleRio;

import BalkanOrgchartJs.BalkanOrgchartJsComponent;
import NESToolbox.NESToolboxComponent;
import OO.OOComponent;
import Openxml.OpenxmlComponent;
import com.progamma.IDBObject;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.VBFiles;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.is.ACommand;
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

// The Qualibus application object: one for each browser session, created by the web host
public class MyWebEntryPoint extends WebEntryPoint
{
	public MyWebEntryPoint MainFrm = this;
	public IMDBObj IMDB = new IMDBObj();
	public IDDocHelper DocHelper;
	public IDBObject QualibusDBObject = new IDBObject();
	public IDBObject CustomQualibusObject = new IDBObject();
	public LinkedList DOModifiedList = new LinkedList();
	public HashMap SchemaCache = new HashMap();
	public VBFiles VBFile = new VBFiles();
	public Utente LOGGEDUSER;
	public IconFactory ICONFACTORY;
	public ACommand mainMenu;
	public NESToolboxComponent NESToolboxObject = new NESToolboxComponent(this, IMDB);
	public OOComponent OOObject = new OOComponent(this, IMDB);
	public OpenxmlComponent OpenxmlObject = new OpenxmlComponent(this, IMDB);
	public BalkanOrgchartJsComponent BalkanOrgchartJsObject = new BalkanOrgchartJsComponent(this, IMDB);


	// The start: connects to the databases, logs in the user the host names and builds the user's
	// main menu. Returns an empty message, or why the user can't start
	public IDVariant start(IDVariant userName)
	{
		try
		{
			// The helpers are built before the databases are connected, and the databases before
			// the user is looked up.
			DocHelper = new DocHelper(this, IMDB);
			ICONFACTORY = new IconFactory(this, IMDB);
			ICONFACTORY.Init();
			// Must come before the user query, which runs on QualibusDBObject.
			DatabaseConnector.connectToDatabases(this, IMDB);
			IDCollection v_USERS = new IDCollection();
			Utente _doc = new Utente(this, IMDB);
			// The name is passed through IDL.CSql for the Qualibus connection, not pasted raw into
			// the filter.
			_doc.LoadCollectionBE(v_USERS, false, 0, "A.COD_UTENTE = " + IDL.CSql(userName, 0, QualibusDBObject.DBO()));
			// No matching row: the message has |1 replaced by the name, and no menu is built.
			if (v_USERS.Count() == 0)
				return IDL.FormatMessage(new IDVariant("Utente '|1' sconosciuto"), userName);
			// When several rows match, the first one becomes the logged user.
			LOGGEDUSER = (Utente) v_USERS.GetLoopCollection().get(0);
			mainMenu = new ACommand();
			mainMenu.IsMenu = true;
			mainMenu.IsCmdSet = true;
			// The menu is built only after LOGGEDUSER is set, since it is built for that user.
			MenuManager.create(this, IMDB).createMainMenu(mainMenu, LOGGEDUSER);
			return new IDVariant("");
		}
		catch (Exception _e)
		{
			// Any failure is traced and its text returned, so a non-empty result always means the
			// start failed.
			ErrObj.ProcError("MyWebEntryPoint", "start", _e);
			return new IDVariant(_e.toString());
		}
	}


	// Points QualibusDBObject at the H2 database (SQL Server mode) named by server + database
	public void connectToQualibusDatabase(IDVariant server, IDVariant database, IDVariant user, IDVariant password)
	{
		// Server and database are joined with no separator, e.g. "mem:" + "q" gives
		// "jdbc:h2:mem:q". The "\;" keeps the semicolon inside INIT, so both the script and SET
		// SCHEMA run on connect.
		QualibusDBObject.set_DefaultConnStr("jdbc:h2:" + server.stringValue() + database.stringValue()
			+ ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:qualibus.sql'\\;SET SCHEMA dbo");
		QualibusDBObject.set_DefaultUserId(user.stringValue());
		QualibusDBObject.set_DefaultPassword(password.stringValue());
		// Drops the current connection so the new settings take effect.
		QualibusDBObject.CloseConnection(true);
	}


	// A new object of the named class of a library: this program is the library ValleRio.jar, whose
	// documents it creates (null, with a trace, for another library or a class it does not have)
	public Object CreateObjFromLibrary(String library, String className)
	{
		// The name match is case-sensitive: "ValleRio.jar" with "Personale" gives a Personale,
		// "vallerio.jar" gives null.
		Object o = library.equals(getClass().getPackage().getName() + ".jar") ? CreateDocument(className) : null;
		if (o == null) DTTObj.Add("No class " + className + " in library " + library, 999, 1);
		return o;
	}


	/**
	 * A new document of the class, tied to this session, or null when the class is absent.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		if (d != null) d.SetMainFrm(this, IMDB);
		return d;
	}
}
