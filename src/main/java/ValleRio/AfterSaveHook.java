/*
 * Builds a document whose job is to make a one-off authenticated HTTP call after a save and show
 * the message returned. The static create method stores a new login token, builds a command URL
 * from the main module's id and the token value, and wraps it in an IndeGethttpCall; Perform then
 * runs that call, parses the JSON reply and raises its "message" as an alert. SetMainFrm, reached
 * through the two-argument constructor, must run first: it wires the frame and IMDB into both
 * child objects and the collections. The metadata is built once and shared by every instance.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

/*
*
* After Save Hook
*
***/

@SuppressWarnings("unchecked")
public class AfterSaveHook extends IDDocument
{






/**
 * Set only the first time SetMainFrm runs with this field null; later calls keep the original
 * frame.
 */
private MyWebEntryPoint MainFrm;
private com.progamma.IMDBObj IMDB;
/**
 * When non-null, CreateAfterSaveHook builds instances through the application's document factory
 * instead of the constructor.
 */
private static String ClassName = null;

 
public static int MAX_VARS = 0;
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;

public static void ImdbInit(com.progamma.IMDBObj IMDB) {
}

public MainModule MAINMODULE = null;
public IndeGethttpCall INDEGETHCALL = null;
public AfterSaveHook()
{
}



public AfterSaveHook(MyWebEntryPoint w, com.progamma.IMDBObj imdb)
{
	if (w != null)
	{
		SetMainFrm(w, imdb);
	}

}



/**
 * Reinitialises only when no frame is set yet or the incoming IMDB is larger than the current one,
 * for example current DBSize 3 and incoming 5.
 */
public void SetMainFrm(Object mainfrm, Object imdb)
{
// A null imdb never counts as a change, so a call with only a frame still runs the block once if
// MainFrm is empty.
boolean IMDBChanged =
	imdb != null &&
	(IMDB == null ||
	((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize());
	
	
	if (MainFrm == null ||
		IMDBChanged)
	{

		if (MainFrm == null)
		{
			MainFrm = (MyWebEntryPoint)mainfrm;

		}
		IMDB = (com.progamma.IMDBObj)imdb;
		// The variant array is allocated and MyMDOInit run only once per instance, even if the
		// IMDB changes later.
		if (aVars == null)
		{
			aVars = new com.progamma.IDVariant[MAX_VARS + BASE_VARS];
			MyMDOInit.Initialize(this);
		}
		// Both children are recreated on every pass through this block, so any instances assigned
		// earlier (as create does) are replaced if a larger IMDB arrives later.
		MAINMODULE = new MainModule (MainFrm, IMDB);
		INDEGETHCALL = new IndeGethttpCall (MainFrm, IMDB);
		

		
		// Collections are indexed from 1 to GetNumColl; the metadata declares none, so this loop
		// currently does nothing.
		DOMDObj MD = GetMD();
		for (int i = 1; i <= MD.GetNumColl(); i++)
		{
			IDCollection c = GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
			c.set_imdb(imdb);

		}


		
		MAINMODULE.SetMainFrm(MainFrm, IMDB);
		INDEGETHCALL.SetMainFrm(MainFrm, IMDB);
		
		
		// The base class is updated last, after the children and collections already point at the
		// new frame and IMDB.
		super.SetMainFrm(mainfrm, imdb);
	}
	
}


public Object GetMainFrm()
{
	return (Object)MainFrm;
}

public IDDocHelper GetDocHelper()
{
	if (MainFrm != null)
		return MainFrm.DocHelper;
	return null;
}


public Object GetIMDB()
{
	return IMDB;
}





public void RefreshUI()
{
	if (MainFrm != null)
		MainFrm.set_RefreshUI(true);
}

public LinkedList GetModifiedList()
{
	if (MainFrm != null)
		return MainFrm.DOModifiedList;
	return null;
}

public HashMap GetSchemaCache()
{
	if (MainFrm != null)
		return MainFrm.SchemaCache;
	return null;
}

public com.progamma.IDConnection GetDBObj(boolean Open)
{
	return super.GetDBObj(Open);	
}

private static DOMDObj MDOAfterSaveHook = null;



/**
 * Lazily builds the shared metadata under the class lock, so concurrent first callers get the same
 * object.
 */
public static synchronized DOMDObj GetDOMD_AfterSaveHook()
{
	if (MDOAfterSaveHook != null)
	{
		return MDOAfterSaveHook;
	}
	MDOAfterSaveHook = new DOMDObj();
	MDOAfterSaveHook.ObjTag = "AfterSaveHook";
	MDOAfterSaveHook.ObjGUID = "8D5234E0-036B-4D13-8A4F-E126E5D137C1";
	MDOAfterSaveHook.UIName = "After Save Hook";
	MDOAfterSaveHook.Services = 0;
	MDOAfterSaveHook.BaseProps = 0;
	MDOAfterSaveHook.BaseOtherProps = 0;
	MDOAfterSaveHook.BaseColls = 0;
	DOMDProp MDP;

	MDOAfterSaveHook.SetNumProp(0);

	// The two other-properties use indices 1 and 2, which must match the cases in
	// GetOtherPropByIndex and SetOtherPropByIndex.
	MDOAfterSaveHook.SetNumOtherProp(2);
	MDP = new DOMDProp();
	MDOAfterSaveHook.SetOtherProp(1,MDP);
	MDP.Index = 1;
	MDP.ObjTag = "MAINMODULE";
	MDP.Name = "MainModule";
	MDP.UIName = "Main Module";
	MDP.GUID = "D420E8BE-7155-44DF-B5FF-EB8FC6B24869";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "MainModule";
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	MDOAfterSaveHook.SetOtherProp(2,MDP);
	MDP.Index = 2;
	MDP.ObjTag = "INDEGETHCALL";
	MDP.Name = "IndeGethttpCall";
	MDP.UIName = "Inde Gethttp Call";
	MDP.GUID = "94690AFE-962C-474F-94F3-7CB09ABDBFDF";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IndeGethttpCall";
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	MDOAfterSaveHook.SetNumColl(0);

	
	return MDOAfterSaveHook;
}

/**
 * Each call also passes the shared metadata to IOTConnector.InitMetadata with the current frame.
 */
public DOMDObj GetMD()
{
	DOMDObj md = GetDOMD_AfterSaveHook();
	com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
	return md;
}

public DOMDObj GetMD(String ClassName)
{
	try
	{
		return MyMDOInit.GetMetaData(ClassName);
	}
	catch(Exception e)
	{
		System.err.println("[AfterSaveHook.GetMD] Exception while computing MetaData: " + e);
	}
	return null;
}


/**
 * Tries the local factory first, then the frame's own factory.
 */
public IDDocument CreateDocument(String ClassName)
{
	try
	{
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		if (d == null && MainFrm != null)
		{
			d = MainFrm.CreateDocument(ClassName);			
		}
		// If both factories return null this throws, which the catch turns into a logged message
		// and a null result.
		d.SetMainFrm(MainFrm, IMDB);
		return d;
	}
	catch(Exception e)
	{
		System.err.println("[AfterSaveHook.CreateDocument] Exception while creating document: " + e);
	}
	return null;
}


public void InitDefaults()
{
	super.InitDefaults();
}

public void Init() throws Exception
{
	InitDefaults();
	MDOInit.Init(this);
}

public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue)
{
		super.SetPropByIndex(Idx, NewValue);
	}

/**
 * Indices other than 1 and 2 fall through to the base class.
 */
public Object GetOtherPropByIndex(int Idx)
{
	switch (Idx)
	{
	
			case 1:
			      return (Object)MAINMODULE;
			
			case 2:
			      return (Object)INDEGETHCALL;
			
	}

	return super.GetOtherPropByIndex(Idx); 
}

/**
 * A value of the wrong type throws ClassCastException; the base class is told about every index,
 * including 1 and 2.
 */
public void SetOtherPropByIndex(int Idx, Object NewValue)
{
	switch (Idx)
	{
			
			case 1:
				MAINMODULE = (MainModule)NewValue;
				break;
			
			case 2:
				INDEGETHCALL = (IndeGethttpCall)NewValue;
				break;
			
	}
	super.SetOtherPropByIndex(Idx, NewValue);
}

public IDCollection GetCollByIndex(int Idx)
{
	return super.GetCollByIndex(Idx);
}


public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, LinkedList ColAssignment)
{
}


public void GetValueSource(com.progamma.IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
	// SqlText is a new array, so its first slot is null and the call goes straight to the base
	// class.
	String[] SqlText = new String[6];
    if (SqlText[0] == null)
	{
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
	}
	StringBuffer SQL = new StringBuffer();
	for (int i=0; i < 6; i++)
	{
		if (SqlText[i] != null)
		{
			SQL.append(SqlText[i]);

			// Slot 2 holds the where part; extra conditions from OnSQLQuery start a where clause
			// if that part is empty, otherwise they are joined with and.
			if (i == 2)		// "where"
			{
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(
					new IDVariant(SQL.toString()),
					new IDVariant(2L),
					AddWC);
				if (AddWC.stringValue().length() > 0)
				{
					if (SqlText[i].length() == 0)
					{
						SQL.append(" where ");
					}
					else
					SQL.append(" and ");
					SQL.append(AddWC);
				}
			}
		}
	}
	SQLStmt.set(new IDVariant(SQL.toString()));
}

public void InternalValidate(int Reason, com.progamma.IDVariant bError)
{
	MDOInit.InternalValidate(this, Reason, bError);
}

public String GetDBExpr(int PropIdx)
{
	return "";
}

public static AfterSaveHook CreateAfterSaveHook()
{
	return CreateAfterSaveHook(null, null);
}


public static AfterSaveHook CreateAfterSaveHook(Object mainfrm, Object imdb)
{
	return CreateAfterSaveHook(mainfrm, imdb, null);
}


/**
 * Returns null when a class name is set but neither frame argument is given, or when the named
 * component cannot be found.
 */
public static AfterSaveHook CreateAfterSaveHook(Object mainfrm, Object imdb, Object mainfrmCF)
{
AfterSaveHook newobj = null;

	if (ClassName == null)
	{
		newobj = (AfterSaveHook)new AfterSaveHook(
			(MyWebEntryPoint)mainfrm, 
			(com.progamma.IMDBObj)imdb);
	}
	else
	{
		if (mainfrm == null)
			mainfrm = mainfrmCF;
		if (mainfrm != null)
		{
			com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
			// An undotted name is created by the application itself; for "Comp.Doc" the part
			// before the last dot selects the component and "Doc" is created there.
			if (ClassName.lastIndexOf('.') == -1)
			{
				newobj = (AfterSaveHook)app.CreateDocument(ClassName);
			}
			else
			{
			String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
			com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
			if (cmp != null)
			{
				newobj = (AfterSaveHook)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
			}
			else
			{
			// The failure is recorded in the application's debug object along with the class name
			// being looked up.
			app.getDTTObj().AddMsg(
				1,
				"",
				191,
				"CreateAfterSaveHook",
				"Can't find component " +
				CompNameSpace +
				" while handling AfterSaveHook class factory");
			app.getDTTObj().AddParameter(
				"",
				"",
				"ClassName",
				ClassName);
			}
			}
		}
	}
	return newobj;
}

public synchronized static void SetClassName(String cn)
{
	ClassName = cn;
}



public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
{
	DOMDObj MD = GetDOMD_AfterSaveHook();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	// Locking the property entry keeps concurrent writers from interleaving on the shared
	// metadata.
	synchronized (MPR)
	{
		MPR.Concept = Concept.stringValue();
	}
}

/**
 * OnShow may change the form name; an empty name means no form is opened and null is returned.
 */
public WebForm Show(int OpenAs)
{
	DOMDObj MD = GetMD();
	com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
	OnShow(ClassName);
	if (ClassName.stringValue().length() > 0)
	{
		return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), 
			(com.progamma.IMDBObj)GetIMDB(),
			ClassName.stringValue(),
			OpenAs,
			this);
	}
	return null;
}

