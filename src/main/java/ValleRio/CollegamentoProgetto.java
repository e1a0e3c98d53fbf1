/*
 * Maps one row of the PRG_PROGETTI table to a document object with nineteen own properties,
 * numbered 5 to 23 after the four slots the base module owns. Each typed getter and setter reads
 * or writes its slot through GetPropDirect and ChangePropDirect. A single static metadata object,
 * built lazily, describes those properties, their columns, their foreign-key links and the
 * existence queries run against related tables. SetMainFrm binds an instance to a web entry point
 * and an in-memory database object; metadata lookups, document creation, forms and database access
 * all go through that binding. The static factories build instances directly, or through the
 * application when a class name has been set, and the static create loads a row by project id and
 * tags it with a reference type.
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
 * Property index constants start at 5 because BASE_VARS and the metadata's BaseProps reserve the
 * first four positions for CollegamentoMainModule.
 */
@SuppressWarnings("all")
public class CollegamentoProgetto extends CollegamentoMainModule {

    /**
     * Assigned only the first time SetMainFrm receives a frame; a later call never replaces it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever the incoming object reports a larger DBSize than the current
     * one.
     */
    private IMDBObj IMDB;

    /**
     * When null, the factory constructs this class directly; otherwise the factory asks the
     * application or a component to create a document of this name.
     */
    private static String ClassName = null;

