/*
 * Defines a calendar appointment document with four properties: START, END, DETAIL and
 * DESCRIPTION. Values live in the base class's variant slots, reached through the index constants,
 * and their layout comes from a metadata descriptor that is built once and shared by every
 * instance. SetMainFrm must run before the accessors, because it allocates those slots and binds
 * the entry point that the helper, error and message calls rely on. Instances come from a static
 * factory, which either constructs directly or, once a class name has been set, asks the
 * application or a component to create the document. computeProperties fills the four properties
 * from the lower-case getters, and those getters only record a message and return empty values.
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

import java.util.HashMap;
import java.util.LinkedList;

public class CalendarImpegno extends IDDocument
{
  /**
   * Entry point that is bound once by the first SetMainFrm call; the helper, error, message and
   * modified-list lookups all go through it.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Class-factory override shared by all instances; while it is null, CreateCalendarImpegno
   * constructs this class directly.
   */
  private static String ClassName = null;

  
  
          /**
           * One-based slot indices that must match the Index given to each DOMDProp in
           * GetDOMD_CalendarImpegno; SetPropByIndex dispatches on them.
           */
          public static int CALENDIMPEGN_START = 1;
          public static int CALENDIMPEGN_END = 2;
          public static int CALENDIMPEGN_DETAIL = 3;
          public static int CALENDIMPEGN_DESCRIPTION = 4;
        
public IDVariant getSTART()
{
  return GetPropDirect(CalendarImpegno.CALENDIMPEGN_START);
}


public void setSTART(IDVariant NewValue)
{
        ChangePropDirect(CalendarImpegno.CALENDIMPEGN_START, NewValue, false);
  
}


public IDVariant getEND()
{
  return GetPropDirect(CalendarImpegno.CALENDIMPEGN_END);
}


public void setEND(IDVariant NewValue)
{
        ChangePropDirect(CalendarImpegno.CALENDIMPEGN_END, NewValue, false);
  
}


public IDVariant getDETAIL()
{
  return GetPropDirect(CalendarImpegno.CALENDIMPEGN_DETAIL);
}


public void setDETAIL(IDVariant NewValue)
{
        ChangePropDirect(CalendarImpegno.CALENDIMPEGN_DETAIL, NewValue, false);
  
}


public IDVariant getDESCRIPTION()
{
  return GetPropDirect(CalendarImpegno.CALENDIMPEGN_DESCRIPTION);
}


public void setDESCRIPTION(IDVariant NewValue)
{
        ChangePropDirect(CalendarImpegno.CALENDIMPEGN_DESCRIPTION, NewValue, false);
  
}



                  
  
/**
 * MAX_VARS plus BASE_VARS sizes aVars, here 4 + 0 = 4, which must cover the highest property
 * index.
 */
public static int MAX_VARS=4, BASE_VARS=0, BASE_COLLS=0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  

public CalendarImpegno ()
{
  super ();
}



/**
 * When w is null, nothing is bound, and SetMainFrm has to be called before any property is read or
 * written.
 */
