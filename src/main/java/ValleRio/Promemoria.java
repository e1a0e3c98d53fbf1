/*
 * Maps a reminder row of DIS_PROMEMORIA to ten indexed properties. It builds the lookup lists of
 * reminder states and types, filtered by the reminder's module, and loads the reminders an
 * employee carries out within a date range. SetMainFrm must run first: it ties the document to the
 * entry point, whose database object runs every query and whose ErrObj receives every error. The
 * shared metadata maps each property index to its column. Both lookups read KORD_APP through
 * moduleCondition, so that property must be set before they are called.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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

// A reminder (DIS_PROMEMORIA) of a module's record (ID_ITEM); its module (KORD_APP) chooses the states and types it may take
public class Promemoria extends IDDocument
{
	/**
	 * Set once by SetMainFrm; the lookups, the employee query and the error reports all go through
	 * it.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int PROMEMORIA_IDPROMEMORIA = 1;
	public static int PROMEMORIA_KORDAPP = 2;
	public static int PROMEMORIA_IDITEM = 3;
	public static int PROMEMORIA_DESCRIPTION = 4;
	public static int PROMEMORIA_DATAINIZPROM = 5;
	public static int PROMEMORIA_DATAFINEPROM = 6;
	public static int PROMEMORIA_ORARIOINIZIO = 7;
	public static int PROMEMORIA_ORARIOFINE = 8;
	public static int PROMEMORIA_IDESECUTORE = 9;
	public static int PROMEMORIA_NOTECHIUSURA = 10;
	public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOPromemoria;

	// Property access methods 
	public IDVariant getIDPROMEMORIA() { return GetPropDirect(PROMEMORIA_IDPROMEMORIA); }
	public void setIDPROMEMORIA(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_IDPROMEMORIA, NewValue, false); }

	public IDVariant getKORDAPP() { return GetPropDirect(PROMEMORIA_KORDAPP); }
	public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_KORDAPP, NewValue, false); }

	public IDVariant getIDITEM() { return GetPropDirect(PROMEMORIA_IDITEM); }
	public void setIDITEM(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_IDITEM, NewValue, false); }

	public IDVariant getDESCRIPTION() { return GetPropDirect(PROMEMORIA_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_DESCRIPTION, NewValue, false); }

	public IDVariant getDATAINIZPROM() { return GetPropDirect(PROMEMORIA_DATAINIZPROM); }
	public void setDATAINIZPROM(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_DATAINIZPROM, NewValue, false); }

	public IDVariant getDATAFINEPROM() { return GetPropDirect(PROMEMORIA_DATAFINEPROM); }
	public void setDATAFINEPROM(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_DATAFINEPROM, NewValue, false); }

	public IDVariant getORARIOINIZIO() { return GetPropDirect(PROMEMORIA_ORARIOINIZIO); }
	public void setORARIOINIZIO(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_ORARIOINIZIO, NewValue, false); }

	public IDVariant getORARIOFINE() { return GetPropDirect(PROMEMORIA_ORARIOFINE); }
	public void setORARIOFINE(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_ORARIOFINE, NewValue, false); }

	public IDVariant getIDESECUTORE() { return GetPropDirect(PROMEMORIA_IDESECUTORE); }
	public void setIDESECUTORE(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_IDESECUTORE, NewValue, false); }

	public IDVariant getNOTECHIUSURA() { return GetPropDirect(PROMEMORIA_NOTECHIUSURA); }
	public void setNOTECHIUSURA(IDVariant NewValue) { ChangePropDirect(PROMEMORIA_NOTECHIUSURA, NewValue, false); }


	public Promemoria()
	{
	}


	public Promemoria(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	/**
	 * Only the first call, made while MainFrm is null, is honoured. Storage for MAX_VARS +
	 * BASE_VARS values is allocated once, and the base class receives the entry point last.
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
	 * Open chooses DBO over GetDB; if reaching the entry point's database object throws, the base
	 * class's connection is used instead.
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
	 * Built once under the class lock and then shared. Of the ten properties only IDPROMEMORIA is
	 * marked as primary key and as not nullable; the others set neither flag.
	 */
	public synchronized static DOMDObj GetDOMD_Promemoria()
	{

	   if (MDOPromemoria != null) return MDOPromemoria;

	   MDOPromemoria = new DOMDObj();

	   DOMDObj MD = MDOPromemoria;
	   MD.ObjTag = "Promemoria";
	   MD.UIName = "Promemoria";
	   MD.DBCode = "DIS_PROMEMORIA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(10);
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
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "KORDAPP";
	   MDP.Name = "KORDAPP";
	   MDP.UIName = "KORD APP";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "KORD_APP";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDITEM";
	   MDP.Name = "IDITEM";
	   MDP.UIName = "ID ITEM";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_ITEM";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DESCRIPTION";
	   MDP.Name = "DESCRIPTION";
	   // The property's Name (DESCRIPTION) differs from its column (DESCR_PROMEMORIA); code uses
	   // the Name, while SQL such as the filters below uses the column.
	   MDP.UIName = "DESCR PROMEMORIA";
	   MDP.Visible = true;
	   MDP.DataType = 9;
	   MDP.MaxLength = 1073741823;
	   MDP.DBCode = "DESCR_PROMEMORIA";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   // The start date is the column that GetEmployeePromemoria filters on; the end date plays no
	   // part there.
	   MDP.ObjTag = "DATAINIZPROM";
	   MDP.Name = "DATAINIZPROM";
	   MDP.UIName = "DATA INIZIO PROMEMORIA";
	   MDP.Visible = true;
	   MDP.DataType = 8;
	   MDP.MaxLength = 14;
	   MDP.DBCode = "DATA_INIZIO_PROMEMORIA";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "DATAFINEPROM";
	   MDP.Name = "DATAFINEPROM";
	   MDP.UIName = "DATA FINE PROMEMORIA";
	   MDP.Visible = true;
	   MDP.DataType = 8;
	   MDP.MaxLength = 14;
	   MDP.DBCode = "DATA_FINE_PROMEMORIA";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "ORARIOINIZIO";
	   MDP.Name = "ORARIOINIZIO";
	   MDP.UIName = "ORARIO INIZIO";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORARIO_INIZIO";

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "ORARIOFINE";
	   MDP.Name = "ORARIOFINE";
	   MDP.UIName = "ORARIO FINE";
	   MDP.Visible = true;
	   MDP.DataType = 2;
	   MDP.MaxLength = 15;
	   MDP.DBCode = "ORARIO_FINE";

	   MDP = new DOMDProp();
	   MD.SetProp(9, MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "IDESECUTORE";
	   MDP.Name = "IDESECUTORE";
	   MDP.UIName = "ID ESECUTORE";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_ESECUTORE";

	   MDP = new DOMDProp();
	   MD.SetProp(10, MDP);
	   MDP.Index = 10;
	   MDP.ObjTag = "NOTECHIUSURA";
	   MDP.Name = "NOTECHIUSURA";
	   MDP.UIName = "NOTE CHIUSURA";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 3000;
	   MDP.DBCode = "NOTE_CHIUSURA";

	   MD.SetNumColl(0);

	   return MDOPromemoria;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Promemoria();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// The local factory is tried first, then the entry point; the created document is tied to this
	// document's entry point and IMDB.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Promemoria.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	/**
	 * instanceof gives false for null and true for subclasses too.
	 */
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Promemoria;
	}


	// The lookup list of the reminder states of this reminder's module
	public IDCachedRowSet computeStatoLookupRecordset()
	{
		// Columns come back as the id, then the description; rows are sorted by SEQUENZA, with
		// ties broken by description. On any exception the error goes to ErrObj and null is
		// returned, so callers must expect null as well as an empty list.
		StringBuffer SQL = new StringBuffer();
		try
		{
			SQL.append("select ");
			SQL.append("  A.ID_STATO_PROMEMORIA, ");
			SQL.append("  A.DESCR_STATO_PROMEMORIA ");
			SQL.append("from ");
			SQL.append("  DIS_STATI_PROMEMORIA A ");
			SQL.append("where " + moduleCondition() + " ");
			SQL.append("order by A.SEQUENZA, A.DESCR_STATO_PROMEMORIA");
			return MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Promemoria", "computeStatoLookupRecordset", e);
			return null;
		}
	}


	// The lookup list of the reminder types of this reminder's module
	public IDCachedRowSet computeTipoLookupRecordset()
	{
		// Same shape as the state lookup, run over DIS_TIPI_PROMEMORIA: the same module filter,
		// the same SEQUENZA-then-description order and the same null on error.
		StringBuffer SQL = new StringBuffer();
		try
		{
			SQL.append("select ");
			SQL.append("  A.ID_TIPO_PROMEMORIA, ");
			SQL.append("  A.DESCR_TIPO_PROMEMORIA ");
			SQL.append("from ");
			SQL.append("  DIS_TIPI_PROMEMORIA A ");
			SQL.append("where " + moduleCondition() + " ");
			SQL.append("order by A.SEQUENZA, A.DESCR_TIPO_PROMEMORIA");
			return MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Promemoria", "computeTipoLookupRecordset", e);
			return null;
		}
	}


	// The states and types name the modules they serve by a 'Y' in the module's flag column
	// (the same columns in DIS_STATI_PROMEMORIA and DIS_TIPI_PROMEMORIA); the reminder's module
	// is its KORD_APP. A module without a flag column has none of them
	private String moduleCondition()
	{
		IDVariant v_FLAG = new IDVariant("");
		// Example: KORD_APP 38 sets the flag to PROGETTI and yields "(A.PROGETTI = 'Y')". A code
		// outside the list, such as 43, keeps the empty flag and yields "(1 = 0)", which matches
		// no row, so the lookup is empty.
		switch (getKORDAPP().intValue())
		{
			case 4: v_FLAG = new IDVariant("ANAARTICOLI"); break;
			case 5: v_FLAG = new IDVariant("ANACLIFOR"); break;
			case 6: v_FLAG = new IDVariant("ANAFUNZIONI"); break;
			case 7: v_FLAG = new IDVariant("ANAPERSONALE"); break;
			case 8: v_FLAG = new IDVariant("ORGANIGRAMMI"); break;
			case 14: v_FLAG = new IDVariant("EVENTI"); break;
			case 22: v_FLAG = new IDVariant("ANAIS"); break;
			case 38: v_FLAG = new IDVariant("PROGETTI"); break;
			case 46: v_FLAG = new IDVariant("PRIVATI"); break;
		}
		// The flag is placed in the SQL as a column name and comes only from the literals in the
		// switch above.
		return v_FLAG.stringValue().length() == 0 ? "(1 = 0)" : "(A." + v_FLAG.stringValue() + " = 'Y')";
	}


	// The reminders the employee is to carry out (ID_ESECUTORE) that start in the period; memos
	// (KORD_APP 43) are the users' own notes of the calendar, not reminders
	public static IDCollection GetEmployeePromemoria(Personale employee, IDVariant from, IDVariant to, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// _doc serves only to run the load; the rows it reads are collected in v_PROMEMORIA.
			IDCollection v_PROMEMORIA = new IDCollection();
			Promemoria _doc = new Promemoria(MainFrm, IMDB);
			// Both period bounds are inclusive (>= from, <= to). Dates are formatted by CSql with
			// type 3 and the employee id with type 1, for the entry point's connection. Example:
			// with from and to on the same day, only reminders whose start value falls between the
			// two bounds, assigned to that employee, and with any KORD_APP other than 43 are
			// returned.
			String _sql = "(A.DATA_INIZIO_PROMEMORIA >= " + IDL.CSql(from, 3, MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_INIZIO_PROMEMORIA <= " + IDL.CSql(to, 3, MainFrm.QualibusDBObject.DBO()) + ") and (A.ID_ESECUTORE = " + IDL.CSql(employee.getIDDIPENDENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") and (A.KORD_APP <> 43)";
			_doc.LoadCollectionBE(v_PROMEMORIA, false, 0, _sql);
			return v_PROMEMORIA;
		}
		catch (Exception e)
		{
			// On failure the error is reported and null is returned instead of an empty
			// collection.
			MainFrm.ErrObj.ProcError("Promemoria", "GetEmployeePromemoria", e);
			return null;
		}
	}

}
