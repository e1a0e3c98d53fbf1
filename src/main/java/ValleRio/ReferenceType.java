/*
 * Maps one row of EVA_REFERENCE_TYPES to a document with eighteen indexed properties and five
 * child collections. Three of the collections are keyed child lists tied to the row by
 * IDTIPORIFERI. The other two are transient lists of module types that are built in memory.
 * Metadata is built once into a shared static object, and the index-based accessors follow its
 * numbering. The usual flow is get or create, then loadCollections, which loads the link lists and
 * rebuilds the transient lists with SELECTED set for types that already have a link. On save,
 * BeforeSave turns changed selections into new or deleted links, and when the document is deleted
 * it deletes every child row as well.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
 * Property values live in the inherited aVars slots, addressed by the REFERENCTYPE_ indices, while
 * the five collections are public fields. MainFrm and IMDB are attached through SetMainFrm, and
 * most methods below need them, because they supply the database object, the error object and the
 * message log.
 */
public class ReferenceType extends IDDocument
{
	/**
	 * Set once by SetMainFrm and not replaced afterwards. Methods that dereference it directly,
	 * such as AfterSQLQuery, the error handlers and the SQL builders, need it to be non-null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * SetMainFrm replaces this only with a database object whose DBSize is larger than the one
	 * already held.
	 */
	private IMDBObj IMDB;
	/**
	 * Optional class-name override read by CreateReferenceType, where null means the class is
	 * constructed directly. It is shared by all instances and written through SetClassName.
	 */
	private static String ClassName = null;
	/**
	 * Property indices 1 to 18 match the SetProp numbering in GetDOMD_ReferenceType and the
	 * branches of SetPropByIndex, so a change to one must be made in both places.
	 */
	public static int REFERENCTYPE_IDTIPORIFERI = 1;
	public static int REFERENCTYPE_NAME = 2;
	public static int REFERENCTYPE_REFDESCRIPTI = 3;
	public static int REFERENCTYPE_SEQUENZA = 4;
	public static int REFERENCTYPE_ATTIVO = 5;
	public static int REFERENCTYPE_SOURCEKORDAP = 6;
	public static int REFERENCTYPE_ISCOMMON = 7;
	public static int REFERENCTYPE_ISCOMMOCLASS = 8;
	public static int REFERENCTYPE_IDTEMPLATE = 9;
	public static int REFERENCTYPE_TEMPLATE = 10;
	public static int REFERENCTYPE_IDPARETEMREM = 11;
	public static int REFERENCTYPE_DESTINKORDAP = 12;
	public static int REFERENCTYPE_ISLOCKED = 13;
	public static int REFERENCTYPE_LOCKEDDESTIN = 14;
	public static int REFERENCTYPE_LINKSTABNAME = 15;
	public static int REFERENCTYPE_DESCRWIDTH = 16;
	public static int REFERENCTYPE_DETAILWIDTH = 17;
	public static int REFERENCTYPE_CDATAZOOM = 18;
	/**
	 * Collection indices form a separate numbering from 1 to 5. The value 1 names IDTIPORIFERI
	 * among properties and DATIPERIFERI among collections. These indices match SetColl,
	 * SetOtherProp, GetOtherPropByIndex and GetCollByIndex.
	 */
	public static int REFERENCTYPE_DATIPERIFERI = 1;
	public static int REFERENCTYPE_RETYTOSOMOTL = 2;
	public static int REFERENCTYPE_RETYTODEMOTL = 3;
	public static int REFERENCTYPE_SOURMODUTYPE = 4;
	public static int REFERENCTYPE_DESTMODUTYPE = 5;
	
	/**
	 * The aVars array is sized MAX_VARS + BASE_VARS, which gives 18 slots. The zero bases mean no
	 * inherited properties or collections come before this class's own.
	 */
	public static int MAX_VARS = 18;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Child rows whose PK and FK field is IDTIPORIFERI. They are loaded on demand by
	 * loadRefCdataInfo or by BeforeSave when the document is deleted.
	 */
	public IDCollection DATIPERIFERI = new IDCollection();
	/**
	 * Persisted links to source module types, each holding an IDTIPO. SOURMODUTYPE reads its
	 * SELECTED state from this list and writes changes back into it.
	 */
	public IDCollection RETYTOSOMOTL = new IDCollection();
	/**
	 * Persisted links to destination module types, each holding an IDCLASSE, and paired with
	 * DESTMODUTYPE in the same way as the source links are paired with SOURMODUTYPE.
	 */
	public IDCollection RETYTODEMOTL = new IDCollection();
	/**
	 * Transient list of ReferenceModuleType entries for SOURCEKORDAP. It is rebuilt by
	 * prepareSourceTransientCollection and has no key fields in the metadata.
	 */
	public IDCollection SOURMODUTYPE = new IDCollection();
	/**
	 * Transient list of ReferenceModuleType entries for DESTINKORDAP, rebuilt by
	 * prepareDestinationTransientCollection.
	 */
	public IDCollection DESTMODUTYPE = new IDCollection();

