/*
 * Holds a destination web form and a source document, and relays named notification messages to
 * that form. setup stores both references; notify then matches the message against four fixed
 * strings and calls SendMessage on the destination, passing itself and the source document, plus a
 * result file path for "editor_result". The metadata is built once and cached; it declares the two
 * references as private other properties 1 and 2, which the index-based accessors map onto the
 * fields. SetMainFrm must run before most methods, since they dereference MainFrm. The static
 * factory can hand creation to another class chosen through SetClassName.
 */
package ValleRio;

import OO.FileResult;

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

public class FormNotifier extends IDDocument {

  /**
   * Application entry point, set only by the first SetMainFrm call with a non-null frame and never
   * replaced afterwards; the document helper, modified list, schema cache and error object are all
   * read through it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database; unlike MainFrm it is replaced whenever SetMainFrm receives a larger one.
   */
  private IMDBObj IMDB;
  
  // My Class Name Static Property
  private static String ClassName = null;
  
  // Padding for the aVars (properties) array, for documents that declare
  // extra properties or collections at runtime
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;  // this is the expected number of properties
  public static int BASE_COLLS = 0; // this is the expected number of collections
  
  // PROPERTIES --------------------------------------------------------------------------
  private WebForm DESTINATION = null;
  
  /**
   * Source document forwarded with every message sent to DESTINATION; exposed as other property
   * index 2.
   */
  private IDDocument SOURCEDOCUME = null;
  
  // MetaData object   
  private static DOMDObj MDOFormNotifier;
  
  public static void ImdbInit(IMDBObj IMDB) {
  // Can be used to perform imdb (in memory database) initialization for entities that this class references.            
  }
  
  //  CONSTRUCTORS -----------------------------------------------------------------
  public FormNotifier() {}

  public FormNotifier(MyWebEntryPoint w,IMDBObj imdb) {
     if (w != null) SetMainFrm(w,imdb);
  }

  // This method must be called to initialize this document
  public void SetMainFrm(Object mainfrm,Object imdb) {
    // Reinitialisation is needed only when a non-null imdb arrives and either none is held yet or
    // the new one is larger, e.g. a held DBSize of 10 and a new one of 12 triggers it, while a new
    // one of 8 does not.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null) {
        MainFrm = (MyWebEntryPoint) mainfrm;
      } 
      IMDB = (IMDBObj) imdb;
      // The property array and metadata initialisation happen once per instance, on the first
      // effective call, because aVars stays non-null afterwards.
      if (aVars == null) { // first time in SetMainFrm
        aVars = new IDVariant[MAX_VARS + BASE_VARS]; // note: aVars is in super
        MyMDOInit.Initialize(this);
      }  
      // MainFrm and imdb are set also on the collections
      DOMDObj MD = GetMD();
        // Collection indexes are 1-based, so the loop runs from 1 through GetNumColl inclusive.
        for(int i = 1;i<=MD.GetNumColl(); i++) {
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb( imdb );
        }

      // The base class is updated last, after this instance and its collections hold the new frame
      // and database.
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  
  
