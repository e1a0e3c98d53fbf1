/*
 * Wraps a document with no properties or collections of its own, plus static helpers that build
 * lookup result sets by loading other documents from the ValleRio.jar library. An instance takes
 * its main frame and in-memory database through SetMainFrm, and its collections, document creation
 * and UI refresh all go through them. The static helpers run in a chain:
 * getWellFormedLookupRecordset checks the ID-only input, gets the column names for the target
 * class, then calls getDescriptiveProperty once per ID. getDescriptiveProperty creates a document
 * through getNewObjectByClassName and loads it by primary key. Each helper catches its own
 * exceptions, reports them through the main frame's ErrObj and returns null, an empty variant or
 * false.
 */
package ValleRio;

import com.progamma.Collection;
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

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class SmartLookupHelper extends IDDocument
{

  /**
   * Set once by the first SetMainFrm call and kept afterwards, even when a later call passes a
   * different frame.
   */
  private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
  public static void ImdbInit(IMDBObj IMDB){};
  public SmartLookupHelper()
  {
  }
  public SmartLookupHelper(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }

	/**
	 * Runs the body only on the first call or when a larger database arrives. IMDBChanged is true
	 * only when the new imdb reports a bigger DBSize than the current one, so a smaller or equal
	 * database passed later is ignored.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = imdb != null &&
			(IMDB == null || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	  if (MainFrm == null || IMDBChanged)
    {
			if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The variable array is allocated and MyMDOInit runs only once per instance, on the first
      // pass through this body.
      if (aVars == null)
      {
        aVars =  new IDVariant[MAX_VARS + BASE_VARS];
			  MyMDOInit.Initialize(this);
      }
			DOMDObj MD = GetMD();
			// Collections are indexed from 1, and each one receives the same frame and database as
			// this document.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
  		// The base class is updated last, after this class's fields and collections are set.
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
    else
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
  public java.util.LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }
	public HashMap GetSchemaCache()
	{
    if (MainFrm != null)
		  return MainFrm.SchemaCache;
    else
      return null;
	}
  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }

	public static int MAX_VARS =  0;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	private static DOMDObj MDOSmartLookupHelper;
	/**
	 * Builds the metadata once and caches it in a static field that every instance shares.
	 * Synchronization keeps concurrent first calls from building two copies.
	 */
	public static synchronized DOMDObj GetDOMD_SmartLookupHelper()
	{
		if (MDOSmartLookupHelper != null)
			return MDOSmartLookupHelper;
		MDOSmartLookupHelper = new DOMDObj();
		MDOSmartLookupHelper.ObjTag = "SmartLookupHelper";
    MDOSmartLookupHelper.ObjGUID = "85D8AF72-FA47-4E77-B9A9-3757823D7AE8";
		MDOSmartLookupHelper.UIName = "Smart Lookup Helper";
		MDOSmartLookupHelper.Services = 0;

		MDOSmartLookupHelper.BaseProps = 0;
		MDOSmartLookupHelper.BaseOtherProps = 0;
		MDOSmartLookupHelper.BaseColls = 0;

		MDOSmartLookupHelper.SetNumProp(0);
	  MDOSmartLookupHelper.SetNumOtherProp(0);
		MDOSmartLookupHelper.SetNumColl(0);
		return MDOSmartLookupHelper;
	}
  /**
   * Returns the shared metadata but runs IOTConnector.InitMetadata against the current main frame
   * on every call.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_SmartLookupHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[SmartLookupHelper.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	/**
	 * Tries MyMDOInit first and falls back to the main frame's factory only when that returns null
	 * and a frame is set. The new document then gets this document's frame and database, and any
	 * exception is printed and turns into null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[SmartLookupHelper.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

  public void InitDefaults()
  {
    super.InitDefaults();
  }
  /**
   * Defaults are applied before MDOInit.Init, so the initialization runs on an object whose
   * defaults are already filled in.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }
 	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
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

	/**
	 * The property metadata object is shared by all instances through the static cache, so the
	 * Concept write is done while holding its lock.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
	  DOMDObj MD = GetDOMD_SmartLookupHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
	}

	public void GetValueSource(com.progamma.IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2l), AddWC);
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

  public String GetDBExpr(int PropIdx)
  {
    return "";
  }

	public static SmartLookupHelper CreateSmartLookupHelper()
	{
		return CreateSmartLookupHelper(null, null);
	}

	/**
	 * The two shorter overloads pass null for every argument they omit.
	 */
	public static SmartLookupHelper CreateSmartLookupHelper(Object mainfrm, Object imdb)
	{
		return CreateSmartLookupHelper(mainfrm, imdb, null);
	}

	/**
	 * With no class name registered through SetClassName, a SmartLookupHelper is built directly.
	 * Otherwise the registered name goes through the application's document factory, using
	 * mainfrmCF when mainfrm is null and returning null when both are null.
	 */
	public static SmartLookupHelper CreateSmartLookupHelper(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		SmartLookupHelper newobj = null;
		if (ClassName == null)
			newobj = new SmartLookupHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint  app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name with no dot is created by the application itself. For a name such as
				// "Sales.Helper", the part before the last dot ("Sales") selects the component and
				// "Helper" is created inside it.
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (SmartLookupHelper)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (SmartLookupHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// When the component is missing, the message and the class name are added
						// to the application's DTT object and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateSmartLookupHelper", "Can't find component " + CompNameSpace + " while handling SmartLookupHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized because the registered name is a static field that every factory call reads.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	private static String ClassName = null;

  /**
   * OnShow may replace the form name taken from the metadata. An empty name afterwards means no
   * form is opened, and null is returned.
   */
  public WebForm Show(int OpenAs)
  {
      DOMDObj MD = GetMD();
		  IDVariant ClassName = new IDVariant(MD.FormName);
		  OnShow(ClassName);
		  if (ClassName.stringValue().length() > 0)
		  {
			  return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(),
								  ClassName.stringValue(), OpenAs, this);
		  }
		  else
				return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
		return obj instanceof SmartLookupHelper;
  }

  /**
   * The short name drops the package prefix and its dot: for "ValleRio.SmartLookupHelper" the
   * package length 8 plus 1 gives substring(9), which is "SmartLookupHelper".
   */
  public static String GetClassName(boolean FullName)
  {
    if (FullName)
		  return SmartLookupHelper.class.getName();
	  else
		  if (Glb.ClassWithPackage(SmartLookupHelper.class))
			  return SmartLookupHelper.class.getName().substring(SmartLookupHelper.class.getPackage().getName().length() + 1);
		  else
			  return SmartLookupHelper.class.getName();
  }

  /**
   * Dereferences MainFrm, so it needs SetMainFrm to have run first. The event is forwarded only
   * when a DocHelper exists.
   */
  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,PropertyDefinition);
  }
