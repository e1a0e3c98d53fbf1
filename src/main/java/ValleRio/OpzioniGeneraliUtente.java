/*
 * Defines a document that holds one user's general options as 32 indexed property slots, mapped to
 * the columns of the DIS_PARAMETRI_UTENTE table and keyed by ID_UTENTE. A single static metadata
 * object is built lazily by GetDOMD_OpzioniGeneraliUtente and describes each slot's tag, column,
 * length, key and default flags. GetMD passes that object to IOTConnector.InitMetadata on every
 * call. SetMainFrm attaches an instance to a main form and an in-memory database and allocates its
 * value array on first attachment; after that, the accessors, SetPropByIndex and the two default
 * initializers read and write slots by the OPZIGENEUTEN_ indexes. Instances come from the
 * constructors, from create, or from the static factory, which builds through the application or a
 * named component once SetClassName has set a class name.
 */
package ValleRio;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.MDOInit;

/********************************************************************/
/* OpzioniGeneraliUtente Class
/********************************************************************/

public class OpzioniGeneraliUtente extends com.progamma.doc.IDDocument {


    /**
     * Assigned only the first time SetMainFrm runs with this field still null, and never replaced
     * afterwards. While it is null, GetDocHelper, GetModifiedList and GetSchemaCache return null
     * and RefreshUI does nothing.
     */
    private MyWebEntryPoint MainFrm;          /* Main form property   */
    /**
     * Replaced by SetMainFrm whenever the incoming database is non-null and either no database is
     * held yet or the new one reports a larger DBSize.
     */
    private com.progamma.IMDBObj IMDB;        /* IMDB property        */
    /**
     * Static, so one value is shared by every instance and thread. While it is null, the factory
     * calls the constructor directly; otherwise the factory resolves this name through the
     * application. Written only by SetClassName.
     */
    private static String ClassName = null;   /* Class Name property  */

    /**** This class has constructors with no parameters ****/


    public static int OPZIGENEUTEN_IDUTENTE       = 1;
    /**
     * Each index constant equals the Index given to the matching DOMDProp in
     * GetDOMD_OpzioniGeneraliUtente and the value tested in SetPropByIndex, running 1 to 32 with
     * no gaps. Renumbering one of them means changing all three places together.
     */
    public static int OPZIGENEUTEN_NOTE           = 2;
    public static int OPZIGENEUTEN_SKINMC         = 3;
    public static int OPZIGENEUTEN_MSGCHECKMINU   = 4;
    public static int OPZIGENEUTEN_MSGMAXTOLOAD   = 5;
    public static int OPZIGENEUTEN_MSGNOTIFYNEW   = 6;
    public static int OPZIGENEUTEN_AUTOREFRESH    = 7;
    public static int OPZIGENEUTEN_AUTOREFRINTE   = 8;
    public static int OPZIGENEUTEN_SKINPE         = 9;
    public static int OPZIGENEUTEN_SKINCE         = 10;
    public static int OPZIGENEUTEN_MAXCLOSEDISC   = 11;
    public static int OPZIGENEUTEN_NOTIFYDISCUS   = 12;
    public static int OPZIGENEUTEN_DISCDISPTIME   = 13;
    public static int OPZIGENEUTEN_MENUAUTOSIZE   = 14;
    public static int OPZIGENEUTEN_MENUHEIGHT     = 15;
    public static int OPZIGENEUTEN_SPELLCACTIVE   = 16;
    public static int OPZIGENEUTEN_SPELIGNOEMAI   = 17;
    public static int OPZIGENEUTEN_SPEIGNMICAWO   = 18;
    public static int OPZIGENEUTEN_SPEIGNREPWOR   = 19;
    public static int OPZIGENEUTEN_SPEIGNUPCAWO   = 20;
    public static int OPZIGENEUTEN_SPELIGNOURLS   = 21;
    public static int OPZIGENEUTEN_SPEIGNWOWINU   = 22;
    public static int OPZIGENEUTEN_SPELLUSERENG   = 23;
    public static int OPZIGENEUTEN_SPELLUSERIT    = 24;
    public static int OPZIGENEUTEN_FORCEOUTLOOK   = 25;
    public static int OPZIGENEUTEN_USERSIGNATUR   = 26;
    public static int OPZIGENEUTEN_USECOMPASIGN   = 27;
    public static int OPZIGENEUTEN_TOUCHSCROLLB   = 28;
    public static int OPZIGENEUTEN_AGENDISPMODE   = 29;
    public static int OPZIGENEUTEN_VIEWNOOFCOLU   = 30;
    public static int OPZIGENEUTEN_SKINPALETTE    = 31;
    public static int OPZIGENEUTEN_QMOBILEVIEW    = 32;

    /**
     * Equals the highest index (QMOBILEVIEW = 32) and the count passed to SetNumProp. SetMainFrm
     * sizes aVars as MAX_VARS + BASE_VARS, which gives 32 slots here.
     */
    public static int MAX_VARS = 32;
    /**
     * Offset added to MAX_VARS when sizing aVars. It is zero, in step with the metadata's
     * BaseProps of 0.
     */
    public static int BASE_VARS = 0;


    /**
     * Zero, in step with the metadata's BaseColls of 0 and its declared collection count of 0.
     */
    public static int BASE_COLLS = 0;

