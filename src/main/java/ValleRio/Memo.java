/*
 * Holds one calendar memo row of table DIS_PROMEMORIA as a framework document: 45 indexed scalar
 * values read and written through GetPropDirect and ChangePropDirect, plus one child collection of
 * resource documents. Static metadata built once by GetDOMD_Memo describes columns, foreign-key
 * links and check queries, while GetMasterQuery and GetDBExpr supply the SQL that loads rows whose
 * KORD_APP is 43. Lifecycle hooks fill defaults on init, take the key from the SW9_SEQUENCES row
 * named DIS_ID_PROMEMORIA before an insert and advance that counter after it, and stamp the last
 * editor on update. OnGetNamedPropertyValue answers calendar-view questions such as start,
 * duration, description and popup actions. An entry point must be attached through the constructor
 * or SetMainFrm before any hook that reaches the database or the logged user runs.
 */
package ValleRio;

public class Memo extends com.progamma.doc.IDDocument
{

	/**
	 * Entry point that supplies the database object, doc helper, error object and logged user. It
	 * is assigned only by a SetMainFrm call that finds it null, and the hooks dereference it
	 * without a check, so it must be set before they run.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handle; SetMainFrm replaces it only with a non-null handle, and only when
	 * none is held yet or the new one reports a larger DBSize.
	 */
	private com.progamma.IMDBObj IMDB;
	/**
	 * Class name consulted by the CreateMemo factory: while it is null the factory builds a plain
	 * Memo, otherwise it asks the application or a component to create a document under this name.
	 * It is set through SetClassName.
	 */
	private static String ClassName = null;
	/**
	 * Value indexes 1 to 45, in the same order as the SetProp slots in GetDOMD_Memo. Each getter,
	 * setter, SetPropByIndex branch and GetDBExpr branch keys on them, so renumbering one means
	 * changing all of those together. They are not final, which is why the dispatch methods below
	 * use if chains instead of a switch.
	 */
	public static int MEMO_IDPROMEMORIA = 1;
	public static int MEMO_DESCRPROMEMO = 2;
	public static int MEMO_LABELCOLOR = 3;
	public static int MEMO_DATAINIZPROM = 4;
	public static int MEMO_DATAFINEPROM = 5;
	public static int MEMO_MESSAGE = 6;
	public static int MEMO_PROFID = 7;
	public static int MEMO_IDITEM = 8;
	public static int MEMO_LOCATION = 9;
	public static int MEMO_ACTUALFINISH = 10;
	public static int MEMO_ACTUALSTART = 11;
	public static int MEMO_PARENTID = 12;
	public static int MEMO_RESOURCEID = 13;
	public static int MEMO_STATE = 14;
	public static int MEMO_OPTIONSDISP = 15;
	public static int MEMO_EVENTTYPDISP = 16;
	public static int MEMO_KORDAPP = 17;
	public static int MEMO_IDUTENTEINS = 18;
	public static int MEMO_DATAINS = 19;
	public static int MEMO_IDUTENULTMOD = 20;
	public static int MEMO_DATAULTIMMOD = 21;
	public static int MEMO_IDTIPOPROMEM = 22;
	public static int MEMO_IDSTATOPROME = 23;
	public static int MEMO_PROMEMGRUPPO = 24;
	public static int MEMO_ORARIOINIZIO = 25;
	public static int MEMO_ORARIOFINE = 26;
	public static int MEMO_IDESECUTORE = 27;
	public static int MEMO_IDUTENTCHIUS = 28;
	public static int MEMO_DATACHIUSURA = 29;
	public static int MEMO_NOTECHIUSURA = 30;
	public static int MEMO_ESITO = 31;
	public static int MEMO_RECCUREINDEX = 32;
	public static int MEMO_RECCURENINFO = 33;
	public static int MEMO_REMINDERDATE = 34;
	public static int MEMO_REMMINBEFSTA = 35;
	public static int MEMO_IDITEM1 = 36;
	public static int MEMO_ASFPVIDAMBIT = 37;
	public static int MEMO_ASFPVIDARTIC = 38;
	public static int MEMO_ASFPVLUOGEVE = 39;
	public static int MEMO_ASFPVDESCRIS = 40;
	public static int MEMO_RISERVATO = 41;
	public static int MEMO_OLDID = 42;
	public static int MEMO_PRGIDINTERFA = 43;
	public static int MEMO_PRGIDFASE = 44;
	public static int MEMO_CLIFOIDCONTA = 45;
	/**
	 * Index of the RisorseMemo child collection. It is counted apart from the value indexes, so
	 * sharing the number 1 with MEMO_IDPROMEMORIA causes no clash; it matches SetOtherProp(1) and
	 * SetColl(1) in the metadata.
	 */
	public static int MEMO_RISORSEMEMO = 1;
	/**
	 * Equals the SetNumProp(45) count in the metadata; SetMainFrm sizes the value array as
	 * MAX_VARS+BASE_VARS, that is 45 + 0 = 45 slots.
	 */
	public static int MAX_VARS = 45;
	/**
	 * Both offsets are zero, so GetCollByIndex answers collection 1 + 0 = 1 with RISORSEMEMO.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Child resource documents of this memo. GetCollByIndex, GetOtherPropByIndex and the wiring
	 * loop in SetMainFrm all hand out this field, and SetOtherPropByIndex can replace it, so a
	 * caller holding the old reference will not see documents added to the new one.
	 */
	public com.progamma.doc.IDCollection RISORSEMEMO = new com.progamma.doc.IDCollection();
	/**
	 * Metadata shared by every Memo instance once GetDOMD_Memo has built it; a change made through
	 * SetPropertyConcept is therefore seen by all instances.
	 */
	private static com.progamma.doc.DOMDObj MDOMemo;
	/**
	 * Each getter and setter pair reads or writes one value slot by its MEMO_ index through the
	 * inherited GetPropDirect and ChangePropDirect; every setter in this class passes false as the
	 * third argument.
	 */
	public com.progamma.IDVariant getIDPROMEMORIA() {
		return GetPropDirect(MEMO_IDPROMEMORIA);
	}
	public void setIDPROMEMORIA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDPROMEMORIA,NewValue,false);
	}
	public com.progamma.IDVariant getDESCRPROMEMO() {
		return GetPropDirect(MEMO_DESCRPROMEMO);
	}
	public void setDESCRPROMEMO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DESCRPROMEMO,NewValue,false);
	}
	public com.progamma.IDVariant getLABELCOLOR() {
		return GetPropDirect(MEMO_LABELCOLOR);
	}
	public void setLABELCOLOR(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_LABELCOLOR,NewValue,false);
	}
	public com.progamma.IDVariant getDATAINIZPROM() {
		return GetPropDirect(MEMO_DATAINIZPROM);
	}
	public void setDATAINIZPROM(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DATAINIZPROM,NewValue,false);
	}
	public com.progamma.IDVariant getDATAFINEPROM() {
		return GetPropDirect(MEMO_DATAFINEPROM);
	}
	public void setDATAFINEPROM(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DATAFINEPROM,NewValue,false);
	}
	public com.progamma.IDVariant getMESSAGE() {
		return GetPropDirect(MEMO_MESSAGE);
	}
	public void setMESSAGE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_MESSAGE,NewValue,false);
	}
	public com.progamma.IDVariant getPROFID() {
		return GetPropDirect(MEMO_PROFID);
	}
	public void setPROFID(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_PROFID,NewValue,false);
	}
	/**
	 * The metadata gives property 8 no DBCode, yet GetMasterQuery and GetDBExpr bind column
	 * ID_ITEM to this index, and OnInit sets it to 0.
	 */
	public com.progamma.IDVariant getIDITEM() {
		return GetPropDirect(MEMO_IDITEM);
	}
	public void setIDITEM(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDITEM,NewValue,false);
	}
	public com.progamma.IDVariant getLOCATION() {
		return GetPropDirect(MEMO_LOCATION);
	}
	public void setLOCATION(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_LOCATION,NewValue,false);
	}
	public com.progamma.IDVariant getACTUALFINISH() {
		return GetPropDirect(MEMO_ACTUALFINISH);
	}
	public void setACTUALFINISH(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ACTUALFINISH,NewValue,false);
	}
	public com.progamma.IDVariant getACTUALSTART() {
		return GetPropDirect(MEMO_ACTUALSTART);
	}
	public void setACTUALSTART(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ACTUALSTART,NewValue,false);
	}
	public com.progamma.IDVariant getPARENTID() {
		return GetPropDirect(MEMO_PARENTID);
	}
	public void setPARENTID(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_PARENTID,NewValue,false);
	}
	public com.progamma.IDVariant getRESOURCEID() {
		return GetPropDirect(MEMO_RESOURCEID);
	}
	public void setRESOURCEID(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_RESOURCEID,NewValue,false);
	}
	public com.progamma.IDVariant getSTATE() {
		return GetPropDirect(MEMO_STATE);
	}
	public void setSTATE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_STATE,NewValue,false);
	}
	public com.progamma.IDVariant getOPTIONSDISP() {
		return GetPropDirect(MEMO_OPTIONSDISP);
	}
	public void setOPTIONSDISP(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_OPTIONSDISP,NewValue,false);
	}
	public com.progamma.IDVariant getEVENTTYPDISP() {
		return GetPropDirect(MEMO_EVENTTYPDISP);
	}
	public void setEVENTTYPDISP(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_EVENTTYPDISP,NewValue,false);
	}
	public com.progamma.IDVariant getKORDAPP() {
		return GetPropDirect(MEMO_KORDAPP);
	}
	public void setKORDAPP(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_KORDAPP,NewValue,false);
	}
	public com.progamma.IDVariant getIDUTENTEINS() {
		return GetPropDirect(MEMO_IDUTENTEINS);
	}
	public void setIDUTENTEINS(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDUTENTEINS,NewValue,false);
	}
	public com.progamma.IDVariant getDATAINS() {
		return GetPropDirect(MEMO_DATAINS);
	}
	public void setDATAINS(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DATAINS,NewValue,false);
	}
	public com.progamma.IDVariant getIDUTENULTMOD() {
		return GetPropDirect(MEMO_IDUTENULTMOD);
	}
	public void setIDUTENULTMOD(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDUTENULTMOD,NewValue,false);
	}
	public com.progamma.IDVariant getDATAULTIMMOD() {
		return GetPropDirect(MEMO_DATAULTIMMOD);
	}
	public void setDATAULTIMMOD(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DATAULTIMMOD,NewValue,false);
	}
	public com.progamma.IDVariant getIDTIPOPROMEM() {
		return GetPropDirect(MEMO_IDTIPOPROMEM);
	}
	public void setIDTIPOPROMEM(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDTIPOPROMEM,NewValue,false);
	}
	public com.progamma.IDVariant getIDSTATOPROME() {
		return GetPropDirect(MEMO_IDSTATOPROME);
	}
	public void setIDSTATOPROME(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDSTATOPROME,NewValue,false);
	}
	public com.progamma.IDVariant getPROMEMGRUPPO() {
		return GetPropDirect(MEMO_PROMEMGRUPPO);
	}
	public void setPROMEMGRUPPO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_PROMEMGRUPPO,NewValue,false);
	}
	public com.progamma.IDVariant getORARIOINIZIO() {
		return GetPropDirect(MEMO_ORARIOINIZIO);
	}
	public void setORARIOINIZIO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ORARIOINIZIO,NewValue,false);
	}
	public com.progamma.IDVariant getORARIOFINE() {
		return GetPropDirect(MEMO_ORARIOFINE);
	}
	public void setORARIOFINE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ORARIOFINE,NewValue,false);
	}
	public com.progamma.IDVariant getIDESECUTORE() {
		return GetPropDirect(MEMO_IDESECUTORE);
	}
	public void setIDESECUTORE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDESECUTORE,NewValue,false);
	}
	public com.progamma.IDVariant getIDUTENTCHIUS() {
		return GetPropDirect(MEMO_IDUTENTCHIUS);
	}
	public void setIDUTENTCHIUS(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDUTENTCHIUS,NewValue,false);
	}
	public com.progamma.IDVariant getDATACHIUSURA() {
		return GetPropDirect(MEMO_DATACHIUSURA);
	}
	public void setDATACHIUSURA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_DATACHIUSURA,NewValue,false);
	}
	public com.progamma.IDVariant getNOTECHIUSURA() {
		return GetPropDirect(MEMO_NOTECHIUSURA);
	}
	public void setNOTECHIUSURA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_NOTECHIUSURA,NewValue,false);
	}
	public com.progamma.IDVariant getESITO() {
		return GetPropDirect(MEMO_ESITO);
	}
	public void setESITO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ESITO,NewValue,false);
	}
	public com.progamma.IDVariant getRECCUREINDEX() {
		return GetPropDirect(MEMO_RECCUREINDEX);
	}
	public void setRECCUREINDEX(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_RECCUREINDEX,NewValue,false);
	}
	public com.progamma.IDVariant getRECCURENINFO() {
		return GetPropDirect(MEMO_RECCURENINFO);
	}
	public void setRECCURENINFO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_RECCURENINFO,NewValue,false);
	}
	public com.progamma.IDVariant getREMINDERDATE() {
		return GetPropDirect(MEMO_REMINDERDATE);
	}
	public void setREMINDERDATE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_REMINDERDATE,NewValue,false);
	}
	public com.progamma.IDVariant getREMMINBEFSTA() {
		return GetPropDirect(MEMO_REMMINBEFSTA);
	}
	public void setREMMINBEFSTA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_REMMINBEFSTA,NewValue,false);
	}
	/**
	 * Property 36 is the one whose metadata DBCode is ID_ITEM, but GetDBExpr returns an empty
	 * string for it and the master query's column list never targets it.
	 */
	public com.progamma.IDVariant getIDITEM1() {
		return GetPropDirect(MEMO_IDITEM1);
	}
	public void setIDITEM1(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_IDITEM1,NewValue,false);
	}
	public com.progamma.IDVariant getASFPVIDAMBIT() {
		return GetPropDirect(MEMO_ASFPVIDAMBIT);
	}
	public void setASFPVIDAMBIT(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ASFPVIDAMBIT,NewValue,false);
	}
	public com.progamma.IDVariant getASFPVIDARTIC() {
		return GetPropDirect(MEMO_ASFPVIDARTIC);
	}
	public void setASFPVIDARTIC(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ASFPVIDARTIC,NewValue,false);
	}
	public com.progamma.IDVariant getASFPVLUOGEVE() {
		return GetPropDirect(MEMO_ASFPVLUOGEVE);
	}
	public void setASFPVLUOGEVE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ASFPVLUOGEVE,NewValue,false);
	}
	public com.progamma.IDVariant getASFPVDESCRIS() {
		return GetPropDirect(MEMO_ASFPVDESCRIS);
	}
	public void setASFPVDESCRIS(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_ASFPVDESCRIS,NewValue,false);
	}
	/**
	 * Set to N by InitDefaults and to Y by OnInit. The metadata marks it non-nullable with a
	 * default and lists Y and N as its domain values.
	 */
	public com.progamma.IDVariant getRISERVATO() {
		return GetPropDirect(MEMO_RISERVATO);
	}
	public void setRISERVATO(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_RISERVATO,NewValue,false);
	}
	public com.progamma.IDVariant getOLDID() {
		return GetPropDirect(MEMO_OLDID);
	}
	public void setOLDID(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_OLDID,NewValue,false);
	}
	public com.progamma.IDVariant getPRGIDINTERFA() {
		return GetPropDirect(MEMO_PRGIDINTERFA);
	}
	public void setPRGIDINTERFA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_PRGIDINTERFA,NewValue,false);
	}
	public com.progamma.IDVariant getPRGIDFASE() {
		return GetPropDirect(MEMO_PRGIDFASE);
	}
	public void setPRGIDFASE(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_PRGIDFASE,NewValue,false);
	}
	public com.progamma.IDVariant getCLIFOIDCONTA() {
		return GetPropDirect(MEMO_CLIFOIDCONTA);
	}
	public void setCLIFOIDCONTA(com.progamma.IDVariant NewValue) {
		ChangePropDirect(MEMO_CLIFOIDCONTA,NewValue,false);
	}
	public Memo() 
	{
	}
	/**
	 * With a null entry point SetMainFrm is skipped, so the value-array allocation and collection
	 * wiring done there wait for a later SetMainFrm call.
	 */
	public Memo(MyWebEntryPoint w, com.progamma.IMDBObj imdb) 
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}
	/**
	 * Attaches the entry point and the in-memory database, allocates the value array on first use,
	 * and pushes both onto each child collection before handing them to the superclass.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// The handle counts as changed only when a non-null one arrives and either none is held or
		// it is larger. Example: the held DBSize is 10; a new handle of size 12 replaces it, a
		// handle of size 8 is ignored once MainFrm is set.
		boolean IMDBChanged = (imdb != null) && 
							  ( IMDB==null || 
								((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize() 
							  );

		if (MainFrm==null || IMDBChanged) {
			// The entry point is kept from the first call; later calls that enter this block
			// because of a larger handle change only IMDB.
			if (MainFrm==null)
			MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (com.progamma.IMDBObj) imdb;
			// Allocation and MyMDOInit.Initialize run only while aVars is still null, so later
			// calls keep the values already stored.
			if (aVars==null) {
				aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			com.progamma.doc.DOMDObj MD = GetMD();
			// MainFrm is assigned above before this loop because each collection receives the
			// field, not the argument; with one declared collection the loop visits only
			// RISORSEMEMO.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				com.progamma.doc.IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The superclass is called last, after this class's fields and the collections are set
			// up.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm() 
	{
	  return MainFrm;
	}
	/**
	 * Returns null when no entry point is attached; AfterSQLQuery and OnGetNamedPropertyDefinition
	 * read the same helper through MainFrm directly.
	 */
	public com.progamma.doc.IDDocHelper GetDocHelper() 
	{
	  if (MainFrm != null)
		return MainFrm.DocHelper;
	  else
		return null;
	}
	/**
	 * Returns the handle stored by SetMainFrm, which may be null before the first call.
	 */
	public Object GetIMDB() 
	{
	  return IMDB;
	}
	/**
	 * Does nothing without an entry point; otherwise it only raises the entry point's refresh
	 * flag.
	 */
	public void RefreshUI() 
	{
	  if (MainFrm != null)
	    MainFrm.set_RefreshUI(true);

	}
	/**
	 * Hands back the entry point's own list object, so every document bound to the same entry
	 * point sees one list; null without an entry point.
	 */
	public java.util.LinkedList GetModifiedList() 
	{
	  if (MainFrm != null)
		return MainFrm.DOModifiedList;
	  else
		return null;
	}
	/**
	 * Returns the entry point's cache map, shared like the modified list, or null when no entry
	 * point is attached.
	 */
	public java.util.HashMap GetSchemaCache() 
	{
	  if (MainFrm != null)
	    return MainFrm.SchemaCache;
	  else
	    return null;
	}
	/**
	 * Open selects DBO() and otherwise GetDB() from the entry point's database object. Any
	 * exception, including one from a null MainFrm, falls back to the superclass version.
	 */
	public com.progamma.IDConnection GetDBObj(boolean Open)		
	{
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Builds the metadata on the first call and caches it in MDOMemo; the method is synchronized
	 * so two concurrent first calls cannot build it twice.
	 */
	public static synchronized com.progamma.doc.DOMDObj GetDOMD_Memo() 
	{
	    // Every call after the first returns the same cached object, so the setup below runs once
	    // per class load.
	    if (MDOMemo != null)
			return MDOMemo;

		MDOMemo = new com.progamma.doc.DOMDObj();

		MDOMemo.ObjTag = "Memo";
		MDOMemo.ObjGUID = "B9006CEE-57B1-47F5-8BFB-18B4F958BA78";
		MDOMemo.UIName = "Memo";
		MDOMemo.Services = 0;
		MDOMemo.BaseProps = 0;
		MDOMemo.BaseOtherProps = 0;
		MDOMemo.BaseColls = 0;
		MDOMemo.DBCode = "DIS_PROMEMORIA";
		MDOMemo.DBSchema = "QualibusUnitTests..";
		MDOMemo.SequenceCode = "DIS_PROMEMORIA_$F";
		MDOMemo.DBType = 256;
		// Check queries use ~~NAME~~ placeholders that name properties by their Name field, for
		// example IDTIPOPROMEMORIA and PRGIDINTERFACCIA rather than the ObjTag forms, so renaming
		// a Name means editing these strings too.
		MDOMemo.AddQuery("C58BEC3C-3648-4D90-AD57-55BAA526FB6B", "Promemoria_PK", "select 1 from DIS_PROMEMORIA where ID_PROMEMORIA=~~IDPROMEMORIA~~", "~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~", 1);
		// Each foreign-key check shares its name suffix with the DOMDLinkedDoc built on the
		// matching property below, for example FK_DIS_PROMEMORIA01 on property 22.
		MDOMemo.AddQuery("197523B6-6D4F-4CCA-A76F-EA516E5265EF", "Promemoria_FK_DIS_PROMEMORIA01", "select 1 from DIS_TIPI_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~", "Tipo Promemoria\u00a7~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~", 3);
		MDOMemo.AddQuery("860A5BC5-CECC-4F26-B17D-5B6C0E327FC2", "Promemoria_FK_DIS_PROMEMORIA02", "select 1 from DIS_STATI_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~", "Stato Promemoria\u00a7~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~", 3);
		MDOMemo.AddQuery("72D0FB33-685E-497F-9F1E-C031DC075482", "Promemoria_FK_DIS_PROMEMORIA03", "select 1 from PRG_FASI where ID_FASE=~~PRGIDFASE~~", "PRG FASI\u00a7~~!PRGIDFASE~~=~~PRGIDFASE~~", 3);
		MDOMemo.AddQuery("274B6641-9328-4715-B33B-0665D3653F9D", "Promemoria_FK_DIS_PROMEMORIA04", "select 1 from PRG_INTERFACCE where ID_INTERF=~~PRGIDINTERFACCIA~~", "PRG INTERFACCE\u00a7~~!PRGIDINTERFACCIA~~=~~PRGIDINTERFACCIA~~", 3);
		MDOMemo.AddQuery("8AB4AC46-23D5-47FE-8E50-C62F46255B63", "Promemoria_FK_DIS_PROMEMORIA05", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~CLIFORIDCONTATTO~~", "GCF CONTATTI\u00a7~~!CLIFORIDCONTATTO~~=~~CLIFORIDCONTATTO~~", 3);
		MDOMemo.AddQuery("5E20B41B-5AC9-43D5-A0FA-B160381156D0", "Promemoria_FK_DIS_PROMEMORIA06", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
		MDOMemo.AddQuery("FF81F34C-5703-4D31-85BE-C61FA101C33D", "Promemoria_FK_DIS_PROMEMORIA07", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~", "Utente\u00a7~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
		MDOMemo.AddQuery("3D79A751-5574-4DD2-8CF1-188F440A3669", "Promemoria_FK_DIS_PROMEMORIA08", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~", "Utente\u00a7~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~", 3);
		// The last check looks at MEM_RESOURCES, the same table GetUserMemo joins to find a user's
		// memos.
		MDOMemo.AddQuery("6ABB945C-541A-4A82-A1DC-1565B1ADC99C", "RisorseMemo_FK_MEMO_RESPONSIBLE_DIS_PROMEMORIA", "select 1 from MEM_RESOURCES where ID_PROMEMORIA=~~IDPROMEMORIA~~", "Risorsa Memo\u00a7~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~", 4);

		// There are 45 indexed values and one other property (the collection); these counts must
		// match the SetProp and SetOtherProp slots filled below.
		MDOMemo.SetNumProp(45);
		MDOMemo.SetNumOtherProp(1);

		com.progamma.doc.DOMDProp MDP = null;
		MDP = new com.progamma.doc.DOMDProp();
		// Each DOMDProp is created, stored in its slot and then filled field by field; Index
		// repeats the slot number, and only property 1 is marked PK and non-nullable.
		MDOMemo.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDPROMEMORIA";
		MDP.Name = "IDPROMEMORIA";
		MDP.UIName = "ID PROMEMORIA";
		MDP.GUID = "EAE3D9F3-8FCD-45C8-A793-3A7297D15CED";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PROMEMORIA";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRPROMEMO";
		MDP.Name = "DESCRPROMEMORIA";
		MDP.UIName = "DESCR PROMEMORIA";
		MDP.GUID = "E040E36B-E9EB-4004-A7D9-9722E70BC927";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_PROMEMORIA";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "LABELCOLOR";
		MDP.Name = "LABELCOLOR";
		MDP.UIName = "LABEL COLOR";
		MDP.GUID = "49CD2425-5DDF-4905-AE78-DA932DD78DF4";
		MDP.Visible = true;
		// The domain is a flat list of label, value pairs. Its first pair, Nessuno with 536870912,
		// supplies the value OnInit and OnValidate assign as the default color.
		MDP.Domain = "\"Nessuno\",\"536870912\",\"Importante\",\"8689404\",\"Affari\",\"14982788\",\"Personale\",\"6610596\",\"Ferie\",\"13952740\",\"Deve assistere\",\"7649020\",\"Viaggio richiesto\",\"16051844\",\"Preparazione fabbisogni\",\"8703700\"";
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "LABEL_COLOR";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "DATAINIZPROM";
		MDP.Name = "DATAINIZIOPROMEMORIA";
		MDP.UIName = "DATA INIZIO PROMEMORIA";
		MDP.GUID = "5CF07CB7-B98A-4538-BB8F-6E4B735AC5E6";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INIZIO_PROMEMORIA";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "DATAFINEPROM";
		MDP.Name = "DATAFINEPROMEMORIA";
		MDP.UIName = "DATA FINE PROMEMORIA";
		MDP.GUID = "C15AD592-BB7B-4D64-90B0-9EB05442FA5E";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_FINE_PROMEMORIA";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "MESSAGE";
		MDP.Name = "MESSAGE";
		MDP.UIName = "MESSAGE";
		MDP.GUID = "17A1AE95-50CD-44D7-A84B-52DD812AE6EE";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 5;
		MDP.MaxLength = 1000;
		MDP.vScale = 0;
		MDP.DBCode = "MESSAGE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "CF800D0E-83C3-4982-8BF0-FD1AAB193574";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "PROF_ID";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "IDITEM";
		MDP.Name = "IDITEM";
		MDP.UIName = "ID ITEM";
		MDP.GUID = "FFD24E08-3D4E-4013-A1E2-8C1E3FA14A18";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Property 8 is the only value set up here without a DBCode.
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(9,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "LOCATION";
		MDP.Name = "LOCATION";
		MDP.UIName = "LOCATION";
		MDP.GUID = "40197323-44D0-493A-8652-247FDE5BF054";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "LOCATION";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(10,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "ACTUALFINISH";
		MDP.Name = "ACTUALFINISH";
		MDP.UIName = "ACTUAL FINISH";
		MDP.GUID = "CC278B30-F808-48B4-85D4-7A3A46E699A3";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ACTUAL_FINISH";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(11,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "ACTUALSTART";
		MDP.Name = "ACTUALSTART";
		MDP.UIName = "ACTUAL START";
		MDP.GUID = "2A21909F-9138-4FBF-9F33-2A9E98CA5575";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ACTUAL_START";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(12,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "PARENTID";
		MDP.Name = "PARENTID";
		MDP.UIName = "PARENT ID";
		MDP.GUID = "F200E621-D23B-470E-8A06-C5840AA5C3C0";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "PARENT_ID";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(13,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "RESOURCEID";
		MDP.Name = "RESOURCEID";
		MDP.UIName = "RESOURCE ID";
		MDP.GUID = "C6DDB6D5-6583-432B-ACEF-838A8775DCFE";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode = "RESOURCE_ID";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(14,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "STATE";
		MDP.Name = "STATE";
		MDP.UIName = "STATE";
		MDP.GUID = "14B4700B-9804-408B-BDD6-5580515640CA";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "STATE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(15,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "OPTIONSDISP";
		MDP.Name = "OPTIONSDISP";
		MDP.UIName = "OPTIONS DISP";
		MDP.GUID = "AD39EA76-F940-44AA-A265-FE257447946F";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "OPTIONS_DISP";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(16,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "EVENTTYPDISP";
		MDP.Name = "EVENTTYPEDISP";
		MDP.UIName = "EVENTTYPE DISP";
		MDP.GUID = "8A3D1BF0-29E6-4302-93F5-D6F07AB1B188";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "EVENTTYPE_DISP";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(17,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "KORDAPP";
		MDP.Name = "KORDAPP";
		MDP.UIName = "KORD APP";
		MDP.GUID = "7F268117-8C92-4840-BB14-FD16C6CDF52F";
		MDP.Visible = true;
		// The pair Calendar with 43 in this domain matches the KORD_APP = 43 filter in
		// GetMasterQuery and GetUserMemo and the value OnInit assigns.
		MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "KORD_APP";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(18,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDUTENTEINS";
		MDP.Name = "IDUTENTEINS";
		MDP.UIName = "Id Utente INS";
		MDP.GUID = "0D2C67B9-99CC-4519-9F41-DF401C038372";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// The linked document pairs index UTENTE_IDUTENTE of Utente with this memo's
		// MEMO_IDUTENTEINS; the same pattern is repeated for each FK property below, and the local
		// DOC is reused for each one.
		com.progamma.doc.DOMDLinkedDoc DOC = new com.progamma.doc.DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA06");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MEMO_IDUTENTEINS);
		MDP.DBCode = "ID_UTENTE_INS";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(19,MDP);
		MDP.Index = 19;
		MDP.ObjTag = "DATAINS";
		MDP.Name = "DATAINS";
		MDP.UIName = "DATA INS";
		MDP.GUID = "9954F523-4003-49AA-9950-4DF5F01C398A";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INS";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(20,MDP);
		MDP.Index = 20;
		MDP.ObjTag = "IDUTENULTMOD";
		MDP.Name = "IDUTENTEULTMOD";
		MDP.UIName = "Id Utente ULT MOD";
		MDP.GUID = "B3CC10B0-0B7A-40B4-8AC1-748168F0FA3A";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA07");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MEMO_IDUTENULTMOD);
		MDP.DBCode = "ID_UTENTE_ULT_MOD";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(21,MDP);
		MDP.Index = 21;
		MDP.ObjTag = "DATAULTIMMOD";
		MDP.Name = "DATAULTIMAMOD";
		MDP.UIName = "DATA ULTIMA MOD";
		MDP.GUID = "076FFB44-140A-481F-A624-AF15E3C6F332";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ULTIMA_MOD";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(22,MDP);
		MDP.Index = 22;
		MDP.ObjTag = "IDTIPOPROMEM";
		MDP.Name = "IDTIPOPROMEMORIA";
		MDP.UIName = "Tipo promemoria";
		MDP.GUID = "B55A1920-18F0-4CA0-8A4F-B47493E776F6";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("TipoPromemoria", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA01");
		DOC.SetLinkedProp(0, TipoPromemoria.TIPOPROMEMOR_IDTIPOPROMEM, MEMO_IDTIPOPROMEM);
		MDP.DBCode = "ID_TIPO_PROMEMORIA";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(23,MDP);
		MDP.Index = 23;
		MDP.ObjTag = "IDSTATOPROME";
		MDP.Name = "IDSTATOPROMEMORIA";
		MDP.UIName = "ID STATO PROMEMORIA";
		MDP.GUID = "96816F6E-E987-443F-A09C-6387957BD26F";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("StatoPromemoria", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA02");
		DOC.SetLinkedProp(0, StatoPromemoria.STATOPROMEMO_IDSTATOPROME, MEMO_IDSTATOPROME);
		MDP.DBCode = "ID_STATO_PROMEMORIA";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(24,MDP);
		MDP.Index = 24;
		MDP.ObjTag = "PROMEMGRUPPO";
		MDP.Name = "PROMEMORIAGRUPPO";
		MDP.UIName = "PROMEMORIA GRUPPO";
		MDP.GUID = "5E01FE34-E76C-43F9-9D30-B4288BA1F991";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "PROMEMORIA_GRUPPO";
		MDP.DescribeRow = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(25,MDP);
		MDP.Index = 25;
		MDP.ObjTag = "ORARIOINIZIO";
		MDP.Name = "ORARIOINIZIO";
		MDP.UIName = "ORARIO INIZIO";
		MDP.GUID = "CA5079E7-CA11-4E0A-BCD4-44C96C7AA452";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_INIZIO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(26,MDP);
		MDP.Index = 26;
		MDP.ObjTag = "ORARIOFINE";
		MDP.Name = "ORARIOFINE";
		MDP.UIName = "ORARIO FINE";
		MDP.GUID = "A263780D-3C77-4EA8-AE6E-6FB15432CCEA";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_FINE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(27,MDP);
		MDP.Index = 27;
		MDP.ObjTag = "IDESECUTORE";
		MDP.Name = "IDESECUTORE";
		MDP.UIName = "ID ESECUTORE";
		MDP.GUID = "A125EE3E-9341-45A9-B5D7-C2E6A8C3B5B4";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_ESECUTORE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(28,MDP);
		MDP.Index = 28;
		MDP.ObjTag = "IDUTENTCHIUS";
		MDP.Name = "IDUTENTECHIUSURA";
		MDP.UIName = "Id Utente CHIUSURA";
		MDP.GUID = "43A94F84-CF52-48B7-BDAA-36F362DF5581";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA08");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MEMO_IDUTENTCHIUS);
		MDP.DBCode = "ID_UTENTE_CHIUSURA";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(29,MDP);
		MDP.Index = 29;
		MDP.ObjTag = "DATACHIUSURA";
		MDP.Name = "DATACHIUSURA";
		MDP.UIName = "DATA CHIUSURA";
		MDP.GUID = "C99FD049-7C7E-4ED4-BC5B-112237250292";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_CHIUSURA";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(30,MDP);
		MDP.Index = 30;
		MDP.ObjTag = "NOTECHIUSURA";
		MDP.Name = "NOTECHIUSURA";
		MDP.UIName = "Note di chiusura";
		MDP.GUID = "80E957A8-B9F9-4425-AF1B-3DFF5A0F83F9";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 5;
		MDP.MaxLength = 3000;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_CHIUSURA";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(31,MDP);
		MDP.Index = 31;
		MDP.ObjTag = "ESITO";
		MDP.Name = "ESITO";
		MDP.UIName = "Esito";
		MDP.GUID = "9032E007-C795-4729-BCF2-6DE0489422F2";
		MDP.Visible = true;
		// Domain pairs map Positivo to Y and Negativo to N for this one-character value.
		MDP.Domain = "\"Positivo\",\"Y\",\"Negativo\",\"N\"";
		MDP.Group = "Campi Memo";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ESITO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(32,MDP);
		MDP.Index = 32;
		MDP.ObjTag = "RECCUREINDEX";
		MDP.Name = "RECCURENCEINDEX";
		MDP.UIName = "RECCURENCE INDEX";
		MDP.GUID = "CE57F880-7A1E-4567-9074-7D9D41DB263A";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "RECCURENCE_INDEX";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(33,MDP);
		MDP.Index = 33;
		MDP.ObjTag = "RECCURENINFO";
		MDP.Name = "RECCURENCEINFO";
		MDP.UIName = "RECCURENCE INFO";
		MDP.GUID = "1139F7F9-5618-4C20-95E6-0EF1F7E0072C";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode = "RECCURENCE_INFO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(34,MDP);
		MDP.Index = 34;
		MDP.ObjTag = "REMINDERDATE";
		MDP.Name = "REMINDERDATE";
		MDP.UIName = "REMINDER DATE";
		MDP.GUID = "4BCBCE72-8DD7-443E-8C47-620764396DC8";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "REMINDER_DATE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(35,MDP);
		MDP.Index = 35;
		MDP.ObjTag = "REMMINBEFSTA";
		MDP.Name = "REMINDERMINSBEFORESTART";
		MDP.UIName = "REMINDER MINS BEFORE START";
		MDP.GUID = "19FB2BEC-5E19-435E-9A1A-3F7E8E31544C";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "REMINDER_MINS_BEFORE_START";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(36,MDP);
		MDP.Index = 36;
		MDP.ObjTag = "IDITEM1";
		MDP.Name = "IDITEM1";
		MDP.UIName = "ID ITEM 1";
		MDP.GUID = "C887AF3A-3FDA-43C3-91FF-6533DF4DFBAB";
		MDP.Visible = true;
		MDP.Group = "Campi Memo";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// This DBCode is ID_ITEM, the same column named in the master query and GetDBExpr for
		// property 8.
		MDP.DBCode = "ID_ITEM";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(37,MDP);
		MDP.Index = 37;
		MDP.ObjTag = "ASFPVIDAMBIT";
		MDP.Name = "ASFPVIDAMBITO";
		MDP.UIName = "ASF PV ID AMBITO";
		MDP.GUID = "E360849A-60DE-465A-A4EB-612B45123FF3";
		MDP.Visible = true;
		MDP.Group = "Useless Old Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ASF_PV_ID_AMBITO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(38,MDP);
		MDP.Index = 38;
		MDP.ObjTag = "ASFPVIDARTIC";
		MDP.Name = "ASFPVIDARTICOLO";
		MDP.UIName = "ASF PV ID ARTICOLO";
		MDP.GUID = "08319D34-5058-4177-A1E9-2D1B9FD6FAA8";
		MDP.Visible = true;
		MDP.Group = "Useless Old Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ASF_PV_ID_ARTICOLO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(39,MDP);
		MDP.Index = 39;
		MDP.ObjTag = "ASFPVLUOGEVE";
		MDP.Name = "ASFPVLUOGOEVENTO";
		MDP.UIName = "ASF PV LUOGO EVENTO";
		MDP.GUID = "B997C8B5-7C34-4033-A577-0FD2CAAAB3AB";
		MDP.Visible = true;
		MDP.Group = "Useless Old Fields";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "ASF_PV_LUOGO_EVENTO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(40,MDP);
		MDP.Index = 40;
		MDP.ObjTag = "ASFPVDESCRIS";
		MDP.Name = "ASFPVDESCRRISULTATO";
		MDP.UIName = "ASF PV DESCR RISULTATO";
		MDP.GUID = "925CC06F-5CA2-4A7E-B1B3-A7AC18AC3B65";
		MDP.Visible = true;
		MDP.Group = "Useless Old Fields";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "ASF_PV_DESCR_RISULTATO";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(41,MDP);
		MDP.Index = 41;
		MDP.ObjTag = "RISERVATO";
		MDP.Name = "RISERVATO";
		MDP.UIName = "RISERVATO";
		MDP.GUID = "061821FF-5E8C-40DC-85F6-A41592876147";
		MDP.Visible = true;
		// Non-nullable with HasDefault set; InitDefaults supplies N as that default before the
		// framework's Init runs.
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Useless Fields";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "RISERVATO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(42,MDP);
		MDP.Index = 42;
		MDP.ObjTag = "OLDID";
		MDP.Name = "OLDID";
		MDP.UIName = "OLD ID";
		MDP.GUID = "D2A46D69-8B4C-4B9D-97C8-4FAF7648A9E7";
		MDP.Visible = true;
		MDP.Group = "Useless Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "OLD_ID";
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(43,MDP);
		MDP.Index = 43;
		MDP.ObjTag = "PRGIDINTERFA";
		MDP.Name = "PRGIDINTERFACCIA";
		MDP.UIName = "PRG ID INTERFACCIA";
		MDP.GUID = "12DA86DB-3457-465B-837E-4CBE4F214A87";
		MDP.Visible = true;
		MDP.Group = "Module Specific Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("PRGINTERFACCE", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA04");
		DOC.SetLinkedProp(0, PRGINTERFACCE.PRGINTERFACC_IDINTERF, MEMO_PRGIDINTERFA);
		// The DBCode column ASF_PR_ID_INTERF differs from both the Name and the check query's
		// PRG_INTERFACCE.ID_INTERF, so SQL against this table must use the DBCode names.
		MDP.DBCode = "ASF_PR_ID_INTERF";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(44,MDP);
		MDP.Index = 44;
		MDP.ObjTag = "PRGIDFASE";
		MDP.Name = "PRGIDFASE";
		MDP.UIName = "PRG ID FASE";
		MDP.GUID = "C643CBF9-931E-41D3-8246-24C8A52E58E0";
		MDP.Visible = true;
		MDP.Group = "Module Specific Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("PRGFASI", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA03");
		DOC.SetLinkedProp(0, PRGFASI.PRGFASI_IDFASE, MEMO_PRGIDFASE);
		MDP.DBCode = "ASF_PR_ID_FASE";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOMemo.SetProp(45,MDP);
		MDP.Index = 45;
		MDP.ObjTag = "CLIFOIDCONTA";
		MDP.Name = "CLIFORIDCONTATTO";
		MDP.UIName = "CLIFOR ID CONTATTO";
		MDP.GUID = "19EB1FBC-BAAD-4886-A8BE-5F1BE567D2BB";
		MDP.Visible = true;
		MDP.Group = "Module Specific Fields";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new com.progamma.doc.DOMDLinkedDoc("Contatto", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DIS_PROMEMORIA05");
		DOC.SetLinkedProp(0, Contatto.CONTATTO_IDCONTATTO, MEMO_CLIFOIDCONTA);
		MDP.DBCode = "ASF_CF_ID_CONTATTO";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		// The only other property describes the RisorseMemo collection, whose children are
		// RisorsaMemo documents; GetOtherPropByIndex(1) returns it.
		MDOMemo.SetOtherProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "RISORSEMEMO";
		MDP.Name = "RisorseMemo";
		MDP.UIName = "Risorse Memo";
		MDP.GUID = "300A68B1-0241-41B9-BD79-5CE80FE657FB";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RisorsaMemo";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDOMemo.SetNumColl(1);

		com.progamma.doc.DOMDColl MDC = null;
		MDC = new com.progamma.doc.DOMDColl();
		MDOMemo.SetColl(1,MDC);
		MDC.Index = 1;
		MDC.Name = "RisorseMemo";
		MDC.ChildrenName = "RisorsaMemo";
		MDC.Visible = true;
		// Parent and children are linked by IDPROMEMORIA on both sides, the key
		// CreateDefaultResource copies into each new resource.
		MDC.PKColl.add("IDPROMEMORIA");
		MDC.FKColl.add("IDPROMEMORIA");
	  return MDOMemo;
	}
	/**
	 * Fetches the shared metadata and lets IOTConnector.InitMetadata prepare it against the
	 * current entry point on every call, not just the first.
	 */
	public com.progamma.doc.DOMDObj GetMD() 
	{
	   com.progamma.doc.DOMDObj md = GetDOMD_Memo();
	   com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}
	/**
	 * Looks up another class's metadata through MyMDOInit; on any exception it prints to standard
	 * error and returns null.
	 */
	public com.progamma.doc.DOMDObj GetMD(String ClassName)
	{
	  try {
	  return MyMDOInit.GetMetaData(ClassName);
	  } catch (Exception e) {
	    System.err.println("[Memo.GetMD] Exception while computing MetaData: " + e);
	    return null;
	  }
	}
	/**
	 * Tries MyMDOInit first and falls back to the entry point's own factory, then binds the new
	 * document to this memo's entry point and database. Exceptions are printed and turn into a
	 * null result.
	 */
	public com.progamma.doc.IDDocument CreateDocument(String ClassName)
	{
	  try {
	  com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
	  if (d==null && MainFrm != null)
	    d = MainFrm.CreateDocument(ClassName);
	  d.SetMainFrm(MainFrm,IMDB);
	  return d;
	  } catch (Exception e) {
	    System.err.println("[Memo.CreateDocument] Exception while creating document: " + e);
	    return null;
	  }
	}
	/**
	 * RISERVATO gets N here before the superclass defaults run.
	 */
	public void InitDefaults() 
	{
		setRISERVATO(new com.progamma.IDVariant("N"));
		super.InitDefaults();
	}
	/**
	 * Defaults are applied before the framework initialization, so anything that initialization
	 * assigns overrides them.
	 */
	public void Init() 
				throws java.lang.Exception
	{
		InitDefaults();
		com.progamma.doc.MDOInit.Init(this);
	}
	/**
	 * Routes a numeric index to its typed setter; any index outside 1 to 45 goes to the
	 * superclass.
	 */
	public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) 
	{
		if (Idx == MEMO_IDPROMEMORIA) {
			setIDPROMEMORIA(NewValue);
		} else if (Idx == MEMO_DESCRPROMEMO) {
			setDESCRPROMEMO(NewValue);
		} else if (Idx == MEMO_LABELCOLOR) {
			setLABELCOLOR(NewValue);
		} else if (Idx == MEMO_DATAINIZPROM) {
			setDATAINIZPROM(NewValue);
		} else if (Idx == MEMO_DATAFINEPROM) {
			setDATAFINEPROM(NewValue);
		} else if (Idx == MEMO_MESSAGE) {
			setMESSAGE(NewValue);
		} else if (Idx == MEMO_PROFID) {
			setPROFID(NewValue);
		} else if (Idx == MEMO_IDITEM) {
			setIDITEM(NewValue);
		} else if (Idx == MEMO_LOCATION) {
			setLOCATION(NewValue);
		} else if (Idx == MEMO_ACTUALFINISH) {
			setACTUALFINISH(NewValue);
		} else if (Idx == MEMO_ACTUALSTART) {
			setACTUALSTART(NewValue);
		} else if (Idx == MEMO_PARENTID) {
			setPARENTID(NewValue);
		} else if (Idx == MEMO_RESOURCEID) {
			setRESOURCEID(NewValue);
		} else if (Idx == MEMO_STATE) {
			setSTATE(NewValue);
		} else if (Idx == MEMO_OPTIONSDISP) {
			setOPTIONSDISP(NewValue);
		} else if (Idx == MEMO_EVENTTYPDISP) {
			setEVENTTYPDISP(NewValue);
		} else if (Idx == MEMO_KORDAPP) {
			setKORDAPP(NewValue);
		} else if (Idx == MEMO_IDUTENTEINS) {
			setIDUTENTEINS(NewValue);
		} else if (Idx == MEMO_DATAINS) {
			setDATAINS(NewValue);
		} else if (Idx == MEMO_IDUTENULTMOD) {
			setIDUTENULTMOD(NewValue);
		} else if (Idx == MEMO_DATAULTIMMOD) {
			setDATAULTIMMOD(NewValue);
		} else if (Idx == MEMO_IDTIPOPROMEM) {
			setIDTIPOPROMEM(NewValue);
		} else if (Idx == MEMO_IDSTATOPROME) {
			setIDSTATOPROME(NewValue);
		} else if (Idx == MEMO_PROMEMGRUPPO) {
			setPROMEMGRUPPO(NewValue);
		} else if (Idx == MEMO_ORARIOINIZIO) {
			setORARIOINIZIO(NewValue);
		} else if (Idx == MEMO_ORARIOFINE) {
			setORARIOFINE(NewValue);
		} else if (Idx == MEMO_IDESECUTORE) {
			setIDESECUTORE(NewValue);
		} else if (Idx == MEMO_IDUTENTCHIUS) {
			setIDUTENTCHIUS(NewValue);
		} else if (Idx == MEMO_DATACHIUSURA) {
			setDATACHIUSURA(NewValue);
		} else if (Idx == MEMO_NOTECHIUSURA) {
			setNOTECHIUSURA(NewValue);
		} else if (Idx == MEMO_ESITO) {
			setESITO(NewValue);
		} else if (Idx == MEMO_RECCUREINDEX) {
			setRECCUREINDEX(NewValue);
		} else if (Idx == MEMO_RECCURENINFO) {
			setRECCURENINFO(NewValue);
		} else if (Idx == MEMO_REMINDERDATE) {
			setREMINDERDATE(NewValue);
		} else if (Idx == MEMO_REMMINBEFSTA) {
			setREMMINBEFSTA(NewValue);
		} else if (Idx == MEMO_IDITEM1) {
			setIDITEM1(NewValue);
		} else if (Idx == MEMO_ASFPVIDAMBIT) {
			setASFPVIDAMBIT(NewValue);
		} else if (Idx == MEMO_ASFPVIDARTIC) {
			setASFPVIDARTIC(NewValue);
		} else if (Idx == MEMO_ASFPVLUOGEVE) {
			setASFPVLUOGEVE(NewValue);
		} else if (Idx == MEMO_ASFPVDESCRIS) {
			setASFPVDESCRIS(NewValue);
		} else if (Idx == MEMO_RISERVATO) {
			setRISERVATO(NewValue);
		} else if (Idx == MEMO_OLDID) {
			setOLDID(NewValue);
		} else if (Idx == MEMO_PRGIDINTERFA) {
			setPRGIDINTERFA(NewValue);
		} else if (Idx == MEMO_PRGIDFASE) {
			setPRGIDFASE(NewValue);
		} else if (Idx == MEMO_CLIFOIDCONTA) {
			setCLIFOIDCONTA(NewValue);
		} else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}
	/**
	 * Slot 1 is the RisorseMemo collection; any other slot is answered by the superclass.
	 */
	public Object GetOtherPropByIndex(int Idx) 
	{
		switch (Idx) {
		case 1:
		return RISORSEMEMO;
		default:
		return super.GetOtherPropByIndex(Idx);		}
	}
	/**
	 * Stores a new collection for slot 1 and then also passes every call on to the superclass,
	 * since the switch only breaks and never returns.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) 
	{
		switch (Idx) {
		case 1:
		RISORSEMEMO =  (com.progamma.doc.IDCollection) NewValue;
		break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);

	}
	/**
	 * Matches 1 + BASE_COLLS, which is 1, against the requested index, and otherwise asks the
	 * superclass.
	 */
	public com.progamma.doc.IDCollection GetCollByIndex(int Idx) 
	{
		if (Idx == 1 + BASE_COLLS) {
			return RISORSEMEMO;
		}
		return super.GetCollByIndex(Idx);
	}
	/**
	 * Fills six SQL fragments for the document's master query: select list, from, where, and three
	 * empty parts. It also returns the table alias and the value index each selected column feeds.
	 */
	public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) 
	{
	    StringBuffer SQL = null;

		SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_PROMEMORIA as IDPROMPROREC, ");
		SQL.append("  A.OLD_ID as OLDIDPROMREC, ");
		SQL.append("  A.KORD_APP as KORAPPPROREC, ");
		SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPPROPRRE, ");
		SQL.append("  A.ID_STATO_PROMEMORIA as IDSTAPROPRRE, ");
		SQL.append("  A.PROMEMORIA_GRUPPO as PROGRUPROREC, ");
		SQL.append("  A.ID_ITEM as IDITEMPROREC, ");
		SQL.append("  A.RISERVATO as RISEPROMRECO, ");
		SQL.append("  A.ID_UTENTE_INS as IDUTEINSPRRE, ");
		SQL.append("  A.DATA_INS as DATINSPROREC, ");
		SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOPRRE, ");
		SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOPRRE, ");
		SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTPRRE, ");
		SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASPRRE, ");
		SQL.append("  A.ASF_CF_ID_CONTATTO as CLIIDCONPRRE, ");
		SQL.append("  A.ASF_PV_ID_AMBITO as ASPVIDAMPRRE, ");
		SQL.append("  A.ASF_PV_ID_ARTICOLO as ASPVIDARPRRE, ");
		SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASPVLUEVPRRE, ");
		SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASPVDERIPRRE, ");
		SQL.append("  A.DESCR_PROMEMORIA as DESPROPROREC, ");
		SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATINIPRPRRE, ");
		SQL.append("  A.ORARIO_INIZIO as ORAINIPROREC, ");
		SQL.append("  A.DATA_FINE_PROMEMORIA as DATFINPRPRRE, ");
		SQL.append("  A.ORARIO_FINE as ORAFINPROREC, ");
		SQL.append("  A.ID_ESECUTORE as IDESECPROREC, ");
		SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTECHIPRRE, ");
		SQL.append("  A.DATA_CHIUSURA as DATCHIPROREC, ");
		SQL.append("  A.NOTE_CHIUSURA as NOTCHIPROREC, ");
		SQL.append("  A.ESITO as ESITPROMRECO, ");
		SQL.append("  A.EVENTTYPE_DISP as EVEDISPROREC, ");
		SQL.append("  A.OPTIONS_DISP as OPTDISPROREC, ");
		SQL.append("  A.LABEL_COLOR as LABCOLPROREC, ");
		SQL.append("  A.STATE as STATPROMRECO, ");
		SQL.append("  A.RESOURCE_ID as RESOIDPROREC, ");
		SQL.append("  A.ACTUAL_FINISH as ACTFINPROREC, ");
		SQL.append("  A.ACTUAL_START as ACTSTAPROREC, ");
		SQL.append("  A.LOCATION as LOCAPROMRECO, ");
		SQL.append("  A.MESSAGE as MESSPROMRECO, ");
		SQL.append("  A.PARENT_ID as PAREIDPROREC, ");
		SQL.append("  A.RECCURENCE_INDEX as RECINDPROREC, ");
		SQL.append("  A.RECCURENCE_INFO as RECINFPROREC, ");
		SQL.append("  A.REMINDER_DATE as REMDATPROREC, ");
		SQL.append("  A.REMINDER_MINS_BEFORE_START as REMIBESTPRRE, ");
		SQL.append("  A.PROF_ID as PROFIDPROREC ");
		// Slot 0 is the select list; slot 1, next, the from clause; slot 2 the where clause.
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  DIS_PROMEMORIA A ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		// Only calendar memos are loaded, matching the Calendar entry 43 in the KORDAPP domain.
		SQL.append("where (A.KORD_APP = 43) ");
		SqlText[2] = SQL.toString();
		// Slots 3 to 5 are set to empty strings rather than left null.
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		// Alias A is also the prefix that GetDBExpr returns for every column.
		MasterTableAlias.set(new com.progamma.IDVariant("A"));
		// Indexes are added in exactly the order of the select columns, so adding or moving a
		// column means placing its index at the same position here.
		ColAssignment.add(new Integer(MEMO_IDPROMEMORIA));
		ColAssignment.add(new Integer(MEMO_OLDID));
		ColAssignment.add(new Integer(MEMO_KORDAPP));
		ColAssignment.add(new Integer(MEMO_IDTIPOPROMEM));
		ColAssignment.add(new Integer(MEMO_IDSTATOPROME));
		ColAssignment.add(new Integer(MEMO_PROMEMGRUPPO));
		ColAssignment.add(new Integer(MEMO_IDITEM));
		ColAssignment.add(new Integer(MEMO_RISERVATO));
		ColAssignment.add(new Integer(MEMO_IDUTENTEINS));
		ColAssignment.add(new Integer(MEMO_DATAINS));
		ColAssignment.add(new Integer(MEMO_IDUTENULTMOD));
		ColAssignment.add(new Integer(MEMO_DATAULTIMMOD));
		ColAssignment.add(new Integer(MEMO_PRGIDINTERFA));
		ColAssignment.add(new Integer(MEMO_PRGIDFASE));
		ColAssignment.add(new Integer(MEMO_CLIFOIDCONTA));
		ColAssignment.add(new Integer(MEMO_ASFPVIDAMBIT));
		ColAssignment.add(new Integer(MEMO_ASFPVIDARTIC));
		ColAssignment.add(new Integer(MEMO_ASFPVLUOGEVE));
		ColAssignment.add(new Integer(MEMO_ASFPVDESCRIS));
		ColAssignment.add(new Integer(MEMO_DESCRPROMEMO));
		ColAssignment.add(new Integer(MEMO_DATAINIZPROM));
		ColAssignment.add(new Integer(MEMO_ORARIOINIZIO));
		ColAssignment.add(new Integer(MEMO_DATAFINEPROM));
		ColAssignment.add(new Integer(MEMO_ORARIOFINE));
		ColAssignment.add(new Integer(MEMO_IDESECUTORE));
		ColAssignment.add(new Integer(MEMO_IDUTENTCHIUS));
		ColAssignment.add(new Integer(MEMO_DATACHIUSURA));
		ColAssignment.add(new Integer(MEMO_NOTECHIUSURA));
		ColAssignment.add(new Integer(MEMO_ESITO));
		ColAssignment.add(new Integer(MEMO_EVENTTYPDISP));
		ColAssignment.add(new Integer(MEMO_OPTIONSDISP));
		ColAssignment.add(new Integer(MEMO_LABELCOLOR));
		ColAssignment.add(new Integer(MEMO_STATE));
		ColAssignment.add(new Integer(MEMO_RESOURCEID));
		ColAssignment.add(new Integer(MEMO_ACTUALFINISH));
		ColAssignment.add(new Integer(MEMO_ACTUALSTART));
		ColAssignment.add(new Integer(MEMO_LOCATION));
		ColAssignment.add(new Integer(MEMO_MESSAGE));
		ColAssignment.add(new Integer(MEMO_PARENTID));
		ColAssignment.add(new Integer(MEMO_RECCUREINDEX));
		ColAssignment.add(new Integer(MEMO_RECCURENINFO));
		ColAssignment.add(new Integer(MEMO_REMINDERDATE));
		ColAssignment.add(new Integer(MEMO_REMMINBEFSTA));
		ColAssignment.add(new Integer(MEMO_PROFID));
	}
    /**
     * Concatenates the six fragments into one statement and, after the where fragment, asks
     * DummyDoc.OnSQLQuery for an extra condition. A null first fragment hands the whole job to the
     * superclass.
     */
    public void GetValueSource(com.progamma.IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
	    String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		// Null fragments are skipped; the six slots match the array GetMasterQuery fills.
		for (int i=0; i<6; i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				// After the where fragment the extra condition is joined with " where " when that
				// fragment is empty and with " and " otherwise. Example: where part "where
				// (A.KORD_APP = 43) " plus condition X gives "... 43)  and X".
				if (i==2) {
					com.progamma.IDVariant AddWC = new com.progamma.IDVariant();
					DummyDoc.OnSQLQuery(new com.progamma.IDVariant(SQL.toString()), new com.progamma.IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length()==0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
	    SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
	}
	/**
	 * Validation is delegated to MDOInit with this document, the reason code and the error flag.
	 */
	public void InternalValidate(int Reason, com.progamma.IDVariant bError)
	{
		com.progamma.doc.MDOInit.InternalValidate(this,Reason,bError);
	}
	/**
	 * Maps a value index to its column qualified by alias A. Indexes without a column here, such
	 * as MEMO_IDITEM1, get an empty string.
	 */
	public String GetDBExpr(int PropIdx) 
	{
		if (PropIdx == MEMO_IDPROMEMORIA) {
			return "A.ID_PROMEMORIA";
		}
		if (PropIdx == MEMO_DESCRPROMEMO) {
			return "A.DESCR_PROMEMORIA";
		}
		if (PropIdx == MEMO_LABELCOLOR) {
			return "A.LABEL_COLOR";
		}
		if (PropIdx == MEMO_DATAINIZPROM) {
			return "A.DATA_INIZIO_PROMEMORIA";
		}
		if (PropIdx == MEMO_DATAFINEPROM) {
			return "A.DATA_FINE_PROMEMORIA";
		}
		if (PropIdx == MEMO_MESSAGE) {
			return "A.MESSAGE";
		}
		if (PropIdx == MEMO_PROFID) {
			return "A.PROF_ID";
		}
		if (PropIdx == MEMO_IDITEM) {
			return "A.ID_ITEM";
		}
		if (PropIdx == MEMO_LOCATION) {
			return "A.LOCATION";
		}
		if (PropIdx == MEMO_ACTUALFINISH) {
			return "A.ACTUAL_FINISH";
		}
		if (PropIdx == MEMO_ACTUALSTART) {
			return "A.ACTUAL_START";
		}
		if (PropIdx == MEMO_PARENTID) {
			return "A.PARENT_ID";
		}
		if (PropIdx == MEMO_RESOURCEID) {
			return "A.RESOURCE_ID";
		}
		if (PropIdx == MEMO_STATE) {
			return "A.STATE";
		}
		if (PropIdx == MEMO_OPTIONSDISP) {
			return "A.OPTIONS_DISP";
		}
		if (PropIdx == MEMO_EVENTTYPDISP) {
			return "A.EVENTTYPE_DISP";
		}
		if (PropIdx == MEMO_KORDAPP) {
			return "A.KORD_APP";
		}
		if (PropIdx == MEMO_IDUTENTEINS) {
			return "A.ID_UTENTE_INS";
		}
		if (PropIdx == MEMO_DATAINS) {
			return "A.DATA_INS";
		}
		if (PropIdx == MEMO_IDUTENULTMOD) {
			return "A.ID_UTENTE_ULT_MOD";
		}
		if (PropIdx == MEMO_DATAULTIMMOD) {
			return "A.DATA_ULTIMA_MOD";
		}
		if (PropIdx == MEMO_IDTIPOPROMEM) {
			return "A.ID_TIPO_PROMEMORIA";
		}
		if (PropIdx == MEMO_IDSTATOPROME) {
			return "A.ID_STATO_PROMEMORIA";
		}
		if (PropIdx == MEMO_PROMEMGRUPPO) {
			return "A.PROMEMORIA_GRUPPO";
		}
		if (PropIdx == MEMO_ORARIOINIZIO) {
			return "A.ORARIO_INIZIO";
		}
		if (PropIdx == MEMO_ORARIOFINE) {
			return "A.ORARIO_FINE";
		}
		if (PropIdx == MEMO_IDESECUTORE) {
			return "A.ID_ESECUTORE";
		}
		if (PropIdx == MEMO_IDUTENTCHIUS) {
			return "A.ID_UTENTE_CHIUSURA";
		}
		if (PropIdx == MEMO_DATACHIUSURA) {
			return "A.DATA_CHIUSURA";
		}
		if (PropIdx == MEMO_NOTECHIUSURA) {
			return "A.NOTE_CHIUSURA";
		}
		if (PropIdx == MEMO_ESITO) {
			return "A.ESITO";
		}
		if (PropIdx == MEMO_RECCUREINDEX) {
			return "A.RECCURENCE_INDEX";
		}
		if (PropIdx == MEMO_RECCURENINFO) {
			return "A.RECCURENCE_INFO";
		}
		if (PropIdx == MEMO_REMINDERDATE) {
			return "A.REMINDER_DATE";
		}
		if (PropIdx == MEMO_REMMINBEFSTA) {
			return "A.REMINDER_MINS_BEFORE_START";
		}
		if (PropIdx == MEMO_ASFPVIDAMBIT) {
			return "A.ASF_PV_ID_AMBITO";
		}
		if (PropIdx == MEMO_ASFPVIDARTIC) {
			return "A.ASF_PV_ID_ARTICOLO";
		}
		if (PropIdx == MEMO_ASFPVLUOGEVE) {
			return "A.ASF_PV_LUOGO_EVENTO";
		}
		if (PropIdx == MEMO_ASFPVDESCRIS) {
			return "A.ASF_PV_DESCR_RISULTATO";
		}
		if (PropIdx == MEMO_RISERVATO) {
			return "A.RISERVATO";
		}
		if (PropIdx == MEMO_OLDID) {
			return "A.OLD_ID";
		}
		if (PropIdx == MEMO_PRGIDINTERFA) {
			return "A.ASF_PR_ID_INTERF";
		}
		if (PropIdx == MEMO_PRGIDFASE) {
			return "A.ASF_PR_ID_FASE";
		}
		if (PropIdx == MEMO_CLIFOIDCONTA) {
			return "A.ASF_CF_ID_CONTATTO";
		}
	  return "";
	}
	/**
	 * Shorthand for the three-argument factory with no entry point, database or fallback.
	 */
	public static Memo CreateMemo(){
		return CreateMemo(null, null);
	}
	public static Memo CreateMemo(Object mainfrm, Object imdb){
		return CreateMemo(mainfrm, imdb, null);
	}
	/**
	 * Without a ClassName the factory builds a plain Memo. Otherwise the named document comes from
	 * the application, or from a component when the name holds a dot, and it is cast to Memo, so
	 * the named class must extend Memo.
	 */
	public static Memo CreateMemo(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Memo newobj = null;
		if (ClassName == null) {
			newobj = new Memo((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null; when both are null no document is
			// created and null is returned.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (Memo) app.CreateDocument(ClassName);
				} else {
					// The part before the last dot is the component namespace and the rest the
					// document name. Example: "Comp.MyMemo" looks up component Comp and creates
					// MyMemo.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (Memo) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// A missing component is logged with the class name as a parameter, and
						// the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMemo", 
							"Can't find component " + CompNameSpace + 
							" while handling Memo class factory");
					    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Changes the class the factory builds for every later CreateMemo call in the process.
	 */
	public synchronized static void SetClassName(String cn) 
	{
	  ClassName = cn;
	}
	public static void ImdbInit(com.progamma.IMDBObj IMDB)
	{
	}
	/**
	 * Writes a concept string into the shared metadata, so all Memo instances see it; the lock is
	 * held on that single property while writing.
	 */
	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept) 
	{
		com.progamma.doc.DOMDObj MD = GetDOMD_Memo();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
  		   MPR.Concept = Concept.stringValue();
		}
	}
	/**
	 * Takes the form name from the metadata and lets OnShow change it. An empty result means no
	 * form, and null is returned; otherwise a form opens with this document.
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.doc.DOMDObj MD = GetMD();
  	    com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
  	    OnShow(ClassName);
  	    if (ClassName.stringValue().length()>0)
    		return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(),
    	                                         ClassName.stringValue(),OpenAs,this);
  	    else
  	    	return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof Memo);
	}
	/**
	 * Example: Memo.class.getName() is ValleRio.Memo; when ClassWithPackage says yes, the package
	 * length 8 plus 1 gives substring(9), which is Memo.
	 */
	public static String GetClassName(boolean FullName)
	{
	   if (FullName)
	       return Memo.class.getName();
	   else {
	       if (com.progamma.is.Glb.ClassWithPackage(Memo.class))
	           return Memo.class.getName().substring(Memo.class.getPackage().getName().length()+1);
	       else
	           return Memo.class.getName();
	   }
	}
	/**
	 * Forwards to the doc helper only when one is set; MainFrm itself is dereferenced, so it must
	 * be attached.
	 */
	public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	/**
	 * Same forwarding rule as AfterSQLQuery, for named property definitions.
	 */
	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	public void OnShow(com.progamma.IDVariant ClassName)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 

	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "OnShow", ex);
	}
	}
	/**
	 * Handles the EDIT action listed by the POPUPACTIONS answer in OnGetNamedPropertyValue: METHOD
	 * set to EDIT opens this memo's form. Exceptions go to the entry point's error object and are
	 * not rethrown.
	 */
	public void OnSetNamedPropertyValue(com.progamma.IDVariant PropertyName, com.progamma.IDVariant PropertyValue)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
		if ( PropertyName.equals(new com.progamma.IDVariant("METHOD"),true) &&
		     PropertyValue.equals(new com.progamma.IDVariant("EDIT"),true)) {
		     // The IDVariant round trip yields OpenAs 1 for Show.
		     Show(new com.progamma.IDVariant((long)1.0).intValue());
		}

	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "OnSetNamedPropertyValue", ex);
	}
	}
	/**
	 * Fills a missing label color during validation; errors are reported through ErrObj and never
	 * stop the caller.
	 */
	public void OnValidate(com.progamma.IDVariant Reason, com.progamma.IDVariant Error, com.progamma.IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
		// Imposto il default del colore nel caso in cui sia null
		if ( com.progamma.IDL.IsNull(getLABELCOLOR()) )
		{
			// 536870912 is the value paired with Nessuno in the LABELCOLOR domain, the same value
			// OnInit assigns.
			setLABELCOLOR(new com.progamma.IDVariant((long)536870912.0));
		}

	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "OnValidate", ex);
	}
	}
	/**
	 * Assigns the new-memo defaults and a provisional key read from the sequence table; errors are
	 * reported through ErrObj, not thrown.
	 */
	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
		// Imposto i valori di default
		setKORDAPP(new com.progamma.IDVariant((long)43.0));
		setIDITEM(new com.progamma.IDVariant((long)0.0));
		setRISERVATO(new com.progamma.IDVariant("Y"));
		// Requires a logged user: if LOGGEDUSER is null the exception skips every later
		// assignment, including the key, while KORDAPP, IDITEM and RISERVATO stay set.
		setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
		setDATAINS (com.progamma.IDL.Now());
		setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
		setDATAULTIMMOD (com.progamma.IDL.Now());
		setEVENTTYPDISP(new com.progamma.IDVariant((long)0.0));
		setOPTIONSDISP(new com.progamma.IDVariant((long)2.0));
		setSTATE(new com.progamma.IDVariant((long)2.0));
		setRECCUREINDEX(new com.progamma.IDVariant((long)-1.0));
		setPROFID(new com.progamma.IDVariant((long)0.0));
		setLABELCOLOR( new com.progamma.IDVariant( (long)536870912.0) );
		// Calcolo i valori della chiave
		SQL = new StringBuffer();
		// Reads LAST_ID + 1 without updating the sequence row. Example: LAST_ID 41 gives a
		// provisional ID 42, and BeforeSave computes the key again from the table on insert.
		SQL.append ("select ");
		SQL.append ("  A.LAST_ID + 1 as LASTIDSEQUE1 ");
		SQL.append ("from ");
		SQL.append ("  SW9_SEQUENCES A ");
		SQL.append ("where " + "(A.SEQ_NAME = 'DIS_ID_PROMEMORIA') ");
		com.progamma.IDCachedRowSet queryRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		// The rowset is advanced once before the first read, and the value is used only if that
		// did not reach EOF; with no sequence row the key is left unchanged.
		if (queryRS.EOF()==false) queryRS.MoveNext();
		if (queryRS.EOF()==false)
		{
			setIDPROMEMORIA(queryRS.Get("LASTIDSEQUE1", 1));
		}
		queryRS.Close();

	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "OnInit", ex);
	}
	}
	/**
	 * After an insert, adds 1 to LAST_ID of the DIS_ID_PROMEMORIA sequence row so the next insert
	 * gets the next key; exceptions become a RuntimeException.
	 */
	public void AfterSave(com.progamma.IDVariant Cancel)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
	    if (Inserted()) {
	    }
	    if (Deleted()) {
	    }
	    // Incremento il contatore della sequenza
	    if (Inserted()) 
	    {
	    	SQL = new  StringBuffer(); 
	    	SQL.append("select ");
	    	SQL.append("  A.SEQ_NAME as SEQ_NAME, ");
	    	SQL.append("  A.LAST_ID as LAST_ID ");
	    	SQL.append("from ");
	    	SQL.append("  SW9_SEQUENCES A ");
	    	SQL.append("where " + "(A.SEQ_NAME = 'DIS_ID_PROMEMORIA') ");
	    	com.progamma.IDCachedRowSet sequenceRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	    	if (sequenceRS.EOF()==false) sequenceRS.MoveNext();
	    	// Every matching row is incremented. Example: LAST_ID 41, used by BeforeSave as key
	    	// 42, becomes 42 here.
	    	while (sequenceRS.EOF()==false) 
	    	{
	    		sequenceRS.Set("LAST_ID", com.progamma.IDL.Add(sequenceRS.Get("LAST_ID"),new com.progamma.IDVariant((long)1.0)));
	    		sequenceRS.updateRow();
	    		sequenceRS.MoveNext();
	    	}
	    	// The changed rowset is written back to SW9_SEQUENCES only after the loop has updated
	    	// every row.
	    	MainFrm.QualibusDBObject.DBO().UpdateRS("SW9_SEQUENCES", sequenceRS);
	    	sequenceRS.Close();
	    	sequenceRS=null;
	    }

	} catch (Exception ex) {
		// Unlike the other hooks, failures here are rethrown with an AfterSave prefix, so they
		// reach the caller instead of only going to ErrObj.
		throw new RuntimeException("AfterSave - " + ex.getMessage(), ex);
	}
	}
	/**
	 * Stamps the editor on update, saves each child resource on delete, and on insert sets the key
	 * from the sequence table. Failures are rethrown as RuntimeException.
	 */
	public void BeforeSave(com.progamma.IDVariant Skip, com.progamma.IDVariant Cancel, com.progamma.IDVariant Phase)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
		if (Updated()) {
			// The user and date stamps are skipped when no one is logged in, unlike OnInit, which
			// reads the user without a check.
			if ( MainFrm.MainFrm.LOGGEDUSER != null)
		    {
		    	setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
		    	setDATAULTIMMOD (com.progamma.IDL.Now());
		    }
		}
		if (Deleted()) {
			// Each resource is flagged through set_Deleted, with the same -1 idiom
			// CreateDefaultResource uses for set_Inserted, and saved at once through its own
			// SaveToDB.
			for (java.util.ListIterator iterator = RISORSEMEMO.GetLoopCollection().listIterator(); iterator.hasNext();) {
			   RisorsaMemo resource = (RisorsaMemo) iterator.next();
			   resource.set_Deleted(new com.progamma.IDVariant((long)-1.0).booleanValue());
			   resource.SaveToDB();
			}
		}
		    // Calcolo l'ID del promemoria dalla sequenza
		    if (Inserted()) 
		    {
		    	// The key is LAST_ID + 1 of the DIS_ID_PROMEMORIA row, the same row AfterSave
		    	// advances after the insert.
		    	SQL = new  StringBuffer(); 
		    	SQL.append("select ");
		    	SQL.append("  A.SEQ_NAME as SEQ_NAME, ");
		    	SQL.append("  A.LAST_ID as LAST_ID ");
		    	SQL.append("from ");
		    	SQL.append("  SW9_SEQUENCES A ");
		    	SQL.append("where " + "(A.SEQ_NAME = 'DIS_ID_PROMEMORIA') ");
		    	com.progamma.IDCachedRowSet sequenceRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		    	if (sequenceRS.EOF()==false) sequenceRS.MoveNext();
		    	while (sequenceRS.EOF()==false) 
		    	{
		    		// If several rows matched, the key comes from the last one read. Example:
		    		// LAST_ID 41 sets IDPROMEMORIA to 42.
		    		setIDPROMEMORIA(com.progamma.IDL.Add(sequenceRS.Get("LAST_ID"),new com.progamma.IDVariant((long)1.0)));
		    		sequenceRS.MoveNext();
		    	}
		    	sequenceRS.Close();
		    	sequenceRS=null;
		    }

	} catch (Exception ex) {
		throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
	}
	}
	/**
	 * Answers the calendar view's named-value questions; each name is tested by its own if, so
	 * exactly the matching branch fills PropertyValue. Errors go to ErrObj.
	 */
	public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName, com.progamma.IDVariant PropertyValue)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
        /* Gestisco il caso della proprieta da restituire all'agenda*/
        //STARTDATE 
        if ( PropertyName.equals(new com.progamma.IDVariant("STARTDATE"),true) ) 
        {   
        	// Start date and start time are both taken from DATAINIZPROM; ORARIOINIZIO is not
        	// used.
        	PropertyValue.set(com.progamma.IDL.GetDate(getDATAINIZPROM()));
        }
        //STARTTIME 
        if ( PropertyName.equals(new com.progamma.IDVariant("STARTTIME"),true) ) 
    	{	
        	com.progamma.IDVariant time = null;
        	time = com.progamma.IDL.GetTime(getDATAINIZPROM());
        	PropertyValue.set(time);
        }
        //STATUS 
        if ( PropertyName.equals(new com.progamma.IDVariant("STATUS"),true) ) 
        {	
        	PropertyValue.set(new com.progamma.IDVariant("F"));
        }
        //DURATION 
        if ( PropertyName.equals(new com.progamma.IDVariant("DURATION"),true) ) 
        {	
        	//calcolo la durata
        	PropertyValue.set(com.progamma.IDL.DateDiff(new com.progamma.IDVariant("n"),getDATAINIZPROM(),getDATAFINEPROM()));
        }
        //DESCRIPTION 
        if ( PropertyName.equals(new com.progamma.IDVariant("DESCRIPTION"),true) ) 
        {	
        	// An empty MESSAGE leaves just the description; otherwise the two are joined with " -
        	// ". Example: "Call" and "room 2" give "Call - room 2".
        	com.progamma.IDVariant description = new com.progamma.IDVariant(0, 5);
        	if ( getMESSAGE().equals(new com.progamma.IDVariant(""),true))
        	{
        		description = new com.progamma.IDVariant(getDESCRPROMEMO());
        	}
        	else
        	{
        		description = com.progamma.IDL.Add(com.progamma.IDL.Add(getDESCRPROMEMO(),new com.progamma.IDVariant(" - ")),getMESSAGE());
        	}
        	PropertyValue.set(new com.progamma.IDVariant(description));
        }
        //COLOR 
        if ( PropertyName.equals(new com.progamma.IDVariant("COLOR"),true) ) 
        {
        	// The color index comes from Tools.DxcolorToInde applied to LABELCOLOR; dxIdx plays no
        	// part in the result.
        	com.progamma.IDVariant dxIdx = new com.progamma.IDVariant(0, 1);
        	//Trovo l'indice
        	PropertyValue.set(Tools.DxcolorToInde(getLABELCOLOR(),MainFrm,IMDB));
        }
        //ICON 
        if ( PropertyName.equals(new com.progamma.IDVariant("ICON"),true) ) 
        {	
        	PropertyValue.set (new com.progamma.IDVariant((long)100.0));
        }
        //CREATIONDETAIL
        if ( PropertyName.equals(new com.progamma.IDVariant("CREATIONDETAIL"),true) ) 
        {	
        	// Looks up COD_UTENTE for IDUTENTEINS and builds "Inserito da <code> il <DATAINS>";
        	// without a matching user row the initial empty-typed value stays in the text.
        	com.progamma.IDVariant utenteInseri = new com.progamma.IDVariant(0, 5);
        	SQL = new  StringBuffer(); 
        	SQL.append ("select ");
        	SQL.append ("  A.COD_UTENTE as USERNAUTENTE ");
        	SQL.append ("from ");
        	SQL.append ("  NGT_UTENTI A ");
        	SQL.append ("where (A.ID_UTENTE = " +  com.progamma.IDL.CSql(getIDUTENTEINS(),1, MainFrm.QualibusDBObject.DBO()) +
        			") ");
        	com.progamma.IDCachedRowSet queryRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        	if (queryRS.EOF()==false) queryRS.MoveNext();
        	if (queryRS.EOF()==false)
        	{
        		utenteInseri = queryRS.Get("USERNAUTENTE", 5);
        	}
        	queryRS.Close();
        	PropertyValue.set(com.progamma.IDL.Add(com.progamma.IDL.Add(com.progamma.IDL.Add(new com.progamma.IDVariant("Inserito da "),utenteInseri),new com.progamma.IDVariant(" il ")),com.progamma.IDL.ToString(getDATAINS())));
        }
        //CHANGEDETAIL 
        if ( PropertyName.equals(new com.progamma.IDVariant("CHANGEDETAIL"),true))
        {	
        	// Same lookup as CREATIONDETAIL, but for IDUTENULTMOD and DATAULTIMMOD, built as
        	// "Modificato da <code> il <date>".
        	com.progamma.IDVariant utenteModifi = new com.progamma.IDVariant(0, 5);
        	SQL = new  StringBuffer(); 
        	SQL.append ("select ");
        	SQL.append ("  A.COD_UTENTE as USERNAUTENTE ");
        	SQL.append ("from ");
        	SQL.append ("  NGT_UTENTI A ");
        	SQL.append ("where (A.ID_UTENTE = " +  com.progamma.IDL.CSql(getIDUTENULTMOD(),1, MainFrm.QualibusDBObject.DBO()) +
        			") ");
        	com.progamma.IDCachedRowSet queryRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        	if (queryRS.EOF()==false) queryRS.MoveNext();
        	if (queryRS.EOF()==false)
        	{
        		utenteModifi = queryRS.Get("USERNAUTENTE", 5);
        	}
        	queryRS.Close();
        	PropertyValue.set(com.progamma.IDL.Add(com.progamma.IDL.Add(com.progamma.IDL.Add(new com.progamma.IDVariant("Modificato da "),utenteModifi),new com.progamma.IDVariant(" il ")),com.progamma.IDL.ToString(getDATAULTIMMOD())));
        }
        //Lista dei context actions 
        if ( PropertyName.equals(new com.progamma.IDVariant("POPUPACTIONS"),true) ) 
        {	
        	// The single popup action is a semicolon-separated label, action name and icon; the
        	// action name EDIT is what OnSetNamedPropertyValue reacts to.
        	PropertyValue.set(new com.progamma.IDVariant("Modifica memo;EDIT;memo.png"));
        }

	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "OnGetNamedPropertyValue", ex);
	}
	}
	/**
	 * Returns 0 on success and -1 after reporting an error. Init runs first, then the default
	 * resource is added, then the start is set and the end is placed 30 minutes later.
	 */
	public int Initialize(Utente Utente1, 
		com.progamma.IDVariant StartDateTime)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
		ReturnStatus = 1;
        //Eseguo il metodo di inizializzazione
        Init();
        //Creo la risorsa di default
        CreateDefaultResource(Utente1);
        //Imposto la data inizio e la data fine (30 minuti dopo l'inizio)
        setDATAINIZPROM(new com.progamma.IDVariant(StartDateTime));
        // Example: StartDateTime 10:00 gives DATAFINEPROM 10:30, which is also the span DURATION
        // reports.
        setDATAFINEPROM( com.progamma.IDL.DateAdd(new com.progamma.IDVariant("n"),new com.progamma.IDVariant((long)30.0),StartDateTime));
		ReturnStatus = 0;
		return ReturnStatus;
	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "Initialize", ex);
		ReturnStatus = -1;
		return ReturnStatus;
	}
	}
	/**
	 * Adds one new resource for the given user to RISORSEMEMO and returns 0, or -1 after reporting
	 * an exception.
	 */
	private int CreateDefaultResource(Utente utente)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
	    ReturnStatus = 1;
	    	RisorsaMemo risorsa = null;
	    	risorsa = new RisorsaMemo(MainFrm, IMDB);
	    	// The resource is flagged as inserted through set_Inserted before it joins the
	    	// collection.
	    	risorsa.set_Inserted(new com.progamma.IDVariant((long)-1.0).booleanValue());
	    	risorsa.setIDUTENTE(utente.getIDUTENTE());
	    	// The resource takes whatever IDPROMEMORIA holds at this moment, which is why
	    	// Initialize calls Init before this method.
	    	risorsa.setIDPROMEMORIA(new com.progamma.IDVariant(getIDPROMEMORIA()));
	    	// Aggiungo la risorsa al promemoria
	    	RISORSEMEMO.Add(risorsa);
	    risorsa=null;
		ReturnStatus = 0;
		return ReturnStatus;
	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "CreateDefaultResource", ex);
		ReturnStatus = -1;
		return ReturnStatus;
	}
	}
	/**
	 * Loads the user's calendar memos whose start and end both fall inside the given range into a
	 * fresh collection; returns null after reporting an error.
	 */
	public static com.progamma.doc.IDCollection GetUserMemo(Utente Utente1, com.progamma.IDVariant StartDate, com.progamma.IDVariant EndDate, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
	    com.progamma.doc.IDCollection userMemos = null;
	    	userMemos = new com.progamma.doc.IDCollection();	
	    	userMemos.Clear();
	    	userMemos.ClearSort();   
	        SQL = new StringBuffer(); 
	        SQL.append("select ");
	        SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
	        SQL.append("  A.OLD_ID as OLDID, ");
	        SQL.append("  A.KORD_APP as KORDAPP, ");
	        SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
	        SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
	        SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
	        SQL.append("  A.ID_ITEM as IDITEM, ");
	        SQL.append("  A.RISERVATO as RISERVATO, ");
	        SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
	        SQL.append("  A.DATA_INS as DATAINS, ");
	        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
	        SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
	        SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTERFA, ");
	        SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASE, ");
	        SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFOIDCONTA, ");
	        SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBIT, ");
	        SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTIC, ");
	        SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOGEVE, ");
	        SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESCRIS, ");
	        SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
	        SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
	        SQL.append("  A.ORARIO_INIZIO as ORARIOINIZIO, ");
	        SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
	        SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
	        SQL.append("  A.ID_ESECUTORE as IDESECUTORE, ");
	        SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
	        SQL.append("  A.DATA_CHIUSURA as DATACHIUSURA, ");
	        SQL.append("  A.NOTE_CHIUSURA as NOTECHIUSURA, ");
	        SQL.append("  A.ESITO as ESITO, ");
	        SQL.append("  A.EVENTTYPE_DISP as EVENTTYPDISP, ");
	        SQL.append("  A.OPTIONS_DISP as OPTIONSDISP, ");
	        SQL.append("  A.LABEL_COLOR as LABELCOLOR, ");
	        SQL.append("  A.STATE as STATE, ");
	        SQL.append("  A.RESOURCE_ID as RESOURCEID, ");
	        SQL.append("  A.ACTUAL_FINISH as ACTUALFINISH, ");
	        SQL.append("  A.ACTUAL_START as ACTUALSTART, ");
	        SQL.append("  A.LOCATION as LOCATION, ");
	        SQL.append("  A.MESSAGE as MESSAGE, ");
	        SQL.append("  A.PARENT_ID as PARENTID, ");
	        SQL.append("  A.RECCURENCE_INDEX as RECCUREINDEX, ");
	        SQL.append("  A.RECCURENCE_INFO as RECCURENINFO, ");
	        SQL.append("  A.REMINDER_DATE as REMINDERDATE, ");
	        SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBEFSTA, ");
	        SQL.append("  A.PROF_ID as PROFID ");
	        SQL.append("from ");
	        SQL.append("  DIS_PROMEMORIA A, ");
	        SQL.append("  MEM_RESOURCES B ");
	        SQL.append("where A.ID_PROMEMORIA = B.ID_PROMEMORIA ");
	        // Only memos lying wholly inside the range match. Example: a range of the 1st to the
	        // 7th excludes a memo from the 6th to the 8th.
	        SQL.append("and   (A.DATA_INIZIO_PROMEMORIA >= " + com.progamma.IDL.CSql(StartDate, 3, MainFrm.QualibusDBObject.DBO()) + 
	        		" " +
	        		"AND A.DATA_FINE_PROMEMORIA <= " + com.progamma.IDL.CSql(EndDate, 3, MainFrm.QualibusDBObject.DBO()) + ") ");
	        // The join on MEM_RESOURCES returns one row per matching resource row, so a memo with
	        // two resource rows for the same user is loaded twice.
	        SQL.append("and   (B.ID_UTENTE = " +  com.progamma.IDL.CSql(Utente1.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO()) +
	        		") ");
	        SQL.append("and   (A.KORD_APP = 43) ");
	        com.progamma.IDCachedRowSet rs  = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	        // The rowset is advanced once before LoadCollectionRS, the same positioning the other
	        // queries use before their first read.
	        if (rs.EOF()==false)  rs.MoveNext(); 
	        // A temporary Memo bound to the same entry point only performs the load; the returned
	        // collection holds the loaded rows.
	        Memo doc =  new Memo(MainFrm, IMDB);
	        doc.LoadCollectionRS(userMemos  ,   rs, 0);
	        return userMemos;
	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "GetUserMemo", ex);
		return null;
	}
	}
	/**
	 * Builds a memo with the given key and loads it; a failed load returns null and adds a
	 * message, while other errors go to ErrObj and also return null.
	 */
	public static Memo get(com.progamma.IDVariant idMemo, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

	try {

		TransCount = 0; 
	    Memo memo = null;
	        memo = new Memo(MainFrm, IMDB);
	        memo.setIDPROMEMORIA(new com.progamma.IDVariant(idMemo));
	        try {
	            memo.LoadFromDB();
	        } catch (java.lang.Exception e) {
	            memo = null;
	            // The |1 marker in the message text is replaced by the requested ID through
	            // FormatMessage.
	            MainFrm.DTTObj.Add(
	                    com.progamma.IDL.FormatMessage(new com.progamma.IDVariant("unable to load calendar memo for ID: |1"), idMemo ).stringValue(),
	                    new com.progamma.IDVariant( (long)999.0).intValue(),
	                    new com.progamma.IDVariant( (long)2.0).intValue()
	            );
	        }
	        return memo;
	} catch (Exception ex) {
		MainFrm.ErrObj.ProcError("Memo", "get", ex);
		return null;
	}
	}
}
