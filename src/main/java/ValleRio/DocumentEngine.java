/*
 * Builds a new module document from a template document by replacing tags in its DOCX file with
 * text values. create() binds an engine to a main frame and database object, installs the caller's
 * MainModule and template Documento, then calls Init(). OnInit() fills REPLACEMEMAP from the
 * module's text replacements plus a freshly built FIXEREPLCOLL of date, user, company and sequence
 * values, with each key wrapped as an escaped angle-bracket tag. createDocumentFromModello()
 * fetches the template's file path, rewrites the tags through an Openxml DOCX object using that
 * map, and registers the result as a ModuleDocument. The map must be prepared before
 * createDocumentFromModello runs, since replacement reads REPLACEMEMAP as it stands.
 */
package ValleRio;

import Openxml.DOCX;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

/**
 * Document object whose metadata is built once in a static DOMDObj and whose four non-scalar
 * properties are reached by index through GetOtherPropByIndex and SetOtherPropByIndex.
 */
public class DocumentEngine extends com.progamma.doc.IDDocument
{
  /**
   * Set on the first SetMainFrm call and kept afterwards; most methods below dereference it, so an
   * unbound engine fails in them.
   */
  private ValleRio.MyWebEntryPoint MainFrm ;
  /**
   * Replaced whenever SetMainFrm receives a database object with a larger DBSize than the current
   * one.
   */
  private com.progamma.IMDBObj IMDB ;
  /**
   * Class factory name read by CreateDocumentEngine; while null, the factory constructs a
   * DocumentEngine directly.
   */
  private static String ClassName = null ;
  public static int DOCUMEENGINE_FIXEREPLCOLL = 1 ;
  /**
   * MAX_VARS plus BASE_VARS gives the length of the aVars array allocated in SetMainFrm; with both
   * at zero the array is empty.
   */
  public static int MAX_VARS = 0 ;
  
  public static int BASE_VARS = 0 ;
  /**
   * Offset added to collection indexes in GetCollByIndex, so with zero the fixed-replacements
   * collection answers index 1.
   */
  public static int BASE_COLLS = 0 ;
     
  public static void ImdbInit (com.progamma.IMDBObj newValue)
  {
  }

//Begin MetaObjects
//MetaObjectStart
  private IDMap REPLACEMEMAP = null ;
  public ValleRio.MainModule MAINMODULE = null ;
  public ValleRio.Documento MODELLDOCUME = null ;
  /**
   * Starts as an empty collection; initializeFixedReplacementsCollection swaps in a new instance
   * each time it runs.
   */
  private com.progamma.doc.IDCollection FIXEREPLCOLL = new com.progamma.doc.IDCollection() ;
//MetaObjectEnd

  public DocumentEngine ()
  {
		super () ;
  }
  
  /**
   * With a null entry point the engine stays unbound until SetMainFrm is called later.
   */
  public DocumentEngine (ValleRio.MyWebEntryPoint w, com.progamma.IMDBObj imdb)
  {
      super () ;
      if (w != null) SetMainFrm (w, imdb) ;
  }

