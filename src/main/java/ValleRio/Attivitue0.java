/*
 * Maps a PRG_ATTIVITA row of seven columns onto a document whose values sit in the inherited aVars
 * array. The columns are the ID_ATTIVITA key, the project and employee ids, the date, the start
 * and end times, and a description. The document is usable only after SetMainFrm binds the web
 * entry point, sizes aVars and runs MyMDOInit.Initialize. The column mapping comes from one static
 * metadata object, built on first use and shared by every instance, which GetMD passes through
 * IOTConnector.InitMetadata on each call. Database work goes through the entry point's
 * QualibusDBObject, falling back to the inherited connection.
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

// An activity of a project (PRG_ATTIVITA, "Attività"), as the calendar reads an employee's activities
public class Attivitue0 extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int ATTIVITUE0_IDATTIVITA = 1;
	/**
	 * Each constant equals the SetProp index and the MDP.Index of the same column, so IDPROGETTO
	 * is 2 in all three places. Keep these three values equal when adding or reordering
	 * properties.
	 */
	public static int ATTIVITUE0_IDPROGETTO = 2;
	public static int ATTIVITUE0_IDDIPENDENTE = 3;
	public static int ATTIVITUE0_DATAATTIVITA = 4;
	public static int ATTIVITUE0_ORAINIZIO = 5;
	public static int ATTIVITUE0_ORAFINE = 6;
	public static int ATTIVITUE0_DESCRATTIVIT = 7;
	/**
	 * Gives aVars seven slots, one for each SetNumProp(7) entry, because BASE_VARS adds 0.
	 */
	public static int MAX_VARS = 7;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOAttivitue0;

	// Property access methods 
	public IDVariant getIDATTIVITA() { return GetPropDirect(ATTIVITUE0_IDATTIVITA); }
	public void setIDATTIVITA(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_IDATTIVITA, NewValue, false); }

	public IDVariant getIDPROGETTO() { return GetPropDirect(ATTIVITUE0_IDPROGETTO); }
	public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_IDPROGETTO, NewValue, false); }

	public IDVariant getIDDIPENDENTE() { return GetPropDirect(ATTIVITUE0_IDDIPENDENTE); }
	public void setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_IDDIPENDENTE, NewValue, false); }

	public IDVariant getDATAATTIVITA() { return GetPropDirect(ATTIVITUE0_DATAATTIVITA); }
	public void setDATAATTIVITA(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_DATAATTIVITA, NewValue, false); }

	public IDVariant getORAINIZIO() { return GetPropDirect(ATTIVITUE0_ORAINIZIO); }
	public void setORAINIZIO(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_ORAINIZIO, NewValue, false); }

	public IDVariant getORAFINE() { return GetPropDirect(ATTIVITUE0_ORAFINE); }
	public void setORAFINE(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_ORAFINE, NewValue, false); }

	public IDVariant getDESCRATTIVIT() { return GetPropDirect(ATTIVITUE0_DESCRATTIVIT); }
	public void setDESCRATTIVIT(IDVariant NewValue) { ChangePropDirect(ATTIVITUE0_DESCRATTIVIT, NewValue, false); }


	public Attivitue0()
	{
	}


	public Attivitue0(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Takes effect only once: after MainFrm is set, further calls leave the binding, IMDB and
	   // aVars unchanged.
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
	      // Open true asks DBO() and false asks GetDB(). An exception from either, or from a null
	      // MainFrm, is dropped and super.GetDBObj(Open) answers instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Attivitue0()
	{

	   // The synchronized check lets concurrent first callers build the metadata only once; later
	   // calls return the cached object.
	   if (MDOAttivitue0 != null) return MDOAttivitue0;

	   MDOAttivitue0 = new DOMDObj();

	   DOMDObj MD = MDOAttivitue0;
	   MD.ObjTag = "Attivitue0";
	   MD.UIName = "Attività";
	   MD.DBCode = "PRG_ATTIVITA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(7);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDATTIVITA";
	   MDP.Name = "IDATTIVITA";
	   MDP.UIName = "Id Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_ATTIVITA";
	   MDP.PK = true;
	   // Only the key sets Nullable to false; the other six properties leave it untouched.
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDPROGETTO";
	   MDP.Name = "IDPROGETTO";
	   MDP.UIName = "Id Progetto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_PROGETTO";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDDIPENDENTE";
	   MDP.Name = "IDDIPENDENTE";
	   MDP.UIName = "Id Dipendente";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_DIPENDENTE";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DATAATTIVITA";
	   MDP.Name = "DATAATTIVITA";
	   MDP.UIName = "Data Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 8;
	   MDP.MaxLength = 14;
	   MDP.DBCode = "DATA_ATTIVITA";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "ORAINIZIO";
	   MDP.Name = "ORAINIZIO";
	   MDP.UIName = "Ora Inizio";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORA_INIZIO";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "ORAFINE";
	   MDP.Name = "ORAFINE";
	   MDP.UIName = "Ora Fine";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORA_FINE";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "DESCRATTIVIT";
	   MDP.Name = "DESCRATTIVIT";
	   MDP.UIName = "Descr Attivita";
	   MDP.Visible = true;
	   MDP.DataType = 9;
	   // The description gets by far the largest MaxLength here, 1073741823, against 10 to 15 for
	   // the other columns.
	   MDP.MaxLength = 1073741823;
	   MDP.DBCode = "DESCR_ATTIVITA";

	   MD.SetNumColl(0);

	   return MDOAttivitue0;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Attivitue0();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // A class that MyMDOInit does not know is requested from the entry point. If both return
	      // null, d.SetMainFrm throws, the catch logs the exception, and null is returned.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Attivitue0.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults are applied before MDOInit.Init runs on this document.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
