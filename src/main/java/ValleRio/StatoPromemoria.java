/*
 * Defines a database-backed document for the reminder-status table DIS_STATI_PROMEMORIA, with
 * sixteen properties. These are a primary key, an old id, an ordering field, a description, a
 * sequence number and eleven one-character flags. A lazily built static metadata object describes
 * each property's column, type, length and default. All instances share it, and SetPropertyConcept
 * and GetMD's InitMetadata call work on it. SetMainFrm binds an instance to its web entry point
 * and in-memory database. After that, defaults, database connections, helper callbacks and lookups
 * go through that entry point. The CreateStatoPromemoria factories build instances either directly
 * or, after SetClassName, through the application's or a component's document factory.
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
 * Property values live in the inherited aVars array, allocated on first binding, while the column
 * layout comes from the static metadata.
 */
public class StatoPromemoria  extends IDDocument
{

	/**
	 * Assigned only on the first SetMainFrm call that reaches the binding block; later calls never
	 * replace it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced on each binding pass, including passes triggered by a larger in-memory database.
	 */
	private IMDBObj IMDB;


	// Class Name
	private static String ClassName=null;    

		
	// Property List

	public static int STATOPROMEMO_IDSTATOPROME = 1;
	/**
	 * The constants run 1 to 16 in the same order GetDOMD_StatoPromemoria registers the properties
	 * with SetProp, and SetPropByIndex dispatches on them.
	 */
	public static int STATOPROMEMO_OLDID = 2;
	public static int STATOPROMEMO_KORDAPP = 3;
	public static int STATOPROMEMO_DESCSTATPROM = 4;
	public static int STATOPROMEMO_SEQUENZA = 5;
	public static int STATOPROMEMO_ANACLIFOR = 6;
	public static int STATOPROMEMO_ANAPERSONALE = 7;
	public static int STATOPROMEMO_PROGETTI = 8;
	public static int STATOPROMEMO_PRIVATI = 9;
	public static int STATOPROMEMO_EVENTI = 10;
	public static int STATOPROMEMO_ANAFUNZIONI = 11;
	public static int STATOPROMEMO_ORGANIGRAMMI = 12;
	public static int STATOPROMEMO_OIT = 13;
	public static int STATOPROMEMO_ANAIS = 14;
	public static int STATOPROMEMO_ANAARTICOLI = 15;
	public static int STATOPROMEMO_VALCONTI = 16;

	// Properties and Collections sizes	
	public static int MAX_VARS = 16, BASE_VARS = 0;
	/**
	 * With BASE_VARS at 0, SetMainFrm sizes aVars to MAX_VARS, sixteen slots, one for each
	 * property constant.
	 */
	public static int BASE_COLLS = 0;

	// Document State
public IDVariant  getIDSTATOPROME() { return (IDVariant) GetPropDirect( STATOPROMEMO_IDSTATOPROME );  }

/**
 * Each getter reads its slot by index constant through GetPropDirect, and each setter writes it
 * through ChangePropDirect. SetPropByIndex routes index-based writes to these same setters.
 */
public void setIDSTATOPROME( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_IDSTATOPROME, NewValue, false);  }

public IDVariant  getOLDID() { return (IDVariant) GetPropDirect( STATOPROMEMO_OLDID );  }

public void setOLDID( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_OLDID, NewValue, false);  }

public IDVariant  getKORDAPP() { return (IDVariant) GetPropDirect( STATOPROMEMO_KORDAPP );  }

public void setKORDAPP( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_KORDAPP, NewValue, false);  }

public IDVariant  getDESCSTATPROM() { return (IDVariant) GetPropDirect( STATOPROMEMO_DESCSTATPROM );  }

public void setDESCSTATPROM( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_DESCSTATPROM, NewValue, false);  }

public IDVariant  getSEQUENZA() { return (IDVariant) GetPropDirect( STATOPROMEMO_SEQUENZA );  }

public void setSEQUENZA( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_SEQUENZA, NewValue, false);  }