  public void SetMainFrm (Object mainfrm, Object imdb)
  {
    // True when a non-null database object arrives and either none is held yet or the new one
    // reports a larger DBSize; for example, sizes 3 held and 5 offered give true, while 5 held and
    // 3 offered give false.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((com.progamma.IMDBObj)imdb).DBSize () > IMDB.DBSize ())) ;
    if (MainFrm == null || IMDBChanged)
    {
      // The main frame is only ever set once; later calls that pass the size test swap IMDB but
      // keep the original frame.
      if (MainFrm == null) MainFrm = (ValleRio.MyWebEntryPoint)mainfrm ;
      IMDB = (com.progamma.IMDBObj)imdb ;
      // aVars and the MDO initialization happen only on the first binding, so rebinding does not
      // reset variable storage.
      if (aVars == null)
      {
        aVars = new IDVariant [ValleRio.DocumentEngine.MAX_VARS+ValleRio.DocumentEngine.BASE_VARS] ;
        MyMDOInit.Initialize (this) ;
      }
      // Fresh MainModule and Documento objects replace any previous ones on every rebinding, which
      // is why create() assigns the caller's objects only after construction.
      MAINMODULE = new ValleRio.MainModule (MainFrm, IMDB) ;
      MODELLDOCUME = new ValleRio.Documento (MainFrm, IMDB) ;
      DOMDObj MD = GetMD () ;
      // Collections are numbered from 1 up to the metadata count, so each one gets the same frame
      // and database object as the engine.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex (i) ;
        c.set_MainFrm(MainFrm) ;
        c.set_imdb(imdb) ;
      }
      MAINMODULE.SetMainFrm (MainFrm, IMDB) ;
      MODELLDOCUME.SetMainFrm (MainFrm, IMDB) ;
      // The base class is bound last, after child objects and collections already point at the new
      // frame.
      super.SetMainFrm (mainfrm, imdb) ;
    }
  }

  public Object GetMainFrm ()
  {
    return (MainFrm) ;
  }

  public IDDocHelper GetDocHelper ()
  {
    if (MainFrm != null) return (MainFrm.DocHelper) ;
    return (null);
  }

   public Object GetIMDB ()
   {
     return (IMDB) ;
   }

   public void RefreshUI ()
   {
     if (MainFrm != null) MainFrm.set_RefreshUI (true) ;
   }

   public java.util.LinkedList GetModifiedList ()
   {
     if (MainFrm != null) return (MainFrm.DOModifiedList) ;
     return (null);
   }
   
   public java.util.HashMap GetSchemaCache ()
   {
      if (MainFrm != null) return (MainFrm.SchemaCache) ;
      return (null);
   }
   
   public IDConnection GetDBObj (boolean Open)
   {
     return (super.GetDBObj(Open)) ;
   }

  /**
   * Lazily builds the shared metadata once; the synchronized modifier keeps concurrent first
   * callers from building two copies.
   */
  public static synchronized DOMDObj GetDOMD_DocumentEngine ()
  {
    if (MDODocumentEngine != null) return MDODocumentEngine ;
    MDODocumentEngine = new DOMDObj () ;
    MDODocumentEngine.ObjTag =  "DocumentEngine";
    MDODocumentEngine.ObjGUID = "58A0CEE4-F570-48EE-9662-E5D3A09816B0";
    MDODocumentEngine.UIName = "Document Engine";
    MDODocumentEngine.Services = 0 ;
    MDODocumentEngine.BaseProps = 0 ;
    MDODocumentEngine.BaseOtherProps = 0 ;
    MDODocumentEngine.BaseColls = 0 ;
    MDODocumentEngine.SetNumProp(0) ;
    // Four other-properties are declared, and their indexes 1 to 4 must match the switch cases in
    // GetOtherPropByIndex and SetOtherPropByIndex.
    MDODocumentEngine.SetNumOtherProp(4) ;

    DOMDProp MDP;
//Property Metadata Start
    MDP = new DOMDProp () ;
    MDODocumentEngine.SetOtherProp(1, MDP) ;
    MDP.Index = 1 ;
    MDP.ObjTag =  "REPLACEMEMAP";
    MDP.Name =  "ReplacementsMap";
    MDP.UIName =  "Replacements Map";
    MDP.GUID = "551A76AA-83F0-4F51-B775-E9E59F391EA9";
    MDP.DataType =  13;
    MDP.DataTypeName =  "IDMap";
    MDP.MaxLength = 10 ;
    MDP.vScale = 0 ;
    MDP.Private = true ;
		
    MDP = new DOMDProp () ;
    MDODocumentEngine.SetOtherProp(2, MDP) ;
    MDP.Index = 2 ;
    MDP.ObjTag =  "MAINMODULE";
    MDP.Name =  "MainModule";
    MDP.UIName =  "Main Module";
    MDP.GUID = "B2DB04F2-B3E8-4C50-9183-15ACE7979566";
    MDP.Visible = true ;
    MDP.DataType =  13;
    MDP.DataTypeName =  "MainModule";
    MDP.MaxLength = 9 ;
    MDP.vScale = 0 ;
		
    MDP = new DOMDProp () ;
    MDODocumentEngine.SetOtherProp(3, MDP) ;
    MDP.Index = 3 ;
    MDP.ObjTag =  "MODELLDOCUME";
    MDP.Name =  "ModelloDocumento";
    MDP.UIName =  "Modello Documento";
    MDP.GUID = "A105D3D6-6E7A-49E4-BB22-32F2624525DA";
    MDP.Visible = true ;
    MDP.DataType =  13;
    MDP.DataTypeName =  "Documento";
    MDP.MaxLength = 9 ;
    MDP.vScale = 0 ;
		
    MDP = new DOMDProp () ;
    MDODocumentEngine.SetOtherProp(4, MDP) ;
    MDP.Index = 4 ;
    MDP.ObjTag =  "FIXEREPLCOLL";
    MDP.Name =  "FixedReplacementsCollection";
    MDP.UIName =  "Fixed Replacements Collection";
    MDP.GUID = "92C465EB-E475-42F5-B2EA-87C9137555BB";
    MDP.Transient = true ;
    MDP.DataType =  13;
    MDP.DataTypeName =  "IDCollection";
    MDP.ChildrenName =  "MapElement";
    MDP.MaxLength = 10 ;
    MDP.vScale = 0 ;
    MDP.Private = true ;
//Property Metadata End
		
   MDODocumentEngine.SetNumColl(1) ;
//MetaObjectStart
    DOMDColl MDC ;
    MDC = new DOMDColl () ;
    MDODocumentEngine.SetColl (1, MDC) ;
    MDC.Index = 1 ;
    MDC.Name = "FixedReplacementsCollection";
    MDC.ChildrenName = "MapElement";
    MDC.Transient = true ;
//MetaObjectEnd
		
    return MDODocumentEngine ;
  }

	public DOMDObj GetMD () 
	{
		DOMDObj md = GetDOMD_DocumentEngine () ;
    // The shared metadata is re-initialized against the current main frame on every call.
    IOTConnector.InitMetadata (GetMainFrm(), md) ;
    return md ;
	}
				
	public DOMDObj GetMD (String ClassName)
	{
    try
    {
      return MyMDOInit.GetMetaData (ClassName) ;
    }
    catch (Exception e)
    {
      System.err.println ("[DocumentEngine.GetMD] Exception while computing MetaData: " + e) ;
      return null ;
    }
  }
				
	public IDDocument CreateDocument (String ClassName)
	{
		try
		{
      IDDocument d = MyMDOInit.CreateDocument (ClassName) ;
      // When the MDO initializer cannot build the class, the main frame is asked next; the result
      // is then bound to this engine's frame and database object.
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument (ClassName) ;
      d.SetMainFrm (MainFrm, IMDB) ;
			return d ;
		}
		catch (Exception e)
		{
			System.err.println ("[DocumentEngine.CreateDocument] Exception while creating document: " + e) ;
			return null ;
		}
	}

