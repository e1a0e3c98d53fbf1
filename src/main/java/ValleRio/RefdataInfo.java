/*
 * Maps a row of EVA_REFERENCE_CDATA: the definition of a custom datum that belongs to a reference
 * type. Each row holds its custom-data type and a mandatory flag. The custom-data type decides the
 * kind, and so the table, of its snapshot values in RefCDHistoryValue. SetMainFrm ties an instance
 * to the entry point and allocates its four property slots. The metadata is built once and shared
 * by every instance.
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

// A custom datum (EVA_REFERENCE_CDATA) that the references of a reference type carry: its custom-data type and whether it is mandatory
public class RefdataInfo extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int REFDATAINFO_IDREFDATAINF = 1;
	public static int REFDATAINFO_IDTIPORIFERI = 2;
	public static int REFDATAINFO_CDATATYPE = 3;
	public static int REFDATAINFO_OBBLIGATORIO = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDORefdataInfo;

	// Property access methods 
	public IDVariant getIDREFDATAINF() { return GetPropDirect(REFDATAINFO_IDREFDATAINF); }
	public void setIDREFDATAINF(IDVariant NewValue) { ChangePropDirect(REFDATAINFO_IDREFDATAINF, NewValue, false); }

	public IDVariant getIDTIPORIFERI() { return GetPropDirect(REFDATAINFO_IDTIPORIFERI); }
	public void setIDTIPORIFERI(IDVariant NewValue) { ChangePropDirect(REFDATAINFO_IDTIPORIFERI, NewValue, false); }

	public IDVariant getCDATATYPE() { return GetPropDirect(REFDATAINFO_CDATATYPE); }
	public void setCDATATYPE(IDVariant NewValue) { ChangePropDirect(REFDATAINFO_CDATATYPE, NewValue, false); }

	public IDVariant getOBBLIGATORIO() { return GetPropDirect(REFDATAINFO_OBBLIGATORIO); }
	public void setOBBLIGATORIO(IDVariant NewValue) { ChangePropDirect(REFDATAINFO_OBBLIGATORIO, NewValue, false); }


	public RefdataInfo()
	{
	}


	public RefdataInfo(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	/**
	 * Only the first call, made while MainFrm is null, is honoured; storage for MAX_VARS +
	 * BASE_VARS values is allocated and initialized before the base class receives the entry
	 * point.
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
	 * Open selects DBO, otherwise GetDB; if the entry point's database object can't be reached,
	 * the base class's connection is returned.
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
	 * Synchronized and cached in a static field, so the metadata is built once; the key,
	 * IDREFDATAINF, is marked as a counter.
	 */
	public synchronized static DOMDObj GetDOMD_RefdataInfo()
	{

	   if (MDORefdataInfo != null) return MDORefdataInfo;

	   MDORefdataInfo = new DOMDObj();

	   DOMDObj MD = MDORefdataInfo;
	   MD.ObjTag = "RefdataInfo";
	   MD.UIName = "RefdataInfo";
	   MD.DBCode = "EVA_REFERENCE_CDATA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDREFDATAINF";
	   MDP.Name = "IDREFDATAINF";
	   MDP.UIName = "Id Eva Reference Cdata";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVA_REFERENCE_CDATA";
	   MDP.PK = true;
	   MDP.Nullable = false;
	   MDP.Counter = true;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDTIPORIFERI";
	   MDP.Name = "IDTIPORIFERI";
	   MDP.UIName = "Id Tipo Riferimento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // The property IDTIPORIFERI is stored in the column ID_EVA_REFERENCE_TYPES; the name and
	   // the column differ.
	   MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "CDATATYPE";
	   MDP.Name = "CDATATYPE";
	   MDP.UIName = "Cdata Type";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // This value is the input of RefCDHistoryValue.kindOf. For example, a stored 7 sends this
	   // datum's snapshot values to the DATE table.
	   MDP.DBCode = "CDATA_TYPE";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "OBBLIGATORIO";
	   MDP.Name = "OBBLIGATORIO";
	   MDP.UIName = "Obbligatorio";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   // OBBLIGATORIO is the only property not marked as not nullable, so it may be empty.
	   MDP.DBCode = "OBBLIGATORIO";

	   MD.SetNumColl(0);

	   return MDORefdataInfo;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_RefdataInfo();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// The local factory is tried first and the entry point only when it yields null; the result is
	// tied to this document's entry point and IMDB.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[RefdataInfo.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



}
