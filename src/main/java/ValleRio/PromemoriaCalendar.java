/*
 * Adapts a Promemoria record into a calendar entry (CalendarImpegno) for display in a calendar.
 * The static getAll loads a user's reminders through Promemoria.GetEmployeePromemoria and wraps
 * each one through Create. Create builds the object, runs Init, stores the reminder and then calls
 * computeProperties. getStart, getEnd, getDescription and getDetail read the stored PROMEMORIA
 * field. One lazily built, shared DOMDObj describes the class and its single PROMEMORIA property,
 * and SetMainFrm binds each instance to a web entry point and IMDB before use.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The instance state is the inherited aVars array plus the PROMEMORIA reference. The getters need
 * that reference set first, which Create does.
 */
public class PromemoriaCalendar extends CalendarImpegno {

	// ********** MODULE Private Declarations ************

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When this stays null, CreatePromemoriaCalendar calls the constructor directly. Once
	 * SetClassName sets it, creation goes through the application's document factory instead.
	 */
	private static String ClassName = null;
	/**
	 * MAX_VARS plus BASE_VARS gives the size of aVars, so each instance gets 0 + 4 = 4 variant
	 * slots.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 4;
	public static int BASE_COLLS = 0;

	// ******** PROJECT Public Declarations ************

	public Promemoria PROMEMORIA = null;

	// ********** MODULE Methods ************

	private static DOMDObj MDOPromemoriaCalendar;

	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
	}

	public PromemoriaCalendar() {
	};

	/**
	 * With a null entry point the object stays unbound; SetMainFrm must be called before metadata,
	 * collections or the error object are used.
	 */
	public PromemoriaCalendar(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A new IMDB counts as a change only if it is non-null and either none is held yet or its
		// DBSize is larger. A smaller or equal one is ignored.
		boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || ((IMDBObj) imdb)
				.DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The main frame is kept from the first binding; later calls can only swap the IMDB.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			this.IMDB = (IMDBObj) imdb;
			// aVars is allocated and initialised only once, so rebinding to a larger IMDB keeps
			// the property values already set.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// propagate MainFrm and IMDB to collections
			DOMDObj MD = this.GetMD();
			// Collection indexes are 1-based, up to GetNumColl inclusive.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			};

			// The base class is bound last, after this class's own fields and collections.
			super.SetMainFrm(mainfrm, imdb);
		};
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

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

	public com.progamma.IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Synchronized lazy initialisation: the first caller builds the metadata and every later
	 * caller gets the same cached instance.
	 */
	public static synchronized DOMDObj GetDOMD_PromemoriaCalendar() {

		if (MDOPromemoriaCalendar != null)
			return MDOPromemoriaCalendar;

		MDOPromemoriaCalendar = new DOMDObj();
		MDOPromemoriaCalendar.ObjTag = "PromemoriaCalendar";
		MDOPromemoriaCalendar.ObjGUID = "BDDB4F06-0BE1-4BD2-A8C0-A94E709F866F";
		MDOPromemoriaCalendar.UIName = "Promemoria Calendar";
		MDOPromemoriaCalendar.Services = 0;
		MDOPromemoriaCalendar.BaseProps = 4;
		MDOPromemoriaCalendar.BaseOtherProps = 0;
		MDOPromemoriaCalendar.BaseColls = 0;
		// If the base metadata lookup throws, the exception is swallowed and BaseMD stays unset,
		// while the rest of the metadata is still built.
		try {
			MDOPromemoriaCalendar.BaseMD = MyMDOInit
					.GetMetaData("CalendarImpegno");
		} catch (Exception e) {
		}

		// '**** Properties
		MDOPromemoriaCalendar.SetNumProp(0);
		// ****
		// **** Other properties
		MDOPromemoriaCalendar.SetNumOtherProp(1);
		// No.1
		DOMDProp MDP = new DOMDProp();
		// Index 1 here must match case 1 in GetOtherPropByIndex and SetOtherPropByIndex, which map
		// it to the PROMEMORIA field.
		MDOPromemoriaCalendar.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "PROMEMORIA";
		MDP.Name = "Promemoria";
		MDP.UIName = "Promemoria";
		MDP.GUID = "D1990634-FD94-49C5-A952-7D17C840D332";
		MDP.DataType = 13;
		MDP.DataTypeName = "Promemoria";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// '**** Collections
		MDOPromemoriaCalendar.SetNumColl(0);
		// ****
		return MDOPromemoriaCalendar;
	}

