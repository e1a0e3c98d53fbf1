package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class MapElement extends IDDocument

{
	
	// Local session data
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	private static String ClassName = null;
	
	// Property Index Constants
	public static int MAPELEMENT_KEY = 1;
	public static int MAPELEMENT_VALUE = 2;
public static int MAX_VARS = 2;
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;
	
	// Property List member access methods
	public IDVariant getKEY()
{
		return (IDVariant) GetPropDirect(MAPELEMENT_KEY);
	}
	
	public void setKEY(IDVariant NewValue){
		ChangePropDirect(MAPELEMENT_KEY, NewValue,false);
	}
	
	public IDVariant getVALUE()
{
		return (IDVariant) GetPropDirect(MAPELEMENT_VALUE);
	}
	
	public void setVALUE(IDVariant NewValue){
		ChangePropDirect(MAPELEMENT_VALUE, NewValue,false);
	}
	

	// Unimplemented IMDB initialization method
	public static void ImdbInit(IMDBObj IMDB)
{
	}
	


	// Simple constructor with nothing set up
	public MapElement()
{
	}
	
	// Constructor stacking local session data
	public MapElement(MyWebEntryPoint w, IMDBObj imdb)

{
	super();
	// Without a frame, SetMainFrm is not called, so property storage stays unallocated until
	// SetMainFrm is called later.
	if ((w != null))
		
	{
		SetMainFrm(w, imdb);
		
	}
	
}

	// Set up the local session data
	public void SetMainFrm(Object mainfrm, Object imdb)
{
		// Only a non-null IMDB counts as a change, and only when none is held yet or the new one
		// reports a larger DBSize; an equal or smaller IMDB is ignored once one is set.
		boolean IMDBChanged = imdb != null && 
		(IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		
	
	if( MainFrm==null || IMDBChanged ) // may be called twice: 
		//		1. once from scratch before IMDB is loaded
		//		2. once after IMDB is loaded
		{
			// Allow setting up SessionData only once: on subsequent calls
			// we may update just the IMDB.
			if( MainFrm==null )
				MainFrm = (MyWebEntryPoint) mainfrm;
			// On the first call this stores imdb even when it is null, because the block runs for
			// the missing main frame alone.
			IMDB = (IMDBObj) imdb;
			
			// If no variables are in use, initialize local support data
			if( aVars==null )
			{
				// Storage is allocated once, on the first call, and sized from MAX_VARS plus
				// BASE_VARS (2 + 0 = 2 here).
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize( this );
			}
	
			// Propagate the main frame and IMDB to the collections
			DOMDObj MD = GetMD();
			// Collections are numbered from 1; with SetNumColl(0) in the metadata this loop does
			// not run.
			for( int i=1; i<=MD.GetNumColl(); i++ )
			{
				IDCollection c = GetCollByIndex( i );
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			// Let the base class finish the setup
			super.SetMainFrm(mainfrm, imdb);
		}
	
}

public Object GetMainFrm()
{
		return MainFrm;
}


/** Get System IDDocHelper instance for use by specific Document class,
 * or null if no main frame is set.
 */
public IDDocHelper GetDocHelper(){
	if (MainFrm!=null) {
		return MainFrm.DocHelper;
	}else{
		return null;
	}
}

public Object GetIMDB()
{
		return IMDB;
}

public void RefreshUI()
{
	if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	
}

public LinkedList GetModifiedList()
{
	if (MainFrm!=null) {
		return MainFrm.DOModifiedList;
	}else{
		return null;
	}
}

public HashMap GetSchemaCache()
{
	if (MainFrm!=null) {
		return MainFrm.SchemaCache;
	}else{
		return null;
	}
}


public IDConnection GetDBObj(boolean Open)

{
	return super.GetDBObj( Open );
	
}


static private DOMDObj MDOMapElement;

public static synchronized DOMDObj GetDOMD_MapElement()
{
// Metadata is built once and shared by every instance; the method is synchronized so concurrent
// first calls build it only once.
if (MDOMapElement!=null) return MDOMapElement;

MDOMapElement = new DOMDObj();

MDOMapElement.ObjTag = "MapElement";
MDOMapElement.ObjGUID = "77AD37E9-41C0-4ED9-AD75-B26C9DA028DE";
MDOMapElement.UIName = "Map Element";
MDOMapElement.Services = 0;
MDOMapElement.BaseProps = 0;
MDOMapElement.BaseOtherProps = 0;
MDOMapElement.BaseColls = 0;

// Must agree with MAX_VARS and with the two SetProp calls below.
MDOMapElement.SetNumProp(2);
MDOMapElement.SetNumOtherProp(0);
DOMDProp MDP;

MDP = new DOMDProp();
// Index 1 must match MAPELEMENT_KEY, which the accessors and SetPropByIndex use.
MDOMapElement.SetProp(1, MDP);
MDP.Index = 1;
MDP.ObjTag = "KEY";
MDP.Name = "Key";
MDP.UIName = "Key";
MDP.GUID = "AD5BDD79-705A-46C9-91C8-D1A27A8FBDC4";
MDP.Visible = true;
MDP.DataType = 5;
MDP.MaxLength = 50;
MDP.vScale = 0;



MDP = new DOMDProp();
// Index 2 must match MAPELEMENT_VALUE.
MDOMapElement.SetProp(2, MDP);
MDP.Index = 2;
MDP.ObjTag = "VALUE";
MDP.Name = "Value";
MDP.UIName = "Value";
MDP.GUID = "607C9110-1D3B-4745-A474-9A61E7DE2F5D";
MDP.Visible = true;
MDP.DataType = 5;
MDP.MaxLength = 50;
MDP.vScale = 0;



MDOMapElement.SetNumColl(0);







return MDOMapElement;

}

public DOMDObj GetMD()

{
DOMDObj md = GetDOMD_MapElement();
// Runs on every GetMD call, not only when the shared metadata is first built.
IOTConnector.InitMetadata(GetMainFrm(),md);
return md;
}


public DOMDObj GetMD(String ClassName)

{
try {
return MyMDOInit.GetMetaData(ClassName);
} catch( Exception e){
System.err.println( "[" + "MapElement" + ".GetMD] Exception while computing MetaData: " + e );
return null;
}
	} 


public IDDocument CreateDocument(String ClassName)
 
 {
// Try at component level first, then at application level

try {// Component-level handling
IDDocument d = MyMDOInit.CreateDocument(ClassName);
if( d==null && MainFrm!=null ){
	// Application-level handling	
	d = MainFrm.CreateDocument( ClassName );
}//if
d.SetMainFrm(MainFrm,IMDB);
return d;
} catch( Exception e ) {
System.err.println("[" + "MapElement" + ".CreateDocument" +
"] Exception while creating document: " + e );
return null;
}

}


public void InitDefaults()

{
super.InitDefaults();

}

public void Init() throws Exception

{
InitDefaults();
MDOInit.Init( this );

}

public void SetPropByIndex(int Idx, IDVariant NewValue)


{
// Indexes other than KEY and VALUE are passed to the base class.
if( Idx==MAPELEMENT_KEY )
setKEY(NewValue);
else
if( Idx==MAPELEMENT_VALUE )
setVALUE(NewValue);
else
super.SetPropByIndex( Idx, NewValue );
	
	
}

public Object GetOtherPropByIndex(int Idx)


{
return super.GetOtherPropByIndex( Idx );

}

public void SetOtherPropByIndex(int Idx, Object NewValue)


{
super.SetOtherPropByIndex( Idx, NewValue );

}

public IDCollection GetCollByIndex(int Idx)

{
return super.GetCollByIndex( Idx );

}


public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, 
LinkedList ColAssignment )
	
{

}

public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment,
IDCollection Coll, IDDocument DummyDoc )
	
{
String SqlText[] = new String[6];
if ( SqlText[0]==null ){
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
	}

StringBuffer SQL = new StringBuffer();
for( int i=0; i<6; i++ )
if( SqlText[i]!=null )
{
	SQL.append( SqlText[i] );
	if( i ==2 ) 	 
	{
		// Let the document add an additional master table filter
		IDVariant AddWC = new IDVariant();
		DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant(2L), AddWC );
		
		if( AddWC.stringValue().length()>0 )
		{	
			if( SqlText[i].length()==0 )
				SQL.append( " where " );//First one: need "where"
			else
				SQL.append( " and " );
			SQL.append( AddWC );
		}
	}//if
}//for


SQLStmt.set(new IDVariant(SQL.toString()) );

}

