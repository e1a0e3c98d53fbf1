/*
 * Models a department record with two properties, an id and a description, stored in table
 * NGT_REPARTI. Every instance shares one lazily built metadata object, while each instance is
 * bound to its main frame and IMDB through SetMainFrm, which the two-argument constructor calls.
 * OnInit takes the id from a sequence. OnValidate blocks deleting a department that users still
 * reference and flags descriptions ending in "k". The static get loads a record by id, and
 * CreateReparto builds new instances directly or, once SetClassName has set a name, through the
 * application's or a component's document factory.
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

public class Reparto extends IDDocument
{
	/**
	 * Supplies DocHelper, the DB object and the error and message objects. OnInit, OnValidate,
	 * AfterSQLQuery and get read it without a null check, so those methods need a document bound
	 * through SetMainFrm.
	 */
	private MyWebEntryPoint	MainFrm;
	private IMDBObj		IMDB;
	
	/**
	 * When null, CreateReparto constructs a plain Reparto; otherwise the named class is created
	 * through the application or a component.
	 */
	private static String ClassName								= null;
	
	/**
	 * Property indexes start at 1 and match the SetProp indexes in GetDOMD_Reparto and the
	 * branches of SetPropByIndex.
	 */
	public static int REPARTO_IDREPARTO                          = 1;
	public static int REPARTO_DESCRREPARTO                       = 2;
		
	/**
	 * MAX_VARS plus BASE_VARS sizes the aVars array allocated in SetMainFrm, giving one slot for
	 * each of the two properties.
	 */
	public static int MAX_VARS									= 2;

	public static int BASE_VARS									= 0;
	public static int BASE_COLLS								= 0;

	/**
	 * Built on the first call to GetDOMD_Reparto and shared by every instance afterwards.
	 */
	private static DOMDObj MDOReparto                            = null;

	public IDVariant getIDREPARTO()
	{
		return GetPropDirect(REPARTO_IDREPARTO);
	}

	public void setIDREPARTO(IDVariant NewValue)
	{
		ChangePropDirect(REPARTO_IDREPARTO, NewValue, false);
	}

	public IDVariant getDESCRREPARTO()
	{
		return GetPropDirect(REPARTO_DESCRREPARTO);
	}

	public void setDESCRREPARTO(IDVariant NewValue)
	{
		ChangePropDirect(REPARTO_DESCRREPARTO, NewValue, false);
	}
	
	public static void ImdbInit(IMDBObj IMDB) {
	}

	public Reparto()
	{
	}

	public Reparto(MyWebEntryPoint w, IMDBObj imdb)
	{
		if(w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinding happens only when no main frame is set yet or a strictly larger IMDB arrives.
		// For example, with a current DBSize of 3, a new IMDB of size 5 is taken, while one of
		// size 3 or less leaves the document untouched.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if(MainFrm==null || IMDBChanged)
		{
			// The first main frame is kept; later calls can only replace the IMDB.
			if(MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Property storage is allocated and initialised once, before the metadata and
			// collections are used.
			if(aVars==null) { aVars = new IDVariant[MAX_VARS + BASE_VARS]; MyMDOInit.Initialize(this); }
			DOMDObj MD = GetMD();
			for(int i=1; i<=MD.GetNumColl(); i++)
			{
				// Collection indexes start at 1, and each collection gets the same main frame and
				// IMDB as the document.
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		if(MainFrm!=null)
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
		if(MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList()
	{
		if(MainFrm!=null)
			return MainFrm.DOModifiedList;
               else
			return null;
	}

	public HashMap GetSchemaCache()
	{
		if(MainFrm!=null)
			return MainFrm.SchemaCache;
               else
			return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// With Open true the DBO() connection is used, otherwise GetDB(). Any exception,
			// including one from a null MainFrm, falls back to the base class connection.
			return (IDConnection)(Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch(Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	public static synchronized DOMDObj GetDOMD_Reparto()
	{
        // The method is synchronized so that concurrent first calls build the metadata only once;
        // every later call returns the cached object.
        if (MDOReparto != null) return MDOReparto;
        MDOReparto = new DOMDObj();
        MDOReparto.ObjTag = "Reparto";
        MDOReparto.ObjGUID = "D5C00434-9B1B-491A-99C2-F2272EFC773C";
        MDOReparto.UIName = "Reparto";
        MDOReparto.Services = 0; // Non gestisce servizi
        MDOReparto.BaseProps = 0;
        MDOReparto.BaseOtherProps = 0;
        MDOReparto.BaseColls = 0;
        MDOReparto.DBCode = "NGT_REPARTI"; // DB code
        MDOReparto.DBSchema = "QualibusUnitTests.."; // DB schema
        MDOReparto.SequenceCode = "NGT_REPARTI_$F";
        MDOReparto.DBType = 256; // DB type (QUERY or TABLE)
        // The ~~IDREPARTO~~ placeholders refer to the property by its tag. The first query looks
        // up this id in NGT_REPARTI, and the second looks up NGT_UTENTI rows that carry the same
        // ID_REPARTO.
        MDOReparto.AddQuery("3D2E1C00-5905-4128-B37F-EF9B40A0B9E6", "Reparti_PK", "select 1 from NGT_REPARTI where ID_REPARTO=~~IDREPARTO~~",
            "~~!IDREPARTO~~=~~IDREPARTO~~", 1);
        MDOReparto.AddQuery("61F915D9-9B6B-4D6C-B8C8-C16BF4D9D6ED", "Utenti_FK_NGT_UTENTI01", "select 1 from NGT_UTENTI where " +
            "ID_REPARTO=~~IDREPARTO~~", 
            "Utente§~~!IDREPARTO~~=~~IDREPARTO~~", 4);
        // These two properties line up with REPARTO_IDREPARTO and REPARTO_DESCRREPARTO, and
        // SetNumColl(0) below declares no collections.
        MDOReparto.SetNumProp(2);
        MDOReparto.SetNumOtherProp(0);
        DOMDProp MDP = null;
        MDP = new DOMDProp(); MDOReparto.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDREPARTO";
        MDP.Name = "IDREPARTO";
        MDP.UIName = "ID REPARTO";
        MDP.GUID = "09485BD0-317A-4A02-B895-F512E5A1DD0C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REPARTO";
        // ID_REPARTO is the key column. get sets only this property before calling LoadFromDB.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp(); MDOReparto.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DESCRREPARTO";
        MDP.Name = "DESCRREPARTO";
        MDP.UIName = "DESCR REPARTO";
        MDP.GUID = "420F8590-0244-4886-8F91-A2EB67C25AA1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_REPARTO";
        MDP.DescribeRow = true;
        MDOReparto.SetNumColl(0);
        return MDOReparto;
	}

	public DOMDObj GetMD()
	{
		// Each call runs IOTConnector.InitMetadata on the shared metadata against the current main
		// frame before returning it.
		DOMDObj md = GetDOMD_Reparto();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return (DOMDObj)MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e)
		{
			System.err.println("[Reparto.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// MyMDOInit is tried first, then the main frame. If both give null, d.SetMainFrm
			// throws, and the catch logs the error and returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[Reparto.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		// Defaults are set before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if(Idx == REPARTO_IDREPARTO)
		{
			setIDREPARTO(NewValue);
		}
		else if(Idx == REPARTO_DESCRREPARTO)
		{
			setDESCRREPARTO(NewValue);
		}		
		else
		{
			super.SetPropByIndex(Idx, NewValue);
		}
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
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if(SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i=0; i<6; i++)
		{
			if(SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if(i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length()>0)
					{
						if(SqlText[i].length()==0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		// The same empty string is returned for every property index.
		return "";
	}

	public static Reparto CreateReparto()
	{
		return CreateReparto(null, null);
	}

	public static Reparto CreateReparto(Object mainfrm, Object imdb)
	{
		return CreateReparto(mainfrm, imdb, null);
	}

	public static Reparto CreateReparto(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		// A null main frame is replaced by mainfrmCF, and if both are null the result is null. A
		// dotted name such as "a.b.Cls" is split at the last dot into the component namespace
		// "a.b" and the document name "Cls". An unknown component logs a message with the class
		// name as a parameter and the method returns null.
		Reparto newobj = null;
		if(ClassName==null)
			newobj = new Reparto((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			if(mainfrm==null) mainfrm= mainfrmCF;
			if(mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if(ClassName.lastIndexOf('.') == -1)
					newobj = (Reparto)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if(cmp != null)
					{
						newobj = (Reparto)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						app.getDTTObj().AddMsg(1, "", 191, "CreateReparto", "Can't find component " + CompNameSpace + " while handling Reparto class factory");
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

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// The change goes into the shared metadata, so it affects every instance, and the lock is
		// held on the property object.
		DOMDObj MD = GetDOMD_Reparto();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {MPR.Concept = Concept.stringValue();}
	}

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name. An empty name returns null instead of opening a form.
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return (WebForm)null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Reparto;
	}
	
	public static String GetClassName(boolean FullName)
	{
		// With FullName false and a packaged class, the package prefix is removed, so
		// "ValleRio.Reparto" becomes "Reparto".
		return FullName ? Reparto.class.getName() : (Glb.ClassWithPackage(Reparto.class) ? 
													 Reparto.class.getName().substring(Reparto.class.getPackage().getName().length() + 1) : 
													 Reparto.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if(MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
           // The new id comes from sequence NGTN_ID_REPARTO. If this throws, the error goes to
           // ErrObj.ProcError and the id is not assigned.
           setIDREPARTO(Sequence.getNextSequence(new IDVariant("NGTN_ID_REPARTO"), new IDVariant(-1L), MainFrm, IMDB));
		}
		catch(Exception e)
		{ 
        		MainFrm.ErrObj.ProcError("Reparto","OnInit",e);
			return;
		} 
	}

	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// VERIFICO CHE NESSUNO USI IL REPARTO
			if (Deleted())
			{
				IDVariant v_NUOFUSWICURE = null;
				v_NUOFUSWICURE=countNumberOfUsersAssigned();
				if((v_NUOFUSWICURE.compareTo( new IDVariant(0L),  true ) > 0))
				{
					this.AddDocError(new IDVariant("Il reparto  è in uso, impossibile eliminarlo").stringValue());
					Error.set(new IDVariant(-1L));
				}
			}
             // EVITO che la descrizione finisca con la lettera 'k'
             if (    ( IDL.Right(  getDESCRREPARTO(),  new IDVariant(1L) ) ).equals(    new IDVariant("k"), true  ) )
                {
                 this.SetPropError(    new IDVariant(REPARTO_DESCRREPARTO).intValue(),    new IDVariant("non può finire con k").stringValue() );
                    }
		}
		catch(Exception e)
		{ 
        		MainFrm.ErrObj.ProcError("Reparto","OnValidate",e);
			return;
		} 
	}

	/**
	 * Counts the NGT_UTENTI rows whose ID_REPARTO equals this id, with IDL.CSql formatting the
	 * value for the database. On an exception it returns an empty IDVariant after ProcError.
	 */
	private IDVariant countNumberOfUsersAssigned()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			
			IDVariant v_NUOFUSWICURE;
			// The count starts at zero, so zero is returned when no row is read.
			v_NUOFUSWICURE = new IDVariant(0, 1);
			
			SQL = new StringBuffer();
			 
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A ");
			SQL.append("where (A.ID_REPARTO = "+IDL.CSql(getIDREPARTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The row set is advanced once before the read, and COUNT1 is taken only if the cursor
			// is not at EOF after that step.
			if(!QV.EOF()) QV.MoveNext();
			if(!QV.EOF())
			{
				 v_NUOFUSWICURE=  QV.Get("COUNT1", 1);
			}
			QV.Close();
			
			return v_NUOFUSWICURE;
		}
		catch(Exception e)
		{ 
        		MainFrm.ErrObj.ProcError("Reparto","countNumberOfUsersAssigned",e);
			return new IDVariant();
		} 
	}

	
	/**
	 * Builds a bound Reparto, copies in the id and loads it from the database. If the load fails,
	 * a "not found" message with the id is added to DTTObj and null is returned. Any other
	 * exception goes to ProcError and also returns null.
	 */
	public static Reparto get(IDVariant idReparto, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			
			Reparto R=null;
			
			R = new Reparto(MainFrm, IMDB);
			R.setIDREPARTO(new IDVariant(idReparto));
			try{
				 R.LoadFromDB();
			}catch(Exception e1){
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Reparto with id '|1' not found"), idReparto).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());//riporto con val a null
				R=null;
            }
			return R;
		}
		catch(Exception e)
		{ 
        		MainFrm.ErrObj.ProcError("Reparto","get",e);
			return null;
		} 
	}
}
