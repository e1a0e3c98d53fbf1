/*
 * Defines a data document for one row of the NGT_PRIVILEGI table, keyed by a user ID and an
 * application ID, with eighteen indexed properties that are mostly one-character privilege flags.
 * GetDOMD_Privilegio builds the metadata once and shares it, and every instance reads it through
 * GetMD. Property values are read and written by index constant through the base class's
 * GetPropDirect and ChangePropDirect. An instance needs SetMainFrm to attach the entry point and
 * IMDB object, which supply the connection, doc helper and error handling. Static factories build
 * instances directly or through a configured class name, and getCollection loads rows filtered by
 * an optional user and application.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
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

public class Privilegio extends IDDocument
{
	//Document & entry point methods
	private MyWebEntryPoint MainFrm;
	/**
	 * Database object handed to SetMainFrm. It is replaced later only when a non-null one with a
	 * larger DBSize arrives, and it is passed on to collections, created documents and forms.
	 */
	private IMDBObj IMDB;
	/**
	 * Shared by every instance. While it is null, CreatePrivilegio constructs this class directly;
	 * otherwise it resolves the name through the application or a component, so SetClassName
	 * changes how all later factory calls behave.
	 */
	static private String ClassName = null; 

	//This document property's internal indexes...
	public static int PRIVILEGIO_IDUTENTE	= 1;
	/**
	 * Indexes start at 1. Each one must equal the index given to the matching SetProp call in
	 * GetDOMD_Privilegio and to the branch in SetPropByIndex, so renumbering one place without the
	 * others mismatches values and metadata.
	 */
	public static int PRIVILEGIO_IDAPPLICAZIO	= 2;
	public static int PRIVILEGIO_PRIVILEGI	= 3;
	public static int PRIVILEGIO_PRIVREAD	= 4;
	public static int PRIVILEGIO_PRIVEXECUTE	= 5;
	public static int PRIVILEGIO_PRIVINSERT	= 6;
	public static int PRIVILEGIO_PRIVUPDATE	= 7;
	public static int PRIVILEGIO_PRIVDELETE	= 8;
	public static int PRIVILEGIO_PRIVPRINT	= 9;
	public static int PRIVILEGIO_PRIVEXPORT	= 10;
	public static int PRIVILEGIO_PRIVEMAIL	= 11;
	public static int PRIVILEGIO_PRIVPERS1	= 12;
	public static int PRIVILEGIO_PRIVPERS2	= 13;
	public static int PRIVILEGIO_PRIVPERS3	= 14;
	public static int PRIVILEGIO_PRIVPERS4	= 15;
	public static int PRIVILEGIO_PRIVPERS5	= 16;
	public static int PRIVILEGIO_PRIVDATIP	= 17;
	public static int PRIVILEGIO_KORDAPP	= 18;

	/**
	 * Equals the highest property index. With BASE_VARS at 0, the value array allocated in
	 * SetMainFrm has 18 slots, and SetNumProp in the metadata uses the same total.
	 */
	public static int MAX_VARS = 18;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Built lazily on the first GetDOMD_Privilegio call and then shared by all instances and
	 * threads, so changes made through SetPropertyConcept or InitMetadata are seen everywhere.
	 */
	static private DOMDObj MDOPrivilegio;

	//Wrappers for document's properties
	
	public IDVariant getIDUTENTE()
	{
		// Every getter and setter below follows this pattern: the index constant selects the
		// property, and each setter passes false as the third argument to ChangePropDirect.
		return GetPropDirect(PRIVILEGIO_IDUTENTE);
	}

	public void setIDUTENTE(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_IDUTENTE,NewValue,false);
	}
	public IDVariant getIDAPPLICAZIO()
	{
		return GetPropDirect(PRIVILEGIO_IDAPPLICAZIO);
	}

	public void setIDAPPLICAZIO(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_IDAPPLICAZIO,NewValue,false);
	}
	public IDVariant getPRIVILEGI()
	{
		return GetPropDirect(PRIVILEGIO_PRIVILEGI);
	}

	public void setPRIVILEGI(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVILEGI,NewValue,false);
	}
	public IDVariant getPRIVREAD()
	{
		return GetPropDirect(PRIVILEGIO_PRIVREAD);
	}

	public void setPRIVREAD(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVREAD,NewValue,false);
	}
	public IDVariant getPRIVEXECUTE()
	{
		return GetPropDirect(PRIVILEGIO_PRIVEXECUTE);
	}

	public void setPRIVEXECUTE(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVEXECUTE,NewValue,false);
	}
	public IDVariant getPRIVINSERT()
	{
		return GetPropDirect(PRIVILEGIO_PRIVINSERT);
	}

	public void setPRIVINSERT(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVINSERT,NewValue,false);
	}
	public IDVariant getPRIVUPDATE()
	{
		return GetPropDirect(PRIVILEGIO_PRIVUPDATE);
	}

	public void setPRIVUPDATE(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVUPDATE,NewValue,false);
	}
	public IDVariant getPRIVDELETE()
	{
		return GetPropDirect(PRIVILEGIO_PRIVDELETE);
	}

	public void setPRIVDELETE(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVDELETE,NewValue,false);
	}
	public IDVariant getPRIVPRINT()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPRINT);
	}

	public void setPRIVPRINT(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPRINT,NewValue,false);
	}
	public IDVariant getPRIVEXPORT()
	{
		return GetPropDirect(PRIVILEGIO_PRIVEXPORT);
	}

	public void setPRIVEXPORT(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVEXPORT,NewValue,false);
	}
	public IDVariant getPRIVEMAIL()
	{
		return GetPropDirect(PRIVILEGIO_PRIVEMAIL);
	}

	public void setPRIVEMAIL(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVEMAIL,NewValue,false);
	}
	public IDVariant getPRIVPERS1()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPERS1);
	}

	public void setPRIVPERS1(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPERS1,NewValue,false);
	}
	public IDVariant getPRIVPERS2()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPERS2);
	}

	public void setPRIVPERS2(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPERS2,NewValue,false);
	}
	public IDVariant getPRIVPERS3()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPERS3);
	}

	public void setPRIVPERS3(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPERS3,NewValue,false);
	}
	public IDVariant getPRIVPERS4()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPERS4);
	}

	public void setPRIVPERS4(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPERS4,NewValue,false);
	}
	public IDVariant getPRIVPERS5()
	{
		return GetPropDirect(PRIVILEGIO_PRIVPERS5);
	}

	public void setPRIVPERS5(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVPERS5,NewValue,false);
	}
	public IDVariant getPRIVDATIP()
	{
		return GetPropDirect(PRIVILEGIO_PRIVDATIP);
	}

	public void setPRIVDATIP(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_PRIVDATIP,NewValue,false);
	}
	public IDVariant getKORDAPP()
	{
		return GetPropDirect(PRIVILEGIO_KORDAPP);
	}

	public void setKORDAPP(IDVariant NewValue)
	{
		ChangePropDirect(PRIVILEGIO_KORDAPP,NewValue,false);
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	/**
	 * Leaves the document unattached. SetMainFrm must be called before anything that needs the
	 * entry point, the database object or the value array.
	 */
	public Privilegio()
	{
	}

	public Privilegio(MyWebEntryPoint w, IMDBObj imdb)
	{
		// With a null entry point nothing is attached, so the factory's direct path with null
		// arguments yields an unattached document.
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// A new database object counts as a change only if it is non-null and either none is held
		// yet or it reports a larger DBSize. For example, a held size of 10 is replaced by 12 but
		// not by 8 or by another 10.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		
		if (MainFrm == null || IMDBChanged)
		{
			// The entry point is captured only the first time. Later calls that pass a different
			// one keep the original while still swapping the database object.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			
			IMDB = (IMDBObj)imdb;
		
			// The value array is allocated and initialized once per instance, so a repeated call
			// does not wipe property values already set.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			
			// Force override to <app>MainFrm...
			DOMDObj MD = GetMD();
			// Each collection is pointed at this document's entry point and database object before
			// the base class runs.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			// Runs only inside the guarded branch, so a call that changes nothing also skips the
			// base class.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		// Returns null rather than failing when no entry point is attached. GetModifiedList and
		// GetSchemaCache below do the same for their structures.
		if (MainFrm != null) 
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
		// Only sets a flag on the entry point; with no entry point the request is dropped.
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
		try
		{
			// Open selects DBO(), otherwise GetDB(), on the entry point's database object. Any
			// exception, including one caused by a missing entry point, falls back to the base
			// class connection.
			return Open ? 
				MainFrm.QualibusDBObject.DBO() : 
				MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	// Constructor da DOM

	static public synchronized DOMDObj GetDOMD_Privilegio()
	{		
		//only go through once!
		if (MDOPrivilegio != null)
			return MDOPrivilegio;
		
		// The object is stored before its fields are filled. The method is synchronized, so other
		// threads wait until the build finishes.
		MDOPrivilegio = new DOMDObj();
		MDOPrivilegio.ObjTag = "Privilegio";
		MDOPrivilegio.ObjGUID = "C212BD02-0D77-4B37-A0E2-5EE0FE35EAB7";
		MDOPrivilegio.UIName = "Privilegio";
		MDOPrivilegio.Services = 0;
		MDOPrivilegio.BaseProps = BASE_VARS;
		MDOPrivilegio.BaseOtherProps = 0;
		MDOPrivilegio.BaseColls = BASE_COLLS;
		// Maps the document to the NGT_PRIVILEGI table in the given schema. The two primary-key
		// properties below map to ID_UTENTE and ID_APPLICAZIONE.
		MDOPrivilegio.DBCode = "NGT_PRIVILEGI";
		MDOPrivilegio.DBSchema = "QualibusUnitTests..";
		MDOPrivilegio.SequenceCode = "NGT_PRIVILEGI_$F";
		MDOPrivilegio.DBType = 256;
		// Registers a query that selects from the table by both key columns, with values written
		// as ~~NAME~~ placeholders. The next string lists the placeholder assignments.
		MDOPrivilegio.AddQuery("6374F6A4-91C9-46FB-A41D-02BC1385D8BB","NGTPRIVILEGI_PK","select 1 from NGT_PRIVILEGI where ID_UTENTE=~~IDUTENTE~~ and ID_APPLICAZIONE=~~IDAPPLICAZIONE~~","~~!IDUTENTE~~=~~IDUTENTE~~, ~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~",1);
		
		// Declares 18 properties, one per SetProp call below. The count must grow with any new
		// property.
		MDOPrivilegio.SetNumProp(BASE_VARS+18);
		MDOPrivilegio.SetNumOtherProp(0);//altre

		DOMDProp MDP = new DOMDProp();
		MDOPrivilegio.SetProp(1,MDP); //Index
		
		MDP.Index = 1;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "ID UTENTE";
		MDP.GUID = "30FBF417-324D-44B8-B7C3-BFC3BDCDD4F9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_UTENTE";
		// Both ID properties are primary-key parts and not nullable, forming the composite key
		// that the registered query uses.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(2,MDP); //Index
		
		MDP.Index = 2;
		MDP.ObjTag = "IDAPPLICAZIO";
		// The Name here is IDAPPLICAZIONE, while ObjTag and the index constant use IDAPPLICAZIO.
		MDP.Name = "IDAPPLICAZIONE";
		MDP.UIName = "ID APPLICAZIONE";
		MDP.GUID = "41844E5D-6100-4D0B-AD0C-EF4F5B192B9D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_APPLICAZIONE";
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(3,MDP); //Index
		
		MDP.Index = 3;
		MDP.ObjTag = "PRIVILEGI";
		MDP.Name = "PRIVILEGI";
		MDP.UIName = "PRIVILEGI";
		MDP.GUID = "98F79D83-7FBB-4D3D-A926-6311CE04A42E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "PRIVILEGI";

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(4,MDP); //Index
		
		MDP.Index = 4;
		MDP.ObjTag = "PRIVREAD";
		MDP.Name = "PRIVREAD";
		MDP.UIName = "PRIV READ";
		MDP.GUID = "8C4C12A0-0FA3-4B89-9506-F3E60865FA67";
		MDP.Visible = true;
		// Each flag from here to index 17 holds one character and has a default. Its Domain string
		// lists four quoted entries in turn: Sì, Y, No and N.
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_READ";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(5,MDP); //Index
		
		MDP.Index = 5;
		MDP.ObjTag = "PRIVEXECUTE";
		MDP.Name = "PRIVEXECUTE";
		MDP.UIName = "PRIV EXECUTE";
		MDP.GUID = "AF07E79B-2C91-4D72-8C3F-3CB68EF23B7A";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_EXECUTE";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(6,MDP); //Index
		
		MDP.Index = 6;
		MDP.ObjTag = "PRIVINSERT";
		MDP.Name = "PRIVINSERT";
		MDP.UIName = "PRIV INSERT";
		MDP.GUID = "246A929E-8A7E-4C2B-AFE7-408151C9BE7F";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_INSERT";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(7,MDP); //Index
		
		MDP.Index = 7;
		MDP.ObjTag = "PRIVUPDATE";
		MDP.Name = "PRIVUPDATE";
		MDP.UIName = "PRIV UPDATE";
		MDP.GUID = "84B29843-B44D-4116-9887-BB6193FAC1C2";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_UPDATE";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(8,MDP); //Index
		
		MDP.Index = 8;
		MDP.ObjTag = "PRIVDELETE";
		MDP.Name = "PRIVDELETE";
		MDP.UIName = "PRIV DELETE";
		MDP.GUID = "AA1C2165-B5BB-4320-8B33-BE4543172D84";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_DELETE";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(9,MDP); //Index
		
		MDP.Index = 9;
		MDP.ObjTag = "PRIVPRINT";
		MDP.Name = "PRIVPRINT";
		MDP.UIName = "PRIV PRINT";
		MDP.GUID = "3E67F140-9EFF-4260-8B4B-1A584C752CA4";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PRINT";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(10,MDP); //Index
		
		MDP.Index = 10;
		MDP.ObjTag = "PRIVEXPORT";
		MDP.Name = "PRIVEXPORT";
		MDP.UIName = "PRIV EXPORT";
		MDP.GUID = "8EEBACAB-CDD9-4870-A05D-3FC0D2B15EF8";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_EXPORT";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(11,MDP); //Index
		
		MDP.Index = 11;
		MDP.ObjTag = "PRIVEMAIL";
		MDP.Name = "PRIVEMAIL";
		MDP.UIName = "PRIV EMAIL";
		MDP.GUID = "210EE324-5659-4034-9716-60319EDE0C0E";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_EMAIL";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(12,MDP); //Index
		
		MDP.Index = 12;
		MDP.ObjTag = "PRIVPERS1";
		MDP.Name = "PRIVPERS1";
		MDP.UIName = "PRIV PERS1";
		MDP.GUID = "15FC98AF-FFC0-48CC-9AB9-376A7E8DC9D8";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PERS1";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(13,MDP); //Index
		
		MDP.Index = 13;
		MDP.ObjTag = "PRIVPERS2";
		MDP.Name = "PRIVPERS2";
		MDP.UIName = "PRIV PERS2";
		MDP.GUID = "E192D14B-8097-41DC-82B7-569A36A9D1DF";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PERS2";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(14,MDP); //Index
		
		MDP.Index = 14;
		MDP.ObjTag = "PRIVPERS3";
		MDP.Name = "PRIVPERS3";
		MDP.UIName = "PRIV PERS3";
		MDP.GUID = "E80CF952-86CD-4113-AB90-7949A88F3764";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PERS3";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(15,MDP); //Index
		
		MDP.Index = 15;
		MDP.ObjTag = "PRIVPERS4";
		MDP.Name = "PRIVPERS4";
		MDP.UIName = "PRIV PERS4";
		MDP.GUID = "1512DB97-3F96-47A1-A260-1C8B2CF9FBCE";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PERS4";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(16,MDP); //Index
		
		MDP.Index = 16;
		MDP.ObjTag = "PRIVPERS5";
		MDP.Name = "PRIVPERS5";
		MDP.UIName = "PRIV PERS5";
		MDP.GUID = "F77D4787-8510-4ECC-80A0-50458C4F4596";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_PERS5";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(17,MDP); //Index
		
		MDP.Index = 17;
		MDP.ObjTag = "PRIVDATIP";
		MDP.Name = "PRIVDATIP";
		MDP.UIName = "PRIV DATIP";
		MDP.GUID = "553AC050-C56A-46C9-AE61-F3E97E5ABB9A";
		MDP.Visible = true;
		MDP.Domain = "\"S"+"ì\",\"Y"+"\",\"N"+"o\",\"N"+"\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIV_DATIP";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOPrivilegio.SetProp(18,MDP); //Index
		
		MDP.Index = 18;
		MDP.ObjTag = "KORDAPP";
		MDP.Name = "KordApp";
		MDP.UIName = "Kord App";
		MDP.GUID = "AD26DD20-5BF3-4B99-B9F3-96DE421752CF";
		MDP.Visible = true;
		// Like the flags, this Domain alternates quoted entries, here a label followed by a
		// number. Unlike every other property, KORDAPP sets no DBCode and no default.
		MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// No collections are declared in this metadata, so GetCollByIndex has none of this class's
		// own to return.
		MDOPrivilegio.SetNumColl(BASE_COLLS+0);	//Colls... 

		return MDOPrivilegio;
	}

	public DOMDObj GetMD()
	{
		// Returns the shared metadata, then lets IOTConnector.InitMetadata adjust it for the
		// current entry point on every call.
		DOMDObj md = GetDOMD_Privilegio();

		IOTConnector.InitMetadata(GetMainFrm(), md);

		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Looks the metadata up by class name. Any exception is printed to standard error and
			// null is returned.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[Privilegio.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
		
	}

	public IDDocument CreateDocument(String ClassName) 
	{
		try 
		{
			// Tries the metadata initializer first and the entry point second. If both give null,
			// the SetMainFrm call throws, the catch prints the error and null is returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			
			// The new document shares this document's entry point and database object.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[Privilegio.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		// Initialize dependent visible default values
		this.setPRIVREAD(new IDVariant("N"));
		this.setPRIVEXECUTE(new IDVariant("N"));
		this.setPRIVINSERT(new IDVariant("N"));
		this.setPRIVUPDATE(new IDVariant("N"));
		this.setPRIVDELETE(new IDVariant("N"));
		this.setPRIVPRINT(new IDVariant("N"));
		this.setPRIVEXPORT(new IDVariant("N"));
		this.setPRIVEMAIL(new IDVariant("N"));
		this.setPRIVPERS1(new IDVariant("N"));
		this.setPRIVPERS2(new IDVariant("N"));
		this.setPRIVPERS3(new IDVariant("N"));
		this.setPRIVPERS4(new IDVariant("N"));
		this.setPRIVPERS5(new IDVariant("N"));
		this.setPRIVDATIP(new IDVariant("N"));
		// Runs after the fourteen flags are set to N, so anything the base class sets afterwards
		// wins. The two IDs, PRIVILEGI and KORDAPP get no value here.
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		// Defaults are applied first so that MDOInit.Init sees the N flags already in place.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Maps each index from 1 to 18 to its setter. Any other value, such as 0 or 19, goes to
		// the base class.
		if (Idx == PRIVILEGIO_IDUTENTE)
			setIDUTENTE(NewValue);
		else
		if (Idx == PRIVILEGIO_IDAPPLICAZIO)
			setIDAPPLICAZIO(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVILEGI)
			setPRIVILEGI(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVREAD)
			setPRIVREAD(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVEXECUTE)
			setPRIVEXECUTE(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVINSERT)
			setPRIVINSERT(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVUPDATE)
			setPRIVUPDATE(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVDELETE)
			setPRIVDELETE(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPRINT)
			setPRIVPRINT(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVEXPORT)
			setPRIVEXPORT(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVEMAIL)
			setPRIVEMAIL(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPERS1)
			setPRIVPERS1(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPERS2)
			setPRIVPERS2(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPERS3)
			setPRIVPERS3(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPERS4)
			setPRIVPERS4(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVPERS5)
			setPRIVPERS5(NewValue);
		else
		if (Idx == PRIVILEGIO_PRIVDATIP)
			setPRIVDATIP(NewValue);
		else
		if (Idx == PRIVILEGIO_KORDAPP)
			setKORDAPP(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		// Passes straight to the base class; the metadata declares zero other properties for this
		// document.
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx,NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	// OnSQLQuery support
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	public  void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// Six SQL pieces would be joined in order. Every slot of this new array starts null, so as
		// written the test below fails and the base class builds the statement.
		String SqlText[] = new String[6];
	
		// Default
		if (SqlText[0] != null)
		{	
			StringBuffer SQL = new StringBuffer();
			for (int i = 0; i < 6; i++)
			{
				if (SqlText[i] != null) 
				{
					SQL.append(SqlText[i]);
					if (i == 2)
					{	
						IDVariant AddWC = new IDVariant();
						// After slot 2 is appended, OnSQLQuery is asked for an extra condition,
						// with 2 as the second argument, and a non-empty answer is attached.
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0)
						{
							// An empty slot 2 means there is no condition yet, so the text opens
							// with where; otherwise the condition is joined with and. For example,
							// slot 2 holding ID_UTENTE = 1 plus an answer PRIV_READ = 'Y' gives
							// ID_UTENTE = 1 and PRIV_READ = 'Y'.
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
		else
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}
	}

	// Internal validation support
	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is handed entirely to MDOInit, with the reason code and error flag passed
		// through unchanged.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	// DBProperties support
	public String GetDBExpr(int PropIdx)
	{
		// Returns an empty expression for every property index.
		return "";
	}

	//Class Factory
	static public Privilegio CreatePrivilegio()
	{
		return CreatePrivilegio(null,null);
	}

	static public Privilegio CreatePrivilegio(Object mainfrm, Object imdb)
	{
		return CreatePrivilegio(mainfrm,imdb,null);
	}
	static public Privilegio CreatePrivilegio(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Privilegio newobj = null;

		// With no class name set, the arguments are cast and passed to the constructor, so an
		// argument of another type causes a ClassCastException.
		if (ClassName == null)
		{
			newobj = new Privilegio((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// The third argument is used only as a fallback entry point. If both are null, the
			// method returns null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
		
			if (mainfrm != null) 
			{	
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name such as
				// Comp.Sub.MyPriv is split at the last dot into component Comp.Sub and document
				// MyPriv.
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj =  (Privilegio) app.CreateDocument( ClassName);				
				}
				else
				{
					//Get Component NameSpace from concrete class name (full name)
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					//Retrieve required component
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj =  (Privilegio) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					
					}
					else
					{
						// A missing component is logged with the namespace and the class name, and
						// null is returned to the caller.
						app.getDTTObj().AddMsg(1, "", 191, "CreatePrivilegio", "Can't find component " + CompNameSpace + " while handling Privilegio class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
			
		return newobj;
	}

	static public synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Privilegio();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The lock is on the single shared property object, because the metadata is common to all
		// instances. The index comes from PropIdx.intValue().
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow receives the form name from the metadata and may replace it. An empty result
		// means no form is opened and null is returned.
		OnShow(ClassName);
		
		if (ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(), OpenAs, this);
		} 
		else
			return null;
	}

	static public boolean IsMyInstance(Object obj)
	{
		return (obj instanceof Privilegio);
	}

	static public String GetClassName(boolean FullName)
	{
		if (FullName)
			return Privilegio.class.getName();
		else
		{
			// Short names drop the package and its dot, so ValleRio.Privilegio becomes Privilegio,
			// but only when Glb.ClassWithPackage returns true for this class.
			if (Glb.ClassWithPackage(Privilegio.class))
				return Privilegio.class.getName().substring(Privilegio.class.getPackage().getName().length()+1);
			else
				return Privilegio.class.getName();
		}
	}

	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
	{
		// Forwards to the entry point's doc helper when one is set; otherwise the hook does
		// nothing. OnGetNamedPropertyDefinition below works the same way.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) 
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}



	public IDVariant getPrivilegeDescription()
	{
		StringBuffer _sql = new StringBuffer(); int TransCount = 0;
		int ReturnStatus = 0;

		
		try
		{
			TransCount = 0;
			//Declare variables
			IDVariant v_PRIVILDESCRI = new IDVariant(0, 5);
			// Checks PRIVPERS1 to PRIVPERS4 in order. Each flag equal to Y adds one text through
			// SH.Concat, which also receives ", " and the toolbox object's MainFrm and IMDB.
			if (getPRIVPERS1().equals(new IDVariant("Y"), true))
			{
				// The nested conditional compares the constant 1 against N, 1, 2 and so on, so
				// here it selects NeededPrivilege Pers1. The branches below do the same with 2, 3
				// and 4.
				v_PRIVILDESCRI = SH.Concat(v_PRIVILDESCRI, ( new IDVariant("1").equals(new IDVariant("N")) ? new IDVariant("NeededPrivilege None") : (new IDVariant("1").equals(new IDVariant("1")) ? new IDVariant("NeededPrivilege Pers1") : (new IDVariant("1").equals(new IDVariant("2")) ? new IDVariant("NeededPrivilege Pers2") : (new IDVariant("1").equals(new IDVariant("3")) ? new IDVariant("NeededPrivilege Pers3") : (new IDVariant("1").equals(new IDVariant("4")) ? new IDVariant("NeededPrivilege Pers4") : (new IDVariant("1").equals(new IDVariant("5")) ? new IDVariant("NeededPrivilege Pers5") : new IDVariant())))))), new IDVariant(", "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
			}
			if (getPRIVPERS2().equals(new IDVariant("Y"), true))
			{
				v_PRIVILDESCRI = SH.Concat(v_PRIVILDESCRI, ( new IDVariant("2").equals(new IDVariant("N")) ? new IDVariant("NeededPrivilege None") : (new IDVariant("2").equals(new IDVariant("1")) ? new IDVariant("NeededPrivilege Pers1") : (new IDVariant("2").equals(new IDVariant("2")) ? new IDVariant("NeededPrivilege Pers2") : (new IDVariant("2").equals(new IDVariant("3")) ? new IDVariant("NeededPrivilege Pers3") : (new IDVariant("2").equals(new IDVariant("4")) ? new IDVariant("NeededPrivilege Pers4") : (new IDVariant("2").equals(new IDVariant("5")) ? new IDVariant("NeededPrivilege Pers5") : new IDVariant())))))), new IDVariant(", "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
			}
			if (getPRIVPERS3().equals(new IDVariant("Y"), true))
			{
				v_PRIVILDESCRI = SH.Concat(v_PRIVILDESCRI, ( new IDVariant("3").equals(new IDVariant("N")) ? new IDVariant("NeededPrivilege None") : (new IDVariant("3").equals(new IDVariant("1")) ? new IDVariant("NeededPrivilege Pers1") : (new IDVariant("3").equals(new IDVariant("2")) ? new IDVariant("NeededPrivilege Pers2") : (new IDVariant("3").equals(new IDVariant("3")) ? new IDVariant("NeededPrivilege Pers3") : (new IDVariant("3").equals(new IDVariant("4")) ? new IDVariant("NeededPrivilege Pers4") : (new IDVariant("3").equals(new IDVariant("5")) ? new IDVariant("NeededPrivilege Pers5") : new IDVariant())))))), new IDVariant(", "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
			}
			if (getPRIVPERS4().equals(new IDVariant("Y"), true))
			{
				v_PRIVILDESCRI = SH.Concat(v_PRIVILDESCRI, ( new IDVariant("4").equals(new IDVariant("N")) ? new IDVariant("NeededPrivilege None") : (new IDVariant("4").equals(new IDVariant("1")) ? new IDVariant("NeededPrivilege Pers1") : (new IDVariant("4").equals(new IDVariant("2")) ? new IDVariant("NeededPrivilege Pers2") : (new IDVariant("4").equals(new IDVariant("3")) ? new IDVariant("NeededPrivilege Pers3") : (new IDVariant("4").equals(new IDVariant("4")) ? new IDVariant("NeededPrivilege Pers4") : (new IDVariant("4").equals(new IDVariant("5")) ? new IDVariant("NeededPrivilege Pers5") : new IDVariant())))))), new IDVariant(", "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
			}
			return v_PRIVILDESCRI;
		}
		catch (Exception _e)
		{
			// Errors are reported through the entry point's error object, and an empty value is
			// returned instead.
			this.MainFrm.ErrObj.ProcError("Privilegio", "getPrivilegeDescription", _e);
		}
		return new IDVariant();
	}
	public static IDCollection getCollection(IDVariant idUtente, IDVariant idApplicazione, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _sql = new StringBuffer(); int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			//Declare variables
			IDVariant v_IDUTENISNULL = null;
			// Each flag records whether its ID is null. The flags are rendered into the SQL so the
			// database picks one of the four alternatives.
			v_IDUTENISNULL = new IDVariant(IDL.IsNull(idUtente));
			IDVariant v_IDAPPLISNULL = null;
			v_IDAPPLISNULL = new IDVariant(IDL.IsNull(idApplicazione));
			IDCollection v_FILTEREDCOLL = new IDCollection();
			v_FILTEREDCOLL.Clear();
			v_FILTEREDCOLL.ClearSort();
			Privilegio _doc = new Privilegio(MainFrm, IMDB);
			// The condition has four alternatives. A user only gives ID_UTENTE = user, an
			// application only gives ID_APPLICAZIONE = app, both give both tests, and neither
			// gives every row through 1 = 1. For example, user 7 with a null application keeps the
			// rows of user 7 for all applications.
			_sql = new StringBuffer("((NOT ("+(IDL.CSql(v_IDUTENISNULL,5,MainFrm.QualibusDBObject.DBO()))+") AND "+(IDL.CSql(v_IDAPPLISNULL,5,MainFrm.QualibusDBObject.DBO()))+" AND ID_UTENTE = "+IDL.CSql(idUtente,1,MainFrm.QualibusDBObject.DBO())+") OR ((NOT ("+IDL.CSql(v_IDAPPLISNULL,5,MainFrm.QualibusDBObject.DBO())+") AND "+(IDL.CSql(v_IDUTENISNULL,5,MainFrm.QualibusDBObject.DBO()))+" AND ID_APPLICAZIONE = "+IDL.CSql(idApplicazione,1,MainFrm.QualibusDBObject.DBO())+")) OR (NOT ("+IDL.CSql(v_IDUTENISNULL,5,MainFrm.QualibusDBObject.DBO())+") AND NOT ("+IDL.CSql(v_IDAPPLISNULL,5,MainFrm.QualibusDBObject.DBO())+") AND ID_UTENTE = "+IDL.CSql(idUtente,1,MainFrm.QualibusDBObject.DBO())+" AND ID_APPLICAZIONE = "+IDL.CSql(idApplicazione,1,MainFrm.QualibusDBObject.DBO())+") OR ("+IDL.CSql(v_IDUTENISNULL,5,MainFrm.QualibusDBObject.DBO())+" AND "+IDL.CSql(v_IDAPPLISNULL,5,MainFrm.QualibusDBObject.DBO())+" AND 1 = 1))");
			// This document is used only to run the load into the new collection with the built
			// condition.
			_doc.LoadCollectionBE(v_FILTEREDCOLL, false, 0, _sql.toString());
			return v_FILTEREDCOLL;
		}
		catch (Exception _e)
		{
			// On failure the error goes to ProcError and null is returned, so callers must handle
			// a missing collection.
			MainFrm.ErrObj.ProcError("Privilegio", "getCollection", _e);
		}
		return null;
	}

	// Custom Methods code
	
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		StringBuffer _sql = new StringBuffer(); int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
		}
		catch (Exception _e)
		{
			// Any exception in the body is reported through the entry point's error object under
			// this class and method name, rather than thrown.
			MainFrm.ErrObj.ProcError("Privilegio", "AfterLoad", _e);
		}
	}
}
