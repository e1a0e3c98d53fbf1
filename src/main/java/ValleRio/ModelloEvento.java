/*
 * Represents one event template row of table EVA_TEMPL_TESTATA as a document derived from
 * MainModule. It has 21 visible and 2 hidden scalar properties, read and written by index, and 19
 * child collections held in public IDCollection fields. One metadata object, built lazily and
 * shared, describes the properties, the collections and the integrity queries, and the index maps
 * in SetPropByIndex, GetOtherPropByIndex and GetCollByIndex must agree with it. SetMainFrm binds
 * the document and its collections to a frame and IMDB before any database work. GetValueSource
 * builds the load SQL for ten collections; the remaining methods create templates with their
 * custom-data sections, cascade deletes on save and load collections in bulk.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

/**
 * Many members below end by delegating to MainModule for indexes or collections this class does
 * not own, so the base class covers the lower part of each index space, up to BASE_VARS for
 * properties and up to BASE_COLLS for collections.
 */
public class ModelloEvento extends MainModule implements IMainModule
{
  // Frame attached to this object
  private MyWebEntryPoint MainFrm;
  
  // IMDB attached to this object
  private IMDBObj IMDB;

  // Class name used by the class factory, if set
  private static String ClassName = null;

  /**
   * Indexes of the visible scalar properties, 2 to 22. Each equals the Index given to the matching
   * DOMDProp in GetDOMD_ModelloEvento: property slot n carries Index n+1, so slot 1 is
   * IDTEMPLEVENT with Index 2. The accessors and SetPropByIndex use the same numbers, so
   * renumbering one means changing the constant, the metadata and the dispatch together.
   */
  public static int MODELLEVENTO_IDTEMPLEVENT      =   2;
  public static int MODELLEVENTO_DESCRTEMPLAT      =   3;
  public static int MODELLEVENTO_IDCLASSE          =   4;
  public static int MODELLEVENTO_IDAMBITO          =   5;
  public static int MODELLEVENTO_IDTIPOLOGIA       =   6;
  public static int MODELLEVENTO_IDUTENTERESP      =   7;
  public static int MODELLEVENTO_DESCREVENTO       =   8;
  public static int MODELLEVENTO_COSTOFISSO        =   9;
  public static int MODELLEVENTO_ATTIVO            =  10;
  public static int MODELLEVENTO_INSTRUCTIONS      =  11;
  public static int MODELLEVENTO_DESCRTITOLO       =  12;
  public static int MODELLEVENTO_ISFUNCTION        =  13;
  public static int MODELLEVENTO_IDTEMPLATE        =  14;
  public static int MODELLEVENTO_TEMPLATE          =  15;
  public static int MODELLEVENTO_IDPARETEMREM      =  16;
  public static int MODELLEVENTO_WORKFLOWTYPE      =  17;
  public static int MODELLEVENTO_WKFDIAGRAM        =  18;
  public static int MODELLEVENTO_STARFROMQMOB      =  19;
  public static int MODELLEVENTO_LINKREVISION      =  20;
  public static int MODELLEVENTO_ALLOQUICSTAR      =  21;
  public static int MODELLEVENTO_SUPPPUBLINFO      =  22;

  /**
   * Ordinal positions of the 19 collections, 1 to 19, matching the DOMDColl slot numbers. The
   * absolute index that GetCollByIndex works with is ordinal plus BASE_COLLS: EVENTICOSTI is 1 +
   * 11 = 12, which is also the Index its DOMDColl receives. GetCollByIndex writes the ordinals as
   * literals rather than reading these constants, so both places have to be kept in step by hand.
   */
  public static int MODELLEVENTO_EVENTICOSTI       =   1;
  public static int MODELLEVENTO_MODEEVENDISP      =   2;
  public static int MODELLEVENTO_MODEEVENRIFE      =   3;
  public static int MODELLEVENTO_MODEEVENANAL      =   4;
  public static int MODELLEVENTO_MODEVEDOCCOL      =   5;
  public static int MODELLEVENTO_RIFERIDEPREC      =   6;
  public static int MODELLEVENTO_EVENTDOCCOLL      =   7;
  public static int MODELLEVENTO_CDATBOOLVALU      =   8;
  public static int MODELLEVENTO_CDATCOMBVALU      =   9;
  public static int MODELLEVENTO_CDATFLOAVALU      =  10;
  public static int MODELLEVENTO_CDATINTEVALU      =  11;
  public static int MODELLEVENTO_CDATMEMOVALU      =  12;
  public static int MODELLEVENTO_CDATDATEVALU      =  13;
  public static int MODELLEVENTO_CDATTEXTVALU      =  14;
  public static int MODELLEVENTO_CDATMODUVALU      =  15;
  public static int MODELLEVENTO_WKFSTEPS1         =  16;
  public static int MODELLEVENTO_WKFFLOW1          =  17;
  public static int MODELLEVENTO_WKFRESULTS1       =  18;
  public static int MODELLEVENTO_MODEVESEDAPE      =  19;

  // Constants for properties hidden in UI
  public static int MODELLEVENTO_IDUSER           =   23;
  /**
   * IDUSER (23) and IDEMPLOYEE (24) continue the numbering after SUPPPUBLINFO (22). They fill
   * property slots 22 and 23 of the metadata and are the only properties whose metadata leaves
   * Visible unset.
   */
  public static int MODELLEVENTO_IDEMPLOYEE       =   24;

  /**
   * MAX_VARS equals the 23 slots declared with SetNumProp, and BASE_VARS equals MDO.BaseProps.
   * SetMainFrm sizes aVars as their sum, 23 + 1 = 24. BASE_COLLS equals MDO.BaseColls (11) and
   * offsets every collection index in GetCollByIndex.
   */
  public static int MAX_VARS           = 23;
  public static int BASE_VARS          = 1;
  public static int BASE_COLLS         = 11;

  /**
   * Every accessor below goes through GetPropDirect or ChangePropDirect with its index constant,
   * so a constant pointing at the wrong slot reads or overwrites another column without raising an
   * error. IDTEMPLEVENT is the primary key; GetValueSource, retrieveAvailableCDSections,
   * AddDocCollegati and getMainID all take the template ID from here.
   */
  public IDVariant getIDTEMPLEVENT()
  {
    return GetPropDirect(MODELLEVENTO_IDTEMPLEVENT);
  }

