/*
 * Defines a document for one row of the PER_TIPI_RUOLI table, with four typed properties: a
 * counter primary key, two foreign keys to TipoPersonale and Utente, and a yes/no VISUALIZZA flag.
 * Property values sit in the inherited aVars array, indexed by the PERTIPIRUOLI_* constants. The
 * static metadata built in GetDOMD_PERTIPIRUOLI describes those same indices to the framework.
 * SetMainFrm must run before the document is used: it allocates the property slots, runs
 * MyMDOInit, and binds the application frame that the helper, cache and database accessors read
 * from.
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

public class PERTIPIRUOLI extends IDDocument
{
  /**
   * Bound once by SetMainFrm and never replaced afterwards; when it is null, the accessors below
   * return null or fall back to the base class.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Class-factory override set by SetClassName; while it is null, CreatePERTIPIRUOLI constructs
   * this class directly.
   */
  private static String ClassName = null;

  /**
   * Property indices start at 1 and must match the Index and SetProp positions used in
   * GetDOMD_PERTIPIRUOLI; MAX_VARS is the count of these slots.
   */
  public static int PERTIPIRUOLI_IDPERROLE = 1;
  public static int PERTIPIRUOLI_IDTIPOANAGR = 2;
  public static int PERTIPIRUOLI_IDUTENTE = 3;
  public static int PERTIPIRUOLI_VISUALIZZA = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Metadata shared by every instance, built lazily on the first call to GetDOMD_PERTIPIRUOLI.
   */
  private static DOMDObj MDOPERTIPIRUOLI = null;

  // Access to property IDPERROLE
  public IDVariant getIDPERROLE()
  {
    return GetPropDirect(PERTIPIRUOLI_IDPERROLE);
  }

  public void setIDPERROLE(IDVariant NewValue)
  {
    ChangePropDirect(PERTIPIRUOLI_IDPERROLE, NewValue, false);
  }

  // Access to property IDTIPOANAGR
  public IDVariant getIDTIPOANAGR()
  {
    return GetPropDirect(PERTIPIRUOLI_IDTIPOANAGR);
  }

  public void setIDTIPOANAGR(IDVariant NewValue)
  {
    ChangePropDirect(PERTIPIRUOLI_IDTIPOANAGR, NewValue, false);
  }

  // Access to property IDUTENTE
  public IDVariant getIDUTENTE()
  {
    return GetPropDirect(PERTIPIRUOLI_IDUTENTE);
  }

  public void setIDUTENTE(IDVariant NewValue)
  {
    ChangePropDirect(PERTIPIRUOLI_IDUTENTE, NewValue, false);
  }

  // Access to property VISUALIZZA
  public IDVariant getVISUALIZZA()
  {
    return GetPropDirect(PERTIPIRUOLI_VISUALIZZA);
  }

  public void setVISUALIZZA(IDVariant NewValue)
  {
    ChangePropDirect(PERTIPIRUOLI_VISUALIZZA, NewValue, false);
  }


  public static void ImdbInit(IMDBObj IMDB)
  {

    // do nothing
  }

  public PERTIPIRUOLI()
  {
    super();
  }

  public PERTIPIRUOLI(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // A new in-memory database replaces the stored one when none is stored yet, or when it reports
    // a larger DBSize, for example 5 against a stored 3; a smaller or equal one is ignored.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

    if (MainFrm == null || IMDBChanged)
    {
      // Only the first frame is kept, so later calls can swap the database but never the frame.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      if (aVars == null)
      { // Initialize properties and collections

        // Allocated once with 4 + 0 slots; a second call skips this, so existing property values
        // survive a database change.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Set MainFrm to subcollections
      DOMDObj MD = GetMD();
      // Collections are numbered from 1; the metadata declares zero collections, so for this class
      // the loop body does not run.
      for (int i=1; i<=MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb((Object)imdb);
      }

      // The base class is told last, after the properties and collections are bound.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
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

  public IDConnection GetDBObj(boolean Open)
  {
    try {

      // Any exception, such as MainFrm still being null, is swallowed, and the base class
      // connection is returned instead.
      return Open ? MainFrm.QualibusDBObject.DBO() :
                    MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e) {
    }
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so that concurrent first callers build the shared metadata only once; later calls
   * return the cached object.
   */
  synchronized public static DOMDObj GetDOMD_PERTIPIRUOLI()
  {
    if (MDOPERTIPIRUOLI != null)
      return MDOPERTIPIRUOLI;

    MDOPERTIPIRUOLI = new DOMDObj();
    MDOPERTIPIRUOLI.ObjTag = "PERTIPIRUOLI";
    MDOPERTIPIRUOLI.ObjGUID = "CACD0837-17E0-47D3-AFC8-F08471FF88C4";
    MDOPERTIPIRUOLI.UIName = "PER TIPI RUOLI";
    MDOPERTIPIRUOLI.Services = 0;
    MDOPERTIPIRUOLI.BaseProps = 0;
    MDOPERTIPIRUOLI.BaseOtherProps = 0;
    MDOPERTIPIRUOLI.BaseColls = 0;
    MDOPERTIPIRUOLI.DBCode = "PER_TIPI_RUOLI";
    MDOPERTIPIRUOLI.DBSchema = "QualibusUnitTests..";
    MDOPERTIPIRUOLI.SequenceCode = "PER_TIPI_RUOLI_ID_PER_ROLE";
    MDOPERTIPIRUOLI.DBType = 256;
    // Three existence checks over the properties named between ~~ markers: the primary key, then
    // one check for each foreign-key target table.
    MDOPERTIPIRUOLI.AddQuery("71B52DFE-83BF-4F37-BDAE-D8A8E487C4F3", "PERTIPIRUOLI_PK", "select 1 from PER_TIPI_RUOLI where ID_PER_ROLE=~~IDPERROLE~~", "~~!IDPERROLE~~=~~IDPERROLE~~", 1);
    MDOPERTIPIRUOLI.AddQuery("A853759F-89F4-43A1-997A-88235D1D6285", "PERTIPIRUOLI_FK_PER_RUOLI_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
    MDOPERTIPIRUOLI.AddQuery("F2F4F27B-D3D3-44FA-AC7E-18E564078526", "PERTIPIRUOLI_FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR", "select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~", "PER TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 3);
    MDOPERTIPIRUOLI.SetNumProp(4);
    MDOPERTIPIRUOLI.SetNumOtherProp(0);
    // A single MDP variable is reused: each property is registered with SetProp first and then
    // filled in, before MDP points at a new DOMDProp.
    DOMDProp MDP = new DOMDProp();

    MDOPERTIPIRUOLI.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDPERROLE";
    MDP.Name = "IDPERROLE";
    MDP.UIName = "ID PER ROLE";
    MDP.GUID = "6243D281-B292-4C8B-A452-DBB5BFA3CB8A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PER_ROLE";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    MDP = new DOMDProp();

    MDOPERTIPIRUOLI.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDTIPOANAGR";
    MDP.Name = "IDTIPOANAGR";
    MDP.UIName = "ID TIPO ANAGR";
    MDP.GUID = "DEFBD26F-188B-4A64-A659-24CBFA789F16";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoPersonale", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR");
    // Links TipoPersonale's IDTIPOANAGR property to this document's IDTIPOANAGR property through
    // the named foreign key.
    DOC.SetLinkedProp(0, TipoPersonale.TIPOPERSONAL_IDTIPOANAGR, PERTIPIRUOLI_IDTIPOANAGR);
    MDP.DBCode = "ID_TIPO_ANAGR";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();

    MDOPERTIPIRUOLI.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "Id Utente";
    MDP.GUID = "C9E052B1-7A4B-472B-BAA4-3864B4552DAA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_PER_RUOLI_NGT_UTENTI");
    // Links Utente's IDUTENTE property to this document's IDUTENTE property.
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PERTIPIRUOLI_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();

    MDOPERTIPIRUOLI.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "VISUALIZZA";
    MDP.Name = "VISUALIZZA";
    MDP.UIName = "VISUALIZZA";
    MDP.GUID = "3627A4B3-D4BF-4080-A47C-238A69336923";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    // The domain is a list of quoted pairs for the YESNODOMAIN concept, in a one-character column.
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "VISUALIZZA";
    MDP.Nullable = false;
    // With zero collections declared, GetCollByIndex is never reached from the SetMainFrm loop.
    MDOPERTIPIRUOLI.SetNumColl(0);
    return MDOPERTIPIRUOLI;
  }

  // *****************
  // IDDocument Interface
  // *****************
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_PERTIPIRUOLI();
    // The cached metadata goes through IOTConnector for this frame each time, before it is
    // returned.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[PERTIPIRUOLI.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  public IDDocument CreateDocument(String ClassName)
  {

    try {
      // The local initializer is tried first and the frame's factory second; if both give null,
      // the call on d throws, the error is logged, and null is returned.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch(Exception e) {
      System.err.println("[PERTIPIRUOLI.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are set before MDOInit.Init runs.
    InitDefaults();
    MDOInit.Init((IDDocument)this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Indices 1 to 4 go to the typed setters; any other index is passed to the base class.
    if (Idx == PERTIPIRUOLI_IDPERROLE)
      setIDPERROLE(NewValue);
    else
    if (Idx == PERTIPIRUOLI_IDTIPOANAGR)
      setIDTIPOANAGR(NewValue);
    else
    if (Idx == PERTIPIRUOLI_IDUTENTE)
      setIDUTENTE(NewValue);
    else
    if (Idx == PERTIPIRUOLI_VISUALIZZA)
      setVISUALIZZA(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    // When no SQL part is filled in, the base class builds the value source.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i=0; i<6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);

        // Part 2 holds the filter section: any extra condition returned by OnSQLQuery is joined
        // with " where " if that part is empty, or with " and " otherwise. For example, an empty
        // part 2 and the condition X=1 add " where X=1".
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return "";
  }


  public static PERTIPIRUOLI CreatePERTIPIRUOLI()
  {
    return CreatePERTIPIRUOLI(null, null);
  }
  public static PERTIPIRUOLI CreatePERTIPIRUOLI(Object mainfrm, Object imdb)
  {
    return CreatePERTIPIRUOLI(mainfrm, imdb, null);
  }
  /**
   * With an override name set, the document is created by the application, or by the component
   * whose namespace is the text before the last dot. For example, "Comp.Doc" asks component Comp
   * for "Doc". If no frame is given, mainfrmCF is used; with neither, or with an unknown
   * component, the result is null.
   */
  public static PERTIPIRUOLI CreatePERTIPIRUOLI(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    PERTIPIRUOLI newobj = null;

    if (ClassName == null)
      newobj = new PERTIPIRUOLI((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      if (mainfrm == null)
        mainfrm = mainfrmCF;

      if (mainfrm != null) {
        IWebEntryPoint    app     = ((IWebEntryPoint)mainfrm).GetApplication();

        if (ClassName.lastIndexOf('.') == -1)
          newobj = (PERTIPIRUOLI)app.CreateDocument(ClassName);
        else {
          String          CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

          if (cmp != null)
            newobj = (PERTIPIRUOLI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // A missing component is only reported through the application's message log, so
            // callers must check for a null result.
            app.getDTTObj().AddMsg(1, "", 191, "CreatePERTIPIRUOLI", "Can't find component " + CompNameSpace + " while handling PERTIPIRUOLI class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  synchronized public static void SetClassName(String cn)
  {
    ClassName = cn;
  }

  /**
   * Changes the shared metadata, so the new concept applies to every instance, not just one. The
   * lock covers only that property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_PERTIPIRUOLI();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());

    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    // OnShow may rewrite the form name; an empty name means no form is opened and null is
    // returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof PERTIPIRUOLI;
  }

  public static String GetClassName(boolean FullName)
  {
    // For FullName the result is "ValleRio.PERTIPIRUOLI"; otherwise, when Glb.ClassWithPackage is
    // true, the package prefix and its dot are removed, giving "PERTIPIRUOLI".
    return FullName ? PERTIPIRUOLI.class.getName() :
                      (Glb.ClassWithPackage(PERTIPIRUOLI.class) ? PERTIPIRUOLI.class.getName().
                                                                  substring(PERTIPIRUOLI.class.getPackage().getName().length()+1) :
                                                                  PERTIPIRUOLI.class.getName());
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // MainFrm is read without a null check, so this and the next callback need the frame bound
    // first; the helper is optional.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    // Hands the property definition to the frame's DocHelper, if there is one, so it can adjust
    // it.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

}
