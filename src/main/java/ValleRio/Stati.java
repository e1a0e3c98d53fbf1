/*
 * Represents one row of the TAB_STATI table as a document with four indexed properties: CODSTATO,
 * DESCRSTATO, STATOCEE and LUNGPARTIIVA. Metadata is built once into a static DOMDObj that every
 * instance shares. SetMainFrm must run before any property is touched, because it allocates the
 * value array and runs MyMDOInit initialization. The CreateStati factories either call the
 * constructor directly or ask the application for a document by name, depending on the static
 * ClassName. Validation first rejects an empty description and then hands the remaining checks to
 * MDOInit.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

import java.util.HashMap;
import java.util.LinkedList;

public class Stati extends IDDocument
{
	/**
	 * Set only once: SetMainFrm keeps the first non-null frame it receives, and the DocHelper,
	 * modified-list, schema-cache and database accessors all read it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm is given an IMDB that is larger than the current one.
	 */
	private IMDBObj IMDB;

	/**
	 * When null, CreateStati calls the constructor directly; otherwise it holds a document name,
	 * optionally prefixed with a namespace such as "Ns.Name".
	 */
	private static String ClassName = null;
	// Properties constants 
	public static int STATI_CODSTATO = 1;
	public static int STATI_DESCRSTATO = 2;
	public static int STATI_STATOCEE = 3;
	public static int STATI_LUNGPARTIIVA = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Collections constants 
	public static int BASE_COLLS = 0;
	// Metadata object
	private static DOMDObj  MDOStati;

	// Property access methods 
	public IDVariant getCODSTATO() { return GetPropDirect(STATI_CODSTATO); }

	/**
	 * Each typed setter routes through ChangePropDirect with its index constant, so calls made
	 * through SetPropByIndex behave the same as direct calls.
	 */
	public void setCODSTATO(IDVariant NewValue)
	{
	   ChangePropDirect(STATI_CODSTATO, NewValue, false);
	}


	public IDVariant getDESCRSTATO() { return GetPropDirect(STATI_DESCRSTATO); }

	public void setDESCRSTATO(IDVariant NewValue)
	{
	   ChangePropDirect(STATI_DESCRSTATO, NewValue, false);
	}


	public IDVariant getSTATOCEE() { return GetPropDirect(STATI_STATOCEE); }

	public void setSTATOCEE(IDVariant NewValue)
	{
	   ChangePropDirect(STATI_STATOCEE, NewValue, false);
	}


	public IDVariant getLUNGPARTIIVA() { return GetPropDirect(STATI_LUNGPARTIIVA); }

	public void setLUNGPARTIIVA(IDVariant NewValue)
	{
	   ChangePropDirect(STATI_LUNGPARTIIVA, NewValue, false);
	}




	//Base methods 
	public static void ImdbInit(IMDBObj IMDB)
	{
	}


	/**
	 * Leaves MainFrm, IMDB and aVars unset until SetMainFrm is called.
	 */
	public Stati()
	{
	}


	public Stati(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null frame skips setup entirely, so the document stays uninitialized.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Example: with a stored IMDB of DBSize 10, a new one of size 12 gives true and size 8
	   // gives false; if MainFrm is already set, false means nothing is rebound.
	   boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	   if ( MainFrm == null || IMDBChanged ) 
	   {
	      // An existing frame is never overwritten, even when only the IMDB changes.
	      if ( MainFrm == null ) MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      // Allocated only on the first call, so rebinding keeps property values that are already
	      // stored.
	      if (aVars == null) 
	      {
	         aVars = new IDVariant[MAX_VARS + BASE_VARS];
	         MyMDOInit.Initialize(this);
	      }
	      
	      DOMDObj MD = GetMD();
	      // Rebinds every collection to the current frame and IMDB; GetDOMD_Stati sets the
	      // collection count to zero.
	      for ( int i = 1 ; i <= MD.GetNumColl() ; i++ ) 
	      {
	         com.progamma.doc.IDCollection c = GetCollByIndex(i);
	         c.set_MainFrm(MainFrm);
	         c.set_imdb(imdb);
	      }
	      
	      // The base class is updated only after the collections have been rebound.
	      super.SetMainFrm(mainfrm,imdb);
	   }
	}


	public Object GetMainFrm()
	{
	        return MainFrm;
	}


	public com.progamma.doc.IDDocHelper GetDocHelper()
	{
	        if (MainFrm != null) return MainFrm.DocHelper;
	        return null;
	}


	public Object GetIMDB()
	{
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


	/**
	 * Open chooses DBO() over GetDB(); any exception, including one thrown while MainFrm is null,
	 * falls back to the base connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
	   try
	   {
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * Synchronized lazy build: the first call fills MDOStati and later calls return the same
	 * object, so changes made to it reach all instances.
	 */
	public synchronized static DOMDObj GetDOMD_Stati()
	{

	   if (MDOStati != null) return MDOStati;

	   MDOStati = new DOMDObj();

	   DOMDObj MD = MDOStati;
	   MD.ObjTag = "Stati";
	   MD.ObjGUID = "C74E2B47-8C24-41B5-B56C-AD82A03290E0" ;  
	   MD.UIName = "Stati";
	   MD.Services = 0 ;
	   MD.BaseProps = 0 ;
	   MD.BaseOtherProps = 0 ;
	   MD.BaseColls = 0 ;
	   MD.DBCode = "TAB_STATI";
	   MD.DBSchema = "QualibusUnitTests.." ;
	   MD.SequenceCode = "TAB_STATI_$F";
	   MD.DBType = 256 ;

	   // The first query checks whether a row with the same COD_STATO exists; the other three look
	   // for rows in CIT_ANAGRAFICA, GCF_ANAGRAFICA and TAB_PROVINCE that reference it. Each
	   // ~~CODSTATO~~ is filled from the property.
	   MD.AddQuery("06BAB938-22D5-4225-AA5F-247E756B5652", "TABSTATI_PK","select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~","~~!CODSTATO~~=~~CODSTATO~~",1);
	   MD.AddQuery("87685769-4206-4768-8744-9DC386410C8E", "Privati_FK_CIT_ANAGRAFICA_TAB_STATI","select 1 from CIT_ANAGRAFICA where COD_STATO=~~CODSTATO~~","CIT ANAGRAFICA§~~!CODSTATO~~=~~CODSTATO~~",4);
	   MD.AddQuery("76317BBE-004A-4E5C-A836-F98433CCBB08", "ClientiFornitori_FK_GCF_ANAGRAFICA03","select 1 from GCF_ANAGRAFICA where COD_STATO=~~CODSTATO~~","GCF ANAGRAFICA§~~!CODSTATO~~=~~CODSTATO~~",4);
	   MD.AddQuery("FE097FFF-986B-4D94-B13D-9F5B8ED57831", "TABPROVINCE_FK_COD_STATO","select 1 from TAB_PROVINCE where COD_STATO=~~CODSTATO~~","TAB PROVINCE§~~!CODSTATO~~=~~CODSTATO~~",4);
	   // Must equal the number of SetProp calls below and the property constants.
	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1 ;  
	   MDP.ObjTag = "CODSTATO";
	   MDP.Name = "CODSTATO";
	   MDP.UIName = "COD STATO";
	   MDP.GUID = "E5604581-A7F4-4BA2-B417-68FC1DAAA16E" ; 
	   MDP.Visible = true ;
	   MDP.DataType = 5 ;
	   MDP.MaxLength = 3 ;
	   MDP.vScale = 0 ;
	   MDP.DBCode = "COD_STATO";
	   // CODSTATO is the primary key, is not nullable and holds at most 3 characters.
	   MDP.PK = true ;
	   MDP.Nullable = false ;


	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2 ;  
	   MDP.ObjTag = "DESCRSTATO";
	   MDP.Name = "DESCRSTATO";
	   MDP.UIName = "DESCR STATO";
	   MDP.GUID = "A547E33E-EFC1-401F-AEC8-E5AB9B302F38" ; 
	   MDP.Visible = true ;
	   MDP.DataType = 5 ;
	   MDP.MaxLength = 40 ;
	   MDP.vScale = 0 ;
	   MDP.DBCode = "DESCR_STATO";
	   // DESCRSTATO is the one property marked as describing the row.
	   MDP.DescribeRow = true ;


	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3 ;  
	   MDP.ObjTag = "STATOCEE";
	   MDP.Name = "STATOCEE";
	   MDP.UIName = "STATO CEE";
	   MDP.GUID = "DF2F52A3-86F1-4280-8F30-72C34AAF4A81" ; 
	   MDP.Visible = true ;
	   MDP.DataType = 12 ;
	   MDP.MaxLength = 1 ;
	   MDP.vScale = 0 ;
	   MDP.DBCode = "STATO_CEE";


	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4 ;  
	   MDP.ObjTag = "LUNGPARTIIVA";
	   // Here Name and DBCode use the longer spelling, while ObjTag matches the accessor names;
	   // any lookup must use the field it actually searches.
	   MDP.Name = "LUNGPARTITAIVA";
	   MDP.UIName = "LUNG PARTITA IVA";
	   MDP.GUID = "EB299524-12DC-4B6C-BB1C-98EE8C981A27" ; 
	   MDP.Visible = true ;
	   MDP.DataType = 1 ;
	   MDP.MaxLength = 10 ;
	   MDP.vScale = 0 ;
	   MDP.DBCode = "LUNG_PARTITA_IVA";


	   MD.SetNumColl(0);

	   return MDOStati;
	}

	/**
	 * Reruns IOTConnector.InitMetadata with the current frame on every call, while the metadata
	 * object itself stays the shared one.
	 */
	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Stati();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	/**
	 * Logs the exception to standard error and returns null when MyMDOInit cannot provide the
	 * metadata.
	 */
	public DOMDObj GetMD(String ClassName)
	{
	   try
	   {
	return MyMDOInit.GetMetaData(ClassName);
	      }
	catch (Exception e)
	   {
	      System.err.println("[Stati.GetMD] Exception while computing MetaData: "+e);
	      return null;
	   }
	}

	/**
	 * Tries MyMDOInit first, falls back to the frame, then binds the new document to this
	 * document's frame and IMDB; any exception is logged and gives null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Stati.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void InitDefaults()
	{
	  super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init, so its initialization can override them.
	 */
	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}

	/**
	 * Indices outside 1 to 4 go to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
	   if ( Idx == STATI_CODSTATO)
	      setCODSTATO(NewValue);
	   else if ( Idx == STATI_DESCRSTATO)
	      setDESCRSTATO(NewValue);
	   else if ( Idx == STATI_STATOCEE)
	      setSTATOCEE(NewValue);
	   else if ( Idx == STATI_LUNGPARTIIVA)
	      setLUNGPARTIIVA(NewValue);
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

	public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
	{
	   return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, IDDocument DummyDoc)
	{ 
	   String SqlText[] = new String[6];
	   if (SqlText[0] == null) 
	   {
	      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	      return;
	   }
	   
	   StringBuffer SQL = new StringBuffer();
	   for (int i = 0; i < 6; i++) 
	   {
	      if (SqlText[i] != null) 
	      {
	         SQL.append(SqlText[i]);
	         if (i == 2) 
	         {
	            IDVariant AddWC = new IDVariant();
	            
	            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
	            
	            if (AddWC.stringValue().length() > 0) 
	            {
	               if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
	               SQL.append(AddWC);
	            }
	         }
	      }
	   }
	   SQLStmt.set(new IDVariant(SQL.toString()));
	}


	public void InternalValidate(int Reason, IDVariant bError)
	{ 
	// A null description passes this check; only a non-null value equal to "" is flagged, with the
	// constraint expression as the error text.
	if (! IDL.IsNull(getDESCRSTATO()) &&
	      getDESCRSTATO().compareTo(new IDVariant(""), true)==0)
	   {
	      bError.set(IDVariant.TRUE);
	      SetPropError(STATI_DESCRSTATO, "([DESCR_STATO]<>'')");
	   }
	// Runs even when the check above has already set bError, so every error is collected.
	MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
	      return "";
	}


	public static Stati CreateStati() 
	{
		return CreateStati(null,null);
	}


	public static Stati CreateStati(Object mainfrm, Object imdb) 
	{
		return CreateStati(mainfrm,imdb,null);
	}


	/**
	 * With ClassName null, mainfrmCF is ignored. Otherwise mainfrm falls back to mainfrmCF, and
	 * with no frame at all the result is null. Example: "A.B.Doc" asks component "A.B" for "Doc";
	 * a name with no dot asks the application directly.
	 */
	public static Stati CreateStati(Object mainfrm, Object imdb,Object mainfrmCF) 
	{
		Stati newobj = null;
		if ( ClassName == null ) 
		{
			newobj = new Stati((MyWebEntryPoint) mainfrm,(IMDBObj)imdb);
		} 
		else 
		{
			if ( mainfrm == null ) mainfrm = mainfrmCF;
			if ( mainfrm != null ) 
			{
				com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
				if ( ClassName.lastIndexOf('.') == -1 ) 
				{
					newobj = (Stati) app.CreateDocument(ClassName);
				} 
				else 
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if ( cmp != null ) 
					{
						newobj = (Stati)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} 
					else 
					{
						// A missing component is logged with its class name and leads to a null
						// return.
						app.getDTTObj().AddMsg(1,"",191,"CreateStati","Can't find component " + CompNameSpace + " while handling Stati class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}


	/**
	 * Affects every later CreateStati call in the process.
	 */
	public synchronized static void SetClassName(String cn) 
	{
	   ClassName = cn;
	}


	/**
	 * Changes the shared metadata, locking only the single property being edited.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
	   DOMDObj MD = GetDOMD_Stati();
	   DOMDProp MPR =  MD.GetProp(PropIdx.intValue());
	   synchronized(MPR)
	   {
	      MPR.Concept = Concept.stringValue();
	   }
	}


	public com.progamma.is.WebForm Show( int OpenAs )
	{
		DOMDObj MD;
		IDVariant ClassName = null;
		com.progamma.is.WebForm tmp = null;
		MD = GetMD();
		ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name; an empty result opens no form and returns null.
		OnShow(ClassName);
		if ( ClassName.stringValue().length() > 0 )
			tmp = com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		return tmp;
	}


	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Stati;
	}


	/**
	 * Example: true gives "ValleRio.Stati"; false gives "Stati" when Glb.ClassWithPackage returns
	 * true.
	 */
	public static String GetClassName(boolean FullName) 
	{
		return (FullName 
				? Stati.class.getName()
						: Glb.ClassWithPackage(Stati.class) 
								?	Stati.class.getName().substring(Stati.class.getPackage().getName().length() + 1)
										:	Stati.class.getName() );
	}


	/**
	 * Forwards to the frame's DocHelper only when one is present.
	 */
	public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
	{
	   if (MainFrm.DocHelper != null)
	      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}


	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
	{
	   if (MainFrm.DocHelper != null)
	      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

}
