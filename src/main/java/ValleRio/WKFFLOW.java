/*
 * Maps a row of WKF_FLOW, which links an event template to a public status and carries a start
 * flag, onto a document of three properties. The frame, set by the constructor or by SetMainFrm,
 * allocates the variant array once and supplies the connection that GetDBObj returns.
 * GetDOMD_WKFFLOW builds the metadata once for all instances, and none of its properties is marked
 * as key or not nullable.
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

// A workflow flow of an event template (WKF_FLOW): the start one gives a new event its public status
public class WKFFLOW extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int WKFFLOW_IDTEMPLEVENT = 1;
	public static int WKFFLOW_ISSTART = 2;
	public static int WKFFLOW_IDEVENPUBSTA = 3;
	/**
	 * SetMainFrm allocates MAX_VARS + BASE_VARS = 3 slots.
	 */
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOWKFFLOW;

	// Property access methods 
	public IDVariant getIDTEMPLEVENT() { return GetPropDirect(WKFFLOW_IDTEMPLEVENT); }
	public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDTEMPLEVENT, NewValue, false); }

	public IDVariant getISSTART() { return GetPropDirect(WKFFLOW_ISSTART); }
	public void setISSTART(IDVariant NewValue) { ChangePropDirect(WKFFLOW_ISSTART, NewValue, false); }

	public IDVariant getIDEVENPUBSTA() { return GetPropDirect(WKFFLOW_IDEVENPUBSTA); }
	public void setIDEVENPUBSTA(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDEVENPUBSTA, NewValue, false); }


	public WKFFLOW()
	{
	}


	public WKFFLOW(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Setup happens on the first call only; frames passed later are ignored.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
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
	      // Any exception here, for example from a null MainFrm, falls back to the base class's
	      // connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_WKFFLOW()
	{

	   // Built lazily under the class lock: the first call fills the cache and later calls return
	   // the same object.
	   if (MDOWKFFLOW != null) return MDOWKFFLOW;

	   MDOWKFFLOW = new DOMDObj();

	   DOMDObj MD = MDOWKFFLOW;
	   MD.ObjTag = "WKFFLOW";
	   MD.UIName = "WKFFLOW";
	   MD.DBCode = "WKF_FLOW";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(3);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTEMPLEVENT";
	   MDP.Name = "IDTEMPLEVENT";
	   MDP.UIName = "Id Template Evento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TEMPLATE_EVENTO";

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "ISSTART";
	   MDP.Name = "ISSTART";
	   MDP.UIName = "Is Start";
	   MDP.Visible = true;
	   // ISSTART is a one-character property whose DataType differs from that of the two id
	   // properties.
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "IS_START";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDEVENPUBSTA";
	   MDP.Name = "IDEVENPUBSTA";
	   MDP.UIName = "Id Eva Public Status";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVA_PUBLIC_STATUS";

	   MD.SetNumColl(0);

	   return MDOWKFFLOW;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_WKFFLOW();
	   // Runs on every call with this document's frame, although the metadata object is shared.
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// A null from both MyMDOInit and the frame makes the call on d throw; the catch then prints
	// the exception and returns null.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[WKFFLOW.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults come first, then MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
