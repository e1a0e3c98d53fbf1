/*
 * Holds one custom-datum value, VALUE, as an in-memory document whose metadata names no table or
 * column. Callers attach the datum's definition through the public REFDATAINFO field. SetMainFrm
 * ties it to an entry point and allocates its single property slot; the metadata is built once and
 * shared by every instance.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// A custom datum of a reference as the user fills it: its definition (REFDATAINFO) and its value
public class RdatoPersonalizzato extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int RDATOPERSONA_VALUE = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDORdatoPersonalizzato;

	// Property access methods 
	public IDVariant getVALUE() { return GetPropDirect(RDATOPERSONA_VALUE); }
	public void setVALUE(IDVariant NewValue) { ChangePropDirect(RDATOPERSONA_VALUE, NewValue, false); }


	public RdatoPersonalizzato()
	{
	}


	public RdatoPersonalizzato(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	/**
	 * Only the first call, made while MainFrm is null, is honoured; the one-slot storage is
	 * allocated and initialized before the base class receives the entry point.
	 */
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


	public synchronized static DOMDObj GetDOMD_RdatoPersonalizzato()
	{

	   if (MDORdatoPersonalizzato != null) return MDORdatoPersonalizzato;

	   MDORdatoPersonalizzato = new DOMDObj();

	   // The metadata sets no DBCode, DBSchema or DBType, and the VALUE property below has no
	   // DBCode either.
	   DOMDObj MD = MDORdatoPersonalizzato;
	   MD.ObjTag = "RdatoPersonalizzato";
	   MD.UIName = "RdatoPersonalizzato";

	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "VALUE";
	   MDP.Name = "VALUE";
	   MDP.UIName = "Value";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 256;

	   MD.SetNumColl(0);

	   return MDORdatoPersonalizzato;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_RdatoPersonalizzato();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// The local factory is tried first, then the entry point; the result shares this document's
	// entry point and IMDB.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[RdatoPersonalizzato.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	/**
	 * Public and never assigned in this class, so it stays null until a caller sets it.
	 */
	public RefdataInfo REFDATAINFO;

	// The value the user gave the custom datum
	public IDVariant getValue()
	{
		return getVALUE();
	}

}