public static boolean IsMyInstance(Object obj)
{
	return obj instanceof AfterSaveHook;
}

/**
 * With FullName false and a packaged class, the package prefix and its dot are cut, leaving
 * "AfterSaveHook".
 */
public static String GetClassName(boolean FullName)
{
	return FullName
		? AfterSaveHook.class.getName()
		: 	(com.progamma.is.Glb.ClassWithPackage(AfterSaveHook.class)
			? AfterSaveHook.class.getName().substring(AfterSaveHook.class.getPackage().getName().length()+1)
			: AfterSaveHook.class.getName());
}


public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error)
{
	if (MainFrm.DocHelper != null)
		MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
	if (MainFrm.DocHelper != null)
		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
}






















/**
 * Order matters: the token must be saved before its value goes into the URL, so the remote side
 * can check it. Any exception is reported through ErrObj and yields null.
 */
public static AfterSaveHook create(


MainModule mainModule,QappCommand qappCommand,


		MyWebEntryPoint  MainFrm,
		 com.progamma.IMDBObj  IMDB)
{
	StringBuffer err = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try
	{

		TransCount = 0;

		

		AfterSaveHook v_ASH = null;
		v_ASH = new AfterSaveHook(MainFrm,IMDB);
		v_ASH.Init();
		v_ASH.MAINMODULE=mainModule;

		
		IDVariant v_MAINID = null;
		v_MAINID = IDL.ToString(mainModule.getMainID());

		
		LoginToken v_TOKEN = null;
		// The token is issued for the user currently logged into the frame.
		v_TOKEN = LoginToken.create(MainFrm.MainFrm.LOGGEDUSER,MainFrm,IMDB);

		
		v_TOKEN.SaveToDB();

		
		IDVariant v_TOKENVALUE = null;
		v_TOKENVALUE = v_TOKEN.getVALUE();

		
		IDVariant v_URL = null;
		// The URL combines the main id as text, the token value and the literal "E".
		v_URL = qappCommand.getCommandUrl(v_MAINID,v_TOKENVALUE,new IDVariant("E"));
		v_ASH.INDEGETHCALL=IndeGethttpCall.create(null,v_URL,new IDVariant("ForwardCommand"),MainFrm,IMDB);

		return v_ASH;
	}
	catch (Exception e)
	{
		MainFrm.ErrObj.ProcError("AfterSaveHook", "create", e);
		return null;
	}
}





