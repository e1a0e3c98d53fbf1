/*
 * Maps one row of NTF_RECIPIENTS onto a document whose ten property values live in aVars and are
 * read and written by index through the typed accessors. A document gets its session from
 * SetMainFrm, called either by the two-argument constructor or by whoever created it through the
 * empty one. Only after that call does it have value slots, and a database connection taken from
 * the session's QualibusDBObject. The metadata built by GetDOMD_Ntfrecipient is kept in a static
 * field and shared by every document of the class, while GetMD runs the session's connector setup
 * on each call.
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

// A recipient of the notifications of a module's record (NTF_RECIPIENTS), e.g. of a maintenance program
public class Ntfrecipient extends IDDocument
{
	/**
	 * Session and registry this document is bound to; both stay null until SetMainFrm runs, and
	 * GetDBObj, GetMD and CreateDocument all read them.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int NTFRECIPIENT_IDRECIPIENT = 1;
	public static int NTFRECIPIENT_KORDAPP = 2;
	public static int NTFRECIPIENT_MAINID = 3;
	public static int NTFRECIPIENT_DETAILID = 4;
	public static int NTFRECIPIENT_RECIPIENTYPE = 5;
	public static int NTFRECIPIENT_RECPIENVALUE = 6;
	public static int NTFRECIPIENT_EMAIL = 7;
	public static int NTFRECIPIENT_NOTES = 8;
	public static int NTFRECIPIENT_ISFUNCTION = 9;
	public static int NTFRECIPIENT_SUBRECPIVALU = 10;
	/**
	 * Size of the value array: aVars gets MAX_VARS + BASE_VARS = 10 + 0 = 10 slots, which must
	 * agree with the ten index constants above and with SetNumProp(10) in the metadata.
	 */
	public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDONtfrecipient;

	// Property access methods 
	public IDVariant getIDRECIPIENT() { return GetPropDirect(NTFRECIPIENT_IDRECIPIENT); }
	public void setIDRECIPIENT(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_IDRECIPIENT, NewValue, false); }

	public IDVariant getKORDAPP() { return GetPropDirect(NTFRECIPIENT_KORDAPP); }
	public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_KORDAPP, NewValue, false); }

	public IDVariant getMAINID() { return GetPropDirect(NTFRECIPIENT_MAINID); }
	public void setMAINID(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_MAINID, NewValue, false); }

	public IDVariant getDETAILID() { return GetPropDirect(NTFRECIPIENT_DETAILID); }
	public void setDETAILID(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_DETAILID, NewValue, false); }

	public IDVariant getRECIPIENTYPE() { return GetPropDirect(NTFRECIPIENT_RECIPIENTYPE); }
	public void setRECIPIENTYPE(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_RECIPIENTYPE, NewValue, false); }

	public IDVariant getRECPIENVALUE() { return GetPropDirect(NTFRECIPIENT_RECPIENVALUE); }
	public void setRECPIENVALUE(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_RECPIENVALUE, NewValue, false); }

	public IDVariant getEMAIL() { return GetPropDirect(NTFRECIPIENT_EMAIL); }
	public void setEMAIL(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_EMAIL, NewValue, false); }

	public IDVariant getNOTES() { return GetPropDirect(NTFRECIPIENT_NOTES); }
	public void setNOTES(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_NOTES, NewValue, false); }

	public IDVariant getISFUNCTION() { return GetPropDirect(NTFRECIPIENT_ISFUNCTION); }
	public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_ISFUNCTION, NewValue, false); }

	public IDVariant getSUBRECPIVALU() { return GetPropDirect(NTFRECIPIENT_SUBRECPIVALU); }
	public void setSUBRECPIVALU(IDVariant NewValue) { ChangePropDirect(NTFRECIPIENT_SUBRECPIVALU, NewValue, false); }


	/**
	 * Public no-argument constructor, the one MyMDOInit.CreateDocument calls by reflection; such a
	 * document has no session and no value slots until SetMainFrm is called.
	 */
	public Ntfrecipient()
	{
	}


	public Ntfrecipient(MyWebEntryPoint w, IMDBObj imdb)
	{
		// With a null w nothing is bound, and the document behaves like one made by the empty
		// constructor.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first binding counts: once MainFrm is set, later calls change nothing, so a
	   // document keeps the session it was first given.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      // Slots are allocated once and each one is filled with a new IDVariant by
	      // MyMDOInit.Initialize, so accessors never meet a null slot; the base class learns of
	      // the session only after this.
	      if (aVars == null)
	      {
	         aVars = new IDVariant[MAX_VARS + BASE_VARS];
	         MyMDOInit.Initialize(this);
	      }
	      super.SetMainFrm(mainfrm,imdb);
	   }
	}


	public Object GetMainFrm()
	{
	        return MainFrm;
	}


	public IDConnection GetDBObj(boolean Open)
	{
	   try
	   {
	      // Open chooses DBO() on the session's Qualibus database object, otherwise GetDB(); any
	      // exception here, including the one from a document with no session, falls through to
	      // the base class connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * Built on first request and then reused by all sessions; synchronized so that two threads
	 * never build it at once. MyMDOInit.GetMetaData reaches it by its name, GetDOMD_ followed by
	 * the class name.
	 */
	public synchronized static DOMDObj GetDOMD_Ntfrecipient()
	{

	   if (MDONtfrecipient != null) return MDONtfrecipient;

	   MDONtfrecipient = new DOMDObj();

	   DOMDObj MD = MDONtfrecipient;
	   MD.ObjTag = "Ntfrecipient";
	   MD.UIName = "Ntfrecipient";
	   MD.DBCode = "NTF_RECIPIENTS";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Query named after the table's primary key, selecting a row by ID_RECIPIENT; its markers
	   // use the ObjTag of the IDRECIPIENT property.
	   MD.AddQuery("", "NTFRECIPIENTS_PK", "select 1 from NTF_RECIPIENTS where ID_RECIPIENT=~~IDRECIPIENT~~", "~~!IDRECIPIENT~~=~~IDRECIPIENT~~", 1);
	   // Ten properties, set below at indexes 1 to 10 to match the NTFRECIPIENT_ constants.
	   MD.SetNumProp(10);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDRECIPIENT";
	   MDP.Name = "IDRECIPIENT";
	   MDP.UIName = "Id Recipient";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_RECIPIENT";
	   // IDRECIPIENT is the only key property and the only one marked not nullable.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "KORDAPP";
	   MDP.Name = "KORDAPP";
	   MDP.UIName = "Kord App";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "KORD_APP";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "MAINID";
	   MDP.Name = "MAINID";
	   MDP.UIName = "Main Id";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "MAIN_ID";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DETAILID";
	   MDP.Name = "DETAILID";
	   MDP.UIName = "Detail Id";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "DETAIL_ID";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "RECIPIENTYPE";
	   MDP.Name = "RECIPIENTYPE";
	   MDP.UIName = "Recipient Type";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "RECIPIENT_TYPE";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "RECPIENVALUE";
	   MDP.Name = "RECPIENVALUE";
	   MDP.UIName = "Recpient Value";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "RECPIENT_VALUE";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "EMAIL";
	   MDP.Name = "EMAIL";
	   MDP.UIName = "Email";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "EMAIL";

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "NOTES";
	   MDP.Name = "NOTES";
	   MDP.UIName = "Notes";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 255;
	   MDP.DBCode = "NOTES";

	   MDP = new DOMDProp();
	   MD.SetProp(9, MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "ISFUNCTION";
	   MDP.Name = "ISFUNCTION";
	   MDP.UIName = "Is Function";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "IS_FUNCTION";

	   MDP = new DOMDProp();
	   MD.SetProp(10, MDP);
	   MDP.Index = 10;
	   MDP.ObjTag = "SUBRECPIVALU";
	   MDP.Name = "SUBRECPIVALU";
	   MDP.UIName = "Sub Recpient Value";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "SUB_RECPIENT_VALUE";

	   // This document has no child collections.
	   MD.SetNumColl(0);

	   return MDONtfrecipient;
	}

	public DOMDObj GetMD()
	{

	   // The shared metadata goes through IOTConnector.InitMetadata with this document's session,
	   // which is still null if SetMainFrm has not run.
	   DOMDObj md = GetDOMD_Ntfrecipient();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // When the registry has no such class, the session's own CreateDocument is tried. If
	      // that also gives null, the SetMainFrm call below throws, the catch prints the message
	      // and null is returned. A document that is found shares this one's session and registry.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Ntfrecipient.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Meant for a bound document: InitDefaults runs first, then MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