public IDVariant  getANACLIFOR() { return (IDVariant) GetPropDirect( STATOPROMEMO_ANACLIFOR );  }

public void setANACLIFOR( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ANACLIFOR, NewValue, false);  }

public IDVariant  getANAPERSONALE() { return (IDVariant) GetPropDirect( STATOPROMEMO_ANAPERSONALE );  }

public void setANAPERSONALE( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ANAPERSONALE, NewValue, false);  }

public IDVariant  getPROGETTI() { return (IDVariant) GetPropDirect( STATOPROMEMO_PROGETTI );  }

public void setPROGETTI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_PROGETTI, NewValue, false);  }

public IDVariant  getPRIVATI() { return (IDVariant) GetPropDirect( STATOPROMEMO_PRIVATI );  }

public void setPRIVATI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_PRIVATI, NewValue, false);  }

public IDVariant  getEVENTI() { return (IDVariant) GetPropDirect( STATOPROMEMO_EVENTI );  }

public void setEVENTI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_EVENTI, NewValue, false);  }

public IDVariant  getANAFUNZIONI() { return (IDVariant) GetPropDirect( STATOPROMEMO_ANAFUNZIONI );  }

public void setANAFUNZIONI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ANAFUNZIONI, NewValue, false);  }

public IDVariant  getORGANIGRAMMI() { return (IDVariant) GetPropDirect( STATOPROMEMO_ORGANIGRAMMI );  }

public void setORGANIGRAMMI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ORGANIGRAMMI, NewValue, false);  }

public IDVariant  getOIT() { return (IDVariant) GetPropDirect( STATOPROMEMO_OIT );  }

public void setOIT( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_OIT, NewValue, false);  }

public IDVariant  getANAIS() { return (IDVariant) GetPropDirect( STATOPROMEMO_ANAIS );  }

public void setANAIS( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ANAIS, NewValue, false);  }

public IDVariant  getANAARTICOLI() { return (IDVariant) GetPropDirect( STATOPROMEMO_ANAARTICOLI );  }

public void setANAARTICOLI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_ANAARTICOLI, NewValue, false);  }

public IDVariant  getVALCONTI() { return (IDVariant) GetPropDirect( STATOPROMEMO_VALCONTI );  }

public void setVALCONTI( IDVariant NewValue ) {  ChangePropDirect(STATOPROMEMO_VALCONTI, NewValue, false);  }

	
	// Public Constructor to be called by CreateStatoPromemoria ClassFactory
	
public static void ImdbInit(IMDBObj IMDB) {
}

public StatoPromemoria() {
	super();
}

/**
 * A null entry point leaves the document unbound until SetMainFrm is called later; the imdb
 * argument is then ignored.
 */
public StatoPromemoria(MyWebEntryPoint w, IMDBObj imdb) {
	super();
	if(w!=null)
		SetMainFrm(w, imdb);
}

	// SetMainFrm
	
public void SetMainFrm( Object mainfrm, Object imdb )
{
	// Rebinding happens only when a non-null database is offered and either none is held yet or
	// the new one reports a larger DBSize. For example, with a current size of 10, an offer of 12
	// rebinds and an offer of 8 does not.
	boolean IMDBChanged=false;
	if(imdb!=null)
		IMDBChanged = (IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize());  
	if(MainFrm==null||IMDBChanged)
	{
		if(MainFrm==null)
			this.MainFrm=(MyWebEntryPoint)mainfrm;
		// On a first binding with a null imdb, this stores null.
		IMDB= (IMDBObj)imdb; 

		// Needed. Set Document Data Members (Static Members)
		if( aVars==null )
		{
			// Allocated once per instance, so MyMDOInit.Initialize also runs only on the first
			// binding.
			aVars = new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);			
		}	
	
		DOMDObj MD = (DOMDObj )this.GetMD();
		// Collections are numbered from 1 through GetNumColl; the static metadata sets that count
		// to 0.
		for(int i = 1;i<=MD.GetNumColl();i++)
		{
			IDCollection c = this.GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
 			c.set_imdb(imdb);
		}

		// The base class is told about the binding only after local fields and collections are
		// updated.
		super.SetMainFrm(mainfrm, imdb);
	}
}

