/*
 * Defines a data document for rows of the MSQ_FUNZIONI table, built on CollegamentoMainModule,
 * whose thirteen own properties are described by one metadata object built lazily and shared by
 * every instance. Typed getters and setters read and write value slots by fixed index, and
 * SetPropByIndex routes a numeric index to the matching setter. An instance reaches the frame's
 * doc helper, modified list, schema cache and database connection only after SetMainFrm has bound
 * it, which the two-argument constructor does when the frame is non-null. The static factory
 * builds plain instances unless SetClassName has redirected it, and create loads one row by key
 * and returns null if loading fails.
 */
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
 * Own properties take value indexes 5 to 17, after the four base properties counted by BASE_VARS
 * and the metadata's BaseProps.
 */
public class CollegamentoFunzione extends CollegamentoMainModule {

    /**
     * Assigned only on the first binding and kept afterwards, even when a later SetMainFrm call
     * passes a different frame.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm accepts a new database object, so it can change while MainFrm
     * stays fixed.
     */
    private IMDBObj IMDB;
    /**
     * While null the factory constructs this class directly; a name set through SetClassName makes
     * it create documents through the application instead.
     */
    private static String ClassName = null;

    /**
     * These values must match the DOMDProp.Index given to each property in
     * GetDOMD_CollegamentoFunzione and the branches of SetPropByIndex; changing one without the
     * others breaks the mapping.
     */
    public static int COLLEGFUNZIO_IDFUNZIONE = 5;
    public static int COLLEGFUNZIO_CODFUNZIONE = 6;
    public static int COLLEGFUNZIO_DESCRFUNZION = 7;
    public static int COLLEGFUNZIO_COLORE = 8;
    public static int COLLEGFUNZIO_FORMA = 9;
    public static int COLLEGFUNZIO_TEAM = 10;
    public static int COLLEGFUNZIO_VISUALMEMBRI = 11;
    public static int COLLEGFUNZIO_NOTE = 12;
    public static int COLLEGFUNZIO_ATTIVA = 13;
    public static int COLLEGFUNZIO_PROFID = 14;
    public static int COLLEGFUNZIO_IDTEMPLATE = 15;
    public static int COLLEGFUNZIO_TEMPLATE = 16;
    public static int COLLEGFUNZIO_IDPARETEMREM = 17;

    /**
     * MAX_VARS matches SetNumProp(13), BASE_VARS matches BaseProps = 4, and BASE_COLLS matches
     * BaseColls = 0; SetMainFrm sizes aVars as 13 + 4 = 17 slots.
     */
    public static int MAX_VARS = 13;
    public static int BASE_VARS = 4;
    public static int BASE_COLLS = 0;

    /**
     * Built once by GetDOMD_CollegamentoFunzione and then returned to every caller, so changes to
     * it, as in SetPropertyConcept, affect all instances.
     */
    private static DOMDObj MDOCollegamentoFunzione;

    // Property getters and setters
    public IDVariant getIDFUNZIONE() {
        // Every getter below reads the slot of its index constant, and every setter writes it
        // through ChangePropDirect with the same false flag, so the thirteen pairs differ only in
        // the index they use.
        return GetPropDirect(COLLEGFUNZIO_IDFUNZIONE);
    }

