/*
 * Describes an event by two properties, IDCLASSE and IDAMBITO, held in aVars slots 1 and 2, plus
 * one child collection, DISPOSIZIONI, reached as collection index 1. Its metadata names no table
 * and no key. Unlike the table-backed documents, it leaves GetDBObj to the base class. As in the
 * other documents, the first SetMainFrm call fixes the frame and sizes the property slots.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// An event, as the visibility checks read its class and ambit; its dispositions are its children
public class Evento extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int EVENTO_IDCLASSE = 1;
	public static int EVENTO_IDAMBITO = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	/**
	 * This is collection index 1; GetCollByIndex returns this same object, so code that fills it
	 * and code that reads it through the index see one list.
	 */
	public IDCollection DISPOSIZIONI = new IDCollection();
	// Metadata object
	private static DOMDObj MDOEvento;

	// Property access methods 
	public IDVariant getIDCLASSE() { return GetPropDirect(EVENTO_IDCLASSE); }
	public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(EVENTO_IDCLASSE, NewValue, false); }

	public IDVariant getIDAMBITO() { return GetPropDirect(EVENTO_IDAMBITO); }
	public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(EVENTO_IDAMBITO, NewValue, false); }


	public Evento()
	{
	}


	public Evento(MyWebEntryPoint w, IMDBObj imdb)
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
	         // Two slots, matching the two properties declared by SetNumProp(2).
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


	public synchronized static DOMDObj GetDOMD_Evento()
	{

	   if (MDOEvento != null) return MDOEvento;

	   MDOEvento = new DOMDObj();

	   DOMDObj MD = MDOEvento;
	   MD.ObjTag = "Evento";
	   MD.UIName = "Evento";

	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDCLASSE";
	   MDP.Name = "IDCLASSE";
	   MDP.UIName = "Id Classe";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDAMBITO";
	   MDP.Name = "IDAMBITO";
	   MDP.UIName = "Id Ambito";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   // Disposizioni is marked Transient, and since MD.DBCode is never set, the metadata ties the
	   // document to no table.
	   MD.SetNumColl(1);
	   DOMDColl MDC;
	   MDC = new DOMDColl();
	   MD.SetColl(1, MDC);
	   MDC.Index = 1;
	   MDC.Name = "Disposizioni";
	   MDC.ChildrenName = "Disposizione";
	   MDC.Transient = true;
	   MDC.Visible = true;

	   return MDOEvento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Evento();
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
	      System.err.println("[Evento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}


	public IDCollection GetCollByIndex(int Idx)
	{
	   // Only index 1 is answered here; any other index, including 0 or 2, goes to the base class.
	   if (Idx == 1) return DISPOSIZIONI;
	   return super.GetCollByIndex(Idx);
	}


	public static boolean IsMyInstance(Object obj)
	{
		// False for null, true for an Evento or any subclass instance.
		return obj instanceof Evento;
	}


}
