/*
 * Models one row of the dbo.NGT_QAPPS_DATA table as a document built on Collegamento, with 26 own
 * properties addressed by integer IDs 3 to 28. The typed getter and setter pairs, and the
 * SetPropByIndex dispatch, read and write values through GetPropDirect and ChangePropDirect using
 * those IDs. A lazily built, process-wide DOMDObj describes each property's column, length,
 * nullability, key role and domain, plus a primary-key check query and a foreign-key link to
 * NGTAPPLICAZIONI. Until SetMainFrm binds a main frame and in-memory database, the helpers that go
 * through the main frame return null or fall back to the base class. The static factory either
 * constructs directly or, once SetClassName has set a name, asks the application or a named
 * component to create the document. computeBackgroundColor looks up the color of the row's style
 * in another table and stores it as the background color.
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

public class CollegamentoQappdata extends Collegamento{
/**
 * Main frame that supplies database access, the doc helper, the modified list and the schema
 * cache; SetMainFrm assigns it only while it is still null, so the first binding is kept for the
 * object's life.
 */
private MyWebEntryPoint MainFrm;
/**
 * In-memory database bound to this document; SetMainFrm replaces it only with a non-null one whose
 * DBSize is larger than the current one's.
 */
private IMDBObj IMDB;

/**
 * Class-factory override shared by every caller; while null, CreateCollegamentoQappdata constructs
 * this class directly, otherwise it resolves the name through the application.
 */
private static String ClassName=null;


// ++++++++++++ Properties IDs ++++++++++++
public static int COLLEGQAPPDA_IDQAPPDATA           =3;
/**
 * Property IDs continue in steps of one up to 28, and each matches the Index given to the same
 * property in GetDOMD_CollegamentoQappdata, where metadata slot n carries Index n+2.
 */
public static int COLLEGQAPPDA_GUID                 =4;
public static int COLLEGQAPPDA_DATE                 =5;
public static int COLLEGQAPPDA_STARTTIME            =6;
public static int COLLEGQAPPDA_ENDTIME              =7;
public static int COLLEGQAPPDA_KORDID               =8;
public static int COLLEGQAPPDA_MAINID               =9;
public static int COLLEGQAPPDA_DESCRIPTION          =10;
public static int COLLEGQAPPDA_DETAIL               =11;
public static int COLLEGQAPPDA_STATUS               =12;
public static int COLLEGQAPPDA_ACTIVE               =13;
public static int COLLEGQAPPDA_SEQUENCE             =14;
public static int COLLEGQAPPDA_IDAPPLICAZIO         =15;
public static int COLLEGQAPPDA_IDRESPONSABI         =16;
public static int COLLEGQAPPDA_INSERTEDBYID         =17;
public static int COLLEGQAPPDA_REF                  =18;
public static int COLLEGQAPPDA_REFN                 =19;
public static int COLLEGQAPPDA_TYPE                 =20;
public static int COLLEGQAPPDA_OTHERREF             =21;
public static int COLLEGQAPPDA_ROWTYPE              =22;
public static int COLLEGQAPPDA_ROWSTATUS            =23;
public static int COLLEGQAPPDA_CLOSUREDATE          =24;
public static int COLLEGQAPPDA_CLOSURETIME          =25;
public static int COLLEGQAPPDA_PRIVATEDATA          =26;
public static int COLLEGQAPPDA_STYLEID              = 27;
public static int COLLEGQAPPDA_ISSCADUTO            = 28;
/**
 * Own properties counted apart from the base class; with BASE_VARS this sizes the value array as
 * 26 + 2 = 28 slots.
 */
public static int MAX_VARS                          =26;// not including base vars
public static int BASE_VARS=2;
public static int BASE_COLLS=0;
// -------- Properties IDs --------

 

public IDVariant getIDQAPPDATA() {
 // Each accessor pair below works the same way: the getter reads through GetPropDirect and the
 // setter writes through ChangePropDirect, both keyed by the matching COLLEGQAPPDA_ constant, so
 // changing an ID here changes which stored value every accessor and SetPropByIndex reach.
 return GetPropDirect(COLLEGQAPPDA_IDQAPPDATA);
}
public void setIDQAPPDATA(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_IDQAPPDATA,NewValue,false);
}

public IDVariant getGUID() {
 return GetPropDirect(COLLEGQAPPDA_GUID);
}
public void setGUID(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_GUID,NewValue,false);
}

public IDVariant getDATE() {
 return GetPropDirect(COLLEGQAPPDA_DATE);
}
public void setDATE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_DATE,NewValue,false);
}

public IDVariant getSTARTTIME() {
 return GetPropDirect(COLLEGQAPPDA_STARTTIME);
}
public void setSTARTTIME(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_STARTTIME,NewValue,false);
}

public IDVariant getENDTIME() {
 return GetPropDirect(COLLEGQAPPDA_ENDTIME);
}
public void setENDTIME(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_ENDTIME,NewValue,false);
}

public IDVariant getKORDID() {
 return GetPropDirect(COLLEGQAPPDA_KORDID);
}
public void setKORDID(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_KORDID,NewValue,false);
}

public IDVariant getMAINID() {
 return GetPropDirect(COLLEGQAPPDA_MAINID);
}
public void setMAINID(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_MAINID,NewValue,false);
}