// SET / GET Property

	public void InitDefaults ()
	{
		super.InitDefaults () ;
	}

	public void Init () throws Exception
	{
		InitDefaults () ;
		MDOInit.Init (this) ;
	}

	public void SetPropByIndex (int Idx, IDVariant NewValue)
	{
		super.SetPropByIndex (Idx, NewValue) ;
	}

	public Object GetOtherPropByIndex (int Idx)
	{
		switch (Idx)
		{
//MetaObjectStart
		  case 1:
		    return (REPLACEMEMAP) ;
		  case 2:
		    return (MAINMODULE) ;
		  case 3:
		    return (MODELLDOCUME) ;
		  case 4:
		    return (FIXEREPLCOLL) ;
//MetaObjectEnd
		}
    // Indexes outside 1 to 4 fall through to the base implementation.
    return super.GetOtherPropByIndex (Idx) ;
	}

	public void SetOtherPropByIndex (int Idx, Object NewValue)
	{
		switch (Idx)
		{
//MetaObjectStart
    case 1:
      REPLACEMEMAP = (IDMap)NewValue ;
      break ;
    case 2:
      MAINMODULE = (ValleRio.MainModule)NewValue ;
      break ;
    case 3:
      MODELLDOCUME = (ValleRio.Documento)NewValue ;
      break ;
    case 4:
      FIXEREPLCOLL = (com.progamma.doc.IDCollection)NewValue ;
      break ;
//MetaObjectEnd
    }
    // The base class receives every assignment, including the four handled locally.
    super.SetOtherPropByIndex (Idx, NewValue) ;
	}

	public IDCollection GetCollByIndex (int Idx) 
	{
	//MetaObjectStart
    if (Idx == 1+ValleRio.DocumentEngine.BASE_COLLS)
      return FIXEREPLCOLL ;
	//MetaObjectEnd
		return super.GetCollByIndex (Idx) ;
  }

	public void GetMasterQuery (String[] SqlText, IDVariant MasterTableAlias,
                                                LinkedList ColAssignment)
	{
	}

	public void GetValueSource (IDVariant SQLStmt, LinkedList ColAssignment,
    												IDCollection Coll, IDDocument DummyDoc)
  {
   	// no specific query parts are defined here, so the base value source is used
   	String[] SqlText = new String[6] ;
   	if (SqlText[0] == null)
   	{
   		super.GetValueSource (SQLStmt, ColAssignment, Coll, DummyDoc) ;
   		return ;
   	}
   	StringBuffer SQL = new StringBuffer () ;
    for (int i = 0; i < SqlText.length; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]) ;
    		if (i == 2)
    		{
    			IDVariant AddWC = new IDVariant () ;
    			DummyDoc.OnSQLQuery (new IDVariant (SQL.toString()),
    												new IDVariant(2L), AddWC) ;
    			if (AddWC.stringValue().length() > 0)
    			{
    				if (SqlText[i].length() == 0) SQL.append (" where ") ;
    				else SQL.append(" and ") ;
    				SQL.append(AddWC) ;
    			}
    		}
      }
    }
    SQLStmt.set(new IDVariant (SQL.toString())) ;
  }

	public void InternalValidate (int Reason, IDVariant bError)
	{
    MDOInit.InternalValidate (this, Reason, bError) ;
	}

	public String GetDBExpr (int PropIdx)
	{
		return "" ;
	}

  public static DocumentEngine CreateDocumentEngine ()
  {
    return (CreateDocumentEngine (null, null)) ;
  }

  public static DocumentEngine CreateDocumentEngine (Object mainfrm, Object imdb)
  {
    return (CreateDocumentEngine (mainfrm, imdb, null)) ;
  }

  /**
   * Chooses how to build the engine: with no factory class name it constructs directly; a name
   * without a dot is created by the application; a dotted name such as "Comp.Engine" is split into
   * component namespace "Comp" and class "Engine" and created by that component.
   */
  public static DocumentEngine CreateDocumentEngine
  (Object mainfrm, Object imdb, Object mainfrmCF)
  {
    DocumentEngine newobj = null ;
    if (ClassName == null)
      newobj = new DocumentEngine ((ValleRio.MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb) ;
    else
    {
      // The class-factory frame is used only when no main frame was supplied; with neither, the
      // result is null.
      if (mainfrm == null) mainfrm = mainfrmCF ;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication () ;
        if (ClassName.lastIndexOf ('.') == -1) newobj = (DocumentEngine)app.CreateDocument(ClassName) ;
        else
        {
         	String CompNameSpace = ClassName.substring (0, ClassName.lastIndexOf ('.')) ;
          com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace (CompNameSpace) ;
          if (cmp != null) newobj = (DocumentEngine)cmp.CreateDocument (ClassName.substring(ClassName.lastIndexOf('.')+1)) ;
          else
          {
            // A missing component is reported through the application's DTT object, with the class
            // name added as a parameter, and the factory returns null.
            app.getDTTObj ().AddMsg (1, "", 191, "CreateDocumentEngine", "Can't find component " + CompNameSpace + " while handling DocumentEngine class factory") ;
            app.getDTTObj ().AddParameter ("", "", "ClassName", ClassName) ;
          }
        }
      }
    }
    return (newobj) ;
  }

   public static synchronized void SetClassName (String cn)
   {
     ClassName = cn ;
   }
         
  /**
   * The metadata object is static and shared, so the property entry is locked while its concept
   * string is written.
   */
  public static void SetPropertyConcept (IDVariant PropIdx, IDVariant Concept)
  {
   	DOMDObj MD = GetDOMD_DocumentEngine () ;
   	DOMDProp MPR = MD.GetProp (PropIdx.intValue()) ;
  	synchronized (MPR)
  	{
   		MPR.Concept = Concept.stringValue() ;
    }
  }

  public com.progamma.is.WebForm Show (int OpenAs)
  {
    DOMDObj MD = GetMD() ;
    IDVariant ClassName = new IDVariant (MD.FormName) ;
    OnShow (ClassName) ;
    // OnShow may change or clear the form name; an empty name means no form is opened and null is
    // returned.
    if (ClassName.stringValue().length() > 0) return com.progamma.is.WebForm.NewInstance ((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this) ;
    return null ;
  }
  
  private static DOMDObj MDODocumentEngine ;

  public static boolean IsMyInstance (Object obj) { return (obj instanceof DocumentEngine); }
  public static String GetClassName (boolean FullName)
  {
    // The short name strips the package prefix only when Glb says the class carries one, e.g.
    // "ValleRio.DocumentEngine" becomes "DocumentEngine".
    return (FullName? DocumentEngine.class.getName() : (Glb.ClassWithPackage(DocumentEngine.class)? DocumentEngine.class.getName().substring(DocumentEngine.class.getPackage().getName().length()+1) : DocumentEngine.class.getName())) ;
  }

	public void AfterSQLQuery (IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Requires a bound main frame; the call is forwarded only when a document helper exists.
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery,     Type,     RecordSet,     Error) ;
	}

	public void OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition (this, PropertyName, PropertyDefinition) ;
	}

	
