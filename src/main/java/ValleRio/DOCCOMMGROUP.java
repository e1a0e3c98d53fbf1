/*
 * Maps one row of the DOC_COMM_GROUPS table to an in-memory document with thirteen properties: an
 * id, a description, a sequence number and eleven single-character Y/N flags, each enabling the
 * group for one kind of application object. A single static metadata object, built lazily,
 * describes the columns, the key and the reference checks, and every instance shares it.
 * SetMainFrm must bind an instance to the web entry point and in-memory database before it is
 * used, because that call allocates the value array and supplies the database connection and
 * helper objects. The static helpers create a group from a list of object-kind codes or find one
 * by description. The lookup methods return only the groups whose flag matches a given code.
 */
package ValleRio;

import com.progamma.IDArray;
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

import java.util.HashMap;
import java.util.LinkedList;

public class DOCCOMMGROUP extends IDDocument {

	/**
	 * Set once by SetMainFrm and never replaced afterwards; most helpers return null or skip their
	 * work while it is null.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When non-null, the CreateDOCCOMMGROUP factory builds the named replacement class instead of
	 * this one; SetClassName sets it for every later call.
	 */
	private static String ClassName = null;

	/**
	 * The property indexes 1 to 13 must stay equal to the Index values given to SetProp in
	 * GetDOMD_DOCCOMMGROUP, since getters, setters and SetPropByIndex address values by these
	 * numbers.
	 */
	public static int DOCCOMMGROUP_IDDOCCOMMGRO = 1;
	public static int DOCCOMMGROUP_DESCRGRUPPO = 2;
	public static int DOCCOMMGROUP_SEQUENZA = 3;
	public static int DOCCOMMGROUP_CLIFOR = 4;
	public static int DOCCOMMGROUP_PERSONALE = 5;
	public static int DOCCOMMGROUP_PROGETTI = 6;
	public static int DOCCOMMGROUP_PRIVATI = 7;
	public static int DOCCOMMGROUP_EVENTI = 8;
	public static int DOCCOMMGROUP_FUNZIONI = 9;
	public static int DOCCOMMGROUP_INFSTR = 10;
	public static int DOCCOMMGROUP_ARTICOLI = 11;
	public static int DOCCOMMGROUP_INTERVENTI = 12;
	public static int DOCCOMMGROUP_ADDIN = 13;

	/**
	 * With BASE_VARS at 0, SetMainFrm sizes the value array as 13 + 0 = 13 slots, one per
	 * property.
	 */
	public static int MAX_VARS = 13;

	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Built by the first call to GetDOMD_DOCCOMMGROUP and shared afterwards, so changes to it,
	 * such as those made by SetPropertyConcept, reach every instance.
	 */
	private static DOMDObj MDODOCCOMMGROUP;

	public IDVariant getIDDOCCOMMGRO() {
		return GetPropDirect(DOCCOMMGROUP_IDDOCCOMMGRO);
	}