  /**
   * OnInit writes a fresh sequence value here, and AddDocCollegati copies the current value into
   * each new document link.
   */
  public void setIDTEMPLEVENT(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDTEMPLEVENT, NewValue, false);
  }

  public IDVariant getDESCRTEMPLAT()
  {
    return GetPropDirect(MODELLEVENTO_DESCRTEMPLAT);
  }

  public void setDESCRTEMPLAT(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_DESCRTEMPLAT, NewValue, false);
  }

  /**
   * IDCLASSE is the foreign key to ClasseEvento. It also selects the class-specific custom-data
   * sections: GetValueSource and createSezioniDatiPersonalizzatiLinkedToModello both compare it
   * with CDATA_MODULE_TYPE.ID_TIPO. getTypeID returns it.
   */
  public IDVariant getIDCLASSE()
  {
    return GetPropDirect(MODELLEVENTO_IDCLASSE);
  }

  /**
   * create sets this from the ClasseEvento argument before it builds the custom-data sections,
   * which depend on it.
   */
  public void setIDCLASSE(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDCLASSE, NewValue, false);
  }

  public IDVariant getIDAMBITO()
  {
    return GetPropDirect(MODELLEVENTO_IDAMBITO);
  }

  public void setIDAMBITO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDAMBITO, NewValue, false);
  }

  public IDVariant getIDTIPOLOGIA()
  {
    return GetPropDirect(MODELLEVENTO_IDTIPOLOGIA);
  }

  public void setIDTIPOLOGIA(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDTIPOLOGIA, NewValue, false);
  }

  public IDVariant getIDUTENTERESP()
  {
    return GetPropDirect(MODELLEVENTO_IDUTENTERESP);
  }

  public void setIDUTENTERESP(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDUTENTERESP, NewValue, false);
  }

  public IDVariant getDESCREVENTO()
  {
    return GetPropDirect(MODELLEVENTO_DESCREVENTO);
  }

  public void setDESCREVENTO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_DESCREVENTO, NewValue, false);
  }

  /**
   * The metadata gives this column a scale of 4, and OnInit writes IDVariant(0, 4) here so a new
   * template starts with a zero fixed cost.
   */
  public IDVariant getCOSTOFISSO()
  {
    return GetPropDirect(MODELLEVENTO_COSTOFISSO);
  }

  public void setCOSTOFISSO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_COSTOFISSO, NewValue, false);
  }

  public IDVariant getATTIVO()
  {
    return GetPropDirect(MODELLEVENTO_ATTIVO);
  }

  /**
   * Both InitDefaults and OnInit call this with "Y".
   */
  public void setATTIVO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_ATTIVO, NewValue, false);
  }

  public IDVariant getINSTRUCTIONS()
  {
    return GetPropDirect(MODELLEVENTO_INSTRUCTIONS);
  }

  public void setINSTRUCTIONS(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_INSTRUCTIONS, NewValue, false);
  }

  /**
   * DESCRTITOLO has a metadata length of 200, while DESCRTEMPLAT is limited to 80.
   */
  public IDVariant getDESCRTITOLO()
  {
    return GetPropDirect(MODELLEVENTO_DESCRTITOLO);
  }

  public void setDESCRTITOLO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_DESCRTITOLO, NewValue, false);
  }

  public IDVariant getISFUNCTION()
  {
    return GetPropDirect(MODELLEVENTO_ISFUNCTION);
  }

  public void setISFUNCTION(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_ISFUNCTION, NewValue, false);
  }

  public IDVariant getIDTEMPLATE()
  {
    return GetPropDirect(MODELLEVENTO_IDTEMPLATE);
  }

  public void setIDTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDTEMPLATE, NewValue, false);
  }

  public IDVariant getTEMPLATE()
  {
    return GetPropDirect(MODELLEVENTO_TEMPLATE);
  }

  public void setTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_TEMPLATE, NewValue, false);
  }

  public IDVariant getIDPARETEMREM()
  {
    return GetPropDirect(MODELLEVENTO_IDPARETEMREM);
  }

  public void setIDPARETEMREM(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDPARETEMREM, NewValue, false);
  }

  /**
   * Holds one of the codes listed in the property's Domain. InitDefaults sets "N", and create then
   * overwrites it with its behaviour argument.
   */
  public IDVariant getWORKFLOWTYPE()
  {
    return GetPropDirect(MODELLEVENTO_WORKFLOWTYPE);
  }

  /**
   * create passes a copy of its behaviour argument here, after Init has already applied the
   * default.
   */
  public void setWORKFLOWTYPE(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_WORKFLOWTYPE, NewValue, false);
  }

  public IDVariant getWKFDIAGRAM()
  {
    return GetPropDirect(MODELLEVENTO_WKFDIAGRAM);
  }

  public void setWKFDIAGRAM(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_WKFDIAGRAM, NewValue, false);
  }

  public IDVariant getSTARFROMQMOB()
  {
    return GetPropDirect(MODELLEVENTO_STARFROMQMOB);
  }

  public void setSTARFROMQMOB(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_STARFROMQMOB, NewValue, false);
  }

  public IDVariant getLINKREVISION()
  {
    return GetPropDirect(MODELLEVENTO_LINKREVISION);
  }

  public void setLINKREVISION(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_LINKREVISION, NewValue, false);
  }

  /**
   * Defaults to "N" through InitDefaults. Its metadata also carries a Concept, which
   * SetPropertyConcept can replace while the program runs.
   */
  public IDVariant getALLOQUICSTAR()
  {
    return GetPropDirect(MODELLEVENTO_ALLOQUICSTAR);
  }

  public void setALLOQUICSTAR(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_ALLOQUICSTAR, NewValue, false);
  }

  public IDVariant getSUPPPUBLINFO()
  {
    return GetPropDirect(MODELLEVENTO_SUPPPUBLINFO);
  }

  public void setSUPPPUBLINFO(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_SUPPPUBLINFO, NewValue, false);
  }




  // Getters-Setters for properties hidden in UI
  public IDVariant getIDUSER()
  {
    // These hidden properties use the same direct slot access as the visible ones; only their
    // metadata differs, with Visible left unset.
    return GetPropDirect(MODELLEVENTO_IDUSER);
  }

  public void setIDUSER(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDUSER, NewValue, false);
  }

  public IDVariant getIDEMPLOYEE()
  {
    return GetPropDirect(MODELLEVENTO_IDEMPLOYEE);
  }

  public void setIDEMPLOYEE(IDVariant NewValue)
  {
    ChangePropDirect(MODELLEVENTO_IDEMPLOYEE, NewValue, false);
  }


  // Static IMDB initialization for this class
  public static void ImdbInit(com.progamma.IMDBObj IMDB)
  {
    // No initialization required (default behaviour of IMDB)
  }

  // Collections
  public IDCollection EVENTICOSTI = new IDCollection();
  public IDCollection MODEEVENDISP = new IDCollection();
  public IDCollection MODEEVENRIFE = new IDCollection();
  public IDCollection MODEEVENANAL = new IDCollection();
  public IDCollection MODEVEDOCCOL = new IDCollection();
  public IDCollection RIFERIDEPREC = new IDCollection();
  public IDCollection EVENTDOCCOLL = new IDCollection();
  public IDCollection CDATBOOLVALU = new IDCollection();
  public IDCollection CDATCOMBVALU = new IDCollection();
  public IDCollection CDATFLOAVALU = new IDCollection();
  public IDCollection CDATINTEVALU = new IDCollection();
  public IDCollection CDATMEMOVALU = new IDCollection();
  public IDCollection CDATDATEVALU = new IDCollection();
  public IDCollection CDATTEXTVALU = new IDCollection();
  public IDCollection CDATMODUVALU = new IDCollection();
  public IDCollection WKFSTEPS1 = new IDCollection();
  public IDCollection WKFFLOW1 = new IDCollection();
  public IDCollection WKFRESULTS1 = new IDCollection();
  public IDCollection MODEVESEDAPE = new IDCollection();


  // Metadata describing this object (filled by GetDOMD_ModelloEvento)
  private static DOMDObj MDOModelloEvento = null;

  // Default constructor
  public ModelloEvento()
  {
  }

  // Constructor
  public ModelloEvento(MyWebEntryPoint w, IMDBObj imdb)
  {
    // With a null frame, SetMainFrm is not run, so aVars is not allocated and the collections get
    // no frame until SetMainFrm is called later.
    if (w != null)
    {
      SetMainFrm(w, imdb);
    }
  }

  // Called by the Frame's init procedure to pass mainform and IMDB
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // IMDBChanged is true when a non-null IMDB arrives and either none is held yet or the new one
    // reports a larger DBSize(). Example: if the held IMDB has DBSize 10, a new one of 12 gives
    // true, while 10 or 8 gives false. An equal or smaller IMDB is therefore ignored once a frame
    // is set.
    boolean IMDBChanged =
      imdb != null &&
      (IMDB == null ||
       (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

    // Work happens on the first binding, when no frame is held yet, or when the IMDB grows. A
    // repeated call with the same objects changes nothing and does not reach super.SetMainFrm.
    if (MainFrm == null || IMDBChanged)
    {
      // The frame is captured only once: later calls can swap the IMDB but never replace MainFrm.
      // A first call with a null mainfrm stores null, so the next call still sees MainFrm == null
      // and enters this branch again.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
  
      // We need to allocate the space needed to static vars
      if (aVars == null)
      {
        // Slots are allocated only when aVars is still null, so a later IMDB change keeps the
        // values already stored. MyMDOInit.Initialize then fills the document from its metadata,
        // which needs the slots to exist already.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
  
        // Initializes the document from its metadata
        MyMDOInit.Initialize(this);
      }
  
      // Propagate frame and IMDB to the collections
      DOMDObj MD = GetMD();
      // Walks indexes 1 to GetNumColl() and resolves each one through GetCollByIndex. That method
      // returns this class's fields for indexes above BASE_COLLS and passes lower ones to
      // MainModule. Each resolved collection receives the same frame and IMDB as the document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
  
      // The base class is told last, after this class's slots and collections are ready.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return (Object)MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    // The doc helper, the modified list and the schema cache all belong to the frame. Without a
    // frame, these three accessors return null.
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

  // Propagates the refresh request to MainFrm
  public void RefreshUI()
  {
    // Only sets a flag on the frame. With no frame, nothing happens.
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  // Returns the list of modified documents of MainFrm
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    return null;
  }

  // Gets the SchemaCache of MainFrm
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }

  // Uses the Qualibus DB object, falling back to the default connection on error
  public IDConnection GetDBObj(boolean Open)
  {
    // Open true asks the frame's database object for DBO(), false asks for GetDB(). A missing
    // frame also surfaces as an exception, so an unbound document still receives MainModule's
    // connection.
    try {
      if (Open)
        return MainFrm.QualibusDBObject.DBO();
      else
        return MainFrm.QualibusDBObject.GetDB();
    } catch(Exception e) {
      return super.GetDBObj(Open);
    }
  }

  // Called at runtime to retrieve the metadata
  public static synchronized DOMDObj GetDOMD_ModelloEvento()
  {
    // The metadata is built once and shared by every instance; because the method is synchronized,
    // concurrent first calls build it only once. The static field is assigned before it is filled,
    // so every property, collection and query must be added within this same call.
    if (MDOModelloEvento != null)
      return MDOModelloEvento;

    MDOModelloEvento = new DOMDObj();

    DOMDObj MDO = MDOModelloEvento;
    // ObjTag and UIName identify the class. The GUID is an opaque identifier and is kept exactly
    // as written.
    MDO.ObjTag = "ModelloEvento"; 
    MDO.ObjGUID = "4B2A70F4-D523-4A06-8E54-F5BAFDF296FA";

    MDO.UIName = "Modello Evento"; 

    MDO.Services = 0;
    // BaseProps and BaseColls equal BASE_VARS and BASE_COLLS and must move together with them,
    // since the accessors and GetCollByIndex apply these offsets by hand. BaseOtherProps 16 is why
    // the first collection property has Index 17.
    MDO.BaseProps = 1;
    MDO.BaseOtherProps = 16;
    MDO.BaseColls = 11;
    // Links this metadata to MainModule's. A failure is swallowed, and BaseMD keeps whatever value
    // a new DOMDObj starts with.
    try { MDO.BaseMD = MyMDOInit.GetMetaData("MainModule"); } catch (Exception e) { };
    // DBCode, DBSchema and SequenceCode name the table, schema and sequence. DBType is passed
    // through as given.
    MDO.DBCode = "EVA_TEMPL_TESTATA";
    MDO.DBSchema = "QualibusUnitTests..";
    MDO.SequenceCode = "EVA_TEMPL_TESTATA_$F";
    MDO.DBType = 256;

    // Each AddQuery registers an existence check whose markers, such as ~~IDTEMPLATEEVENTO~~ or
    // ~~IDCLASSE~~, use the property Names declared below, not the ObjTags. Renaming a property's
    // Name therefore means updating these templates. The first check, kind 1, looks up this row by
    // its key. The next three, kind 3, look up the parent rows named by IDCLASSE, IDAMBITO and
    // IDTIPOLOGIA. The rest, kind 4, look for rows in other tables that carry ID_TEMPLATE_EVENTO.
    MDO.AddQuery("5AB3775D-A602-412B-A41E-77ADA2C94F03", "ModelloEventi_PK", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 1);
    MDO.AddQuery("86D657C9-10ED-4EFC-894D-35C258867900", "ModelloEventi_FK_EVA_TEMPL_TESTATA01", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
    MDO.AddQuery("BAAAA7A9-3C5F-423C-8C6D-B660A22EC95D", "ModelloEventi_FK_EVA_TEMPL_TESTATA02", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~", 3);
    MDO.AddQuery("D91D9DEF-8293-415A-8AF2-CBC6A46568F6", "ModelloEventi_FK_EVA_TEMPL_TESTATA03", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "EVA TIPOLOGIE EVENTO§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 3);
    MDO.AddQuery("3EF9E128-87B7-44AC-AE3A-FC8E1624C895", "EventiCosti_FK_EVA_COSTI_ID_TEMPLATE_EVENTO", "select 1 from EVA_COSTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Eventi Costo§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("FBC7E252-C0C3-4ADA-B650-2AEC7F2E6404", "EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_TEMPL_TESTATA", "select 1 from EVA_RESULTS_TYPE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "EVA RESULTS TYPE§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("BBA80181-031A-46EC-9721-E19A41FB02EA", "ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA01", "select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Disposizione§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("657183EB-8B17-4C21-B365-220B8FF3BECF", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Sezione Dati Personalizzati§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("48F21CB0-0212-4D3E-B60C-EEC37FA80D0B", "ModelloEventoDocumentoCollegati_FK_EVA_TEMPL_DOCUMENTI_ID_TEMPLATE_EVENTO", "select 1 from EVA_TEMPL_DOCUMENTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Documento Collegato§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE", "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO01", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Domando§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("A4EB9FCA-E537-4A21-B5D3-C639785DAC2E", "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_REFERENCE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Riferimento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("334B024F-E33D-4E5C-9865-80BED1F82DF8", "ModelloEventoAnalisi_FK_EVA_TEMPL_RIGHE01", "select 1 from EVA_TEMPL_RIGHE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Analisi§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("184A3606-9FD1-4013-91CD-DAB29D0ADE59", "Eventi_FK_ID_TEMPLATE_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("C2BAB31A-A971-48D7-8950-CCB102A75EE2", "WKFFLOW_FK_WKF_FLOW_EVA_TEMPL_TESTATA", "select 1 from WKF_FLOW where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF FLOW§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("67CD205A-A0BD-43A9-9947-76D270591CC0", "WKFRESULTS_FK_WKF_RESULTS_EVA_TEMPL_TESTATA", "select 1 from WKF_RESULTS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF RESULTS§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    MDO.AddQuery("ED823877-CAB9-4BF9-BF04-6F393960BEC7", "WKFSTEPS_FK_WKF_STEPS_EVA_TEMPL_TESTATA", "select 1 from WKF_STEPS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "WKF STEPS§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
    // This last check puts a dbo. prefix on its table name, while the other templates use bare
    // table names.
    MDO.AddQuery("B6E20E4A-FED7-4A16-B8E6-DA7B0C368537", "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_EVA_TEMPL_TESTATA", "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "EVA TEMPL STEP ATTIVITA§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);


    // 23 property slots: 21 visible columns plus the hidden IDUSER and IDEMPLOYEE. 19 other
    // properties, one per collection.
    MDO.SetNumProp(23);
    MDO.SetNumOtherProp(19);

    // Slot 1, Index 2: the primary key column ID_TEMPLATE_EVENTO, which is not nullable. Its Name,
    // IDTEMPLATEEVENTO, is the marker the AddQuery templates above refer to.
    DOMDProp MDP = new DOMDProp();
    MDO.SetProp(1, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDTEMPLEVENT";
    MDP.Name = "IDTEMPLATEEVENTO";
    MDP.UIName = "ID TEMPLATE EVENTO";
    MDP.GUID = "2B970F9B-4729-4E3B-A90B-D4D3F8B56548";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE_EVENTO";
    MDP.PK = true;
    MDP.Nullable = false;

    // DescribeRow is set only on this property, which is also what getDescription returns.
    MDP = new DOMDProp();
    MDO.SetProp(2, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "DESCRTEMPLAT";
    MDP.Name = "DESCRTEMPLATE";
    MDP.UIName = "DESCR TEMPLATE";
    MDP.GUID = "ED0065DD-5CD2-4853-8D1A-C74483BEA358";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_TEMPLATE";
    MDP.Nullable = false;
    MDP.DescribeRow = true;

    MDP = new DOMDProp();
    MDO.SetProp(3, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "IDCLASSE";
    MDP.Name = "IDCLASSE";
    MDP.UIName = "ID CLASSE";
    MDP.GUID = "907FA2C8-A363-471D-B896-74D5CBA3276B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // The linked document ties this column to ClasseEvento: link position 0 pairs ClasseEvento's
    // IDCLASSE index with MODELLEVENTO_IDCLASSE. Its name, FK_EVA_TEMPL_TESTATA01, matches the
    // suffix of the foreign-key query registered above for IDCLASSE.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA01");
    DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, MODELLEVENTO_IDCLASSE);
    MDP.DBCode = "ID_CLASSE";
    // Unlike IDAMBITO and IDTIPOLOGIA, this foreign key is also declared not nullable.
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDO.SetProp(4, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDAMBITO";
    MDP.Name = "IDAMBITO";
    MDP.UIName = "ID AMBITO";
    MDP.GUID = "72B85369-F663-4BE6-B13C-8C5593CA71D6";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // IDAMBITO and IDTIPOLOGIA are linked the same way as IDCLASSE, to AmbitoEvento and
    // TipologiaEvento, with link names ending 02 and 03. They leave Nullable at its default.
    DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA02");
    DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, MODELLEVENTO_IDAMBITO);
    MDP.DBCode = "ID_AMBITO";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDO.SetProp(5, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "IDTIPOLOGIA";
    MDP.Name = "IDTIPOLOGIA";
    MDP.UIName = "ID TIPOLOGIA";
    MDP.GUID = "3CC3CA72-A75B-4237-B875-CC633DAB3969";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("TipologiaEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_TESTATA03");
    DOC.SetLinkedProp(0, TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, MODELLEVENTO_IDTIPOLOGIA);
    MDP.DBCode = "ID_TIPOLOGIA";
    MDP.FK = true;

    // IDUTENTERESP is a plain column, with no linked document and no FK flag.
    MDP = new DOMDProp();
    MDO.SetProp(6, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "IDUTENTERESP";
    MDP.Name = "IDUTENTERESP";
    MDP.UIName = "ID UTENTE RESP";
    MDP.GUID = "414F768F-536D-48BB-BD8C-93F062115C13";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UTENTE_RESP";

    MDP = new DOMDProp();
    MDO.SetProp(7, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "DESCREVENTO";
    MDP.Name = "DESCREVENTO";
    MDP.UIName = "DESCR EVENTO";
    MDP.GUID = "0F4518BE-7AEB-469F-9B84-779F33D45DB0";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_EVENTO";

    // COSTOFISSO has a scale of 4 and is not nullable; OnInit supplies the zero value that a new
    // row starts with.
    MDP = new DOMDProp();
    MDO.SetProp(8, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "COSTOFISSO";
    MDP.Name = "COSTOFISSO";
    MDP.UIName = "COSTO FISSO";
    MDP.GUID = "5E4E6F6E-872F-4D25-98A1-BD5461B1F267";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    MDP.vScale = 4;
    MDP.DBCode = "COSTO_FISSO";
    MDP.Nullable = false;

    // The seven properties with HasDefault set (ATTIVO, ISFUNCTION, WORKFLOWTYPE, STARFROMQMOB,
    // LINKREVISION, ALLOQUICSTAR, SUPPPUBLINFO) are exactly the ones InitDefaults assigns. A new
    // property with a default needs a line there too.
    MDP = new DOMDProp();
    MDO.SetProp(9, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "ATTIVO";
    MDP.UIName = "ATTIVO";
    MDP.GUID = "96F59CB5-2C13-4801-ACA7-0AB2A77D6748";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(10, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "INSTRUCTIONS";
    MDP.Name = "INSTRUCTIONS";
    MDP.UIName = "INSTRUCTIONS";
    MDP.GUID = "A26B2075-ABC5-4D3C-BA82-D6EEF27C5229";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "INSTRUCTIONS";

    MDP = new DOMDProp();
    MDO.SetProp(11, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "DESCRTITOLO";
    MDP.Name = "DESCRTITOLO";
    MDP.UIName = "DESCR TITOLO";
    MDP.GUID = "6A0F614E-4386-4BA6-A777-713D4EC3F678";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_TITOLO";

    MDP = new DOMDProp();
    MDO.SetProp(12, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "ISFUNCTION";
    MDP.Name = "ISFUNCTION";
    MDP.UIName = "IS FUNCTION";
    MDP.GUID = "52472AA3-5FA4-4FEA-81D7-717CA0810D3B";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_FUNCTION";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(13, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "D3A9E09B-ACCD-4A52-A6F6-C9B6D3594248";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";

    MDP = new DOMDProp();
    MDO.SetProp(14, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "D9954945-7BE0-449B-84EF-B0D99BD05D5E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";

    MDP = new DOMDProp();
    MDO.SetProp(15, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "16EB277C-7BDA-4D8D-8EEB-77BA7270853B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

    MDP = new DOMDProp();
    MDO.SetProp(16, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "WORKFLOWTYPE";
    MDP.Name = "WORKFLOWTYPE";
    MDP.UIName = "WORKFLOW TYPE";
    MDP.GUID = "15EBA38C-3A1E-4E20-8991-79F84FF9C375";
    MDP.Visible = true;
    // The Domain lists quoted pairs: Normale/N, Lineare/L, Workflow/C. InitDefaults starts new
    // templates on N.
    MDP.Domain = "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "WORKFLOW_TYPE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(17, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "WKFDIAGRAM";
    MDP.Name = "WKFDIAGRAM";
    MDP.UIName = "WKFDIAGRAM";
    MDP.GUID = "096B34EE-B3E0-4E52-A595-B34B4799F661";
    MDP.Visible = true;
    MDP.DataType = 9;
    // WKFDIAGRAM declares Integer.MAX_VALUE as its length, while the other long text columns,
    // DESCREVENTO and INSTRUCTIONS, use a smaller fixed figure.
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "WKFDIAGRAM";

    MDP = new DOMDProp();
    MDO.SetProp(18, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "STARFROMQMOB";
    MDP.Name = "STARTFROMQMOBILE";
    MDP.UIName = "START FROM QMOBILE";
    MDP.GUID = "3D027A27-1B8C-4FCC-AA68-47D83254610D";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "START_FROM_QMOBILE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(19, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "LINKREVISION";
    MDP.Name = "LINKREVISION";
    MDP.UIName = "LINK REVISION";
    MDP.GUID = "72B9231C-BA54-4890-B9A9-CE9152A31E23";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "LINK_REVISION";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(20, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "ALLOQUICSTAR";
    MDP.Name = "ALLOWQUICKSTART";
    MDP.UIName = "ALLOW QUICK START";
    MDP.GUID = "AC579694-3144-44A8-9EDD-458333615707";
    MDP.Visible = true;
    MDP.Concept = "FLAGYNDEFANO";
    MDP.Domain = "\"S" + "\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ALLOW_QUICK_START";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDO.SetProp(21, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "SUPPPUBLINFO";
    MDP.Name = "SUPPORTPUBLICINFO";
    MDP.UIName = "SUPPORT PUBLIC INFO";
    MDP.GUID = "B6CD74E3-42A6-4CE7-9E33-349321E90B4A";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "SUPPORT_PUBLIC_INFO";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    // Collection properties start here. Other-property slot n carries Index 16 + n, from
    // EventiCosti at 17 to ModelloEventoSezioniDatiPersonalizzati at 35; GetOtherPropByIndex and
    // SetOtherPropByIndex switch on these same numbers.
    MDP = new DOMDProp();
    MDO.SetOtherProp(1, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "EVENTICOSTI";
    MDP.Name = "EventiCosti";
    MDP.UIName = "Eventi Costi";
    MDP.GUID = "40C74241-D6CF-4781-BE95-7BE84CBF6AC5";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "EventiCosto";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(2, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "MODEEVENDISP";
    MDP.Name = "ModelloEventoDisposizioni";
    MDP.UIName = "Modello Evento Disposizioni";
    MDP.GUID = "B8E5F9AD-4E92-46E6-A17D-49F8C6B9C64B";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ModelloEventoDisposizione";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(3, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "MODEEVENRIFE";
    MDP.Name = "ModelloEventoRiferimenti";
    MDP.UIName = "Modello Evento Riferimenti";
    MDP.GUID = "3F509FF6-761B-4AF0-BB8C-4A2A0A91B689";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ModelloEventoRiferimento";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(4, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "MODEEVENANAL";
    MDP.Name = "ModelloEventoAnalisi";
    MDP.UIName = "Modello Evento Analisi";
    MDP.GUID = "AC544999-9E09-423B-9F1D-BA2EE7E65D4E";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ModelloEventoAnalisi";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(5, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "MODEVEDOCCOL";
    MDP.Name = "ModelloEventoDocumentoCollegati";
    MDP.UIName = "Modello Evento Documento Collegati";
    MDP.GUID = "336D2C5C-CC1B-4260-BB29-347844484E54";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ModelloEventoDocumentoCollegato";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(6, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "RIFERIDEPREC";
    MDP.Name = "RiferimentiDEPRECATED";
    MDP.UIName = "Riferimenti DEPRECATED";
    MDP.GUID = "83423227-B56F-4B08-A7C0-C6C1E1A28704";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Riferimento";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(7, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "EVENTDOCCOLL";
    MDP.Name = "EventiDocCollegati";
    MDP.UIName = "Eventi Doc Collegati";
    MDP.GUID = "D2DBD51F-0DB0-4A4F-B040-882EF2875538";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "EventiDocCollegato";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(8, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "CDATBOOLVALU";
    MDP.Name = "CDATABOOLEANVALUES";
    MDP.UIName = "CDATA BOOLEAN VALUES";
    MDP.GUID = "49D8FA42-4704-446A-A8D2-037A2E0CBD60";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDBooleanValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(9, MDP);
    MDP.Index = 25;
    MDP.ObjTag = "CDATCOMBVALU";
    MDP.Name = "CDATACOMBOVALUES";
    MDP.UIName = "CDATA COMBO VALUES";
    MDP.GUID = "95D8924F-E4CA-4D08-A993-0A099B24A57E";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDComboValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(10, MDP);
    MDP.Index = 26;
    MDP.ObjTag = "CDATFLOAVALU";
    MDP.Name = "CDATAFLOATVALUES";
    MDP.UIName = "CDATA FLOAT VALUES";
    MDP.GUID = "500A67BD-31FA-4A33-8703-026ACACEB7AD";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDFloatValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(11, MDP);
    MDP.Index = 27;
    MDP.ObjTag = "CDATINTEVALU";
    MDP.Name = "CDATAINTEGERVALUES";
    MDP.UIName = "CDATA INTEGER VALUES";
    MDP.GUID = "47B290B6-0A0B-40AB-A988-1852B8E31744";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDIntegerValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(12, MDP);
    MDP.Index = 28;
    MDP.ObjTag = "CDATMEMOVALU";
    MDP.Name = "CDATAMEMOVALUES";
    MDP.UIName = "CDATA MEMO VALUES";
    MDP.GUID = "9F1762FD-F2FB-4D71-A9F1-C7FA9DDD5B7E";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDMemoValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(13, MDP);
    MDP.Index = 29;
    MDP.ObjTag = "CDATDATEVALU";
    MDP.Name = "CDATADATEVALUES";
    MDP.UIName = "CDATA DATE VALUES";
    MDP.GUID = "0740AEC6-3298-402A-84C4-6FDFCF5A83A8";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDDateValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(14, MDP);
    MDP.Index = 30;
    MDP.ObjTag = "CDATTEXTVALU";
    MDP.Name = "CDATATEXTVALUES";
    MDP.UIName = "CDATA TEXT VALUES";
    MDP.GUID = "BF08E8B3-9735-459C-A1E5-6EDE28317620";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDTextValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(15, MDP);
    MDP.Index = 31;
    MDP.ObjTag = "CDATMODUVALU";
    MDP.Name = "CDATAMODULEVALUES";
    MDP.UIName = "CDATA MODULE VALUES";
    MDP.GUID = "BAB80D5D-FE30-4C28-A8C4-0870586AC063";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDModuleValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(16, MDP);
    MDP.Index = 32;
    MDP.ObjTag = "WKFSTEPS1";
    MDP.Name = "WKFSTEPS";
    MDP.UIName = "WKF STEPS";
    MDP.GUID = "C0E9B025-08C3-454B-BD7A-45EF9E711327";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "WKFSTEPS";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(17, MDP);
    MDP.Index = 33;
    MDP.ObjTag = "WKFFLOW1";
    MDP.Name = "WKFFLOW";
    MDP.UIName = "WKF FLOW";
    MDP.GUID = "F34CA02D-BCD3-47C1-8768-F1D505FB27FB";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "WKFFLOW";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(18, MDP);
    MDP.Index = 34;
    MDP.ObjTag = "WKFRESULTS1";
    MDP.Name = "WKFRESULTS";
    MDP.UIName = "WKF RESULTS";
    MDP.GUID = "9AC97D05-C046-4EAF-9403-64C548D4EA02";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "WKFRESULTS";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetOtherProp(19, MDP);
    MDP.Index = 35;
    MDP.ObjTag = "MODEVESEDAPE";
    MDP.Name = "ModelloEventoSezioniDatiPersonalizzati";
    MDP.UIName = "Modello Evento Sezioni Dati Personalizzati";
    MDP.GUID = "A12F7FFA-8CD0-4D26-9E21-EE7F176AC9C3";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ModelloEventoSezioneDatiPersonalizzati";
    MDP.MaxLength = 9;
    MDP.vScale = 0;


    // The hidden properties fill slots 22 and 23 after the collection properties are declared.
    // Their Index values, 23 and 24, equal MODELLEVENTO_IDUSER and MODELLEVENTO_IDEMPLOYEE.
    MDP = new DOMDProp();
    MDO.SetProp(22, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "IDUSER";
    MDP.Name = "IDUSER";
    MDP.UIName = "IDUSER";
    MDP.GUID = "EF49B2D5-A8A8-43F9-A03E-83F821A15F36";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDO.SetProp(23, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "IDEMPLOYEE";
    MDP.Name = "IDEMPLOYEE";
    MDP.UIName = "IDEMPLOYEE";
    MDP.GUID = "D933452F-30AA-488D-9819-CD604192FC37";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Collection slots 1 to 19 carry Index 12 to 30, that is, slot + BASE_COLLS, which is the
    // mapping GetCollByIndex follows.
    MDO.SetNumColl(19);

    DOMDColl MDC = new DOMDColl();
    MDO.SetColl(1, MDC);
    MDC.Index = 12;
    MDC.Name = "EventiCosti";
    MDC.ChildrenName = "EventiCosto";
    MDC.Visible = true;
    // Both key lists name IDTEMPLEVENT. The same pair is repeated for ModelloEventoDisposizioni,
    // Riferimenti, Analisi, DocumentoCollegati, the three WKF collections and the sections
    // collection.
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(2, MDC);
    MDC.Index = 13;
    MDC.Name = "ModelloEventoDisposizioni";
    MDC.ChildrenName = "ModelloEventoDisposizione";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(3, MDC);
    MDC.Index = 14;
    MDC.Name = "ModelloEventoRiferimenti";
    MDC.ChildrenName = "ModelloEventoRiferimento";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(4, MDC);
    MDC.Index = 15;
    MDC.Name = "ModelloEventoAnalisi";
    MDC.ChildrenName = "ModelloEventoAnalisi";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(5, MDC);
    MDC.Index = 16;
    MDC.Name = "ModelloEventoDocumentoCollegati";
    MDC.ChildrenName = "ModelloEventoDocumentoCollegato";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    // Slots 6 to 15 (RiferimentiDEPRECATED, EventiDocCollegati and the eight CDATA value
    // collections) declare no PK or FK lists. For all of them except EventiDocCollegati, the query
    // in GetValueSource filters by the template ID on its own column, ID_EVENTO or
    // ID_MODULE_REC_ID, instead.
    MDC = new DOMDColl();
    MDO.SetColl(6, MDC);
    MDC.Index = 17;
    MDC.Name = "RiferimentiDEPRECATED";
    MDC.ChildrenName = "Riferimento";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(7, MDC);
    MDC.Index = 18;
    MDC.Name = "EventiDocCollegati";
    MDC.ChildrenName = "EventiDocCollegato";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(8, MDC);
    MDC.Index = 19;
    MDC.Name = "CDATABOOLEANVALUES";
    MDC.ChildrenName = "CDBooleanValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(9, MDC);
    MDC.Index = 20;
    MDC.Name = "CDATACOMBOVALUES";
    MDC.ChildrenName = "CDComboValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(10, MDC);
    MDC.Index = 21;
    MDC.Name = "CDATAFLOATVALUES";
    MDC.ChildrenName = "CDFloatValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(11, MDC);
    MDC.Index = 22;
    MDC.Name = "CDATAINTEGERVALUES";
    MDC.ChildrenName = "CDIntegerValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(12, MDC);
    MDC.Index = 23;
    MDC.Name = "CDATAMEMOVALUES";
    MDC.ChildrenName = "CDMemoValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(13, MDC);
    MDC.Index = 24;
    MDC.Name = "CDATADATEVALUES";
    MDC.ChildrenName = "CDDateValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(14, MDC);
    MDC.Index = 25;
    MDC.Name = "CDATATEXTVALUES";
    MDC.ChildrenName = "CDTextValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(15, MDC);
    MDC.Index = 26;
    MDC.Name = "CDATAMODULEVALUES";
    MDC.ChildrenName = "CDModuleValue";
    MDC.Visible = true;

    MDC = new DOMDColl();
    MDO.SetColl(16, MDC);
    MDC.Index = 27;
    MDC.Name = "WKFSTEPS";
    MDC.ChildrenName = "WKFSTEPS";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(17, MDC);
    MDC.Index = 28;
    MDC.Name = "WKFFLOW";
    MDC.ChildrenName = "WKFFLOW";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(18, MDC);
    MDC.Index = 29;
    MDC.Name = "WKFRESULTS";
    MDC.ChildrenName = "WKFRESULTS";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    MDC = new DOMDColl();
    MDO.SetColl(19, MDC);
    MDC.Index = 30;
    MDC.Name = "ModelloEventoSezioniDatiPersonalizzati";
    MDC.ChildrenName = "ModelloEventoSezioneDatiPersonalizzati";
    MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT");
    MDC.FKColl.add("IDTEMPLEVENT");

    return MDOModelloEvento;
  }

  // Called at runtime to retrieve the metadata
  public DOMDObj GetMD()
  {
    // IOTConnector.InitMetadata works on the shared object on every call, using this document's
    // frame. Any change it makes is therefore seen by every instance.
    DOMDObj md = GetDOMD_ModelloEvento();

    // Let the IOT connector initialize the metadata
    IOTConnector.InitMetadata(GetMainFrm(), md);

    return md;
  }
  
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Looks up another class's metadata by name. Failures are printed to standard error, and
      // null is returned.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[ModelloEvento.GetMD] Exception while computing MetaData: " + e);
    }

    return null;
  }

  // Creates a document of the given class
  public IDDocument CreateDocument(String ClassName)
  {
    // Any exception, including one raised while binding the new document, is printed and results
    // in null.
    try
    {
      // Create the doc
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      // If not created here, ask the frame to create it
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);

      // Assign current mainfrm and imdb
      d.SetMainFrm(MainFrm, IMDB);

      return d;
    }
    catch (Exception e)
    {
      System.err.println("[ModelloEvento.CreateDocument] Exception while creating document: " + e);
    }

    return null;
  }

  // Override default InitDefaults for this document
  public void InitDefaults()
  {
    // Initialize defaults
    setATTIVO(new IDVariant("Y"));
    setISFUNCTION(new IDVariant("N"));
    setWORKFLOWTYPE(new IDVariant("N"));
    setSTARFROMQMOB(new IDVariant("N"));
    setLINKREVISION(new IDVariant("N"));
    setALLOQUICSTAR(new IDVariant("N"));
    setSUPPPUBLINFO(new IDVariant("N"));

    // MainModule's defaults run after this class's own.
    super.InitDefaults();
  }

  // Initializes a new document
  public void Init() throws Exception
  {
    // Initializes a new record with default values
    InitDefaults();

    // Calls specific init of the MDO
    MDOInit.Init(this);
  }

  /**
   * Routes an index to its typed setter, so any logic in those setters also runs for generic
   * writes. Indexes 2 to 22 and the hidden 23 and 24 are handled here; any other value goes to
   * MainModule. Example: Idx 9 calls setCOSTOFISSO, while Idx 1 falls through to super.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Check if we have been called by an UFFICIAL PROPERTY, and if so call regular SetterMethodName
    if (Idx == MODELLEVENTO_IDTEMPLEVENT)
      setIDTEMPLEVENT(NewValue);
    else if (Idx == MODELLEVENTO_DESCRTEMPLAT)
      setDESCRTEMPLAT(NewValue);
    else if (Idx == MODELLEVENTO_IDCLASSE)
      setIDCLASSE(NewValue);
    else if (Idx == MODELLEVENTO_IDAMBITO)
      setIDAMBITO(NewValue);
    else if (Idx == MODELLEVENTO_IDTIPOLOGIA)
      setIDTIPOLOGIA(NewValue);
    else if (Idx == MODELLEVENTO_IDUTENTERESP)
      setIDUTENTERESP(NewValue);
    else if (Idx == MODELLEVENTO_DESCREVENTO)
      setDESCREVENTO(NewValue);
    else if (Idx == MODELLEVENTO_COSTOFISSO)
      setCOSTOFISSO(NewValue);
    else if (Idx == MODELLEVENTO_ATTIVO)
      setATTIVO(NewValue);
    else if (Idx == MODELLEVENTO_INSTRUCTIONS)
      setINSTRUCTIONS(NewValue);
    else if (Idx == MODELLEVENTO_DESCRTITOLO)
      setDESCRTITOLO(NewValue);
    else if (Idx == MODELLEVENTO_ISFUNCTION)
      setISFUNCTION(NewValue);
    else if (Idx == MODELLEVENTO_IDTEMPLATE)
      setIDTEMPLATE(NewValue);
    else if (Idx == MODELLEVENTO_TEMPLATE)
      setTEMPLATE(NewValue);
    else if (Idx == MODELLEVENTO_IDPARETEMREM)
      setIDPARETEMREM(NewValue);
    else if (Idx == MODELLEVENTO_WORKFLOWTYPE)
      setWORKFLOWTYPE(NewValue);
    else if (Idx == MODELLEVENTO_WKFDIAGRAM)
      setWKFDIAGRAM(NewValue);
    else if (Idx == MODELLEVENTO_STARFROMQMOB)
      setSTARFROMQMOB(NewValue);
    else if (Idx == MODELLEVENTO_LINKREVISION)
      setLINKREVISION(NewValue);
    else if (Idx == MODELLEVENTO_ALLOQUICSTAR)
      setALLOQUICSTAR(NewValue);
    else if (Idx == MODELLEVENTO_SUPPPUBLINFO)
      setSUPPPUBLINFO(NewValue);


    // Check if we have been called by a HIDDEN property
    else if (Idx == MODELLEVENTO_IDUSER)
      setIDUSER(NewValue);
    else if (Idx == MODELLEVENTO_IDEMPLOYEE)
      setIDEMPLOYEE(NewValue);
    else
      // Not direct, pass to super
      super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    // Maps a collection property Index from the metadata (17 to 35) to its field: 24 returns
    // CDATBOOLVALU and 35 returns MODEVESEDAPE. Any other index is answered by MainModule.
    switch (Idx)
    {
      case 17:
        return EVENTICOSTI;

      case 18:
        return MODEEVENDISP;

      case 19:
        return MODEEVENRIFE;

      case 20:
        return MODEEVENANAL;

      case 21:
        return MODEVEDOCCOL;

      case 22:
        return RIFERIDEPREC;

      case 23:
        return EVENTDOCCOLL;

      case 24:
        return CDATBOOLVALU;

      case 25:
        return CDATCOMBVALU;

      case 26:
        return CDATFLOAVALU;

      case 27:
        return CDATINTEVALU;

      case 28:
        return CDATMEMOVALU;

      case 29:
        return CDATDATEVALU;

      case 30:
        return CDATTEXTVALU;

      case 31:
        return CDATMODUVALU;

      case 32:
        return WKFSTEPS1;

      case 33:
        return WKFFLOW1;

      case 34:
        return WKFRESULTS1;

      case 35:
        return MODEVESEDAPE;

      default:
        return super.GetOtherPropByIndex(Idx);
        
    }
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    // Replaces the field for indexes 17 to 35, and then, outside the switch, forwards to
    // MainModule whether or not the index was handled. A value that is not an IDCollection raises
    // ClassCastException before super is reached.
    switch (Idx)
    {
      case 17:
        EVENTICOSTI = (IDCollection)NewValue;
        break;

      case 18:
        MODEEVENDISP = (IDCollection)NewValue;
        break;

      case 19:
        MODEEVENRIFE = (IDCollection)NewValue;
        break;

      case 20:
        MODEEVENANAL = (IDCollection)NewValue;
        break;

      case 21:
        MODEVEDOCCOL = (IDCollection)NewValue;
        break;

      case 22:
        RIFERIDEPREC = (IDCollection)NewValue;
        break;

      case 23:
        EVENTDOCCOLL = (IDCollection)NewValue;
        break;

      case 24:
        CDATBOOLVALU = (IDCollection)NewValue;
        break;

      case 25:
        CDATCOMBVALU = (IDCollection)NewValue;
        break;

      case 26:
        CDATFLOAVALU = (IDCollection)NewValue;
        break;

      case 27:
        CDATINTEVALU = (IDCollection)NewValue;
        break;

      case 28:
        CDATMEMOVALU = (IDCollection)NewValue;
        break;

      case 29:
        CDATDATEVALU = (IDCollection)NewValue;
        break;

      case 30:
        CDATTEXTVALU = (IDCollection)NewValue;
        break;

      case 31:
        CDATMODUVALU = (IDCollection)NewValue;
        break;

      case 32:
        WKFSTEPS1 = (IDCollection)NewValue;
        break;

      case 33:
        WKFFLOW1 = (IDCollection)NewValue;
        break;

      case 34:
        WKFRESULTS1 = (IDCollection)NewValue;
        break;

      case 35:
        MODEVESEDAPE = (IDCollection)NewValue;
        break;

    }
    
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx)
  {
    // Absolute collection indexes are ordinal + BASE_COLLS: Idx 12 returns EVENTICOSTI and 30
    // returns MODEVESEDAPE. Indexes 1 to 11 and anything above 30 go to MainModule.
    if (Idx ==  1 + BASE_COLLS)
      return EVENTICOSTI;
    if (Idx ==  2 + BASE_COLLS)
      return MODEEVENDISP;
    if (Idx ==  3 + BASE_COLLS)
      return MODEEVENRIFE;
    if (Idx ==  4 + BASE_COLLS)
      return MODEEVENANAL;
    if (Idx ==  5 + BASE_COLLS)
      return MODEVEDOCCOL;
    if (Idx ==  6 + BASE_COLLS)
      return RIFERIDEPREC;
    if (Idx ==  7 + BASE_COLLS)
      return EVENTDOCCOLL;
    if (Idx ==  8 + BASE_COLLS)
      return CDATBOOLVALU;
    if (Idx ==  9 + BASE_COLLS)
      return CDATCOMBVALU;
    if (Idx == 10 + BASE_COLLS)
      return CDATFLOAVALU;
    if (Idx == 11 + BASE_COLLS)
      return CDATINTEVALU;
    if (Idx == 12 + BASE_COLLS)
      return CDATMEMOVALU;
    if (Idx == 13 + BASE_COLLS)
      return CDATDATEVALU;
    if (Idx == 14 + BASE_COLLS)
      return CDATTEXTVALU;
    if (Idx == 15 + BASE_COLLS)
      return CDATMODUVALU;
    if (Idx == 16 + BASE_COLLS)
      return WKFSTEPS1;
    if (Idx == 17 + BASE_COLLS)
      return WKFFLOW1;
    if (Idx == 18 + BASE_COLLS)
      return WKFRESULTS1;
    if (Idx == 19 + BASE_COLLS)
      return MODEVESEDAPE;
    
    // If nothing found, pass to main super to check global collection indexes
    return super.GetCollByIndex(Idx);
  }
  
  /**
   * Leaves SqlText and ColAssignment untouched, so this class adds no master query.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    // Builds the load query for ten of the collections as six clause strings (select, from, where,
    // group by, having, order by). In ColAssignment it lists the child property index that each
    // selected column fills, in select-list order. Collections without a branch here, such as
    // EVENTICOSTI or WKFFLOW1, leave SqlText[0] null and are handed to MainModule.
    String[] SqlText = new String[6];

    // Loads the activities of this template from EVA_TEMPL_ATTIVITA, ordered by NRO_RIGA. There
    // are 29 select columns and 29 ColAssignment entries, and they must stay in the same order,
    // because the n-th column lands in the n-th listed property.
    if (Coll == MODEEVENDISP)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_TEMPL_ATTIVITA as IDTEATMOEVDI, ");
      SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEEVMOEVDI, ");
      SQL.append("  A.ID_TIPO_ATTIVITA as IDTIATMOEVDI, ");
      SQL.append("  A.NRO_RIGA as NRORIGMOEVDI, ");
      SQL.append("  A.DESCR_ATTIVITA as DESATTMOEVDI, ");
      SQL.append("  A.GG_DA_INS_EVENTO as GGDAINEVMOED, ");
      SQL.append("  A.ID_RESP_ATTIVITA as IDREATMOEVDI, ");
      SQL.append("  A.ORARIO_PREVISTA as ORAPREMOEVDI, ");
      SQL.append("  A.ORARIO_FINE as ORAFINMOEVDI, ");
      SQL.append("  A.ORE as ORE, ");
      SQL.append("  A.STATO_CKL as STACKLMOEVDI, ");
      SQL.append("  A.IS_FUNCTION as ISFUNMODEVDI, ");
      SQL.append("  A.NOTIFICA as NOTMODEVEDIS, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREMOED, ");
      SQL.append("  A.NOTIFY_RESPONSIBLE as NOTRESMOEVDI, ");
      SQL.append("  A.NOTIFY_EXECUTOR as NOTEXEMOEVDI, ");
      SQL.append("  A.NOTIFY_OTHERS as NOTOTHMOEVDI, ");
      SQL.append("  A.NOTIFY_INADVANCE as NOTINAMOEVDI, ");
      SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOADDAMOEVDI, ");
      SQL.append("  A.NOTIFY_ONEXECUTION as NOTONEMOEVDI, ");
      SQL.append("  A.NOTIFY_ONCLOSE as NOTONCMOEVDI, ");
      SQL.append("  A.NOTIFY_DELAYS as NOTDELMOEVDI, ");
      SQL.append("  A.NOTIFY_DELAYS_DAYS as NODEDAMOEVDI, ");
      SQL.append("  A.DELAY_DAYS as DELDAYMOEVDI, ");
      SQL.append("  A.NOTIFY_INS_USER as NOINUSMOEVDI, ");
      SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NODECOMOEVDI, ");
      SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NODECODAMOED, ");
      SQL.append("  A.NOTIFY_PER_REFERENCE as NOPEREMOEVDI, ");
      SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOCLREMOEVDI ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  EVA_TEMPL_ATTIVITA A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      // The template ID is formatted through IDL.CSql with the frame's connection and spliced into
      // the text, so building this query needs a bound frame.
      SQL.append("where (A.ID_TEMPLATE_EVENTO = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      // The group-by and having strings are empty but not null, so the composition loop appends
      // them as empty text rather than skipping them.
      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("order by ");

      SQL.append("  A.NRO_RIGA ");
      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV));
      // Order must follow the select list above: ID_TEMPLATE_EVENTO, the second column, fills
      // MODEEVENDISP_IDTEMPLEVENT.
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLEVENT));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_IDTIPOATTIVI));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NRORIGA));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_DESCRATTIVIT));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_GGDAINSEVENT));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_IDRESPATTIVI));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_ORARIOPREVIS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_ORARIOFINE));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_ORE));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_STATOCKL));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_ISFUNCTION));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFICA));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_IDPARETEMREM));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYRESPON));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYEXECUT));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYOTHERS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYINADVA));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIADVADAYS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYONEXEC));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYONCLOS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFYDELAYS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIDELADAYS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_DELAYDAYS));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFINSUSER));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIDELACONT));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTDELCONDAY));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTIFPERREFE));
      ColAssignment.add(new Integer(ModelloEventoDisposizione.MODEEVENDISP_NOTICLIFREFE));
    }
    // Loads references from EVA_REFERENCES whose ID_EVENTO holds this template's ID and whose
    // IS_MODELLO is 'Y'. No ordering is requested, so SqlText[5] is empty.
    if (Coll == RIFERIDEPREC)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
      SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
      SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
      SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
      SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
      SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  EVA_REFERENCES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ID_EVENTO = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.IS_MODELLO = 'Y') ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
      // Six columns, six assignments, in the same order, ending with IS_MODELLO to
      // RIFERIMENTO_ISMODELLO.
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
    }
    // Loads the boolean custom-data values stored against this template (ISMODELLO 'Y',
    // ID_MODULE_REC_ID equal to the template ID). They are limited to fields of active sections
    // with KORD_APP 14 that are either common or linked through CDATA_MODULE_TYPE to this
    // template's IDCLASSE. The other seven CDATA branches repeat this query over their own value
    // tables, so a change to the section filter has to be made in all eight. The same filter is
    // used by createSezioniDatiPersonalizzatiLinkedToModello.
    if (Coll == CDATBOOLVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_BOOLEAN as IDCDBOCDBOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDBOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDBV, ");
      SQL.append("  A.VALUE as VALUCDBOOVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDBOOVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_BOOLEAN_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      // The OR keeps common sections whatever the class, but D is still inner-joined on
      // ID_CDATA_SEC. A common section therefore contributes fields only if it has at least one
      // CDATA_MODULE_TYPE row.
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATABOOLE));
      // The five columns fill the ID, field, record ID, VALUE and ISMODELLO of CDBooleanValue, in
      // select order.
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_VALUE));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_ISMODELLO));
    }
    // Same filter as the boolean branch, over CDATA_COMBO_VALUES, with values going to
    // CDComboValue.
    if (Coll == CDATCOMBVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_COMBO as IDCDCOCDCOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDCOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDCV, ");
      SQL.append("  A.VALUE as VALUCDCOMVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDCOMVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_COMBO_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATACOMBO));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_VALUE));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_FLOAT_VALUES. The row ID alias ends in 1 because the field ID alias
    // already uses the same prefix.
    if (Coll == CDATFLOAVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_FLOAT as IDCDFLCDFLV1, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDFLVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDFV, ");
      SQL.append("  A.VALUE as VALUCDFLOVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDFLOVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_FLOAT_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLOAT));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_VALUE));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_INTEGER_VALUES, with values going to CDIntegerValue.
    if (Coll == CDATINTEVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_INTEGER as IDCDINCDINVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDINVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDIV, ");
      SQL.append("  A.VALUE as VALUCDINTVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDINTVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_INTEGER_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAINTEG));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_VALUE));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_MEMO_VALUES, with values going to CDMemoValue.
    if (Coll == CDATMEMOVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_MEMO as IDCDMECDMEVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMEVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
      SQL.append("  A.VALUE as VALUCDMEMVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDMEMVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_MEMO_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAMEMO));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_VALUE));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_DATE_VALUES, with values going to CDDateValue.
    if (Coll == CDATDATEVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_DATE as IDCDDACDDAVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDDAVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDDV, ");
      SQL.append("  A.VALUE as VALUCDDATVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDDATVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_DATE_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATADATE));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_VALUE));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_TEXT_VALUES, with values going to CDTextValue.
    if (Coll == CDATTEXTVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_TEXT as IDCDTECDTEVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDTEVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDTV, ");
      SQL.append("  A.VALUE as VALUCDTEXVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDTEXVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_TEXT_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATATEXT));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_VALUE));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_ISMODELLO));
    }
    // Same filter, over CDATA_MODULE_VALUES, with values going to CDModuleValue. This branch and
    // the memo branch both use the alias IDMOREIDCDMV for the record ID.
    if (Coll == CDATMODUVALU)
    {
      StringBuffer SQL = new StringBuffer();

      // Base Query
      SQL.append("select ");


      SQL.append("  A.ID_CDATA_MODULE as IDCDMOCDMOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
      SQL.append("  A.VALUE as VALUCDMODVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDMODVAL ");
      // We store SELECT into string array to allow changing by each collections
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");

      SQL.append("  CDATA_MODULE_VALUES A ");
      // We store the FROM into the second stringbuffer element
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'Y') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 14) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");


      // We store the WHERE into the third element
      SqlText[2] = SQL.toString();

      SQL = new StringBuffer();

      // Declare GroupBy to fourth string element
      SqlText[3] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Having to fifth string element
      SqlText[4] = SQL.toString();

      SQL = new StringBuffer();

      // Declare Order to sixt string element
      SqlText[5] = SQL.toString();

      // Column assignment

      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAMODUL));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_VALUE));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_ISMODELLO));
    }

    // If we don't have anything to genearet, pass down to super
    if (SqlText[0] == null)
    {
      // Only the SELECT slot is tested: each branch above fills all six slots, so a null SELECT
      // means Coll matched none of them.
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    // Example: for RIFERIDEPREC the result is "select ... from EVA_REFERENCES A where (A.ID_EVENTO
    // = ...) and (A.IS_MODELLO = 'Y') ", plus any extra condition, followed by the empty group,
    // having and order parts.
    StringBuffer SQL = new StringBuffer();

    // Run the SQL selection attributes to compose the query
    for (int i = 0; i < 6; i++)
    {
      // If we have something pending in this clause....
      if (SqlText[i] != null)
      {
        // Fragments are concatenated with no separator, which is why each one ends with a space.
        SQL.append(SqlText[i]);

        // After the WHERE clause, let the document add an extra where condition
        if (i == 2)
        {
          // Right after the WHERE text, DummyDoc.OnSQLQuery receives the query built so far with
          // type 2 and may return an extra condition in AddWC. A non-empty result is joined with "
          // and " after a built WHERE, or introduced with " where " when SqlText[2] is empty.
          // Every branch here builds a WHERE, so " and " is the case that occurs.
          IDVariant AddWC = new IDVariant();
          IDVariant SQLVar = new IDVariant(SQL.toString());

          DummyDoc.OnSQLQuery(SQLVar, new IDVariant(2L), AddWC);

          // And, if the document gave us content for the output varaible...
          if (AddWC.stringValue().length() > 0)
          {
            // Add where condition
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }

    // Store the Stm into the returning variable
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
    // All validation is done by MDOInit.InternalValidate; Reason and bError are passed on
    // unchanged.
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    // Returns an empty expression for every property index.
    return "";
  }
  

  // Optional Client class factory
  public static ModelloEvento CreateModelloEvento()
  {
    // These overloads pass null for the missing frame, IMDB and fallback frame.
    return CreateModelloEvento(null, null);
  }
  
  public static ModelloEvento CreateModelloEvento(Object mainfrm, Object imdb)
  {
    return CreateModelloEvento(mainfrm, imdb, null);
  }

  public static ModelloEvento CreateModelloEvento(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    // If no ClassName is provided, we instantiate the proxied class
    ModelloEvento newobj = null;
    // With no ClassName set, this class is constructed directly. Otherwise creation is delegated
    // to the application, using mainfrmCF when mainfrm is null. If both are null, newobj stays
    // null and null is returned.
    if (ClassName == null)
      newobj = new ModelloEvento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else
    {
      // If mainfrm is null, we can use mainfrmcf
      if (mainfrm == null)
        mainfrm = mainfrmCF;

      if (mainfrm != null)
      {
        // Get application
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

        // A qualified class name selects the component by its namespace
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ModelloEvento)app.CreateDocument(ClassName);
        else
        {
          // A dotted name is split at its last dot: "Comp.Sub.Model" asks the component with
          // namespace "Comp.Sub" to create "Model". The result is cast to ModelloEvento, so the
          // named class must be this class or a subclass.
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

          // Retrieve the component
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

          // If found, redirects the operation to the right component
          if (cmp != null)
            newobj = (ModelloEvento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // A missing component is logged with the class name as a parameter, and the factory
            // returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEvento", "Can't find component " + CompNameSpace + " while handling ModelloEvento class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }

    return newobj;
  }

  // Sets the class name used by the class factory
  public synchronized static void SetClassName(String cn)
  {
    // ClassName is static, so the change affects every later CreateModelloEvento call. Setting it
    // back to null restores direct construction.
    ClassName = cn;
  }
  
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // PropIdx is passed to GetProp unchanged. The lock is taken on the shared DOMDProp because the
    // new Concept is seen by every instance.
    DOMDObj MD = GetDOMD_ModelloEvento();
    DOMDProp MPR = (DOMDProp)MD.GetProp(PropIdx.intValue());
    
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();

    // FormName from the metadata is offered to OnShow, which may replace it through the IDVariant.
    // An empty name opens nothing and returns null; otherwise a WebForm is created for this
    // document with the given OpenAs.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);

    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    
    return null;
  }  

  public static boolean IsMyInstance(Object obj)
  {
    // True for this class and for any subclass.
    return obj instanceof ModelloEvento;
  }

  public static String GetClassName(boolean FullName)
  {
    // FullName gives "ValleRio.ModelloEvento". Otherwise, when Glb.ClassWithPackage reports a
    // package, the package name and its dot are cut off, giving "ModelloEvento".
    if (FullName)
      return ModelloEvento.class.getName();
    else
    {
      if (Glb.ClassWithPackage(ModelloEvento.class))
        return ModelloEvento.class.getName().substring(ModelloEvento.class.getPackage().getName().length() + 1);
      else
        return ModelloEvento.class.getName();
    }
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // This override and OnGetNamedPropertyDefinition below only forward to MainModule.
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }
  
  // Initializes a new template: new ID from the sequence, zero fixed cost, active
  public void OnInit() 
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      IDVariant nextId = null;

      // Draws the next value of the EVAN_ID_TEMPLATE sequence through Sequence.getNextSequence,
      // with -1 as the second argument, and stores a copy of it as the primary key. A failure here
      // is reported through the frame's ErrObj, and the properties keep whatever they held before.
      nextId = Sequence.getNextSequence(new IDVariant("EVAN_ID_TEMPLATE"), new IDVariant(-1L), MainFrm, IMDB);
      this.setIDTEMPLEVENT(new IDVariant(nextId));

      // A zero fixed cost at scale 4, matching the metadata scale of COSTOFISSO.
      this.setCOSTOFISSO(new IDVariant(0, 4));
      this.setATTIVO(new IDVariant("Y"));
    }
    catch (Exception e) { MainFrm.ErrObj.ProcError("ModelloEvento", "OnInit", e); }
  }

  // Method that implement the event BeforeSave
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    // Unlike the other methods here, failures are rethrown as a RuntimeException prefixed
    // "BeforeSave - " instead of being reported and swallowed, so they reach the code that
    // triggered the save.
    try
    {
      TransCount = 0;

      // MainModule's BeforeSave runs first, in every phase.
      super.BeforeSave(Skip, Cancel, Phase);

      // delete dipendent collections (not full)
      if(Phase.equals(new IDVariant(0L), true) && this.Deleted())
      {
        // Only in phase 0, and only for a document marked deleted, are the activity and
        // custom-data-section children loaded when needed and each one flagged deleted. Only items
        // present in a collection can be flagged, which is why each collection is loaded first.
        // Other collections are not cascaded here.
        if(!MODEEVENDISP.Loaded())
          LoadCollectionDirect(MODEEVENDISP);
        ListIterator dispIt = MODEEVENDISP.GetLoopCollection().listIterator();
        while(dispIt.hasNext())
        {
          ModelloEventoDisposizione disposizione = (ModelloEventoDisposizione) dispIt.next();
          // IDVariant(-1L).booleanValue() is the same value that bypassCdataValidation marks as
          // TRUE.
          disposizione.set_Deleted(new IDVariant(-1L).booleanValue());
        }

        if(!MODEVESEDAPE.Loaded())
          LoadCollectionDirect(MODEVESEDAPE);
        ListIterator sezIt = MODEVESEDAPE.GetLoopCollection().listIterator();
        while(sezIt.hasNext())
        {
          ModelloEventoSezioneDatiPersonalizzati sezione = (ModelloEventoSezioneDatiPersonalizzati) sezIt.next();
          sezione.set_Deleted(new IDVariant(-1L).booleanValue());
        }
      }
    }
    catch (Exception e) {throw new RuntimeException("BeforeSave - " + e.getMessage(), e);}
  }

  public int loadAllCollections()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // First MainModule's RIFERIMENTI, through loadRiferimenti, then fifteen of this class's
      // collections, each skipped when already loaded. MODEEVENANAL, RIFERIDEPREC, EVENTDOCCOLL
      // and MODEVESEDAPE are not loaded here. The first failure stops the sequence, is reported,
      // and returns -1, while collections loaded before it stay loaded; success returns 0.
      if (!super.RIFERIMENTI.Loaded())
        super.loadRiferimenti();
      if (!MODEEVENRIFE.Loaded())
        this.LoadCollectionDirect(MODEEVENRIFE, new IDVariant(0L).intValue());
      if(!MODEEVENDISP.Loaded())
        this.LoadCollectionDirect(MODEEVENDISP, new IDVariant(0L).intValue());
      if(!WKFSTEPS1.Loaded())
        this.LoadCollectionDirect(WKFSTEPS1, new IDVariant(0L).intValue());
      if(!WKFFLOW1.Loaded())
        this.LoadCollectionDirect(WKFFLOW1, new IDVariant(0L).intValue());
      if(!WKFRESULTS1.Loaded())
        this.LoadCollectionDirect(WKFRESULTS1, new IDVariant(0L).intValue());
      if(!MODEVEDOCCOL.Loaded())
        this.LoadCollectionDirect(MODEVEDOCCOL, new IDVariant(0L).intValue());
      if(!CDATBOOLVALU.Loaded())
        this.LoadCollectionDirect(CDATBOOLVALU, new IDVariant(0L).intValue());
      if(!CDATCOMBVALU.Loaded())
        this.LoadCollectionDirect(CDATCOMBVALU, new IDVariant(0L).intValue());
      if(!CDATINTEVALU.Loaded())
        this.LoadCollectionDirect(CDATINTEVALU, new IDVariant(0L).intValue());
      if(!CDATDATEVALU.Loaded())
        this.LoadCollectionDirect(CDATDATEVALU, new IDVariant(0L).intValue());
      if(!CDATFLOAVALU.Loaded())
        this.LoadCollectionDirect(CDATFLOAVALU, new IDVariant(0L).intValue());
      if(!CDATMEMOVALU.Loaded())
        this.LoadCollectionDirect(CDATMEMOVALU, new IDVariant(0L).intValue());
      if(!CDATTEXTVALU.Loaded())
        this.LoadCollectionDirect(CDATTEXTVALU, new IDVariant(0L).intValue());
      if(!CDATMODUVALU.Loaded())
        this.LoadCollectionDirect(CDATMODUVALU, new IDVariant(0L).intValue());
      if(!EVENTICOSTI.Loaded())
        this.LoadCollectionDirect(EVENTICOSTI, new IDVariant(0L).intValue());
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "loadAllCollections", e);
      return -1;
    }
    return 0;
  }

  public int AddDocCollegati(Documento Document)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      ModelloEventoDocumentoCollegato docCollegato = null;
      // The link child is bound to the same frame and IMDB and initialized before its keys are
      // set, so Init cannot overwrite them.
      docCollegato = new ModelloEventoDocumentoCollegato(MainFrm, IMDB);
      docCollegato.Init();
      // Copies the template ID and the document's ID, then appends the child to MODEVEDOCCOL. No
      // duplicate check is made here; DocumentLinkAlreadyExists performs that scan. The method
      // returns 0, or -1 after reporting an error.
      docCollegato.setIDTEMPLEVENT(new IDVariant(this.getIDTEMPLEVENT()));
      docCollegato.setIDDOCUMENTO(Document.getIDDOCUMENTO());
      MODEVEDOCCOL.Add(docCollegato);
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "AddDocCollegati", e);
      return -1;
    }
    return 0;
  }

  public boolean DocumentLinkAlreadyExists(Documento document)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // Starts false and switches to true on the first item whose IDDOCUMENTO equals the
      // document's. Only items currently in MODEVEDOCCOL are examined, and nothing is loaded. On
      // error the result is false, the same answer as "not found".
      IDVariant linkExists = new IDVariant(0, 1);
      ListIterator it = MODEVEDOCCOL.GetLoopCollection().listIterator();
      while(it.hasNext())
      {
        ModelloEventoDocumentoCollegato item = (ModelloEventoDocumentoCollegato)it.next();
        if(item.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true))
        {
          linkExists = new IDVariant(-1L);
          break;
        }
      }
      return linkExists.booleanValue();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "DocumentLinkAlreadyExists", e);
      return false;
    }
  }

  public static ModelloEvento create(ClasseEvento classeEvento, IDVariant behaviour, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      ModelloEvento modello = null;
      modello = new ModelloEvento(MainFrm, IMDB);
      // Init applies the defaults first; the behaviour then overwrites WORKFLOWTYPE, and IDCLASSE
      // is set from the class.
      modello.Init();

      modello.setWORKFLOWTYPE(new IDVariant(behaviour));
      modello.setIDCLASSE(classeEvento.getIDCLASSE());

      // Must come after setIDCLASSE, because the non-common sections are chosen by comparing
      // IDCLASSE with CDATA_MODULE_TYPE.ID_TIPO. Its return code is not checked, so the template
      // is returned either way. Any failure in create itself is reported and gives null.
      modello.createSezioniDatiPersonalizzatiLinkedToModello();

      return modello;
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "create", e);
      return null;
    }
  }

  public int createSezioniDatiPersonalizzatiLinkedToModello()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // Passes a free-text note, along with the toolbox object's frame and IMDB, to
      // DevTools.RefactoringOpportunity.
      DevTools.RefactoringOpportunity(new IDVariant("this should be done with classes, query is a quic and dirty solution to make the creatino of EVA_TEMPL_CDATA_SECTIONS records working at the time of sample unit tes wriing, but this should be writen with proper collections"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

      // common sections
      IDCollection activeCommon = new IDCollection();
      activeCommon.Clear();
      activeCommon.ClearSort();

      CdataSection doc = new CdataSection(MainFrm, IMDB);
      String sql = "(ATTIVO = 'Y') and (IS_COMMON = 'Y') and (KORD_APP = 14)";
      // Common sections come from CdataSection.LoadCollectionBE with a plain filter string
      // (active, common, KORD_APP 14). The count found is then logged to the frame's DTTObj.
      doc.LoadCollectionBE(activeCommon, false, 0, sql);

      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("|1 common sections found"), new IDVariant(activeCommon.Count())).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

      ListIterator it = activeCommon.GetLoopCollection().listIterator();
      while (it.hasNext())
      {
        CdataSection section = (CdataSection) it.next();

        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("inserting common section |1"), section.getIDCDATASEC()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

        ModelloEventoSezioneDatiPersonalizzati sezioneDatiPers = null;
        // Each common section becomes a ModelloEventoSezioneDatiPersonalizzati, built from the
        // section and this template and appended to MODEVESEDAPE.
        sezioneDatiPers = ModelloEventoSezioneDatiPersonalizzati.create(section, this, MainFrm, IMDB);
        MODEVESEDAPE.Add(sezioneDatiPers);
      }

      // NON common sections
      SQL = new StringBuffer();
      // Non-common sections are those linked through CDATA_MODULE_TYPE to this template's
      // IDCLASSE. The join yields one row for each matching CDATA_MODULE_TYPE row.
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATSECSEC ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  CDATA_MODULE_TYPE B ");
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.IS_COMMON = 'N') ");
      SQL.append("and   (A.KORD_APP = 14) ");
      SQL.append("and   (B.ID_TIPO = " + IDL.CSql(this.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");

      IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The cursor is advanced once before the loop, the same step retrieveAvailableCDSections
      // takes before handing its row set on.
      if (!rs.EOF())
        rs.MoveNext();

      while (!rs.EOF())
      {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("inserting  non common section |1"), rs.Get("IDCDATSECSEC")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

        CdataSection cdataSection = null;
        cdataSection = new CdataSection(MainFrm, IMDB);
        // Each row's ID is copied into a new CdataSection, which LoadFromDB fills before it is
        // used to create the child.
        cdataSection.setIDCDATASEC(new IDVariant(rs.Get("IDCDATSECSEC")));
        cdataSection.LoadFromDB();

        ModelloEventoSezioneDatiPersonalizzati sezioneDatiPers = null;
        sezioneDatiPers = ModelloEventoSezioneDatiPersonalizzati.create(cdataSection, this, MainFrm, IMDB);
        this.MODEVESEDAPE.Add(sezioneDatiPers);

        rs.MoveNext();
      }
      // The row set is closed only after the loop. An exception inside the loop jumps to the
      // catch, which reports it and returns -1; sections already appended stay in MODEVESEDAPE.
      rs.Close();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "createSezioniDatiPersonalizzatiLinkedToModello", e);
      return -1;
    }
    return 0;
  }

  public static ModelloEvento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      ModelloEvento modello = null;
      // Delegates to MainModule.retrieve with 15, the value getKordApp also returns, and casts the
      // result. Any error, a failed cast included, is reported and gives null.
      modello = (ModelloEvento)MainModule.retrieve(new IDVariant(15L), mainId, loadingMode, MainFrm, IMDB);

      return modello;
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getFromDB", e);
      return null;
    }
  }

  public IDCollection retrieveAvailableCDSections()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      IDCollection allSections = new IDCollection();
      allSections.Clear();
      allSections.ClearSort();

      SQL = new StringBuffer();
      // Unlike the creation path, this reads the sections already linked to this template in
      // EVA_TEMPL_CDATA_SECTIONS. Only active ones are kept, ordered by SEQUENZA and then by
      // description. The aliases, such as IDCDATASEC and NAME, are the column names under which
      // the row set reaches LoadCollectionRS.
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
      SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
      SQL.append("  A.SEQUENZA as SEQUENCE, ");
      SQL.append("  A.ATTIVO as ACTIVE, ");
      SQL.append("  A.KORD_APP as KORDAPP, ");
      SQL.append("  A.IS_COMMON as ISCOMMON, ");
      SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");//deprecated
      SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");//deprecated
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");//deprecated
      SQL.append("  A.HIDDEN as HIDDEN ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  EVA_TEMPL_CDATA_SECTIONS B ");
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (B.ID_TEMPLATE_EVENTO = " + IDL.CSql(this.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");

      IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!rs.EOF())
        rs.MoveNext();

      CdataSection doc = new CdataSection(MainFrm, IMDB);
      // A throwaway CdataSection loads the row set into allSections.
      doc.LoadCollectionRS(allSections, rs, 0);

      ListIterator it = allSections.GetLoopCollection().listIterator();
      while (it.hasNext())
      {
        CdataSection section = (CdataSection) it.next();
        // Each section then loads its CDATFIELINFO collection, one extra load per section, so the
        // result also carries the field information.
        section.LoadCollectionDirect(section.CDATFIELINFO);
      }

      return allSections;
    }
    catch (Exception e)
    {
      // Any failure, in the query or in a section's field load, is reported, and null is returned
      // instead of a partial collection.
      MainFrm.ErrObj.ProcError("ModelloEvento", "retrieveAvailableCDSections", e);
      return null;
    }
  }

  public boolean bypassCdataValidation()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // Returns the boolean value of -1, marked TRUE inline. The catch returning false is reached
      // only if that construction throws.
      return new IDVariant(-1L/*TRUE*/).booleanValue();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "bypassCdataValidation", e);
      return false;
    }
  }

  public IDVariant PROTECTEDgetMainImagePropertyIndex()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // Both image-index methods return an empty IDVariant, so no image property is designated.
      return new IDVariant();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "PROTECTEDgetMainImagePropertyIndex", e);
      return new IDVariant();
    }
  }

  public IDVariant PROTECTEDgetSecondImagePropertyIndex()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      return new IDVariant();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "PROTECTEDgetSecondImagePropertyIndex", e);
      return new IDVariant();
    }
  }

  public EventoPublicStato getStatusOfFirstFlow()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      WKFFLOW firstFlow = null;
      firstFlow = this.getFirstFlow();

      EventoPublicStato firstFlowStatus = null;
      // When getFirstFlow yields null, the call on it raises an exception; the catch reports it,
      // and the method returns null.
      firstFlowStatus = EventoPublicStato.get(firstFlow.getIDEVENPUBSTA(), MainFrm, IMDB);

      return firstFlowStatus;
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getStatusOfFirstFlow", e);
      return null;
    }
  }

  private WKFFLOW getFirstFlow()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // WKFFLOW1 is loaded on demand, so this works on a template whose flows have not been loaded
      // yet.
      if (!this.WKFFLOW1.Loaded())
        this.LoadCollectionDirect(this.WKFFLOW1);

      WKFFLOW firstFlow = null;
      ListIterator it = this.WKFFLOW1.GetLoopCollection().listIterator();
      while(it.hasNext())
      {
        WKFFLOW flow = (WKFFLOW) it.next();
        // The first flow in collection order whose ISSTART equals "Y" is taken; any later start
        // flows are ignored.
        if (flow.getISSTART().equals(new IDVariant("Y"), true))
        {
          firstFlow = flow;
          break;
        }
      }
      // No start flow is logged to the frame's DTTObj as "first flow not found", and null is
      // returned.
      if (firstFlow == null)
        MainFrm.DTTObj.Add(new IDVariant("first flow not found").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

      return firstFlow;
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getFirstFlow", e);
      return null;
    }
  }

  public IDVariant getMainID()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // getMainID, getTypeID, getKordApp and getDescription return the template key, IDCLASSE, the
      // constant 15 and DESCRTEMPLAT respectively. If reading fails, each reports through ErrObj
      // and returns an empty IDVariant.
      return this.getIDTEMPLEVENT();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getMainID", e);
      return new IDVariant();
    }
  }

  public IDVariant getTypeID()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      return this.getIDCLASSE();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getTypeID", e);
      return new IDVariant();
    }
  }

  public IDVariant getKordApp()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // The same 15 is passed to MainModule.retrieve in getFromDB.
      return new IDVariant(15L);
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getKordApp", e);
      return new IDVariant();
    }
  }

  public IDVariant getDescription()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      // Returns DESCRTEMPLAT, the property whose metadata sets DescribeRow.
      return this.getDESCRTEMPLAT();
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getDescription", e);
      return new IDVariant();
    }
  }

}
