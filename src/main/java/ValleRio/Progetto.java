/*
 * Maps the project table PRG_PROGETTI to a document with one property, its key IDPROGETTO.
 * SetMainFrm ties an instance to the web entry point and allocates its property storage. The
 * metadata is built once and shared by every instance, and it gives the base class the table, the
 * column and a key query. Database access goes through the entry point's connection object.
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

// A project (PRG_PROGETTI), as its interfaces name it
public class Progetto extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int PROGETTO_IDPROGETTO = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOProgetto;

	// Property access methods 
	public IDVariant getIDPROGETTO() { return GetPropDirect(PROGETTO_IDPROGETTO); }
	public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PROGETTO_IDPROGETTO, NewValue, false); }


	public Progetto()
	{
	}


	public Progetto(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	/**
	 * Only the first call, made while MainFrm is still null, takes effect, so a later call can't
	 * move the document to another entry point. The storage is sized and initialized before the
	 * base class receives the entry point.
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


	/**
	 * With Open true it returns the opened connection (DBO); otherwise it returns GetDB. If
	 * reaching either throws, the base class's connection is returned instead.
	 */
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


	/**
	 * Synchronized and cached in a static field, so concurrent first calls build the metadata once
	 * and every caller gets the same object.
	 */
	public synchronized static DOMDObj GetDOMD_Progetto()
	{

	   if (MDOProgetto != null) return MDOProgetto;

	   MDOProgetto = new DOMDObj();

	   DOMDObj MD = MDOProgetto;
	   MD.ObjTag = "Progetto";
	   MD.UIName = "Progetto";
	   MD.DBCode = "PRG_PROGETTI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // A query on the key column; the ~~IDPROGETTO~~ markers stand for the property within the
	   // SQL text.
	   MD.AddQuery("", "PRGPROGETTI_PK", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~", "~~!IDPROGETTO~~=~~IDPROGETTO~~", 1);
	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDPROGETTO";
	   MDP.Name = "IDPROGETTO";
	   MDP.UIName = "Id Progetto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_PROGETTO";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDOProgetto;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Progetto();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// The local factory is tried first and the entry point only when it yields null; the new
	// document shares this one's entry point and IMDB.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Progetto.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



}
