/*
 * Holds three string properties (user id, password, connection string) taken from a database
 * object, so a connection's settings can be saved and later written back. create() builds an
 * instance bound to the entry point and hands it the entry point's database object through
 * setDatabase. takeSnapshotOfConnection copies the object's defaults into the properties, and
 * applyStoredSettings writes them back; both then close the connection. Metadata is built once
 * into a static object that every instance shares. SetMainFrm must run before properties are read
 * or written, because it allocates the property slots.
 */
package ValleRio;

import com.progamma.IDBObject;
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

public class QualibusDatabaseHelper extends IDDocument {

	/**
	 * Assigned in SetMainFrm only while still null, so a later rebind with a larger IMDB keeps the
	 * first entry point.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * While null, the factory calls the constructor directly; once set through SetClassName, the
	 * factory builds instances by this name through the application.
	 */
	private static String ClassName=null;
	//property indexes
	public static int QUALDATAHELP_STOREDUSERNA=1;
public static int QUALDATAHELP_STOREDPASSWO=2;
public static int QUALDATAHELP_STORCONNSTRI=3;
	//this absolute value will always be used to reference props
	public static int MAX_VARS=3;
	public static int BASE_VARS=0;
	//number of base collections
	public static int BASE_COLLS=0;
	
//others
	private IDBObject IDDATABASE = null;
private IDVariant README = new IDVariant(0,1);
/**
 * Shared by all instances and filled lazily by GetDOMD_QualibusDatabaseHelper.
 */
private static DOMDObj MDOQualibusDatabaseHelper;


//property getters/setters
	public IDVariant getSTOREDUSERNA(){
		return GetPropDirect(QUALDATAHELP_STOREDUSERNA);
	}
public void setSTOREDUSERNA(IDVariant NewValue){
	ChangePropDirect(QUALDATAHELP_STOREDUSERNA, NewValue, false);
}
//property getters/setters
	public IDVariant getSTOREDPASSWO(){
		return GetPropDirect(QUALDATAHELP_STOREDPASSWO);
	}
public void setSTOREDPASSWO(IDVariant NewValue){
	ChangePropDirect(QUALDATAHELP_STOREDPASSWO, NewValue, false);
}
//property getters/setters
	public IDVariant getSTORCONNSTRI(){
		return GetPropDirect(QUALDATAHELP_STORCONNSTRI);
	}
public void setSTORCONNSTRI(IDVariant NewValue){
	ChangePropDirect(QUALDATAHELP_STORCONNSTRI, NewValue, false);
}

	public static void ImdbInit(IMDBObj IMDB) {

		
	}

	//default constructor
	public QualibusDatabaseHelper(){
		super();
	}
	
		/**
		 * With a null entry point nothing is bound. The cast to IDDocument does not stop Java from
		 * dispatching to the SetMainFrm override below.
		 */
		public QualibusDatabaseHelper(MyWebEntryPoint w,IMDBObj imdb){
		super();
		if( w!=null ) ((IDDocument)this).SetMainFrm(w,imdb);
	}

	
	public void SetMainFrm(Object mainfrm,Object imdb) {

		// A rebind happens when the new IMDB is non-null and either none is held or its DBSize is
		// larger; with a held size of 10, a new one of 12 rebinds and one of 8 does not once
		// MainFrm is set.
		boolean IMDBChanged=(imdb!=null)&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		if( MainFrm == null || IMDBChanged ) {
			if( MainFrm == null ) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is allocated only on the first binding, so MyMDOInit.Initialize runs once per
			// instance.
			if( aVars == null ) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize( this );
			}
			//set mainfrm object for collections
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based, up to GetNumColl inclusive.
			for( int i=1; i<=MD.GetNumColl(); i++ ) {
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
				}
			// The base class is told last, after the local fields and collections are updated.
			super.SetMainFrm( mainfrm,imdb );
		}
	}


   public Object GetMainFrm() {
      return MainFrm;
   }

   /**
    * This and the accessors below return null when no entry point is bound, so callers must handle
    * null.
    */
   public IDDocHelper GetDocHelper() {
      if( MainFrm!=null ) return MainFrm.DocHelper;
      else return null; 
   }
   
   public Object GetIMDB() {
      return IMDB;
   }


   public void RefreshUI() {
      if( MainFrm != null ) MainFrm.set_RefreshUI(true);
   }
   

   public LinkedList GetModifiedList() {
      if( MainFrm != null ) return MainFrm.DOModifiedList;
      else return null;
   }


   public HashMap GetSchemaCache() {
      if( MainFrm != null ) return MainFrm.SchemaCache;
      else return null;
   }


   public IDConnection GetDBObj(boolean Open) {

      return super.GetDBObj(Open);
   
   }
   
/**
 * Synchronized, so concurrent first calls cannot build the metadata twice; later calls return the
 * same object.
 */