  public Object GetMainFrm() {
    return MainFrm;
  }
    
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return MainFrm.DocHelper;
    else return null;
  }
  
  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    else return null;
  }
  
  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    else return null;
  }
   
  public IDConnection GetDBObj( boolean Open ) {
    return super.GetDBObj( Open );
  }
  
  /**
   * Synchronized lazy initialisation so that all instances share one metadata object, created on
   * the first call.
   */
  public static synchronized DOMDObj GetDOMD_FormNotifier() {
    
    if (MDOFormNotifier != null)
       return MDOFormNotifier;

    MDOFormNotifier = new DOMDObj();
    MDOFormNotifier.ObjTag = "FormNotifier";
    MDOFormNotifier.ObjGUID = "F252F891-D389-46C3-A4E7-8236FAD010E1";
    MDOFormNotifier.UIName = "Form Notifier";
    MDOFormNotifier.Services = 0;
    MDOFormNotifier.BaseProps = 0;
    MDOFormNotifier.BaseOtherProps = 0;
    MDOFormNotifier.BaseColls = 0;
    
    MDOFormNotifier.SetNumProp(0);
    MDOFormNotifier.SetNumOtherProp(2);
    
    // Other Property: DESTINATION
    DOMDProp MDP = new DOMDProp();
    // The slot numbers given to SetOtherProp must match the cases in GetOtherPropByIndex and
    // SetOtherPropByIndex, where 1 is DESTINATION and 2 is SOURCEDOCUME.
    MDOFormNotifier.SetOtherProp(1, MDP);
    MDP.Index = 1;  
    MDP.ObjTag =  "DESTINATION";
    MDP.Name = "Destination";
    MDP.UIName = "Destination";
    MDP.GUID = "2326F98A-7DFA-4084-9CC8-90669BF34FBE";
    MDP.DataType = 13; // Document
    MDP.DataTypeName = "WebForm";
    MDP.MaxLength = 10; // huge enough for a reference to a document
    MDP.vScale = 0;
    MDP.Private = true;
    
    // Other Property: SOURCEDOCUME
    MDP = new DOMDProp();
    MDOFormNotifier.SetOtherProp(2, MDP);
    MDP.Index = 2;  
    MDP.ObjTag =  "SOURCEDOCUME";
    MDP.Name = "SourceDocument";
    MDP.UIName = "Source Document";
    MDP.GUID = "3BAF1315-6922-4EED-BABA-FDF119E8F905";
    MDP.DataType = 13; // Document
    MDP.DataTypeName = "IDDocument";
    MDP.MaxLength = 10; // huge enough for a reference to a document
    MDP.vScale = 0;
    MDP.Private = true;
    
    MDOFormNotifier.SetNumColl(0);  
    
    return MDOFormNotifier;
  }
  
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_FormNotifier();
    // The shared metadata is passed to IOTConnector together with this instance's main frame on
    // every call, not only when it is first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public  DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch(Exception e) {
      System.err.println("[FormNotifier.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      // If neither MyMDOInit nor the main frame can build the class, d stays null and the
      // following SetMainFrm call throws; the catch then logs the error and returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e) {
      System.err.println("[FormNotifier.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }
  
  public void InitDefaults() {
    super.InitDefaults();
  }
  
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  // PROPS OVERRIDES ------------------------------------------------------------------------------------------
  
  public void SetPropByIndex(int Idx,IDVariant NewValue) {
    super.SetPropByIndex(Idx,NewValue);
  }
  
  // OTHER PROPS OVERRIDES ------------------------------------------------------------------------------------

  public Object GetOtherPropByIndex(int Idx) {
    switch(Idx) {
      case 1: return DESTINATION;
      case 2: return SOURCEDOCUME;

      default : return super.GetOtherPropByIndex(Idx);
    }
  }


  public void SetOtherPropByIndex(int Idx,Object NewValue) {
    switch(Idx) {
      // A value of the wrong type throws ClassCastException here, which is not caught, so the base
      // class is not updated.
      case 1:  DESTINATION = (WebForm)NewValue; break;
      case 2:  SOURCEDOCUME = (IDDocument)NewValue; break;

    }
    // Every index, including 1 and 2, is also forwarded to the base class after the typed field is
    // set.
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  
  // COLLECTIONS OVERRIDES -------------------------------------------------------------------------------
  
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  // SERVICES ---------------------------------------------------------------------------------------------
 
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }
  
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // No custom SQL text is defined here, so the default implementation is used
    String SqlText[] = new String[6]; 
    // No entry of SqlText is assigned in this method, so the first element is null and the call
    // goes to the base implementation.
    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return; // switch to default implementation
    }  

    StringBuffer SQL = new StringBuffer();
    for(int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i==2) {
          // this is done only when appending the "where" clause
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            // An empty where fragment means the extra condition from OnSQLQuery starts a new where
            // clause; otherwise it is joined with and.
            if (SqlText[i].length() == 0) SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC); 
          }
        }
      }   
    }

    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  
  // Override this method to implement your internal validation code
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  public String GetDBExpr(int PropIdx) {
    // Here you can put the code to create database expressions
    return "";
  }
   
  // STATIC FUNCTIONS -------------------------------------------------------------------------
  
  public static FormNotifier CreateFormNotifier() {
    return CreateFormNotifier(null,null);
  }

  public static FormNotifier CreateFormNotifier(Object mainfrm,Object imdb) {
    return CreateFormNotifier(mainfrm,imdb,null);
  }
  public static FormNotifier CreateFormNotifier(Object mainfrm,Object imdb,Object mainfrmCF) {

    FormNotifier newobj = null;

    // Without a class name registered through SetClassName, the object is built directly;
    // otherwise creation goes through the application so that a registered subclass is returned.
    if (ClassName == null)
      newobj = new FormNotifier((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else {
      // The extra frame argument is used only when mainfrm is null; if both are null, the result
      // is null.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A dotted name such as "comp.Doc" is split at the last dot into the component namespace
        // "comp" and the class "Doc".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (FormNotifier) app.CreateDocument(ClassName);
        else {
          // Let's check if the doc ClassName is in a comp?
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (FormNotifier) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // When the component cannot be found, the error is recorded with the class name as a
            // parameter and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateFormNotifier","Can't find component " + CompNameSpace + " while handling FormNotifier class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  public static synchronized void SetClassName(String cn) {
    ClassName = cn ;
  }
   
  // STATIC METHODS -----------------------------------------------------------------------------------------------
  
  // Allows Setting/Overriding of Property Concepts of the current Class
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // The metadata is shared by all instances, so a concept set here affects every FormNotifier.
    DOMDObj MD = GetDOMD_FormNotifier();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // Locks on the property object because the shared metadata can be changed from several
    // threads.
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);

    // OnShow may replace the form name held in ClassName; an empty result means no form is opened
    // and null is returned.
    OnShow(ClassName);

    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    }

    return null;
  }
  
  // Checks if obj is an instance of this class
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof FormNotifier);
  }
  
  // Returns the Name of the Class, optionally including the Package Name
  public static String GetClassName(boolean FullName){
    // For example, "ValleRio.FormNotifier" becomes "FormNotifier"; the +1 skips the dot after the
    // package name.
    return (FullName ? FormNotifier.class.getName() : 
      (Glb.ClassWithPackage(FormNotifier.class) ? 
        FormNotifier.class.getName().substring(FormNotifier.class.getPackage().getName().length()+1) : FormNotifier.class.getName()));
  }