/**
 * Returns 0 even when the reply cannot be read; -1 only when some other step throws.
 */
public int Perform()
{
	StringBuffer err = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try
	{

		TransCount = 0;

		
		// If the call or the parsing below fails, this initial value is what the alert check sees.
		IDVariant v_MESSAGE = new IDVariant(0, 5);

		
		try
		{
			IDVariant v_TEXTRESPONSE = null;
			v_TEXTRESPONSE = new IDVariant("");
			v_TEXTRESPONSE=INDEGETHCALL.perform();

			
			IDMap v_RESPONSE = null;
			v_RESPONSE = (IDMap)IDL.JSON_Parse(v_TEXTRESPONSE.stringValue());

			
			// A reply that is not a JSON object fails the cast and lands in the catch below.
			v_MESSAGE = v_RESPONSE .get_Value(new IDVariant ("message"));
		}

		
		catch (Exception parseException)
		{

			
			// The problem is added to the frame's debug messages instead of aborting Perform.
			MainFrm.DTTObj.Add(new IDVariant("Cannot retrieve the message parameter in the response").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
		}
		


		
		// The alert is raised only when the message is neither an empty string nor an empty
		// variant.
		if(v_MESSAGE.compareTo(new IDVariant(""), true)!=0&&v_MESSAGE.compareTo(new IDVariant(), true)!=0)
		{

			
			MainFrm.set_AlertMessage(v_MESSAGE);
		}

		return 0;
	}
	catch (Exception e)
	{
		MainFrm.ErrObj.ProcError("AfterSaveHook", "Perform", e);
		return -1;
	}
}

}
