/*
 * Maps a contact of a customer/supplier, keyed by contact id, to a framework document with nine
 * property slots, and adds the contact logic around it. create builds a new contact with defaults
 * and a sequence id, get loads one by id, CopyFrom takes over an edited copy slot by slot, and
 * canBeDeleted counts the rows of three other tables that point at the contact. Errors in these
 * methods are reported through the main frame's error object and turned into null, false or an
 * empty value rather than thrown. Metadata is built once per process and shared by all contacts.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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
	public static int CONTATTO_IDCONTO = 4;
	public static int CONTATTO_IDPADRE = 5;
	public static int CONTATTO_RUOLO = 6;
	public static int CONTATTO_EMAIL = 7;
	public static int CONTATTO_ATTIVO = 8;
	/**
	 * The last slot; MAX_VARS equals this index, which CopyFrom relies on to copy every slot.
	 */
	public static int CONTATTO_ISASSITANT = 9;
	public static int MAX_VARS = 9;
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

	public IDVariant getIDCONTO() { return GetPropDirect(CONTATTO_IDCONTO); }
	public void setIDCONTO(IDVariant NewValue) { ChangePropDirect(CONTATTO_IDCONTO, NewValue, false); }

	public IDVariant getIDPADRE() { return GetPropDirect(CONTATTO_IDPADRE); }
	public void setIDPADRE(IDVariant NewValue) { ChangePropDirect(CONTATTO_IDPADRE, NewValue, false); }

	public IDVariant getRUOLO() { return GetPropDirect(CONTATTO_RUOLO); }
	public void setRUOLO(IDVariant NewValue) { ChangePropDirect(CONTATTO_RUOLO, NewValue, false); }

	public IDVariant getEMAIL() { return GetPropDirect(CONTATTO_EMAIL); }
	public void setEMAIL(IDVariant NewValue) { ChangePropDirect(CONTATTO_EMAIL, NewValue, false); }

	public IDVariant getATTIVO() { return GetPropDirect(CONTATTO_ATTIVO); }
	public void setATTIVO(IDVariant NewValue) { ChangePropDirect(CONTATTO_ATTIVO, NewValue, false); }

	public IDVariant getISASSITANT() { return GetPropDirect(CONTATTO_ISASSITANT); }
	public void setISASSITANT(IDVariant NewValue) { ChangePropDirect(CONTATTO_ISASSITANT, NewValue, false); }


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
	         // Nine slots, 9 + 0, allocated only while none exist.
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

	   // Built once under the class lock and shared; later calls return the same object.
	   if (MDOContatto != null) return MDOContatto;

	   MDOContatto = new DOMDObj();

	   DOMDObj MD = MDOContatto;
	   MD.ObjTag = "Contatto";
	   MD.UIName = "Contatto";
	   MD.DBCode = "GCF_CONTATTI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.AddQuery("", "GCFCONTATTI_PK", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~", "~~!IDCONTATTO~~=~~IDCONTATTO~~", 1);
	   MD.SetNumProp(9);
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

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "IDCONTO";
	   MDP.Name = "IDCONTO";
	   MDP.UIName = "Id Conto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // Not a key here: IDCONTO links the contact to its owning customer/supplier, the column
	   // Clifor's CONTACTS collection joins on.
	   MDP.DBCode = "ID_CONTO";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "IDPADRE";
	   MDP.Name = "IDPADRE";
	   MDP.UIName = "Id Padre";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_PADRE";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "RUOLO";
	   MDP.Name = "RUOLO";
	   MDP.UIName = "Ruolo";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "RUOLO";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "EMAIL";
	   MDP.Name = "EMAIL";
	   MDP.UIName = "Email";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "EMAIL";

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "ATTIVO";
	   MDP.Name = "ATTIVO";
	   MDP.UIName = "Attivo";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "ATTIVO";

	   MDP = new DOMDProp();
	   MD.SetProp(9, MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "ISASSITANT";
	   MDP.Name = "ISASSITANT";
	   MDP.UIName = "Is Assistant";
	   MDP.Visible = true;
	   // Unlike ATTIVO, which has length 1, ISASSITANT has the same data type and length as the
	   // ids, and InitDefaults gives it the number 0.
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "IS_ASSISTANT";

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

	public void InitDefaults()
	{
	   // New contacts start active ('Y') and with ISASSITANT 0; create gets these through Init,
	   // which calls this method first.
	   setATTIVO(new IDVariant("Y"));
	   setISASSITANT(new IDVariant(0L));
	   super.InitDefaults();
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Contatto;
	}


	// The contact with the id, or null
	public static Contatto get(IDVariant idContatto, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// Unlike Clifor.getFromDB, the constructor is inside the try, so any failure,
			// including a missing row, is reported and turns into null.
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
			// Both parts are read as strings and joined with one space before IDL.Trim is applied.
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


	// A new contact of the customer/supplier, with a new id: the kind of contact stands as its surname
	// until the user gives one
	public static Contatto create(Clifor clifor, IDVariant kind, IDVariant name, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			Contatto v_CONTATTO = new Contatto(MainFrm, IMDB);
			// Init runs first so the defaults are in place before the key and owner are set;
			// nothing in this method writes the contact to the database.
			v_CONTATTO.Init();
			// The id is taken from the sequence named GCFN_ID_CONTATTO.
			v_CONTATTO.setIDCONTATTO(Sequence.getNextSequence(new IDVariant("GCFN_ID_CONTATTO"), new IDVariant(-1L), MainFrm, IMDB));
			// A null clifor throws here, the error is reported and create returns null.
			v_CONTATTO.setIDCONTO(clifor.getIDCONTO());
			v_CONTATTO.setCOGNOME(kind);
			v_CONTATTO.setNOME(name);
			return v_CONTATTO;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "create", e);
			return null;
		}
	}


	// Whether the contact may be deleted: not while project interfaces, reminders or event references
	// name it; then the message (output) says which of them do
	public boolean canBeDeleted(IDVariant message)
	{
		try
		{
			IDVariant v_USES = new IDVariant("");
			// Each row holds a table, the column in it that stores the contact id, and the label
			// used in the message.
			String[][] v_REFERENCES = { { "PRG_INTERFACCE", "ID_CONTATTO", "interfacce di progetto" },
				{ "DIS_PROMEMORIA", "ASF_CF_ID_CONTATTO", "promemoria" }, { "EVA_REFERENCES", "ID_CONTATTO", "riferimenti di eventi" } };
			for (String[] v_REFERENCE : v_REFERENCES)
			{
				// The contact id is formatted for the query by IDL.CSql; a count(*) without
				// grouping always returns one row, read as N.
				IDCachedRowSet C1 = MainFrm.QualibusDBObject.DBO().OpenRS(new StringBuffer("select count(*) as N from " + v_REFERENCE[0]
					+ " where " + v_REFERENCE[1] + " = " + IDL.CSql(getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())));
				C1.MoveNext();
				IDVariant v_N = C1.Get("N", 1);
				// Only tables with a count above zero add an entry: with counts 2, 0 and 1 the
				// project interfaces and the event references are listed and the reminders are
				// not, joined by Tools.Concatenate with ", ".
				if (v_N.compareTo(new IDVariant(0L), true) > 0)
					v_USES = Tools.Concatenate(v_USES, IDL.FormatMessage(new IDVariant("|1 |2"), v_N, new IDVariant(v_REFERENCE[2])), new IDVariant(", "), MainFrm, IMDB);
			}
			// message is left untouched when the contact can be deleted; it is set only on the
			// paths that return false.
			if (v_USES.equals(new IDVariant(""), true)) return true;
			message.set(IDL.FormatMessage(new IDVariant("è usato da |1"), v_USES));
			return false;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "canBeDeleted", e);
			// A failure also refuses the deletion, with the exception text as the message.
			message.set(new IDVariant(e.toString()));
			return false;
		}
	}


	// Takes the values of the other contact (the copy a form edited)
	public void CopyFrom(Contatto source)
	{
		try
		{
			// Copies slots 1 to 9 by index, the id slot included, so this contact also takes the
			// source's IDCONTATTO.
			for (int i = 1; i <= MAX_VARS; i++) ChangePropDirect(i, source.GetPropDirect(i), false);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "CopyFrom", e);
		}
	}

}
