/*
 * Maps one row of MEM_RESOURCES, a memo id and a user id, onto a document whose two properties
 * live in the base class's variant array. A frame must be set first, through the two-argument
 * constructor or SetMainFrm. Setting it allocates the array once and binds the connection that
 * GetDBObj uses. GetDOMD_RisorsaMemo builds the metadata once and every instance shares it.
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

// A user a memo is for (MEM_RESOURCES), in the memo's collection RisorseMemo
public class RisorsaMemo extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int RISORSAMEMO_IDPROMEMORIA = 1;
	public static int RISORSAMEMO_IDUTENTE = 2;
	public static int MAX_VARS = 2;
	/**
	 * SetMainFrm allocates MAX_VARS + BASE_VARS = 2 slots, one for each property.
	 */
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDORisorsaMemo;

	// Property access methods 
	public IDVariant getIDPROMEMORIA() { return GetPropDirect(RISORSAMEMO_IDPROMEMORIA); }
	public void setIDPROMEMORIA(IDVariant NewValue) { ChangePropDirect(RISORSAMEMO_IDPROMEMORIA, NewValue, false); }

	public IDVariant getIDUTENTE() { return GetPropDirect(RISORSAMEMO_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(RISORSAMEMO_IDUTENTE, NewValue, false); }


	public RisorsaMemo()
	{
	}


	public RisorsaMemo(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first call made while MainFrm is null has any effect; later ones are ignored,
	   // even with another frame.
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
	      // Any exception here, such as one from a null MainFrm, is dropped and the base class's
	      // connection is used instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_RisorsaMemo()
	{

	   // Built once under the class lock, then returned as the same shared object.
	   if (MDORisorsaMemo != null) return MDORisorsaMemo;

	   MDORisorsaMemo = new DOMDObj();

	   DOMDObj MD = MDORisorsaMemo;
	   MD.ObjTag = "RisorsaMemo";
	   MD.UIName = "RisorsaMemo";
	   MD.DBCode = "MEM_RESOURCES";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDPROMEMORIA";
	   MDP.Name = "IDPROMEMORIA";
	   MDP.UIName = "ID PROMEMORIA";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_PROMEMORIA";
	   // Both properties are marked PK and not nullable, so the key is the pair (memo, user), not
	   // either column alone.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "ID UTENTE";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_UTENTE";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDORisorsaMemo;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_RisorsaMemo();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// If neither MyMDOInit nor the frame returns a document, the call on d throws; the method then
	// prints to standard error and returns null.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[RisorsaMemo.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults come first, then MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
