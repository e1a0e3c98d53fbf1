/*
 * Defines a data document for one row of the EVA_REF_MODULE_TYPE table, with four numeric
 * properties: a counter primary key, a foreign key to the reference-types table, and two plain ID
 * columns. Its metadata is built once by a static synchronized method, cached, and shared by every
 * instance. SetMainFrm binds an instance to an application frame and in-memory database. On the
 * first bind it also allocates and initialises the value array. The static factory either
 * constructs the class directly or, once SetClassName has been called, asks the application or a
 * namespaced component to create the named class. Query, property-definition and helper callbacks
 * are forwarded to the frame's DocHelper.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

public class RefTypeToSourceModuleTypeLink extends IDDocument {
private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;
/**
 * When non-null, the factory creates instances through the application by this name instead of
 * with new; being static, it applies to every later factory call.
 */
private static String ClassName = null;

// Property constants
public static int RETYTOSOMOTL_IDRETYTOSMTL = 1;
public static int RETYTOSOMOTL_IDTIPORIFERI = 2;
public static int RETYTOSOMOTL_IDTIPO = 3;
public static int RETYTOSOMOTL_IDPARETEMREM = 4;

/**
 * Sizes the value array allocated in SetMainFrm; with BASE_VARS at zero it holds exactly MAX_VARS
 * slots.
 */
public static int MAX_VARS = 4;
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;

/**
 * Stays null until the first GetDOMD call builds it; afterwards every instance returns this same
 * object.
 */
private static DOMDObj MDORefTypeToSourceModuleTypeLink=null;

// Simple-valued private properties
public IDVariant getIDRETYTOSMTL() { return GetPropDirect(RETYTOSOMOTL_IDRETYTOSMTL); }
/**
 * Each getter and setter reads or writes the slot chosen by its property constant through the base
 * class's direct accessors.
 */
public void setIDRETYTOSMTL(IDVariant NewValue) { ChangePropDirect(RETYTOSOMOTL_IDRETYTOSMTL, NewValue,false); }
public IDVariant getIDTIPORIFERI() { return GetPropDirect(RETYTOSOMOTL_IDTIPORIFERI); }
public void setIDTIPORIFERI(IDVariant NewValue) { ChangePropDirect(RETYTOSOMOTL_IDTIPORIFERI, NewValue,false); }
public IDVariant getIDTIPO() { return GetPropDirect(RETYTOSOMOTL_IDTIPO); }
public void setIDTIPO(IDVariant NewValue) { ChangePropDirect(RETYTOSOMOTL_IDTIPO, NewValue,false); }
public IDVariant getIDPARETEMREM() { return GetPropDirect(RETYTOSOMOTL_IDPARETEMREM); }
public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(RETYTOSOMOTL_IDPARETEMREM, NewValue,false); }

public static void ImdbInit(IMDBObj IMDB){}

public RefTypeToSourceModuleTypeLink() {
}

/**
 * A null frame leaves the document unbound; SetMainFrm can bind it later.
 */
public RefTypeToSourceModuleTypeLink(MyWebEntryPoint w, IMDBObj imdb) {
  if (w!=null)
    SetMainFrm(w,imdb);
}

@Override
public void SetMainFrm(Object mainfrm,Object imdb ) {
  // A new imdb counts only if none is held yet or it reports a larger DBSize, e.g. 5 against a
  // held 3; an equal, smaller or null one is ignored.
  boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
  if (MainFrm==null || IMDBChanged) {
    // The frame is kept from the first bind; later binds can only replace the imdb.
    if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
    IMDB=(IMDBObj)imdb;
    // The allocation and initialisation run once, so property values survive a later rebind to a
    // larger imdb.
    if (aVars==null) {
      aVars = new IDVariant[MAX_VARS + BASE_VARS]; 
      MyMDOInit.Initialize(this);
    }
    DOMDObj MD = GetMD();
    // Pushes the frame and imdb into each collection; this type's metadata declares zero
    // collections, so the loop only matters if that count changes.
    for (int i=1;i<=MD.GetNumColl();i++) {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm); 
      c.set_imdb(imdb); 
    }
    super.SetMainFrm(mainfrm, imdb);
  }
}

// Method to retrieve mainfrm
public Object GetMainFrm() { return MainFrm; }

/*******************************************************
* Method to retrieve DocHelper 
*******************************************************/
public IDDocHelper GetDocHelper() {
  // Returns null while unbound, as do the list and cache getters below.
  if (MainFrm!=null) return MainFrm.DocHelper; 
  else return null;
}

// Method to retrieve imdb
public Object GetIMDB() { return IMDB; }

// Method to refresh UI
public void RefreshUI() { if (MainFrm!=null) MainFrm.set_RefreshUI(true); }

