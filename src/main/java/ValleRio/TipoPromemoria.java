/*
 * Keeps one row of the DIS_TIPI_PROMEMORIA table as an in-memory document with eighteen
 * properties, each read and written by a 1-based index constant through GetPropDirect and
 * ChangePropDirect. Column, key and query metadata is built once, lazily, into a static DOMDObj
 * that every instance shares, and GetMD hands it out after IOTConnector.InitMetadata. An instance
 * must be bound to an entry point and an IMDB through SetMainFrm before it is used for database
 * access, events or helper calls, because those paths dereference MainFrm. New instances come from
 * CreateTipoPromemoria, which builds the class directly or, once SetClassName has stored a name,
 * asks the application or a named component to create it. Defaults, validation and the two lookup
 * hooks at the end fill and check the same indexed properties.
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

public class TipoPromemoria extends IDDocument {

	/**
	 * Assigned only on the first binding in SetMainFrm; later calls can swap IMDB but keep this
	 * frame, and several methods below dereference it without a null check.
	 */
	private MyWebEntryPoint MainFrm; // pointer to the main IS component that creates/uses the document
    /**
     * Replaced in SetMainFrm only when the new object reports a larger DBSize than the current
     * one.
     */
    private IMDBObj IMDB; // pointer to the IMDB object in use
    /**
     * When non-null, the factory creates the document by this name instead of with new; a dot
     * separates a component namespace from the document name.
     */
    private static String ClassName = null; // name, if any, to override the normal behavior of the Class Factory

    // class constants
    public static int             TIPOPROMEMOR_IDTIPOPROMEM       = 1;
    public static int             TIPOPROMEMOR_OLDID         = 2;
    public static int             TIPOPROMEMOR_KORDAPP         = 3;
    public static int             TIPOPROMEMOR_DESCTIPOPROM         = 4;
    public static int             TIPOPROMEMOR_DESCPROMDEFA         = 5;
    public static int             TIPOPROMEMOR_NOTIFICARESP         = 6;
    public static int             TIPOPROMEMOR_SEQUENZA         = 7;
    public static int             TIPOPROMEMOR_ANACLIFOR         = 8;
    public static int             TIPOPROMEMOR_ANAPERSONALE         = 9;
    public static int             TIPOPROMEMOR_PROGETTI         = 10;
    public static int             TIPOPROMEMOR_PRIVATI         = 11;
    public static int             TIPOPROMEMOR_EVENTI         = 12;
    public static int             TIPOPROMEMOR_ANAFUNZIONI         = 13;
    public static int             TIPOPROMEMOR_ORGANIGRAMMI         = 14;
    public static int             TIPOPROMEMOR_OIT         = 15;
    public static int             TIPOPROMEMOR_ANAIS         = 16;
    public static int             TIPOPROMEMOR_ANAARTICOLI         = 17;
    public static int             TIPOPROMEMOR_VALCONTI         = 18;
    /**
     * Sizes the aVars array allocated in SetMainFrm, so it must equal the highest property index
     * (18) or the last accessor would read past the array.
     */
    public static int MAX_VARS = 18;
    public static int BASE_VARS = 0;

    /**
     * No collections are declared, which matches SetNumColl(0) in the metadata builder.
     */
    public static int             BASE_COLLS = 0;
    
    /**
     * Filled by the first call to GetDOMD_TipoPromemoria and then shared by all instances, so any
     * change made to it at run time affects every document of this type.
     */
    private static DOMDObj MDOTipoPromemoria;

    
    
    //predefined accessors
    
    public IDVariant getIDTIPOPROMEM() {
      // Each getter reads the slot for its index constant, and each setter below passes the same
      // constant with false as the third argument of ChangePropDirect.
      return GetPropDirect( TIPOPROMEMOR_IDTIPOPROMEM);
    }
    public void setIDTIPOPROMEM(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_IDTIPOPROMEM, NewValue, false);
    }

    
    public IDVariant getOLDID() {
      return GetPropDirect( TIPOPROMEMOR_OLDID);
    }
    public void setOLDID(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_OLDID, NewValue, false);
    }

    
    public IDVariant getKORDAPP() {
      return GetPropDirect( TIPOPROMEMOR_KORDAPP);
    }
    public void setKORDAPP(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_KORDAPP, NewValue, false);
    }

    
    public IDVariant getDESCTIPOPROM() {
      return GetPropDirect( TIPOPROMEMOR_DESCTIPOPROM);
    }
    public void setDESCTIPOPROM(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_DESCTIPOPROM, NewValue, false);
    }

    
    public IDVariant getDESCPROMDEFA() {
      return GetPropDirect( TIPOPROMEMOR_DESCPROMDEFA);
    }
    public void setDESCPROMDEFA(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_DESCPROMDEFA, NewValue, false);
    }

    
    public IDVariant getNOTIFICARESP() {
      return GetPropDirect( TIPOPROMEMOR_NOTIFICARESP);
    }
    public void setNOTIFICARESP(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_NOTIFICARESP, NewValue, false);
    }

    
    public IDVariant getSEQUENZA() {
      return GetPropDirect( TIPOPROMEMOR_SEQUENZA);
    }
    public void setSEQUENZA(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_SEQUENZA, NewValue, false);
    }

    
    public IDVariant getANACLIFOR() {
      return GetPropDirect( TIPOPROMEMOR_ANACLIFOR);
    }
    public void setANACLIFOR(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ANACLIFOR, NewValue, false);
    }

    
    public IDVariant getANAPERSONALE() {
      return GetPropDirect( TIPOPROMEMOR_ANAPERSONALE);
    }
    public void setANAPERSONALE(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ANAPERSONALE, NewValue, false);
    }

    
    public IDVariant getPROGETTI() {
      return GetPropDirect( TIPOPROMEMOR_PROGETTI);
    }
    public void setPROGETTI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_PROGETTI, NewValue, false);
    }

    
    public IDVariant getPRIVATI() {
      return GetPropDirect( TIPOPROMEMOR_PRIVATI);
    }
    public void setPRIVATI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_PRIVATI, NewValue, false);
    }

    
    public IDVariant getEVENTI() {
      return GetPropDirect( TIPOPROMEMOR_EVENTI);
    }
    public void setEVENTI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_EVENTI, NewValue, false);
    }

    
    public IDVariant getANAFUNZIONI() {
      return GetPropDirect( TIPOPROMEMOR_ANAFUNZIONI);
    }
    public void setANAFUNZIONI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ANAFUNZIONI, NewValue, false);
    }

    
    public IDVariant getORGANIGRAMMI() {
      return GetPropDirect( TIPOPROMEMOR_ORGANIGRAMMI);
    }
    public void setORGANIGRAMMI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ORGANIGRAMMI, NewValue, false);
    }

    
    public IDVariant getOIT() {
      return GetPropDirect( TIPOPROMEMOR_OIT);
    }
    public void setOIT(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_OIT, NewValue, false);
    }

    
    public IDVariant getANAIS() {
      return GetPropDirect( TIPOPROMEMOR_ANAIS);
    }
    public void setANAIS(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ANAIS, NewValue, false);
    }

    
    public IDVariant getANAARTICOLI() {
      return GetPropDirect( TIPOPROMEMOR_ANAARTICOLI);
    }
    public void setANAARTICOLI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_ANAARTICOLI, NewValue, false);
    }

    
    public IDVariant getVALCONTI() {
      return GetPropDirect( TIPOPROMEMOR_VALCONTI);
    }
    public void setVALCONTI(IDVariant NewValue) {
    	ChangePropDirect( TIPOPROMEMOR_VALCONTI, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves MainFrm and IMDB null; SetMainFrm has to be called before database access or any hook
     * that dereferences MainFrm.
     */
    public TipoPromemoria() {
    }


    public TipoPromemoria(MyWebEntryPoint w, IMDBObj imdb) {
        // With a null frame the object stays unbound, which is what CreateTipoPromemoria() with no
        // arguments produces.
        if (w != null) // only bind to the main frame when one is given
        {
            SetMainFrm(w, imdb);
        }
    }


    public void SetMainFrm( Object mainfrm, Object imdb)  { // Initialize collections and other children
        // A change counts only when a non-null IMDB is supplied and either none is held yet or the
        // new one is bigger: current DBSize 10 and new 12 gives true, equal sizes give false, and
        // a null imdb is never a change.
        boolean IMDBChanged = ( imdb!=null && ((IMDB==null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())) );
        if ((MainFrm==null) || IMDBChanged) { // first binding, or a larger IMDB has been supplied
           // The frame is set once; a later call that only brings a larger IMDB keeps the existing
           // frame.
           if (MainFrm==null) { 
              MainFrm = (MyWebEntryPoint) mainfrm;
           }
           IMDB = (IMDBObj) imdb;
           // Allocates the 18 property slots and runs MyMDOInit.Initialize only when no slot array
           // exists yet, so repeated bindings do not reset values already stored.
           if (aVars==null) { // we are about to create the object by ourselves
              aVars = new IDVariant[ MAX_VARS+ BASE_VARS ];
              MyMDOInit.Initialize(this);
           }
           // With metadata declaring zero collections the loop body does not run; it would pass
           // the frame and IMDB on to each collection if any were added.
           DOMDObj MD = GetMD();
           // initialize the collections
           for (int i=1; i<=MD.GetNumColl(); i++) {
               IDCollection c = GetCollByIndex(i);
               c.set_MainFrm(MainFrm);
               c.set_imdb(imdb);
           }  
           // ... and child objects too
           super.SetMainFrm( mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm() {
      return MainFrm;
    }
    /**
     * Returns null while the document is unbound; GetModifiedList and GetSchemaCache follow the
     * same rule.
     */
    public IDDocHelper GetDocHelper() {
      if (MainFrm!=null) return MainFrm.DocHelper;
      return null;
    }
    public Object GetIMDB() {
      return IMDB;
    }

    public void RefreshUI()  {
      // Only sets a flag on the frame; does nothing when unbound.
      if (MainFrm!=null) MainFrm.set_RefreshUI( true);
    }
    public LinkedList GetModifiedList()  {
      if (MainFrm!=null) return MainFrm.DOModifiedList;
      return null;
    }
    public HashMap GetSchemaCache()  {
      if (MainFrm!=null) return MainFrm.SchemaCache;
      return null;
    }
    
    public IDConnection GetDBObj(boolean Open) {
    	try {
        	// Open true asks for DBO(), false for GetDB(); if MainFrm is null or either call
        	// throws, the exception is caught and the base class connection is returned instead.
        	return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    	} catch (Exception e) {
    		return super.GetDBObj(Open);
    	}
    }
    
    /**
     * Synchronized so concurrent first callers cannot build the metadata twice; every later call
     * returns the same cached object.
     */
    public static synchronized DOMDObj GetDOMD_TipoPromemoria() {

        if (MDOTipoPromemoria!=null)
            return MDOTipoPromemoria;
        
        MDOTipoPromemoria = new DOMDObj();

        DOMDObj  MDO = MDOTipoPromemoria;
        DOMDProp MDP;

        MDO.ObjTag     = "TipoPromemoria";
        MDO.ObjGUID    = "E9E16887-6D0E-40D6-B862-F8ED2B9B881B";
        MDO.UIName     = "Tipo Promemoria";
        MDO.Services   = 0;
        MDO.BaseProps  = 0;
        MDO.BaseOtherProps  = 0;
        MDO.BaseColls  = 0;
        // Table name used for persistence, with SequenceCode naming the sequence object for new
        // keys.
        MDO.DBCode     =  "DIS_TIPI_PROMEMORIA";
        MDO.DBSchema   =  "QualibusUnitTests..";    
        MDO.SequenceCode     =  "DIS_TIPI_PROMEMORIA_$F";    
        MDO.DBType = 256;


        // Primary key check: the ~~IDTIPOPROMEMORIA~~ placeholders stand for the property value,
        // so the select returns a row when that id already exists.
        MDO.AddQuery( "7ED49ABD-EFC4-4B21-86F1-E9AD88EF11C2",    "TipiPromemoria_PK",    "select 1 from DIS_TIPI_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~", "~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~", 1);
        // Returns a row while any DIS_PROMEMORIA record still refers to this type id; the mapping
        // is prefixed with the Promemoria document name.
        MDO.AddQuery( "197523B6-6D4F-4CCA-A76F-EA516E5265EF",    "Promemoria_FK_DIS_PROMEMORIA01",    "select 1 from DIS_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~"                   , "Promemoria\u00a7~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~"                  , 4);

        // Must equal the number of SetProp calls below and MAX_VARS.
        MDO.SetNumProp(18);
        MDO.SetNumOtherProp( 0);

        MDP= new DOMDProp(); MDO.SetProp( 1, MDP);
            MDP.Index=1;
            MDP.ObjTag="IDTIPOPROMEM"; MDP.Name="IDTIPOPROMEMORIA";  MDP.UIName="ID TIPO PROMEMORIA";        MDP.GUID="33605561-81F9-49C3-AD15-EC74A7592C32"; 
            // The only primary key column, and it may not be null.
            MDP.Visible=true; MDP.DataType=1; MDP.MaxLength=10; MDP.vScale=0; MDP.DBCode="ID_TIPO_PROMEMORIA"; MDP.PK=true; MDP.Nullable= false;

        MDP= new DOMDProp(); MDO.SetProp( 2, MDP);
            MDP.Index=2;
            MDP.ObjTag="OLDID"; MDP.Name="OLDID";  MDP.UIName="OLD ID";        MDP.GUID="77B43227-59C3-41ED-9ABF-F4EFD289F3E2"; 
            MDP.Visible=true; MDP.DataType=1; MDP.MaxLength=10; MDP.vScale=0; MDP.DBCode="OLD_ID";

        MDP= new DOMDProp(); MDO.SetProp( 3, MDP);
            MDP.Index=3;
            MDP.ObjTag="KORDAPP"; MDP.Name="KORDAPP";  MDP.UIName="KORD APP";        MDP.GUID="923854F9-E74D-494F-91C0-9A65FEBBF3F5"; 
            MDP.Visible=true; MDP.DataType=1; MDP.MaxLength=10; MDP.vScale=0; MDP.DBCode="KORD_APP";

        MDP= new DOMDProp(); MDO.SetProp( 4, MDP);
            MDP.Index=4;
            MDP.ObjTag="DESCTIPOPROM"; MDP.Name="DESCRTIPOPROMEMORIA";  MDP.UIName="DESCR TIPO PROMEMORIA";        MDP.GUID="51A8365B-FD6D-43EA-AF55-913BBAC29CC8"; 
            // DescribeRow marks this description as the column that describes a row; it is also
            // the column BeforeLookup fills.
            MDP.Visible=true; MDP.DataType=5; MDP.MaxLength=80; MDP.vScale=0; MDP.DBCode="DESCR_TIPO_PROMEMORIA"; MDP.DescribeRow=true;

        MDP= new DOMDProp(); MDO.SetProp( 5, MDP);
            MDP.Index=5;
            MDP.ObjTag="DESCPROMDEFA"; MDP.Name="DESCRPROMDEFAULT";  MDP.UIName="DESCR PROM DEFAULT";        MDP.GUID="E323CE12-7069-43BD-B767-3A145013AA71"; 
            MDP.Visible=true; MDP.DataType=5; MDP.MaxLength=1000; MDP.vScale=0; MDP.DBCode="DESCR_PROM_DEFAULT";

        MDP= new DOMDProp(); MDO.SetProp( 6, MDP);
            MDP.Index=6;
            MDP.ObjTag="NOTIFICARESP"; MDP.Name="NOTIFICARESP";  MDP.UIName="NOTIFICA RESP";        MDP.GUID="723A254C-9067-41A6-B66A-7A57DE1D61F6"; 
            // This flag and every DataType 12 property after it are one character long, not
            // nullable and declared with a default, which InitDefaults supplies as "N".
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="NOTIFICA_RESP"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 7, MDP);
            MDP.Index=7;
            MDP.ObjTag="SEQUENZA"; MDP.Name="SEQUENZA";  MDP.UIName="SEQUENZA";        MDP.GUID="1D38F9F6-1864-4A06-AC2E-E1AC1309CE1D"; 
            MDP.Visible=true; MDP.DataType=1; MDP.MaxLength=10; MDP.vScale=0; MDP.DBCode="SEQUENZA";

        MDP= new DOMDProp(); MDO.SetProp( 8, MDP);
            MDP.Index=8;
            MDP.ObjTag="ANACLIFOR"; MDP.Name="ANACLIFOR";  MDP.UIName="ANACLIFOR";        MDP.GUID="6931F8DE-DACD-4929-A2D0-592EB428FFF2"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ANACLIFOR"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 9, MDP);
            MDP.Index=9;
            MDP.ObjTag="ANAPERSONALE"; MDP.Name="ANAPERSONALE";  MDP.UIName="ANAPERSONALE";        MDP.GUID="026D5B9D-2D0C-4BB5-8C15-8D039A5973A3"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ANAPERSONALE"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 10, MDP);
            MDP.Index=10;
            MDP.ObjTag="PROGETTI"; MDP.Name="PROGETTI";  MDP.UIName="PROGETTI";        MDP.GUID="D4743F60-F6DB-41AD-9B8A-88E60E5AED16"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="PROGETTI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 11, MDP);
            MDP.Index=11;
            MDP.ObjTag="PRIVATI"; MDP.Name="PRIVATI";  MDP.UIName="PRIVATI";        MDP.GUID="F8FDD278-B027-4DC9-B585-77F284EC35C7"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="PRIVATI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 12, MDP);
            MDP.Index=12;
            MDP.ObjTag="EVENTI"; MDP.Name="EVENTI";  MDP.UIName="EVENTI";        MDP.GUID="47C1D3F7-85FA-4802-BF92-3060CD1B1DFB"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="EVENTI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 13, MDP);
            MDP.Index=13;
            MDP.ObjTag="ANAFUNZIONI"; MDP.Name="ANAFUNZIONI";  MDP.UIName="ANAFUNZIONI";        MDP.GUID="8A293A02-8D69-4224-93A8-6D7D8891E95A"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ANAFUNZIONI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 14, MDP);
            MDP.Index=14;
            MDP.ObjTag="ORGANIGRAMMI"; MDP.Name="ORGANIGRAMMI";  MDP.UIName="ORGANIGRAMMI";        MDP.GUID="36033D09-3526-42C3-A3A0-036878D2F042"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ORGANIGRAMMI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 15, MDP);
            MDP.Index=15;
            MDP.ObjTag="OIT"; MDP.Name="OIT";  MDP.UIName="OIT";        MDP.GUID="437B56BF-A426-4DC9-8231-8EB14E0ACBD3"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="OIT"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 16, MDP);
            MDP.Index=16;
            MDP.ObjTag="ANAIS"; MDP.Name="ANAIS";  MDP.UIName="ANAIS";        MDP.GUID="A3B4862C-6559-430C-AB8C-80C8866C9749"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ANAIS"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 17, MDP);
            MDP.Index=17;
            MDP.ObjTag="ANAARTICOLI"; MDP.Name="ANAARTICOLI";  MDP.UIName="ANAARTICOLI";        MDP.GUID="51BBFCD0-E757-4DFD-B6F6-57FF16400416"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="ANAARTICOLI"; MDP.Nullable= false; MDP.HasDefault=true;

        MDP= new DOMDProp(); MDO.SetProp( 18, MDP);
            MDP.Index=18;
            MDP.ObjTag="VALCONTI"; MDP.Name="VALCONTI";  MDP.UIName="VALCONTI";        MDP.GUID="3162AFE4-F776-47EE-B092-0F5A96063CFA"; 
            MDP.Visible=true; MDP.DataType=12; MDP.MaxLength=1; MDP.vScale=0; MDP.DBCode="VALCONTI"; MDP.Nullable= false; MDP.HasDefault=true;

        // Zero collections, which keeps the collection loop in SetMainFrm empty.
        MDO.SetNumColl( 0);
        return MDOTipoPromemoria;
    }

    /**
     * Get the MetaData for the current Document.
     * @return the <tt><b>DOMDObj</b></tt> instance containing the metadata for this object. 
     */
    public DOMDObj GetMD() {
        // The metadata object is cached, but InitMetadata is still run on each call with the
        // current frame.
        DOMDObj md = GetDOMD_TipoPromemoria();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Get specific a MetaData for a named Object.
     * @return the <tt><b>DOMDObj</b></tt> instance containing the metadata for the required object or <tt><b>null</b></tt> if it can't be computed.
     */
    public DOMDObj GetMD(String ClassName) {
    	try {
    		// Any exception is printed to standard error and turned into a null result, so callers
    		// must check for null.
    		return MyMDOInit.GetMetaData(ClassName);
    	} catch (Exception e) {
    		System.err.println("[TipoPromemoria.GetMD] Exception while computing MetaData: " + e);
    		return null;
    	}
    }

    /**
     * Create an instance of Document with the required name.
     * @param  ClassName      Document name to be created.
     * @return the newly created <tt><b>IDDocument</b></tt> reference, <tt><b>null</b></tt> if the required document can't be created.
     */
    public IDDocument CreateDocument(String ClassName) {
    	try {
    		// Tries the local initializer first and falls back to the frame's factory only when
    		// that returns null and a frame is bound; the new document is then bound to this
    		// document's frame and IMDB.
    		IDDocument d = MyMDOInit.CreateDocument(ClassName);
    		if ((d == null) && (MainFrm != null)) d= MainFrm.CreateDocument(ClassName);
    		d.SetMainFrm(MainFrm, IMDB);
    		return d;
    	} catch (Exception e) {
    		System.err.println("[TipoPromemoria.CreateDocument] Exception while creating document: " + e);
    		return null;
    	}
    }


    public void InitDefaults() {
    	// Twelve flag properties start as "N"; the base class defaults run last.
    	setNOTIFICARESP(new IDVariant("N"));
  	  setANACLIFOR(new IDVariant("N"));
  	  setANAPERSONALE(new IDVariant("N"));
  	  setPROGETTI(new IDVariant("N"));
  	  setPRIVATI(new IDVariant("N"));
  	  setEVENTI(new IDVariant("N"));
  	  setANAFUNZIONI(new IDVariant("N"));
  	  setORGANIGRAMMI(new IDVariant("N"));
  	  setOIT(new IDVariant("N"));
  	  setANAIS(new IDVariant("N"));
  	  setANAARTICOLI(new IDVariant("N"));
  	  setVALCONTI(new IDVariant("N"));
    	super.InitDefaults();
    }


    public void Init() throws Exception {
    	// Defaults are set before MDOInit.Init, so the initializer sees them and can override
    	// them.
    	InitDefaults();
        MDOInit.Init(this);
    }
    
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
         // Dispatches indices 1 to 18 to the typed setters; any other index goes to the base
         // class.
         if (Idx == TIPOPROMEMOR_IDTIPOPROMEM)
            setIDTIPOPROMEM(NewValue);
        else if (Idx == TIPOPROMEMOR_OLDID)
            setOLDID(NewValue);
        else if (Idx == TIPOPROMEMOR_KORDAPP)
            setKORDAPP(NewValue);
        else if (Idx == TIPOPROMEMOR_DESCTIPOPROM)
            setDESCTIPOPROM(NewValue);
        else if (Idx == TIPOPROMEMOR_DESCPROMDEFA)
            setDESCPROMDEFA(NewValue);
        else if (Idx == TIPOPROMEMOR_NOTIFICARESP)
            setNOTIFICARESP(NewValue);
        else if (Idx == TIPOPROMEMOR_SEQUENZA)
            setSEQUENZA(NewValue);
        else if (Idx == TIPOPROMEMOR_ANACLIFOR)
            setANACLIFOR(NewValue);
        else if (Idx == TIPOPROMEMOR_ANAPERSONALE)
            setANAPERSONALE(NewValue);
        else if (Idx == TIPOPROMEMOR_PROGETTI)
            setPROGETTI(NewValue);
        else if (Idx == TIPOPROMEMOR_PRIVATI)
            setPRIVATI(NewValue);
        else if (Idx == TIPOPROMEMOR_EVENTI)
            setEVENTI(NewValue);
        else if (Idx == TIPOPROMEMOR_ANAFUNZIONI)
            setANAFUNZIONI(NewValue);
        else if (Idx == TIPOPROMEMOR_ORGANIGRAMMI)
            setORGANIGRAMMI(NewValue);
        else if (Idx == TIPOPROMEMOR_OIT)
            setOIT(NewValue);
        else if (Idx == TIPOPROMEMOR_ANAIS)
            setANAIS(NewValue);
        else if (Idx == TIPOPROMEMOR_ANAARTICOLI)
            setANAARTICOLI(NewValue);
        else if (Idx == TIPOPROMEMOR_VALCONTI)
            setVALCONTI(NewValue);
        else {
            super.SetPropByIndex( Idx, NewValue);
        }
    }
    /**
     * No additional properties exist, so both the get and set of other properties go straight to
     * the base class.
     */
    public Object GetOtherPropByIndex(int Idx) { // we have no addons... 
         return  super.GetOtherPropByIndex( Idx);
    }
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex( Idx, NewValue);
    }
    public IDCollection GetCollByIndex(int Idx) {
          return  super.GetCollByIndex( Idx);
    }

    /**
     * Get a query for extracting selected fields from the referring master(s) document
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
    }



    
    /**
     * Builds a value-source statement by joining up to six SQL fragments, and right after the
     * third fragment (index 2) asks DummyDoc.OnSQLQuery, with type 2, for an extra where clause.
     */
    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

        StringBuffer SQL;
        String[] SqlText = new String[ 6 ];

        // When the first fragment is null the base class builds the statement instead.
        if (SqlText[ 0]==null) {
            super.GetValueSource(  SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        SQL = new StringBuffer();

        for (int i=0; i<6; i++)
            if (SqlText[ i] != null) {
                SQL.append( SqlText[ i]);
                if (i==2) { // add additional where clause, if any
                  IDVariant AddWC = new IDVariant();
                  DummyDoc.OnSQLQuery( new IDVariant( SQL.toString()), new IDVariant( 2L), AddWC);
                  // The extra clause is joined with " where " if fragment 2 is empty and with "
                  // and " otherwise; for example, fragment 2 "" and clause "X=1" give "... where
                  // X=1".
                  if (AddWC.stringValue().length()>0) {
                    if (SqlText[i].length()==0)
                      SQL.append( " where ");
                    else
                      SQL.append( " and ");
                    SQL.append( AddWC);
                  }
                }
            }
        // The result is returned through SQLStmt rather than as a return value.
        SQLStmt.set( new IDVariant( SQL.toString()));
    }


    public void  InternalValidate (  int Reason, IDVariant bError) {    
	    // Flags an error only when the description is non-null and compares equal to an empty
	    // string; a null description is not caught by this check.
	    if (!(IDL.IsNull (getDESCTIPOPROM ())) && getDESCTIPOPROM ().compareTo (new IDVariant ( "" ), true) == 0)
	    {
	        bError.set( IDVariant.TRUE);
	        
	        // Attaches the error to the description property, using the column constraint
	        // expression as its text.
	        SetPropError(TIPOPROMEMOR_DESCTIPOPROM,"([DESCR_TIPO_PROMEMORIA]<>'')");
	    }
	    
	    // Framework validation runs afterwards with the same bError, so an error set above stays
	    // set.
	    MDOInit.InternalValidate( this, Reason, bError);
    }

    
    public String GetDBExpr (  int PropIdx) {
        // No property is backed by a computed expression, so an empty string is returned for every
        // index.
        return "";
     }

	
    public static TipoPromemoria CreateTipoPromemoria() {
        // Shortcut that creates an unbound document, since both the frame and the IMDB are null.
        return CreateTipoPromemoria( null, null );
	}
    public static TipoPromemoria CreateTipoPromemoria( Object mainfrm, Object imdb) { 
		return CreateTipoPromemoria( mainfrm, imdb, null);
	}
	
    
    
    /**
     * Third argument is a fallback frame, used only when a class name override is set and mainfrm
     * is null.
     */
    public static TipoPromemoria CreateTipoPromemoria( Object mainfrm, Object imdb, Object mainfrmCF) { 
		TipoPromemoria newobj = null;
		// Without an override the class is constructed directly with the given frame and IMDB.
		if (ClassName==null) {
		    newobj = new TipoPromemoria( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
	 		if (mainfrm==null) mainfrm = mainfrmCF;
		    if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name with no dot is created by the application itself; the result is cast, so
				// a document of another class throws ClassCastException.
				if (ClassName.lastIndexOf('.')==-1) 
					newobj = (TipoPromemoria) app.CreateDocument( ClassName);
				else {
					// Splits at the last dot: "A.B.C" gives namespace "A.B" and document name "C".
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace);
					if (cmp!=null) 
						newobj = (TipoPromemoria) cmp.CreateDocument( ClassName.substring(ClassName.lastIndexOf('.')+1) );
					else {
						// An unknown component is logged through the application's message object,
						// with the class name added as a parameter, and the method returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateTipoPromemoria", "Can't find component "+CompNameSpace+" while handling TipoPromemoria class factory");
						app.getDTTObj().AddParameter( "", "", "ClassName", ClassName);
					}
				}
		    }
    	}
	    // Also null when an override is set but no frame, direct or fallback, is available.
	    return newobj;
	}
	
    /**
     * Set the name of the class that will be invoked by the document's class factory.
     * @param cn Name of the class that the document's factory class will have to create when invoked.
     */
	public static synchronized void SetClassName(String cn) {
		// Static, so it applies to every factory call made after it in the process.
		ClassName = cn;
	}
    // method to setup a property concept at run time
    public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept) {
	// Changes the shared metadata, so the concept applies to this property in every instance;
	// PropIdx uses the same 1-based indices as the constants.
	DOMDObj MD = GetDOMD_TipoPromemoria();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // Locks only this property's metadata object while its concept is replaced.
    synchronized (MPR) {
	   MPR.Concept = Concept.stringValue();
	}
    }
    
    

    public WebForm Show( int OpenAs) {
        DOMDObj MD;
        MD = GetMD();

        // The form name comes from the metadata, and OnShow may replace it before it is used.
        IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow( ClassName);

        // An empty form name means no form is opened and null is returned.
        if (ClassName.stringValue().length()>0)
            return WebForm.NewInstance( (WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
        return null;
    }
    
	
	
	public static boolean IsMyInstance( Object obj) {
		return (obj instanceof TipoPromemoria);
	}
	
	public static String GetClassName( boolean FullName ) {
		// With FullName true the package-qualified name is returned; otherwise the package prefix
		// and its dot are stripped only when Glb.ClassWithPackage returns true.
		return (FullName ? TipoPromemoria.class.getName() : (Glb.ClassWithPackage(TipoPromemoria.class) ? TipoPromemoria.class.getName().substring(TipoPromemoria.class.getPackage().getName().length()+1) : TipoPromemoria.class.getName()));
	}
	
	public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error ) {
		// Needs a bound frame; with no DocHelper the event is ignored.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition) {
		// Same rule: the property definition is passed on only when the frame has a DocHelper.
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}
	
	
	/**
	 * Fills the lookup rows only when the caller is a Promemoria document, copying the rows from
	 * its computeTipoLookupRecordset; any other caller leaves RecordSet unchanged.
	 */
	public void OnGetLKE ( IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument ) {

		
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;

	    
	     try     {
	         TransCount = 0;
	         // the lookup list is supplied by the calling reminder document
	         if (Promemoria.IsMyInstance(CallerDocument)) {
	             Promemoria v_PROMEMORIA = null;
	             v_PROMEMORIA = (Promemoria)CallerDocument;
	             if (v_PROMEMORIA != null) {
	                  IDCachedRowSet v_COMPURECOSET = null;
	                  v_COMPURECOSET = v_PROMEMORIA.computeTipoLookupRecordset();
	                                                                                    
	                  RecordSet.CopyFrom(v_COMPURECOSET);
	             }
	         }
	    }
	     catch(Exception e) {
	         // Errors are reported through the frame's error object instead of being thrown, so
	         // this path also needs a bound frame.
	         MainFrm.ErrObj.ProcError( "TipoPromemoria", "OnGetSmartLookup", e);
	    }
	    
	}

	
	/**
	 * Sets Skip to -1, reads the description for the current id from DIS_TIPI_PROMEMORIA, and
	 * writes it into DESCTIPOPROM.
	 */
	public void BeforeLookup ( IDVariant Skip, IDVariant Cancel ) {

		
		   StringBuffer SQL = new StringBuffer();
		   int TransCount = 0;
		   int ReturnStatus = 0;

		   
		    try     {
		        TransCount = 0;
		        Skip.set( new IDVariant( -1L));
		        // Starting value that is written back unchanged when no row is read.
		        IDVariant v_LOOKUPVALUE = new IDVariant( 0, 5);
		        SQL = new StringBuffer();
		        SQL.append( "select ");
		        SQL.append( "  A.DESCR_TIPO_PROMEMORIA as DESCTIPOPROM ");
		        SQL.append( "from ");
		        SQL.append( "  DIS_TIPI_PROMEMORIA A ");
		        // The current id goes through IDL.CSql, with the open connection, before it is
		        // concatenated into the where clause.
		        SQL.append( "where (A.ID_TIPO_PROMEMORIA = " + IDL.CSql( getIDTIPOPROMEM(), 1, MainFrm.QualibusDBObject.DBO()) +") ");
		        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		        if (!QV.EOF())
		            QV.MoveNext();
		        if (!QV.EOF())
		            v_LOOKUPVALUE = QV.Get("DESCTIPOPROM", 5);
		        // The row set is closed before the property is set, and before the catch block
		        // could be reached by a failure in the setter.
		        QV.Close();
		        setDESCTIPOPROM( new IDVariant( v_LOOKUPVALUE));
		    }
		    catch(Exception e) {
		        // Failures are reported through the frame's error object, and DESCTIPOPROM keeps
		        // its previous value.
		        MainFrm.ErrObj.ProcError( "TipoPromemoria", "BeforeLookup", e);
		   }
		   
		}


	
}