    /**
     * Every accessor pair in this run works the same way: the getter reads the slot at its
     * OPZIGENEUTEN_ index through GetPropDirect, and the setter writes it through
     * ChangePropDirect, always passing false as the third argument. No accessor converts or checks
     * the IDVariant it receives.
     */
    public com.progamma.IDVariant getIDUTENTE() {
        return GetPropDirect(OPZIGENEUTEN_IDUTENTE);
    }
    public void setIDUTENTE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_IDUTENTE, NewValue, false);
    }
    public com.progamma.IDVariant getNOTE() {
        return GetPropDirect(OPZIGENEUTEN_NOTE);
    }
    public void setNOTE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_NOTE, NewValue, false);
    }
    public com.progamma.IDVariant getSKINMC() {
        return GetPropDirect(OPZIGENEUTEN_SKINMC);
    }
    public void setSKINMC(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SKINMC, NewValue, false);
    }
    public com.progamma.IDVariant getMSGCHECKMINU() {
        return GetPropDirect(OPZIGENEUTEN_MSGCHECKMINU);
    }
    public void setMSGCHECKMINU(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MSGCHECKMINU, NewValue, false);
    }
    public com.progamma.IDVariant getMSGMAXTOLOAD() {
        return GetPropDirect(OPZIGENEUTEN_MSGMAXTOLOAD);
    }
    public void setMSGMAXTOLOAD(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MSGMAXTOLOAD, NewValue, false);
    }
    public com.progamma.IDVariant getMSGNOTIFYNEW() {
        return GetPropDirect(OPZIGENEUTEN_MSGNOTIFYNEW);
    }
    public void setMSGNOTIFYNEW(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MSGNOTIFYNEW, NewValue, false);
    }
    public com.progamma.IDVariant getAUTOREFRESH() {
        return GetPropDirect(OPZIGENEUTEN_AUTOREFRESH);
    }
    public void setAUTOREFRESH(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_AUTOREFRESH, NewValue, false);
    }
    public com.progamma.IDVariant getAUTOREFRINTE() {
        return GetPropDirect(OPZIGENEUTEN_AUTOREFRINTE);
    }
    public void setAUTOREFRINTE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_AUTOREFRINTE, NewValue, false);
    }
    public com.progamma.IDVariant getSKINPE() {
        return GetPropDirect(OPZIGENEUTEN_SKINPE);
    }
    public void setSKINPE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SKINPE, NewValue, false);
    }
    public com.progamma.IDVariant getSKINCE() {
        return GetPropDirect(OPZIGENEUTEN_SKINCE);
    }
    public void setSKINCE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SKINCE, NewValue, false);
    }
    public com.progamma.IDVariant getMAXCLOSEDISC() {
        return GetPropDirect(OPZIGENEUTEN_MAXCLOSEDISC);
    }
    public void setMAXCLOSEDISC(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MAXCLOSEDISC, NewValue, false);
    }
    public com.progamma.IDVariant getNOTIFYDISCUS() {
        return GetPropDirect(OPZIGENEUTEN_NOTIFYDISCUS);
    }
    public void setNOTIFYDISCUS(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_NOTIFYDISCUS, NewValue, false);
    }
    public com.progamma.IDVariant getDISCDISPTIME() {
        return GetPropDirect(OPZIGENEUTEN_DISCDISPTIME);
    }
    public void setDISCDISPTIME(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_DISCDISPTIME, NewValue, false);
    }
    public com.progamma.IDVariant getMENUAUTOSIZE() {
        return GetPropDirect(OPZIGENEUTEN_MENUAUTOSIZE);
    }
    public void setMENUAUTOSIZE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MENUAUTOSIZE, NewValue, false);
    }
    public com.progamma.IDVariant getMENUHEIGHT() {
        return GetPropDirect(OPZIGENEUTEN_MENUHEIGHT);
    }
    public void setMENUHEIGHT(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_MENUHEIGHT, NewValue, false);
    }
    public com.progamma.IDVariant getSPELLCACTIVE() {
        return GetPropDirect(OPZIGENEUTEN_SPELLCACTIVE);
    }
    public void setSPELLCACTIVE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPELLCACTIVE, NewValue, false);
    }
    public com.progamma.IDVariant getSPELIGNOEMAI() {
        return GetPropDirect(OPZIGENEUTEN_SPELIGNOEMAI);
    }
    public void setSPELIGNOEMAI(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPELIGNOEMAI, NewValue, false);
    }
    public com.progamma.IDVariant getSPEIGNMICAWO() {
        return GetPropDirect(OPZIGENEUTEN_SPEIGNMICAWO);
    }
    public void setSPEIGNMICAWO(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPEIGNMICAWO, NewValue, false);
    }
    public com.progamma.IDVariant getSPEIGNREPWOR() {
        return GetPropDirect(OPZIGENEUTEN_SPEIGNREPWOR);
    }
    public void setSPEIGNREPWOR(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPEIGNREPWOR, NewValue, false);
    }
    public com.progamma.IDVariant getSPEIGNUPCAWO() {
        return GetPropDirect(OPZIGENEUTEN_SPEIGNUPCAWO);
    }
    public void setSPEIGNUPCAWO(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPEIGNUPCAWO, NewValue, false);
    }
    public com.progamma.IDVariant getSPELIGNOURLS() {
        return GetPropDirect(OPZIGENEUTEN_SPELIGNOURLS);
    }
    public void setSPELIGNOURLS(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPELIGNOURLS, NewValue, false);
    }
    public com.progamma.IDVariant getSPEIGNWOWINU() {
        return GetPropDirect(OPZIGENEUTEN_SPEIGNWOWINU);
    }
    public void setSPEIGNWOWINU(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPEIGNWOWINU, NewValue, false);
    }
    public com.progamma.IDVariant getSPELLUSERENG() {
        return GetPropDirect(OPZIGENEUTEN_SPELLUSERENG);
    }
    public void setSPELLUSERENG(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPELLUSERENG, NewValue, false);
    }
    public com.progamma.IDVariant getSPELLUSERIT() {
        return GetPropDirect(OPZIGENEUTEN_SPELLUSERIT);
    }
    public void setSPELLUSERIT(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SPELLUSERIT, NewValue, false);
    }
    public com.progamma.IDVariant getFORCEOUTLOOK() {
        return GetPropDirect(OPZIGENEUTEN_FORCEOUTLOOK);
    }
    public void setFORCEOUTLOOK(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_FORCEOUTLOOK, NewValue, false);
    }
    public com.progamma.IDVariant getUSERSIGNATUR() {
        return GetPropDirect(OPZIGENEUTEN_USERSIGNATUR);
    }
    public void setUSERSIGNATUR(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_USERSIGNATUR, NewValue, false);
    }
    public com.progamma.IDVariant getUSECOMPASIGN() {
        return GetPropDirect(OPZIGENEUTEN_USECOMPASIGN);
    }
    public void setUSECOMPASIGN(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_USECOMPASIGN, NewValue, false);
    }
    public com.progamma.IDVariant getTOUCHSCROLLB() {
        return GetPropDirect(OPZIGENEUTEN_TOUCHSCROLLB);
    }
    public void setTOUCHSCROLLB(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_TOUCHSCROLLB, NewValue, false);
    }
    public com.progamma.IDVariant getAGENDISPMODE() {
        return GetPropDirect(OPZIGENEUTEN_AGENDISPMODE);
    }
    public void setAGENDISPMODE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_AGENDISPMODE, NewValue, false);
    }
    public com.progamma.IDVariant getVIEWNOOFCOLU() {
        return GetPropDirect(OPZIGENEUTEN_VIEWNOOFCOLU);
    }
    public void setVIEWNOOFCOLU(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_VIEWNOOFCOLU, NewValue, false);
    }
    public com.progamma.IDVariant getSKINPALETTE() {
        return GetPropDirect(OPZIGENEUTEN_SKINPALETTE);
    }
    public void setSKINPALETTE(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_SKINPALETTE, NewValue, false);
    }
    public com.progamma.IDVariant getQMOBILEVIEW() {
        return GetPropDirect(OPZIGENEUTEN_QMOBILEVIEW);
    }
    public void setQMOBILEVIEW(com.progamma.IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_QMOBILEVIEW, NewValue, false);
    }
    public static void ImdbInit(com.progamma.IMDBObj IMDB ) {
    }


    /********************************************************************/
    /* Create an instance of the class
    /********************************************************************/
    public OpzioniGeneraliUtente()
    {
    }


    /**
     * With a null main form the instance stays detached: no value array is allocated and no
     * database is stored until SetMainFrm is called later.
     */
    public OpzioniGeneraliUtente(MyWebEntryPoint w, com.progamma.IMDBObj imdb)
    {
        if (w != null)
        {
            SetMainFrm(w, imdb);
        }
    }


    /********************************************************************/
    /* Associate a new MainFrm and initialize the instance if required
    /********************************************************************/
    public void SetMainFrm(Object mainfrm, Object imdb) {

        boolean IMDBChanged;    /* True if IMDB has changed */

        // Counts as a change when a database is supplied and either none is held yet or the new
        // one is larger. For example, held DBSize 10 and new DBSize 12 gives true; new DBSize 8
        // gives false; a null imdb always gives false.
        IMDBChanged = (imdb != null && (IMDB == null || ((com.progamma.IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Nothing happens on a repeat call that brings the same or a smaller database, so calling
        // this again with an unchanged context is cheap.
        if (MainFrm == null || IMDBChanged)
        {
            if (MainFrm == null)
            {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB    = (com.progamma.IMDBObj) imdb;

            // The inherited aVars array is created and MyMDOInit.Initialize is run only once per
            // instance. A re-attachment with a larger database therefore keeps the property values
            // already stored.
            if (aVars == null)
            {
                aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            // Pushes the main form and database to every collection the metadata declares, so that
            // collections share this document's context. With SetNumColl(0) in the metadata built
            // here, the loop has no iterations unless that count is changed.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                com.progamma.doc.IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Called last, after the local fields and the collections have been updated, so the
            // base class sees the new context already in place.
            super.SetMainFrm(mainfrm, imdb);
        }
    }


    /********************************************************************/
    /* Return Main Form Property
    /********************************************************************/
    public Object GetMainFrm()
    {
        return MainFrm;
    }


    /********************************************************************/
    /* Return DocHelper object
    /********************************************************************/
    public com.progamma.doc.IDDocHelper GetDocHelper()
    {
        // Returns null while the document is detached, so callers must handle a missing helper.
        if (MainFrm != null)
        {
            return MainFrm.DocHelper;
        }
        return null;
    }


    /********************************************************************/
    /* Return IMDB Property
    /********************************************************************/
    public Object GetIMDB()
    {
        return IMDB;
    }



    /********************************************************************/
    /* Request UI Refresh
    /********************************************************************/
    public void RefreshUI()
    {
        // Only raises the refresh flag on the main form; a detached document ignores the request.
        if (MainFrm != null)
        {
            MainFrm.set_RefreshUI(true);
        }
    }

    /********************************************************************/
    /* Return Modified List Property
    /********************************************************************/
    public java.util.LinkedList GetModifiedList()
    {
        // Hands back the main form's own list rather than a copy, so changes made through it are
        // seen by every document attached to that form.
        if (MainFrm != null)
        {
            return MainFrm.DOModifiedList;
        }
        return null;
    }

    /********************************************************************/
    /* Return Schema cache
    /********************************************************************/
    public java.util.HashMap GetSchemaCache()
    {
        // Like GetModifiedList, this exposes the main form's shared map and returns null when
        // detached.
        if (MainFrm != null)
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }

    public com.progamma.IDConnection GetDBObj(boolean Open)
    {
        try
        {
            // Open selects between DBO() and GetDB() on the main form's QualibusDBObject. Any
            // exception, including the one raised when MainFrm is null, makes the base class
            // supply the connection instead.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        }
        catch (Exception e)
        {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Shared metadata for every instance. It is null until the first GetDOMD_OpzioniGeneraliUtente
     * call and is never reset afterwards.
     */
    private static com.progamma.doc.DOMDObj MDOOpzioniGeneraliUtente;


    /********************************************************************/
    /* Fill and return the Meta Data Object Definition (Class DOMDObj)
    /********************************************************************/
    public static synchronized com.progamma.doc.DOMDObj GetDOMD_OpzioniGeneraliUtente()
    {

        com.progamma.doc.DOMDProp MDP; /* Used to create properties MD */

        // Once built, the metadata is reused; the method is synchronized, so two threads arriving
        // first cannot both build it.
        if (MDOOpzioniGeneraliUtente != null)
        {
            return MDOOpzioniGeneraliUtente;
        }


        MDOOpzioniGeneraliUtente = new com.progamma.doc.DOMDObj();

        MDOOpzioniGeneraliUtente.ObjTag = "OpzioniGeneraliUtente";
        MDOOpzioniGeneraliUtente.ObjGUID = "25FEAD75-BCE1-4C22-B8D5-34A1ADAC7D3B";
        MDOOpzioniGeneraliUtente.UIName = "Opzioni Generali Utente";
        MDOOpzioniGeneraliUtente.Services = 0;
        MDOOpzioniGeneraliUtente.BaseProps = 0;
        MDOOpzioniGeneraliUtente.BaseOtherProps = 0;
        MDOOpzioniGeneraliUtente.BaseColls = 0;
        // The table read by the key query added below; each property's DBCode names a column of
        // this table.
        MDOOpzioniGeneraliUtente.DBCode = "DIS_PARAMETRI_UTENTE";
        MDOOpzioniGeneraliUtente.DBSchema = "QualibusUnitTests..";
        MDOOpzioniGeneraliUtente.SequenceCode = "DIS_PARAMETRI_UTENTE_$F";
        MDOOpzioniGeneraliUtente.DBType = 256;
        // Registers the key query: "select 1 … where ID_UTENTE=…" only tests whether a row with
        // the current IDUTENTE exists. The ~~…~~ tokens are placeholders named after the IDUTENTE
        // property, and the final argument is 1.
        MDOOpzioniGeneraliUtente.AddQuery("ADAD7D50-D7E8-4CB8-A0D4-E0739018818D", //GUID
                                           "DISPARAMETRIUTENTE_PK",
                                           "select 1 from DIS_PARAMETRI_UTENTE where ID_UTENTE=~~IDUTENTE~~",
                                           "~~!IDUTENTE~~=~~IDUTENTE~~",
                                           1);
        // Must match the 32 SetProp calls below and MAX_VARS; adding a property means raising all
        // three and adding an index constant, a pair of accessors and a SetPropByIndex branch.
        MDOOpzioniGeneraliUtente.SetNumProp(32);
        // No other-properties are declared, which is why GetOtherPropByIndex and
        // SetOtherPropByIndex only delegate to the base class.
        MDOOpzioniGeneraliUtente.SetNumOtherProp(0); 

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(1, MDP);
        MDP.Index        = 1; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "IDUTENTE";
        MDP.Name         = "IDUTENTE";
        MDP.UIName       = "ID UTENTE";
        MDP.GUID      = "B3D1499B-DCFB-455E-ACFD-093577DBFEDE";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "ID_UTENTE";
        // IDUTENTE is the only property marked as key and non-nullable without a default. It is
        // the column the existence query filters on, and create fills it from the Utente it is
        // given.
        MDP.PK           = true;
        MDP.Nullable   = false;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(2, MDP);
        MDP.Index        = 2; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "NOTE";
        MDP.Name         = "NOTE";
        MDP.UIName       = "NOTE";
        MDP.GUID      = "249BC1D6-1E3A-4DF1-95D2-565C50CFCDC0";
        MDP.Visible      = true;
        MDP.DataType     = 9;
        MDP.MaxLength    = 1073741823;
        MDP.vScale       = 0;
        MDP.DBCode       = "NOTE";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(3, MDP);
        MDP.Index        = 3; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SKINMC";
        MDP.Name         = "SKINMC";
        MDP.UIName       = "SKIN MC";
        MDP.GUID      = "DAD4A72C-2654-4033-9B21-BFC64FEBB5FD";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 35;
        MDP.vScale       = 0;
        MDP.DBCode       = "SKIN_MC";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(4, MDP);
        MDP.Index        = 4; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MSGCHECKMINU";
        // Name holds the full label, while ObjTag keeps the form of at most 12 characters that the
        // OPZIGENEUTEN_ constant and accessor names use. Here that is MSGCHECKMINU against
        // MSGCHECKMINUTES.
        MDP.Name         = "MSGCHECKMINUTES";
        MDP.UIName       = "MSG CHECK MINUTES";
        MDP.GUID      = "A540133E-4C44-4D56-8C90-8A9DAF8B399C";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "MSG_CHECK_MINUTES";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(5, MDP);
        MDP.Index        = 5; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MSGMAXTOLOAD";
        MDP.Name         = "MSGMAXTOLOAD";
        MDP.UIName       = "MSG MAX TO LOAD";
        MDP.GUID      = "B762B7D2-7B52-4174-B567-2213E7480AB9";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "MSG_MAX_TO_LOAD";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(6, MDP);
        MDP.Index        = 6; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MSGNOTIFYNEW";
        MDP.Name         = "MSGNOTIFYNEW";
        MDP.UIName       = "MSG NOTIFY NEW";
        MDP.GUID      = "A9696A7B-602C-4523-843F-A9643C64BA46";
        MDP.Visible      = true;
        // Properties of this DataType with MaxLength 1 receive one-letter strings such as "Y", "N"
        // or "D" from InitDefaults and OnInit.
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "MSG_NOTIFY_NEW";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(7, MDP);
        MDP.Index        = 7; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "AUTOREFRESH";
        MDP.Name         = "AUTOREFRESH";
        MDP.UIName       = "AUTO REFRESH";
        MDP.GUID      = "2B4457AF-64E0-4DA0-8FC7-03E239A6439E";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "AUTO_REFRESH";
        MDP.Nullable   = false;
        // Each of the 20 properties flagged HasDefault gets a value in InitDefaults, and
        // InitDefaults sets no other property. Adding the flag without a matching setter call
        // there, or the reverse, breaks that pairing.
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(8, MDP);
        MDP.Index        = 8; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "AUTOREFRINTE";
        MDP.Name         = "AUTOREFRESHINTERVAL";
        MDP.UIName       = "AUTO REFRESH INTERVAL";
        MDP.GUID      = "D7B9A9F0-150A-474C-BF9D-436BDC7A2C1B";
        MDP.Visible      = true;
        // Properties of this DataType with MaxLength 10 receive long values, such as 30L for this
        // interval, from the default initializers.
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "AUTO_REFRESH_INTERVAL";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(9, MDP);
        MDP.Index        = 9; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SKINPE";
        MDP.Name         = "SKINPE";
        MDP.UIName       = "SKIN PE";
        MDP.GUID      = "04B1FD31-0284-409E-AC40-5AFF26E7D6EA";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 35;
        MDP.vScale       = 0;
        MDP.DBCode       = "SKIN_PE";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(10, MDP);
        MDP.Index        = 10; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SKINCE";
        MDP.Name         = "SKINCE";
        MDP.UIName       = "SKIN CE";
        MDP.GUID      = "8FC72B06-64A1-4A38-94FA-F29120F65469";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 35;
        MDP.vScale       = 0;
        MDP.DBCode       = "SKIN_CE";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(11, MDP);
        MDP.Index        = 11; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MAXCLOSEDISC";
        MDP.Name         = "MAXCLOSEDDISCUSSION";
        MDP.UIName       = "MAX CLOSED DISCUSSION";
        MDP.GUID      = "D6721A4E-4AA6-42AA-9B36-62177A2FE75B";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "MAX_CLOSED_DISCUSSION";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(12, MDP);
        MDP.Index        = 12; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "NOTIFYDISCUS";
        MDP.Name         = "NOTIFYDISCUSSION";
        MDP.UIName       = "NOTIFY DISCUSSION";
        MDP.GUID      = "49608B8E-685C-4A0F-9DFF-B71AD6743A10";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "NOTIFY_DISCUSSION";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(13, MDP);
        MDP.Index        = 13; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "DISCDISPTIME";
        MDP.Name         = "DISCUSSIONDISPLAYTIME";
        MDP.UIName       = "DISCUSSION DISPLAY TIME";
        MDP.GUID      = "B783039E-F9B1-4F24-8842-5DC8F90C236B";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "DISCUSSION_DISPLAY_TIME";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(14, MDP);
        MDP.Index        = 14; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MENUAUTOSIZE";
        MDP.Name         = "MENUAUTOSIZE";
        MDP.UIName       = "MENU AUTOSIZE";
        MDP.GUID      = "24E60307-37F9-43A9-9D7C-66FA43E46F7B";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "MENU_AUTOSIZE";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(15, MDP);
        MDP.Index        = 15; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "MENUHEIGHT";
        MDP.Name         = "MENUHEIGHT";
        MDP.UIName       = "MENU HEIGHT";
        MDP.GUID      = "2F6FC167-E27D-452A-9BD3-15C00E8040D4";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "MENU_HEIGHT";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(16, MDP);
        MDP.Index        = 16; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPELLCACTIVE";
        MDP.Name         = "SPELLCHECKACTIVE";
        MDP.UIName       = "SPELLCHECK ACTIVE";
        MDP.GUID      = "5B6B92FE-3F5E-4E0B-BC97-A907DDA96FB6";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_ACTIVE";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(17, MDP);
        MDP.Index        = 17; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPELIGNOEMAI";
        MDP.Name         = "SPELLCHECKIGNOREEMAILS";
        MDP.UIName       = "SPELLCHECK IGNORE EMAILS";
        MDP.GUID      = "90E21A53-8C5A-4C4E-913F-41DA99D9756C";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_EMAILS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(18, MDP);
        MDP.Index        = 18; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPEIGNMICAWO";
        MDP.Name         = "SPELLCHECKIGNOREMIXEDCASEWORDS";
        MDP.UIName       = "SPELLCHECK IGNORE MIXED CASE WORDS";
        MDP.GUID      = "379CA378-EE65-48F5-A462-74CBA5E39E5E";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_MIXED_CASE_WORDS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(19, MDP);
        MDP.Index        = 19; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPEIGNREPWOR";
        MDP.Name         = "SPELLCHECKIGNOREREPEATEDWORDS";
        MDP.UIName       = "SPELLCHECK IGNORE REPEATED WORDS";
        MDP.GUID      = "78C5F40C-90A6-4906-A7BD-89A2CB85383B";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_REPEATED_WORDS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(20, MDP);
        MDP.Index        = 20; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPEIGNUPCAWO";
        MDP.Name         = "SPELLCHECKIGNOREUPPERCASEWORDS";
        MDP.UIName       = "SPELLCHECK IGNORE UPPER CASE WORDS";
        MDP.GUID      = "7EC4D4A5-91E2-4B8D-9080-857E9A4C7E5B";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_UPPER_CASE_WORDS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(21, MDP);
        MDP.Index        = 21; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPELIGNOURLS";
        MDP.Name         = "SPELLCHECKIGNOREURLS";
        MDP.UIName       = "SPELLCHECK IGNORE URLS";
        MDP.GUID      = "3ACB49C8-2B7C-4B50-ACB8-1CC06AF4B250";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_URLS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(22, MDP);
        MDP.Index        = 22; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPEIGNWOWINU";
        MDP.Name         = "SPELLCHECKIGNOREWORDSWITHNUMBERS";
        MDP.UIName       = "SPELLCHECK IGNORE WORDS WITH NUMBERS";
        MDP.GUID      = "82334A91-9CAC-4BF3-A065-750438A71027";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELLCHECK_IGNORE_WORDS_WITH_NUMBERS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(23, MDP);
        MDP.Index        = 23; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPELLUSERENG";
        MDP.Name         = "SPELLUSERENG";
        MDP.UIName       = "SPELL USER ENG";
        MDP.GUID      = "82A51413-B860-4BBB-9DDF-188B5B11F803";
        MDP.Visible      = true;
        MDP.DataType     = 10;
        MDP.MaxLength    = 9999;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELL_USER_ENG";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(24, MDP);
        MDP.Index        = 24; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SPELLUSERIT";
        MDP.Name         = "SPELLUSERIT";
        MDP.UIName       = "SPELL USER IT";
        MDP.GUID      = "D78C42CF-C241-499F-878C-E500C7CD5CC8";
        MDP.Visible      = true;
        MDP.DataType     = 10;
        MDP.MaxLength    = 9999;
        MDP.vScale       = 0;
        MDP.DBCode       = "SPELL_USER_IT";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(25, MDP);
        MDP.Index        = 25; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "FORCEOUTLOOK";
        MDP.Name         = "FORCEOUTLOOK";
        MDP.UIName       = "FORCE OUTLOOK";
        MDP.GUID      = "0D06C2F2-678A-4F98-ACCC-E69245D12411";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "FORCE_OUTLOOK";
        // Unlike the other HasDefault properties this one is not marked non-nullable, yet
        // InitDefaults still stores "N" in it.
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(26, MDP);
        MDP.Index        = 26; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "USERSIGNATUR";
        MDP.Name         = "USERSIGNATURE";
        MDP.UIName       = "USER SIGNATURE";
        MDP.GUID      = "415FDFB6-8985-4488-8D24-3B58A0BFB25B";
        MDP.Visible      = true;
        MDP.DataType     = 9;
        MDP.MaxLength    = 1073741823;
        MDP.vScale       = 0;
        MDP.DBCode       = "USER_SIGNATURE";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(27, MDP);
        MDP.Index        = 27; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "USECOMPASIGN";
        MDP.Name         = "USECOMPANYSIGNATURE";
        MDP.UIName       = "USE COMPANY SIGNATURE";
        MDP.GUID      = "91BC16AC-15E3-49E6-BC3B-8FAD478532E3";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "USE_COMPANY_SIGNATURE";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(28, MDP);
        MDP.Index        = 28; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "TOUCHSCROLLB";
        MDP.Name         = "TOUCHSCROLLBARS";
        MDP.UIName       = "TOUCH SCROLLBARS";
        MDP.GUID      = "D48ED0A6-5C3B-40B5-B8B0-B722B1767CF1";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "TOUCH_SCROLLBARS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(29, MDP);
        MDP.Index        = 29; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "AGENDISPMODE";
        MDP.Name         = "AGENDADISPMODE";
        MDP.UIName       = "AGENDA DISP MODE";
        MDP.GUID      = "4662928F-A5B7-435D-A10B-BC81DDC85F3B";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "AGENDA_DISP_MODE";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(30, MDP);
        MDP.Index        = 30; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "VIEWNOOFCOLU";
        MDP.Name         = "VIEWNOOFCOLUMNS";
        MDP.UIName       = "VIEW NO OF COLUMNS";
        MDP.GUID      = "26F6C4D8-F93F-4F02-9D4A-9BBD75D24050";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "VIEW_NO_OF_COLUMNS";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(31, MDP);
        MDP.Index        = 31; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "SKINPALETTE";
        MDP.Name         = "SKINPALETTE";
        MDP.UIName       = "SKIN PALETTE";
        MDP.GUID      = "0647AB96-562F-483A-B4CD-7035D03F6EB3";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 35;
        MDP.vScale       = 0;
        MDP.DBCode       = "SKIN_PALETTE";

    
        MDP = new com.progamma.doc.DOMDProp();
        MDOOpzioniGeneraliUtente.SetProp(32, MDP);
        MDP.Index        = 32; //INDEX OF THIS PROPERTY IN MD.Props
        MDP.ObjTag       = "QMOBILEVIEW";
        MDP.Name         = "QMOBILEVIEW";
        MDP.UIName       = "QMOBILE VIEW";
        MDP.GUID      = "EF172EA5-5C3B-4308-A5D0-B43E65805F62";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "QMOBILE_VIEW";
        MDP.Nullable   = false;
        MDP.HasDefault   = true;


        // No collections are declared, matching BASE_COLLS and the zero-iteration loop in
        // SetMainFrm.
        MDOOpzioniGeneraliUtente.SetNumColl(0);
        return MDOOpzioniGeneraliUtente;
    }



    /********************************************************************/
    /* Return the Meta Data Object Definition
    /********************************************************************/
    public com.progamma.doc.DOMDObj GetMD()
    {
        // The cached metadata is fetched first, and IOTConnector.InitMetadata then receives it
        // together with the current main form on every call. Since the object is shared, whatever
        // that call changes is seen by every instance.
        DOMDObj md = GetDOMD_OpzioniGeneraliUtente();
        com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }


    /********************************************************************/
    /* Return the Meta Data Object Definition
    /********************************************************************/
    public DOMDObj GetMD(String ClassName)
    {
        try
        {  
            // Looks up metadata for another class by name through MyMDOInit. Any exception is
            // printed to standard error and turned into a null result, so callers must test for
            // null.
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[OpzioniGeneraliUtente.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }


    /********************************************************************/
    /* Create a new document (returns an instance of com.progamma.doc.IDDocument)
    /********************************************************************/
    public com.progamma.doc.IDDocument CreateDocument(String ClassName)
    {
        try
        {  
            // MyMDOInit is tried first; only when it returns null and a main form is attached does
            // the main form create the document.
            com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
            {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document inherits this document's main form and database. If both sources
            // returned null, this call throws, and the catch logs the error and returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[OpzioniGeneraliUtente.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }


    /********************************************************************/
    /* Initialize property to default values (no validation performed)
    /********************************************************************/
    public void InitDefaults()
    {
        
        //Set Default Values
        setAUTOREFRESH(new com.progamma.IDVariant("Y"));
        // Stores the defaults for exactly the properties flagged HasDefault: "Y"/"N"/"D" flags and
        // numbers such as a refresh interval of 30, 50 closed discussions, display time 10, menu
        // height 500 and view columns 1. No validation runs here.
        setAUTOREFRINTE(new com.progamma.IDVariant(30L));
        setMAXCLOSEDISC(new com.progamma.IDVariant(50L));
        setNOTIFYDISCUS(new com.progamma.IDVariant("Y"));
        setDISCDISPTIME(new com.progamma.IDVariant(10L));
        setMENUAUTOSIZE(new com.progamma.IDVariant("Y"));
        setMENUHEIGHT(new com.progamma.IDVariant(500L));
        setSPELLCACTIVE(new com.progamma.IDVariant("Y"));
        setSPELIGNOEMAI(new com.progamma.IDVariant("Y"));
        setSPEIGNMICAWO(new com.progamma.IDVariant("Y"));
        setSPEIGNREPWOR(new com.progamma.IDVariant("N"));
        setSPEIGNUPCAWO(new com.progamma.IDVariant("Y"));
        setSPELIGNOURLS(new com.progamma.IDVariant("Y"));
        setSPEIGNWOWINU(new com.progamma.IDVariant("Y"));
        setFORCEOUTLOOK(new com.progamma.IDVariant("N"));
        setUSECOMPASIGN(new com.progamma.IDVariant("Y"));
        setTOUCHSCROLLB(new com.progamma.IDVariant("N"));
        setAGENDISPMODE(new com.progamma.IDVariant(0L));
        setVIEWNOOFCOLU(new com.progamma.IDVariant(1L));
        setQMOBILEVIEW(new com.progamma.IDVariant("D"));
    // The base class's defaults run after this class's own values are stored.
    super.InitDefaults();
    }


    /********************************************************************/
    /* Initialize all properties to default values
    /********************************************************************/
    public void Init() throws Exception
    {
        // Defaults are set before MDOInit.Init receives the document, so that step sees them
        // already in place; swapping the order would hand it unset values. Exceptions from either
        // call propagate to the caller.
        InitDefaults();
        MDOInit.Init(this);
    }


    /********************************************************************/
    /* Set a property value form its Index
    /********************************************************************/
    public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue)
    {
        
        // Maps an index to its setter, for example 8 to setAUTOREFRINTE. Any index outside 1 to
        // 32, such as 33 or 0, falls through to the base class.
        if (Idx == OPZIGENEUTEN_IDUTENTE) {
            setIDUTENTE(NewValue);
        } else if (Idx == OPZIGENEUTEN_NOTE) {
            setNOTE(NewValue);
        } else if (Idx == OPZIGENEUTEN_SKINMC) {
            setSKINMC(NewValue);
        } else if (Idx == OPZIGENEUTEN_MSGCHECKMINU) {
            setMSGCHECKMINU(NewValue);
        } else if (Idx == OPZIGENEUTEN_MSGMAXTOLOAD) {
            setMSGMAXTOLOAD(NewValue);
        } else if (Idx == OPZIGENEUTEN_MSGNOTIFYNEW) {
            setMSGNOTIFYNEW(NewValue);
        } else if (Idx == OPZIGENEUTEN_AUTOREFRESH) {
            setAUTOREFRESH(NewValue);
        } else if (Idx == OPZIGENEUTEN_AUTOREFRINTE) {
            setAUTOREFRINTE(NewValue);
        } else if (Idx == OPZIGENEUTEN_SKINPE) {
            setSKINPE(NewValue);
        } else if (Idx == OPZIGENEUTEN_SKINCE) {
            setSKINCE(NewValue);
        } else if (Idx == OPZIGENEUTEN_MAXCLOSEDISC) {
            setMAXCLOSEDISC(NewValue);
        } else if (Idx == OPZIGENEUTEN_NOTIFYDISCUS) {
            setNOTIFYDISCUS(NewValue);
        } else if (Idx == OPZIGENEUTEN_DISCDISPTIME) {
            setDISCDISPTIME(NewValue);
        } else if (Idx == OPZIGENEUTEN_MENUAUTOSIZE) {
            setMENUAUTOSIZE(NewValue);
        } else if (Idx == OPZIGENEUTEN_MENUHEIGHT) {
            setMENUHEIGHT(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPELLCACTIVE) {
            setSPELLCACTIVE(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPELIGNOEMAI) {
            setSPELIGNOEMAI(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPEIGNMICAWO) {
            setSPEIGNMICAWO(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPEIGNREPWOR) {
            setSPEIGNREPWOR(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPEIGNUPCAWO) {
            setSPEIGNUPCAWO(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPELIGNOURLS) {
            setSPELIGNOURLS(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPEIGNWOWINU) {
            setSPEIGNWOWINU(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPELLUSERENG) {
            setSPELLUSERENG(NewValue);
        } else if (Idx == OPZIGENEUTEN_SPELLUSERIT) {
            setSPELLUSERIT(NewValue);
        } else if (Idx == OPZIGENEUTEN_FORCEOUTLOOK) {
            setFORCEOUTLOOK(NewValue);
        } else if (Idx == OPZIGENEUTEN_USERSIGNATUR) {
            setUSERSIGNATUR(NewValue);
        } else if (Idx == OPZIGENEUTEN_USECOMPASIGN) {
            setUSECOMPASIGN(NewValue);
        } else if (Idx == OPZIGENEUTEN_TOUCHSCROLLB) {
            setTOUCHSCROLLB(NewValue);
        } else if (Idx == OPZIGENEUTEN_AGENDISPMODE) {
            setAGENDISPMODE(NewValue);
        } else if (Idx == OPZIGENEUTEN_VIEWNOOFCOLU) {
            setVIEWNOOFCOLU(NewValue);
        } else if (Idx == OPZIGENEUTEN_SKINPALETTE) {
            setSKINPALETTE(NewValue);
        } else if (Idx == OPZIGENEUTEN_QMOBILEVIEW) {
            setQMOBILEVIEW(NewValue);
        } else {
    super.SetPropByIndex(Idx, NewValue);
        }
    }


    /********************************************************************/
    /* Return the value of an OtherProperty from its index
    /********************************************************************/
    public Object GetOtherPropByIndex(int Idx)
    {
        // With no other-properties declared in the metadata, every index is answered by the base
        // class.
        return super.GetOtherPropByIndex(Idx);
    }


    /********************************************************************/
    /* Set an OtherProperty value from its index
    /********************************************************************/
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    // Every write is forwarded unchanged to the base class, since this class declares no
    // other-properties.
    super.SetOtherPropByIndex(Idx, NewValue);
    }


    /********************************************************************/
    /* Return a collection property from its index
    /********************************************************************/
    public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
    {
    // No collections are declared here, so every index, including those the SetMainFrm loop might
    // request, is resolved by the base class.
    return super.GetCollByIndex(Idx);
    }


    public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
    }



    public void GetValueSource(com.progamma.IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        int i;

        // No value source query is defined here, so the base class handles it
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (i = 0; i < 6; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                if (i == 2)
                {
                    com.progamma.IDVariant AddWC = new com.progamma.IDVariant();
                    DummyDoc.OnSQLQuery(new com.progamma.IDVariant(SQL.toString()),
                        new com.progamma.IDVariant((long) 2), AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
                        if (SqlText[i].length() == 0)
                        {
                            SQL.append(" where ");
                        }
                        else
                        {
                            SQL.append(" and ");
                        }
                        SQL.append(AddWC);
                    }
                }
            }
        }
        
        SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
    }


    /********************************************************************/
    /* Call InternalValidate
    /********************************************************************/
    public void InternalValidate(int Reason, com.progamma.IDVariant bError)
    {
        // Validation for any Reason is handed to MDOInit together with this document, and bError
        // is passed through for that code to fill in.
        MDOInit.InternalValidate(this, Reason, bError);
    }


    public String GetDBExpr(int PropIdx)
    {
        return "";
    }


    /********************************************************************/
    /* Class factory
    /********************************************************************/
    static public OpzioniGeneraliUtente CreateOpzioniGeneraliUtente()
    {
        // Builds with no main form or database, so the result stays detached unless ClassName is
        // set and resolution later needs a main form, in which case it returns null.
        return CreateOpzioniGeneraliUtente(null, null);
    }

    static public OpzioniGeneraliUtente CreateOpzioniGeneraliUtente(Object mainfrm, Object imdb)
    {
        // Passes no fallback main form, so with ClassName set and mainfrm null the result is null.
        return CreateOpzioniGeneraliUtente(mainfrm, imdb, null);
    }

    static public OpzioniGeneraliUtente CreateOpzioniGeneraliUtente(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        OpzioniGeneraliUtente newobj = null;

        if (ClassName == null)
        {
            // Direct construction; a null mainfrm yields a detached instance, as in the
            // two-argument constructor.
            newobj = new OpzioniGeneraliUtente((MyWebEntryPoint) mainfrm, (com.progamma.IMDBObj) imdb);
        }
        else
        {
            // mainfrmCF is consulted only when ClassName is set and mainfrm is null; with both
            // null the method returns null.
            if (mainfrm == null)
            {
                mainfrm = mainfrmCF;
            }

            if (mainfrm != null)
            {
                com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint) mainfrm).GetApplication();

                // A name without a dot is created by the application itself. A dotted name such as
                // "Pkg.Sub.Cls" splits at the last dot into the component namespace "Pkg.Sub" and
                // the class "Cls".
                if (ClassName.lastIndexOf('.') == -1)
                {
                    // The cast throws ClassCastException when the document the application creates
                    // is not an OpzioniGeneraliUtente or a subclass of it.
                    newobj = (OpzioniGeneraliUtente) app.CreateDocument(ClassName);
                }
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        newobj = (OpzioniGeneraliUtente) cmp.CreateDocument(
                            ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else
                    {
                        // When no component matches the namespace, a message and the class name
                        // are added to the application's DTT object and newobj stays null.
                        app.getDTTObj().AddMsg(1, "", 191,
                            "CreateOpzioniGeneraliUtente", "Can't find component " + CompNameSpace + 
                            " while handling OpzioniGeneraliUtente class factory");
                        app.getDTTObj().AddParameter("","", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    /********************************************************************/
    /* Set Class Name property
    /********************************************************************/
    static public synchronized void SetClassName(String cn)
    {
        // Affects every later factory call on any thread; passing null restores direct
        // construction.
        ClassName = cn;
    }


    /********************************************************************/
    /* Set the Concept associated with a property
    /********************************************************************/
    static public void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
    {
        // Writes into the shared metadata, so the new Concept is seen by every instance. For
        // example, index 26 updates the USERSIGNATURE property.
        DOMDObj MD = GetDOMD_OpzioniGeneraliUtente();
        com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locks the property object while the Concept is replaced, so concurrent writers to the
        // same property are serialized.
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }


    /********************************************************************/
    /* Show the Properties Form for this object
    /********************************************************************/
    public com.progamma.is.WebForm Show(int OpenAs)
    {
        com.progamma.doc.DOMDObj MD = GetMD();
        // The local ClassName hides the static field of the same name and starts as the metadata's
        // FormName.
        com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
        
        // OnShow receives the IDVariant and may replace the form name. An empty name after this
        // call means no form is opened and null is returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
        {
            // The form opens with this document's main form and database and with this instance as
            // its object, using the OpenAs mode supplied by the caller.
            return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint) GetMainFrm(),
                (com.progamma.IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        return null;
    }


    /********************************************************************/
    /* Check if an object is an instance of this class
    /********************************************************************/
    static public boolean IsMyInstance(Object obj)
    {
        return (obj instanceof OpzioniGeneraliUtente);
    }


    /********************************************************************/
    /* Return the Class Name
    /********************************************************************/
    static public String GetClassName(boolean FullName)
    {
        // FullName true gives "ValleRio.OpzioniGeneraliUtente". Otherwise, when ClassWithPackage
        // reports true, the package length plus one for the dot (8 + 1 = 9) is cut off, leaving
        // "OpzioniGeneraliUtente"; when it reports false, the full name is returned.
        return FullName? OpzioniGeneraliUtente.class.getName() : 
            (com.progamma.is.Glb.ClassWithPackage(OpzioniGeneraliUtente.class)? OpzioniGeneraliUtente.class.getName().substring(OpzioniGeneraliUtente.class.getPackage().getName().length() + 1) : OpzioniGeneraliUtente.class.getName());
    }


    public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type,
        com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
    {
        // MainFrm is dereferenced without a check, so the document must be attached before a query
        // completes; only a missing DocHelper is tolerated.
        if (MainFrm.DocHelper != null)
        {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }


    public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,
        DOMDProp PropertyDefinition)
    {
        // Same forwarding as AfterSQLQuery. The helper can fill PropertyDefinition for the
        // requested name, and the document must already be attached.
        if (MainFrm.DocHelper != null)
        {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }

            
    static public OpzioniGeneraliUtente create(Utente utente,
        MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
        StringBuffer ItemList = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            
            TransCount = 0;
            
            OpzioniGeneraliUtente v_OGU = null;
            // The new instance is attached to the given main form and database before Init runs,
            // so the defaults are stored in an allocated value array.
            v_OGU = new OpzioniGeneraliUtente(MainFrm, IMDB);
            v_OGU.Init();
            // The key comes from the Utente passed in. A null utente throws here and ends in the
            // catch, which reports the error and returns null.
            v_OGU.setIDUTENTE(utente.getIDUTENTE());

            return v_OGU;

        }
        catch (Exception _e)
        {
            // Errors from construction, Init or the key copy are reported through the main form's
            // ErrObj under this class and method name, and the caller receives null.
            MainFrm.ErrObj.ProcError("OpzioniGeneraliUtente", "create", _e);
            return null;
        }
    }

    public void OnInit() {
        
        StringBuffer ItemList = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            
            TransCount = 0;
            // Writes 16 settings. Unlike InitDefaults it also sets MSGCHECKMINU to 5 and
            // MSGNOTIFYNEW to "Y", leaves FORCEOUTLOOK and the remaining defaulted flags
            // untouched, and gives DISCDISPTIME 1000 rather than 10.
            setMSGCHECKMINU(new com.progamma.IDVariant(5L));
            setMSGNOTIFYNEW(new com.progamma.IDVariant("Y"));
            setAUTOREFRESH(new com.progamma.IDVariant("Y"));
            setAUTOREFRINTE(new com.progamma.IDVariant(30L));
            setMAXCLOSEDISC(new com.progamma.IDVariant(50L));
            setNOTIFYDISCUS(new com.progamma.IDVariant("Y"));
            setDISCDISPTIME(new com.progamma.IDVariant(1000L));
            setMENUAUTOSIZE(new com.progamma.IDVariant("Y"));
            setMENUHEIGHT(new com.progamma.IDVariant(500L));
            setSPELLCACTIVE(new com.progamma.IDVariant("Y"));
            setSPELIGNOEMAI(new com.progamma.IDVariant("Y"));
            setSPEIGNMICAWO(new com.progamma.IDVariant("Y"));
            setSPEIGNREPWOR(new com.progamma.IDVariant("N"));
            setSPEIGNUPCAWO(new com.progamma.IDVariant("Y"));
            setSPEIGNWOWINU(new com.progamma.IDVariant("Y"));
            setSPELIGNOURLS(new com.progamma.IDVariant("Y"));
        }
        catch (Exception _e)
        {
            // Any exception from the setters is reported through ErrObj instead of propagating, so
            // the caller cannot tell that the later settings were skipped.
            MainFrm.ErrObj.ProcError("OpzioniGeneraliUtente", "OnInit", _e);
        }
    }

} /* OpzioniGeneraliUtente */
