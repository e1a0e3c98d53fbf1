/*
 * Maps a row of NGT_LOGIN_TOKENS to a document holding its key, the owning user's id, a token
 * value and an insertion time. create builds a token for a user: it initialises a framed document,
 * then fills in the user id, a random UUID string and the current time from IDL.Now. It returns
 * the document without saving it and leaves the key unset; the metadata marks that key as a
 * Counter. Metadata, frame setup and database access follow the pattern of the other table-backed
 * documents.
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
import java.util.UUID;

// A login token of a user (NGT_LOGIN_TOKENS), handed to a Qapp in the URL of a command
public class LoginToken extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int LOGINTOKEN_IDLOGINTOKEN = 1;
	public static int LOGINTOKEN_IDUTENTE = 2;
	public static int LOGINTOKEN_VALUE = 3;
	public static int LOGINTOKEN_DATAINS = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOLoginToken;

	// Property access methods 
	public IDVariant getIDLOGINTOKEN() { return GetPropDirect(LOGINTOKEN_IDLOGINTOKEN); }
	public void setIDLOGINTOKEN(IDVariant NewValue) { ChangePropDirect(LOGINTOKEN_IDLOGINTOKEN, NewValue, false); }

	public IDVariant getIDUTENTE() { return GetPropDirect(LOGINTOKEN_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(LOGINTOKEN_IDUTENTE, NewValue, false); }

	public IDVariant getVALUE() { return GetPropDirect(LOGINTOKEN_VALUE); }
	public void setVALUE(IDVariant NewValue) { ChangePropDirect(LOGINTOKEN_VALUE, NewValue, false); }

	public IDVariant getDATAINS() { return GetPropDirect(LOGINTOKEN_DATAINS); }
	public void setDATAINS(IDVariant NewValue) { ChangePropDirect(LOGINTOKEN_DATAINS, NewValue, false); }


	public LoginToken()
	{
	}


	public LoginToken(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Later calls are ignored, so the first frame stays for the life of the document.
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
	      // Without a frame this throws; the exception is dropped, and the base class's connection
	      // is returned instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_LoginToken()
	{

	   if (MDOLoginToken != null) return MDOLoginToken;

	   MDOLoginToken = new DOMDObj();

	   DOMDObj MD = MDOLoginToken;
	   MD.ObjTag = "LoginToken";
	   MD.UIName = "Login Token";
	   MD.DBCode = "NGT_LOGIN_TOKENS";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Named query NGTLOGINTOKENS_PK selects the row whose ID_LOGIN_TOKEN equals the
	   // IDLOGINTOKEN property.
	   MD.AddQuery("", "NGTLOGINTOKENS_PK", "select 1 from NGT_LOGIN_TOKENS where ID_LOGIN_TOKEN=~~IDLOGINTOKEN~~", "~~!IDLOGINTOKEN~~=~~IDLOGINTOKEN~~", 1);
	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDLOGINTOKEN";
	   MDP.Name = "IDLOGINTOKEN";
	   MDP.UIName = "Id Login Token";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_LOGIN_TOKEN";
	   MDP.PK = true;
	   MDP.Nullable = false;
	   // Key, non-nullable and flagged Counter; create never sets it.
	   MDP.Counter = true;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "Id Utente";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_UTENTE";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "VALUE";
	   MDP.Name = "VALUE";
	   MDP.UIName = "Value";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   // Thirty-six characters is exactly the length of UUID.toString(): 32 hex digits grouped
	   // 8-4-4-4-12, plus 4 hyphens, so the value create sets always fits.
	   MDP.MaxLength = 36;
	   MDP.DBCode = "VALUE";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DATAINS";
	   MDP.Name = "DATAINS";
	   MDP.UIName = "Data Ins";
	   MDP.Visible = true;
	   MDP.DataType = 8;
	   MDP.MaxLength = 14;
	   // The only property of the four left nullable.
	   MDP.DBCode = "DATA_INS";

	   MD.SetNumColl(0);

	   return MDOLoginToken;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_LoginToken();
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
	      System.err.println("[LoginToken.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	// A new login token of the user: a fresh random value, to be saved; it lets another application
	// (a Qapp) act for the user
	public static LoginToken create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			LoginToken v_TOKEN = new LoginToken(MainFrm, IMDB);
			// Init runs before the setters, so the defaults it applies come first, and the user
			// id, value and time set below are what the token carries.
			v_TOKEN.Init();
			// A null utente throws here; the catch reports it through ErrObj, and create returns
			// null.
			v_TOKEN.setIDUTENTE(utente.getIDUTENTE());
			// randomUUID draws a version 4 UUID from a cryptographically strong generator, giving
			// a fresh value on each call.
			v_TOKEN.setVALUE(new IDVariant(UUID.randomUUID().toString()));
			v_TOKEN.setDATAINS(IDL.Now());
			return v_TOKEN;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("LoginToken", "create", e);
			return null;
		}
	}

}
