package ValleRio;

import com.progamma.IDArray;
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

// MAN_TESTATA_OPERAZIONI [3A76B78F-8AA6-4F14-9451-88DE7BD1504E]

public class CollegamentoIntervento extends CollegamentoMainModule {

    // MainFrm is an internal reference to the object we're currently working on - it's a Main Frm for the current session
    private MyWebEntryPoint MainFrm;

    // IMDB is an internal reference to the object we're currently working on - it's a IMDB Frm for the current session
    private IMDBObj IMDB;

    // ClassName can be set to point to a real CollegamentoIntervento somewhere in the Object Model
    //  (default = null means this class is used directly)
    private static String ClassName = null;


    /**
     * Each index constant below is also the DOMDProp.Index given in the metadata and the value
     * matched in SetPropByIndex, so the three must change together. The indices run without gaps
     * from 5 to 40, and every accessor pair reads with GetPropDirect and writes with
     * ChangePropDirect on its own index. IDTESTATAOP is the only property marked PK, and create
     * sets it before loading.
     */
    public static int COLLEGINTERV_IDTESTATAOP = 5;
    public IDVariant getIDTESTATAOP() { return GetPropDirect(COLLEGINTERV_IDTESTATAOP); }
    public void setIDTESTATAOP(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDTESTATAOP, NewValue, false); }

    /**
     * setAdditionalProperties reads this value to look up CODECESPITE and DESCRICESPIT; nothing in
     * this class re-runs that lookup when this setter is called.
     */
    public static int COLLEGINTERV_IDCESPITE = 6;
    public IDVariant getIDCESPITE() { return GetPropDirect(COLLEGINTERV_IDCESPITE); }
    public void setIDCESPITE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDCESPITE, NewValue, false); }

    public static int COLLEGINTERV_IDTIPOOPERAZ = 7;
    public IDVariant getIDTIPOOPERAZ() { return GetPropDirect(COLLEGINTERV_IDTIPOOPERAZ); }
    public void setIDTIPOOPERAZ(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDTIPOOPERAZ, NewValue, false); }

    public static int COLLEGINTERV_IDPROGOPERAZ = 8;
    public IDVariant getIDPROGOPERAZ() { return GetPropDirect(COLLEGINTERV_IDPROGOPERAZ); }
    public void setIDPROGOPERAZ(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDPROGOPERAZ, NewValue, false); }

    /**
     * Holds a single character; the Domain in the metadata lists the allowed codes A, C, R, T and
     * F.
     */
    public static int COLLEGINTERV_STATO = 9;
    public IDVariant getSTATO() { return GetPropDirect(COLLEGINTERV_STATO); }
    public void setSTATO(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_STATO, NewValue, false); }

    public static int COLLEGINTERV_DATA = 10;
    public IDVariant getDATA() { return GetPropDirect(COLLEGINTERV_DATA); }
    public void setDATA(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATA, NewValue, false); }

    public static int COLLEGINTERV_RICHIEDENTE = 11;
    public IDVariant getRICHIEDENTE() { return GetPropDirect(COLLEGINTERV_RICHIEDENTE); }
    public void setRICHIEDENTE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_RICHIEDENTE, NewValue, false); }

    public static int COLLEGINTERV_IDRESPONSABI = 12;
    public IDVariant getIDRESPONSABI() { return GetPropDirect(COLLEGINTERV_IDRESPONSABI); }
    public void setIDRESPONSABI(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDRESPONSABI, NewValue, false); }

    public static int COLLEGINTERV_DESCROPERAZI = 13;
    public IDVariant getDESCROPERAZI() { return GetPropDirect(COLLEGINTERV_DESCROPERAZI); }
    public void setDESCROPERAZI(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DESCROPERAZI, NewValue, false); }

    public static int COLLEGINTERV_COSTOFISSO = 14;
    public IDVariant getCOSTOFISSO() { return GetPropDirect(COLLEGINTERV_COSTOFISSO); }
    public void setCOSTOFISSO(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_COSTOFISSO, NewValue, false); }

    public static int COLLEGINTERV_COSTOTOTALE = 15;
    public IDVariant getCOSTOTOTALE() { return GetPropDirect(COLLEGINTERV_COSTOTOTALE); }
    public void setCOSTOTOTALE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_COSTOTOTALE, NewValue, false); }

    public static int COLLEGINTERV_IDCONTOFORNI = 16;
    public IDVariant getIDCONTOFORNI() { return GetPropDirect(COLLEGINTERV_IDCONTOFORNI); }
    public void setIDCONTOFORNI(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDCONTOFORNI, NewValue, false); }

    public static int COLLEGINTERV_IDUTENTCHIUS = 17;
    public IDVariant getIDUTENTCHIUS() { return GetPropDirect(COLLEGINTERV_IDUTENTCHIUS); }
    public void setIDUTENTCHIUS(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDUTENTCHIUS, NewValue, false); }

    public static int COLLEGINTERV_DATACHIUSURA = 18;
    public IDVariant getDATACHIUSURA() { return GetPropDirect(COLLEGINTERV_DATACHIUSURA); }
    public void setDATACHIUSURA(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATACHIUSURA, NewValue, false); }

    public static int COLLEGINTERV_IDTIPOESITO = 19;
    public IDVariant getIDTIPOESITO() { return GetPropDirect(COLLEGINTERV_IDTIPOESITO); }
    public void setIDTIPOESITO(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDTIPOESITO, NewValue, false); }

    public static int COLLEGINTERV_IDTIPOATTUAZ = 20;
    public IDVariant getIDTIPOATTUAZ() { return GetPropDirect(COLLEGINTERV_IDTIPOATTUAZ); }
    public void setIDTIPOATTUAZ(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDTIPOATTUAZ, NewValue, false); }

    public static int COLLEGINTERV_IDUTENTRESPO = 21;
    public IDVariant getIDUTENTRESPO() { return GetPropDirect(COLLEGINTERV_IDUTENTRESPO); }
    public void setIDUTENTRESPO(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDUTENTRESPO, NewValue, false); }

    public static int COLLEGINTERV_DATAPREVISTA = 22;
    public IDVariant getDATAPREVISTA() { return GetPropDirect(COLLEGINTERV_DATAPREVISTA); }
    public void setDATAPREVISTA(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATAPREVISTA, NewValue, false); }

    public static int COLLEGINTERV_DATAEXEC = 23;
    public IDVariant getDATAEXEC() { return GetPropDirect(COLLEGINTERV_DATAEXEC); }
    public void setDATAEXEC(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATAEXEC, NewValue, false); }

    public static int COLLEGINTERV_DATAINIZEFFE = 24;
    public IDVariant getDATAINIZEFFE() { return GetPropDirect(COLLEGINTERV_DATAINIZEFFE); }
    public void setDATAINIZEFFE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATAINIZEFFE, NewValue, false); }

    public static int COLLEGINTERV_DATAFINEPREV = 25;
    public IDVariant getDATAFINEPREV() { return GetPropDirect(COLLEGINTERV_DATAFINEPREV); }
    public void setDATAFINEPREV(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DATAFINEPREV, NewValue, false); }

    public static int COLLEGINTERV_ORELAVORPREV = 26;
    public IDVariant getORELAVORPREV() { return GetPropDirect(COLLEGINTERV_ORELAVORPREV); }
    public void setORELAVORPREV(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_ORELAVORPREV, NewValue, false); }

    public static int COLLEGINTERV_DESCTITOOPER = 27;
    public IDVariant getDESCTITOOPER() { return GetPropDirect(COLLEGINTERV_DESCTITOOPER); }
    public void setDESCTITOOPER(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DESCTITOOPER, NewValue, false); }

    public static int COLLEGINTERV_IDUTENTEINS = 28;
    public IDVariant getIDUTENTEINS() { return GetPropDirect(COLLEGINTERV_IDUTENTEINS); }
    public void setIDUTENTEINS(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDUTENTEINS, NewValue, false); }

    public static int COLLEGINTERV_IDDIPRICHIED = 29;
    public IDVariant getIDDIPRICHIED() { return GetPropDirect(COLLEGINTERV_IDDIPRICHIED); }
    public void setIDDIPRICHIED(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDDIPRICHIED, NewValue, false); }

    public static int COLLEGINTERV_NOTEDICHIUSU = 30;
    public IDVariant getNOTEDICHIUSU() { return GetPropDirect(COLLEGINTERV_NOTEDICHIUSU); }
    public void setNOTEDICHIUSU(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_NOTEDICHIUSU, NewValue, false); }

    /**
     * STATOCKL, CLOSEDBYTAG and INTERVSTATUS are the three properties marked HasDefault in the
     * metadata; InitDefaults sets them to 1, "N" and "N".
     */
    public static int COLLEGINTERV_STATOCKL = 31;
    public IDVariant getSTATOCKL() { return GetPropDirect(COLLEGINTERV_STATOCKL); }
    public void setSTATOCKL(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_STATOCKL, NewValue, false); }

    public static int COLLEGINTERV_CLOSEDBYTAG = 32;
    public IDVariant getCLOSEDBYTAG() { return GetPropDirect(COLLEGINTERV_CLOSEDBYTAG); }
    public void setCLOSEDBYTAG(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_CLOSEDBYTAG, NewValue, false); }

    public static int COLLEGINTERV_ORELAVOREFFE = 33;
    public IDVariant getORELAVOREFFE() { return GetPropDirect(COLLEGINTERV_ORELAVOREFFE); }
    public void setORELAVOREFFE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_ORELAVOREFFE, NewValue, false); }

    public static int COLLEGINTERV_ORAINIZIO = 34;
    public IDVariant getORAINIZIO() { return GetPropDirect(COLLEGINTERV_ORAINIZIO); }
    public void setORAINIZIO(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_ORAINIZIO, NewValue, false); }

    public static int COLLEGINTERV_ORAFINE = 35;
    public IDVariant getORAFINE() { return GetPropDirect(COLLEGINTERV_ORAFINE); }
    public void setORAFINE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_ORAFINE, NewValue, false); }

    public static int COLLEGINTERV_DESCROPERTXT = 36;
    public IDVariant getDESCROPERTXT() { return GetPropDirect(COLLEGINTERV_DESCROPERTXT); }
    public void setDESCROPERTXT(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DESCROPERTXT, NewValue, false); }

    public static int COLLEGINTERV_INTERVSTATUS = 37;
    public IDVariant getINTERVSTATUS() { return GetPropDirect(COLLEGINTERV_INTERVSTATUS); }
    public void setINTERVSTATUS(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_INTERVSTATUS, NewValue, false); }

    public static int COLLEGINTERV_LASTSTARTIME = 38;
    public IDVariant getLASTSTARTIME() { return GetPropDirect(COLLEGINTERV_LASTSTARTIME); }
    public void setLASTSTARTIME(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_LASTSTARTIME, NewValue, false); }

    /**
     * CODECESPITE and DESCRICESPIT get no DBCode in the metadata; AfterLoad fills them through
     * setAdditionalProperties, using IDCESPITE as the key into CES_ANAGRAFICA.
     */
    public static int COLLEGINTERV_CODECESPITE = 39;
    public IDVariant getCODECESPITE() { return GetPropDirect(COLLEGINTERV_CODECESPITE); }
    public void setCODECESPITE(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_CODECESPITE, NewValue, false); }

    public static int COLLEGINTERV_DESCRICESPIT = 40;
    public IDVariant getDESCRICESPIT() { return GetPropDirect(COLLEGINTERV_DESCRICESPIT); }
    public void setDESCRICESPIT(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_DESCRICESPIT, NewValue, false); }

    /**
     * MAX_VARS matches the 36 properties declared with SetNumProp(36), and BASE_VARS matches
     * BaseProps = 4; SetMainFrm sizes the value array as their sum, 40 slots.
     */
    public static int MAX_VARS = 36;
    public static int BASE_VARS = 4;
    /**
     * Agrees with BaseColls = 0 and SetNumColl(0) in the metadata: this document declares no
     * collections of its own.
     */
    public static int BASE_COLLS = 0;

    /**
     * Has an empty body, so the IMDB passed in is left as it is.
     */
    public static void ImdbInit(IMDBObj IMDB) {   }

    /**
     * Leaves the document unbound; SetMainFrm has to run before anything that reaches the session
     * through MainFrm.
     */
    public CollegamentoIntervento() {
    }

    /**
     * A null w skips binding entirely, so MainFrm, IMDB and the value array are left for a later
     * SetMainFrm call, as with the no-argument constructor.
     */
    public CollegamentoIntervento(MyWebEntryPoint w, IMDBObj imdb) {
        if( w!=null ) {
            SetMainFrm(w,imdb);
        }
    }

    // Assign MainFrm and Init vars
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The IMDB counts as changed only when a non-null one is passed and either none is held
        // yet or the new one reports a larger DBSize. Example: with a held DBSize of 3, a passed
        // DBSize of 5 gives true, while a passed 3 gives false and is ignored.
        boolean IMDBChanged
            = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        // The binding work runs on the first call, while MainFrm is still null, or when the IMDB
        // grew; otherwise the call does nothing, and it skips the base class's SetMainFrm as well.
        if (MainFrm == null || IMDBChanged) {
            // The main form is taken only once, so a later call with a different mainfrm and a
            // bigger IMDB replaces the IMDB but keeps the first main form.
            if( MainFrm == null ) {
                MainFrm = (MyWebEntryPoint)mainfrm;
            }
            // On the first call the IMDB is stored even when it is null, so a later call with a
            // non-null IMDB then counts as a change.
            IMDB = (IMDBObj)imdb;

            // The value array is allocated only once per instance, so rebinding to a larger IMDB
            // keeps property values already set.
            if (aVars == null) {
                // Sized MAX_VARS + BASE_VARS = 36 + 4 = 40. Because this block is skipped once the
                // array exists, the initializer below also runs only on the first binding.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                // Let our MyMDOInit handler do its things immediately after a new document has been created :)
                MyMDOInit.Initialize(this);
            }

            // GetMD passes the metadata to IOTConnector.InitMetadata together with GetMainFrm(),
            // so it has to come after MainFrm is assigned. Each collection it reports is then
            // pointed at the same main form and IMDB.
            DOMDObj MD = GetMD();
            for( int i=1; i<=MD.GetNumColl(); i++ ) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told last, after this class's slots and collections are set, and
            // only when this block runs.
            super.SetMainFrm(mainfrm,imdb);
        }
    }

    // Get a ref to the object Main Frm we're currently working on
    public Object GetMainFrm() {
        return MainFrm;
    }

    // Get the main DocHelper
    public IDDocHelper GetDocHelper() {
        // Null until SetMainFrm has stored a main form; RefreshUI, GetModifiedList and
        // GetSchemaCache below follow the same rule and return null or do nothing while unbound.
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        }
        return null;
    }

    /*****  IDDocument implementation  *****/

    public Object GetIMDB() { return IMDB; }
    /**
     * Only raises the refresh flag on the main form; no drawing happens in this method.
     */
    public void RefreshUI() { if (MainFrm != null) MainFrm.set_RefreshUI(true); }
    public LinkedList GetModifiedList() { if (MainFrm != null) return MainFrm.DOModifiedList; else return null; }
    public HashMap GetSchemaCache() { if (MainFrm != null) return MainFrm.SchemaCache; else return null; }
    /**
     * Open true asks the session's database object for DBO(), and false asks it for GetDB(). Any
     * exception, including the NullPointerException raised while no main form is bound, falls back
     * to the base class's connection.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() :
                          MainFrm.QualibusDBObject.GetDB();
        } catch (Exception eEnd) {
            return super.GetDBObj(Open);
        }
    }


    /**
     * Shared by every instance and every session. It is built on first request and never rebuilt,
     * so a change made to it, as SetPropertyConcept makes, is seen by all documents of this class.
     */
    private static DOMDObj MDOCollegamentoIntervento;

    /**
     * Synchronized so that concurrent first requests build the metadata once; the null check sits
     * inside the lock, so a second caller gets the object the first caller built.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoIntervento() {
        if( MDOCollegamentoIntervento != null ) return MDOCollegamentoIntervento;

        // The static field is assigned before its entries are filled, and other callers of this
        // method wait on the lock until the build has finished.
        MDOCollegamentoIntervento = new DOMDObj();
        MDOCollegamentoIntervento.ObjTag = "CollegamentoIntervento";
        MDOCollegamentoIntervento.ObjGUID = "3A76B78F-8AA6-4F14-9451-88DE7BD1504E";
        MDOCollegamentoIntervento.UIName = "Collegamento Intervento";
        MDOCollegamentoIntervento.Services = 0x0000;
        // BaseProps = 4 matches BASE_VARS, and this class's own property indices start right after
        // it, at 5.
        MDOCollegamentoIntervento.BaseProps = 4;
        MDOCollegamentoIntervento.BaseOtherProps = 1;
        MDOCollegamentoIntervento.BaseColls = 0;
        try {
            // The base metadata is looked up by name. Any exception is swallowed and BaseMD is
            // left unset, so the rest of the metadata is still built.
            MDOCollegamentoIntervento.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        }
        catch (Exception e) { }

        MDOCollegamentoIntervento.DBCode = "MAN_TESTATA_OPERAZIONI";
        MDOCollegamentoIntervento.DBSchema = "QualibusUnitTests..";
        MDOCollegamentoIntervento.SequenceCode = "MAN_TESTATA_OPERAZIONI_$F";
        MDOCollegamentoIntervento.DBType = 256;

        // Each query pairs an SQL probe with a second string of the form Name§~~!PROP~~=~~PROP~~.
        // The ~~...~~ placeholders use each property's Name from the entries below rather than its
        // ObjTag, so IDUTENTRESPO appears here as IDUTENTERESPONSABILE. The query tagged 1 probes
        // this table for the current primary key.
        MDOCollegamentoIntervento.AddQuery("FBD6C62B-F607-4C03-AF5A-469D432B6977","Interventi_PK",
            ("select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~"),
            ("~~!IDTESTATAOP~~=~~IDTESTATAOP~~"),
            1);
        // Each query tagged 3 probes the table that one foreign-key property points to; there are
        // eleven, one per FK entry below. Three of them hit NGT_UTENTI through different user
        // columns, and two hit PER_ANAGRAFICA.
        MDOCollegamentoIntervento.AddQuery("AE7369B8-59E2-4189-991A-21B3D31BDF5C","Interventi_FK_MAN_TESTATA_OPERAZIONI_ID_UT_RESP",
            ("select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~"),
            ("Utente\u00a7~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB","Interventi_FK_MAN_TESTATA_OPERAZIONI01",
            ("select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~"),
            ("Cespite\u00a7~~!IDCESPITE~~=~~IDCESPITE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("DEF2DFC9-7467-448E-ADCA-321D1A50AFE3","Interventi_FK_MAN_TESTATA_OPERAZIONI02",
            ("select 1 from MAN_TIPI_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~"),
            ("MAN TIPI OPERAZIONI\u00a7~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("61636D75-8FD4-4D9A-ADA6-55EFA17505F8","Interventi_FK_MAN_TESTATA_OPERAZIONI03",
            ("select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~"),
            ("Programmaintervento\u00a7~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6","Interventi_FK_MAN_TESTATA_OPERAZIONI04",
            ("select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~"),
            ("Employee\u00a7~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("7FD89FCB-11EC-4F32-BF2F-B21003D37EA8","Interventi_FK_MAN_TESTATA_OPERAZIONI05",
            ("select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~"),
            ("GCF ANAGRAFICA\u00a7~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("E8C325E1-0C1A-4748-BB26-4BB1171C24B6","Interventi_FK_MAN_TESTATA_OPERAZIONI06",
            ("select 1 from MAN_TIPI_ESITO_OP where ID_TIPO_ESITO=~~IDTIPOESITO~~"),
            ("MAN TIPI ESITO OP\u00a7~~!IDTIPOESITO~~=~~IDTIPOESITO~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("AD2FF7BA-824D-40B2-A2A9-9F7A173F0D65","Interventi_FK_MAN_TESTATA_OPERAZIONI07",
            ("select 1 from MAN_TIPI_ATTUAZIONE_OP where ID_TIPO_ATTUAZIONE=~~IDTIPOATTUAZIONE~~"),
            ("MAN TIPI ATTUAZIONE OP\u00a7~~!IDTIPOATTUAZIONE~~=~~IDTIPOATTUAZIONE~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("9FA95968-66C5-4A5F-85A9-81D7B3C9392E","Interventi_FK_MAN_TESTATA_OPERAZIONI08",
            ("select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~"),
            ("Utente\u00a7~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("B59CE9EB-72E9-40CE-8CBE-0DE51E87E7CD","Interventi_FK_NG_UTENTI_UTENTE_INS",
            ("select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~"),
            ("Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~"),
            3);
        MDOCollegamentoIntervento.AddQuery("538B904E-C36B-477D-B378-809FDED03A51","Interventi_FK_PER_ANAG_DIP_RICHIEDENTE",
            ("select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPRICHIEDENTE~~"),
            ("Employee\u00a7~~!IDDIPRICHIEDENTE~~=~~IDDIPRICHIEDENTE~~"),
            3);
        // Queries tagged 4 run the other way: they look for rows in DOC_ALTRI_FILE, MAN_COSTI and
        // MAN_DOCUMENTI whose ID_TESTATA_OP equals this document's key.
        MDOCollegamentoIntervento.AddQuery("3D2AA967-27A4-4E3A-AED5-6C32BBB9B60E","ModuleDocuments_FK_MAN_TESTATA_OPERAZIONI_ID_TESTATA_OP",
            ("select 1 from DOC_ALTRI_FILE where ID_TESTATA_OP=~~IDTESTATAOP~~"),
            ("Module Document\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~"),
            4);
        MDOCollegamentoIntervento.AddQuery("ECD65931-07F0-4A6A-AF04-B576969AE37F","MANCOSTI_FK_MAN_COSTI_MAN_TESTATA_OPERAZIONI",
            ("select 1 from MAN_COSTI where ID_TESTATA_OP=~~IDTESTATAOP~~"),
            ("MAN COSTI\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~"),
            4);
        MDOCollegamentoIntervento.AddQuery("959E488B-649A-4D37-9F5D-DAA3731A7489","MANDOCUMENTI_FK_MAN_DOCUMENTI01",
            ("select 1 from MAN_DOCUMENTI where ID_TESTATA_OP=~~IDTESTATAOP~~"),
            ("MAN DOCUMENTI\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~"),
            4);

        // 36 property entries follow, at positions 1 to 36, and each entry's Index is its position
        // plus 4. For example, position 1 gets Index 5 (IDTESTATAOP) and position 36 gets Index 40
        // (DESCRICESPIT). No other properties are declared.
        MDOCollegamentoIntervento.SetNumProp(36);
        MDOCollegamentoIntervento.SetNumOtherProp( 0 );

        // MDP is reassigned to a new DOMDProp for each entry and registered with SetProp before
        // its fields are set.
        DOMDProp MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(1,MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "ID TESTATA OP";
        MDP.GUID = "51BC8415-5697-4BC5-A592-202E5DA1A54D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TESTATA_OP";
        // The only entry marked PK; every query tagged 1 or 4 compares against this value.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(2,MDP);
        MDP.Index = 6;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "3A445E3A-8D10-4BB1-93FB-BEA3F4E9EC32";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";
        MDP.Nullable = false;
        MDP.FK = true;
        {
            // The name given to the linked document matches the suffix of the AddQuery name
            // Interventi_FK_MAN_TESTATA_OPERAZIONI01 above; the other linked entries follow the
            // same naming.
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI01");
            // SetLinkedProp(0, ...) pairs the key constant of the linked class with this
            // document's own index; each linked foreign key below uses the same argument order.
            DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,COLLEGINTERV_IDCESPITE);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(3,MDP);
        MDP.Index = 7;
        MDP.ObjTag = "IDTIPOOPERAZ";
        MDP.Name = "IDTIPOOPERAZIONE";
        MDP.UIName = "ID TIPO OPERAZIONE";
        MDP.GUID = "2B41F869-9A2A-4E53-ABBE-19DE2AFB7CFD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_OPERAZIONE";
        MDP.Nullable = false;
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("MANTIPIOPERAZIONI",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI02");
            DOC.SetLinkedProp(0,MANTIPIOPERAZIONI.MANTIPIOPERA_IDTIPOOPERAZ,COLLEGINTERV_IDTIPOOPERAZ);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(4,MDP);
        MDP.Index = 8;
        MDP.ObjTag = "IDPROGOPERAZ";
        MDP.Name = "IDPROGOPERAZIONE";
        MDP.UIName = "ID PROG OPERAZIONE";
        MDP.GUID = "77C88E2F-B12A-45D3-AC85-FD70150ADAFB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROG_OPERAZIONE";
        // Of the eleven foreign-key entries, only IDCESPITE, IDTIPOOPERAZ and IDRESPONSABI are
        // marked Nullable = false; this entry and the remaining ones leave Nullable at the
        // DOMDProp default.
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("ProgrammaIntervento",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI03");
            DOC.SetLinkedProp(0,ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ,COLLEGINTERV_IDPROGOPERAZ);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(5,MDP);
        MDP.Index = 9;
        MDP.ObjTag = "STATO";
        MDP.Name = "STATO";
        MDP.UIName = "STATO";
        MDP.GUID = "B7E04C9D-E71D-43BC-95CF-93FBB3A70706";
        MDP.Visible = true;
        // Domain alternates display text and stored code, so the stored values are A, C, R, T and
        // F, each one character long to fit MaxLength 1.
        MDP.Domain = "\"In attuazione\",\"A\",\"Chiuso\",\"C\",\"Richiesta\",\"R\",\"Tag Application - T\",\"T\",\"Tag Application - F\",\"F\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "STATO";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(6,MDP);
        MDP.Index = 10;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "866F2719-A631-429E-9B32-2DC6BC6A7BFA";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(7,MDP);
        MDP.Index = 11;
        MDP.ObjTag = "RICHIEDENTE";
        MDP.Name = "RICHIEDENTE";
        MDP.UIName = "RICHIEDENTE";
        MDP.GUID = "956F3133-8D24-4560-AB48-FA5040A0E0B3";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        MDP.DBCode = "RICHIEDENTE";
        // RICHIEDENTE and CODECESPITE are the only two entries marked DescribeRow.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(8,MDP);
        MDP.Index = 12;
        MDP.ObjTag = "IDRESPONSABI";
        MDP.Name = "IDRESPONSABILE";
        MDP.UIName = "ID RESPONSABILE";
        MDP.GUID = "3C357B6F-A69B-4D60-86C0-D74D38B6A517";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESPONSABILE";
        MDP.Nullable = false;
        MDP.FK = true;
        {
            // IDRESPONSABI and IDDIPRICHIED both link to CollegamentoPersonale through
            // COLLEGPERSON_IDDIPENDENTE, each under its own foreign-key name.
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI04");
            DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,COLLEGINTERV_IDRESPONSABI);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(9,MDP);
        MDP.Index = 13;
        MDP.ObjTag = "DESCROPERAZI";
        MDP.Name = "DESCROPERAZIONE";
        MDP.UIName = "DESCR OPERAZIONE";
        MDP.GUID = "C8136F2B-8A1A-4C26-AD9F-6023A7C27E2C";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_OPERAZIONE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(10,MDP);
        MDP.Index = 14;
        MDP.ObjTag = "COSTOFISSO";
        MDP.Name = "COSTOFISSO";
        MDP.UIName = "COSTO FISSO";
        MDP.GUID = "E46F8075-E5D3-44BC-805D-77707C2D4CD7";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_FISSO";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(11,MDP);
        MDP.Index = 15;
        MDP.ObjTag = "COSTOTOTALE";
        MDP.Name = "COSTOTOTALE";
        MDP.UIName = "COSTO TOTALE";
        MDP.GUID = "EA340ECB-C81D-4089-ADAA-2EC59A7BC96B";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_TOTALE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(12,MDP);
        MDP.Index = 16;
        MDP.ObjTag = "IDCONTOFORNI";
        MDP.Name = "IDCONTOFORNITORE";
        MDP.UIName = "ID CONTO FORNITORE";
        MDP.GUID = "D8DC5552-E1E0-4B84-8660-99A3460AF816";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO_FORNITORE";
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("Clifor",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI05");
            DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,COLLEGINTERV_IDCONTOFORNI);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(13,MDP);
        MDP.Index = 17;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUSURA";
        MDP.UIName = "Id Utente CHIUSURA";
        MDP.GUID = "EE3EC2DE-ABB9-4CFC-9F68-60F578A4FF83";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_CHIUSURA";
        MDP.FK = true;
        {
            // Three entries link to Utente through UTENTE_IDUTENTE: IDUTENTCHIUS here, and
            // IDUTENTRESPO and IDUTENTEINS further down.
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI08");
            DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGINTERV_IDUTENTCHIUS);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(14,MDP);
        MDP.Index = 18;
        MDP.ObjTag = "DATACHIUSURA";
        MDP.Name = "DATACHIUSURA";
        MDP.UIName = "DATA CHIUSURA";
        MDP.GUID = "FBCEFD32-E94F-44D5-801E-C5400FDC766A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CHIUSURA";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(15,MDP);
        MDP.Index = 19;
        MDP.ObjTag = "IDTIPOESITO";
        MDP.Name = "IDTIPOESITO";
        MDP.UIName = "ID TIPO ESITO";
        MDP.GUID = "7EB449B4-42F5-4BBD-9B2D-8297A2C3D37D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ESITO";
        // IDTIPOESITO and IDTIPOATTUAZ are flagged FK and have their own tagged-3 check queries
        // above, but no LinkedDoc is attached to either.
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(16,MDP);
        MDP.Index = 20;
        MDP.ObjTag = "IDTIPOATTUAZ";
        MDP.Name = "IDTIPOATTUAZIONE";
        MDP.UIName = "ID TIPO ATTUAZIONE";
        MDP.GUID = "51B9A136-FC50-444D-8279-6CCEE174AF1C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ATTUAZIONE";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(17,MDP);
        MDP.Index = 21;
        MDP.ObjTag = "IDUTENTRESPO";
        MDP.Name = "IDUTENTERESPONSABILE";
        MDP.UIName = "Id Utente RESPONSABILE";
        MDP.GUID = "E61E844B-15CA-45ED-AD5B-E3B1F4C40B6E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_RESPONSABILE";
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_MAN_TESTATA_OPERAZIONI_ID_UT_RESP");
            DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGINTERV_IDUTENTRESPO);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(18,MDP);
        MDP.Index = 22;
        MDP.ObjTag = "DATAPREVISTA";
        MDP.Name = "DATAPREVISTA";
        MDP.UIName = "DATA PREVISTA";
        MDP.GUID = "10CF1825-FDDC-4566-A59B-969C643D16B6";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_PREVISTA";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(19,MDP);
        MDP.Index = 23;
        MDP.ObjTag = "DATAEXEC";
        MDP.Name = "DATAEXEC";
        MDP.UIName = "DATA EXEC";
        MDP.GUID = "4357A9C2-0C35-4A3A-B5C9-85610042212B";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_EXEC";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(20,MDP);
        MDP.Index = 24;
        MDP.ObjTag = "DATAINIZEFFE";
        MDP.Name = "DATAINIZIOEFFETTIVO";
        MDP.UIName = "DATA INIZIO EFFETTIVO";
        MDP.GUID = "B0589783-0377-475A-84B1-9435778CEC04";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INIZIO_EFFETTIVO";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(21,MDP);
        MDP.Index = 25;
        MDP.ObjTag = "DATAFINEPREV";
        MDP.Name = "DATAFINEPREVISTA";
        MDP.UIName = "DATA FINE PREVISTA";
        MDP.GUID = "4BD4A1DC-08BE-4968-981C-A3B19F239546";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_FINE_PREVISTA";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(22,MDP);
        MDP.Index = 26;
        MDP.ObjTag = "ORELAVORPREV";
        MDP.Name = "ORELAVOROPREVISTE";
        MDP.UIName = "ORE LAVORO PREVISTE";
        MDP.GUID = "AEADE0F9-A974-4581-AF24-CCF7D41E9261";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 8;
        MDP.vScale = 2;
        MDP.DBCode = "ORE_LAVORO_PREVISTE";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(23,MDP);
        MDP.Index = 27;
        MDP.ObjTag = "DESCTITOOPER";
        MDP.Name = "DESCRTITOLOOPERAZIONE";
        MDP.UIName = "DESCR TITOLO OPERAZIONE";
        MDP.GUID = "D0C34E9D-736B-44B3-8597-B0BC4EDC7C70";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TITOLO_OPERAZIONE";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(24,MDP);
        MDP.Index = 28;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "Id Utente INS";
        MDP.GUID = "A192EC99-5C0B-4E64-B451-D3F038E2C856";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_NG_UTENTI_UTENTE_INS");
            DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGINTERV_IDUTENTEINS);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(25,MDP);
        MDP.Index = 29;
        MDP.ObjTag = "IDDIPRICHIED";
        MDP.Name = "IDDIPRICHIEDENTE";
        MDP.UIName = "ID DIP RICHIEDENTE";
        MDP.GUID = "B6189585-703E-4DC5-A732-6AE206157463";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIP_RICHIEDENTE";
        MDP.FK = true;
        {
            DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
            MDP.LinkedDoc = DOC;
            DOC.SetName ("FK_PER_ANAG_DIP_RICHIEDENTE");
            DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,COLLEGINTERV_IDDIPRICHIED);
        }

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(26,MDP);
        MDP.Index = 30;
        MDP.ObjTag = "NOTEDICHIUSU";
        MDP.Name = "NOTEDICHIUSURA";
        MDP.UIName = "NOTE DI CHIUSURA";
        MDP.GUID = "79639783-EC21-4BA2-BEC3-07D5741474F1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3000;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_DI_CHIUSURA";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(27,MDP);
        MDP.Index = 31;
        MDP.ObjTag = "STATOCKL";
        MDP.Name = "STATOCKL";
        MDP.UIName = "STATO CKL";
        MDP.GUID = "6AFCE02F-027E-4F11-AB31-1C787A3935CE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "STATO_CKL";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(28,MDP);
        MDP.Index = 32;
        MDP.ObjTag = "CLOSEDBYTAG";
        MDP.Name = "CLOSEDBYTAG";
        MDP.UIName = "CLOSED BY TAG";
        MDP.GUID = "30E35511-6213-474A-9680-7290902C7BF9";
        MDP.Visible = true;
        // The stored codes are Y and N, and InitDefaults starts new documents at N.
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CLOSED_BY_TAG";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(29,MDP);
        MDP.Index = 33;
        MDP.ObjTag = "ORELAVOREFFE";
        MDP.Name = "ORELAVOROEFFETTIVE";
        MDP.UIName = "ORE LAVORO EFFETTIVE";
        MDP.GUID = "CA83410B-620B-45AB-8619-9D834CA4B293";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 8;
        MDP.vScale = 2;
        MDP.DBCode = "ORE_LAVORO_EFFETTIVE";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(30,MDP);
        MDP.Index = 34;
        MDP.ObjTag = "ORAINIZIO";
        MDP.Name = "ORAINIZIO";
        MDP.UIName = "ORA INIZIO";
        MDP.GUID = "F65F1276-2B9B-4149-B9F7-1A0D68D722EF";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORA_INIZIO";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(31,MDP);
        MDP.Index = 35;
        MDP.ObjTag = "ORAFINE";
        MDP.Name = "ORAFINE";
        MDP.UIName = "ORA FINE";
        MDP.GUID = "4DCD1B11-831A-4759-A746-66C11F1A7C07";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORA_FINE";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(32,MDP);
        MDP.Index = 36;
        MDP.ObjTag = "DESCROPERTXT";
        MDP.Name = "DESCROPERAZIONETXT";
        MDP.UIName = "DESCR OPERAZIONE TXT";
        MDP.GUID = "77602912-9519-46E2-9683-61C2533732AC";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_OPERAZIONE_TXT";

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(33,MDP);
        MDP.Index = 37;
        MDP.ObjTag = "INTERVSTATUS";
        MDP.Name = "INTERVENTOSTATUS";
        MDP.UIName = "INTERVENTO STATUS";
        MDP.GUID = "0B1681D3-A332-470B-BA4E-8F99347A44C2";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "INTERVENTO_STATUS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(34,MDP);
        MDP.Index = 38;
        MDP.ObjTag = "LASTSTARTIME";
        MDP.Name = "LASTSTARTTIME";
        MDP.UIName = "LAST START TIME";
        MDP.GUID = "7D10884F-38A9-4450-859E-894B3490910D";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "LAST_START_TIME";

        // The last two entries set neither Visible nor DBCode; their values come from
        // setAdditionalProperties rather than from a column of this table.
        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(35,MDP);
        MDP.Index = 39;
        MDP.ObjTag = "CODECESPITE";
        MDP.Name = "CodeCespite";
        MDP.UIName = "Code Cespite";
        MDP.GUID = "52DE9457-38F5-4C57-B71D-7E97291989FD";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(36,MDP);
        MDP.Index = 40;
        MDP.ObjTag = "DESCRICESPIT";
        MDP.Name = "DescriptionCespite";
        MDP.UIName = "Description Cespite";
        MDP.GUID = "9191AA4B-6092-408A-AFB7-734ED14ABCB3";
        MDP.DataType = 5;
        MDP.MaxLength = 250;
        MDP.vScale = 0;
        MDP.Nullable = false;

        // Zero collections, consistent with BASE_COLLS, so the collection loop in SetMainFrm
        // visits none declared by this class.
        MDOCollegamentoIntervento.SetNumColl(0);

        return MDOCollegamentoIntervento;
    }

    /**
     * Each call returns the same shared metadata, after passing it through
     * IOTConnector.InitMetadata with the current main form, which is null while the document is
     * unbound.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoIntervento();
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
    }


    /**
     * Looks up metadata for any class by name through MyMDOInit. On failure the exception is
     * printed to standard error and null is returned, so callers must check for null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[CollegamentoIntervento.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first, and falls back to the main form's own factory only when that returns
     * null and a main form is bound. The new document is then bound to this document's main form
     * and IMDB. Any exception is printed to standard error and null is returned.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CollegamentoIntervento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Forces the three HasDefault properties to their starting values and then lets the base class
     * apply its own defaults; Init calls this first.
     */
    public void InitDefaults() {

        // Force this property's Default Value
        setSTATOCKL(new IDVariant(1L));


        // Force this property's Default Value
        setCLOSEDBYTAG(new IDVariant("N"));


        // Force this property's Default Value
        setINTERVSTATUS(new IDVariant("N"));


        super.InitDefaults();
    }

    // Initialize the Document
    public void Init() throws Exception {
        // Defaults are written before MDOInit.Init runs, so the generic initialization already
        // sees STATOCKL, CLOSEDBYTAG and INTERVSTATUS set.
        InitDefaults();

        // Call the generic Meta-Data API
        MDOInit.Init(this);
    }


    /**
     * Dispatches by index constant to the matching setter, and any index outside 5..40 goes to the
     * base class. For example, Idx 9 calls setSTATO, while Idx 3 reaches super.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if      (Idx==COLLEGINTERV_IDTESTATAOP) { setIDTESTATAOP(NewValue); }
        else if (Idx==COLLEGINTERV_IDCESPITE) { setIDCESPITE(NewValue); }
        else if (Idx==COLLEGINTERV_IDTIPOOPERAZ) { setIDTIPOOPERAZ(NewValue); }
        else if (Idx==COLLEGINTERV_IDPROGOPERAZ) { setIDPROGOPERAZ(NewValue); }
        else if (Idx==COLLEGINTERV_STATO) { setSTATO(NewValue); }
        else if (Idx==COLLEGINTERV_DATA) { setDATA(NewValue); }
        else if (Idx==COLLEGINTERV_RICHIEDENTE) { setRICHIEDENTE(NewValue); }
        else if (Idx==COLLEGINTERV_IDRESPONSABI) { setIDRESPONSABI(NewValue); }
        else if (Idx==COLLEGINTERV_DESCROPERAZI) { setDESCROPERAZI(NewValue); }
        else if (Idx==COLLEGINTERV_COSTOFISSO) { setCOSTOFISSO(NewValue); }
        else if (Idx==COLLEGINTERV_COSTOTOTALE) { setCOSTOTOTALE(NewValue); }
        else if (Idx==COLLEGINTERV_IDCONTOFORNI) { setIDCONTOFORNI(NewValue); }
        else if (Idx==COLLEGINTERV_IDUTENTCHIUS) { setIDUTENTCHIUS(NewValue); }
        else if (Idx==COLLEGINTERV_DATACHIUSURA) { setDATACHIUSURA(NewValue); }
        else if (Idx==COLLEGINTERV_IDTIPOESITO) { setIDTIPOESITO(NewValue); }
        else if (Idx==COLLEGINTERV_IDTIPOATTUAZ) { setIDTIPOATTUAZ(NewValue); }
        else if (Idx==COLLEGINTERV_IDUTENTRESPO) { setIDUTENTRESPO(NewValue); }
        else if (Idx==COLLEGINTERV_DATAPREVISTA) { setDATAPREVISTA(NewValue); }
        else if (Idx==COLLEGINTERV_DATAEXEC) { setDATAEXEC(NewValue); }
        else if (Idx==COLLEGINTERV_DATAINIZEFFE) { setDATAINIZEFFE(NewValue); }
        else if (Idx==COLLEGINTERV_DATAFINEPREV) { setDATAFINEPREV(NewValue); }
        else if (Idx==COLLEGINTERV_ORELAVORPREV) { setORELAVORPREV(NewValue); }
        else if (Idx==COLLEGINTERV_DESCTITOOPER) { setDESCTITOOPER(NewValue); }
        else if (Idx==COLLEGINTERV_IDUTENTEINS) { setIDUTENTEINS(NewValue); }
        else if (Idx==COLLEGINTERV_IDDIPRICHIED) { setIDDIPRICHIED(NewValue); }
        else if (Idx==COLLEGINTERV_NOTEDICHIUSU) { setNOTEDICHIUSU(NewValue); }
        else if (Idx==COLLEGINTERV_STATOCKL) { setSTATOCKL(NewValue); }
        else if (Idx==COLLEGINTERV_CLOSEDBYTAG) { setCLOSEDBYTAG(NewValue); }
        else if (Idx==COLLEGINTERV_ORELAVOREFFE) { setORELAVOREFFE(NewValue); }
        else if (Idx==COLLEGINTERV_ORAINIZIO) { setORAINIZIO(NewValue); }
        else if (Idx==COLLEGINTERV_ORAFINE) { setORAFINE(NewValue); }
        else if (Idx==COLLEGINTERV_DESCROPERTXT) { setDESCROPERTXT(NewValue); }
        else if (Idx==COLLEGINTERV_INTERVSTATUS) { setINTERVSTATUS(NewValue); }
        else if (Idx==COLLEGINTERV_LASTSTARTIME) { setLASTSTARTIME(NewValue); }
        else if (Idx==COLLEGINTERV_CODECESPITE) { setCODECESPITE(NewValue); }
        else if (Idx==COLLEGINTERV_DESCRICESPIT) { setDESCRICESPIT(NewValue); }
        else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    /**
     * The metadata declares no other properties (SetNumOtherProp(0)) and no collections, so this
     * override and the next two pass every index straight to the base class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
            super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }



    /**
     * Adds nothing to the master query; SqlText, the alias and ColAssignment are left untouched.
     */
    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }


    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String SqlText[] = new String[6];

        // No own master query: the base class supplies the value source
        if( SqlText[0]==null ) {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i=0; i<6; i++) {
            if( SqlText[i]!=null ) {
                SQL.append(SqlText[i]);
                if( i==2 ) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                    if( AddWC.stringValue().length()>0 ) {
                        if( SqlText[i].length()==0 ) SQL.append(" where "); else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }

        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    /**
     * Validation for every Reason is handed to MDOInit together with this document, with bError
     * passed through for it to set.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this,Reason,bError);
    }


    /**
     * Returns an empty expression for every property index, including the two cespite properties
     * that have no DBCode.
     */
    public String GetDBExpr(int PropIdx) {
        return ("");
    }

    // CreateCollegamentoIntervento
    public static CollegamentoIntervento CreateCollegamentoIntervento()  {
        // With ClassName null, this gives a plain unbound CollegamentoIntervento, because the
        // constructor skips SetMainFrm on a null form. With ClassName set and no main form, it
        // returns null.
        return CreateCollegamentoIntervento(null,null);
    }
    public static CollegamentoIntervento CreateCollegamentoIntervento(Object mainfrm, Object imdb)  {
        return CreateCollegamentoIntervento(mainfrm,imdb,null);
    }
    /**
     * With ClassName null the class is constructed directly and mainfrmCF is ignored. Otherwise
     * mainfrmCF is used only when mainfrm is null, and if both are null nothing is created and
     * null is returned.
     */
    public static CollegamentoIntervento CreateCollegamentoIntervento(Object mainfrm, Object imdb, Object mainfrmCF)  {
        CollegamentoIntervento newobj = null;
        // If ClassName=null, we're not using component class-factories so just create a CollegamentoIntervento
        if (ClassName == null) {
            newobj = new CollegamentoIntervento((MyWebEntryPoint) mainfrm,(IMDBObj)imdb);
        } else {
            // If mainfrm=null we'll try to use mainfrmCF
            if( mainfrm==null ) {
                mainfrm = mainfrmCF;
            }
            // ClassName is not null, so we're referencing a real CollegamentoIntervento somewhere in the Object Model
            if( mainfrm!=null ) {
                // Use the CreateDocument site service to create the object
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself; the cast throws
                // ClassCastException if the created document is not a CollegamentoIntervento.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (CollegamentoIntervento) app.CreateDocument(ClassName);
                }
                // Qualified class name: create it through the component that owns the namespace
                else {
                    // Everything before the last dot is the namespace and the rest is the document
                    // name. For example, ClassName "Comp.Sub.Doc" gives the namespace "Comp.Sub",
                    // and that component is asked for "Doc".
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (CollegamentoIntervento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When no component owns the namespace, an error is logged with the class
                        // name as a parameter, and newobj stays null.
                        app.getDTTObj().AddMsg(1, "", 191,
                                "CreateCollegamentoIntervento", "Can't find component " + CompNameSpace + " while handling CollegamentoIntervento class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    // Override SetClassName
    public static synchronized void SetClassName(String cn) {
        // Static and shared by every session, so naming a class here changes what
        // CreateCollegamentoIntervento builds for all later callers; passing null restores direct
        // construction.
        ClassName = cn;
    }


    // SetPropertyConcept for CollegamentoIntervento class
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        // Writes into the shared metadata entry, so the concept changes for every instance and
        // session at once; the write happens under a lock on that entry.
        DOMDObj MD = GetDOMD_CollegamentoIntervento();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    // The Show Method
    public WebForm Show(int OpenAs) {
        // The local ClassName hides the static factory field and starts as the metadata's
        // FormName. OnShow may replace it, and an empty result means no form is opened and null is
        // returned.
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length()>0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        else {
            return null;
        }
    }

    // Type Checking method
    public static boolean IsMyInstance(Object obj) {
        // Also true for subclasses, since the check uses instanceof.
        return obj instanceof CollegamentoIntervento;
    }

    // GetClassName method
    public static String GetClassName(boolean FullName) {
        // FullName true gives "ValleRio.CollegamentoIntervento". Otherwise, when
        // Glb.ClassWithPackage reports a package, the package name and its dot are cut off:
        // "ValleRio" has 8 characters, so substring(9) leaves "CollegamentoIntervento".
        return FullName? CollegamentoIntervento.class.getName() :
                ( Glb.ClassWithPackage(CollegamentoIntervento.class) ) ? CollegamentoIntervento.class.getName().substring(CollegamentoIntervento.class.getPackage().getName().length()+1) : CollegamentoIntervento.class.getName();
    }

    /**
     * This hook and the next only forward to the base class, so its behaviour is unchanged for
     * this document.
     */
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }


// --------------------- INSERT NEW METHODS AFTER THIS LINE --------------------- ///




    public static CollegamentoMainModule  create(IDVariant mainID, IDVariant idReferenceType,
                        MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        // Builds and loads one document for the row whose ID_TESTATA_OP is mainID and returns it
        // typed as the base class, or null when loading or anything else throws.
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            CollegamentoIntervento v_COLLEGAMENTO= null;

            // Construction binds the new document to the given main form and IMDB, which
            // setAdditionalProperties, run from AfterLoad, needs for its query.
            v_COLLEGAMENTO=new CollegamentoIntervento(MainFrm,IMDB);

            // The primary key is set first, before LoadFromDB is called.
            v_COLLEGAMENTO.setIDTESTATAOP(new IDVariant(mainID));

            try {
                // new IDVariant(0L).intValue() passes 0 to LoadFromDB. TYPEID is set from
                // idReferenceType only after a load that did not throw, so a failing load skips
                // it.
                v_COLLEGAMENTO.LoadFromDB(new IDVariant(0L).intValue());

              // questa e' il FK dell'intervento . In entrambi i tipi di interv. in alternativa
              // si potrebbe chiamare questo metodo nel loadfromDB
                v_COLLEGAMENTO.setTYPEID(new IDVariant(idReferenceType));

            }
            catch (Exception e3) {

                // A failed load is reported with mainID inserted at |1 of the message text, and
                // the partly loaded document is discarded so that the caller receives null.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoIntervento: |1"),mainID).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());

                v_COLLEGAMENTO=null ;

            }

           // Null here when the load failed, because the inner catch cleared the variable.
           return v_COLLEGAMENTO;
        }
        catch (Exception _e) {
            // Any other failure is reported through MainFrm.ErrObj, and null is returned below.
            MainFrm.ErrObj.ProcError("CollegamentoIntervento", "create",_e);
        }
        return null;
    }




    /**
     * Fills CODECESPITE and DESCRICESPIT from the CES_ANAGRAFICA row whose ID_CESPITE equals
     * IDCESPITE; returns 0 on success and -1 after reporting an exception.
     */
    public int setAdditionalProperties() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
          TransCount = 0;
          // Both variables start as new IDVariant(0, 5) and keep that value when no row matches,
          // so the two properties are overwritten either way.
          IDVariant v_VCODECESPITE = new IDVariant(0, 5);
          IDVariant v_VDESCRICESPIT = new IDVariant(0, 5);



            SQL = new StringBuffer("");
            SQL.append("select ");
            SQL.append("  A.COD_CESPITE as CODECESPITE, ");
            SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
            SQL.append("from ");
            SQL.append("  CES_ANAGRAFICA A ");
            // The key enters the statement through IDL.CSql, which is given the value, 1 and the
            // session connection. The query goes through MainFrm.QualibusDBObject, so the document
            // must be bound first.
            SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getIDCESPITE(),1,MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if( !QV.EOF() ) QV.MoveNext();
            // Values are read from a single position, so at most one matching row is used.
            if( ! QV.EOF()) {
                v_VCODECESPITE = QV.Get("CODECESPITE", 5);
                v_VDESCRICESPIT = QV.Get("DESCRICESPIT", 5);
             }
             QV.Close();
             // Both properties are set whether or not a row was found.
             setCODECESPITE(new IDVariant(v_VCODECESPITE));
             setDESCRICESPIT(new IDVariant(v_VDESCRICESPIT));
             // SetOriginal comes after both setters so that it applies to the values just derived,
             // not to those present before them.
             this.SetOriginal();
            return 0;
        }
        catch (Exception _e) {
            // Reported through MainFrm.ErrObj; the -1 below is the method's only failure result.
            MainFrm.ErrObj.ProcError("CollegamentoIntervento", "setAdditionalProperties",_e);
        }
        return -1;
    }

    /**
     * Runs setAdditionalProperties after every load, so the two cespite properties follow the
     * IDCESPITE just loaded; exceptions inside that call are already reported there.
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            setAdditionalProperties();
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoIntervento", "AfterLoad",_e);
        }
        return;
    }

}
