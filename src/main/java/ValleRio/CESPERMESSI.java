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
 * Document over table CES_PERMESSI: one row per user and cespite, with single-character permission
 * flags V, O, I, A and M.
 */
public class CESPERMESSI extends IDDocument
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    private static String ClassName = null;

    /**
     * Property indexes run from 1 to MAX_VARS. They are used both for GetPropDirect and as
     * metadata slots in GetDOMD_CESPERMESSI.
     */
    public static int CESPERMESSI_IDUTENTE = 1;
    public static int CESPERMESSI_ID = 2;
    public static int CESPERMESSI_V = 3;
    public static int CESPERMESSI_O = 4;
    public static int CESPERMESSI_I = 5;
    public static int CESPERMESSI_A = 6;
    public static int CESPERMESSI_M = 7;


    public static int MAX_VARS = 7;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    

// GET/SET methods for property variable
    public IDVariant getIDUTENTE()
    {
        return GetPropDirect(CESPERMESSI_IDUTENTE);
    }
    public void setIDUTENTE(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_IDUTENTE, NewValue, false);
    }
    public IDVariant getID()
    {
        return GetPropDirect(CESPERMESSI_ID);
    }
    public void setID(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_ID, NewValue, false);
    }
    public IDVariant getV()
    {
        return GetPropDirect(CESPERMESSI_V);
    }
    public void setV(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_V, NewValue, false);
    }
    public IDVariant getO()
    {
        return GetPropDirect(CESPERMESSI_O);
    }
    public void setO(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_O, NewValue, false);
    }
    public IDVariant getI()
    {
        return GetPropDirect(CESPERMESSI_I);
    }
    public void setI(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_I, NewValue, false);
    }
    public IDVariant getA()
    {
        return GetPropDirect(CESPERMESSI_A);
    }
    public void setA(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_A, NewValue, false);
    }
    public IDVariant getM()
    {
        return GetPropDirect(CESPERMESSI_M);
    }
    public void setM(IDVariant NewValue)
    {
        ChangePropDirect(CESPERMESSI_M, NewValue, false);
    }
//  Class initializer
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

/**
* Default constructor
*
*/
	public CESPERMESSI()
	{
        super();
	}