/**
 * Loads the named class from the library file returned by getLibraryFileName and casts it to
 * IDDocument. Any failure, including a failed cast, is reported through ErrObj and yields null.
 */
public static IDDocument getNewObjectByClassName(IDVariant className, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {

    IDDocument v_DOC = null;
    v_DOC = (IDDocument) MainFrm.CreateObjFromLibrary(getLibraryFileName(MainFrm, IMDB).stringValue(),className.stringValue()); 
    
    return v_DOC;
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "getNewObjectByClassName", _e);
    return null;
  }
}
/**
 * Joins "ValleRio." and "jar" into the library file name "ValleRio.jar".
 */
private static IDVariant getLibraryFileName(MyWebEntryPoint MainFrm , com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {

    IDVariant v_QAPPFILENAME = null;
    v_QAPPFILENAME = new IDVariant("ValleRio.");
    v_QAPPFILENAME = IDL.Add(v_QAPPFILENAME , new IDVariant("jar"));
    

    return v_QAPPFILENAME;
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "getLibraryFileName", _e);
    return new IDVariant();
  }
}
/**
 * Each call creates a new document and makes one database load, then returns the value of the
 * row-describing property for the given key.
 */
public static IDVariant getDescriptiveProperty(IDVariant className,IDVariant primaryKey, MyWebEntryPoint MainFrm , com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {

    IDVariant v_DOC_placeholder = null;
    IDDocument v_DOC = null;
    v_DOC = getNewObjectByClassName(className , MainFrm , IMDB);
    DOMDObj v_IDDS = null;
    v_IDDS = v_DOC.GetMD();
    IDVariant v_PKIDX = new IDVariant(0,1);
    IDVariant v_DESCRIPTIIDX = new IDVariant(0,1);
    IDVariant I = new IDVariant(0,1);

    // find the primary key and the row-describing property
    for (I = new IDVariant(1l); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I = IDL.Add(I , new IDVariant(1l))) {

      DOMDProp v_IDPD = null;
      v_IDPD = v_IDDS.GetProp(I.intValue());
      if (v_IDPD.PK)
      {
        v_PKIDX = new IDVariant(I);
      }
      if (v_IDPD.DescribeRow)
      {
        v_DESCRIPTIIDX = new IDVariant(I);
      }

    }

    // The key has to be set before LoadFromDB, because the load fetches the row for the key
    // already held in the document.
    v_DOC.SetPropByIndex(v_PKIDX.intValue(),primaryKey);
    v_DOC.LoadFromDB();
    IDVariant v_DESCPROPVALU = null;
    v_DESCPROPVALU = v_DOC.GetPropByIndex(v_DESCRIPTIIDX.intValue());

    return v_DESCPROPVALU;
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "getDescriptiveProperty", _e);
    return new IDVariant();
  }
}
/**
 * Turns a one-column recordset of IDs into an (id, description) recordset, keeping only the rows
 * whose description contains searchString. Returns null when the input fails the ID-only check or
 * when an exception occurs.
 */
