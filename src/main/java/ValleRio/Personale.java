/*
 * Maps an employee row of PER_ANAGRAFICA and adds three helpers to the document. create builds a
 * new employee from surname, name and type without writing it to the database, getFromDB loads one
 * by key, and getFULLNAME joins the two name parts. Both create and getFromDB bind the document to
 * the session through the two-argument constructor first, since the value slots and the
 * QualibusDBObject connection exist only after SetMainFrm. Errors in create and getFULLNAME go to
 * the session's ErrObj, while a failed load only adds a trace and yields null.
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

// An employee (PER_ANAGRAFICA), linked to a user by ID_UTENTE
public class Personale extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int PERSONALE_IDDIPENDENTE = 1;
	public static int PERSONALE_COGNOME = 2;
	public static int PERSONALE_NOME = 3;
	public static int PERSONALE_IDTIPOANAGR = 4;
	public static int PERSONALE_IDUTENTE = 5;
	public static int PERSONALE_EMAIL = 6;
	/**
	 * aVars gets 6 + 0 slots, matching the six index constants and SetNumProp(6).
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOPersonale;

	// Property access methods 
	public IDVariant getIDDIPENDENTE() { return GetPropDirect(PERSONALE_IDDIPENDENTE); }
	public void setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(PERSONALE_IDDIPENDENTE, NewValue, false); }

	public IDVariant getCOGNOME() { return GetPropDirect(PERSONALE_COGNOME); }
	public void setCOGNOME(IDVariant NewValue) { ChangePropDirect(PERSONALE_COGNOME, NewValue, false); }

	public IDVariant getNOME() { return GetPropDirect(PERSONALE_NOME); }
	public void setNOME(IDVariant NewValue) { ChangePropDirect(PERSONALE_NOME, NewValue, false); }

	public IDVariant getIDTIPOANAGR() { return GetPropDirect(PERSONALE_IDTIPOANAGR); }
	public void setIDTIPOANAGR(IDVariant NewValue) { ChangePropDirect(PERSONALE_IDTIPOANAGR, NewValue, false); }

	public IDVariant getIDUTENTE() { return GetPropDirect(PERSONALE_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(PERSONALE_IDUTENTE, NewValue, false); }

	public IDVariant getEMAIL() { return GetPropDirect(PERSONALE_EMAIL); }
	public void setEMAIL(IDVariant NewValue) { ChangePropDirect(PERSONALE_EMAIL, NewValue, false); }


	public Personale()
	{
	}


	public Personale(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first binding counts; the slots are allocated and filled once, before the base
	   // class is bound.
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
	      // Any exception, including a missing session, falls back to the base class connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * Built once under the class lock and shared by all sessions; MyMDOInit.GetMetaData reaches it
	 * by name.
	 */
	public synchronized static DOMDObj GetDOMD_Personale()
	{

	   if (MDOPersonale != null) return MDOPersonale;

	   MDOPersonale = new DOMDObj();

	   DOMDObj MD = MDOPersonale;
	   MD.ObjTag = "Personale";
	   MD.UIName = "Personale";
	   MD.DBCode = "PER_ANAGRAFICA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Key query on ID_DIPENDENTE, named after the table's primary key.
	   MD.AddQuery("", "PERANAGRAFICA_PK", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~", "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 1);
	   MD.SetNumProp(6);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDDIPENDENTE";
	   MDP.Name = "IDDIPENDENTE";
	   MDP.UIName = "Id Dipendente";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_DIPENDENTE";
	   MDP.PK = true;
	   MDP.Nullable = false;
	   // The key is the only property flagged Counter, and create never sets it.
	   MDP.Counter = true;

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
	   // COGNOME is the only property apart from the key that is marked not nullable.
	   MDP.Nullable = false;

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
	   MDP.ObjTag = "IDTIPOANAGR";
	   MDP.Name = "IDTIPOANAGR";
	   MDP.UIName = "Id Tipo Anagr";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TIPO_ANAGR";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "Id Utente";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_UTENTE";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "EMAIL";
	   MDP.Name = "EMAIL";
	   MDP.UIName = "Email";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 120;
	   // The property is named EMAIL, but its column is E_MAIL.
	   MDP.DBCode = "E_MAIL";

	   MD.SetNumColl(0);

	   return MDOPersonale;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Personale();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // The session's CreateDocument is the fallback. If both give null, the SetMainFrm call
	      // throws and null is returned after the message is printed.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[Personale.CreateDocument] Exception while creating document: "+e);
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
		return (FullName 
				? Personale.class.getName()
						: Glb.ClassWithPackage(Personale.class) 
								?	Personale.class.getName().substring(Personale.class.getPackage().getName().length() + 1)
										:	Personale.class.getName() );
	}



	public static Personale create(IDVariant cognome, IDVariant nome, IDVariant tipo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			Personale v_PERSONALE = new Personale(MainFrm, IMDB);
			// The document is initialised before the three values are set, and create never saves
			// it; the key and the other properties keep whatever Init gave them.
			v_PERSONALE.Init();
			v_PERSONALE.setCOGNOME(new IDVariant(cognome));
			v_PERSONALE.setNOME(new IDVariant(nome));
			v_PERSONALE.setIDTIPOANAGR(new IDVariant(tipo));
			return v_PERSONALE;
		}
		catch (Exception e)
		{
			// Any failure is reported to the session's ErrObj and the caller gets null.
			MainFrm.ErrObj.ProcError("Personale", "create", e);
			return null;
		}
	}


	// The employee with the id, or null; the loading mode names how much of it to load (here: the row)
	public static Personale getFromDB(IDVariant idDipendente, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		Personale v_PERSONALE = new Personale(MainFrm, IMDB);
		try
		{
			// Only the key is set before LoadFromDB, so the load is driven by IDDIPENDENTE alone.
			v_PERSONALE.setIDDIPENDENTE(new IDVariant(idDipendente));
			v_PERSONALE.LoadFromDB();
			return v_PERSONALE;
		}
		catch (Exception e)
		{
			// Any exception is reported as not found; for id 42 the trace reads "Personale with id
			// '42' not found" and is added with 999 and 2.
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Personale with id '|1' not found"), idDipendente).stringValue(), 999, 2);
			return null;
		}
	}


	// Surname and name
	public IDVariant getFULLNAME()
	{
		try
		{
			// The surname comes first and the result is trimmed; for COGNOME 'Rossi' and NOME
			// 'Mario' it gives 'Rossi Mario'.
			return IDL.Trim(new IDVariant(getCOGNOME().stringValue() + " " + getNOME().stringValue()), true, true);
		}
		catch (Exception e)
		{
			// On failure the error goes to ErrObj and a new, empty IDVariant is returned.
			MainFrm.ErrObj.ProcError("Personale", "getFULLNAME", e);
			return new IDVariant();
		}
	}

}
