package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// A document of the document archive, as an event template links it by its id
public class Documento extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int DOCUMENTO_IDDOCUMENTO = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDODocumento;

	// Property access methods 
	public IDVariant getIDDOCUMENTO() { return GetPropDirect(DOCUMENTO_IDDOCUMENTO); }
	public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDDOCUMENTO, NewValue, false); }


	public Documento()
	{
	}


	public Documento(MyWebEntryPoint w, IMDBObj imdb)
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


	public synchronized static DOMDObj GetDOMD_Documento()
	{

	   if (MDODocumento != null) return MDODocumento;

	   MDODocumento = new DOMDObj();

	   DOMDObj MD = MDODocumento;
	   MD.ObjTag = "Documento";
	   MD.UIName = "Documento";

	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDDOCUMENTO";
	   MDP.Name = "IDDOCUMENTO";
	   MDP.UIName = "Id Documento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MD.SetNumColl(0);

	   return MDODocumento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Documento();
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
	      System.err.println("[Documento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



}
