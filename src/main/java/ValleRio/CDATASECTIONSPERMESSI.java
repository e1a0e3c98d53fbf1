/*
 * Represents one row of the CDATA_SECTIONS_PERMESSI table as a document: a user id and a CDATA
 * section id, which together form the key, plus a Selected flag. The three values sit in the
 * inherited aVars array and are read and written by index. Column, query and linked-document
 * metadata is built once into a static object that all instances share. An instance has to be
 * attached to an entry point and an in-memory database through SetMainFrm before it uses helpers,
 * connections or collections, and several accessors return null until then. Static factory methods
 * create instances directly, or through another class when one is named with SetClassName.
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

public class CDATASECTIONSPERMESSI extends IDDocument {
  /**
   * Assigned by the first SetMainFrm call made while it is still null. Later calls keep it even
   * when they pass a different entry point.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a database that reports a larger DBSize than the current
   * one.
   */
  private IMDBObj IMDB;
  /**
   * When non-null, the factory methods create instances through the application using this name
   * instead of the constructor. A dotted value names a component namespace before the last dot.
   */
  private static String ClassName = null;
  /**
   * One-based property indexes that match the Index values in the metadata and the dispatch in
   * SetPropByIndex.
   */
  public static int CDATSECTPERM_IDUTENTE = 1;
  public static int CDATSECTPERM_IDCDATASEC = 2;
  public static int CDATSECTPERM_SELECTED = 3;
  /**
   * Together with BASE_VARS, gives the length of the aVars array allocated in SetMainFrm.
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  private static DOMDObj MDOCDATASECTIONSPERMESSI;
  
  public IDVariant getIDUTENTE() {
    return GetPropDirect(CDATSECTPERM_IDUTENTE);
  }
  
  public void setIDUTENTE(IDVariant NewValue) {
    ChangePropDirect(CDATSECTPERM_IDUTENTE, NewValue, false);
  }
  
  public IDVariant getIDCDATASEC() {
    return GetPropDirect(CDATSECTPERM_IDCDATASEC);
  }
  
  public void setIDCDATASEC(IDVariant NewValue) {
    ChangePropDirect(CDATSECTPERM_IDCDATASEC, NewValue, false);
  }
  
  public IDVariant getSELECTED() {
    return GetPropDirect(CDATSECTPERM_SELECTED);
  }
  
  public void setSELECTED(IDVariant NewValue) {
    ChangePropDirect(CDATSECTPERM_SELECTED, NewValue, false);
  }
  
  /**
   * Empty, so the class registers nothing in the in-memory database.
   */
  public static void ImdbInit(IMDBObj IMDB) {
  }
  
  public CDATASECTIONSPERMESSI() {
  }
  
  /**
   * With a null entry point the object stays unattached, and aVars is not allocated until
   * SetMainFrm is called.
   */
  public CDATASECTIONSPERMESSI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb); 
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Example: with a current database of DBSize 5, a new one of size 8 counts as a change, while
    // one of size 5 or 3 does not. A null imdb never counts.
    boolean IMDBChanged = (imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
    // After attachment, calls with the same or a smaller database do nothing.
    if (this.MainFrm == null || IMDBChanged) {
      if (this.MainFrm == null)
        this.MainFrm = (MyWebEntryPoint)mainfrm; 
      this.IMDB = (IMDBObj)imdb;
      // Values are allocated and initialised by MyMDOInit only once, so re-attaching to a larger
      // database keeps the existing property values.
      if (this.aVars == null) {
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      } 
      DOMDObj MD = GetMD();
      // Collections are indexed from 1. The metadata declares zero collections, so the loop body
      // does not run.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm((Object)this.MainFrm);
        c.set_imdb(imdb);
      } 
      // The base class is told last, after the fields and any collections already point at the new
      // owner.
      super.SetMainFrm(mainfrm, imdb);
    } 
  }
  
  public Object GetMainFrm() {
    return this.MainFrm;
  }
  
  public IDDocHelper GetDocHelper() {
    if (this.MainFrm != null)
      return this.MainFrm.DocHelper; 
    return null;
  }
  
  public Object GetIMDB() {
    return this.IMDB;
  }
  
  public void RefreshUI() {
    if (this.MainFrm != null)
      this.MainFrm.set_RefreshUI(true); 
  }
  
  public LinkedList GetModifiedList() {
    if (this.MainFrm != null)
      return this.MainFrm.DOModifiedList; 
    return null;
  }
  
  public HashMap GetSchemaCache() {
    if (this.MainFrm != null)
      return this.MainFrm.SchemaCache; 
    return null;
  }
  
  /**
   * Open selects between DBO() and GetDB() on the entry point's database object. Any exception,
   * including one from an unattached document, falls back to the base implementation.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? this.MainFrm.QualibusDBObject.DBO() : 
        this.MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    } 
  }
  
  /**
   * Synchronized so that concurrent first calls build only one metadata object. Every later call
   * returns the cached one.
   */
  public static synchronized DOMDObj GetDOMD_CDATASECTIONSPERMESSI() {
    if (MDOCDATASECTIONSPERMESSI != null)
      return MDOCDATASECTIONSPERMESSI; 
    MDOCDATASECTIONSPERMESSI = new DOMDObj();
    MDOCDATASECTIONSPERMESSI.ObjTag = "CDATASECTIONSPERMESSI";
    MDOCDATASECTIONSPERMESSI.ObjGUID = "EF4C8BE1-0307-4FF2-9362-916CB935A8C5";
    MDOCDATASECTIONSPERMESSI.UIName = "CDATA SECTIONS PERMESSI";
    MDOCDATASECTIONSPERMESSI.Services = 0;
    MDOCDATASECTIONSPERMESSI.BaseProps = 0;
    MDOCDATASECTIONSPERMESSI.BaseOtherProps = 0;
    MDOCDATASECTIONSPERMESSI.BaseColls = 0;
    MDOCDATASECTIONSPERMESSI.DBCode = "CDATA_SECTIONS_PERMESSI";
    MDOCDATASECTIONSPERMESSI.DBSchema = "QualibusUnitTests..";
    MDOCDATASECTIONSPERMESSI.SequenceCode = "CDATA_SECTIONS_PERMESSI_$F";
    MDOCDATASECTIONSPERMESSI.DBType = 256;
    // The ~~NAME~~ markers are filled from the document's properties. The PK query looks for an
    // existing row with the same user and section. Each FK query looks for the referenced row in
    // CDATA_SECTIONS or NGT_UTENTI.
    MDOCDATASECTIONSPERMESSI.AddQuery("5487BE4F-E860-4622-B892-AE26CD9642AB", "CDATASECTIONSPERMESSI_PK", "select 1 from CDATA_SECTIONS_PERMESSI where ID_UTENTE=~~IDUTENTE~~ and ID_CDATA_SEC=~~IDCDATASEC~~", "~~!IDUTENTE~~=~~IDUTENTE~~, ~~!IDCDATASEC~~=~~IDCDATASEC~~", 1);
    MDOCDATASECTIONSPERMESSI.AddQuery("9FAC7A5B-61FE-4107-8C63-0C3E61F173EE", "CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI01", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section§~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
    MDOCDATASECTIONSPERMESSI.AddQuery("38A02759-F0FD-4FC3-82CE-B1FDF3BF0A83", "CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI02", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);

    MDOCDATASECTIONSPERMESSI.SetNumProp(3);
    MDOCDATASECTIONSPERMESSI.SetNumOtherProp(0);
    DOMDProp MDP = new DOMDProp();
    MDOCDATASECTIONSPERMESSI.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    
    MDP.UIName = "Id Utente";
    MDP.GUID = "80DFE5AB-FD24-4F34-978D-32062FD6E025";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDUTENTE to the Utente document's UTENTE_IDUTENTE property under the constraint name
    // used by the second FK query.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CDATA_SECTIONS_PERMESSI02");
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, CDATSECTPERM_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    // The key is composite: IDUTENTE and IDCDATASEC are both marked PK and FK, and neither is
    // nullable.
    MDP.PK = true;
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCDATASECTIONSPERMESSI.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDCDATASEC";
    MDP.Name = "IDCDATASEC";
    
    MDP.UIName = "ID CDATA SEC";
    MDP.GUID = "2AE15158-21C3-4CC0-BAFB-930A07873F3D";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("CdataSection", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CDATA_SECTIONS_PERMESSI01");
    DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, CDATSECTPERM_IDCDATASEC);
    MDP.DBCode = "ID_CDATA_SEC";
    MDP.PK = true;
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCDATASECTIONSPERMESSI.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "SELECTED";
    MDP.Name = "Selected";
    
    MDP.UIName = "Selected";
    MDP.GUID = "8A10B45F-5952-4B69-9483-B49DA8CB41F2";
    // Selected is neither a key nor a linked property. Its domain lists four quoted values.
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Additional Properties";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // With no collections, GetCollByIndex and the loop in SetMainFrm have nothing to visit.
    MDOCDATASECTIONSPERMESSI.SetNumColl(0);

    return MDOCDATASECTIONSPERMESSI;
  }
  
  /**
   * Each call runs IOTConnector.InitMetadata on the shared metadata with this document's entry
   * point, which may be null.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDATASECTIONSPERMESSI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Errors are printed to standard error and turned into a null result.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[CDATASECTIONSPERMESSI.GetMD] Exception while computing MetaData: " + e);
      return null;
    } 
  }
  
  /**
   * Tries MyMDOInit first and falls back to the entry point. The new document is attached to this
   * one's entry point and database. If neither source yields a document, the SetMainFrm call on
   * null throws and the catch returns null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && this.MainFrm != null)
        d = this.MainFrm.CreateDocument(ClassName); 
      d.SetMainFrm(this.MainFrm, this.IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[CDATASECTIONSPERMESSI.CreateDocument] Exception while creating document: " + e);
      return null;
    } 
  }
  
  public void InitDefaults() {
    super.InitDefaults();
  }
  
  /**
   * Defaults are set before MDOInit.Init runs.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Indexes outside 1 to 3 go to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == CDATSECTPERM_IDUTENTE) {
      setIDUTENTE(NewValue);
    } else if (Idx == CDATSECTPERM_IDCDATASEC) {
      setIDCDATASEC(NewValue);
    } else if (Idx == CDATSECTPERM_SELECTED) {
      setSELECTED(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    } 
  }
  
  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }
  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {}
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // No own query parts are defined, so the base implementation handles the value source
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else {
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          if (i == 2) {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length() == 0) {
                SQL.append(" where ");
              } else {
                SQL.append(" and ");
              } 
              SQL.append(AddWC);
            } 
          } 
        } 
      } 
      SQLStmt.set(new IDVariant(SQL.toString()));
    } 
  }
  
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  
  public static CDATASECTIONSPERMESSI CreateCDATASECTIONSPERMESSI() {
    return CreateCDATASECTIONSPERMESSI(null, null);
  }
  
  public static CDATASECTIONSPERMESSI CreateCDATASECTIONSPERMESSI(Object mainfrm, Object imdb) {
    return CreateCDATASECTIONSPERMESSI(mainfrm, imdb, null);
  }
  
  /**
   * Without a ClassName, the constructor is used directly. Otherwise mainfrmCF is used when
   * mainfrm is null, and with neither the result is null. Example: ClassName "Pkg.Sub.Doc" looks
   * up component "Pkg.Sub" and asks it for "Doc", while "Doc" alone is created by the application.
   */
  public static CDATASECTIONSPERMESSI CreateCDATASECTIONSPERMESSI(Object mainfrm, Object imdb, Object mainfrmCF) {
    CDATASECTIONSPERMESSI newobj = null;
    if (ClassName == null) {
      newobj = new CDATASECTIONSPERMESSI((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null)
        mainfrm = mainfrmCF; 
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (CDATASECTIONSPERMESSI)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = (WebEntryPoint)app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (CDATASECTIONSPERMESSI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // A missing component is recorded as a message with the class name as a parameter, and
            // the method returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCDATASECTIONSPERMESSI", "Can't find component " + CompNameSpace + " while handling CDATASECTIONSPERMESSI class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          } 
        } 
      } 
    } 
    return newobj;
  }
  
  /**
   * Affects every later factory call in the process, because ClassName is static.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }
  
  /**
   * Changes the shared metadata, so the concept applies to all instances. The lock is taken on the
   * single property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_CDATASECTIONSPERMESSI();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    } 
  }
  
  /**
   * OnShow may replace the form name. An empty name opens no form and returns null.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument)this); 
    return null;
  }
  
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof CDATASECTIONSPERMESSI;
  }
  
  /**
   * Example: with FullName false and a packaged class, "ValleRio.CDATASECTIONSPERMESSI" becomes
   * "CDATASECTIONSPERMESSI".
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? CDATASECTIONSPERMESSI.class.getName() : (Glb.ClassWithPackage(CDATASECTIONSPERMESSI.class) ? 
      CDATASECTIONSPERMESSI.class.getName().substring(CDATASECTIONSPERMESSI.class.getPackage().getName().length() + 1) : 
      CDATASECTIONSPERMESSI.class.getName());
  }
  
  /**
   * Both this handler and the next forward the event, with this document, to the entry point's
   * document helper, and do nothing when no helper is set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    if (this.MainFrm.DocHelper != null)
      this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error); 
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (this.MainFrm.DocHelper != null)
      this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition); 
  }
}
