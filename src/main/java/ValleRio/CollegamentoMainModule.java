/*
 * Defines a document type that extends Collegamento with two indexed properties, 3 and 4, which
 * are read and written through GetPropDirect and ChangePropDirect. It describes them in metadata
 * that is built once and cached statically. An instance must be bound through SetMainFrm before
 * collection or UI work: that call allocates the variant slots, initializes them, passes the main
 * form and IMDB to each collection, and then binds the superclass. Static factory methods create
 * either this class directly or a subclass named through SetClassName, which the application or a
 * component namespace resolves. Most remaining overrides just forward to Collegamento.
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

public class CollegamentoMainModule extends Collegamento
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    
	/**
	 * When null, the factory builds this class directly; otherwise it names a subclass to create
	 * instead, and the value is shared by every later factory call.
	 */
	private static String ClassName = null;

	/* CollegamentoMainModule class props */
	public  static  int   COLLMAINMODU_TYPE = 3;
	/**
	 * These indexes match MDP.Index in the metadata below and select the branch in SetPropByIndex.
	 */
	public  static  int   COLLMAINMODU_ISCONTATTO = 4;
	
	/**
	 * SetMainFrm sizes aVars as MAX_VARS+BASE_VARS, which is 2+2 = 4 slots.
	 */
	public  static  int   MAX_VARS = 2;
	public  static  int   BASE_VARS = 2;
	public  static  int   BASE_COLLS = 0;

