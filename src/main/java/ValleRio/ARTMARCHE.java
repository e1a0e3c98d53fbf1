/*
 * Represents one ART_MARCHE row as a document with four indexed properties (IDMARCHE, DESCRIZIONE,
 * SEQUENZA, ATTIVO) held in aVars and reached through get/set pairs. Its metadata is built once
 * into a static DOMDObj that every instance shares. SetMainFrm binds an instance to the web entry
 * point and in-memory database, allocating the value array and initializing it on first bind, then
 * passing the binding on to collections and the superclass. CreateARTMARCHE builds instances
 * directly, or hands creation to the application or a component once SetClassName has stored a
 * class name. OnInit fills the key from a sequence and sets the defaults.
 */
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

public class ARTMARCHE extends ModuleType {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Null means CreateARTMARCHE constructs ARTMARCHE itself; a value stored by SetClassName
   * redirects creation, and may carry a component namespace before its last dot.
   */
  private static String ClassName = null; 
  
  
  /* VARS index definition */
  static public int ARTMARCHE_IDMARCHE = 1;
  /**
   * Indexes start at 1 with IDMARCHE and match the metadata indexes given to SetProp in
   * GetDOMD_ARTMARCHE; SetPropByIndex dispatches on them.
   */
  static public int ARTMARCHE_DESCRIZIONE = 2;
  static public int ARTMARCHE_SEQUENZA = 3;
  static public int ARTMARCHE_ATTIVO = 4;
  /**
   * MAX_VARS+BASE_VARS sizes aVars in SetMainFrm, so with a base of 0 there are four slots.
   */
  static public int MAX_VARS = 4;
  static public int BASE_VARS = 0;
  static public int BASE_COLLS = 0;
  
  /* Access macros */
  public IDVariant getIDMARCHE() { return GetPropDirect(ARTMARCHE_IDMARCHE); }
  public void setIDMARCHE( IDVariant NewValue ) { ChangePropDirect(ARTMARCHE_IDMARCHE,NewValue,false); }
  public IDVariant getDESCRIZIONE() { return GetPropDirect(ARTMARCHE_DESCRIZIONE); }
  public void setDESCRIZIONE( IDVariant NewValue ) { ChangePropDirect(ARTMARCHE_DESCRIZIONE,NewValue,false); }
  public IDVariant getSEQUENZA() { return GetPropDirect(ARTMARCHE_SEQUENZA); }
  public void setSEQUENZA( IDVariant NewValue ) { ChangePropDirect(ARTMARCHE_SEQUENZA,NewValue,false); }
  public IDVariant getATTIVO() { return GetPropDirect(ARTMARCHE_ATTIVO); }
  public void setATTIVO( IDVariant NewValue ) { ChangePropDirect(ARTMARCHE_ATTIVO,NewValue,false); }
  
  static public void ImdbInit( IMDBObj IMDB ) {
  }
  
  // constructor
  public ARTMARCHE() {
    
  }
  
