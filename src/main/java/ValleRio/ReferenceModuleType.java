/*
 * A data document with three properties (a type id, a description and a selected flag), each read
 * and written through the index constants below. Its metadata is built once in a static object
 * that every instance shares. Binding a main form through the constructor or SetMainFrm allocates
 * the property array, applies defaults and hands the form and in-memory database to any
 * collections and to the base class. The static factory either calls the constructor directly or,
 * once SetClassName has set a name, asks the application or a component namespace to build the
 * document. The create helper binds, initializes and fills a new instance in one call.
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

public class ReferenceModuleType extends IDDocument
{
	// Class Properties
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Null means the factory uses the plain constructor; SetClassName sets it for all later factory
   * calls.
   */
  private static String ClassName = null;

	// Property reference members
  public static int REFEMODUTYPE_IDTYPE= 1;
  /**
   * Indices 1 to 3 match the positions passed to SetProp in the metadata builder and are
   * dispatched by SetPropByIndex.
   */
  public static int REFEMODUTYPE_DESCRIPTION= 2;
  public static int REFEMODUTYPE_SELECTED= 3;
  /**
   * MAX_VARS + BASE_VARS sets the length of the property array that SetMainFrm allocates.
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDTYPE()
  {
    return GetPropDirect(REFEMODUTYPE_IDTYPE);
  }

  public void setIDTYPE(IDVariant NewValue)
  {
    ChangePropDirect(REFEMODUTYPE_IDTYPE, NewValue, false);
  }

  public IDVariant getDESCRIPTION()
  {
    return GetPropDirect(REFEMODUTYPE_DESCRIPTION);
  }

  public void setDESCRIPTION(IDVariant NewValue)
  {
    ChangePropDirect(REFEMODUTYPE_DESCRIPTION, NewValue, false);
  }

  public IDVariant getSELECTED()
  {
    return GetPropDirect(REFEMODUTYPE_SELECTED);
  }

  public void setSELECTED(IDVariant NewValue)
  {
    ChangePropDirect(REFEMODUTYPE_SELECTED, NewValue, false);
  }
  //   Class methods
  public static void ImdbInit(IMDBObj IMDB)
  {
    //   IMDB Lists should be created and initialized here
  }

	// Static variables
	private static DOMDObj MDOReferenceModuleType = null;


  public ReferenceModuleType() { }
  /**
   * With a null form no setup runs, so the property array and defaults wait for a later SetMainFrm
   * call.
   */
  public ReferenceModuleType(MyWebEntryPoint w, IMDBObj imdb)
  {  
    if (w!= null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // True only when a non-null database arrives and none is held or the new one is larger: a held
    // size of 5 and a new size of 8 rebinds, while a new size of 3 is ignored.
    boolean IMDBChanged = (imdb != null) && 
      ((IMDB == null) || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Once a form is set, further calls with the same or a smaller database do nothing.
    if (MainFrm == null || IMDBChanged)
    {
      // The first form is kept, and a rebind only replaces IMDB.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // The array is allocated only once, so a rebind keeps current property values and defaults
      // run only on the first binding.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
      
        // Set Defaults
        MyMDOInit.Initialize(this);
      }

      DOMDObj MD = GetMD();

      // Assign MainFrm to collections
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        // Collections are numbered from 1. The metadata declares zero collections, so this body
        // does not run for this type.
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is called after the local fields are set, with the original arguments.
      super.SetMainFrm(mainfrm, imdb);
    }
  }


  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    // Like the other form accessors below, this returns null until a form is bound.
    return (MainFrm != null) ? MainFrm.DocHelper : null;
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

	/** Returns modified list of the main form, otherwise null */
 	public LinkedList GetModifiedList()
  {
  	return (MainFrm != null) ? MainFrm.DOModifiedList : null;
  }  

	/** Returns schema cache of the main form, otherwise null */
 	public HashMap GetSchemaCache()
  {
  	return (MainFrm != null) ? MainFrm.SchemaCache : null;
  }  


  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }

  //
  //  M E T A   D A T A	
	//
  public synchronized static DOMDObj GetDOMD_ReferenceModuleType()
  {
    // Synchronized lazy build, so concurrent first calls create one shared metadata object that
    // later calls return as is.
    if (MDOReferenceModuleType != null)
      return MDOReferenceModuleType;

    MDOReferenceModuleType = new DOMDObj();
    MDOReferenceModuleType.ObjTag = "ReferenceModuleType";
    MDOReferenceModuleType.ObjGUID = "D63B8435-A97E-41EA-9CF2-02B418A33DF7";
    MDOReferenceModuleType.UIName = "Reference Module Type";
    MDOReferenceModuleType.Services = 0;
    MDOReferenceModuleType.BaseProps = 0;
    MDOReferenceModuleType.BaseOtherProps = 0;
    MDOReferenceModuleType.BaseColls = 0;
    // Must equal the three SetProp calls below and the index constants.
    MDOReferenceModuleType.SetNumProp(3);
    MDOReferenceModuleType.SetNumOtherProp(0);


    //
    // Prop: IDTYPE
    //
    DOMDProp MDP = new DOMDProp();
    // The slot passed to SetProp and MDP.Index are both 1, matching REFEMODUTYPE_IDTYPE; the other
    // two properties follow the same rule.
    MDOReferenceModuleType.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDTYPE";
    MDP.Name = "IdType";
    MDP.UIName = "Id Type";
    MDP.GUID = "3258C6F8-C834-4371-B87A-DE5397B3EC91";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    
    //
    // Prop: DESCRIPTION
    //
    MDP = new DOMDProp();
    MDOReferenceModuleType.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Description";
    MDP.GUID = "D7080556-77D5-4528-8852-3F0EDD6D8237";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 100;
    MDP.vScale = 0;
    
    //
    // Prop: SELECTED
    //
    MDP = new DOMDProp();
    MDOReferenceModuleType.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "SELECTED";
    MDP.Name = "Selected";
    MDP.UIName = "Selected";
    MDP.GUID = "DE411745-D600-40A6-8B6C-FDD1879D75D5";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    


    //
    //   Collections 
    //
    MDOReferenceModuleType.SetNumColl(0);
    


    return MDOReferenceModuleType;
  }

	// Meta Data
	public DOMDObj GetMD()
  {
    DOMDObj md= GetDOMD_ReferenceModuleType();
    // Runs on every call against the shared object, using the current form, which is null if none
    // is bound.
    IOTConnector.InitMetadata(GetMainFrm(), md);  // initialing any associated data (rowvalues, list values, default values, ...)
  	return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Exceptions are logged to standard error and null is returned, so callers must handle null.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[ReferenceModuleType.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

	public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // 1) Developer specific Mapping
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      // 2) Platform Mapping
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);

      // If neither mapping yields a document, d is null and this call throws a
      // NullPointerException, which the catch logs before returning null.
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[ReferenceModuleType.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  /** inits default values */
  public void InitDefaults()
  {
    super.InitDefaults();
  }


	/** Sets MD defaults (= initial values for properties) */
  public void Init() throws Exception
  {
    // Base defaults are applied before MDOInit.Init, so the metadata initialization runs on top of
    // them.
    InitDefaults();
  
    MDOInit.Init(this);
    
  }


   /**
    * Sets value of a property. 
    * @param Idx Index of property
    * @param NewValue Value of property
    */                                   
  public void SetPropByIndex(int Idx, IDVariant NewValue) 
  {
    // Indices outside 1 to 3 fall through to the base class.
    if (Idx == REFEMODUTYPE_IDTYPE)
      setIDTYPE(NewValue);
    else if (Idx == REFEMODUTYPE_DESCRIPTION)
      setDESCRIPTION(NewValue);
    else if (Idx == REFEMODUTYPE_SELECTED)
      setSELECTED(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);

  }  

   /**
    * Stub for Foreign Properties. Should be implemented in derived Classes
    * @param Idx Index of property
    */     
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }
  
   /**
    * Stub for Foreign Properties. Should be implemented in derived Classes
    * @param Idx Index of property
    */   
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }


   /**
    * Returns collection by index.
    * @param Idx Index of collection
    */  
  public IDCollection GetCollByIndex(int Idx) 
  {
       return super.GetCollByIndex(Idx);
  }

  // Fills SQL parts to load collections; this document has none
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    // SqlText indices: 0 - Select clause, 1 - From clause, 2 - Where clause (without "Where" keyword!), 
    // 3 - Order by (without "order by" keyword), 4 - For Update clause, 5 - var arrays with parameters
  }

  /** 
   * SQL String to read collection (override this method for dynamic collection contents!
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    
    // Without a select clause the base class supplies the whole statement.
    if (SqlText[0] == null) 
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
        
    StringBuffer SQL= new StringBuffer();
    for (int i = 0; i < 6; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);

        // After the where clause (index 2), any filter from OnSQLQuery with type 2 is joined. An
        // empty where text with filter X gives "where X", and a non-empty one gives "... and X".
        if (i == 2) 
        {
          // Add Queryfilter if set 
          IDVariant AddWC = new IDVariant();

          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0)
          {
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

  // Return Expression to load a property from db
  public String GetDBExpr(int PropIdx)
  {
    // Every property index maps to an empty expression.
    return "";
  }

  public static ReferenceModuleType CreateReferenceModuleType()
  {
    return CreateReferenceModuleType(null, null);
  }
  public static ReferenceModuleType CreateReferenceModuleType(Object mainfrm, Object imdb)
  {
    return CreateReferenceModuleType(mainfrm, imdb, null);
  }
  public static ReferenceModuleType CreateReferenceModuleType(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    ReferenceModuleType newobj = null;
    // No class name set, so the plain constructor builds and binds the document.
    if (ClassName == null)
    {
      newobj = new ReferenceModuleType((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else  // component constructor that has to find the right constructor!
    {
      // The component form is the fallback when no main form is passed.
      if (mainfrm == null)
        mainfrm = mainfrmCF;

      // If both forms are null, nothing is created and null is returned.
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();  // to get the app object
        WebEntryPoint cmp;
        
        // An undotted name goes to the application. A dotted one is split at the last dot, so
        // "A.B.Doc" gives the namespace "A.B" and the document "Doc".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ReferenceModuleType)app.CreateDocument(ClassName);
        else  // class is defined in a component -> use the component constructor
        {
          // Class name must be namespace.classname
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));   

          // find component and create document through it.
          cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (ReferenceModuleType)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // A missing component is recorded as a message with the class name as a parameter, and
            // null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateReferenceModuleType", "Can't find component " + CompNameSpace + " while handling ReferenceModuleType class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }

    }

    return newobj;    
  }
  /**
   * Synchronized because the value is static and changes what every later factory call creates.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD= GetDOMD_ReferenceModuleType();
    // The change goes into the shared metadata, so it affects every instance. The lock is on the
    // single property descriptor.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    // The form name comes from metadata. OnShow receives it as an IDVariant and can change it
    // before it is checked.
    IDVariant ClassName = new IDVariant(MD.FormName);

    // Before Show Event
    OnShow(ClassName);

    // An empty name means no form is opened and null is returned.
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof ReferenceModuleType);
  }

  public static String GetClassName(boolean FullName)
  {
    // The short form strips the package only when Glb.ClassWithPackage reports one, so
    // "ValleRio.ReferenceModuleType" becomes "ReferenceModuleType".
    return (FullName) 
      ? ReferenceModuleType.class.getName() 
      : (Glb.ClassWithPackage(ReferenceModuleType.class))
        ? ReferenceModuleType.class.getName().substring(ReferenceModuleType.class.getPackage().getName().length()+1)
        : ReferenceModuleType.class.getName();
  }

 	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
  	// Reads MainFrm directly, so a form must be bound. The event is forwarded only when a doc
  	// helper is set, and the next handler works the same way.
  	if (MainFrm.DocHelper != null)
	  	MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) 
  {
  	if (MainFrm.DocHelper != null)
	  	MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }


	public static ReferenceModuleType create(IDVariant idType, IDVariant descr, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
      ReferenceModuleType v_MT = null;
      // The new instance is bound to the given form and database before Init, so defaults apply
      // first and the two values below overwrite them.
      v_MT = new ReferenceModuleType(MainFrm, IMDB);       
      v_MT.Init();
			// Each value is wrapped in a new IDVariant built from the argument rather than stored
			// as the passed object.
			v_MT.setIDTYPE(new IDVariant(idType));
			v_MT.setDESCRIPTION(new IDVariant(descr));
			return v_MT;
		}
		catch(Exception _e)
		{
			// Errors go to the form's error object and null is returned to the caller.
			MainFrm.ErrObj.ProcError("ReferenceModuleType", "create", _e);
			return null;
		}
	}

	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
 			// The selected flag is set to 0 at initialization.
 			setSELECTED(new IDVariant(0L));
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("ReferenceModuleType", "OnInit", _e);
		}
	}
}
