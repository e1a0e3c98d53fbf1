package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// A disposition (activity, EVA_ATTIVITA) of an event, as the activity-type lookup reads it
public class Disposizione extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int DISPOSIZIONE_IDTIPOATTIVI = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDODisposizione;

	// Property access methods 
	public IDVariant getIDTIPOATTIVI() { return GetPropDirect(DISPOSIZIONE_IDTIPOATTIVI); }
	public void setIDTIPOATTIVI(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_IDTIPOATTIVI, NewValue, false); }


	public Disposizione()
	{
	}


	public Disposizione(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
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
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Disposizione()
	{

	   if (MDODisposizione != null) return MDODisposizione;

	   MDODisposizione = new DOMDObj();

	   DOMDObj MD = MDODisposizione;
	   MD.ObjTag = "Disposizione";
	   MD.UIName = "Disposizione";
	   MD.DBCode = "EVA_ATTIVITA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTIPOATTIVI";
	   MDP.Name = "IDTIPOATTIVI";
	   MDP.UIName = "Id Tipo Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TIPO_ATTIVITA";

	   MD.SetNumColl(0);

	   return MDODisposizione;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Disposizione();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Disposizione.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Disposizione;
	}


}
