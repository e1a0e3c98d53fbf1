/*
 * Maps one EVA_TEMPL_ATTIVITA row to a document with 29 properties; the row is keyed by
 * ID_TEMPL_ATTIVITA and tied to its template by the non-nullable ID_TEMPLATE_EVENTO. Each property
 * has a constant giving its 1-based index, a getter and setter over that aVars slot, and a
 * metadata block in GetDOMD_ModelloEventoDisposizione at the same index naming its column. The
 * first SetMainFrm call sizes aVars and fixes the frame. GetMD then serves the one metadata object
 * built for the class, GetDBObj reaches the database through the frame, and CreateDocument gives
 * new documents this document's frame.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// An activity (EVA_TEMPL_ATTIVITA) of an event template, with the columns the template's activity query reads
public class ModelloEventoDisposizione extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int MODEEVENDISP_IDTEMPLATTIV = 1;
	/**
	 * Each constant is the slot of its property in aVars and the index passed to MD.SetProp for
	 * the same column. A constant, its getter and setter, and its metadata block must therefore
	 * change together; renumbering only one of them makes the accessors read another column.
	 */
	public static int MODEEVENDISP_IDTEMPLEVENT = 2;
	public static int MODEEVENDISP_IDTIPOATTIVI = 3;
	public static int MODEEVENDISP_NRORIGA = 4;
	public static int MODEEVENDISP_DESCRATTIVIT = 5;
	public static int MODEEVENDISP_GGDAINSEVENT = 6;
	public static int MODEEVENDISP_IDRESPATTIVI = 7;
	public static int MODEEVENDISP_ORARIOPREVIS = 8;
	public static int MODEEVENDISP_ORARIOFINE = 9;
	public static int MODEEVENDISP_ORE = 10;
	public static int MODEEVENDISP_STATOCKL = 11;
	public static int MODEEVENDISP_ISFUNCTION = 12;
	public static int MODEEVENDISP_NOTIFICA = 13;
	public static int MODEEVENDISP_IDPARETEMREM = 14;
	public static int MODEEVENDISP_NOTIFYRESPON = 15;
	public static int MODEEVENDISP_NOTIFYEXECUT = 16;
	public static int MODEEVENDISP_NOTIFYOTHERS = 17;
	public static int MODEEVENDISP_NOTIFYINADVA = 18;
	public static int MODEEVENDISP_NOTIADVADAYS = 19;
	public static int MODEEVENDISP_NOTIFYONEXEC = 20;
	public static int MODEEVENDISP_NOTIFYONCLOS = 21;
	public static int MODEEVENDISP_NOTIFYDELAYS = 22;
	public static int MODEEVENDISP_NOTIDELADAYS = 23;
	public static int MODEEVENDISP_DELAYDAYS = 24;
	public static int MODEEVENDISP_NOTIFINSUSER = 25;
	public static int MODEEVENDISP_NOTIDELACONT = 26;
	public static int MODEEVENDISP_NOTDELCONDAY = 27;
	public static int MODEEVENDISP_NOTIFPERREFE = 28;
	public static int MODEEVENDISP_NOTICLIFREFE = 29;
	/**
	 * Equal to the highest property index and to the SetNumProp count. With BASE_VARS 0, aVars
	 * gets 29 + 0 = 29 slots, one for each index from 1 to 29.
	 */
	public static int MAX_VARS = 29;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOModelloEventoDisposizione;

	// Property access methods 
	public IDVariant getIDTEMPLATTIV() { return GetPropDirect(MODEEVENDISP_IDTEMPLATTIV); }
	public void setIDTEMPLATTIV(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_IDTEMPLATTIV, NewValue, false); }

	public IDVariant getIDTEMPLEVENT() { return GetPropDirect(MODEEVENDISP_IDTEMPLEVENT); }
	/**
	 * The owning template's id. Besides the key, it is the only property the metadata declares
	 * non-nullable.
	 */
	public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_IDTEMPLEVENT, NewValue, false); }

	public IDVariant getIDTIPOATTIVI() { return GetPropDirect(MODEEVENDISP_IDTIPOATTIVI); }
	public void setIDTIPOATTIVI(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_IDTIPOATTIVI, NewValue, false); }

	public IDVariant getNRORIGA() { return GetPropDirect(MODEEVENDISP_NRORIGA); }
	public void setNRORIGA(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NRORIGA, NewValue, false); }

	public IDVariant getDESCRATTIVIT() { return GetPropDirect(MODEEVENDISP_DESCRATTIVIT); }
	public void setDESCRATTIVIT(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_DESCRATTIVIT, NewValue, false); }

	public IDVariant getGGDAINSEVENT() { return GetPropDirect(MODEEVENDISP_GGDAINSEVENT); }
	public void setGGDAINSEVENT(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_GGDAINSEVENT, NewValue, false); }

	public IDVariant getIDRESPATTIVI() { return GetPropDirect(MODEEVENDISP_IDRESPATTIVI); }
	public void setIDRESPATTIVI(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_IDRESPATTIVI, NewValue, false); }

	public IDVariant getORARIOPREVIS() { return GetPropDirect(MODEEVENDISP_ORARIOPREVIS); }
	public void setORARIOPREVIS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_ORARIOPREVIS, NewValue, false); }

	public IDVariant getORARIOFINE() { return GetPropDirect(MODEEVENDISP_ORARIOFINE); }
	public void setORARIOFINE(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_ORARIOFINE, NewValue, false); }

	public IDVariant getORE() { return GetPropDirect(MODEEVENDISP_ORE); }
	public void setORE(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_ORE, NewValue, false); }

	/**
	 * STATO_CKL has the same shape as the id columns (DataType 1, MaxLength 10), not that of the
	 * one-character flags.
	 */
	public IDVariant getSTATOCKL() { return GetPropDirect(MODEEVENDISP_STATOCKL); }
	public void setSTATOCKL(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_STATOCKL, NewValue, false); }

	/**
	 * ISFUNCTION begins a run of one-character properties (DataType 12, MaxLength 1). Of the 29
	 * properties, 13 have this shape, the last being NOTICLIFREFE.
	 */
	public IDVariant getISFUNCTION() { return GetPropDirect(MODEEVENDISP_ISFUNCTION); }
	public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_ISFUNCTION, NewValue, false); }

	public IDVariant getNOTIFICA() { return GetPropDirect(MODEEVENDISP_NOTIFICA); }
	public void setNOTIFICA(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFICA, NewValue, false); }

	public IDVariant getIDPARETEMREM() { return GetPropDirect(MODEEVENDISP_IDPARETEMREM); }
	public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_IDPARETEMREM, NewValue, false); }

	public IDVariant getNOTIFYRESPON() { return GetPropDirect(MODEEVENDISP_NOTIFYRESPON); }
	public void setNOTIFYRESPON(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYRESPON, NewValue, false); }

	public IDVariant getNOTIFYEXECUT() { return GetPropDirect(MODEEVENDISP_NOTIFYEXECUT); }
	public void setNOTIFYEXECUT(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYEXECUT, NewValue, false); }

	public IDVariant getNOTIFYOTHERS() { return GetPropDirect(MODEEVENDISP_NOTIFYOTHERS); }
	public void setNOTIFYOTHERS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYOTHERS, NewValue, false); }

	public IDVariant getNOTIFYINADVA() { return GetPropDirect(MODEEVENDISP_NOTIFYINADVA); }
	public void setNOTIFYINADVA(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYINADVA, NewValue, false); }

	/**
	 * The day counts NOTIADVADAYS, NOTIDELADAYS, DELAYDAYS and NOTDELCONDAY share DataType 1 and
	 * MaxLength 10 with the id columns, unlike the one-character flags around them.
	 */
	public IDVariant getNOTIADVADAYS() { return GetPropDirect(MODEEVENDISP_NOTIADVADAYS); }
	public void setNOTIADVADAYS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIADVADAYS, NewValue, false); }

	public IDVariant getNOTIFYONEXEC() { return GetPropDirect(MODEEVENDISP_NOTIFYONEXEC); }
	public void setNOTIFYONEXEC(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYONEXEC, NewValue, false); }

	public IDVariant getNOTIFYONCLOS() { return GetPropDirect(MODEEVENDISP_NOTIFYONCLOS); }
	public void setNOTIFYONCLOS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYONCLOS, NewValue, false); }

	public IDVariant getNOTIFYDELAYS() { return GetPropDirect(MODEEVENDISP_NOTIFYDELAYS); }
	public void setNOTIFYDELAYS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFYDELAYS, NewValue, false); }

	public IDVariant getNOTIDELADAYS() { return GetPropDirect(MODEEVENDISP_NOTIDELADAYS); }
	public void setNOTIDELADAYS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIDELADAYS, NewValue, false); }

	public IDVariant getDELAYDAYS() { return GetPropDirect(MODEEVENDISP_DELAYDAYS); }
	public void setDELAYDAYS(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_DELAYDAYS, NewValue, false); }

	public IDVariant getNOTIFINSUSER() { return GetPropDirect(MODEEVENDISP_NOTIFINSUSER); }
	public void setNOTIFINSUSER(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFINSUSER, NewValue, false); }

	public IDVariant getNOTIDELACONT() { return GetPropDirect(MODEEVENDISP_NOTIDELACONT); }
	public void setNOTIDELACONT(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIDELACONT, NewValue, false); }

	public IDVariant getNOTDELCONDAY() { return GetPropDirect(MODEEVENDISP_NOTDELCONDAY); }
	public void setNOTDELCONDAY(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTDELCONDAY, NewValue, false); }

	public IDVariant getNOTIFPERREFE() { return GetPropDirect(MODEEVENDISP_NOTIFPERREFE); }
	public void setNOTIFPERREFE(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTIFPERREFE, NewValue, false); }

	public IDVariant getNOTICLIFREFE() { return GetPropDirect(MODEEVENDISP_NOTICLIFREFE); }
	public void setNOTICLIFREFE(IDVariant NewValue) { ChangePropDirect(MODEEVENDISP_NOTICLIFREFE, NewValue, false); }


	/**
	 * Leaves MainFrm unset, and within this class aVars too; the properties have no slots until
	 * SetMainFrm runs.
	 */
	public ModelloEventoDisposizione()
	{
	}


	public ModelloEventoDisposizione(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null frame skips SetMainFrm, giving the same state as the no-argument constructor.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // The guard makes setup happen once: a second call, whatever frame it carries, leaves the
	   // first frame and slots in place.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
	         aVars = new IDVariant[MAX_VARS + BASE_VARS];
	         // Runs only when aVars was just created here, and before the base class receives the
	         // frame.
	         MyMDOInit.Initialize(this);
	      }
	      super.SetMainFrm(mainfrm,imdb);
	   }
	}


	public Object GetMainFrm()
	{
	        // Null until SetMainFrm has run; GetMD passes this value on to
	        // IOTConnector.InitMetadata.
	        return MainFrm;
	}


	public IDConnection GetDBObj(boolean Open)
	{
	   try
	   {
	      // Open chooses DBO() over GetDB() on the frame's QualibusDBObject. Any exception, such
	      // as the NullPointerException of a frameless document, falls through to the base class.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_ModelloEventoDisposizione()
	{

	   // Synchronized and cached in a static field, so all instances share one metadata object and
	   // concurrent first calls build it once; a change to it is seen by every instance.
	   if (MDOModelloEventoDisposizione != null) return MDOModelloEventoDisposizione;

	   MDOModelloEventoDisposizione = new DOMDObj();

	   // The field is set before the object is filled, but the synchronized method keeps other
	   // callers out until the return.
	   DOMDObj MD = MDOModelloEventoDisposizione;
	   MD.ObjTag = "ModelloEventoDisposizione";
	   MD.UIName = "ModelloEventoDisposizione";
	   MD.DBCode = "EVA_TEMPL_ATTIVITA";
	   MD.DBSchema = "QualibusUnitTests..";
	   // DBSchema and DBType take the same values as in EventiCosto, Funzione and LoginToken.
	   MD.DBType = 256;

	   // Must equal MAX_VARS; SetProp below is called once for each index from 1 to 29.
	   MD.SetNumProp(29);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   // Each block makes a fresh DOMDProp, stores it at its index, then fills it in; the Index
	   // field repeats the SetProp index.
	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTEMPLATTIV";
	   MDP.Name = "IDTEMPLATTIV";
	   MDP.UIName = "Id Templ Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TEMPL_ATTIVITA";
	   // The only key property; its column is also declared non-nullable.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDTEMPLEVENT";
	   MDP.Name = "IDTEMPLEVENT";
	   MDP.UIName = "Id Template Evento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TEMPLATE_EVENTO";
	   // Non-nullable like the key, but not part of it.
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDTIPOATTIVI";
	   MDP.Name = "IDTIPOATTIVI";
	   MDP.UIName = "Id Tipo Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TIPO_ATTIVITA";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "NRORIGA";
	   MDP.Name = "NRORIGA";
	   MDP.UIName = "Nro Riga";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "NRO_RIGA";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "DESCRATTIVIT";
	   MDP.Name = "DESCRATTIVIT";
	   MDP.UIName = "Descr Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 9;
	   // The largest MaxLength of any property here, set on the description column, the only one
	   // with DataType 9.
	   MDP.MaxLength = 1073741823;
	   MDP.DBCode = "DESCR_ATTIVITA";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "GGDAINSEVENT";
	   MDP.Name = "GGDAINSEVENT";
	   MDP.UIName = "Gg Da Ins Evento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "GG_DA_INS_EVENTO";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "IDRESPATTIVI";
	   MDP.Name = "IDRESPATTIVI";
	   MDP.UIName = "Id Resp Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_RESP_ATTIVITA";

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "ORARIOPREVIS";
	   MDP.Name = "ORARIOPREVIS";
	   MDP.UIName = "Orario Prevista";
	   MDP.Visible = true;
	   // ORARIO_PREVISTA and ORARIO_FINE share DataType 2 and MaxLength 15; no other property uses
	   // that pair.
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORARIO_PREVISTA";

	   MDP = new DOMDProp();
	   MD.SetProp(9, MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "ORARIOFINE";
	   MDP.Name = "ORARIOFINE";
	   MDP.UIName = "Orario Fine";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORARIO_FINE";

	   MDP = new DOMDProp();
	   MD.SetProp(10, MDP);
	   MDP.Index = 10;
	   MDP.ObjTag = "ORE";
	   MDP.Name = "ORE";
	   MDP.UIName = "Ore";
	   MDP.Visible = true;
	   MDP.DataType = 3;
	   MDP.MaxLength = 19;
	   // ORE is the only property with DataType 3 and the only one given a vScale.
	   MDP.vScale = 4;
	   MDP.DBCode = "ORE";

	   MDP = new DOMDProp();
	   MD.SetProp(11, MDP);
	   MDP.Index = 11;
	   MDP.ObjTag = "STATOCKL";
	   MDP.Name = "STATOCKL";
	   MDP.UIName = "Stato Ckl";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "STATO_CKL";

	   MDP = new DOMDProp();
	   MD.SetProp(12, MDP);
	   MDP.Index = 12;
	   MDP.ObjTag = "ISFUNCTION";
	   MDP.Name = "ISFUNCTION";
	   MDP.UIName = "Is Function";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "IS_FUNCTION";

	   MDP = new DOMDProp();
	   MD.SetProp(13, MDP);
	   MDP.Index = 13;
	   MDP.ObjTag = "NOTIFICA";
	   MDP.Name = "NOTIFICA";
	   MDP.UIName = "Notifica";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFICA";

	   MDP = new DOMDProp();
	   MD.SetProp(14, MDP);
	   MDP.Index = 14;
	   MDP.ObjTag = "IDPARETEMREM";
	   MDP.Name = "IDPARETEMREM";
	   MDP.UIName = "Id Parent Template Remote";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // ID_PARENT_TEMPLATE_REMOTE is declared with the same type and length as the other ids, but
	   // it is nullable and not a key.
	   MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

	   MDP = new DOMDProp();
	   MD.SetProp(15, MDP);
	   MDP.Index = 15;
	   MDP.ObjTag = "NOTIFYRESPON";
	   MDP.Name = "NOTIFYRESPON";
	   MDP.UIName = "Notify Responsible";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_RESPONSIBLE";

	   MDP = new DOMDProp();
	   MD.SetProp(16, MDP);
	   MDP.Index = 16;
	   MDP.ObjTag = "NOTIFYEXECUT";
	   MDP.Name = "NOTIFYEXECUT";
	   MDP.UIName = "Notify Executor";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_EXECUTOR";

	   MDP = new DOMDProp();
	   MD.SetProp(17, MDP);
	   MDP.Index = 17;
	   MDP.ObjTag = "NOTIFYOTHERS";
	   MDP.Name = "NOTIFYOTHERS";
	   MDP.UIName = "Notify Others";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_OTHERS";

	   MDP = new DOMDProp();
	   MD.SetProp(18, MDP);
	   MDP.Index = 18;
	   MDP.ObjTag = "NOTIFYINADVA";
	   MDP.Name = "NOTIFYINADVA";
	   MDP.UIName = "Notify Inadvance";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_INADVANCE";

	   MDP = new DOMDProp();
	   MD.SetProp(19, MDP);
	   MDP.Index = 19;
	   MDP.ObjTag = "NOTIADVADAYS";
	   MDP.Name = "NOTIADVADAYS";
	   MDP.UIName = "Notify Advance Days";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "NOTIFY_ADVANCE_DAYS";

	   MDP = new DOMDProp();
	   MD.SetProp(20, MDP);
	   MDP.Index = 20;
	   MDP.ObjTag = "NOTIFYONEXEC";
	   MDP.Name = "NOTIFYONEXEC";
	   MDP.UIName = "Notify Onexecution";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_ONEXECUTION";

	   MDP = new DOMDProp();
	   MD.SetProp(21, MDP);
	   MDP.Index = 21;
	   MDP.ObjTag = "NOTIFYONCLOS";
	   MDP.Name = "NOTIFYONCLOS";
	   MDP.UIName = "Notify Onclose";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_ONCLOSE";

	   MDP = new DOMDProp();
	   MD.SetProp(22, MDP);
	   MDP.Index = 22;
	   MDP.ObjTag = "NOTIFYDELAYS";
	   MDP.Name = "NOTIFYDELAYS";
	   MDP.UIName = "Notify Delays";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_DELAYS";

	   MDP = new DOMDProp();
	   MD.SetProp(23, MDP);
	   MDP.Index = 23;
	   MDP.ObjTag = "NOTIDELADAYS";
	   MDP.Name = "NOTIDELADAYS";
	   MDP.UIName = "Notify Delays Days";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "NOTIFY_DELAYS_DAYS";

	   MDP = new DOMDProp();
	   MD.SetProp(24, MDP);
	   MDP.Index = 24;
	   MDP.ObjTag = "DELAYDAYS";
	   MDP.Name = "DELAYDAYS";
	   MDP.UIName = "Delay Days";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "DELAY_DAYS";

	   MDP = new DOMDProp();
	   MD.SetProp(25, MDP);
	   MDP.Index = 25;
	   MDP.ObjTag = "NOTIFINSUSER";
	   MDP.Name = "NOTIFINSUSER";
	   MDP.UIName = "Notify Ins User";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_INS_USER";

	   MDP = new DOMDProp();
	   MD.SetProp(26, MDP);
	   MDP.Index = 26;
	   MDP.ObjTag = "NOTIDELACONT";
	   MDP.Name = "NOTIDELACONT";
	   MDP.UIName = "Notify Delays Continue";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";

	   MDP = new DOMDProp();
	   MD.SetProp(27, MDP);
	   MDP.Index = 27;
	   MDP.ObjTag = "NOTDELCONDAY";
	   MDP.Name = "NOTDELCONDAY";
	   MDP.UIName = "Notify Delays Continue Days";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";

	   MDP = new DOMDProp();
	   MD.SetProp(28, MDP);
	   MDP.Index = 28;
	   MDP.ObjTag = "NOTIFPERREFE";
	   MDP.Name = "NOTIFPERREFE";
	   MDP.UIName = "Notify Per Reference";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "NOTIFY_PER_REFERENCE";

	   MDP = new DOMDProp();
	   MD.SetProp(29, MDP);
	   MDP.Index = 29;
	   MDP.ObjTag = "NOTICLIFREFE";
	   MDP.Name = "NOTICLIFREFE";
	   MDP.UIName = "Notify Clifor Reference";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   // The last of 29 blocks; its index equals MAX_VARS.
	   MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";

	   // No child collections, and GetCollByIndex is not overridden, so any collection index goes
	   // to the base class.
	   MD.SetNumColl(0);

	   return MDOModelloEventoDisposizione;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_ModelloEventoDisposizione();
	   // The shared metadata is passed to IOTConnector.InitMetadata with this document's frame on
	   // every call, not only the first.
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // MyMDOInit is asked first, and the frame only when that gives null and a frame exists.
	      // For a class neither one knows, d stays null, so SetMainFrm throws and null is returned
	      // after a line on standard error.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      // The new document takes this document's frame and IMDB; its own guard keeps any frame
	      // it already had.
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[ModelloEventoDisposizione.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Exceptions from either step reach the caller; nothing here catches them.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
