package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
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
 * A document for one row of CDATA_FIELDS: a custom data field that belongs to a section. Its
 * CMBVALUE text is parsed into the display settings held in properties 16 to 22 and in the
 * ELEMENTS arrays.
 */
public class CdataFieldInfo extends IDDocument
{

  // Constants generated for the Doc itself
  public static int CDATFIELINFO_IDCDATAFLD = 1;
  public static int CDATFIELINFO_IDCDATASEC = 2;
  public static int CDATFIELINFO_CAPTION = 3;
  public static int CDATFIELINFO_TYPE = 4;
  public static int CDATFIELINFO_SEQUENCE = 5;
  public static int CDATFIELINFO_ACTIVE = 6;
  public static int CDATFIELINFO_MANDATORY = 7;
  public static int CDATFIELINFO_MINVALUE = 8;
  public static int CDATFIELINFO_MAXVALUE = 9;
  public static int CDATFIELINFO_CMBVALUE = 10;
  public static int CDATFIELINFO_MANDAONCLOSU = 11;
  public static int CDATFIELINFO_DEPIDPARTERE = 12;
  public static int CDATFIELINFO_DEPRECPREVIE = 13;
  public static int CDATFIELINFO_READONLY = 14;
  public static int CDATFIELINFO_RUBRICA = 15;
  public static int CDATFIELINFO_NUMBEOFCOLUM = 16;
  public static int CDATFIELINFO_COMBOSTYLE = 17;
  public static int CDATFIELINFO_DEPEONFIELID = 18;
  public static int CDATFIELINFO_NUOFVILIINME = 19;
  public static int CDATFIELINFO_TEXTFIELMASK = 20;
  public static int CDATFIELINFO_DECIMAPRECIS = 21;
  public static int CDATFIELINFO_FLOAFIELMASK = 22;
  /**
   * MAX_VARS must equal the number of properties. Adding one also needs a getter and setter, a
   * SetPropByIndex branch and a SetProp entry in the metadata.
   */
  public static int MAX_VARS = 22;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD()
  {
    return GetPropDirect(CDATFIELINFO_IDCDATAFLD);
  }

