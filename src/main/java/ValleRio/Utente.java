/*
 * Maps a row of NGT_UTENTI (id, login code, description, department id) onto a document and adds
 * the queries that decide what the user may do. OnInit gives a new user its id from the
 * NGTN_ID_UTENTE sequence. create builds and initializes a user but does not save it itself. The
 * instance queries go through the frame's QualibusDBObject, so they need a document set up with a
 * frame. Each query turns a failure into ErrObj.ProcError and a false, null or empty answer.
 * Privilege and visibility checks answer yes as soon as one matching row exists.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

// The application's user (NGT_UTENTI): login, department, employee and privileges
public class Utente extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int UTENTE_IDUTENTE = 1;
	public static int UTENTE_CODUTENTE = 2;
	public static int UTENTE_DESCRUTENTE = 3;
	public static int UTENTE_IDREPARTO = 4;
	/**
	 * SetMainFrm allocates MAX_VARS + BASE_VARS = 4 slots.
	 */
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
	   // Only the first call made while MainFrm is null takes effect, and the array is allocated
	   // only if it is still null.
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
	      // Failures here, including a null MainFrm, are dropped and the base class's connection
	      // is returned instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Utente()
	{

	   // Built once under the class lock and reused by every instance.
	   if (MDOUtente != null) return MDOUtente;

	   MDOUtente = new DOMDObj();

	   DOMDObj MD = MDOUtente;
	   MD.ObjTag = "Utente";
	   MD.UIName = "Utente";
	   MD.DBCode = "NGT_UTENTI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Both queries use property names between ~~ as placeholders. The first selects the user
	   // row by ID_UTENTE; the second, tagged Reparto, looks for the NGT_REPARTI row matching
	   // IDREPARTO.
	   MD.AddQuery("", "NGTUTENTI_PK", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "~~!IDUTENTE~~=~~IDUTENTE~~", 1);
	   MD.AddQuery("", "NGTUTENTI_FK_NGT_REPARTI", "select 1 from NGT_REPARTI where ID_REPARTO=~~IDREPARTO~~", "Reparto§~~!IDREPARTO~~=~~IDREPARTO~~", 3);
	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "Id Utente";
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
	   MDP.UIName = "Cod Utente";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "COD_UTENTE";
	   // COD_UTENTE is not nullable although it is not part of the key; the key is ID_UTENTE
	   // alone.
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "DESCRUTENTE";
	   MDP.Name = "DESCRUTENTE";
	   MDP.UIName = "Descr Utente";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "DESCR_UTENTE";
	   // DESCRUTENTE is the only property flagged DescribeRow.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "IDREPARTO";
	   MDP.Name = "IDREPARTO";
	   MDP.UIName = "Id Reparto";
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

	// If neither lookup yields a document, the call on d throws; the method then prints to
	// standard error and returns null.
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

	   // Defaults come first, then MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}


	public static String GetClassName(boolean FullName)
	{
		// With FullName false and Glb.ClassWithPackage true, the package and its dot are cut off.
		// "ValleRio" has 8 letters, so the substring from index 9 of "ValleRio.Utente" gives
		// "Utente"; in every other case the full name is returned.
		return (FullName 
				? Utente.class.getName()
						: Glb.ClassWithPackage(Utente.class) 
								?	Utente.class.getName().substring(Utente.class.getPackage().getName().length() + 1)
										:	Utente.class.getName() );
	}



	public void OnInit()
	{
		try
		{
			// Each call takes the next number of the NGTN_ID_UTENTE sequence, even if the user is
			// never saved. If the sequence fails, it reports the error and returns an empty value,
			// which then becomes the id.
			setIDUTENTE(Sequence.getNextSequence(new IDVariant("NGTN_ID_UTENTE"), new IDVariant(-1L), MainFrm, IMDB));
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "OnInit", e);
		}
	}


	// A new user of the department; the employee is linked from its own side (PER_ANAGRAFICA.ID_UTENTE),
	// so idPersonale 0 links none here
	public static Utente create(Reparto reparto, IDVariant username, IDVariant description, IDVariant idPersonale, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			Utente v_UTENTE = new Utente(MainFrm, IMDB);
			// Init runs first, so its defaults cannot replace the values set after it.
			v_UTENTE.Init();
			v_UTENTE.setCODUTENTE(new IDVariant(username));
			v_UTENTE.setDESCRUTENTE(new IDVariant(description));
			// With no department given, IDREPARTO keeps whatever Init left there.
			if (reparto != null)
				v_UTENTE.setIDREPARTO(reparto.getIDREPARTO());
			// The user is returned unsaved; on failure the method reports through ProcError and
			// returns null.
			return v_UTENTE;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "create", e);
			return null;
		}
	}


	public static boolean userExists(IDVariant username, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		try
		{
			SQL.append("select 1 from NGT_UTENTI A where A.COD_UTENTE = " + IDL.CSql(username, 0, MainFrm.QualibusDBObject.DBO()));
			// True when at least one row has that COD_UTENTE; a database error gives false, the
			// same answer as not found.
			return !MainFrm.QualibusDBObject.DBO().OpenRS(SQL).EOF();
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "userExists", e);
			return false;
		}
	}


	// The employee whose ID_UTENTE is this user, or null
	public Personale getLinkedPersonale()
	{
		try
		{
			IDCollection v_PERSONALE = new IDCollection();
			Personale _doc = new Personale(MainFrm, IMDB);
			// The filter is on the employee's ID_UTENTE. If several employees carry this id, only
			// the first one loaded, at position 1, is returned.
			_doc.LoadCollectionBE(v_PERSONALE, false, 0, "A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()));
			return v_PERSONALE.Count() == 0 ? null : (Personale) v_PERSONALE.Get(1);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "getLinkedPersonale", e);
			return null;
		}
	}


	public IDVariant getDescrReparto()
	{
		try
		{
			// A null department id, or a null from Reparto.get, gives an empty string; an
			// exception gives an empty IDVariant instead.
			Reparto v_REPARTO = IDL.IsNull(getIDREPARTO()) ? null : Reparto.get(getIDREPARTO(), MainFrm, IMDB);
			return v_REPARTO == null ? new IDVariant("") : v_REPARTO.getDESCRREPARTO();
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "getDescrReparto", e);
			return new IDVariant();
		}
	}


	// Whether the user has the privilege ("Read", "Execute", "Insert", ...) on the module;
	// a module's privileges are kept under its kordApp as application id
	public boolean hasSpecificPrivilege(IDVariant kordApp, IDVariant privilege)
	{
		// Forwards the module's kordApp unchanged as the application id.
		return HasSpecificPrivilegeForIDApplicazione(kordApp, privilege);
	}


	public boolean HasSpecificPrivilegeForIDApplicazione(IDVariant idApplicazione, IDVariant privilege)
	{
		StringBuffer SQL = new StringBuffer();
		try
		{
			SQL.append("select 1 from NGT_PRIVILEGI A ");
			SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ID_APPLICAZIONE = " + IDL.CSql(idApplicazione, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			// The privilege is upper-cased and stripped of everything but A to Z to form the
			// column name: "Read" gives PRIV_READ and "Insert" gives PRIV_INSERT. An empty
			// privilege leaves just PRIV_ as the column name.
			SQL.append("and   (A.PRIV_" + IDL.Upper(privilege).stringValue().replaceAll("[^A-Z]", "") + " = 'Y') ");
			// A row with 'Y' in that column grants the privilege. No row, or any error in the
			// query, gives false.
			return !MainFrm.QualibusDBObject.DBO().OpenRS(SQL).EOF();
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "HasSpecificPrivilegeForIDApplicazione", e);
			return false;
		}
	}


	// Whether the user may see the events of the class: a visibility role on one of the ambits assigned to the class
	public boolean canSeeSCMEvento(IDVariant idClasse)
	{
		StringBuffer SQL = new StringBuffer();
		try
		{
			// A row needs two things: the user's role on an ambit must have VISUALIZZA 'Y', and
			// that ambit's link to the class must have ASSIGNED 'Y'. One such pair is enough.
			SQL.append("select 1 from EVA_RUOLI_AMBITO A, EVA_AMBITO_CLASSI B ");
			SQL.append("where A.ID_AMBITO = B.ID_AMBITO ");
			SQL.append("and   (A.VISUALIZZA = 'Y') ");
			SQL.append("and   (B.ASSIGNED = 'Y') ");
			SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(idClasse, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			return !MainFrm.QualibusDBObject.DBO().OpenRS(SQL).EOF();
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Utente", "canSeeSCMEvento", e);
			return false;
		}
	}

}
