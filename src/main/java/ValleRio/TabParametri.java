/*
 * Reads the company parameters row of TAB_PARAMETRI into a document of four text properties: three
 * description lines and an e-mail address. getInstance is the entry point the shown code offers.
 * It builds the document with a frame, which allocates the variant array and binds the connection,
 * then loads it from the database. It reports any failure through the frame instead of throwing.
 * GetDOMD_TabParametri builds the metadata once for all instances, and none of its four properties
 * is marked as key.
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

// The company's parameters (TAB_PARAMETRI, one row): the company's names and e-mail
public class TabParametri extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int TABPARAMETRI_DESCRDITTA1 = 1;
	public static int TABPARAMETRI_DESCRDITTA2 = 2;
	public static int TABPARAMETRI_DESCRDITTA3 = 3;
	public static int TABPARAMETRI_EMAIL = 4;
	/**
	 * SetMainFrm allocates MAX_VARS + BASE_VARS = 4 slots, one per property.
	 */
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOTabParametri;

	// Property access methods 
	public IDVariant getDESCRDITTA1() { return GetPropDirect(TABPARAMETRI_DESCRDITTA1); }
	public void setDESCRDITTA1(IDVariant NewValue) { ChangePropDirect(TABPARAMETRI_DESCRDITTA1, NewValue, false); }

	public IDVariant getDESCRDITTA2() { return GetPropDirect(TABPARAMETRI_DESCRDITTA2); }
	public void setDESCRDITTA2(IDVariant NewValue) { ChangePropDirect(TABPARAMETRI_DESCRDITTA2, NewValue, false); }

	public IDVariant getDESCRDITTA3() { return GetPropDirect(TABPARAMETRI_DESCRDITTA3); }
	public void setDESCRDITTA3(IDVariant NewValue) { ChangePropDirect(TABPARAMETRI_DESCRDITTA3, NewValue, false); }

	public IDVariant getEMAIL() { return GetPropDirect(TABPARAMETRI_EMAIL); }
	public void setEMAIL(IDVariant NewValue) { ChangePropDirect(TABPARAMETRI_EMAIL, NewValue, false); }


	public TabParametri()
	{
	}


	public TabParametri(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Setup runs once; a later call with another frame changes nothing.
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
	      // An exception here, for instance from a null MainFrm, falls back to the base class's
	      // connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_TabParametri()
	{

	   // Cached after the first build; synchronized so that only one thread builds it.
	   if (MDOTabParametri != null) return MDOTabParametri;

	   MDOTabParametri = new DOMDObj();

	   DOMDObj MD = MDOTabParametri;
	   MD.ObjTag = "TabParametri";
	   MD.UIName = "TabParametri";
	   MD.DBCode = "TAB_PARAMETRI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "DESCRDITTA1";
	   MDP.Name = "DESCRDITTA1";
	   MDP.UIName = "Descr Ditta1";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 80;
	   MDP.DBCode = "DESCR_DITTA1";

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "DESCRDITTA2";
	   MDP.Name = "DESCRDITTA2";
	   MDP.UIName = "Descr Ditta2";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 80;
	   MDP.DBCode = "DESCR_DITTA2";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "DESCRDITTA3";
	   MDP.Name = "DESCRDITTA3";
	   MDP.UIName = "Descr Ditta3";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 80;
	   MDP.DBCode = "DESCR_DITTA3";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "EMAIL";
	   MDP.Name = "EMAIL";
	   MDP.UIName = "Email";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   // The e-mail property allows 120 characters, against 80 for each description line.
	   MDP.MaxLength = 120;
	   MDP.DBCode = "E_MAIL";

	   MD.SetNumColl(0);

	   return MDOTabParametri;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_TabParametri();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// Found through MyMDOInit or else through the frame, then bound to this frame and IMDB. If
	// both give null, the call on d throws, a line goes to standard error and null is returned.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[TabParametri.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults come first, then MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}



	// The company's parameters: the one row of TAB_PARAMETRI; null, with a trace, when it is not there
	public static TabParametri getInstance(MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// The constructor sets the frame, so the document has its array and connection before
			// LoadFromDB runs.
			TabParametri v_TP = new TabParametri(MainFrm, IMDB);
			try
			{
				// A failed load does not go to ErrObj. It adds the exception message to the
				// frame's DTTObj and returns null, so callers must handle a null result.
				v_TP.LoadFromDB();
			}
			catch (Exception e)
			{
				MainFrm.DTTObj.Add("Unable to read the company parameters (TAB_PARAMETRI): " + e.getMessage(), 999, 1);
				return null;
			}
			return v_TP;
		}
		catch (Exception e)
		{
			// Errors outside the load, such as from the constructor, go to ErrObj.ProcError, and
			// null is returned here too.
			MainFrm.ErrObj.ProcError("TabParametri", "getInstance", e);
			return null;
		}
	}

}
