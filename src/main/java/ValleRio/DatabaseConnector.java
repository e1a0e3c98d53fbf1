/*
 * Provides a document object that binds itself to the web application's main frame and in-memory
 * database, plus static helpers that set up the application's database connection defaults at
 * startup. An instance receives its main frame and database through SetMainFrm, reached from the
 * constructor and the CreateDatabaseConnector factories. The accessors and event hooks then read
 * shared state such as DocHelper, the modified list and the schema cache from that main frame.
 * Metadata is built once in a lazily filled static DOMDObj that every instance reuses.
 * connectToDatabases runs the connection setup in a fixed order: settings file, application
 * settings, copy of the defaults to CustomQualibusObject, then a final check step.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Document class that holds no properties or collections of its own; its behaviour comes from the
 * base document plus the main frame and database it is given.
 */
public class DatabaseConnector extends IDDocument {
	
	/**
	 * Set from the first non-null main frame passed to SetMainFrm and never replaced afterwards.
	 */
	private MyWebEntryPoint			MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a database whose DBSize is larger than the current
	 * one.
	 */
	private IMDBObj IMDB;
	/**
	 * When non-null, CreateDatabaseConnector builds instances through the application or a
	 * component under this name instead of calling the constructor.
	 */
	private static String			ClassName = null;	
	/**
	 * Together with BASE_VARS, sets the length of the property array allocated on the first
	 * SetMainFrm; both are 0 here, so that array is empty.
	 */
	public static int			MAX_VARS = 0;
	public static int			BASE_VARS = 0;
	public static int			BASE_COLLS = 0;
	/**
	 * Lazily built metadata shared by all instances; GetDOMD_DatabaseConnector fills it on first
	 * use.
	 */
	private static DOMDObj 
		MDODatabaseConnector;


	public static void ImdbInit(IMDBObj IMDB) {
	} // ImdbInit

	// Constructors
	public DatabaseConnector() {
	} // Constructor

	/**
	 * A null main frame leaves the instance unbound until SetMainFrm is called later.
	 */
	public DatabaseConnector(MyWebEntryPoint w,IMDBObj imdb) {
		
		if (w != null) {
			SetMainFrm(w,imdb);
		}
	} // Constructor w-Params