/**
* constructor with params
*
* @param w an instance of MyWebEntryPoint
* @param imdb an instance of IMDBObj
*/
	public CESPERMESSI(MyWebEntryPoint w,IMDBObj imdb)
	{
        super();
		// Without a frame the document stays detached. GetDocHelper, GetModifiedList and
		// GetSchemaCache then return null.
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}
/**
* Sets the MainFrm variable for the document.
*
* @param mainfrm is a MyWebEntryPoint
* @param imdb is a IMDBObj
*/
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
        // IMDBChanged is true only for a non-null imdb that is the first one, or whose DBSize() is
        // larger than the current one. An equal or smaller IMDB is ignored, so a document never
        // switches to a smaller in-memory database.
        boolean IMDBChanged = ( imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        
		if (MainFrm == null || IMDBChanged)
		{
			// MainFrm is only adopted while still null, so a later call keeps the first frame.
			// super.SetMainFrm below still receives the argument, so the base class can end up
			// holding a different frame than this field.
			if (MainFrm == null)
			{
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
		
			// aVars and MyMDOInit.Initialize run only on the first pass, so later SetMainFrm calls
			// that swap the IMDB keep the current property values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1. SetNumColl(0) makes this loop empty for this
			// document.
			for (int i = 1; i <= MD.GetNumColl(); i++)		
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
    /*
     * Use this method to access the main context/objects for this document.
     * @return an instance of mainfrm
     */
	public Object GetMainFrm()
	{
    	return MainFrm;
    }
    /*
     * Use this method to access the document helper for this document.
     * @return an instance of IDDocHelper
     */
    public IDDocHelper GetDocHelper()
    {
    	if (MainFrm != null)
    		return MainFrm.DocHelper;
    	else
    		return null;
    }
    /*
     * Use this method to access the IMDB instance for this document.
     * @return an instance of IMDBObj
     */	
	public Object GetIMDB()
	{
    	return IMDB;
    }
	/*
	 * Calling this method you can force the whole cluster (outer
	 * frame window) to be reloaded, i.e. the various
     * GotFocus() methods are called again. 
     * Use this if you changed values
     * which may affect other windows.
     */
	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
    /*
     * Use this method to access the list of modified documents.
     * @return a LinkedList containing ChangeLogRecord's.
     */
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	/*
	 * Use this method to access the schema cache.
     * @return a HashMap, or null when there is no MainFrm.
	 */
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	/*
	 * Use this method to access the main DB object.
	 */
	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Any failure, including a null MainFrm, falls back to the base class connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception ex) 
		{ 
			return super.GetDBObj(Open); 
		}
	}


	private static DOMDObj MDOCESPERMESSI = null;
	
	/**
	 * Metadata is built once and shared by every instance. Synchronization keeps two threads from
	 * building it at the same time. Any change to the returned object, such as SetPropertyConcept,
	 * affects all CESPERMESSI documents.
	 */
	public static synchronized DOMDObj GetDOMD_CESPERMESSI()
	{
		if (MDOCESPERMESSI != null)
			return MDOCESPERMESSI;

		MDOCESPERMESSI = new DOMDObj();

		MDOCESPERMESSI.ObjTag = "CESPERMESSI";
		MDOCESPERMESSI.ObjGUID = "3966DC62-9E73-4854-9D5D-E83D9383B8CB";
		MDOCESPERMESSI.UIName = "CES PERMESSI";
		MDOCESPERMESSI.Services = 0;
		MDOCESPERMESSI.BaseProps = 0;
		MDOCESPERMESSI.BaseOtherProps = 0;
		MDOCESPERMESSI.BaseColls = 0;

		// Initialize database-related properties
		MDOCESPERMESSI.DBCode = "CES_PERMESSI";
		MDOCESPERMESSI.DBSchema = "QualibusUnitTests..";
		MDOCESPERMESSI.SequenceCode = "CES_PERMESSI_$F";
		MDOCESPERMESSI.DBType = 256;


        //-----------------------------------------------------------------
        // QUERIES FOR CESPERMESSI
        //-----------------------------------------------------------------
		MDOCESPERMESSI.AddQuery("B3C8B1BF-5AA8-4D5A-92CF-B3D821F322A2",
                      "CESPERMESSI_PK",
                      "select 1 from CES_PERMESSI where ID_UTENTE=~~IDUTENTE~~ and ID_CESPITE=~~ID~~",
                      "~~!IDUTENTE~~=~~IDUTENTE~~, ~~!ID~~=~~ID~~",
                      1);

		// ~~ID~~ is filled from the ID property; this checks that the cespite exists in
		// CES_ANAGRAFICA.
		MDOCESPERMESSI.AddQuery("3231A0D0-B4D5-4A5E-A775-12CADC4BDE54",
                      "CESPERMESSI_FK_CES_PERMESSI01",
                      "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~",
                      "Cespite\u00a7~~!ID~~=~~ID~~",
                      3);

		// Checks that the user referenced by IDUTENTE exists in NGT_UTENTI.
		MDOCESPERMESSI.AddQuery("EAE8D983-1770-45C9-AAF5-2F6623923A94",
                      "CESPERMESSI_FK_CES_PERMESSI02",
                      "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
                      "Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~",
                      3);

		// This must match the seven SetProp calls, MAX_VARS and the CESPERMESSI_* indexes.
		MDOCESPERMESSI.SetNumProp(7);
		MDOCESPERMESSI.SetNumOtherProp(0);
		
		//-----------------------------------------------------------------
		// PROPERTIES FOR CESPERMESSI
		//-----------------------------------------------------------------
		DOMDProp MDP = new DOMDProp();

		// IDUTENTE
		MDOCESPERMESSI.SetProp(CESPERMESSI_IDUTENTE, MDP);

		MDP.Index = CESPERMESSI_IDUTENTE;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "6C630920-EA9E-4B70-9190-B4B08A05F344";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale =  0;

    
		// Looking for a linkeddoc in the related document
		// adding linked document as IDUTENTE
		DOMDLinkedDoc DOC=new DOMDLinkedDoc("Utente", 1);
		// The link maps Utente.UTENTE_IDUTENTE onto this document's IDUTENTE.
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_PERMESSI02");
    	// adding prop/ID_NAME
    	DOC.SetLinkedProp(0,
                       Utente.UTENTE_IDUTENTE,
                       CESPERMESSI_IDUTENTE);

		MDP.DBCode = "ID_UTENTE";
		// ID_UTENTE and ID_CESPITE together form the key; both are required and both reference
		// other tables.
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;

		// ID
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_ID, MDP);

		MDP.Index = CESPERMESSI_ID;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "B71F341C-26ED-42DB-A70B-3288F8BF4436";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale =  0;

    
		// Looking for a linkeddoc in the related document
		// adding linked document as ID
		DOC=new DOMDLinkedDoc("AltreAnagrafiche", 1);
		// The link maps AltreAnagrafiche.ALTREANAGRAF_ID onto this document's ID.
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CES_PERMESSI01");
    	// adding prop/ID_NAME
    	DOC.SetLinkedProp(0,
                       AltreAnagrafiche.ALTREANAGRAF_ID,
                       CESPERMESSI_ID);

		MDP.DBCode = "ID_CESPITE";
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;

		// V
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_V, MDP);

		MDP.Index = CESPERMESSI_V;
		MDP.ObjTag = "V";
		MDP.Name = "V";
		MDP.UIName = "V";
		MDP.GUID = "56D96FC1-F131-430F-955A-9083B487457C";
		MDP.Visible = true;
		// The flag columns V, O, I, A and M hold one character each. userHasSpecificPriviledge
		// compares them with "Y".
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale =  0;

		MDP.DBCode = "V";

		// O
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_O, MDP);

		MDP.Index = CESPERMESSI_O;
		MDP.ObjTag = "O";
		MDP.Name = "O";
		MDP.UIName = "O";
		MDP.GUID = "60054FF0-E585-40A6-8399-90CFAF2E027C";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale =  0;

		MDP.DBCode = "O";

		// I
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_I, MDP);

		MDP.Index = CESPERMESSI_I;
		MDP.ObjTag = "I";
		MDP.Name = "I";
		MDP.UIName = "I";
		MDP.GUID = "BE3DCEDF-815E-47E0-8CCC-4915D5A4D3CD";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale =  0;

		MDP.DBCode = "I";

		// A
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_A, MDP);

		MDP.Index = CESPERMESSI_A;
		MDP.ObjTag = "A";
		MDP.Name = "A";
		MDP.UIName = "A";
		MDP.GUID = "185892F9-485E-4A4F-B8E6-FF52B58F0A8A";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale =  0;

		MDP.DBCode = "A";

		// M
		MDP = new DOMDProp();
		MDOCESPERMESSI.SetProp(CESPERMESSI_M, MDP);

		MDP.Index = CESPERMESSI_M;
		MDP.ObjTag = "M";
		MDP.Name = "M";
		MDP.UIName = "M";
		MDP.GUID = "BB42E273-A60C-4342-89FB-581290FC5450";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale =  0;

		MDP.DBCode = "M";

		MDOCESPERMESSI.SetNumColl(0);

		return MDOCESPERMESSI;
	}
	@Override
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_CESPERMESSI();
		// InitMetadata runs on every call against the shared metadata object.
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
		
	}
	/**
	* @return a MetaInfo object for this document
	* @param ClassName a String containing the name of the class
	*/
	public DOMDObj GetMD(String ClassName)
    {
		try   
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception E) 
		{ 
			System.err.println("[CESPERMESSI.GetMD] Exception while computing MetaData: " + E); 
			return null; 
		}
	}
	/**
	* @return an instance of IDDocument for ClassName 
	* @param ClassName a String containing the name of the class
	*/
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// If both factories yield null, or MainFrm is null, d.SetMainFrm throws. The exception
			// is logged and null is returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception E) 
		{ 
			System.err.println("[CESPERMESSI.CreateDocument] Exception while creating document: " + E); 
			return null; 
		}
	}
    /**
     * InitDefaults, this method initializes the default values
     * for all the properties.
     */
	@Override
	public void InitDefaults()
	{
        super.InitDefaults();
    }
    /**
     * Init
     */
	@Override
	public void Init() throws Exception
	{
        InitDefaults();
		MDOInit.Init(this);
	};
    /**
     * SetPropByIndex
     * @param Idx
     * @param NewValue
     */
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == CESPERMESSI_IDUTENTE)
		{
			setIDUTENTE(NewValue);
		}
		else
		if (Idx == CESPERMESSI_ID)
		{
			setID(NewValue);
		}
		else
		if (Idx == CESPERMESSI_V)
		{
			setV(NewValue);
		}
		else
		if (Idx == CESPERMESSI_O)
		{
			setO(NewValue);
		}
		else
		if (Idx == CESPERMESSI_I)
		{
			setI(NewValue);
		}
		else
		if (Idx == CESPERMESSI_A)
		{
			setA(NewValue);
		}
		else
		if (Idx == CESPERMESSI_M)
		{
			setM(NewValue);
		}
		else
		{
			super.SetPropByIndex(Idx, NewValue);
		}
	}
    /**
     * GetOtherPropByIndex
     * @param Idx
     */
	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}
    /**
     * SetOtherPropByIndex
     * @param Idx
     * @param NewValue an object to set
     */
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}
    /**
     * GetCollByIndex
     * @param Idx
     */
    @Override
    public IDCollection GetCollByIndex(int Idx)
    {
    	return super.GetCollByIndex(Idx);
    }
 
    /**
     * GetMasterQuery 
     * default implementation does nothing.
     * Override and fill for query builder override.
     */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}


    
	@Override
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll,IDDocument DummyDoc)
	{
	// Query Builder support
		String [] SqlText = new String[6];
		int i;
		StringBuffer SQL = new StringBuffer();
	
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	        return;
		}
		for (i = 0; i < 6; i++)
		{
	
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
	
				if (i == /* Where */ 2 )
				{
					// Here we may have to add a clause for a filter on a linked document, where the
					// related ID filter field is missed by the user
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0)
						{
							SQL.append(" " + "where" + " ");
						}
						else
						{
							SQL.append(" " + "and" + " ");
						}
	
						SQL.append(AddWC);
					}
				}
	
			}
	
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	* InternalValidate
	* @param Reason
	* @param bError
	*/
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	* GetDBExpr
	* @param PropIdx
	* @return the expression of the property
	*/
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	/**
	* Static class factory
	* @return an instance of CESPERMESSI
	*/
	public static CESPERMESSI CreateCESPERMESSI()
	{
		return CreateCESPERMESSI(null, null);
	}
	/**
	* Static class factory
	* @param mainfrm an instance of MyWebEntryPoint
	* @return an instance of CESPERMESSI
	*/
	public static CESPERMESSI CreateCESPERMESSI(Object mainfrm, Object imdb)
	{
	    return CreateCESPERMESSI(mainfrm, imdb, null);
	}
	public static CESPERMESSI CreateCESPERMESSI(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		CESPERMESSI newobj=null;
		if (ClassName == null)
		{
			newobj=new CESPERMESSI((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
		}
		else
		{
			// Component specific override 
			if (mainfrm == null)
			{
				mainfrm=mainfrmCF;
			}
	
			// With ClassName set and neither mainfrm nor mainfrmCF given, no instance is created
			// and null is returned.
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application. A dotted name is split at
				// the last dot, so "Comp.Sub.Doc" looks up component "Comp.Sub" and creates "Doc".
				// The cast throws ClassCastException if the created document is not a CESPERMESSI.
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj= (CESPERMESSI) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace=ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
					{
						newobj= (CESPERMESSI) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// Component not found: report it
						app.getDTTObj().AddMsg(1, "", 191, "CreateCESPERMESSI", "Can't find component " + CompNameSpace + " while handling CESPERMESSI class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
	
			}
		}
		
		return newobj;
	}
	/**
	 * Used by the static class factory so that a non-default class is instantiated.
	 * @param cn the new class name
	 */
	public static synchronized void SetClassName(String cn)
	{
		// This is process-wide: every later CreateCESPERMESSI call uses this class name until it
		// is reset to null.
		ClassName=cn;
	}
	/**
	 * Sets the concept of a property in the meta data definition
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_CESPERMESSI();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	
		// The DOMDProp is shared across all documents and threads, so the write is guarded by its
		// own monitor.
		synchronized(MPR)
		{
			MPR.Concept = (Concept).stringValue();
		}
	}
	/**
	 * Entry point for running the dialog description of CESPERMESSI.
	 * @param OpenAs
	 * @examples
	 * <PRE>
	 * doc = CESPERMESSI.CreateCESPERMESSI(TheApp,TheApp.IMDB)
     * doc.LoadFromDB
     * doc.Show(IDL.FORM_NORMAL)
     * </PRE>
     * @global_context
	*/
	public WebForm Show(int OpenAs)
	{
	    DOMDObj MD = GetMD();
	    IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
	    // OnShow may change the form name. An empty name means no form is opened and null is
	    // returned.
	    if (ClassName.stringValue().length() > 0)
	    { 
	    	return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj) GetIMDB(),  ClassName.stringValue(), OpenAs,this);
	    }
		else
			return null;	    
	}
    public static boolean IsMyInstance(Object obj)
    {
		return (obj instanceof CESPERMESSI);
    }
    public static String GetClassName(boolean FullName)
    {
    	// With FullName false and ClassWithPackage true, the package and dot are removed, for
    	// example "ValleRio.CESPERMESSI" becomes "CESPERMESSI".
    	return FullName ? CESPERMESSI.class.getName() : 
    		(Glb.ClassWithPackage(CESPERMESSI.class) ? 
    			CESPERMESSI.class.getName().substring(CESPERMESSI.class.getPackage().getName().length() + 1) : 
         		CESPERMESSI.class.getName());
    }

    //
    // OnSQLQuery, AfterSQLQuery events dispatching
    //

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// MainFrm must be set before query events fire, or this throws.
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		// MainFrm must be set before this event fires, or this throws.
		if (MainFrm.DocHelper != null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	
	}
	public static boolean userHasSpecificPriviledge(AltreAnagrafiche cespite, Utente user, IDVariant role, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer name = new StringBuffer();
	  
	  int TransCount=0;
	  int ReturnStatus=0;
	  try {
		TransCount=0;
		IDVariant v_USERHASPRIVI=new IDVariant(0,1);
		CESPERMESSI v_CESPERMESSI=null;
		
		v_CESPERMESSI=CESPERMESSI.get(cespite.getID(),user.getIDUTENTE(), MainFrm, IMDB);
		// A missing or unloaded permission row gives the initial result rather than an error, so
		// users without a CES_PERMESSI row get no privilege.
		if(v_CESPERMESSI!=null && v_CESPERMESSI.Loaded())
		{
                // switch(1) with only a default lets each break leave after the first matching
                // role. A role that matches none of O, V, M, I, A leaves the initial value, so the
                // result is false unless that flag holds "Y".
                switch(1) {
                    default:
        			if(role.equals(new IDVariant("O")))
        			{
        				v_USERHASPRIVI=new IDVariant(v_CESPERMESSI.getO().equals(new IDVariant("Y"), true));
                                    break;
                                }
        			if(role.equals(new IDVariant("V")))
        			{
        				v_USERHASPRIVI=new IDVariant(v_CESPERMESSI.getV().equals(new IDVariant("Y"), true));
                                    break;
                                }
        			if(role.equals(new IDVariant("M")))
        			{
        				v_USERHASPRIVI=new IDVariant(v_CESPERMESSI.getM().equals(new IDVariant("Y"), true));
                                    break;
                                }
        			if(role.equals(new IDVariant("I")))
        			{
        				v_USERHASPRIVI=new IDVariant(v_CESPERMESSI.getI().equals(new IDVariant("Y"), true));
                                    break;
                                }
        			if(role.equals(new IDVariant("A")))
        			{
        				v_USERHASPRIVI=new IDVariant(v_CESPERMESSI.getA().equals(new IDVariant("Y"), true));
                                    break;
                                }
                }
		}
		return v_USERHASPRIVI.booleanValue();
	     }
	     catch(Exception _e) {
	       // Any exception is reported through ErrObj and the method returns false. MainFrm must
	       // be non-null here, or the report itself throws.
	       MainFrm.ErrObj.ProcError("CESPERMESSI","userHasSpecificPriviledge",_e);
	     }
	     return false;
	}
	public static CESPERMESSI get(IDVariant idCespite, IDVariant idUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB){
            StringBuffer name = new StringBuffer();
	  
	  int TransCount=0;
	  int ReturnStatus=0;
	  try {
		TransCount=0;
		CESPERMESSI v_CESPERMESSI=null;
		v_CESPERMESSI=new CESPERMESSI( (MyWebEntryPoint) MainFrm, (IMDBObj) IMDB);
		// Both key properties must be set before LoadFromDB, because the row is located by
		// ID_CESPITE and ID_UTENTE.
		v_CESPERMESSI.setID(new IDVariant(idCespite));
		v_CESPERMESSI.setIDUTENTE(new IDVariant(idUtente));
		try{
			v_CESPERMESSI.LoadFromDB();
		}
		catch (Exception e3){
			MainFrm.DTTObj.Add(
			IDL.FormatMessage(new IDVariant("Cannot retrieve the Cespermessi with ID_CESPITE |1 and ID_UTENTE |2"),idCespite,idUtente).stringValue(),
			new IDVariant(999L).intValue(),
			new IDVariant(2L).intValue());
		}
		// The document is returned even when LoadFromDB failed, with only a message added to
		// DTTObj. Callers must check Loaded() before trusting the flags.
		return v_CESPERMESSI;
        }
        catch(Exception _e) {
              MainFrm.ErrObj.ProcError("CESPERMESSI","get",_e);
        }
        return null;
	}
	





}