public IDVariant getDESCRIPTION() {
 return GetPropDirect(COLLEGQAPPDA_DESCRIPTION);
}
public void setDESCRIPTION(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_DESCRIPTION,NewValue,false);
}

public IDVariant getDETAIL() {
 return GetPropDirect(COLLEGQAPPDA_DETAIL);
}
public void setDETAIL(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_DETAIL,NewValue,false);
}

public IDVariant getSTATUS() {
 return GetPropDirect(COLLEGQAPPDA_STATUS);
}
public void setSTATUS(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_STATUS,NewValue,false);
}

public IDVariant getACTIVE() {
 return GetPropDirect(COLLEGQAPPDA_ACTIVE);
}
public void setACTIVE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_ACTIVE,NewValue,false);
}

public IDVariant getSEQUENCE() {
 return GetPropDirect(COLLEGQAPPDA_SEQUENCE);
}
public void setSEQUENCE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_SEQUENCE,NewValue,false);
}

public IDVariant getIDAPPLICAZIO() {
 return GetPropDirect(COLLEGQAPPDA_IDAPPLICAZIO);
}
public void setIDAPPLICAZIO(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_IDAPPLICAZIO,NewValue,false);
}

public IDVariant getIDRESPONSABI() {
 return GetPropDirect(COLLEGQAPPDA_IDRESPONSABI);
}
public void setIDRESPONSABI(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_IDRESPONSABI,NewValue,false);
}

public IDVariant getINSERTEDBYID() {
 return GetPropDirect(COLLEGQAPPDA_INSERTEDBYID);
}
public void setINSERTEDBYID(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_INSERTEDBYID,NewValue,false);
}

public IDVariant getREF() {
 return GetPropDirect(COLLEGQAPPDA_REF);
}
public void setREF(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_REF,NewValue,false);
}

public IDVariant getREFN() {
 return GetPropDirect(COLLEGQAPPDA_REFN);
}
public void setREFN(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_REFN,NewValue,false);
}

public IDVariant getTYPE() {
 return GetPropDirect(COLLEGQAPPDA_TYPE);
}
public void setTYPE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_TYPE,NewValue,false);
}

public IDVariant getOTHERREF() {
 return GetPropDirect(COLLEGQAPPDA_OTHERREF);
}
public void setOTHERREF(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_OTHERREF,NewValue,false);
}

public IDVariant getROWTYPE() {
 return GetPropDirect(COLLEGQAPPDA_ROWTYPE);
}
public void setROWTYPE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_ROWTYPE,NewValue,false);
}

public IDVariant getROWSTATUS() {
 return GetPropDirect(COLLEGQAPPDA_ROWSTATUS);
}
public void setROWSTATUS(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_ROWSTATUS,NewValue,false);
}

public IDVariant getCLOSUREDATE() {
 return GetPropDirect(COLLEGQAPPDA_CLOSUREDATE);
}
public void setCLOSUREDATE(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_CLOSUREDATE,NewValue,false);
}

public IDVariant getCLOSURETIME() {
 return GetPropDirect(COLLEGQAPPDA_CLOSURETIME);
}
public void setCLOSURETIME(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_CLOSURETIME,NewValue,false);
}

public IDVariant getPRIVATEDATA() {
 return GetPropDirect(COLLEGQAPPDA_PRIVATEDATA);
}
public void setPRIVATEDATA(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_PRIVATEDATA,NewValue,false);
}

public IDVariant getSTYLEID() {
 return GetPropDirect(COLLEGQAPPDA_STYLEID);
}
public void setSTYLEID(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_STYLEID,NewValue,false);
}

public IDVariant getISSCADUTO() {
 return GetPropDirect(COLLEGQAPPDA_ISSCADUTO);
}
public void setISSCADUTO(IDVariant NewValue) {
 ChangePropDirect(COLLEGQAPPDA_ISSCADUTO,NewValue,false);
}


public static void ImdbInit(IMDBObj IMDB) {
}

/**
 * Leaves the document unbound; SetMainFrm must be called before values or the main frame are used.
 */
public CollegamentoQappdata() {
}

/**
 * A null main frame skips binding entirely, so the value array is not allocated here in that case.
 */
public CollegamentoQappdata(MyWebEntryPoint w, IMDBObj imdb) {
 if(w!=null) this.SetMainFrm(w,imdb);
}

/**
 * Binds the document at most when it is first bound or when a larger in-memory database arrives.
 * Example: with a stored IMDB of DBSize 10, passing one of size 12 rebinds, while one of size 10
 * or a null imdb does nothing once MainFrm is set.
 */