  public void setIDCDATAFLD(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_IDCDATAFLD, NewValue, false);
  }

  public IDVariant getIDCDATASEC()
  {
    return GetPropDirect(CDATFIELINFO_IDCDATASEC);
  }

  public void setIDCDATASEC(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_IDCDATASEC, NewValue, false);
  }

  public IDVariant getCAPTION()
  {
    return GetPropDirect(CDATFIELINFO_CAPTION);
  }

  public void setCAPTION(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_CAPTION, NewValue, false);
  }

  public IDVariant getTYPE()
  {
    return GetPropDirect(CDATFIELINFO_TYPE);
  }

  public void setTYPE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_TYPE, NewValue, false);
  }

  public IDVariant getSEQUENCE()
  {
    return GetPropDirect(CDATFIELINFO_SEQUENCE);
  }

  public void setSEQUENCE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_SEQUENCE, NewValue, false);
  }

  public IDVariant getACTIVE()
  {
    return GetPropDirect(CDATFIELINFO_ACTIVE);
  }

  public void setACTIVE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_ACTIVE, NewValue, false);
  }

  public IDVariant getMANDATORY()
  {
    return GetPropDirect(CDATFIELINFO_MANDATORY);
  }

  public void setMANDATORY(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_MANDATORY, NewValue, false);
  }

  public IDVariant getMINVALUE()
  {
    return GetPropDirect(CDATFIELINFO_MINVALUE);
  }

  public void setMINVALUE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_MINVALUE, NewValue, false);
  }

  public IDVariant getMAXVALUE()
  {
    return GetPropDirect(CDATFIELINFO_MAXVALUE);
  }

  public void setMAXVALUE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_MAXVALUE, NewValue, false);
  }

  public IDVariant getCMBVALUE()
  {
    return GetPropDirect(CDATFIELINFO_CMBVALUE);
  }

  public void setCMBVALUE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_CMBVALUE, NewValue, false);
  }

  public IDVariant getMANDAONCLOSU()
  {
    return GetPropDirect(CDATFIELINFO_MANDAONCLOSU);
  }

  public void setMANDAONCLOSU(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_MANDAONCLOSU, NewValue, false);
  }

  public IDVariant getDEPIDPARTERE()
  {
    return GetPropDirect(CDATFIELINFO_DEPIDPARTERE);
  }

  public void setDEPIDPARTERE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_DEPIDPARTERE, NewValue, false);
  }

  public IDVariant getDEPRECPREVIE()
  {
    return GetPropDirect(CDATFIELINFO_DEPRECPREVIE);
  }

  public void setDEPRECPREVIE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_DEPRECPREVIE, NewValue, false);
  }

  public IDVariant getREADONLY()
  {
    return GetPropDirect(CDATFIELINFO_READONLY);
  }

  public void setREADONLY(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_READONLY, NewValue, false);
  }

  public IDVariant getRUBRICA()
  {
    return GetPropDirect(CDATFIELINFO_RUBRICA);
  }

  public void setRUBRICA(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_RUBRICA, NewValue, false);
  }

  public IDVariant getNUMBEOFCOLUM()
  {
    return GetPropDirect(CDATFIELINFO_NUMBEOFCOLUM);
  }

  public void setNUMBEOFCOLUM(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_NUMBEOFCOLUM, NewValue, false);
  }

  public IDVariant getCOMBOSTYLE()
  {
    return GetPropDirect(CDATFIELINFO_COMBOSTYLE);
  }

  public void setCOMBOSTYLE(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_COMBOSTYLE, NewValue, false);
  }

  public IDVariant getDEPEONFIELID()
  {
    return GetPropDirect(CDATFIELINFO_DEPEONFIELID);
  }

  public void setDEPEONFIELID(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_DEPEONFIELID, NewValue, false);
  }

  public IDVariant getNUOFVILIINME()
  {
    return GetPropDirect(CDATFIELINFO_NUOFVILIINME);
  }

  public void setNUOFVILIINME(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_NUOFVILIINME, NewValue, false);
  }

  public IDVariant getTEXTFIELMASK()
  {
    return GetPropDirect(CDATFIELINFO_TEXTFIELMASK);
  }

  public void setTEXTFIELMASK(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_TEXTFIELMASK, NewValue, false);
  }

  public IDVariant getDECIMAPRECIS()
  {
    return GetPropDirect(CDATFIELINFO_DECIMAPRECIS);
  }

  public void setDECIMAPRECIS(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_DECIMAPRECIS, NewValue, false);
  }

  public IDVariant getFLOAFIELMASK()
  {
    return GetPropDirect(CDATFIELINFO_FLOAFIELMASK);
  }

  public void setFLOAFIELMASK(IDVariant NewValue)
  {
    ChangePropDirect(CDATFIELINFO_FLOAFIELMASK, NewValue, false);
  }

  // Private members
  private MyWebEntryPoint MainFrm;          // this will hold a link to the Main Form of the application
  private IMDBObj IMDB;                     // this will hold a link to the instance of the IMDBObj class
  private static String ClassName = null;      // Custom classname for factory methods

  /**
   * Static initialization hook; nothing to do for this document
   */
  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /** 
   * Empty constructor
   */
  public CdataFieldInfo()
  {
      super();
  }

  /**
   * Constructor; initializes the doc's private data
   */
  public CdataFieldInfo(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null) SetMainFrm(w, imdb);
  }

  /**
   * Links the Document to the MainForm; useful in some special cases
   * Reloads the meta data if it is the case
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The IMDB is taken only when it is the first one or reports a larger DBSize than the current
    // one. A null imdb never replaces the current IMDB.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

    if (MainFrm == null || IMDBChanged)
    {
      // The main form is linked only the first time; later calls cannot replace it.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // Allocate the property values only once
      if (aVars == null)
      {
        // The value array is allocated only once, sized MAX_VARS plus BASE_VARS (22), so reloading
        // metadata keeps the property values.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      DOMDObj MD = GetMD();
      // GetNumColl is 0 for this document (SetNumColl(0) below), so this loop does not run.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /** Returns a link to the MainFrm used by this document instance */
  public Object GetMainFrm()
  {
    return MainFrm;
  }
  
  /** Helper for internal service - returns a link to the CDocHelper for the current document */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null) return MainFrm.DocHelper;
    return null;
  }

  /** Returns a link to the IMDB used by this document instance */
  public Object GetIMDB()
  {
    return IMDB;
  }
  
  /** Asks the MainForm to refresh the UI */
  public void RefreshUI()
  {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  /** Returns the list of modified documents held by the MainForm */
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    return null;
  }

  /** Returns the schema cache held by the MainForm */
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null) return MainFrm.SchemaCache;
    return null;
  }
  
  /** Override to define the server database object */
  public IDConnection GetDBObj(boolean Open)
  {   
    try
    {
      // Any exception here, including a null MainFrm, falls back to the inherited connection.
      return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    }
    catch (Exception e)
    {  	
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCdataFieldInfo = null;    // static reference to the metadata

  /**
   * Defines a static metadata object that defines the Meta Data Object 
   * associated with every loadable component
   */
  public static synchronized DOMDObj GetDOMD_CdataFieldInfo()
  {
    // The metadata is built once and shared by all instances. The method is synchronized so that
    // two threads cannot build it twice.
    if (MDOCdataFieldInfo != null) return MDOCdataFieldInfo;
    MDOCdataFieldInfo = new DOMDObj();
    MDOCdataFieldInfo.ObjTag = "CdataFieldInfo";
    MDOCdataFieldInfo.ObjGUID = "E6DA84CF-3F01-4B0C-85A8-9DDCE39F4393";
    MDOCdataFieldInfo.UIName = "Cdata Field Info";
    MDOCdataFieldInfo.Services = 0;
    MDOCdataFieldInfo.BaseProps = 0;
    MDOCdataFieldInfo.BaseOtherProps = 0;
    MDOCdataFieldInfo.BaseColls = 0;
    MDOCdataFieldInfo.DBCode = "CDATA_FIELDS";
    MDOCdataFieldInfo.DBSchema = "QualibusUnitTests..";
    MDOCdataFieldInfo.SequenceCode = "CDATA_FIELDS_$F";
    MDOCdataFieldInfo.DBType = 256;
    // Each query probes a table for rows that carry this field's id in place of ~~IDCDATAFLD~~.
    // Renaming a key column means updating the SQL here.
    MDOCdataFieldInfo.AddQuery("08F213D5-80C1-48BC-B037-AAADBF6F2F53", "CDATAFIELDSINFO_PK", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 1);
    MDOCdataFieldInfo.AddQuery("A9F575C6-7752-42F1-BC01-0AF9CCC450EE", "CDATAFIELDSINFO_FK_CDATA_FIELD_ID_CDATA_SEC", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section§~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
    MDOCdataFieldInfo.AddQuery("9E1AFE5F-81D1-41EB-B888-D0048D2BEBBF", "CDATABOOLEANVALUES_FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Boolean Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("059C039F-EF2B-4B24-B751-FA1BD951A69C", "CDATACOMBOVALUES_FK_CDATA_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Combo Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("D23F91D8-33ED-41B2-8498-2408E7890AD2", "CDATADATEVALUES_FK_CDATA_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Date Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("9FA63013-94B8-4FFD-B54A-93F525A833E2", "CDATAFLOATVALUES_FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Float Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("38CCE223-FE83-456F-824E-C520BE514417", "CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Boolean Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("2132D1F6-5F7C-48A2-8D59-BD73434F8F43", "CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Combo Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("9A2E70AF-EEB3-44AF-BA5E-1031ADBF3E5B", "CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Date Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("A3B565B2-4DED-47E7-8F67-6C540E2DBFFB", "CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Float Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("E763FB34-AF34-49CB-8AE7-BA36D37E40D7", "CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Integer Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("875761B1-559B-4834-A32E-DC1AFCF0FD2A", "CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Memo Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("3E39BAFB-56D1-4D50-9DBA-A2BB0C15A602", "CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Module Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("9B4EEBB7-BA9E-4151-B270-52C0E22BD022", "CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Text Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("F94476DE-4E1B-4DAB-8A72-1978B9DCA931", "CDATAINTEGERVALUES_FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Integer Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("E7677B4F-B401-429C-BF70-813A22933EF0", "CDATAMEMOVALUES_FK_CDATA_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Memo Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("6FD594C3-0892-4131-BDAC-973067C2BEED", "CDATAMODULEVALUES_FK_CDATA_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Module Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("31DFFD8C-7AE6-4106-BCEB-870AC018868E", "CDATATEXTVALUES_FK_CDATA_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Text Value§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("F5E59A81-979D-4699-8A90-DB209AAEC545", "CDATAWKFRESULT_FK_CDATA_WKF_RESULT_CDATA_FIELDS", "select 1 from CDATA_WKF_RESULT where ID_CDATA_FLD=~~IDCDATAFLD~~", "CDATA WKF RESULT§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("BFAE9FBB-2940-4041-8E85-3CA71E926EDC", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Evento Domando§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E", "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Modello Evento Domando§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
    MDOCdataFieldInfo.AddQuery("77F07133-F05F-469A-829A-154E78E9873D", "CDATAVALUES_FK_CDATA_VALUES_CDATA_FIELDS", "select 1 from dbo.CDATA_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "Custom Datum§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);

    // The count must equal MAX_VARS and the highest CDATFIELINFO_ constant. Each SetProp index
    // must match its constant.
    MDOCdataFieldInfo.SetNumProp(22);
    MDOCdataFieldInfo.SetNumOtherProp(2);

    DOMDProp MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(1, MDP);

    MDP.Index = 1;
    MDP.ObjTag = "IDCDATAFLD";
    MDP.Name = "IDCDATAFLD";
    MDP.UIName = "ID CDATA FLD";
    MDP.GUID = "D10253AF-CE75-4C4C-9334-6FB1C1339004";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CDATA_FLD";
    MDP.PK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(2, MDP);

    MDP.Index = 2;
    MDP.ObjTag = "IDCDATASEC";
    MDP.Name = "IDCDATASEC";
    MDP.UIName = "ID CDATA SEC";
    MDP.GUID = "25DA05D0-AA3A-4F06-94FF-ADDF13231EDB";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("CdataSection", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CDATA_FIELD_ID_CDATA_SEC");
    DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, CDATFIELINFO_IDCDATASEC);
    MDP.DBCode = "ID_CDATA_SEC";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(3, MDP);

    MDP.Index = 3;
    MDP.ObjTag = "CAPTION";
    MDP.Name = "Caption";
    MDP.UIName = "Caption";
    MDP.GUID = "E4646566-5301-4E56-8AB4-58CAFBC41D44";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "CDATA_NAME";
    MDP.DescribeRow = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(4, MDP);

    MDP.Index = 4;
    MDP.ObjTag = "TYPE";
    MDP.Name = "Type";
    MDP.UIName = "Type";
    MDP.GUID = "F92EA608-EA7E-4BAB-AF4A-734A99E10B67";
    MDP.Visible = true;
    // The numeric codes tested in the switches below come from this list. Date is 7 and Memo is 6,
    // so the list order is not the code order.
    MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Date\",\"7\",\"Memo\",\"6\",\"Articolo\",\"8\",\"CliFor\",\"9\",\"Contatto\",\"10\",\"Evento\",\"11\",\"Altra Anagrafica\",\"12\",\"Personale\",\"13\",\"Progetto\",\"14\",\"Funzione\",\"15\",\"Calc Float\",\"16\",\"Privato\",\"17\",\"Documento\",\"18\"";
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "CDATA_TYPE";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(5, MDP);

    MDP.Index = 5;
    MDP.ObjTag = "SEQUENCE";
    MDP.Name = "Sequence";
    MDP.UIName = "Sequence";
    MDP.GUID = "53DD1B96-1B81-4566-9343-AB483EB8B607";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(6, MDP);

    MDP.Index = 6;
    MDP.ObjTag = "ACTIVE";
    MDP.Name = "Active";
    MDP.UIName = "Active";
    MDP.GUID = "A537F764-AF60-448B-BFA8-6D82CEAC3EFB";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(7, MDP);

    MDP.Index = 7;
    MDP.ObjTag = "MANDATORY";
    MDP.Name = "Mandatory";
    MDP.UIName = "Mandatory";
    MDP.GUID = "D9D91137-78BA-49DD-8965-12F61F557ED6";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "OBBLIGATORIO";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(8, MDP);

    MDP.Index = 8;
    MDP.ObjTag = "MINVALUE";
    MDP.Name = "MINVALUE";
    MDP.UIName = "MIN VALUE";
    MDP.GUID = "5FF4DF42-646F-42F0-B1C1-07AE9D09A027";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    MDP.vScale = 4;
    MDP.DBCode = "MIN_VALUE";

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(9, MDP);

    MDP.Index = 9;
    MDP.ObjTag = "MAXVALUE";
    MDP.Name = "MAXVALUE";
    MDP.UIName = "MAX VALUE";
    MDP.GUID = "941A50AC-F739-47B3-8266-026C76FBCAEB";
    MDP.Visible = true;
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    MDP.vScale = 4;
    MDP.DBCode = "MAX_VALUE";

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(10, MDP);

    MDP.Index = 10;
    MDP.ObjTag = "CMBVALUE";
    MDP.Name = "CMBVALUE";
    MDP.UIName = "CMB VALUE";
    MDP.GUID = "95A39BBA-5F5D-4531-8A32-4C13EE6DFA40";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "CMB_VALUE";

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(11, MDP);

    MDP.Index = 11;
    MDP.ObjTag = "MANDAONCLOSU";
    MDP.Name = "MandatoryOnClosure";
    MDP.UIName = "Chiusura";
    MDP.GUID = "C02EC363-1B5A-4212-857A-0568D03EDED2";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CHIUSURA";
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(12, MDP);

    MDP.Index = 12;
    MDP.ObjTag = "DEPIDPARTERE";
    MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
    MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
    MDP.Description = "DEPRECATED";
    MDP.GUID = "5BB223F3-288D-4DCB-9830-F46A9AA115AF";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(13, MDP);

    MDP.Index = 13;
    MDP.ObjTag = "DEPRECPREVIE";
    MDP.Name = "DEPRECATEDPREVIEW";
    MDP.UIName = "DEPRECATED PREVIEW";
    MDP.Description = "DEPRECATED";
    MDP.GUID = "2849F107-47B8-479E-957B-A728EFC0D759";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PREVIEW";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(14, MDP);

    MDP.Index = 14;
    MDP.ObjTag = "READONLY";
    MDP.Name = "Readonly";
    MDP.UIName = "Readonly";
    MDP.GUID = "45CFB805-10F5-486A-8C79-F8C8A445C7F9";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "SOLO_LETTURA";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(15, MDP);

    MDP.Index = 15;
    MDP.ObjTag = "RUBRICA";
    MDP.Name = "RUBRICA";
    MDP.UIName = "RUBRICA";
    MDP.GUID = "16A85FB6-BF16-4437-941F-795F4E4E3C36";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "RUBRICA";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(16, MDP);

    // Properties 16 to 22 have no DBCode and are left out of GetMasterQuery and GetDBExpr, so they
    // are never loaded from the table. ParseCmbValue derives them from CMBVALUE in memory, so call
    // it after loading and before reading them.
    MDP.Index = 16;
    MDP.ObjTag = "NUMBEOFCOLUM";
    MDP.Name = "NumberOfColumns";
    MDP.UIName = "Number Of Columns";
    MDP.GUID = "D2E46809-A181-4BA5-9950-83D81DF86C57";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Other props 1 and 2 must match the cases in GetOtherPropByIndex and SetOtherPropByIndex.
    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetOtherProp(1, MDP);

    MDP.Index = 1;
    MDP.ObjTag = "ELEMENTS";
    MDP.Name = "Elements";
    MDP.UIName = "Elements";
    MDP.Description = "array of maps";
    MDP.GUID = "C5A99470-4B26-498F-8C00-62BDF2634E71";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDArray";
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(17, MDP);

    MDP.Index = 17;
    MDP.ObjTag = "COMBOSTYLE";
    MDP.Name = "ComboStyle";
    MDP.UIName = "Combo Style";
    MDP.GUID = "658FA05A-28A5-432E-A99C-AFD89B6B8BFF";
    MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(18, MDP);

    MDP.Index = 18;
    MDP.ObjTag = "DEPEONFIELID";
    MDP.Name = "DependsOnFieldId";
    MDP.UIName = "Depends On Field Id";
    MDP.GUID = "DFD1DEAC-6B01-4A3F-82A3-C31E00E979FD";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetOtherProp(2, MDP);

    MDP.Index = 2;
    MDP.ObjTag = "ELEMENTINDEX";
    MDP.Name = "ElementsIndex";
    MDP.UIName = "Elements Index";
    MDP.GUID = "2565083D-CEDA-44F5-B922-A0C472E120F6";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDArray";
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(19, MDP);

    MDP.Index = 19;
    MDP.ObjTag = "NUOFVILIINME";
    MDP.Name = "NumberOfVisibleLinesInMemo";
    MDP.UIName = "Number Of Visible Lines In Memo";
    MDP.GUID = "F6D5245E-606C-4FCA-BB17-120EAA3241DA";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(20, MDP);

    MDP.Index = 20;
    MDP.ObjTag = "TEXTFIELMASK";
    MDP.Name = "TextFieldMask";
    MDP.UIName = "Text Field Mask";
    MDP.GUID = "12460AA5-C097-41BD-95AB-081330CC36BE";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(21, MDP);

    MDP.Index = 21;
    MDP.ObjTag = "DECIMAPRECIS";
    MDP.Name = "DecimalPrecision";
    MDP.UIName = "Decimal Precision";
    MDP.GUID = "CE8E9F20-229A-4BAD-AEF3-AFA9E1008C19";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOCdataFieldInfo.SetProp(22, MDP);

    MDP.Index = 22;
    MDP.ObjTag = "FLOAFIELMASK";
    MDP.Name = "FloatFieldMask";
    MDP.UIName = "Float Field Mask";
    MDP.GUID = "47446B3D-E497-4E33-911E-09F8DAD9F9CB";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;

    MDOCdataFieldInfo.SetNumColl(0);
    
    return MDOCdataFieldInfo;
  }

  /** Returns the Meta Data Object associated to the current document */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_CdataFieldInfo();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** Returns the Meta Data Object associated to the passed class name */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[CdataFieldInfo.GetMD] Exception while computing MetaData: "+e);
    }
    return null;
  }

  /** Returns a document object from a class name */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // If neither factory knows the class, d stays null and the next line throws. The exception
      // is caught and null is returned.
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[CdataFieldInfo.CreateDocument] Exception while creating document: "+e);
    }
    return null;
  }
  
  /**
   * These defaults must match the properties flagged HasDefault in the metadata.
   */
  public void InitDefaults()
  {
     // Set the defaults to the metadata default values first...
     setSEQUENCE(new IDVariant(1L));
     setACTIVE(new IDVariant("Y"));
     setMANDATORY(new IDVariant("N"));
     setMANDAONCLOSU(new IDVariant("N"));
     setDEPRECPREVIE(new IDVariant("N"));
     setREADONLY(new IDVariant("N"));
     setRUBRICA(new IDVariant("N"));
    // super runs last so it sees the values set here.
    super.InitDefaults();  // Call super only at the end (once we've set our own default values)
  }
  
  public void Init() throws Exception
  {
    // The defaults go in before MDOInit.Init runs.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == CDATFIELINFO_IDCDATAFLD) setIDCDATAFLD(NewValue);
    else if (Idx == CDATFIELINFO_IDCDATASEC) setIDCDATASEC(NewValue);
    else if (Idx == CDATFIELINFO_CAPTION) setCAPTION(NewValue);
    else if (Idx == CDATFIELINFO_TYPE) setTYPE(NewValue);
    else if (Idx == CDATFIELINFO_SEQUENCE) setSEQUENCE(NewValue);
    else if (Idx == CDATFIELINFO_ACTIVE) setACTIVE(NewValue);
    else if (Idx == CDATFIELINFO_MANDATORY) setMANDATORY(NewValue);
    else if (Idx == CDATFIELINFO_MINVALUE) setMINVALUE(NewValue);
    else if (Idx == CDATFIELINFO_MAXVALUE) setMAXVALUE(NewValue);
    else if (Idx == CDATFIELINFO_CMBVALUE) setCMBVALUE(NewValue);
    else if (Idx == CDATFIELINFO_MANDAONCLOSU) setMANDAONCLOSU(NewValue);
    else if (Idx == CDATFIELINFO_DEPIDPARTERE) setDEPIDPARTERE(NewValue);
    else if (Idx == CDATFIELINFO_DEPRECPREVIE) setDEPRECPREVIE(NewValue);
    else if (Idx == CDATFIELINFO_READONLY) setREADONLY(NewValue);
    else if (Idx == CDATFIELINFO_RUBRICA) setRUBRICA(NewValue);
    else if (Idx == CDATFIELINFO_NUMBEOFCOLUM) setNUMBEOFCOLUM(NewValue);
    else if (Idx == CDATFIELINFO_COMBOSTYLE) setCOMBOSTYLE(NewValue);
    else if (Idx == CDATFIELINFO_DEPEONFIELID) setDEPEONFIELID(NewValue);
    else if (Idx == CDATFIELINFO_NUOFVILIINME) setNUOFVILIINME(NewValue);
    else if (Idx == CDATFIELINFO_TEXTFIELMASK) setTEXTFIELMASK(NewValue);
    else if (Idx == CDATFIELINFO_DECIMAPRECIS) setDECIMAPRECIS(NewValue);
    else if (Idx == CDATFIELINFO_FLOAFIELMASK) setFLOAFIELMASK(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }

  /** Returns the other property corresponding to the passed index */
  public Object GetOtherPropByIndex(int Idx)
  {
    // Indices 1 and 2 must match the other props declared in the metadata.
    switch (Idx)
    {
      case 1 : return ELEMENTS;
      case 2 : return ELEMENTINDEX;
    }
    return super.GetOtherPropByIndex(Idx);
  }

  /** Sets the other property corresponding to the passed index */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case 1 : ELEMENTS = (IDArray)NewValue; break;
      case 2 : ELEMENTINDEX = (IDArray)NewValue; break;
    }
    // super is also called for the two indices handled here. NewValue must be an IDArray for them,
    // or the cast throws.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  // Sub object handlers
  public IDArray ELEMENTS = new IDArray();

  // Sub object handlers
  public IDArray ELEMENTINDEX = new IDArray();

  /** Returns the collection corresponding to the passed index */
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  /**
   * The aliased columns must stay in the same order as the ColAssignment entries added below. Only
   * properties 1 to 15 are loaded.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
     StringBuffer SQL = new StringBuffer();
     SQL.append("select ");
     SQL.append("  A.ID_CDATA_FLD as IDCDFLFIINRE, ");
     SQL.append("  A.ID_CDATA_SEC as IDCDSEFIINRE, ");
     SQL.append("  A.CDATA_NAME as CAPCDAFIINRE, ");
     SQL.append("  A.CDATA_TYPE as TYPCDAFIINRE, ");
     SQL.append("  A.SEQUENZA as SEQCDAFIINRE, ");
     SQL.append("  A.ATTIVO as ACTCDAFIINRE, ");
     SQL.append("  A.OBBLIGATORIO as MANCDAFIINRE, ");
     SQL.append("  A.MIN_VALUE as MIVACDFIINRE, ");
     SQL.append("  A.MAX_VALUE as MAVACDFIINRE, ");
     SQL.append("  A.CMB_VALUE as CMVACDFIINRE, ");
     SQL.append("  A.CHIUSURA as MAONCLCDFIIR, ");
     SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEIDPATRCFIR, ");
     SQL.append("  A.PREVIEW as DEPRCDFIINRE, ");
     SQL.append("  A.SOLO_LETTURA as REACDAFIINRE, ");
     SQL.append("  A.RUBRICA as RUBCDAFIINRE ");
     SqlText[0] = SQL.toString();
    
     SQL = new StringBuffer();
     SQL.append("from ");
     SQL.append("  CDATA_FIELDS A ");
     SqlText[1] = SQL.toString();
    
     SQL = new StringBuffer();
     SqlText[2] = SQL.toString();
    
     SQL = new StringBuffer();
     SqlText[3] = SQL.toString();
    
     SQL = new StringBuffer();
     SqlText[4] = SQL.toString();
    
     SQL = new StringBuffer();
     SqlText[5] = SQL.toString();
    
     // The alias "A" is the prefix that GetDBExpr returns, so the two must change together.
     MasterTableAlias.set(new IDVariant("A"));
     ColAssignment.add(new Integer(CDATFIELINFO_IDCDATAFLD));
     ColAssignment.add(new Integer(CDATFIELINFO_IDCDATASEC));
     ColAssignment.add(new Integer(CDATFIELINFO_CAPTION));
     ColAssignment.add(new Integer(CDATFIELINFO_TYPE));
     ColAssignment.add(new Integer(CDATFIELINFO_SEQUENCE));
     ColAssignment.add(new Integer(CDATFIELINFO_ACTIVE));
     ColAssignment.add(new Integer(CDATFIELINFO_MANDATORY));
     ColAssignment.add(new Integer(CDATFIELINFO_MINVALUE));
     ColAssignment.add(new Integer(CDATFIELINFO_MAXVALUE));
     ColAssignment.add(new Integer(CDATFIELINFO_CMBVALUE));
     ColAssignment.add(new Integer(CDATFIELINFO_MANDAONCLOSU));
     ColAssignment.add(new Integer(CDATFIELINFO_DEPIDPARTERE));
     ColAssignment.add(new Integer(CDATFIELINFO_DEPRECPREVIE));
     ColAssignment.add(new Integer(CDATFIELINFO_READONLY));
     ColAssignment.add(new Integer(CDATFIELINFO_RUBRICA));
  }

  /** Manage the generated query definition related to the collection passed in Coll */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
     String[] SqlText = new String[6];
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
         if (i == 2)  // Additional Where conditions at runtime...
         {
           IDVariant AddWC = new IDVariant();
           DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
           if (AddWC.stringValue().length() > 0)
           {
             if (SqlText[i].length() == 0) SQL.append(" where ");
             else SQL.append(" and ");
             SQL.append(AddWC);
           }
         }
       }
     }    
     SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /** Perform validations on the document to check logical integrity thorugh business rules */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /** Returns the DB expression for field definition within the qbe, select and else where */
  public String GetDBExpr(int PropIdx)
  {
     if (PropIdx == CDATFIELINFO_IDCDATAFLD) return "A.ID_CDATA_FLD";
     else if (PropIdx == CDATFIELINFO_IDCDATASEC) return "A.ID_CDATA_SEC";
     else if (PropIdx == CDATFIELINFO_CAPTION) return "A.CDATA_NAME";
     else if (PropIdx == CDATFIELINFO_TYPE) return "A.CDATA_TYPE";
     else if (PropIdx == CDATFIELINFO_SEQUENCE) return "A.SEQUENZA";
     else if (PropIdx == CDATFIELINFO_ACTIVE) return "A.ATTIVO";
     else if (PropIdx == CDATFIELINFO_MANDATORY) return "A.OBBLIGATORIO";
     else if (PropIdx == CDATFIELINFO_MINVALUE) return "A.MIN_VALUE";
     else if (PropIdx == CDATFIELINFO_MAXVALUE) return "A.MAX_VALUE";
     else if (PropIdx == CDATFIELINFO_CMBVALUE) return "A.CMB_VALUE";
     else if (PropIdx == CDATFIELINFO_MANDAONCLOSU) return "A.CHIUSURA";
     else if (PropIdx == CDATFIELINFO_DEPIDPARTERE) return "A.ID_PARENT_TEMPLATE_REMOTE";
     else if (PropIdx == CDATFIELINFO_DEPRECPREVIE) return "A.PREVIEW";
     else if (PropIdx == CDATFIELINFO_READONLY) return "A.SOLO_LETTURA";
     else if (PropIdx == CDATFIELINFO_RUBRICA) return "A.RUBRICA";
    // Properties with no column (16 to 22) yield an empty expression.
    return "";
  }

  // STATIC METHODS TO INSTANTIATE THIS COMPONENT THROUGH FACTORY
  public static CdataFieldInfo CreateCdataFieldInfo() { return CreateCdataFieldInfo(null, null); }
  public static CdataFieldInfo CreateCdataFieldInfo(Object mainfrm, Object imdb) { return CreateCdataFieldInfo(mainfrm, imdb, null); }
  public static CdataFieldInfo CreateCdataFieldInfo(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    CdataFieldInfo newobj = null;
    if (ClassName == null)
    {
      newobj = new CdataFieldInfo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else
    {
      // A named class factory needs a main form; with neither form given, null is returned.
      if (mainfrm == null) mainfrm = mainfrmCF;  // Fall back to the alternative main form
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) newobj = (CdataFieldInfo)app.CreateDocument(ClassName);
        else
        {
          // A dotted name is split at its last dot. For example "Comp.MyDoc" looks up the
          // component "Comp" and creates "MyDoc" there.
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (CdataFieldInfo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else 
          {
            // A missing component is only logged, and the factory returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCdataFieldInfo", "Can't find component "+CompNameSpace+" while handling CdataFieldInfo class factory");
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

  /** Associates a Concept to the class property level */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = CdataFieldInfo.GetDOMD_CdataFieldInfo();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The property object is shared by every instance, so the write is done under its lock.
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  /** Shows the top level form associated with the current component */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change or clear the form name; an empty name means no form is opened.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  /** true if the object passed is an instance of this class */
  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof CdataFieldInfo);
  }

  /** return the class name for the current component */
  public static String GetClassName(boolean FullName)
  {
    // Without FullName the package prefix is stripped, so "ValleRio.CdataFieldInfo" gives
    // "CdataFieldInfo".
    return FullName ? CdataFieldInfo.class.getName() : (Glb.ClassWithPackage(CdataFieldInfo.class) ? CdataFieldInfo.class.getName().substring(CdataFieldInfo.class.getPackage().getName().length() + 1) : CdataFieldInfo.class.getName());
  }



  /** Dispatch service to the MainForm's DocHelper */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // MainFrm must be set; this and the catch blocks below dereference it without a null check.
    if (MainFrm.DocHelper != null)
    {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }

  /** Dispatch service to the MainForm's DocHelper */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
    {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  }




	/**
	 * service to get the KORD Application linked to the object 
	*/
	public IDVariant getkordApp()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;

      /*CdataSection*/
      CdataSection v_CS = null;
			// The linked CdataSection supplies the KORD app. Any failure, such as no linked
			// section, returns an empty value.
			v_CS = (CdataSection)GetLinkedDocument(new IDVariant(0L).booleanValue(), new IDVariant(CdataSection.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
			
			return v_CS.getKORDAPP();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getkordApp", _e);
			return new IDVariant();
		}

	}
	
	
	

	/**
	 * Method OnInit. Init default values.
*/
	public void OnInit()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		// Each call draws a new id from the TABN_ID_COMMON_CD_FLD sequence, even if the document
		// is never saved.
		try
		{
			TransCount = 0;

			/*STATEMENTS*/
			setIDCDATAFLD(Sequence.getNextSequence(new IDVariant("TABN_ID_COMMON_CD_FLD"), new IDVariant(-1L), MainFrm, IMDB));
			// These values mirror InitDefaults and the HasDefault properties in the metadata.
			setACTIVE(new IDVariant("Y"));
			setMANDATORY(new IDVariant("N"));
			setMANDAONCLOSU(new IDVariant("N"));
			setREADONLY(new IDVariant("N"));
			setRUBRICA(new IDVariant("N"));
			setSEQUENCE(new IDVariant(1L));

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnInit", _e);
      return;
		}

	}



	/**
	 * Method OnDuplicate. Duplicate CdataFieldInfo object.
@param SourceDocument - SourceDocument ICdataFieldInfo,   - ICdataFieldInfo object.
*/
	public void OnDuplicate(IDDocument SourceDocument)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*CdataFieldInfo*/
			CdataFieldInfo v_ORIGINAL = null;
			// The copy runs only when the source is a CdataFieldInfo with an id above 0. Any other
			// source document makes this cast throw, and the exception is reported.
			v_ORIGINAL = (CdataFieldInfo)SourceDocument;

			/*STATEMENTS*/
			if (v_ORIGINAL != null && v_ORIGINAL.getIDCDATAFLD().compareTo(new IDVariant(0L), true) > 0)
			{
			  // The copy starts from a freshly initialised document, then takes the listed values
			  // from the source. ACTIVE and every property not copied below keep what Init gives
			  // them.
			  Init();
			  // The caption gets the " (copia)" suffix, so "Colour" becomes "Colour (copia)".
			  setCAPTION(IDL.Add(v_ORIGINAL.getCAPTION(), new IDVariant(" (copia)")));
				setSEQUENCE(v_ORIGINAL.getSEQUENCE());
				setCMBVALUE(v_ORIGINAL.getCMBVALUE());
				setMINVALUE(v_ORIGINAL.getMINVALUE());
				setMAXVALUE(v_ORIGINAL.getMAXVALUE());
				setREADONLY(v_ORIGINAL.getREADONLY());
				setRUBRICA(v_ORIGINAL.getRUBRICA());
				setMANDATORY(v_ORIGINAL.getMANDATORY());
				setMANDAONCLOSU(v_ORIGINAL.getMANDAONCLOSU());
				setNUMBEOFCOLUM(v_ORIGINAL.getNUMBEOFCOLUM());
				// This assigns the same IDArray object, so the copy and the source share their
				// ELEMENTS and ELEMENTINDEX instances.
				ELEMENTS = (IDArray)v_ORIGINAL.ELEMENTS;
				setCOMBOSTYLE(v_ORIGINAL.getCOMBOSTYLE());
				setDEPEONFIELID((v_ORIGINAL.getDEPEONFIELID()));
				ELEMENTINDEX = (IDArray)v_ORIGINAL.ELEMENTINDEX;
			}

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnDuplicate", _e);
      return;
		}

	}




	/**
	 * OnValidate method.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		// Combo configuration is checked only for type 4 and only when the document was updated.
		try
		{
			TransCount = 0;
			/*STATEMENTS*/
			if (getTYPE().equals(new IDVariant(4L), true) && Updated())
			{
				/*VARIABLES*/
				/*IDVariant*/
				IDVariant v_ISVALID = null;
				v_ISVALID = new IDVariant(CustomDataComboFieldValidation.isValid(getCMBVALUE(), MainFrm, IMDB));
				if (!v_ISVALID.booleanValue())
				{
					/*CdataSection*/
		      CdataSection v_CS = null;
			    // The section is loaded only to put its description into the message.
			    v_CS = CdataSection.get(getIDCDATASEC(), MainFrm, IMDB);
					SetPropError(CDATFIELINFO_CMBVALUE, IDL.FormatMessage(new IDVariant("Configurazione errata del dato personalizzato combo |1 (|2)"), getCAPTION(), v_CS.getDESCRIPTION()).stringValue());
					// -1 in Error marks the validation as failed; the detailed message is attached
					// to CMBVALUE.
					Error.set(new IDVariant(-1L));
				}
			}

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnValidate", _e);
      return;
		}

	}



	/**
	 * Method create. Create a CdataFieldInfo object.
	 * 
 @param MainFrm
	 * @param IMDB
	 * @param section - section CdataSection,   - Custom datum section
	 * @param type - type int,   - Type of the datum 
	 * @param caption - caption String,   - Custom datum caption
	 * @param mandatory - 
	 * @return * CdataFieldInfo object
*/
	public static CdataFieldInfo create(CdataSection section, IDVariant type, IDVariant caption, IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*CdataFieldInfo*/
			CdataFieldInfo v_CFI = null;

			/*STATEMENTS*/
			v_CFI = new CdataFieldInfo(MainFrm, IMDB);
			// The new document is initialised but not saved. section must not be null; that
			// exception is caught and null is returned.
			v_CFI.Init();
			v_CFI.setIDCDATASEC(section.getIDCDATASEC());
			v_CFI.setCAPTION(new IDVariant(caption));
			v_CFI.setTYPE(new IDVariant(type));
       v_CFI.setMANDATORY(new IDVariant(mandatory));

			return v_CFI;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "create", _e);
			return null;
		}

	}






	/**
	 * Method get. Loads the CdataFieldInfo object with the given id.
	 
 	 * @param idCdataField id of the custom data field
	 */
	public static CdataFieldInfo get(IDVariant idCdataField, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		/*VARIABLES*/		
		/*CdataFieldInfo*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;

		try
		{
			/*STATEMENTS*/
      TransCount = 0;
			CdataFieldInfo v_CFI = null;

			v_CFI = new CdataFieldInfo(MainFrm, IMDB);
			v_CFI.setIDCDATAFLD(new IDVariant(idCdataField));
			// A load failure is only reported, so the caller still gets a document that has just
			// the requested id set.
			try
  			{
  				v_CFI.LoadFromDB(new IDVariant(0L).intValue());
  			}
  			catch(Exception e3)
  			{
  				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load cdata Field information for ID: |1") ,idCdataField ).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
  			}
			
			return v_CFI;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "get", _e);
			return null;
		}

	}








	/**
	 * Method getIndeFieldDataType. Based on the Cdata field type, translate the data type in the IDCDFLINRE
(integer) entity/ies. 
	. 
@return *  The data type as integer based on IDCDFLINRE; an empty value for unknown types.
*/
	public IDVariant getIndeFieldDataType()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_DATATYPE = null;
			v_DATATYPE = new IDVariant();

			/*STATEMENTS*/
			switch (getTYPE().intValue()) 
			{ 
			// Keep this switch in step with getFieldVisualStyle, isModuleType and
			// getCDFieldKordApp, which all group types 8 to 15, 17 and 18 together.
			case 1: 
				v_DATATYPE = new IDVariant(1L);
				break;
			case 2 :
      case 16 :
				v_DATATYPE = new IDVariant(3L);
				break;
			case 3 :
      case 5 : 
			case 6 :
				v_DATATYPE = new IDVariant(5L);
				break;
			case 4 :
				// A combo shown in a subform maps to 13; a combo shown inline maps to 5 like a
				// text value.
				if (needFormToDisplayComboValues())
				{
					v_DATATYPE = new IDVariant(13L);					
				}
				else 
				{
					v_DATATYPE = new IDVariant(5L);
				}
				break;				
			case 7 :
				v_DATATYPE = new IDVariant(6L);
				break;
			case 8 :
			case 9 :
			case 10 :
			case 11 :
			case 12 :
			case 13 :
			case 14 :
      case 15 :
			case 17 :
			case 18 :
				v_DATATYPE = new IDVariant(5L);
				break;
			// Any type not listed, for example 0 or an empty TYPE, returns the empty variant.
			default :
			}
			return v_DATATYPE;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getIndeFieldDataType", _e);
			return new IDVariant();
		}

	}

	/**
	 * Method getFieldVisualStyle. Gets the type of visual style that is related to the style of the custom datum.
	. 
@return *  Returns the visual style related to the type of the custom datum. int,   - 
*/
	public IDVariant getFieldVisualStyle()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_VISUALSTYLE = null;
			// Any type not handled below keeps this generic custom data style.
			v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL), 1);


			/*SWITCH*/
			switch (getTYPE().intValue()) 
			{ 
			case 3 : 
			
				v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYBOO), 1);
				break;
			case 4 :
				// A combo that needs a subform is shown as a static field; otherwise COMBOSTYLE
				// picks the radio or combo style.
				if (needFormToDisplayComboValues())
				{
					v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_STATICFIELD), 1);
				}
				else 
				{
					if (getCOMBOSTYLE().equals(new IDVariant("radiogroup"), true))
					{
						v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_RADIOSTYLE), 1);
					}
					else 
					{
						v_VISUALSTYLE =  new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYCOM), 1);
					}
				}
				break;				
			// Module types are shown as a command button.
			case 8 :
			case 9 :
			case 10 :
			case 11 :
			case 12 :
			case 13 :
			case 14 :
      case 15 :
			case 17 :
			case 18 :
				v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_COMMANBUTTO1), 1);
				break;
			default :
			v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL), 1);
			}
			return v_VISUALSTYLE;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getFieldVisualStyle", _e);
			return new IDVariant();
		}

	}


	/**
	 * Method getElements. Getter method for the ELEMENTS array.
	. 
@return *  ELEMENTS array. IDArray,   - 
*/
	public IDArray getElements()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*STATEMENTS*/
			return ELEMENTS;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getElements", _e);
			return null;
		}

	}


	/**
	 * Method processNameValueString. Processes the inputString and fills the ELEMENTS.
	. 
@param inputString - inputString String,   - the string to be processed, e.g. (name,value)
@return *  return -1 in case of error. int,   - 
*/
	public int processNameValueString(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_NAMVALINNSTR = null;
			// This strips the first and last characters. For example "(yes,1)" of length 7 becomes
			// "yes,1".
			v_NAMVALINNSTR = IDL.SubStr(inputString, new IDVariant(2L), IDL.Sub(IDL.Length(inputString), new IDVariant(2L)));
			/*IDVariant*/
			IDVariant v_NAMEPART = null;
			v_NAMEPART = SH.LeftUpToDelimiter(v_NAMVALINNSTR, new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			/*IDVariant*/
			IDVariant v_VALUEPART = null;
			v_VALUEPART = SH.rightUpToDelimiter(v_NAMVALINNSTR, new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			/*IDVariant*/
			IDVariant v_INTEGERVALUE = null;
			v_INTEGERVALUE = new IDVariant();
			/*IDMap*/
			IDMap v_NAMEVALUEMAP = null;
			

			/*STATEMENTS*/
			if (IDL.IsNumber(v_VALUEPART))
			{
				v_INTEGERVALUE = IDL.ToInteger(v_VALUEPART);
				v_NAMEVALUEMAP = new IDMap();
				v_NAMEVALUEMAP.set_Value(v_NAMEPART, v_INTEGERVALUE);
				ELEMENTS.add_Object(v_NAMEVALUEMAP);					
			}
			else 
			{
				// A non-numeric value adds no element, only a message. The method still returns 0;
				// -1 comes only from an exception.
				MainFrm.DTTObj.Add(new IDVariant("unexpected integerValue content").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}			
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "processNameValueString", _e);
			return -1;
		}

	}


	/**
	 * Method extractElements. Extract the array of elements based on the current CMBVALUE.
 @return *  The CMBVALUE split on ; separators. IDArray,   - 
*/
	public IDArray extractElements()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			// The whole CMBVALUE is split on ";"; a "[...]" prefix, if present, stays inside the
			// first element.
			TransCount = 0;
			/*VARIABLES*/
			/*IDArray*/
			IDArray v_IDA = null;

			/*STATEMENTS*/
			v_IDA = SH.tokenizeToArray(getCMBVALUE(), new IDVariant(";"), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			return v_IDA;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "extractElements", _e);
			return null;
		}

	}



	/**
	 * Method parseContentPartOfCMBValue. Parse the CMBValue and store a map of elements and values
.
@return *  Updates all combo elements and properties and returns 0 if setting was successful. ** return -1 in case of failure. ** ImplicitRequirements : EXPECTS that the object has a correct CMBValue ** with a ; separated part and optiionally a part in square brackets within them the type (combobox, ** radiogroup and checkgroup ).
*/
	private int parseContentPartOfCMBValue()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			// The element list is rebuilt from scratch so that parsing twice does not append
			// duplicates. ELEMENTINDEX is not reset here; computeComboElements overwrites its
			// slots by position.
			ELEMENTS = new IDArray();
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_ELEMENTVALUE = null;
			// Only the text after the "]" holds the elements, and the elements are separated by
			// ";".
			v_ELEMENTVALUE = SH.rightUpToDelimiter(getCMBVALUE(), new IDVariant("]"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			/*IDArray*/
			IDArray v_STRINGELEMEN = null;
			v_STRINGELEMEN = SH.tokenizeToArray(v_ELEMENTVALUE, new IDVariant(";"), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

			/*STATEMENTS*/
			computeComboElements(v_STRINGELEMEN);
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseContentPartOfCMBValue", _e);
			return -1;
		}

	}



	/**
	 * Method computeNumberOfColumns. Computes the numberOfColumns value and returns either true or false.
	. 
@param inputString - 
	 * String,
 @return *  Value must contain column infos. boolean,   - 
*/
	private boolean computeNumberOfColumns(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_EXPECTBEHAVI = new IDVariant(0, 1);

			/*STATEMENTS*/
			if (IDL.Find(inputString, new IDVariant("columns=")).compareTo(new IDVariant(0L), true) > 0)
			{
				/*IDVariant*/
				IDVariant v_FONUOFCOASST = null;
				v_FONUOFCOASST = SH.rightUpToDelimiter(inputString, new IDVariant("="), new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

				if (IDL.IsNumber(v_FONUOFCOASST))
				{
					setNUMBEOFCOLUM(IDL.ToInteger(v_FONUOFCOASST));
				}
				else 
				{
					MainFrm.DTTObj.Add(new IDVariant("Unexpected value for columns").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				}
				// The result is true whenever "columns=" is present, even if the number was
				// rejected. In that case NUMBEOFCOLUM keeps its previous value.
				v_EXPECTBEHAVI = new IDVariant(-1L);
			}
			else 
			{
				MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				v_EXPECTBEHAVI = new IDVariant(0L);
			}
			return v_EXPECTBEHAVI.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeNumberOfColumns", _e);
			return false;
		}

	}


	/**
	 * Method stringContainsColumnsInfo. Checks whether the string contains information about the number of
columns.
	. 
@param inputString - inputString 
	 * String,
 @return *  Whether the string contains number of column info. boolean,   - 
*/
	private boolean stringContainsColumnsInfo(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_COLUINFOFOUN = null;
			// This is the same "columns=" test that computeNumberOfColumns uses, so the two always
			// agree on whether the info is present.
			v_COLUINFOFOUN = new IDVariant(IDL.Find(inputString, new IDVariant("columns=")).compareTo(new IDVariant(0L), true) > 0);
			return v_COLUINFOFOUN.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "stringContainsColumnsInfo", _e);
			return false;
		}

	}


	/**
	 * Method computeComboType. Computes the combo style from the type info and returns either true or false.
	. 
@param inputString - 
	 * String,
 @return *  Value must contain type infos. boolean,   - 
*/
	private boolean computeComboType(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_EXPECTBEHAVI = new IDVariant(0, 1);

			/*STATEMENTS*/
			if (IDL.Find(inputString, new IDVariant("type=")).compareTo(new IDVariant(0L), true) > 0)
			{
				/*IDVariant*/
				IDVariant v_TYPEVALUE = null;
				v_TYPEVALUE = SH.rightUpToDelimiter(inputString, new IDVariant("="),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
				// The text after "=" is stored as is and is not checked against the ComboStyle
				// domain. For example "type=radiogroup" gives "radiogroup".
				setCOMBOSTYLE(new IDVariant(v_TYPEVALUE));
				v_EXPECTBEHAVI = new IDVariant(-1L);
			}
			else 
			{
				MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without type info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				v_EXPECTBEHAVI = new IDVariant(0L);
			}
			return v_EXPECTBEHAVI.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeComboType", _e);
			return false;
		}

	}




	/**
	 * Method stringContainsTypeInfo. Checks whether string contains type information.
	. 
@param inputString - inputString 
	 * String,
 @return *  Whether the string contains type information. boolean,   - 
*/
	private boolean stringContainsTypeInfo(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_TYPEINFOFOUN = null;
			v_TYPEINFOFOUN = new IDVariant(IDL.Find(inputString, new IDVariant("type=")).compareTo(new IDVariant(0L), true) > 0);
			return v_TYPEINFOFOUN.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "stringContainsTypeInfo", _e);
			return false;
		}

	}


	/**
	 * Method ParseCmbValue. Parses the CMBValue according to the type of the custom datum and updates
	 * the related properties.
@return *  true if the CMBValue was parsed for the current type, false otherwise. boolean,   - 
*/
	public boolean ParseCmbValue()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_PARSINFORESU = new IDVariant(0, 1);//bool

			/*STATEMENTS*/
			/*IF*/
			if (getTYPE().equals(new IDVariant(4L), true))
			{
				// The content part is parsed before the bracket part; each of the two reads
				// CMBVALUE on its own, and neither depends on what the other sets.
				parseContentPartOfCMBValue();
				// For a combo this is true only when CMBVALUE has a "[...]" part. Memo, text and
				// float types below always report true, and every other type reports false.
				v_PARSINFORESU = new IDVariant(parseInfoPartCMBValue());
			}
			else if (getTYPE().equals(new IDVariant(6L), true))
			{
				parseNumberOfRowsOfMemo();
				v_PARSINFORESU = new IDVariant(-1L);
			}
			else if (getTYPE().equals(new IDVariant(5L), true))
			{
				parseTextFieldMask();
				v_PARSINFORESU = new IDVariant(-1L);
			} 
			else if (getTYPE().equals(new IDVariant(2L), true) ||
			         getTYPE().equals(new IDVariant(16L), true))
			{
				parseDecimalPrecision();
				v_PARSINFORESU = new IDVariant(-1L);
			}
			// For any type other than combo, memo, text, float or calc float the flag stays false.
			return v_PARSINFORESU.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "ParseCmbValue", _e);
			return false;
		}

	}


	/**
	 * Method getComboElementValue. Get the value of the combo element that is identified by name.		
 @param name - name 
	 * String,
 @return *  The value of the combo element. IDVariant,   - 
*/
	public IDVariant getComboElementValue(IDVariant name)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_ELEMENTVALUE = new IDVariant(0, 1);
			/*IDMap*/
			IDMap v_NAMEVALUCOMB = null;
			/*IDArray*/
			IDArray v_KEYS = null;
			/*IDVariant*/
			IDVariant v_NAMEINMAP = null;

			/*FORNUMERIC*/
			for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(ELEMENTS.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
			{
				// Every entry in ELEMENTS must be an IDMap or this cast throws. The exception is
				// caught below and an empty value is returned.
				v_NAMEVALUCOMB = (IDMap)ELEMENTS.get_Object(I);
				v_KEYS = v_NAMEVALUCOMB.GetKeys();
				// Each map built in this class holds a single entry, so its first key is the
				// element name.
				v_NAMEINMAP = v_KEYS.get_Value(new IDVariant(0L));

				// With duplicate names the first matching element wins.
				if (v_NAMEINMAP.equals(name, true))
				{
					v_ELEMENTVALUE = v_NAMEVALUCOMB.get_Value(name);
					return v_ELEMENTVALUE;
				}
			}
			// An unknown name yields the empty boolean-typed variant created above, not an error.
			return v_ELEMENTVALUE;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getComboElementValue", _e);
			return new IDVariant();
		}

	}




	/**
	 * Method getComboElementNames. Get all names of the combo elements
	. 
@return *  An array of strings containing the names of the elements. IDArray,   - 
*/
	public IDArray getComboElementNames()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDArray*/
			IDArray v_COMBONAMES = null;
			v_COMBONAMES = new IDArray();
			/*IDMap*/
			IDMap v_NAMEVALUCOMB = null;
			/*IDArray*/
			IDArray v_IDA = null;
			/*IDVariant*/
			IDVariant v_NAME = null;

			/*FORNUMERIC*/
			for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(ELEMENTS.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
			{
				v_NAMEVALUCOMB = (IDMap)ELEMENTS.get_Object(I);
				v_IDA = v_NAMEVALUCOMB.GetKeys();
				// One name per element, in ELEMENTS order, duplicates included.
				v_NAME = v_IDA.get_Value(new IDVariant(0L));
				v_COMBONAMES.add_Value(v_NAME);
			}
			return v_COMBONAMES;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getComboElementNames", _e);
			return null;
		}

	}


	/**
	 * Method computeRadiogroupElements. Adds the different radiogroup elements which have to be stored in
String represented in the input.
 @param stringElements - 
	 * stringElements String,
 @return * 0 on success, -1 on error. int,   - 
*/
	public int computeRadiogroupElements(IDArray stringElements)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDMap*/
			IDMap v_CURRENTMAP = null;
			/*IDVariant*/
			IDVariant v_CURRENELEMEN = null;

			/*FORNUMERIC*/
			for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(stringElements.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
			{
				v_CURRENTMAP = new IDMap();
				// Elements that do not start with "(" are stored as a name with an empty value.
				v_CURRENELEMEN = stringElements.get_Value(I);

				/*IFTHENELSE*/
				if (IDL.Left(v_CURRENELEMEN, new IDVariant(1L)).equals(new IDVariant("("), true))
				{
					// processNameValueString appends its own map to ELEMENTS, so v_CURRENTMAP is
					// unused on this branch. Radiogroup elements are not recorded in ELEMENTINDEX.
					processNameValueString(v_CURRENELEMEN);
				}
				else 
				{
					v_CURRENTMAP.set_Value(v_CURRENELEMEN, new IDVariant());
					ELEMENTS.add_Object(v_CURRENTMAP);
				}
			}
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeRadiogroupElements", _e);
			return -1;
		}

	}


	/**
	 * Method computeComboElements. Adds the different combo elements which have to be stored in String
represented in the input.
 @param stringElements - 
	 * stringElements String,
 @return *  Should always return 0 otherwise something went wrong. int,   - 
*/
	public int computeComboElements(IDArray stringElements)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;

			/*STATEMENTS*/
			/*FORNUMERIC*/
			for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(stringElements.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
			{
				/*IDMap*/
				IDMap v_MAP = null;
				v_MAP = new IDMap();
				/*IDVariant*/
				IDVariant v_ELEMENT = null;
				// Spaces around each element are trimmed before parsing, so "a ; b" yields the
				// names "a" and "b".
				v_ELEMENT = IDL.Trim(stringElements.get_Value(I), true, true);
				/*IDVariant*/
				IDVariant v_NAME = new IDVariant(0, 5);
				/*IDVariant*/
				IDVariant v_VALUE = new IDVariant(0, 1);
				parseCurrentElement(v_ELEMENT, v_NAME, v_VALUE, MainFrm, IMDB);
				v_MAP.set_Value(v_NAME, v_VALUE);

				ELEMENTS.add_Object(v_MAP);
				ELEMENTINDEX.set_Value(I, v_NAME);
			}
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeComboElements", _e);
			return -1;
		}

	}




	/**
	 * Method identifyCmbInfo. Identifies the part of the string representing type, dependsOn or columns information
	. 
 @param bracketPart - 
	 * bracketPart String,  Input string
 @param typeInfo - 
	 * typeInfo String,  The type part, to be modified ByRef
 @param dependsOnInfo - 
	 * dependsOnInfo String,  Depends ONinfo part, to be modified ByRef
 @param ColumnsInfo - ColumnsInfo String,   - Number Of Columns part to be modified ByRef
 @return *  Returns 0 in case of success, -1 otherwise int,   - 
*/
	public int identifyCmbInfo(IDVariant bracketPart, IDVariant typeInfo, IDVariant dependsOnInfo, IDVariant ColumnsInfo)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*StringTokenizer*/
			StringTokenizer v_ST = null;
			v_ST = new StringTokenizer();
			/*IDVariant*/
			IDVariant v_TOKEN = null;

			/*STATEMENTS*/
			v_ST.setString(bracketPart, new IDVariant(","));
			/*WHILE*/
			while (v_ST.hasNext())
			{
				// Tokens are matched by substring, not by key. A later token containing "type"
				// overwrites an earlier one, and a single token can fill more than one output.
				v_TOKEN = v_ST.next();

				/*IF*/
				if (IDL.Find(v_TOKEN, new IDVariant("type")).compareTo(new IDVariant(0L), true) > 0)
				{
					// The whole token is kept, such as "type=radiogroup", and split later at "=".
					typeInfo.set(new IDVariant(v_TOKEN));
				}
				/*IF*/
				if (IDL.Find(v_TOKEN, new IDVariant("columns")).compareTo(new IDVariant(0L), true) > 0)
				{
					ColumnsInfo.set(new IDVariant(v_TOKEN));
				}
				/*IF*/
				if (IDL.Find(v_TOKEN, new IDVariant("dependson")).compareTo(new IDVariant(0L), true) > 0)
				{
					dependsOnInfo.set(new IDVariant(v_TOKEN));
				}
			}
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "identifyCmbInfo", _e);
			return -1;
		}

	}



	/**
	 * Method computeDependsOnFieldId. Computes the dependsOn field id value and returns either true or false.
	. 
@param inputString - 
	 * String,
 @return *  Value must contain dependson infos. boolean,   - 
*/
	private boolean computeDependsOnFieldId(IDVariant inputString)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_EXPECTBEHAVI = new IDVariant(0, 1);

			/*STATEMENTS*/
			if (IDL.Find(inputString, new IDVariant("dependson=")).compareTo(new IDVariant(0L), true) > 0)
			{
				/*IDVariant*/
				IDVariant v_FONUOFCOASST = null;
				v_FONUOFCOASST = SH.rightUpToDelimiter(inputString, new IDVariant("="), new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

				if (IDL.IsNumber(v_FONUOFCOASST))
				{
					setDEPEONFIELID(IDL.ToInteger(v_FONUOFCOASST));
				}
				else 
				{
					MainFrm.DTTObj.Add(new IDVariant("Unexpected value for dependsOn").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				}
				// As with columns, any "dependson=" entry reports true. A non-numeric id leaves
				// DEPEONFIELID unchanged.
				v_EXPECTBEHAVI = new IDVariant(-1L);
			}
			else 
			{
				MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				v_EXPECTBEHAVI = new IDVariant(0L);
			}
			return v_EXPECTBEHAVI.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeDependsOnFieldId", _e);
			return false;
		}

	}


	/**
	 * Method parseCurrentElement. Parses the current element and extracts both element main string and value.
	. 
 @param currentElement - 
	 * currentElement String, E.g. name@23
 @param currentElementName - currentElementName String,   - ByRef E.g. name
 @param currentElementValue - currentElementValue 	 * String,  ByRef E.g. 23
 @return *  Returns 0 upon success, -1 otherwise. int,   - 
*/
	public static int parseCurrentElement(IDVariant currentElement, IDVariant currentElementName, IDVariant currentElementValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_ELESTAWIPAON = null;
			// This is true for an element that opens with "(" but does not close with ")". The
			// next flag covers the reverse case. Such unbalanced elements are kept whole as the
			// name.
			v_ELESTAWIPAON = new IDVariant(IDL.Left(currentElement, new IDVariant(1L)).equals(new IDVariant("("), true) && IDL.Right(currentElement, new IDVariant(1L)).compareTo(new IDVariant(")"), true) != 0);
			/*IDVariant*/
			IDVariant v_ELEENDWIPAON = null;
			v_ELEENDWIPAON = new IDVariant(IDL.Left(currentElement, new IDVariant(1L)).compareTo(new IDVariant("("), true) != 0 && IDL.Right(currentElement, new IDVariant(1L)).equals(new IDVariant(")"), true));
			/*StringTokenizer*/
			StringTokenizer v_ST = null;


			/*STATEMENTS*/
			if (v_ELESTAWIPAON.booleanValue() || v_ELEENDWIPAON.booleanValue())
			{
				// An unbalanced element gets an empty value and is not split on "@" or ",".
				currentElementName.set(new IDVariant(currentElement));
				currentElementValue.set(new IDVariant());
				return 0;
			}

			if (IDL.Left(currentElement, new IDVariant(1L)).equals(new IDVariant("("), true) && IDL.Right(currentElement, new IDVariant(1L)).equals(new IDVariant(")"), true))
			{
				// A fully bracketed element loses its outer parentheses. For example "(red,2)"
				// becomes "red,2", which the "," branch then splits into name "red" and value 2.
				currentElement = IDL.SubStr(currentElement, new IDVariant(2L), IDL.Sub(IDL.Length(currentElement), new IDVariant(2L)));
			}

			if (IDL.Find(currentElement, new IDVariant("@")).compareTo(new IDVariant(0L), true) > 0)
				{
				// "@" takes precedence over ",". For example "name@23" gives name "name" and value
				// 23, and only the first two tokens are used.
				v_ST = new StringTokenizer();
				v_ST.setString(currentElement, new IDVariant("@"));
				currentElementName.set(v_ST.next());
				currentElementValue.set(IDL.ToInteger(v_ST.next()));
				}
			else if (IDL.Find(currentElement, new IDVariant(",")).compareTo(new IDVariant(0L), true) > 0)
				{
				currentElementName.set(SH.LeftUpToDelimiter(currentElement, new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
				currentElementValue.set(IDL.ToInteger(SH.rightUpToDelimiter(currentElement, new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)));
			}
			else 
			{
				// A plain element such as "red" becomes a name with an empty value.
				currentElementName.set(new IDVariant(currentElement));
				currentElementValue.set(new IDVariant());
			}
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseCurrentElement", _e);
			return -1;
		}

	}





	/**
	 * Method parseInfoPartCMBValue. Parses the part in square brackets of the CMBValue and
	 * populates the fields that are directly influenced by the content of the information.
	. 
@return * true if a part in square brackets was found. boolean,   - 
*/
	private boolean parseInfoPartCMBValue()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*StringTokenizer*/
			StringTokenizer v_ST = null;
			v_ST = new StringTokenizer();
			// Only the text before the first "]" is inspected. With no "]" at all, the whole
			// CMBVALUE becomes the bracket candidate. For example
			// "[type=radiogroup,columns=3]a;b;c" gives "[type=radiogroup,columns=3".
			v_ST.setString(getCMBVALUE(), new IDVariant("]"));

			/*IDVariant*/
			IDVariant v_BRACKETPART = new IDVariant(0, 5);//String
			/*IF*/
			if (v_ST.hasNext())
			{
				v_BRACKETPART = v_ST.next();
			}

			/*IDVariant*/
			IDVariant v_BRACPARTFOUN = null;
			// Without a "[" the field falls back to a plain combobox with 2 columns and reports no
			// info part. DEPEONFIELID is left unchanged in that case.
			v_BRACPARTFOUN = new IDVariant(IDL.Find(v_BRACKETPART, new IDVariant("[")).compareTo(new IDVariant(0L), true) > 0);//bool
			/*IF*/
			if (v_BRACPARTFOUN.equals(new IDVariant(0L), true))
			{
				setCOMBOSTYLE(new IDVariant("combobox"));
				setNUMBEOFCOLUM(new IDVariant(2L));
				return new IDVariant(0L).booleanValue();
			}
			v_BRACKETPART = IDL.Replace(v_BRACKETPART, new IDVariant("["), new IDVariant(""));
			// Lowercasing makes the keys match in any case. It also stores COMBOSTYLE in
			// lowercase, which matches the combobox, radiogroup and checkgroup codes in the
			// ComboStyle domain.
			v_BRACKETPART = IDL.Lower(v_BRACKETPART);
			/*IDVariant*/
			IDVariant v_TYPEPART = new IDVariant(0, 5);//String
			/*IDVariant*/
			IDVariant v_DEPENDONPART = new IDVariant(0, 5);//String
			/*IDVariant*/
			IDVariant v_COLUMNSPART = new IDVariant(0, 5);//String
			// In the example, "type=radiogroup,columns=3" sets COMBOSTYLE to radiogroup and
			// NUMBEOFCOLUM to 3, and clears DEPEONFIELID.
			identifyCmbInfo(v_BRACKETPART, v_TYPEPART, v_DEPENDONPART, v_COLUMNSPART);

			if (v_TYPEPART.compareTo(new IDVariant(""), true) != 0)
			{
				computeComboType(v_TYPEPART);
			} 
			else 
			{
				setCOMBOSTYLE(new IDVariant("combobox"));
			}
			if (v_COLUMNSPART.compareTo(new IDVariant(""), true) != 0)
			{
				computeNumberOfColumns(v_COLUMNSPART);
			} 
			else 
			{
				setNUMBEOFCOLUM(new IDVariant(2L));
			}
			if (v_DEPENDONPART.compareTo(new IDVariant(""), true) != 0)
			{
				computeDependsOnFieldId(v_DEPENDONPART);
			} 
			else 
			{
				// With no dependson entry the link is cleared, so needFormToDisplayComboValues
				// then depends only on the checkgroup style.
				setDEPEONFIELID(new IDVariant());
			}
			// -1 stands for true and 0 for false throughout this code, which is why the flags are
			// built from -1L and 0L.
			return new IDVariant(-1L).booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseInfoPartCMBValue", _e);
			return false;
		}

	}





	/**
	 * Method needFormToDisplayComboValues. Determines whether a subform is required to display the values of the combo type custom datum.
	. 
@return *  yes only if the field is dependsOn or if the style is checkgroup. boolean,   - 
*/
	public boolean needFormToDisplayComboValues()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			// Both inputs are set by parseInfoPartCMBValue, so this answer is only meaningful
			// after ParseCmbValue has run for a combo. A checkgroup style always needs the
			// subform, even with no dependson.
			TransCount = 0;
			/*STATEMENTS*/
			return getDEPEONFIELID().compareTo(new IDVariant(0L), true) > 0 || getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true);

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "needFormToDisplayComboValues", _e);
			return false;
		}

	}



	/**
	 * Method parseNumberOfRowsOfMemo. Parses and extracts the number of rows that shall be shown of a memo.
	 * * The default value is 3.
	. 
@return * 0 on success, -1 on error. int,   - 
*/
	public int parseNumberOfRowsOfMemo()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			// The memo shows 3 lines unless CMBVALUE holds a number. A non-numeric CMBVALUE keeps
			// 3 and logs a message.
			setNUOFVILIINME(new IDVariant(3L));
			if (getCMBVALUE().compareTo(new IDVariant(""), true) != 0)
			{
				if (IDL.IsNumber(getCMBVALUE()))
				{
    			setNUOFVILIINME(IDL.ToInteger(getCMBVALUE()));
				}
				else 
				{
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Invalid value(number) defined in CMBVALUE for Cdata:|1, |2"), getIDCDATAFLD(), getCAPTION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				}
			}
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseNumberOfRowsOfMemo", _e);
			return -1;
		}

	}


	/**
	 * Method parseTextFieldMask. Parse and extract the text field mask from the CMBValue
	. 
@return *  Returns zero (upon success) or something unequal to zero (negative) in case something goes
	 * * wrong. int,   - 
*/
	public int parseTextFieldMask()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			// For text fields the whole CMBVALUE is the mask; no part of it is split off.
			setTEXTFIELMASK(new IDVariant(getCMBVALUE()));
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseTextFieldMask", _e);
			return -1;
		}

	}


	/**
	 * Method parseDecimalPrecision. Parses the decimal precision from the CMBValue and computes the float mask.
	. 
@return *  Updates the DECIMAPRECIS field of the object return 0 upon success, -1 in case of errors. int,   - 
*/
	public int parseDecimalPrecision()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			setDECIMAPRECIS(new IDVariant(2L));//default = 2
			/*IF*/
			if ((getCMBVALUE().compareTo(new IDVariant(""), true) != 0) && IDL.Find(getCMBVALUE(), new IDVariant(";")).booleanValue())
			{
				/*IDVariant*/
				IDVariant v_DECPRESTRVAL = null;
				// With CMBVALUE "x;3" the part after ";" gives a precision of 3. Without a ";" the
				// default of 2 stays.
				v_DECPRESTRVAL = SH.rightUpToDelimiter(getCMBVALUE(), new IDVariant(";"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
				/*IF*/
				if (v_DECPRESTRVAL.compareTo(new IDVariant(""), true) != 0)
				{
					setDECIMAPRECIS(IDL.ToInteger(v_DECPRESTRVAL));
				}
			}
			// The mask is always recomputed, so FLOAFIELMASK follows DECIMAPRECIS even when the
			// default was kept.
			computeFloatEditMask();	
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "parseDecimalPrecision", _e);
			return -1;
		}

	}





	/**
	 * Method computeFloatEditMask. Computes the FLOAFIELMASK based on the DECIMAPRECIS.
	. 
@return * ImplicitRequirements : DECIMAPRECIS must be already processed and assigned. int,   - 
*/
	private int computeFloatEditMask()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_HASCHABEFDEC = null;
			v_HASCHABEFDEC = new IDVariant("############.");
			/*IDVariant*/
			IDVariant v_HASCHAAFTDEC = null;
			// For precision 2 the mask is "############.##", and for precision 3 it is
			// "############.###".
			v_HASCHAAFTDEC = SH.padLeft(new IDVariant(""), getDECIMAPRECIS(), new IDVariant("#"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

			/*STATEMENTS*/
			setFLOAFIELMASK(IDL.Add(v_HASCHABEFDEC, v_HASCHAAFTDEC));	
			return 0;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeFloatEditMask", _e);
			return -1;
		}

	}


	/**
	 * Method computeFieldHeight. Method that computes the preferred height of a field depending on
	 * * the type of Custom Data field (currently only for Memo and combo dependson.
	. 
@return *  The height in pixel, or an empty value in case of error. IDVariant,   - 
*/
	public IDVariant computeFieldHeight()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_COMPUTHEIGHT = null;
			// Each later rule overrides the earlier ones, so the order of these checks decides the
			// result.
			v_COMPUTHEIGHT = new IDVariant(30L);
			/*IDVariant*/
			IDVariant v_DISPLSUBFORM = null;
			v_DISPLSUBFORM = new IDVariant(needFormToDisplayComboValues());
			/*IF*/
			if (v_DISPLSUBFORM.booleanValue())
			{
				v_COMPUTHEIGHT = new IDVariant(100L);
			}
			/*IF*/
			if (getTYPE().equals(new IDVariant(6L), true))
			{
				// At 20 pixels per line, the default 3 lines give 60 and 5 lines give 100.
				v_COMPUTHEIGHT = IDL.Mul(getNUOFVILIINME(), new IDVariant(20L));
			}
			/*IF*/
			if (getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true))
			{
				// A checkgroup always uses the subform, so it gets 200 even though the previous
				// rule set 100.
				v_COMPUTHEIGHT = new IDVariant(200L);
			}
			/*IF*/
			if (v_DISPLSUBFORM.booleanValue() && getCOMBOSTYLE().equals(new IDVariant("combobox"), true))
			{
				// This runs last on purpose: a combobox with dependson gets 60, while a radiogroup
				// with dependson keeps 100.
				v_COMPUTHEIGHT = new IDVariant(60L);
			}
			return v_COMPUTHEIGHT;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeFieldHeight", _e);
			return new IDVariant();
		}

	}



	/**
	 * Method isModuleType. Determines if the current CdataFieldInfo instance is a Module based type or not.
	. 
@return *  yes if the cdatainfo is of module type. boolean,   - 
*/
	public boolean isModuleType()
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_ISMODULETYPE = new IDVariant(0, 1);//bool
			/*SWITCH*/
			switch (getTYPE().intValue()) 
			{ 
			// This is the module group from the Type domain (Articolo to Funzione, Privato and
			// Documento). Calc Float (16) is not part of it.
			case 8 :
			case 9 :
			case 10 :
			case 11 :
			case 12 :
			case 13 :
			case 14 :
			case 15 :
			case 17 :
			case 18 :
				v_ISMODULETYPE = new IDVariant(-1L);
				break;
			}

			return v_ISMODULETYPE.booleanValue();

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "isModuleType", _e);
			return false;
		}

	}







	/**
	 * Method getCDFieldKordApp. Get the KORD_APP associated with the custom data Field.
	. 
@param isContatto - isContatto bool,   - set to true when the type is a contact
@return *  Returns the KORD_APP for module types, 0 otherwise. IDVariant,   - 
*/
	public IDVariant getCDFieldKordApp(IDVariant isContatto)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			// The flag is cleared first, so it reads true only for type 10 (Contatto).
			isContatto.set(new IDVariant(0L));
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_KORDAPP = new IDVariant(0, 1);

			/*SWITCH*/
			switch (getTYPE().intValue()) 
			{ 
			case 8 :
			
				v_KORDAPP = new IDVariant(4L);
				break;
			case 9 :
			
				v_KORDAPP = new IDVariant(5L);
				break;
			// Types 9 and 10 share the same KORD value; only isContatto tells them apart.
			// Non-module types return 0.
			case 10 :
			
				v_KORDAPP = new IDVariant(5L);
				isContatto.set(new IDVariant(-1L));
				break;
			case 11 :
			
				v_KORDAPP = new IDVariant(14L);
				break;
			case 12 :
			
				v_KORDAPP = new IDVariant(22L);
				break;
			case 13 :
			
				v_KORDAPP = new IDVariant(7L);
				break;
			case 14 :
			
				v_KORDAPP = new IDVariant(38L);
				break;
			case 15 :
				v_KORDAPP = new IDVariant(6L);
				break;
			case 17 :
			
				v_KORDAPP = new IDVariant(46L);
				break;
			case 18 :
				v_KORDAPP = new IDVariant(12L);
				break;
		}
			return v_KORDAPP;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "getCDFieldKordApp", _e);
			return new IDVariant();
		}

	}



	/**
	 * Method translatekordToType. Translates the int value of a kord type into the corresponding type of a CdataFieldInfo instance. 
@param type - type int,   - KORD type int
@return *  The current restype of the CDataFieldInfo , or 0 in case of invalid translation. int,   - 
*/
	public static IDVariant translatekordToType(IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		/*REF VARIABLES*/
		StringBuffer v_XQRY = new StringBuffer();
		int TransCount = 0;
    int ReturnStatus = 0;


		try
		{
			TransCount = 0;
			/*VARIABLES*/
			/*IDVariant*/
			IDVariant v_TYPE = new IDVariant(0, 1);

			/*SWITCH*/
			switch (type.intValue()) 
			{ 
			case 4 :
				v_TYPE = new IDVariant(8L);
				break;
			// A KORD value of 5 always maps to type 9, so type 10 does not come back from
			// getCDFieldKordApp's value.
			case 5 :
				v_TYPE = new IDVariant(9L);
				break;
			case 6 :
				v_TYPE = new IDVariant(15L);
				break;
			case 7 :
				v_TYPE = new IDVariant(13L);
				break;
			case 14 :
				v_TYPE = new IDVariant(11L);
				break;
			// KORD values 18 and 22 both map to type 12. Values not listed return 0.
			case 18 :
				v_TYPE = new IDVariant(12L);
				break;
			case 22 :
				v_TYPE = new IDVariant(12L);
				break;
			case 38 :
				v_TYPE = new IDVariant(14L);
				break;
			case 46 :
				v_TYPE = new IDVariant(17L);
				break;
			}
			return v_TYPE;

		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataFieldInfo", "translatekordToType", _e);
			return new IDVariant();
		}

	}

	

}
