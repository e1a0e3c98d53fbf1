/*
 * Carriera is a document for one row of the PER_CARRIERE table, with seven properties. Each getter
 * and setter reaches its slot through a 1-based index constant assigned in the static block.
 * GetDOMD_Carriera lazily builds one metadata object that every instance shares, with the key
 * query, three foreign-key queries and the linked documents. SetMainFrm attaches the entry point
 * and the in-memory database and allocates property storage on its first run. The CreateCarriera
 * factories either construct the class directly or, once SetClassName has been called, ask the
 * application or a component to create it.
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

/**
 * Il documento di carriera del dipendente.
 */
public class Carriera extends IDDocument {
	/**
	 * Assigned only on the first SetMainFrm call and never replaced; GetDocHelper, GetModifiedList
	 * and GetSchemaCache return null while it is unset.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced by SetMainFrm whenever it receives a database whose DBSize is larger than the one
	 * held.
	 */
	private IMDBObj IMDB;
	/**
	 * Shared by every call to CreateCarriera: while null the factory constructs Carriera itself,
	 * otherwise it asks the application or a component to create this name.
	 */
	private static String ClassName;
	/**
	 * Property indices, assigned 1 to 7 in the static block; they must match the SetProp positions
	 * in GetDOMD_Carriera and the branches of SetPropByIndex.
	 */
	public static int CARRIERA_IDCARRIERA;
	public static int CARRIERA_IDDIPENDENTE;
	public static int CARRIERA_DADATA;
	public static int CARRIERA_ADATA;
	public static int CARRIERA_IDFUNZIONE;
	public static int CARRIERA_IDQUALIFICA;
	public static int CARRIERA_NOTE;
	/**
	 * MAX_VARS plus BASE_VARS sizes aVars in SetMainFrm: 7 + 0 gives one slot per property.
	 */
	public static int MAX_VARS;
	public static int BASE_VARS;
	public static int BASE_COLLS;
	/**
	 * Built once by GetDOMD_Carriera and shared by all instances, so changes such as
	 * SetPropertyConcept affect every Carriera.
	 */
	private static com.progamma.doc.DOMDObj MDOCarriera;

	/**
	 * ID della carriera
	 */
	public IDVariant getIDCARRIERA() {
		return GetPropDirect(CARRIERA_IDCARRIERA);
	}

	public void setIDCARRIERA(IDVariant NewValue) {
		// The other setters follow the same pattern, and SetPropByIndex dispatches to them by
		// index.
		ChangePropDirect(CARRIERA_IDCARRIERA, NewValue, false);
	}

	/**
	 * ID del dipendente a cui si riferisce
	 */
	public IDVariant getIDDIPENDENTE() {
		return GetPropDirect(CARRIERA_IDDIPENDENTE);
	}

