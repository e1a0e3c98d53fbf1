/*
 * Maps one row of EVA_REFERENCES onto a document with six properties, each read and written by
 * index into the variant array the base class keeps. The document needs a main frame, given by the
 * two-argument constructor or by SetMainFrm, before it is used. Setting the frame allocates that
 * array, runs MyMDOInit.Initialize and supplies the connection that GetDBObj returns.
 * GetDOMD_Riferimento builds the metadata once per process and every instance shares it, while
 * GetMD hands it to IOTConnector with this document's frame. CreateDocument builds related
 * documents bound to the same frame and IMDB.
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

// A reference (EVA_REFERENCES) from a record of a main module to another record, of a reference type
public class Riferimento extends IDDocument
{
	/**
	 * Set only by the first SetMainFrm call made while it is null; later calls leave it and IMDB
	 * unchanged, so a document keeps the frame it got first.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int RIFERIMENTO_IDRIFERIMENT = 1;
	/**
	 * Each of these indexes must equal the Index and the SetProp position of its DOMDProp in
	 * GetDOMD_Riferimento, so adding or reordering a property means changing both places.
	 */
	public static int RIFERIMENTO_IDTIPORIFERI = 2;
	public static int RIFERIMENTO_IDEVENTO = 3;
	public static int RIFERIMENTO_IDFORALL = 4;
	public static int RIFERIMENTO_IDCONTATTO = 5;
	public static int RIFERIMENTO_ISMODELLO = 6;
	/**
	 * SetMainFrm allocates MAX_VARS + BASE_VARS slots, here 6 + 0 = 6.
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDORiferimento;

	// Property access methods 
	public IDVariant getIDRIFERIMENT() { return GetPropDirect(RIFERIMENTO_IDRIFERIMENT); }
	public void setIDRIFERIMENT(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_IDRIFERIMENT, NewValue, false); }

	public IDVariant getIDTIPORIFERI() { return GetPropDirect(RIFERIMENTO_IDTIPORIFERI); }
	public void setIDTIPORIFERI(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_IDTIPORIFERI, NewValue, false); }

	public IDVariant getIDEVENTO() { return GetPropDirect(RIFERIMENTO_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_IDEVENTO, NewValue, false); }

	public IDVariant getIDFORALL() { return GetPropDirect(RIFERIMENTO_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_IDFORALL, NewValue, false); }

	public IDVariant getIDCONTATTO() { return GetPropDirect(RIFERIMENTO_IDCONTATTO); }
	public void setIDCONTATTO(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_IDCONTATTO, NewValue, false); }

	public IDVariant getISMODELLO() { return GetPropDirect(RIFERIMENTO_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(RIFERIMENTO_ISMODELLO, NewValue, false); }


	/**
	 * Leaves MainFrm, IMDB and the variant array unset until SetMainFrm is called.
	 */
	public Riferimento()
	{
	}


	public Riferimento(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null frame skips setup entirely, leaving the document as the no-argument constructor
		// does.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // The guard makes setup run once: a second call does nothing, even with another frame, and
	   // super.SetMainFrm is not called again.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      // The array is allocated and initialized only when absent, so values already held in it
	      // are kept.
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
	   // Open true gives QualibusDBObject.DBO() and false gives GetDB(). If either throws, for
	   // example because MainFrm is still null, the exception is dropped and the base class's
	   // connection is returned.
	   try
	   {
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Riferimento()
	{

	   // The first caller builds the metadata into the static field and every later caller gets
	   // the same object; synchronized keeps two threads from building it at once.
	   if (MDORiferimento != null) return MDORiferimento;

	   MDORiferimento = new DOMDObj();

	   DOMDObj MD = MDORiferimento;
	   MD.ObjTag = "Riferimento";
	   MD.UIName = "Riferimento";
	   MD.DBCode = "EVA_REFERENCES";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // This count, the SetProp positions 1 to 6 and the RIFERIMENTO_ constants must all agree.
	   MD.SetNumProp(6);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDRIFERIMENT";
	   MDP.Name = "IDRIFERIMENT";
	   MDP.UIName = "Id Riferimento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVA_REFERENCES";
	   // IDRIFERIMENT is the only key and the only property marked not nullable; the other five
	   // set neither flag.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDTIPORIFERI";
	   MDP.Name = "IDTIPORIFERI";
	   MDP.UIName = "Id Tipo Riferimento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVA_REFERENCE_TYPES";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDEVENTO";
	   MDP.Name = "IDEVENTO";
	   MDP.UIName = "Id Evento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVENTO";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "IDFORALL";
	   MDP.Name = "IDFORALL";
	   MDP.UIName = "Id For All";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_FOR_ALL";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "IDCONTATTO";
	   MDP.Name = "IDCONTATTO";
	   MDP.UIName = "Id Contatto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CONTATTO";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "ISMODELLO";
	   MDP.Name = "ISMODELLO";
	   MDP.UIName = "Is Modello";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "IS_MODELLO";

	   // No child collections are declared.
	   MD.SetNumColl(0);

	   return MDORiferimento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Riferimento();
	   // The metadata object is shared, yet InitMetadata runs on every call, each time with this
	   // document's frame.
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// MyMDOInit is tried first and the frame only if that gives null. Whichever yields the
	// document, it is bound to this MainFrm and IMDB. If both give null, the call on d throws and
	// the catch prints to standard error and returns null.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Riferimento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults are applied before MDOInit.Init runs on the document.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