public IDVariant getTYPE()
    {
        return GetPropDirect(COLLMAINMODU_TYPE);
    }

    public void setTYPE(IDVariant NewValue)
    {
        ChangePropDirect(COLLMAINMODU_TYPE,NewValue,false);
    }public IDVariant getISCONTATTO()
    {
        return GetPropDirect(COLLMAINMODU_ISCONTATTO);
    }

    public void setISCONTATTO(IDVariant NewValue)
    {
        ChangePropDirect(COLLMAINMODU_ISCONTATTO,NewValue,false);
    }
    
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    
	public CollegamentoMainModule()
	{
	}
	
	/**
	 * A null entry point leaves the instance unbound, so SetMainFrm must be called before the
	 * accessors below return anything but null.
	 */
	public CollegamentoMainModule(MyWebEntryPoint w,IMDBObj imdb)
	{
        if (w!=null)
        	SetMainFrm(w,imdb);
	}
	
    // -- Begin class glue
    
    public void
    SetMainFrm(Object mainfrm,Object imdb)
    {
        // Rebinding happens only for a non-null imdb that is the first one or reports a larger
        // DBSize; with a current size of 10, a new size of 12 rebinds and a new size of 8 is
        // ignored.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged)
        {
            // Once set, the main form is kept, and a later rebind replaces only IMDB.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj)imdb;
//Create runtime "m_ForObjVars/m_ForProps" structure
            if (aVars == null)
            {
                // The slot array is allocated only once, so a rebind keeps existing property
                // values.
                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                // init object vars
                MyMDOInit.Initialize(this);
            }
            // call super setMainFrm MDO
            DOMDObj MD = GetMD();
            // Collection indexes are 1-based, running through GetNumColl inclusive.
            for (int i=1;i<=MD.GetNumColl();i++)
            {
                // initiallize MainFrm 
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The superclass binds last, after this level's fields and collections are set.
            super.SetMainFrm(mainfrm,imdb);
        }
    }
    
    public Object GetMainFrm()
    {
    	return MainFrm;
    }
    
	/**
	 * Returns null while no main form is bound; GetModifiedList and GetSchemaCache behave the same
	 * way.
	 */
	public IDDocHelper GetDocHelper()
	{ if (MainFrm!=null) return MainFrm.DocHelper;
	  return null;
	}
    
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
        return null;
    }
    
    public HashMap GetSchemaCache()
    {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        return null;
    }

    // Database support methods
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }

    // -- End class glue
    
    // =============
    // Meta DATA Object
    // =============
    private static DOMDObj MDOCollegamentoMainModule;
    /**
     * This is a lazy singleton under the class lock, so every instance shares one metadata object,
     * and SetPropertyConcept changes it for all of them.
     */
    public static synchronized DOMDObj
    GetDOMD_CollegamentoMainModule()
    {
        if (MDOCollegamentoMainModule!=null) return MDOCollegamentoMainModule;
        MDOCollegamentoMainModule= new DOMDObj();
        // Object
        MDOCollegamentoMainModule.ObjTag = "CollegamentoMainModule";
        MDOCollegamentoMainModule.ObjGUID = "253BBDC8-8C4C-4891-A566-379B4F411257";
        
        {
            MDOCollegamentoMainModule.UIName = "Collegamento Main Module";
            MDOCollegamentoMainModule.Services = 0;
        }
        // Stdelements
        MDOCollegamentoMainModule.BaseProps = 2;
        MDOCollegamentoMainModule.BaseOtherProps = 1;
        MDOCollegamentoMainModule.BaseColls = 0;
		// Meta Data
		try
		{
			// A failed lookup is swallowed, leaving BaseMD unset while the rest of the metadata is
			// still built.
			MDOCollegamentoMainModule.BaseMD=MyMDOInit.GetMetaData("Collegamento");
		}
		catch (Exception e)
		{
		}

        //Props
        MDOCollegamentoMainModule.SetNumProp(2);
        MDOCollegamentoMainModule.SetNumOtherProp(0);
        DOMDProp MDP;
        MDP = new DOMDProp();
        // Slot 1 holds the property with Index 3, and slot 2 holds Index 4; slot order and
        // property index differ.
        MDOCollegamentoMainModule.SetProp(1,MDP);
        MDP.Index = 3;
        MDP.ObjTag = "TYPE";
        MDP.Name = "Type";
        MDP.UIName = "Type";
         MDP.GUID = "7CE0438B-1C3D-467F-9D51-6DBF52EB9B99";
        MDP.Domain = "\"References\",\"References\",\"Custom Data\",\"cdata\",\"Discussion\",\"Discussion\",\"Qappdata\",\"Qappdata\"";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOCollegamentoMainModule.SetProp(2,MDP);
        MDP.Index = 4;
        MDP.ObjTag = "ISCONTATTO";
        MDP.Name = "ISCONTATTO";
        MDP.UIName = "IS CONTATTO";
         MDP.GUID = "FBC7FA77-464C-4B53-8BA7-2E05C13B06A9";
        
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
//Collections
        MDOCollegamentoMainModule.SetNumColl(0);
        return MDOCollegamentoMainModule;
    }
    
    // Get dynamic meta data
    public DOMDObj
    GetMD()
    {
    	//Initialize the mdo, assign correct important runtime attributes
    	DOMDObj md = GetDOMD_CollegamentoMainModule();
        // InitMetadata runs on the shared object on every call, using whatever main form this
        // instance currently holds.
        IOTConnector.InitMetadata( GetMainFrm(), md);
            return md;
    }
    
    public DOMDObj
    GetMD(String ClassName)
    {
    	try
        {
	    	// Any exception is logged to stderr, and null is returned.
	    	return MyMDOInit.GetMetaData(ClassName);        	
        } 
		catch (Exception e)
        {
			System.err.println("[CollegamentoMainModule.GetMD] Exception while computing MetaData: "+e);
        }
    	return null;
    }

	public IDDocument
	CreateDocument(String ClassName)
	{
		try
        {
			// If the local factory yields null, the main form is tried; if both give null, the
			// SetMainFrm call throws, the catch logs it, and null is returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d; 
        }
		catch (Exception e)
        {
			System.err.println("[CollegamentoMainModule.CreateDocument] Exception while creating document: "+e);
        }
		return null;
	}
	
	public void
	InitDefaults()
    {
        super.InitDefaults();
    }

	public void
	Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init so that initialization starts from them.
		InitDefaults();
		MDOInit.Init(this);
    }
