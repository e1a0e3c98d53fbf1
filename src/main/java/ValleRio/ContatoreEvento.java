/*
 * Keeps yearly event counters as rows of EVA_COUNTERS and hands out the next number from them.
 * Each row is keyed by event class, year, and either an ambito id or a tipologia id. The class is
 * a document whose six properties are described by metadata that is built once and shared. Each
 * instance is bound to a main frame and an in-memory database through SetMainFrm, and the counter
 * routines below use that binding for all database work. GetCounterForAmbito and
 * GetCounterForTipologia load the current-year row and increment and save it, or create a new row
 * at 1 when nothing loads or the loaded year is older. retrieve loads a counter for a chosen year
 * and, when that load fails, rebuilds it from the highest COUNTER of the matching rows, which
 * getMaxCounterValueForDuplicateRecordsAndRemoveDuplicates deletes along the way.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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
 * Properties are read and written by index through GetPropDirect and ChangePropDirect, using the
 * CONTATEVENTO_ constants as indexes.
 */
public class ContatoreEvento extends IDDocument {
	// MainFrame and IMDB
	private MyWebEntryPoint MainFrm = null;

	/**
	 * In-memory database this document is bound to; SetMainFrm replaces it only when a non-null
	 * one with a larger DBSize arrives.
	 */
	private IMDBObj IMDB = null;

	// Object class name
	private static String ClassName = null;

	// Property IDs
	public static int CONTATEVENTO_IDCOUNTER = 1;

	/**
	 * Indexes 1 to 6 must match the SetProp slots in GetDOMD_ContatoreEvento and the branches of
	 * SetPropByIndex, so changing one means changing all three.
	 */
	public static int CONTATEVENTO_IDCLASSE = 2;

	public static int CONTATEVENTO_IDAMBITO = 3;

	public static int CONTATEVENTO_IDTIPOLOGIA = 4;

	public static int CONTATEVENTO_COUNTER = 5;

	public static int CONTATEVENTO_ANNO = 6;

	// Type Info
	public static int MAX_VARS = 6;

	/**
	 * With no base slots, the aVars array allocated in SetMainFrm has MAX_VARS + 0 = 6 entries.
	 */
	public static int BASE_VARS = 0;

	public static int BASE_COLLS = 0;

	// Object Metadata
	private static DOMDObj MDOContatoreEvento = null;

	// Property Access Methods
	public IDVariant getIDCOUNTER() {
		// Reads the slot for CONTATEVENTO_IDCOUNTER; every getter and setter below follows the
		// same pattern with its own constant.
		return GetPropDirect(CONTATEVENTO_IDCOUNTER);
	}

