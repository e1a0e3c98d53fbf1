/*
 * Maps an activity row of the events, with seven property slots, to a framework document; the key
 * is the activity id in slot 2, while slot 1 holds the activity type. Binding it to the main frame
 * allocates the slots once, the shared metadata maps each slot to its column, and database access
 * goes through the main frame's database object with the base class as fallback. Its metadata
 * defines no key query, unlike ClasseEvento, Clifor and Contatto.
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

// A disposition (activity, EVA_ATTIVITA) of an event, as the activity-type lookup and the calendar read it
public class Disposizione extends IDDocument
{
	/**
	 * Bound once by SetMainFrm and used by GetDBObj and CreateDocument.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int DISPOSIZIONE_IDTIPOATTIVI = 1;
	/**
	 * The key is slot 2, not 1; code that takes the first property as the key would read the
	 * activity type instead.
	 */
	public static int DISPOSIZIONE_IDATTIVITA = 2;
	public static int DISPOSIZIONE_IDRESPATTIVI = 3;
	public static int DISPOSIZIONE_DATAPREVISTA = 4;
	public static int DISPOSIZIONE_ORAPREVISTA = 5;
	public static int DISPOSIZIONE_ORARIOFINE = 6;
	public static int DISPOSIZIONE_DESCRATTIVIT = 7;
	public static int MAX_VARS = 7;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDODisposizione;

	// Property access methods 
	public IDVariant getIDTIPOATTIVI() { return GetPropDirect(DISPOSIZIONE_IDTIPOATTIVI); }
	public void setIDTIPOATTIVI(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_IDTIPOATTIVI, NewValue, false); }

	public IDVariant getIDATTIVITA() { return GetPropDirect(DISPOSIZIONE_IDATTIVITA); }
	public void setIDATTIVITA(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_IDATTIVITA, NewValue, false); }

	public IDVariant getIDRESPATTIVI() { return GetPropDirect(DISPOSIZIONE_IDRESPATTIVI); }
	public void setIDRESPATTIVI(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_IDRESPATTIVI, NewValue, false); }

	public IDVariant getDATAPREVISTA() { return GetPropDirect(DISPOSIZIONE_DATAPREVISTA); }
	public void setDATAPREVISTA(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_DATAPREVISTA, NewValue, false); }

	public IDVariant getORAPREVISTA() { return GetPropDirect(DISPOSIZIONE_ORAPREVISTA); }
	public void setORAPREVISTA(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_ORAPREVISTA, NewValue, false); }

	public IDVariant getORARIOFINE() { return GetPropDirect(DISPOSIZIONE_ORARIOFINE); }
	public void setORARIOFINE(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_ORARIOFINE, NewValue, false); }

	public IDVariant getDESCRATTIVIT() { return GetPropDirect(DISPOSIZIONE_DESCRATTIVIT); }
	public void setDESCRATTIVIT(IDVariant NewValue) { ChangePropDirect(DISPOSIZIONE_DESCRATTIVIT, NewValue, false); }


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
	         // Seven slots, 7 + 0, created only while none exist.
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
	      // Any exception here, including one from a null main frame, falls back to the base
	      // class's connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Disposizione()
	{

	   // Built once per process under the class lock and shared by all instances.
	   if (MDODisposizione != null) return MDODisposizione;

	   MDODisposizione = new DOMDObj();

	   DOMDObj MD = MDODisposizione;
	   MD.ObjTag = "Disposizione";
	   MD.UIName = "Disposizione";
	   MD.DBCode = "EVA_ATTIVITA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // No AddQuery call: unlike the other table documents, the metadata carries no query on its
	   // key column.
	   MD.SetNumProp(7);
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

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDATTIVITA";
	   MDP.Name = "IDATTIVITA";
	   MDP.UIName = "Id Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_ATTIVITA";
	   // ID_ATTIVITA is the only property marked as key and not nullable.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDRESPATTIVI";
	   MDP.Name = "IDRESPATTIVI";
	   MDP.UIName = "Id Resp Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_RESP_ATTIVITA";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DATAPREVISTA";
	   MDP.Name = "DATAPREVISTA";
	   MDP.UIName = "Data Prevista";
	   MDP.Visible = true;
	   MDP.DataType = 8;
	   MDP.MaxLength = 14;
	   MDP.DBCode = "DATA_PREVISTA";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "ORAPREVISTA";
	   MDP.Name = "ORAPREVISTA";
	   MDP.UIName = "Ora Prevista";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORA_PREVISTA";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "ORARIOFINE";
	   MDP.Name = "ORARIOFINE";
	   MDP.UIName = "Orario Fine";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORARIO_FINE";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "DESCRATTIVIT";
	   MDP.Name = "DESCRATTIVIT";
	   MDP.UIName = "Descr Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 9;
	   // The description column has by far the largest length of the seven properties.
	   MDP.MaxLength = 1073741823;
	   MDP.DBCode = "DESCR_ATTIVITA";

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

	      // Falls back to the main frame's factory when the local one yields nothing; if both
	      // fail, the call on null throws, is caught and null is returned.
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

	   // Defaults are set before MDOInit.Init runs on the document.
	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static boolean IsMyInstance(Object obj)
	{
		// True for instances of this class and its subclasses, false for null.
		return obj instanceof Disposizione;
	}


}
