/*
 * Holds one row linking an event template to a document, as two properties kept in the base
 * document's slots 1 and 2. A caller binds it to the web entry point through SetMainFrm, which
 * sizes the slots and registers the document once. Its table and column mapping come from one
 * lazily built metadata object shared by every instance. Connections come from the entry point's
 * database object, and documents it creates are bound to the same entry point.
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

// A document attached to an event template (EVA_TEMPL_DOCUMENTI)
public class ModelloEventoDocumentoCollegato extends IDDocument
{
	/**
	 * Set by the first SetMainFrm call together with IMDB; null until then and never replaced
	 * afterwards.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int MODEVEDOCCOL_IDTEMPLEVENT = 1;
	public static int MODEVEDOCCOL_IDDOCUMENTO = 2;
	/**
	 * MAX_VARS plus BASE_VARS sizes aVars in SetMainFrm; adding a property means raising MAX_VARS
	 * and adding its metadata in GetDOMD_ModelloEventoDocumentoCollegato.
	 */
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOModelloEventoDocumentoCollegato;

	// Property access methods 
	public IDVariant getIDTEMPLEVENT() { return GetPropDirect(MODEVEDOCCOL_IDTEMPLEVENT); }
	public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(MODEVEDOCCOL_IDTEMPLEVENT, NewValue, false); }

	public IDVariant getIDDOCUMENTO() { return GetPropDirect(MODEVEDOCCOL_IDDOCUMENTO); }
	public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(MODEVEDOCCOL_IDDOCUMENTO, NewValue, false); }


	/**
	 * Leaves the document unbound: aVars stays null until SetMainFrm is called.
	 */
	public ModelloEventoDocumentoCollegato()
	{
	}


	public ModelloEventoDocumentoCollegato(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null entry point leaves the document unbound, as the no-argument constructor does.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first call binds; later calls, even with another entry point, change nothing.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      // The slot array is made and MyMDOInit.Initialize runs only once, before the base class
	      // is bound.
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
	      // Open picks DBO() over GetDB(); any exception, such as one from a null MainFrm, falls
	      // through to the base class connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_ModelloEventoDocumentoCollegato()
	{

	   // Built once and shared by all instances; synchronized so concurrent first calls don't
	   // build two copies.
	   if (MDOModelloEventoDocumentoCollegato != null) return MDOModelloEventoDocumentoCollegato;

	   MDOModelloEventoDocumentoCollegato = new DOMDObj();

	   DOMDObj MD = MDOModelloEventoDocumentoCollegato;
	   MD.ObjTag = "ModelloEventoDocumentoCollegato";
	   MD.UIName = "ModelloEventoDocumentoCollegato";
	   MD.DBCode = "EVA_TEMPL_DOCUMENTI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   // Each property's SetProp position and Index match its constant, 1 for IDTEMPLEVENT and 2
	   // for IDDOCUMENTO.
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTEMPLEVENT";
	   MDP.Name = "IDTEMPLEVENT";
	   MDP.UIName = "Id Template Evento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TEMPLATE_EVENTO";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDDOCUMENTO";
	   MDP.Name = "IDDOCUMENTO";
	   MDP.UIName = "Id Documento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_DOCUMENTO";
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDOModelloEventoDocumentoCollegato;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_ModelloEventoDocumentoCollegato();
	   // The shared metadata goes through IOTConnector.InitMetadata with this instance's entry
	   // point on every call.
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // Class names MyMDOInit doesn't know fall back to the entry point; if both give null,
	      // the call below throws, which is caught and gives null.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[ModelloEventoDocumentoCollegato.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults go in before MDOInit.Init runs.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