	public void setIDDOCCOMMGRO(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_IDDOCCOMMGRO, NewValue, false);
	}

	public IDVariant getDESCRGRUPPO() {
		return GetPropDirect(DOCCOMMGROUP_DESCRGRUPPO);
	}

	public void setDESCRGRUPPO(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_DESCRGRUPPO, NewValue, false);
	}

	public IDVariant getSEQUENZA() {
		return GetPropDirect(DOCCOMMGROUP_SEQUENZA);
	}

	public void setSEQUENZA(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_SEQUENZA, NewValue, false);
	}

	public IDVariant getCLIFOR() {
		return GetPropDirect(DOCCOMMGROUP_CLIFOR);
	}

	public void setCLIFOR(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_CLIFOR, NewValue, false);
	}

	public IDVariant getPERSONALE() {
		return GetPropDirect(DOCCOMMGROUP_PERSONALE);
	}

	public void setPERSONALE(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_PERSONALE, NewValue, false);
	}

	public IDVariant getPROGETTI() {
		return GetPropDirect(DOCCOMMGROUP_PROGETTI);
	}

	public void setPROGETTI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_PROGETTI, NewValue, false);
	}

	public IDVariant getPRIVATI() {
		return GetPropDirect(DOCCOMMGROUP_PRIVATI);
	}

	public void setPRIVATI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_PRIVATI, NewValue, false);
	}

	public IDVariant getEVENTI() {
		return GetPropDirect(DOCCOMMGROUP_EVENTI);
	}

	public void setEVENTI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_EVENTI, NewValue, false);
	}

	public IDVariant getFUNZIONI() {
		return GetPropDirect(DOCCOMMGROUP_FUNZIONI);
	}

	public void setFUNZIONI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_FUNZIONI, NewValue, false);
	}

	public IDVariant getINFSTR() {
		return GetPropDirect(DOCCOMMGROUP_INFSTR);
	}

	public void setINFSTR(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_INFSTR, NewValue, false);
	}

	public IDVariant getARTICOLI() {
		return GetPropDirect(DOCCOMMGROUP_ARTICOLI);
	}

	public void setARTICOLI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_ARTICOLI, NewValue, false);
	}

	public IDVariant getINTERVENTI() {
		return GetPropDirect(DOCCOMMGROUP_INTERVENTI);
	}

	public void setINTERVENTI(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_INTERVENTI, NewValue, false);
	}

	public IDVariant getADDIN() {
		return GetPropDirect(DOCCOMMGROUP_ADDIN);
	}

	public void setADDIN(IDVariant NewValue) {
		ChangePropDirect(DOCCOMMGROUP_ADDIN, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	// Constructors
	public DOCCOMMGROUP() {
	}

	/**
	 * Binds only when an entry point is given; the no-argument constructor leaves the object
	 * unbound until SetMainFrm is called.
	 */
	public DOCCOMMGROUP(MyWebEntryPoint w, IMDBObj imdb) {
		// Set the main frame if specified
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {

		// Rebinds only when a database is passed and either none is stored yet or the new one
		// reports a larger DBSize; for example, a stored size of 10 and a new size of 12 trigger a
		// rebind, but an equal size of 10 does not.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

		// Do the initialization only if we haven't already been initialized
		// Initialization is also to be done if the in memory database has
		// grown, so rebinds are done with the new database objects
		if (MainFrm == null || IMDBChanged) {

			// Set the MainFrm object if this is the first time
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;

			// Get a pointer on the in memory db object
			IMDB = (IMDBObj) imdb;

			// Are we in the document (not in the document collection)?
			if (aVars == null) {
				// Initialize the Variants array
				aVars = new IDVariant[MAX_VARS + BASE_VARS];

				// The value array is allocated only here, so property access on an instance that
				// was never bound has no storage behind it.
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Each collection declared by the metadata receives the same entry point and database;
			// with SetNumColl(0) in the metadata, this loop runs zero times for this class.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = (IDCollection) GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// Call the parent SetMainFrame
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return (Object) MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return (Object) IMDB;
	}

	// RefreshUI
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	// GetModifiedList
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;

	}

	public IDConnection GetDBObj(boolean Open) {
		try {
			// Open selects DBO(); otherwise GetDB() is used. Any exception, including a missing
			// entry point, falls back to the base class connection.
			return (Open ? MainFrm.QualibusDBObject.DBO()
					: MainFrm.QualibusDBObject.GetDB());
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}

	}

	/**
	 * Synchronized so that threads calling it at the same time build the shared metadata only
	 * once; after that, every call returns the cached object unchanged.
	 */
	public synchronized static DOMDObj GetDOMD_DOCCOMMGROUP() {

		// Reuse the same metadata if it has already been created
		if (MDODOCCOMMGROUP != null)
			return MDODOCCOMMGROUP;

		MDODOCCOMMGROUP = new DOMDObj();

		MDODOCCOMMGROUP.ObjTag = "DOCCOMMGROUP";
		MDODOCCOMMGROUP.ObjGUID = "E1E840E3-3DD1-41CA-BBD2-FC6B0429F24E";
		MDODOCCOMMGROUP.UIName = "DOC COMM GROUP";
		MDODOCCOMMGROUP.Services = 0;
		MDODOCCOMMGROUP.BaseProps = BASE_VARS;
		MDODOCCOMMGROUP.BaseOtherProps = 0;
		MDODOCCOMMGROUP.BaseColls = BASE_COLLS;
		MDODOCCOMMGROUP.DBCode = "DOC_COMM_GROUPS";
		MDODOCCOMMGROUP.DBSchema = "QualibusUnitTests..";
		MDODOCCOMMGROUP.SequenceCode = "DOC_COMM_GROUPS_ID_DOC_COMM_GROUP";
		MDODOCCOMMGROUP.DBType = 256;

		// Registers the primary-key existence query; the ~~IDDOCCOMMGROUP~~ markers are filled in
		// with the id property when the query is used.
		MDODOCCOMMGROUP.AddQuery(
				"10F463B0-4485-492D-AC3D-99A16EB20B5D",
				"DOCCOMMGROUPS_PK",
				"select 1 from DOC_COMM_GROUPS where ID_DOC_COMM_GROUP=~~IDDOCCOMMGROUP~~",
				"~~!IDDOCCOMMGROUP~~=~~IDDOCCOMMGROUP~~", 1);
		// The next three queries look for rows in DOC_ALTRI_FILE and in the two received/sent
		// group columns of TAB_PARAMETRI_1 that point at this group's id.
		MDODOCCOMMGROUP
				.AddQuery(
						"F2AEC206-0E49-4C35-B503-7BAF98F764AE",
						"ModuleDocuments_FK_DOC_ALTRI_FILE_DOC_COMM_GROUPS",
						"select 1 from DOC_ALTRI_FILE where ID_DOC_COMM_GROUP=~~IDDOCCOMMGROUP~~",
						"Module Document§~~!IDDOCCOMMGROUP~~=~~IDDOCCOMMGROUP~~",
						4);
		MDODOCCOMMGROUP
				.AddQuery(
						"789E6DD8-C79D-4EB6-988B-94D2FA5E51A2",
						"TABPARAMETRI1_FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_RECIEVED",
						"select 1 from TAB_PARAMETRI_1 where ID_ADDIN_DEFAULT_GROUP_RECIEVED=~~IDDOCCOMMGROUP~~",
						"TAB PARAMETRI 1§~~!IDDOCCOMMGROUP~~=~~IDDOCCOMMGROUP~~",
						4);
		MDODOCCOMMGROUP
				.AddQuery(
						"5DE09B03-3F70-47BC-BAAD-4396C22F4CC2",
						"TABPARAMETRI1_FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_SENT",
						"select 1 from TAB_PARAMETRI_1 where ID_ADDIN_DEFAULT_GROUP_SENT=~~IDDOCCOMMGROUP~~",
						"TAB PARAMETRI 1§~~!IDDOCCOMMGROUP~~=~~IDDOCCOMMGROUP~~",
						4);
		MDODOCCOMMGROUP.SetNumProp(13);
		MDODOCCOMMGROUP.SetNumOtherProp(0);

		DOMDProp MDP = new DOMDProp();

		// The property object is registered before its fields are filled; the same reference is
		// stored, so the assignments below still apply to the registered entry.
		MDODOCCOMMGROUP.SetProp(1, MDP);

		MDP.Index = 1;
		MDP.ObjTag = "IDDOCCOMMGRO";
		MDP.Name = "IDDOCCOMMGROUP";
		MDP.UIName = "ID DOC COMM GROUP";
		MDP.GUID = "03578353-FBA0-4567-BBFC-C7E79FC90C21";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DOC_COMM_GROUP";
		// The id is the key column and is flagged as a counter, with SequenceCode above naming its
		// sequence.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(2, MDP);

		MDP.Index = 2;
		MDP.ObjTag = "DESCRGRUPPO";
		MDP.Name = "DESCRGRUPPO";
		MDP.UIName = "DESCR GRUPPO";
		MDP.GUID = "C66DAE4B-72B5-48E0-A3E6-87B95B392367";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_GRUPPO";
		MDP.Nullable = false;
		// DescribeRow marks the description as the column that describes a row; getByDescription
		// also uses it as the lookup value.
		MDP.DescribeRow = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(3, MDP);

		MDP.Index = 3;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "SEQUENZA";
		MDP.UIName = "SEQUENZA";
		MDP.GUID = "151A622D-8B44-480C-9A43-9D13FC63BFFC";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// Each property with HasDefault set receives its value in InitDefaults: SEQUENZA gets 1
		// and every one-character flag gets "N".
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(4, MDP);

		MDP.Index = 4;
		MDP.ObjTag = "CLIFOR";
		MDP.Name = "CLIFOR";
		MDP.UIName = "CLIFOR";
		MDP.GUID = "0EAEC8FD-89E0-4C3A-A779-381A62A4ACC4";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CLIFOR";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(5, MDP);

		MDP.Index = 5;
		MDP.ObjTag = "PERSONALE";
		MDP.Name = "PERSONALE";
		MDP.UIName = "PERSONALE";
		MDP.GUID = "65247151-25B8-487C-AE22-B91A03890346";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PERSONALE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(6, MDP);

		MDP.Index = 6;
		MDP.ObjTag = "PROGETTI";
		MDP.Name = "PROGETTI";
		MDP.UIName = "PROGETTI";
		MDP.GUID = "6EA9914A-3CE0-4B12-9787-0978D65F6ED4";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PROGETTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(7, MDP);

		MDP.Index = 7;
		MDP.ObjTag = "PRIVATI";
		MDP.Name = "PRIVATI";
		MDP.UIName = "PRIVATI";
		MDP.GUID = "ACBCF854-A579-420E-B558-2C19D1D6052C";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIVATI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(8, MDP);

		MDP.Index = 8;
		MDP.ObjTag = "EVENTI";
		MDP.Name = "EVENTI";
		MDP.UIName = "EVENTI";
		MDP.GUID = "9CE186A1-4138-4701-8FD8-85CE9A13A40F";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "EVENTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(9, MDP);

		MDP.Index = 9;
		MDP.ObjTag = "FUNZIONI";
		MDP.Name = "FUNZIONI";
		MDP.UIName = "FUNZIONI";
		MDP.GUID = "3FED81D5-2144-4DA6-B2E6-55D7077712B5";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "FUNZIONI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(10, MDP);

		MDP.Index = 10;
		MDP.ObjTag = "INFSTR";
		MDP.Name = "INFSTR";
		MDP.UIName = "INFSTR";
		MDP.GUID = "9CF6DCFC-67C1-4898-A195-D037928AB343";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "INFSTR";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(11, MDP);

		MDP.Index = 11;
		MDP.ObjTag = "ARTICOLI";
		MDP.Name = "ARTICOLI";
		MDP.UIName = "ARTICOLI";
		MDP.GUID = "E0543DCA-4F81-4448-82E4-D2CE8F6C9CBB";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ARTICOLI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(12, MDP);

		MDP.Index = 12;
		MDP.ObjTag = "INTERVENTI";
		MDP.Name = "INTERVENTI";
		MDP.UIName = "INTERVENTI";
		MDP.GUID = "5E8932A1-7E4E-48FC-9D38-F0196AF97478";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "INTERVENTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();

		MDODOCCOMMGROUP.SetProp(13, MDP);

		MDP.Index = 13;
		MDP.ObjTag = "ADDIN";
		MDP.Name = "ADDIN";
		MDP.UIName = "ADDIN";
		MDP.GUID = "2748A829-8F34-4791-B0F3-C6F9B146D9C0";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ADDIN";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDODOCCOMMGROUP.SetNumColl(0);

		return MDODOCCOMMGROUP;
	}

	public DOMDObj GetMD() {
		// Every call also passes the shared metadata, together with the current entry point, to
		// IOTConnector.InitMetadata before returning it.
		DOMDObj md = GetDOMD_DOCCOMMGROUP();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Gets a metadata object of the specified class.
	 * 
	 * @param ClassName
	 *            the optional document class name (with eventually the
	 *            component namespace prefix)
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			// Delegates to MyMDOInit by class name; any failure is printed to standard error and
			// yields null, so callers must check the result.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println("[DOCCOMMGROUP.GetMD] Exception while computing MetaData: "
							+ e);
		}
		return null;
	}

	/**
	 * Creates a new document of the specified class.
	 * 
	 * @param ClassName
	 *            the document class name (eventually with a namespace prefix)
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries the local MyMDOInit factory first and falls back to the entry point's factory
			// only when it returns null and an entry point is bound.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err
					.println("[DOCCOMMGROUP.CreateDocument] Exception while creating document: "
							+ e);
		}
		return null;
	}

	/**
	 * Sets the defaults for a new record, one "N" for each flag, before the base class applies its
	 * own defaults.
	 */
	public void InitDefaults() {
		setSEQUENZA(new IDVariant(1L));
		setCLIFOR(new IDVariant("N"));
		setPERSONALE(new IDVariant("N"));
		setPROGETTI(new IDVariant("N"));
		setPRIVATI(new IDVariant("N"));
		setEVENTI(new IDVariant("N"));
		setFUNZIONI(new IDVariant("N"));
		setINFSTR(new IDVariant("N"));
		setARTICOLI(new IDVariant("N"));
		setINTERVENTI(new IDVariant("N"));
		setADDIN(new IDVariant("N"));
		super.InitDefaults();
	}

	public void Init() throws Exception {
		// Defaults are set first so that MDOInit.Init sees a fully initialised record.
		InitDefaults();

		MDOInit.Init(this);
	}

	/**
	 * Routes an index to its typed setter; any index outside 1 to 13 is handed to the base class
	 * unchanged.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == DOCCOMMGROUP_IDDOCCOMMGRO)
			setIDDOCCOMMGRO(NewValue);
		else if (Idx == DOCCOMMGROUP_DESCRGRUPPO)
			setDESCRGRUPPO(NewValue);
		else if (Idx == DOCCOMMGROUP_SEQUENZA)
			setSEQUENZA(NewValue);
		else if (Idx == DOCCOMMGROUP_CLIFOR)
			setCLIFOR(NewValue);
		else if (Idx == DOCCOMMGROUP_PERSONALE)
			setPERSONALE(NewValue);
		else if (Idx == DOCCOMMGROUP_PROGETTI)
			setPROGETTI(NewValue);
		else if (Idx == DOCCOMMGROUP_PRIVATI)
			setPRIVATI(NewValue);
		else if (Idx == DOCCOMMGROUP_EVENTI)
			setEVENTI(NewValue);
		else if (Idx == DOCCOMMGROUP_FUNZIONI)
			setFUNZIONI(NewValue);
		else if (Idx == DOCCOMMGROUP_INFSTR)
			setINFSTR(NewValue);
		else if (Idx == DOCCOMMGROUP_ARTICOLI)
			setARTICOLI(NewValue);
		else if (Idx == DOCCOMMGROUP_INTERVENTI)
			setINTERVENTI(NewValue);
		else if (Idx == DOCCOMMGROUP_ADDIN)
			setADDIN(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {

		return (Object) super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// An empty implementation for the GetMasterQuery
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {
	}

	// Builds the value source query from the SQL text parts, falling back
	// to the default behaviour when no query text is defined
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];

		// If it is not defined use the default behaviour instead
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// Rebuild the complete Select
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					// Eventually add further filters
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L), AddWC);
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

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty string for every index, so no property of this class is given a database
	 * expression here.
	 */
	public String GetDBExpr(int PropIdx) {

		return ("");
	}

	public static DOCCOMMGROUP CreateDOCCOMMGROUP() {
		return CreateDOCCOMMGROUP(null, null);
	}

	public static DOCCOMMGROUP CreateDOCCOMMGROUP(Object mainfrm, Object imdb) {
		return CreateDOCCOMMGROUP(mainfrm, imdb, null);
	}

	public static DOCCOMMGROUP CreateDOCCOMMGROUP(Object mainfrm, Object imdb,
			Object mainfrmCF) {
		DOCCOMMGROUP newobj = null;
		// Without a replacement class name, the factory builds this class directly from the given
		// entry point and database.
		if (ClassName == null) {
			newobj = new DOCCOMMGROUP((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		} else {
			// The third argument serves as a fallback entry point; if both are null, no object is
			// built and null is returned.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				// A name with no dot is created by the application itself. For a name such as
				// "comp.sub.Doc", the text before the last dot, "comp.sub", selects the component
				// and "Doc" is the class created inside it.
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (DOCCOMMGROUP) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app
							.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (DOCCOMMGROUP) cmp.CreateDocument(ClassName
								.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// When the component is missing, an error message is recorded together
						// with the class name as a parameter, and the method returns null.
						app
								.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreateDOCCOMMGROUP",
										"Can't find component " + CompNameSpace
												+ " while handling DOCCOMMGROUP class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Changes the Concept of one property in the shared metadata, so the change affects every
	 * instance. The lock on that property object serialises concurrent writers to it.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_DOCCOMMGROUP();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public com.progamma.is.WebForm Show(int OpenAs) {
		DOMDObj MD = this.GetMD();
		// OnShow may replace the form name held in this variant; an empty name after that call
		// means no form is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		this.OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return com.progamma.is.WebForm.NewInstance(
					(com.progamma.is.WebEntryPoint) this.GetMainFrm(),
					(IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs,
					this);
		} else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof DOCCOMMGROUP);
	}

	public static String GetClassName(boolean FullName) {
		// FullName returns "ValleRio.DOCCOMMGROUP". Otherwise, when Glb.ClassWithPackage reports
		// true, the package name plus its dot (8 + 1 = 9 characters) is removed, giving
		// "DOCCOMMGROUP".
		return (FullName ? DOCCOMMGROUP.class.getName() : (Glb
				.ClassWithPackage(DOCCOMMGROUP.class) ? DOCCOMMGROUP.class
				.getName().substring(
						DOCCOMMGROUP.class.getPackage().getName().length() + 1)
				: DOCCOMMGROUP.class.getName()));
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			com.progamma.IDCachedRowSet RecordSet, IDVariant Error) {
		// Forwards to the entry point's document helper only when one is present.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet,
					Error);
	}

	// OnGetNamedPropertyDefinition
	// Generate a named property for a specific document without need to extend
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
					PropertyDefinition);
	}

	/**
	 * Stores the description in a new bound document and asks LoadFromDB to read the record. If
	 * the load throws, the document is dropped, a message with the description in place of |1 is
	 * added to DTTObj, and null is returned.
	 */
	public static DOCCOMMGROUP getByDescription(IDVariant desciption,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		TransCount = 0;
		try {
			DOCCOMMGROUP v_DOCCOMMGROUP = null;
			v_DOCCOMMGROUP = new DOCCOMMGROUP(MainFrm, IMDB);
			v_DOCCOMMGROUP.setDESCRGRUPPO(new IDVariant(desciption));
			try {
				v_DOCCOMMGROUP.LoadFromDB();
			} catch (Exception e3) {
				v_DOCCOMMGROUP = null;
				MainFrm.DTTObj
						.Add(
								IDL
										.FormatMessage(
												new IDVariant(
														"Unable to find doc comm group for description: |1"),
												desciption).stringValue(),
								new IDVariant(999L).intValue(), new IDVariant(2L)
										.intValue());
			}
			return v_DOCCOMMGROUP;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DOCCOMMGROUP", "getByDescription", _e);
			return null;
		}

	}

	/**
	 * Builds an unsaved group: Init sets every flag to "N", then the sequence and description are
	 * applied, and each listed object-kind code switches on its flag.
	 */
	public static DOCCOMMGROUP create(IDVariant description,
			IDVariant sequence, IDArray kordApps, IDVariant addin,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		TransCount = 0;
		try {
			DOCCOMMGROUP v_DOCCOMMGROUP = null;
			v_DOCCOMMGROUP = new DOCCOMMGROUP(MainFrm, IMDB);
			v_DOCCOMMGROUP.Init();
			v_DOCCOMMGROUP.setSEQUENZA(new IDVariant(sequence));
			v_DOCCOMMGROUP.setDESCRGRUPPO(new IDVariant(description));
			if (kordApps != null) {
				// The index runs from 0 while it is below Size(), so each element of kordApps is
				// read once.
				for (IDVariant I = new IDVariant(
						0, 1); I.compareTo(new IDVariant(kordApps.Size()), true) < 0; I = IDL
						.Add(I, new IDVariant(1L))) {

					IDVariant v_KORDAPP = null;

					v_KORDAPP = kordApps.get_Value(I);

					// Enable the group for the application object kind
					switch (v_KORDAPP.intValue()) {
					case 4:
						v_DOCCOMMGROUP.setARTICOLI(new IDVariant("Y"));
						break;
					case 5:
						v_DOCCOMMGROUP.setCLIFOR(new IDVariant("Y"));
						break;
					case 6:
						v_DOCCOMMGROUP.setFUNZIONI(new IDVariant("Y"));
						break;
					case 7:
						v_DOCCOMMGROUP.setPERSONALE(new IDVariant("Y"));
						break;
					case 14:
						v_DOCCOMMGROUP.setEVENTI(new IDVariant("Y"));
						break;
					case 22:
						v_DOCCOMMGROUP.setINFSTR(new IDVariant("Y"));
						break;
					case 23:
						v_DOCCOMMGROUP.setINTERVENTI(new IDVariant("Y"));
						break;
					case 38:
						v_DOCCOMMGROUP.setPROGETTI(new IDVariant("Y"));
						break;
					case 46:
						v_DOCCOMMGROUP.setPRIVATI(new IDVariant("Y"));
						break;
					}
				}
			}
			// The addin flag is set independently of the object-kind codes.
			if (addin.booleanValue()) {
				v_DOCCOMMGROUP.setADDIN(new IDVariant("Y"));
			}

			return v_DOCCOMMGROUP;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DOCCOMMGROUP", "create", _e);
			return null;
		}

	}

	/**
	 * Selects the id and description of groups whose flag matches the object-kind code, using the
	 * same code-to-column mapping as create; for example, kordApp 5 matches rows with CLIFOR =
	 * 'Y'. Groups with ADDIN = 'Y' are included only when addin equals -1.
	 */
	public IDCachedRowSet filterGroupsForLookup(IDVariant kordApp,
			IDVariant addin) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		TransCount = 0;
		try {
			IDCachedRowSet v_FIGRBAONKOAP = new IDCachedRowSet();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_DOC_COMM_GROUP as IDDOCCOMMGRO, ");
			SQL.append("  A.DESCR_GRUPPO as DESCRGRUPPO ");
			SQL.append("from ");
			SQL.append("  DOC_COMM_GROUPS A ");
			// Each parameter is formatted through IDL.CSql for the current connection before it is
			// placed into the text, once for every clause.
			SQL.append("where ((" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 5 AND A.CLIFOR = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 7 AND A.PERSONALE = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 38 AND A.PROGETTI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 46 AND A.PRIVATI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 14 AND A.EVENTI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 6 AND A.FUNZIONI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 6 AND A.FUNZIONI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 6 AND A.FUNZIONI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 22 AND A.INFSTR = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 4 AND A.ARTICOLI = 'Y') OR (" + IDL.CSql(kordApp, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = 23 AND A.INTERVENTI = 'Y') OR (" + IDL.CSql(addin, 1,
					MainFrm.QualibusDBObject.DBO())
					+ " = -1 AND A.ADDIN = 'Y')) ");
			v_FIGRBAONKOAP = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!v_FIGRBAONKOAP.EOF()) {
				v_FIGRBAONKOAP.MoveNext();
			}
			return v_FIGRBAONKOAP;
		} catch (Exception _e) {
			// On any failure the error is reported through ErrObj and null is returned instead of
			// a rowset.
			MainFrm.ErrObj.ProcError("DOCCOMMGROUP",
					"filterGroupsForLookup", _e);
			return null;
		}

	}

	/**
	 * Fills the lookup rowset only when the caller is a ModuleDocument. Its IDORIGINE value is
	 * used as the object-kind code, and addin is passed as 0, so the ADDIN clause never matches
	 * from here. Any other caller leaves RecordSet as it was.
	 */
	public void OnGetLKE(com.progamma.IDCachedRowSet RecordSet,
			IDVariant Level, IDVariant NullValue, IDVariant Skip,
			IDVariant Cancel, IDDocument CallerDocument) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		TransCount = 0;
		try {
			if (CallerDocument != null
					&& ModuleDocument.IsMyInstance(CallerDocument)) {
				ModuleDocument v_MD = null;
				v_MD = (ModuleDocument) CallerDocument;
				IDVariant v_KORDAPP = null;
				v_KORDAPP = v_MD.getIDORIGINE();
				IDCachedRowSet v_FIRESEBAONKA = null;
				v_FIRESEBAONKA = filterGroupsForLookup(v_KORDAPP, new IDVariant(
						0L));
				// Replaces the lookup rows with the filtered result, so only groups enabled for
				// the caller's object kind are offered.
				RecordSet.CopyFrom(v_FIRESEBAONKA);
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DOCCOMMGROUP", "OnGetSmartLookup", _e);
		}
	}

}