// Method to retrieve the modified documents list
public LinkedList GetModifiedList() { 
  if (MainFrm!=null) return MainFrm.DOModifiedList; else return null; 
}

// Method to retrieve SchemaCache
public HashMap GetSchemaCache() { 
  if (MainFrm!=null) return MainFrm.SchemaCache; else return null; 
}

@Override
public IDConnection GetDBObj(boolean Open ) { 
  try {
    // Open picks DBO() over GetDB(); any exception, including one from an unbound frame, falls
    // back to the base implementation.
    return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
  } catch (Exception e) { return super.GetDBObj(Open); }
}

/**
 * Synchronized so concurrent first callers cannot build two metadata objects; the early return
 * makes every later call reuse the cached one.
 */
public static synchronized DOMDObj GetDOMD_RefTypeToSourceModuleTypeLink() {
  if (MDORefTypeToSourceModuleTypeLink!=null) return MDORefTypeToSourceModuleTypeLink;
  MDORefTypeToSourceModuleTypeLink = new DOMDObj();
  MDORefTypeToSourceModuleTypeLink.ObjTag="RefTypeToSourceModuleTypeLink";
  MDORefTypeToSourceModuleTypeLink.ObjGUID="88854EDA-DC16-488E-87D5-70FDD37EE94C";
  MDORefTypeToSourceModuleTypeLink.UIName="Ref Type To Source Module Type Link";
  MDORefTypeToSourceModuleTypeLink.Services=0;
  MDORefTypeToSourceModuleTypeLink.BaseProps=0;
  MDORefTypeToSourceModuleTypeLink.BaseOtherProps=0;
  MDORefTypeToSourceModuleTypeLink.BaseColls=0;
  MDORefTypeToSourceModuleTypeLink.DBCode="EVA_REF_MODULE_TYPE";
  MDORefTypeToSourceModuleTypeLink.DBSchema="QualibusUnitTests..";
  MDORefTypeToSourceModuleTypeLink.SequenceCode="EVA_REF_MODULE_TYPE_ID_EVA_REF_MODULE_TYPE";
  MDORefTypeToSourceModuleTypeLink.DBType=256;
  // Primary-key check: selects a row whose ID equals the document's
  // IDRefTypeToSourceModuleTypeLink value, with property names written between ~~ markers.
  MDORefTypeToSourceModuleTypeLink.AddQuery("4606BD59-1367-4467-9FF8-D9A55653215A","RefTypeToSourceModuleTypeLinks_PK","select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REF_MODULE_TYPE=~~IDRefTypeToSourceModuleTypeLink~~","~~!IDRefTypeToSourceModuleTypeLink~~=~~IDRefTypeToSourceModuleTypeLink~~",1);
  // Foreign-key check that the referenced ID exists in EVA_REFERENCE_TYPES.
  MDORefTypeToSourceModuleTypeLink.AddQuery("BADD4DCE-0F5E-4F8D-BD72-F30C43A93FB5","RefTypeToSourceModuleTypeLinks_FK_EVA_REF_MODULE_TYPE_EVA_REFERENCE_TYPES","select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Tipo Riferimento§~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",3);
  // Four properties, indexed 1 to 4 to match the RETYTOSOMOTL_ constants used by the accessors and
  // SetPropByIndex.
  MDORefTypeToSourceModuleTypeLink.SetNumProp(4);
  MDORefTypeToSourceModuleTypeLink.SetNumOtherProp(0);
  DOMDProp MDP;
  DOMDLinkedDoc DOC;
  // -- IDRETYTOSMTL
  MDP = new DOMDProp(); MDORefTypeToSourceModuleTypeLink.SetProp(1,MDP);
  MDP.Index=1;
  MDP.ObjTag="IDRETYTOSMTL";
  MDP.Name="IDRefTypeToSourceModuleTypeLink";
  MDP.UIName="ID Ref Type To Source Module Type Link";
  MDP.GUID="47230A2B-616F-444C-9B71-2709AD213A8E";
  MDP.Visible=true;
  MDP.DataType=1;
  MDP.MaxLength=10;
  MDP.vScale=0;
  MDP.DBCode="ID_EVA_REF_MODULE_TYPE";
  MDP.PK=true;
  MDP.Nullable=false;
  // Marked as the non-nullable counter key, paired with the SequenceCode set above.
  MDP.Counter=true;
  // -- IDTIPORIFERI
  MDP = new DOMDProp(); MDORefTypeToSourceModuleTypeLink.SetProp(2,MDP);
  MDP.Index=2;
  MDP.ObjTag="IDTIPORIFERI";
  MDP.Name="IDTipoRiferimento";
  MDP.UIName="ID Tipo Riferimento";
  MDP.GUID="79786441-E639-416A-9108-3A37DD08F9EA";
  MDP.Visible=true;
  MDP.DataType=1;
  MDP.MaxLength=10;
  MDP.vScale=0;
  // Links to the ReferenceType document, mapping its REFERENCTYPE_IDTIPORIFERI property onto this
  // document's IDTIPORIFERI.
  DOC = new DOMDLinkedDoc("ReferenceType",1); MDP.LinkedDoc=DOC; 
  DOC.SetName("FK_EVA_REF_MODULE_TYPE_EVA_REFERENCE_TYPES");
  DOC.SetLinkedProp(0,ReferenceType.REFERENCTYPE_IDTIPORIFERI,RETYTOSOMOTL_IDTIPORIFERI);
  MDP.DBCode="ID_EVA_REFERENCE_TYPES";
  MDP.FK=true;
  MDP.Nullable=false;
  // -- IDTIPO
  MDP = new DOMDProp(); MDORefTypeToSourceModuleTypeLink.SetProp(3,MDP);
  MDP.Index=3;
  MDP.ObjTag="IDTIPO";
  MDP.Name="IDTIPO";
  MDP.UIName="ID TIPO";
  MDP.GUID="9626F22E-4359-4828-BD49-DDD9B805B4B2";
  MDP.Visible=true;
  MDP.DataType=1;
  MDP.MaxLength=10;
  MDP.vScale=0;
  // IDTIPO and IDPARETEMREM are plain columns with no key, link or nullability settings.
  MDP.DBCode="ID_TIPO";
  // -- IDPARETEMREM
  MDP = new DOMDProp(); MDORefTypeToSourceModuleTypeLink.SetProp(4,MDP);
  MDP.Index=4;
  MDP.ObjTag="IDPARETEMREM";
  MDP.Name="IDPARENTTEMPLATEREMOTE";
  MDP.UIName="ID PARENT TEMPLATE REMOTE";
  MDP.GUID="51D8056F-CA08-4032-B2B3-054D3FF5714E";
  MDP.Visible=true;
  MDP.DataType=1;
  MDP.MaxLength=10;
  MDP.vScale=0;
  MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";

  MDORefTypeToSourceModuleTypeLink.SetNumColl(0);
  return MDORefTypeToSourceModuleTypeLink;
}