public void SetMainFrm(Object mainfrm, Object imdb) {
 boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
 if ((MainFrm == null) || IMDBChanged) {
 if (MainFrm == null) { // MainFrm can't be changed
 MainFrm=(MyWebEntryPoint)mainfrm;
}
 IMDB = (IMDBObj)imdb;

 // Value storage and dictionary defaults are set up only on the first binding, so rebinding to a
 // larger IMDB keeps the values already held.
 if ((aVars == null)) { // if instance wasn't used before use local collections and assigned dictionary data
 aVars=new IDVariant[MAX_VARS+BASE_VARS];

 MyMDOInit.Initialize(this);// Use dictionary
}
 // Every collection described in the metadata is pointed at the same main frame and database so
 // they share this document's context; the loop counts from 1 to GetNumColl inclusive.
 DOMDObj MD=GetMD();
 for (int i=1;i<=MD.GetNumColl();i++) {
 IDCollection c=GetCollByIndex(i);
 c.set_MainFrm(MainFrm);
 c.set_imdb(imdb);
}
 // The base class is bound last, after this document's own fields and collections are in place.
 super.SetMainFrm(mainfrm, imdb);
}
}

public Object GetMainFrm() { return (Object) MainFrm;}

/**
 * Returns null while no main frame is bound; the same holds for GetModifiedList and GetSchemaCache
 * below, and RefreshUI does nothing in that state.
 */
public IDDocHelper GetDocHelper() {
 if(MainFrm!=null) return MainFrm.DocHelper; else return null;
}

public Object GetIMDB() { return (Object) IMDB; }

public void RefreshUI() { if(MainFrm!=null) MainFrm.set_RefreshUI(true); }

public LinkedList GetModifiedList() { if(MainFrm!=null) return MainFrm.DOModifiedList; else return null; }

public HashMap GetSchemaCache() { if(MainFrm!=null) return MainFrm.SchemaCache; else return null; }

  /**
   * Open true asks the main frame's database object for DBO, false for GetDB; any exception,
   * including the one raised when MainFrm is still null, falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open) { 
   try{
     return Open ? MainFrm.QualibusDBObject.DBO(): MainFrm.QualibusDBObject.GetDB();
   } catch(Exception e) {
     return super.GetDBObj(Open);
 }
}

/**
 * Builds the shared metadata once under the class lock and returns the cached object on later
 * calls. The cache field is set before the properties are filled in, so a call that reenters
 * during the build gets this same object instead of starting another build.
 */