	public void setIDCOUNTER(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_IDCOUNTER, NewValue, false);
	}

	public IDVariant getIDCLASSE() {
		return GetPropDirect(CONTATEVENTO_IDCLASSE);
	}

	public void setIDCLASSE(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_IDCLASSE, NewValue, false);
	}

	public IDVariant getIDAMBITO() {
		return GetPropDirect(CONTATEVENTO_IDAMBITO);
	}

	public void setIDAMBITO(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_IDAMBITO, NewValue, false);
	}

	public IDVariant getIDTIPOLOGIA() {
		return GetPropDirect(CONTATEVENTO_IDTIPOLOGIA);
	}

	public void setIDTIPOLOGIA(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_IDTIPOLOGIA, NewValue, false);
	}

	public IDVariant getCOUNTER() {
		return GetPropDirect(CONTATEVENTO_COUNTER);
	}

	public void setCOUNTER(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_COUNTER, NewValue, false);
	}

	public IDVariant getANNO() {
		return GetPropDirect(CONTATEVENTO_ANNO);
	}

	public void setANNO(IDVariant NewValue) {
		ChangePropDirect(CONTATEVENTO_ANNO, NewValue, false);
	}

	// Relations Access Methods
	// Query Text
	public static void ImdbInit(IMDBObj IMDB) {
	}

	// Constructor functions
	public ContatoreEvento() {
		// constructor for in memory objects
	}

	/**
	 * A null main frame leaves the document unbound until SetMainFrm is called, and database work
	 * needs that binding first.
	 */
	public ContatoreEvento(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}

	// Common code
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Example: if the bound IMDB has DBSize 3 and the new one reports 5, the flag is true and
		// the binding is redone; a new one with DBSize 3, or a null imdb, leaves it false.
		boolean IMDBChanged = ( imdb != null ) && ( IMDB == null || ((IMDBObj)(imdb)).DBSize()>IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			// The main frame is kept from the first binding, so later calls only swap the IMDB.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// Property storage and MyMDOInit.Initialize run once per instance, on the first
			// binding.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are numbered from 1, and each one is pointed at the same frame and IMDB
			// so its contents share this binding.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm((MyWebEntryPoint) MainFrm);
				c.set_imdb(imdb);
			}

			// The base class is told last, after the local fields and collections are already set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * This and the accessors that follow return null, or do nothing, while no main frame is bound.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return (IDDocHelper) MainFrm.DocHelper;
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
			return (MainFrm.DOModifiedList);
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return (MainFrm.SchemaCache);
		else
			return null;
	}

	@Override
	public IDConnection GetDBObj(boolean Open) {
		try {
			// Open true selects the connection from DBO(), otherwise the one from GetDB(). Any
			// exception, including the NullPointerException raised when MainFrm is null, falls
			// back to the base class.
			return ( Open ? (IDConnection)(MainFrm.QualibusDBObject.DBO()) : MainFrm.QualibusDBObject.GetDB());
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	public static synchronized DOMDObj GetDOMD_ContatoreEvento() {
		// Built on the first call and then shared by every instance; the method is synchronized so
		// concurrent first calls cannot build it twice.
		if (MDOContatoreEvento != null) {
			return MDOContatoreEvento;
		}

		MDOContatoreEvento = new DOMDObj();
		MDOContatoreEvento.ObjTag = "ContatoreEvento";
		MDOContatoreEvento.ObjGUID = "67693804-5034-400A-8346-D947ECDC05A4";
		MDOContatoreEvento.UIName = "Contatore Evento";
		MDOContatoreEvento.Services = 0;
		MDOContatoreEvento.BaseProps = 0;
		MDOContatoreEvento.BaseOtherProps = 0;
		MDOContatoreEvento.BaseColls = 0;
		MDOContatoreEvento.DBCode = "EVA_COUNTERS";
		MDOContatoreEvento.DBSchema = "QualibusUnitTests..";
		MDOContatoreEvento.SequenceCode = "EVA_COUNTERS_ID_COUNTER";
		MDOContatoreEvento.DBType = 256;
		// These are existence checks: one by the primary key ID_COUNTER, and one for the
		// EVA_CLASSI_EVENTO row that ID_CLASSE refers to. Properties appear in them as ~~NAME~~
		// markers.
		MDOContatoreEvento.AddQuery("0E4C20E3-12C5-4EAC-91F6-0AB7F0F8D78D",
				"EVACOUNTERS_PK", "select 1 from EVA_COUNTERS where ID_COUNTER=~~IDCOUNTER~~",
				"~~!IDCOUNTER~~=~~IDCOUNTER~~", 1);
		MDOContatoreEvento.AddQuery("098961F5-5E13-4C75-B95F-DA564EA7E246",
				"EVACOUNTERS_FK_EVA_COUNTERS_EVA_CLASSI_EVENTO",
				"select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~",
				"Evaclassievento" + '\u00a7' + "~~!IDCLASSE~~=~~IDCLASSE~~", 3);
		// Property Metadata
		MDOContatoreEvento.SetNumProp(6);
		MDOContatoreEvento.SetNumOtherProp(0);

		// Each SetProp slot and MDP.Index must equal the matching CONTATEVENTO_ constant, because
		// the getters and SetPropByIndex address properties by those numbers.
		DOMDProp MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCOUNTER";
		MDP.Name = "IDCOUNTER";
		MDP.UIName = "ID COUNTER";
		MDP.GUID = "8956E46A-EE58-47BF-985F-39FE5D42B2C2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_COUNTER";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.GUID = "940D6400-E00B-4D8B-8491-1E6CCC08F6A7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// Pairs ClasseEvento.CLASSEEVENTO_IDCLASSE with this document's IDCLASSE at link position
		// 0, under the foreign key name below.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COUNTERS_EVA_CLASSI_EVENTO");
		DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, CONTATEVENTO_IDCLASSE);
		MDP.DBCode = "ID_CLASSE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDAMBITO";
		MDP.Name = "IDAMBITO";
		MDP.UIName = "ID AMBITO";
		MDP.GUID = "2AB5C53F-F466-4DB5-AC09-DBBED13216A8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// ID_AMBITO and ID_TIPOLOGIA are not marked non-nullable. The key clauses in
		// getMaxCounterValueForDuplicateRecordsAndRemoveDuplicates read a NULL in either column as
		// 0.
		MDP.DBCode = "ID_AMBITO";

		MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDTIPOLOGIA";
		MDP.Name = "IDTIPOLOGIA";
		MDP.UIName = "ID TIPOLOGIA";
		MDP.GUID = "9B335B50-EA70-47F1-891B-E598981AB01B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPOLOGIA";

		MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "COUNTER";
		MDP.Name = "COUNTER";
		MDP.UIName = "COUNTER";
		MDP.GUID = "8B05638D-83DE-478B-B96F-38F6F587A31F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "COUNTER";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOContatoreEvento.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "ANNO";
		MDP.Name = "ANNO";
		MDP.UIName = "ANNO";
		MDP.GUID = "A0885317-B724-4EB9-A0B6-DF83D449DBED";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ANNO";
		MDP.Nullable = false;
		// HasDefault pairs with InitDefaults, which sets ANNO to 1.
		MDP.HasDefault = true;

		// collections metadata
		MDOContatoreEvento.SetNumColl(0);

		return MDOContatoreEvento;
	}

	@Override
	public DOMDObj GetMD() {
		// Each call re-applies IOTConnector.InitMetadata, with the current frame, to the shared
		// metadata object.
		DOMDObj md = GetDOMD_ContatoreEvento();
		// Specialize MDObj instance
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Any lookup failure is printed to standard error and returned as null.
			return (MyMDOInit.GetMetaData(ClassName));
		} catch (Exception e) {
			System.err.println("[ContatoreEvento.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The local factory is tried first, then the main frame's. If both give null,
			// d.SetMainFrm throws, and the catch prints the error and returns null.
			if (d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[ContatoreEvento.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	@Override
	public void InitDefaults() {
		// ANNO defaults to 1 before the base defaults run; the routines here that call Init set
		// the real year afterwards.
		setANNO(new IDVariant(1L));
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Indexes 1 to 6 go to the typed setters; any other index is left to the base class.
		if (Idx == CONTATEVENTO_IDCOUNTER) {
			setIDCOUNTER(NewValue);
		} else if (Idx == CONTATEVENTO_IDCLASSE) {
			setIDCLASSE(NewValue);
		} else if (Idx == CONTATEVENTO_IDAMBITO) {
			setIDAMBITO(NewValue);
		} else if (Idx == CONTATEVENTO_IDTIPOLOGIA) {
			setIDTIPOLOGIA(NewValue);
		} else if (Idx == CONTATEVENTO_COUNTER) {
			setCOUNTER(NewValue);
		} else if (Idx == CONTATEVENTO_ANNO) {
			setANNO(NewValue);
		} else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	@Override
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return ;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// Append OnSQLQuery addition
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

	// Validation Code
	public void InternalValidate(int Reason, IDVariant bError) {
		// Validation is handed entirely to MDOInit, with the same Reason and error flag.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	// Additional Code
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	// Global Functions
	public static ContatoreEvento CreateContatoreEvento() {
		// This might have been called while loading the fields for an IMDBObj document
		// so MainFrm might be null
		return ContatoreEvento.CreateContatoreEvento(null, null);
	}

	/**
	 * Passes no fallback frame; the three-argument version does the work.
	 */
	public static ContatoreEvento CreateContatoreEvento(Object mainfrm, Object imdb) {
		return ContatoreEvento.CreateContatoreEvento(mainfrm, imdb, null);
	}

	public static ContatoreEvento CreateContatoreEvento(Object mainfrm, Object imdb, Object mainfrmCF) {
		ContatoreEvento newobj = null;
		// If it's not defined we use the one defined at design-time
		if (ClassName == null) {
			// With no registered class name, the design-time class is built directly, even when
			// the frame is null.
			newobj = new ContatoreEvento((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else { // and dynamic otherwise
			if (mainfrm == null) { // this can happen while creating IDDocument in the IMDBObj load context
				mainfrm = mainfrmCF;
			}
			// If a class name is set but neither argument supplies a frame, nothing is created and
			// null is returned.
			if (mainfrm != null) {
				IWebEntryPoint app = (IWebEntryPoint) ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) { // No namespace, we assume current app
					newobj = (ContatoreEvento) app.CreateDocument(ClassName);
				} else { // Class name with namespace
					// Find the component
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					// Example: ClassName "Comp.Docs.ContatoreX" gives namespace "Comp.Docs" and
					// document name "ContatoreX". The cast throws ClassCastException if the
					// created document is not a ContatoreEvento.
					WebEntryPoint cmp = (WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (ContatoreEvento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// A missing component is reported through the application's message object
						// with the class name attached, and newobj stays null.
						app.getDTTObj().AddMsg(1, "",
								191, "CreateContatoreEvento",
								"Can't find component " + CompNameSpace + " while handling ContatoreEvento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public static synchronized void SetClassName(String cn) { // the real class factory pattern
		// Static setting shared by every later CreateContatoreEvento call; setting it back to null
		// restores direct construction.
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_ContatoreEvento();
		// The concept is written into the shared metadata, so it applies to every instance.
		// Locking on the property object serialises concurrent writers.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// OnShow receives the form name and its value is read back afterwards. If the name is
		// empty at that point, no form is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		} else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof ContatoreEvento);
	}

	public static String GetClassName(boolean FullName) {
		// Example: with FullName false and a packaged class, "ValleRio.ContatoreEvento" drops the
		// package and the dot to give "ContatoreEvento".
		return ( FullName ? ContatoreEvento.class.getName() : Glb.ClassWithPackage(ContatoreEvento.class) ? 
			 ContatoreEvento.class.getName().substring(ContatoreEvento.class.getPackage().getName().length()+1): ContatoreEvento.class.getName()); 
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm must be bound, since it is dereferenced before the DocHelper check; with no
		// helper the call does nothing.
		if(MainFrm.DocHelper != null) {
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		if(MainFrm.DocHelper != null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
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

	        // A counter at or below zero is reset to 0 on init: -3 becomes 0, while 5 is kept.
	        if (getCOUNTER().compareTo( new IDVariant(0L), true) <= 0)
	        	setCOUNTER(new IDVariant(0L));
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "OnInit", _e);
	    }
	}

	/**
	 * Saves a new row for the class and ambito with COUNTER 1 and the current year. Returns 0 on
	 * success, or -1 after reporting the error.
	 */
	private int CreateNewZeroCounterForAmbito(IDVariant idClasse, IDVariant idAmbito)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        ContatoreEvento v_CE = null ;
	        v_CE = new ContatoreEvento(MainFrm, IMDB);
	        // Init runs first because its defaults set ANNO to 1, which the explicit year below
	        // then overwrites.
	        v_CE.Init();
	        v_CE.setIDCLASSE(new IDVariant( idClasse));
	        v_CE.setIDAMBITO(new IDVariant( idAmbito));
	        v_CE.setCOUNTER(new IDVariant(1L));
	        v_CE.setANNO( IDL.Year(IDL.Today()));
	        v_CE.SaveToDB();
	        return 0;
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "CreateNewZeroCounterForAmbito", _e);
	        return -1;
	    }
	}

	/**
	 * Same as the ambito version, but fills IDTIPOLOGIA and leaves IDAMBITO unset.
	 */
	private int CreateNewZeroCounterForTipologia(IDVariant idClasse, IDVariant idTipologia)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        ContatoreEvento v_CE = null ;
	        v_CE = new ContatoreEvento(MainFrm, IMDB);
	        v_CE.Init();
	        v_CE.setIDCLASSE(new IDVariant( idClasse));
	        v_CE.setIDTIPOLOGIA(new IDVariant( idTipologia));
	        v_CE.setCOUNTER(new IDVariant(1L));
	        v_CE.setANNO( IDL.Year(IDL.Today()));
	        v_CE.SaveToDB();
	        return 0;
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "CreateNewZeroCounterForTipologia", _e);
	        return -1;
	    }
	}

	/**
	 * Returns the next number for a class and ambito in the current year and saves it. On any
	 * error it reports through ErrObj and returns an empty IDVariant.
	 */
	public  IDVariant GetCounterForAmbito(IDVariant idClasse, IDVariant idAmbito)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        IDVariant v_CONTATORE = new IDVariant(0,1);
	        ContatoreEvento v_CE = null ;
	        v_CE = new ContatoreEvento(MainFrm, IMDB);
	        v_CE.setIDCLASSE(new IDVariant( idClasse));
	        v_CE.setIDAMBITO(new IDVariant( idAmbito));

	    	// Counter per event class and year
	    	v_CE.setANNO( IDL.Year(IDL.Today()));
	        
	        try
	        {
	        	v_CE.LoadFromDB();
	        }
	        catch (Exception e3) {
	            // A failed load is logged and then retried with at most one row. If the retry
	            // loads, the original exception is rethrown and ends in the outer catch; otherwise
	            // the row is treated as missing.
	            MainFrm.DTTObj.Add(new IDVariant("Row in EVA_COUNTERS not found").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(2L).intValue());
	            // a counter that loads when one row at most is read has duplicates: it is not missing
	            MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant( 1L).intValue();
	            // Errors from the retry are swallowed, so only Loaded() decides what happens next.
	            try { v_CE.LoadFromDB(); } catch (Exception e4) { }
	            if (v_CE.Loaded()) throw e3;
	        }

	        // A row from an earlier year is not continued; a new row starts at 1 for this year, so
	        // a loaded ANNO one below the current year returns 1.
	        if (v_CE != null && v_CE.getANNO().compareTo( IDL.Year(IDL.Today()), true) < 0)
	        {
	            CreateNewZeroCounterForAmbito(idClasse, idAmbito);
	            v_CONTATORE = new IDVariant(1L);
	        }
	        else
	        {
	            if (v_CE.Loaded())
	            {
	                // Example: a loaded COUNTER of 41 is saved as 42, and 42 is returned.
	                v_CE.setCOUNTER( IDL.Add(v_CE.getCOUNTER(), new IDVariant(1L)));
	                v_CE.SaveToDB();
	                v_CONTATORE = v_CE.getCOUNTER();
	            }
	            else
	            {
	                // When nothing loaded, a new row is created and 1 is returned.
	                CreateNewZeroCounterForAmbito(idClasse, idAmbito);
	                v_CONTATORE = new IDVariant(1L);
	            }
	        }

	        return v_CONTATORE;	
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "GetCounterForAmbito", _e);
	        return new IDVariant(); 
	    }
	}

	/**
	 * Same flow as GetCounterForAmbito, keyed by tipologia instead of ambito.
	 */
	public  IDVariant GetCounterForTipologia(IDVariant idClasse, IDVariant idTipologia)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        IDVariant v_CONTATORE = new IDVariant(0,1);
	        ContatoreEvento v_CE = null ;
	        v_CE = new ContatoreEvento(MainFrm, IMDB);
	        v_CE.setIDCLASSE(new IDVariant( idClasse));
	        v_CE.setIDTIPOLOGIA(new IDVariant( idTipologia));
	    	// Counter per event class and year
	        v_CE.setANNO( IDL.Year(IDL.Today()));

	        try
	        {
	        	v_CE.LoadFromDB();
	        }
	        catch (Exception e3) {
	            MainFrm.DTTObj.Add(new IDVariant( "Row in EVA_COUNTERS not found").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(2L).intValue());
	            // a counter that loads when one row at most is read has duplicates: it is not missing
	            MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant( 1L).intValue();
	            try { v_CE.LoadFromDB(); } catch (Exception e4) { }
	            if (v_CE.Loaded()) throw e3;
	        }

	        if (v_CE != null && v_CE.getANNO().compareTo( IDL.Year(IDL.Today()), true) < 0)
	        {
	            CreateNewZeroCounterForTipologia(idClasse, idTipologia);
	            v_CONTATORE = new IDVariant(1L);
	        }
	        else
	        {
	            if (v_CE.Loaded())
	            {
	                // The incremented value is computed first and a copy is stored, so 7 becomes 8
	                // in both the saved row and the returned result.
	                v_CONTATORE = IDL.Add(v_CE.getCOUNTER(), new IDVariant(1L));
	                v_CE.setCOUNTER( new IDVariant(v_CONTATORE));
	                v_CE.SaveToDB();
	            }
	            else
	            {
	                CreateNewZeroCounterForTipologia(idClasse, idTipologia);
	                v_CONTATORE = new IDVariant(1L);
	            }
	        }

	        return v_CONTATORE;	
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "GetCounterForTipologia", _e);
	        return new IDVariant(); 
	    }
	}


	/**
	 * Loads the counter for a class, the ambito or tipologia that its OPZIONCODICE selects, and a
	 * year, without incrementing it. Returns null after reporting any error.
	 */
	public static ContatoreEvento retrieve(ClasseEvento classeEvento, IDVariant IdAmbito, IDVariant IdTipologia, IDVariant Year,MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        ContatoreEvento v_EC = null;
	        v_EC = new ContatoreEvento(MainFrm, IMDB);
	        v_EC.setIDCLASSE(classeEvento.getIDCLASSE());
	        // A switch on a constant always enters case 1; the case only groups the option checks.
	        switch (1)
	        {
	        case 1:
	            // Option "A" keys on ambito: any non-zero id, even a negative one, is set, while 0
	            // is logged and left unset.
	            if (classeEvento.getOPZIONCODICE().equals(new IDVariant("A")))
	            {
	                if (IdAmbito.compareTo( new IDVariant(0L), true) != 0)
	                {
	                    v_EC.setIDAMBITO(new IDVariant( IdAmbito));
	                }
	                else
	                {
	                    MainFrm.DTTObj.Add(new IDVariant( "ID_AMBITO should not be 0").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(1L).intValue());
	                }
	            }
	            else if (classeEvento.getOPZIONCODICE().equals(new IDVariant("T")))
	            {
	                // Option "T" needs a positive tipologia, so 0 or a negative value is logged
	                // and left unset. Any other option sets neither id.
	                if (IdTipologia.compareTo( new IDVariant(0L), true) > 0)
	                {
	                    v_EC.setIDTIPOLOGIA(new IDVariant( IdTipologia));
	                }
	                else
	                {
	                    MainFrm.DTTObj.Add(new IDVariant( "ID_TIPOLOGIA should not be 0").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(1L).intValue());
	                }
	            }
	        }
	        // A year of -1 means the current year; any other value is used as given.
	        v_EC.setANNO( Year.equals(new IDVariant( -1L), true) ? IDL.Year(IDL.Today()) : Year);
	        try
	        {
	            v_EC.LoadFromDB();		
	        }
	        catch (Exception e10) {

	        	// The failed load is retried with at most one row. Either outcome only adds a
	        	// message, and in both cases the counter is rebuilt below.
	        	MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant( 1L).intValue();
	            try
	            {
	                v_EC.LoadFromDB(); 
	                MainFrm.DTTObj.Add(new IDVariant( "since the loadfromDb with maxrows=1 did not fail it means we have duplicates in the db so we need to delete duplicates and retrieve the counter with the highest COUTNER value").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(2L).intValue());
	            }
	            catch (Exception e12) {
	                MainFrm.DTTObj.Add(new IDVariant( "Since even the query with maxRows=1 failed it means that a counter did not exist in the db so we need to init and create it").stringValue(), new IDVariant( 999L).intValue(), new IDVariant(2L).intValue());
	            }

	            IDVariant v_CURRENTMAX = null;
	        	// The rebuilt COUNTER is the highest value among the matching rows, which that
	        	// helper also deletes.
	        	v_CURRENTMAX = getMaxCounterValueForDuplicateRecordsAndRemoveDuplicates( v_EC.getANNO(), classeEvento, IdAmbito, IdTipologia ,MainFrm, IMDB);
	            v_EC.setCOUNTER( new IDVariant(v_CURRENTMAX));
	            // Init runs InitDefaults, which sets ANNO to 1, so the year is saved here and
	            // restored after Init.
	            IDVariant v_ANNO = v_EC.getANNO();
	            v_EC.Init();
	            v_EC.setANNO(v_ANNO);
	        }

	        // After a successful first load the loaded document is returned; on the rebuild path
	        // it is returned without being saved here.
	        return v_EC;	
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "retrieve", _e);
	    
	        return null; 
	    }
	}


	/**
	 * Adds 1 in memory only, and nothing is written to the database here. Returns 0, or -1 after
	 * reporting an error.
	 */
	public int increase()
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        //Incrementiamo il contatore
	        setCOUNTER(IDL.Add(getCOUNTER(), new IDVariant(1L)));
	        
	        return 0;
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "increase", _e);
	    	return -1;
	    }
	}

	/**
	 * Subtracts 1 in memory only when COUNTER is above 0: 3 becomes 2, and a value at or below 0
	 * is left as is.
	 */
	public int decrease()
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        //Decrementiamo il contatore
	        if (getCOUNTER().compareTo( new IDVariant(0L), true)  > 0)
	        {
	            setCOUNTER(IDL.Sub(getCOUNTER(), new IDVariant(1L)));
	        } 
	    	return 0;
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "decrease", _e);
	        return -1;
	    }
	}


	/**
	 * Finds the highest COUNTER among rows matching the class, year and key, then deletes those
	 * rows. When that maximum equals 0 and CODANNO is "N", it uses the maximum from earlier years
	 * instead and deletes those rows too. Returns an empty IDVariant after reporting any error.
	 */
	private static IDVariant getMaxCounterValueForDuplicateRecordsAndRemoveDuplicates(IDVariant Anno, ClasseEvento classeEvento, IDVariant idAmbito, IDVariant idTipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try
	    {
	        TransCount = 0;
	        // Only the id that the class option selects is kept; the other becomes 0. For example,
	        // option "T" with ambito 4 and tipologia 7 searches with ambito 0 and tipologia 7.
	        idAmbito = ( classeEvento.getOPZIONCODICE().equals(new IDVariant("A"), true)) ? idAmbito :  new IDVariant(0L);
	        idTipologia = ( classeEvento.getOPZIONCODICE().equals(new IDVariant("T"), true)) ? idTipologia :  new IDVariant(0L);
	        IDVariant v_IDCLASSE = null;
	        v_IDCLASSE = classeEvento.getIDCLASSE();
	        IDVariant v_RETVALFORANN = new IDVariant(0,1);

	        IDCachedRowSet QV;
	        //Recuperiamo il counter massimo dei record esistenti per l'anno
	        SQL = new StringBuffer();
	        SQL.append("select ");
	        SQL.append("  MAX(A.COUNTER) as MAXCOUEVACOU ");
	        SQL.append("from ");
	        SQL.append("  EVA_COUNTERS A ");
	        SQL.append("where (A.ID_CLASSE = " + IDL.CSql(v_IDCLASSE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	        SQL.append("and   (A.ANNO = " + IDL.CSql(Anno, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	        // The key clause matches rows whose ID_AMBITO, with NULL read as 0, equals a positive
	        // ambito, or whose ID_TIPOLOGIA equals a positive tipologia. When both ids are 0, it
	        // matches rows where both columns are NULL. Each value is formatted by IDL.CSql before
	        // it is joined into the text.
	        SQL.append("and   (((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(A.ID_AMBITO, 0) AND " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " > 0) OR (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(A.ID_TIPOLOGIA, 0) AND " + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " > 0)) OR ((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (A.ID_AMBITO IS NULL)) AND (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (A.ID_TIPOLOGIA IS NULL)))) ");
	        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL) ;
	        // The cursor is moved once before reading, and each step checks EOF, so an empty
	        // result keeps the initial value.
	        if (!QV.EOF())
	            QV.MoveNext();
	        if (!QV.EOF())
	        {
	            v_RETVALFORANN = QV.Get("MAXCOUEVACOU", 1);
	        }
	        QV.Close();


	        SQL = new StringBuffer();
	        // The delete repeats the same class, year and key conditions, so it targets the rows
	        // the maximum was read from.
	        SQL.append("delete from EVA_COUNTERS ");
	        SQL.append("where (ID_CLASSE = " + IDL.CSql(v_IDCLASSE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	        SQL.append("and   (ANNO = " + IDL.CSql(Anno, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	        SQL.append("and   (((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(ID_AMBITO, 0) AND " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " > 0) OR (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(ID_TIPOLOGIA, 0) AND " + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " > 0)) OR ((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (ID_AMBITO IS NULL)) AND (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (ID_TIPOLOGIA IS NULL)))) ");
	        MainFrm.QualibusDBObject.DBO().Execute(SQL);

	        IDVariant v_MAXINPAST = new IDVariant(0,1);
	        // Example: a current-year maximum of 0 with CODANNO "N" and earlier years peaking at
	        // 57 returns 57 and deletes the earlier-year rows. A current maximum of 12 returns 12
	        // and leaves earlier years untouched.
	        if (v_RETVALFORANN.equals(new IDVariant(0L), true)   && classeEvento.getCODANNO().equals(new IDVariant("N"), true) )
	        {
	            //Recuperiamo il counter massimo dei record degli anni passati
	            SQL = new StringBuffer();
	            SQL.append("select ");
	            SQL.append("  MAX(A.COUNTER) as MAXCOUEVACOU ");
	            SQL.append("from ");
	            SQL.append("  EVA_COUNTERS A ");
	            SQL.append("where (A.ID_CLASSE = " + IDL.CSql(v_IDCLASSE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	            // Only strictly earlier years are read here; the current year's rows were already
	            // handled above.
	            SQL.append("and   (A.ANNO < " + IDL.CSql(Anno, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	            SQL.append("and   (((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(A.ID_AMBITO, 0) AND " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " > 0) OR (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(A.ID_TIPOLOGIA, 0) AND " + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " > 0)) OR ((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (A.ID_AMBITO IS NULL)) AND (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (A.ID_TIPOLOGIA IS NULL)))) ");
	            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	            if (!QV.EOF())
	                QV.MoveNext();
	            if (!QV.EOF())
	            {
	                v_MAXINPAST = QV.Get("MAXCOUEVACOU", 1);
	            }
	            QV.Close();	

	            if ( classeEvento.getCODANNO().equals(new IDVariant("N"), true))
	            {
	                //Cancelliamo tutti i record degli anni passati
	                SQL = new StringBuffer();
	                SQL.append("delete from EVA_COUNTERS ");
	                SQL.append("where (ID_CLASSE = " + IDL.CSql(v_IDCLASSE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (ANNO < " + IDL.CSql(Anno, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	                SQL.append("and   (((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(ID_AMBITO, 0) AND " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " > 0) OR (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = ISNULL(ID_TIPOLOGIA, 0) AND " + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " > 0)) OR ((" + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (ID_AMBITO IS NULL)) AND (" + IDL.CSql(idTipologia, 1, MainFrm.QualibusDBObject.DBO()) + " = 0 AND (ID_TIPOLOGIA IS NULL)))) ");
	                MainFrm.QualibusDBObject.DBO().Execute(SQL);	
	            }

	        }

	        IDVariant v_RESULT = null;
	        // The past maximum is chosen under the same condition that ran the past-year queries;
	        // otherwise the current-year maximum is returned.
	        v_RESULT = (v_RETVALFORANN.equals(new IDVariant(0L), true) && classeEvento.getCODANNO().equals(new IDVariant("N"), true))  ? v_MAXINPAST : v_RETVALFORANN;
	    	
	    	return v_RESULT;	
	    }
	    catch (Exception _e){
	    	MainFrm.ErrObj.ProcError("ContatoreEvento", "getMaxCounterValueForDuplicateRecordsAndRemoveDuplicates", _e);
	        return new IDVariant(); 
	    }
	}
}