public CalendarImpegno (MyWebEntryPoint w, IMDBObj imdb)
{
  super();
  if (w != null)
    SetMainFrm(w, imdb);
}

  public void SetMainFrm (Object mainfrm, Object imdb)
  {
    // The database object is replaced only by a larger one: with a current DBSize of 10 and a new
    // one of 12 this is true, while a new DBSize of 8 or a null imdb leaves it false.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

    if (MainFrm == null || IMDBChanged)
    {
      // The first entry point is kept for good, and later calls can only swap the database object.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj)imdb;
      // The slot array is allocated and initialised once, so a later rebind keeps the property
      // values already stored.
      if(aVars == null)
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      DOMDObj MD = GetMD();
      // The loop is one-based up to GetNumColl; with zero collections in the metadata, its body
      // does not run.
      for (int  i=1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm ()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper ()
  {
    if(MainFrm!=null)
      return MainFrm.DocHelper;
    else
      return null;
  }

  public Object GetIMDB ()
  {
    return IMDB;
  }

  public void RefreshUI ()
  {
    if(MainFrm!=null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList ()
  {
    if(MainFrm!=null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }

  public HashMap GetSchemaCache ()
  {
    if(MainFrm!=null)
      return MainFrm.SchemaCache;
    else
      return null;
  }
  
  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }
  

  private static DOMDObj MDOCalendarImpegno;

  /**
   * Builds the descriptor on the first call and returns the cached one after that; synchronized so
   * that concurrent first calls do not build it twice.
   */
  public static synchronized DOMDObj GetDOMD_CalendarImpegno ()
  {
    if(MDOCalendarImpegno != null)
      return MDOCalendarImpegno;

    MDOCalendarImpegno = new DOMDObj();
    MDOCalendarImpegno.ObjTag = "CalendarImpegno";
    MDOCalendarImpegno.ObjGUID = "7CC809B4-6700-4F26-9FC9-6B8FEAD15AB6";
    MDOCalendarImpegno.UIName = "Calendar Impegno";
    MDOCalendarImpegno.Services = 0 ;
    MDOCalendarImpegno.BaseProps = 0 ;
    MDOCalendarImpegno.BaseOtherProps = 0 ;
    MDOCalendarImpegno.BaseColls = 0 ;
    // The property count set here has to agree with MAX_VARS and with the four index constants.
    MDOCalendarImpegno.SetNumProp(4);
    MDOCalendarImpegno.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp();
    MDOCalendarImpegno.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "START";
    MDP.Name = "Start";
    MDP.UIName = "Start";
    MDP.GUID = "7F5908D5-AE16-4D4A-93DB-8CD463FD4024";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 16;
    MDP.vScale = 0;
    
    MDP = new DOMDProp();
    MDOCalendarImpegno.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "END";
    MDP.Name = "End";
    MDP.UIName = "End";
    MDP.GUID = "18F0AC24-1B92-4F2E-8E78-A724A8DE49F9";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 16;
    MDP.vScale = 0;
    
    MDP = new DOMDProp();
    MDOCalendarImpegno.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "DETAIL";
    MDP.Name = "Detail";
    MDP.UIName = "Detail";
    MDP.GUID = "85A3D642-1FDB-415D-9C22-B2DB08E46646";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 1000;
    MDP.vScale = 0;
    
    MDP = new DOMDProp();
    MDOCalendarImpegno.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Description";
    MDP.GUID = "0A2F2DB7-C3CC-4A57-8F98-2797C6C1F978";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 1000;
    MDP.vScale = 0;
    
    
    MDOCalendarImpegno.SetNumColl(0);
    return MDOCalendarImpegno;
  }

  /**
   * Runs IOTConnector.InitMetadata on the shared descriptor at every call, passing the current
   * entry point.
   */
  public DOMDObj GetMD ()
  {
    DOMDObj md = GetDOMD_CalendarImpegno();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up another class's metadata by name; on any exception it logs to stderr and returns
   * null.
   */
  public DOMDObj GetMD (String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[CalendarImpegno.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Tries the generated initialiser first and then the entry point, and binds the result to this
   * document's entry point and database. If neither yields a document, the call on null throws,
   * and the catch logs and returns null.
   */
  public IDDocument CreateDocument (String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[CalendarImpegno.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }


  /**
   * Defaults are applied before MDOInit.Init, so any initialiser values overwrite them.
   */
  public void Init()
    throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }

  
  /**
   * Routes the four known indices to their setters; any other index goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {

    if(Idx == CALENDIMPEGN_START)
             setSTART(NewValue);
    else 
    if(Idx == CALENDIMPEGN_END)
             setEND(NewValue);
    else 
    if(Idx == CALENDIMPEGN_DETAIL)
             setDETAIL(NewValue);
    else 
    if(Idx == CALENDIMPEGN_DESCRIPTION)
             setDESCRIPTION(NewValue);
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

  /**
   * Builds the value-source SQL by joining up to six fragments; when fragment 0 is null, the base
   * class supplies the statement instead.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
        String SqlText[] = new String[6];
    
        if(SqlText[0] == null)
        {
          super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
          return;
        }
        
        StringBuffer SQL = new StringBuffer();
        for(int i=0; i < 6; i++)
        {
          if(SqlText[i]!=null)
          {
            SQL.append(SqlText[i]);
            // After fragment 2 is added, DummyDoc.OnSQLQuery is called with type 2 and may return
            // an extra condition. That condition is joined with " where " when fragment 2 is empty
            // and with " and " otherwise.
            if(i==2)
            {
              IDVariant AddWC = new IDVariant();
              DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
              if(AddWC.stringValue().length() > 0)
              {
                if(SqlText[i].length() == 0)
                  SQL.append(" where ");
                else
                  SQL.append(" and ");
                SQL.append(AddWC);
              }
            }
          }
        }

        SQLStmt.set(new IDVariant(SQL.toString()));
    return;
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr (int PropIdx)
  {
    return "";
  }

  public static CalendarImpegno CreateCalendarImpegno ()
  {
    return CreateCalendarImpegno(null, null);
  }

  public static CalendarImpegno CreateCalendarImpegno (Object mainfrm, Object imdb)
  {
    return CreateCalendarImpegno(mainfrm, imdb, null);
  }

  /**
   * Uses mainfrmCF only when mainfrm is null; when both are null and a class name is set, the
   * method returns null.
   */
  public static CalendarImpegno CreateCalendarImpegno (Object mainfrm, Object imdb, Object mainfrmCF)
  {
    CalendarImpegno newobj = null;
    if (ClassName == null)
    {
      newobj = new CalendarImpegno((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else
    {
      if(mainfrm == null && mainfrmCF != null)
        mainfrm = mainfrmCF;

      if(mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

        // A name without a dot is created by the application itself.
        if(ClassName.lastIndexOf('.') == -1)
        {
          newobj = (CalendarImpegno)app.CreateDocument(ClassName);
        }
        else
        {
          // Splits at the last dot, so "A.B.Doc" looks up component "A.B" and creates "Doc" there.
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null)
            newobj = (CalendarImpegno)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            // If the component is missing, a message with its namespace and the class name is
            // recorded, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCalendarImpegno", "Can't find component "+CompNameSpace+" while handling CalendarImpegno class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
      
    return newobj;
  }

  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }

  /**
   * The descriptor is shared by all instances, so the concept set here applies to every
   * CalendarImpegno. The lock is on that property's descriptor only.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_CalendarImpegno();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may replace the form name taken from metadata; an empty name opens no form and returns
   * null.
   */
  public com.progamma.is.WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
    {
      return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    else
      return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof CalendarImpegno;
  }

  /**
   * For the short name, the package name plus its dot are stripped: "ValleRio.CalendarImpegno"
   * loses 8 + 1 characters and becomes "CalendarImpegno".
   */
  public static String GetClassName(boolean FullName)
  {
    return FullName ? CalendarImpegno.class.getName():(Glb.ClassWithPackage(CalendarImpegno.class) ? CalendarImpegno.class.getName().substring(CalendarImpegno.class.getPackage().getName().length()+1) : CalendarImpegno.class.getName());
  }

  /**
   * Passes the query result to the entry point's DocHelper when there is one; MainFrm has to be
   * bound first.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  

  /**
   * Records an "ABSTRACT ERROR" message with codes 999 and 1 in MainFrm.DTTObj and returns null;
   * any exception goes to ErrObj.ProcError.
   */
  public static CalendarImpegno Create(MainModule mainModule, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return null;
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "Create", e);
            return null;
        }
    }

  
  
  
  

  /**
   * Same pattern as Create: records the message, returns null and ignores the range and user
   * arguments.
   */
  public static IDCollection getAll(IDVariant from, IDVariant to, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return null;
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "getAll", e);
            return null;
        }
    }

    
  
  
  

  /**
   * Records the message and returns the boolean value of a new IDVariant; returns false if an
   * exception is caught.
   */
  public boolean sendCommand(IDVariant parameters) {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant().booleanValue();
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "sendCommand", e);
            return false;
        }
    }

    
  
  
  

  /**
   * getDetail, getDescription, getEnd and getStart follow one pattern: they record the message and
   * return a new IDVariant, and on an exception they report it and return a new IDVariant as well.
   */
  public  IDVariant getDetail() {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "getDetail", e);
            return new IDVariant();
        }
    }

    
  
  
  

  public  IDVariant getDescription() {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "getDescription", e);
            return new IDVariant();
        }
    }

    
  
  
  

  public  IDVariant getEnd() {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "getEnd", e);
            return new IDVariant();
        }
    }

    
  
  
  

  public  IDVariant getStart() {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "getStart", e);
            return new IDVariant();
        }
    }

    
  
  
  

  /**
   * Copies each computed value into its property slot in the order START, END, DESCRIPTION,
   * DETAIL. Returns 0, or -1 after reporting through ErrObj if any step throws, in which case the
   * setters already run keep their values.
   */
  public  int computeProperties() {
    StringBuffer SqlMain = new StringBuffer();
    int TransCount=0, ReturnStatus;
    
    try {
				setSTART(getStart());
				setEND(getEnd());
				setDESCRIPTION(getDescription());
				setDETAIL(getDetail());
        return 0;
    

        } catch(Exception e) {
            MainFrm.ErrObj.ProcError("CalendarImpegno", "computeProperties", e);
            return -1;
        }
    }

    
  }
