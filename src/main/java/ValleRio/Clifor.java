/*
 * Maps a customer/supplier row, keyed by its account id, to a framework document with two property
 * slots and one child collection of contacts. Its shared metadata links the CONTACTS collection to
 * the child rows through the account id. getFromDB loads one record by id and loadContacts then
 * fills its contacts; both report failures through the main frame instead of throwing.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// A customer or supplier (GCF_ANAGRAFICA)
public class Clifor extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int CLIFOR_IDCONTO = 1;
	public static int CLIFOR_RAGIONSOCIAL = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	/**
	 * Collection number 1 in the metadata; GetCollByIndex returns it for that index, so the two
	 * must stay in step.
	 */
	public IDCollection CONTACTS = new IDCollection();
	// Metadata object
	private static DOMDObj MDOClifor;

	// Property access methods 
	public IDVariant getIDCONTO() { return GetPropDirect(CLIFOR_IDCONTO); }
	public void setIDCONTO(IDVariant NewValue) { ChangePropDirect(CLIFOR_IDCONTO, NewValue, false); }

	public IDVariant getRAGIONSOCIAL() { return GetPropDirect(CLIFOR_RAGIONSOCIAL); }
	public void setRAGIONSOCIAL(IDVariant NewValue) { ChangePropDirect(CLIFOR_RAGIONSOCIAL, NewValue, false); }


	public Clifor()
	{
	}


	public Clifor(MyWebEntryPoint w, IMDBObj imdb)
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
	      // Falls back to the base class's connection when the main frame's database object cannot
	      // be reached.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_Clifor()
	{

	   if (MDOClifor != null) return MDOClifor;

	   MDOClifor = new DOMDObj();

	   DOMDObj MD = MDOClifor;
	   MD.ObjTag = "Clifor";
	   MD.UIName = "Clifor";
	   MD.DBCode = "GCF_ANAGRAFICA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.AddQuery("", "GCFANAGRAFICA_PK", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "~~!IDCONTO~~=~~IDCONTO~~", 1);
	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDCONTO";
	   MDP.Name = "IDCONTO";
	   MDP.UIName = "Id Conto";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CONTO";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "RAGIONSOCIAL";
	   MDP.Name = "RAGIONSOCIAL";
	   MDP.UIName = "Ragione Sociale";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "RAGIONE_SOCIALE";
	   // RAGIONSOCIAL is the property flagged to describe the row.
	   MDP.DescribeRow = true;

	   MD.SetNumColl(1);
	   DOMDColl MDC;
	   MDC = new DOMDColl();
	   MD.SetColl(1, MDC);
	   MDC.Index = 1;
	   MDC.Name = "CONTACTS";
	   MDC.ChildrenName = "Contatto";
	   MDC.Transient = false;
	   MDC.Visible = true;
	   // The collection is joined on IDCONTO on both sides: a contact belongs to the
	   // customer/supplier whose IDCONTO it holds.
	   MDC.PKColl.add("IDCONTO");
	   MDC.FKColl.add("IDCONTO");

	   return MDOClifor;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Clifor();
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
	      System.err.println("[Clifor.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}


	public IDCollection GetCollByIndex(int Idx)
	{
	   if (Idx == 1) return CONTACTS;
	   // Any other index is left to the base class.
	   return super.GetCollByIndex(Idx);
	}


	// The customer/supplier with the id, or null; the loading mode names how much of it to load (here: the row)
	public static Clifor getFromDB(IDVariant idConto, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		// Built outside the try, so an exception from the constructor reaches the caller instead
		// of becoming the not-found message.
		Clifor v_CLIFOR = new Clifor(MainFrm, IMDB);
		try
		{
			v_CLIFOR.setIDCONTO(new IDVariant(idConto));
			v_CLIFOR.LoadFromDB();
			return v_CLIFOR;
		}
		catch (Exception e)
		{
			// Any failure in setting the id or loading, not only a missing row, ends as this
			// not-found message added through MainFrm.DTTObj, and the caller gets null.
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Clifor with id '|1' not found"), idConto).stringValue(), 999, 2);
			return null;
		}
	}


	// Reads the contacts of the customer/supplier into CONTACTS
	public int loadContacts()
	{
		try
		{
			// The collection rows are matched on this record's IDCONTO, so call this after the id
			// is set, as getFromDB does; the result is 0 on success and -1 after the error is
			// reported.
			LoadCollectionDirect(CONTACTS);
			return 0;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Clifor", "loadContacts", e);
			return -1;
		}
	}

}
