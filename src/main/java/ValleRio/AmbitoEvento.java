/*
 * Wraps a single IDAMBITO property in a document object whose value lives in the inherited aVars
 * array, sized to MAX_VARS + BASE_VARS = 1 slot. SetMainFrm binds the web entry point once and
 * runs MyMDOInit.Initialize, and the lazily built static metadata is shared by all instances.
 * Unlike the other documents here, its metadata sets no table, schema, database type or primary
 * key. It also has no GetDBObj override, so the inherited connection lookup applies.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// An event ambit (scope), as role rows and class links read its key
public class AmbitoEvento extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int AMBITOEVENTO_IDAMBITO = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOAmbitoEvento;

	// Property access methods 
	public IDVariant getIDAMBITO() { return GetPropDirect(AMBITOEVENTO_IDAMBITO); }
	public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(AMBITOEVENTO_IDAMBITO, NewValue, false); }


	public AmbitoEvento()
	{
	}


	public AmbitoEvento(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Later calls are ignored once MainFrm is set, so the first entry point passed in stays
	   // bound together with its IMDB.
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


	public synchronized static DOMDObj GetDOMD_AmbitoEvento()
	{

	   if (MDOAmbitoEvento != null) return MDOAmbitoEvento;

	   MDOAmbitoEvento = new DOMDObj();

	   DOMDObj MD = MDOAmbitoEvento;
	   MD.ObjTag = "AmbitoEvento";
	   MD.UIName = "AmbitoEvento";

	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDAMBITO";
	   MDP.Name = "IDAMBITO";
	   MDP.UIName = "Id Ambito";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MD.SetNumColl(0);

	   return MDOAmbitoEvento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_AmbitoEvento();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // If MyMDOInit knows no class of that name, the entry point is asked instead. When both
	      // return null, the call on d throws and the catch logs it and returns null.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[AmbitoEvento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



}
