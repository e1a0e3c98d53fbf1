/*
 * Maps a row of MSQ_FUNZIONI, keyed by ID_FUNZIONE, to a document with three properties: id, code
 * and description. getFromDB builds a framed document, sets the id and calls LoadFromDB, turning a
 * failed load into a trace message and a null result. getFullDescription hands code and
 * description to Tools.Concatenate. Metadata, frame setup, database access and child creation
 * follow the same pattern as the other table-backed documents.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

// A function of the organisation (MSQ_FUNZIONI)
public class Funzione extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int FUNZIONE_IDFUNZIONE = 1;
	public static int FUNZIONE_CODFUNZIONE = 2;
	public static int FUNZIONE_DESCRFUNZION = 3;
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOFunzione;

	// Property access methods 
	public IDVariant getIDFUNZIONE() { return GetPropDirect(FUNZIONE_IDFUNZIONE); }
	public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_IDFUNZIONE, NewValue, false); }

	public IDVariant getCODFUNZIONE() { return GetPropDirect(FUNZIONE_CODFUNZIONE); }
	public void setCODFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNZIONE_CODFUNZIONE, NewValue, false); }

	public IDVariant getDESCRFUNZION() { return GetPropDirect(FUNZIONE_DESCRFUNZION); }
	public void setDESCRFUNZION(IDVariant NewValue) { ChangePropDirect(FUNZIONE_DESCRFUNZION, NewValue, false); }


	public Funzione()
	{
	}


	public Funzione(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first frame is kept, so aVars and MyMDOInit are set up once per document.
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
	      // A document without a frame throws NullPointerException here; it is swallowed, and the
	      // base class's connection is used instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Funzione()
	{

	   if (MDOFunzione != null) return MDOFunzione;

	   MDOFunzione = new DOMDObj();

	   DOMDObj MD = MDOFunzione;
	   MD.ObjTag = "Funzione";
	   MD.UIName = "Funzione";
	   MD.DBCode = "MSQ_FUNZIONI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Registers the named query MSQFUNZIONI_PK, which selects 1 from MSQ_FUNZIONI for the row
	   // whose ID_FUNZIONE equals the value marked ~~IDFUNZIONE~~, the document's IDFUNZIONE
	   // property.
	   MD.AddQuery("", "MSQFUNZIONI_PK", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 1);
	   MD.SetNumProp(3);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDFUNZIONE";
	   MDP.Name = "IDFUNZIONE";
	   MDP.UIName = "Id Funzione";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_FUNZIONE";
	   // The only key property; it is also declared non-nullable.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "CODFUNZIONE";
	   MDP.Name = "CODFUNZIONE";
	   MDP.UIName = "Cod Funzione";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 30;
	   MDP.DBCode = "COD_FUNZIONE";
	   MDP.Nullable = false;
	   // The code is the one property flagged DescribeRow.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "DESCRFUNZION";
	   MDP.Name = "DESCRFUNZION";
	   MDP.UIName = "Descr Funzione";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 80;
	   MDP.DBCode = "DESCR_FUNZIONE";
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDOFunzione;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Funzione();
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
	      System.err.println("[Funzione.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static String GetClassName(boolean FullName)
	{
		// FullName true gives the qualified name. Otherwise, when Glb.ClassWithPackage is true,
		// the package and its dot are cut off: for "ValleRio.Funzione" the package "ValleRio" has
		// 8 characters, plus 1 gives substring(9), "Funzione". When it is false, the qualified
		// name is returned.
		return (FullName 
				? Funzione.class.getName()
						: Glb.ClassWithPackage(Funzione.class) 
								?	Funzione.class.getName().substring(Funzione.class.getPackage().getName().length() + 1)
										:	Funzione.class.getName() );
	}


	// The function with the id, or null; the loading mode names how much of it to load (here: the row)
	public static Funzione getFromDB(IDVariant idFunzione, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		Funzione v_FUNZIONE = new Funzione(MainFrm, IMDB);
		try
		{
			// The id is wrapped in a new IDVariant before it is set; LoadFromDB then runs on the
			// document built with the caller's frame.
			v_FUNZIONE.setIDFUNZIONE(new IDVariant(idFunzione));
			v_FUNZIONE.LoadFromDB();
			return v_FUNZIONE;
		}
		catch (Exception e)
		{
			// A load that throws becomes a trace entry, with idFunzione given for the |1 marker of
			// the message, and the method returns null.
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Funzione with id '|1' not found"), idFunzione).stringValue(), 999, 2);
			return null;
		}
	}


	// Code and description
	public IDVariant getFullDescription()
	{
		try
		{
			return Tools.Concatenate(getCODFUNZIONE(), getDESCRFUNZION(), new IDVariant(" - "), MainFrm, IMDB);
		}
		catch (Exception e)
		{
			// On failure the error goes to the frame's ErrObj, and an empty IDVariant is returned
			// rather than null.
			MainFrm.ErrObj.ProcError("Funzione", "getFullDescription", e);
			return new IDVariant();
		}
	}

}