//Begin Automatic Type Code

//	Class: DocumentEngine
//  Used in the Specific Type: DocumentEngine

public static DocumentEngine create(Documento modelloDocumento,MainModule mainModule,ValleRio.MyWebEntryPoint MainFrm,com.progamma.IMDBObj IMDB) {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	  // A non-template document only adds a message to DTTObj with codes 999 and 1; construction
	  // still proceeds.
	  if(!(modelloDocumento.isModello())) {
		 MainFrm.DTTObj.Add(new IDVariant("the passed Documento is not a modello").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
		 
	}


	//variable declaration and constructor (or CF) launch
	DocumentEngine v_DE = null;
	// The constructor binds the engine and builds default module and template objects, which the
	// next two assignments replace with the caller's.
	v_DE = new DocumentEngine(MainFrm,IMDB);

	//standard constructor
	v_DE.MAINMODULE	=	mainModule;
	v_DE.MODELLDOCUME	=	modelloDocumento;

	// Init runs after both references are in place, so anything done during initialization sees
	// the caller's module and template.
	v_DE.Init();

 
 	//end function
	return v_DE;
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "create", _e);
 // Any exception is handed to ProcError and the caller receives null instead of an engine.
 return null;
}
}


/**
 * Produces a ModuleDocument from the template file with tags replaced, or null when the template
 * path reports an error or any step throws.
 */
