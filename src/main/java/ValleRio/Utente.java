package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

import java.util.HashMap;
import java.util.LinkedList;

// The application's user (NGT_UTENTI), as the start logs it in
public class Utente extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int UTENTE_IDUTENTE = 1;
	public static int UTENTE_CODUTENTE = 2;
	public static int UTENTE_DESCRUTENTE = 3;
	public static int UTENTE_IDREPARTO = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOUtente;

	// Property access methods 
	public IDVariant getIDUTENTE() { return GetPropDirect(UTENTE_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(UTENTE_IDUTENTE, NewValue, false); }

	public IDVariant getCODUTENTE() { return GetPropDirect(UTENTE_CODUTENTE); }
	public void setCODUTENTE(IDVariant NewValue) { ChangePropDirect(UTENTE_CODUTENTE, NewValue, false); }

	public IDVariant getDESCRUTENTE() { return GetPropDirect(UTENTE_DESCRUTENTE); }
	public void setDESCRUTENTE(IDVariant NewValue) { ChangePropDirect(UTENTE_DESCRUTENTE, NewValue, false); }

	public IDVariant getIDREPARTO() { return GetPropDirect(UTENTE_IDREPARTO); }
	public void setIDREPARTO(IDVariant NewValue) { ChangePropDirect(UTENTE_IDREPARTO, NewValue, false); }


	public Utente()
	{
	}


	public Utente(MyWebEntryPoint w, IMDBObj imdb)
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


	public com.progamma.doc.IDDocHelper GetDocHelper()
	{
	        if (MainFrm != null) return MainFrm.DocHelper;
	        return null;
	}


	public Object GetIMDB()
	{
	        return IMDB;
	}


	public LinkedList GetModifiedList()
	{
	        if (MainFrm != null) return MainFrm.DOModifiedList;
	        else return null;
	}


	public HashMap GetSchemaCache()
	{
	        if (MainFrm != null) return MainFrm.SchemaCache;
	        else return null;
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


	public synchronized static DOMDObj GetDOMD_Utente()
	{

	   if (MDOUtente != null) return MDOUtente;

	   MDOUtente = new DOMDObj();

	   DOMDObj MD = MDOUtente;
	   MD.ObjTag = "Utente";
	   MD.UIName = "Utente";
	   MD.DBCode = "NGT_UTENTI";
	   MD.DBSchema = "QualibusUnitTests.." ;
	   MD.DBType = 256 ;

	   MD.AddQuery("", "NGTUTENTI_PK","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","~~!IDUTENTE~~=~~IDUTENTE~~",1);
	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "ID UTENTE";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_UTENTE";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "CODUTENTE";
	   MDP.Name = "CODUTENTE";
	   MDP.UIName = "COD UTENTE";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "COD_UTENTE";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "DESCRUTENTE";
	   MDP.Name = "DESCRUTENTE";
	   MDP.UIName = "DESCR UTENTE";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "DESCR_UTENTE";
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "IDREPARTO";
	   MDP.Name = "IDREPARTO";
	   MDP.UIName = "ID REPARTO";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_REPARTO";

	   MD.SetNumColl(0);

	   return MDOUtente;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Utente();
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
	      System.err.println("[Utente.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
	   if (Idx == UTENTE_IDUTENTE)
	      setIDUTENTE(NewValue);
	   else if (Idx == UTENTE_CODUTENTE)
	      setCODUTENTE(NewValue);
	   else if (Idx == UTENTE_DESCRUTENTE)
	      setDESCRUTENTE(NewValue);
	   else if (Idx == UTENTE_IDREPARTO)
	      setIDREPARTO(NewValue);
	   else
	      super.SetPropByIndex(Idx, NewValue);
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{ 
	MDOInit.InternalValidate(this, Reason, bError);
	}


	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Utente;
	}


	public static String GetClassName(boolean FullName)
	{
		return (FullName 
				? Utente.class.getName()
						: Glb.ClassWithPackage(Utente.class) 
								?	Utente.class.getName().substring(Utente.class.getPackage().getName().length() + 1)
										:	Utente.class.getName() );
	}

}