    /**
     * Each constant is the slot index for one property; it must equal the Index given to that
     * property in GetDOMD_CollegamentoProgetto and the branch that handles it in SetPropByIndex.
     */
    public static int COLLEGPROGET_IDPROGETTO = 5;
    /**
     * Returns the stored variant unchanged; the int marker only records the declared type, and no
     * conversion is applied.
     */
    public IDVariant getIDPROGETTO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDPROGETTO);
	}
	/**
	 * Writes through ChangePropDirect with false as the third argument; SetPropByIndex routes
	 * index 5 here.
	 */
	public void setIDPROGETTO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDPROGETTO, NewValue, false);
	}

    public static int COLLEGPROGET_IDPROGEPADRE = 6;
    public IDVariant getIDPROGEPADRE(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDPROGEPADRE);
	}
	public void setIDPROGEPADRE(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDPROGEPADRE, NewValue, false);
	}

    public static int COLLEGPROGET_IDTIPOPROGET = 7;
    public IDVariant getIDTIPOPROGET(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDTIPOPROGET);
	}
	public void setIDTIPOPROGET(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDTIPOPROGET, NewValue, false);
	}

    public static int COLLEGPROGET_IDUTENTRESPO = 8;
    public IDVariant getIDUTENTRESPO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDUTENTRESPO);
	}
	public void setIDUTENTRESPO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDUTENTRESPO, NewValue, false);
	}

    public static int COLLEGPROGET_IDCONTO = 9;
    public IDVariant getIDCONTO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDCONTO);
	}
	public void setIDCONTO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDCONTO, NewValue, false);
	}

    public static int COLLEGPROGET_IDARTICOLO = 10;
    public IDVariant getIDARTICOLO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDARTICOLO);
	}
	public void setIDARTICOLO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDARTICOLO, NewValue, false);
	}

    public static int COLLEGPROGET_CODPROGETTO = 11;
    public IDVariant getCODPROGETTO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_CODPROGETTO);
	}
	public void setCODPROGETTO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_CODPROGETTO, NewValue, false);
	}

    public static int COLLEGPROGET_DESCRPROGETT = 12;
    public IDVariant getDESCRPROGETT(){
		return /*int*/ GetPropDirect(COLLEGPROGET_DESCRPROGETT);
	}
	public void setDESCRPROGETT(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_DESCRPROGETT, NewValue, false);
	}

    public static int COLLEGPROGET_DATAINIZIO = 13;
    public IDVariant getDATAINIZIO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_DATAINIZIO);
	}
	public void setDATAINIZIO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_DATAINIZIO, NewValue, false);
	}

    public static int COLLEGPROGET_DATAFINE = 14;
    public IDVariant getDATAFINE(){
		return /*int*/ GetPropDirect(COLLEGPROGET_DATAFINE);
	}
	public void setDATAFINE(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_DATAFINE, NewValue, false);
	}

    public static int COLLEGPROGET_IDCARTELLDOC = 15;
    public IDVariant getIDCARTELLDOC(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDCARTELLDOC);
	}
	public void setIDCARTELLDOC(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDCARTELLDOC, NewValue, false);
	}

    public static int COLLEGPROGET_NOTE = 16;
    public IDVariant getNOTE(){
		return /*int*/ GetPropDirect(COLLEGPROGET_NOTE);
	}
	public void setNOTE(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_NOTE, NewValue, false);
	}

    /**
     * SetPropByIndex marks this slot as boolean, unlike the int and date slots around it.
     */
    public static int COLLEGPROGET_PROGETTOTIPO = 17;
    public IDVariant getPROGETTOTIPO(){
		return /*int*/ GetPropDirect(COLLEGPROGET_PROGETTOTIPO);
	}
	public void setPROGETTOTIPO(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_PROGETTOTIPO, NewValue, false);
	}

    public static int COLLEGPROGET_IDTIPOPRIORI = 18;
    public IDVariant getIDTIPOPRIORI(){
		return /*int*/ GetPropDirect(COLLEGPROGET_IDTIPOPRIORI);
	}
	public void setIDTIPOPRIORI(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_IDTIPOPRIORI, NewValue, false);
	}

    public static int COLLEGPROGET_DATAFINEPREV = 19;
    public IDVariant getDATAFINEPREV(){
		return /*int*/ GetPropDirect(COLLEGPROGET_DATAFINEPREV);
	}
	public void setDATAFINEPREV(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_DATAFINEPREV, NewValue, false);
	}

    public static int COLLEGPROGET_DATAINIZPREV = 20;
    public IDVariant getDATAINIZPREV(){
		return /*int*/ GetPropDirect(COLLEGPROGET_DATAINIZPREV);
	}
	public void setDATAINIZPREV(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_DATAINIZPREV, NewValue, false);
	}

    public static int COLLEGPROGET_CARTELESTERN = 21;
    public IDVariant getCARTELESTERN(){
		return /*int*/ GetPropDirect(COLLEGPROGET_CARTELESTERN);
	}
	public void setCARTELESTERN(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_CARTELESTERN, NewValue, false);
	}

    public static int COLLEGPROGET_PROFID = 22;
    public IDVariant getPROFID(){
		return /*int*/ GetPropDirect(COLLEGPROGET_PROFID);
	}
	public void setPROFID(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_PROFID, NewValue, false);
	}

    public static int COLLEGPROGET_NOTETXT = 23;
    public IDVariant getNOTETXT(){
		return /*int*/ GetPropDirect(COLLEGPROGET_NOTETXT);
	}
	public void setNOTETXT(/*int*/ IDVariant NewValue){
		ChangePropDirect(COLLEGPROGET_NOTETXT, NewValue, false);
	}

    /**
     * MAX_VARS counts the nineteen own properties, and adding BASE_VARS gives the length of 23
     * that SetMainFrm uses for aVars; BASE_COLLS is zero because the metadata declares no
     * collections.
     */
    public static int MAX_VARS = 19;
    public static int BASE_VARS = 4;
    public static int BASE_COLLS = 0;

    /**
     * Shared by every instance and built once under the class lock in
     * GetDOMD_CollegamentoProgetto.
     */
    private static DOMDObj MDOCollegamentoProgetto;

	// ********************************************************************************
	// ******************************* Constructor/Init *******************************
	// ********************************************************************************

    public static void ImdbInit(IMDBObj IMDB){

    }

    /**
     * Leaves the object unbound, so GetDocHelper, GetModifiedList and GetSchemaCache return null
     * until SetMainFrm is called.
     */
    public CollegamentoProgetto(){

    }

	/**
	 * With a null frame nothing is bound and aVars stays unallocated; the factory takes this path
	 * when it is called with null arguments.
	 */
	public CollegamentoProgetto(MyWebEntryPoint w, IMDBObj imdb){
        if(w != null){
            this.SetMainFrm(w, imdb);
        }
    }

	public void SetMainFrm(Object mainfrm, Object imdb){
		// True only for a non-null imdb that is the first one or larger than the current one; for
		// example, current DBSize 3 and new DBSize 5 gives true, new DBSize 3 gives false, and a
		// null imdb always gives false.
		boolean IMDBChanged = imdb != null && (IMDB == null || (( IMDBObj)imdb).DBSize()  > IMDB.DBSize());
		// Guards re-entry, so repeated calls with the same frame and an IMDB of equal or smaller
		// size do nothing.
		if (MainFrm == null || IMDBChanged){
			if (MainFrm == null) { MainFrm = ( MyWebEntryPoint)mainfrm; };
			IMDB = ( IMDBObj)imdb;
			// The value array is allocated, and MyMDOInit.Initialize is run, only on the first
			// binding; a later rebinding keeps the existing values.
			if (aVars == null){
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = this.GetMD();
			// Collections are 1-based; each one receives the same frame and imdb so that documents
			// loaded into it share this binding.
			for (int i = 1; i <= MD.GetNumColl(); i++){
				IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is bound last, after this object's own fields and collections are
			// already set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm(){
		return MainFrm;
	}

	public IDDocHelper GetDocHelper(){
		// Returns null while the document is unbound; the same holds for GetModifiedList and
		// GetSchemaCache.
		if (MainFrm != null) { return MainFrm.DocHelper; } else { return null; }
	}

	public Object GetIMDB(){
		return IMDB;
	}

	public void RefreshUI(){
		if (MainFrm != null) { MainFrm.set_RefreshUI(true); }
	}

	public LinkedList GetModifiedList(){
		if (MainFrm != null) { return MainFrm.DOModifiedList; } else { return null; }
	}

	public HashMap GetSchemaCache(){
		if (MainFrm != null) { return MainFrm.SchemaCache; } else { return null; }
	}

	/**
	 * Open true asks the frame's database object for DBO(), false for GetDB(); any exception,
	 * including the one raised when MainFrm is still null, falls back to the base class
	 * connection.
	 */
	public IDConnection GetDBObj(boolean Open){
		try{
			IDConnection ret;
			ret = Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
			return ret;
		}catch (Exception e){
			return super.GetDBObj(Open);
		}
	}

	// *********************************************************************************
	// ******************************* Meta Data Objects *******************************
	// *********************************************************************************

	public static synchronized DOMDObj GetDOMD_CollegamentoProgetto(){

		// Later calls return the cached object, so the properties and queries below are built once
		// per class loader.
		if (MDOCollegamentoProgetto != null) { return MDOCollegamentoProgetto; }

		MDOCollegamentoProgetto = new DOMDObj();
		MDOCollegamentoProgetto.ObjTag = "CollegamentoProgetto";
		MDOCollegamentoProgetto.ObjGUID = "5639F183-E0DE-47F3-8146-372958689E51";
		MDOCollegamentoProgetto.UIName = "Collegamento Progetto";
		MDOCollegamentoProgetto.Services = 0;
		// Four base properties and no base collections, matching BASE_VARS and BASE_COLLS.
		MDOCollegamentoProgetto.BaseProps = 4;
		MDOCollegamentoProgetto.BaseOtherProps = 1;
		MDOCollegamentoProgetto.BaseColls = 0;
		try{
			// If the lookup of the base metadata throws, the exception is dropped and the build
			// continues with BaseMD left as it was.
			MDOCollegamentoProgetto.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
		}catch(Exception e){

		}
		// Table, schema prefix and sequence used when mapping this document to the database.
		MDOCollegamentoProgetto.DBCode = "PRG_PROGETTI";
		MDOCollegamentoProgetto.DBSchema = "QualibusUnitTests..";
		MDOCollegamentoProgetto.SequenceCode = "PRG_PROGETTI_$F";
		MDOCollegamentoProgetto.DBType = 256;

		// Each query is "select 1" with ~~NAME~~ placeholders that hold property names. The last
		// argument splits them into three groups: 1 for this table's own key, 3 for rows this row
		// points to through its FK columns, and 4 for rows in other tables whose ID_PROGETTO
		// points back here. Groups 3 and 4 also carry a "label§condition" string.
		MDOCollegamentoProgetto.AddQuery("D0F9D1FB-7E11-49F5-969F-511D4CEA4DE1", "Progetti_PK", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~", "~~!IDPROGETTO~~=~~IDPROGETTO~~", 1);
		// The placeholders use the property Name, such as PROFID or IDPROGETTOPADRE, not the
		// shorter ObjTag, so renaming a Name below requires changing these strings as well.
		MDOCollegamentoProgetto.AddQuery("250A4602-EF5E-470F-A748-9131168D947E", "Progetti_FK_PRG_PROGETTI_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
		MDOCollegamentoProgetto.AddQuery("D5796165-9B92-4019-870C-455CD5A0E54C", "Progetti_FK_PRG_PROGETTI01", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTOPADRE~~", "Progetto§~~!IDPROGETTOPADRE~~=~~IDPROGETTOPADRE~~", 3);
		MDOCollegamentoProgetto.AddQuery("35D9ADD3-198C-460F-A45E-D539CDD0A959", "Progetti_FK_PRG_PROGETTI02", "select 1 from PRG_TIPI_PROGETTO where ID_TIPO_PROGETTO=~~IDTIPOPROGETTO~~", "PRG TIPI PROGETTO§~~!IDTIPOPROGETTO~~=~~IDTIPOPROGETTO~~", 3);
		MDOCollegamentoProgetto.AddQuery("78F1ABFC-857E-4257-A344-AA0A533F8017", "Progetti_FK_PRG_PROGETTI03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~", "Utente§~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~", 3);
		MDOCollegamentoProgetto.AddQuery("B53B6A11-85B8-4C43-8DE7-16535E3D6331", "Progetti_FK_PRG_PROGETTI04", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 3);
		MDOCollegamentoProgetto.AddQuery("EB35F437-FFB6-4368-9E3E-D342DEAE54A6", "Progetti_FK_PRG_PROGETTI05", "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~", "ART ANAGRAFICA§~~!IDARTICOLO~~=~~IDARTICOLO~~", 3);
		MDOCollegamentoProgetto.AddQuery("6A7DAA3E-3200-4087-8AED-CD88C37F6357", "Progetti_FK_PRG_PROGETTI06", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLADOC~~", "Cartella§~~!IDCARTELLADOC~~=~~IDCARTELLADOC~~", 3);
		MDOCollegamentoProgetto.AddQuery("A4861EEF-4D10-42FD-8C9F-D79C7058BCEF", "ModuleDocuments_FK_PRG_PROGETTI_ID_PROGETTO", "select 1 from DOC_ALTRI_FILE where ID_PROGETTO=~~IDPROGETTO~~", "Module Document§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("A4030CF0-5335-4F82-95CA-0B0C3084945E", "Eventi_FK_EVA_TESTATA_EVENTO13", "select 1 from EVA_TESTATA_EVENTO where ID_PROGETTO=~~IDPROGETTO~~", "Evento§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("DC0D6333-007F-4B22-A4E5-B9C052C12F26", "Attività_FK_PRG_ATTIVITA01", "select 1 from PRG_ATTIVITA where ID_PROGETTO=~~IDPROGETTO~~", "Attività§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("AE467B65-7B45-447A-9424-CC8774D50478", "PRGCOSTI_FK_PRG_COSTI02", "select 1 from PRG_COSTI where ID_PROGETTO=~~IDPROGETTO~~", "PRG COSTI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("00BA21DD-FB80-4479-ABDB-277B79624084", "PRGDOCUMENTI_FK_PRG_DOCUMENTI01", "select 1 from PRG_DOCUMENTI where ID_PROGETTO=~~IDPROGETTO~~", "PRG DOCUMENTI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("EAB15350-2848-4EA6-A011-DBB5373D4D08", "PRGFASI_FK_PRG_FASI03", "select 1 from PRG_FASI where ID_PROGETTO=~~IDPROGETTO~~", "PRG FASI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("6358BDDF-FEB9-4A7F-9EA8-E56CB60EBA3D", "PRGINTERFFASI_FK_PRG_INTERF_FASI01", "select 1 from PRG_INTERF_FASI where ID_PROGETTO=~~IDPROGETTO~~", "PRG INTERF FASI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("8463D110-7DDE-4BF8-9924-140CAF3F2760", "PRGINTERFACCE_FK_PRG_INTERFACCE01", "select 1 from PRG_INTERFACCE where ID_PROGETTO=~~IDPROGETTO~~", "PRG INTERFACCE§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		// The self-reference in the child direction: it finds projects whose ID_PROGETTO_PADRE
		// equals this row's IDPROGETTO.
		MDOCollegamentoProgetto.AddQuery("D5796165-9B92-4019-870C-455CD5A0E54C", "Progetti_FK_PRG_PROGETTI01", "select 1 from PRG_PROGETTI where ID_PROGETTO_PADRE=~~IDPROGETTO~~", "Progetto§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("12F2DB7D-D676-4037-BA30-BB77E1E97B68", "PRGREQUISITI_FK_PRG_REQUISITI01", "select 1 from PRG_REQUISITI where ID_PROGETTO=~~IDPROGETTO~~", "PRG REQUISITI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("B3AD8A93-67C9-44F1-9F8A-DFDC8C75A774", "PRGRICAVI_FK_PRG_RICAVI02", "select 1 from PRG_RICAVI where ID_PROGETTO=~~IDPROGETTO~~", "PRG RICAVI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
		MDOCollegamentoProgetto.AddQuery("11FE7AF2-ACB8-4E08-BC48-3D96AD1438AF", "PRGRIESAMI_FK_PRG_RIESAMI01", "select 1 from PRG_RIESAMI where ID_PROGETTO=~~IDPROGETTO~~", "PRG RIESAMI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);

		// Nineteen properties, filled at positions 1 to 19 below, each with an Index of 5 to 23 so
		// that position p carries Index p + 4.
		MDOCollegamentoProgetto.SetNumProp(19);
		MDOCollegamentoProgetto.SetNumOtherProp(0);

		// A single MDP variable is reused; each block creates a new DOMDProp, registers it with
		// SetProp, then sets its fields.
		DOMDProp MDP = new DOMDProp();

		MDOCollegamentoProgetto.SetProp(1, MDP);
		// The primary key, mapped to ID_PROGETTO and not nullable; the existence query in group 1
		// checks against this column.
		MDP.Index = 5;
		MDP.ObjTag = "IDPROGETTO";
		MDP.Name = "IDPROGETTO";
		MDP.UIName = "ID PROGETTO";
		MDP.GUID = "B304ADEE-5C25-440E-90B1-FCB6D2A5626D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PROGETTO";
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(2, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDPROGEPADRE";
		MDP.Name = "IDPROGETTOPADRE";
		MDP.UIName = "ID PROGETTO PADRE";
		MDP.GUID = "7FEB22B1-9F2B-4BA9-B856-BAA19EA29558";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
// A self-link: SetLinkedProp pairs the linked document's IDPROGETTO (first argument) with this
// document's IDPROGEPADRE (second argument) under the FK_PRG_PROGETTI01 name.
DOMDLinkedDoc DOC=new DOMDLinkedDoc("CollegamentoProgetto",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI01");
DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,CollegamentoProgetto.COLLEGPROGET_IDPROGEPADRE);
}
		// Nullable is left unset here, unlike the type and responsible-user links below, which are
		// marked not nullable.
		MDP.DBCode = "ID_PROGETTO_PADRE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(3, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDTIPOPROGET";
		MDP.Name = "IDTIPOPROGETTO";
		MDP.UIName = "ID TIPO PROGETTO";
		MDP.GUID = "871425EB-5E46-4CC8-8F16-75CD352C43A9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
// Links IDTIPOPROGET to the TipoProgetto document's key, in the same target-then-local order as
// the self-link above.
DOMDLinkedDoc DOC=new DOMDLinkedDoc("TipoProgetto",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI02");
DOC.SetLinkedProp(0,TipoProgetto.TIPOPROGETTO_IDTIPOPROGET,CollegamentoProgetto.COLLEGPROGET_IDTIPOPROGET);
}
		MDP.DBCode = "ID_TIPO_PROGETTO";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(4, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "IDUTENTRESPO";
		MDP.Name = "IDUTENTERESPONSABILE";
		MDP.UIName = "ID UTENTE RESPONSABILE";
		MDP.GUID = "30A5D9E7-720C-4CA1-B936-CBACF49347D1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
// ObjTag IDUTENTRESPO maps to column ID_RESPONSABILE, whose name differs from the property Name
// IDUTENTERESPONSABILE.
DOMDLinkedDoc DOC=new DOMDLinkedDoc("Utente",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI03");
DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,CollegamentoProgetto.COLLEGPROGET_IDUTENTRESPO);
}
		MDP.DBCode = "ID_RESPONSABILE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(5, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDCONTO";
		MDP.Name = "IDCONTO";
		MDP.UIName = "ID CONTO";
		MDP.GUID = "77D209BE-F2B8-4AE5-83D4-DF0590098BE1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
// Links IDCONTO to the Clifor document's IDCONTO key.
DOMDLinkedDoc DOC=new DOMDLinkedDoc("Clifor",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI04");
DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,CollegamentoProgetto.COLLEGPROGET_IDCONTO);
}
		MDP.DBCode = "ID_CONTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(6, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDARTICOLO";
		MDP.Name = "IDARTICOLO";
		MDP.UIName = "ID ARTICOLO";
		MDP.GUID = "5BF68589-22C7-4E7B-A827-AAB123693353";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
DOMDLinkedDoc DOC=new DOMDLinkedDoc("Articolo",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI05");
DOC.SetLinkedProp(0,Articolo.ARTICOLO_IDARTICOLO,CollegamentoProgetto.COLLEGPROGET_IDARTICOLO);
}
		MDP.DBCode = "ID_ARTICOLO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(7, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "CODPROGETTO";
		MDP.Name = "CODPROGETTO";
		MDP.UIName = "COD PROGETTO";
		MDP.GUID = "4B36E455-080B-44CC-9745-8DBD922AC2A9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "COD_PROGETTO";
		// DescribeRow is set only on this property among the nineteen.
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(8, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DESCRPROGETT";
		MDP.Name = "DESCRPROGETTO";
		MDP.UIName = "DESCR PROGETTO";
		MDP.GUID = "557F4BEE-95B9-4AF4-9E1A-11D1C2217519";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_PROGETTO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(9, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "DATAINIZIO";
		MDP.Name = "DATAINIZIO";
		MDP.UIName = "DATA INIZIO";
		MDP.GUID = "3190F5A0-37CE-40AC-B8AB-83DDAAC76488";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INIZIO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(10, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "DATAFINE";
		MDP.Name = "DATAFINE";
		MDP.UIName = "DATA FINE";
		MDP.GUID = "6A817AFF-8E5E-4B0B-B284-C1D3EE2D07BF";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_FINE";

		// Links the folder id to the Cartella document's key.
		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(11, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "IDCARTELLDOC";
		MDP.Name = "IDCARTELLADOC";
		MDP.UIName = "ID CARTELLA DOC";
		MDP.GUID = "A89F03C7-0AB9-495B-8AB0-D48CDB3A53B5";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
DOMDLinkedDoc DOC=new DOMDLinkedDoc("Cartella",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI06");
DOC.SetLinkedProp(0,Cartella.CARTELLA_IDCARTELLA,CollegamentoProgetto.COLLEGPROGET_IDCARTELLDOC);
}
		MDP.DBCode = "ID_CARTELLA_DOC";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(12, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "A1231EC3-F965-4591-8DE6-3F4EAF7C2A81";
		MDP.Visible = true;
		MDP.DataType = 9;
		// 1073741823 equals 2^30 − 1; NOTETXT below uses the same limit.
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(13, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "PROGETTOTIPO";
		MDP.Name = "PROGETTOTIPO";
		MDP.UIName = "PROGETTO TIPO";
		MDP.GUID = "5C08ED9D-4233-4A38-ADA6-0CD77B191D75";
		MDP.Visible = true;
		// The only property with DataType 12, which pairs with the boolean marker on this slot in
		// SetPropByIndex.
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PROGETTO_TIPO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(14, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDTIPOPRIORI";
		MDP.Name = "IDTIPOPRIORITA";
		MDP.UIName = "ID TIPO PRIORITA";
		MDP.GUID = "9A3D1D0D-2853-47D9-BB86-AA0091A28E7E";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_PRIORITA";

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(15, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "DATAFINEPREV";
		MDP.Name = "DATAFINEPREV";
		MDP.UIName = "DATA FINE PREV";
		MDP.GUID = "1B7FC275-3F75-4B1C-80DA-5F1ABC0CE24B";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_FINE_PREV";

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(16, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "DATAINIZPREV";
		MDP.Name = "DATAINIZIOPREV";
		MDP.UIName = "DATA INIZIO PREV";
		MDP.GUID = "17AB07E6-1874-48BF-B6BE-B59B7E739D0C";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INIZIO_PREV";

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(17, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "CARTELESTERN";
		MDP.Name = "CARTELLAESTERNA";
		MDP.UIName = "CARTELLA ESTERNA";
		MDP.GUID = "12593949-808C-4A01-876D-EB92E3D697EE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "CARTELLA_ESTERNA";

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(18, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "3AA96885-E3B7-45BE-AB8A-E8B031ACA3BD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
{
// Links PROFID to the ProfCustomers document; this is the column checked by the group-3 query on
// PRO_CUSTOMERS.
DOMDLinkedDoc DOC=new DOMDLinkedDoc("ProfCustomers",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_PRG_PROGETTI_PROF_ID");
DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,CollegamentoProgetto.COLLEGPROGET_PROFID);
}
		MDP.DBCode = "PROF_ID";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCollegamentoProgetto.SetProp(19, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "NOTETXT";
		MDP.Name = "NOTETXT";
		MDP.UIName = "NOTE TXT";
		MDP.GUID = "08FBFE90-D00B-49A2-B681-575E8FE6723C";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_TXT";

		// No child collections, which matches BASE_COLLS and means GetCollByIndex only defers to
		// the base class.
		MDOCollegamentoProgetto.SetNumColl(0);


		return MDOCollegamentoProgetto;
	}

    /**
     * Returns the shared metadata but calls IOTConnector.InitMetadata with this instance's frame
     * on every call, including from SetMainFrm and Show.
     */
    public DOMDObj GetMD(){
        DOMDObj md = CollegamentoProgetto.GetDOMD_CollegamentoProgetto();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }

	/**
	 * Resolves another class's metadata by name and returns null, after logging to standard error,
	 * if the lookup throws.
	 */
	public DOMDObj GetMD(String ClassName){
		try{
			return MyMDOInit.GetMetaData(ClassName);
		}catch(Exception e){
			System.err.println("[CollegamentoProgetto.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first and asks the frame only when that returns null; the new document is
	 * bound to this object's frame and IMDB, and any exception yields null.
	 */
	public IDDocument CreateDocument(String ClassName){
		try{
			IDDocument d;
			d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null)) { d = MainFrm.CreateDocument(ClassName); }
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}catch(Exception e){
			System.err.println("[CollegamentoProgetto.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}

	public void InitDefaults(){
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs on this instance.
	 */
	public void Init() throws Exception{
		InitDefaults();
		MDOInit.Init(this);
	}

	// *******************************************************************************
	// ******************************* Property Get/Set ******************************
	// *******************************************************************************

	public void SetPropByIndex(int Idx, IDVariant NewValue){

		// Dispatches on the slot index to the matching setter; for example, Idx 12 calls
		// setDESCRPROGETT, and any index outside 5 to 23, such as the four base slots, goes to the
		// base class.
		if (Idx == COLLEGPROGET_IDPROGETTO){//int
			this.setIDPROGETTO(NewValue);
		}else if (Idx == COLLEGPROGET_IDPROGEPADRE){//int
			this.setIDPROGEPADRE(NewValue);
		}else if (Idx == COLLEGPROGET_IDTIPOPROGET){//int
			this.setIDTIPOPROGET(NewValue);
		}else if (Idx == COLLEGPROGET_IDUTENTRESPO){//int
			this.setIDUTENTRESPO(NewValue);
		}else if (Idx == COLLEGPROGET_IDCONTO){//int
			this.setIDCONTO(NewValue);
		}else if (Idx == COLLEGPROGET_IDARTICOLO){//int
			this.setIDARTICOLO(NewValue);
		}else if (Idx == COLLEGPROGET_CODPROGETTO){//String
			this.setCODPROGETTO(NewValue);
		}else if (Idx == COLLEGPROGET_DESCRPROGETT){//String
			this.setDESCRPROGETT(NewValue);
		}else if (Idx == COLLEGPROGET_DATAINIZIO){//date
			this.setDATAINIZIO(NewValue);
		}else if (Idx == COLLEGPROGET_DATAFINE){//date
			this.setDATAFINE(NewValue);
		}else if (Idx == COLLEGPROGET_IDCARTELLDOC){//int
			this.setIDCARTELLDOC(NewValue);
		}else if (Idx == COLLEGPROGET_NOTE){//String
			this.setNOTE(NewValue);
		}else if (Idx == COLLEGPROGET_PROGETTOTIPO){//boolean
			this.setPROGETTOTIPO(NewValue);
		}else if (Idx == COLLEGPROGET_IDTIPOPRIORI){//int
			this.setIDTIPOPRIORI(NewValue);
		}else if (Idx == COLLEGPROGET_DATAFINEPREV){//date
			this.setDATAFINEPREV(NewValue);
		}else if (Idx == COLLEGPROGET_DATAINIZPREV){//date
			this.setDATAINIZPREV(NewValue);
		}else if (Idx == COLLEGPROGET_CARTELESTERN){//String
			this.setCARTELESTERN(NewValue);
		}else if (Idx == COLLEGPROGET_PROFID){//int
			this.setPROFID(NewValue);
		}else if (Idx == COLLEGPROGET_NOTETXT){//String
			this.setNOTETXT(NewValue);
		}else{
			super.SetPropByIndex(Idx, NewValue);
		}

	}

    /**
     * Declares no other properties (SetNumOtherProp(0)), so both accessors pass straight to the
     * base class.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx){

        return super.GetCollByIndex(Idx);
    }

    /**
     * The body is empty, so SqlText is returned to the caller unchanged.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){

    }

    /**
     * Builds the value-source statement into SQLStmt; when the first fragment is null, the base
     * class produces it.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		if (SqlText[0] == null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}else{
			StringBuffer SQL = new StringBuffer();
			for (int i = 0; i<= 5; i++){
				if (SqlText[i] != null){
					SQL.append(SqlText[i]);
					if (i == 2){
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0){
							if (SqlText[i].length() == 0){
								SQL.append(" where ");
							}else{
								SQL.append(" and ");
							}
							SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	}

	/**
	 * Validation for the given reason is handled entirely by MDOInit, which reports failure
	 * through bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError){
		MDOInit.InternalValidate(this, Reason, bError);
	}

	// *************************************************************************************
	// ******************************* DB Mapping Functions ********************************
	// *************************************************************************************

    public String GetDBExpr(int PropIdx){
        // Returns the empty string for every property index.
        String Expr = "";


        return Expr;
    }

    // *************************************************************************************
	// ******************************* Object Initializations *******************************
	// **************************************************************************************

	public static CollegamentoProgetto CreateCollegamentoProgetto(){

		// Both short overloads pass nulls down, so with no class name set they produce an unbound
		// instance.
		return CreateCollegamentoProgetto(null, null);

	}

	public static CollegamentoProgetto CreateCollegamentoProgetto(Object mainfrm, Object imdb){

		return CreateCollegamentoProgetto(mainfrm, imdb, null);

	}

	public static CollegamentoProgetto CreateCollegamentoProgetto(Object mainfrm, Object imdb, Object mainfrmCF){

		CollegamentoProgetto newobj = null;

		// With no class name registered the constructor is used, and it binds only when mainfrm is
		// non-null.
		if (ClassName == null){
            newobj = new CollegamentoProgetto((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);

		}else{
			// mainfrmCF serves as a fallback frame; if both are null, newobj stays null and null
			// is returned.
			if (mainfrm == null){
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. For "Comp.MyDoc",
				// CompNameSpace is "Comp" and the component creates "MyDoc"; for "a.b.C" the split
				// is at the last dot, giving "a.b" and "C".
				if (ClassName.lastIndexOf('.') == -1){
					newobj = (CollegamentoProgetto) app.CreateDocument(ClassName);
				}else{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null){
						// The cast requires the created document to be this class or a subclass;
						// otherwise a ClassCastException propagates to the caller.
						newobj = (CollegamentoProgetto) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}else{
						// error
						app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamentoProgetto", "Can't find component " + CompNameSpace + " while handling CollegamentoProgetto class factory");
						// After the error and its ClassName parameter are recorded, newobj stays
						// null and null is returned.
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;

	}

	/**
	 * Affects every later factory call in the process, since ClassName is static.
	 */
	synchronized public static void SetClassName(String cn){

		ClassName = cn;

	}

	/**
	 * Changes the Concept on the shared metadata property at PropIdx, so every instance sees the
	 * new value; the lock is taken on that single property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){

        DOMDObj MD = GetDOMD_CollegamentoProgetto();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR){
            MPR.Concept = Concept.stringValue();
        }
    }

	// **************************************************************************************
	// ************************************ Statics *****************************************
	// **************************************************************************************

    public WebForm Show(/*int*/ int OpenAs){

        // The form name comes from the metadata, and OnShow may replace it through the IDVariant;
        // an empty result means no form is opened and null is returned.
        DOMDObj MD = GetMD();

        IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);

        if (ClassName.stringValue().length() > 0){
            return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(), ClassName.stringValue(),OpenAs,this);
        }else{
            return null;
        }

    }

	/**
	 * Also true for instances of subclasses, as instanceof is used.
	 */
	public static boolean IsMyInstance(Object obj){
        return ( obj instanceof CollegamentoProgetto);
	}

	public static String GetClassName(boolean FullName){
		// FullName true gives "ValleRio.CollegamentoProgetto". With false, when
		// Glb.ClassWithPackage reports a package, the package name plus one character for the dot
		// is cut off, leaving "CollegamentoProgetto"; otherwise the full name is returned.
		return FullName ? CollegamentoProgetto.class.getName() : Glb.ClassWithPackage(CollegamentoProgetto.class) ? CollegamentoProgetto.class.getName().substring(CollegamentoProgetto.class.getPackage().getName().length() + 1):CollegamentoProgetto.class.getName();
	}

    /**
     * Pass-through overrides that keep the base behaviour for query results and named property
     * definitions.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){

        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){

    	super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    	
    }

    
    /**
     * Returns a bound document for project mainID tagged with idReferenceType, or null. A load
     * failure adds a message to MainFrm.DTTObj, and any other exception goes to
     * MainFrm.ErrObj.ProcError.
     */
    public static CollegamentoMainModule create (IDVariant mainID,IDVariant idReferenceType,MyWebEntryPoint MainFrm,com.progamma.IMDBObj IMDB ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0; // OK
		
		try {		
			TransCount = 0;
			CollegamentoProgetto v_COLLEGAMENTO=null;
			   
			v_COLLEGAMENTO=new CollegamentoProgetto(MainFrm,IMDB);
			// The key has to be set before LoadFromDB, because the loaded row is selected by
			// IDPROGETTO, the primary key in the metadata.
			v_COLLEGAMENTO.setIDPROGETTO(new IDVariant(mainID));
			
			try {
					v_COLLEGAMENTO.LoadFromDB(new IDVariant(0L).intValue());
					// TYPEID is set only after LoadFromDB returns without throwing; on failure
					// this line is skipped and the object is discarded.
					v_COLLEGAMENTO.setTYPEID( new IDVariant(idReferenceType));				
			}catch (Exception ex) {
					// IDL.FormatMessage substitutes mainID for "|1" in the text, which is then
					// added with the values 999 and 2.
					MainFrm.DTTObj.Add(
	    				IDL.FormatMessage(
	    				new IDVariant("Cannot load CollegamentoRiferimentoProgetto: |1"),
	    				mainID
	    				).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
					
					// Null is returned to the caller in place of a partly loaded object.
					v_COLLEGAMENTO=null;
						
			}
			return v_COLLEGAMENTO;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("CollegamentoProgetto","create",e);
			return null;
		}
	
	}

	
}
