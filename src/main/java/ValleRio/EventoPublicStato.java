/*
 * Maps rows of the dbo.EVA_PUBLIC_STATUSES table to a document with three properties: id,
 * description and sequence number. The table, column and query metadata is built once by a static
 * method and shared by every instance. Instances gain storage and an application binding through
 * SetMainFrm, and most services then forward to that bound entry point. Static factories either
 * construct the class directly or ask the application to build a class named through SetClassName.
 * The static get loads one status by id and reports failures through the entry point's message
 * objects.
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

public class EventoPublicStato extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	/**
	 * When null, the factory constructs this class directly; otherwise it names the class the
	 * application should create, optionally prefixed with a component namespace.
	 */
	private static String ClassName = null;
	
	/**
	 * Property indexes start at 1 and match the SetProp indexes in the metadata and the dispatch
	 * in SetPropByIndex.
	 */
	public static int EVENPUBLSTAT_IDEVENPUBSTA = 1;
	public static int EVENPUBLSTAT_DESCRIPTION = 2;
	public static int EVENPUBLSTAT_SEQUENZA = 3;
	
	/**
	 * The value array is sized MAX_VARS + BASE_VARS, here 3 + 0 = 3 slots.
	 */
	static public int MAX_VARS = 3;
	static public int BASE_VARS = 0;
	static public int BASE_COLLS = 0;
	
	public IDVariant getIDEVENPUBSTA()
	{
		return GetPropDirect(EVENPUBLSTAT_IDEVENPUBSTA);
	}
	
	/**
	 * Setters write through ChangePropDirect and getters read through GetPropDirect, so neither
	 * adds logic beyond the base document.
	 */
	public void setIDEVENPUBSTA(IDVariant NewValue)
	{
		ChangePropDirect(EVENPUBLSTAT_IDEVENPUBSTA, NewValue, false);
	}
	
	public IDVariant getDESCRIPTION()
	{
		return GetPropDirect(EVENPUBLSTAT_DESCRIPTION);
	}
	
	public void setDESCRIPTION(IDVariant NewValue)
	{
		ChangePropDirect(EVENPUBLSTAT_DESCRIPTION, NewValue, false);
	}
	
	public IDVariant getSEQUENZA()
	{
		return GetPropDirect(EVENPUBLSTAT_SEQUENZA);
	}
	
	public void setSEQUENZA(IDVariant NewValue)
	{
		ChangePropDirect(EVENPUBLSTAT_SEQUENZA, NewValue, false);
	}
	
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	
	
	
	public EventoPublicStato()
	{
	}
	
	public EventoPublicStato(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinding happens only for a non-null imdb when none is held or the new one reports a
		// larger DBSize; e.g. held size 5 with new size 8 rebinds, while new size 3 is ignored.
		boolean IMDBChanged = ((imdb != null) && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged)
		{
			// MainFrm is assigned only on the first binding, so later calls can replace IMDB but
			// keep the original entry point.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			this.IMDB = (IMDBObj)imdb;
			
			// Storage allocation and MyMDOInit.Initialize run only once per instance, on the first
			// successful binding.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1; the metadata declares zero collections, so this
			// loop currently does nothing.
			for (int i=1; i<=MD.GetNumColl(); ++i)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm(){
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}
	
	public Object GetIMDB(){
		return IMDB;
	}
	
	public void RefreshUI()
	{
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null) return MainFrm.DOModifiedList;
		else return null;
	}
	
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null) return MainFrm.SchemaCache;
		else return null;
	}
	
	public IDConnection GetDBObj(boolean Open){
		try
		{
			// Open selects DBO() over GetDB(); any exception, including an unbound MainFrm, falls
			// back to the base connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e)
		{
			return super.GetDBObj(Open);
		}
	}
	
	private static DOMDObj MDOEventoPublicStato = null;
	
	/**
	 * Builds the metadata lazily under the class lock; every later call returns the same shared
	 * object, so changes to it affect all instances.
	 */
	static public synchronized DOMDObj GetDOMD_EventoPublicStato()
	{
		if (MDOEventoPublicStato != null) return MDOEventoPublicStato;
		MDOEventoPublicStato = new DOMDObj();
		MDOEventoPublicStato.ObjTag = "EventoPublicStato";
		MDOEventoPublicStato.ObjGUID = "455862A1-94C8-4C2F-A5E7-2D8CAD39FC0D";
		MDOEventoPublicStato.UIName = "Evento Public Stato";
		MDOEventoPublicStato.Services = 0;
		MDOEventoPublicStato.BaseProps = 0;
		MDOEventoPublicStato.BaseOtherProps = 0;
		MDOEventoPublicStato.BaseColls = 0;
		MDOEventoPublicStato.DBCode = "dbo.EVA_PUBLIC_STATUSES";
		MDOEventoPublicStato.DBSchema = "QualibusUnitTests.";
		MDOEventoPublicStato.SequenceCode = "EVA_PUBLIC_STATUSES_ID_EVA_PUBLIC_STATUS";
		MDOEventoPublicStato.DBType = 256;
		
		// Each query uses a ~~IdEventoPublicStato~~ placeholder named after property 1; the first
		// checks the key exists, the others look for rows in tables that reference this status.
		MDOEventoPublicStato.AddQuery("0C19175F-996D-4CF9-8C4D-C3E4E1C4BDE3", "EventoPublicStati_PK", "select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 1); // Rule=1
		MDOEventoPublicStato.AddQuery("F3815A4E-D2B6-4894-8EE9-B1B00523E3EF", "EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES", "select 1 from dbo.EVA_PUBLIC_INFO where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "Evento Public Info\u00a7~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 4); // Rule=4
		MDOEventoPublicStato.AddQuery("3AD38AE9-A741-4706-95EE-23CD3E303E31", "WKFFLOW_FK_WKF_FLOW_EVA_PUBLIC_STATUSES", "select 1 from WKF_FLOW where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "WKF FLOW\u00a7~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 4); // Rule=4
		MDOEventoPublicStato.AddQuery("F661C4F1-8CED-41DC-9244-1EDF13E12992", "EVAPUBLICSTATUSCLASSES_FK_EVA_PUBLIC_STATUS_CLASSES_EVA_PUBLIC_STATUSES", "select 1 from dbo.EVA_PUBLIC_STATUS_CLASSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "EVA PUBLIC STATUS CLASSES\u00a7~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 4); // Rule=4
		MDOEventoPublicStato.SetNumProp((short)3);
		MDOEventoPublicStato.SetNumOtherProp((short)0);
		
		// The key property is the primary key, is not nullable and is marked as a counter tied to
		// the SequenceCode above.
		DOMDProp MDP = new DOMDProp();
		MDOEventoPublicStato.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDEVENPUBSTA";
		MDP.Name = "IdEventoPublicStato";
		MDP.UIName = "Id Evento Public Stato";
		MDP.GUID = "2A2F094D-D001-4E43-B04C-9318E23C78A5";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_EVA_PUBLIC_STATUS";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;
		
		MDP = new DOMDProp();
		MDOEventoPublicStato.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRIPTION";
		MDP.Name = "Description";
		MDP.UIName = "Description";
		MDP.GUID = "48E2C1CC-EE7D-43DF-A750-948957A5E8A9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 100;
		MDP.vScale = 0;
		MDP.DBCode = "STATUS_DESCRIPTION";
		// Only the description is flagged to describe the row.
		MDP.DescribeRow = true;
		
		MDP = new DOMDProp();
		MDOEventoPublicStato.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "Sequenza";
		MDP.UIName = "Seq.";
		MDP.GUID = "D854B04F-6FC7-4D0C-9A11-C352EC5A5767";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// HasDefault matches InitDefaults, which sets this value to 1.
		MDP.HasDefault = true;
		
		MDOEventoPublicStato.SetNumColl((short)0);
		return MDOEventoPublicStato;
	}
	
	public DOMDObj GetMD()
	{
		// Each call fetches the shared metadata and then passes it, together with the current
		// entry point, to IOTConnector.InitMetadata.
		DOMDObj md = GetDOMD_EventoPublicStato();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e)
		{
			System.err.println("[EventoPublicStato.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Creation is tried through MyMDOInit first and then through MainFrm; if both yield
			// null, the SetMainFrm call throws, so the catch returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[EventoPublicStato.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	
	
	
	public void InitDefaults()
	{
		// The sequence default is set before the base defaults run.
		setSEQUENZA(new IDVariant( 1L ));
		
		super.InitDefaults();
	}
	
	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init, so initialization sees the default sequence
		// value.
		InitDefaults();
		MDOInit.Init(this);
		
	}
	
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Indexes 1 to 3 go through the typed setters; any other index falls through to the base
		// class.
		if (Idx == EVENPUBLSTAT_IDEVENPUBSTA)
		{
			setIDEVENPUBSTA(NewValue);
		}
		else
		
		if (Idx == EVENPUBLSTAT_DESCRIPTION)
		{
			setDESCRIPTION(NewValue);
		}
		else
		
		if (Idx == EVENPUBLSTAT_SEQUENZA)
		{
			setSEQUENZA(NewValue);
		}
		else
		
		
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
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	
	
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		
		for (int i=0; i<6; ++i)
		{
			if(SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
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
	
	
	public void InternalValidate(int Reason, IDVariant/*bool*/ bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	public String GetDBExpr(int PropIdx)
	{
		return"";
	}
	
	public static EventoPublicStato CreateEventoPublicStato()
	{
		return CreateEventoPublicStato(null, null);
	}
	public static EventoPublicStato CreateEventoPublicStato(Object mainfrm, Object imdb)
	{
		return CreateEventoPublicStato(mainfrm, imdb, null);
	}
	public static EventoPublicStato CreateEventoPublicStato(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		EventoPublicStato newobj = null;
		// Without a configured class name, the instance is built here and bound only if mainfrm is
		// non-null.
		if(ClassName == null)
		{
			newobj = new EventoPublicStato((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
		}
		else
		{
			// mainfrmCF is used only when mainfrm is null; if both are null, the method returns
			// null.
			if(mainfrm == null) mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// For a qualified name such as "A.B.C", the component "A.B" is looked up and asked
				// to create "C".
				if (ClassName.lastIndexOf('.') == -1) // No namespace included
				{
					newobj = (EventoPublicStato)app.CreateDocument(ClassName);
				}
				else // There's a namespace.
				{ // E.g. MySOM.ON.MyDO -> gets component MySOM.ON and uses it to create the MyDO object.
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
					{
						
						newobj = (EventoPublicStato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// When no component matches, an error is logged with ClassName as a
						// parameter and the method returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateEventoPublicStato", "Can't find component " + CompNameSpace + " while handling EventoPublicStato class factory");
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
	 * Writes into the shared metadata, so the concept applies to every instance; PropIdx should be
	 * 1 to 3, and the write locks on that property's definition.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_EventoPublicStato();
		DOMDProp  MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		// The form name defaults to the metadata's FormName and OnShow may replace it; an empty
		// result opens no form and returns null.
		IDVariant ClassName = new IDVariant(MD.FormName); // Default
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}
	
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof EventoPublicStato;
	}
	
	public static String GetClassName(boolean FullName)
	{
		// FullName true gives "ValleRio.EventoPublicStato"; false with Glb.ClassWithPackage true
		// strips the package to "EventoPublicStato"; otherwise the full name is returned.
		return FullName ? EventoPublicStato.class.getName() : Glb.ClassWithPackage(EventoPublicStato.class) ? EventoPublicStato.class.getName().substring(EventoPublicStato.class.getPackage().getName().length()+1) : EventoPublicStato.class.getName();
	}
	
	// Document Services
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// These services forward to the entry point's DocHelper only when one is set.
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	
	
	// Loads the status with the given id; returns null when it cannot be loaded
	public static EventoPublicStato get(IDVariant idPublicStato, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		
		StringBuffer sSQL1 = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			EventoPublicStato v_EPS = null;
			
			// The instance is bound to the given entry point and IMDB, its key is set, and
			// LoadFromDB then fills the other properties from the row.
			v_EPS = new EventoPublicStato(MainFrm, IMDB);
			v_EPS.setIDEVENPUBSTA(new IDVariant(idPublicStato));
			
			try {
				v_EPS.LoadFromDB();
			} catch (Exception e) {
				// A load failure returns null and adds a "not found" message built from the
				// template with the id as its argument.
				v_EPS = null;
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("EventoPublicStato not found for id |1"), idPublicStato).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			
			return v_EPS;
			
			
		} 
		catch (Exception ex) {
			// Exceptions raised outside the load, such as during construction, are reported
			// through ErrObj and also yield null.
			MainFrm.ErrObj.ProcError("EventoPublicStato", "get", ex);
			return null;
		}
		
	}
	
}
