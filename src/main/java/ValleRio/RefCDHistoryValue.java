/*
 * Maps one value of a reference's custom-data snapshot. The same class serves seven tables, one
 * per kind of value. The instance field Kind chooses the table, the DataType and the length of
 * VALUE, and a metadata object per kind is built on demand and cached. GetInstance derives the
 * kind from a RefdataInfo's custom-data type and sets it before Init. The snapshot loader runs one
 * load per kind into a single collection, and CreateDocument passes the kind on to every row it
 * creates.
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

// A value of a snapshot of a reference's custom data: a row of the table of its kind
// (dbo.REFCDATA_HIST_<kind>_VALUES), which the custom-data type of its field (RefdataInfo) picks
public class RefCDHistoryValue extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int REFCDHISVALU_IDREFCHISVAL = 1;
	public static int REFCDHISVALU_IDREFCHISLIS = 2;
	public static int REFCDHISVALU_IDREFDATAINF = 3;
	public static int REFCDHISVALU_VALUE = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// The kinds of value, each with its table, and the DataType and length of their VALUE column
	private static String[] KINDS = { "BOOLEAN", "COMBO", "DATE", "FLOAT", "INTEGER", "MEMO", "TEXT" };
	/**
	 * Kept parallel to KINDS: index i gives kind i's DataType and MaxLength. For example, index 3,
	 * FLOAT, gets 3 and 19. A new kind must be added to all three arrays at the same position.
	 */
	private static int[] VALUETYPES = { 12, 5, 8, 3, 1, 9, 5 };
	private static int[] VALUELENGTHS = { 1, 256, 14, 19, 10, 1073741823, 256 };
	// Metadata objects, one for each kind
	private static DOMDObj[] MDORefCDHistoryValue = new DOMDObj[KINDS.length];
	// The kind of this value (index in KINDS)
	private int Kind;

	// Property access methods 
	public IDVariant getIDREFCHISVAL() { return GetPropDirect(REFCDHISVALU_IDREFCHISVAL); }
	public void setIDREFCHISVAL(IDVariant NewValue) { ChangePropDirect(REFCDHISVALU_IDREFCHISVAL, NewValue, false); }

	public IDVariant getIDREFCHISLIS() { return GetPropDirect(REFCDHISVALU_IDREFCHISLIS); }
	public void setIDREFCHISLIS(IDVariant NewValue) { ChangePropDirect(REFCDHISVALU_IDREFCHISLIS, NewValue, false); }

	public IDVariant getIDREFDATAINF() { return GetPropDirect(REFCDHISVALU_IDREFDATAINF); }
	public void setIDREFDATAINF(IDVariant NewValue) { ChangePropDirect(REFCDHISVALU_IDREFDATAINF, NewValue, false); }

	public IDVariant getVALUE() { return GetPropDirect(REFCDHISVALU_VALUE); }
	public void setVALUE(IDVariant NewValue) { ChangePropDirect(REFCDHISVALU_VALUE, NewValue, false); }


	public RefCDHistoryValue()
	{
	}


	public RefCDHistoryValue(MyWebEntryPoint w, IMDBObj imdb)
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
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * Kind must lie between 0 and 6; any other value falls outside the arrays. Each kind's
	 * metadata is built once, under the class lock, and then reused.
	 */
	public synchronized static DOMDObj GetDOMD_RefCDHistoryValue(int Kind)
	{

	   if (MDORefCDHistoryValue[Kind] != null) return MDORefCDHistoryValue[Kind];

	   MDORefCDHistoryValue[Kind] = new DOMDObj();

	   DOMDObj MD = MDORefCDHistoryValue[Kind];
	   MD.ObjTag = "RefCDHistoryValue";
	   MD.UIName = "Ref CD History Value";
	   // Example: Kind 3 names the table "dbo.REFCDATA_HIST_FLOAT_VALUES", and below its key
	   // column becomes "ID_REFCDATA_HIST_FLOAT".
	   MD.DBCode = "dbo.REFCDATA_HIST_" + KINDS[Kind] + "_VALUES";
	   MD.DBSchema = "QualibusUnitTests.";
	   MD.DBType = 256;

	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDREFCHISVAL";
	   MDP.Name = "IDREFCHISVAL";
	   MDP.UIName = "Id Refcdata Hist " + KINDS[Kind];
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_REFCDATA_HIST_" + KINDS[Kind];
	   MDP.PK = true;
	   MDP.Nullable = false;
	   MDP.Counter = true;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDREFCHISLIS";
	   MDP.Name = "IDREFCHISLIS";
	   MDP.UIName = "Id Refcdata Hist List";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_REFCDATA_HIST_LIST";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDREFDATAINF";
	   MDP.Name = "IDREFDATAINF";
	   MDP.UIName = "Id Eva Reference Cdata";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_EVA_REFERENCE_CDATA";
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "VALUE";
	   MDP.Name = "VALUE";
	   MDP.UIName = "Value";
	   MDP.Visible = true;
	   MDP.DataType = VALUETYPES[Kind];
	   MDP.MaxLength = VALUELENGTHS[Kind];
	   MDP.DBCode = "VALUE";

	   MD.SetNumColl(0);

	   return MDORefCDHistoryValue[Kind];
	}

	public DOMDObj GetMD()
	{

	   // Reads this instance's Kind, which is 0 (BOOLEAN) unless it was set, so Kind must be
	   // assigned before metadata is needed.
	   DOMDObj md = GetDOMD_RefCDHistoryValue(Kind);
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	// A value created by this one (a row its query read) is of its kind
	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      // Without this copy, rows read from, say, the FLOAT table would get the default Kind 0
	      // and the BOOLEAN metadata; documents of other classes are left alone.
	      if (d instanceof RefCDHistoryValue)
	         ((RefCDHistoryValue)d).Kind = Kind;
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[RefCDHistoryValue.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}

	// The kind of value of a custom-data type: 1 Integer, 2 Float, 3 Boolean, 4 Combo, 5 Text, 6 Memo,
	// 7 Date, 16 Calc Float; the other types link a record of a module, whose id is kept as an integer
	private static int kindOf(IDVariant cdataType)
	{
		// Returns an index into KINDS. Example: type 16 gives 3, which is FLOAT, and type 9, not
		// listed, gives 4, which is INTEGER.
		switch (cdataType.intValue())
		{
			case 2: case 16: return 3;
			case 3: return 0;
			case 4: return 1;
			case 5: return 6;
			case 6: return 5;
			case 7: return 2;
			default: return 4;
		}
	}

	// A new value of the custom datum for the snapshot
	public static RefCDHistoryValue GetInstance(RefdataInfo refdataInfo, IDVariant idSnapshot, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			RefCDHistoryValue v_RCDHV = new RefCDHistoryValue(MainFrm, IMDB);
			// The kind is set before Init, so the initialization and any later GetMD use the table
			// of this datum's type.
			v_RCDHV.Kind = kindOf(refdataInfo.getCDATATYPE());
			v_RCDHV.Init();
			v_RCDHV.setIDREFCHISLIS(new IDVariant(idSnapshot));
			v_RCDHV.setIDREFDATAINF(refdataInfo.getIDREFDATAINF());
			return v_RCDHV;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("RefCDHistoryValue", "GetInstance", e);
			return null;
		}
	}

	// The values of the snapshot, of every kind
	public static IDCollection computeAllValuesForRefCDSnapshot(RefCDSnapshot snapshot, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			IDCollection v_VALUES = new IDCollection();
			// One filter serves all seven tables, since each has the ID_REFCDATA_HIST_LIST column.
			String v_WHERE = "(A.ID_REFCDATA_HIST_LIST = " + IDL.CSql(snapshot.getIDREFCHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
			// One fresh loader per kind, so each load reads its own table. All seven loads fill
			// the same v_VALUES.
			for (int i = 0; i < KINDS.length; i++)
			{
				RefCDHistoryValue _doc = new RefCDHistoryValue(MainFrm, IMDB);
				_doc.Kind = i;
				_doc.LoadCollectionBE(v_VALUES, true, 0, v_WHERE);
			}
			return v_VALUES;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("RefCDHistoryValue", "computeAllValuesForRefCDSnapshot", e);
			return null;
		}
	}

	public void setValue(IDVariant value)
	{
		setVALUE(new IDVariant(value));
	}

}
