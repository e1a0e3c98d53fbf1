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

// A contact of a customer or supplier (GCF_CONTATTI)
public class Contatto extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int CONTATTO_IDCONTATTO = 1;
	public static int CONTATTO_COGNOME = 2;
	public static int CONTATTO_NOME = 3;
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOContatto;

	// Property access methods 
	public IDVariant getIDCONTATTO() { return GetPropDirect(CONTATTO_IDCONTATTO); }
	public void setIDCONTATTO(IDVariant NewValue) { ChangePropDirect(CONTATTO_IDCONTATTO, NewValue, false); }

	public IDVariant getCOGNOME() { return GetPropDirect(CONTATTO_COGNOME); }
	public void setCOGNOME(IDVariant NewValue) { ChangePropDirect(CONTATTO_COGNOME, NewValue, false); }

	public IDVariant getNOME() { return GetPropDirect(CONTATTO_NOME); }
	public void setNOME(IDVariant NewValue) { ChangePropDirect(CONTATTO_NOME, NewValue, false); }


	public Contatto()
	{
	}


	public Contatto(MyWebEntryPoint w, IMDBObj imdb)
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
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Contatto()
	{

	   if (MDOContatto != null) return MDOContatto;

	   MDOContatto = new DOMDObj();

	   DOMDObj MD = MDOContatto;
	   MD.ObjTag = "Contatto";
	   MD.UIName = "Contatto";
	   MD.DBCode = "GCF_CONTATTI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.AddQuery("", "GCFCONTATTI_PK", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~", "~~!IDCONTATTO~~=~~IDCONTATTO~~", 1);
	   MD.SetNumProp(3);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDCONTATTO";
	   MDP.Name = "IDCONTATTO";
	   MDP.UIName = "Id Contatto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CONTATTO";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "COGNOME";
	   MDP.Name = "COGNOME";
	   MDP.UIName = "Cognome";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "COGNOME";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "NOME";
	   MDP.Name = "NOME";
	   MDP.UIName = "Nome";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "NOME";

	   MD.SetNumColl(0);

	   return MDOContatto;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Contatto();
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
	      System.err.println("[Contatto.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	// The contact with the id, or null
	public static Contatto get(IDVariant idContatto, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			Contatto v_CONTATTO = new Contatto(MainFrm, IMDB);
			v_CONTATTO.setIDCONTATTO(new IDVariant(idContatto));
			v_CONTATTO.LoadFromDB();
			return v_CONTATTO;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "get", e);
			return null;
		}
	}


	// Surname and name
	public IDVariant getFullDescription()
	{
		try
		{
			return IDL.Trim(new IDVariant(getCOGNOME().stringValue() + " " + getNOME().stringValue()), true, true);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "getFullDescription", e);
			return new IDVariant();
		}
	}


	// The import columns of the contact's custom data, for an import of contacts; this program imports
	// no contacts, so there is nothing to compute (the description PRGINTERFACCE asks for after it does
	// not depend on them)
	public void ComputeCdataImportMetadata()
	{
	}

}
