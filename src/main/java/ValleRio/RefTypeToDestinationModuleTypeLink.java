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

/**
 * Document mapped to table EVA_REF_CLASS_TYPE. Each row ties a reference type to a class id
 * through four integer properties, with the first one as the key.
 */
public class RefTypeToDestinationModuleTypeLink extends IDDocument
{

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;

	// Properties
	public static int RETYTODEMOTL_IDRETYTODMTL = 1;
	/**
	 * Property indexes are 1-based and must match the Index used in SetProp.
	 */
	public static int RETYTODEMOTL_IDTIPORIFERI = 2;
	public static int RETYTODEMOTL_IDCLASSE = 3;
	public static int RETYTODEMOTL_IDPARETEMREM = 4;

	/**
	 * MAX_VARS + BASE_VARS sizes aVars, so it must grow with any added property.
	 */
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// Metadata
	private static DOMDObj MDORefTypeToDestinationModuleTypeLink = null;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public IDVariant getIDRETYTODMTL()
	{
		return GetPropDirect(RETYTODEMOTL_IDRETYTODMTL);
	}

	public void setIDRETYTODMTL(IDVariant NewValue)
	{
		ChangePropDirect(RETYTODEMOTL_IDRETYTODMTL, NewValue, false);
	}

	public IDVariant getIDTIPORIFERI()
	{
		return GetPropDirect(RETYTODEMOTL_IDTIPORIFERI);
	}

	public void setIDTIPORIFERI(IDVariant NewValue)
	{
		ChangePropDirect(RETYTODEMOTL_IDTIPORIFERI, NewValue, false);
	}

	public IDVariant getIDCLASSE()
	{
		return GetPropDirect(RETYTODEMOTL_IDCLASSE);
	}

