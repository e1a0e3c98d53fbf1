/*
 * Maps one row of the ART_ANAGRAFICA table to an array of IDVariant slots, described by metadata
 * that is built once and shared by every instance. Instances come from the constructors, from the
 * CreateCollegamentoArticolo factories (which honour a class name set with SetClassName), or from
 * create, which loads a row by article id and sets its reference type. SetMainFrm binds the
 * application frame and IMDBObj and allocates the slots on first use. The typed accessors and
 * SetPropByIndex then reach the slots through index constants that must match the Index values
 * declared in GetDOMD_CollegamentoArticolo.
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
 * Builds on CollegamentoMainModule. SetPropByIndex passes any index it does not recognise to the
 * base class, and the other-property, collection, query-result and named-property hooks delegate
 * to it outright.
 */
public class CollegamentoArticolo extends CollegamentoMainModule
{ 
    /**
     * Application frame. SetMainFrm assigns it only while it is still null, so the first non-null
     * frame given stays for the life of the instance and later frames passed in are ignored.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever a non-null IMDBObj with a larger DBSize arrives. It is
     * handed to every document made by CreateDocument and to forms opened by Show.
     */
    private IMDBObj IMDB;
    /**
     * Class name used by the CreateCollegamentoArticolo factory. While it is null the factory
     * constructs this class directly; otherwise it asks the application, or a namespaced
     * component, to create a document of that name. Being static, one setting covers every caller.
     */
    private static String ClassName=null;

    /**
     * Slot indexes of this document's properties, each one more than the previous, running from 5
     * for IDARTICOLO up to 37 for NOTETXT. They must equal the MDP.Index values in the metadata:
     * CODUMGESTION is 5 + 4 = 9, matching the Index of its DOMDProp. Inserting a constant in the
     * middle shifts every later index, so the metadata and SetPropByIndex must change with it.
     */
    public static int COLLEGARTICO_IDARTICOLO = 5;
    public static int COLLEGARTICO_CODARTICOLO = COLLEGARTICO_IDARTICOLO + 1;
    public static int COLLEGARTICO_DESCRARTICOL = COLLEGARTICO_CODARTICOLO + 1;
    public static int COLLEGARTICO_STATO = COLLEGARTICO_DESCRARTICOL + 1;
    public static int COLLEGARTICO_CODUMGESTION = COLLEGARTICO_STATO + 1;
    public static int COLLEGARTICO_CODUMACQUIST = COLLEGARTICO_CODUMGESTION + 1;
    public static int COLLEGARTICO_CODUMVENDITA = COLLEGARTICO_CODUMACQUIST + 1;
    public static int COLLEGARTICO_COECONACQGES = COLLEGARTICO_CODUMVENDITA + 1;
    public static int COLLEGARTICO_COECONGESVEN = COLLEGARTICO_COECONACQGES + 1;
    public static int COLLEGARTICO_PESOGESTIONE = COLLEGARTICO_COECONGESVEN + 1;
    public static int COLLEGARTICO_PESOACQUISTO = COLLEGARTICO_PESOGESTIONE + 1;
    public static int COLLEGARTICO_PESOVENDITA = COLLEGARTICO_PESOACQUISTO + 1;
    public static int COLLEGARTICO_LUNGHEZZGEST = COLLEGARTICO_PESOVENDITA + 1;
    public static int COLLEGARTICO_ALTEZZAGEST = COLLEGARTICO_LUNGHEZZGEST + 1;
    public static int COLLEGARTICO_LARGHEZZGEST = COLLEGARTICO_ALTEZZAGEST + 1;
    public static int COLLEGARTICO_ARTACQUISTO = COLLEGARTICO_LARGHEZZGEST + 1;
    public static int COLLEGARTICO_ARTVENDITA = COLLEGARTICO_ARTACQUISTO + 1;
    public static int COLLEGARTICO_NOTE = COLLEGARTICO_ARTVENDITA + 1;
    public static int COLLEGARTICO_IDCATEGMERCE = COLLEGARTICO_NOTE + 1;
    public static int COLLEGARTICO_IDTIPOARTICO = COLLEGARTICO_IDCATEGMERCE + 1;
    public static int COLLEGARTICO_FOTO = COLLEGARTICO_IDTIPOARTICO + 1;
    public static int COLLEGARTICO_PZZOACQUISTO = COLLEGARTICO_FOTO + 1;
    public static int COLLEGARTICO_PZZOVENDITA = COLLEGARTICO_PZZOACQUISTO + 1;
    public static int COLLEGARTICO_AZIENDCONCOR = COLLEGARTICO_PZZOVENDITA + 1;
    public static int COLLEGARTICO_IDMARCHE = COLLEGARTICO_AZIENDCONCOR + 1;
    public static int COLLEGARTICO_IDFAMIGLIE = COLLEGARTICO_IDMARCHE + 1;
    public static int COLLEGARTICO_IDPRODUTTORE = COLLEGARTICO_IDFAMIGLIE + 1;
    public static int COLLEGARTICO_DATAINS = COLLEGARTICO_IDPRODUTTORE + 1;
    public static int COLLEGARTICO_IDCORRISPART = COLLEGARTICO_DATAINS + 1;
    public static int COLLEGARTICO_FOTOSECOND = COLLEGARTICO_IDCORRISPART + 1;
    public static int COLLEGARTICO_PROFID = COLLEGARTICO_FOTOSECOND + 1;
    public static int COLLEGARTICO_EXTCODE = COLLEGARTICO_PROFID + 1;
    public static int COLLEGARTICO_NOTETXT = COLLEGARTICO_EXTCODE + 1;

    /**
     * MAX_VARS equals the 33 properties declared here and the SetNumProp(33) call. BASE_VARS and
     * BASE_COLLS mirror the BaseProps = 4 and BaseColls = 0 metadata values, and SetMainFrm sizes
     * the slot array as MAX_VARS + BASE_VARS.
     */
    public static int MAX_VARS = 33;
    public static int BASE_VARS = 4;
    public static int BASE_COLLS = 0;

    /**
     * Shared metadata cache. It is filled by GetDOMD_CollegamentoArticolo on its first call and
     * returned unchanged afterwards.
     */
    private static DOMDObj MDOCollegamentoArticolo;