	public void setIDDIPENDENTE(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_IDDIPENDENTE, NewValue, false);
	}

	/**
	 * Data dalla quale si è adibiti a questa funzione
	 */
	public IDVariant getDADATA() {
		return GetPropDirect(CARRIERA_DADATA);
	}

	public void setDADATA(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_DADATA, NewValue, false);
	}

	/**
	 * Data fino alla quale si è adibiti a questa funzione
	 */
	public IDVariant getADATA() {
		return GetPropDirect(CARRIERA_ADATA);
	}

	public void setADATA(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_ADATA, NewValue, false);
	}

	/**
	 * ID della funzione ricoperta  FK_PER_CARRIERE03
	 */
	public IDVariant getIDFUNZIONE() {
		return GetPropDirect(CARRIERA_IDFUNZIONE);
	}

	public void setIDFUNZIONE(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_IDFUNZIONE, NewValue, false);
	}

	/**
	 * Qualifica aziendale ricoperta dal dipendente  FK_PER_CARRIERE02
	 */
	public IDVariant getIDQUALIFICA() {
		return GetPropDirect(CARRIERA_IDQUALIFICA);
	}

	public void setIDQUALIFICA(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_IDQUALIFICA, NewValue, false);
	}

	/**
	 * Note
	 */
	public IDVariant getNOTE() {
		return GetPropDirect(CARRIERA_NOTE);
	}

	public void setNOTE(IDVariant NewValue) {
		ChangePropDirect(CARRIERA_NOTE, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public Carriera() {
	}

	/**
	 * With a null entry point SetMainFrm is skipped, so the aVars allocation it performs waits
	 * until SetMainFrm is called later.
	 */
	public Carriera(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {

		// Example: with a held database of DBSize 3, a new one of size 5 sets this true and a new
		// one of size 3 sets it false, so the held database is kept.
		boolean IMDBChanged = imdb != null
				&& (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

		// MainFrm is set only when it is still null, so a later call that passes a larger database
		// swaps IMDB but keeps the first entry point.
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// aVars is allocated and filled by MyMDOInit.Initialize only once, before the
			// collections are looked up below.
			if (this.aVars == null) {
				this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = this.GetMD();
			// Collections are indexed from 1 to GetNumColl. GetDOMD_Carriera declares zero, so
			// this loop visits none unless the metadata gains collections.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is called last, after this class has already set MainFrm, IMDB and
			// aVars.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		} else {
			return null;
		}
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		} else {
			return null;
		}
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		} else {
			return null;
		}
	}

	/**
	 * Open chooses DBO() over GetDB(); any exception, including the NullPointerException raised
	 * while MainFrm is unset, falls back to the base class.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO()
					: MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized, so concurrent first calls build the metadata once; every later call returns
	 * the same object.
	 */
	public synchronized static com.progamma.doc.DOMDObj GetDOMD_Carriera() {
		if (MDOCarriera != null) {
			return MDOCarriera;
		} else {
			MDOCarriera = new com.progamma.doc.DOMDObj();
			MDOCarriera.ObjTag = "Carriera";
			MDOCarriera.ObjGUID = "BB079186-3AD1-4BAF-8451-C71374C3C567";
			MDOCarriera.UIName = "Carriera";
			MDOCarriera.Services = 0;
			MDOCarriera.BaseProps = 0;
			MDOCarriera.BaseOtherProps = 0;
			MDOCarriera.BaseColls = 0;
			MDOCarriera.DBCode = "PER_CARRIERE";
			MDOCarriera.DBSchema = "QualibusUnitTests..";
			MDOCarriera.SequenceCode = "PER_CARRIERE_$F";
			MDOCarriera.DBType = 256;
			// Four existence checks are registered: one on this table's key and three on the
			// parent tables named by the foreign keys; ~~NAME~~ tokens in the SQL refer to the
			// properties defined below.
			MDOCarriera
					.AddQuery("F15DB53D-D63A-43F1-B3E5-D5D9011EE2EE",
							"PERCARRIERE_PK",
							"select 1 from PER_CARRIERE where ID_CARRIERA=~~IDCARRIERA~~",
							"~~!IDCARRIERA~~=~~IDCARRIERA~~",
							1);
			MDOCarriera
					.AddQuery("DD08AD11-9FD2-48C8-B183-4B2B8E55A560",
							"PERCARRIERE_FK_PER_CARRIERE01",
							"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
							"Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
							3);
			MDOCarriera
					.AddQuery("1D25BB64-648C-4891-B308-521FE1A1D0DF",
							"PERCARRIERE_FK_PER_CARRIERE02",
							"select 1 from PER_QUALIFICHE where ID_QUALIFICA=~~IDQUALIFICA~~",
							"PER QUALIFICHE§~~!IDQUALIFICA~~=~~IDQUALIFICA~~",
							3);
			MDOCarriera
					.AddQuery("ACFB736C-D89A-4D14-A71A-22A544504AA5",
							"PERCARRIERE_FK_PER_CARRIERE03",
							"select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
							"Funzione§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
							3);
			// Seven properties at positions 1 to 7, the same values as the CARRIERA_ constants
			// that the getters and SetLinkedProp use.
			MDOCarriera.SetNumProp(7);
			MDOCarriera.SetNumOtherProp(0);

			com.progamma.doc.DOMDProp MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "IDCARRIERA";
			MDP.Name = "IDCARRIERA";
			MDP.UIName = "ID CARRIERA";
			MDP.GUID = "F4736BBE-6A8E-4F3B-983F-15E6AAB49750";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_CARRIERA";
			// IDCARRIERA is the only property marked as primary key, and it may not be null.
			MDP.PK = true;
			MDP.Nullable = false;

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "IDDIPENDENTE";
			MDP.Name = "IDDIPENDENTE";
			MDP.UIName = "ID DIPENDENTE";
			MDP.GUID = "C70C4F5B-CA9C-4657-AF7E-5F1120A95A7A";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// LinkedDoc
			com.progamma.doc.DOMDLinkedDoc DOC = new com.progamma.doc.DOMDLinkedDoc(
					"CollegamentoPersonale",
					1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_PER_CARRIERE01");
			DOC.SetLinkedProp(0/* LinkPropPosition */,
					CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,
					CARRIERA_IDDIPENDENTE);
			MDP.DBCode = "ID_DIPENDENTE";
			MDP.FK = true;
			MDP.Nullable = false;

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "DADATA";
			MDP.Name = "DADATA";
			MDP.UIName = "DA DATA";
			MDP.GUID = "E422BD4A-2806-4F0C-A79C-7A810D1CF2EF";
			MDP.Visible = true;
			MDP.DataType = 8;
			MDP.MaxLength = 14;
			MDP.vScale = 0;
			MDP.DBCode = "DA_DATA";
			MDP.Nullable = false;

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "ADATA";
			MDP.Name = "ADATA";
			MDP.UIName = "A DATA";
			MDP.GUID = "A7E77F87-A464-4D5D-AA1D-A395D867510E";
			MDP.Visible = true;
			MDP.DataType = 8;
			MDP.MaxLength = 14;
			MDP.vScale = 0;
			// Unlike DADATA, ADATA and NOTE do not set Nullable, so they keep the DOMDProp
			// default.
			MDP.DBCode = "A_DATA";

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "IDFUNZIONE";
			MDP.Name = "IDFUNZIONE";
			MDP.UIName = "ID FUNZIONE";
			MDP.GUID = "1B88681C-2011-4254-BFBC-44D85BEB3F3A";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// LinkedDoc
			DOC = new com.progamma.doc.DOMDLinkedDoc("CollegamentoFunzione",
					1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_PER_CARRIERE03");
			DOC.SetLinkedProp(0/* LinkPropPosition */,
					CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE,
					CARRIERA_IDFUNZIONE);
			MDP.DBCode = "ID_FUNZIONE";
			MDP.FK = true;
			MDP.Nullable = false;

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(6, MDP);
			MDP.Index = 6;
			MDP.ObjTag = "IDQUALIFICA";
			MDP.Name = "IDQUALIFICA";
			MDP.UIName = "ID QUALIFICA";
			MDP.GUID = "1220265D-B6EC-4652-88F1-929C5F47F8B4";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// LinkedDoc
			DOC = new com.progamma.doc.DOMDLinkedDoc("PERQUALIFICHE",
					1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_PER_CARRIERE02");
			DOC.SetLinkedProp(0/* LinkPropPosition */,
					PERQUALIFICHE.PERQUALIFICH_IDQUALIFICA,
					CARRIERA_IDQUALIFICA);
			MDP.DBCode = "ID_QUALIFICA";
			MDP.FK = true;
			MDP.Nullable = false;

			MDP = new com.progamma.doc.DOMDProp();
			MDOCarriera.SetProp(7, MDP);
			MDP.Index = 7;
			MDP.ObjTag = "NOTE";
			MDP.Name = "NOTE";
			MDP.UIName = "NOTE";
			MDP.GUID = "B0139872-2162-4EAF-BD1F-5CBF416711DA";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 255;
			MDP.vScale = 0;
			MDP.DBCode = "NOTE";

			MDOCarriera.SetNumColl(0);
			return MDOCarriera;
		}
	}

	/**
	 * Returns the shared metadata, passed through IOTConnector.InitMetadata with the current entry
	 * point on each call.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_Carriera();
		IOTConnector.InitMetadata(this.GetMainFrm(), md);
		return md;
	}

	/**
	 * Ignores this document and looks up metadata by class name; any exception is printed to
	 * standard error and gives null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println("[Carriera.GetMD] Exception while computing MetaData: "
							+ e);
			return null;
		}
	}

	/**
	 * MyMDOInit is tried first, then the entry point. If both yield null, the SetMainFrm call
	 * throws, and the catch prints the error and returns null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			// The new document shares this document's entry point and in-memory database.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err
					.println("[Carriera.CreateDocument] Exception while creating document: "
							+ e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs.
	 */
	public void Init() throws Exception {
		this.InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * An index outside 1 to 7, for example 8, goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == CARRIERA_IDCARRIERA) {
			setIDCARRIERA(NewValue);
		} else if (Idx == CARRIERA_IDDIPENDENTE) {
			setIDDIPENDENTE(NewValue);
		} else if (Idx == CARRIERA_DADATA) {
			setDADATA(NewValue);
		} else if (Idx == CARRIERA_ADATA) {
			setADATA(NewValue);
		} else if (Idx == CARRIERA_IDFUNZIONE) {
			setIDFUNZIONE(NewValue);
		} else if (Idx == CARRIERA_IDQUALIFICA) {
			setIDQUALIFICA(NewValue);
		} else if (Idx == CARRIERA_NOTE) {
			setNOTE(NewValue);
		} else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		// Directly handle for 0-Access (default) collections
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		// SqlText holds six statement parts; a new array's entries are all null, so the check
		// below hands the work to the base implementation.
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) // Where Clause: allow the collection document to
							// add more fields
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), // this
																		// one
																		// the
																		// whole
																		// statement,
																		// maybe
																		// the
																		// best
					new IDVariant(2L), // SQLType
					AddWC);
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

	/**
	 * MDOInit sets bError according to the validation for the given Reason.
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx) {
		return "";

	}

	/**
	 * Overloads chain down to the three-argument factory, filling the missing arguments with null.
	 */
	public static Carriera CreateCarriera() {
		return CreateCarriera(null, null);
	}

	public static Carriera CreateCarriera(Object mainfrm, Object imdb) {
		return CreateCarriera(mainfrm, imdb, null);
	}

	public static Carriera CreateCarriera(Object mainfrm, Object imdb,
			Object mainfrmCF) {
		Carriera newobj = null;
		// Example: ClassName "Pkg.MyCarriera" makes the component for "Pkg" create "MyCarriera",
		// while "MyCarriera" without a dot goes to the application. The result must be a Carriera,
		// or the cast throws ClassCastException.
		if (ClassName == null) {
			newobj = new Carriera((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null; if both are null, no document is
			// created and null is returned.
			if (mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (Carriera) app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (Carriera) cmp.CreateDocument(ClassName
								.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// When the component namespace is unknown, a message carrying the class
						// name is added to the application's DTT object and null is returned.
						app
								.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreateCarriera",
										"Can't find component "
												+ CompNameSpace
												+ " while handling Carriera class factory");
						app.getDTTObj().AddParameter("", "", "ClassName",
								ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized static setter; the name affects every later CreateCarriera call.
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes to the shared metadata, so all instances see the new concept. PropIdx must be a valid
	 * index, 1 to 7, and the write locks on that property's definition.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_Carriera();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name taken from the metadata; an empty name means no form is
	 * opened and null is returned.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs,
					this);
		} else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof Carriera;
	}

	/**
	 * Example: FullName gives "ValleRio.Carriera". Otherwise, if Glb.ClassWithPackage is true, the
	 * 8-character package name and its dot are cut, leaving "Carriera".
	 */
	public static String GetClassName(boolean FullName) {
		return FullName ? Carriera.class.getName()
				: Glb.ClassWithPackage(Carriera.class) ? Carriera.class
						.getName().substring(
								Carriera.class.getPackage().getName().length() + 1)
						: Carriera.class.getName();
	}
	
	/**
	 * Forwards to the DocHelper when one exists; MainFrm itself is dereferenced, so it must
	 * already be set.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	/**
	 * Same forwarding rule as AfterSQLQuery, for named property definitions.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

        static {
// Runs at class initialization, before any static method such as GetDOMD_Carriera can read these
// indices.
CARRIERA_IDCARRIERA = 1;
CARRIERA_IDDIPENDENTE = 2;
CARRIERA_DADATA = 3;
CARRIERA_ADATA = 4;
CARRIERA_IDFUNZIONE = 5;
CARRIERA_IDQUALIFICA = 6;
CARRIERA_NOTE = 7;
MAX_VARS = 7;
BASE_VARS = 0;
BASE_COLLS = 0;
            }

}
