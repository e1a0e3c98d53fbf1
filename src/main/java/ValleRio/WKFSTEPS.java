/*
 * Describes one row of the WKF_STEPS table, holding the template-event id, as a framework
 * document. SetMainFrm binds it to the application entry point and sizes its property slots.
 * GetDOMD_WKFSTEPS builds the metadata a single time and shares it across instances, and GetMD
 * passes it to IOTConnector on each call. Connections come from the entry point's
 * QualibusDBObject, and CreateDocument gives children the same binding.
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

// A workflow step of an event template (WKF_STEPS), as the template loads it
public class WKFSTEPS extends IDDocument
{
	/**
	 * Stays null until the first SetMainFrm call. While it is null, GetDBObj uses the base class
	 * connection.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int WKFSTEPS_IDTEMPLEVENT = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOWKFSTEPS;

	// Property access methods 
	public IDVariant getIDTEMPLEVENT() { return GetPropDirect(WKFSTEPS_IDTEMPLEVENT); }
	public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(WKFSTEPS_IDTEMPLEVENT, NewValue, false); }


	public WKFSTEPS()
	{
	}


	public WKFSTEPS(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first call binds anything; later entry points or IMDB objects passed in are
	   // ignored.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
	         // Sized as MAX_VARS + BASE_VARS, which is 1 + 0 here, one slot per property. The
	         // slots are built only if they are still missing.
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
	      // With Open true it takes DBO(), otherwise GetDB(). An exception is swallowed, for
	      // example from an unset MainFrm, and the base class connection is used instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_WKFSTEPS()
	{

	   // The class lock makes simultaneous first callers build one object. Every later call
	   // returns that shared instance.
	   if (MDOWKFSTEPS != null) return MDOWKFSTEPS;

	   MDOWKFSTEPS = new DOMDObj();

	   DOMDObj MD = MDOWKFSTEPS;
	   MD.ObjTag = "WKFSTEPS";
	   MD.UIName = "WKFSTEPS";
	   MD.DBCode = "WKF_STEPS";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(1);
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

	   MD.SetNumColl(0);

	   return MDOWKFSTEPS;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_WKFSTEPS();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // The local factory comes first, and the entry point is consulted only when it gives
	      // null. Exceptions are printed to standard error and produce null.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[WKFSTEPS.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



}
