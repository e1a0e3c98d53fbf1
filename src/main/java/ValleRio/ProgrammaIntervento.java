/*
 * Maps one row of the MAN_PRG_OPERAZIONI table to a document object with 62 indexed properties
 * plus a child collection of notification recipients. It also adds the queries and rules that
 * schedule and report these rows. A lazily built, process-wide metadata object ties each property
 * index to its column, data type, value domain and linked document. Getters, setters and
 * SetPropByIndex all reach values through the same index constants. SetMainFrm must run before any
 * property access, because it allocates the value array and hands the entry point and in-memory
 * database to the collections. Lifecycle hooks fill starting values on creation and stamp audit
 * fields and the next due date before save, while static helpers load and reassign rows by user.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class ProgrammaIntervento extends MainModule {
  /**
   * MainFrm is assigned by the first effective SetMainFrm call and never replaced; IMDB may later
   * be swapped for a larger in-memory database. Both stay null after the no-argument constructor
   * until SetMainFrm runs, and most methods below dereference MainFrm without checking it.
   */
  private MyWebEntryPoint MainFrm; private IMDBObj IMDB;
  /**
   * While null, CreateProgrammaIntervento builds this class directly; once SetClassName stores a
   * name, the factory asks the application or a component to build that named class instead.
   */
  private static String ClassName=null;

  /**
   * Each constant is the index of one property and equals one more than the slot passed to SetProp
   * in the metadata builder. For example, PROGRAINTERV_IDPROGOPERAZ is 2 and is described by
   * SetProp(1,...) with Index 2. Changing a value means changing the metadata block,
   * SetPropByIndex and any caller that passes these numbers.
   */
  public static int PROGRAINTERV_IDPROGOPERAZ=2;
  public static int PROGRAINTERV_ID=3;
  public static int PROGRAINTERV_IDTIPOOPERAZ=4;
  public static int PROGRAINTERV_SEQUENZA=5;
  public static int PROGRAINTERV_IDUTENTRESPO=6;
  public static int PROGRAINTERV_DATASCADENZA=7;
  public static int PROGRAINTERV_DATAULTIMA=8;
  public static int PROGRAINTERV_IDTIPOFREQUE=9;
  public static int PROGRAINTERV_FREQUENZA=10;
  public static int PROGRAINTERV_NOTIFISCADEN=11;
  public static int PROGRAINTERV_COSTOFISSO=12;
  public static int PROGRAINTERV_DESCRIZIONE=13;
  public static int PROGRAINTERV_IDCONTOFORNI=14;
  public static int PROGRAINTERV_IDESECUTORE=15;
  public static int PROGRAINTERV_GIORINTEPREV=16;
  public static int PROGRAINTERV_RIPETIZIONE=17;
  public static int PROGRAINTERV_RIPETICONTIN=18;
  public static int PROGRAINTERV_RIPETIFINOA=19;
  public static int PROGRAINTERV_SOSPESO=20;
  public static int PROGRAINTERV_ORELAVORPREV=21;
  public static int PROGRAINTERV_DESCTITOOPER=22;
  public static int PROGRAINTERV_IDTEMPLATE=23;
  public static int PROGRAINTERV_TEMPLATE=24;
  public static int PROGRAINTERV_IDPARETEMREM=25;
  public static int PROGRAINTERV_ATTIVO=26;
  public static int PROGRAINTERV_IDPARENTEMPL=27;
  public static int PROGRAINTERV_NOTIFYRESPON=28;
  public static int PROGRAINTERV_NOTIFYEXECUT=29;
  public static int PROGRAINTERV_NOTIFYOTHERS=30;
  public static int PROGRAINTERV_NOTIFYINADVA=31;
  public static int PROGRAINTERV_NOTIADVADAYS=32;
  public static int PROGRAINTERV_NOTIFYONEXEC=33;
  public static int PROGRAINTERV_NOTIFYONCLOS=34;
  public static int PROGRAINTERV_IDUTENTEINS=35;
  public static int PROGRAINTERV_DATAINS=36;
  public static int PROGRAINTERV_IDUTENULTMOD=37;
  public static int PROGRAINTERV_DATAULTIMMOD=38;
  public static int PROGRAINTERV_STATOCKL=39;
  public static int PROGRAINTERV_TAGAPPSYNC=40;
  public static int PROGRAINTERV_ISFATHER=41;
  public static int PROGRAINTERV_IDFATHER=42;
  public static int PROGRAINTERV_NOTIFYDELAYS=43;
  public static int PROGRAINTERV_NOTIDELADAYS=44;
  public static int PROGRAINTERV_NOTIFINSUSER=45;
  public static int PROGRAINTERV_ORAINIZIO=46;
  public static int PROGRAINTERV_ORAFINE=47;
  public static int PROGRAINTERV_ISFUNCTION=48;
  public static int PROGRAINTERV_ISADVANCE=49;
  public static int PROGRAINTERV_IDUM=50;
  public static int PROGRAINTERV_VALORE=51;
  public static int PROGRAINTERV_LASTVALUE=52;
  public static int PROGRAINTERV_CALCULMETHOD=53;
  public static int PROGRAINTERV_IDTIPOADVFRE=54;
  public static int PROGRAINTERV_ADVFREQUENZA=55;
  public static int PROGRAINTERV_LASTDATE=56;
  public static int PROGRAINTERV_MODEUM=57;
  public static int PROGRAINTERV_NOTIDELACONT=58;
  public static int PROGRAINTERV_NOTDELCONDAY=59;
  public static int PROGRAINTERV_SHOACTMATCHK=60;
  public static int PROGRAINTERV_ACCALLMATCHK=61;
  public static int PROGRAINTERV_STATOMATCKL=62;
  public static int PROGRAINTERV_THRESHOLD=63;
  /**
   * Slot of the recipients entry in the metadata's other-property list (SetOtherProp(1,...)). The
   * Index stored in that entry is 17, which is the number the other-property switches test, not
   * this constant.
   */
  public static int PROGRAINTERV_NTFRECIPIENT=1;

  /**
   * MAX_VARS plus BASE_VARS gives the length of the value array allocated in SetMainFrm, 63
   * entries.
   */
  public static int MAX_VARS=62;
  public static int BASE_VARS=1;
  /**
   * Collections inherited from MainModule take the first positions, so this class's own collection
   * is number 1+BASE_COLLS, that is 12. The same 12 appears in GetCollByIndex and as the DOMDColl
   * Index in the metadata.
   */
  public static int BASE_COLLS=11;
  /**
   * Recipient rows, loaded through the query GetValueSource builds from NTF_RECIPIENTS.
   * SetOtherPropByIndex can replace this object, so a reference taken earlier may stop being the
   * document's current collection.
   */
  public IDCollection NTFRECIPIENT=new IDCollection();
  /**
   * Shared metadata, built once by GetDOMD_ProgrammaIntervento and then returned to every instance
   * and every thread.
   */
  private static DOMDObj MDOProgrammaIntervento=null;

  /**
   * Every getter and setter pair below reads or writes one value through GetPropDirect or
   * ChangePropDirect with its index constant. All setters pass false as the third argument, and
   * SetPropByIndex dispatches to these same setters.
   */
  public IDVariant getIDPROGOPERAZ() { return GetPropDirect(PROGRAINTERV_IDPROGOPERAZ); }
  public void setIDPROGOPERAZ(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPROGOPERAZ,NewValue,false); }
  public IDVariant getID() { return GetPropDirect(PROGRAINTERV_ID); }
  public void setID(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ID,NewValue,false); }
  public IDVariant getIDTIPOOPERAZ() { return GetPropDirect(PROGRAINTERV_IDTIPOOPERAZ); }
  public void setIDTIPOOPERAZ(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOOPERAZ,NewValue,false); }
  public IDVariant getSEQUENZA() { return GetPropDirect(PROGRAINTERV_SEQUENZA); }
  public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SEQUENZA,NewValue,false); }
  public IDVariant getIDUTENTRESPO() { return GetPropDirect(PROGRAINTERV_IDUTENTRESPO); }
  public void setIDUTENTRESPO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENTRESPO,NewValue,false); }
  public IDVariant getDATASCADENZA() { return GetPropDirect(PROGRAINTERV_DATASCADENZA); }
  public void setDATASCADENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATASCADENZA,NewValue,false); }
  public IDVariant getDATAULTIMA() { return GetPropDirect(PROGRAINTERV_DATAULTIMA); }
  public void setDATAULTIMA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAULTIMA,NewValue,false); }
  public IDVariant getIDTIPOFREQUE() { return GetPropDirect(PROGRAINTERV_IDTIPOFREQUE); }
  public void setIDTIPOFREQUE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOFREQUE,NewValue,false); }
  public IDVariant getFREQUENZA() { return GetPropDirect(PROGRAINTERV_FREQUENZA); }
  public void setFREQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_FREQUENZA,NewValue,false); }
  public IDVariant getNOTIFISCADEN() { return GetPropDirect(PROGRAINTERV_NOTIFISCADEN); }
  public void setNOTIFISCADEN(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFISCADEN,NewValue,false); }
  public IDVariant getCOSTOFISSO() { return GetPropDirect(PROGRAINTERV_COSTOFISSO); }
  public void setCOSTOFISSO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_COSTOFISSO,NewValue,false); }
  public IDVariant getDESCRIZIONE() { return GetPropDirect(PROGRAINTERV_DESCRIZIONE); }
  public void setDESCRIZIONE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DESCRIZIONE,NewValue,false); }
  public IDVariant getIDCONTOFORNI() { return GetPropDirect(PROGRAINTERV_IDCONTOFORNI); }
  public void setIDCONTOFORNI(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDCONTOFORNI,NewValue,false); }
  public IDVariant getIDESECUTORE() { return GetPropDirect(PROGRAINTERV_IDESECUTORE); }
  public void setIDESECUTORE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDESECUTORE,NewValue,false); }
  public IDVariant getGIORINTEPREV() { return GetPropDirect(PROGRAINTERV_GIORINTEPREV); }
  public void setGIORINTEPREV(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_GIORINTEPREV,NewValue,false); }
  public IDVariant getRIPETIZIONE() { return GetPropDirect(PROGRAINTERV_RIPETIZIONE); }
  public void setRIPETIZIONE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETIZIONE,NewValue,false); }
  public IDVariant getRIPETICONTIN() { return GetPropDirect(PROGRAINTERV_RIPETICONTIN); }
  public void setRIPETICONTIN(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETICONTIN,NewValue,false); }
  public IDVariant getRIPETIFINOA() { return GetPropDirect(PROGRAINTERV_RIPETIFINOA); }
  public void setRIPETIFINOA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETIFINOA,NewValue,false); }
  public IDVariant getSOSPESO() { return GetPropDirect(PROGRAINTERV_SOSPESO); }
  public void setSOSPESO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SOSPESO,NewValue,false); }
  public IDVariant getORELAVORPREV() { return GetPropDirect(PROGRAINTERV_ORELAVORPREV); }
  public void setORELAVORPREV(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORELAVORPREV,NewValue,false); }
  public IDVariant getDESCTITOOPER() { return GetPropDirect(PROGRAINTERV_DESCTITOOPER); }
  public void setDESCTITOOPER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DESCTITOOPER,NewValue,false); }
  public IDVariant getIDTEMPLATE() { return GetPropDirect(PROGRAINTERV_IDTEMPLATE); }
  public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTEMPLATE,NewValue,false); }
  public IDVariant getTEMPLATE() { return GetPropDirect(PROGRAINTERV_TEMPLATE); }
  public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_TEMPLATE,NewValue,false); }
  public IDVariant getIDPARETEMREM() { return GetPropDirect(PROGRAINTERV_IDPARETEMREM); }
  public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPARETEMREM,NewValue,false); }
  public IDVariant getATTIVO() { return GetPropDirect(PROGRAINTERV_ATTIVO); }
  public void setATTIVO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ATTIVO,NewValue,false); }
  public IDVariant getIDPARENTEMPL() { return GetPropDirect(PROGRAINTERV_IDPARENTEMPL); }
  public void setIDPARENTEMPL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPARENTEMPL,NewValue,false); }
  public IDVariant getNOTIFYRESPON() { return GetPropDirect(PROGRAINTERV_NOTIFYRESPON); }
  public void setNOTIFYRESPON(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYRESPON,NewValue,false); }
  public IDVariant getNOTIFYEXECUT() { return GetPropDirect(PROGRAINTERV_NOTIFYEXECUT); }
  public void setNOTIFYEXECUT(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYEXECUT,NewValue,false); }
  public IDVariant getNOTIFYOTHERS() { return GetPropDirect(PROGRAINTERV_NOTIFYOTHERS); }
  public void setNOTIFYOTHERS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYOTHERS,NewValue,false); }
  public IDVariant getNOTIFYINADVA() { return GetPropDirect(PROGRAINTERV_NOTIFYINADVA); }
  public void setNOTIFYINADVA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYINADVA,NewValue,false); }
  public IDVariant getNOTIADVADAYS() { return GetPropDirect(PROGRAINTERV_NOTIADVADAYS); }
  public void setNOTIADVADAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIADVADAYS,NewValue,false); }
  public IDVariant getNOTIFYONEXEC() { return GetPropDirect(PROGRAINTERV_NOTIFYONEXEC); }
  public void setNOTIFYONEXEC(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYONEXEC,NewValue,false); }
  public IDVariant getNOTIFYONCLOS() { return GetPropDirect(PROGRAINTERV_NOTIFYONCLOS); }
  public void setNOTIFYONCLOS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYONCLOS,NewValue,false); }
  public IDVariant getIDUTENTEINS() { return GetPropDirect(PROGRAINTERV_IDUTENTEINS); }
  public void setIDUTENTEINS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENTEINS,NewValue,false); }
  public IDVariant getDATAINS() { return GetPropDirect(PROGRAINTERV_DATAINS); }
  public void setDATAINS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAINS,NewValue,false); }
  public IDVariant getIDUTENULTMOD() { return GetPropDirect(PROGRAINTERV_IDUTENULTMOD); }
  public void setIDUTENULTMOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENULTMOD,NewValue,false); }
  public IDVariant getDATAULTIMMOD() { return GetPropDirect(PROGRAINTERV_DATAULTIMMOD); }
  public void setDATAULTIMMOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAULTIMMOD,NewValue,false); }
  public IDVariant getSTATOCKL() { return GetPropDirect(PROGRAINTERV_STATOCKL); }
  public void setSTATOCKL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_STATOCKL,NewValue,false); }
  public IDVariant getTAGAPPSYNC() { return GetPropDirect(PROGRAINTERV_TAGAPPSYNC); }
  public void setTAGAPPSYNC(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_TAGAPPSYNC,NewValue,false); }
  public IDVariant getISFATHER() { return GetPropDirect(PROGRAINTERV_ISFATHER); }
  public void setISFATHER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISFATHER,NewValue,false); }
  public IDVariant getIDFATHER() { return GetPropDirect(PROGRAINTERV_IDFATHER); }
  public void setIDFATHER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDFATHER,NewValue,false); }
  public IDVariant getNOTIFYDELAYS() { return GetPropDirect(PROGRAINTERV_NOTIFYDELAYS); }
  public void setNOTIFYDELAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYDELAYS,NewValue,false); }
  public IDVariant getNOTIDELADAYS() { return GetPropDirect(PROGRAINTERV_NOTIDELADAYS); }
  public void setNOTIDELADAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIDELADAYS,NewValue,false); }
  public IDVariant getNOTIFINSUSER() { return GetPropDirect(PROGRAINTERV_NOTIFINSUSER); }
  public void setNOTIFINSUSER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFINSUSER,NewValue,false); }
  public IDVariant getORAINIZIO() { return GetPropDirect(PROGRAINTERV_ORAINIZIO); }
  public void setORAINIZIO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORAINIZIO,NewValue,false); }
  public IDVariant getORAFINE() { return GetPropDirect(PROGRAINTERV_ORAFINE); }
  public void setORAFINE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORAFINE,NewValue,false); }
  public IDVariant getISFUNCTION() { return GetPropDirect(PROGRAINTERV_ISFUNCTION); }
  public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISFUNCTION,NewValue,false); }
  public IDVariant getISADVANCE() { return GetPropDirect(PROGRAINTERV_ISADVANCE); }
  public void setISADVANCE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISADVANCE,NewValue,false); }
  public IDVariant getIDUM() { return GetPropDirect(PROGRAINTERV_IDUM); }
  public void setIDUM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUM,NewValue,false); }
  public IDVariant getVALORE() { return GetPropDirect(PROGRAINTERV_VALORE); }
  public void setVALORE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_VALORE,NewValue,false); }
  public IDVariant getLASTVALUE() { return GetPropDirect(PROGRAINTERV_LASTVALUE); }
  public void setLASTVALUE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_LASTVALUE,NewValue,false); }
  public IDVariant getCALCULMETHOD() { return GetPropDirect(PROGRAINTERV_CALCULMETHOD); }
  public void setCALCULMETHOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_CALCULMETHOD,NewValue,false); }
  public IDVariant getIDTIPOADVFRE() { return GetPropDirect(PROGRAINTERV_IDTIPOADVFRE); }
  public void setIDTIPOADVFRE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOADVFRE,NewValue,false); }
  public IDVariant getADVFREQUENZA() { return GetPropDirect(PROGRAINTERV_ADVFREQUENZA); }
  public void setADVFREQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ADVFREQUENZA,NewValue,false); }
  public IDVariant getLASTDATE() { return GetPropDirect(PROGRAINTERV_LASTDATE); }
  public void setLASTDATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_LASTDATE,NewValue,false); }
  public IDVariant getMODEUM() { return GetPropDirect(PROGRAINTERV_MODEUM); }
  public void setMODEUM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_MODEUM,NewValue,false); }
  public IDVariant getNOTIDELACONT() { return GetPropDirect(PROGRAINTERV_NOTIDELACONT); }
  public void setNOTIDELACONT(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIDELACONT,NewValue,false); }
  public IDVariant getNOTDELCONDAY() { return GetPropDirect(PROGRAINTERV_NOTDELCONDAY); }
  public void setNOTDELCONDAY(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTDELCONDAY,NewValue,false); }
  public IDVariant getSHOACTMATCHK() { return GetPropDirect(PROGRAINTERV_SHOACTMATCHK); }
  public void setSHOACTMATCHK(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SHOACTMATCHK,NewValue,false); }
  public IDVariant getACCALLMATCHK() { return GetPropDirect(PROGRAINTERV_ACCALLMATCHK); }
  public void setACCALLMATCHK(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ACCALLMATCHK,NewValue,false); }
  public IDVariant getSTATOMATCKL() { return GetPropDirect(PROGRAINTERV_STATOMATCKL); }
  public void setSTATOMATCKL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_STATOMATCKL,NewValue,false); }
  public IDVariant getTHRESHOLD() { return GetPropDirect(PROGRAINTERV_THRESHOLD); }
  public void setTHRESHOLD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_THRESHOLD,NewValue,false); }


  /**
   * Registers nothing for this class in the in-memory database; the body is empty.
   */
  public static void ImdbInit(IMDBObj IMDB) {
    }


  /**
   * Leaves the value array unallocated, so SetMainFrm must be called before any property is read
   * or written.
   */
  public ProgrammaIntervento(){
    }


  /**
   * With a null entry point the imdb argument is ignored as well, and the object stays
   * uninitialized, as with the no-argument constructor.
   */
  public ProgrammaIntervento(MyWebEntryPoint w,IMDBObj imdb){
    if (w!=null) SetMainFrm(w,imdb);
    }


  /**
   * The body runs on the first call, and afterwards only when the offered in-memory database is
   * larger by DBSize than the current one; a null or smaller imdb is ignored. On the first pass it
   * allocates the value array and lets MyMDOInit initialize it. On every pass it hands the entry
   * point and database to each collection and then to MainModule.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
    if (MainFrm==null || IMDBChanged) {
      // Later calls keep the first entry point. The collections receive this kept field, while
      // MainModule receives the mainfrm argument of the current call.
      if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;
      // Allocation happens once, so values set before a later call with a larger database survive
      // that call.
      if (aVars==null) { aVars=new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this); }
      DOMDObj MD = GetMD();
      // Each position up to GetNumColl() is resolved by GetCollByIndex, which returns NTFRECIPIENT
      // for position 12 and defers every other position to MainModule.
      for (int i=1;i<=MD.GetNumColl();i++) {
         IDCollection c = GetCollByIndex(i);
         c.set_MainFrm(MainFrm);
         c.set_imdb(imdb); }
      super.SetMainFrm(mainfrm,imdb); }
    }


  public Object GetMainFrm() {
    return MainFrm;
    }


  /**
   * Returns null when no entry point has been set. The next accessors follow the same guard:
   * RefreshUI does nothing, and GetModifiedList and GetSchemaCache return null.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm!=null) return MainFrm.DocHelper; else return null;
    }


  public Object GetIMDB() {
    return IMDB;
    }


  public void RefreshUI() {
    // Only raises the entry point's refresh flag; the actual redraw is left to the entry point.
    if (MainFrm!=null) MainFrm.set_RefreshUI(true);
    }


  public LinkedList GetModifiedList() {
    if (MainFrm!=null) return MainFrm.DOModifiedList; else return null;
    }


  public HashMap GetSchemaCache() {
    if (MainFrm!=null) return MainFrm.SchemaCache; else return null;
    }


  /**
   * Open chooses DBO() over GetDB() on the entry point's database object. With no entry point the
   * dereference throws, and the catch falls back to MainModule's connection; any other failure
   * from the database object takes the same fallback.
   */
  public IDConnection GetDBObj(boolean Open) {
    try { return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB(); } catch (Exception e) { return super.GetDBObj(Open); }
    }


  /**
   * Synchronized so that concurrent first calls build the metadata only once. Every later call
   * returns the cached object as it stands, including any Concept values written into it through
   * SetPropertyConcept.
   */
  public static synchronized DOMDObj GetDOMD_ProgrammaIntervento() {
    if (MDOProgrammaIntervento!=null) return MDOProgrammaIntervento;
    MDOProgrammaIntervento=new DOMDObj();
    MDOProgrammaIntervento.ObjTag="ProgrammaIntervento";
    MDOProgrammaIntervento.ObjGUID="B5DA3D2A-0290-4C7C-9899-EF25EACD47BA";
    MDOProgrammaIntervento.UIName="Programma Intervento";
    MDOProgrammaIntervento.Services=0;
    MDOProgrammaIntervento.BaseProps=1;
    // BaseProps, BaseOtherProps and BaseColls count the entries that come from MainModule's
    // metadata, loaded into BaseMD just below. BaseColls matches BASE_COLLS. A failure while
    // loading BaseMD is swallowed and leaves it unset.
    MDOProgrammaIntervento.BaseOtherProps=16;
    MDOProgrammaIntervento.BaseColls=11;
    try { MDOProgrammaIntervento.BaseMD=MyMDOInit.GetMetaData("MainModule");} catch (Exception e) {}
    // Table, schema prefix and sequence code for persistence. The same table name appears in the
    // hand-written queries further down, which must change with it.
    MDOProgrammaIntervento.DBCode="MAN_PRG_OPERAZIONI";
    MDOProgrammaIntervento.DBSchema="QualibusUnitTests..";
    MDOProgrammaIntervento.SequenceCode="MAN_PRG_OPERAZIONI_$F";
    MDOProgrammaIntervento.DBType=256;
    // Each AddQuery registers a key-check query: a GUID, a name, SQL whose ~~NAME~~ placeholders
    // use the property Names set below, a message template and a kind number. This kind 1 query
    // selects a row of this table by the program's own key.
    MDOProgrammaIntervento.AddQuery("0631AFFF-13CC-4FFA-8247-C043261F66AC","ProgrammiIntervento_PK","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",1);
    // The kind 3 queries look up the parent row a foreign-key property points to: the father
    // program, unit of measure, inserting and modifying users, asset, operation type, responsible
    // user and supplier account. Each message template begins with the parent's display name
    // before the § separator.
    MDOProgrammaIntervento.AddQuery("7E78733D-7531-4320-8646-367F2A5897DD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_ID_FATHER","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDFATHER~~","Programmaintervento§~~!IDFATHER~~=~~IDFATHER~~",3);
    MDOProgrammaIntervento.AddQuery("A1A7C84D-83B9-4D74-BD93-62CD8189A473","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_MAN_UM","select 1 from MAN_UM where ID_UM=~~IDUM~~","MAN UM§~~!IDUM~~=~~IDUM~~",3);
    MDOProgrammaIntervento.AddQuery("5B93F6E3-A98B-4B6C-A76E-CD87FD0141B0","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_INS","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
    MDOProgrammaIntervento.AddQuery("83062B6A-DA50-45AF-A5E9-7462F33A02ED","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~","Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~",3);
    MDOProgrammaIntervento.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~","Cespite§~~!ID~~=~~ID~~",3);
    MDOProgrammaIntervento.AddQuery("00DECEB4-7820-4B21-AAE1-CA4A307CC883","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI02","select 1 from MAN_TIPI_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~","MAN TIPI OPERAZIONI§~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~",3);
    MDOProgrammaIntervento.AddQuery("B85F6E3B-AE03-4A6D-A59E-6B3F79531393","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI03","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~","Utente§~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~",3);
    MDOProgrammaIntervento.AddQuery("DE3A6041-AD64-44C2-9161-91AF54EFD0BD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI05","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3);
    // The kind 4 queries look the other way, for rows elsewhere that reference this program's key:
    // material checklist rows, child programs through ID_FATHER, and intervention headers.
    MDOProgrammaIntervento.AddQuery("4A158A87-CCD6-4EA3-934B-399C4C98584A","MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_MAN_PRG_OPERAZIONI","select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","MAN PRG MATERIALI CHKLIST§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    // Reuses the GUID of the ID_FATHER query above, since the same self-referencing key is checked
    // once in each direction.
    MDOProgrammaIntervento.AddQuery("7E78733D-7531-4320-8646-367F2A5897DD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_ID_FATHER","select 1 from MAN_PRG_OPERAZIONI where ID_FATHER=~~IDPROGOPERAZIONE~~","Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    MDOProgrammaIntervento.AddQuery("61636D75-8FD4-4D9A-ADA6-55EFA17505F8","Interventi_FK_MAN_TESTATA_OPERAZIONI03","select 1 from MAN_TESTATA_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","Intervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    // 62 regular properties and one other property follow. Each block creates a DOMDProp, stores
    // it in the next slot first and fills it afterwards; the fields set after SetProp still land
    // in the stored object.
    MDOProgrammaIntervento.SetNumProp(62);
    MDOProgrammaIntervento.SetNumOtherProp(1);
    DOMDProp MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(1,MDP);
    // Index is the slot plus one and must equal the matching PROGRAINTERV_ constant, here
    // PROGRAINTERV_IDPROGOPERAZ.
    MDP.Index=2;
    MDP.ObjTag="IDPROGOPERAZ";
    // ObjTag is the short tag that the accessors and the SQL aliases use, Name is the longer form
    // used in query placeholders, and DBCode is the column.
    MDP.Name="IDPROGOPERAZIONE";
    MDP.UIName="ID PROG OPERAZIONE";
    MDP.GUID="1748AB90-992A-45BA-B40C-311B65E68C3B";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_PROG_OPERAZIONE";
    // The primary key; OnInit fills it from a sequence, so a new document already carries its key
    // before saving.
    MDP.PK=true; MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(2,MDP);
    MDP.Index=3;
    MDP.ObjTag="ID";
    MDP.Name="ID";
    MDP.UIName="ID";
    MDP.GUID="D5DD3031-11BE-40C1-BC2C-B0C38149F6D0";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    // Links ID to the AltreAnagrafiche document under the constraint name FK_MAN_PRG_OPERAZIONI01.
    // SetLinkedProp(0, their index, our index) pairs the first key of that document with this
    // property.
    DOMDLinkedDoc DOC= new DOMDLinkedDoc("AltreAnagrafiche",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI01");
    DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,PROGRAINTERV_ID);
    // The property is called ID but its column is ID_CESPITE, the asset key. The recipients query
    // compares it with MAIN_ID, and the DESCRIPTION named value looks it up in CES_ANAGRAFICA.
    MDP.DBCode="ID_CESPITE";
    MDP.FK=true; MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(3,MDP);
    MDP.Index=4;
    MDP.ObjTag="IDTIPOOPERAZ";
    MDP.Name="IDTIPOOPERAZIONE";
    MDP.UIName="ID TIPO OPERAZIONE";
    MDP.GUID="9E8ADE1E-8EF2-4090-A5E9-2BE94395162C";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    DOC= new DOMDLinkedDoc("MANTIPIOPERAZIONI",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI02");
    DOC.SetLinkedProp(0,MANTIPIOPERAZIONI.MANTIPIOPERA_IDTIPOOPERAZ,PROGRAINTERV_IDTIPOOPERAZ);
    MDP.DBCode="ID_TIPO_OPERAZIONE";
    MDP.FK=true; MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(4,MDP);
    MDP.Index=5;
    MDP.ObjTag="SEQUENZA";
    MDP.Name="SEQUENZA";
    MDP.UIName="SEQUENZA";
    MDP.GUID="F044A373-220B-4C6E-B406-69251AE120DF";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="SEQUENZA";
    MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(5,MDP);
    MDP.Index=6;
    MDP.ObjTag="IDUTENTRESPO";
    MDP.Name="IDUTENTERESPONSABILE";
    MDP.UIName="ID UTENTE RESPONSABILE";
    MDP.GUID="3C9C0140-BFF8-43D8-8E83-C82EBB27EAD2";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    // Unlike ID and IDTIPOOPERAZ, this foreign key is not marked non-nullable, so a program may
    // have no responsible user.
    DOC= new DOMDLinkedDoc("Utente",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI03");
    DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROGRAINTERV_IDUTENTRESPO);
    // The column is ID_RESPONSABILE, not the Name form, so hand-written SQL must use this column
    // name.
    MDP.DBCode="ID_RESPONSABILE";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(6,MDP);
    MDP.Index=7;
    MDP.ObjTag="DATASCADENZA";
    MDP.Name="DATASCADENZA";
    MDP.UIName="DATA SCADENZA";
    MDP.GUID="76E3ACF2-7C6E-4A6D-9981-ECCB1EE497E8";
    MDP.Visible=true;
    MDP.DataType=6;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="DATA_SCADENZA";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(7,MDP);
    MDP.Index=8;
    MDP.ObjTag="DATAULTIMA";
    MDP.Name="DATAULTIMA";
    MDP.UIName="DATA ULTIMA";
    MDP.GUID="F023EDD6-97BD-46EE-947A-E7EE5B1F5F9D";
    MDP.Visible=true;
    MDP.DataType=8;
    MDP.MaxLength=14;
    MDP.vScale=0;
    MDP.DBCode="DATA_ULTIMA";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(8,MDP);
    MDP.Index=9;
    MDP.ObjTag="IDTIPOFREQUE";
    MDP.Name="IDTIPOFREQUENZA";
    MDP.UIName="ID TIPO FREQUENZA";
    MDP.GUID="B65EFE0D-6AE3-48F4-B8A3-C2557CCCDF24";
    MDP.Visible=true;
    // Domain lists label and value pairs. These values 1 to 4 are the cases
    // computeNextExecutionDate switches on, and computeStandardImportMetadata maps the same four
    // labels for import.
    MDP.Domain="\"Anni\",\"1\",\"Mesi\",\"2\",\"Settimane\",\"3\",\"Giorni\",\"4\"";
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_TIPO_FREQUENZA";
    MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(9,MDP);
    MDP.Index=10;
    MDP.ObjTag="FREQUENZA";
    MDP.Name="FREQUENZA";
    MDP.UIName="FREQUENZA";
    MDP.GUID="15BDFADB-D7D9-4EC1-AD5D-2C7F91368A19";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="FREQUENZA";
    MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(10,MDP);
    MDP.Index=11;
    MDP.ObjTag="NOTIFISCADEN";
    MDP.Name="NOTIFICASCADENZA";
    MDP.UIName="NOTIFICA SCADENZA";
    MDP.GUID="2F7437C5-F87E-40FB-8828-3CB874715E17";
    MDP.Visible=true;
    // Yes/no properties store Y or N, with the domain giving the labels. The filters in
    // getUserProgrammaIntervento compare these columns with the literal letters.
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFICA_SCADENZA";
    MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(11,MDP);
    MDP.Index=12;
    MDP.ObjTag="COSTOFISSO";
    MDP.Name="COSTOFISSO";
    MDP.UIName="COSTO FISSO";
    MDP.GUID="79FDEB95-22AC-49B2-A0BB-40D6F5B0C4D9";
    MDP.Visible=true;
    MDP.DataType=3;
    MDP.MaxLength=19;
    MDP.vScale=4;
    MDP.DBCode="COSTO_FISSO";
    MDP.Nullable=false;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(12,MDP);
    MDP.Index=13;
    MDP.ObjTag="DESCRIZIONE";
    MDP.Name="Descrizione";
    MDP.UIName="Descrizione";
    MDP.GUID="7970E344-7919-40DB-BB25-5CD8491191D5";
    MDP.Visible=true;
    MDP.DataType=9;
    MDP.MaxLength=1073741823;
    MDP.vScale=0;
    // This property is stored in the NOTE column and is the one flagged DescribeRow.
    // getDescription returns the operation title instead, not this value.
    MDP.DBCode="NOTE";
    MDP.DescribeRow=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(13,MDP);
    MDP.Index=14;
    MDP.ObjTag="IDCONTOFORNI";
    MDP.Name="IDCONTOFORNITORE";
    MDP.UIName="ID CONTO FORNITORE";
    MDP.GUID="02023872-3BAA-4079-91D7-A5982B12294C";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    DOC= new DOMDLinkedDoc("Clifor",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI05");
    DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,PROGRAINTERV_IDCONTOFORNI);
    MDP.DBCode="ID_CONTO_FORNITORE";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(14,MDP);
    MDP.Index=15;
    MDP.ObjTag="IDESECUTORE";
    MDP.Name="IDESECUTORE";
    MDP.UIName="ID ESECUTORE";
    MDP.GUID="834666C8-F4AA-4302-B38A-8C4919C66E0E";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_ESECUTORE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(15,MDP);
    MDP.Index=16;
    MDP.ObjTag="GIORINTEPREV";
    MDP.Name="GIORNIINTERVENTOPREVISTI";
    MDP.UIName="GIORNI INTERVENTO PREVISTI";
    MDP.GUID="A7C6E99F-04CE-4164-A638-2A230B087919";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="GIORNI_INTERVENTO_PREVISTI";
    MDP.Nullable=false;
    // Every property flagged HasDefault is one that InitDefaults assigns, so a new default needs
    // both the flag and a line there.
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(16,MDP);
    MDP.Index=17;
    MDP.ObjTag="RIPETIZIONE";
    MDP.Name="RIPETIZIONE";
    MDP.UIName="RIPETIZIONE";
    MDP.GUID="FE2F10DE-1B15-4DFB-824E-C639F783320C";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="RIPETIZIONE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(17,MDP);
    MDP.Index=18;
    MDP.ObjTag="RIPETICONTIN";
    MDP.Name="RIPETIZIONECONTINUA";
    MDP.UIName="RIPETIZIONE CONTINUA";
    MDP.GUID="97ED13BE-59DB-47B6-B149-E356D42B08FE";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="RIPETIZIONE_CONTINUA";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(18,MDP);
    MDP.Index=19;
    MDP.ObjTag="RIPETIFINOA";
    MDP.Name="RIPETIFINOA";
    MDP.UIName="RIPETI FINO A";
    MDP.GUID="6324D64D-F324-486B-A1B0-2D1CD8B0E1F4";
    MDP.Visible=true;
    MDP.DataType=8;
    MDP.MaxLength=14;
    MDP.vScale=0;
    MDP.DBCode="RIPETI_FINO_A";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(19,MDP);
    MDP.Index=20;
    MDP.ObjTag="SOSPESO";
    MDP.Name="SOSPESO";
    MDP.UIName="SOSPESO";
    MDP.GUID="80ACADD6-42D5-4688-91D5-A30FCB80E1FD";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SOSPESO";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(20,MDP);
    MDP.Index=21;
    MDP.ObjTag="ORELAVORPREV";
    MDP.Name="ORELAVOROPREVISTE";
    MDP.UIName="ORE LAVORO PREVISTE";
    MDP.GUID="0A0432CE-A3B8-4482-8343-42178D6BB15F";
    MDP.Visible=true;
    MDP.DataType=3;
    MDP.MaxLength=8;
    MDP.vScale=2;
    MDP.DBCode="ORE_LAVORO_PREVISTE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(21,MDP);
    MDP.Index=22;
    MDP.ObjTag="DESCTITOOPER";
    MDP.Name="DESCRTITOLOOPERAZIONE";
    MDP.UIName="DESCR TITOLO OPERAZIONE";
    MDP.GUID="771B1BF1-1A54-4EBA-A4B8-5E91B186F651";
    MDP.Visible=true;
    MDP.DataType=5;
    MDP.MaxLength=100;
    MDP.vScale=0;
    MDP.DBCode="DESCR_TITOLO_OPERAZIONE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(22,MDP);
    MDP.Index=23;
    MDP.ObjTag="IDTEMPLATE";
    MDP.Name="IDTEMPLATE";
    MDP.UIName="ID TEMPLATE";
    MDP.GUID="71352F1A-AA81-4B07-933C-6A9EFD8A757A";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_TEMPLATE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(23,MDP);
    MDP.Index=24;
    MDP.ObjTag="TEMPLATE";
    MDP.Name="TEMPLATE";
    MDP.UIName="TEMPLATE";
    MDP.GUID="279EB178-6B4B-4B1F-AAB9-E3F13277D749";
    MDP.Visible=true;
    MDP.DataType=5;
    MDP.MaxLength=25;
    MDP.vScale=0;
    MDP.DBCode="TEMPLATE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(24,MDP);
    MDP.Index=25;
    MDP.ObjTag="IDPARETEMREM";
    MDP.Name="IDPARENTTEMPLATEREMOTE";
    MDP.UIName="ID PARENT TEMPLATE REMOTE";
    MDP.GUID="C1DDC0C3-828E-4D0B-A57D-3E9E4B16D4CD";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(25,MDP);
    MDP.Index=26;
    MDP.ObjTag="ATTIVO";
    MDP.Name="ATTIVO";
    MDP.UIName="ATTIVO";
    MDP.GUID="4F6F63FF-39EE-4B9E-A4F3-882561A2345D";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="ATTIVO";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(26,MDP);
    MDP.Index=27;
    MDP.ObjTag="IDPARENTEMPL";
    MDP.Name="IDPARENTTEMPLATE";
    MDP.UIName="ID PARENT TEMPLATE";
    MDP.GUID="7A809926-C57E-4964-BCFD-EEEF136A6CA3";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_PARENT_TEMPLATE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(27,MDP);
    MDP.Index=28;
    MDP.ObjTag="NOTIFYRESPON";
    MDP.Name="NOTIFYRESPONSIBLE";
    MDP.UIName="NOTIFY RESPONSIBLE";
    MDP.GUID="7CBC8C9E-B053-4C1B-9425-B2A0B56A195F";
    MDP.Visible=true;
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_RESPONSIBLE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(28,MDP);
    MDP.Index=29;
    MDP.ObjTag="NOTIFYEXECUT";
    MDP.Name="NOTIFYEXECUTOR";
    MDP.UIName="NOTIFY EXECUTOR";
    MDP.GUID="66FAABA1-5CFA-4148-8641-1A7244EDFA77";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_EXECUTOR";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(29,MDP);
    MDP.Index=30;
    MDP.ObjTag="NOTIFYOTHERS";
    MDP.Name="NOTIFYOTHERS";
    MDP.UIName="NOTIFY OTHERS";
    MDP.GUID="4762C5F7-E9CD-4414-B15F-58FC015F1AB3";
    MDP.Visible=true;
    MDP.DataType=5;
    MDP.MaxLength=200;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_OTHERS";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(30,MDP);
    MDP.Index=31;
    MDP.ObjTag="NOTIFYINADVA";
    MDP.Name="NOTIFYINADVANCE";
    MDP.UIName="NOTIFY INADVANCE";
    MDP.GUID="4D809DD4-A4C1-46F3-8C6A-4776B4026FFE";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_INADVANCE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(31,MDP);
    MDP.Index=32;
    MDP.ObjTag="NOTIADVADAYS";
    MDP.Name="NOTIFYADVANCEDAYS";
    MDP.UIName="NOTIFY ADVANCE DAYS";
    MDP.GUID="F315EA1B-881A-4222-81E6-CE58B4AE9A18";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_ADVANCE_DAYS";
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(32,MDP);
    MDP.Index=33;
    MDP.ObjTag="NOTIFYONEXEC";
    MDP.Name="NOTIFYONEXECUTION";
    MDP.UIName="NOTIFY ONEXECUTION";
    MDP.GUID="7C99E2A8-1964-4AD8-9120-A4B7164259FD";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_ONEXECUTION";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(33,MDP);
    MDP.Index=34;
    MDP.ObjTag="NOTIFYONCLOS";
    MDP.Name="NOTIFYONCLOSE";
    MDP.UIName="NOTIFY ONCLOSE";
    MDP.GUID="F40A8402-498B-4E31-B1D5-606E97CB0AA7";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_ONCLOSE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(34,MDP);
    MDP.Index=35;
    MDP.ObjTag="IDUTENTEINS";
    MDP.Name="IDUTENTEINS";
    MDP.UIName="Id Utente INS";
    MDP.GUID="3DAC2D4B-85EE-464D-B7B9-DAB8A369B286";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    DOC= new DOMDLinkedDoc("Utente",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_INS");
    DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROGRAINTERV_IDUTENTEINS);
    MDP.DBCode="ID_UTENTE_INS";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(35,MDP);
    MDP.Index=36;
    MDP.ObjTag="DATAINS";
    MDP.Name="DATAINS";
    MDP.UIName="DATA INS";
    MDP.GUID="5302AD96-53C1-4CFC-8DBB-26E0849303F6";
    MDP.Visible=true;
    MDP.DataType=8;
    MDP.MaxLength=14;
    MDP.vScale=0;
    MDP.DBCode="DATA_INS";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(36,MDP);
    MDP.Index=37;
    MDP.ObjTag="IDUTENULTMOD";
    MDP.Name="IDUTENTEULTMOD";
    MDP.UIName="Id Utente ULT MOD";
    MDP.GUID="44326BF2-025E-4761-8EBC-250F59CB8D88";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    DOC= new DOMDLinkedDoc("Utente",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD");
    DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROGRAINTERV_IDUTENULTMOD);
    MDP.DBCode="ID_UTENTE_ULT_MOD";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(37,MDP);
    MDP.Index=38;
    MDP.ObjTag="DATAULTIMMOD";
    MDP.Name="DATAULTIMAMOD";
    MDP.UIName="DATA ULTIMA MOD";
    MDP.GUID="51D0CEF9-E51B-4ECA-B3A5-D6A79DBDE5E1";
    MDP.Visible=true;
    MDP.DataType=8;
    MDP.MaxLength=14;
    MDP.vScale=0;
    MDP.DBCode="DATA_ULTIMA_MOD";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(38,MDP);
    MDP.Index=39;
    MDP.ObjTag="STATOCKL";
    MDP.Name="STATOCKL";
    MDP.UIName="STATO CKL";
    MDP.GUID="7A804D8A-4483-4F8B-A1F0-F8866ED7CE1F";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="STATO_CKL";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(39,MDP);
    MDP.Index=40;
    MDP.ObjTag="TAGAPPSYNC";
    MDP.Name="TAGAPPSYNC";
    MDP.UIName="TAGAPPSYNC";
    MDP.GUID="5CC0D711-20B1-433D-9A52-A87DE00D7348";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="TAGAPPSYNC";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(40,MDP);
    MDP.Index=41;
    MDP.ObjTag="ISFATHER";
    MDP.Name="ISFATHER";
    MDP.UIName="IS FATHER";
    MDP.GUID="3FBD811F-8744-4E25-88D0-D14FFA796CD8";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="IS_FATHER";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(41,MDP);
    MDP.Index=42;
    MDP.ObjTag="IDFATHER";
    MDP.Name="IDFATHER";
    MDP.UIName="ID FATHER";
    MDP.GUID="9AAAE24E-BF38-403F-876B-F37106D22266";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    // A self link: IDFATHER points to another program's IDPROGOPERAZ, so programs can form a
    // parent and child tree. ISFATHER marks parents, which getUserProgrammaIntervento leaves out.
    DOC= new DOMDLinkedDoc("ProgrammaIntervento",1);
    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_MAN_PRG_OPERAZIONI_ID_FATHER");
    DOC.SetLinkedProp(0,PROGRAINTERV_IDPROGOPERAZ,PROGRAINTERV_IDFATHER);
    MDP.DBCode="ID_FATHER";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(42,MDP);
    MDP.Index=43;
    MDP.ObjTag="NOTIFYDELAYS";
    MDP.Name="NOTIFYDELAYS";
    MDP.UIName="NOTIFY DELAYS";
    MDP.GUID="A071F253-5787-4082-89CD-6DA5F5FC4AC3";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(43,MDP);
    MDP.Index=44;
    MDP.ObjTag="NOTIDELADAYS";
    MDP.Name="NOTIFYDELAYSDAYS";
    MDP.UIName="NOTIFY DELAYS DAYS";
    MDP.GUID="B5883E7C-6040-40C7-BA07-A200622A3572";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_DAYS";
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(44,MDP);
    MDP.Index=45;
    MDP.ObjTag="NOTIFINSUSER";
    MDP.Name="NOTIFYINSUSER";
    MDP.UIName="NOTIFY INS USER";
    MDP.GUID="1FE52D81-825F-4738-B061-E4235F269C00";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_INS_USER";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(45,MDP);
    MDP.Index=46;
    MDP.ObjTag="ORAINIZIO";
    MDP.Name="ORAINIZIO";
    MDP.UIName="ORA INIZIO";
    MDP.GUID="B5D70255-7FE1-4278-83A6-BBBB2272735C";
    MDP.Visible=true;
    MDP.DataType=2;
    MDP.MaxLength=15;
    MDP.vScale=0;
    MDP.DBCode="ORA_INIZIO";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(46,MDP);
    MDP.Index=47;
    MDP.ObjTag="ORAFINE";
    MDP.Name="ORAFINE";
    MDP.UIName="ORA FINE";
    MDP.GUID="B5608BF6-8DC9-4573-8A10-15F57312F977";
    MDP.Visible=true;
    MDP.DataType=2;
    MDP.MaxLength=15;
    MDP.vScale=0;
    MDP.DBCode="ORA_FINE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(47,MDP);
    MDP.Index=48;
    MDP.ObjTag="ISFUNCTION";
    MDP.Name="ISFUNCTION";
    MDP.UIName="IS FUNCTION";
    MDP.GUID="33CBE8F3-159E-4B18-ACEE-F2D9199A1D74";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="IS_FUNCTION";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(48,MDP);
    MDP.Index=49;
    MDP.ObjTag="ISADVANCE";
    MDP.Name="ISADVANCE";
    MDP.UIName="IS ADVANCE";
    MDP.GUID="FCB2AA72-278E-42CA-A598-7794197E3290";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="IS_ADVANCE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(49,MDP);
    MDP.Index=50;
    MDP.ObjTag="IDUM";
    MDP.Name="IDUM";
    MDP.UIName="ID UM";
    MDP.GUID="48E6A234-F90D-4169-953F-548328BCA29E";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    // Marked FK without a LinkedDoc; its parent check comes only from the MAN_UM query registered
    // above.
    MDP.DBCode="ID_UM";
    MDP.FK=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(50,MDP);
    MDP.Index=51;
    MDP.ObjTag="VALORE";
    MDP.Name="VALORE";
    MDP.UIName="VALORE";
    MDP.GUID="6A29E3C1-6B73-4548-93E6-B46187AA0984";
    MDP.Visible=true;
    MDP.DataType=3;
    MDP.MaxLength=19;
    MDP.vScale=4;
    MDP.DBCode="VALORE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(51,MDP);
    MDP.Index=52;
    MDP.ObjTag="LASTVALUE";
    MDP.Name="LASTVALUE";
    MDP.UIName="LAST VALUE";
    MDP.GUID="F89EC1CA-29DF-4FC5-A6AD-B8D2A485A213";
    MDP.Visible=true;
    MDP.DataType=3;
    MDP.MaxLength=19;
    MDP.vScale=4;
    MDP.DBCode="LAST_VALUE";
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(52,MDP);
    MDP.Index=53;
    MDP.ObjTag="CALCULMETHOD";
    MDP.Name="CALCULATIONMETHOD";
    MDP.UIName="CALCULATION METHOD";
    MDP.GUID="74F51DEE-36FC-42F7-868B-E71C1A0526F8";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="CALCULATION_METHOD";
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(53,MDP);
    MDP.Index=54;
    MDP.ObjTag="IDTIPOADVFRE";
    MDP.Name="IDTIPOADVFREQUENZA";
    MDP.UIName="ID TIPO ADV FREQUENZA";
    MDP.GUID="0F65DC74-079B-4AF7-B67A-8C42342DE8FC";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_TIPO_ADV_FREQUENZA";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(54,MDP);
    MDP.Index=55;
    MDP.ObjTag="ADVFREQUENZA";
    MDP.Name="ADVFREQUENZA";
    MDP.UIName="ADV FREQUENZA";
    MDP.GUID="8F1AE4F4-4547-4E0E-A1C7-5812F1619AE9";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ADV_FREQUENZA";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(55,MDP);
    MDP.Index=56;
    MDP.ObjTag="LASTDATE";
    MDP.Name="LASTDATE";
    MDP.UIName="LAST DATE";
    MDP.GUID="751DF2BA-4DBC-47C3-A959-04C947BB54D8";
    MDP.Visible=true;
    MDP.DataType=6;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="LAST_DATE";
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(56,MDP);
    MDP.Index=57;
    MDP.ObjTag="MODEUM";
    MDP.Name="MODEUM";
    MDP.UIName="MODEUM";
    MDP.GUID="26DCE75A-8707-420D-83B4-70C0BDB5BC1D";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    // The MODEUM property is stored in a column named MODE.
    MDP.DBCode="MODE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(57,MDP);
    MDP.Index=58;
    MDP.ObjTag="NOTIDELACONT";
    MDP.Name="NOTIFYDELAYSCONTINUE";
    MDP.UIName="NOTIFY DELAYS CONTINUE";
    MDP.GUID="00C354BF-4B27-44F3-A626-042EC4B716D6";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=12;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_CONTINUE";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(58,MDP);
    MDP.Index=59;
    MDP.ObjTag="NOTDELCONDAY";
    MDP.Name="NOTIFYDELAYSCONTINUEDAYS";
    MDP.UIName="NOTIFY DELAYS CONTINUE DAYS";
    MDP.GUID="B11FC82B-4FCB-4C27-BBBB-E5DB5B8973CF";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="NOTIFY_DELAYS_CONTINUE_DAYS";
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(59,MDP);
    MDP.Index=60;
    MDP.ObjTag="SHOACTMATCHK";
    MDP.Name="SHOWACTIVEMATCHKLIST";
    MDP.UIName="SHOW ACTIVE MAT CHKLIST";
    MDP.GUID="865365B2-C3C0-4B2E-86D7-AE8274A969A3";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_ACTIVE_MAT_CHKLIST";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(60,MDP);
    MDP.Index=61;
    MDP.ObjTag="ACCALLMATCHK";
    MDP.Name="ACCEPTALLMATCHKLIST";
    MDP.UIName="ACCEPT ALL MAT CHKLIST";
    MDP.GUID="6E66E46B-8EEF-4A8E-963A-DA0259DF6B49";
    MDP.Visible=true;
    MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="ACCEPT_ALL_MAT_CHKLIST";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(61,MDP);
    MDP.Index=62;
    MDP.ObjTag="STATOMATCKL";
    MDP.Name="STATOMATCKL";
    MDP.UIName="STATO MAT CKL";
    MDP.GUID="2EE351B5-88EC-4479-8FB2-99C123835A6A";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="STATO_MAT_CKL";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDP=new DOMDProp();
    MDOProgrammaIntervento.SetProp(62,MDP);
    MDP.Index=63;
    MDP.ObjTag="THRESHOLD";
    MDP.Name="THRESHOLD";
    MDP.UIName="THRESHOLD";
    MDP.GUID="14CED59B-5B0E-4346-827F-612FC93D9730";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="THRESHOLD";
    MDP=new DOMDProp();
    // The recipients collection is the single other property. Its Index 17 is the value the
    // other-property switches use, and ChildrenName names the row class Ntfrecipient.
    MDOProgrammaIntervento.SetOtherProp(1,MDP);
    MDP.Index=17;
    MDP.ObjTag="NTFRECIPIENT";
    MDP.Name="NTFRECIPIENTS";
    MDP.UIName="NTF RECIPIENTS";
    MDP.GUID="F06A45B1-440A-40AB-9BD5-14FD77AF4F98";
    MDP.Visible=true;
    MDP.DataType=13;
    MDP.DataTypeName="IDCollection";
    MDP.ChildrenName="Ntfrecipient";
    MDP.MaxLength=9;
    MDP.vScale=0;
    // Declares the one collection of this class, at Index 12, which is 1+BASE_COLLS and the
    // position GetCollByIndex tests.
    MDOProgrammaIntervento.SetNumColl(1);
    DOMDColl MDC=new DOMDColl();
    MDOProgrammaIntervento.SetColl(1,MDC);
    MDC.Index=12;
    MDC.Name="NTFRECIPIENTS";
    MDC.ChildrenName="Ntfrecipient";
    MDC.Visible=true;
    return MDOProgrammaIntervento; }


  /**
   * Every call runs IOTConnector.InitMetadata on the shared metadata with this instance's entry
   * point before returning it.
   */
  public DOMDObj GetMD() {
    DOMDObj md=GetDOMD_ProgrammaIntervento();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
    }


  /**
   * Looks up another class's metadata by name. A failure is printed to standard error and gives
   * null, so callers must check the result.
   */
  public DOMDObj GetMD(String ClassName) {
    try { return MyMDOInit.GetMetaData(ClassName); } catch (Exception e) { System.err.println("[ProgrammaIntervento.GetMD] Exception while computing MetaData: "+e); }
    return null; }


  /**
   * Tries MyMDOInit first and falls back to the entry point's own factory. The new document shares
   * this one's entry point and in-memory database. If neither source yields a document, the
   * SetMainFrm call throws; the catch prints it and null is returned.
   */
  public IDDocument CreateDocument(String ClassName) {
    try { IDDocument d=null; d=MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
    return d; } catch (Exception e) { System.err.println("[ProgrammaIntervento.CreateDocument] Exception while creating document: "+e); }
    return null; }


  /**
   * Assigns the starting value of every HasDefault property, then lets MainModule apply its own.
   * OnInit sets a partly different list: it adds the key, SEQUENZA, NOTIFISCADEN, COSTOFISSO and
   * the insertion user and date, and omits DESCTITOOPER, LASTVALUE and CALCULMETHOD.
   */
  public void InitDefaults() {
    setGIORINTEPREV(new IDVariant(0L));
    setRIPETIZIONE(new IDVariant("Y"));
    setRIPETICONTIN(new IDVariant("Y"));
    setSOSPESO(new IDVariant("N"));
    setORELAVORPREV(new IDVariant(0L));
    setDESCTITOOPER(new IDVariant("Titolo Operazione"));
    setATTIVO(new IDVariant("Y"));
    setNOTIFYRESPON(new IDVariant("N"));
    setNOTIFYEXECUT(new IDVariant("N"));
    setNOTIFYINADVA(new IDVariant("N"));
    setNOTIADVADAYS(new IDVariant(0L));
    setNOTIFYONEXEC(new IDVariant("N"));
    setNOTIFYONCLOS(new IDVariant("N"));
    setSTATOCKL(new IDVariant(1L));
    setTAGAPPSYNC(new IDVariant("Y"));
    setISFATHER(new IDVariant("N"));
    setNOTIFYDELAYS(new IDVariant("N"));
    setNOTIDELADAYS(new IDVariant(0L));
    setNOTIFINSUSER(new IDVariant("N"));
    // Start and end times are stored as plain numbers. The DURATION named value turns their
    // difference into minutes through Tools.FloatTimeToMinutes.
    setORAINIZIO(new IDVariant(0.375d));
    setORAFINE(new IDVariant(0.395833333333333d));
    setISFUNCTION(new IDVariant("N"));
    setISADVANCE(new IDVariant("N"));
    setLASTVALUE(new IDVariant(0L));
    setCALCULMETHOD(new IDVariant(0L));
    setMODEUM(new IDVariant(1L));
    setNOTIDELACONT(new IDVariant("N"));
    setNOTDELCONDAY(new IDVariant(0L));
    setSHOACTMATCHK(new IDVariant("Y"));
    setACCALLMATCHK(new IDVariant("Y"));
    setSTATOMATCKL(new IDVariant(0L));
    super.InitDefaults(); }


  /**
   * Defaults are applied before MDOInit.Init runs on this document.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this); }


  /**
   * Finds the setter for an index by comparing against each constant in turn. Unmatched indices,
   * including PROGRAINTERV_NTFRECIPIENT, go to MainModule. A new property needs a line here as
   * well as its accessor pair and metadata block.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx==PROGRAINTERV_IDPROGOPERAZ) { setIDPROGOPERAZ(NewValue); return; }
    if (Idx==PROGRAINTERV_ID) { setID(NewValue); return; }
    if (Idx==PROGRAINTERV_IDTIPOOPERAZ) { setIDTIPOOPERAZ(NewValue); return; }
    if (Idx==PROGRAINTERV_SEQUENZA) { setSEQUENZA(NewValue); return; }
    if (Idx==PROGRAINTERV_IDUTENTRESPO) { setIDUTENTRESPO(NewValue); return; }
    if (Idx==PROGRAINTERV_DATASCADENZA) { setDATASCADENZA(NewValue); return; }
    if (Idx==PROGRAINTERV_DATAULTIMA) { setDATAULTIMA(NewValue); return; }
    if (Idx==PROGRAINTERV_IDTIPOFREQUE) { setIDTIPOFREQUE(NewValue); return; }
    if (Idx==PROGRAINTERV_FREQUENZA) { setFREQUENZA(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFISCADEN) { setNOTIFISCADEN(NewValue); return; }
    if (Idx==PROGRAINTERV_COSTOFISSO) { setCOSTOFISSO(NewValue); return; }
    if (Idx==PROGRAINTERV_DESCRIZIONE) { setDESCRIZIONE(NewValue); return; }
    if (Idx==PROGRAINTERV_IDCONTOFORNI) { setIDCONTOFORNI(NewValue); return; }
    if (Idx==PROGRAINTERV_IDESECUTORE) { setIDESECUTORE(NewValue); return; }
    if (Idx==PROGRAINTERV_GIORINTEPREV) { setGIORINTEPREV(NewValue); return; }
    if (Idx==PROGRAINTERV_RIPETIZIONE) { setRIPETIZIONE(NewValue); return; }
    if (Idx==PROGRAINTERV_RIPETICONTIN) { setRIPETICONTIN(NewValue); return; }
    if (Idx==PROGRAINTERV_RIPETIFINOA) { setRIPETIFINOA(NewValue); return; }
    if (Idx==PROGRAINTERV_SOSPESO) { setSOSPESO(NewValue); return; }
    if (Idx==PROGRAINTERV_ORELAVORPREV) { setORELAVORPREV(NewValue); return; }
    if (Idx==PROGRAINTERV_DESCTITOOPER) { setDESCTITOOPER(NewValue); return; }
    if (Idx==PROGRAINTERV_IDTEMPLATE) { setIDTEMPLATE(NewValue); return; }
    if (Idx==PROGRAINTERV_TEMPLATE) { setTEMPLATE(NewValue); return; }
    if (Idx==PROGRAINTERV_IDPARETEMREM) { setIDPARETEMREM(NewValue); return; }
    if (Idx==PROGRAINTERV_ATTIVO) { setATTIVO(NewValue); return; }
    if (Idx==PROGRAINTERV_IDPARENTEMPL) { setIDPARENTEMPL(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYRESPON) { setNOTIFYRESPON(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYEXECUT) { setNOTIFYEXECUT(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYOTHERS) { setNOTIFYOTHERS(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYINADVA) { setNOTIFYINADVA(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIADVADAYS) { setNOTIADVADAYS(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYONEXEC) { setNOTIFYONEXEC(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYONCLOS) { setNOTIFYONCLOS(NewValue); return; }
    if (Idx==PROGRAINTERV_IDUTENTEINS) { setIDUTENTEINS(NewValue); return; }
    if (Idx==PROGRAINTERV_DATAINS) { setDATAINS(NewValue); return; }
    if (Idx==PROGRAINTERV_IDUTENULTMOD) { setIDUTENULTMOD(NewValue); return; }
    if (Idx==PROGRAINTERV_DATAULTIMMOD) { setDATAULTIMMOD(NewValue); return; }
    if (Idx==PROGRAINTERV_STATOCKL) { setSTATOCKL(NewValue); return; }
    if (Idx==PROGRAINTERV_TAGAPPSYNC) { setTAGAPPSYNC(NewValue); return; }
    if (Idx==PROGRAINTERV_ISFATHER) { setISFATHER(NewValue); return; }
    if (Idx==PROGRAINTERV_IDFATHER) { setIDFATHER(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFYDELAYS) { setNOTIFYDELAYS(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIDELADAYS) { setNOTIDELADAYS(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIFINSUSER) { setNOTIFINSUSER(NewValue); return; }
    if (Idx==PROGRAINTERV_ORAINIZIO) { setORAINIZIO(NewValue); return; }
    if (Idx==PROGRAINTERV_ORAFINE) { setORAFINE(NewValue); return; }
    if (Idx==PROGRAINTERV_ISFUNCTION) { setISFUNCTION(NewValue); return; }
    if (Idx==PROGRAINTERV_ISADVANCE) { setISADVANCE(NewValue); return; }
    if (Idx==PROGRAINTERV_IDUM) { setIDUM(NewValue); return; }
    if (Idx==PROGRAINTERV_VALORE) { setVALORE(NewValue); return; }
    if (Idx==PROGRAINTERV_LASTVALUE) { setLASTVALUE(NewValue); return; }
    if (Idx==PROGRAINTERV_CALCULMETHOD) { setCALCULMETHOD(NewValue); return; }
    if (Idx==PROGRAINTERV_IDTIPOADVFRE) { setIDTIPOADVFRE(NewValue); return; }
    if (Idx==PROGRAINTERV_ADVFREQUENZA) { setADVFREQUENZA(NewValue); return; }
    if (Idx==PROGRAINTERV_LASTDATE) { setLASTDATE(NewValue); return; }
    if (Idx==PROGRAINTERV_MODEUM) { setMODEUM(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTIDELACONT) { setNOTIDELACONT(NewValue); return; }
    if (Idx==PROGRAINTERV_NOTDELCONDAY) { setNOTDELCONDAY(NewValue); return; }
    if (Idx==PROGRAINTERV_SHOACTMATCHK) { setSHOACTMATCHK(NewValue); return; }
    if (Idx==PROGRAINTERV_ACCALLMATCHK) { setACCALLMATCHK(NewValue); return; }
    if (Idx==PROGRAINTERV_STATOMATCKL) { setSTATOMATCKL(NewValue); return; }
    if (Idx==PROGRAINTERV_THRESHOLD) { setTHRESHOLD(NewValue); return; }
    super.SetPropByIndex(Idx,NewValue); }


  /**
   * 17 is the Index of the recipients entry in the other-property metadata; any other index is
   * answered by MainModule.
   */
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      case 17: return NTFRECIPIENT;
      } return super.GetOtherPropByIndex(Idx); }


  /**
   * For 17 the field is replaced, and the break still leads to the MainModule call, so the
   * superclass sees every index. A value that is not an IDCollection makes the cast throw
   * ClassCastException.
   */
  public void SetOtherPropByIndex(int Idx,Object NewValue) {
    switch (Idx) {
      case 17: NTFRECIPIENT=(IDCollection)NewValue; break;
      }
    super.SetOtherPropByIndex(Idx,NewValue); }


  /**
   * Position 12, that is 1+BASE_COLLS, is this class's only collection; lower positions belong to
   * MainModule.
   */
  public IDCollection GetCollByIndex(int Idx) {
    if (Idx==1+BASE_COLLS) return NTFRECIPIENT;
    return super.GetCollByIndex(Idx); }


  /**
   * Adds no master query; the body is empty.
   */
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
    }


  /**
   * Builds the query that loads a collection, in six parts: select list, from clause, where clause
   * and three empty parts. Only NTFRECIPIENT is handled here. For any other collection SqlText[0]
   * stays null and MainModule supplies the query.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (Coll==NTFRECIPIENT) {
      StringBuffer SQL=new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
      SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
      SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
      SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
      SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
      SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
      SQL.append("  A.EMAIL as EMAILNTFRECI, ");
      SQL.append("  A.NOTES as NOTESNTFRECI, ");
      SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
      SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
      SqlText[0]=SQL.toString();
      SQL=new StringBuffer();
      SQL.append("from ");
      SQL.append("  NTF_RECIPIENTS A ");
      SqlText[1]=SQL.toString();
      SQL=new StringBuffer();
      // A recipient row belongs to this program when KORD_APP is 22, DETAIL_ID is the program key
      // and MAIN_ID is its asset ID. CSql formats each value as a literal for the current
      // connection, which needs MainFrm to be set.
      SQL.append("where (A.KORD_APP = 22) ");
      SQL.append("and   (A.DETAIL_ID = "+IDL.CSql(getIDPROGOPERAZ(),1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (A.MAIN_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
      SqlText[2]=SQL.toString();
      SQL=new StringBuffer();
      SqlText[3]=SQL.toString();
      SQL=new StringBuffer();
      SqlText[4]=SQL.toString();
      SQL=new StringBuffer();
      SqlText[5]=SQL.toString();
      // Ntfrecipient property indices, in the same order as the select columns above. A column
      // added to the select list needs its index added here at the same position.
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));
      }
    if (SqlText[0]==null) { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
    StringBuffer SQL = new StringBuffer();
    // Joins the non-null parts in order; only after the where part does the dummy document get a
    // chance to add a condition.
    for (int i=0;i<6;i++) {
     if (SqlText[i]==null) continue;
     SQL.append(SqlText[i]); if (i!=2) continue;
      // after the where part, let the document add its own conditions
      IDVariant AddWC = new IDVariant();
      DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
      // An extra condition is joined with " and " when the where part has text, as here, or with "
      // where " when it is empty. For example, an added "A.EMAIL is not null" turns the end into
      // "(A.MAIN_ID = 5) and A.EMAIL is not null".
      if (AddWC.stringValue().length()>0) {
       if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
       SQL.append(AddWC); } }
    SQLStmt.set(new IDVariant(SQL.toString())); }


  /**
   * Validation is delegated to MDOInit with the given reason and error flag.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this,Reason,bError); }


  /**
   * No property has a computed SQL expression; every index gives an empty string.
   */
  public String GetDBExpr(int PropIdx) {
    return ""; }


  /**
   * Builds a document with no entry point and no database, so SetMainFrm is still needed before
   * use when ClassName is unset.
   */
  public static ProgrammaIntervento CreateProgrammaIntervento() {
    return CreateProgrammaIntervento(null,null); }


  public static ProgrammaIntervento CreateProgrammaIntervento(Object mainfrm, Object imdb) {
    return CreateProgrammaIntervento(mainfrm,imdb,null); }


  /**
   * With no ClassName the object is built directly. Otherwise mainfrmCF stands in for a null
   * mainfrm, and with neither the result is null. A name without a dot is created by the
   * application. "Pkg.Comp.Doc" is split at the last dot into namespace "Pkg.Comp" and class "Doc"
   * for that component. An unknown namespace logs a message naming the class and gives null.
   */
  public static ProgrammaIntervento CreateProgrammaIntervento(Object mainfrm, Object imdb, Object mainfrmCF) {
    ProgrammaIntervento newobj=null;
    if (ClassName==null) newobj=new ProgrammaIntervento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else {
      if (mainfrm==null) mainfrm=mainfrmCF;
      if (mainfrm!=null) { IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
      // The cast requires the named class to be this class or a subclass of it; anything else
      // throws ClassCastException.
      if (ClassName.lastIndexOf('.')==-1) newobj=(ProgrammaIntervento)app.CreateDocument(ClassName);
      else {
       String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
       WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
       if (cmp!=null)
        newobj=(ProgrammaIntervento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
       else {
        app.getDTTObj().AddMsg(1,"",191,"CreateProgrammaIntervento","Can't find component "+CompNameSpace+" while handling ProgrammaIntervento class factory");
        app.getDTTObj().AddParameter("","","ClassName",ClassName); } } } }
    return newobj; }


  /**
   * Synchronized static setter; the name affects every later factory call in the process.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName=cn; }


  /**
   * Writes the Concept of one property into the shared metadata, so every instance sees the
   * change. The lock is held on that single property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
    DOMDObj MD = GetDOMD_ProgrammaIntervento();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) { MPR.Concept=Concept.stringValue(); } }


  /**
   * Starts from the metadata FormName, which OnShow may rewrite through the IDVariant. An empty
   * name means no form is opened and null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    else return null; }


  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ProgrammaIntervento; }


  /**
   * With FullName false and Glb.ClassWithPackage true, the package and its dot are cut off, so
   * "ValleRio.ProgrammaIntervento" becomes "ProgrammaIntervento". In every other case the full
   * name is returned.
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? ProgrammaIntervento.class.getName() : (Glb.ClassWithPackage(ProgrammaIntervento.class) ? ProgrammaIntervento.class.getName().substring(ProgrammaIntervento.class.getPackage().getName().length()+1) : ProgrammaIntervento.class.getName()); }


  /**
   * Forwards the query result to MainModule unchanged.
   */
  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type, IDCachedRowSet RecordSet,IDVariant Error){
    super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error); }


  public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
    super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition); }


  /**
   * Generic identity accessors: the main ID is the program key, the type ID is the operation type,
   * and the description is the operation title. getKordApp always gives 0. On an exception each
   * one reports through ErrObj and returns an empty IDVariant.
   */
  public IDVariant getMainID() {
    try {
      return getIDPROGOPERAZ();
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","getMainID",ex); return new IDVariant(); } }


  public IDVariant getTypeID() {
    try {
      return getIDTIPOOPERAZ();
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","getTypeID",ex); return new IDVariant(); } }


  public IDVariant getKordApp() {
    try {
      return new IDVariant(0L);
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","getKordApp",ex); return new IDVariant(); } }


  public IDVariant getDescription() {
    try {
      return getDESCTITOOPER();
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","getDescription",ex); return new IDVariant(); } }


  /**
   * Returns the programs due within the inclusive StartDate–EndDate range whose executor is an
   * employee of the given user, filtered as listed in the where clause. Returns null after
   * reporting an error.
   */
  public static IDCollection getUserProgrammaIntervento(Utente Utente1,IDVariant StartDate,IDVariant EndDate,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
    StringBuffer SQL=new StringBuffer();
    try {
      IDCollection v_USERPROGRAMM = new IDCollection();
      v_USERPROGRAMM.Clear();
      v_USERPROGRAMM.ClearSort();
      SQL=new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_PROG_OPERAZIONE as IDPROGOPERAZ, ");
      SQL.append("  A.ID_CESPITE as ID, ");
      SQL.append("  A.ID_TIPO_OPERAZIONE as IDTIPOOPERAZ, ");
      SQL.append("  A.SEQUENZA as SEQUENZA, ");
      SQL.append("  A.ID_RESPONSABILE as IDUTENTRESPO, ");
      SQL.append("  A.DATA_SCADENZA as DATASCADENZA, ");
      SQL.append("  A.DATA_ULTIMA as DATAULTIMA, ");
      SQL.append("  A.ID_TIPO_FREQUENZA as IDTIPOFREQUE, ");
      SQL.append("  A.FREQUENZA as FREQUENZA, ");
      SQL.append("  A.NOTIFICA_SCADENZA as NOTIFISCADEN, ");
      SQL.append("  A.COSTO_FISSO as COSTOFISSO, ");
      SQL.append("  A.NOTE as DESCRIZIONE, ");
      SQL.append("  A.ID_CONTO_FORNITORE as IDCONTOFORNI, ");
      SQL.append("  A.ID_ESECUTORE as IDESECUTORE, ");
      SQL.append("  A.GIORNI_INTERVENTO_PREVISTI as GIORINTEPREV, ");
      SQL.append("  A.RIPETIZIONE as RIPETIZIONE, ");
      SQL.append("  A.RIPETIZIONE_CONTINUA as RIPETICONTIN, ");
      SQL.append("  A.RIPETI_FINO_A as RIPETIFINOA, ");
      SQL.append("  A.SOSPESO as SOSPESO, ");
      SQL.append("  A.ORE_LAVORO_PREVISTE as ORELAVORPREV, ");
      SQL.append("  A.DESCR_TITOLO_OPERAZIONE as DESCTITOOPER, ");
      SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
      SQL.append("  A.TEMPLATE as TEMPLATE, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM, ");
      SQL.append("  A.ATTIVO as ATTIVO, ");
      SQL.append("  A.ID_PARENT_TEMPLATE as IDPARENTEMPL, ");
      SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
      SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
      SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
      SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
      SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
      SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
      SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
      SQL.append("  A.DATA_INS as DATAINS, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
      SQL.append("  A.STATO_CKL as STATOCKL, ");
      SQL.append("  A.TAGAPPSYNC as TAGAPPSYNC, ");
      SQL.append("  A.IS_FATHER as ISFATHER, ");
      SQL.append("  A.ID_FATHER as IDFATHER, ");
      SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
      SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
      SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
      SQL.append("  A.ORA_INIZIO as ORAINIZIO, ");
      SQL.append("  A.ORA_FINE as ORAFINE, ");
      SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
      SQL.append("  A.IS_ADVANCE as ISADVANCE, ");
      SQL.append("  A.ID_UM as IDUM, ");
      SQL.append("  A.VALORE as VALORE, ");
      SQL.append("  A.LAST_VALUE as LASTVALUE, ");
      SQL.append("  A.CALCULATION_METHOD as CALCULMETHOD, ");
      SQL.append("  A.ID_TIPO_ADV_FREQUENZA as IDTIPOADVFRE, ");
      SQL.append("  A.ADV_FREQUENZA as ADVFREQUENZA, ");
      SQL.append("  A.LAST_DATE as LASTDATE, ");
      SQL.append("  A.MODE as MODEUM, ");
      SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
      SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, ");
      SQL.append("  A.SHOW_ACTIVE_MAT_CHKLIST as SHOACTMATCHK, ");
      SQL.append("  A.ACCEPT_ALL_MAT_CHKLIST as ACCALLMATCHK, ");
      SQL.append("  A.STATO_MAT_CKL as STATOMATCKL, ");
      SQL.append("  A.THRESHOLD as THRESHOLD ");
      SQL.append("from ");
      // The asset (C) and personnel (D) tables are joined only for filtering. Only columns of A
      // are read, aliased with the property tags, so each row fills one ProgrammaIntervento.
      SQL.append("  MAN_PRG_OPERAZIONI A, ");
      SQL.append("  CES_ANAGRAFICA C, ");
      SQL.append("  PER_ANAGRAFICA D ");
      SQL.append("where C.ID_CESPITE = A.ID_CESPITE ");
      SQL.append("and   (A.DATA_SCADENZA >= "+IDL.CSql(StartDate,3,MainFrm.QualibusDBObject.DBO())+" AND A.DATA_SCADENZA <= "+IDL.CSql(EndDate,3,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (D.ID_DIPENDENTE = A.ID_ESECUTORE) ");
      // The user is matched through the personnel row's ID_UTENTE, not through the
      // responsible-user column of the program.
      SQL.append("and   (D.ID_UTENTE = "+IDL.CSql(Utente1.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())+") ");
      // Leaves out programs that already have an intervention header whose STATO is anything other
      // than 'C'.
      SQL.append("and   (NOT (EXISTS(");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  B.ID_TESTATA_OP ");
      SQL.append("from ");
      SQL.append("  MAN_TESTATA_OPERAZIONI B ");
      SQL.append("where (B.ID_PROG_OPERAZIONE = A.ID_PROG_OPERAZIONE AND B.STATO <> 'C') ");
      SQL.append(")))) ");
      SQL.append("and   (C.ID_STATO_CESPITE <> 9) ");
      // Only active, non-parent programs with due-date notification set to Y are kept.
      SQL.append("and   (A.SOSPESO = 'N') ");
      SQL.append("and   (A.IS_FATHER = 'N') ");
      SQL.append("and   (A.NOTIFICA_SCADENZA = 'Y') ");
      // Drops bounded repeats whose due date has passed the end date: RIPETIZIONE Y,
      // RIPETIZIONE_CONTINUA N and DATA_SCADENZA later than RIPETI_FINO_A means excluded. The next
      // condition drops continuous repeats with no due date.
      SQL.append("and   ((NOT ((A.RIPETIZIONE = 'Y' AND A.RIPETIZIONE_CONTINUA = 'N' AND A.DATA_SCADENZA > A.RIPETI_FINO_A)))) ");
      SQL.append("and   ((NOT (A.RIPETIZIONE = 'Y' AND A.RIPETIZIONE_CONTINUA = 'Y' AND (A.DATA_SCADENZA IS NULL)))) ");
      IDCachedRowSet _rs=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // Steps onto the first row before reading, the same step every query in this class takes.
      if (!_rs.EOF()) _rs.MoveNext();
      // A throwaway document supplies the entry point and database for LoadCollectionRS, which
      // reads rows from position 0 into the result collection.
      ProgrammaIntervento _doc=new ProgrammaIntervento(MainFrm,IMDB);
      _doc.LoadCollectionRS(v_USERPROGRAMM,_rs,0);
      return v_USERPROGRAMM;
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","getUserProgrammaIntervento",ex); return null; } }


  /**
   * Sets DATASCADENZA to the last execution date plus FREQUENZA units of the frequency type, or to
   * today when there is no last execution. Returns 0, or -1 after reporting an error.
   */
  public int computeNextExecutionDate() {
    try {
      // interval code for IDL.DateAdd, chosen by the frequency type
      IDVariant S = new IDVariant("yyyy");
      // The cases follow the Domain of IDTIPOFREQUE: 1 years, 2 months, 3 weeks, 4 days. Any other
      // type keeps the year code set above.
      switch (getIDTIPOFREQUE().intValue()) {
        case 1: S = new IDVariant("yyyy"); break;
        case 2: S = new IDVariant("m"); break;
        case 3: S = new IDVariant("ww"); break;
        case 4: S = new IDVariant("d"); break;
        default: break;
        }
      // For example, type 3 with FREQUENZA 2 gives the last execution date plus two weeks.
      // FREQUENZA is used as given, so 0 returns the last date itself.
      if (!IDL.IsNull(getDATAULTIMA()))
       setDATASCADENZA(IDL.DateAdd(S,getFREQUENZA(),getDATAULTIMA()));
      else
       setDATASCADENZA(IDL.Today());
      return 0;
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","computeNextExecutionDate",ex); return -1; } }


  /**
   * Finds the asset whose code or description equals the given text once both are upper-cased and
   * stripped of spaces. Returns its ID_CESPITE, the initial empty value when nothing matches, or
   * an empty IDVariant after an error.
   */
  public IDVariant IDfromDescription(IDVariant description) {
    StringBuffer SQL=new StringBuffer();
    try {
      // For example, " pump 1" becomes "PUMP1", which matches a code stored as "Pump 1". The SQL
      // applies the same REPLACE and UPPER to both columns.
      IDVariant v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description),new IDVariant(" "),new IDVariant(""));
      // Limits the shared connection to one row; the setting is not reset before the method
      // returns.
      MainFrm.QualibusDBObject.DB.MaxRows = 1;
      IDVariant v_MATCHINGID = new IDVariant(0,1);
      SQL=new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CESPITE as IDCESPITE ");
      SQL.append("from ");
      SQL.append("  CES_ANAGRAFICA A ");
      SQL.append("where ((REPLACE(UPPER(A.COD_CESPITE), ' ', '') = "+IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())+") OR (REPLACE(UPPER(A.DESCR_CESPITE), ' ', '') = "+IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())+")) ");
      IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext();
      if (!QV.EOF()) {
       v_MATCHINGID = QV.Get("IDCESPITE",1); }
      QV.Close();
      return v_MATCHINGID;
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","IDfromDescription",ex); return new IDVariant(); } }


  /**
   * Registers the column names an import may carry, each mapped to a property index with a lookup
   * class name where the value refers to another document. Returns 0, or -1 after reporting an
   * error.
   */
  public int computeStandardImportMetadata() {
    try {
      super.addImportMetadato(new IDVariant("titolo"),new IDVariant(PROGRAINTERV_DESCTITOOPER),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("descrizione"),new IDVariant(PROGRAINTERV_DESCRIZIONE),new IDVariant(-1L),null,new IDVariant(""),null);
      // Import values for the frequency type are translated with the same four labels as the
      // property Domain, so "Mesi" is stored as 2.
      super.addImportMetadato(new IDVariant("tipo_frequenza"),new IDVariant(PROGRAINTERV_IDTIPOFREQUE),new IDVariant(-1L),null,new IDVariant(),
        IDMap.FromEnum(new IDVariant[]{new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(4L)},
        new IDVariant[]{new IDVariant("Anni"),new IDVariant("Mesi"),new IDVariant("Settimane"),new IDVariant("Giorni")}));
      super.addImportMetadato(new IDVariant("frequenza"),new IDVariant(PROGRAINTERV_FREQUENZA),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("cespite"),new IDVariant(PROGRAINTERV_ID),new IDVariant(-1L),null,new IDVariant(AltreAnagrafiche.GetClassName(false)),null);
      super.addImportMetadato(new IDVariant("tipo"),new IDVariant(PROGRAINTERV_IDTIPOOPERAZ),new IDVariant(-1L),null,new IDVariant(MANTIPIOPERAZIONI.GetClassName(false)),null);
      super.addImportMetadato(new IDVariant("ultima_esecuzione"),new IDVariant(PROGRAINTERV_DATAULTIMA),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("responsabile"),new IDVariant(PROGRAINTERV_IDUTENTRESPO),new IDVariant(-1L),null,new IDVariant(Utente.GetClassName(false)),null);
      // Two import columns feed IDESECUTORE: one resolved against Personale and one against
      // Funzione, alongside the separate is_function column.
      super.addImportMetadato(new IDVariant("esecutore"),new IDVariant(PROGRAINTERV_IDESECUTORE),new IDVariant(0L),null,new IDVariant(Personale.GetClassName(false)),null);
      super.addImportMetadato(new IDVariant("esecutore_funzione"),new IDVariant(PROGRAINTERV_IDESECUTORE),new IDVariant(0L),null,new IDVariant(Funzione.GetClassName(false)),null);
      super.addImportMetadato(new IDVariant("is_function"),new IDVariant(PROGRAINTERV_ISFUNCTION),new IDVariant(-1L),null,new IDVariant(""),null);
      return 0;
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","computeStandardImportMetadata",ex); return -1; } }


  /**
   * Moves every program selected for fromUtente to ToUtente's linked employee as executor and
   * stamps the modifying user and time. The changes live only in the returned collection; no save
   * is made here. Returns null after an error.
   */
  public static IDCollection replaceExecutorProgrammiIntervento(Utente fromUtente,Utente ToUtente,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
    try {
      // A wide fixed date range, so the due-date filter of getUserProgrammaIntervento admits
      // nearly every row. Its other filters still apply, so suspended, parent or already-open
      // programs are not reassigned.
      IDVariant v_STARTDATE = IDL.ToDate(new IDVariant(1900L),new IDVariant(1L),new IDVariant(1L));
      IDVariant v_ENDDATE = IDL.ToDate(new IDVariant(2100L),new IDVariant(12L),new IDVariant(31L));
      IDCollection v_INVOPROGINTE1 = getUserProgrammaIntervento(fromUtente,v_STARTDATE,v_ENDDATE,MainFrm,IMDB);
      ListIterator L2 = v_INVOPROGINTE1.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
       ProgrammaIntervento C2_INVOPROGINTE = (ProgrammaIntervento)L2.next();
       Personale v_FROMPERSONAL = fromUtente.getLinkedPersonale();
       Personale v_TOPERSONALE = ToUtente.getLinkedPersonale();
       // Only rows whose executor equals fromUtente's employee ID are changed; any other row is
       // left as is and logs an "unexpected utente" message.
       if (C2_INVOPROGINTE.getIDESECUTORE().equals(v_FROMPERSONAL.getIDDIPENDENTE(),true)) {
        C2_INVOPROGINTE.setIDESECUTORE(v_TOPERSONALE.getIDDIPENDENTE());
        C2_INVOPROGINTE.setDATAULTIMMOD(IDL.Now());
        C2_INVOPROGINTE.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE()); }
       else
        MainFrm.DTTObj.Add("unexpected utente",999,1); }
      return v_INVOPROGINTE1;
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","replaceExecutorProgrammiIntervento",ex); return null; } }


  /**
   * Fills a new program: the key comes from the MANN_ID_PRG_OPERAZ sequence, and the insertion
   * user and date come from the logged user and today. Errors are reported through ErrObj, and any
   * setters after the failing one are skipped.
   */
  public void OnInit() {
    try {
      setIDPROGOPERAZ(Sequence.getNextSequence(new IDVariant("MANN_ID_PRG_OPERAZ"),new IDVariant(-1L),MainFrm,IMDB));
      setSEQUENZA(new IDVariant(1L));
      setATTIVO(new IDVariant("Y"));
      setISADVANCE(new IDVariant("N"));
      setNOTIFISCADEN(new IDVariant("N"));
      setCOSTOFISSO(new IDVariant(0.0,4));
      setGIORINTEPREV(new IDVariant(0L));
      setRIPETIZIONE(new IDVariant("Y"));
      setRIPETICONTIN(new IDVariant("Y"));
      setSOSPESO(new IDVariant("N"));
      setORELAVORPREV(new IDVariant(0.0,4));
      setNOTIFYRESPON(new IDVariant("N"));
      setNOTIFYEXECUT(new IDVariant("N"));
      setNOTIFYINADVA(new IDVariant("N"));
      setNOTIADVADAYS(new IDVariant(0L));
      setNOTIFYONEXEC(new IDVariant("N"));
      setNOTIFYONCLOS(new IDVariant("N"));
      setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      setDATAINS(IDL.Today());
      setSTATOCKL(new IDVariant(1L));
      setTAGAPPSYNC(new IDVariant("Y"));
      setISFATHER(new IDVariant("N"));
      setNOTIFYDELAYS(new IDVariant("N"));
      setNOTIDELADAYS(new IDVariant(0L));
      setNOTIFINSUSER(new IDVariant("N"));
      setORAINIZIO(new IDVariant(0.375d));
      // The end time here is written with fewer decimals than in InitDefaults, so the two paths
      // can give slightly different values.
      setORAFINE(new IDVariant(0.39583d));
      setISFUNCTION(new IDVariant("N"));
      setMODEUM(new IDVariant(1L));
      setNOTIDELACONT(new IDVariant("N"));
      setNOTDELCONDAY(new IDVariant(0L));
      setSHOACTMATCHK(new IDVariant("Y"));
      setACCALLMATCHK(new IDVariant("Y"));
      setSTATOMATCKL(new IDVariant(0L));
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","OnInit",ex); } }


  /**
   * Acts only in phase 0. A changed, non-deleted row gets the logged user and today's date as last
   * modifier. A newly inserted row gets its due date from computeNextExecutionDate. Unlike the
   * other methods, an exception is rethrown as a RuntimeException, which aborts the save.
   */
  public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase) {
    try {
      if (Phase.equals(new IDVariant(0L),true)) {
       if (Updated() && !Deleted()) {
        setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
        setDATAULTIMMOD(IDL.Today()); }
       // Runs only for inserted rows, so later edits to the frequency or the last date do not move
       // DATASCADENZA here.
       if (Inserted()) computeNextExecutionDate(); }
    } catch(Exception ex) { throw new RuntimeException("BeforeSave - "+ex.getMessage(),ex); } }


  /**
   * Supplies named values for a calendar-style view: STARTDATE, STARTTIME, STATUS, DURATION,
   * DESCRIPTION, COLOR and ICON. Each name is tested separately, and an unknown name leaves
   * PropertyValue untouched.
   */
  public void OnGetNamedPropertyValue(IDVariant PropertyName,IDVariant PropertyValue) {
    StringBuffer SQL=new StringBuffer();
    try {
      if (PropertyName.equals(new IDVariant("STARTDATE"),true)) PropertyValue.set(IDL.GetDate(getDATASCADENZA()));
      if (PropertyName.equals(new IDVariant("STARTTIME"),true)) {
       IDVariant v_MINUTESFROMM = new IDVariant(0,1);
       v_MINUTESFROMM=Tools.FloatTimeToMinutes(this.getORAINIZIO(),MainFrm,IMDB);
       // The start time is built from the converted minutes with zero hours and seconds.
       PropertyValue.set(IDL.ToTime(new IDVariant(0L),v_MINUTESFROMM,new IDVariant(0L)) ); }
      if (PropertyName.equals(new IDVariant("STATUS"),true)) {
       PropertyValue.set(new IDVariant("O")); }
      if (PropertyName.equals(new IDVariant("DURATION"),true)) {
       // DURATION falls back to 30 minutes when either time is missing. Otherwise it converts the
       // end time minus the start time into minutes.
       if (IDL.IsNull(this.getORAINIZIO()) || IDL.IsNull(this.getORAFINE()))
        PropertyValue.set(new IDVariant(30L));
       else
        PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(this.getORAFINE(),this.getORAINIZIO()),MainFrm,IMDB)); }
      // DESCRIPTION joins asset code, asset description, operation title and the Descrizione text
      // with " - ". It reads the asset through this program's ID; when no asset row matches, the
      // two asset parts keep their empty starting values.
      if (PropertyName.equals(new IDVariant("DESCRIPTION"),true)) {
       IDVariant v_VCODCESPITE = new IDVariant(0,5);
       IDVariant v_VDESCRCESPIT = new IDVariant(0,5);
       IDVariant v_SFULLDESCRIP = new IDVariant(0,5);
       SQL=new StringBuffer();
       SQL.append("select ");
       SQL.append("  A.COD_CESPITE as CODECESPITE, ");
       SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
       SQL.append("from ");
       SQL.append("  CES_ANAGRAFICA A ");
       SQL.append("where (A.ID_CESPITE = "+IDL.CSql(this.getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
       IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
       if (!QV.EOF()) QV.MoveNext();
       if (!QV.EOF()) {
        v_VCODCESPITE = QV.Get("CODECESPITE",5);
        v_VDESCRCESPIT = QV.Get("DESCRICESPIT",5); }
       QV.Close();
       v_SFULLDESCRIP = Tools.Concatenate(v_VCODCESPITE ,v_VDESCRCESPIT ,new IDVariant(" - ") ,MainFrm,IMDB);
       v_SFULLDESCRIP = Tools.Concatenate(v_SFULLDESCRIP,this.getDESCTITOOPER(),new IDVariant(" - ") ,MainFrm,IMDB);
       v_SFULLDESCRIP = Tools.Concatenate(v_SFULLDESCRIP,this.getDESCRIZIONE(),new IDVariant(" - ") ,MainFrm,IMDB);
       PropertyValue.set(new IDVariant(v_SFULLDESCRIP)); }
      // COLOR reads COLORE_ANAIS from the first DIS_PARAMETRI row and converts it with
      // Tools.DxcolorToInde. With no row, the empty starting value is converted.
      if (PropertyName.equals(new IDVariant("COLOR"),true)) {
       IDVariant v_VANAISCOLOR = new IDVariant(0,1);
       SQL=new StringBuffer();
       SQL.append("select ");
       SQL.append("  A.COLORE_ANAIS as COLANADISPAR ");
       SQL.append("from ");
       SQL.append("  DIS_PARAMETRI A ");
       IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
       if (!QV.EOF()) QV.MoveNext();
       if (!QV.EOF()) {
        v_VANAISCOLOR = QV.Get("COLANADISPAR",1); }
       QV.Close();
       PropertyValue.set(Tools.DxcolorToInde(v_VANAISCOLOR,MainFrm,IMDB)); }
      if (PropertyName.equals(new IDVariant("ICON"),true)) {
       // ICON is always 400, and STATUS is always "O", regardless of the program's state.
       PropertyValue.set(new IDVariant(400L)); }
    } catch(Exception ex) { MainFrm.ErrObj.ProcError("ProgrammaIntervento","OnGetNamedPropertyValue",ex);  } }


  }