    /**
     * Primary key of the row; the metadata marks it PK and not nullable. create sets it before
     * LoadFromDB so the load has a key to look up. Like every accessor below, it reads the slot by
     * its index constant through GetPropDirect.
     */
    public IDVariant getIDARTICOLO()
    {
        return GetPropDirect(COLLEGARTICO_IDARTICOLO);    
    }
    
    /**
     * Every setter in this class writes through ChangePropDirect with false as the third argument,
     * so none of them differs in how the change is recorded.
     */
    public void setIDARTICOLO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDARTICOLO, NewValue, false);
    }    
    
    /**
     * Article code. The metadata flags it, together with the description, as a DescribeRow
     * property with a 50-character limit.
     */
    public IDVariant getCODARTICOLO()
    {
        return GetPropDirect(COLLEGARTICO_CODARTICOLO);    
    }
    
    public void setCODARTICOLO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_CODARTICOLO, NewValue, false);
    }    
    
    public IDVariant getDESCRARTICOL()
    {
        return GetPropDirect(COLLEGARTICO_DESCRARTICOL);    
    }
    
    public void setDESCRARTICOL(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_DESCRARTICOL, NewValue, false);
    }    
    
    /**
     * State code stored in one character. The metadata domain alternates label and stored code,
     * pairing Attivo, Potenziale, Obsoleto and Non Disponibile with A, P, O and N.
     */
    public IDVariant getSTATO()
    {
        return GetPropDirect(COLLEGARTICO_STATO);    
    }
    
    public void setSTATO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_STATO, NewValue, false);
    }    
    
    /**
     * The three COD UM properties each link to the UnitaDiMisura document through
     * UNITADIMISUR_CODUM, under the link names FK_ART_ANAGRAFICA03, 04 and 05. Only CODUMGESTION
     * is declared non-nullable.
     */
    public IDVariant getCODUMGESTION()
    {
        return GetPropDirect(COLLEGARTICO_CODUMGESTION);    
    }
    
    public void setCODUMGESTION(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_CODUMGESTION, NewValue, false);
    }    
    
    public IDVariant getCODUMACQUIST()
    {
        return GetPropDirect(COLLEGARTICO_CODUMACQUIST);    
    }
    
    public void setCODUMACQUIST(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_CODUMACQUIST, NewValue, false);
    }    
    
    public IDVariant getCODUMVENDITA()
    {
        return GetPropDirect(COLLEGARTICO_CODUMVENDITA);    
    }
    
    public void setCODUMVENDITA(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_CODUMVENDITA, NewValue, false);
    }    
    
    /**
     * Stored in the COEFF_CONV_ACQ_GEST and COEFF_CONV_GEST_VEN columns with MaxLength 15; both
     * are declared non-nullable.
     */
    public IDVariant getCOECONACQGES()
    {
        return GetPropDirect(COLLEGARTICO_COECONACQGES);    
    }
    
    public void setCOECONACQGES(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_COECONACQGES, NewValue, false);
    }    
    
    public IDVariant getCOECONGESVEN()
    {
        return GetPropDirect(COLLEGARTICO_COECONGESVEN);    
    }
    
    public void setCOECONGESVEN(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_COECONGESVEN, NewValue, false);
    }    
    
    /**
     * The three PESO properties share one declaration shape: MaxLength 16 with vScale 4, all
     * non-nullable.
     */
    public IDVariant getPESOGESTIONE()
    {
        return GetPropDirect(COLLEGARTICO_PESOGESTIONE);    
    }
    
    public void setPESOGESTIONE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PESOGESTIONE, NewValue, false);
    }    
    
    public IDVariant getPESOACQUISTO()
    {
        return GetPropDirect(COLLEGARTICO_PESOACQUISTO);    
    }
    
    public void setPESOACQUISTO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PESOACQUISTO, NewValue, false);
    }    
    
    public IDVariant getPESOVENDITA()
    {
        return GetPropDirect(COLLEGARTICO_PESOVENDITA);    
    }
    
    public void setPESOVENDITA(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PESOVENDITA, NewValue, false);
    }    
    
    /**
     * LUNGHEZZGEST, ALTEZZAGEST and LARGHEZZGEST share MaxLength 10 with vScale 0 and are all
     * declared non-nullable.
     */
    public IDVariant getLUNGHEZZGEST()
    {
        return GetPropDirect(COLLEGARTICO_LUNGHEZZGEST);    
    }
    
    public void setLUNGHEZZGEST(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_LUNGHEZZGEST, NewValue, false);
    }    
    
    public IDVariant getALTEZZAGEST()
    {
        return GetPropDirect(COLLEGARTICO_ALTEZZAGEST);    
    }
    
    public void setALTEZZAGEST(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_ALTEZZAGEST, NewValue, false);
    }    
    
    public IDVariant getLARGHEZZGEST()
    {
        return GetPropDirect(COLLEGARTICO_LARGHEZZGEST);    
    }
    
    public void setLARGHEZZGEST(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_LARGHEZZGEST, NewValue, false);
    }    
    
    /**
     * ARTACQUISTO and ARTVENDITA are one-character, non-nullable columns. Unlike STATO, their
     * metadata carries no domain list.
     */
    public IDVariant getARTACQUISTO()
    {
        return GetPropDirect(COLLEGARTICO_ARTACQUISTO);    
    }
    
    public void setARTACQUISTO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_ARTACQUISTO, NewValue, false);
    }    
    
    public IDVariant getARTVENDITA()
    {
        return GetPropDirect(COLLEGARTICO_ARTVENDITA);    
    }
    
    public void setARTVENDITA(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_ARTVENDITA, NewValue, false);
    }    
    
    /**
     * NOTE and NOTETXT share the largest MaxLength in the metadata, 1073741823, and set no
     * Nullable flag.
     */
    public IDVariant getNOTE()
    {
        return GetPropDirect(COLLEGARTICO_NOTE);    
    }
    
    public void setNOTE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_NOTE, NewValue, false);
    }    
    
    /**
     * Required link to the CategoriaArticolo document through CATEGOARTICO_IDCATEGMERCE. The
     * ART_CATEGORIE_MERCE lookup query checks the same value.
     */
    public IDVariant getIDCATEGMERCE()
    {
        return GetPropDirect(COLLEGARTICO_IDCATEGMERCE);    
    }
    
    public void setIDCATEGMERCE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDCATEGMERCE, NewValue, false);
    }    
    
    public IDVariant getIDTIPOARTICO()
    {
        return GetPropDirect(COLLEGARTICO_IDTIPOARTICO);    
    }
    
    public void setIDTIPOARTICO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDTIPOARTICO, NewValue, false);
    }    
    
    /**
     * FOTO and FOTOSECOND share MaxLength 9999 and set no Nullable flag.
     */
    public IDVariant getFOTO()
    {
        return GetPropDirect(COLLEGARTICO_FOTO);    
    }
    
    public void setFOTO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_FOTO, NewValue, false);
    }    
    
    /**
     * The two PZZO properties use MaxLength 19 with vScale 4 and are non-nullable.
     */
    public IDVariant getPZZOACQUISTO()
    {
        return GetPropDirect(COLLEGARTICO_PZZOACQUISTO);    
    }
    
    public void setPZZOACQUISTO(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PZZOACQUISTO, NewValue, false);
    }    
    
    public IDVariant getPZZOVENDITA()
    {
        return GetPropDirect(COLLEGARTICO_PZZOVENDITA);    
    }
    
    public void setPZZOVENDITA(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PZZOVENDITA, NewValue, false);
    }    
    
    /**
     * Stored in the INTERNAL_EXTERNAL column, a name that differs from both ObjTag and Name. Its
     * domain maps Aziendale to 1 and Concorrenza to 2.
     */
    public IDVariant getAZIENDCONCOR()
    {
        return GetPropDirect(COLLEGARTICO_AZIENDCONCOR);    
    }
    
    public void setAZIENDCONCOR(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_AZIENDCONCOR, NewValue, false);
    }    
    
    /**
     * IDMARCHE, IDFAMIGLIE and IDPRODUTTORE are optional links to ARTMARCHE, ARTFAMIGLIE and
     * Clifor. For IDPRODUTTORE the target key is CLIFOR_IDCONTO, matching the ID_CONTO lookup on
     * GCF_ANAGRAFICA.
     */
    public IDVariant getIDMARCHE()
    {
        return GetPropDirect(COLLEGARTICO_IDMARCHE);    
    }
    
    public void setIDMARCHE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDMARCHE, NewValue, false);
    }    
    
    public IDVariant getIDFAMIGLIE()
    {
        return GetPropDirect(COLLEGARTICO_IDFAMIGLIE);    
    }
    
    public void setIDFAMIGLIE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDFAMIGLIE, NewValue, false);
    }    
    
    public IDVariant getIDPRODUTTORE()
    {
        return GetPropDirect(COLLEGARTICO_IDPRODUTTORE);    
    }
    
    public void setIDPRODUTTORE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDPRODUTTORE, NewValue, false);
    }    
    
    /**
     * Kept in the DATA_INS column with MaxLength 14 and no Nullable flag.
     */
    public IDVariant getDATAINS()
    {
        return GetPropDirect(COLLEGARTICO_DATAINS);    
    }
    
    public void setDATAINS(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_DATAINS, NewValue, false);
    }    
    
    /**
     * Self-reference that links to the Articolo document's ARTICOLO_IDARTICOLO rather than to this
     * class. Two lookup queries on ART_ANAGRAFICA cover it, one in each direction.
     */
    public IDVariant getIDCORRISPART()
    {
        return GetPropDirect(COLLEGARTICO_IDCORRISPART);    
    }
    
    public void setIDCORRISPART(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_IDCORRISPART, NewValue, false);
    }    
    
    public IDVariant getFOTOSECOND()
    {
        return GetPropDirect(COLLEGARTICO_FOTOSECOND);    
    }
    
    public void setFOTOSECOND(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_FOTOSECOND, NewValue, false);
    }    
    
    /**
     * Required link to ProfCustomers through PROFCUSTOMER_PROFID, looked up in PRO_CUSTOMERS by
     * the matching query.
     */
    public IDVariant getPROFID()
    {
        return GetPropDirect(COLLEGARTICO_PROFID);    
    }
    
    public void setPROFID(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_PROFID, NewValue, false);
    }    
    
    public IDVariant getEXTCODE()
    {
        return GetPropDirect(COLLEGARTICO_EXTCODE);    
    }
    
    public void setEXTCODE(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_EXTCODE, NewValue, false);
    }    
    
    public IDVariant getNOTETXT()
    {
        return GetPropDirect(COLLEGARTICO_NOTETXT);    
    }
    
    public void setNOTETXT(IDVariant NewValue)
    {
        ChangePropDirect(COLLEGARTICO_NOTETXT, NewValue, false);
    }
    
    /**
     * The body is empty, so calling it with any IMDBObj, null included, has no effect.
     */
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
        
    /**
     * This class allocates its value slots only in SetMainFrm, so that call has to come before the
     * accessors are used on an instance built this way.
     */
    public CollegamentoArticolo() 
    {
    }
    
    /**
     * A null frame skips SetMainFrm entirely. The IMDBObj is then ignored as well, and the
     * instance stays unbound.
     */
    public CollegamentoArticolo(MyWebEntryPoint w, IMDBObj imdb) 
    {
        if (w != null)
            SetMainFrm(w,imdb);
    }
        

    /**
     * IMDBChanged is true only for a non-null imdb when none is held yet, or when its DBSize is
     * larger. For example, while holding size 10, an imdb of size 12 rebinds, but one of size 8 or
     * 10 is ignored. If a frame is already bound and no larger imdb arrives, the call changes
     * nothing.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        boolean IMDBChanged = (imdb!=null && (IMDB==null||((IMDBObj)imdb).DBSize()> IMDB.DBSize()));
        
        if (MainFrm == null || IMDBChanged)
        {
            // Once set, the frame is never replaced; later rebinding only swaps the IMDBObj.
            if (MainFrm==null)
            	MainFrm = (MyWebEntryPoint)mainfrm;

            IMDB = (IMDBObj)imdb;
            
            // Slots are allocated and initialised through MyMDOInit just once, so rebinding to a
            // new IMDBObj keeps the values already held.
            if (aVars == null)
            {
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);            	
            }
            
            // Pushes the frame and IMDBObj down to each collection, numbered from 1. This class's
            // own metadata declares no collections.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);

                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            
            // The base class is bound last, after the slots and collections are ready.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm()
    {
        return MainFrm; 
    }

    /**
     * Returns null when no frame is bound; GetModifiedList and GetSchemaCache follow the same
     * rule.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm!=null)
            return MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    /**
     * Without a frame the refresh request is silently dropped.
     */
    public void RefreshUI()
    {
        if (MainFrm!=null)
            MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList()
    {
        if (MainFrm!=null)
            return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache()
    {
        if (MainFrm!=null)
            return MainFrm.SchemaCache;
        return null;
    }

    /**
     * Open chooses the connection call: true uses DBO(), false uses GetDB(). A missing frame
     * raises a NullPointerException here, which the catch also turns into the base connection.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        try
        {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        }
        catch (Exception e)
        {
            // No application connection available: fall back to the base one
            return super.GetDBObj(Open);
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls build the object only once. Every
     * instance gets this same object, so later edits to it, such as those made by
     * SetPropertyConcept, apply to all of them.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoArticolo()
    {
        // Metadata are built once and then shared by all instances
        if (MDOCollegamentoArticolo != null)
            return MDOCollegamentoArticolo;

        MDOCollegamentoArticolo = new DOMDObj();
        MDOCollegamentoArticolo.ObjTag = "CollegamentoArticolo";
        MDOCollegamentoArticolo.ObjGUID = "5050F481-56E4-430D-BDAB-CE568A39590C";
        MDOCollegamentoArticolo.UIName = "Collegamento Articolo";
        MDOCollegamentoArticolo.Services = 0;
        // BaseProps 4 and BaseColls 0 match BASE_VARS and BASE_COLLS declared above.
        MDOCollegamentoArticolo.BaseProps = 4;
        MDOCollegamentoArticolo.BaseOtherProps = 1;
        MDOCollegamentoArticolo.BaseColls = 0;
        try
        {
            // A failure to fetch the base module metadata is swallowed. BaseMD is then left unset
            // while the rest of the metadata is still built.
            MDOCollegamentoArticolo.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        }
        catch (Exception e)
        {
        }
        // Binds the document to the ART_ANAGRAFICA table; each property's DBCode names its column
        // there.
        MDOCollegamentoArticolo.DBCode = "ART_ANAGRAFICA";
        MDOCollegamentoArticolo.DBSchema = "QualibusUnitTests..";
        MDOCollegamentoArticolo.SequenceCode = "ART_ANAGRAFICA_$F";
        MDOCollegamentoArticolo.DBType = 256;
        // Lookup queries: each selects 1 from a table filtered by a ~~NAME~~ placeholder naming a
        // property of this document. The last argument groups them. Kind 1 is the primary-key
        // query on ID_ARTICOLO. Kind 3 queries look up the row this article points to in another
        // table. Kind 4 queries look for rows in other tables whose column holds this article's
        // IDARTICOLO.
        MDOCollegamentoArticolo.AddQuery("5931F9EF-562E-4CCA-843A-2887F02D3703", "Articoli_PK",
                "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~", "~~!IDARTICOLO~~=~~IDARTICOLO~~", 1);
        // The placeholder IDCORRISPONDENTEART is the Name of property IDCORRISPART, not its
        // ObjTag. The same holds for CODUMGESTION and IDCATEGORIAMERCE below, so renaming a
        // property's Name means updating these strings too.
        MDOCollegamentoArticolo.AddQuery("22EFB267-DD4A-4B9B-A4DD-27952301D219",
                "Articoli_FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART",
                "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDCORRISPONDENTEART~~",
                "ART ANAGRAFICA\u00a7~~!IDCORRISPONDENTEART~~=~~IDCORRISPONDENTEART~~", 3);
        MDOCollegamentoArticolo.AddQuery("4D75DC7C-476B-4879-8B16-D7FC60049DFC",
                "Articoli_FK_ART_ANAGRAFICA_ID_FAMIGLIE", "select 1 from ART_FAMIGLIE where ID_FAMIGLIE=~~IDFAMIGLIE~~",
                "ART FAMIGLIE\u00a7~~!IDFAMIGLIE~~=~~IDFAMIGLIE~~", 3);
        MDOCollegamentoArticolo.AddQuery("6E3434E8-3F5F-49A1-8FBA-EA243E0C918F", "Articoli_FK_ART_ANAGRAFICA_ID_MARCHE",
                "select 1 from ART_MARCHE where ID_MARCHE=~~IDMARCHE~~", "ART MARCHE\u00a7~~!IDMARCHE~~=~~IDMARCHE~~",
                3);
        MDOCollegamentoArticolo.AddQuery("471F6736-FAF0-4F3F-A738-F4A083DEEF91",
                "Articoli_FK_ART_ANAGRAFICA_ID_PRODUTTORE",
                "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDPRODUTTORE~~",
                "GCF ANAGRAFICA\u00a7~~!IDPRODUTTORE~~=~~IDPRODUTTORE~~", 3);
        MDOCollegamentoArticolo.AddQuery("938326F7-A400-431A-A4D1-7F97DE5720D8", "Articoli_FK_ART_ANAGRAFICA_PROF_ID",
                "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 3);
        MDOCollegamentoArticolo.AddQuery("FE614118-C11C-4141-BE61-C8162A0024E5", "Articoli_FK_ART_ANAGRAFICA01",
                "select 1 from ART_TIPI_ARTICOLO where ID_TIPO_ARTICOLO=~~IDTIPOARTICOLO~~",
                "ART TIPI ARTICOLO\u00a7~~!IDTIPOARTICOLO~~=~~IDTIPOARTICOLO~~", 3);
        MDOCollegamentoArticolo.AddQuery("CA1D7CF1-366A-4947-A4BD-9F8B94B33A90", "Articoli_FK_ART_ANAGRAFICA02",
                "select 1 from ART_CATEGORIE_MERCE where ID_CATEGORIA_MERCE=~~IDCATEGORIAMERCE~~",
                "ART CATEGORIE MERCE\u00a7~~!IDCATEGORIAMERCE~~=~~IDCATEGORIAMERCE~~", 3);
        MDOCollegamentoArticolo.AddQuery("11A0DCED-8C87-42B2-91AC-30CB63A25E12", "Articoli_FK_ART_ANAGRAFICA03",
                "select 1 from ART_UM where COD_UM=~~CODUMGESTIONE~~",
                "ART UM\u00a7~~!CODUMGESTIONE~~=~~CODUMGESTIONE~~", 3);
        MDOCollegamentoArticolo.AddQuery("FB4A48D5-9752-49CB-B758-76590E9FE928", "Articoli_FK_ART_ANAGRAFICA04",
                "select 1 from ART_UM where COD_UM=~~CODUMACQUISTO~~",
                "ART UM\u00a7~~!CODUMACQUISTO~~=~~CODUMACQUISTO~~", 3);
        MDOCollegamentoArticolo.AddQuery("994DBE0A-13D1-4316-8102-5426B811913E", "Articoli_FK_ART_ANAGRAFICA05",
                "select 1 from ART_UM where COD_UM=~~CODUMVENDITA~~", "ART UM\u00a7~~!CODUMVENDITA~~=~~CODUMVENDITA~~",
                3);
        // Uses the same GUID and name as the kind 3 query above, reversed: it searches for other
        // articles whose ID_CORRISPONDENTE_ART equals this IDARTICOLO.
        MDOCollegamentoArticolo.AddQuery("22EFB267-DD4A-4B9B-A4DD-27952301D219",
                "Articoli_FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART",
                "select 1 from ART_ANAGRAFICA where ID_CORRISPONDENTE_ART=~~IDARTICOLO~~",
                "ART ANAGRAFICA\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("C2C585F9-D6E0-4DB3-BBE8-372044B0DA8D",
                "ARTCORRISPONDENZE_FK_ART_CORRISPONDENZE_ID_ARTICOLO",
                "select 1 from ART_CORRISPONDENZE where ID_ARTICOLO=~~IDARTICOLO~~",
                "ART CORRISPONDENZE\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("4CBB1390-8F01-4BB5-A425-688840C587EC", "ARTDOCUMENTI_FK_ART_DOCUMENTI01",
                "select 1 from ART_DOCUMENTI where ID_ARTICOLO=~~IDARTICOLO~~",
                "ART DOCUMENTI\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("A30D2865-9414-4F88-AC60-DFDFADAD364A", "CESARTICOLI_FK_CES_ARTICOLI02",
                "select 1 from CES_ARTICOLI where ID_ARTICOLO=~~IDARTICOLO~~",
                "CES ARTICOLI\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("5C56DD66-74B6-4139-A8F0-2155F60C87ED",
                "ModuleDocuments_FK_ART_ANAGRAFICA_ID_ARTICOLO",
                "select 1 from DOC_ALTRI_FILE where ID_ARTICOLO=~~IDARTICOLO~~",
                "Module Document\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("4B928153-8C25-411D-A439-F94DB144D60D", "Eventi_FK_EVA_TESTATA_EVENTO14",
                "select 1 from EVA_TESTATA_EVENTO where ID_ARTICOLO=~~IDARTICOLO~~",
                "Evento\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("980BE9E5-890B-47E0-A364-62916ED74ED3", "MANCOSTI_FK_MAN_COSTI_ART_ANAGRAFICA",
                "select 1 from MAN_COSTI where ID_ARTICOLO=~~IDARTICOLO~~",
                "MAN COSTI\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("45CD9439-9D38-46CE-A8D0-A1A0539BBD4F", "PRGCOSTI_FK_PRG_COSTI04",
                "select 1 from PRG_COSTI where ID_ARTICOLO=~~IDARTICOLO~~",
                "PRG COSTI\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("EB35F437-FFB6-4368-9E3E-D342DEAE54A6", "Progetti_FK_PRG_PROGETTI05",
                "select 1 from PRG_PROGETTI where ID_ARTICOLO=~~IDARTICOLO~~",
                "Progetto\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        MDOCollegamentoArticolo.AddQuery("537F77BD-04F4-478A-AA2F-17EE895AB4F3", "PRGRICAVI_FK_PRG_RICAVI04",
                "select 1 from PRG_RICAVI where ID_ARTICOLO=~~IDARTICOLO~~",
                "PRG RICAVI\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 4);
        // Must equal MAX_VARS and the number of SetProp calls that follow, positions 1 to 33. No
        // other properties are declared.
        MDOCollegamentoArticolo.SetNumProp(33);
        MDOCollegamentoArticolo.SetNumOtherProp(0);
        // Each DOMDProp goes to position n in the metadata while its Index is n + 4, the slot
        // constant: position 1 is Index 5 (IDARTICOLO), and position 33 is Index 37 (NOTETXT). MDP
        // is reused as a variable, so every field set after a SetProp call belongs to the property
        // just added.
        DOMDProp MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(1, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "ID ARTICOLO";
        MDP.GUID = "6BE5BBD6-CA1F-4B09-9A81-6FB3F87F801B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ARTICOLO";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(2, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "CODARTICOLO";
        MDP.Name = "CODARTICOLO";
        MDP.UIName = "COD ARTICOLO";
        MDP.GUID = "1D375112-56CA-4602-A4DD-D71CCD6D5BED";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COD_ARTICOLO";
        MDP.DescribeRow = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(3, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "DESCRARTICOL";
        MDP.Name = "DESCRARTICOLO";
        MDP.UIName = "DESCR ARTICOLO";
        MDP.GUID = "F5276E20-A206-41E3-BF5D-732D8BD15F82";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 250;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_ARTICOLO";
        MDP.Nullable = false;
        MDP.DescribeRow = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(4, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "STATO";
        MDP.Name = "STATO";
        MDP.UIName = "STATO";
        MDP.GUID = "A9638B10-75C7-4188-BE12-531B54E22E86";
        MDP.Visible = true;
        // Domain entries alternate a display label and the code stored in the one-character
        // column.
        MDP.Domain = "\"Attivo\",\"A\",\"Potenziale\",\"P\",\"Obsoleto\",\"O\",\"Non Disponibile\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "STATO";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(5, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "CODUMGESTION";
        MDP.Name = "CODUMGESTIONE";
        MDP.UIName = "COD UM GESTIONE";
        MDP.GUID = "9075A013-1AFA-4A25-B442-72405DC8E831";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        // The link maps UNITADIMISUR_CODUM on UnitaDiMisura to this document's CODUMGESTION slot
        // at link position 0. Its name matches the Articoli_FK_ART_ANAGRAFICA03 lookup query.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("UnitaDiMisura", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA03");
        DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM, COLLEGARTICO_CODUMGESTION);
        MDP.DBCode = "COD_UM_GESTIONE";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(6, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "CODUMACQUIST";
        MDP.Name = "CODUMACQUISTO";
        MDP.UIName = "COD UM ACQUISTO";
        MDP.GUID = "26B7DA6B-9ECF-4E9D-84A7-875B7C06B738";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        // Each foreign-key property gets a fresh DOMDLinkedDoc, because the link name and the
        // mapped slot differ even when the target document is the same.
        DOC = new DOMDLinkedDoc("UnitaDiMisura", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA04");
        DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM, COLLEGARTICO_CODUMACQUIST);
        MDP.DBCode = "COD_UM_ACQUISTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(7, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "CODUMVENDITA";
        MDP.Name = "CODUMVENDITA";
        MDP.UIName = "COD UM VENDITA";
        MDP.GUID = "E60E6E3B-460A-4D9C-92EB-94292C73B94D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("UnitaDiMisura", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA05");
        DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM, COLLEGARTICO_CODUMVENDITA);
        MDP.DBCode = "COD_UM_VENDITA";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(8, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "COECONACQGES";
        MDP.Name = "COEFFCONVACQGEST";
        MDP.UIName = "COEFF CONV ACQ GEST";
        MDP.GUID = "EED4FE8F-E87F-4AB8-A39D-4883DD2997C5";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "COEFF_CONV_ACQ_GEST";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(9, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "COECONGESVEN";
        MDP.Name = "COEFFCONVGESTVEN";
        MDP.UIName = "COEFF CONV GEST VEN";
        MDP.GUID = "FA7741D8-ABB3-4964-9DC7-A0D0F628257E";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "COEFF_CONV_GEST_VEN";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(10, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "PESOGESTIONE";
        MDP.Name = "PESOGESTIONE";
        MDP.UIName = "PESO GESTIONE";
        MDP.GUID = "4EAAD4C9-A916-41D6-A4D4-7335F4B1E396";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 16;
        MDP.vScale = 4;
        MDP.DBCode = "PESO_GESTIONE";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(11, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "PESOACQUISTO";
        MDP.Name = "PESOACQUISTO";
        MDP.UIName = "PESO ACQUISTO";
        MDP.GUID = "6753D42E-C4EC-4E44-ABFD-5A0714236311";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 16;
        MDP.vScale = 4;
        MDP.DBCode = "PESO_ACQUISTO";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(12, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "PESOVENDITA";
        MDP.Name = "PESOVENDITA";
        MDP.UIName = "PESO VENDITA";
        MDP.GUID = "ED04CB19-7898-4DED-962F-ED15A87F713C";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 16;
        MDP.vScale = 4;
        MDP.DBCode = "PESO_VENDITA";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(13, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "LUNGHEZZGEST";
        MDP.Name = "LUNGHEZZAGEST";
        MDP.UIName = "LUNGHEZZA GEST";
        MDP.GUID = "D7A80895-0DF4-4AB7-BBA2-C29FA0531103";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LUNGHEZZA_GEST";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(14, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "ALTEZZAGEST";
        MDP.Name = "ALTEZZAGEST";
        MDP.UIName = "ALTEZZA GEST";
        MDP.GUID = "A9371483-760C-42DF-8BAF-80931343C351";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ALTEZZA_GEST";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(15, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "LARGHEZZGEST";
        MDP.Name = "LARGHEZZAGEST";
        MDP.UIName = "LARGHEZZA GEST";
        MDP.GUID = "9D75638B-54EE-4F5F-A2ED-51C4A7EDC14D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LARGHEZZA_GEST";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(16, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "ARTACQUISTO";
        MDP.Name = "ARTACQUISTO";
        MDP.UIName = "ART ACQUISTO";
        MDP.GUID = "27451D6B-803D-440F-A9BF-BD008B14D181";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ART_ACQUISTO";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(17, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "ARTVENDITA";
        MDP.Name = "ARTVENDITA";
        MDP.UIName = "ART VENDITA";
        MDP.GUID = "952E5070-F71E-48BD-9672-D56A8C4C506E";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ART_VENDITA";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(18, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "E439FA2E-75F5-4499-ABDB-DCC2BC2739EB";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(19, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "IDCATEGMERCE";
        MDP.Name = "IDCATEGORIAMERCE";
        MDP.UIName = "ID CATEGORIA MERCE";
        MDP.GUID = "C53C4233-74EB-413F-9EFD-691D46C928CB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CategoriaArticolo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA02");
        DOC.SetLinkedProp(0, CategoriaArticolo.CATEGOARTICO_IDCATEGMERCE, COLLEGARTICO_IDCATEGMERCE);
        MDP.DBCode = "ID_CATEGORIA_MERCE";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(20, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "IDTIPOARTICO";
        MDP.Name = "IDTIPOARTICOLO";
        MDP.UIName = "ID TIPO ARTICOLO";
        MDP.GUID = "3DB4C58D-1C4E-4080-A2A6-42C63335E306";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipoArticolo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA01");
        DOC.SetLinkedProp(0, TipoArticolo.TIPOARTICOLO_IDTIPOARTICO, COLLEGARTICO_IDTIPOARTICO);
        MDP.DBCode = "ID_TIPO_ARTICOLO";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(21, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "FOTO";
        MDP.Name = "FOTO";
        MDP.UIName = "FOTO";
        MDP.GUID = "6888EA2F-A479-46AC-BC7F-2622E6D6BB8B";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = 9999;
        MDP.vScale = 0;
        MDP.DBCode = "FOTO";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(22, MDP);
        MDP.Index = 26;
        MDP.ObjTag = "PZZOACQUISTO";
        MDP.Name = "PZZOACQUISTO";
        MDP.UIName = "PZZO ACQUISTO";
        MDP.GUID = "587144DD-AB4B-4CCE-8684-720DC68EA411";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "PZZO_ACQUISTO";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(23, MDP);
        MDP.Index = 27;
        MDP.ObjTag = "PZZOVENDITA";
        MDP.Name = "PZZOVENDITA";
        MDP.UIName = "PZZO VENDITA";
        MDP.GUID = "35E67331-2998-42C9-AC27-46685B7E5934";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "PZZO_VENDITA";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(24, MDP);
        MDP.Index = 28;
        MDP.ObjTag = "AZIENDCONCOR";
        MDP.Name = "AZIENDALECONCORRENZA";
        MDP.UIName = "Aziend./Conc.";
        MDP.GUID = "625708D5-3AD8-4987-B195-D00971778F89";
        MDP.Visible = true;
        // Integer data restricted by the domain to the codes 1 and 2.
        MDP.Domain = "\"Aziendale\",\"1\",\"Concorrenza\",\"2\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "INTERNAL_EXTERNAL";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(25, MDP);
        MDP.Index = 29;
        MDP.ObjTag = "IDMARCHE";
        MDP.Name = "IDMARCHE";
        MDP.UIName = "ID MARCHE";
        MDP.GUID = "BE8907F3-9DBF-421B-BFE7-626B61D27B2C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ARTMARCHE", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_ID_MARCHE");
        DOC.SetLinkedProp(0, ARTMARCHE.ARTMARCHE_IDMARCHE, COLLEGARTICO_IDMARCHE);
        MDP.DBCode = "ID_MARCHE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(26, MDP);
        MDP.Index = 30;
        MDP.ObjTag = "IDFAMIGLIE";
        MDP.Name = "IDFAMIGLIE";
        MDP.UIName = "ID FAMIGLIE";
        MDP.GUID = "B66FBDAD-9D80-4774-840D-D1A1BD48759C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ARTFAMIGLIE", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_ID_FAMIGLIE");
        DOC.SetLinkedProp(0, ARTFAMIGLIE.ARTFAMIGLIE_IDFAMIGLIE, COLLEGARTICO_IDFAMIGLIE);
        MDP.DBCode = "ID_FAMIGLIE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(27, MDP);
        MDP.Index = 31;
        MDP.ObjTag = "IDPRODUTTORE";
        MDP.Name = "IDPRODUTTORE";
        MDP.UIName = "ID PRODUTTORE";
        MDP.GUID = "373C57FF-67C0-44E2-B3C8-A58ED370F382";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Clifor", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_ID_PRODUTTORE");
        DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, COLLEGARTICO_IDPRODUTTORE);
        MDP.DBCode = "ID_PRODUTTORE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(28, MDP);
        MDP.Index = 32;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "DATA INS";
        MDP.GUID = "2872C2A9-99B4-4DFA-8902-F131C715970A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(29, MDP);
        MDP.Index = 33;
        MDP.ObjTag = "IDCORRISPART";
        MDP.Name = "IDCORRISPONDENTEART";
        MDP.UIName = "ID CORRISPONDENTE ART";
        MDP.GUID = "9D7ED32F-56D4-4050-99F4-BA20D32B41CD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Points at the Articolo document rather than this class, while the matching lookup
        // queries read ART_ANAGRAFICA itself.
        DOC = new DOMDLinkedDoc("Articolo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART");
        DOC.SetLinkedProp(0, Articolo.ARTICOLO_IDARTICOLO, COLLEGARTICO_IDCORRISPART);
        MDP.DBCode = "ID_CORRISPONDENTE_ART";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(30, MDP);
        MDP.Index = 34;
        MDP.ObjTag = "FOTOSECOND";
        MDP.Name = "FOTOSECOND";
        MDP.UIName = "FOTO SECOND";
        MDP.GUID = "43035AD0-4946-445D-9CAA-5E2E027D5B38";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = 9999;
        MDP.vScale = 0;
        MDP.DBCode = "FOTO_SECOND";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(31, MDP);
        MDP.Index = 35;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "D3AB0781-4689-47ED-B3B8-97714E65EB09";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_PROF_ID");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLEGARTICO_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(32, MDP);
        MDP.Index = 36;
        MDP.ObjTag = "EXTCODE";
        MDP.Name = "EXTCODE";
        MDP.UIName = "EXT CODE";
        MDP.GUID = "899A0326-8507-4046-8C6A-3D1A4DAD9574";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "EXT_CODE";
        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(33, MDP);
        MDP.Index = 37;
        MDP.ObjTag = "NOTETXT";
        MDP.Name = "NOTETXT";
        MDP.UIName = "NOTE TXT";
        MDP.GUID = "1ACA0268-C539-46D8-A1EE-8CCC823A03C4";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_TXT";
        // No collections of its own, which is why GetCollByIndex only delegates to the base class.
        MDOCollegamentoArticolo.SetNumColl(0);
        return MDOCollegamentoArticolo;
    }

    /**
     * Returns the shared metadata after IOTConnector.InitMetadata runs with the current frame.
     * This happens on every call, including those made from SetMainFrm and Show.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_CollegamentoArticolo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Failures are printed to standard error and reported as null, so callers must check the
     * result.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[CollegamentoArticolo.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Asks MyMDOInit first and the bound frame second. Whichever document results is bound to this
     * instance's frame and IMDBObj. If neither produces one, the call on d throws, and the catch
     * prints the error and returns null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[CollegamentoArticolo.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults()
    {
        super.InitDefaults();
    }
    
    /**
     * Defaults are applied before MDOInit.Init runs, so anything Init does already sees them.
     */
    public void Init() throws Exception
    {    
        InitDefaults();  
        MDOInit.Init(this);
    }

    /**
     * Routes an index to its typed setter by comparing it with each constant in turn; for example,
     * Idx 9 reaches setCODUMGESTION. Any other index, such as one belonging to the base module,
     * goes to the super implementation.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if ( Idx == this.COLLEGARTICO_IDARTICOLO )
            setIDARTICOLO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_CODARTICOLO )
            setCODARTICOLO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_DESCRARTICOL )
            setDESCRARTICOL(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_STATO )
            setSTATO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_CODUMGESTION )
            setCODUMGESTION(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_CODUMACQUIST )
            setCODUMACQUIST(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_CODUMVENDITA )
            setCODUMVENDITA(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_COECONACQGES )
            setCOECONACQGES(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_COECONGESVEN )
            setCOECONGESVEN(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PESOGESTIONE )
            setPESOGESTIONE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PESOACQUISTO )
            setPESOACQUISTO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PESOVENDITA )
            setPESOVENDITA(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_LUNGHEZZGEST )
            setLUNGHEZZGEST(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_ALTEZZAGEST )
            setALTEZZAGEST(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_LARGHEZZGEST )
            setLARGHEZZGEST(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_ARTACQUISTO )
            setARTACQUISTO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_ARTVENDITA )
            setARTVENDITA(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_NOTE )
            setNOTE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDCATEGMERCE )
            setIDCATEGMERCE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDTIPOARTICO )
            setIDTIPOARTICO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_FOTO )
            setFOTO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PZZOACQUISTO )
            setPZZOACQUISTO(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PZZOVENDITA )
            setPZZOVENDITA(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_AZIENDCONCOR )
            setAZIENDCONCOR(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDMARCHE )
            setIDMARCHE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDFAMIGLIE )
            setIDFAMIGLIE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDPRODUTTORE )
            setIDPRODUTTORE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_DATAINS )
            setDATAINS(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_IDCORRISPART )
            setIDCORRISPART(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_FOTOSECOND )
            setFOTOSECOND(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_PROFID )
            setPROFID(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_EXTCODE )
            setEXTCODE(NewValue);                 
        else if ( Idx == this.COLLEGARTICO_NOTETXT )
            setNOTETXT(NewValue);                 
        else
            super.SetPropByIndex(Idx, NewValue);          
    }

    /**
     * Other-property and collection access are plain delegation, since the metadata declares no
     * other properties (SetNumOtherProp(0)) and no collections.
     */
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
 
    /**
     * Empty, so this class adds nothing to the master query.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }
    
    /**
     * SqlText holds one entry per SQL part, six in all, and starts with every entry null. When the
     * select part is null, the base class builds the value source instead.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];


        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();

        for (int i = 0; i <=5; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                if (i == 2)//Where
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
                        //An empty where part needs the keyword, otherwise the condition is chained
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

    /**
     * Validation for the given Reason is delegated to MDOInit, which reports through bError.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }
     
    public String GetDBExpr(int PropIdx)
    {
        return "";
    }
    
    /**
     * Both shorter overloads fill the missing arguments with null and end in the three-argument
     * factory.
     */
    public static CollegamentoArticolo CreateCollegamentoArticolo()
    {
        return CreateCollegamentoArticolo(null,null);
    }

    public static CollegamentoArticolo CreateCollegamentoArticolo(Object mainfrm,Object imdb)
    {
        return CreateCollegamentoArticolo(mainfrm,imdb,null);
    }
    
    /**
     * Without a configured ClassName, this class is constructed directly. Otherwise the frame, or
     * mainfrmCF when mainfrm is null, supplies the application, which creates the named document.
     * A dotted name such as Comp.Sub.Doc is split at the last dot into namespace Comp.Sub and
     * class Doc, and the component registered for that namespace creates it. With no frame, or an
     * unknown namespace, the result is null.
     */
    public static CollegamentoArticolo CreateCollegamentoArticolo(Object mainfrm ,Object imdb,Object mainfrmCF)
    {    
        CollegamentoArticolo newobj = null;
    
        if (ClassName == null)
            newobj = new CollegamentoArticolo((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else
        {
            if (mainfrm==null)
                mainfrm=mainfrmCF;
            
            if (mainfrm!=null)
            {
            	IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.')==-1)
                    newobj = (CollegamentoArticolo)app.CreateDocument(ClassName);
                else 
                {
                	//A namespace in the class name means the creation is delegated
                	//to the component registered for that namespace
                	String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                	WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                	if (cmp!=null)
                		newobj = (CollegamentoArticolo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                	else
                	{
                        // Records the missing component and the requested class name on the
                        // application's message object; newobj stays null and is returned as such.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamentoArticolo","Can't find component " + CompNameSpace +" while handling CollegamentoArticolo class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                	}                	
                }
            }
        }
       
        return newobj;
    }
    
    
    /**
     * Synchronized on the class lock. The new name affects every later factory call, not just
     * those from one caller.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }

    /**
     * PropIdx is passed as an int to GetProp on the shared metadata. Concept is written while
     * holding that property's lock, and because the metadata is shared, the change reaches every
     * instance.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_CollegamentoArticolo();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        
        synchronized(MPR)
        {
        	MPR.Concept=Concept.stringValue();
        }
    }    
    
    /**
     * OnShow may rewrite the form name before it is used. An empty name means no form is opened
     * and null is returned; otherwise the new form receives the frame, the IMDBObj, OpenAs
     * unchanged, and this document.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        
        if (ClassName.stringValue().length()>0) 
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
        
        return null;
    }
    
    /**
     * Also true for subclasses, since the test uses instanceof.
     */
    static public boolean IsMyInstance(Object obj)
    {
        return (obj instanceof CollegamentoArticolo);        
    }
    
    /**
     * FullName true gives ValleRio.CollegamentoArticolo. Otherwise, when Glb.ClassWithPackage
     * reports true, the package prefix and its dot are cut, giving CollegamentoArticolo; when it
     * reports false, the full name is returned anyway.
     */
    static public String GetClassName(boolean FullName)
    {
        return (FullName?   CollegamentoArticolo.class.getName(): 
                            Glb.ClassWithPackage(CollegamentoArticolo.class) ?  CollegamentoArticolo.class.getName().substring(CollegamentoArticolo.class.getPackage().getName().length()+1):
                                                                                CollegamentoArticolo.class.getName());    
    }
    
    /**
     * Passes query results straight to the base class without handling them here.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Builds an instance bound to MainFrm and IMDB, sets its key from mainID, loads the row, and
     * then sets TYPEID from idReferenceType. The reference type is set only when the load
     * succeeds.
     */
    public static CollegamentoMainModule create(IDVariant mainID,IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
    	StringBuffer sb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {	
			TransCount = 0;
			CollegamentoArticolo v_COLLEGAMENTO = null;
			v_COLLEGAMENTO = new CollegamentoArticolo(MainFrm, IMDB);
			v_COLLEGAMENTO.setIDARTICOLO(new IDVariant(mainID));
			try {
				// The load option evaluates to 0.
				v_COLLEGAMENTO.LoadFromDB(new IDVariant(0L).intValue() );
				v_COLLEGAMENTO.setTYPEID(new IDVariant(idReferenceType));		
			}catch (Exception e3) {
				// A failed load adds a message to DTTObj in which |1 is replaced by mainID, with
				// codes 999 and 2. The caller then receives null rather than a partly loaded
				// object.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoArticolo: |1"), mainID).stringValue(),
						new IDVariant(999L).intValue(),
						new IDVariant(2L).intValue()); 
				v_COLLEGAMENTO = null; 
			}
			return v_COLLEGAMENTO;  
			
		}catch (Exception _e) {
			// Any other failure is reported through ErrObj.ProcError under this class and method
			// name, and null is returned.
			MainFrm.ErrObj.ProcError("CollegamentoArticolo", "create", _e);
			return null;
		}
    } 
}