    public void setIDFUNZIONE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_IDFUNZIONE, NewValue, false);
    }

    public IDVariant getCODFUNZIONE() {
        return GetPropDirect(COLLEGFUNZIO_CODFUNZIONE);
    }

    public void setCODFUNZIONE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_CODFUNZIONE, NewValue, false);
    }

    public IDVariant getDESCRFUNZION() {
        return GetPropDirect(COLLEGFUNZIO_DESCRFUNZION);
    }

    public void setDESCRFUNZION(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_DESCRFUNZION, NewValue, false);
    }

    public IDVariant getCOLORE() {
        return GetPropDirect(COLLEGFUNZIO_COLORE);
    }

    public void setCOLORE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_COLORE, NewValue, false);
    }

    public IDVariant getFORMA() {
        return GetPropDirect(COLLEGFUNZIO_FORMA);
    }

    public void setFORMA(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_FORMA, NewValue, false);
    }

    public IDVariant getTEAM() {
        return GetPropDirect(COLLEGFUNZIO_TEAM);
    }

    public void setTEAM(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_TEAM, NewValue, false);
    }

    public IDVariant getVISUALMEMBRI() {
        return GetPropDirect(COLLEGFUNZIO_VISUALMEMBRI);
    }

    public void setVISUALMEMBRI(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_VISUALMEMBRI, NewValue, false);
    }

    public IDVariant getNOTE() {
        return GetPropDirect(COLLEGFUNZIO_NOTE);
    }

    public void setNOTE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_NOTE, NewValue, false);
    }

    public IDVariant getATTIVA() {
        return GetPropDirect(COLLEGFUNZIO_ATTIVA);
    }

    public void setATTIVA(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_ATTIVA, NewValue, false);
    }

    public IDVariant getPROFID() {
        return GetPropDirect(COLLEGFUNZIO_PROFID);
    }

    public void setPROFID(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_PROFID, NewValue, false);
    }

    public IDVariant getIDTEMPLATE() {
        return GetPropDirect(COLLEGFUNZIO_IDTEMPLATE);
    }

    public void setIDTEMPLATE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_IDTEMPLATE, NewValue, false);
    }

    public IDVariant getTEMPLATE() {
        return GetPropDirect(COLLEGFUNZIO_TEMPLATE);
    }

    public void setTEMPLATE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_TEMPLATE, NewValue, false);
    }

    public IDVariant getIDPARETEMREM() {
        return GetPropDirect(COLLEGFUNZIO_IDPARETEMREM);
    }

    public void setIDPARETEMREM(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_IDPARETEMREM, NewValue, false);
    }

    /**
     * Has an empty body, so calling it has no effect for this class.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves MainFrm, IMDB and aVars unset; SetMainFrm must run before property access or database
     * work.
     */
    public CollegamentoFunzione() {
    }

    
    /**
     * A null frame skips binding entirely, leaving the object in the same state as the no-argument
     * constructor.
     */
    public CollegamentoFunzione(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb when none is held yet or the new one reports a larger
        // DBSize; with a held size of 3, a new size of 5 rebinds and a new size of 2 is ignored.
        boolean IMDBChanged = (imdb!=null) && ( (IMDB==null) || ((IMDBObj)imdb).DBSize()>IMDB.DBSize() );
        // On the first call the block runs even for a null imdb, and then IMDB is set to null.
        if (this.MainFrm == null || IMDBChanged ) {
            if (this.MainFrm == null) {
                this.MainFrm = (MyWebEntryPoint) mainfrm;
            }
            this.IMDB = (IMDBObj) imdb;
            // The value array is allocated and initialized only once, so rebinding to a larger
            // database object keeps the values already set.
            if (this.aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Each declared collection is pointed at the same frame and database object; the
            // metadata built below declares zero collections.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last with the same arguments, and only when this block ran.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return this.MainFrm;
    }

    @Override
    public IDDocHelper GetDocHelper() {
        // Null until a frame has been bound.
        if (this.MainFrm != null) {
            return this.MainFrm.DocHelper;
        }
        return null;
    }

    @Override
    public Object GetIMDB() {
        return this.IMDB;
    }

    @Override
    public void RefreshUI() {
        // Sets a flag on the frame for it to act on; with no frame bound nothing happens.
        if (this.MainFrm != null) {
            this.MainFrm.set_RefreshUI(true);
        }
    }

    @Override
    public LinkedList GetModifiedList() {
        if (this.MainFrm != null) {
            // Returns the list held by the frame, so every document bound to that frame shares it;
            // null when unbound.
            return this.MainFrm.DOModifiedList;
        }
        return null;
    }

    @Override
    public HashMap GetSchemaCache() {
        if (this.MainFrm != null) {
            // Shared through the frame like the modified list; null when unbound.
            return this.MainFrm.SchemaCache;
        }
        return null;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        // Open true asks for DBO(), false for GetDB(); any exception, including the one raised
        // while MainFrm is still null, is dropped and the base class supplies the connection.
        try {
            return (Open ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB());
        } catch (Exception e) {
        }
        return super.GetDBObj(Open);
    }

    /**
     * Synchronized on the class so concurrent first calls build the metadata once; later calls
     * return the cached object without locking work beyond the check.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoFunzione() {
        if (MDOCollegamentoFunzione != null) {
            return MDOCollegamentoFunzione;
        }
        MDOCollegamentoFunzione = new DOMDObj();
        MDOCollegamentoFunzione.ObjTag = "CollegamentoFunzione";
        MDOCollegamentoFunzione.ObjGUID = "DE4FD55B-7581-430B-849A-A189A9CB7302";
        MDOCollegamentoFunzione.UIName = "Collegamento Funzione";
        MDOCollegamentoFunzione.Services = 0;
        // Must stay equal to BASE_VARS, since own property indexes start right after the base
        // ones.
        MDOCollegamentoFunzione.BaseProps = 4;

        MDOCollegamentoFunzione.BaseOtherProps = 1;
        MDOCollegamentoFunzione.BaseColls = 0;

        try {
            // If the base metadata cannot be obtained the exception is swallowed and BaseMD stays
            // unset.
            MDOCollegamentoFunzione.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
        }

        // Table name, schema prefix and key sequence used for this document's rows.
        MDOCollegamentoFunzione.DBCode = "MSQ_FUNZIONI";
        MDOCollegamentoFunzione.DBSchema = "QualibusUnitTests..";
        MDOCollegamentoFunzione.SequenceCode = "MSQ_FUNZIONI_$F";

        MDOCollegamentoFunzione.DBType = 0x100;

        // Each query tests for a row with select 1; the ~~IDFUNZIONE~~ and ~~PROFID~~ tokens match
        // ObjTag values defined below, the first query checks the own key, the second the PROFID
        // link, and the rest have the final argument 4 and look in other tables for rows pointing
        // at this ID_FUNZIONE.
        MDOCollegamentoFunzione.AddQuery("384FCAA2-AB1D-40C0-BFE4-0224D7DA2107", "Funzioni_PK",
                "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                1);
        MDOCollegamentoFunzione.AddQuery("B8C941A4-AFC2-4F59-AEC1-6AF170FBF244", "Funzioni_FK_MSQ_FUNZIONI_PROF_ID",
                "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~",
                "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",
                3);
        MDOCollegamentoFunzione.AddQuery("80313098-9781-457B-BC6C-AF031C5EE425", "CESTIPICESPITE_FK_CES_TIPI_CESPITE_MSQ_FUNZIONI",
                "select 1 from CES_TIPI_CESPITE where ID_FUNZIONE=~~IDFUNZIONE~~",
                "CES TIPI CESPITE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("43A67C8E-1268-4C99-9F4E-637EFF83D6BA", "Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE",
                "select 1 from EVA_TESTATA_EVENTO where ID_FUNZIONE=~~IDFUNZIONE~~",
                "Evento§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("D2BE60FD-9D8C-4522-AAC1-0D786205F952", "MSQATTRIBUTIFUNZIONI_FK_MSQ_ATTRIBUTI_FUNZIONI01",
                "select 1 from MSQ_ATTRIBUTI_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "MSQ ATTRIBUTI FUNZIONI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("1A8C3E33-C01D-4CAD-9868-F52B6FA52072", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01",
                "select 1 from MSQ_ORG_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "Orgchart Node§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("1AB42927-B278-4BBC-A1DC-146E0BFF24F3", "FunzioneMembers_FK_MSQ_PERS_FUNZIONI01",
                "select 1 from MSQ_PERS_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "Funzione Member§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("24CB93E2-D8EE-4F21-BD81-990F6B7717BA", "MSQPROCESSI_FK_MSQ_PROCESSI04",
                "select 1 from MSQ_PROCESSI where ID_PROCESS_OWNER=~~IDFUNZIONE~~",
                "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("B23F109D-5711-4610-96F2-671663BDDEB0", "MSQPROCESSI_FK_MSQ_PROCESSI04",
                "select 1 from MSQ_PROCESSI where ID_PROCESS_OWNER=~~IDFUNZIONE~~",
                "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("C24D40AD-D41E-41DE-8EE4-6516C950E109", "MSQPROCESSICLI_FK_MSQ_PROCESSI_CLI03",
                "select 1 from MSQ_PROCESSI_CLI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "MSQ PROCESSI CLI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("0C2B39BD-EAF7-452B-8F6D-8A3634F295DE", "MSQPROCESSIFASI_FK_MSQ_PROCESSI_FASI03",
                "select 1 from MSQ_PROCESSI_FASI where ID_FUNZIONE=~~IDFUNZIONE~~",
                "MSQ PROCESSI FASI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("91253990-8843-4738-88F5-0EAA395B3250", "MSQPROCESSIFOR_FK_MSQ_PROCESSI_FOR03",
                "select 1 from MSQ_PROCESSI_FOR where ID_FUNZIONE=~~IDFUNZIONE~~",
                "MSQ PROCESSI FOR§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("ACFB736C-D89A-4D14-A71A-22A544504AA5", "PERCARRIERE_FK_PER_CARRIERE03",
                "select 1 from PER_CARRIERE where ID_FUNZIONE=~~IDFUNZIONE~~",
                "Carriera§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("D3E1400D-50AA-4472-87DF-31E888057394", "PRGINTERFACCE_FK_PRG_INTERFACCE03",
                "select 1 from PRG_INTERFACCE where ID_FUNZIONE=~~IDFUNZIONE~~",
                "PRG INTERFACCE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);
        MDOCollegamentoFunzione.AddQuery("E625505F-C13C-4150-92C6-E3D431923270", "TABPARAMETRI1_FK_TAB_PARAMETRI_102",
                "select 1 from TAB_PARAMETRI_1 where ID_FUNZIONE_RSQ=~~IDFUNZIONE~~",
                "TAB PARAMETRI 1§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
                4);

        // Property slots 1 to 13 carry Index values 5 to 17, so slot n has Index n + 4; for
        // example slot 10 gets Index 14, which is COLLEGFUNZIO_PROFID.
        MDOCollegamentoFunzione.SetNumProp(13);
        MDOCollegamentoFunzione.SetNumOtherProp(0);

        DOMDProp MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(1, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "8EAC9CEF-489A-4108-A9E5-60FEBC1940ED";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";
        // IDFUNZIONE is the only primary-key property and cannot be null; create sets it before
        // loading a row.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(2, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "CODFUNZIONE";
        MDP.Name = "CODFUNZIONE";
        MDP.UIName = "COD FUNZIONE";
        MDP.GUID = "566E3DFC-3230-48E0-BDA9-C74F455AC34C";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "COD_FUNZIONE";
        MDP.Nullable = false;
        // The only property marked DescribeRow.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(3, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "DESCRFUNZION";
        MDP.Name = "DESCRFUNZIONE";
        MDP.UIName = "DESCR FUNZIONE";
        MDP.GUID = "1970740F-6268-4077-B1D6-9A9361A2BF1F";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 80;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_FUNZIONE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(4, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "COLORE";
        MDP.Name = "COLORE";
        MDP.UIName = "COLORE";
        MDP.GUID = "00EB59AA-89EF-4713-B171-2A9280B15AF7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "COLORE";

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(5, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "FORMA";
        MDP.Name = "FORMA";
        MDP.UIName = "FORMA";
        MDP.GUID = "77FFFC86-CFEA-4BC1-84CF-F17CBAAD3E36";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "FORMA";

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(6, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "TEAM";
        MDP.Name = "TEAM";
        MDP.UIName = "TEAM";
        MDP.GUID = "0EF119B1-1F2E-47E0-A186-D52BC211D433";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "TEAM";
        // HasDefault pairs with InitDefaults, which sets TEAM to 0.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(7, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "VISUALMEMBRI";
        MDP.Name = "VISUALIZZAMEMBRI";
        MDP.UIName = "VISUALIZZA MEMBRI";
        MDP.GUID = "4C851198-7FF0-4D04-96D4-CD228D2443CC";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISUALIZZA_MEMBRI";
        // HasDefault pairs with InitDefaults, which sets VISUALMEMBRI to "Y".
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(8, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "172B246F-32FB-4B77-8DF3-D080829A6447";
        MDP.Visible = true;
        MDP.DataType = 9;
        // 1073741823 is 2^30 − 1, the largest length declared here.
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(9, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "ATTIVA";
        MDP.Name = "ATTIVA";
        MDP.UIName = "ATTIVA";
        MDP.GUID = "17D360D8-1B4D-4813-9AF5-7C600FB39A26";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(10, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "EB986DC7-DF38-423C-B668-94902F573136";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        // Links PROFID to the ProfCustomers document, pairing its PROFCUSTOMER_PROFID with this
        // class's COLLEGFUNZIO_PROFID at position 0; the same link is checked by the PRO_CUSTOMERS
        // query above.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_FUNZIONI_PROF_ID");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLEGFUNZIO_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(11, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "58F4CF16-5375-4D4E-ACE0-A4292B8EF311";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE";

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(12, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "12E63D9B-A1AB-4251-A907-A8B2FF84FEB1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(13, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "35F2D1C7-0D65-4BC7-84AD-D58D188616B6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        // No collections, in line with BaseColls and BASE_COLLS being 0.
        MDOCollegamentoFunzione.SetNumColl(0);

        return MDOCollegamentoFunzione;

    }

    public DOMDObj GetMD() {
        // Every call passes the shared metadata through IOTConnector.InitMetadata with the current
        // frame, which may still be null.
        DOMDObj md = GetDOMD_CollegamentoFunzione();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    
    /**
     * Looks up metadata for another class by name; failures are printed to standard error and give
     * null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[CollegamentoFunzione.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Tries MyMDOInit first and falls back to the bound frame; the created document is
            // then bound to this instance's frame and database object, and any exception ends in a
            // message on standard error and a null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (this.MainFrm != null) {
                    d = this.MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(this.MainFrm, this.IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CollegamentoFunzione.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }

    

    /**
     * Sets the two properties flagged HasDefault before the base class applies its own defaults.
     */
    @Override
    public void InitDefaults() {
        setTEAM(new IDVariant(0L));
        setVISUALMEMBRI(new IDVariant("Y"));

        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init, so that initialization runs over values already in
     * place.
     */
    @Override
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    
    /**
     * An index from 5 to 17 reaches its own setter, for example 10 calls setTEAM; any other index,
     * such as 3, goes to the base class.
     */
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {

        if (Idx == COLLEGFUNZIO_IDFUNZIONE) {
            this.setIDFUNZIONE(NewValue);
        } else if (Idx == COLLEGFUNZIO_CODFUNZIONE) {
            this.setCODFUNZIONE(NewValue);
        } else if (Idx == COLLEGFUNZIO_DESCRFUNZION) {
            this.setDESCRFUNZION(NewValue);
        } else if (Idx == COLLEGFUNZIO_COLORE) {
            this.setCOLORE(NewValue);
        } else if (Idx == COLLEGFUNZIO_FORMA) {
            this.setFORMA(NewValue);
        } else if (Idx == COLLEGFUNZIO_TEAM) {
            this.setTEAM(NewValue);
        } else if (Idx == COLLEGFUNZIO_VISUALMEMBRI) {
            this.setVISUALMEMBRI(NewValue);
        } else if (Idx == COLLEGFUNZIO_NOTE) {
            this.setNOTE(NewValue);
        } else if (Idx == COLLEGFUNZIO_ATTIVA) {
            this.setATTIVA(NewValue);
        } else if (Idx == COLLEGFUNZIO_PROFID) {
            this.setPROFID(NewValue);
        } else if (Idx == COLLEGFUNZIO_IDTEMPLATE) {
            this.setIDTEMPLATE(NewValue);
        } else if (Idx == COLLEGFUNZIO_TEMPLATE) {
            this.setTEMPLATE(NewValue);
        } else if (Idx == COLLEGFUNZIO_IDPARETEMREM) {
            this.setIDPARETEMREM(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    
    /**
     * This class declares no other properties of its own (SetNumOtherProp(0)), so both accessors
     * defer to the base class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    
    /**
     * Defers to the base class; the metadata here declares no collections of its own.
     */
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        return;
    }

    
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String SqlText[] = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) {
                            SQL.append(" where ");
                        } else {
                            SQL.append(" and ");
                        }
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    
    /**
     * Validation for the given reason is done entirely by MDOInit, which reports failure through
     * bError.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    
    public String GetDBExpr(int PropIdx) {

        return "";
    }

    /**
     * Builds an unbound instance when ClassName is null, as both frame arguments are null.
     */
    public static CollegamentoFunzione CreateCollegamentoFunzione() {
        return CreateCollegamentoFunzione(null, null);
    }

    /**
     * Passes no fallback frame, so with a ClassName set and a null mainfrm the result is null.
     */
    public static CollegamentoFunzione CreateCollegamentoFunzione(Object mainfrm, Object imdb) {
        return CreateCollegamentoFunzione(mainfrm, imdb, null);
    }

    public static CollegamentoFunzione CreateCollegamentoFunzione(Object mainfrm, Object imdb, Object mainfrmCF) {
        CollegamentoFunzione newobj = null;
        // Without a redirected class name the object is constructed here and bound only if mainfrm
        // is non-null.
        if (ClassName == null) {
            newobj = new CollegamentoFunzione((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            // mainfrmCF is used only when mainfrm is null and a class name has been set.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself; with "Comp.Doc" the
                // component for namespace "Comp" creates document "Doc".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (CollegamentoFunzione) app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (CollegamentoFunzione) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing a message and the class name are logged,
                        // and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamentoFunzione", "Can't find component " + CompNameSpace
                                + " while handling CollegamentoFunzione class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized so the static name is set under the class lock; it affects every later factory
     * call in the process.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    
    /**
     * PropIdx selects a property in the shared metadata, and the change is made under that
     * property's lock and seen by all instances.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_CollegamentoFunzione();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        // OnShow may replace the form name; an empty name after that call means no form is opened
        // and null is returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof CollegamentoFunzione);
    }

    public static String GetClassName(boolean FullName) {
        // With FullName true the result is "ValleRio.CollegamentoFunzione"; otherwise, when
        // Glb.ClassWithPackage returns true, the package name (8 characters) plus the dot are cut
        // off, giving "CollegamentoFunzione".
        return (FullName ? CollegamentoFunzione.class.getName()
                : (Glb.ClassWithPackage(CollegamentoFunzione.class)
                ? CollegamentoFunzione.class.getName().substring(CollegamentoFunzione.class.getPackage().getName().length() + 1)
                : CollegamentoFunzione.class.getName()));
    }

    
    /**
     * Adds nothing to the base class's handling of query results.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    
    /**
     * Adds nothing to the base class's handling of property definitions.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Loads one row whose IDFUNZIONE is mainID, sets its TYPEID to idReferenceType and returns it;
     * both failure paths return null.
     */
    public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

        StringBuffer SQL = new StringBuffer();
        int TransCount;
        int ReturnStatus;

        TransCount = 0;
        ReturnStatus = 0;


        try {

            TransCount = 0;
            CollegamentoFunzione v_COLLEGAMENTO = null;
            v_COLLEGAMENTO = new CollegamentoFunzione(MainFrm, IMDB);
            // The key must be set before LoadFromDB, which reads the row for the current key.
            v_COLLEGAMENTO.setIDFUNZIONE(new IDVariant(mainID));
            try {
                v_COLLEGAMENTO.LoadFromDB(new IDVariant(0L).intValue());
                // TYPEID is set only after a successful load, so a failed load never gets a type.
                v_COLLEGAMENTO.setTYPEID(new IDVariant(idReferenceType));

            } catch (Exception e) {
                // Logs the message with |1 replaced by mainID, using codes 999 and 2, then drops
                // the half-built object.
                MainFrm.DTTObj.Add(
                        IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoFunzione: |1"), mainID).stringValue(),
                        new IDVariant(999L).intValue(),
                        new IDVariant(2L).intValue());
                v_COLLEGAMENTO = null;
            }
            return v_COLLEGAMENTO;
        } catch (Exception e) {
            // Errors outside the load are reported through the frame's error object before null is
            // returned.
            MainFrm.ErrObj.ProcError("CollegamentoFunzione", "create", e);
        }
        return null;
    }
}