public ModuleDocument createDocumentFromModello() {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	ModuleDocument v_MD = null;
	IDVariant v_ERRORMESSAGE = new IDVariant(0,5);
	IDVariant v_CREDOCFILPAT = null;
	// The template reports problems by filling the error variant rather than throwing; the
	// returned path is used only when that variant stays empty.
	v_CREDOCFILPAT	=	MODELLDOCUME.GetDownloadbleFilePath(v_ERRORMESSAGE, new IDVariant(0L));

	if(!(v_ERRORMESSAGE.compareTo(new IDVariant(""), true) == 0)) {
		 MainFrm.DTTObj.Add(v_ERRORMESSAGE.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
		 // v_MD is still null here, so a template error yields null after the message is queued.
		 return v_MD; 
}

	IDVariant v_DOCWITREPVAL = null;
	// Works on the path obtained above and returns the path of the rewritten file, or an empty
	// variant if replacement threw.
	v_DOCWITREPVAL	=	replaceTagsInDocument(v_CREDOCFILPAT);

	// The new document is tied to the main module's ID and application, the template's description
	// and the logged user.
	v_MD	=	ModuleDocument.create(v_DOCWITREPVAL, MAINMODULE.getMainID(), MAINMODULE.getKordApp(), MODELLDOCUME.getDESCRDOCUMEN(), MainFrm.MainFrm.LOGGEDUSER, new IDVariant(0L), new IDVariant(0L), MainFrm,IMDB);

	return v_MD; 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "createDocumentFromModello", _e);
 return null;
}
}