public static synchronized DOMDObj GetDOMD_CollegamentoQappdata() {
 if (MDOCollegamentoQappdata!=null) return MDOCollegamentoQappdata;

 DOMDObj MD_CollegamentoQappdata = new DOMDObj();
 MDOCollegamentoQappdata= MD_CollegamentoQappdata;
 MD_CollegamentoQappdata.ObjTag = "CollegamentoQappdata";
 MD_CollegamentoQappdata.ObjGUID = "D4D5C0B6-A5E0-4F70-B982-52AB625885DC";
 MD_CollegamentoQappdata.UIName = "Collegamento Qappdata";
 MD_CollegamentoQappdata.Services = 0;
 MD_CollegamentoQappdata.BaseProps =2;
 MD_CollegamentoQappdata.BaseOtherProps=1;
 MD_CollegamentoQappdata.BaseColls =0;
 // ------------------ 
 try{
 // If the base document's metadata cannot be found, the exception is swallowed and BaseMD stays
 // unset; the rest of the description is still built.
 MD_CollegamentoQappdata.BaseMD = MyMDOInit.GetMetaData ("Collegamento");
} catch(Exception e) {}
 MD_CollegamentoQappdata.DBCode = "dbo.NGT_QAPPS_DATA";
 MD_CollegamentoQappdata.DBSchema = "QualibusUnitTests.";
 MD_CollegamentoQappdata.SequenceCode = "NGT_QAPPS_DATA_ID_QAPP_DATA";
 MD_CollegamentoQappdata.DBType =256;
 // The two checks use ~~NAME~~ placeholders for property values: the first tests the primary key
 // ID_QAPP_DATA, the second tests that ID_APPLICAZIONE exists in NGT_APPLICAZIONI.
 MD_CollegamentoQappdata.AddQuery("4F5C3892-D385-4531-80F3-99F3B33A5785","NGTQAPPSDATA_PK","select 1 from dbo.NGT_QAPPS_DATA where ID_QAPP_DATA=~~IDQAPPDATA~~","~~!IDQAPPDATA~~=~~IDQAPPDATA~~",1);
 MD_CollegamentoQappdata.AddQuery("585CBA4F-9105-43C3-AC1F-5BAF333DD093","NGTQAPPSDATA_FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI","select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~","NGT APPLICAZIONI§~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~",3);
 // Reserves 26 metadata slots, filled below as slots 1 to 26.
 MD_CollegamentoQappdata.SetNumProp(26);
 MD_CollegamentoQappdata.SetNumOtherProp(0);
 DOMDProp MDP;

 // ++++++++++++ Property 0 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(1,MDP);
 MDP.Index = 3;
 MDP.ObjTag = "IDQAPPDATA";
 MDP.Name = "IDQAPPDATA";
 MDP.UIName = "ID QAPP DATA";
 MDP.GUID = "D2E8E6A0-0CCE-4687-B83C-BF535B17D501";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "ID_QAPP_DATA";
 // Primary key and counter column, the only property marked both PK and Counter; it is also the
 // value the primary-key query above checks.
 MDP.PK=true;
 MDP.Nullable=false;
 MDP.Counter=true;
 // ----------------------------------------

 // ++++++++++++ Property 1 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(2,MDP);
 MDP.Index = 4;
 MDP.ObjTag = "GUID";
 MDP.Name = "GUID";
 MDP.UIName = "GUID";
 MDP.GUID = "82E448A2-ED28-4C64-B546-2897A7F05FAC";
 MDP.Visible = true;
 MDP.DataType = 12;
 MDP.MaxLength = 36;
 MDP.vScale = 0;
 MDP.DBCode = "GUID";
 MDP.Nullable=false;
 // ----------------------------------------

 // ++++++++++++ Property 2 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(3,MDP);
 MDP.Index = 5;
 MDP.ObjTag = "DATE";
 MDP.Name = "DATE";
 MDP.UIName = "DATE";
 MDP.GUID = "11F20837-632E-4EE2-BB7A-FB8D0DAD0D6C";
 MDP.Visible = true;
 MDP.DataType = 6;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "DATE";
 // ----------------------------------------

 // ++++++++++++ Property 3 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(4,MDP);
 MDP.Index = 6;
 MDP.ObjTag = "STARTTIME";
 MDP.Name = "STARTTIME";
 MDP.UIName = "START TIME";
 MDP.GUID = "B62C7E65-222A-4D46-913E-DE54520C19A6";
 MDP.Visible = true;
 MDP.DataType = 2;
 MDP.MaxLength = 15;
 MDP.vScale = 0;
 MDP.DBCode = "START_TIME";
 // ----------------------------------------

 // ++++++++++++ Property 4 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(5,MDP);
 MDP.Index = 7;
 MDP.ObjTag = "ENDTIME";
 MDP.Name = "ENDTIME";
 MDP.UIName = "END TIME";
 MDP.GUID = "E2E39271-2EDF-422F-9314-4B4091456228";
 MDP.Visible = true;
 MDP.DataType = 2;
 MDP.MaxLength = 15;
 MDP.vScale = 0;
 MDP.DBCode = "END_TIME";
 // ----------------------------------------

 // ++++++++++++ Property 5 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(6,MDP);
 MDP.Index = 8;
 MDP.ObjTag = "KORDID";
 MDP.Name = "KORDID";
 MDP.UIName = "KORD ID";
 MDP.GUID = "A23B08E8-51AA-44F0-B10E-F527471743CE";
 MDP.Visible = true;
 // Domain lists alternating label and stored value pairs, e.g. the label "Eventi" is stored as
 // "14".
 MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "KORD_ID";
 MDP.Nullable=false;
 // ----------------------------------------

 // ++++++++++++ Property 6 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(7,MDP);
 MDP.Index = 9;
 MDP.ObjTag = "MAINID";
 MDP.Name = "MAINID";
 MDP.UIName = "MAIN ID";
 MDP.GUID = "3AF52E1A-BC07-4E45-A89D-65E60AE88818";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "MAIN_ID";
 MDP.Nullable=false;
 // ----------------------------------------

 // ++++++++++++ Property 7 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(8,MDP);
 MDP.Index = 10;
 MDP.ObjTag = "DESCRIPTION";
 MDP.Name = "DESCRIPTION";
 MDP.UIName = "DESCRIPTION";
 MDP.GUID = "BC5F1E4E-5440-4E29-BBF9-0AF63321D6AA";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 200;
 MDP.vScale = 0;
 MDP.DBCode = "DESCRIPTION";
 // The only property flagged DescribeRow, so DESCRIPTION is the text used to describe a row.
 MDP.DescribeRow = true;
 // ----------------------------------------

 // ++++++++++++ Property 8 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(9,MDP);
 MDP.Index = 11;
 MDP.ObjTag = "DETAIL";
 MDP.Name = "DETAIL";
 MDP.UIName = "DETAIL";
 MDP.GUID = "A067418E-305C-4230-9771-E7B5804E27F1";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 200;
 MDP.vScale = 0;
 MDP.DBCode = "DETAIL";
 // ----------------------------------------

 // ++++++++++++ Property 9 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(10,MDP);
 MDP.Index = 12;
 MDP.ObjTag = "STATUS";
 MDP.Name = "STATUS";
 MDP.UIName = "STATUS";
 MDP.GUID = "76C0278A-1D13-4FFF-8279-9A251F07C4CB";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "STATUS";
 // ----------------------------------------

 // ++++++++++++ Property 10 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(11,MDP);
 MDP.Index = 13;
 MDP.ObjTag = "ACTIVE";
 MDP.Name = "ACTIVE";
 MDP.UIName = "ACTIVE";
 MDP.GUID = "5526AEF7-F92E-4037-8844-DE83C400A813";
 MDP.Visible = true;
 MDP.Concept = "FLAGYNDEFANO";
 // Label and stored value pairs: "Sì" stores "Y" and "No" stores "N"; HasDefault below is matched
 // by InitDefaults setting "N".
 MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
 MDP.DataType = 5;
 MDP.MaxLength = 1;
 MDP.vScale = 0;
 MDP.DBCode = "ACTIVE";
 MDP.Nullable=false;
 MDP.HasDefault=true;
 // ----------------------------------------

 // ++++++++++++ Property 11 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(12,MDP);
 MDP.Index = 14;
 MDP.ObjTag = "SEQUENCE";
 MDP.Name = "SEQUENCE";
 MDP.UIName = "SEQUENCE";
 MDP.GUID = "FD026108-655F-4467-8FE2-49089D1AA044";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "SEQUENCE";
 // ----------------------------------------

 // ++++++++++++ Property 12 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(13,MDP);
 MDP.Index = 15;
 MDP.ObjTag = "IDAPPLICAZIO";
 // Name differs from ObjTag here; the foreign-key query's ~~IDAPPLICAZIONE~~ placeholder uses this
 // Name, so the two must stay in step.
 MDP.Name = "IDAPPLICAZIONE";
 MDP.UIName = "ID APPLICAZIONE";
 MDP.GUID = "F6EB0DC5-1379-4AD0-BACD-5ACA468DFD60";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 DOMDLinkedDoc DOC;
 DOC = new DOMDLinkedDoc("NGTAPPLICAZIONI",1);
 MDP.LinkedDoc = DOC;
 DOC.SetName("FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI");
 // Links the application table's ID property to this document's IDAPPLICAZIO at linked position 0,
 // which backs the FK flag set below.
 DOC.SetLinkedProp(0,NGTAPPLICAZIONI.NGTAPPLICAZI_IDAPPLICAZIO,COLLEGQAPPDA_IDAPPLICAZIO);
 MDP.DBCode = "ID_APPLICAZIONE";
 MDP.FK=true;
 // ----------------------------------------

 // ++++++++++++ Property 13 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(14,MDP);
 MDP.Index = 16;
 MDP.ObjTag = "IDRESPONSABI";
 MDP.Name = "IDRESPONSABILE";
 MDP.UIName = "ID RESPONSABILE";
 MDP.GUID = "C84E9458-A46D-48B6-ABC7-149F3BD2290B";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "ID_RESPONSABILE";
 // ----------------------------------------

 // ++++++++++++ Property 14 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(15,MDP);
 MDP.Index = 17;
 MDP.ObjTag = "INSERTEDBYID";
 MDP.Name = "INSERTEDBYID";
 MDP.UIName = "INSERTED BY ID";
 MDP.Description= "This is the  ID_DIPENDENTE of the employee linked to the user who shuldbe marked as \"inserted by\"\"";
 MDP.GUID = "CABD5596-220E-4223-A876-5A3A34DA8759";
 MDP.Visible = true;
 MDP.DataType = 1;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "INSERTED_BY_ID";
 // ----------------------------------------

 // ++++++++++++ Property 15 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(16,MDP);
 MDP.Index = 18;
 MDP.ObjTag = "REF";
 MDP.Name = "REF";
 MDP.UIName = "REF";
 MDP.GUID = "7FB8EA88-ED71-4027-B973-9DFADE8B1441";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "REF";
 // ----------------------------------------

 // ++++++++++++ Property 16 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(17,MDP);
 MDP.Index = 19;
 MDP.ObjTag = "REFN";
 MDP.Name = "REFN";
 MDP.UIName = "REF N";
 MDP.GUID = "8016CB99-7578-4FEC-8F77-375600A7CE45";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "REF_N";
 // ----------------------------------------

 // ++++++++++++ Property 17 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(18,MDP);
 MDP.Index = 20;
 MDP.ObjTag = "TYPE";
 MDP.Name = "TYPE";
 MDP.UIName = "TYPE";
 MDP.GUID = "2DCCADF3-5864-4F75-B9F4-0C4040878E72";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "TYPE";
 // ----------------------------------------

 // ++++++++++++ Property 18 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(19,MDP);
 MDP.Index = 21;
 MDP.ObjTag = "OTHERREF";
 MDP.Name = "OTHERREF";
 MDP.UIName = "OTHER REF";
 MDP.GUID = "9199B0D9-C4DF-49AC-97D5-3F0FC5425A9A";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "OTHER_REF";
 // ----------------------------------------

 // ++++++++++++ Property 19 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(20,MDP);
 MDP.Index = 22;
 MDP.ObjTag = "ROWTYPE";
 MDP.Name = "ROWTYPE";
 MDP.UIName = "ROW TYPE";
 MDP.GUID = "6EAB95DB-B7EB-4E43-97F0-0EACB19AE91C";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "ROW_TYPE";
 // ----------------------------------------

 // ++++++++++++ Property 20 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(21,MDP);
 MDP.Index = 23;
 MDP.ObjTag = "ROWSTATUS";
 MDP.Name = "ROWSTATUS";
 MDP.UIName = "ROW STATUS";
 MDP.GUID = "A86EE8DC-9F29-4B83-B2D5-24FBC78641F0";
 MDP.Visible = true;
 MDP.DataType = 5;
 MDP.MaxLength = 50;
 MDP.vScale = 0;
 MDP.DBCode = "ROW_STATUS";
 // ----------------------------------------

 // ++++++++++++ Property 21 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(22,MDP);
 MDP.Index = 24;
 MDP.ObjTag = "CLOSUREDATE";
 MDP.Name = "CLOSUREDATE";
 MDP.UIName = "CLOSURE DATE";
 MDP.GUID = "DF2F1B62-E083-46AC-8EA2-E9A34084BE70";
 MDP.Visible = true;
 MDP.DataType = 6;
 MDP.MaxLength = 10;
 MDP.vScale = 0;
 MDP.DBCode = "CLOSURE_DATE";
 // ----------------------------------------

 // ++++++++++++ Property 22 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(23,MDP);
 MDP.Index = 25;
 MDP.ObjTag = "CLOSURETIME";
 MDP.Name = "CLOSURETIME";
 MDP.UIName = "CLOSURE TIME";
 MDP.GUID = "F47050A2-3BBA-47E4-9484-DB8F15668C80";
 MDP.Visible = true;
 MDP.DataType = 2;
 MDP.MaxLength = 15;
 MDP.vScale = 0;
 MDP.DBCode = "CLOSURE_TIME";
 // ----------------------------------------

 // ++++++++++++ Property 23 ++++++++++++
 MDP = new DOMDProp();
 MD_CollegamentoQappdata.SetProp(24,MDP);
 MDP.Index = 26;
 MDP.ObjTag = "PRIVATEDATA";
 MDP.Name = "PRIVATEDATA";
 MDP.UIName = "PRIVATE DATA";
 MDP.GUID = "8E0D7A0B-AFB0-440B-A7C3-1641EE8DD496";
 MDP.Visible = true;
 MDP.DataType = 9;
 MDP.MaxLength = 1073741823;
 MDP.vScale = 0;
 MDP.DBCode = "PRIVATE_DATA";
 // ----------------------------------------

 
 // ++++++++++++ Property 24 ++++++++++++
  MDP = new DOMDProp ();
  MD_CollegamentoQappdata.SetProp (25, MDP);
  MDP.Index=27;
  MDP.ObjTag="STYLEID";
  MDP.Name="STYLEID";
  MDP.UIName="STYLE ID";
  MDP.GUID="AEDC8A83-1D3E-48F8-A1B0-508F66D39864";
  MDP.Visible=true;
  MDP.DataType=5;
  MDP.MaxLength=100;
  MDP.vScale=0;
  MDP.DBCode="STYLE_ID";
  // STYLEID is non-nullable and is the key computeBackgroundColor uses to find the row's color.
  MDP.Nullable=false;
  // ----------------------------------------
 
  // ++++++++++++ Property 25 ++++++++++++
   MDP = new DOMDProp ();
   MD_CollegamentoQappdata.SetProp (26, MDP);
   MDP.Index=28;
   MDP.ObjTag="ISSCADUTO";
   MDP.Name="ISSCADUTO";
   MDP.UIName="Scaduto";
   MDP.GUID="22138352-ECB0-4C78-94BF-0ADBB63CE768";
   MDP.Visible=true;
   MDP.Concept="FLAGYNDEFANO";
   // Same Y/N domain as ACTIVE, and InitDefaults also starts it at "N".
   MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
   MDP.DataType=5;
   MDP.MaxLength=1;
   MDP.vScale=0;
   MDP.DBCode="IS_SCADUTO";
   MDP.Nullable=false;
   MDP.HasDefault=true;
   // ----------------------------------------
  
// ++++++++++++ Local Collection : default [0] ++++++++
 MD_CollegamentoQappdata.SetNumColl(0); 
 // --------------------------------------------

 return MD_CollegamentoQappdata;
}

