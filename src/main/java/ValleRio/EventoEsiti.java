/*
 * Maps rows of table EVA_GRAVITA_EVENTO onto a document with six indexed properties, built on the
 * framework's IDDocument. One metadata object is built lazily by GetDOMD_EventoEsiti and shared by
 * every instance, and GetMD hands it to IOTConnector on each call. An instance works only after
 * SetMainFrm has given it a frame and an in-memory database, which allocates its property array.
 * Instances come from CreateEventoEsiti, which goes through a configured class factory when
 * SetClassName has set a name. The create helper then runs Init, where InitDefaults precedes
 * MDOInit.Init, and InternalValidate rejects an empty description before the base validation runs.
 */
package ValleRio;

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
import java.util.LinkedList;

/**
 * Property values live in the inherited aVars array and are addressed by the index constants
 * below, which match the indexes passed to SetProp in the metadata.
 */
public class EventoEsiti extends IDDocument {

	/**
	 * Assigned once by SetMainFrm and never replaced, while IMDB may be swapped by later calls.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Static and shared by every instance: once SetClassName sets it, each later CreateEventoEsiti
	 * call is routed through the application's factory instead of the constructor.
	 */
	private static String ClassName = null;

	// table fields
	public static  int EVENTOESITI_IDGRAVITA = 1;
	public static  int EVENTOESITI_DESCRGRAVITA = 2;
	public static  int EVENTOESITI_SEQUENZA = 3;
	public static  int EVENTOESITI_IDTEMPLATE = 4;
	public static  int EVENTOESITI_TEMPLATE = 5;
	public static  int EVENTOESITI_IDPARETEMREM = 6;

	/**
	 * Sizes aVars in SetMainFrm as MAX_VARS + BASE_VARS, so it must equal the highest property
	 * index; here 6 + 0 = 6 slots.
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;


	/**
	 * Leaves MainFrm and aVars null until SetMainFrm is called.
	 */
	public EventoEsiti() {

	}
	
	public IDVariant getIDGRAVITA() {
		return GetPropDirect(EVENTOESITI_IDGRAVITA);
	}
	