@Override
public DOMDObj GetMD() {
  DOMDObj md = GetDOMD_RefTypeToSourceModuleTypeLink();
  // Runs on every call, so the shared metadata is initialised against whichever frame this
  // instance holds.
  IOTConnector.InitMetadata(GetMainFrm(),md);
  return md;
}

// Method to retrieve a Document MetaData
public DOMDObj GetMD(String ClassName){
 try {
   // Any failure is printed to standard error, and the method returns null.
   return MyMDOInit.GetMetaData(ClassName);
 }catch (Exception e) {
   System.err.println("[RefTypeToSourceModuleTypeLink.GetMD] Exception while computing MetaData: "+e);
 }
 return null;
}

//Method to create a Class
public IDDocument CreateDocument(String ClassName){
 try {
   IDDocument d = MyMDOInit.CreateDocument(ClassName);
   // The frame is asked only when MyMDOInit returns no document; the result is then bound to this
   // document's frame and imdb.
   if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
   d.SetMainFrm(MainFrm,IMDB);
   return d;
 }catch (Exception e) {
   System.err.println("[RefTypeToSourceModuleTypeLink.CreateDocument] Exception while creating document: "+e);
 }
 return null;
}

@Override
public void InitDefaults() {
  super.InitDefaults();
}

@Override
public void Init() throws Exception {
  // Defaults are applied before MDOInit.Init runs.
  InitDefaults();
  MDOInit.Init(this);
}

@Override
public void SetPropByIndex(int Idx,IDVariant NewValue) {
  // Indices 1 to 4 go to the typed setters; any other index is passed to the base class.
  if (Idx==RETYTOSOMOTL_IDRETYTOSMTL) setIDRETYTOSMTL(NewValue);
  else if (Idx==RETYTOSOMOTL_IDTIPORIFERI) setIDTIPORIFERI(NewValue);
  else if (Idx==RETYTOSOMOTL_IDTIPO) setIDTIPO(NewValue);
  else if (Idx==RETYTOSOMOTL_IDPARETEMREM) setIDPARETEMREM(NewValue);
  else super.SetPropByIndex(Idx,NewValue);
}

@Override
public Object GetOtherPropByIndex(int Idx) {
  return super.GetOtherPropByIndex(Idx);
}

@Override
public void SetOtherPropByIndex(int Idx,Object NewValue) {
  super.SetOtherPropByIndex(Idx,NewValue);
}