private static DOMDObj MDOCollegamentoQappdata=null;
/**
 * Returns the shared metadata and runs IOTConnector.InitMetadata with the current main frame on
 * every call, so each caller gets the shared object initialised for its own frame.
 */
public DOMDObj GetMD() {
 DOMDObj md;
 md=GetDOMD_CollegamentoQappdata();
 IOTConnector.InitMetadata(GetMainFrm(),md);
 return md;
}



// Metadata of another document class, looked up by class name
public DOMDObj GetMD(String ClassName) {
 // Looks up metadata for any document class by name; any failure is logged to standard error and
 // yields null.
 try {
 return(MyMDOInit.GetMetaData(ClassName));
} catch(Exception e) {
 System.err.println("[CollegamentoQappdata.GetMD] Exception while computing MetaData: " + e);
 return null;
}
}


/**
 * Asks the dictionary first and the main frame second, then binds the new document to this one's
 * main frame and IMDB. If neither source yields a document, the call on the null result throws, is
 * caught and logged, and null is returned.
 */
public IDDocument CreateDocument(String ClassName) {
 IDDocument d;
 try {
 d = MyMDOInit.CreateDocument(ClassName);
 if(d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
 d.SetMainFrm(MainFrm,IMDB);
return d;
} catch(Exception e) {
 System.err.println("[CollegamentoQappdata.CreateDocument] Exception while creating document: " + e);
 return null;
}
}



/**
 * Starts ACTIVE and ISSCADUTO at "N" before the base class applies its own defaults.
 */
public void InitDefaults()
{
setACTIVE(new IDVariant ("N"));
setISSCADUTO(new IDVariant("N"));
super.InitDefaults();
}

/**
 * Defaults are set before the standard initialisation actions run, and any exception from those
 * actions reaches the caller unchanged.
 */
public void Init() throws Exception
{
 InitDefaults();

 // Invoke the standard actions
 try {
  MDOInit.Init(this);
 } catch (Exception e) {
  throw e;
 }
}

/**
 * Routes a property ID to its typed setter; IDs outside 3 to 28, such as the base properties, go
 * to the base class.
 */
public void SetPropByIndex(int Idx, IDVariant NewValue) {
 if (Idx==COLLEGQAPPDA_IDQAPPDATA) setIDQAPPDATA(NewValue);
else if (Idx==COLLEGQAPPDA_GUID) setGUID(NewValue);
else if (Idx==COLLEGQAPPDA_DATE) setDATE(NewValue);
else if (Idx==COLLEGQAPPDA_STARTTIME) setSTARTTIME(NewValue);
else if (Idx==COLLEGQAPPDA_ENDTIME) setENDTIME(NewValue);
else if (Idx==COLLEGQAPPDA_KORDID) setKORDID(NewValue);
else if (Idx==COLLEGQAPPDA_MAINID) setMAINID(NewValue);
else if (Idx==COLLEGQAPPDA_DESCRIPTION) setDESCRIPTION(NewValue);
else if (Idx==COLLEGQAPPDA_DETAIL) setDETAIL(NewValue);
else if (Idx==COLLEGQAPPDA_STATUS) setSTATUS(NewValue);
else if (Idx==COLLEGQAPPDA_ACTIVE) setACTIVE(NewValue);
else if (Idx==COLLEGQAPPDA_SEQUENCE) setSEQUENCE(NewValue);
else if (Idx==COLLEGQAPPDA_IDAPPLICAZIO) setIDAPPLICAZIO(NewValue);
else if (Idx==COLLEGQAPPDA_IDRESPONSABI) setIDRESPONSABI(NewValue);
else if (Idx==COLLEGQAPPDA_INSERTEDBYID) setINSERTEDBYID(NewValue);
else if (Idx==COLLEGQAPPDA_REF) setREF(NewValue);
else if (Idx==COLLEGQAPPDA_REFN) setREFN(NewValue);
else if (Idx==COLLEGQAPPDA_TYPE) setTYPE(NewValue);
else if (Idx==COLLEGQAPPDA_OTHERREF) setOTHERREF(NewValue);
else if (Idx==COLLEGQAPPDA_ROWTYPE) setROWTYPE(NewValue);
else if (Idx==COLLEGQAPPDA_ROWSTATUS) setROWSTATUS(NewValue);
else if (Idx==COLLEGQAPPDA_CLOSUREDATE) setCLOSUREDATE(NewValue);
else if (Idx==COLLEGQAPPDA_CLOSURETIME) setCLOSURETIME(NewValue);
else if (Idx==COLLEGQAPPDA_PRIVATEDATA) setPRIVATEDATA(NewValue);
else if (Idx==COLLEGQAPPDA_STYLEID) setSTYLEID(NewValue);
else if (Idx==COLLEGQAPPDA_ISSCADUTO) setISSCADUTO(NewValue);
else super.SetPropByIndex(Idx,NewValue);
}


public Object GetOtherPropByIndex(int Idx) {
 return super.GetOtherPropByIndex(Idx);
}


public void SetOtherPropByIndex(int Idx, Object NewValue) {
 super.SetOtherPropByIndex(Idx, NewValue);
}




/**
 * No local collections exist here, so every lookup is answered by the base class.
 */
public IDCollection GetCollByIndex(int Idx)
{
 IDCollection ret=null;

  ret=super.GetCollByIndex(Idx);
 return ret;
}


public void GetMasterQuery (String [] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {

}



/**
 * Builds a value-source SQL statement from up to six text slots; when slot 0 holds no text, the
 * work is handed to the base class and nothing is set here.
 */
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll,IDDocument DummyDoc)
{
 String [] SqlText= new String[6];
 if (SqlText[0]==null) { // No SQL queries defined for data source, call parent
 super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
 return;
}

 StringBuffer SQL=new StringBuffer();
 for (int i=0;i<6;i++) {
 if (SqlText[i]!=null) {
 SQL.append(SqlText[i]);
 // After the third slot is appended, OnSQLQuery on the dummy document may return an extra
 // condition, joined with " where " when that slot was empty text and with " and " otherwise.
 if (i==2) {
 IDVariant AddWC=new IDVariant();
 DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
 if (AddWC.stringValue().length()>0) {
 if (SqlText[i].length()==0) SQL.append(" where ");else SQL.append(" and ");
 SQL.append(AddWC);
 }
 }
 }
 }

 // The assembled text replaces the caller's statement in place.
 SQLStmt.set(new IDVariant(SQL.toString()));
}



/**
 * Validation is delegated entirely to MDOInit, which sets bError for the given Reason.
 */
public void InternalValidate(int Reason, IDVariant bError)
{
 MDOInit.InternalValidate(this,Reason,bError);
}

	
public String GetDBExpr(int PropIdx) {
return "";
}



/**
 * Both shorter overloads pass nulls down to the three-argument factory.
 */
public static CollegamentoQappdata CreateCollegamentoQappdata() {
 return CreateCollegamentoQappdata(null,null);
}

public static CollegamentoQappdata CreateCollegamentoQappdata(Object mainfrm, Object imdb) {
 return CreateCollegamentoQappdata(mainfrm, imdb, null);
}


/**
 * Chooses how to create the document from the ClassName override. With no override it constructs
 * directly; otherwise a name with a dot, e.g. "Comp.Doc", is split into component namespace "Comp"
 * and document name "Doc", and a name without a dot is created by the application itself.
 */
public static CollegamentoQappdata CreateCollegamentoQappdata(Object mainfrm, Object imdb, Object mainfrmCF) {
 CollegamentoQappdata newobj = null;
 if (ClassName == null) {
 newobj = new CollegamentoQappdata(((MyWebEntryPoint)mainfrm),(IMDBObj)imdb);
 }
 else {
 // mainfrmCF is used only when mainfrm is null; if both are null while an override is set, no
 // document is created and null is returned.
 if (mainfrm == null) {
 mainfrm = mainfrmCF;
}
 if (mainfrm != null) {
 IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
 if (ClassName.lastIndexOf('.') == -1) { // no package specified, call own application instance
 // The created object is cast to this class, so the override must name a document that is an
 // instance of it.
 newobj = (CollegamentoQappdata)app.CreateDocument(ClassName);
}
 else {
 String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
 WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
 if (cmp != null) {
 newobj = (CollegamentoQappdata)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
}
 else {
 // An unknown component is reported as a message with the class name attached, and the factory
 // returns null.
 app.getDTTObj().AddMsg(1,"",191,"CreateCollegamentoQappdata", "Can't find component "+CompNameSpace+" while handling CollegamentoQappdata class factory");
 app.getDTTObj().AddParameter("","","ClassName",ClassName);
}
}
}
}
 return newobj;
}


/**
 * Changes the override for every later factory call in the process, which is why it is
 * synchronized with the other static state.
 */
public static synchronized void SetClassName(String cn){
 ClassName=cn;
	}




/**
 * Edits the shared metadata, so the new concept is seen by all instances; the index is passed as
 * is to GetProp, and the property object's own lock guards the write.
 */
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
 DOMDObj MD = GetDOMD_CollegamentoQappdata();
 DOMDProp MPR = MD.GetProp(PropIdx.intValue());
 synchronized(MPR) {
 MPR.Concept=Concept.stringValue();
}
}