  // Constructor must invoke SetMainFrm to initialize MainFrm & IMDB variables
  public ARTMARCHE( MyWebEntryPoint w, IMDBObj imdb ) {
    // With a null entry point the object stays unbound until SetMainFrm is called.
    if( w != null ) SetMainFrm(w,imdb);
  }
  
  
  public void SetMainFrm( Object mainfrm, Object imdb ) {
    // A new IMDB counts only when it is non-null and either none is held or it reports a larger
    // DBSize; with a held size of 3, a new size of 5 rebinds and a new size of 3 is ignored.
    boolean IMDBChanged = imdb != null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize() );
    if ( MainFrm==null || IMDBChanged ) {
      // MainFrm is assigned only once, so a later call with a larger IMDB replaces the database
      // but keeps the first entry point.
      if( MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The value array is allocated and MyMDOInit.Initialize runs only on the first bind, so
      // later rebinds keep the property values.
      if ( aVars == null ) {
	aVars = new IDVariant[MAX_VARS+BASE_VARS];
	MyMDOInit.Initialize(this);
      }
      
      IDCollection c;
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 to GetNumColl(), so a count of zero skips the loop.
      for( int i=1; i<=MD.GetNumColl(); i++ ) {
	c = GetCollByIndex (i);
	c.set_MainFrm(MainFrm);
	c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  
  
  public Object GetMainFrm() {
    return (Object)MainFrm;
  }
  
  
  public IDDocHelper GetDocHelper() {
    if ( MainFrm != null )
      return MainFrm.DocHelper;
    return null;
  }
  
  public Object GetIMDB() {
    return (Object)IMDB;
  }
  
  public void RefreshUI() {
    if( MainFrm != null ) MainFrm.set_RefreshUI(true);
  }
  
  
  public java.util.LinkedList GetModifiedList() {
    if( MainFrm != null ) return MainFrm.DOModifiedList;
    return null;
  }
  
  public java.util.HashMap GetSchemaCache() {
    if( MainFrm != null ) return MainFrm.SchemaCache;
    return null;
  }
  
  /**
   * Open selects DBO() over GetDB(); any exception, including a null MainFrm, falls back to the
   * superclass connection.
   */
  public IDConnection GetDBObj( boolean Open ) {
    try {
      return (Open) ? MainFrm.QualibusDBObject.DBO()
	: MainFrm.QualibusDBObject.GetDB();
    } catch ( Exception e ) {
      return super.GetDBObj( Open );
    }
  }
  
  
  // Unique Instance
  static private DOMDObj MDOARTMARCHE;
  /**
   * Builds the metadata lazily; the method is synchronized, so concurrent first calls cannot build
   * two copies, and every later call gets the same shared object.
   */
  static synchronized public DOMDObj GetDOMD_ARTMARCHE()
  {
    DOMDProp MDP;
    
    if ( MDOARTMARCHE != null )
      return MDOARTMARCHE;
    
    MDOARTMARCHE = new DOMDObj();
    // Object Emitter: ------------------------- BEGIN
    // -- Collect ITS Meta Data --
    MDOARTMARCHE.ObjTag = "ARTMARCHE";
    MDOARTMARCHE.ObjGUID = "9571BCF9-442E-48A2-B8D5-32817D732F1C";
    MDOARTMARCHE.UIName = "ART MARCHE";
    MDOARTMARCHE.Services = 0;
    MDOARTMARCHE.BaseProps = 0;
    MDOARTMARCHE.BaseOtherProps = 0;
    MDOARTMARCHE.BaseColls = 0;
    try { MDOARTMARCHE.BaseMD = MyMDOInit.GetMetaData( "ModuleType" ); }
    catch( Exception e1 ) {}
    
    // -- DB Equivalence --
    MDOARTMARCHE.DBCode = "ART_MARCHE";
    MDOARTMARCHE.DBSchema = "QualibusUnitTests..";
    MDOARTMARCHE.SequenceCode = "ART_MARCHE_$F";
    MDOARTMARCHE.DBType = 256;
    
    // -- Queries --
    // Query 1
    MDOARTMARCHE.AddQuery("0FA8BA1F-9CDF-415F-8062-949040547206",
    "ARTMARCHE_PK",
    "select 1 from ART_MARCHE where ID_MARCHE=~~IDMARCHE~~",
    "~~!IDMARCHE~~=~~IDMARCHE~~",
    1);
    // Query 2
    MDOARTMARCHE.AddQuery("6E3434E8-3F5F-49A1-8FBA-EA243E0C918F",
    "Articoli_FK_ART_ANAGRAFICA_ID_MARCHE",
    "select 1 from ART_ANAGRAFICA where ID_MARCHE=~~IDMARCHE~~",
    "ART ANAGRAFICA§~~!IDMARCHE~~=~~IDMARCHE~~",
    4);
    
    // Four properties, the same count as MAX_VARS; SetProp fills indexes 1 to 4 below.
    MDOARTMARCHE.SetNumProp(4);
    MDOARTMARCHE.SetNumOtherProp(0);
    // -- Properties Collection --
    // Property IDMARCHE
    MDP = new DOMDProp(); MDOARTMARCHE.SetProp(1,MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDMARCHE";
    MDP.Name = "IDMARCHE";
    MDP.UIName = "ID MARCHE";
    MDP.GUID = "7DC99E10-D342-4B4F-8F40-FF9925EA2C1E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_MARCHE";
    // IDMARCHE is the primary key and maps to ID_MARCHE, the column the ARTMARCHE_PK query filters
    // on.
    MDP.PK = true;
    MDP.Nullable = false;
    
    // Property DESCRIZIONE
    MDP = new DOMDProp(); MDOARTMARCHE.SetProp(2,MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCRIZIONE";
    MDP.Name = "DESCRIZIONE";
    MDP.UIName = "DESCRIZIONE";
    MDP.GUID = "520B8E9E-A33D-45D0-91D6-AF04851C8A0F";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;
    MDP.DBCode = "DESCRIZIONE";
    MDP.Nullable = false;
    // DESCRIZIONE is the property flagged to describe the row.
    MDP.DescribeRow = true;
    
    // Property SEQUENZA
    MDP = new DOMDProp(); MDOARTMARCHE.SetProp(3,MDP);
    MDP.Index = 3;
    MDP.ObjTag = "SEQUENZA";
    MDP.Name = "SEQUENZA";
    MDP.UIName = "SEQUENZA";
    MDP.GUID = "68FCB21A-AB16-48C1-8B4C-85CE765B7BA3";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    // HasDefault here and on ATTIVO matches the values InitDefaults assigns: 1 for SEQUENZA and
    // "Y" for ATTIVO.
    MDP.HasDefault = true;
    
    // Property ATTIVO
    MDP = new DOMDProp(); MDOARTMARCHE.SetProp(4,MDP);
    MDP.Index = 4;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "ATTIVO";
    MDP.UIName = "ATTIVO";
    MDP.GUID = "7CE4DCFE-C274-42C6-9FFC-C64F16E2F71E";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    // -- Collection Collection --
    MDOARTMARCHE.SetNumColl(0);
    // Object Emitter: END
    return MDOARTMARCHE;
  }
  
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ARTMARCHE();
    // Metadata is passed through IOTConnector on each call with the current entry point, which is
    // null on an unbound object.
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  
  public DOMDObj GetMD( String ClassName ) {
    try {
      // Returns null instead of throwing when the class name cannot be resolved.
      return MyMDOInit.GetMetaData(ClassName);
    } catch ( Exception e ) {
      System.err.println( "[ARTMARCHE.GetMD] Exception while computing MetaData: " + e );
      return null;
    }
  }
  
  public IDDocument CreateDocument( String ClassName ) {
    try {
      IDDocument d = MyMDOInit.CreateDocument( ClassName );
      // Tries MainFrm's factory only when MyMDOInit gives nothing; if both give null, the
      // SetMainFrm call below throws and the method returns null.
      if ( d == null && MainFrm != null ) d = MainFrm.CreateDocument( ClassName );
      d.SetMainFrm( MainFrm, IMDB );
      return d;
    } catch ( Exception e ) {
      System.err.println( "[ARTMARCHE.CreateDocument] Exception while creating document: " + e );
      return null;
    }
  }
  
  public void InitDefaults() {
    setSEQUENZA ( new IDVariant(1L ));
    setATTIVO ( new IDVariant("Y" ));
    // The object's own defaults are set before the superclass defaults.
    super.InitDefaults();
  }
  
  
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init runs.
    InitDefaults();
    MDOInit.Init(this);
  }
  
  
  // Properties
  public void SetPropByIndex(int idx, IDVariant NewValue) {
    // Indexes outside 1 to 4 go to the superclass.
    if ( idx == ARTMARCHE_IDMARCHE )
      setIDMARCHE(NewValue);
    else if ( idx == ARTMARCHE_DESCRIZIONE )
      setDESCRIZIONE(NewValue);
    else if ( idx == ARTMARCHE_SEQUENZA )
      setSEQUENZA(NewValue);
    else if ( idx == ARTMARCHE_ATTIVO )
      setATTIVO(NewValue);
    else
      super.SetPropByIndex( idx, NewValue );
  }
  
  
  public Object GetOtherPropByIndex(int idx) {
    return super.GetOtherPropByIndex( idx );
  }
  
  
  public void SetOtherPropByIndex(int idx, Object NewValue) {
    super.SetOtherPropByIndex( idx, NewValue );
  }
  
  
  // Collection access
  public IDCollection GetCollByIndex(int idx) {
    return super.GetCollByIndex(idx);
  }
  
  
  // Core operations
  public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment ) {
    
  }
  
  public void GetValueSource( IDVariant SQLStmt,
			      java.util.LinkedList ColAssignment,
			      IDCollection Coll,
			      IDDocument DummyDoc ) {
    String SqlText[] = new String[6];
    
    // When the first SQL segment is null, the superclass builds the statement.
    if ( SqlText[0] == null ) {
      super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
      return;
    }
    
    StringBuffer SQL = new StringBuffer();
    for( int i=0; i<6; i++ ) {
      if ( SqlText[i] != null ) {
	SQL.append(SqlText[i]);
	// Segment 2 is the WHERE text; OnSQLQuery with type 2 may return an extra condition, which
	// starts a clause if the segment is empty and is otherwise joined with AND, e.g. empty segment
	// plus "X=1" gives " where X=1".
	if ( i == 2 ) { // WHERE Clause
	  IDVariant AddWC = new IDVariant();
	  DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()),
			       new IDVariant(2L),
			       AddWC );
	  if ( AddWC.stringValue().length() > 0 ) {
	    if ( SqlText[i].length() == 0 ) SQL.append(" where ");
	    else SQL.append(" and ");
	    SQL.append(AddWC);
	  }
	}
      }
    }
    
    // The result is returned through SQLStmt, not a return value.
    SQLStmt.set( new IDVariant(SQL.toString()) );
  }
  
  
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this,Reason,bError);
  }
  
  
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  
  
  // Static methods
  static public ARTMARCHE CreateARTMARCHE() {
    // Without an entry point the class factory can only take the direct-construction branch.
    return CreateARTMARCHE(null,null);
  }
  
  static public ARTMARCHE CreateARTMARCHE(Object mainfrm,Object imdb) {
    return CreateARTMARCHE(mainfrm,imdb,null);
  }
  
  static public ARTMARCHE CreateARTMARCHE(Object mainfrm,Object imdb,Object mainfrmCF) {
    ARTMARCHE newobj = null;
    // With no class name stored, the object is constructed and bound to the given frame and
    // database.
    if ( ClassName == null ) {
      newobj = new ARTMARCHE((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    } else {
      // mainfrmCF stands in for a null mainfrm; if both are null, the factory returns null.
      if ( mainfrm == null ) mainfrm = mainfrmCF;
      if ( mainfrm != null ) {
	WebEntryPoint cmp;
	IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
	// A name without a dot is created by the application; "comp.Doc" splits at the last dot into
	// namespace "comp" and document "Doc".
	if ( ClassName.lastIndexOf('.') == -1 ) {
	  newobj = (ARTMARCHE)app.CreateDocument(ClassName);
	} else {
	  String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
	  cmp = app.GetCompFromNameSpace( CompNameSpace );
	  if ( cmp != null ) {
	    newobj = (ARTMARCHE)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
	  } else {
	    // When the namespace has no component, a message and the class name are logged and null is
	    // returned.
	    app.getDTTObj().AddMsg(1,"",191,"CreateARTMARCHE",
	    "Can't find component " + CompNameSpace + " while handling ARTMARCHE class factory");
	    app.getDTTObj().AddParameter("","","ClassName",ClassName);
	  }
	}
      }
    }
    
    return newobj;
  }
  
  
  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }
  
  
  /**
   * The metadata is shared by every instance, so the write is synchronized on the property object.
   */
  static public void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept ) {
    DOMDObj MD = GetDOMD_ARTMARCHE();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized( MPR ) {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  
  public WebForm Show(int OpenAs) {
    // Show child form
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change the form name, and an empty name leaves no form to open, so null is
    // returned.
    OnShow(ClassName);
    if ( ClassName.stringValue().length() > 0 )
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),
				 ClassName.stringValue(),OpenAs,this);
    else
      return null;
  }
  
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ARTMARCHE;
  }
  
  /**
   * FullName true gives "ValleRio.ARTMARCHE"; otherwise, when Glb.ClassWithPackage reports a
   * package, its length plus one for the dot is cut off, leaving "ARTMARCHE".
   */
  public static String GetClassName(boolean FullName) {
    return (FullName) ? ARTMARCHE.class.getName() :
    ((Glb.ClassWithPackage(ARTMARCHE.class)) ? // see if we have package
    ARTMARCHE.class.getName().substring(ARTMARCHE.class.getPackage().getName().length()+1) :
    ARTMARCHE.class.getName());  // default FullName
  }
  
  // -- overridable members --
  
  public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error ) {
    // -- Keep Parent Operations --
    super.AfterSQLQuery( SQLQuery, Type, RecordSet, Error );
  }
  
  public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition ) {
    // Invoke Parent Default
    super.OnGetNamedPropertyDefinition( PropertyName, PropertyDefinition );
  }
  
  public void OnInit()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    // Inside this block the key comes from the TABN_ID_TABELLE_VARIE sequence, read with -1
    // through the current frame and database, and then SEQUENZA and ATTIVO get the same values as
    // InitDefaults.
    try
    {
      TransCount = 0;
      //-------------------------------------------------------------------
      //  USER CODE
      //-------------------------------------------------------------------
      //----------------------------------------------------------------------
      //ID_MARCHE
      //----------------------------------------------------------------------
      setIDMARCHE(Sequence.getNextSequence(new IDVariant("TABN_ID_TABELLE_VARIE"),new IDVariant(-1L),MainFrm , IMDB));
      //----------------------------------------------------------------------
      //SEQUENZA / ATTIVO
      //----------------------------------------------------------------------
      setSEQUENZA( new IDVariant(1L));
      setATTIVO( new IDVariant("Y"));
    } catch ( Exception e ) {
      // Any failure, including from the sequence call, is reported to MainFrm's error object under
      // this class and method name, so OnInit itself does not throw.
      MainFrm.ErrObj.ProcError("ARTMARCHE","OnInit",e);
    }
  }
  

  
}// end of class
