/*
 * Maps one row of the event-class table, keyed by its class id, to a framework document with three
 * property slots read and written by index. Binding it to the main frame allocates the slots and
 * fixes the frame once. Its metadata is built once per process and shared by every instance, and
 * database access goes through the main frame's database object, with the base class as fallback.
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

// An event class (EVA_CLASSI_EVENTO), as its counters, ambits, outcomes and activity types read it
public class ClasseEvento extends IDDocument
{
	/**
	 * Set only by the first SetMainFrm call that runs while it is still null; later calls leave
	 * the document bound to that frame.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int CLASSEEVENTO_IDCLASSE = 1;
	/**
	 * Property indexes start at 1 and match the Index given to each property in
	 * GetDOMD_ClasseEvento, so a new property needs a new constant, a matching metadata entry and
	 * a larger MAX_VARS.
	 */
	public static int CLASSEEVENTO_OPZIONCODICE = 2;
	public static int CLASSEEVENTO_CODANNO = 3;
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOClasseEvento;

	// Property access methods 
	public IDVariant getIDCLASSE() { return GetPropDirect(CLASSEEVENTO_IDCLASSE); }
	public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(CLASSEEVENTO_IDCLASSE, NewValue, false); }

	public IDVariant getOPZIONCODICE() { return GetPropDirect(CLASSEEVENTO_OPZIONCODICE); }
	public void setOPZIONCODICE(IDVariant NewValue) { ChangePropDirect(CLASSEEVENTO_OPZIONCODICE, NewValue, false); }

	public IDVariant getCODANNO() { return GetPropDirect(CLASSEEVENTO_CODANNO); }
	public void setCODANNO(IDVariant NewValue) { ChangePropDirect(CLASSEEVENTO_CODANNO, NewValue, false); }


	public ClasseEvento()
	{
	}


	public ClasseEvento(MyWebEntryPoint w, IMDBObj imdb)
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
	         // Sized MAX_VARS + BASE_VARS, here 3 + 0 = 3 slots, and allocated only when none
	         // exist, so existing values are kept.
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
	      // Any exception here, including one from a null main frame, is swallowed and the base
	      // class's connection is returned instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_ClasseEvento()
	{

	   // The first caller builds the shared object under the class lock; every later call returns
	   // that same instance, so a change to it affects all documents of this class.
	   if (MDOClasseEvento != null) return MDOClasseEvento;

	   MDOClasseEvento = new DOMDObj();

	   DOMDObj MD = MDOClasseEvento;
	   MD.ObjTag = "ClasseEvento";
	   MD.UIName = "ClasseEvento";
	   MD.DBCode = "EVA_CLASSI_EVENTO";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // The key query looks up the row whose ID_CLASSE equals the IDCLASSE property, the one
	   // column flagged as primary key below.
	   MD.AddQuery("", "EVACLASSIEVENTO_PK", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "~~!IDCLASSE~~=~~IDCLASSE~~", 1);
	   MD.SetNumProp(3);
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
	   MDP.DBCode = "ID_CLASSE";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "OPZIONCODICE";
	   MDP.Name = "OPZIONCODICE";
	   MDP.UIName = "Opzione Codice";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "OPZIONE_CODICE";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "CODANNO";
	   MDP.Name = "CODANNO";
	   MDP.UIName = "Cod Anno";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "COD_ANNO";

	   MD.SetNumColl(0);

	   return MDOClasseEvento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_ClasseEvento();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // If neither the local factory nor the main frame yields a document, the call on null
	      // throws, is caught, and null is returned.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[ClasseEvento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults are set before MDOInit.Init runs on the document.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
