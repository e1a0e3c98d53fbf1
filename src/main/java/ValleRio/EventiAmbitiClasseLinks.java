/*
 * Represents one row of the EVA_AMBITO_CLASSI table as a document: a counter key, a class id, an
 * ambito id and an ASSIGNED flag, each read and written by property index. The table, column and
 * property metadata is built once into a static DOMDObj that every instance shares. SetMainFrm
 * binds an instance to the web entry point and IMDB, and the connection, doc helper, modified list
 * and schema cache are all fetched through that entry point. A static factory can redirect
 * creation to another class by name. Two static helpers build a new assigned link and count the
 * assigned links for a class.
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
 * Instances are only partly usable until SetMainFrm has stored an entry point, because several
 * methods dereference MainFrm directly.
 */
public class EventiAmbitiClasseLinks extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When null the factory constructs this class directly; once SetClassName stores a name,
	 * creation is delegated to the application or one of its components.
	 */
	private static String ClassName = null;

	/**
	 * These indexes must match the positions passed to SetProp in GetDOMD_EventiAmbitiClasseLinks
	 * and the branches in SetPropByIndex.
	 */
	public static int EVEAMBCLALIN_IDEVEAMBCLLI = 1;
	public static int EVEAMBCLALIN_IDCLASSE = 2;
	public static int EVEAMBCLALIN_IDAMBITO = 3;
	public static int EVEAMBCLALIN_ASSIGNED = 4;

	public static int MAX_VARS = 4; // defined number of properties
	public static int BASE_VARS = 0; // number of empty properties to add ahead
	public static int BASE_COLLS = 0; // number of empty collections to add ahead

	private static DOMDObj MDOEventiAmbitiClasseLinks;

	public IDVariant getIDEVEAMBCLLI() {
		return GetPropDirect(EVEAMBCLALIN_IDEVEAMBCLLI);
	}

	public void setIDEVEAMBCLLI(IDVariant NewValue) {
		ChangePropDirect(EVEAMBCLALIN_IDEVEAMBCLLI, NewValue, false);
	}

	public IDVariant getIDCLASSE() {
		return GetPropDirect(EVEAMBCLALIN_IDCLASSE);
	}

	public void setIDCLASSE(IDVariant NewValue) {
		ChangePropDirect(EVEAMBCLALIN_IDCLASSE, NewValue, false);
	}

	public IDVariant getIDAMBITO() {
		return GetPropDirect(EVEAMBCLALIN_IDAMBITO);
	}

	public void setIDAMBITO(IDVariant NewValue) {
		ChangePropDirect(EVEAMBCLALIN_IDAMBITO, NewValue, false);
	}

	public IDVariant getASSIGNED() {
		return GetPropDirect(EVEAMBCLALIN_ASSIGNED);
	}

	public void setASSIGNED(IDVariant NewValue) {
		ChangePropDirect(EVEAMBCLALIN_ASSIGNED, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public EventiAmbitiClasseLinks() {
		super();
	}

	public EventiAmbitiClasseLinks(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// True only for a non-null imdb that is either the first one seen or reports a larger
		// DBSize, e.g. a current size of 3 is replaced by 5 but kept when 2 is offered.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			if (aVars == null) // Document is not initialized prior to SetMainFrm, as a consequence NumProperty should be set manually
			{
				// Sized MAX_VARS + BASE_VARS, which is 4 + 0 slots, for documents that reach this
				// point without having been initialised.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			//Startup linked collections
			DOMDObj MD = GetMD();
			// The metadata built in this class declares zero collections, so with it this loop has
			// nothing to bind.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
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
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;
	}

	public IDConnection GetDBObj(boolean Open) {
		try {
			// Open selects DBO() rather than GetDB(); any exception, including a missing MainFrm,
			// falls back to the superclass connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized so concurrent first callers build the shared metadata only once; later calls
	 * return the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_EventiAmbitiClasseLinks() {
		if (MDOEventiAmbitiClasseLinks != null)
			return MDOEventiAmbitiClasseLinks;

		MDOEventiAmbitiClasseLinks = new DOMDObj();
		MDOEventiAmbitiClasseLinks.ObjTag = "EventiAmbitiClasseLinks";
		MDOEventiAmbitiClasseLinks.ObjGUID = "64B37E7E-2BC5-4A22-80D3-831D1D048F4F";
		MDOEventiAmbitiClasseLinks.UIName = "Eventi Ambiti Classe Links";
		MDOEventiAmbitiClasseLinks.Services = 0;
		MDOEventiAmbitiClasseLinks.BaseProps = 0;
		MDOEventiAmbitiClasseLinks.BaseOtherProps = 0;
		MDOEventiAmbitiClasseLinks.BaseColls = 0;
		MDOEventiAmbitiClasseLinks.DBCode = "EVA_AMBITO_CLASSI";
		MDOEventiAmbitiClasseLinks.DBSchema = "QualibusUnitTests..";
		MDOEventiAmbitiClasseLinks.SequenceCode = "EVA_AMBITO_CLASSI_ID_EVA_AMBITO_CLASSI";
		MDOEventiAmbitiClasseLinks.DBType = 256;
		// The ~~ placeholders name properties by their Name, which is why the key query uses
		// IDEventiAmbitiClasseLink rather than the IDEVEAMBCLLI tag.
		MDOEventiAmbitiClasseLinks.AddQuery("E85E4AFE-8CF0-40B7-A2DF-2455E98E0EF0", "EventiAmbitiClasseLinks_PK", "select 1 from EVA_AMBITO_CLASSI where ID_EVA_AMBITO_CLASSI=~~IDEventiAmbitiClasseLink~~", "~~!IDEventiAmbitiClasseLink~~=~~IDEventiAmbitiClasseLink~~", 1);
		MDOEventiAmbitiClasseLinks
				.AddQuery(
						"C21BF8E1-F41B-4BC1-9CD9-E10AB7A87E9C",
						"EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO",
						"select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~",
						"EVA AMBITI EVENTO\u00A7~~!IDAMBITO~~=~~IDAMBITO~~",
						3);
		MDOEventiAmbitiClasseLinks
				.AddQuery(
						"24E8735B-6AAA-4B86-9A70-4B37AD3FD68C",
						"EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_CLASSI_EVENTO",
						"select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~",
						"Evaclassievento\u00A7~~!IDCLASSE~~=~~IDCLASSE~~",
						3);

		MDOEventiAmbitiClasseLinks.SetNumProp(4);
		MDOEventiAmbitiClasseLinks.SetNumOtherProp(0);

		// Property 1 is the key: a non-nullable counter column ID_EVA_AMBITO_CLASSI.
		DOMDProp MDP = new DOMDProp();
		MDOEventiAmbitiClasseLinks.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDEVEAMBCLLI";
		MDP.Name = "IDEventiAmbitiClasseLink";
		MDP.UIName = "ID Eventi Ambiti Classe Link";
		MDP.GUID = "2D70B1F8-1BB1-4BC5-AA14-798F0C75F484";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_EVA_AMBITO_CLASSI";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOEventiAmbitiClasseLinks.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.GUID = "8556BCB9-FCD1-4A8F-B777-E48DC6DB8BAA";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_AMBITO_CLASSI_EVA_CLASSI_EVENTO");
		// Ties this document's IDCLASSE to ClasseEvento's IDCLASSE so the link can be resolved to
		// its class document.
		DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, EVEAMBCLALIN_IDCLASSE);
		MDP.DBCode = "ID_CLASSE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEventiAmbitiClasseLinks.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDAMBITO";
		MDP.Name = "IDAMBITO";
		MDP.UIName = "ID AMBITO";
		MDP.GUID = "F13153F6-0B2A-4298-8C09-8BC1599E2AE3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO");
		// Same pairing for the ambito, from AmbitoEvento's IDAMBITO to this document's IDAMBITO.
		DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, EVEAMBCLALIN_IDAMBITO);
		MDP.DBCode = "ID_AMBITO";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEventiAmbitiClasseLinks.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "ASSIGNED";
		MDP.Name = "ASSIGNED";
		MDP.UIName = "ASSIGNED";
		MDP.GUID = "28FB9EDA-5A43-4AFD-BEAD-21E9618AC247";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ASSIGNED";
		MDP.Nullable = false;

		MDOEventiAmbitiClasseLinks.SetNumColl(0);
		return MDOEventiAmbitiClasseLinks;
	}

	public DOMDObj GetMD() //Developers: do not remove GetMD method
	{
		// IOTConnector.InitMetadata is applied on every call, on top of the cached static
		// metadata.
		DOMDObj md = GetDOMD_EventiAmbitiClasseLinks();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Any failure is logged to standard error and reported as a null result.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[EventiAmbitiClasseLinks.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries MyMDOInit first, then the entry point; if both return null the SetMainFrm call
			// throws, and the catch logs the failure and returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			// The created document inherits this document's entry point and IMDB.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[EventiAmbitiClasseLinks.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		// InitDefaults must run before MDOInit.Init.
		MDOInit.Init(this); //Developers: do not remove Init() method
	}

	/**
	 * Indexes outside 1 to 4 are passed to the superclass unchanged.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == EVEAMBCLALIN_IDEVEAMBCLLI)
			setIDEVEAMBCLLI(NewValue);
		else if (Idx == EVEAMBCLALIN_IDCLASSE)
			setIDCLASSE(NewValue);
		else if (Idx == EVEAMBCLALIN_IDAMBITO)
			setIDAMBITO(NewValue);
		else if (Idx == EVEAMBCLALIN_ASSIGNED)
			setASSIGNED(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	/**
	 * SqlText is created empty here, so the first branch is taken and the superclass builds the
	 * value source statement.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];

		if (SqlText[0] == null) { //Do not calculate Master query
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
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
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static EventiAmbitiClasseLinks CreateEventiAmbitiClasseLinks() {
		return CreateEventiAmbitiClasseLinks(null, null);
	}

	public static EventiAmbitiClasseLinks CreateEventiAmbitiClasseLinks(Object mainfrm, Object imdb) {
		return CreateEventiAmbitiClasseLinks(mainfrm, imdb, null);
	}

	public static EventiAmbitiClasseLinks CreateEventiAmbitiClasseLinks(Object mainfrm, Object imdb, Object mainfrmCF) {
		EventiAmbitiClasseLinks newobj = null;
		// The IMDB cast happens here as well, so a non-IMDBObj argument fails in this branch.
		if (ClassName == null)
			newobj = new EventiAmbitiClasseLinks((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else {
			// mainfrmCF is only a fallback; with neither entry point available the factory returns
			// null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name with no dot is created by the application itself; otherwise everything
				// before the last dot is the component namespace and the rest is the class name,
				// e.g. "Comp.Sub.Links" is created as "Links" by the component "Comp.Sub".
				if (ClassName.lastIndexOf('.') == -1) // called directly!
					newobj = (EventiAmbitiClasseLinks) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (EventiAmbitiClasseLinks) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// A missing component is recorded on the application's DTT object together
						// with the class name, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateEventiAmbitiClasseLinks",
								"Can't find component " + CompNameSpace + " while handling EventiAmbitiClasseLinks class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// This writes into the shared metadata, so the concept applies to every instance; locking
		// the property object serialises concurrent writers.
		DOMDObj MD = GetDOMD_EventiAmbitiClasseLinks();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// OnShow may replace the form name; an empty name means no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof EventiAmbitiClasseLinks;
	}

	public static String GetClassName(boolean FullName) {
		// Without FullName and with a packaged class, the package prefix and its dot are stripped,
		// e.g. "ValleRio.EventiAmbitiClasseLinks" becomes "EventiAmbitiClasseLinks" by skipping 8
		// + 1 characters.
		return FullName ? EventiAmbitiClasseLinks.class.getName() : (Glb.ClassWithPackage(EventiAmbitiClasseLinks.class) ? EventiAmbitiClasseLinks.class
				.getName().substring(EventiAmbitiClasseLinks.class.getPackage().getName().length() + 1) : EventiAmbitiClasseLinks.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm must already be set; only the helper is checked for null.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		// MainFrm must already be set here too.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	// creates an EventiAmbitiClasseLinks document from a class and an ambito; does not deal with transactions
	public static EventiAmbitiClasseLinks create(ClasseEvento classe, AmbitoEvento ambtio, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		EventiAmbitiClasseLinks v_EVAAMBITOCLA;

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			v_EVAAMBITOCLA = null;
			// The new document is bound to the given entry point and IMDB, then initialised before
			// the link fields are filled.
			v_EVAAMBITOCLA = new EventiAmbitiClasseLinks(MainFrm, IMDB);
			v_EVAAMBITOCLA.Init();
			v_EVAAMBITOCLA.setIDCLASSE(classe.getIDCLASSE());
			v_EVAAMBITOCLA.setIDAMBITO(ambtio.getIDAMBITO());
			// "Y" is the same value getAmbitoCountForClass filters on, so the link is counted only
			// with this flag. The document is only built here, and nothing in this method stores
			// it.
			v_EVAAMBITOCLA.setASSIGNED(new IDVariant("Y"));

			return v_EVAAMBITOCLA;

		} catch (Exception _e) {
			// Errors are passed to the entry point's error object and the caller receives null.
			MainFrm.ErrObj.ProcError("EventiAmbitiClasseLinks", "create", _e);
		}

		return null;
	}

	// counts the assigned ambiti linked to a class
	public static IDVariant getAmbitoCountForClass(IDVariant idClasse, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		IDVariant v_AMBITOCOUNT;
		IDCachedRowSet QV;

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			// Starts at 0 so a class with no result row reports a zero count.
			v_AMBITOCOUNT = new IDVariant(0, 1);

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(A.ID_EVA_AMBITO_CLASSI) as COIDEVACEACL ");
			SQL.append("from ");
			SQL.append("  EVA_AMBITO_CLASSI A ");
			// idClasse goes through IDL.CSql for the open connection before it is appended to the
			// SQL text; only links flagged 'Y' are counted.
			SQL.append("where (A.ID_CLASSE = " + IDL.CSql(idClasse, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ASSIGNED = 'Y') ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The cursor is advanced once before the row is read; if no row is available the count
			// stays 0.
			if (!QV.EOF())
				QV.MoveNext();

			if (!QV.EOF())
				v_AMBITOCOUNT = QV.Get("COIDEVACEACL", 1);

			// The row set is closed before returning so the count is the only thing handed back.
			QV.Close();
			QV = null;

			return v_AMBITOCOUNT;

		} catch (Exception _e) {
			// On failure the error is reported and an empty IDVariant is returned, which differs
			// from the zero count of the no-row case.
			MainFrm.ErrObj.ProcError("EventiAmbitiClasseLinks", "getAmbitoCountForClass", _e);
		}

		return new IDVariant();
	}
}