/**
 * Opens the form named by the metadata after OnShow has had the chance to replace that name; if
 * the name ends up empty, no form is opened and null is returned.
 */
public WebForm Show(int OpenAs) {
 WebForm FormRet;
 DOMDObj MD = GetMD();
 IDVariant ClassName=new IDVariant(MD.FormName);
 // OnShow may change the name of the form to open
 OnShow(ClassName);
 if(ClassName.stringValue().length()>0) {
 FormRet=WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
return FormRet;
}
 return null;
}


//Used to check whether the passed object is a instance of this Document class
public static boolean IsMyInstance(Object obj){
 return((obj instanceof CollegamentoQappdata));
}


/**
 * Traced for this class: FullName true gives "ValleRio.CollegamentoQappdata"; otherwise, when
 * Glb.ClassWithPackage reports a package, the package name plus its dot is cut off, leaving
 * "CollegamentoQappdata".
 */
public static String GetClassName(boolean FullName)
{

// Without FullName, the class name is given without its package when there is one
 return FullName ? CollegamentoQappdata.class.getName():Glb.ClassWithPackage(CollegamentoQappdata.class) ? CollegamentoQappdata.class.getName().substring(CollegamentoQappdata.class.getPackage().getName().length()+1):CollegamentoQappdata.class.getName();
}