public static synchronized DOMDObj GetDOMD_QualibusDatabaseHelper(){
	
	if( MDOQualibusDatabaseHelper != null ) return MDOQualibusDatabaseHelper; // already allocated
	
	MDOQualibusDatabaseHelper = new DOMDObj();
	
	MDOQualibusDatabaseHelper.ObjTag="QualibusDatabaseHelper";
	MDOQualibusDatabaseHelper.ObjGUID="78804B2A-90EF-4622-A13E-A57845138B48";
	MDOQualibusDatabaseHelper.UIName="Qualibus Database Helper";
	MDOQualibusDatabaseHelper.Services=0;
	MDOQualibusDatabaseHelper.BaseProps=0;
	MDOQualibusDatabaseHelper.BaseOtherProps=0;
	MDOQualibusDatabaseHelper.BaseColls=0;
	// Three public properties and two other properties, the latter backed by the IDDATABASE and
	// README fields.
	MDOQualibusDatabaseHelper.SetNumProp(3); //add private props
	MDOQualibusDatabaseHelper.SetNumOtherProp(2); //add private props
	
	// One variable is reused for each property; every slot number passed to SetOtherProp or
	// SetProp matches the Index set on it.
	DOMDProp MDP=new DOMDProp();
	MDOQualibusDatabaseHelper.SetOtherProp(1,MDP); //IDDATABASE
	MDP.Index=1;
	MDP.ObjTag="IDDATABASE";
	MDP.Name="IDDatabase";
	MDP.UIName="ID Database";
	MDP.GUID="6E39A000-EC00-49F8-8A70-E0F0B482A59D";
	MDP.DataType=13;
	MDP.DataTypeName="IDBObject";
	MDP.MaxLength=10;
	MDP.vScale=0;
	MDP.Private=true;
MDP=new DOMDProp();
MDOQualibusDatabaseHelper.SetOtherProp(2,MDP); //README
MDP.Index=2;
MDP.ObjTag="README";
MDP.Name="README";
MDP.UIName="README";
MDP.Description="these properties are public mostly for testing purposes, they should not be accessed because the goal of the class is to take a snapshot and restore the connection usually in a single method";
MDP.GUID="89439653-7CB6-4D77-AE17-90C44B9F1308";
MDP.Group="Public";
MDP.DataType=1;
MDP.MaxLength=9;
MDP.vScale=0;
MDP.Private=true;
MDP=new DOMDProp();
// Properties 1 to 3 are the stored strings; the connection string allows 1000 characters against
// 100 for the other two.
MDOQualibusDatabaseHelper.SetProp(1,MDP); //STOREDUSERNA
MDP.Index=1;
MDP.ObjTag="STOREDUSERNA";
MDP.Name="StoredUsername";
MDP.UIName="Stored Username";
MDP.GUID="3A96ACC7-9E07-4F2A-B321-3E11373BE245";
MDP.Group="Public";
MDP.DataType=5;
MDP.MaxLength=100;
MDP.vScale=0;
MDP=new DOMDProp();
MDOQualibusDatabaseHelper.SetProp(2,MDP); //STOREDPASSWO
MDP.Index=2;
MDP.ObjTag="STOREDPASSWO";
MDP.Name="StoredPassword";
MDP.UIName="Stored Password";
MDP.GUID="559ADF75-B7C4-4D1B-B093-6EB94B8D6B70";
MDP.Group="Public";
MDP.DataType=5;
MDP.MaxLength=100;
MDP.vScale=0;
MDP=new DOMDProp();
MDOQualibusDatabaseHelper.SetProp(3,MDP); //STORCONNSTRI
MDP.Index=3;
MDP.ObjTag="STORCONNSTRI";
MDP.Name="StoredConnectionString";
MDP.UIName="Stored Connection String";
MDP.GUID="C8A78652-3BA6-49E4-9CCD-FF522D3C0F0E";
MDP.Group="Public";
MDP.DataType=5;
MDP.MaxLength=1000;
MDP.vScale=0;
MDOQualibusDatabaseHelper.SetNumColl(0);

	return MDOQualibusDatabaseHelper;
	
}

/**
 * Returns the shared metadata after InitMetadata runs with the current entry point, which may be
 * null.
 */
public DOMDObj GetMD() {

	DOMDObj md=GetDOMD_QualibusDatabaseHelper();
	IOTConnector.InitMetadata(GetMainFrm(), md);

	return md;

}

/**
 * On any exception the error goes to standard error and null is returned.
 */