public void InternalValidate(int Reason, IDVariant bError)

{
MDOInit.InternalValidate(this,Reason,bError);
	
}

public String GetDBExpr(int PropIdx)

{
return "";

}

// Create an instance of this class with no context active: no MainFrm nor IMDB assigned.
// Remember to set them using SetMainFrm.
public static MapElement CreateMapElement( )
{	
	return CreateMapElement( null, null );	
}

// Create an instance of this class using the given context
public static MapElement CreateMapElement( Object mainfrm, Object imdb )
{	
	return CreateMapElement(mainfrm,imdb,null);
}

public static MapElement CreateMapElement( Object mainfrm, Object imdb, Object mainfrmCF )
{
	MapElement newobj=null;
	// With no class name set, the document is built directly; otherwise the application or a
	// component creates it.
	if( ClassName == null ){
		//Standard initialization
		newobj = new MapElement((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
	}else{
		// Initialization of dynamically rebinded class: the application (or the
		// component named by the class name's namespace) creates the document
			if (mainfrm==null) mainfrm = mainfrmCF;
			// With neither frame given, no document is created and null is returned.
			if (mainfrm!=null){
			IWebEntryPoint App = ((IWebEntryPoint)mainfrm).GetApplication();
			// A dotted name splits at the last dot: "Comp.Doc" gives namespace "Comp" and document
			// "Doc".
			if (ClassName.lastIndexOf('.')==-1){
			newobj=(MapElement)App.CreateDocument(ClassName);
			}else{
			String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
			WebEntryPoint cmp = App.GetCompFromNameSpace(CompNameSpace);
			if (cmp!=null){
			newobj=(MapElement)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
			}else{
			// A missing component is logged with the class name, and null is returned.
			App.getDTTObj().AddMsg(1, "", 191, "CreateMapElement", "Can't find component "+CompNameSpace+" while handling MapElement class factory");
			App.getDTTObj().AddParameter("", "", "ClassName", ClassName);
			}
			}
		}
	}
	return newobj;
}

synchronized public static void SetClassName( String cn ){	
	ClassName = cn; 
}

public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
	DOMDObj MD = GetDOMD_MapElement();

	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	// The property definition is shared through the static metadata, so updates lock on it.
	synchronized(MPR){
	MPR.Concept = Concept.stringValue();
	}
	
}

// Opens the form bound to this document, if any
public WebForm Show(int OpenAs) {

	// Step 1: Generate UI Classname
	DOMDObj MD = GetMD();
	// This local shadows the static ClassName field.
	IDVariant ClassName=new IDVariant(MD.FormName);

	// Step 2: Ask object if this is acceptable
	OnShow(ClassName);
	// Do it!
	if (ClassName.stringValue().length()>0){
		// OnShow may change or clear the name; an empty name opens no form and returns null.
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB( ),ClassName.stringValue(),
		OpenAs,this);
	}else{
		return null;
	}
}