/**
 * Both SQL and property-definition hooks pass straight to the base class, adding no behaviour of
 * their own.
 */
public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
 super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
 super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
}

/**
 * Returns 0 on success and -1 after reporting any exception through the main frame's error object.
 * It needs a bound main frame, since the query runs on its database object.
 */
public int computeBackgroundColor() {
 StringBuffer SQL=new StringBuffer();
 int TransCount=0;
 int ReturnStatus = 0;
 try {
 TransCount=0;
 // Starting value kept when the style has no matching row, so the background color is then set
 // from this value.
 IDVariant v_QAPPDATACOLO = new IDVariant(0, 1) ;
 // Read the color of the row's style
 SQL =new StringBuffer();
 SQL.append("select ");
 SQL.append("  A.COLOR as COLNGTQAPSTY ");
 SQL.append("from ");
 SQL.append("  dbo.NGT_QAPPS_STYLES A ");
 // The row's STYLEID is embedded in the SQL through IDL.CSql for the same database connection the
 // query runs on.
 SQL.append("where (A.STYLE_ID = "+IDL.CSql(this.getSTYLEID(),0,MainFrm.QualibusDBObject.DBO())+") ");
 IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
 if (!QV.EOF()) {
 // The row set is advanced once with MoveNext, and the color is read only if it is still not at
 // its end afterwards.
 QV.MoveNext();
}
 if (!QV.EOF()) {
 v_QAPPDATACOLO = QV.Get("COLNGTQAPSTY", 1);
}
 // The row set is closed before the color is stored, so the later setter call does not hold it
 // open.
 QV.Close();
 this.setBACKGROCOLOR(new IDVariant(v_QAPPDATACOLO)); 
}
 catch (Exception _e) {
 MainFrm.ErrObj.ProcError("CollegamentoQappdata","computeBackgroundColor",_e);
 return -1;
}
 return 0 ;
}
}