public Object GetMainFrm()
{
	return this.MainFrm;
}

public IDDocHelper GetDocHelper()
{
	// Every accessor that reaches through MainFrm returns null while the document is unbound.
	if(MainFrm!=null)
		return MainFrm.DocHelper;
	return null;
}

public Object GetIMDB()
{
	return this.IMDB;
}

	// Needed. SetRefreshUI Flag for Current Document/Collection
	// ( Current document has been recognized as part of cascading update which may involve data visualized in UI )
	
public void RefreshUI()
{	
	// Only sets the flag on the entry point; an unbound document does nothing.
	if(MainFrm!=null)
		MainFrm.set_RefreshUI(true);	
}

public LinkedList GetModifiedList() { 
	if(MainFrm!=null)
		return MainFrm.DOModifiedList;	
	return null;
}	

public HashMap GetSchemaCache() { 
	if(MainFrm!=null)
		return MainFrm.SchemaCache;	
	return null;
}	


	// Needed. GetDBObj
	
public IDConnection GetDBObj(boolean Open)
{
	// Any exception, including the one from a null MainFrm, falls back to the base class
	// connection. Open chooses between DBO() and GetDB().
	try {
		if(Open)
			return MainFrm.QualibusDBObject.DBO();
		else
			return MainFrm.QualibusDBObject.GetDB();
	} catch(Exception e) {
		return super.GetDBObj(Open);
	}
}
	// Needed. GetDOMD_StatoPromemoria
	
private static DOMDObj MDOStatoPromemoria = null;
/**
 * Built once and cached for the whole class; synchronization keeps concurrent first callers from
 * building two copies.
 */