public static IDCachedRowSet getWellFormedLookupRecordset(IDVariant searchString,IDVariant className,IDCachedRowSet idsOnlyRecordset, MyWebEntryPoint MainFrm , com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {
    
    // Above 100 rows only a warning is added and processing goes on; each row costs a document
    // creation and a database load in getDescriptiveProperty.
    if (new IDVariant(idsOnlyRecordset.RecordCount()).compareTo(new IDVariant(100l), true) > 0)
    {
      MainFrm.DTTObj.Add( new IDVariant("it is not advisable to use this method for recordsets so big, use the query approach instead").stringValue(),new IDVariant(999l).intValue(),new IDVariant(1l).intValue());
    }
    if (!isAnIdsOlnyRecordset(idsOnlyRecordset , MainFrm , IMDB))
    {
      MainFrm.DTTObj.Add( new IDVariant("you must pass a recordset containing int ids only").stringValue(),new IDVariant(999l).intValue(),new IDVariant(1l).intValue());
      return null;
    }

    IDCachedRowSet v_COMPUTEDRS = null;
    v_COMPUTEDRS = new IDCachedRowSet();
    RowSetMetaDataImpl v_RMD = null;
    v_RMD = new RowSetMetaDataImpl();
    v_RMD.setColumnCount(new IDVariant(2l).intValue());
    Collection v_SPELOOFIENAM = null;
    // Returns a two-entry collection: entry 0 names the ID column and entry 1 names the
    // description column.
    v_SPELOOFIENAM = getSpecificClassIdAndDescriptionLookupFieldNamesTuple(className , MainFrm , IMDB);
    // Column 1 uses type code 1, the same code isAnIdsOlnyRecordset requires of the input's single
    // column, and column 2 holds the description text.
    v_RMD.setColumnType(new IDVariant(1l).intValue(),IDL.DT2Type(new IDVariant(1l).intValue()));
    v_RMD.setColumnType(new IDVariant(2l).intValue(),IDL.DT2Type(new IDVariant(5l).intValue()));
    v_RMD.setColumnName(new IDVariant(1l).intValue(),new IDVariant((v_SPELOOFIENAM.GetString(new IDVariant(0l).intValue()))).stringValue());
    v_RMD.setColumnLabel(new IDVariant(1l).intValue(),new IDVariant((v_SPELOOFIENAM.GetString(new IDVariant(0l).intValue()))).stringValue());
    v_RMD.setColumnName(new IDVariant(2l).intValue(),new IDVariant((v_SPELOOFIENAM.GetString(new IDVariant(1l).intValue()))).stringValue());
    v_RMD.setColumnLabel(new IDVariant(2l).intValue(),new IDVariant((v_SPELOOFIENAM.GetString(new IDVariant(1l).intValue()))).stringValue());
    v_COMPUTEDRS.setMetaData(v_RMD);
    // Rewinds the input so that every row is read, whatever position the caller left it at.
    idsOnlyRecordset.MoveFirst();
    while (!(idsOnlyRecordset.EOF()))
    {

      IDVariant v_CURRENTID = null;
      v_CURRENTID = IDL.ToInteger(idsOnlyRecordset.Get(new IDVariant(1l).intValue()));
      IDVariant v_CURRENDESCRI = null;
      v_CURRENDESCRI = getDescriptiveProperty(className , v_CURRENTID , MainFrm , IMDB);
      IDVariant v_MATCHFOUND = null;
      // Matching ignores case and looks for a substring. Find returns a position, and only a
      // position above zero counts as a match: for search "ab" and description "Fabric", "fabric"
      // contains "ab", so the row is kept.
      v_MATCHFOUND = new IDVariant(IDL.Find(IDL.Lower(v_CURRENDESCRI),IDL.Lower(searchString)).compareTo(new IDVariant(0l), true) > 0);
      // A search string exactly equal to "*" keeps every row, whatever the description.
      if (v_MATCHFOUND.booleanValue() || searchString.equals(new IDVariant("*"), true))
      {
        Collection C = null;
        C = new Collection();
        C.Add(v_CURRENTID.intValue());
        C.Add(v_CURRENDESCRI.stringValue());
        v_COMPUTEDRS.AddRow(C.GetNative());
      }
      
      idsOnlyRecordset.MoveNext();
    }

    // Sorts the result by its second column, the description.
    v_COMPUTEDRS.SortBy(new IDVariant(2l));
    v_COMPUTEDRS.EnableSort();
    return v_COMPUTEDRS;
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "getWellFormedLookupRecordset", _e);
    return null;
  }
}
/**
 * Returns true only when the metadata reports exactly one column and that column's type maps to
 * data type code 1. If the metadata is not a RowSetMetaDataImpl, the cast fails, the error is
 * reported and false is returned.
 */
