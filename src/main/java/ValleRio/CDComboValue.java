/*
 * Maps a five-column CDATA_COMBO_VALUES row onto a document that keeps the values in the inherited
 * aVars array. The columns are the ID_CDATA_COMBO key, ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE and
 * ISMODELLO. Before use, SetMainFrm must bind the web entry point, size aVars to 5 and run
 * MyMDOInit.Initialize; the two-argument constructor does this for a non-null entry point. One
 * static metadata object, built on first request, serves every instance. Indexes 2, 3 and 5 carry
 * the same columns as in the other CDATA value documents here.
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

// A combo custom datum value (CDATA_COMBO_VALUES) of a record (ID_MODULE_REC_ID) or, with ISMODELLO 'Y', of a template
public class CDComboValue extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int CDCOMBOVALUE_IDCDATACOMBO = 1;
	public static int CDCOMBOVALUE_IDCDATAFLD = 2;
	public static int CDCOMBOVALUE_IDMODULRECID = 3;
	public static int CDCOMBOVALUE_VALUE = 4;
	public static int CDCOMBOVALUE_ISMODELLO = 5;
	/**
	 * Five slots, matching SetNumProp(5) and the highest index constant; BASE_VARS contributes 0.
	 */
	public static int MAX_VARS = 5;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOCDComboValue;

	// Property access methods 
	public IDVariant getIDCDATACOMBO() { return GetPropDirect(CDCOMBOVALUE_IDCDATACOMBO); }
	public void setIDCDATACOMBO(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_IDCDATACOMBO, NewValue, false); }

	public IDVariant getIDCDATAFLD() { return GetPropDirect(CDCOMBOVALUE_IDCDATAFLD); }
	public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_IDCDATAFLD, NewValue, false); }

	public IDVariant getIDMODULRECID() { return GetPropDirect(CDCOMBOVALUE_IDMODULRECID); }
	public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_IDMODULRECID, NewValue, false); }

	public IDVariant getVALUE() { return GetPropDirect(CDCOMBOVALUE_VALUE); }
	public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_VALUE, NewValue, false); }

	public IDVariant getISMODELLO() { return GetPropDirect(CDCOMBOVALUE_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_ISMODELLO, NewValue, false); }


	public CDComboValue()
	{
	}


	public CDComboValue(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Once MainFrm holds an entry point, repeated calls do nothing, so IMDB and aVars also stay
	   // as first set.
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
	      // DBO() answers when Open is true and GetDB() when it is false. A failure of either, or
	      // a null MainFrm, falls through to the inherited connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_CDComboValue()
	{

	   // The synchronized lazy build means the metadata is created once, even when first requested
	   // from several threads.
	   if (MDOCDComboValue != null) return MDOCDComboValue;

	   MDOCDComboValue = new DOMDObj();

	   DOMDObj MD = MDOCDComboValue;
	   MD.ObjTag = "CDComboValue";
	   MD.UIName = "CDComboValue";
	   MD.DBCode = "CDATA_COMBO_VALUES";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(5);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDCDATACOMBO";
	   MDP.Name = "IDCDATACOMBO";
	   MDP.UIName = "Id Cdata Combo";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CDATA_COMBO";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDCDATAFLD";
	   MDP.Name = "IDCDATAFLD";
	   MDP.UIName = "Id Cdata Fld";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CDATA_FLD";
	   // Besides the key, this is the only property marked Nullable = false.
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDMODULRECID";
	   MDP.Name = "IDMODULRECID";
	   MDP.UIName = "Id Module Rec Id";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_MODULE_REC_ID";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "VALUE";
	   MDP.Name = "VALUE";
	   MDP.UIName = "Value";
	   MDP.Visible = true;
	   // VALUE differs from the boolean and date variants: it has DataType 5 and a MaxLength of
	   // 256, while ISMODELLO keeps DataType 12 with length 1.
	   MDP.DataType = 5;
	   MDP.MaxLength = 256;
	   MDP.DBCode = "VALUE";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "ISMODELLO";
	   MDP.Name = "ISMODELLO";
	   MDP.UIName = "Is Modello";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "ISMODELLO";

	   MD.SetNumColl(0);

	   return MDOCDComboValue;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_CDComboValue();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // The entry point is consulted only when MyMDOInit yields nothing. A null from both
	      // lookups ends in the catch, which logs the exception and returns null.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[CDComboValue.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults first, then MDOInit.Init, in this order.
	   InitDefaults();

	   MDOInit.Init(this);
	}



}