	/**
	 * Cached metadata shared by every instance and built on first use by GetDOMD_ReferenceType.
	 */
	private static DOMDObj MDOReferenceType;
	/**
	 * Each getter and setter pair reads or writes one aVars slot by its index through
	 * GetPropDirect and ChangePropDirect, and every setter passes false as the third argument.
	 */
	public IDVariant getIDTIPORIFERI() { return GetPropDirect(REFERENCTYPE_IDTIPORIFERI); }
	public void setIDTIPORIFERI(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_IDTIPORIFERI,NewValue,false); }
	public IDVariant getNAME() { return GetPropDirect(REFERENCTYPE_NAME); }
	public void setNAME(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_NAME,NewValue,false); }
	public IDVariant getREFDESCRIPTI() { return GetPropDirect(REFERENCTYPE_REFDESCRIPTI); }
	public void setREFDESCRIPTI(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_REFDESCRIPTI,NewValue,false); }
	public IDVariant getSEQUENZA() { return GetPropDirect(REFERENCTYPE_SEQUENZA); }
	public void setSEQUENZA(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_SEQUENZA,NewValue,false); }
	public IDVariant getATTIVO() { return GetPropDirect(REFERENCTYPE_ATTIVO); }
	public void setATTIVO(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_ATTIVO,NewValue,false); }
	public IDVariant getSOURCEKORDAP() { return GetPropDirect(REFERENCTYPE_SOURCEKORDAP); }
	public void setSOURCEKORDAP(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_SOURCEKORDAP,NewValue,false); }
	public IDVariant getISCOMMON() { return GetPropDirect(REFERENCTYPE_ISCOMMON); }
	public void setISCOMMON(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_ISCOMMON,NewValue,false); }
	public IDVariant getISCOMMOCLASS() { return GetPropDirect(REFERENCTYPE_ISCOMMOCLASS); }
	public void setISCOMMOCLASS(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_ISCOMMOCLASS,NewValue,false); }
	public IDVariant getIDTEMPLATE() { return GetPropDirect(REFERENCTYPE_IDTEMPLATE); }
	public void setIDTEMPLATE(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_IDTEMPLATE,NewValue,false); }
	public IDVariant getTEMPLATE() { return GetPropDirect(REFERENCTYPE_TEMPLATE); }
	public void setTEMPLATE(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_TEMPLATE,NewValue,false); }
	public IDVariant getIDPARETEMREM() { return GetPropDirect(REFERENCTYPE_IDPARETEMREM); }
	public void setIDPARETEMREM(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_IDPARETEMREM,NewValue,false); }
	public IDVariant getDESTINKORDAP() { return GetPropDirect(REFERENCTYPE_DESTINKORDAP); }
	public void setDESTINKORDAP(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_DESTINKORDAP,NewValue,false); }
	public IDVariant getISLOCKED() { return GetPropDirect(REFERENCTYPE_ISLOCKED); }
	public void setISLOCKED(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_ISLOCKED,NewValue,false); }
	public IDVariant getLOCKEDDESTIN() { return GetPropDirect(REFERENCTYPE_LOCKEDDESTIN); }
	public void setLOCKEDDESTIN(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_LOCKEDDESTIN,NewValue,false); }
	public IDVariant getLINKSTABNAME() { return GetPropDirect(REFERENCTYPE_LINKSTABNAME); }
	public void setLINKSTABNAME(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_LINKSTABNAME,NewValue,false); }
	public IDVariant getDESCRWIDTH() { return GetPropDirect(REFERENCTYPE_DESCRWIDTH); }
	public void setDESCRWIDTH(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_DESCRWIDTH,NewValue,false); }
	public IDVariant getDETAILWIDTH() { return GetPropDirect(REFERENCTYPE_DETAILWIDTH); }
	public void setDETAILWIDTH(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_DETAILWIDTH,NewValue,false); }
	public IDVariant getCDATAZOOM() { return GetPropDirect(REFERENCTYPE_CDATAZOOM); }
	public void setCDATAZOOM(final IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_CDATAZOOM,NewValue,false); }
	public static void ImdbInit(final IMDBObj IMDB){		//Specific Document init code
	}

	/**
	 * Leaves the document unattached, so SetMainFrm must run before any method that uses MainFrm
	 * or hands it to the collections.
	 */
	public ReferenceType() {}
	/**
	 * Attaches the main frame and database only when w is non-null; passing null gives the same
	 * state as the no-argument constructor.
	 */
	public ReferenceType(final MyWebEntryPoint w, final IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w,imdb);
		}
	}

	/**
	 * Attaches on first use, or re-attaches when a larger database arrives. IMDBChanged holds when
	 * imdb is non-null and either no IMDB is held or the new DBSize exceeds the current one. For
	 * example, with a held size of 10, a new size of 12 re-runs the block, while a size of 8 is
	 * ignored once MainFrm is set. MainFrm always keeps its first value.
	 */
	public void SetMainFrm(final Object mainfrm, final Object imdb) {
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			if (MainFrm == null) {MainFrm = (MyWebEntryPoint)mainfrm;}
			IMDB = (IMDBObj)imdb;
			// The value array is created and initialized only once, before GetMD and the
			// collection loop run, so a later re-attachment keeps the existing property values.
			if (aVars == null) { aVars = new IDVariant[MAX_VARS + BASE_VARS]; MyMDOInit.Initialize(this);}
			DOMDObj MD = GetMD();
			// Hands the main frame and database to each collection from 1 to GetNumColl, five
			// here, so child loads and saves work in the same context as this document.
			for (int i = 1;i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The superclass is told only after every collection holds the new context.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
		return MainFrm;
	}
	/**
	 * These three accessors return the main frame's shared helper, modified list and schema cache,
	 * or null while no main frame is attached.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		return null;
	}
	public Object GetIMDB() {
		return IMDB;
	}
	/**
	 * Sets the refresh flag on the main frame, and does nothing while the document is unattached.
	 */
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}
	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		return null;
	}
	/**
	 * Open true returns DBO() and false returns GetDB(). Any exception, including the
	 * NullPointerException raised while MainFrm is null, falls back to the superclass connection.
	 */
	public IDConnection GetDBObj(final boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (final Exception e) {
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Builds the metadata once under the class lock and returns the cached object on every later
	 * call. All instances therefore share it, and an edit such as SetPropertyConcept reaches every
	 * instance.
	 */
	public static synchronized DOMDObj  GetDOMD_ReferenceType()
	{
		if(MDOReferenceType != null) 
			{	return MDOReferenceType;} 
		MDOReferenceType = new DOMDObj();
		MDOReferenceType.ObjTag = "ReferenceType";
		MDOReferenceType.ObjGUID = "E72C827D-EABF-4EF0-A7B1-2A4B90256808";
		MDOReferenceType.UIName = "Reference Type";
		MDOReferenceType.Services = 0;
		MDOReferenceType.BaseProps = 0;
		MDOReferenceType.BaseOtherProps = 0;
		MDOReferenceType.BaseColls = 0;
		MDOReferenceType.DBCode = "EVA_REFERENCE_TYPES";
		MDOReferenceType.DBSchema = "QualibusUnitTests..";
		MDOReferenceType.SequenceCode = "EVA_REFERENCE_TYPES_$F";
		MDOReferenceType.DBType = 256;
		//Queries
		MDOReferenceType.AddQuery("7363F47F-81A1-42DE-ACB4-AD8ED6C78F58","TipiRiferimento_PK","select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",1);
		MDOReferenceType.AddQuery("0322AC6F-9AFD-48AA-82FF-3DF1EAC1A332","RefTypeToDestinationModuleTypeLinks_FK_EVA_REF_CLASS_TYPE_EVA_REFERENCE_TYPES","select 1 from EVA_REF_CLASS_TYPE where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Ref Type To Destination Module Type Link\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("BADD4DCE-0F5E-4F8D-BD72-F30C43A93FB5","RefTypeToSourceModuleTypeLinks_FK_EVA_REF_MODULE_TYPE_EVA_REFERENCE_TYPES","select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Ref Type To Source Module Type Link\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("D7643C07-D9E2-4BDF-81C3-E2888E258DF6","DatipersRiferimenti_FKEVAREFERENCECDATAIDEVAREFERENCETYPES","select 1 from EVA_REFERENCE_CDATA where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","EVA REFERENCE CDATA\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("91351AC1-85DB-4CD4-A4DD-A74E76A54561","Riferimenti_FK_EVA_REFERENCES_EVA_REFERENCE_TYPES","select 1 from EVA_REFERENCES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("652BF274-55B0-42E6-B408-9C765DB1E045","EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_REFERENCE_TYPES","select 1 from EVA_RESULTS_TYPE where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","EVA RESULTS TYPE\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("FE86EA9B-2A06-47DE-9249-72493A0E506B","ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_EVA_REFERENCE_TYPES","select 1 from EVA_TEMPL_REFERENCE where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","Modello Evento Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		MDOReferenceType.AddQuery("65236F7D-9315-4F33-A5BA-E48109ECF331","MANTIPIOPERAZIONI_FK_MAN_TIPI_OPERAZIONI_EVA_REFERENCE_TYPES","select 1 from MAN_TIPI_OPERAZIONI where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~","MAN TIPI OPERAZIONI\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",4);
		//Property Information
		MDOReferenceType.SetNumProp(18);
		// The eighteen properties match MAX_VARS and the eighteen REFERENCTYPE_ property
		// constants. The five other properties match the five collection fields.
		MDOReferenceType.SetNumOtherProp(5);
		// One DOMDProp variable is reused. Each block creates a fresh object, registers it at its
		// slot with SetProp and then fills it, so Index must equal the slot passed to SetProp.
		DOMDProp MDP = new DOMDProp();
		MDOReferenceType.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDTIPORIFERI";
		MDP.Name = "IDTipoRiferimento";
		MDP.UIName = "ID Tipo Riferimento";
		MDP.GUID = "2BF05300-0831-4996-8BFF-1C501AE9262D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
		// IDTIPORIFERI is the only property marked PK. Its column appears in the existence
		// queries, and its tag is the key field of the three keyed collections.
		MDP.PK = true;
		MDP.Nullable = false;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "NAME";
		MDP.Name = "Name";
		MDP.UIName = "Name";
		MDP.Description = "Descrizione per Tab Riferimenti";
		MDP.GUID = "8D81F16C-180B-4A0C-A922-E49B7EDF2FD9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "REF_NAME";
		MDP.Nullable = false;
		// NAME is the only property flagged DescribeRow, and it cannot be null.
		MDP.DescribeRow = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "REFDESCRIPTI";
		MDP.Name = "REFDESCRIPTION";
		MDP.UIName = "REF DESCRIPTION";
		MDP.Description = "Breve descrizione dello scopo del Riferimento";
		MDP.GUID = "6B07291D-85C8-409D-8238-E58B38BBD687";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "REF_DESCRIPTION";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "SEQUENZA";
		MDP.UIName = "SEQUENZA";
		MDP.GUID = "57365233-229B-4EF4-ACA2-CBA1278B4907";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// SEQUENZA is one of eight properties flagged HasDefault, and InitDefaults sets a value
		// for exactly those eight.
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ATTIVO";
		MDP.Name = "ATTIVO";
		MDP.UIName = "Attivo";
		MDP.GUID = "DF4816D7-5C39-492C-BFBB-B2A0C2EDAD68";
		MDP.Visible = true;
		// ATTIVO, ISCOMMON, ISCOMMOCLASS and ISLOCKED share this domain and a length of one
		// character; the code below compares ISCOMMON and ISCOMMOCLASS with "Y".
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "SOURCEKORDAP";
		MDP.Name = "SourceKordapp";
		MDP.UIName = "Source Kordapp";
		MDP.GUID = "1D74B274-9442-4BEB-8AD3-C9B7007A232E";
		MDP.Visible = true;
		// SOURCEKORDAP and DESTINKORDAP share this domain list. The stored SOURCEKORDAP value
		// filters V_MODULE_TIPI in prepareSourceTransientCollection.
		MDP.Domain = "\"Articoli\",\"4\",\"Clienti Fornitori\",\"5\",\"Progetti\",\"38\",\"Eventi\",\"14\",\"Personale\",\"7\",\"Altre Anagrafiche\",\"22\",\"Privati\",\"46\",\"Funzioni\",\"6\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "KORD_APP";
		MDP.Nullable = false;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "ISCOMMON";
		MDP.Name = "ISCOMMON";
		MDP.UIName = "IS COMMON";
		MDP.GUID = "CAF2161E-FCBB-42B3-B663-416AEBC279BB";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_COMMON";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "ISCOMMOCLASS";
		MDP.Name = "ISCOMMONCLASS";
		MDP.UIName = "IS COMMON CLASS";
		MDP.GUID = "DA61D458-7AD3-4712-82F3-9E091FBCA1BB";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_COMMON_CLASS";
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(9,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "0E135410-CAB8-46C9-860E-A46AC5562250";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(10,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "94B3387C-0FF3-4E7C-AF5C-9AF2E00DFFB4";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(11,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "D1E24BA1-748D-4034-8829-B7C7127B84E6";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(12,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DESTINKORDAP";
		MDP.Name = "DestinationKordapp";
		MDP.UIName = "Destination Kordapp";
		MDP.GUID = "B197812A-50EC-4152-90EB-AE9E88257883";
		MDP.Visible = true;
		MDP.Domain = "\"Articoli\",\"4\",\"Clienti Fornitori\",\"5\",\"Progetti\",\"38\",\"Eventi\",\"14\",\"Personale\",\"7\",\"Altre Anagrafiche\",\"22\",\"Privati\",\"46\",\"Funzioni\",\"6\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// DESTINKORDAP is stored in MODULE_KORD_ID, the column that getReferenceTypes filters on,
		// and its value also filters V_MODULE_TIPI in prepareDestinationTransientCollection.
		MDP.DBCode = "MODULE_KORD_ID";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(13,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "ISLOCKED";
		MDP.Name = "ISLOCKED";
		MDP.UIName = "ISLOCKED";
		MDP.GUID = "024E7916-A3BD-409A-B200-9FADF9ACE4DF";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ISLOCKED";
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(14,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "LOCKEDDESTIN";
		MDP.Name = "LOCKEDDESTINATION";
		MDP.UIName = "LOCKED DESTINATION";
		MDP.GUID = "754CD867-BD2A-4DB5-A20C-21477FC3703F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "LOCKED_DESTINATION";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(15,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "LINKSTABNAME";
		MDP.Name = "LinksTabName";
		MDP.UIName = "Links Tab Name";
		MDP.Description = "Descrizione per tab Collegamenti";
		MDP.GUID = "EC5E043E-7410-41BB-935F-86423DF75E66";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "REF_LINKS_DESCRIPTION";
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(16,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "DESCRWIDTH";
		MDP.Name = "DESCRWIDTH";
		MDP.UIName = "DESCR WIDTH";
		MDP.GUID = "9CBFB519-FC87-4C9C-9BFA-144AD7229AB9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_WIDTH";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(17,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "DETAILWIDTH";
		MDP.Name = "DETAILWIDTH";
		MDP.UIName = "DETAIL WIDTH";
		MDP.GUID = "982A7C29-A26B-4ED6-B892-50B1B75E39E0";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DETAIL_WIDTH";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		//Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetProp(18,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "CDATAZOOM";
		MDP.Name = "CDATAZOOM";
		MDP.UIName = "CDATA ZOOM";
		MDP.GUID = "D0337EAF-A301-46BD-9B57-9CD60FEE3728";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "CDATA_ZOOM";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		//Other Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetOtherProp(1,MDP);
		MDP.Index = 1;
		// These other properties expose the five collection fields by index through
		// GetOtherPropByIndex. DataTypeName and ChildrenName give the collection and item class
		// names.
		MDP.ObjTag = "DATIPERIFERI";
		MDP.Name = "DatipersRiferimenti";
		MDP.UIName = "Datipers Riferimenti";
		MDP.GUID = "9772D8A2-7730-4A7B-BB62-6FBF8A682253";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RefdataInfo";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Other Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetOtherProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "RETYTOSOMOTL";
		MDP.Name = "RefTypeToSourceModuleTypeLinks";
		MDP.UIName = "Ref Type To Source Module Type Links";
		MDP.GUID = "71D2E904-B1F0-4A6B-A911-C1B0EC12688C";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RefTypeToSourceModuleTypeLink";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Other Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetOtherProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "RETYTODEMOTL";
		MDP.Name = "RefTypeToDestinationModuleTypeLinks";
		MDP.UIName = "Ref Type To Destination Module Type Links";
		MDP.GUID = "5DF51900-D8F8-483E-947F-502758EF560C";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RefTypeToDestinationModuleTypeLink";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Other Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetOtherProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "SOURMODUTYPE";
		MDP.Name = "SourceModuleTypes";
		MDP.UIName = "Source Module Types";
		MDP.GUID = "F6DB1696-FE02-4329-9E54-916B9F8FC871";
		// The two module-type lists are the only members marked Transient, both here and in their
		// DOMDColl entries.
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "ReferenceModuleType";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		//Other Property Information
		MDP = new DOMDProp();
		MDOReferenceType.SetOtherProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "DESTMODUTYPE";
		MDP.Name = "DestinationModuleTypes";
		MDP.UIName = "Destination Module Types";
		MDP.GUID = "DF17796B-89B9-44DF-9A30-C312A4CF213A";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "ReferenceModuleType";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		//Collections
		MDOReferenceType.SetNumColl(5);
		// Collections 1 to 3 list IDTIPORIFERI as both PK and FK field, which ties each child row
		// to this row's id. Collections 4 and 5 add no key fields at all.
		DOMDColl MDC = new DOMDColl();
		MDOReferenceType.SetColl(1,MDC);
		MDC.Index = 1;
		MDC.Name = "DatipersRiferimenti";
		MDC.ChildrenName = "RefdataInfo";
		MDC.Visible = true;
		MDC.PKColl.add("IDTIPORIFERI");
		MDC.FKColl.add("IDTIPORIFERI");
		MDC = new DOMDColl();
		MDOReferenceType.SetColl(2,MDC);
		MDC.Index = 2;
		MDC.Name = "RefTypeToSourceModuleTypeLinks";
		MDC.ChildrenName = "RefTypeToSourceModuleTypeLink";
		MDC.Visible = true;
		MDC.PKColl.add("IDTIPORIFERI");
		MDC.FKColl.add("IDTIPORIFERI");
		MDC = new DOMDColl();
		MDOReferenceType.SetColl(3,MDC);
		MDC.Index = 3;
		MDC.Name = "RefTypeToDestinationModuleTypeLinks";
		MDC.ChildrenName = "RefTypeToDestinationModuleTypeLink";
		MDC.Visible = true;
		MDC.PKColl.add("IDTIPORIFERI");
		MDC.FKColl.add("IDTIPORIFERI");
		MDC = new DOMDColl();
		MDOReferenceType.SetColl(4,MDC);
		MDC.Index = 4;
		MDC.Name = "SourceModuleTypes";
		MDC.ChildrenName = "ReferenceModuleType";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl();
		MDOReferenceType.SetColl(5,MDC);
		MDC.Index = 5;
		MDC.Name = "DestinationModuleTypes";
		MDC.ChildrenName = "ReferenceModuleType";
		MDC.Transient = true;
		MDC.Visible = true;
		return MDOReferenceType;
	}

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata has run against the current main
	 * frame, which happens on every call.
	 */
	public DOMDObj GetMD() {
		DOMDObj md =  GetDOMD_ReferenceType();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	/**
	 * Looks up metadata for another class through MyMDOInit; any failure is printed to standard
	 * error and yields null.
	 */
	public DOMDObj GetMD(final String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (final Exception e) {
			System.err.println("[ReferenceType.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	/**
	 * Tries MyMDOInit first and then the main frame when one is attached. The result is attached
	 * to this document's main frame and database before it is returned, and any exception is
	 * printed and yields null.
	 */
	public IDDocument CreateDocument(final String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null)) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (final Exception e) {
			System.err.println("[ReferenceType.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	/**
	 * Sets SEQUENZA to 1, the four flags to N, both widths to 0 and CDATAZOOM to 100. These values
	 * go in before the superclass defaults run.
	 */
	public void InitDefaults() {
		setSEQUENZA(new IDVariant(1L));
		setATTIVO(new IDVariant("N"));
		setISCOMMON(new IDVariant("N"));
		setISCOMMOCLASS(new IDVariant("N"));
		setISLOCKED(new IDVariant("N"));
		setDESCRWIDTH(new IDVariant(0L));
		setDETAILWIDTH(new IDVariant(0L));
		setCDATAZOOM(new IDVariant(100L));
		super.InitDefaults();
	}
	public void Init() throws java.lang.Exception{
		// The class defaults are in place before MDOInit.Init sees the document.
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Routes an index to its typed setter, so index-based writes go through the same
	 * ChangePropDirect call as direct ones. Indices outside 1 to 18 are passed to the superclass.
	 */
	public void SetPropByIndex(final int Idx, final IDVariant NewValue) {
		if (Idx == REFERENCTYPE_IDTIPORIFERI) {
			setIDTIPORIFERI(NewValue);
		}	else if (Idx == REFERENCTYPE_NAME) {
			setNAME(NewValue);
		}	else if (Idx == REFERENCTYPE_REFDESCRIPTI) {
			setREFDESCRIPTI(NewValue);
		}	else if (Idx == REFERENCTYPE_SEQUENZA) {
			setSEQUENZA(NewValue);
		}	else if (Idx == REFERENCTYPE_ATTIVO) {
			setATTIVO(NewValue);
		}	else if (Idx == REFERENCTYPE_SOURCEKORDAP) {
			setSOURCEKORDAP(NewValue);
		}	else if (Idx == REFERENCTYPE_ISCOMMON) {
			setISCOMMON(NewValue);
		}	else if (Idx == REFERENCTYPE_ISCOMMOCLASS) {
			setISCOMMOCLASS(NewValue);
		}	else if (Idx == REFERENCTYPE_IDTEMPLATE) {
			setIDTEMPLATE(NewValue);
		}	else if (Idx == REFERENCTYPE_TEMPLATE) {
			setTEMPLATE(NewValue);
		}	else if (Idx == REFERENCTYPE_IDPARETEMREM) {
			setIDPARETEMREM(NewValue);
		}	else if (Idx == REFERENCTYPE_DESTINKORDAP) {
			setDESTINKORDAP(NewValue);
		}	else if (Idx == REFERENCTYPE_ISLOCKED) {
			setISLOCKED(NewValue);
		}	else if (Idx == REFERENCTYPE_LOCKEDDESTIN) {
			setLOCKEDDESTIN(NewValue);
		}	else if (Idx == REFERENCTYPE_LINKSTABNAME) {
			setLINKSTABNAME(NewValue);
		}	else if (Idx == REFERENCTYPE_DESCRWIDTH) {
			setDESCRWIDTH(NewValue);
		}	else if (Idx == REFERENCTYPE_DETAILWIDTH) {
			setDETAILWIDTH(NewValue);
		}	else if (Idx == REFERENCTYPE_CDATAZOOM) {
			setCDATAZOOM(NewValue);
		}	else {
			super.SetPropByIndex(Idx,NewValue);
		}
	}
	/**
	 * Maps indices 1 to 5 to the collection fields in SetOtherProp order; any other index is
	 * passed to the superclass.
	 */
	public Object GetOtherPropByIndex(final int Idx) {
		switch(Idx) {
			case 1:
				return DATIPERIFERI;
			case 2:
				return RETYTOSOMOTL;
			case 3:
				return RETYTODEMOTL;
			case 4:
				return SOURMODUTYPE;
			case 5:
				return DESTMODUTYPE;
			default:
				return super.GetOtherPropByIndex(Idx);
		}
	}
	/**
	 * Replaces the matching field with the cast value and then calls the superclass for every
	 * index, including those outside 1 to 5. For indices 1 to 5, a value that is not an
	 * IDCollection throws ClassCastException.
	 */
	public void SetOtherPropByIndex(final int Idx, final Object NewValue) {
		switch(Idx) {
			case 1:
				DATIPERIFERI = (IDCollection)NewValue;
				break;
			case 2:
				RETYTOSOMOTL = (IDCollection)NewValue;
				break;
			case 3:
				RETYTODEMOTL = (IDCollection)NewValue;
				break;
			case 4:
				SOURMODUTYPE = (IDCollection)NewValue;
				break;
			case 5:
				DESTMODUTYPE = (IDCollection)NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	/**
	 * Adds BASE_COLLS, which is zero, to each collection constant. SetMainFrm relies on indices 1
	 * to GetNumColl all resolving here.
	 */
	public IDCollection GetCollByIndex(final int Idx) {
		if (Idx == REFERENCTYPE_DATIPERIFERI + BASE_COLLS) {
			return DATIPERIFERI;
		} else if (Idx == REFERENCTYPE_RETYTOSOMOTL + BASE_COLLS) {
			return RETYTOSOMOTL;
		} else if (Idx == REFERENCTYPE_RETYTODEMOTL + BASE_COLLS) {
			return RETYTODEMOTL;
		} else if (Idx == REFERENCTYPE_SOURMODUTYPE + BASE_COLLS) {
			return SOURMODUTYPE;
		} else if (Idx == REFERENCTYPE_DESTMODUTYPE + BASE_COLLS) {
			return DESTMODUTYPE;
		} else {
			return super.GetCollByIndex(Idx);
		}
	}

	public void GetMasterQuery(final String[] SqlText, final IDVariant MasterTableAlias, final LinkedList ColAssignment)
	{}

	public void GetValueSource(final IDVariant SQLStmt, final LinkedList ColAssignment, final IDCollection Coll, final IDDocument DummyDoc)
	{	final String[] SqlText = new String[6];
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		//Already derived class: Rebuild query if we have a dummydoc
		StringBuffer SQL = new StringBuffer();
		for(int i=0;i<6;++i) 
		{  if(SqlText[i] != null) { SQL.append(SqlText[i]);
		    // Modify query to add additional where condition at marker position
		    if(i == 2) 
		    {  final IDVariant AddWC = new IDVariant();
		       DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
		       if(AddWC.stringValue().length() > 0) 
		       {    if(SqlText[i].length() == 0) { SQL.append(" where "); } else { SQL.append(" and "); }
		            SQL.append(AddWC);
		       }
		    }
		  }
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	 * Validation is delegated to MDOInit with the same Reason and error flag.
	 */
	public void InternalValidate(final int Reason, final IDVariant bError) {
		MDOInit.InternalValidate(this,Reason,bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(final int PropIdx) { return "";}
	/**
	 * Without a class-name override this builds an unattached document. With an override set and
	 * no main frame, it returns null.
	 */
	public static ReferenceType CreateReferenceType() {
		return CreateReferenceType(null, null);
	}
	public static ReferenceType CreateReferenceType(final Object mainfrm, final Object imdb) {
		return CreateReferenceType(mainfrm, imdb, null);
	}
	/**
	 * Factory that honours the SetClassName override. Without an override it constructs the class
	 * directly. With one, mainfrmCF stands in for a null mainfrm, and a dotted name is split at
	 * its last dot. For example, "Comp.Sub.RefType" asks the component with namespace "Comp.Sub"
	 * to create "RefType", while an undotted name is created by the application itself. An unknown
	 * component adds a message and the class name to the application's DTT object, and the result
	 * is null.
	 */
	public static ReferenceType CreateReferenceType(Object mainfrm, final Object imdb, final Object mainfrmCF) {
		ReferenceType newobj = null;
		if (ClassName == null) {
			newobj = new ReferenceType((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			if (mainfrm == null) {mainfrm = mainfrmCF;}
			if (mainfrm != null) {
				final IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) { // Simple name, no components: create locally
					newobj = (ReferenceType)app.CreateDocument(ClassName);
				} else {
					final String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.')); // Should give the NameSpace of the component we are looking for
					final WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp !=  null) { // We found it
						newobj = (ReferenceType)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else { // We didn't find the component
						app.getDTTObj().AddMsg(1, "", 191, "CreateReferenceType", "Can't find component " + CompNameSpace + " while handling ReferenceType class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Synchronized write of the override used by every later CreateReferenceType call.
	 */
	public static synchronized void SetClassName(final String cn){
		ClassName = cn;
	}
	/**
	 * Writes Concept on the shared metadata property at PropIdx while holding that property
	 * object's lock, so the change is seen by every instance.
	 */
	public static void SetPropertyConcept(final IDVariant PropIdx, final IDVariant Concept) {
		DOMDObj MD = GetDOMD_ReferenceType();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {MPR.Concept = Concept.stringValue();};
	}
	/**
	 * Starts from the metadata FormName and lets OnShow replace it. A WebForm is opened only when
	 * the final name is non-empty; otherwise the method returns null.
	 */
	public WebForm Show(final int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0) 
			{	return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);}
		return null;
	}
	public static boolean IsMyInstance(final Object obj) {
		return obj instanceof ReferenceType;
	}
	/**
	 * With FullName false and Glb.ClassWithPackage true, the package prefix and its dot are
	 * removed. For example, "ValleRio.ReferenceType" loses its first 9 characters and becomes
	 * "ReferenceType".
	 */
	public static String GetClassName(final boolean FullName) {
		return FullName ? ReferenceType.class.getName() : Glb.ClassWithPackage(ReferenceType.class) ? ReferenceType.class.getName().substring(ReferenceType.class.getPackage().getName().length() + 1) : ReferenceType.class.getName();
	}
	/**
	 * Forwards to the DocHelper when one is set. MainFrm must be attached, because it is
	 * dereferenced before the check.
	 */
	public void AfterSQLQuery(final IDVariant SQLQuery, final IDVariant Type, final IDCachedRowSet RecordSet,
				  final IDVariant Error)
	{
		if(MainFrm.DocHelper != null) { MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error); }
	}
	/**
	 * Same forwarding as AfterSQLQuery, with the same need for an attached MainFrm.
	 */
	public void OnGetNamedPropertyDefinition(final IDVariant PropertyName, final DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper != null) { MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition); }
	}
////////////////////////////////////////////////////////////
	public static ReferenceType get(final IDVariant idReferenceType, final MyWebEntryPoint MainFrm,
								   final IMDBObj IMDB)
	{  /***************************************************************************
	   * Function:      get
	   * 
	   * Input:         IDTipoRiferimento IN
	   *                
	   * Output:        ReferenceType
	   *                
	   * Description:   
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			ReferenceType v_RT = null;
			// Builds an attached document, stores the requested id in IDTIPORIFERI and loads the
			// row with LoadFromDB(0). The child collections are not loaded here; they are left to
			// loadCollections or to later on-demand loads.
			v_RT = new ReferenceType(MainFrm, IMDB);
			v_RT.setIDTIPORIFERI(new IDVariant(idReferenceType));
			//  refresh
			try {
				// A failed load does not propagate. The document is dropped, a message is added to
				// MainFrm.DTTObj with the requested id passed for the |1 marker, and null is
				// returned. Exceptions outside this inner block go to ErrObj and also give null.
				v_RT.LoadFromDB(new IDVariant(0L).intValue());
			} catch(final Exception e3) {
				//  error handling
				v_RT = null;
				IDVariant v_1UnableToLoadReferenc = IDL.FormatMessage(new IDVariant("Unable to load reference type object for ID: |1"),idReferenceType);
				//  add an error to DTT
				MainFrm.DTTObj.Add(v_1UnableToLoadReferenc.stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
			}
			return v_RT;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "get", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public static ReferenceType create(final IDVariant destinationKordApp, final IDVariant sourceKordApp, final IDVariant nome, final MyWebEntryPoint MainFrm,
								   final IMDBObj IMDB)
	{  /***************************************************************************
	   * Function:      create
	   * 
	   * Input:         destinationKordApp IN
		                sourceKordApp IN
		                nome IN
		                
	   * Output:        ReferenceType
	   *                
	   * Description:   
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			ReferenceType v_RT = null;
			// The kordapp values and the name are set after Init, so they replace whatever Init
			// left in those slots. loadCollections then fills both transient lists from
			// V_MODULE_TIPI for the given source and destination kordapps. SELECTED stays unset
			// for any type without a matching link.
			v_RT = new ReferenceType(MainFrm, IMDB);
			v_RT.Init();
			v_RT.setSOURCEKORDAP(new IDVariant(sourceKordApp));
			v_RT.setDESTINKORDAP(new IDVariant(destinationKordApp));
			v_RT.setNAME(new IDVariant(nome));
			//  initialize transient collections
			v_RT.loadCollections();
			return v_RT;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "create", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public int loadRefCdataInfo()
	{  /***************************************************************************
	   * Function:      loadRefCdataInfo
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   needed to ensure that
		                collection of reference cdata info was loaded before copy
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Loads DATIPERIFERI only when Loaded() is false. Returns 0 on success and -1 after an
			// exception has been reported through ErrObj.
			if (DATIPERIFERI.Loaded() == false) {
			    // load the collection
			    LoadCollectionDirect(DATIPERIFERI);
			}
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "loadRefCdataInfo", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public IDCollection getMandatoryCdataInfo()
	{  /***************************************************************************
	   * Function:      getMandatoryCdataInfo
	   * 
	   * Input:         
	   * Output:        IDCollection
	   *                
	   * Description:   function for getting collection of mandatory cdataInfos;
		                ensures that the collection is loaded before
		                looping through it
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Collects into a new collection, in loop order, the RefdataInfo entries whose
			// OBBLIGATORIO equals "Y". For example, entries flagged Y, N and Y give a collection
			// of two. An empty or all-N list gives an empty collection, and an exception gives
			// null.
			IDCollection v_MANDATOREFCD = null;
			v_MANDATOREFCD = new IDCollection();
			//  ensure cdata were loaded
			loadRefCdataInfo();
			final ListIterator L2 = DATIPERIFERI.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final RefdataInfo C2_DATIPERIFERI = (RefdataInfo) L2.next();
			    if (C2_DATIPERIFERI.getOBBLIGATORIO().equals(new IDVariant("Y"),true)) {
			       v_MANDATOREFCD.Add(C2_DATIPERIFERI);
			       }
			}
			return v_MANDATOREFCD;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "getMandatoryCdataInfo", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public static IDCollection getReferenceTypes(final IDVariant kordApp, final MyWebEntryPoint MainFrm,
								   final IMDBObj IMDB)
	{  /***************************************************************************
	   * Function:      getReferenceTypes
	   * 
	   * Input:         kordApp IN
		                
	   * Output:        IDCollection
	   *                
	   * Description:   
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDCollection v_MODWISREFTYP1 = new IDCollection();
			v_MODWISREFTYP1.Clear();
			v_MODWISREFTYP1.ClearSort();
			// A temporary document supplies LoadCollectionBE, which fills the result with
			// reference types whose MODULE_KORD_ID equals kordApp, as formatted by IDL.CSql for
			// the open connection. Clear and ClearSort reset the new collection before it is
			// filled.
			ReferenceType _doc = new ReferenceType(MainFrm,IMDB);
			final String _sql = "(MODULE_KORD_ID = " + IDL.CSql(kordApp,1,MainFrm.QualibusDBObject.DBO()) + ")";
			_doc.LoadCollectionBE(v_MODWISREFTYP1,false,0,_sql);
			return v_MODWISREFTYP1;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "getReferenceTypes", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public ReferenceType duplicateRefType()
	{  /***************************************************************************
	   * Function:      duplicateRefType
	   * 
	   * Input:         
	   * Output:        ReferenceType
	   *                
	   * Description:   function for copying ReferenceType: it needs to
		                set up links both with cData info and with
		                transient collections
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			ReferenceType v_RT = null;
			// Copies this document through Duplicate, passing its own ParentCollection. The copy's
			// IDTIPORIFERI after this call is the id that every copied child receives below.
			v_RT = (ReferenceType)Duplicate(new IDVariant(0L).intValue(),ParentCollection(),new IDVariant(-1L).booleanValue(),new IDVariant(-1L).booleanValue());
			// Each RefdataInfo is copied with Duplicate(0) and repointed at the copy's id before
			// it is added, so the copied rows refer to the new parent rather than to this one.
			final ListIterator L2 = DATIPERIFERI.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final RefdataInfo C2_DATIPERIFERI = (RefdataInfo) L2.next();
			    RefdataInfo v_REFDATAINFO = null;
			    v_REFDATAINFO = (RefdataInfo)C2_DATIPERIFERI.Duplicate(new IDVariant(0L).intValue());
			    v_REFDATAINFO.setIDTIPORIFERI(v_RT.getIDTIPORIFERI());
			    v_RT.DATIPERIFERI.Add(v_REFDATAINFO);
			}
			// Source and destination links are rebuilt as fresh Init-ed objects that carry only
			// the module type id, IDTIPO or IDCLASSE, plus the copy's id. The loadCollections call
			// that follows then derives the copy's transient selections from these new links.
			final ListIterator L3 = RETYTOSOMOTL.GetLoopCollection().listIterator();
			while (L3.hasNext()) {
			    final RefTypeToSourceModuleTypeLink C3_RETYTOSOMOTL = (RefTypeToSourceModuleTypeLink) L3.next();
			    RefTypeToSourceModuleTypeLink v_RTTSOUMOTYLI = null;
			    v_RTTSOUMOTYLI = new RefTypeToSourceModuleTypeLink(MainFrm,IMDB);
			    v_RTTSOUMOTYLI.Init();
			    v_RTTSOUMOTYLI.setIDTIPO(C3_RETYTOSOMOTL.getIDTIPO());
			    v_RTTSOUMOTYLI.setIDTIPORIFERI(v_RT.getIDTIPORIFERI());
			    v_RT.RETYTOSOMOTL.Add(v_RTTSOUMOTYLI);
			}
			final ListIterator L4 = RETYTODEMOTL.GetLoopCollection().listIterator();
			while (L4.hasNext()) {
			    final RefTypeToDestinationModuleTypeLink C4_RETYTODEMOTL = (RefTypeToDestinationModuleTypeLink) L4.next();
			    RefTypeToDestinationModuleTypeLink v_RTTDESMOTYLI = null;
			    v_RTTDESMOTYLI = new RefTypeToDestinationModuleTypeLink(MainFrm,IMDB);
			    v_RTTDESMOTYLI.Init();
			    v_RTTDESMOTYLI.setIDCLASSE(C4_RETYTODEMOTL.getIDCLASSE());
			    v_RTTDESMOTYLI.setIDTIPORIFERI(v_RT.getIDTIPORIFERI());
			    v_RT.RETYTODEMOTL.Add(v_RTTDESMOTYLI);
			}
			// initialize collections
			v_RT.loadCollections();
			return v_RT;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "duplicateRefType", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public int prepareSourceTransientCollection()
	{  /***************************************************************************
	   * Function:      prepareSourceTransientCollection
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   prepares the collection of transient source module type objects
	****************************************************************************/
		final StringBuffer SQL = new StringBuffer();
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Rebuilds SOURMODUTYPE from V_MODULE_TIPI for the current SOURCEKORDAP, one
		// ReferenceModuleType per row ordered by DESCR_TIPO, and marks each type that already has
		// a link in RETYTOSOMOTL. Returns 0, including on the early exit, and -1 after an
		// exception has been reported.
		try {
			TransCount = 0;
			//  if transient collection was modified, we do not want to modify it
			if (SOURMODUTYPE.IsModified()) {
			    return 0;
			}
			//  clear the collection anyway
			SOURMODUTYPE.Clear();
			//  creates the query for extraction
			SQL.replace(0, SQL.length(), "");
			SQL.append("select ");
			SQL.append("  A.ID_TIPO as IDTIPVMODTIP, ");
			SQL.append("  A.DESCR_TIPO as DESTIPVMODTI ");
			SQL.append("from ");
			SQL.append("  V_MODULE_TIPI A ");
			// The kordapp value goes through IDL.CSql for the open connection rather than being
			// concatenated as it is.
			SQL.append("where (A.KORD_APP = " +  IDL.CSql(getSOURCEKORDAP(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("order by ");
			SQL.append("  A.DESCR_TIPO ");
			final IDCachedRowSet C4 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Advances the cursor once before the loop. The loop then reads the current row, moves
			// on after each one and stops at EOF, after which the rowset is closed.
			if(!C4.EOF()) {C4.MoveNext();}
			while (!C4.EOF()) {
				ReferenceModuleType v_RMT = null;
				// For example, with links for IDTIPO 12 and rows for types 12 and 15, the entry
				// for 12 gets SELECTED -1 and the entry for 15 keeps whatever create gave it. The
				// inner scan stops at the first matching link.
				v_RMT = ReferenceModuleType.create(C4.Get("IDTIPVMODTIP"),C4.Get("DESTIPVMODTI"),MainFrm,IMDB);
				//  if the record is linked to current reference type,
				//  it must be shown as checked
				final ListIterator L5 = RETYTOSOMOTL.GetLoopCollection().listIterator();
				while (L5.hasNext()) {
				    final RefTypeToSourceModuleTypeLink C5_RETYTOSOMOTL = (RefTypeToSourceModuleTypeLink) L5.next();
				    if (C5_RETYTOSOMOTL.getIDTIPO().equals(C4.Get("IDTIPVMODTIP"),true)) {
				       v_RMT.setSELECTED(new IDVariant(-1L));
				       break;
				       }
				}
				SOURMODUTYPE.Add(v_RMT);
				C4.MoveNext();
			}
			// After SetOriginal, handleSavingOfSourceModuleTypes sees no changes until an entry is
			// edited, and the IsModified guard at the top does not block the next rebuild.
			C4.Close();
			//  reset modified flag so the transient collection is not saved
			SOURMODUTYPE.SetOriginal();
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "prepareSourceTransientCollection", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public int prepareDestinationTransientCollection()
	{  /***************************************************************************
	   * Function:      prepareDestinationTransientCollection
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   prepares the collection of transient destination module type objects
	****************************************************************************/
		final StringBuffer SQL = new StringBuffer();
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Mirror of the source version for DESTMODUTYPE. Rows come from V_MODULE_TIPI filtered by
		// DESTINKORDAP, and a type is marked when a RETYTODEMOTL link has a matching IDCLASSE.
		// Returns 0 on success or on the early exit, and -1 after a reported exception.
		try {
			TransCount = 0;
			//  if transient collection was modified, we do not want to modify it
			if (DESTMODUTYPE.IsModified()) {
			    return 0;
			}
			//  clear the collection anyway
			DESTMODUTYPE.Clear();
			//  creates the query for extraction
			SQL.replace(0, SQL.length(), "");
			SQL.append("select ");
			SQL.append("  A.ID_TIPO as IDTIPVMODTIP, ");
			SQL.append("  A.DESCR_TIPO as DESTIPVMODTI ");
			SQL.append("from ");
			SQL.append("  V_MODULE_TIPI A ");
			SQL.append("where (A.KORD_APP = " +  IDL.CSql(getDESTINKORDAP(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("order by ");
			SQL.append("  A.DESCR_TIPO ");
			final IDCachedRowSet C4 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!C4.EOF()) {C4.MoveNext();}
			while (!C4.EOF()) {
				ReferenceModuleType v_RMT = null;
				// Destination links store the module type in IDCLASSE, so that is the field
				// compared with IDTIPVMODTIP here.
				v_RMT = ReferenceModuleType.create(C4.Get("IDTIPVMODTIP"),C4.Get("DESTIPVMODTI"),MainFrm,IMDB);
				//  if the record is linked to current reference type,
				//  it must be shown as checked
				final ListIterator L5 = RETYTODEMOTL.GetLoopCollection().listIterator();
				while (L5.hasNext()) {
				    final RefTypeToDestinationModuleTypeLink C5_RETYTODEMOTL = (RefTypeToDestinationModuleTypeLink) L5.next();
				    if (C5_RETYTODEMOTL.getIDCLASSE().equals(C4.Get("IDTIPVMODTIP"),true)) {
				       v_RMT.setSELECTED(new IDVariant(-1L));
				       break;
				       }
				}
				DESTMODUTYPE.Add(v_RMT);
				C4.MoveNext();
			}
			C4.Close();
			//  reset modified flag so the transient collection is not saved
			DESTMODUTYPE.SetOriginal();
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "prepareDestinationTransientCollection", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public int loadCollections()
	{  /***************************************************************************
	   * Function:      loadCollections
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   function for loading the link collections and
		                preparing the transient collections
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Loads each link list only if it is not loaded yet, then rebuilds both transient
			// lists. The order matters because the prepare methods read RETYTOSOMOTL and
			// RETYTODEMOTL to decide SELECTED. The prepare methods report their own failures, and
			// their -1 results do not change the 0 returned here.
			if (RETYTOSOMOTL.Loaded() == false) {
			    LoadCollectionDirect(RETYTOSOMOTL);
			}
			if (RETYTODEMOTL.Loaded() == false) {
			    LoadCollectionDirect(RETYTODEMOTL);
			}
			prepareSourceTransientCollection();
			prepareDestinationTransientCollection();
			return 0;
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "loadCollections", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public RefTypeToSourceModuleTypeLink findInSourceModuleTypeLinks(final IDVariant idReferenceType, final IDVariant idTipo)
	{  /***************************************************************************
	   * Function:      findInSourceModuleTypeLinks
	   * 
	   * Input:         idReferenceType IN
		                idTipo IN
		                
	   * Output:        RefTypeToSourceModuleTypeLink
	   *                
	   * Description:   searches in source links collection for a record matching
		                the ID of given reference type and the ID of given module
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			RefTypeToSourceModuleTypeLink v_RTTSMTL = null;
			// Scans every link without stopping, so when several links match both ids the last one
			// in loop order is returned. The result is null when none match or when an exception
			// is reported.
			final ListIterator L2 = RETYTOSOMOTL.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final RefTypeToSourceModuleTypeLink C2_RETYTOSOMOTL = (RefTypeToSourceModuleTypeLink) L2.next();
			    if (idReferenceType.equals(C2_RETYTOSOMOTL.getIDTIPORIFERI(),true)
			       && idTipo.equals(C2_RETYTOSOMOTL.getIDTIPO(),true)) {
			       v_RTTSMTL = C2_RETYTOSOMOTL;
			       }
			}
			return v_RTTSMTL;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "findInSourceModuleTypeLinks", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public RefTypeToDestinationModuleTypeLink findInDestinationModuleTypeLinks(final IDVariant idReferenceType, final IDVariant idTipo)
	{  /***************************************************************************
	   * Function:      findInDestinationModuleTypeLinks
	   * 
	   * Input:         idReferenceType IN
		                idTipo IN
		                
	   * Output:        RefTypeToDestinationModuleTypeLink
	   *                
	   * Description:   searches in destination links collection for a record matching
		                the ID of given reference type and the ID of given module
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			RefTypeToDestinationModuleTypeLink v_RTTDMTL = null;
			// Same full scan over the destination links, with idTipo compared against IDCLASSE
			// instead of IDTIPO.
			final ListIterator L2 = RETYTODEMOTL.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final RefTypeToDestinationModuleTypeLink C2_RETYTODEMOTL = (RefTypeToDestinationModuleTypeLink) L2.next();
			    if (idReferenceType.equals(C2_RETYTODEMOTL.getIDTIPORIFERI(),true)
			       && idTipo.equals(C2_RETYTODEMOTL.getIDCLASSE(),true)) {
			       v_RTTDMTL = C2_RETYTODEMOTL;
			       }
			}
			return v_RTTDMTL;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "findInDestinationModuleTypeLinks", _e);
			return null;
		}
	}
////////////////////////////////////////////////////////////
	public int handleSavingOfSourceModuleTypes()
	{  /***************************************************************************
	   * Function:      handleSavingOfSourceModuleTypes
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   if collection of source reference type is
		                modified, one must check if a corresponding
		                records need to be added or removed in another
		                collection of links
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Acts only on entries that are themselves modified. For example, if type 12 is
			// unchecked and type 15 is checked, entry 15 is selected, so a new link with IDTIPO 15
			// and this id is added to RETYTOSOMOTL. Entry 12 is not selected, so the existing link
			// found by findInSourceModuleTypeLinks is flagged deleted. An unmodified collection
			// returns 0 without scanning.
			if (SOURMODUTYPE.IsModified()) {
			    //  SINGLE PASS SAVE
			    final ListIterator L3 = SOURMODUTYPE.GetLoopCollection().listIterator();
			    while (L3.hasNext()) {
			        final ReferenceModuleType C3_SOURMODUTYPE = (ReferenceModuleType) L3.next();
			        if (C3_SOURMODUTYPE.IsModified()) {
			           if (C3_SOURMODUTYPE.getSELECTED().booleanValue()) {
			              //  create a new entry
			              RefTypeToSourceModuleTypeLink v_RTTSMTL = null;
			              v_RTTSMTL = new RefTypeToSourceModuleTypeLink(MainFrm,IMDB);
			              v_RTTSMTL.Init();
			              v_RTTSMTL.setIDTIPO(C3_SOURMODUTYPE.getIDTYPE());
			              // The current id is wrapped in a new IDVariant before it is handed to
			              // the link.
			              v_RTTSMTL.setIDTIPORIFERI(new IDVariant(getIDTIPORIFERI()));
			              RETYTOSOMOTL.Add(v_RTTSMTL);
			           }
			           else {
			              //  delete the entry (if it exists)
			              RefTypeToSourceModuleTypeLink v_RTTSMTL = null;
			              v_RTTSMTL = findInSourceModuleTypeLinks(getIDTIPORIFERI(),C3_SOURMODUTYPE.getIDTYPE());
			              if (v_RTTSMTL != null) {
			                 v_RTTSMTL.set_Deleted(new IDVariant(-1L).booleanValue());
			              }
			           }
			        }
			    }
			    //  reset modified flag
			    SOURMODUTYPE.SetOriginal();
			}
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "handleSavingOfSourceModuleTypes", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public int handleSavingOfDestinationModuleTypes()
	{  /***************************************************************************
	   * Function:      handleSavingOfDestinationModuleTypes
	   * 
	   * Input:         
	   * Output:        NUMBER
	   *                
	   * Description:   if collection of destination reference type is
		                modified, one must check if a corresponding
		                records need to be added or removed in another
		                collection of links
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Same procedure for destination selections. Selected entries add
			// RefTypeToDestinationModuleTypeLink rows keyed by IDCLASSE, and unselected ones flag
			// the matching link deleted. SetOriginal then clears the collection's modified state,
			// so a second call finds nothing to do.
			if (DESTMODUTYPE.IsModified()) {
			    //  SINGLE PASS SAVE
			    final ListIterator L3 = DESTMODUTYPE.GetLoopCollection().listIterator();
			    while (L3.hasNext()) {
			        final ReferenceModuleType C3_DESTMODUTYPE = (ReferenceModuleType) L3.next();
			        if (C3_DESTMODUTYPE.IsModified()) {
			           if (C3_DESTMODUTYPE.getSELECTED().booleanValue()) {
			              //  create a new entry
			              RefTypeToDestinationModuleTypeLink v_RTTDMTL = null;
			              v_RTTDMTL = new RefTypeToDestinationModuleTypeLink(MainFrm,IMDB);
			              v_RTTDMTL.Init();
			              v_RTTDMTL.setIDCLASSE(C3_DESTMODUTYPE.getIDTYPE());
			              v_RTTDMTL.setIDTIPORIFERI(new IDVariant(getIDTIPORIFERI()));
			              RETYTODEMOTL.Add(v_RTTDMTL);
			           }
			           else {
			              //  delete the entry (if it exists)
			              RefTypeToDestinationModuleTypeLink v_RTTDMTL = null;
			              v_RTTDMTL = findInDestinationModuleTypeLinks(getIDTIPORIFERI(),C3_DESTMODUTYPE.getIDTYPE());
			              if (v_RTTDMTL != null) {
			                 v_RTTDMTL.set_Deleted(new IDVariant(-1L).booleanValue());
			              }
			           }
			        }
			    }
			    //  reset modified flag
			    DESTMODUTYPE.SetOriginal();
			}
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "handleSavingOfDestinationModuleTypes", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public int manageSourceTypeSelection(final IDVariant selectionValue)
	{  /***************************************************************************
	   * Function:      manageSourceTypeSelection
	   * 
	   * Input:         selectionValue IN
		                
	   * Output:        NUMBER
	   *                
	   * Description:   if the isDefaultSource property
		                is modified, we change the selection of all source moduleTypes
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Sets SELECTED on every source entry, wrapping selectionValue in a new IDVariant each
			// time; an empty collection has nothing to change. OnEndTrans calls this when ISCOMMON
			// changes.
			final ListIterator L2 = SOURMODUTYPE.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final ReferenceModuleType C2_SOURMODUTYPE = (ReferenceModuleType) L2.next();
			    C2_SOURMODUTYPE.setSELECTED(new IDVariant(selectionValue));
			}
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "manageSourceTypeSelection", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public int manageDestinationTypeSelection(final IDVariant selectionValue)
	{  /***************************************************************************
	   * Function:      manageDestinationTypeSelection
	   * 
	   * Input:         selectionValue IN
		                
	   * Output:        NUMBER
	   *                
	   * Description:   if the isDefaultDestination property
		                is modified, we change the selection of all destination moduleTypes
	****************************************************************************/
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Same blanket update for destination entries; OnEndTrans calls it when ISCOMMOCLASS
			// changes.
			final ListIterator L2 = DESTMODUTYPE.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
			    final ReferenceModuleType C2_DESTMODUTYPE = (ReferenceModuleType) L2.next();
			    C2_DESTMODUTYPE.setSELECTED(new IDVariant(selectionValue));
			}
			return 0;			
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "manageDestinationTypeSelection", _e);
			return -1;
		}
	}
////////////////////////////////////////////////////////////
	public void OnInit() {
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Draws the id from the EVAN_ID_REF_TYP sequence through Sequence.getNextSequence, then
		// sets the starting values. ATTIVO becomes Y here, although InitDefaults sets N. An
		// exception goes to ErrObj, and the values after the failing step stay unset.
		try {
			TransCount = 0;
			//  setup default values
			setIDTIPORIFERI(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_TYP"),new IDVariant(-1L),MainFrm,IMDB));
			setSEQUENZA(new IDVariant(1L));
			setATTIVO(new IDVariant("Y"));
			setISCOMMON(new IDVariant("N"));
			setISCOMMOCLASS(new IDVariant("N"));		
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "OnInit", _e);
		}
	}
////////////////////////////////////////////////////////////
	public void BeforeSave(final IDVariant Skip, final IDVariant Cancel, final IDVariant Phase) {
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// All work happens in phase 0. Pending selections are turned into link changes first.
			// Then, for a deleted document, every cdata row, source link and destination link is
			// loaded if needed, flagged deleted and saved at once with SaveToDB(0). These child
			// rows are therefore written during this callback rather than together with the
			// document.
			if (Phase.equals(new IDVariant(0L),true)) {
			    //  if collections were modified,
			    //  appropriate entries must be added in secondary collections
			    handleSavingOfSourceModuleTypes();
			    handleSavingOfDestinationModuleTypes();
			    //  if reference type is being deleted put also the links to be deleted
			    if (Deleted() == true) {
			        if (DATIPERIFERI.Loaded() == false) {
			            LoadCollectionDirect(DATIPERIFERI);
			        }
			        final ListIterator L4 = DATIPERIFERI.GetLoopCollection().listIterator();
			        while (L4.hasNext()) {
			            final RefdataInfo C4_DATIPERIFERI = (RefdataInfo) L4.next();
			            C4_DATIPERIFERI.set_Deleted(new IDVariant(-1L).booleanValue());
			            C4_DATIPERIFERI.SaveToDB(new IDVariant(0L).intValue());
			        }
			        if (RETYTOSOMOTL.Loaded() == false) {
			            LoadCollectionDirect(RETYTOSOMOTL);
			        }
			        final ListIterator L6 = RETYTOSOMOTL.GetLoopCollection().listIterator();
			        while (L6.hasNext()) {
			            final RefTypeToSourceModuleTypeLink C6_RETYTOSOMOTL = (RefTypeToSourceModuleTypeLink) L6.next();
			            C6_RETYTOSOMOTL.set_Deleted(new IDVariant(-1L).booleanValue());
			            C6_RETYTOSOMOTL.SaveToDB(new IDVariant(0L).intValue());
			        }
			        if (RETYTODEMOTL.Loaded() == false) {
			            LoadCollectionDirect(RETYTODEMOTL);
			        }
			        final ListIterator L8 = RETYTODEMOTL.GetLoopCollection().listIterator();
			        while (L8.hasNext()) {
			            final RefTypeToDestinationModuleTypeLink C8_RETYTODEMOTL = (RefTypeToDestinationModuleTypeLink) L8.next();
			            C8_RETYTODEMOTL.set_Deleted(new IDVariant(-1L).booleanValue());
			            C8_RETYTODEMOTL.SaveToDB(new IDVariant(0L).intValue());
			        }
			    }
			}		
		} catch (final Exception _e) {
			// Unlike the other handlers, which report through ErrObj, this one rethrows as a
			// RuntimeException with the method name prefixed, so a failure escapes to whatever
			// called the save.
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
	}
////////////////////////////////////////////////////////////
	public void OnEndTrans() {
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// When ISCOMMON was modified, every source entry gets SELECTED from the boolean result of
		// comparing ISCOMMON with "Y". For example, a change to Y sets true on all source entries
		// and a change to N sets false on all of them. An unchanged flag leaves its list alone.
		try {
			TransCount = 0;
			//  checks if the isDefaultSource field was modified
			if (WasModified(new IDVariant(REFERENCTYPE_ISCOMMON).intValue())) {
			    //  if it was modified, apply the change to all collection records
			    manageSourceTypeSelection(new IDVariant(getISCOMMON().equals(new IDVariant("Y"),true)));
			}
			// Checked independently of ISCOMMON, so both lists can be reset in the same
			// transaction.
			if (WasModified(new IDVariant(REFERENCTYPE_ISCOMMOCLASS).intValue())) {
			    //  if it was modified, apply the change to all collection records
			    manageDestinationTypeSelection(new IDVariant(getISCOMMOCLASS().equals(new IDVariant("Y"),true)));
			}
		} catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "OnEndTransaction", _e);
		}
	}
////////////////////////////////////////////////////////////
	public void OnDuplicate(final IDDocument SourceDocument) {
		StringBuffer errmsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Gives the document a fresh id from the same EVAN_ID_REF_TYP sequence that OnInit uses,
		// so it does not keep the source's primary key; SourceDocument itself is not read.
		try {
			TransCount = 0;
			//  generate a new sequence number
			setIDTIPORIFERI(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_TYP"),new IDVariant(-1L),MainFrm,IMDB)); } catch (final Exception _e) {
			MainFrm.ErrObj.ProcError("ReferenceType", "OnDuplicate", _e);
		}
	}
}