public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {
    // MainFrm is dereferenced without a check, so SetMainFrm must already have been called.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
  }

public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
  }


/**
 * Stores the same two references as setup; any exception is reported through MainFrm's error
 * object and yields -1.
 */
private int setData(   WebForm   destination,   IDDocument   sourceDoc) {
  StringBuffer ValBuffer = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
    TransCount = 0;
    
    DESTINATION = destination ;
    SOURCEDOCUME = sourceDoc ;
      
    return (0);
  } catch(Exception ex) {
      MainFrm.ErrObj.ProcError( "FormNotifier", "setData", ex );
      
      return (-1);
      
  }
} // end of function setData


/**
 * Must be called before notify, which sends every message to DESTINATION together with
 * SOURCEDOCUME; returns 0 once both references are stored.
 */
public int setup(   WebForm   destination,   IDDocument   sourceDoc) {
  StringBuffer ValBuffer = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
    TransCount = 0;
    
    DESTINATION = destination ;
    SOURCEDOCUME = sourceDoc ;
      
    return (0);
    
  } catch(Exception ex) {
      MainFrm.ErrObj.ProcError( "FormNotifier", "setup", ex );
      
      return (-1);
      
  }
} // end of function setup


public int notify(   IDVariant Message,   IDDocument Doc) {
  StringBuffer ValBuffer = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
    TransCount = 0;

    // A switch with only a default case gives a block that break can leave early; here it runs
    // once.
    switch (1) {
      default:
        // Each comparison builds a fresh IDVariant and compares by value; a message that matches
        // none of the four strings sends nothing and still returns 0.
        if (Message.equals(new IDVariant("editor_result"))) {
          FileResult resultFile = null ;
          // Doc must be a FileResult for this message; any other type throws ClassCastException,
          // which the catch reports before returning -1.
          resultFile = (FileResult)(Object)Doc ;
          IDVariant filePath = null ;
          filePath = resultFile.getResultFilePath() ;
          
          // Only this message adds a fourth argument, the result file path; a null DESTINATION
          // throws here and is handled by the same catch.
          DESTINATION.SendMessage(Message,this,SOURCEDOCUME,filePath);
        } else if (Message.equals(new IDVariant("waiting_result"))) {
          DESTINATION.SendMessage(Message,this,SOURCEDOCUME);
        } else if (Message.equals(new IDVariant("not_waiting_result"))) {
          DESTINATION.SendMessage(Message,this,SOURCEDOCUME);
        } else if (Message.equals(new IDVariant("editor_missing_result"))) {
          DESTINATION.SendMessage(Message,this,SOURCEDOCUME);
        }
        break;
    } // switch "goto"
      
    return (0);
  } catch(Exception ex) {
      MainFrm.ErrObj.ProcError( "FormNotifier", "notify", ex );
      
      return (-1);
      
  }
} // end of function notify

}
