/*
 * Defines a document type with two indexed variant properties (background color and type ID) and
 * one plain object property (linked module), described by a metadata object built once and shared
 * by every instance. SetMainFrm wires an instance to its main frame and in-memory database,
 * allocates the property slots and initializes it, and the accessors that read the frame's helper,
 * modified list and schema cache depend on that wiring. The static CreateCollegamento factories
 * either construct this class directly or, after SetClassName, delegate to the application or a
 * named component. A member rule sets the background color.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

public class Collegamento extends com.progamma.doc.IDDocument
{
  /**
   * Assigned only the first time SetMainFrm runs; until then the helper, modified-list and
   * schema-cache getters return null.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * May be replaced later by SetMainFrm, but only by an IMDB that reports a larger DBSize.
   */
  private IMDBObj IMDB;
  /**
   * While null, the factory builds this class itself; once set, creation goes through the
   * application or a component namespace.
   */
  private static String ClassName = null;
  /**
   * Property indices are 1-based and must match the SetProp indices in the metadata and the
   * branches in SetPropByIndex.
   */
  public static int COLLEGAMENTO_BACKGROCOLOR = 1;
  public static int COLLEGAMENTO_TYPEID = 2;
  /**
   * Together with BASE_VARS this sizes the aVars slot array, here 2 + 0 = 2.
   */
  public static int MAX_VARS=2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  // Other Props
  public Object LINKEDMODULE = null; 
  /**
   * Built lazily by GetDOMD_Collegamento and then returned to every caller.
   */
  private static DOMDObj MDOCollegamento;

  // Property Accessor Methods
  public IDVariant getBACKGROCOLOR() { return (GetPropDirect(COLLEGAMENTO_BACKGROCOLOR)); }
  /**
   * Both setters write through ChangePropDirect by index, so SetPropByIndex reaches the same
   * slots.
   */
  public void setBACKGROCOLOR( IDVariant NewValue) {  ChangePropDirect(COLLEGAMENTO_BACKGROCOLOR, NewValue, false); }
  public IDVariant getTYPEID() { return (GetPropDirect(COLLEGAMENTO_TYPEID)); }
  public void setTYPEID( IDVariant NewValue) {  ChangePropDirect(COLLEGAMENTO_TYPEID, NewValue, false); }

  // IMDB management
  public static void ImdbInit(IMDBObj IMDB)
    {
    }
  
  // Constructors
  public Collegamento()
  {
  }

  /**
   * With a null frame the instance stays unwired; the argument-less factory overloads pass null
   * here.
   */
  public Collegamento(MyWebEntryPoint w, IMDBObj imdb)
    {
    if(w!=null) SetMainFrm(w, imdb);
    }
  
  // Other methods and code
   public void SetMainFrm(Object mainfrm, Object imdb)
    {
      // True only when a new imdb is given and none is held or the new one is larger; e.g. held
      // size 10, new 12 gives true, new 8 gives false.
      boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize())); 
      if (MainFrm == null || IMDBChanged)
      {
        
        // The frame is kept from the first call; later calls only swap the IMDB.
        if (MainFrm == null)
          MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB = (IMDBObj)imdb;
        // Slots are allocated and MyMDOInit.Initialize runs only on the first wiring, so re-wiring
        // keeps current property values.
        if (aVars == null) {
          aVars = new IDVariant[MAX_VARS + BASE_VARS];
          MyMDOInit.Initialize(this);
        }
        DOMDObj MD = GetMD();
        // Collections are indexed from 1 to GetNumColl, and each gets the same frame and imdb as
        // the document.
        for (int i=1;i<=MD.GetNumColl();i++) {
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
        }
      
      // Reached only inside the if, so a call that neither sets the frame nor brings a larger IMDB
      // does nothing.
      super.SetMainFrm(mainfrm, imdb);
      }
    }

  public Object GetMainFrm()
    {
      return MainFrm;
    }
  public com.progamma.doc.IDDocHelper GetDocHelper() { 
    if (MainFrm != null) return MainFrm.DocHelper;
    return null;
  }

  public Object GetIMDB()
    {
      return IMDB;
    }
  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }
  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    return null;
  }
  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    return null;
  }
  public com.progamma.IDConnection GetDBObj(boolean Open)
    {
      return (super.GetDBObj(Open));
    }
  
  /**
   * Synchronized so concurrent first calls build the shared metadata once.
   */
  public static synchronized DOMDObj GetDOMD_Collegamento()
    {
    if (MDOCollegamento != null)
     return MDOCollegamento;

    MDOCollegamento = new DOMDObj();

    // Object Header
    MDOCollegamento.ObjTag = "Collegamento";
    MDOCollegamento.ObjGUID = "A603F00E-C276-4989-BC2A-6046FCC67EF1";
    MDOCollegamento.UIName = "Collegamento";
    MDOCollegamento.Services = 0;
    MDOCollegamento.BaseProps = 0;
    MDOCollegamento.BaseOtherProps = 0;
    MDOCollegamento.BaseColls = 0;
    // These counts must agree with the SetProp and SetOtherProp indices filled below: two
    // properties, one other property.
    MDOCollegamento.SetNumProp(2);
    MDOCollegamento.SetNumOtherProp(1);

    // Other Props 
    DOMDProp MDP;
     MDP = new DOMDProp();
    // Slot 1 here matches case 1 in GetOtherPropByIndex and SetOtherPropByIndex.
    MDOCollegamento.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "LINKEDMODULE";
    MDP.Name = "LinkedModule";
    MDP.UIName = "Linked Module";
    MDP.Description = "The Main Module Linked to another Main Module";
    MDP.GUID = "1321F510-354A-437D-8288-D4FB7FAFC3A0";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    // Properties 
     MDP = new DOMDProp();
    // Index 1 matches COLLEGAMENTO_BACKGROCOLOR.
    MDOCollegamento.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "BACKGROCOLOR";
    MDP.Name = "BackgroundColor";
    MDP.UIName = "Background Color";
    MDP.GUID = "3CD7D896-ECAF-44E8-9226-365A053D1FCA";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
     MDP = new DOMDProp();
    // Index 2 matches COLLEGAMENTO_TYPEID.
    MDOCollegamento.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "TYPEID";
    MDP.Name = "TypeID";
    MDP.UIName = "Type ID";
    MDP.Description = "IdTipoReference or KordID for custom data or DiscussionId for Discussions";
    MDP.GUID = "0F525876-A500-4E28-9283-A8E6A3FFECFE";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Props and Children
    MDOCollegamento.SetNumColl(0);
    return MDOCollegamento;
  }

  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Collegamento();

    // Applied on every GetMD call, using the current main frame, which may still be null.
    IOTConnector.InitMetadata(GetMainFrm(), md);

    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
    try
      {
      // Any exception from the lookup is printed and turned into a null result.
      return (MyMDOInit.GetMetaData(ClassName));
      }
    catch (Exception e)
      {
      System.err.println("[Collegamento.GetMD] Exception while computing MetaData: " + e);
      return null;
      }
  }
  public IDDocument CreateDocument(String ClassName)
  {
    try
      {
        // The local lookup comes first; the main frame's factory is tried only when it returns
        // null.
        IDDocument d = MyMDOInit.CreateDocument(ClassName);
        if (d == null && MainFrm != null)
          d = MainFrm.CreateDocument(ClassName);
      // The new document shares this document's frame and IMDB.
      d.SetMainFrm(MainFrm, IMDB);
      return (d);
      }
    catch (Exception e)
      {
      System.err.println("[Collegamento.CreateDocument] Exception while creating document: " + e);
      return null;
      }
  }

   public void InitDefaults()
    {
    super.InitDefaults();
    }

  public void Init() throws java.lang.Exception {
    // Defaults are set before MDOInit.Init runs on this instance.
    InitDefaults();
    MDOInit.Init(this);
  }
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices not handled here fall through to the superclass.
    if (Idx == COLLEGAMENTO_BACKGROCOLOR) { setBACKGROCOLOR(NewValue); return; }
    if (Idx == COLLEGAMENTO_TYPEID) { setTYPEID(NewValue); return; }
    super.SetPropByIndex(Idx,NewValue);
  }
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
      {
        case 1:
          return (LINKEDMODULE);
        default:
          return super.GetOtherPropByIndex(Idx);
      }
  }
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
      {
        case 1:
        // The value is stored locally and then also passed to the superclass, for every index.
        LINKEDMODULE = NewValue; 
        break;
      }

    super.SetOtherPropByIndex(Idx, NewValue);
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    return (super.GetCollByIndex(Idx));
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, IDDocument DummyDoc) {
    String SqlText[] = new String[6];
    // if SqlText[0] is null, there is no master query, just call super
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else {
      StringBuffer SQL = new StringBuffer();
      for (int i=0;i<6;i++)
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          // Once part 2 is appended, the text so far goes to DummyDoc.OnSQLQuery with type 2; any
          // extra clause it returns is joined with " where " when part 2 is empty, otherwise with
          // " and ".
          if (i == 2) {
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
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

   }

  // Validation rules

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  // Renamed and multi-source properties management
  public String GetDBExpr(int PropIdx) {
    // Every property index yields an empty expression.
    return("");
  }



  // Instance Creation
  public static Collegamento CreateCollegamento()
  {
    return (CreateCollegamento(null, null));
  }
  public static Collegamento CreateCollegamento(Object mainfrm, Object imdb)
  {
    return (CreateCollegamento(mainfrm, imdb, null));
  }
  public static Collegamento CreateCollegamento(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    Collegamento newobj = null;
  IWebEntryPoint app;

    // Without a class name the frame and imdb go straight to the constructor.
    if (ClassName == null)
      newobj = new Collegamento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      // mainfrmCF is used only when mainfrm is null; if both are null the result is null.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot goes to the application; with one, the text before the last dot is
        // the namespace, so "a.b.Doc" gives namespace "a.b" and class "Doc".
        if (ClassName.lastIndexOf('.') == -1) 
          newobj = (Collegamento) app.CreateDocument(ClassName);
        else {
          // class name qualified by a component namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (Collegamento) (cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
          }
          else {
            // With no matching component, a message and the class name are logged and null is
            // returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamento", "Can't find component " + CompNameSpace + " while handling Collegamento class factory");
            app.getDTTObj().AddParameter("", "", "ClassName",ClassName);
          }
        }
      }
    }
    return (newobj);
  }
  /**
   * Affects every later CreateCollegamento call.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_Collegamento();
    // PropIdx uses the same 1-based numbering as the property constants; the Concept write is
    // locked on that shared property object.
    DOMDProp MPR = MD.GetProp( PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue(); 
    }
  }

  public com.progamma.is.WebForm Show(int OpenAs)
  {  
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change the form name; if it ends up empty, no form is opened and null is
    // returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return (com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this));
    else
      return null; 
  }
  
  
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof Collegamento ? true : false);
  }
  
  public static String GetClassName(boolean FullName) {
    // Without FullName, and when Glb.ClassWithPackage reports true, the package and its dot are
    // cut off: "ValleRio.Collegamento" becomes "Collegamento".
    return(FullName ? Collegamento.class.getName() : (Glb.ClassWithPackage(Collegamento.class) ? Collegamento.class.getName().substring(Collegamento.class.getPackage().getName().length()+1) : Collegamento.class.getName()));
  }
  

  // Handlers
  public void AfterSQLQuery( IDVariant SQLQuery,  IDVariant Type,  IDCachedRowSet RecordSet,  IDVariant Error) { 
    // Forwarded with this document to the main frame's DocHelper, when one is set.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  };
  public void OnGetNamedPropertyDefinition( IDVariant PropertyName,  DOMDProp PropertyDefinition) { 
    // Same forwarding pattern as AfterSQLQuery, letting the helper fill in the property
    // definition.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  };

  // Member Rules

  public int computeBackgroundColor()
{
  // Returns 0 on success and -1 after the error has been passed to the frame's ErrObj.
  int ReturnStatus = 0;
  try
  {
    // Each channel is built as an IDVariant and read back as an int; the packed Glb.RGB result is
    // stored through the property setter.
    setBACKGROCOLOR(new IDVariant( Glb.RGB(new IDVariant(255L).intValue() , 
                                           new IDVariant(255L).intValue() , 
                                           new IDVariant(255L).intValue() , 
                                           new IDVariant(100L).intValue())));
  }
  catch(Exception e)
  {
    MainFrm.ErrObj.ProcError("Collegamento", "computeBackgroundColor", e);
    ReturnStatus = -1;
  }
  return(ReturnStatus);
}
}