@Override
public IDCollection GetCollByIndex(int Idx) {
  return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String []SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) { 
}

@Override
public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) { 
  int i;
  String [] SqlText = new String [6];
  if (SqlText[0]==null) {
     super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
     return;
  }
  StringBuffer SQL = new StringBuffer();
  for (i=0;i<6;i++)
    if (SqlText[i]!=null) {
      SQL.append(SqlText[i]);
      // After the third fragment, OnSQLQuery may return an extra condition in AddWC; it is joined
      // with " where " if that fragment is empty and " and " otherwise, e.g. an empty fragment
      // with AddWC "X=1" appends " where X=1".
      if (i==2) { IDVariant AddWC = new IDVariant(); 
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
        if (AddWC.stringValue().length()>0)
          {
          if (SqlText[i].length()==0)
              SQL.append(" where ");          else
              SQL.append(" and ");          SQL.append(AddWC);
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
}

public void InternalValidate(int Reason,IDVariant bError) {
  // Validation is delegated entirely to MDOInit, with bError carrying the outcome back to the
  // caller.
  MDOInit.InternalValidate(this,Reason,bError);
}

public String GetDBExpr(int PropIdx) {
  return "";
}

public static RefTypeToSourceModuleTypeLink CreateRefTypeToSourceModuleTypeLink() {
  // Both shorter overloads pass nulls down to the three-argument factory.
  return CreateRefTypeToSourceModuleTypeLink(null,null); 
}

public static RefTypeToSourceModuleTypeLink CreateRefTypeToSourceModuleTypeLink(Object mainfrm,Object imdb) {
  return CreateRefTypeToSourceModuleTypeLink(mainfrm,imdb,null);
}

// Class Factory
public static RefTypeToSourceModuleTypeLink CreateRefTypeToSourceModuleTypeLink(Object mainfrm,Object imdb, Object mainfrmCF) {
  RefTypeToSourceModuleTypeLink newobj=null;
  // Example: ClassName "a.b.Doc" is split at the last dot into namespace "a.b" and class "Doc"; a
  // name with no dot is created by the application itself.
  if (ClassName==null)
    newobj = new RefTypeToSourceModuleTypeLink((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
  else {
    // mainfrmCF is used only when no frame is given; if both are null, the factory returns null.
    if (mainfrm==null) mainfrm=mainfrmCF;
    if (mainfrm!=null) {
      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
      if (ClassName.lastIndexOf('.')==-1)
        newobj =(RefTypeToSourceModuleTypeLink)app.CreateDocument(ClassName); else {
        String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
        if (cmp!=null)
          newobj=(RefTypeToSourceModuleTypeLink)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); else
          {
          // An unknown component namespace is recorded as a message with the class name as a
          // parameter, and null is returned.
          app.getDTTObj().AddMsg(1,"", 191, "CreateRefTypeToSourceModuleTypeLink", "Can't find component "+CompNameSpace+" while handling RefTypeToSourceModuleTypeLink class factory"); 
          app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
        }
      }
    }
  }  
  return newobj;
}

public static synchronized void SetClassName(String cn) {
  // Synchronized so the name is written under the class lock; it affects every later factory call.
  ClassName = cn;
}

public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
  DOMDObj MD = GetDOMD_RefTypeToSourceModuleTypeLink();
  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  // Changes the shared cached metadata, so the new concept is seen by every instance; the lock is
  // on the single property's definition.
  synchronized(MPR) { MPR.Concept=Concept.stringValue(); }
}

public WebForm Show(int OpenAs) {
  DOMDObj MD = GetMD();
  IDVariant ClassName = new IDVariant(MD.FormName);
  // OnShow may replace the form name, and an empty name means no form is opened.
  OnShow(ClassName);
  if (ClassName.stringValue().length()>0)
    return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this); else
    return null;
}

public static boolean IsMyInstance(Object obj) {
  return (obj instanceof RefTypeToSourceModuleTypeLink);
}

public static String GetClassName(boolean FullName) {
  // For example, with FullName false and Glb.ClassWithPackage true, the package prefix "ValleRio."
  // is stripped, leaving "RefTypeToSourceModuleTypeLink".
  return (FullName 
    ? RefTypeToSourceModuleTypeLink.class.getName() 
    : (Glb.ClassWithPackage(RefTypeToSourceModuleTypeLink.class)?RefTypeToSourceModuleTypeLink.class.getName().substring(RefTypeToSourceModuleTypeLink.class.getPackage().getName().length()+1):RefTypeToSourceModuleTypeLink.class.getName()));    
}

public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error ) {
  // Both forwarding callbacks dereference MainFrm directly, so they expect the document to be
  // bound to a frame.
  if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
  if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
}

}