// This method is useful to determine, in scenarios where the object can belong to
// non-derived classes, if the object is an instance of this or a derived
// class
public static boolean IsMyInstance(Object obj)
{
	return obj instanceof MapElement;
}

/**
 * The short form drops the package and its dot: "ValleRio.MapElement" becomes substring(8 + 1),
 * "MapElement".
 */
public static String GetClassName(boolean FullName) {
	return(
	FullName ? MapElement.class.getName() :
	   Glb.ClassWithPackage(MapElement.class)?
	   MapElement.class.getName().substring(
	          MapElement.class.getPackage().getName().length()+1) :
	   MapElement.class.getName()
	   );
}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
		IDCachedRowSet RecordSet, IDVariant Error) {
	// Needs a main frame: MainFrm is not null-checked here, unlike in GetDocHelper.
	if (MainFrm.DocHelper!=null) {
		MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
		DOMDProp PropertyDefinition) {
	// Needs a main frame, as in AfterSQLQuery.
	if (MainFrm.DocHelper!=null) {
		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
}



/* END-USER MANUAL CODE AREA -- Do not delete previous line */


public static MapElement create(IDVariant key, IDVariant value,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{

	MapElement v_ME;
	StringBuffer Props = new StringBuffer();
	int TransCount = 0,ReturnStatus = 0;
	try {
		TransCount = 0;

		v_ME = null;

		v_ME = new ValleRio.MapElement(MainFrm, IMDB);
		v_ME.setKEY(new IDVariant(key));
		v_ME.setVALUE(new IDVariant(value));

		return v_ME;
	} catch (Exception _e) {
		// Error reporting goes through MainFrm, so it must be non-null here; after the report the
		// method returns null.
		MainFrm.ErrObj.ProcError("MapElement", "create",
				_e);
	}
return null;
}

/* END-USER MANUAL CODE AREA -- Do not delete previous line */

   
}
