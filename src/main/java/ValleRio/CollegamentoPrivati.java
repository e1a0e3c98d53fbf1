/*
 * Maps one record of the CIT_ANAGRAFICA table to a document object, with twenty-four indexed
 * properties read and written through typed getters and setters or through SetPropByIndex. The
 * table, column, key, link and existence-check metadata is built once into a static DOMDObj that
 * every instance shares. GetMD hands that metadata to IOTConnector each time it is asked for.
 * SetMainFrm binds an instance to its main frame and in-memory database and allocates its value
 * array, and it must run before property access. New objects come from the
 * CreateCollegamentoPrivati factories, which may redirect to another registered class, or from
 * create, which also loads the row from the database by citizen id.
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
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

public class CollegamentoPrivati extends CollegamentoMainModule {

	// Object instance attributes
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database bound by SetMainFrm. It is only replaced by a non-null one, and only when
	 * it has no value yet or the new one reports a larger DBSize.
	 */
	private IMDBObj          IMDB;
	// Static attributes
	private static              String ClassName       = null;

	/**
	 * Property indices run from 5 to 28, one for each of the 24 own properties. The first one sits
	 * just past the BASE_VARS slots, and these values are the Index stored in each metadata
	 * property.
	 */
	public static int COLLEGPRIVAT_IDCITTADINI = 5;
	public static int COLLEGPRIVAT_CODICE = 6;
	public static int COLLEGPRIVAT_COGNOME = 7;
	public static int COLLEGPRIVAT_NOME = 8;
	public static int COLLEGPRIVAT_INDIRIZZO = 9;
	public static int COLLEGPRIVAT_CAP = 10;
	public static int COLLEGPRIVAT_COMUNE = 11;
	public static int COLLEGPRIVAT_CODPROVINCIA = 12;
	public static int COLLEGPRIVAT_TELEFONO = 13;
	public static int COLLEGPRIVAT_CELLULARE = 14;
	public static int COLLEGPRIVAT_EMAIL = 15;
	public static int COLLEGPRIVAT_DATANASCITA = 16;
	public static int COLLEGPRIVAT_LUOGONASCITA = 17;
	public static int COLLEGPRIVAT_NOTE = 18;
	public static int COLLEGPRIVAT_IDTIPOANAGR = 19;
	public static int COLLEGPRIVAT_STATO = 20;
	public static int COLLEGPRIVAT_SESSO = 21;
	public static int COLLEGPRIVAT_STATOCIVILE = 22;
	public static int COLLEGPRIVAT_CODICEFISCAL = 23;
	public static int COLLEGPRIVAT_CODSTATO = 24;
	public static int COLLEGPRIVAT_PROFID = 25;
	public static int COLLEGPRIVAT_FOTO = 26;
	public static int COLLEGPRIVAT_IDTITODISTUD = 27;
	public static int COLLEGPRIVAT_NOTETXT = 28;

    // Properties
	public static int MAX_VARS =  24;

	/**
	 * The value array is sized MAX_VARS + BASE_VARS, that is 24 + 4 = 28 slots. BASE_COLLS is the
	 * count written into the metadata with SetNumColl.
	 */
	public static int BASE_VARS =  4;
	public static int BASE_COLLS =  0;
    
  /**
   * Each getter reads the value slot at its index constant and each setter writes it with
   * ChangePropDirect. The last argument is false in every setter.
   */
  public IDVariant getIDCITTADINI() { return GetPropDirect(this.COLLEGPRIVAT_IDCITTADINI); }
  public void setIDCITTADINI( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_IDCITTADINI, NewValue, false); }
  public IDVariant getCODICE() { return GetPropDirect(this.COLLEGPRIVAT_CODICE); }
  public void setCODICE( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CODICE, NewValue, false); }
  public IDVariant getCOGNOME() { return GetPropDirect(this.COLLEGPRIVAT_COGNOME); }
  public void setCOGNOME( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_COGNOME, NewValue, false); }
  public IDVariant getNOME() { return GetPropDirect(this.COLLEGPRIVAT_NOME); }
  public void setNOME( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_NOME, NewValue, false); }
  public IDVariant getINDIRIZZO() { return GetPropDirect(this.COLLEGPRIVAT_INDIRIZZO); }
  public void setINDIRIZZO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_INDIRIZZO, NewValue, false); }
  public IDVariant getCAP() { return GetPropDirect(this.COLLEGPRIVAT_CAP); }
  public void setCAP( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CAP, NewValue, false); }
  public IDVariant getCOMUNE() { return GetPropDirect(this.COLLEGPRIVAT_COMUNE); }
  public void setCOMUNE( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_COMUNE, NewValue, false); }
  public IDVariant getCODPROVINCIA() { return GetPropDirect(this.COLLEGPRIVAT_CODPROVINCIA); }
  public void setCODPROVINCIA( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CODPROVINCIA, NewValue, false); }
  public IDVariant getTELEFONO() { return GetPropDirect(this.COLLEGPRIVAT_TELEFONO); }
  public void setTELEFONO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_TELEFONO, NewValue, false); }
  public IDVariant getCELLULARE() { return GetPropDirect(this.COLLEGPRIVAT_CELLULARE); }
  public void setCELLULARE( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CELLULARE, NewValue, false); }
  public IDVariant getEMAIL() { return GetPropDirect(this.COLLEGPRIVAT_EMAIL); }
  public void setEMAIL( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_EMAIL, NewValue, false); }
  public IDVariant getDATANASCITA() { return GetPropDirect(this.COLLEGPRIVAT_DATANASCITA); }
  public void setDATANASCITA( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_DATANASCITA, NewValue, false); }
  public IDVariant getLUOGONASCITA() { return GetPropDirect(this.COLLEGPRIVAT_LUOGONASCITA); }
  public void setLUOGONASCITA( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_LUOGONASCITA, NewValue, false); }
  public IDVariant getNOTE() { return GetPropDirect(this.COLLEGPRIVAT_NOTE); }
  public void setNOTE( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_NOTE, NewValue, false); }
  public IDVariant getIDTIPOANAGR() { return GetPropDirect(this.COLLEGPRIVAT_IDTIPOANAGR); }
  public void setIDTIPOANAGR( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_IDTIPOANAGR, NewValue, false); }
  public IDVariant getSTATO() { return GetPropDirect(this.COLLEGPRIVAT_STATO); }
  public void setSTATO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_STATO, NewValue, false); }
  public IDVariant getSESSO() { return GetPropDirect(this.COLLEGPRIVAT_SESSO); }
  public void setSESSO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_SESSO, NewValue, false); }
  public IDVariant getSTATOCIVILE() { return GetPropDirect(this.COLLEGPRIVAT_STATOCIVILE); }
  public void setSTATOCIVILE( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_STATOCIVILE, NewValue, false); }
  public IDVariant getCODICEFISCAL() { return GetPropDirect(this.COLLEGPRIVAT_CODICEFISCAL); }
  public void setCODICEFISCAL( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CODICEFISCAL, NewValue, false); }
  public IDVariant getCODSTATO() { return GetPropDirect(this.COLLEGPRIVAT_CODSTATO); }
  public void setCODSTATO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_CODSTATO, NewValue, false); }
  public IDVariant getPROFID() { return GetPropDirect(this.COLLEGPRIVAT_PROFID); }
  public void setPROFID( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_PROFID, NewValue, false); }
  public IDVariant getFOTO() { return GetPropDirect(this.COLLEGPRIVAT_FOTO); }
  public void setFOTO( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_FOTO, NewValue, false); }
  public IDVariant getIDTITODISTUD() { return GetPropDirect(this.COLLEGPRIVAT_IDTITODISTUD); }
  public void setIDTITODISTUD( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_IDTITODISTUD, NewValue, false); }
  public IDVariant getNOTETXT() { return GetPropDirect(this.COLLEGPRIVAT_NOTETXT); }
  public void setNOTETXT( IDVariant  NewValue ) {  ChangePropDirect(this.COLLEGPRIVAT_NOTETXT, NewValue, false); }
  /*
   * Imdb initialization method
   */
  public static void ImdbInit( IMDBObj IMDB){  }

	/**
	 * Default constructor
	 */
	public CollegamentoPrivati(){ super();}
    /**
     * Binding is skipped when the main frame is null, and in that case the imdb argument is
     * ignored too.
     */
    public CollegamentoPrivati(MyWebEntryPoint w, IMDBObj imdb)
	{
    if(w != null) this.SetMainFrm(w, imdb);
 	}

	/**
	 * Sets the ObjMainFrm and IMDB references in this Web Object
	 */
	public void SetMainFrm( Object mainfrm,  Object imdb)
	{
	  // Worked case: with a current IMDB whose DBSize is 10, a new one of size 12 counts as
	  // changed and one of size 8 does not. A null imdb never counts as changed.
	  boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj ) imdb).DBSize() > IMDB.DBSize()));
		// The block runs on the first binding or when a larger database arrives. Calling again
		// with the same arguments does nothing.
		if(this.MainFrm == null || IMDBChanged) {
			// The main frame is assigned only while none is set, so a later call can change the
			// IMDB but never the frame.
			if(this.MainFrm == null) this.MainFrm = (MyWebEntryPoint) mainfrm;
			this.IMDB = (IMDBObj)imdb;
			// Values are allocated and initialized only once, so a later rebinding keeps the
			// current property values.
			if(this.aVars == null) {
				this.aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Every collection declared in the metadata is pointed at the same frame and database
			// as its owner before the base class is bound.
			DOMDObj MD = GetMD();
			for(int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	} //SetMainFrm

	/**
	 * Returns the MainFrm reference for this Web Object
	 */
	public Object GetMainFrm() { return this.MainFrm; };

	/**
	 * Returns the Server-Side DocHelper for this project
	 *
	 * @return the DocHelper component
	 */
	public IDDocHelper GetDocHelper() {
	  // Without a bound main frame, this accessor and the similar ones below return null and raise
	  // no error.
	  if(MainFrm != null)
  	  return MainFrm.DocHelper;
	  else
	    return null;
	};

	/**
	 * Returns the in-memory database that SetMainFrm stored, or null before any binding.
	 */
	public Object GetIMDB() { return this.IMDB; };

	/**
	 * Only sets a refresh flag on the main frame. Nothing happens if the document has not been
	 * bound.
	 */
	public void RefreshUI() {
	  if(MainFrm != null)
	    MainFrm.set_RefreshUI(true);
	};

	/**
	 * Returns the main frame's list of modified documents, shared with that frame, or null when
	 * unbound.
	 */
	public LinkedList GetModifiedList() {
	  if(MainFrm != null)
  	  return MainFrm.DOModifiedList;
    else
      return null;
	}

	/**
	 * Returns the schema cache map held by the main frame, or null when unbound.
	 */
	public HashMap GetSchemaCache() {
		if(MainFrm != null)
		  return MainFrm.SchemaCache;
		else
		  return null;
	};

	/**
	 * Open picks DBO() over GetDB() on the frame's database object. Any exception, including the
	 * null-pointer one raised when no main frame is bound, falls back to the base class.
	 */
	public IDConnection GetDBObj(boolean Open) {
	  try {
  	  return Open ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB();
	  } catch (Exception e) {
	    // Try to delegate this
  	  return super.GetDBObj(Open);
	  }
	}

	/**
	 *  Returns the document MDO Object
	 */
	private static DOMDObj MDOCollegamentoPrivati;
	/**
	 * Builds the metadata on the first call and returns the same object on every later call. It is
	 * synchronized so that concurrent first calls cannot build two copies.
	 */
	public static synchronized DOMDObj GetDOMD_CollegamentoPrivati()
	{
		if(MDOCollegamentoPrivati != null) return MDOCollegamentoPrivati;
		MDOCollegamentoPrivati = new DOMDObj();
		MDOCollegamentoPrivati.ObjTag = "CollegamentoPrivati";
		MDOCollegamentoPrivati.ObjGUID = "5B79F96E-003E-48E7-BABF-3AC5F0BA71B5";
		MDOCollegamentoPrivati.UIName = "Collegamento Privati";
		MDOCollegamentoPrivati.Services = 0;
		// The base counts tell the framework how many properties, other properties and collections
		// come before this class's own.
		MDOCollegamentoPrivati.BaseProps = BASE_VARS;
		MDOCollegamentoPrivati.BaseOtherProps = 1;
		MDOCollegamentoPrivati.BaseColls = BASE_COLLS;
	    try {
	        // Metadata of the parent class is linked as BaseMD. If the lookup throws, BaseMD stays
	        // unset and the build continues.
	        MDOCollegamentoPrivati.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
	      } catch (Exception e) {
	        // Ignore
	      }
		MDOCollegamentoPrivati.DBCode = "CIT_ANAGRAFICA";
		MDOCollegamentoPrivati.DBSchema = "QualibusUnitTests..";
		MDOCollegamentoPrivati.SequenceCode = "CIT_ANAGRAFICA_$F";
		MDOCollegamentoPrivati.DBType = 256;
		// Each AddQuery registers a "select 1" existence check. Values are put in through ~~NAME~~
		// placeholders: the first check is on this table's primary key, and the rest are on the
		// related and referencing tables.
		MDOCollegamentoPrivati.AddQuery("758B37F0-4F0B-44F0-B3B6-EB8F0A06553F",   "Privati_PK", "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~", "~~!IDCITTADINI~~=~~IDCITTADINI~~", 1);
		MDOCollegamentoPrivati.AddQuery("D1C04733-D600-4190-93EF-4BC4D5175EE5",   "Privati_FK_CIT_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 3);
		MDOCollegamentoPrivati.AddQuery("87685769-4206-4768-8744-9DC386410C8E",   "Privati_FK_CIT_ANAGRAFICA_TAB_STATI", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~", "TAB STATI\u00a7~~!CODSTATO~~=~~CODSTATO~~", 3);
		// The placeholder here is spelled IDTITOLODISTUDIO, which matches the Name given at
		// position 23 rather than its ObjTag IDTITODISTUD.
		MDOCollegamentoPrivati.AddQuery("A12A47C0-948B-470E-85FA-48558112B919",   "Privati_FK_CIT_ANAGRAFICA_TAB_TITOLI_DI_STUDIO", "select 1 from TAB_TITOLI_DI_STUDIO where ID_TITOLO_DI_STUDIO=~~IDTITOLODISTUDIO~~", "TAB TITOLI DI STUDIO\u00a7~~!IDTITOLODISTUDIO~~=~~IDTITOLODISTUDIO~~", 3);
		MDOCollegamentoPrivati.AddQuery("B0963304-8EBB-4364-8422-F263A3D2DA29",   "Privati_FK_CIT_TIPI_ANAGR_ID_TIPO_ANAGR", "select 1 from CIT_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~", "CIT TIPI ANAGR\u00a7~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 3);
		MDOCollegamentoPrivati.AddQuery("FD64850B-9BE8-44A3-B54C-B9646041AC0D",   "CISDOCUMENTI_FK_CIS_DOCUMENTI_ID_CITTADINI", "select 1 from CIS_DOCUMENTI where ID_CITTADINI=~~IDCITTADINI~~", "CIS DOCUMENTI\u00a7~~!IDCITTADINI~~=~~IDCITTADINI~~", 4);
		MDOCollegamentoPrivati.AddQuery("CD060503-EC83-43BD-9E0C-32163A359493",   "ModuleDocuments_FK_CIT_ANAGRAFICA_ID_CITTADINI", "select 1 from DOC_ALTRI_FILE where ID_CITTADINI=~~IDCITTADINI~~", "Module Document\u00a7~~!IDCITTADINI~~=~~IDCITTADINI~~", 4);
		MDOCollegamentoPrivati.AddQuery("C71BF7F3-83CA-42BE-9638-4ABEC816B679",   "Eventi_CIT_ANAGRAFICA_ID_CITTADINI", "select 1 from EVA_TESTATA_EVENTO where ID_CITTADINI=~~IDCITTADINI~~", "Evento\u00a7~~!IDCITTADINI~~=~~IDCITTADINI~~", 4);
		// Position slots must be declared before SetProp fills them. There are 24 positions, equal
		// to MAX_VARS.
		MDOCollegamentoPrivati.SetNumProp(MAX_VARS);
		MDOCollegamentoPrivati.SetNumOtherProp(0);

	// Metadata positions 1 to 24 each take a property whose Index is the position plus 4, so
	// position 1 holds index 5, IDCITTADINI.
	DOMDProp                       MDP = new DOMDProp();	MDOCollegamentoPrivati.SetProp(1, MDP);
		MDP.Index                  = COLLEGPRIVAT_IDCITTADINI;
		MDP.ObjTag				   ="IDCITTADINI";
		MDP.Name				   ="IDCITTADINI";
		MDP.UIName				   ="ID CITTADINI";
		MDP.GUID                   ="7726021B-F91E-49CD-980A-7773E67915B9";
		MDP.Visible                = true;
		MDP.DataType               = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_CITTADINI";
		// IDCITTADINI is the only primary-key column and is declared non-nullable.
		MDP.PK                     = true;
		MDP.Nullable               = false;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(2, MDP);
		MDP.Index                  = COLLEGPRIVAT_CODICE;
		MDP.ObjTag				   ="CODICE";
		MDP.Name				   ="CODICE";
		MDP.UIName				   ="CODICE";
		MDP.GUID                   ="C123131B-BF48-46EE-9765-FEC700515E51";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "CODICE";
		// CODICE is the only property flagged DescribeRow.
		MDP.DescribeRow 		   = true;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(3, MDP);
		MDP.Index                  = COLLEGPRIVAT_COGNOME;
		MDP.ObjTag				   ="COGNOME";
		MDP.Name				   ="COGNOME";
		MDP.UIName				   ="COGNOME";
		MDP.GUID                   ="82A430CA-1ACE-4E16-9E73-98D5B1942072";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 50;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "COGNOME";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(4, MDP);
		MDP.Index                  = COLLEGPRIVAT_NOME;
		MDP.ObjTag				   ="NOME";
		MDP.Name				   ="NOME";
		MDP.UIName				   ="NOME";
		MDP.GUID                   ="AEC9E284-BCB7-4C1E-BF99-19C652B00671";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 50;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "NOME";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(5, MDP);
		MDP.Index                  = COLLEGPRIVAT_INDIRIZZO;
		MDP.ObjTag				   ="INDIRIZZO";
		MDP.Name				   ="INDIRIZZO";
		MDP.UIName				   ="INDIRIZZO";
		MDP.GUID                   ="D87F34E8-9E38-45AD-8BE9-81D7789DBF4E";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 128;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "INDIRIZZO";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(6, MDP);
		MDP.Index                  = COLLEGPRIVAT_CAP;
		MDP.ObjTag				   ="CAP";
		MDP.Name				   ="CAP";
		MDP.UIName				   ="CAP";
		MDP.GUID                   ="6D415BC7-5711-41E2-80A9-E0FEB4DF7325";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 8;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "CAP";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(7, MDP);
		MDP.Index                  = COLLEGPRIVAT_COMUNE;
		MDP.ObjTag				   ="COMUNE";
		MDP.Name				   ="COMUNE";
		MDP.UIName				   ="COMUNE";
		MDP.GUID                   ="81735E1E-F135-416B-9C90-98A50C765541";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 50;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "COMUNE";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(8, MDP);
		MDP.Index                  = COLLEGPRIVAT_CODPROVINCIA;
		MDP.ObjTag				   ="CODPROVINCIA";
		MDP.Name				   ="CODPROVINCIA";
		MDP.UIName				   ="COD PROVINCIA";
		MDP.GUID                   ="9C560336-B3D8-4DED-B48E-BB1D34E0E863";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 2;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "COD_PROVINCIA";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(9, MDP);
		MDP.Index                  = COLLEGPRIVAT_TELEFONO;
		MDP.ObjTag				   ="TELEFONO";
		MDP.Name				   ="TELEFONO";
		MDP.UIName				   ="TELEFONO";
		MDP.GUID                   ="AFEE7576-D0F1-41EB-84F9-B0AD9B0A1724";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 30;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "TELEFONO";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(10, MDP);
		MDP.Index                  = COLLEGPRIVAT_CELLULARE;
		MDP.ObjTag				   ="CELLULARE";
		MDP.Name				   ="CELLULARE";
		MDP.UIName				   ="CELLULARE";
		MDP.GUID                   ="CF97ADFB-9232-46FC-922D-366387C35322";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 30;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "CELLULARE";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(11, MDP);
		MDP.Index                  = COLLEGPRIVAT_EMAIL;
		MDP.ObjTag				   ="EMAIL";
		MDP.Name				   ="EMAIL";
		MDP.UIName				   ="E MAIL";
		MDP.GUID                   ="F3E64C7C-8FDD-4E09-8E23-E6C9487099A9";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 120;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "E_MAIL";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(12, MDP);
		MDP.Index                  = COLLEGPRIVAT_DATANASCITA;
		MDP.ObjTag				   ="DATANASCITA";
		MDP.Name				   ="DATANASCITA";
		MDP.UIName				   ="DATA NASCITA";
		MDP.GUID                   ="CB1361A2-3258-4759-BFEC-FC391EDD4DA7";
		MDP.Visible                = true;
		MDP.DataType               = 8;
		MDP.MaxLength              = 14;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "DATA_NASCITA";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(13, MDP);
		MDP.Index                  = COLLEGPRIVAT_LUOGONASCITA;
		MDP.ObjTag				   ="LUOGONASCITA";
		MDP.Name				   ="LUOGONASCITA";
		MDP.UIName				   ="LUOGO NASCITA";
		MDP.GUID                   ="DB2BAEBD-0A6C-4F5D-9971-5F689BD40B5B";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 50;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "LUOGO_NASCITA";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(14, MDP);
		MDP.Index                  = COLLEGPRIVAT_NOTE;
		MDP.ObjTag				   ="NOTE";
		MDP.Name				   ="NOTE";
		MDP.UIName				   ="NOTE";
		MDP.GUID                   ="2DB946C1-C74A-484D-8878-6D3D63286895";
		MDP.Visible                = true;
		MDP.DataType               = 9;
		MDP.MaxLength              = 1073741823;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "NOTE";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(15, MDP);
		MDP.Index                  = COLLEGPRIVAT_IDTIPOANAGR;
		MDP.ObjTag				   ="IDTIPOANAGR";
		MDP.Name				   ="IDTIPOANAGR";
		MDP.UIName				   ="ID TIPO ANAGR";
		MDP.GUID                   ="02FF75F0-3653-4943-ACDA-69611BB4D054";
		MDP.Visible                = true;
		MDP.DataType               = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_TIPO_ANAGR";
		MDP.FK                     = true;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(16, MDP);
		MDP.Index                  = COLLEGPRIVAT_STATO;
		MDP.ObjTag				   ="STATO";
		MDP.Name				   ="STATO";
		MDP.UIName				   ="STATO";
		MDP.GUID                   ="DD98C0FA-613D-4302-B3FA-1E366409DF15";
		MDP.Visible                = true;
		MDP.DataType               = 12;
		MDP.MaxLength              = 1;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "STATO";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(17, MDP);
		MDP.Index                  = COLLEGPRIVAT_SESSO;
		MDP.ObjTag				   ="SESSO";
		MDP.Name				   ="SESSO";
		MDP.UIName				   ="SESSO";
		MDP.GUID                   ="A9906131-6998-480C-ADEF-5095493C5557";
		MDP.Visible                = true;
		// The domain is stored as one string of quoted, comma-separated entries.
		MDP.Domain                 = "\"Maschio\",\"M\",\"Femmina\",\"F\"";
		MDP.DataType               = 12;
		MDP.MaxLength              = 1;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "SESSO";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(18, MDP);
		MDP.Index                  = COLLEGPRIVAT_STATOCIVILE;
		MDP.ObjTag				   ="STATOCIVILE";
		MDP.Name				   ="STATOCIVILE";
		MDP.UIName				   ="STATO CIVILE";
		MDP.GUID                   ="73CAB836-59F0-4010-98DF-C002865728E4";
		MDP.Visible                = true;
		MDP.DataType               = 12;
		MDP.MaxLength              = 1;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "STATO_CIVILE";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(19, MDP);
		MDP.Index                  = COLLEGPRIVAT_CODICEFISCAL;
		MDP.ObjTag				   ="CODICEFISCAL";
		// ObjTag keeps the short name CODICEFISCAL, matching the index constant, while Name and
		// DBCode use the full spelling.
		MDP.Name				   ="CODICEFISCALE";
		MDP.UIName				   ="CODICE FISCALE";
		MDP.GUID                   ="017A2F61-6E6F-4B89-B592-F2CE72107042";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 16;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "CODICE_FISCALE";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(20, MDP);
		MDP.Index                  = COLLEGPRIVAT_CODSTATO;
		MDP.ObjTag				   ="CODSTATO";
		MDP.Name				   ="CODSTATO";
		MDP.UIName				   ="COD STATO";
		MDP.GUID                   ="1EF7FCF8-540F-4820-9D29-D51FE7A307DC";
		MDP.Visible                = true;
		MDP.DataType               = 5;
		MDP.MaxLength              = 3;
		MDP.vScale                 = 0;
		// CODSTATO is linked to the Stati document, and its slot 0 pairs that document's
		// STATI_CODSTATO with this document's CODSTATO.
		DOMDLinkedDoc DOC = new  DOMDLinkedDoc("Stati", 1);
		MDP.LinkedDoc              = DOC;
		DOC.SetName("FK_CIT_ANAGRAFICA_TAB_STATI");
		DOC.SetLinkedProp(0,Stati.STATI_CODSTATO,COLLEGPRIVAT_CODSTATO);
		MDP.DBCode                 = "COD_STATO";
		MDP.FK                     = true;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(21, MDP);
		MDP.Index                  = COLLEGPRIVAT_PROFID;
		MDP.ObjTag				   ="PROFID";
		MDP.Name				   ="PROFID";
		MDP.UIName				   ="PROF ID";
		MDP.GUID                   ="E4AD6160-7C38-448F-96FF-E9BD8B1A0F13";
		MDP.Visible                = true;
		MDP.DataType               = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		// PROFID links to ProfCustomers the same way and is also non-nullable. IDTIPOANAGR and
		// IDTITODISTUD are flagged FK but get no linked document.
		DOC = new  DOMDLinkedDoc("ProfCustomers", 1);
		MDP.LinkedDoc              = DOC;
		DOC.SetName("FK_CIT_ANAGRAFICA_PROF_ID");
		DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,COLLEGPRIVAT_PROFID);
		MDP.DBCode                 = "PROF_ID";
		MDP.FK                     = true;
		MDP.Nullable               = false;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(22, MDP);
		MDP.Index                  = COLLEGPRIVAT_FOTO;
		MDP.ObjTag				   ="FOTO";
		MDP.Name				   ="FOTO";
		MDP.UIName				   ="FOTO";
		MDP.GUID                   ="AB99164E-5949-43BF-ABE7-2988964CFE60";
		MDP.Visible                = true;
		MDP.DataType               = 10;
		MDP.MaxLength              = 9999;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "FOTO";
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(23, MDP);
		MDP.Index                  = COLLEGPRIVAT_IDTITODISTUD;
		MDP.ObjTag				   ="IDTITODISTUD";
		MDP.Name				   ="IDTITOLODISTUDIO";
		MDP.UIName				   ="ID TITOLO DI STUDIO";
		MDP.GUID                   ="5DA34E8C-BDD5-40C7-B4AA-B4ABE2960E48";
		MDP.Visible                = true;
		MDP.DataType               = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_TITOLO_DI_STUDIO";
		MDP.FK                     = true;
		MDP = new  DOMDProp();	MDOCollegamentoPrivati.SetProp(24, MDP);
		MDP.Index                  = COLLEGPRIVAT_NOTETXT;
		MDP.ObjTag				   ="NOTETXT";
		MDP.Name				   ="NOTETXT";
		MDP.UIName				   ="NOTE TXT";
		MDP.GUID                   ="A849A26F-23F4-446A-98F1-4832B1786C52";
		MDP.Visible                = true;
		MDP.DataType               = 9;
		MDP.MaxLength              = 1073741823;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "NOTE_TXT";
		// No collections of its own are declared, so the count is BASE_COLLS, which is 0.
		MDOCollegamentoPrivati.SetNumColl(BASE_COLLS);
		return MDOCollegamentoPrivati;
	}

	/**
	 * Each call passes the shared static metadata through IOTConnector.InitMetadata with this
	 * instance's main frame before returning it.
	 */
	public DOMDObj GetMD() {
	  DOMDObj md = CollegamentoPrivati.GetDOMD_CollegamentoPrivati();
	  IOTConnector.InitMetadata(this.GetMainFrm(), md);
	  return md;
	}

	/**
	 * Looks up the metadata of any class by name. On failure it prints the exception to standard
	 * error and returns null.
	 */
	public DOMDObj GetMD(String ClassName) {
	  try {
	    return MyMDOInit.GetMetaData(ClassName);
	  } catch (Exception e) {
	    System.err.println("[CollegamentoPrivati.GetMD] Exception while computing MetaData: " + e);
	    return null;
	  }
	}

	public IDDocument CreateDocument(String ClassName) {
	  try {
	    // The MyMDOInit factory is tried first, and the main frame's factory only when that yields
	    // null. The new document is then bound to this document's frame and database.
	    IDDocument d = MyMDOInit.CreateDocument(ClassName);
	    if(d == null && this.MainFrm != null) {
	      d = this.MainFrm.CreateDocument(ClassName);
	    }
	    d.SetMainFrm(this.MainFrm, this.IMDB);
	    return d;
	  } catch (Exception e) {
	    // Any exception is printed to standard error and reported to the caller as null.
	    System.err.println("[CollegamentoPrivati.CreateDocument] Exception while creating document: " + e);
	    return null;
	  }
	}

	public void InitDefaults(){
				super.InitDefaults();
				}

	/**
	 * Defaults are applied before MDOInit.Init runs for this instance.
	 */
	public void Init () throws Exception {
		InitDefaults();
		MDOInit.Init(this);
		}
	
	/**
	 * Idx is compared in turn with each of the 24 own constants and the matching setter is called.
	 * Any other index goes to the base class, so both own and inherited properties can be set
	 * through this one method.
	 */
	public void SetPropByIndex(int Idx,IDVariant NewValue){
	 	if( (Idx==COLLEGPRIVAT_IDCITTADINI))
	 		setIDCITTADINI(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CODICE))
	 		setCODICE(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_COGNOME))
	 		setCOGNOME(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_NOME))
	 		setNOME(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_INDIRIZZO))
	 		setINDIRIZZO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CAP))
	 		setCAP(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_COMUNE))
	 		setCOMUNE(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CODPROVINCIA))
	 		setCODPROVINCIA(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_TELEFONO))
	 		setTELEFONO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CELLULARE))
	 		setCELLULARE(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_EMAIL))
	 		setEMAIL(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_DATANASCITA))
	 		setDATANASCITA(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_LUOGONASCITA))
	 		setLUOGONASCITA(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_NOTE))
	 		setNOTE(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_IDTIPOANAGR))
	 		setIDTIPOANAGR(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_STATO))
	 		setSTATO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_SESSO))
	 		setSESSO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_STATOCIVILE))
	 		setSTATOCIVILE(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CODICEFISCAL))
	 		setCODICEFISCAL(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_CODSTATO))
	 		setCODSTATO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_PROFID))
	 		setPROFID(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_FOTO))
	 		setFOTO(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_IDTITODISTUD))
	 		setIDTITODISTUD(NewValue);
	 	else
	 	if( (Idx==COLLEGPRIVAT_NOTETXT))
	 		setNOTETXT(NewValue);
	 	else super.SetPropByIndex(Idx,NewValue);
	}

	/**
	 * Other properties and collections are left entirely to the base class, since this class adds
	 * none.
	 */
	public Object GetOtherPropByIndex(int Idx){
		return super.GetOtherPropByIndex(Idx);	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery (String [] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment){
			}

	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
		String [] SqlText = new String[6];
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();  for (int i = 0; i < 6; i++) {
		  if(SqlText[i] != null) {
		    SQL.append(SqlText[i]);
		    if(i == 2) {
		      IDVariant AddWC = new IDVariant();
		      DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
		      if(AddWC.stringValue().length() > 0) {
            // Add where condition
		        if(SqlText[i].length() == 0) SQL.append(" where ");
		        else SQL.append(" and ");
		        SQL.append(AddWC);
		      }
		    }
		  }
		}
	//Return the new value
	SQLStmt.set(new IDVariant(SQL.toString()));
}

	/**
	 * Validation is delegated to MDOInit, which writes its result into bError.
	 */
	public void InternalValidate(int Reason,IDVariant bError){
			MDOInit.InternalValidate(this, Reason, bError);
				}

	public String GetDBExpr(int PropIdx){
		switch(PropIdx){
			}//Switch PropIdx
		return("");
		}

	/**
	 * Both shorter overloads pass nulls for the arguments they lack and end in the three-argument
	 * factory.
	 */
	public static CollegamentoPrivati CreateCollegamentoPrivati() { return CreateCollegamentoPrivati((Object)null, (Object)null); }
	public static CollegamentoPrivati CreateCollegamentoPrivati( Object mainfrm,  Object imdb) { return CreateCollegamentoPrivati(mainfrm, imdb, null); }
	public static CollegamentoPrivati CreateCollegamentoPrivati( Object mainfrm,  Object imdb, Object mainfrmCF) {
      // Create a new instance of this class
	  CollegamentoPrivati newobj = null;
	  // With no replacement class name set, a plain instance is built directly, bound only when
	  // mainfrm is not null.
	  if(CollegamentoPrivati.ClassName == null) {
	    newobj = new CollegamentoPrivati((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	  } else {
	    // mainfrmCF is used only when mainfrm is null. If both are null while a class name is set,
	    // the factory returns null.
	    if(mainfrm == null) mainfrm = mainfrmCF;
	    if(mainfrm != null) {
   	      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
	      // Example: a class name "Pkg.Sub.Doc" is split at its last dot into the namespace
	      // "Pkg.Sub" and the document name "Doc". A name with no dot goes straight to the
	      // application.
	      if(CollegamentoPrivati.ClassName.lastIndexOf('.') == -1)
	        newobj = (CollegamentoPrivati)app.CreateDocument(CollegamentoPrivati.ClassName);
	      else {
	        // CollegamentoPrivati.ClassName has a dot inside. Extract the namespace and find the component which handles the specified namespace
	        String CompNameSpace = CollegamentoPrivati.ClassName.substring(0,CollegamentoPrivati.ClassName.lastIndexOf('.'));
	        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
	        if (cmp != null)
	          newobj = (CollegamentoPrivati)cmp.CreateDocument(CollegamentoPrivati.ClassName.substring(CollegamentoPrivati.ClassName.lastIndexOf('.')+1));
	        else {
	          // When no component handles the namespace, a message and the class name are added to
	          // the application's DTT object and null is returned.
	          app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamentoPrivati", "Can't find component " + CompNameSpace + " while handling CollegamentoPrivati class factory");
	          app.getDTTObj().AddParameter("", "", "ClassName", CollegamentoPrivati.ClassName);
	        }
	      }
	    } //mainfrm != null
  	  }
	  return newobj;
	} //-- CollegamentoPrivati.CreateCollegamentoPrivati

	/**
	 * The name is static, so setting it changes what every later factory call builds, in all
	 * threads.
	 */
	public synchronized static void SetClassName(String cn) {
	  CollegamentoPrivati.ClassName = cn;
	}

  /**
   * Changes the shared static metadata, so the new concept is seen by every instance. The write is
   * synchronized on that property's metadata object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_CollegamentoPrivati();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * The form name comes from the metadata, and OnShow may replace it. An empty name means no form
   * is opened and null is returned.
   */
  public com.progamma.is.WebForm Show(int OpenAs) {
    DOMDObj MD = this.GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    this.OnShow(ClassName);
    if(ClassName.stringValue().length() > 0 ) {
      return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof CollegamentoPrivati);
  }

  /**
   * Example: with FullName false and ClassWithPackage true, "ValleRio.CollegamentoPrivati" loses
   * its package "ValleRio" (8 characters) plus the dot, giving "CollegamentoPrivati". Otherwise
   * the full name is returned.
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? CollegamentoPrivati.class.getName() : ( com.progamma.is.Glb.ClassWithPackage(CollegamentoPrivati.class) ? CollegamentoPrivati.class.getName().substring(CollegamentoPrivati.class.getPackage().getName().length()+1) : CollegamentoPrivati.class.getName() );
  }

/**
 * Both event hooks only pass their arguments through to the base class.
 */
public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
}

	/**
	 * Builds a document bound to the given frame and database, keys it by setting IDCITTADINI to
	 * mainID, and loads its row from the database. TYPEID is set only after the load succeeds.
	 */
	public static CollegamentoMainModule create(IDVariant mainID,IDVariant idReferenceType,MyWebEntryPoint MainFrm,IMDBObj IMDB){
		StringBuffer SQL = new StringBuffer();
		int TransCount =0;
		int ReturnStatus =0;
		try {
			TransCount=0;
			CollegamentoPrivati v_COLLEGAMENTO = null;
			v_COLLEGAMENTO=new CollegamentoPrivati(MainFrm,IMDB);
			v_COLLEGAMENTO.setIDCITTADINI(new IDVariant(mainID));
			try {
				// The flag passed to LoadFromDB is 0, built as an IDVariant and converted back to
				// int.
				v_COLLEGAMENTO.LoadFromDB(new IDVariant(0L).intValue());
				v_COLLEGAMENTO.setTYPEID(new IDVariant(idReferenceType));
			} 
			catch (Exception e) {
				// A failed load adds a message to the frame's DTT object, with mainID put in place
				// of the |1 marker, and the method then returns null.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoPrivati: |1"),mainID).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
				v_COLLEGAMENTO = null;
			}
			return v_COLLEGAMENTO;
		} 
		catch (Exception ex) {
			// Any other exception is passed to the frame's error object under this class and
			// method name, and the result is null.
			MainFrm. ErrObj.ProcError("CollegamentoPrivati","create",ex);
			return null;
		}
	}
}