private static boolean isAnIdsOlnyRecordset(IDCachedRowSet recordset , MyWebEntryPoint MainFrm , com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {

    IDVariant v_RESECOONONIF = new IDVariant(0,1);
    RowSetMetaDataImpl v_RMD = null;
    v_RMD = (RowSetMetaDataImpl) recordset.getMetaData();
    v_RESECOONONIF = new IDVariant((new IDVariant(v_RMD.getColumnCount()).equals(new IDVariant(1l), true)) && (new IDVariant(IDL.Type2DT(v_RMD.getColumnType(new IDVariant(1l).intValue()))).equals(new IDVariant(1l), true)));

    return v_RESECOONONIF.booleanValue();
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "isAnIdsOlnyRecordset", _e);
    return false;
  }
}
/**
 * Chooses the field names by comparing className with the short class name that each supported
 * class's GetClassName returns.
 */
private static Collection getSpecificClassIdAndDescriptionLookupFieldNamesTuple(IDVariant className , MyWebEntryPoint MainFrm , com.progamma.IMDBObj IMDB)
{
  StringBuffer errMsgSBf = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  TransCount = 0;
  try
  {

    Collection C = null;
    C = new Collection();
    IDVariant v_IDFIELDNAME = new IDVariant(0,5);
    IDVariant v_DESCFIELNAME = new IDVariant(0,5);

    switch (1) {
      case 1 :
        if (className.equals(new IDVariant((PRGINTERFACCE.GetClassName(new IDVariant(0l).booleanValue())).toString())))
        {
          v_IDFIELDNAME = new IDVariant("IDINTERF");
          v_DESCFIELNAME = new IDVariant("FULLDESCRIPT");
        }else if (className.equals(new IDVariant((PRGFASI.GetClassName(new IDVariant(0l).booleanValue())).toString())))
        {
          v_IDFIELDNAME = new IDVariant("IDFASE");
          v_DESCFIELNAME = new IDVariant("FULLCODE");
        }else
        {
          // For an unsupported class a message is added, but a two-entry collection is still
          // returned, built from the initial field-name values.
          MainFrm.DTTObj.Add( IDL.FormatMessage(new IDVariant("class |1 still not supported"), className).stringValue(),new IDVariant(999l).intValue(),new IDVariant(1l).intValue());
        }

        C.Add(v_IDFIELDNAME.stringValue());
        C.Add(v_DESCFIELNAME.stringValue());
        return C;
    }

    return null;
  }catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("SmartLookupHelper", "getSpecificClassIdAndDescriptionLookupFieldNamesTuple", _e);
    return null;
  }
}
}