	public void setIDCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(RETYTODEMOTL_IDCLASSE, NewValue, false);
	}

	public IDVariant getIDPARETEMREM()
	{
		return GetPropDirect(RETYTODEMOTL_IDPARETEMREM);
	}

	public void setIDPARETEMREM(IDVariant NewValue)
	{
		ChangePropDirect(RETYTODEMOTL_IDPARETEMREM, NewValue, false);
	}

	public RefTypeToDestinationModuleTypeLink()
	{
	}

	/**
	 * With a null w, MainFrm, IMDB and aVars stay unset until SetMainFrm is called.
	 */
	public RefTypeToDestinationModuleTypeLink(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	@Override
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// An incoming imdb replaces the held one only if it is non-null and either none is held
		// yet or its DBSize() is larger. An equal or smaller one is ignored.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

		// MainFrm is assigned only once. Later calls can refresh IMDB and the collections but
		// never swap the entry point.
		if ((MainFrm == null) || IMDBChanged)
		{
			if (MainFrm == null)
			{
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// aVars is allocated and MyMDOInit.Initialize runs only on the first accepted call, so
			// property values survive later calls.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based. Metadata sets SetNumColl(0), so for this class the
			// loop body never runs.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told only after MainFrm, IMDB and aVars are in place.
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
		{
			return MainFrm.DocHelper;
		}
		return null;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if (MainFrm != null)
		{
			MainFrm.set_RefreshUI(true);
		}

	}

	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
		{
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
		{
			return MainFrm.SchemaCache;
		}
		return null;
	}

	/** 
	 Get a database handle
	 @param Open true for a writable database handle
	 @return the database handle; falls back to the base class handle on failure
	 */
	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Open true asks DBO() for a writable handle, false asks GetDB(). Any exception,
			// including one from a null MainFrm, falls back to the base class handle.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	// Return the metadata of the document

	public static synchronized DOMDObj GetDOMD_RefTypeToDestinationModuleTypeLink()
	{
		// Metadata is built once, under the class lock, and the same DOMDObj is then shared by
		// every instance. Edits through SetPropertyConcept are seen by all documents.
		if (MDORefTypeToDestinationModuleTypeLink != null)
		{
			return MDORefTypeToDestinationModuleTypeLink;
		}

		MDORefTypeToDestinationModuleTypeLink = new DOMDObj();
		MDORefTypeToDestinationModuleTypeLink.ObjTag = "RefTypeToDestinationModuleTypeLink";
		MDORefTypeToDestinationModuleTypeLink.ObjGUID = "96EB2754-F210-4400-A2F1-74EECE2FE64B";
		MDORefTypeToDestinationModuleTypeLink.UIName = "Ref Type To Destination Module Type Link";
		MDORefTypeToDestinationModuleTypeLink.Services = 0;
		MDORefTypeToDestinationModuleTypeLink.BaseProps = 0;
		MDORefTypeToDestinationModuleTypeLink.BaseOtherProps = 0;
		MDORefTypeToDestinationModuleTypeLink.BaseColls = 0;
		MDORefTypeToDestinationModuleTypeLink.DBCode = "EVA_REF_CLASS_TYPE";
		MDORefTypeToDestinationModuleTypeLink.DBSchema = "QualibusUnitTests..";
		MDORefTypeToDestinationModuleTypeLink.SequenceCode = "EVA_REF_CLASS_TYPE_ID_EVA_REF_CLASS_TYPE";
		MDORefTypeToDestinationModuleTypeLink.DBType = 256;
		// The ~~...~~ placeholders in both queries use the property Name values set below
		// ("IDRefTypeToDestinationModuleTypeLink", "IDTipoRiferimento"), not their ObjTag.
		// Renaming a property means editing these strings too.
		MDORefTypeToDestinationModuleTypeLink.AddQuery("C887729D-BA5C-40AB-A665-5C15DE0BFCC9", "RefTypeToDestinationModuleTypeLinks_PK", "select 1 from EVA_REF_CLASS_TYPE where ID_EVA_REF_CLASS_TYPE=~~IDRefTypeToDestinationModuleTypeLink~~", "~~!IDRefTypeToDestinationModuleTypeLink~~=~~IDRefTypeToDestinationModuleTypeLink~~", 1);
		MDORefTypeToDestinationModuleTypeLink.AddQuery("0322AC6F-9AFD-48AA-82FF-3DF1EAC1A332", "RefTypeToDestinationModuleTypeLinks_FK_EVA_REF_CLASS_TYPE_EVA_REFERENCE_TYPES", "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~", "Tipo Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 3);
		// Must equal MAX_VARS and the four SetProp calls below, whose indexes 1..4 match the
		// RETYTODEMOTL_ constants.
		MDORefTypeToDestinationModuleTypeLink.SetNumProp(4);
		MDORefTypeToDestinationModuleTypeLink.SetNumOtherProp(0);

		DOMDProp MDP = new DOMDProp();
		MDORefTypeToDestinationModuleTypeLink.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDRETYTODMTL";
		MDP.Name = "IDRefTypeToDestinationModuleTypeLink";
		MDP.UIName = "ID Ref Type To Destination Module Type Link";
		MDP.GUID = "0262DFF3-3A11-4F05-813D-546750CEC89B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_EVA_REF_CLASS_TYPE";
		// The key column is a non-null counter.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;
		MDP = new DOMDProp();
		MDORefTypeToDestinationModuleTypeLink.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDTIPORIFERI";
		MDP.Name = "IDTipoRiferimento";
		MDP.UIName = "ID Tipo Riferimento";
		MDP.GUID = "F6377545-5504-439E-9B80-4447CAB38282";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ReferenceType", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_REF_CLASS_TYPE_EVA_REFERENCE_TYPES");
		// Pairs ReferenceType's IDTIPORIFERI property with this document's IDTIPORIFERI for the
		// FK_EVA_REF_CLASS_TYPE_EVA_REFERENCE_TYPES link.
		DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, RefTypeToDestinationModuleTypeLink.RETYTODEMOTL_IDTIPORIFERI);
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDORefTypeToDestinationModuleTypeLink.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.GUID = "26E016B4-A966-4569-B138-4DF2987D3E0C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CLASSE";
		// Properties 3 and 4 set no PK, FK or Nullable flags, so they keep DOMDProp's own
		// defaults.
		MDP = new DOMDProp();
		MDORefTypeToDestinationModuleTypeLink.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "53359C7A-4373-4867-B592-AB423EEF2EF1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		MDORefTypeToDestinationModuleTypeLink.SetNumColl(0);

		return MDORefTypeToDestinationModuleTypeLink;
	}

	/* Return the metadata of the document */
	@Override
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_RefTypeToDestinationModuleTypeLink();
		// Runs on every call with the current MainFrm, which may still be null for a document
		// built without one.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Return the metadata of a document
	 * 
	 * @param ClassName
	 *            Complete class name, with namespace
	 * @return the metadata of the document identified byt the class name
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[RefTypeToDestinationModuleTypeLink.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Create a document, using a class name, if the class is ambiguous
	 * 
	 * @param ClassName
	 *            Complete class name, with namespace
	 * @return The document of the right class
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The entry point is asked only when MyMDOInit returns null. Any exception is logged
			// and turned into a null result.
			if ((d == null) && (MainFrm != null))
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[RefTypeToDestinationModuleTypeLink.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	@Override
	public void InitDefaults()
	{
		// Init Properties
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Indexes not owned by this class go to the base class.
		if (Idx == RefTypeToDestinationModuleTypeLink.RETYTODEMOTL_IDRETYTODMTL)
		{
			setIDRETYTODMTL(NewValue);
		}
		else if (Idx == RefTypeToDestinationModuleTypeLink.RETYTODEMOTL_IDTIPORIFERI)
		{
			setIDTIPORIFERI(NewValue);
		}
		else if (Idx == RefTypeToDestinationModuleTypeLink.RETYTODEMOTL_IDCLASSE)
		{
			setIDCLASSE(NewValue);
		}
		else if (Idx == RefTypeToDestinationModuleTypeLink.RETYTODEMOTL_IDPARETEMREM)
		{
			setIDPARETEMREM(NewValue);
		}
		else
		{
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	// Other properties
	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	/**
	 * Create a dynamic cursor in memory starting from the SQL query, or the list of records.
	 * 
	 * @param SQLStmt
	 *            SQL query (used only from developer)
	 * @param ColAssignment
	 *            List of column (either db id, or property concepts or property index) used to retrieve records (generally primary keys, but it can also be foreign keys)
	 * @param Coll
	 *            Destination colleciton
	 * @param DummyDoc
	 *            Document holding events to override
	 */
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			// use default sql and cursor generation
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
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0)
						{
							SQL.append(" where ");
						}
						else
						{
							SQL.append(" and ");
						}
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

	public static RefTypeToDestinationModuleTypeLink CreateRefTypeToDestinationModuleTypeLink()
	{
		return CreateRefTypeToDestinationModuleTypeLink(null, null);
	}

	public static RefTypeToDestinationModuleTypeLink CreateRefTypeToDestinationModuleTypeLink(Object mainfrm, Object imdb)
	{
		return CreateRefTypeToDestinationModuleTypeLink(mainfrm, imdb, null);
	}

	// Act as a class factory in case ClassName is set.
	public static RefTypeToDestinationModuleTypeLink CreateRefTypeToDestinationModuleTypeLink(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RefTypeToDestinationModuleTypeLink newobj = null;
		// With no ClassName set, this class is built directly. Otherwise the document comes from
		// the application or a component and is cast to this class.
		if (ClassName == null)
		{
			newobj = new RefTypeToDestinationModuleTypeLink((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		}
		else
		{
			// mainfrmCF is used only when mainfrm is null. If both are null the factory returns
			// null.
			if (mainfrm == null)
			{
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null)
			{
				// To be used with component
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
				{
					// No Namespace - check current component
					newobj = (RefTypeToDestinationModuleTypeLink) app.CreateDocument(ClassName);
				}
				else
				{
					// Determine component NameSpace
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (RefTypeToDestinationModuleTypeLink) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// An unknown component is reported through the DTT object and null is
						// returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRefTypeToDestinationModuleTypeLink", "Can't find component " + CompNameSpace + " while handling RefTypeToDestinationModuleTypeLink class factory");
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
	 * Set a new concept for a property.
	 * 
	 * @param PropIdx
	 *            Property index (perhaps this routine should get a property name instead?)
	 * @param Concept
	 *            New concept for the property.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RefTypeToDestinationModuleTypeLink();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks the shared DOMDProp, since every instance reads the same metadata object.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Open a form.
	 * 
	 * @param OpenAs
	 *            Open mode
	 * @return a form (or null if no proper form for the document class was found).
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		// This local IDVariant hides the static ClassName. OnShow may replace the form name, and
		// an empty result yields no form.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else
		{
			return null;
		}
	}

	public static boolean IsMyInstance(Object obj)
	{
		return ((obj instanceof RefTypeToDestinationModuleTypeLink));
	}

	public static String GetClassName(boolean FullName)
	{
		// With FullName this gives "ValleRio.RefTypeToDestinationModuleTypeLink". Otherwise, when
		// Glb.ClassWithPackage is true, the package length plus 1 for the dot is cut off, leaving
		// "RefTypeToDestinationModuleTypeLink".
		return FullName ? RefTypeToDestinationModuleTypeLink.class.getName() : (Glb.ClassWithPackage(RefTypeToDestinationModuleTypeLink.class) ? RefTypeToDestinationModuleTypeLink.class.getName().substring(RefTypeToDestinationModuleTypeLink.class.getPackage().getName().length() + 1) : RefTypeToDestinationModuleTypeLink.class.getName());
	}

	/**
	 * Call back for the "after SQL query" event; forwards it to the document helper, if any.
	 * 
	 * @param SQLQuery
	 *            SQL query performed
	 * @param Type
	 *            Kind of statement executed
	 * @param RecordSet
	 *            The resulting cursor (may be null)
	 * @param Error
	 *            Error raised by the query, if any
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}

	/**
	 * Forwards the named property definition request to the document helper, if any.
	 * 
	 * @param PropertyName
	 *            Property name to search for
	 * @param PropertyDefinition
	 *            Property definition to fill in.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}

	/**
	 * Builds an unsaved link from a reference type and a class. An exception is reported through
	 * MainFrm.ErrObj and null is returned.
	 */
	public static RefTypeToDestinationModuleTypeLink create(ReferenceType refType, ClasseEvento classe, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{

		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			RefTypeToDestinationModuleTypeLink v_ERCT = null;

			v_ERCT = new RefTypeToDestinationModuleTypeLink(MainFrm, IMDB);
			// Init runs first, so the two copied IDs are the last values written.
			v_ERCT.Init();
			// Specific initializations

			v_ERCT.setIDTIPORIFERI(refType.getIDTIPORIFERI());
			// IDRETYTODMTL and IDPARETEMREM are not set here.
			v_ERCT.setIDCLASSE(classe.getIDCLASSE());

			return v_ERCT;

		}
		catch (Exception _e)
		{

			MainFrm.ErrObj.ProcError("RefTypeToDestinationModuleTypeLink", "create", _e);

		}
		return null;
	}

}