	public void setIDGRAVITA(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_IDGRAVITA, NewValue, false);
	}
	
	public IDVariant getDESCRGRAVITA() {
		return GetPropDirect(EVENTOESITI_DESCRGRAVITA);
	}
	
	public void setDESCRGRAVITA(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_DESCRGRAVITA, NewValue, false);
	}
	
	public IDVariant getSEQUENZA() {
		return GetPropDirect(EVENTOESITI_SEQUENZA);
	}
	
	public void setSEQUENZA(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_SEQUENZA, NewValue, false);
	}
	
	public IDVariant getIDTEMPLATE() {
		return GetPropDirect(EVENTOESITI_IDTEMPLATE);
	}
	
	public void setIDTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_IDTEMPLATE, NewValue, false);
	}
	
	public IDVariant getTEMPLATE() {
		return GetPropDirect(EVENTOESITI_TEMPLATE);
	}
	
	public void setTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_TEMPLATE, NewValue, false);
	}
	
	public IDVariant getIDPARETEMREM() {
		return GetPropDirect(EVENTOESITI_IDPARETEMREM);
	}
	
	public void setIDPARETEMREM(IDVariant NewValue) {
		ChangePropDirect(EVENTOESITI_IDPARETEMREM, NewValue, false);
	}

	/**
	 * Creates an initialized event with the given description (not saved)
	 */
	public static EventoEsiti create(IDVariant description, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer sSql = new StringBuffer();
		int  cTx = 0;
		int xSt = 0;
		try	{
			cTx = 0;
			EventoEsiti v_EGE = null;
			// Passing the frame to the constructor wires it before Init runs, so InitDefaults sets
			// SEQUENZA to 1 before the description is stored.
			v_EGE = new EventoEsiti(MainFrm, IMDB);
			v_EGE.Init();
			v_EGE.setDESCRGRAVITA(new IDVariant(description));
			return v_EGE;
		}
		catch(Exception e) {
			// On any failure the error goes to the frame's error object and the method returns
			// null, so callers must check the result.
			MainFrm.ErrObj.ProcError("EventoEsiti","create",e);
		}
		return null;
	}

	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	
	public EventoEsiti(MyWebEntryPoint MainFrm, IMDBObj imdb) {
		// With a null frame nothing is wired and aVars stays unallocated.
		if (MainFrm != null) {
			SetMainFrm(MainFrm, imdb);
		}
	}

	public static void  ImdbInit(IMDBObj imdb) {
	}

	public void SetMainFrm(Object pMainFrm, Object pimdb) {
		// Rewiring happens only for a non-null database that is either the first one or reports a
		// larger DBSize; for example, a held size of 3 and a new size of 5 rewires, while a new
		// size of 2 is ignored.
		boolean IMDBChanged = ((pimdb != null) && ((IMDB == null) || (((IMDBObj)pimdb).DBSize() > IMDB.DBSize())));
		if (MainFrm == null || IMDBChanged) {
			// The frame is kept from the first call; later calls only replace IMDB.
			if (MainFrm == null) {
				this.MainFrm = (MyWebEntryPoint) pMainFrm;
			}
			IMDB = (IMDBObj) pimdb;
			// The null check makes the array allocation and MyMDOInit.Initialize run once per
			// instance.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			IDCollection c;
			DOMDObj MD = GetMD();
			// Collections are numbered from 1, and the metadata sets zero collections, so for this
			// class the loop body does not run.
			for (int i = 1; i <= MD.GetNumColl(); i++) {				            
				c=GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(pimdb);
			}
			// The base class is wired only after the local fields are set, and only on the same
			// condition.
			super.SetMainFrm(pMainFrm, pimdb);
		}
	}
	
	public Object GetMainFrm() {
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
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

	public IDConnection GetDBObj(boolean Open) {
		try {
			// Open selects DBO() over GetDB(); any exception, including one raised by a null
			// frame, falls back to the base implementation.
			return Open ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB();
		} catch (Exception ex) {
			return super.GetDBObj(Open);
		}
	}
	
	/**
	 * Cache for the metadata, filled on the first call to GetDOMD_EventoEsiti.
	 */
	private static DOMDObj MDOEventoEsiti = null;
	
	/**
	 * Synchronized so that concurrent first calls build only one object; later calls return the
	 * cached one, which is shared by all instances.
	 */
	public static synchronized DOMDObj GetDOMD_EventoEsiti() {
		if (MDOEventoEsiti != null)
			return MDOEventoEsiti;
		
		MDOEventoEsiti = new DOMDObj();
		
		MDOEventoEsiti.ObjTag = "EventoEsiti";
		MDOEventoEsiti.ObjGUID = "9B94BC3E-3A5A-4F39-AA5C-44857937FBF5"; 
		MDOEventoEsiti.UIName = "Evento Esiti"; 
		MDOEventoEsiti.Services = 0; 
		MDOEventoEsiti.BaseProps = 0; 
		MDOEventoEsiti.BaseOtherProps = 0; 
		MDOEventoEsiti.BaseColls = 0; 
		// The table name and sequence code below tie this document to its database table.
		MDOEventoEsiti.DBCode = "EVA_GRAVITA_EVENTO";
		MDOEventoEsiti.DBSchema="QualibusUnitTests..";
		MDOEventoEsiti.SequenceCode = "EVA_GRAVITA_EVENTO_$F";
		MDOEventoEsiti.DBType = 256; 
		
		// Add Queries info
		
		MDOEventoEsiti.AddQuery("3FD10E93-585A-4C1F-9572-10232B433E15",
			"EventoEsiti_PK",
			"select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~",
			"~~!IDGRAVITA~~=~~IDGRAVITA~~", 1);

		// This query and the three that follow test for rows in other tables that reference this
		// ID_GRAVITA, each labelled before the § in its condition text.
		MDOEventoEsiti.AddQuery("F4A100C8-98B7-4621-9313-A423EE33C373",
			"EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI02",
			"select 1 from EVA_GRAVITA_CLASSI where ID_GRAVITA=~~IDGRAVITA~~",
			"Eventi Esito Classe Link§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);

		MDOEventoEsiti.AddQuery("AFBC8355-941B-4808-A34B-568A068BCB8A",
			"Eventi_FK_EVA_TESTATA_EVENTO15",
			"select 1 from EVA_TESTATA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~",
			"Evento§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);

		MDOEventoEsiti.AddQuery("857B1266-007D-4B40-AB89-73D8FB116CB5",
			"EVATIPOLOGIEEVENTO_FK_EVA_TIPOLOGIE_EVENTO02",
			"select 1 from EVA_TIPOLOGIE_EVENTO where ID_GRAVITA_DEFAULT=~~IDGRAVITA~~",
			"EVA TIPOLOGIE EVENTO§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);

		MDOEventoEsiti.AddQuery("9043196D-56B0-43FE-B555-C610D7EDD309",
			"WKFFLOW_FK_WKF_FLOW_EVA_GRAVITA_EVENTO",
			"select 1 from WKF_FLOW where ID_GRAVITA=~~IDGRAVITA~~",
			"WKF FLOW§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);

		// The count must agree with MAX_VARS and with the six SetProp calls that follow.
		MDOEventoEsiti.SetNumProp(6);
		MDOEventoEsiti.SetNumOtherProp(0);
		
		DOMDProp MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(1, MDP);
		
		MDP.Index = 1;
		MDP.ObjTag = "IDGRAVITA"; 
		MDP.Name = "IDGRAVITA"; 
		MDP.UIName = "ID GRAVITA"; 
		MDP.GUID = "FE5A2767-AC8C-461D-BFDD-41722FFB2D4C"; 
		MDP.Visible = true; 
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		MDP.DBCode = "ID_GRAVITA";
		// IDGRAVITA is the only key property; OnInit fills it from a sequence.
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRGRAVITA"; 
		MDP.Name = "DESCRGRAVITA"; 
		MDP.UIName = "DESCR GRAVITA"; 
		MDP.GUID = "7589A0D1-407F-4D99-B5B9-CFA76506A597"; 
		MDP.Visible = true; 
		MDP.DataType = 5; 
		MDP.MaxLength = 50; 
		MDP.vScale = 0; 
		MDP.DBCode = "DESCR_GRAVITA";
		MDP.Nullable = false;
		// DescribeRow is set only on DESCRGRAVITA.
		MDP.DescribeRow = true;
		
		MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "SEQUENZA"; 
		MDP.Name = "SEQUENZA"; 
		MDP.UIName = "SEQUENZA"; 
		MDP.GUID = "91C28F2D-954B-47B5-86F3-B2C7B78BA76E"; 
		MDP.Visible = true; 
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// HasDefault matches InitDefaults, which sets SEQUENZA to 1.
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(4, MDP);
		MDP.Index = 4; 
		MDP.ObjTag = "IDTEMPLATE"; 
		MDP.Name = "IDTEMPLATE"; 
		MDP.UIName = "ID TEMPLATE"; 
		MDP.GUID = "EA3FBD65-1C74-4D95-BFFB-7A7EC61F2579"; 
		MDP.Visible = true; 
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		MDP.DBCode = "ID_TEMPLATE"; 
		MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(5, MDP);
		MDP.Index = 5; 
		MDP.ObjTag = "TEMPLATE"; 
		MDP.Name = "TEMPLATE"; 
		MDP.UIName = "TEMPLATE"; 
		MDP.GUID = "030D5699-E5ED-496F-9F49-668C8265A295"; 
		MDP.Visible = true; 
		MDP.DataType = 5; 
		MDP.MaxLength = 25; 
		MDP.vScale = 0; 
		MDP.DBCode = "TEMPLATE"; 		
		MDP = new DOMDProp();
		MDOEventoEsiti.SetProp(6, MDP);
		MDP.Index = 6; 
		MDP.ObjTag = "IDPARETEMREM"; 
		// Name differs from ObjTag here, while the accessors reach the value by index 6 and are
		// unaffected.
		MDP.Name = "IDPARENTTEMPLATEREMOTE"; 
		MDP.UIName = "ID PARENT TEMPLATE REMOTE"; 
		MDP.GUID = "6FF18954-EC07-47CA-A49B-1C8897D40A04"; 
		MDP.Visible = true; 
		MDP.DataType = 1; 
		MDP.MaxLength = 10; 
		MDP.vScale = 0; 
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		

		// With no collections, the collection loop in SetMainFrm has nothing to visit.
		MDOEventoEsiti.SetNumColl(0);
		
		return MDOEventoEsiti;
	}
	
	public DOMDObj GetMD() {
		DOMDObj md;
		md = GetDOMD_EventoEsiti();
		// InitMetadata runs on every call against the same shared cached object.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	} 
	
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch(Exception e) {
			System.err.println("[EventoEsiti.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	} 

	public IDDocument CreateDocument(String ClassName) {
		try {
			// The local factory is tried first and the frame's factory only when it returns null;
			// any exception is printed and yields null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName); 
			if (d== null && MainFrm != null)
				d=MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch(Exception e) {
			System.err.println("[EventoEsiti.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	} 

	public void InitDefaults() {
		// The subclass default is applied before the base defaults run.
		this.setSEQUENZA(new IDVariant(1L));
		super.InitDefaults();
	}

	//Overrides
	public void Init() throws Exception {
		// Defaults must be set before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}
	
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Each known index goes to its typed setter, and any other index is passed to the base
		// class.
		if (Idx == EVENTOESITI_IDGRAVITA) {
			setIDGRAVITA(NewValue);
		} else
			if (Idx == EVENTOESITI_DESCRGRAVITA) {
				setDESCRGRAVITA(NewValue);
			} else
				if (Idx == EVENTOESITI_SEQUENZA) {
					setSEQUENZA(NewValue);
				} else
					if (Idx == EVENTOESITI_IDTEMPLATE) {
						setIDTEMPLATE(NewValue);
					} else
						if (Idx == EVENTOESITI_TEMPLATE) {
							setTEMPLATE(NewValue);
						} else
							if (Idx == EVENTOESITI_IDPARETEMREM) {
								setIDPARETEMREM(NewValue);
							}  else {  
								super.SetPropByIndex(Idx, NewValue);
							}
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
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{		
	}

	public void  GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
	
		String[] SqlText = new String[6];
		
		if(SqlText[0] == null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++){
			if (SqlText[i] != null){

				SQL.append(SqlText[i]);

				// After the third fragment the DummyDoc hook may supply an extra condition, joined
				// with where when that fragment is empty and with and otherwise.
				if (i == 2){
					IDVariant AddWC= new IDVariant(); 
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

	public void InternalValidate(int Reason,IDVariant bError) {
		// A null description passes this check; only an empty string sets bError and records the
		// constraint text on the property.
		if (!IDL.IsNull( this.getDESCRGRAVITA() ) ) {
			if (this.getDESCRGRAVITA().compareTo(new IDVariant(""), true) == 0){ 
			   bError.set(IDVariant.TRUE);  
				this.SetPropError(EVENTOESITI_DESCRGRAVITA, "([DESCR_GRAVITA]<>'')");
			}
		}
		// The base validation runs whether or not the check above failed, so bError may be set by
		// either.
		MDOInit.InternalValidate(this, Reason, bError);
	}

public String GetDBExpr(int PropIdx) {
			// Returns an empty expression for every property index.
			return "";	
	}

/**
 * Creates a new instance of the class
 */		
public static EventoEsiti CreateEventoEsiti() {
	// Chains to the three-argument overload with null frame, database and factory frame.
	return CreateEventoEsiti(null, null);
}

/**
 * Creates a new instance of the class
 */
public static EventoEsiti CreateEventoEsiti(Object pMainFrm, Object pimdb) {
	return CreateEventoEsiti(pMainFrm, pimdb, null);
}

/**
 * Creates a new instance of the class, through the customized class factory when a class name is set
 * @param pMainFrm MainFrm used for the new instance
 * @param pimdb IMDB used for the new instance
 * @param pMainFrmCF MainFrm used by the customized class factory when pMainFrm is null
 * @return A new instance of the requested class
 */
public static EventoEsiti CreateEventoEsiti(Object pMainFrm, Object pimdb, Object pMainFrmCF) {
  EventoEsiti newobj = null;
	// Without a class name, the constructor is used directly, so pMainFrm must be a
	// MyWebEntryPoint or null.
	if (ClassName == null)
	  newobj = new EventoEsiti((MyWebEntryPoint) pMainFrm, (IMDBObj) pimdb);
	else {
		// Calls to customized class factory
		if (pMainFrm == null)
			pMainFrm = pMainFrmCF;
		if (pMainFrm != null) {
			IWebEntryPoint app = ((IWebEntryPoint) pMainFrm).GetApplication();
			// A name without a dot is created by the application; otherwise the part before the
			// last dot names a component, so "A.B.Evento" asks component "A.B" for document
			// "Evento".
			if (ClassName.lastIndexOf('.') == -1)
				newobj = (EventoEsiti) app.CreateDocument(ClassName);
			else {
				String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
				// Searching this component among the application components
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if (cmp != null)
					newobj = (EventoEsiti)  cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
				else {
					// When the component is not found, a message and the class name are logged and
					// null is returned.
					app.getDTTObj().AddMsg(1, "", 191, "CreateEventoEsiti", "Can't find component " + CompNameSpace + " while handling EventoEsiti class factory");
					app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				}
			}
		}
	}
	return newobj;
}

/**
 * Allows to set a property concept
 * @param PropIdx Property Index
 * @param Concept Property Concept
 **/
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
  DOMDObj MD = GetDOMD_EventoEsiti();
  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	// Locks the shared property because the metadata object is common to every instance.
	synchronized(MPR) {
		MPR.Concept = Concept.stringValue();
	}
}

public WebForm Show(int OpenAs) {
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	OnShow(ClassName);
	// OnShow may change the form name; an empty name opens no form and returns null.
	if (ClassName.stringValue().length() > 0) {
		return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
	}
	return null;
}

/**
 * Returns true if object is an instance of this class
 * @param Obj Object to test
 * @return true if object is an instance of this class
 */
public static boolean IsMyInstance(Object Obj) {
	return Obj instanceof EventoEsiti;
}

/**
 * Returns the class name
 * @return class name
 */
public static String GetClassName(boolean FullName) {
	String className;
	if (FullName) {
		className = EventoEsiti.class.getName();
	} else {
		// Strips the package name and its trailing dot when Glb reports the class as packaged.
		if (Glb.ClassWithPackage(EventoEsiti.class))
			className = EventoEsiti.class.getName().substring(EventoEsiti.class.getPackage().getName().length() + 1);
		else
			className = EventoEsiti.class.getName();
	}
	return className;
}

/**
 * Passes the result of an SQL query to the document helper, if any
 * @param SQLQuery Cursor for the query
 * @param Type Query type
 * @param RecordSet Cursor handler
 * @param Error Error string generated
 */
public void  AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
	// Forwards to the helper only when the frame has one.
	if (MainFrm.DocHelper != null)
		MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
}

/**
 * Allows to modify the definition of properties in MetaData
 * @param PropertyName PropertyName to be changed
 * @param PropertyDefinition MetaData Definition of the property
 */
public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
	// Lets the frame's helper adjust the shared property definition, if a helper is set.
	if (MainFrm.DocHelper != null)
		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
}

// HOOKS
/**
 * Initializes values for new objects.
 */
public void OnInit() {
	StringBuffer sSql = new StringBuffer();
	int  cTx = 0;
	int xSt = 0;
	try	{

		cTx = 0;
	  // Fills the key with the next value from the EVAN_ID_TABELLA sequence, and SEQUENZA is set
	  // to 1 again; any exception is reported to the frame's error object.
	  this.setIDGRAVITA(Sequence.getNextSequence(new IDVariant("EVAN_ID_TABELLA"), new IDVariant(-1L), MainFrm, IMDB));
	  this.setSEQUENZA(new IDVariant(1L));
 
	} catch(Exception e) {
		MainFrm.ErrObj.ProcError("EventoEsiti","OnInit",e);
	}
}
}