// Generic access to static class attributes
	public void
	SetPropByIndex(int Idx,IDVariant NewValue)
	{
		// Only indexes 3 and 4 are handled here; any other index goes to Collegamento.
		if (Idx==COLLMAINMODU_TYPE)
			setTYPE(NewValue);
		else		if (Idx==COLLMAINMODU_ISCONTATTO)
			setISCONTATTO(NewValue);
		else
	    	super.SetPropByIndex(Idx,NewValue);
	}

	public Object
	GetOtherPropByIndex(int Idx)
	{
		Object ret = super.GetOtherPropByIndex(Idx);
		return ret;
	}
	
	public void
	SetOtherPropByIndex(int Idx,Object NewValue)
	{
		super.SetOtherPropByIndex(Idx,NewValue);
	}

    public IDCollection
	GetCollByIndex(int Idx)
	{
        IDCollection ret = super.GetCollByIndex(Idx); 
        return ret;
	}
    
    public void
	GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{	super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
	}
    
    public void
	GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	{
		// The array is freshly allocated, so the first slot is null at this check.
		String[] SqlText = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++)
			if (SqlText[i]!=null)
			{
				 SQL.append(SqlText[i]);
				 if (i==2)
				 {
					//append AddWhere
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
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
    
    public void
	InternalValidate(int Reason,IDVariant bError)
	{
    	// Validation for the given reason is handed to MDOInit, which reports failure through
    	// bError.
    	MDOInit.InternalValidate(this, Reason, bError);
	}
    
	public String
	GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}

	/**
	 * With no main form and ClassName set, the result is null because subclass creation needs an
	 * application.
	 */
	public static CollegamentoMainModule CreateCollegamentoMainModule()
	{	return CreateCollegamentoMainModule(null,null);
	}

	public static CollegamentoMainModule CreateCollegamentoMainModule(Object mainfrm,Object imdb)
	{
		return CreateCollegamentoMainModule(mainfrm, imdb, null);
	}
	
	public static CollegamentoMainModule CreateCollegamentoMainModule(Object mainfrm,Object imdb,Object mainfrmCF)
	{
		CollegamentoMainModule newobj = null;
		// With no subclass name, the entry point and imdb are cast and passed to the binding
		// constructor.
		if (ClassName==null)
			newobj = new CollegamentoMainModule((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else
		{
			// mainfrmCF serves only as a fallback when mainfrm is null.
			if (mainfrm==null)
				mainfrm = mainfrmCF;
			if (mainfrm!=null)
			{
				// Check if we should create this class via class factory method (in a component or application)
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself; for a name like
				// "A.B", the component for namespace "A" creates class "B".
				if (ClassName.lastIndexOf('.')==-1)
				{
					// ClassName without fully qualified package name
					//  create subclass locally (in application)
					newobj = (CollegamentoMainModule)app.CreateDocument(ClassName);  // Create subclass
				}else
				{
					// create subclass of CollegamentoMainModule in separate component
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj = (CollegamentoMainModule)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));  // Create subclass
					else
					{
						// When no component matches, a message and the class name are logged, and
						// null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateCollegamentoMainModule","Can't find component "+CompNameSpace+" while handling CollegamentoMainModule class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized so that the name change is seen by later factory calls on other threads.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	
	// set meta data at runtime
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_CollegamentoMainModule();
		// PropIdx is the metadata slot (1 or 2), not the property index 3 or 4.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locking the property object serializes concurrent concept updates on the shared
		// metadata.
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
    public WebForm Show(int OpenAs)
	{	DOMDObj MD = GetMD();
		// OnShow may change the form name; an empty result means no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return (WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this));
		else return null;
	}
	
	public static boolean IsMyInstance(Object obj) 
	{
		return (obj instanceof CollegamentoMainModule);
	}
	
	public static String GetClassName(boolean FullName)
	{
		// With FullName false and a packaged class, the package prefix and dot are cut, so
		// "ValleRio.CollegamentoMainModule" becomes "CollegamentoMainModule".
		return (FullName?CollegamentoMainModule.class.getName():
			(Glb.ClassWithPackage(CollegamentoMainModule.class)?CollegamentoMainModule.class.getName().substring(CollegamentoMainModule.class.getPackage().getName().length()+1)
			:CollegamentoMainModule.class.getName()));
	}

	public void
	AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
	{
		// Query results pass unchanged to Collegamento's handler.
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void
	OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
}
