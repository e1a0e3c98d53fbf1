/*
 * Defines a runtime menu-item document with seven indexed properties: type, main id, SCM id,
 * description, sequence, root flag and icon index. The static `getRuntimeMenuItemsBasedOnUser`
 * runs three queries against the main frame's database for one menu folder, keeps only rows the
 * given user may see, and turns each kept row into an item through `create`. The three lists are
 * merged and handed back sorted. Each item then derives its menu code and icon from its own
 * properties. The static metadata object built in `GetDOMD_RuntimeMenuitem` is shared by every
 * instance, and `SetMainFrm` must run before property access, because it allocates the value
 * array.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class RuntimeMenuitem
  extends IDDocument
{
  /**
   * Main frame this document is bound to; it supplies the doc helper, error object, trace object,
   * icon factory and database connection used below.
   */
  private MyWebEntryPoint MainFrm;
  
  /**
   * In-memory database object; `SetMainFrm` replaces it only with a non-null one of larger size.
   */
  private IMDBObj IMDB;  
  
  /**
   * Class name used by the `CreateRuntimeMenuitem` factory; while null, the factory just calls the
   * constructor, otherwise it resolves the name through the application.
   */
  private static String ClassName = null;
  
  /**
   * Property indexes run from 1 to 7 and are the keys used by the getters, setters,
   * `SetPropByIndex`, the metadata and the collection sort keys.
   */
  public static int RUNTIMMENUIT_TYPE = 1;
  public static int RUNTIMMENUIT_MAINID = 2;
  public static int RUNTIMMENUIT_SCMID = 3;
  public static int RUNTIMMENUIT_DESCRIPTION = 4;
  public static int RUNTIMMENUIT_SEQUENCE = 5;
  public static int RUNTIMMENUIT_ISROOTITEM = 6;
  public static int RUNTIMMENUIT_ICONINDEX = 7;
  /**
   * Size of the value array together with `BASE_VARS`; it must stay equal to the number of
   * properties declared in the metadata.
   */
  public static int MAX_VARS = 7;
  public static int BASE_VARS = 0;public static int BASE_COLLS = 0;
  /**
   * Lazily built metadata, shared across all instances and threads once created.
   */
  private static DOMDObj MDORuntimeMenuitem;
  
  /**
   * Each getter and setter reads or writes the value slot at its property index; setters pass
   * false as the last argument to `ChangePropDirect`.
   */
  public IDVariant getTYPE(){
    return GetPropDirect(RUNTIMMENUIT_TYPE);
  }
  public void setTYPE(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_TYPE, NewValue,false);
  }
  
  public IDVariant getMAINID(){
    return GetPropDirect(RUNTIMMENUIT_MAINID);
  }
  public void setMAINID(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_MAINID, NewValue,false);
  }
  
  public IDVariant getSCMID(){
    return GetPropDirect(RUNTIMMENUIT_SCMID);
  }
  public void setSCMID(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_SCMID, NewValue,false);
  }
  
  public IDVariant getDESCRIPTION(){
    return GetPropDirect(RUNTIMMENUIT_DESCRIPTION);
  }
  public void setDESCRIPTION(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_DESCRIPTION, NewValue,false);
  }
  
  public IDVariant getSEQUENCE(){
    return GetPropDirect(RUNTIMMENUIT_SEQUENCE);
  }
  public void setSEQUENCE(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_SEQUENCE, NewValue,false);
  }
  
  public IDVariant getISROOTITEM(){
    return GetPropDirect(RUNTIMMENUIT_ISROOTITEM);
  }
  public void setISROOTITEM(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_ISROOTITEM, NewValue,false);
  }
  
  public IDVariant getICONINDEX(){
    return GetPropDirect(RUNTIMMENUIT_ICONINDEX);
  }
  public void setICONINDEX(IDVariant NewValue){
    ChangePropDirect(RUNTIMMENUIT_ICONINDEX, NewValue,false);
  }
  
  public static void ImdbInit(IMDBObj IMDB){

  }
  public RuntimeMenuitem(){  
  }
  
  /**
   * A null main frame leaves the document unbound, so `aVars` stays unallocated until `SetMainFrm`
   * is called later.
   */
  public RuntimeMenuitem(MyWebEntryPoint w,IMDBObj imdb) {
    if (w!=null) SetMainFrm((Object)w,(Object)imdb);
  }
  
  /**
   * Binds the document to a frame and database, and allocates its value array the first time;
   * later calls only act when a larger database is offered.
   */
  public void SetMainFrm(Object mainfrm,Object imdb){
    // True when a non-null database is given and there is either none yet or the new one reports a
    // bigger `DBSize`, for example 120 against a current 80.
    boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());  
    if (MainFrm==null || IMDBChanged){
      // The main frame is set only once; a later call with a bigger database swaps `IMDB` but
      // keeps the original frame.
      if (MainFrm==null) MainFrm = ((MyWebEntryPoint)mainfrm);
      IMDB = (IMDBObj)imdb;
      // Values are allocated and initialised only once, so rebinding keeps any properties already
      // set.
      if (aVars==null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Propagates the frame and database to every collection the metadata declares; the metadata
      // built here declares none, so for this class the loop does not run.
      DOMDObj MD = GetMD();
      for (int i=1; i<=MD.GetNumColl(); i++){
    	IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is told about the new binding after the local fields and collections are
      // updated.
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  

  public Object GetMainFrm(){ 
	  return MainFrm;  
  }
  
  public IDDocHelper GetDocHelper(){ 
	  // Returns null when the document has no frame, and the same holds for the modified list and
	  // schema cache below.
	  if (MainFrm!=null) return MainFrm.DocHelper; 
	  return null;  
  }

  
  public Object GetIMDB(){
	  return IMDB;  
  }

  
  public void RefreshUI(){
    if (MainFrm!= null) MainFrm.set_RefreshUI(true); 
  }
  
  public LinkedList GetModifiedList(){
	  if (MainFrm!= null) return MainFrm.DOModifiedList;
	  return null;  
  }
  
  public HashMap GetSchemaCache(){
	  if (MainFrm!= null) return MainFrm.SchemaCache; 
	  return null; 
  }
  
  public IDConnection GetDBObj(boolean Open){
	  return super.GetDBObj(Open);
  }

  /**
   * Builds the metadata on the first call and returns the cached object on every later call; the
   * method is synchronized so concurrent first calls do not build two copies.
   */
  public static synchronized DOMDObj GetDOMD_RuntimeMenuitem(){
    if (MDORuntimeMenuitem != null){
      return MDORuntimeMenuitem;
    } else {      
      MDORuntimeMenuitem = new DOMDObj();
      MDORuntimeMenuitem.ObjTag="RuntimeMenuitem";
      MDORuntimeMenuitem.ObjGUID="5E5EEDAA-2032-40E8-BA09-C05A495349C7";
      MDORuntimeMenuitem.UIName="Runtime Menuitem";
      MDORuntimeMenuitem.Services=0;
      MDORuntimeMenuitem.BaseProps = BASE_VARS;
      MDORuntimeMenuitem.BaseOtherProps = 0;
      MDORuntimeMenuitem.BaseColls = BASE_COLLS;
      // Seven properties are declared here; each block creates a property descriptor, registers it
      // at its index, and then fills in its tag, names, identifier, type and length.
      MDORuntimeMenuitem.SetNumProp(7);
      MDORuntimeMenuitem.SetNumOtherProp(0);
      DOMDProp MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_TYPE,MDP);
      MDP.Index=RUNTIMMENUIT_TYPE;MDP.ObjTag="TYPE";
      MDP.Name="Type";MDP.UIName="Type";MDP.GUID="160698E8-F93E-4AF1-A126-2B87573CFE2C";
      MDP.Visible = true;
      // Allowed values for TYPE, given as display/value pairs; these are the same strings compared
      // in `create`, `computeMenuCode` and the three loaders.
      MDP.Domain="\"Main Module\",\"Main Module\",\"Anais SCM\",\"Anais SCM\",\"Eventi SCM\",\"Eventi SCM\",\"Qapp\",\"Qapp\"";
      MDP.DataType = 5;MDP.MaxLength=9;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_MAINID,MDP);
      MDP.Index=RUNTIMMENUIT_MAINID;MDP.ObjTag="MAINID";
      MDP.Name="MainId";MDP.UIName="Main Id";MDP.GUID="26977614-1CCF-4D4D-8744-E0B4DC5F9775";
      MDP.DataType = 1;MDP.MaxLength=9;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_SCMID,MDP);
      MDP.Index=RUNTIMMENUIT_SCMID;MDP.ObjTag="SCMID";
      MDP.Name="SCMId";MDP.UIName="SCM Id";MDP.GUID="B444EFA1-28F6-461E-BACC-6D8E5D8768C8";
      MDP.DataType = 1;MDP.MaxLength=9;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_DESCRIPTION,MDP);
      MDP.Index=RUNTIMMENUIT_DESCRIPTION;MDP.ObjTag="DESCRIPTION";
      MDP.Name="Description";MDP.UIName="Description";MDP.GUID="1A3979DB-B3A9-4531-B467-A053345FF134";
      MDP.DataType = 5;MDP.MaxLength=128;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_SEQUENCE,MDP);
      MDP.Index=RUNTIMMENUIT_SEQUENCE;MDP.ObjTag="SEQUENCE";
      MDP.Name="Sequence";MDP.UIName="Sequence";MDP.GUID="C6AFB17A-D080-45D0-AF7D-1EC23DD2FE44";
      MDP.DataType = 1;MDP.MaxLength=9;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_ISROOTITEM,MDP);
      MDP.Index=RUNTIMMENUIT_ISROOTITEM;MDP.ObjTag="ISROOTITEM";
      MDP.Name="IsRootItem";MDP.UIName="Is Root Item";MDP.GUID="D1E85618-6C59-4CBA-9E9C-03B67BB88E19";
      MDP.DataType = 11;MDP.MaxLength=9;MDP.vScale=0;
      MDP = new DOMDProp();
      MDORuntimeMenuitem.SetProp(RUNTIMMENUIT_ICONINDEX,MDP);
      MDP.Index=RUNTIMMENUIT_ICONINDEX;MDP.ObjTag="ICONINDEX";
      MDP.Name="ICONINDEX";MDP.UIName="ICON INDEX";MDP.GUID="1E8AB606-502C-4A67-87C3-57E3D320D028";
      MDP.DataType = 1;MDP.MaxLength=9;MDP.vScale=0;
      // No collections are declared, which is why the collection loop in `SetMainFrm` finds
      // nothing to bind.
      MDORuntimeMenuitem.SetNumColl(0);
      return MDORuntimeMenuitem;
    }
  }
  
  /**
   * Returns the shared metadata after letting `IOTConnector` initialise it against this document's
   * frame.
   */
  public DOMDObj GetMD(){
    DOMDObj md = GetDOMD_RuntimeMenuitem();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  
  /**
   * Looks metadata up by class name; any failure is printed to standard error and yields null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {     
       return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e){
	    System.err.println("[RuntimeMenuitem.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
  
  /**
   * Tries `MyMDOInit` first and falls back to the main frame's factory; the new document is bound
   * to this document's frame and database.
   */
  public IDDocument CreateDocument(String ClassName){
    try {   
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm((Object)MainFrm,(Object)IMDB);
      return d;
    } catch (Exception e){
       System.err.println("[RuntimeMenuitem.CreateDocument] Exception while creating document: "+e);
       return null;
    }
  }
  
  public void InitDefaults(){ 
    super.InitDefaults();
  }
  
  /**
   * Defaults are applied before `MDOInit.Init`, so initialisation sees a document whose values are
   * already filled.
   */
  public void Init() throws Exception{
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Dispatches a numeric index to the matching setter, so it takes the same path as a direct
   * setter call; unknown indexes go to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue){    
    if (Idx==RUNTIMMENUIT_TYPE)
      setTYPE(NewValue);
    else if (Idx==RUNTIMMENUIT_MAINID)
      setMAINID(NewValue);
    else if (Idx==RUNTIMMENUIT_SCMID)
      setSCMID(NewValue);
    else if (Idx==RUNTIMMENUIT_DESCRIPTION)
      setDESCRIPTION(NewValue);
    else if (Idx==RUNTIMMENUIT_SEQUENCE)
      setSEQUENCE(NewValue);
    else if (Idx==RUNTIMMENUIT_ISROOTITEM)
      setISROOTITEM(NewValue);
    else if (Idx==RUNTIMMENUIT_ICONINDEX)
      setICONINDEX(NewValue);
    else
      super.SetPropByIndex(Idx,NewValue);
  }
  
  public Object GetOtherPropByIndex(int Idx){    
    return super.GetOtherPropByIndex(Idx);
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue){
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx){
    return super.GetCollByIndex(Idx);
  }
  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,LinkedList ColAssignment){
  }
  
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc){
    String[] SqlText_6 = new String[6];
    if (SqlText_6[0]==null) 
    { 
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); 
      return; 
    }
    StringBuffer SQL = new StringBuffer();
    for (int i=0; i<6; i++){
      if (SqlText_6[i]!=null) {
        SQL.append(SqlText_6[i]);
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if (AddWC.stringValue().length()>0) {
            if (SqlText_6[i].length()==0) SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  
  /**
   * Validation is handed to `MDOInit` along with the reason code and the error flag holder.
   */
  public void InternalValidate(int Reason,IDVariant bError){
    MDOInit.InternalValidate(this,Reason,bError);
  }
  
  
  public String GetDBExpr(int PropIdx){
    return "";
  }
  
  public static RuntimeMenuitem CreateRuntimeMenuitem(){
    return CreateRuntimeMenuitem(null,null);
  }
  
  public static RuntimeMenuitem CreateRuntimeMenuitem(Object mainfrm, Object imdb){
    return CreateRuntimeMenuitem(mainfrm,imdb,null);
  }
  
  /**
   * Factory with three outcomes: direct construction when no class name is set, creation by the
   * application for a plain name, or creation by a component for a dotted name.
   */
  public static RuntimeMenuitem CreateRuntimeMenuitem(Object mainfrm, Object imdb, Object mainfrmCF){
    RuntimeMenuitem newobj = null;
    if (ClassName==null) {
      newobj = new RuntimeMenuitem((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      // `mainfrmCF` is used only when `mainfrm` is null; if both are null while a class name is
      // set, the method returns null.
      if (mainfrm==null) mainfrm = mainfrmCF; 
      if (mainfrm!=null) 
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();    
        if (ClassName.lastIndexOf('.')==-1) 
          newobj = (RuntimeMenuitem)app.CreateDocument(ClassName);
        else {
          // For a name like `Comp.Sub.Item`, the namespace is `Comp.Sub` and the document created
          // by that component is `Item`.
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null){
              newobj = (RuntimeMenuitem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            // When the component is not found, a message and the class name are added to the
            // application's trace object and the factory returns null.
            app.getDTTObj().AddMsg(1,"",191,"CreateRuntimeMenuitem","Can't find component "+CompNameSpace+" while handling RuntimeMenuitem class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;    
  }
  
  /**
   * Synchronized so the factory's static class name is set atomically; it affects every later
   * factory call.
   */
  public static synchronized void SetClassName(String cn){
    ClassName = cn;
  }
  
  /**
   * Changes the concept on the shared metadata, so the new value is seen by every instance; it
   * locks only the property descriptor being changed.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
    DOMDObj MD = GetDOMD_RuntimeMenuitem();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR){
        MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * `OnShow` receives the form name from the metadata and may change it; an empty result means no
   * form is opened and null is returned.
   */
  public WebForm Show(int OpenAs){
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0){
       return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs,this);
    } else
       return null;    
  }
  
  public static boolean IsMyInstance(Object obj){
    return obj instanceof RuntimeMenuitem;
  }
  
  /**
   * With `FullName` set this returns `ValleRio.RuntimeMenuitem`; otherwise, when
   * `Glb.ClassWithPackage` is true, it strips the package and the dot to leave `RuntimeMenuitem`.
   */
  public static String GetClassName(boolean FullName){
    return (FullName) ? RuntimeMenuitem.class.getName() :
          (Glb.ClassWithPackage(RuntimeMenuitem.class) ? 
           	   RuntimeMenuitem.class.getName().substring(RuntimeMenuitem.class.getPackage().getName().length()+1)
		   : RuntimeMenuitem.class.getName());
  }
  
  
  /**
   * Forwards to the frame's doc helper when one exists; `MainFrm` itself must be set, since it is
   * dereferenced here and in the next method.
   */
  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery((IDDocument)this,SQLQuery,Type,RecordSet,Error);
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition((IDDocument)this,PropertyName,PropertyDefinition);
  }
 
  
  /**
   * Builds a detached item from raw values; it returns null when an "Eventi SCM" item has SCM id
   * 0, or when anything throws, in which case the error goes to the frame's error object.
   */
  public static RuntimeMenuitem create(IDVariant type, IDVariant mainId, IDVariant SCMId, IDVariant description, IDVariant sequence, IDVariant createAtRootLevel, IDVariant Icon, MyWebEntryPoint MainFrm, IMDBObj IMDB) {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        RuntimeMenuitem v_RM = null;
        v_RM = new RuntimeMenuitem(MainFrm, IMDB);
        // `Init` runs before the checks and setters, so defaults are in place and the values
        // passed in then overwrite them.
        v_RM.Init();
        // Only the "Eventi SCM" type needs an SCM id; the failure is recorded in the frame's trace
        // object with code 999 and nothing is created.
        if (type.equals(new IDVariant("Eventi SCM"),true)){
          if (SCMId.equals(new IDVariant((long) 0),true))
          {
            MainFrm.DTTObj.Add(new IDVariant("Invalid SCMId").stringValue(), new IDVariant((long) 999).intValue(), new IDVariant((long) 1).intValue());
            return null;
          }
        }
        // Every property is set from the arguments in index order; the root flag arrives as a
        // boolean-valued variant from the main-module loader and as 0 from the other two loaders.
        v_RM.setTYPE(new IDVariant(type));
        v_RM.setMAINID(new IDVariant(mainId));
        v_RM.setSCMID(new IDVariant(SCMId));
        v_RM.setDESCRIPTION(new IDVariant(description));
        v_RM.setSEQUENCE(new IDVariant(sequence));
        v_RM.setISROOTITEM(new IDVariant(createAtRootLevel));
        v_RM.setICONINDEX(new IDVariant(Icon));
        return v_RM;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","create",_e);  
        return null;
      }
    }
  }
  
  /**
   * Builds a code of the form main id, colon, type-specific part: "M" for "Main Module", the SCM
   * id as text for either SCM type, and "Q" for "Qapp".
   */
  public IDVariant computeMenuCode() {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDVariant v_MENUCODE = new IDVariant(0, 5);
        IDVariant v_SPECIFICINFO = new IDVariant(0, 5);
        //_@NOJAVA SQL[ Gneera il MENUCODE]
        _1: {
          // The labelled block with a one-pass loop acts as a switch: each matching branch sets
          // the specific part and leaves the block; an unmatched type keeps the initial empty
          // variant.
          do {
           if (getTYPE().equals(new IDVariant("Main Module"))){
            v_SPECIFICINFO = new IDVariant("M");break _1;
          }
          if (getTYPE().equals(new IDVariant("Eventi SCM"))||getTYPE().equals(new IDVariant("Anais SCM"))){
            v_SPECIFICINFO = IDL.ToString(getSCMID());
            break _1;
          }
          if (getTYPE().equals(new IDVariant("Qapp"))){
            v_SPECIFICINFO = new IDVariant("Q");break _1;
          }
          
          } while (false);
        }
        // `|1` and `|2` are filled by the two arguments; for example, an "Eventi SCM" item with
        // main id 14 and SCM id 42 gives `14:42`, and a main-module item with main id 5 gives
        // `5:M`.
        v_MENUCODE = IDL.FormatMessage(new IDVariant("|1:|2"),getMAINID(),v_SPECIFICINFO);
        return v_MENUCODE;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","computeMenuCode",_e);  
        return new IDVariant();
      }
    }
  }
  
  /**
   * Entry point for one folder and one user: it collects main-module, event-class and application
   * items and returns them as one sortable collection, or null if any step throws.
   */
  public static IDCollection getRuntimeMenuItemsBasedOnUser(MenuFolder menuFolder, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDCollection v_ALLMENUITEMS = null;
        //_@NOJAVA SQL[ Metodo pubblico che restituisce l'elenco dei Menu Item (Run Time) in base all'utente ed della folder corrente]
        _1: {
          v_ALLMENUITEMS = new IDCollection();
          IDCollection v_MAIMODMENITE = null;
          v_MAIMODMENITE = getMainModuleRuntimeMenuItemsBasedOnUser( menuFolder, utente, MainFrm, IMDB);
          IDCollection v_EVENSCMMITEM = null;
          v_EVENSCMMITEM = getEventiSCMRuntimeMenuItemsBasedOnUser( menuFolder, utente, MainFrm, IMDB);
          IDCollection v_QAPPMENUITEM = null;
          v_QAPPMENUITEM = getQappRuntimeMenuItemsBasedOnUser( menuFolder, utente, MainFrm, IMDB);
          // The three lists are appended in a fixed order: main module, then event classes, then
          // applications.
          v_ALLMENUITEMS.AddAll(v_MAIMODMENITE,new IDVariant(-1L).booleanValue());
          v_ALLMENUITEMS.AddAll(v_EVENSCMMITEM,new IDVariant(-1L).booleanValue());
          v_ALLMENUITEMS.AddAll(v_QAPPMENUITEM,new IDVariant(-1L).booleanValue());
          // Sequence is registered as a sort key before description, and sorting is enabled only
          // after both keys are in place.
          v_ALLMENUITEMS.SortBy(new IDVariant(RuntimeMenuitem.RUNTIMMENUIT_SEQUENCE).intValue());
          v_ALLMENUITEMS.SortBy(new IDVariant(RuntimeMenuitem.RUNTIMMENUIT_DESCRIPTION).intValue());
          v_ALLMENUITEMS.EnableSort();
          break _1;
        }
        return v_ALLMENUITEMS;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","getRuntimeMenuItemsBasedOnUser",_e);  
        return null;
      }
    }
  }
  
  /**
   * A positive icon index is resolved through the frame's icon factory; otherwise the main id
   * picks a fixed icon token (5 and 7 have one), and any other id keeps the initial empty value.
   */
  public IDVariant getIcon() {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDVariant v_ICON = new IDVariant(0, 5);
        _1: {
          // Event-class and application items are created with icon index 0, so they always take
          // the main-id branch; an event item with main id 14 ends with no icon.
          if (getICONINDEX().compareTo(new IDVariant((long) 0),true)>0){
            v_ICON = MainFrm.ICONFACTORY.GetFontAwesomeIcon(getICONINDEX());
            break _1;
          }
          switch (getMAINID().intValue()) {
            case 5:
              v_ICON = new IDVariant("{{icon-fa-industry}}");
              break;
            case 7:
              v_ICON = new IDVariant("{{icon-fa-user-tie}}");
              break;
            default:
              break;
          }
        }
        return v_ICON;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","getIcon",_e);  
        return new IDVariant();
      }
    }
  }
  
  /**
   * Reads the menu rows of the folder and builds one item for each row whose application code the
   * user may execute.
   */
  private static IDCollection getMainModuleRuntimeMenuItemsBasedOnUser(MenuFolder menuFolder, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDCollection v_MENUITEMS = null;
        IDCachedRowSet C2  = null;
        _1: {
          //_@NOJAVA SQL[ Prende i menu item legati alla folder di appartenenza e li crea a RUN TIME  per verirficare quali sono i menu a cui l'utente ha accesso relativamente alla CURRENT FOLDER]
          v_MENUITEMS = new IDCollection();
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.MODULE_NAME as MODNAMMENITE, ");
          SQL.append("  A.SEQ as SEQ, ");
          SQL.append("  A.KORD_APP as KORAPPMENITE, ");
          SQL.append("  A.SUB_KORD_APP as SUBKORAPMEIT, ");
          SQL.append("  A.IS_ROOT_FOLDER as ISROOFOLMEIT, ");
          SQL.append("  A.ICON_INDEX as ICOINDMENITE ");
          SQL.append("from ");
          SQL.append("  NGT_MENUITEMS A ");
          // The folder id is formatted for SQL by `IDL.CSql` with type 1 against the frame's
          // connection, rather than appended as raw text.
          SQL.append("where (A.ID_FOLDER = " + IDL.CSql(menuFolder.getIDFOLDER(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
          C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          // The cursor is advanced once before the loop; each pass then reads the current row and
          // moves on until `EOF` reports true.
          if (!C2.EOF()) C2.MoveNext();
          while (!C2.EOF()){
            IDVariant v_TYPE = null;
            // An application code of 22 marks the row as "Anais SCM"; every other code becomes
            // "Main Module".
            if (C2.Get("KORAPPMENITE").equals(new IDVariant((long) 22),true)){
              v_TYPE = new IDVariant("Anais SCM");
            }else{
              v_TYPE = new IDVariant("Main Module");
            }
            IDVariant v_KORDAPP = null;
            v_KORDAPP = new IDVariant(C2.Get("KORAPPMENITE"));
            // The application code is both the privilege key checked for "Execute" and the item's
            // main id.
            if (utente.hasSpecificPrivilege(v_KORDAPP,new IDVariant("Execute"))){
              //_@NOJAVA SQL[ se l'utente non ha i privilegi di vedere il Menu Item allora passa ad un possibile altro menu]
              RuntimeMenuitem v_RUMEITFRMEIT = null;
              // The sub-application code becomes the SCM id, the module name the description, and
              // a root-folder value of "Y" becomes the true root flag; for example, a row with
              // code 22, sub-code 3 and root "N" yields an "Anais SCM" item with SCM id 3 that is
              // not a root item.
              v_RUMEITFRMEIT = create(v_TYPE, v_KORDAPP,C2.Get("SUBKORAPMEIT"),C2.Get("MODNAMMENITE"),C2.Get("SEQ"),new IDVariant(C2.Get("ISROOFOLMEIT").equals(new IDVariant("Y"),true)),C2.Get("ICOINDMENITE"), MainFrm, IMDB);
              //_@NOJAVA SQL[ creo il menu item e lo aggiungo alla collection v_MENUITEMS]
              v_MENUITEMS.Add(v_RUMEITFRMEIT);
            }
            C2.MoveNext();
          }
          
          C2.Close();
          break _1;
        }
        return v_MENUITEMS;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","getMainModuleRuntimeMenuItemsBasedOnUser",_e);  
        return null;
      }
    }
  }
  /**
   * Reads the folder's event classes that are independent, not hidden and active, and builds an
   * "Eventi SCM" item for each class the user may see.
   */
  private static IDCollection getEventiSCMRuntimeMenuItemsBasedOnUser(MenuFolder menuFolder, Utente utente,MyWebEntryPoint MainFrm, IMDBObj IMDB) {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDCollection v_MENUITEMS = null;
        IDCachedRowSet C2  = null;
        _1: {
          //_@NOJAVA SQL[ Prende i menu item legati alla folder di appartenenza e li crea a RUN TIME  per verirficare quali sono i menu a cui l'utente ha accesso relativamente alla CURRENT FOLDER]
          v_MENUITEMS = new IDCollection();
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.DESCR_CLASSE as DESCCLASEVAC, ");
          SQL.append("  A.MENU_SEQUENZA as MENMENSEQEVA, ");
          SQL.append("  A.ID_CLASSE as IDCLASSEVACL ");
          SQL.append("from ");
          SQL.append("  EVA_CLASSI_EVENTO A ");
          SQL.append("where (A.INDEPENDANT_MODULE = 'Y') ");
          SQL.append("and   (A.HIDDEN = 'N') ");
          SQL.append("and   (A.ID_FOLDER = " + IDL.CSql(menuFolder.getIDFOLDER(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
          SQL.append("and   (A.ATTIVA = 'Y') ");
          C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!C2.EOF()) C2.MoveNext();
          while (!C2.EOF()){
            // Visibility is decided per event class id by the user object, not through an
            // application privilege.
            if (utente.canSeeSCMEvento(C2.Get("IDCLASSEVACL"))) {
            //_@NOJAVA SQL[ se l'utente non ha i privilegi di vedere il Menu Item allora passa ad un possibile altro menu]
              RuntimeMenuitem v_RUMEITFRCLEV = null;
              // Each event item gets fixed main id 14, uses the class id as SCM id, and has root
              // flag and icon index 0; a class id of 0 makes `create` return null, which is still
              // added to the list.
              v_RUMEITFRCLEV = create(new IDVariant("Eventi SCM"), new IDVariant((long) 14),C2.Get("IDCLASSEVACL"),C2.Get("DESCCLASEVAC"),C2.Get("MENMENSEQEVA"),new IDVariant((long) 0), new IDVariant((long) 0), MainFrm, IMDB);
              v_MENUITEMS.Add(v_RUMEITFRCLEV);
            }
            C2.MoveNext();
          }
          C2.Close();
          break _1;
        }
        return v_MENUITEMS;
      }catch (Exception _e){
        MainFrm.ErrObj.ProcError("RuntimeMenuitem","getEventiSCMRuntimeMenuItemsBasedOnUser",_e);  
        return null;
      }
    }
  }
  
  /**
   * Reads applications flagged for the web and for menu display in this folder, and builds a
   * "Qapp" item for each application the user may execute.
   */
  private static IDCollection getQappRuntimeMenuItemsBasedOnUser(MenuFolder menuFolder, Utente utente,MyWebEntryPoint MainFrm, IMDBObj IMDB) {    
    StringBuffer SQL = new StringBuffer(); 
    int TransCount = 0; 
    int ReturnStatus = 0;  
    {
      try{     
        IDCollection v_MENUITEMS = null;
        IDCachedRowSet C2  = null;
        _1: {
          //_@NOJAVA SQL[ Prende i menu item legati alla folder di appartenenza e li crea a RUN TIME  per verirficare quali sono i menu a cui l'utente ha accesso relativamente alla CURRENT FOLDER]
          v_MENUITEMS = new IDCollection();
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.DESCR_APPLICAZIONE as DESAPPNGTAPP, ");
          SQL.append("  A.SEQ_APPLICAZIONE as SEQAPPNGTAPP, ");
          SQL.append("  A.ID_APPLICAZIONE as IDAPPLNGTAPP ");
          SQL.append("from ");
          SQL.append("  NGT_APPLICAZIONI A ");
          SQL.append("where (A.IS_QAPPWEB = 'Y') ");
          SQL.append("and   (A.SHOW_IN_QUALIBUS_MENU = 'Y') ");
          // The folder id is formatted with type 1 and the folder description with type 0, the
          // latter compared to a literal inside the query itself.
          SQL.append("and   (((A.ID_FOLDER = " + IDL.CSql(menuFolder.getIDFOLDER(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
          SQL.append("OR (" + IDL.CSql(menuFolder.getFOLDERDESCR(),0,MainFrm.QualibusDBObject.DBO()) + " = 'Qapps'))) ");
          //NB se la Folder è Qapps vengono mostrate tutte le App
          C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!C2.EOF()) C2.MoveNext();
          while (!C2.EOF()){
            IDVariant v_HASPRIVTOSHO = null;
            // The privilege result is wrapped in a variant so it can be logged and tested with the
            // same value.
            v_HASPRIVTOSHO = new IDVariant(utente.HasSpecificPrivilegeForIDApplicazione(C2.Get("IDAPPLNGTAPP"),new IDVariant("Execute")));
            // Every row, allowed or not, adds a trace line naming the user, the privilege result
            // and the application description.
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("user: \"|1\" has \"|2\" privilege to show \"|3"),utente.getDESCRUTENTE(),v_HASPRIVTOSHO,C2.Get("DESAPPNGTAPP")).stringValue(), new IDVariant((long) 676767).intValue(), new IDVariant((long) 2).intValue());
            if (v_HASPRIVTOSHO.booleanValue()){
              //_@NOJAVA SQL[ se l'utente non ha i privilegi di vedere il Menu Item allora passa ad un possibile altro menu]
              RuntimeMenuitem v_RUNMENITFRQA = null;
              // The application id becomes the main id and the SCM id is an empty variant, which
              // `create` accepts because the type is not "Eventi SCM".
              v_RUNMENITFRQA = create(new IDVariant("Qapp"),C2.Get("IDAPPLNGTAPP"),new IDVariant(),C2.Get("DESAPPNGTAPP"),C2.Get("SEQAPPNGTAPP"), new IDVariant((long) 0), new IDVariant((long) 0), MainFrm, IMDB);
              v_MENUITEMS.Add(v_RUNMENITFRQA);
            }
            C2.MoveNext();
          }
          C2.Close();
          break _1;
        }
        return v_MENUITEMS;
      }catch (Exception _e){
    	  MainFrm.ErrObj.ProcError("RuntimeMenuitem","getQappRuntimeMenuItemsBasedOnUser",_e);  
    	  return null;
      }
    }
  }
  


}
