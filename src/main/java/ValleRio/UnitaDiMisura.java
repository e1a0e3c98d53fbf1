/*
 * Models one unit-of-measure record mapped to the ART_UM table, with three properties (code,
 * description, decimal count) stored by 1-based index through GetPropDirect and ChangePropDirect.
 * SetMainFrm binds an instance to its web entry point and in-memory database, allocates the value
 * array once, and then passes the binding to the collections and the base class. Column, key and
 * query metadata is built once in a static, synchronized method and shared by all instances.
 * Static factories build instances directly or through a configured class name, and two procedures
 * list every code or find or create a unit from a description.
 */
package ValleRio;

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

public class UnitaDiMisura extends ModuleType
{
	/**
	 * Assigned only while still null, so the first entry point passed to SetMainFrm is kept. IMDB
	 * is replaced whenever a larger database arrives.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * While null, the factory calls the constructor directly. Once SetClassName sets it, creation
	 * is delegated by name to the application or to a component.
	 */
	private static String ClassName = null;

	// Class properties index constants
	public static int UNITADIMISUR_CODUM = 1;
	/**
	 * Property indexes start at 1 and must match the SetProp indexes in the metadata and the
	 * dispatch in SetPropByIndex.
	 */
	public static int UNITADIMISUR_DESCRUM = 2;
	public static int UNITADIMISUR_NRODECIMALI = 3;
	/**
	 * The value array gets MAX_VARS + BASE_VARS slots, which is 3 here, one per property, since
	 * BASE_VARS is 0.
	 */
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;

	// Class collections index constants
	public static int BASE_COLLS = 0;

	// Accessor properties
	//
	public IDVariant getCODUM()
	{
		return GetPropDirect(UNITADIMISUR_CODUM);
	}

	public void setCODUM(IDVariant NewValue)
	{
		ChangePropDirect(UNITADIMISUR_CODUM, NewValue, false);
	}


	public IDVariant getDESCRUM()
	{
		return GetPropDirect(UNITADIMISUR_DESCRUM);
	}

	public void setDESCRUM(IDVariant NewValue)
	{
		ChangePropDirect(UNITADIMISUR_DESCRUM, NewValue, false);
	}


	public IDVariant getNRODECIMALI()
	{
		return GetPropDirect(UNITADIMISUR_NRODECIMALI);
	}

	public void setNRODECIMALI(IDVariant NewValue)
	{
		ChangePropDirect(UNITADIMISUR_NRODECIMALI, NewValue, false);
	}