	public void SetMainFrm(java.lang.Object mainfrm,java.lang.Object imdb) {
		// A change counts only when a database is given and there is none yet, or the new one is
		// larger. For example, a current DBSize of 10 with a new one of 12 triggers a rebind,
		// while a new one of 8 does not.
		boolean IMDBChanged = ((imdb != null && (IMDB == null ||
										  ((IMDBObj)imdb).DBSize() > IMDB.DBSize())));		
		if (MainFrm == null || IMDBChanged) {			
			// Keeps the first main frame, so a later call with a bigger database rebinds the
			// database but not the frame.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;		
			// The property array and MyMDOInit.Initialize run only on the first binding, so later
			// rebinds keep the existing property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}		

			
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based; the metadata declares zero collections, so this loop
			// does not run for this class.
			for (int i = 1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// Calls the base class last, after the fields and collections already point at the new
			// frame and database.
			super.SetMainFrm(mainfrm,imdb);
		}
	} // SetMainFrm

	public Object GetMainFrm() {
		return (MainFrm);
	} // GetMainFrm

	/**
	 * Returns null until a main frame is bound, so callers must handle null before SetMainFrm.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return (MainFrm.DocHelper);
		}
		else {
			return null;
		}
	} // GetDocHelper

	public Object GetIMDB() {
		return (IMDB);
	} // GetIMDB

	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		} 
	} // RefreshUI

	/**
	 * Like GetDocHelper, returns null when no main frame is bound.
	 */
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return (MainFrm.DOModifiedList);
		}
		else {
			return null;
		}
	} // GetModifiedList

	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return (MainFrm.SchemaCache);
		}
		else {
			return null;
		}
	} // GetSchemaCache

	public IDConnection GetDBObj(boolean Open) {
		return (super.GetDBObj(Open));
	} // GetDBObj

	/**
	 * Synchronized so concurrent first calls build the shared metadata only once; later calls
	 * return the cached object.
	 */
	synchronized public static DOMDObj GetDOMD_DatabaseConnector() 	{
	  if (MDODatabaseConnector != null) return MDODatabaseConnector;
	  
		MDODatabaseConnector = new DOMDObj();
			MDODatabaseConnector.ObjTag = "DatabaseConnector";
			MDODatabaseConnector.ObjGUID = "08E86FB0-7F4D-4639-9206-1686269A2A5D";
			MDODatabaseConnector.UIName = "Database Connector";
			MDODatabaseConnector.Services = 0; 
			MDODatabaseConnector.BaseProps = 0;
			MDODatabaseConnector.BaseOtherProps = 0;
			MDODatabaseConnector.BaseColls = 0;
			// Declares zero properties, other properties and collections, which is why the
			// collection loop in SetMainFrm is empty for this class.
			MDODatabaseConnector.SetNumProp(0);  // (Props)
			MDODatabaseConnector.SetNumOtherProp(0);
			MDODatabaseConnector.SetNumColl(0);  
				
		return (MDODatabaseConnector);
	}
	

	public DOMDObj  GetMD() {
		// Re-runs IOTConnector.InitMetadata with the current main frame on every call, even though
		// the metadata object itself is shared.
		DOMDObj md = GetDOMD_DatabaseConnector();
		IOTConnector.InitMetadata(GetMainFrm(), md);

		return ( md );
	} // GetMD
	
	/**
	 * Any exception from the metadata lookup is written to standard error, and the method returns
	 * null instead of throwing.
	 */
	public DOMDObj GetMD(String ClassName) {
			try {
				return (MyMDOInit.GetMetaData(ClassName));
			}
			catch (Exception e){
				System.err.println("[DatabaseConnector.GetMD] Exception while computing MetaData: " + e );
			}
			return null;
		} // GetMD

	
	
	/**
	 * Asks MyMDOInit first and falls back to the main frame only when it returns null. If both
	 * yield null, the SetMainFrm call throws, the exception is caught and logged, and null is
	 * returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
			try {
				IDDocument d = MyMDOInit.CreateDocument(ClassName);
				if (d == null && MainFrm != null) {
					d = MainFrm.CreateDocument(ClassName);
				}
				// The new document shares this document's main frame and database.
				d.SetMainFrm(MainFrm, IMDB);
				return (d);
			}
			catch (Exception e){
				System.err.println("[DatabaseConnector.CreateDocument] Exception while creating document: " + e );
			}
			return null;
		} // CreateDocument
	
		
	public void InitDefaults() { 
		
		super.InitDefaults();
	} // InitDefaults

	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init, so the initializer sees a fully defaulted
		// object.
		InitDefaults();
		MDOInit.Init(this);
		
		
	} // Init

	
	
	
	public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) {
		
		super.SetPropByIndex(Idx,NewValue);
	} // SetPropByIndex
	
	
	public Object GetOtherPropByIndex(int Idx) {

		return(super.GetOtherPropByIndex(Idx));
	} // GetOtherPropByIndex
	
	
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		
		super.SetOtherPropByIndex(Idx,NewValue);
	} // SetOtherPropByIndex
	
	
	public IDCollection GetCollByIndex(int Idx) {
		return (super.GetCollByIndex(Idx));
	} // GetCollByIndex
		
	public void GetMasterQuery(String SqlText[], com.progamma.IDVariant MasterTableAlias, 
																 LinkedList ColAssignment) {
	} // GetMasterQuery

	public void GetValueSource(com.progamma.IDVariant SQLStmt, LinkedList ColAssignment, 
					IDCollection Coll,
                    com.progamma.doc.IDDocument DummyDoc) { 
		// Delegates to the base document's value-source query whenever the first fragment is null.
		String SqlText[] = new String[6];		
		if (SqlText[0] == null) {	
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
		}
		else {		
			StringBuffer SQL = new StringBuffer();
			for (int i = 0; i<6; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);					
					if (i==2) { // Call extra Source Condition
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long)2), AddWC);
						if (AddWC.stringValue().length() > 0) {
							if (SqlText[i].length() == 0) {
								SQL.append(" where ");
							}
							else {
								SQL.append(" and ");
							}
							SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	} // GetValueSource
	
	
		
	public void InternalValidate(int Reason, com.progamma.IDVariant bError) { 
		MDOInit.InternalValidate(this,Reason,bError);
	} // InternalValidate
		
	/**
	 * Returns an empty expression for every property index, since the metadata declares no
	 * properties.
	 */
	public String GetDBExpr(int PropIdx) { 
		
		
		return ("");
	} // GetDBExpr

	public static DatabaseConnector CreateDatabaseConnector() {
	  return (CreateDatabaseConnector(null,null));
	} // CreateDatabaseConnector

	public static DatabaseConnector CreateDatabaseConnector(java.lang.Object mainfrm, java.lang.Object imdb) { 
    	return (CreateDatabaseConnector(mainfrm, imdb, null));
	} // CreateDatabaseConnector
	
	/**
	 * With no ClassName, the constructor binds mainfrm and imdb directly. Otherwise the instance
	 * comes from the application, using mainfrmCF when mainfrm is null, and null is returned when
	 * both are null.
	 */
	public static DatabaseConnector CreateDatabaseConnector(java.lang.Object mainfrm,
			  java.lang.Object imdb, java.lang.Object mainfrmCF) {
    
		DatabaseConnector newobj = null;
		
		if (ClassName == null) {
			newobj = new DatabaseConnector((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
    
		else {
			if (mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// An undotted name is created by the application itself. A dotted name such as
				// "Comp.Doc" is split at the last dot: component namespace "Comp", document "Doc".
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (DatabaseConnector)app.CreateDocument(ClassName); 
				}
				else {
					String	CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						// The cast throws ClassCastException if the named document is not a
						// DatabaseConnector or a subclass.
						newobj = (DatabaseConnector)cmp.CreateDocument(ClassName.substring
																						  (ClassName.lastIndexOf('.')+1));
					}
					else {
						// When the component namespace cannot be resolved, a message with the
						// class name is logged and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateDatabaseConnector"
														, "Can't find component " + CompNameSpace
														+ " while handling DatabaseConnector class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}	
			}
		}
		return (newobj);
	}  // CreateDatabaseConnector

	/**
	 * Synchronized because the value is shared by every later factory call in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	} // SetClassName
	
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
		DOMDObj MD = GetDOMD_DatabaseConnector();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks the single property metadata object so the concept update does not race with other
		// threads using the shared metadata.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	} // SetPropertyConcept
	
	public WebForm Show(int OpenAs) { // Show unbound window 
		DOMDObj MD = GetMD();
		// OnShow receives the form name and may change it; an empty result means no form is opened
		// and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
	  
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {			
			return (WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),
																	ClassName.stringValue(),OpenAs,this));
		}
		else {
			return (null);
		}
	} // Show
	
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof DatabaseConnector);
	}

	public static String GetClassName (boolean FullName) {
		// FullName true gives "ValleRio.DatabaseConnector". When false and Glb.ClassWithPackage
		// reports true, the package prefix and its dot are cut off, giving "DatabaseConnector";
		// otherwise the full name is returned.
		return (FullName ?
	         DatabaseConnector.class.getName()
	         : Glb.ClassWithPackage(DatabaseConnector.class) ?
	         DatabaseConnector.class.getName().
	           substring(DatabaseConnector.class.getPackage().getName().length()+1)
	         : DatabaseConnector.class.getName());
	} // GetClassName	

	public void AfterSQLQuery(IDVariant SQLQuery
	                       ,IDVariant Type
	                       ,IDCachedRowSet RecordSet
	                       ,IDVariant Error) {
		// Unlike GetDocHelper, this dereferences MainFrm directly, so it may only run after a main
		// frame is bound.
		if (MainFrm.DocHelper != null) { 
			MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
		}
	} // AfterSQLQuery

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition ) {
		// Same precondition as AfterSQLQuery: MainFrm must already be set.
		if (MainFrm.DocHelper != null) { 
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
		}		
	} //  OnGetNamedPropertyDefinition
	
	
	/**
	 * connect to all server-side used Databases
	 */
	public static int connectToDatabases(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// The order matters: the settings-file step sets QualibusDBObject's defaults, and the copy
		// step must run after the connection steps so CustomQualibusObject receives the final
		// values. The sub-steps report their own exceptions and return -1, but those codes are not
		// checked here; this method returns -1 only when one of the calls throws.
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		try {

			TransCount = 0;
			//to interface QualibusWeb with NetCore 
			//reads connection from file MainForm.RealPath/qualibus_settings or MainForm.RealPath/qualibus_settings_custom  
			initializeNetCoreConnectionFromFile(MainFrm, IMDB);
			//to interface QualibusWeb with Java
			//reads parameters server, database, username, password from MainForm.GetSetting(APP,...) set in web.xml
			initializeJavaDatabaseConnection(MainFrm, IMDB);	
			//copy the connection settings to CustomQualibusObject
			setCustomQualibusDatabaseConnection(MainFrm, IMDB);
			checkThatAdminDatabaseConnectionIsOk(MainFrm, IMDB);
			
			return 0;
		} catch (Exception _e) {
			//add error message
			MainFrm.ErrObj.ProcError("DatabaseConnector","connectToDatabases",_e);
			return -1;
		}
	} // connectToDatabases

	/**
	 * connect to the Qualibus database with the parameters from web.xml
	 */
	private static int initializeJavaDatabaseConnection(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		try {

			TransCount = 0;
			//Read from web.xml
			IDVariant v_DBSERVER = null;
			// All four values are read from the "APP" settings section under the QB-prefixed keys.
			v_DBSERVER = MainFrm.GetSetting(new IDVariant("APP"), new IDVariant("QBServer"));
			IDVariant v_DBDATABASE = null;
			v_DBDATABASE = MainFrm.GetSetting(new IDVariant("APP"), new IDVariant("QBDatabase"));
			IDVariant v_DBUSER = null;
			v_DBUSER = MainFrm.GetSetting(new IDVariant("APP"), new IDVariant("QBUser"));
			IDVariant v_DBPASSWORD = null;
			v_DBPASSWORD = MainFrm.GetSetting(new IDVariant("APP"), new IDVariant("QBPassword"));
			//log message
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("initializeJavaDatabaseConnection, retrieved parameters from web.xml: " + 
						 "Server '|1', database '|2', username '|3'"), v_DBSERVER, v_DBDATABASE, v_DBUSER).stringValue(),
						 new IDVariant(999L).intValue(),
						 new IDVariant(3L).intValue());
			//connect to qualibus Database
			MainFrm.connectToQualibusDatabase(v_DBSERVER, v_DBDATABASE, v_DBUSER, v_DBPASSWORD);

			return (0);
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DatabaseConnector","initializeJavaDatabaseConnection",_e);
			return -1;
		}
	} // initializeJavaDatabaseConnection

	public static int setCustomQualibusDatabaseConnection(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		
		TransCount = 0;

		try {
			// Copies connection string, user and password one to one from QualibusDBObject, so any
			// blank default there becomes blank here too.
			MainFrm.CustomQualibusObject.set_DefaultConnStr((new IDVariant(MainFrm.QualibusDBObject.DefaultConnStr())).stringValue());
			MainFrm.CustomQualibusObject.set_DefaultUserId((new IDVariant(MainFrm.QualibusDBObject.DefaultUserId())).stringValue());
			MainFrm.CustomQualibusObject.set_DefaultPassword((new IDVariant(MainFrm.QualibusDBObject.DefaultPassword())).stringValue());
		}
		catch (Exception _e) {
	      	MainFrm.ErrObj.ProcError("DatabaseConnector","setCustomQualibusDatabaseConnection",_e);
	      	return(-1);
		}
		return( 0);
	} // setCustomQualibusDatabaseConnection

	/**
	 * Returns 0 without doing any work; connectToDatabases calls it as the last step.
	 */
	private static int checkThatAdminDatabaseConnectionIsOk(MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer _Msg = new StringBuffer();
		int	TransCount = 0,
			ReturnStatus = 0;
		TransCount = 0;

		return (0)  ;
	} // checkThatAdminDatabaseConnectionIsOk

	public static int initializeNetCoreConnectionFromFile(MyWebEntryPoint MainFrm,
																					IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		

		TransCount = 0;
		
		try
		{
			/**
			 * NetCore initialization is skipped while this flag is set
			 */
			IDVariant v_SKINETCORARR = new IDVariant((int)0,1);
			v_SKINETCORARR = new IDVariant(-1L);
			// When this flag is true, the method returns 0 before looking for any file, leaving
			// QualibusDBObject untouched.
			if (v_SKINETCORARR.booleanValue()) {
				//exit
				return(0);
			}

			/**
			 * read connection from file / nothing to do if it does not exist
			 */
			IDVariant v_ACTUCONNFILE = new IDVariant((int)0,5);
			IDVariant v_CUSTFILEPATH = null;
			v_CUSTFILEPATH = DatabaseConnector.getCustomConnectionFile(MainFrm, IMDB);
			IDVariant v_DEFAFILEPATH = null;
			v_DEFAFILEPATH = DatabaseConnector.getDefaultConnectionFile(MainFrm, IMDB);
			// The custom file takes precedence; the default file is used only when the custom file
			// is absent.
			if (VBFiles.FileExists(v_CUSTFILEPATH)) 
			{
				//use custom settings
				v_ACTUCONNFILE = new IDVariant(v_CUSTFILEPATH);
			}
			else 
			{
				if (VBFiles.FileExists(v_DEFAFILEPATH)) 
				{
					//use default settings
					v_ACTUCONNFILE = new IDVariant(v_DEFAFILEPATH);
				}
				else 
				{
					//no file, so do nothing / use design time data
					MainFrm.DTTObj.Add(new IDVariant("NetCore connection file not found, using design time connection settings").stringValue(),
																						   new IDVariant(999L).intValue(),
																						   new IDVariant(3L).intValue());
				}
			}
			// Reads and applies settings only when a file path was chosen.
			if (!(new IDVariant(v_ACTUCONNFILE).compareTo((new IDVariant("")),true) == 0)) 
			{
				//read connection string from file
				IDVariant v_USER = new IDVariant((int)0,5);
				IDVariant v_PASSWORD = new IDVariant((int)0,5);
				IDVariant v_CONNECSTRING = null;
				v_CONNECSTRING = DatabaseConnector.readConnectionStringFromQualibusSettings(v_ACTUCONNFILE,
																																													v_USER,
																																													v_PASSWORD,
																																													MainFrm,
																																													IMDB);
				//write connection data to QualibusDBObject
				//read auth user data 
				MainFrm.QualibusDBObject.set_DefaultUserId((new IDVariant(v_USER)).stringValue());
				MainFrm.QualibusDBObject.set_DefaultPassword((new IDVariant(v_PASSWORD)).stringValue());
				//read connection string
				MainFrm.QualibusDBObject.set_DefaultConnStr((new IDVariant(v_CONNECSTRING)).stringValue());
				//log message
				MainFrm.DTTObj.Add(new IDVariant("netcore connection string has been set, this won\'t work in net 4.0").stringValue(),
																					   new IDVariant(999L).intValue(),
																					   new IDVariant(2L).intValue());
			}
		}
		catch (Exception _e) {
      		MainFrm.ErrObj.ProcError("DatabaseConnector","initializeNetCoreConnectionFromFile",_e);
      		return(-1);
		}
	    return (0);
	} // initializeNetCoreConnectionFromFile

	/**
	 * read the qualibus settings file and build the NetCore connection string
	 */
	private static IDVariant readConnectionStringFromQualibusSettings(IDVariant qualibusSettingsFilePath,
																									IDVariant defaultUser
																									,IDVariant defaultPassword
																									,MyWebEntryPoint MainFrm
																									,IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		

		TransCount = 0;
		try
		{
			// A missing file is logged and yields an empty string rather than an exception.
			if (!VBFiles.FileExists(qualibusSettingsFilePath)) {
				MainFrm.DTTObj.Add(new IDVariant("File not found").stringValue(),
																					   new IDVariant(999L).intValue(),
																					   new IDVariant(1L).intValue());
				return(new IDVariant(""));
			}
			//open file
			IDVariant v_FILENUMBER = null;
			// Opens the file under a free file number taken from the main frame's file helper.
			v_FILENUMBER = MainFrm.VBFile.FreeFile();
			MainFrm.VBFile.OpenForInput(qualibusSettingsFilePath, v_FILENUMBER);
			IDVariant v_SERVER = new IDVariant((int)0,5);
			IDVariant v_PORT = new IDVariant((int)0,5);
			IDVariant v_DATABASE = new IDVariant((int)0,5);
			IDVariant v_USER = new IDVariant((int)0,5);
			IDVariant v_PASSWORD = new IDVariant((int)0,5);
			// Expects five lines in fixed order: SERVER=, PORT=, DBNAME=, USER=, PASSWORD=. Each
			// prefix is removed with Replace, so a line in the wrong position keeps its own prefix
			// and leaves the expected one unmatched.
			v_SERVER = MainFrm.VBFile.ReadLine(v_FILENUMBER);
			v_SERVER = IDL.Replace(v_SERVER, new IDVariant("SERVER="), new IDVariant(""));
			
			v_PORT = MainFrm.VBFile.ReadLine(v_FILENUMBER);
			v_PORT = IDL.Replace(v_PORT, new IDVariant("PORT="), new IDVariant(""));
			
			v_DATABASE = MainFrm.VBFile.ReadLine(v_FILENUMBER);
			v_DATABASE = IDL.Replace(v_DATABASE, new IDVariant("DBNAME="), new IDVariant(""));
			
			v_USER = MainFrm.VBFile.ReadLine(v_FILENUMBER);
			v_USER = IDL.Replace(v_USER, new IDVariant("USER="), new IDVariant(""));
			
			v_PASSWORD = MainFrm.VBFile.ReadLine(v_FILENUMBER);
			v_PASSWORD = IDL.Replace(v_PASSWORD, new IDVariant("PASSWORD="), new IDVariant(""));
			
			
			//return authentication data
			defaultUser.set(new IDVariant(v_USER));
			
			defaultPassword.set(new IDVariant(v_PASSWORD));
			//create connection string
			v_SERVER = IDL.FormatMessage(new IDVariant("|1,|2"), v_SERVER, v_PORT);
			IDVariant v_NETCORCONSTR = null;
			v_NETCORCONSTR =  IDL.FormatMessage(new IDVariant("Data Source=|1;Initial Catalog=|2;Persist Security Info=False")
									,v_SERVER
									,v_DATABASE);
								
			//return
			return(v_NETCORCONSTR);
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DatabaseConnector","readConnectionStringFromQualibusSettings",_e);
      		// On failure, returns an empty variant after logging; the out parameters may already
      		// have been set by then.
      		return(new IDVariant());
		}
	    
	} // readConnectionStringFromQualibusSettings

	/**
	 * default connection file in MainForm.RealPath
	 */
	private static IDVariant getDefaultConnectionFile(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		

		TransCount = 0;
		try
		{
			// The path is the application's RealPath followed by "/qualibus_settings".
			return(IDL.Add((new IDVariant(MainFrm.RealPath)), (new IDVariant("/qualibus_settings"))));
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DatabaseConnector","getDefaultConnectionFile",_e);
      		return(new IDVariant());
		}
	    
	} // getDefaultConnectionFile

	/**
	 * custom connection file in MainForm.RealPath
	 */
	private static IDVariant getCustomConnectionFile(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer _Msg = new StringBuffer();
		int      TransCount = 0, ReturnStatus = 0;
		

		TransCount = 0;
		try
		{
			IDVariant v_DEFAFILEPATH = null;
			v_DEFAFILEPATH = DatabaseConnector.getDefaultConnectionFile(MainFrm, IMDB);
			// The custom path is the default path with "_custom" appended, so both files live in
			// the same directory.
			return(IDL.Add(v_DEFAFILEPATH, (new IDVariant("_custom"))));
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DatabaseConnector","getCustomConnectionFile",_e);
      		return(new IDVariant());
		}
	    
	} // getCustomConnectionFile


} // DatabaseConnector