//end Automatic Type Code

//Begin Custom Code

private  int prepareReplacementsMap() {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;

	// A new map on each call drops every entry from a previous preparation.
	REPLACEMEMAP = new IDMap();

	// Fixed values are rebuilt here, so date, time and file sequence reflect this call rather than
	// an earlier one.
	this.initializeFixedReplacementsCollection();

	IDCollection v_REPLACCOLLEC1 = null;
	v_REPLACCOLLEC1	=	MAINMODULE.getAllTextReplacements();

 // The fixed entries are added to the module's own replacement collection, so one loop below
 // handles both sources.
 v_REPLACCOLLEC1.AddAll(FIXEREPLCOLL, new IDVariant(0L).booleanValue());

for (ListIterator L2 = v_REPLACCOLLEC1.GetLoopCollection().listIterator(); L2.hasNext();) {
		MapElement C2_REPLACCOLLEC = (MapElement) L2.next();


		IDVariant v_TRANSFORMKEY = null;
		// Keys are wrapped before insertion so they match the tag text as it appears inside the
		// document XML.
		v_TRANSFORMKEY	=	this.transformKeysForReplacement(C2_REPLACCOLLEC.getKEY());

		REPLACEMEMAP.set_Value( v_TRANSFORMKEY, C2_REPLACCOLLEC.getVALUE());
		
}

	// Returns 0 on success and -1 after an exception has been reported.
	return 0; 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "prepareReplacementsMap", _e);
 return -1;
}
}


/**
 * Turns a key such as DATA into &lt;DATA&gt;.
 */
private IDVariant transformKeysForReplacement(IDVariant key) {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;

	// tags appear in the document XML as <KEY>, with the angle brackets escaped
	return IDL.Add(IDL.Add(new IDVariant("&lt;"), key), new IDVariant("&gt;"));
 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "transformKeysForReplacement", _e);
 return new IDVariant();
}
}


/**
 * Returns null until prepareReplacementsMap has run, since the map field starts unset.
 */
public IDMap getReplamentsMap() {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	return REPLACEMEMAP;
 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "getReplamentsMap", _e);
 return null;
}
}


/**
 * Builds the fixed tag values available to every template, from the current clock, the logged
 * user, the parameter table and a sequence.
 */
