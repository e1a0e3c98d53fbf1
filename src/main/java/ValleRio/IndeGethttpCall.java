/*
 * Builds and sends an HTTP request as a framework document. The static create makes an instance,
 * runs Init, fills the CALLCONTENT map under the key "ID_HEADERS" with a header string built by
 * prepareCallContent, and stores the URL property. perform then writes the header string and the
 * URL to the trace object and passes the URL and CALLCONTENT to IDL.HttpRequest, returning its
 * response. The other members connect the document to the framework: SetMainFrm attaches the entry
 * point and in-memory database, metadata is built once in a shared static object, and index-based
 * accessors map property 1 to URL and other property 1 to CALLCONTENT.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class IndeGethttpCall extends IDDocument {

	/**
	 * Assigned only while still null, so the first entry point attached stays for the object's
	 * life; it supplies the DocHelper, modified list, schema cache, trace object and error object.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * When null, the factory instantiates this class directly; once SetClassName sets it, the
	 * factory resolves that name through the application instead.
	 */
	private static String ClassName = null;

	// Handles to Properties
	//
	public static int INDEGETHCALL_URL = 1;

	/**
	 * aVars is sized MAX_VARS + BASE_VARS, here 1 + 0, giving one slot, which holds URL.
	 */
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// Handles to OtherProperties
	//
	public IDMap CALLCONTENT = new IDMap();

	// Property Access
	//

	public IDVariant getURL() {
		return this.GetPropDirect(INDEGETHCALL_URL);
	}

	public void setURL(IDVariant NewValue) {
		this.ChangePropDirect(INDEGETHCALL_URL, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {

	}

	public IndeGethttpCall() {
	}

	/**
	 * With a null entry point nothing is attached, and SetMainFrm must be called before anything
	 * that uses MainFrm.
	 */
	public IndeGethttpCall(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) 
			SetMainFrm(w, imdb);
		
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// True only for a non-null imdb when none is stored yet or the new one reports a larger
		// DBSize; for example, stored size 3 and new size 5 rebinds, while new size 2 is ignored.
		boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())));

		if ((MainFrm == null) || IMDBChanged) {
			// A later call can replace IMDB but never MainFrm.
			if (MainFrm == null)
				this.MainFrm = (MyWebEntryPoint) mainfrm;

			this.IMDB = (IMDBObj) imdb;

			// Allocation and MyMDOInit initialisation happen only on the first attach, so
			// rebinding to a larger database keeps the current property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();

			// Each collection receives the same entry point and database; the metadata built below
			// declares zero collections.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is updated last, after this class's fields and collections are set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return (Object)this.MainFrm;
	}

	/**
	 * Returns null when no entry point is attached.
	 */
	public IDDocHelper GetDocHelper() {

		if (this.MainFrm != null)
			return this.MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return this.IMDB;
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
		return super.GetDBObj(Open);
	}

	// Metadata functions
	//
	private static DOMDObj MDOIndeGethttpCall = null;

	/**
	 * Builds the metadata lazily under the class lock; every later call and every instance gets
	 * the same object, so changes such as SetPropertyConcept affect all of them.
	 */
	public synchronized static DOMDObj GetDOMD_IndeGethttpCall() {
		if (MDOIndeGethttpCall != null)
			return MDOIndeGethttpCall;

		MDOIndeGethttpCall = new DOMDObj();
		MDOIndeGethttpCall.ObjTag = "IndeGethttpCall";
		MDOIndeGethttpCall.ObjGUID = "D318A596-0F19-48CE-A2F5-723177299E55";
		MDOIndeGethttpCall.UIName = "Inde Gethttp Call";
		MDOIndeGethttpCall.Services = 0;

		MDOIndeGethttpCall.BaseProps = 0;
		MDOIndeGethttpCall.BaseOtherProps = 0;
		MDOIndeGethttpCall.BaseColls = 0;

		MDOIndeGethttpCall.SetNumProp(1);
		MDOIndeGethttpCall.SetNumOtherProp(1);
		DOMDProp MDP = new DOMDProp();

		// Registered before MDP is replaced, as other property 1; GetOtherPropByIndex and
		// SetOtherPropByIndex use the same index for CALLCONTENT.
		MDOIndeGethttpCall.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "CALLCONTENT";
		MDP.Name = "CallContent";
		MDP.UIName = "Call Content";
		MDP.GUID = "4C49F516-2A10-4AA6-A6B4-891BD8A6BA7A";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP = new DOMDProp();

		// Property index 1 matches INDEGETHCALL_URL, which the getter, setter and SetPropByIndex
		// rely on.
		MDOIndeGethttpCall.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "URL";
		MDP.Name = "Url";
		MDP.UIName = "Url";
		MDP.GUID = "CF9F5697-7156-4645-9043-09B89D8EE62D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000;
		MDP.vScale = 0;

		MDOIndeGethttpCall.SetNumColl(0);

		return MDOIndeGethttpCall;
	}

	public DOMDObj GetMD() {
		DOMDObj md;

		md = GetDOMD_IndeGethttpCall();
		// Each call reapplies InitMetadata to the shared metadata object using the current entry
		// point.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Any failure is printed to standard error and turned into a null result.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[IndeGethttpCall.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d;

			// The local initialiser is tried first and the entry point is the fallback; the
			// created document is then bound to this object's entry point and database.
			d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument(ClassName);

			d.SetMainFrm(MainFrm, IMDB);

			return d;
		} catch (Exception e) {
			System.err.println("[IndeGethttpCall.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		// Defaults are applied before MDOInit.Init, so the initialiser sees them already in place.
		MDOInit.Init(this);
	}

	// Property Access
	//

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Only the URL index is handled here; every other index is passed to the base class.
		if (Idx == INDEGETHCALL_URL) {
			setURL(NewValue);
		} else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
		case 1:
			return CALLCONTENT;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1:
			// Index 1 replaces the CALLCONTENT reference, so the caller's map is the one that
			// later carries "ID_HEADERS".
			CALLCONTENT = (IDMap) NewValue;
			break;
		}
		// The base class is called for every index, including 1.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		switch (Idx) {
		default:
			return super.GetCollByIndex(Idx);
		}
	}

	// DBInterface
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];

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

	// Validation
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static IndeGethttpCall CreateIndeGethttpCall() {
		return CreateIndeGethttpCall(null, null);
	}

	public static IndeGethttpCall CreateIndeGethttpCall(Object mainfrm, Object imdb) {
		return CreateIndeGethttpCall(mainfrm, imdb, null);
	}

	public static IndeGethttpCall CreateIndeGethttpCall(Object mainfrm, Object imdb, Object mainfrmCF) {
		IndeGethttpCall newobj = null;
		if (ClassName == null) {
			newobj = new IndeGethttpCall((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// If no entry point is given, the fallback object is used; if both are null, the
			// result is null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A name like
				// "Comp.Doc" splits at the last dot: the component for namespace "Comp" creates
				// document "Doc".
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (IndeGethttpCall) app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

					if (cmp != null) {
						newobj = (IndeGethttpCall) cmp
								.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// When the component cannot be found, a message and a ClassName parameter
						// are logged, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateIndeGethttpCall",
								"Can't find component " + CompNameSpace + " while handling IndeGethttpCall class factory");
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

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_IndeGethttpCall();
		// PropIdx must be a valid property index; the write is synchronised on that shared
		// property object, since every instance sees the same metadata.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());

		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// This local variable hides the static ClassName field. OnShow may change the form name,
		// and an empty name means no form is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);

		this.OnShow(ClassName);

		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(),
					ClassName.stringValue(), OpenAs, this);
		} else
			return null;

	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof IndeGethttpCall);
	}

	public static String GetClassName(boolean FullName) {
		// For example, the full name is "ValleRio.IndeGethttpCall". The short form cuts the
		// package name and its dot, giving "IndeGethttpCall", but only when Glb.ClassWithPackage
		// returns true.
		return FullName ? IndeGethttpCall.class.getName()
				: (Glb.ClassWithPackage(IndeGethttpCall.class)
						? IndeGethttpCall.class.getName()
								.substring(IndeGethttpCall.class.getPackage().getName().length() + 1)
						: IndeGethttpCall.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {

		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}

	//
	public static IndeGethttpCall create(IDMap headers, IDVariant url, IDVariant methodOverrideName,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// MainFrm is passed to the new instance and is also used for error reporting, so a failure
		// in create needs a non-null entry point.
		StringBuffer rc = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		// headers : the header Map
		// url : contains the url and its parameters
		// methodOverrideName : XMethod to be embedded in the header

		// declare variables
		//
		IndeGethttpCall v_APIC = null;
		try {
			TransCount = 0;

			// get v_APIC as new IndeGethttpCall
			//
			v_APIC = new IndeGethttpCall(MainFrm, IMDB);
			// Init runs before the headers and URL are set, so initialisation cannot overwrite
			// them.
			v_APIC.Init();

			// call v_APIC.prepareCallContent
			//
			v_APIC.prepareCallContent(methodOverrideName, headers);

			// set v_APIC.URL to url
			//
			v_APIC.setURL(new IDVariant(url));

			// return v_APIC
			//
			return v_APIC;
		} catch (Exception e) {
			// Any exception from Init, prepareCallContent or setURL is reported and the caller
			// gets null instead of an object.
			MainFrm.ErrObj.ProcError("IndeGethttpCall", "create", e);
			return null;
		}
	}

	//
	public IDVariant perform() {
		StringBuffer rc = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		// declare variables
		//
		IDVariant v_RESPONSE = new IDVariant();
		try {
			TransCount = 0;

			// The header string and URL are traced before the request is made, so both appear in
			// the trace even when HttpRequest throws.
			MainFrm.DTTObj.Add(this.CALLCONTENT.get_Value(new IDVariant("ID_HEADERS")).stringValue(),
					new IDVariant(565656L).intValue(), new IDVariant(2L).intValue());

			MainFrm.DTTObj.Add(this.getURL().stringValue(),
					new IDVariant(565656L).intValue(), new IDVariant(2L).intValue());
			// call HttpRequest with this.URL and this.CallContent
			//
			v_RESPONSE = IDL.HttpRequest(MainFrm, this.getURL(), this.CALLCONTENT);

			// The returned value is whatever IDL.HttpRequest produced for this URL and
			// CALLCONTENT.
			return v_RESPONSE;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("IndeGethttpCall", "perform", e);
			// On failure the error is reported and an empty IDVariant is returned, not null.
			return new IDVariant();
		}
	}

	//
	public int prepareCallContent(IDVariant methodOverrideName, IDMap additionalHeaders) {
		StringBuffer rc = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try {
			// Each line has the form "name: value", built by FormatMessage with "|1: |2". For
			// example, override "PUT" and headers {A:1, B:2} give "X-HTTP-Method-Override: PUT\nA:
			// 1\nB: 2". The newline after the override part is added whenever the map is non-null,
			// even when the override is empty, so the string then starts with "\n". An empty map
			// leaves a trailing "\n". Keys follow the order GetKeys returns, and the last key gets
			// no trailing newline.
			TransCount = 0;

			// declare variable HEADERSTRING as String
			//

			IDVariant v_HEADERSTRING = new IDVariant(0, 5);

			// if methodOverrideName <> "" then
			//
			if (methodOverrideName.compareTo(new IDVariant(""), true) != 0) {
				// HEADERSTRING = "X-HTTP-Method-Override: " + methodOverrideName
				//
				v_HEADERSTRING = IDL.FormatMessage(new IDVariant("|1: |2"), new IDVariant("X-HTTP-Method-Override"),
						methodOverrideName);
			}

			// if additionalHeaders <> undefined then
			//
			if (additionalHeaders != null) {
				// declare variable IDA as IDArray
				//

				IDArray v_IDA = null;

				// get IDA as additionalHeaders.getKeys ()
				//
				v_IDA = additionalHeaders.GetKeys();

				// HEADERSTRING = HEADERSTRING + newline
				//
				v_HEADERSTRING = IDL.Add(v_HEADERSTRING, new IDVariant("\n"));

				// loop for i = 0 to IDA.size_ -1
				//
				for (IDVariant I = new IDVariant(0, 1); I
						.compareTo(new IDVariant(v_IDA.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
					// declare variable key as String
					//

					IDVariant v_KEY = null;

					// get key as IDA.get (i)
					//
					v_KEY = v_IDA.get_Value(I);

					// declare variable value as String
					//

					IDVariant v_VALUE = null;

					// get value as additionalHeaders.get (key)
					//
					v_VALUE = additionalHeaders.get_Value(v_KEY);

					// HEADERSTRING = HEADERSTRING + key + ": " + value
					//
					v_HEADERSTRING = IDL.Add(v_HEADERSTRING,
							IDL.FormatMessage(new IDVariant("|1: |2"), v_KEY, v_VALUE));

					// if i <> IDA.size_ -1 then
					//
					if (I.compareTo(IDL.Sub(new IDVariant(v_IDA.Size()), new IDVariant(1L)), true) != 0) {
						// HEADERSTRING = HEADERSTRING + newline
						//
						v_HEADERSTRING = IDL.Add(v_HEADERSTRING, new IDVariant("\n"));
					}
				}
			}

			// set this.CallContent["ID_HEADERS"] as HEADERSTRING
			//
			this.CALLCONTENT.set_Value(new IDVariant("ID_HEADERS"), v_HEADERSTRING);

			// Returns 0 when the header string was stored and -1 after a reported exception;
			// create does not check this value.
			return 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("IndeGethttpCall", "prepareCallContent", e);
			return -1;
		}
	}
}
