/*
 * Presents one Disposizione record as a CalendarImpegno entry. getAll filters dispositions by
 * planned date range and by the responsible person linked to a user, and wraps each one through
 * Create. Create builds an instance, calls Init, assigns DISPOSIZIONE and only then calls
 * computeProperties. getStart, getEnd and getDescription read that DISPOSIZIONE. Metadata is built
 * once into a static field that every instance shares, and an optional class name set through
 * SetClassName redirects the static factory to another document class.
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
import java.util.ListIterator;

public class DisposizioneCalendar extends CalendarImpegno 
{
	
	/**
	 * Assigned on the first SetMainFrm call and never replaced afterwards, while IMDB is replaced
	 * whenever a larger one is supplied.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When non-null, CreateDisposizioneCalendar asks the application or a component to build the
	 * document instead of using new.
	 */
	private static String ClassName=null;
	/**
	 * The aVars array is sized MAX_VARS + BASE_VARS, so 0 + 4 gives four slots.
	 */
	public static int MAX_VARS = 0; 	 
	public static int BASE_VARS = 4;
	public static int BASE_COLLS = 0; 
	
	/**
	 * Exposed as "other property" index 1 through GetOtherPropByIndex and SetOtherPropByIndex,
	 * matching the metadata built below.
	 */
	public Disposizione DISPOSIZIONE=null;
	private static DOMDObj  MDODisposizioneCalendar=null;
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	public DisposizioneCalendar()
	{
		super();
	}
	public DisposizioneCalendar(MyWebEntryPoint w, IMDBObj imdb)
	{
		this();	
		if (w!=null)
			SetMainFrm(w,imdb);
	}
	public void SetMainFrm(Object mainfrm,Object imdb)
	{
		// Re-initialize also when a larger IMDB is supplied
		boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		
		// Runs on the first call or when the new IMDB reports a larger DBSize. For example, a
		// current size of 10 and a new size of 20 re-initializes, while an equal size skips the
		// whole block.
		if (MainFrm==null || IMDBChanged)
		{
			if (MainFrm==null)
				MainFrm = ((MyWebEntryPoint)mainfrm);		
			IMDB=(IMDBObj)imdb;
			// Allocated only once, so property values survive a later re-initialization caused by
			// a larger IMDB.
			if (aVars==null)
			{ 				
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				//Inizializzo le proprietà dell'oggetto
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are addressed from index 1, and each one receives the same main frame
			// and IMDB as the document.
			for(int i=1 ;i<=MD.GetNumColl() ; i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}			
			// The base class is wired last, after this level's fields and collections are set.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm!=null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	public Object GetIMDB()
	{
		return IMDB;
	}
	public void RefreshUI()
	{
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList()
	{
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	public HashMap GetSchemaCache()
	{
		if (MainFrm!=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}
	/**
	 * Builds the metadata lazily. The method lock ensures that concurrent first calls build only
	 * one instance, and later calls return the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_DisposizioneCalendar()
	{
		if (MDODisposizioneCalendar!=null)
			return MDODisposizioneCalendar;
				
		MDODisposizioneCalendar = new DOMDObj();
		MDODisposizioneCalendar.ObjTag = "DisposizioneCalendar";
		MDODisposizioneCalendar.ObjGUID = "3CD8DFD9-7795-4893-B3A8-AC0F4FFDEC0A";
		MDODisposizioneCalendar.UIName = "Disposizione Calendar";
	
		MDODisposizioneCalendar.Services = 0;
		MDODisposizioneCalendar.BaseProps = 4;
		MDODisposizioneCalendar.BaseOtherProps = 0;
		MDODisposizioneCalendar.BaseColls = 0;
		try
		{
			// Links to the CalendarImpegno metadata as the base. Any exception is swallowed,
			// leaving BaseMD unset.
			MDODisposizioneCalendar.BaseMD = MyMDOInit.GetMetaData("CalendarImpegno");
		}
		catch(java.lang.Exception E)
		{		
		}
		
		MDODisposizioneCalendar.SetNumProp(0);
					
		
		// Declares a single non-column property, DISPOSIZIONE, at index 1, the index that
		// GetOtherPropByIndex and SetOtherPropByIndex switch on.
		MDODisposizioneCalendar.SetNumOtherProp(1);
			DOMDProp MDP2 = new DOMDProp();
			MDODisposizioneCalendar.SetOtherProp(1, MDP2);
						MDP2.Index = 1;
						MDP2.ObjTag = "DISPOSIZIONE";
						MDP2.Name = "Disposizione";
						MDP2.UIName = "Disposizione";
						MDP2.GUID = "C990DE3B-B3C3-449D-BA36-7874BD3DF147";		
						MDP2.DataType = 13; 
						MDP2.DataTypeName = "Disposizione"; 
						MDP2.MaxLength = 10;	
						MDP2.vScale = 0;	
			
		
		MDODisposizioneCalendar.SetNumColl(0);	
				
		return MDODisposizioneCalendar;
	}
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_DisposizioneCalendar();	
		// Runs on every call with the current main frame, not only when the cached metadata is
		// first built.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);	
		}
		catch(Exception E)
		{
			System.err.println("[DisposizioneCalendar.GetMD] Exception while computing MetaData: " + E );
			return null;
		}
	}
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Falls back to the main frame's factory. If both return null, d.SetMainFrm throws,
			// and the catch returns null.
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}
		catch(Exception E)
		{
			System.err.println("[DisposizioneCalendar.CreateDocument] Exception while creating document: " + E );
			return null;
		}
	}
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init so that the framework initialization starts
		// from them.
		InitDefaults();
		MDOInit.Init(this);		
	}
	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
			super.SetPropByIndex(Idx, NewValue);
	}
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1: return DISPOSIZIONE;
			default:return super.GetOtherPropByIndex(Idx);
		}		
	}
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	{
		switch(Idx)
		{
			// Keeps the typed field in step, while the value is still forwarded to the base class
			// for every index.
			case 1:
				DISPOSIZIONE=(Disposizione)NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}
		
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}	
	public void GetMasterQuery(String SqlText[],IDVariant MasterTableAlias,LinkedList ColAssignment)
	{
		super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);	
	}	
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	{
		String[] SqlText=new String[6];
	
		if (SqlText[0] == null) 
		{
			super.GetValueSource(SQLStmt, ColAssignment,Coll,DummyDoc);	
			return;
		}
		
		StringBuffer SQL=new StringBuffer();
		for(int i=0 ; i<6 ; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
										
				// After the third fragment, OnSQLQuery may return an extra condition. It is joined
				// with " where " when that fragment is empty and with " and " otherwise.
				if (i==2)
				{
					IDVariant AddWC = new IDVariant();								
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),AddWC);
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
	public void InternalValidate(int Reason,IDVariant bError)
	{
		MDOInit.InternalValidate(this,Reason,bError);
	}
	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);	
	}
	public static DisposizioneCalendar CreateDisposizioneCalendar()
	{
		return CreateDisposizioneCalendar(null,null);
	}		
	public static DisposizioneCalendar CreateDisposizioneCalendar(Object mainfrm, Object imdb)
	{
		return CreateDisposizioneCalendar(mainfrm,imdb,null);
	}
	public static DisposizioneCalendar CreateDisposizioneCalendar(Object mainfrm,  Object imdb, Object mainfrmCF)
	{
		DisposizioneCalendar newobj=null;
		
		// Uses plain construction unless SetClassName has registered another class.
		if (DisposizioneCalendar.ClassName==null)
		{
			// caso 1: creo mediante operatore new
			newobj = new DisposizioneCalendar((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
		else
		{
			// caso 2: creo tramite la classe impostata con SetClassName
			if (mainfrm==null)
				mainfrm = mainfrmCF;
			
			if (mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				
				// An undotted name is created by the application. A dotted name such as
				// "Pkg.Sub.MyCal" splits at the last dot into the component namespace "Pkg.Sub"
				// and the class "MyCal".
				if (ClassName.lastIndexOf('.')==-1)
				{
					newobj = (DisposizioneCalendar)app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
					{
						newobj = (DisposizioneCalendar)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// A missing component is logged as a message with the class name as a
						// parameter, and the method returns null. It also returns null when a
						// class name is set but no main frame was given.
						app.getDTTObj().AddMsg(1,"",191,"CreateDisposizioneCalendar","Can't find component " + CompNameSpace + " while handling DisposizioneCalendar class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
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
	 * Changes the shared static metadata, so the new concept applies to every instance. Only the
	 * single property object is locked.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_DisposizioneCalendar();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept=Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		//Ricerca il displayer associato
		DOMDObj MD = GetMD(); 
			// OnShow may replace the form name. An empty result means no form is opened.
			IDVariant v_ResultClassName=new IDVariant(MD.FormName);
			OnShow(v_ResultClassName);
			if (v_ResultClassName.stringValue().length()>0)
				return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),v_ResultClassName.stringValue(),OpenAs,this);
		
		//Se il displayer non esiste
		return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		// Ritorna true se l'oggetto obj è un istanza di Disposizione Calendar
		return obj instanceof DisposizioneCalendar;
	}	
	public static String GetClassName(boolean FullName)
	{
		// The short form strips the package and its dot, turning "ValleRio.DisposizioneCalendar"
		// into "DisposizioneCalendar" when Glb.ClassWithPackage reports a package.
		return FullName ? DisposizioneCalendar.class.getName() : (Glb.ClassWithPackage(DisposizioneCalendar.class) ?  DisposizioneCalendar.class.getName().substring(DisposizioneCalendar.class.getPackage().getName().length() + 1) : DisposizioneCalendar.class.getName());	
	}
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error)
	{
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}

	// Restituisce le disposizioni del responsabile collegato all'utente nell'intervallo di date indicato
	public static IDCollection getAll(
		IDVariant from,
		IDVariant to,
		Utente utente,
		MyWebEntryPoint MainFrm,
		IMDBObj IMDB
   		)
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{ 
		TransCount = 0;		

		// 		Local vars section
		IDCollection v_RESULT = null;
		v_RESULT = new IDCollection();
		
		Personale v_PERSONALE = null;
		// If the user has no linked Personale, the next call throws, and the catch reports the
		// error and returns null.
		v_PERSONALE = utente.getLinkedPersonale();
		
		IDCollection v_DISPOSIZIONI = new IDCollection();
		v_DISPOSIZIONI.Clear();
		v_DISPOSIZIONI.ClearSort(); 
		
		Disposizione v_DOC = new Disposizione( MainFrm,  IMDB);
		// Both date bounds are inclusive. IDL.CSql formats the dates with type 3 and the employee
		// id with type 1 for the connected database.
		String v_SQL = "(A.DATA_PREVISTA >= " + IDL.CSql(from, 3, MainFrm.QualibusDBObject.DBO())
				+ " AND A.DATA_PREVISTA <= " + IDL.CSql(to, 3, MainFrm.QualibusDBObject.DBO())
				+ ") and (A.ID_RESP_ATTIVITA = " + IDL.CSql(v_PERSONALE.getIDDIPENDENTE(), 1, MainFrm.QualibusDBObject.DBO())
				+ ")";
		
		// Eseguo la SQL
		v_DOC.LoadCollectionBE( v_DISPOSIZIONI, false, 0, v_SQL);
		
		// Each loaded Disposizione is wrapped through Create, so the result keeps the load order.
		ListIterator v_Loop = v_DISPOSIZIONI.GetLoopCollection().listIterator();
		while(v_Loop.hasNext())
		{  
			Disposizione v_DISPO = (Disposizione) v_Loop.next(); 
			DisposizioneCalendar v_AC = null;
			v_AC = (DisposizioneCalendar) Create( v_DISPO, MainFrm,  IMDB);
			v_RESULT.Add( v_AC );
		}
			
		return v_RESULT;
		}
		catch (Exception _e) 
		{
			// Any failure yields null rather than an empty collection, so callers must test for
			// null.
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","getAll", _e); 	
			return null;
		}
 
	}
	
	public IDVariant getStart()
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{ 
		// 		Local vars section
		IDVariant v_STARTTIME;
		IDVariant v_RESULT;
				
		TransCount = 0;		
		// The start combines the planned date with the hour and minute from ORAPREVISTA, with
		// seconds forced to 0. For example, hour 9 and minute 30 give 09:30:00 on the planned day.
		v_STARTTIME = Tools.floatToTime(  DISPOSIZIONE .getORAPREVISTA(), MainFrm,  IMDB );
 
		v_RESULT = IDL.DateTimeEx(
				IDL.Year(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Month(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Day(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Hour(v_STARTTIME) ,
				IDL.Minute(v_STARTTIME) ,
				new IDVariant( 0L ) );
		
		return v_RESULT;
		}
		catch (Exception _e) 
		{
			// This also covers a null DISPOSIZIONE: the error is reported and an empty IDVariant
			// is returned.
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","getStart", _e); 	
			return new IDVariant();
		}
 
	}
	
	public IDVariant getEnd()
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{ 
		// 		Local vars section
		IDVariant v_ENDTIME;
		IDVariant v_RESULT;
				
		TransCount = 0;		
		// The end time uses ORARIOFINE but the same planned date as getStart, so an entry never
		// spans two days.
		v_ENDTIME = Tools.floatToTime(  DISPOSIZIONE .getORARIOFINE(), MainFrm,  IMDB );
 
		v_RESULT = IDL.DateTimeEx(
				IDL.Year(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Month(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Day(DISPOSIZIONE.getDATAPREVISTA()) ,
				IDL.Hour(v_ENDTIME) ,
				IDL.Minute(v_ENDTIME) ,
				new IDVariant( 0L ) );
		
		return v_RESULT;
		}
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","getEnd", _e); 	
			return new IDVariant();
		}
 
	}
	
	public IDVariant getDescription()
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{ 
		TransCount = 0;		
		// Returns the activity description of the wrapped record directly.
		return DISPOSIZIONE.getDESCRATTIVIT();
		}
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","getDescription", _e); 	
			return new IDVariant();
		}
 
	}
	
	public IDVariant getDetail()
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{ 
		TransCount = 0;		
		// No detail text is produced for this entry type.
		return new IDVariant( "" );
		}
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","getDetail", _e); 	
			return new IDVariant();
		}
 
	}
	
	
	public static CalendarImpegno Create(

		Disposizione disposizione,
		MyWebEntryPoint MainFrm,
		IMDBObj IMDB
	)
	{
		
		java.lang.StringBuffer OldSignature= new java.lang.StringBuffer( );
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{ 
		TransCount = 0;		

		// 		Local vars section
		DisposizioneCalendar v_AC =null;
		
		// Init runs before the record is attached, and computeProperties runs after it, so it sees
		// DISPOSIZIONE set.
		v_AC = new DisposizioneCalendar( MainFrm,  IMDB) ;
		v_AC.Init();
		
		v_AC.DISPOSIZIONE = disposizione;
		v_AC.computeProperties();
			
		return v_AC;
		}
		catch (Exception _e) 
		{
			// The error is reported through the main frame, and null is returned to the caller,
			// such as getAll.
			MainFrm.ErrObj.ProcError("DisposizioneCalendar","Create", _e); 	
			return null;
		}
 
	}
	
}