	//lazy IMDBInit
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	// Constructors
	public UnitaDiMisura() {}
	/**
	 * Leaves the instance unbound when w is null, the same as the no-argument constructor.
	 */
	public UnitaDiMisura(MyWebEntryPoint w, IMDBObj imdb)
	{
		if(w != null)
			SetMainFrm(w, imdb);
	}
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// True only for a non-null imdb that is either the first one or reports a larger DBSize.
		// With a held size of 10, a new size of 12 rebinds, while 10 or 8 is ignored.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		// Once bound, a later call with an equal or smaller database does nothing, so the
		// collections keep their current binding.
		if(MainFrm == null || IMDBChanged)
		{
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;

			// The array is created only once and before Initialize, so metadata initialisation has
			// storage to write into. Rebinding keeps the existing property values.
			if(aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are numbered from 1. This class's metadata declares zero collections, so
			// with it the loop body does not run.
			for(int i = 1; i <= MD.GetNumColl(); i++)
			{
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
		if(MainFrm != null)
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
		if(MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList()
	{
		if(MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	public HashMap GetSchemaCache()
	{
		if(MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	/**
	 * Open selects DBO() over GetDB(). Any exception thrown while reaching the database object
	 * falls back to the base class's connection, including when MainFrm is null.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception E)
		{
			return super.GetDBObj(Open);
		}
	}
	// Metadata
	private static DOMDObj MDOUnitaDiMisura;
	/**
	 * The metadata is built lazily on the first call. Synchronization makes concurrent first
	 * callers share one instance, and every later call returns the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_UnitaDiMisura() {
		if(MDOUnitaDiMisura != null)
			return MDOUnitaDiMisura;
		MDOUnitaDiMisura = new DOMDObj();
		MDOUnitaDiMisura.ObjTag = "UnitaDiMisura";
		MDOUnitaDiMisura.ObjGUID = "A1B52202-7CA8-49F6-A612-E54D4B58EB49";
		MDOUnitaDiMisura.UIName = "Unita Di Misura";
		MDOUnitaDiMisura.Services = 0;
		MDOUnitaDiMisura.BaseProps = 0;
		MDOUnitaDiMisura.BaseOtherProps = 0;
		MDOUnitaDiMisura.BaseColls = 0;
		try {
			// A failure to find the base metadata is swallowed, which leaves BaseMD unset.
			MDOUnitaDiMisura.BaseMD = MyMDOInit.GetMetaData("ModuleType");
		} catch (Exception e) {
		}// end catch
		// These set the table name, schema prefix and sequence code used for database access to
		// this class.
		MDOUnitaDiMisura.DBCode = "ART_UM";
		MDOUnitaDiMisura.DBSchema = "QualibusUnitTests..";
		MDOUnitaDiMisura.SequenceCode = "ART_UM_$F";
		MDOUnitaDiMisura.DBType = 256;
		// ~~CODUM~~ stands for the current code value. The first query tests key uniqueness in
		// ART_UM, and the next three test whether ART_ANAGRAFICA rows refer to the code through
		// their management, purchase or sales unit columns.
		MDOUnitaDiMisura.AddQuery("8699FFEF-99DB-41A4-A8F8-194D24055E62", "ARTUM_PK", "select 1 from ART_UM where COD_UM=~~CODUM~~", "~~!CODUM~~=~~CODUM~~", 1);
		MDOUnitaDiMisura.AddQuery("11A0DCED-8C87-42B2-91AC-30CB63A25E12", "Articoli_FK_ART_ANAGRAFICA03", "select 1 from ART_ANAGRAFICA where COD_UM_GESTIONE=~~CODUM~~", "ART ANAGRAFICA\u00a7~~!CODUM~~=~~CODUM~~", 4);
		MDOUnitaDiMisura.AddQuery("FB4A48D5-9752-49CB-B758-76590E9FE928", "Articoli_FK_ART_ANAGRAFICA04", "select 1 from ART_ANAGRAFICA where COD_UM_ACQUISTO=~~CODUM~~", "ART ANAGRAFICA\u00a7~~!CODUM~~=~~CODUM~~", 4);
		MDOUnitaDiMisura.AddQuery("994DBE0A-13D1-4316-8102-5426B811913E", "Articoli_FK_ART_ANAGRAFICA05", "select 1 from ART_ANAGRAFICA where COD_UM_VENDITA=~~CODUM~~", "ART ANAGRAFICA\u00a7~~!CODUM~~=~~CODUM~~", 4);
		// Must agree with MAX_VARS and with the three SetProp calls below.
		MDOUnitaDiMisura.SetNumProp(3);
		MDOUnitaDiMisura.SetNumOtherProp(0);
		
		DOMDProp MDP = new DOMDProp();
		MDOUnitaDiMisura.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "CODUM";
		MDP.Name = "CODUM";
		MDP.UIName = "COD UM";
		MDP.GUID = "CB80391E-CABA-43DF-9C40-A6E141B3403E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3;
		MDP.vScale = 0;
		MDP.DBCode = "COD_UM";
		// The code is the only key column, and its length limit of 3 is why IDfromDescription
		// truncates new codes to three characters.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOUnitaDiMisura.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRUM";
		MDP.Name = "DESCRUM";
		MDP.UIName = "DESCR UM";
		MDP.GUID = "7C442C6E-B5E7-41B7-8865-2239C553C451";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 30;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_UM";
		MDP.Nullable = false;
		// The description is the property flagged to describe a row.
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDOUnitaDiMisura.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "NRODECIMALI";
		MDP.Name = "NRODECIMALI";
		MDP.UIName = "NRO DECIMALI";
		MDP.GUID = "E65276EF-6CAA-47C0-8864-539E5EB02699";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_DECIMALI";
		MDP.Nullable = false;
		MDOUnitaDiMisura.SetNumColl(0);

		return MDOUnitaDiMisura;
	}
	public DOMDObj GetMD()
	{
		// The metadata is shared, but InitMetadata runs on every call with this instance's current
		// MainFrm, which may still be null.
		DOMDObj md = GetDOMD_UnitaDiMisura();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// On failure the error is logged to stderr and null is returned.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception E)
		{
			System.err.println("[UnitaDiMisura.GetMD] Exception while computing MetaData: " + E);
		}
		return null;
	}
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// The local document factory is tried first and the entry point second. Any exception
			// is logged and turned into a null return.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);

			return d;
		}
		catch(Exception E)
		{
			System.err.println("[UnitaDiMisura.CreateDocument] Exception while creating document: " + E);
		}
		return null;
	}
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	public void Init() throws Exception
	{
		InitDefaults();
    com.progamma.doc.MDOInit.Init(this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Known indexes go through the typed setters, and any other index is handed to the base
		// class.
		if(Idx == UNITADIMISUR_CODUM)
			setCODUM(NewValue);
		else if(Idx == UNITADIMISUR_DESCRUM)
			setDESCRUM(NewValue);
		else if(Idx == UNITADIMISUR_NRODECIMALI)
			setNRODECIMALI(NewValue);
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
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// A fresh array holds six null entries, so the test below routes the call to the base
		// class. When parts are present they are appended in order, and after part 2
		// DummyDoc.OnSQLQuery may supply extra conditions, joined with " where " if that part is
		// empty and with " and " otherwise.
		String SqlText[] = new String[6];
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for(int i=0; i<6; i++)
		{
			if(SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if(i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length() > 0)
					{
						if(SqlText[i].length() == 0)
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
	public void InternalValidate(int Reason, IDVariant bError)
	{
		// A non-null description that compares equal to the empty string marks the record invalid
		// and attaches the rule text to that property. The framework's own validation runs
		// afterwards either way.
		if((!IDL.IsNull(getDESCRUM())) && getDESCRUM().compareTo(new IDVariant(""), true) == 0)
		{
			bError.set(IDVariant.TRUE);
			SetPropError(UNITADIMISUR_DESCRUM, "([DESCR_UM]<>'')");
		}
		MDOInit.InternalValidate(this, Reason, bError);
	}
	public String GetDBExpr(int PropIdx)
	{
		// Returns an empty expression for every property index.
		return "";
	}
	public static UnitaDiMisura CreateUnitaDiMisura()
	{
		return CreateUnitaDiMisura(null, null);
	}
	public static UnitaDiMisura CreateUnitaDiMisura(Object mainfrm, Object imdb)
	{
		return CreateUnitaDiMisura(mainfrm, imdb, null);
	}
	public static UnitaDiMisura CreateUnitaDiMisura(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		UnitaDiMisura newobj = null;
		// With no configured class name the instance is built directly from the given entry point
		// and database.
		if(ClassName == null)
			newobj = new UnitaDiMisura((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else
		{
			// mainfrmCF is used only when mainfrm is null. If both are null, no object is created
			// and null is returned.
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

				// A name without a dot is created by the application itself. For "Comp.MyUM", the
				// component "Comp" creates the document "MyUM".
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (UnitaDiMisura) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (UnitaDiMisura) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// An unknown component only records a message plus the class name as a
						// parameter, and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateUnitaDiMisura", "Can't find component " + CompNameSpace + " while handling UnitaDiMisura class factory");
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
		// The concept is written into the shared static metadata, so it affects every instance.
		// The lock is taken on the property object being changed.
		DOMDObj MD = GetDOMD_UnitaDiMisura();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow can replace the form name. An empty name results in no form being opened and a
		// null return.
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof UnitaDiMisura;
	}
	public static String GetClassName(boolean FullName)
  {
    // FullName gives "ValleRio.UnitaDiMisura". Otherwise, when Glb.ClassWithPackage reports a
    // package, the package prefix and its dot are removed to give "UnitaDiMisura".
    return FullName ? UnitaDiMisura.class.getName() :
      Glb.ClassWithPackage(UnitaDiMisura.class) ? UnitaDiMisura.class.getName().substring(UnitaDiMisura.class.getPackage().getName().length()+1) :
        UnitaDiMisura.class.getName();
  }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
  
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

  //REGION User Procedure Data
  public void OnInit()
  {
       StringBuffer SQL = new StringBuffer() ;
       int TransCount =0;
       int ReturnStatus =0;
    try {
       TransCount =0;
    } catch (Exception e) { //Handle ERROR
       // Exceptions are reported through the entry point's error object, which requires MainFrm to
       // be set.
       MainFrm.ErrObj.ProcError("UnitaDiMisura","OnInit",e);
  
    }
  }
  /**
   * Reads COD_UM from every ART_UM row and stores each code as both key and value in a new map. On
   * any exception the error is reported and null is returned.
   */
  public com.progamma.IDMap getValueMap(IDVariant export)
  {
       StringBuffer SQL = new StringBuffer();
       int TransCount =0;
       int ReturnStatus =0;
    try {
       TransCount =0;
      //8	variabile mappa
      com.progamma.IDMap v_MAP = null;
      //9	var=mappa(,)
      v_MAP = new IDMap();
      //12	mappa string String "SQL"
      SQL = new StringBuffer();
      //12	Aggiungi Frase Sql AND 2 String "select "
      SQL.append("select ");
      //13	Aggiungi Frase Sql AND 2 String "  A.COD_UM as CODUMARTUM "
      SQL.append("  A.COD_UM as CODUMARTUM ");
      //14	Aggiungi Frase Sql AND 2 String "from "
      SQL.append("from ");
      //15	Aggiungi Frase Sql AND 2 String "  ART_UM A "
      SQL.append("  ART_UM A ");
      //17	variabile record "C2"
      //18	Processa Fisica RecordSet var=C2 type="0" sql="SQL" eofLabel="" columnList=""
      IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      //20	Processa All Records with Eof 
      if(!C2.EOF())
        C2.MoveNext();
      //20
      while(!C2.EOF())
      {
        //21	map addAsValueKey V C2.CODUMARTUM
        v_MAP.set_Value(C2.Get("CODUMARTUM"), C2.Get("CODUMARTUM"));
        //26	Processa NextRecord
        C2.MoveNext();
      }
      //28	Chiudi RecordSet
      C2.Close();
      //29	return map
      return v_MAP;
    } catch (Exception e) {
  
  
    //Handle ERROR
    MainFrm.ErrObj.ProcError("UnitaDiMisura","getValueMap",e);
  
  
    }
       //required return value substitution
       return null;
  }
  /**
   * Treats the description as a code and tries to load that record, returning its code if the load
   * succeeds. If loading throws, a new record is saved with the first three characters as code,
   * the full text as description and 3 decimals. For example, "Kilogrammi" is saved with the code
   * "Kil". The code is returned when SaveToDB succeeds, and "0" otherwise.
   */
  public IDVariant IDfromDescription(IDVariant description)
  {
       StringBuffer SQL = new StringBuffer() ;
       int TransCount =0;
       int ReturnStatus =0;
    try {
       TransCount =0;
      //8	Inizializzazione proprietà oggetto
      try {
        //9	Prop:CODUM=description
         setCODUM(new IDVariant(description));
        //10	Load Object
        LoadFromDB(new IDVariant(0L).intValue())	;
        //11	return getCODUM()
         return getCODUM();
      } catch (Exception e) {
  
        //12	Init
         Init();
        //13	Prop:CODUM= description.substring(0;3)
         setCODUM(IDL.Left(description, new IDVariant(3L)));
        //14	Prop:DESCRUM=description
         setDESCRUM(new IDVariant(description));
        //15	Prop:NRODECIMALI= 3
         setNRODECIMALI(new IDVariant(3L));
        //17	variabile booleana "ok"
        IDVariant v_OK1 = null;
        //18	Save Object
         v_OK1 = new IDVariant(SaveToDB());
        //20	if ok== true
        if(v_OK1.booleanValue())
        {
          //21	return getCODUM()
           return getCODUM();
        //22	endif
        }
        //23	return "0"
         return new IDVariant("0");
      }
    } catch (Exception e) { //Handle ERROR
       // Reached when Init or saving throws inside the fallback path, after which an empty
       // IDVariant is returned.
       MainFrm.ErrObj.ProcError("UnitaDiMisura","IDfromDescription",e);
  
    }
       //required return value substitution
       return new IDVariant();
  }
  //ENDREGION		

}
