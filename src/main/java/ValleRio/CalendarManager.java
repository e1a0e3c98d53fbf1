/*
 * Models a calendar view that holds a date range (FROM, TO), a resource ID and a USER, and merges
 * calendar entries of up to four kinds into one collection. All instances share one static
 * metadata object, built on first request; the FROM, TO and ID values are read and written by
 * index through GetPropDirect and ChangePropDirect. SetMainFrm must bind the main frame and IMDB
 * before getAllImpegni, AfterSQLQuery or OnGetNamedPropertyDefinition run, because these use
 * MainFrm directly. The static factories either construct this class or, once SetClassName has
 * stored a name, ask the application or a named component to build the document.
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

public class CalendarManager extends IDDocument
{
	/**
	 * Set only on the first SetMainFrm call that finds it null, and never replaced after that; it
	 * supplies the doc helper, modified list, schema cache and error object.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;


	/**
	 * While null, CreateCalendarManager builds this exact class; otherwise the stored name is
	 * resolved through the application's document factories.
	 */
	private static String ClassName = null;

	/**
	 * Property indexes 1 to 3 match the indexes given to SetProp in GetDOMD_CalendarManager, so
	 * the two must change together.
	 */
	public static int CALENDMANAGE_FROM = 1;

	public static int CALENDMANAGE_TO = 2;

	public static int CALENDMANAGE_ID = 3;
	/**
	 * aVars is sized MAX_VARS + BASE_VARS, which is 3 + 0 = 3 slots.
	 */
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0 ;

	public static int BASE_COLLS = 0 ;

	//Begin Other Properties
	public Utente USER=null;
	//End Other Properties

	private static DOMDObj MDOCalendarManager=null;

	public IDVariant getFROM()
	{
		return GetPropDirect(CALENDMANAGE_FROM);

	}


	public void setFROM(IDVariant NewValue)
	{
		ChangePropDirect(CALENDMANAGE_FROM,NewValue,false);

	}


	public IDVariant getTO()
	{
		return GetPropDirect(CALENDMANAGE_TO);

	}


	public void setTO(IDVariant NewValue)
	{
		ChangePropDirect(CALENDMANAGE_TO,NewValue,false);

	}


	public IDVariant getID()
	{
		return GetPropDirect(CALENDMANAGE_ID);

	}


	public void setID(IDVariant NewValue)
	{
		ChangePropDirect(CALENDMANAGE_ID,NewValue,false);

	}



	//Event Subs
	public static void ImdbInit(IMDBObj IMDB)
	{

	}


	//New instance
	public CalendarManager()
	{

	}


	//New instance with reference to MainFrm
	public CalendarManager(MyWebEntryPoint w, IMDBObj imdb)
	{
		// With a null frame the instance stays unbound until SetMainFrm is called later.
		if (w!=null)
			SetMainFrm(w,imdb);

	}


	/**
	 * Rebinds on the first call or when the new IMDB reports a larger DBSize. For example, a
	 * current DBSize of 5 followed by one of 8 rebinds, while a later one of 3 is ignored. Each
	 * rebind replaces USER with a fresh Utente, so any USER assigned earlier is lost.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		//re-initialize when the IMDB has changed
		boolean IMDBChanged = imdb!=null && (IMDB==null // if hadn't so far...
							||((IMDBObj)imdb).DBSize()>IMDB.DBSize()); // or now it is bigger (i.e. it was the secondary layer)
		
		if (MainFrm==null || IMDBChanged )
		{
			if (MainFrm==null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;

			// The value slots and the metadata-driven initialisation are set up only once per
			// instance, so rebinding to a larger IMDB keeps the current property values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			//Begin Initialize Other Properties
			USER = new Utente(MainFrm, IMDB);
			//End Initialize Other Properties

			//Initialize collections mainfrm
			DOMDObj MD = GetMD();
			// Collection indexes start at 1. The metadata declares zero collections, so this loop
			// does no work unless GetMD reports more.
			for (int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c = (IDCollection) GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			//Initialize other properties Mainfrm
			//Begin Set MainFrm Other Properties
			USER.SetMainFrm(MainFrm, IMDB);
			//End Set MainFrm Other Properties

			//Let base classes have their own mainfrm
			super.SetMainFrm(mainfrm,imdb);
		}
	}


	//Generic method for extracting reference to MainFrm (use type cast)
	public Object GetMainFrm()
	{
		return MainFrm;

	}


	/**
	 * Returns null while unbound; GetModifiedList and GetSchemaCache follow the same rule.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;

	}


	//Use this to get the IMDB (casting to IMDBObj is up to you)
	public Object GetIMDB()
	{
		return IMDB;

	}


	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);

	}


	public LinkedList GetModifiedList()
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


	/**
	 * Builds the shared metadata on the first call and caches it in a static field. Because the
	 * method is synchronized, concurrent first calls produce a single instance and never see it
	 * half filled. The declared property count (3) and other-property count (1) must match the
	 * SetProp and SetOtherProp calls below.
	 */
	public static synchronized DOMDObj GetDOMD_CalendarManager()
	{
		if (MDOCalendarManager != null)
			return MDOCalendarManager;
		else
			MDOCalendarManager = new DOMDObj();
		MDOCalendarManager.ObjTag = "CalendarManager";
		MDOCalendarManager.ObjGUID = "F61AB76F-8C02-4111-9FBA-B706DB1DDE04";
		MDOCalendarManager.UIName = "Calendar Manager";
		MDOCalendarManager.Services = 0;
		MDOCalendarManager.BaseProps = 0;
		MDOCalendarManager.BaseOtherProps = 0;
		MDOCalendarManager.BaseColls = 0;
		MDOCalendarManager.SetNumProp(3);
		MDOCalendarManager.SetNumOtherProp(1);

		DOMDProp MDP;

		//other property USER
		MDP = new DOMDProp();
		MDOCalendarManager.SetOtherProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "USER";
		MDP.Name = "User";
		MDP.UIName = "User";
		MDP.GUID = "1A720B9A-A135-4632-B0F3-D5139D55FF09";
		MDP.DataType = 13;
		MDP.DataTypeName = "Utente";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		//Property FROM
		MDP = new DOMDProp();
		MDOCalendarManager.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "FROM";
		MDP.Name = "From";
		MDP.UIName = "From";
		MDP.GUID = "6F4695DC-F750-4377-9AA8-BEBB0BE82CA6";
		MDP.DataType = 8;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		//Property TO
		MDP = new DOMDProp();
		MDOCalendarManager.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "TO";
		MDP.Name = "To";
		MDP.UIName = "To";
		MDP.GUID = "3C16985C-006B-4AAE-8AFD-86F4F1320980";
		MDP.DataType = 8;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		//Property ID
		MDP = new DOMDProp();
		MDOCalendarManager.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "DC60E4E9-75BF-4D37-880D-67E3CDE411D4";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDOCalendarManager.SetNumColl(0);


		return MDOCalendarManager;

	}


	/**
	 * Each call passes the shared metadata through IOTConnector.InitMetadata with this instance's
	 * main frame.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_CalendarManager();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;

	}


	/**
	 * Logs to standard error and returns null when the lookup throws.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);

		}
		catch (Exception e)
		{
			System.err.println("[CalendarManager.GetMD] Exception while computing MetaData: " + e);
			return null;

		}

	}


	/**
	 * Tries the local factory first, then the main frame. If both yield null, the SetMainFrm call
	 * throws, and the catch logs the error and returns null. A document that is created inherits
	 * this instance's frame and IMDB.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;

		}
		catch (Exception e)
		{
			System.err.println("[CalendarManager.CreateDocument] Exception while creating document: " + e);
			return null;

		}

	}


	public void InitDefaults()
	{
		super.InitDefaults();

	}


	/**
	 * Defaults are applied before MDOInit.Init runs.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);

	}


	/**
	 * Any index other than FROM, TO or ID goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == CALENDMANAGE_FROM)
			setFROM(NewValue);
		else if (Idx == CALENDMANAGE_TO)
			setTO(NewValue);
		else if (Idx == CALENDMANAGE_ID)
			setID(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);

	}


	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1:
				return USER;

			default:
				return super.GetOtherPropByIndex(Idx);
		}

	}


	/**
	 * Index 1 also updates the USER field, and the base class is then called for every index,
	 * including 1.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch(Idx)
		{
			case 1:
				USER=(Utente)NewValue;
				break;
		}

		super.SetOtherPropByIndex(Idx,NewValue);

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
		// When the first SQL part is missing, the statement comes entirely from the base class.
		String[] SqlText = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				// After the third part, DummyDoc may add a filter. It is joined with " where " if
				// that part is empty and with " and " otherwise; for example, an empty part with
				// filter "X=1" adds " where X=1".
				if (i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length()==0)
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


	/**
	 * Validation is delegated entirely to MDOInit with the given reason; errors are reported
	 * through bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this,Reason,bError);

	}


	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";

	}


	//Create an instance of CalendarManager
	public static CalendarManager CreateCalendarManager()
	{
		//return new instance
		return CreateCalendarManager(null,null);

	}


	//Create an instance of CalendarManager passing parameters
	public static CalendarManager CreateCalendarManager(Object mainfrm, Object imdb)
	{
		//return new instance
		return CreateCalendarManager(mainfrm,imdb,null);

	}


	//Create an instance of CalendarManager passing parameters and a fallback MainFrm
	public static CalendarManager CreateCalendarManager(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		//return new instance
		CalendarManager newobj = null;
		// When ClassName is null, mainfrmCF is not used.
		if (ClassName==null) //exact class
			newobj = new CalendarManager((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else
		{
			//MainFrm by CreateForm
			if (mainfrm==null)
				mainfrm=mainfrmCF;
			if (mainfrm!=null)
			{
				//see if can pass through Application + Component:
				//call Document Factory in main component
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot goes to the application's factory. A dotted name such as
				// "a.b.Doc" looks up component "a.b" and asks it for "Doc".
				if (ClassName.lastIndexOf('.')==-1)
					newobj=(CalendarManager) app.CreateDocument(ClassName);
				else
				{
					//factory method in specific component
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = (WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj=(CalendarManager) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						// If the component is missing, the message and the class name are recorded
						// on the application's DTT object, and null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateCalendarManager","Can't find component "+CompNameSpace+" while handling CalendarManager class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}

				}

			}

		}

		return newobj;

	}


	public static synchronized void SetClassName(String cn)
	{
		ClassName=cn;

	}


	/**
	 * Changes the shared metadata, so the new concept applies to every instance. The lock is taken
	 * on the single property object, not on the whole metadata.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_CalendarManager();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}

	}


	//Show a web form
	//OpenAs: how the form is opened
	public WebForm Show(int OpenAs)
	{
		// OnShow may change the form name. An empty name means no form is opened and null is
		// returned.
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);

		OnShow(ClassName);

		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return null;

	}


	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof CalendarManager);

	}


	/**
	 * The short form removes the package name and the following dot, giving "CalendarManager", but
	 * only when Glb.ClassWithPackage reports a package.
	 */
	public static String GetClassName(boolean FullName)
	{
		return (FullName)?
			(CalendarManager.class.getName()):
			(Glb.ClassWithPackage(CalendarManager.class)?
				(CalendarManager.class.getName().substring(CalendarManager.class.getPackage().getName().length()+1)):
				(CalendarManager.class.getName()));

	}


	//Interpret query results (called by database query facility)
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// MainFrm must be bound here; only a missing DocHelper is checked.
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);

	}


	//Called by class helper to extract proprety definition for given property name
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);

	}


	/**
	 * For each flag that is true, the entries of that kind within FROM to TO for USER are
	 * appended, in the order activities, dispositions, reminders, memos. With all flags false, an
	 * empty collection is returned. Any exception is passed to MainFrm.ErrObj and the method
	 * returns null.
	 */
	public IDCollection getAllImpegni(IDVariant attività, IDVariant disposizioni, IDVariant promemoria, IDVariant memo) 
	{
	StringBuffer v_ERROR = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try 
	{
	TransCount=0;
	IDCollection v_RETRCALEIMPE=null;
	v_RETRCALEIMPE = new IDCollection();
	
	if(attività.booleanValue()) 
	{
	IDCollection v_RETRCALEACTI=null;
	v_RETRCALEACTI = AttivitaCalendar.getAll(getFROM(), getTO(), USER, MainFrm, IMDB);											//getAll su AttivitaCalendar costruisce la collection di AttivitàCalendar.	
	
	v_RETRCALEIMPE.AddAll(v_RETRCALEACTI, new IDVariant(0L).booleanValue());
	
	}
	if(disposizioni.booleanValue()) 
	{
	IDCollection v_RETRCALEDISP=null;
	v_RETRCALEDISP = DisposizioneCalendar.getAll(getFROM(), getTO(), USER, MainFrm, IMDB);											//getAll su DisposizioneCalendar costruisce la collection di DisposizioneCalendar.	
	
	v_RETRCALEIMPE.AddAll(v_RETRCALEDISP, new IDVariant(0L).booleanValue());
	
	}
	if(promemoria.booleanValue()) 
	{
	IDCollection v_RETRCALEMEMO=null;
	v_RETRCALEMEMO = PromemoriaCalendar.getAll(getFROM(), getTO(), USER, MainFrm, IMDB);											//getAll su PromemoriaCalendar costruisce la collection di PromemoriaCalendar.	
	
	v_RETRCALEIMPE.AddAll(v_RETRCALEMEMO, new IDVariant(0L).booleanValue());
	
	}
	if(memo.booleanValue()) 
	{
	IDCollection v_RETRCALEMEMO=null;
	v_RETRCALEMEMO = MemoCalendar.getAll(getFROM(), getTO(), USER, MainFrm, IMDB);											//getAll su MemoCalendar costruisce la collection di MemoCalendar.	
	
	v_RETRCALEIMPE.AddAll(v_RETRCALEMEMO, new IDVariant(0L).booleanValue());
	
	}
	
	
	return v_RETRCALEIMPE;
	
	
	} catch(Exception _e) {
	MainFrm.ErrObj.ProcError("CalendarManager", "getAllImpegni", _e);  return null;	
	} 
	} // end getAllImpegni(IDVariant attività, IDVariant disposizioni, IDVariant promemoria, IDVariant memo)
 
	/**
	 * Binds the new instance before assigning USER. The constructor's SetMainFrm creates its own
	 * Utente, so assigning USER first would be overwritten. On failure, the error goes to the
	 * passed MainFrm's ErrObj and null is returned.
	 */
	public static CalendarManager create(IDVariant ResourceID, Utente user, IDVariant dateFrom, IDVariant dateTo, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
	StringBuffer v_ERROR = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try 
	{
	TransCount=0;
	CalendarManager v_CM=null;
	v_CM = new CalendarManager(MainFrm, IMDB);
	
	v_CM.setID( new IDVariant(ResourceID) );
	v_CM.USER = user;
	v_CM.setTO( new IDVariant(dateTo) );
	v_CM.setFROM( new IDVariant(dateFrom) );
	
	
	return v_CM;
	
	
	} catch(Exception _e) {
	MainFrm.ErrObj.ProcError("CalendarManager", "create", _e);  return null;	
	} 
	} // end create(IDVariant ResourceID, Utente user, IDVariant dateFrom, IDVariant dateTo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
}
