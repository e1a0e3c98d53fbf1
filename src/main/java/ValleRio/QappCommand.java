/*
 * Maps a Qapp command row of NGT_QAPPS_COMMANDS, holding its counter key and its base URL, and
 * builds from that URL the address that runs the command for one record. The document must be tied
 * to an entry point through SetMainFrm before it can reach the database or report errors. Its
 * metadata is built once and shared by every instance.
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

// A command of a Qapp (NGT_QAPPS_COMMANDS): the URL of the Qapp web application that runs it
public class QappCommand extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int QAPPCOMMAND_IDQAPPCOMMAND = 1;
	public static int QAPPCOMMAND_URL = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOQappCommand;

	// Property access methods 
	public IDVariant getIDQAPPCOMMAND() { return GetPropDirect(QAPPCOMMAND_IDQAPPCOMMAND); }
	public void setIDQAPPCOMMAND(IDVariant NewValue) { ChangePropDirect(QAPPCOMMAND_IDQAPPCOMMAND, NewValue, false); }

	public IDVariant getURL() { return GetPropDirect(QAPPCOMMAND_URL); }
	public void setURL(IDVariant NewValue) { ChangePropDirect(QAPPCOMMAND_URL, NewValue, false); }


	public QappCommand()
	{
	}


	public QappCommand(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	/**
	 * Only the first call, made while MainFrm is null, is honoured; property storage is allocated
	 * once and initialized before the base class receives the entry point.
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
	 * Open selects DBO, otherwise GetDB; any exception on the way falls back to the base class's
	 * connection.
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


	public synchronized static DOMDObj GetDOMD_QappCommand()
	{

	   if (MDOQappCommand != null) return MDOQappCommand;

	   MDOQappCommand = new DOMDObj();

	   DOMDObj MD = MDOQappCommand;
	   MD.ObjTag = "QappCommand";
	   MD.UIName = "Qapp Command";
	   MD.DBCode = "NGT_QAPPS_COMMANDS";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // A query on the key column; ~~IDQAPPCOMMAND~~ marks where the property goes in the SQL.
	   MD.AddQuery("", "NGTQAPPSCOMMANDS_PK", "select 1 from NGT_QAPPS_COMMANDS where ID_QAPP_COMMAND=~~IDQAPPCOMMAND~~", "~~!IDQAPPCOMMAND~~=~~IDQAPPCOMMAND~~", 1);
	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDQAPPCOMMAND";
	   MDP.Name = "IDQAPPCOMMAND";
	   MDP.UIName = "Id Qapp Command";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_QAPP_COMMAND";
	   MDP.PK = true;
	   MDP.Nullable = false;
	   // The key is marked as a counter, and the URL, below, as not nullable.
	   MDP.Counter = true;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "URL";
	   MDP.Name = "URL";
	   MDP.UIName = "Url";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 2000;
	   MDP.DBCode = "URL";
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDOQappCommand;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_QappCommand();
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
	      System.err.println("[QappCommand.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	// The URL that runs the command in the Qapp for a record: the command's URL with the record's main id,
	// the login token of the user and the mode ("E") as parameters
	public IDVariant getCommandUrl(IDVariant mainId, IDVariant token, IDVariant mode)
	{
		try
		{
			// A "?" already in the URL, reported by Find at a position above 0, means the query
			// string has begun, so the parameters are joined with "&"; otherwise "?" starts the
			// query string.
			IDVariant v_SEPARATOR = IDL.Find(getURL(), new IDVariant("?")).compareTo(new IDVariant(0L), true) > 0 ? new IDVariant("&") : new IDVariant("?");
			// The placeholders |1 to |5 take the URL, the separator, mainId, token and mode in
			// that order. Example: URL "run" with mainId 7, token T and mode E gives
			// "run?mainId=7&token=T&mode=E"; URL "run?a=1" gives
			// "run?a=1&mainId=7&token=T&mode=E".
			return IDL.FormatMessage(new IDVariant("|1|2mainId=|3&token=|4&mode=|5"), getURL(), v_SEPARATOR, mainId, token, mode);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("QappCommand", "getCommandUrl", e);
			// On failure the error is reported and an empty IDVariant, not null, is returned.
			return new IDVariant();
		}
	}

}