public DOMDObj GetMD(String ClassName) {
	try{
		return MyMDOInit.GetMetaData(ClassName);
	}
	catch(Exception E){
		System.err.println("[QualibusDatabaseHelper.GetMD] Exception while computing MetaData: "+E);
		return null;
	}
}

   /**
    * MyMDOInit is tried first and the entry point is the fallback. If both yield null,
    * d.SetMainFrm throws a NullPointerException, which the catch turns into a null result.
    */
   public IDDocument CreateDocument(String ClassName) {

      try{
      IDDocument d=MyMDOInit.CreateDocument(ClassName);
     	  if( d==null ) {
     		  if( MainFrm!=null ) d = MainFrm.CreateDocument(ClassName);
     	  }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
      }
      catch( Exception E ){
      	System.err.println("[QualibusDatabaseHelper.CreateDocument] Exception while creating document: "+E);
      	return null;
      }
}


/**********************************
 * 
 * QualibusDatabaseHelper.InitDefaults()
 * Init default values for all 
 * variant/object properties
 *********************************/
 public void InitDefaults() {
    super.InitDefaults();
 }
 
 /**********************************
 * 
 * QualibusDatabaseHelper.Init() - initialize this document
 *********************************/
public void Init() throws Exception {
	// Defaults are set before MDOInit.Init runs.
	InitDefaults();
	MDOInit.Init(this);
}

 
 
 	/**
 	 * Indexes other than 1 to 3 are passed to the base class.
 	 */
 	public void SetPropByIndex(int Idx,IDVariant NewValue){

if( Idx==QUALDATAHELP_STOREDUSERNA ) setSTOREDUSERNA( NewValue );
else
if( Idx==QUALDATAHELP_STOREDPASSWO ) setSTOREDPASSWO( NewValue );
else
if( Idx==QUALDATAHELP_STORCONNSTRI ) setSTORCONNSTRI( NewValue );
else
		super.SetPropByIndex(Idx,NewValue);
	
	}


	public Object GetOtherPropByIndex(int Idx) {
		switch( Idx ) {
			case 1 :
				return IDDATABASE;

			case 2 :
				return README;

		}
		return super.GetOtherPropByIndex(Idx);
	}


	/**
	 * README is wrapped in a new IDVariant rather than keeping the caller's object. The base class
	 * is notified for every index, known or not.
	 */
	public void SetOtherPropByIndex(int Idx,Object NewValue){
		switch( Idx ) {
			case 1:
				IDDATABASE = (IDBObject)NewValue;
				break;

			case 2:
				README = new IDVariant((IDVariant)NewValue);
				break;

		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}


	public IDCollection GetCollByIndex(int Idx) {
			return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment ){
		
	}
	
	
	public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc ) {

		String[] SqlText=new String[6];
		if( SqlText[0]==null) {
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		
		//construct the sql
		StringBuffer SQL=new StringBuffer();
		for( int i=0; i<6 ; i++ ) {
			if( SqlText[i] != null ) {
				SQL.append(SqlText[i]);
				if( i==2 ) {
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if( AddWC.stringValue().length()>0 ) {
						if( SqlText[i].length()==0 )SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		
		SQLStmt.set(new IDVariant(SQL.toString()));
	
	}
	
		
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);

	}
	


   /**
    * Gives an empty expression for every property index.
    */
   public String GetDBExpr(int PropIdx) {
      return "";
   }

	public static QualibusDatabaseHelper CreateQualibusDatabaseHelper() {
		return CreateQualibusDatabaseHelper(null,null);
	}
	
	public static QualibusDatabaseHelper CreateQualibusDatabaseHelper(Object mainfrm,Object imdb) {
		return CreateQualibusDatabaseHelper(mainfrm,imdb,null);
	}
	
	/**
	 * ClassName "Mod.Helper2" splits at the last dot into component namespace "Mod" and class
	 * "Helper2"; a name with no dot is created by the application itself.
	 */
	public static QualibusDatabaseHelper CreateQualibusDatabaseHelper(Object mainfrm,Object imdb,Object mainfrmCF) {
		QualibusDatabaseHelper newobj=null;
		if( ClassName==null )
			newobj= new QualibusDatabaseHelper((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else {
			// The mainfrmCF argument is used only when mainfrm is null; if both are null, no
			// object is created and null is returned.
			if( mainfrm==null ) mainfrm=mainfrmCF;
			if( mainfrm!=null ) {
				IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
				if( ClassName.lastIndexOf('.') == -1 ) //dynamic class in same component
					newobj=(QualibusDatabaseHelper)app.CreateDocument(ClassName);
				else {//outside component...
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if( cmp!=null ) {
						newobj=(QualibusDatabaseHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1) );
					}
					else {
						// An unknown component is logged with the class name as a parameter, and
						// null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateQualibusDatabaseHelper", "Can't find component " + CompNameSpace +" while handling QualibusDatabaseHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Affects every later factory call in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}


   //Write custom property concept
   public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
  	  DOMDObj MD = GetDOMD_QualibusDatabaseHelper();
  	  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  	  synchronized(MPR) {
         MPR.Concept=Concept.stringValue();
      }
   }
   
   /**
    * The form name comes from the metadata, and OnShow may replace it; an empty name opens nothing
    * and returns null.
    */
   public WebForm Show(int OpenAs) {
	   DOMDObj MD=GetMD();
	   IDVariant ClassName=new IDVariant(MD.FormName);
	   OnShow(ClassName);
	   if( ClassName.stringValue().length()>0 ) {
			return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(),
					ClassName.stringValue(),OpenAs,this);
		} else
			return null;
  }
   
   public static boolean IsMyInstance(Object obj) {
	   return obj instanceof QualibusDatabaseHelper;
   }
   
	//return full class name or "short" class name = component name . class name
	public static String GetClassName(boolean FullName) {
	   if( FullName ) 
		   return QualibusDatabaseHelper.class.getName();
	   else
		   return ((Glb.ClassWithPackage(QualibusDatabaseHelper.class)? 
				QualibusDatabaseHelper.class.getName().substring(QualibusDatabaseHelper.class.getPackage().getName().length()+1):	
					QualibusDatabaseHelper.class.getName()));
   }

   /**
    * MainFrm is dereferenced here, so a bound entry point is required; the call is forwarded only
    * when a DocHelper exists.
    */
   public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
      if( MainFrm.DocHelper != null )
    	  MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
   }
   
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
      // Same forwarding rule as AfterSQLQuery.
      if( MainFrm.DocHelper != null )
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
   }
   

/**
 * setDatabase (or create) must run first. Returns 0 on success; any exception is reported through
 * ErrObj and -1 is returned.
 */
public int takeSnapshotOfConnection(){
	StringBuffer m_Desc =new StringBuffer();
	int m_PC=0;
	int m_Return=0;
	try{
	m_Return=0;
    // The three defaults are read and stored before the connection is closed.
    this.setSTOREDUSERNA(new IDVariant (IDDATABASE.DefaultUserId()));
    this.setSTOREDPASSWO( new IDVariant (IDDATABASE.DefaultPassword()));
    this.setSTORCONNSTRI(new IDVariant (IDDATABASE.DefaultConnStr()));
    //Returns Back Connection
    IDDATABASE.CloseConnection(new IDVariant(-1L).booleanValue());
    return 0;}
	catch(Exception e){
		MainFrm.ErrObj.ProcError("QualibusDatabaseHelper", "takeSnapshotOfConnection",e);
		return -1;
	}
}

/**
 * The reverse of takeSnapshotOfConnection: the stored properties become the database object's
 * defaults. Uses the same 0 and -1 results.
 */
public int applyStoredSettings(){
	StringBuffer m_Desc =new StringBuffer();
	int m_PC=0;
	int m_Return=0;
	try{
	m_Return=0;
    // Each stored variant is wrapped and turned into a string before it is assigned.
    IDDATABASE.set_DefaultUserId(new IDVariant (this.getSTOREDUSERNA()).stringValue());
    IDDATABASE.set_DefaultPassword(new IDVariant (this.getSTOREDPASSWO()).stringValue());
    IDDATABASE.set_DefaultConnStr(new IDVariant (this.getSTORCONNSTRI()).stringValue());
    //Returns Back Connection
    IDDATABASE.CloseConnection(new IDVariant(-1L).booleanValue());
    return 0;}
	catch(Exception e){
		MainFrm.ErrObj.ProcError("QualibusDatabaseHelper", "applyStoredSettings",e);
		return -1;
	}
}

/**
 * Binds the new helper to the entry point through the constructor, then attaches the entry point's
 * database object.
 */
public static QualibusDatabaseHelper create(MyWebEntryPoint MainFrm, IMDBObj IMDB){
	StringBuffer m_Desc =new StringBuffer();
	int m_PC=0;
	int m_Return=0;
	try{
	m_Return=0;
    QualibusDatabaseHelper  v_QDH=null;
    v_QDH = new QualibusDatabaseHelper(MainFrm,IMDB);
    v_QDH.setDatabase(MainFrm.QualibusDBObject);
    
    return v_QDH;}
	catch(Exception e){
		MainFrm.ErrObj.ProcError("QualibusDatabaseHelper", "create",e);
		return null;
	}
}

/**
 * Stores the reference only and returns 0; snapshot and apply both use it.
 */
public int setDatabase(IDBObject IDDatabase){
	StringBuffer m_Desc =new StringBuffer();
	int m_PC=0;
	int m_Return=0;
	try{
	m_Return=0;
    IDDATABASE=IDDatabase;
    return 0;}
	catch(Exception e){
		MainFrm.ErrObj.ProcError("QualibusDatabaseHelper", "setDatabase",e);
		return -1;
	}
}

 } //Class End