private int initializeFixedReplacementsCollection() {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	// A new collection replaces the old one, so repeated calls never accumulate duplicate keys
	// here.
	FIXEREPLCOLL = new IDCollection();

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DATA"), IDL.Format(IDL.Today(), new IDVariant("dd/mm/yyyy"), MainFrm), MainFrm,IMDB));

	// Same day as DATA but formatted with the month pattern mmm instead of the numeric mm.
	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DATA_ESTESA"), IDL.Format(IDL.Today(), new IDVariant("dd mmm yyyy"), MainFrm), MainFrm,IMDB));

	IDVariant v_DATESTRING = null;
	v_DATESTRING	=	IDL.Format(IDL.Today(), new IDVariant("dd/mm/yyyy"), MainFrm);

	IDVariant v_TIMESTRING = null;
	// Today and Now are separate clock reads, so DATA_ORA joins values taken at two moments.
	v_TIMESTRING	=	IDL.Format(IDL.Now(), new IDVariant("hh:nn"), MainFrm);

	IDVariant v_DATETIMESTRI = null;
	// Placeholders |1 and |2 are filled in order, giving text of the form dd/mm/yyyy - hh:nn.
	v_DATETIMESTRI	=	IDL.FormatMessage(new IDVariant("|1 - |2"), v_DATESTRING, v_TIMESTRING);

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DATA_ORA"), v_DATETIMESTRI, MainFrm,IMDB));

	// ORA includes seconds, unlike the hh:nn time inside DATA_ORA.
	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("ORA"), IDL.Format(IDL.Now(), new IDVariant("hh:nn:ss"), MainFrm), MainFrm,IMDB));

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("AUTORE"), MainFrm.MainFrm.LOGGEDUSER.getDESCRUTENTE(), MainFrm,IMDB));

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DESCR_REPARTO"), MainFrm.LOGGEDUSER.getDescrReparto(), MainFrm,IMDB));

	TabParametri v_TP = null;
	// Company descriptions and email below all come from this one parameter-table instance.
	v_TP	=	TabParametri.getInstance(MainFrm,IMDB);

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DESCR_DITTA1"), v_TP.getDESCRDITTA1(), MainFrm,IMDB));

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DESCR_DITTA2"), v_TP.getDESCRDITTA2(), MainFrm,IMDB));

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("DESCR_DITTA3"), v_TP.getDESCRDITTA3(), MainFrm,IMDB));

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("EMAIL_DITTA"), v_TP.getEMAIL(), MainFrm,IMDB));

	Personale P = null;
	// The logged user's linked staff record supplies the user email.
	P	=	MainFrm.LOGGEDUSER.getLinkedPersonale();

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("EMAIL_USER"), P.getEMAIL(), MainFrm,IMDB));

	IDVariant v_NEXSEQOFMODO = null;
	// Each preparation draws a new number from the named sequence, so building the map twice gives
	// two different NOME_FILE values.
	v_NEXSEQOFMODO	=	Sequence.getNextSequence( new IDVariant("DOCN_ID_FILE"), new IDVariant(0L), MainFrm,IMDB);

	FIXEREPLCOLL.Add(MapElement.create(new IDVariant("NOME_FILE"), IDL.ToString(v_NEXSEQOFMODO), MainFrm,IMDB));

	return 0; 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "initializeFixedReplacementsCollection", _e);
 return -1;
}
}


/**
 * Opens the DOCX at the given path, substitutes REPLACEMEMAP values for matching tags, and returns
 * the path held by the DOCX file handler.
 */
private IDVariant replaceTagsInDocument(IDVariant documentFilePath) {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	DOCX v_DOCX = null;
	v_DOCX	=	DOCX.create(documentFilePath, MainFrm.OpenxmlObject.MainFrm,MainFrm.OpenxmlObject.IMDB);

	// Structure must be loaded before replaceValues, which works on that loaded content.
	v_DOCX.loadStructure();

	IDVariant v_STATUS = new IDVariant(0,1);
	v_DOCX.replaceValues(REPLACEMEMAP);

// Compression follows replacement so the returned file carries the substituted values.
v_DOCX.compress();

	return v_DOCX.FILEHANDLER.getPATH();
 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "replaceTagsInDocument", _e);
 // On failure an empty variant is returned, and createDocumentFromModello passes it on to
 // ModuleDocument.create unchanged.
 return new IDVariant();
}
}


/**
 * Prepares the replacement map at initialization; its status code is ignored, because failures are
 * already reported inside prepareReplacementsMap.
 */
public void OnInit() {

	StringBuffer v_MYNAME = new StringBuffer(); 
	int TransCount = 0;
	int ReturnStatus = 0;

	try {


	TransCount=0;
	this.prepareReplacementsMap();

	 return ; 
	
}

catch(Exception _e) { 
	//managing technical error / call listener leadhing
	MainFrm.ErrObj.ProcError("DocumentEngine", "OnInit", _e);
 
}
}


//end Custom Code

}