public static synchronized DOMDObj GetDOMD_StatoPromemoria( )
{
	if(MDOStatoPromemoria!=null)
		return MDOStatoPromemoria;

	MDOStatoPromemoria = new DOMDObj();

	MDOStatoPromemoria.ObjTag = "StatoPromemoria";
	MDOStatoPromemoria.ObjGUID = "484A02DC-A161-4FF8-86F7-1B8AF916AF5E";
	
	MDOStatoPromemoria.UIName = "Stato Promemoria";
	MDOStatoPromemoria.Services = 0;
	MDOStatoPromemoria.BaseProps = 0;
	MDOStatoPromemoria.BaseOtherProps = 0;
	MDOStatoPromemoria.BaseColls = 0;

	MDOStatoPromemoria.DBCode = "DIS_STATI_PROMEMORIA";
	MDOStatoPromemoria.DBSchema = "QualibusUnitTests..";
	MDOStatoPromemoria.SequenceCode = "DIS_STATI_PROMEMORIA_$F";
	MDOStatoPromemoria.DBType = 256;
	// Both queries use the ~~IDSTATOPROMEMORIA~~ placeholder. The first looks up this table by
	// key; the second looks for DIS_PROMEMORIA rows that reference the same status id.
	MDOStatoPromemoria.AddQuery("F5FBFC4F-DED9-4430-82BB-80C2C1D1A248","StatiPromemoria_PK","select 1 from DIS_STATI_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~","~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~",1);
	MDOStatoPromemoria.AddQuery("860A5BC5-CECC-4F26-B17D-5B6C0E327FC2","Promemoria_FK_DIS_PROMEMORIA02","select 1 from DIS_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~","Promemoria§~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~",4);

	// DOMD Fill
	MDOStatoPromemoria.SetNumProp(16);
	MDOStatoPromemoria.SetNumOtherProp(0);

	DOMDProp MDP;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "IDSTATOPROME";
	MDP.Name = "IDSTATOPROMEMORIA";
	MDP.UIName = "ID STATO PROMEMORIA";
	MDP.GUID = "D82B76A6-AB74-46AD-8B58-00BAF95D5421";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "ID_STATO_PROMEMORIA";
	// The key column, mapped to ID_STATO_PROMEMORIA and declared non-nullable.
	MDP.PK = true;
	MDP.Nullable = false;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(2, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "OLDID";
	MDP.Name = "OLDID";
	MDP.UIName = "OLD ID";
	MDP.GUID = "06EE36F7-73D5-4FE1-BA51-B2BB871ADB5B";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "OLD_ID";

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(3, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "KORDAPP";
	MDP.Name = "KORDAPP";
	MDP.UIName = "KORD APP";
	MDP.GUID = "C922B3D5-C60F-4A2B-AE06-F99ADB45D16A";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "KORD_APP";

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(4, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "DESCSTATPROM";
	MDP.Name = "DESCRSTATOPROMEMORIA";
	MDP.UIName = "DESCR STATO PROMEMORIA";
	MDP.GUID = "09990679-77D2-463F-B56E-AAD89F752F31";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 80;
	MDP.vScale = 0;
	MDP.DBCode = "DESCR_STATO_PROMEMORIA";
	MDP.Nullable = false;
	// Marks the description as the property that describes a row; InternalValidate also rejects it
	// when empty.
	MDP.DescribeRow = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(5, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "SEQUENZA";
	MDP.Name = "SEQUENZA";
	MDP.UIName = "SEQUENZA";
	MDP.GUID = "269605DF-FF86-4E55-B39F-21BBE6F4A819";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "SEQUENZA";
	MDP.Nullable = false;
	// Properties 5 to 16 are flagged HasDefault, and InitDefaults supplies exactly those twelve
	// values.
	MDP.HasDefault = true;


	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(6, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "ANACLIFOR";
	MDP.Name = "ANACLIFOR";
	MDP.UIName = "ANACLIFOR";
	MDP.GUID = "E7D0C038-57CE-4A74-8820-57DA3BA5B646";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ANACLIFOR";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(7, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "ANAPERSONALE";
	MDP.Name = "ANAPERSONALE";
	MDP.UIName = "ANAPERSONALE";
	MDP.GUID = "AF556E1C-160A-431A-A04B-453447E3B2FC";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ANAPERSONALE";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(8, MDP);
	MDP.Index = 8;
	MDP.ObjTag = "PROGETTI";
	MDP.Name = "PROGETTI";
	MDP.UIName = "PROGETTI";
	MDP.GUID = "A8FCF31B-9B01-4C3A-9F47-E1E5D77C59CB";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "PROGETTI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(9, MDP);
	MDP.Index = 9;
	MDP.ObjTag = "PRIVATI";
	MDP.Name = "PRIVATI";
	MDP.UIName = "PRIVATI";
	MDP.GUID = "69698C4B-B99A-4BB8-887E-1484C87B8657";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "PRIVATI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(10, MDP);
	MDP.Index = 10;
	MDP.ObjTag = "EVENTI";
	MDP.Name = "EVENTI";
	MDP.UIName = "EVENTI";
	MDP.GUID = "4BB92817-507A-4BA7-9124-6CCA90DAFB59";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "EVENTI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(11, MDP);
	MDP.Index = 11;
	MDP.ObjTag = "ANAFUNZIONI";
	MDP.Name = "ANAFUNZIONI";
	MDP.UIName = "ANAFUNZIONI";
	MDP.GUID = "70A3816E-79B2-4A7B-830C-88772E7B008D";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ANAFUNZIONI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(12, MDP);
	MDP.Index = 12;
	MDP.ObjTag = "ORGANIGRAMMI";
	MDP.Name = "ORGANIGRAMMI";
	MDP.UIName = "ORGANIGRAMMI";
	MDP.GUID = "DC0B5EEF-184F-41A3-9651-0F8692FE755C";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ORGANIGRAMMI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(13, MDP);
	MDP.Index = 13;
	MDP.ObjTag = "OIT";
	MDP.Name = "OIT";
	MDP.UIName = "OIT";
	MDP.GUID = "CFECB223-657C-49A2-9076-B4A47D34839C";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "OIT";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(14, MDP);
	MDP.Index = 14;
	MDP.ObjTag = "ANAIS";
	MDP.Name = "ANAIS";
	MDP.UIName = "ANAIS";
	MDP.GUID = "18052631-B225-4AAE-B809-3B0E4A495D90";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ANAIS";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(15, MDP);
	MDP.Index = 15;
	MDP.ObjTag = "ANAARTICOLI";
	MDP.Name = "ANAARTICOLI";
	MDP.UIName = "ANAARTICOLI";
	MDP.GUID = "FD0106ED-5137-4583-B722-B5EB460219F4";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ANAARTICOLI";
	MDP.Nullable = false;
	MDP.HasDefault = true;

	MDP = new DOMDProp(); MDOStatoPromemoria.SetProp(16, MDP);
	MDP.Index = 16;
	MDP.ObjTag = "VALCONTI";
	MDP.Name = "VALCONTI";
	MDP.UIName = "VALCONTI";
	MDP.GUID = "C1485F15-B21A-44F5-810A-32CC859F32C9";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "VALCONTI";
	MDP.Nullable = false;
	MDP.HasDefault = true;


	// No child collections are declared, so the collection loop in SetMainFrm finds nothing to
	// bind here.
	MDOStatoPromemoria.SetNumColl(0);

	return(MDOStatoPromemoria);
}
	
	// When requested inizializes Metadatas of Instance Object

@Override
public DOMDObj GetMD()
{
	// Every call runs IOTConnector.InitMetadata on the shared metadata object with this instance's
	// entry point before returning it.
	DOMDObj md = GetDOMD_StatoPromemoria();
	IOTConnector.InitMetadata(this.GetMainFrm(),md);
	return md;
}

public DOMDObj GetMD(String ClassName)
{
	try{
		// Looks up metadata for any class by name; on failure the error goes to stderr and null is
		// returned.
		return (DOMDObj)MyMDOInit.GetMetaData(ClassName);
	}catch(Exception e)
	{
		System.err.println("[StatoPromemoria.GetMD] Exception while computing MetaData: "+e);
	}
	return null;
}

public IDDocument CreateDocument(String ClassName)
{
	try{
		// The local factory is tried first, and the bound entry point is tried only when it
		// returns null.
		IDDocument d = MyMDOInit.CreateDocument(ClassName);	
		if( d==null )
		{
			if( this.MainFrm!=null )
			{		
				d = MainFrm.CreateDocument(ClassName);
			}
		}		
		// When neither factory yields a document, this call on null throws. The catch then logs it
		// and returns null.
		d.SetMainFrm(MainFrm, IMDB);
		return d;
	}catch(Exception e)
	{
		System.err.println("[StatoPromemoria.CreateDocument] Exception while creating document: "+e);
	}
	return null;
}

public void InitDefaults() {
		
	// SEQUENZA starts at 1 and every flag starts at "N"; the base class defaults run afterwards.
	setSEQUENZA( new IDVariant(1L) ); 
	setANACLIFOR( new IDVariant("N") ); 
	setANAPERSONALE( new IDVariant("N") ); 
	setPROGETTI( new IDVariant("N") ); 
	setPRIVATI( new IDVariant("N") ); 
	setEVENTI( new IDVariant("N") ); 
	setANAFUNZIONI( new IDVariant("N") ); 
	setORGANIGRAMMI( new IDVariant("N") ); 
	setOIT( new IDVariant("N") ); 
	setANAIS( new IDVariant("N") ); 
	setANAARTICOLI( new IDVariant("N") ); 
	setVALCONTI( new IDVariant("N") ); 
	
	super.InitDefaults();
}
	
public void Init() throws Exception
{
	// Defaults must be applied before MDOInit.Init so that the shared initialization sees them.
	InitDefaults();

	MDOInit.Init(this);

	return;
}


public void SetPropByIndex(int Idx, IDVariant NewValue)
{
	// An index outside 1 to 16 reaches the base class at the end of the chain.
	if( Idx==STATOPROMEMO_IDSTATOPROME )
		setIDSTATOPROME(NewValue);
	else
	if( Idx==STATOPROMEMO_OLDID )
		setOLDID(NewValue);
	else
	if( Idx==STATOPROMEMO_KORDAPP )
		setKORDAPP(NewValue);
	else
	if( Idx==STATOPROMEMO_DESCSTATPROM )
		setDESCSTATPROM(NewValue);
	else
	if( Idx==STATOPROMEMO_SEQUENZA )
		setSEQUENZA(NewValue);
	else
	if( Idx==STATOPROMEMO_ANACLIFOR )
		setANACLIFOR(NewValue);
	else
	if( Idx==STATOPROMEMO_ANAPERSONALE )
		setANAPERSONALE(NewValue);
	else
	if( Idx==STATOPROMEMO_PROGETTI )
		setPROGETTI(NewValue);
	else
	if( Idx==STATOPROMEMO_PRIVATI )
		setPRIVATI(NewValue);
	else
	if( Idx==STATOPROMEMO_EVENTI )
		setEVENTI(NewValue);
	else
	if( Idx==STATOPROMEMO_ANAFUNZIONI )
		setANAFUNZIONI(NewValue);
	else
	if( Idx==STATOPROMEMO_ORGANIGRAMMI )
		setORGANIGRAMMI(NewValue);
	else
	if( Idx==STATOPROMEMO_OIT )
		setOIT(NewValue);
	else
	if( Idx==STATOPROMEMO_ANAIS )
		setANAIS(NewValue);
	else
	if( Idx==STATOPROMEMO_ANAARTICOLI )
		setANAARTICOLI(NewValue);
	else
	if( Idx==STATOPROMEMO_VALCONTI )
		setVALCONTI(NewValue);
	else
	super.SetPropByIndex(Idx, NewValue);
}

public Object GetOtherPropByIndex(int Idx)
{
	// No extra properties or collections are declared, so these three members defer entirely to
	// the base class.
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


public void GetMasterQuery( String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment )
{
}

@Override
public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc )
{
	// Six statement fragments, where slot 2 holds the where clause.
	String [] SqlText = new String[6];

	// No fixed value
	if( SqlText[0]==null )
	{
		// A null first fragment means there is no fixed statement, so the base class supplies the
		// value source.
		super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
		return; 
	}
	
	// Compose the statement
	StringBuffer SQL = new StringBuffer();

	for(int i=0; i<6; i++)
	{
		if( SqlText[i]==null )
			continue;

		SQL.append( SqlText[i] );

		// Where clause Append
		if( i==2 )
		{
			IDVariant AddWC = new IDVariant();
			DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
			if( AddWC.stringValue().length()>0 )
			{
				if( SqlText[i].length()==0 )
					SQL.append( " where ");
				else
					SQL.append( " and ");
				SQL.append( AddWC );
			}
		}
	}

	// Assign the SQL query
	SQLStmt.set(new IDVariant(SQL.toString()));
}

// Validation
	
public void InternalValidate(int Reason,IDVariant bError)
{
	// A non-null description equal to the empty string sets the error flag and records the column
	// rule text on the description property. A null description is left for the shared validation.
	if( (!IDL.IsNull(this.getDESCSTATPROM())) && this.getDESCSTATPROM().compareTo(new IDVariant(""),true)==0) {
		bError.set(IDVariant.TRUE);
		
		SetPropError(STATOPROMEMO_DESCSTATPROM, "([DESCR_STATO_PROMEMORIA]<>'')" );
		
	}

	// Shared validation always runs afterwards; it receives bError already set if the check above
	// failed.
	MDOInit.InternalValidate(this, Reason, bError);

	return;
}


	// Alternative GetDBExpr(PropId)

public String GetDBExpr(int PropIdx)
{
	// Returns an empty expression for every property index.
	return "";
}

public static StatoPromemoria CreateStatoPromemoria()
{
	return(CreateStatoPromemoria(null, null));
}


	// ClassFactory


public static StatoPromemoria CreateStatoPromemoria(Object mainfrm, Object imdb)
{
	return CreateStatoPromemoria(mainfrm, imdb, null);
}

public static StatoPromemoria CreateStatoPromemoria(Object mainfrm, Object imdb, Object mainfrmCF)
{
	StatoPromemoria newobj=null;

	// With no class name registered through SetClassName, the document is built directly with the
	// given entry point.
	if(ClassName==null)
			newobj = new StatoPromemoria((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	else
	{
		// Create the Object with internal Class Factory 
		if(mainfrm==null)
			mainfrm=mainfrmCF;
		if(mainfrm!=null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if(ClassName.lastIndexOf('.')==-1)
				{
					newobj = (StatoPromemoria)app.CreateDocument(ClassName);
				}
				else
				{
					// A dotted name is split at its last dot. "Comp.Ns.StatoX" gives the component
					// namespace "Comp.Ns" and the document name "StatoX".
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
						newobj = (StatoPromemoria)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						// An unknown component is reported through the application's DTT object,
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateStatoPromemoria", "Can't find component "+CompNameSpace+" while handling StatoPromemoria class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
	}

	return newobj;
}

public synchronized static void SetClassName(String cn)
{
	// Changes which path every later factory call takes, for all callers in the process.
	ClassName = cn;
}


public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
		DOMDProp MPR;

		// Keep Static Object Template Updated

		DOMDObj MD = GetDOMD_StatoPromemoria();
		// Writes into the shared static metadata, so the new concept is visible to every instance.
		// The lock is held on that single property object.
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
}

public WebForm Show(@SuppressWarnings("hiding") int OpenAs)
{
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	// OnShow may replace the form name held in the variant. An empty name after the hook means no
	// form is opened and null is returned.
	OnShow(ClassName);
	if(ClassName.stringValue().length()>0)
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
	else
		return null;
}


public static boolean IsMyInstance(Object obj)
{
	return obj instanceof StatoPromemoria;
}

public static String GetClassName(boolean FullName)
{
	// When FullName is false and Glb.ClassWithPackage is true, the package and its dot are cut
	// off. "ValleRio" is 8 characters, so substring(9) of "ValleRio.StatoPromemoria" gives
	// "StatoPromemoria".
	return FullName?StatoPromemoria.class.getName():(Glb.ClassWithPackage(StatoPromemoria.class)?StatoPromemoria.class.getName().substring(StatoPromemoria.class.getPackage().getName().length()+1):StatoPromemoria.class.getName());
}

public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,com.progamma.IDCachedRowSet RecordSet,IDVariant Error)
{
	// Both this hook and the next forward to the entry point's DocHelper when one is set.
	if(MainFrm.DocHelper != null)
		MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
	if(MainFrm.DocHelper != null)
		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
}

public void OnGetLKE(com.progamma.IDCachedRowSet RecordSet,IDVariant Level,IDVariant NullValue,IDVariant Skip,IDVariant Cancel, IDDocument CallerDocument)
{
	StringBuffer LkeSql = new StringBuffer();

	int TransCount=0;
	
			int ReturnStatus=0;
			
				try {
					TransCount = 0;
					
					// When called from a Promemoria, the lookup values come from that document
					if(CallerDocument!=null &&(Promemoria.IsMyInstance((IDDocument)(CallerDocument))))
					{
						Promemoria v_PROMEMORIA = null;
						v_PROMEMORIA = (Promemoria)CallerDocument;
						
							if(v_PROMEMORIA!=null)
							{
								IDCachedRowSet v_COMPURECOSET = null;
								v_COMPURECOSET = v_PROMEMORIA.computeStatoLookupRecordset();
								// Copies the caller's computed rows into the lookup result set
								// rather than running a query here.
								RecordSet.CopyFrom(v_COMPURECOSET);
							}
						
					}
					
				} catch(Exception e) {
					// Errors are reported under the procedure name OnGetSmartLookup, not OnGetLKE.
					MainFrm.ErrObj.ProcError("StatoPromemoria", "OnGetSmartLookup", e);
				}
	
}

}