	public DOMDObj GetMD() {
		// Every call runs IOTConnector.InitMetadata with this instance's main frame on the shared
		// cached metadata object.
		DOMDObj md = GetDOMD_PromemoriaCalendar();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println("[PromemoriaCalendar.GetMD] Exception while computing MetaData: "
							+ e);
			return null;
		}
	}

	/**
	 * Looks in MyMDOInit first and falls back to the main frame's factory. Any exception is logged
	 * to standard error and gives a null result.
	 */
	public com.progamma.doc.IDDocument CreateDocument(String ClassName) {
		try {
			com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				// try to instantiate a document through
				// WebEntryPoint.CreateDocument
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err
					.println("[PromemoriaCalendar.CreateDocument] Exception while creating document: "
							+ e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	} // -- PromemoriaCalendar.InitDefaults

	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	} // -- PromemoriaCalendar.Init

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	} // -- PromemoriaCalendar.SetPropByIndex

	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
		case 1:
			return PROMEMORIA;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	} // -- PromemoriaCalendar.GetOtherPropByIndex

	/**
	 * Index 1 updates the typed field, but every index, 1 included, is still passed on to the base
	 * class.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1:
			PROMEMORIA = (Promemoria) NewValue;
			break;
		default:
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	} // -- PromemoriaCalendar.SetOtherPropByIndex

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	} // -- PromemoriaCalendar.GetCollByIndex

	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias,
			LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	} // -- PromemoriaCalendar.GetMasterQuery

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L),
							AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					};
				};
			};
		};
		SQLStmt.set(new IDVariant(SQL.toString()));
	} // -- PromemoriaCalendar.GetValueSource

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	} // -- PromemoriaCalendar.InternalValidate

	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	} // -- PromemoriaCalendar.GetDBExpr

	// ********** PROJECT Public Methods ************

	public static PromemoriaCalendar CreatePromemoriaCalendar() {
		return CreatePromemoriaCalendar(null, null);
	}

	public static PromemoriaCalendar CreatePromemoriaCalendar(
			Object mainfrm, Object imdb) {
		return CreatePromemoriaCalendar(mainfrm, imdb, null);
	}

	// Version for CF, where mainfrm in this case is the target component, and
	// the declaring component is given through mainfrmCF.
	public static PromemoriaCalendar CreatePromemoriaCalendar(
			Object mainfrm, Object imdb, Object mainfrmCF) {
		PromemoriaCalendar newobj = null;
		if (ClassName == null)
			newobj = new PromemoriaCalendar((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF; // we are handling a CF
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
					// cerca all'interno dell'applicazione
					newobj = (PromemoriaCalendar) app
							.CreateDocument(ClassName);
				else {
					// cerca nel nameSpace richiesto
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (PromemoriaCalendar) cmp
								.CreateDocument(ClassName
										.substring(ClassName.lastIndexOf('.')
												+ 1));
					else {
						app
								.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreatePromemoriaCalendar",
										"Can't find component "
												+ CompNameSpace
												+ " while handling PromemoriaCalendar class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		};
		return newobj;
	};

	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes to the static metadata shared by all instances, locking on the property object while
	 * setting its concept.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_PromemoriaCalendar();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may change the form name taken from the metadata. An empty name opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = this.GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	} // -- PromemoriaCalendar.Show

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof PromemoriaCalendar;
	}

	/**
	 * With FullName false and Glb.ClassWithPackage true, the package and its dot are removed:
	 * "ValleRio.PromemoriaCalendar" becomes "PromemoriaCalendar". Otherwise the fully qualified
	 * name is returned.
	 */
	public static String GetClassName(boolean FullName) {
		return FullName ? PromemoriaCalendar.class.getName() : Glb
				.ClassWithPackage(PromemoriaCalendar.class) ? PromemoriaCalendar.class
				.getName().substring(
						PromemoriaCalendar.class.getPackage().getName().length() + 1)
				: PromemoriaCalendar.class.getName();
	}

	// ////////////////////////////////////////////////// COMPONENT PART
	// /////////////////////////////////////////////////

	// Tool integrazione IS: non modificare questa riga
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {

		// Tool integrazione IS: non modificare questa riga
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	// Tool integrazione IS: non modificare questa riga
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
	
			super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	
	
		 // Tool integrazione IS: non modificare questa riga...
	}

	/**
	 * Returns an empty collection when the user has no linked Personale. Any exception is reported
	 * through MainFrm.ErrObj and gives null, so MainFrm must not be null.
	 */
	public static IDCollection getAll(IDVariant from, IDVariant to,
			Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			IDCollection v_RESUMEMOCALE = null;
			v_RESUMEMOCALE = new IDCollection();

			IDCollection v_RETRIEPROMEM20 = null;
			v_RETRIEPROMEM20 = new IDCollection();

			Personale v_LINKEDEMPLOY = null;
			v_LINKEDEMPLOY = utente.getLinkedPersonale();
			if (!(v_LINKEDEMPLOY == null)) {

				v_RETRIEPROMEM20 = Promemoria.GetEmployeePromemoria(
						v_LINKEDEMPLOY, from, to, MainFrm, IMDB);
				// Each reminder becomes one calendar entry, in the order the loop collection
				// returns them. An entry whose Create failed is added as null.
				ListIterator L3 = v_RETRIEPROMEM20.GetLoopCollection()
						.listIterator();
				while (L3.hasNext()) {
					Promemoria C3_RETRIEPROMEM19 = (Promemoria) L3.next();

					PromemoriaCalendar v_AC = null;
					v_AC = (PromemoriaCalendar) PromemoriaCalendar.Create(
							C3_RETRIEPROMEM19, MainFrm, IMDB);
					v_RESUMEMOCALE.Add(v_AC);
				}
			}

			return v_RESUMEMOCALE;
		}

		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "getAll", _e);
			return null;
		}
	}

	public IDVariant getStart() {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			IDVariant v_STARTTIME = null;
			// Takes the date from DATAINIZPROM and only the hour and minute from the converted
			// ORARIOINIZIO, with seconds fixed at 0. For example, date D with a converted time of
			// 09:30 gives D 09:30:00.
			v_STARTTIME = Tools.floatToTime(PROMEMORIA.getORARIOINIZIO(),
					MainFrm, IMDB);
			IDVariant v_RESULT = null;
			v_RESULT = IDL.DateTimeEx(IDL.Year(PROMEMORIA.getDATAINIZPROM()),
					IDL.Month(PROMEMORIA.getDATAINIZPROM()), IDL
							.Day(PROMEMORIA.getDATAINIZPROM()), IDL
							.Hour(v_STARTTIME), IDL.Minute(v_STARTTIME),
					new IDVariant(0L));

			return v_RESULT;
		}

		catch (Exception _e) {
			// This catch also covers a null PROMEMORIA; it reports the error and returns an empty
			// IDVariant instead of throwing.
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "getStart", _e);
			return new IDVariant();
		}
	}

	public IDVariant getEnd() {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			IDVariant v_ENDTIME = null;
			v_ENDTIME = Tools.floatToTime(PROMEMORIA.getORARIOFINE(), MainFrm,
					IMDB);
			IDVariant v_RESULT = null;
			// Same combination as getStart, but using DATAFINEPROM and ORARIOFINE.
			v_RESULT = IDL.DateTimeEx(IDL.Year(PROMEMORIA.getDATAFINEPROM()),
					IDL.Month(PROMEMORIA.getDATAFINEPROM()), IDL
							.Day(PROMEMORIA.getDATAFINEPROM()), IDL
							.Hour(v_ENDTIME), IDL.Minute(v_ENDTIME),
					new IDVariant(0L));

			return v_RESULT;
		}

		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "getEnd", _e);
			return new IDVariant();
		}
	}

	public IDVariant getDescription() {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			// The reminder's description is returned as is; a null PROMEMORIA ends in the catch
			// below.
			return PROMEMORIA.getDESCRIPTION();
		}

		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "getDescription", _e);
			return new IDVariant();
		}
	}

	public IDVariant getDetail() {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			// The detail text comes from the reminder's closing notes (NOTECHIUSURA) and not from
			// its description.
			return PROMEMORIA.getNOTECHIUSURA();
		}

		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "getDetail", _e);
			return new IDVariant();
		}
	}

	public static CalendarImpegno Create(Promemoria promemoria,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer execStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Non toccare questa riga !!!

		try {

			TransCount = 0;

			PromemoriaCalendar v_MEMOCALENDAR = null;
			// The constructor binds MainFrm and IMDB, which must happen before Init so that the
			// metadata and defaults can reach them.
			v_MEMOCALENDAR = new PromemoriaCalendar(MainFrm, IMDB);
			v_MEMOCALENDAR.Init();
			// The reminder is assigned after Init, so default initialisation cannot overwrite it,
			// and before computeProperties, so that call sees it.
			v_MEMOCALENDAR.PROMEMORIA = promemoria;
			v_MEMOCALENDAR.computeProperties();
			return v_MEMOCALENDAR;
		}

		catch (Exception _e) {
			// Failures are reported through MainFrm.ErrObj and give null, which getAll then adds
			// to its result.
			MainFrm.ErrObj.ProcError("PromemoriaCalendar", "Create", _e);
			return null;
		}
	}

}// -- PromemoriaCalendar
