/*
 * Represents one row of the dbo.REFCDATA_HIST_LIST table as a framework document with five column
 * properties, a private README value and a transient collection of RefCDHistoryValue children. The
 * table, column, key, validation-query and collection metadata is built once into a static cache,
 * and every instance reads that shared object through GetMD. An instance must be bound to an entry
 * point and IMDB through SetMainFrm before it can use the database, the error object or the doc
 * helper. The child collection is filled by loadAllValues, which AfterLoad calls after a fresh
 * load, and setValue appends entries to it. When a deleted snapshot is saved, BeforeSave first
 * deletes each child.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

// --------------------------------------------------------------------------------------
// Class RefCDSnapshot extends IDDocument
// --------------------------------------------------------------------------------------

public class RefCDSnapshot extends IDDocument
{

  /**
   * Entry point set on the first SetMainFrm call and kept afterwards; the event handlers and
   * procedures below read it directly, so it must be set before they run.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced by SetMainFrm whenever a non-null IMDB with a larger DBSize is passed.
   */
  private IMDBObj IMDB;

// Class name (used to force dynamic class factory)
 
  private static String ClassName = null;

// Base property indexes
 
  public static int REFCDSNAPSHO_IDREFCHISLIS = 1; // ID_REFCDATA_HIST_LIST
  /**
   * Property indexes 1 to 5 must match the positions passed to SetProp in GetDOMD_RefCDSnapshot
   * and the branches of SetPropByIndex.
   */
  public static int REFCDSNAPSHO_IDEVAREFEREN = 2; // ID_EVA_REFERENCES
  public static int REFCDSNAPSHO_DATAREVISION = 3; // DATA_REVISIONE
  public static int REFCDSNAPSHO_IDUTENTE = 4; // ID_UTENTE
  public static int REFCDSNAPSHO_ISMODELLO = 5; // ISMODELLO

// Other props indexes

  public static int REFCDSNAPSHO_REFCDHISTVAL = 1; // RefCDHistoryValue
  /**
   * MAX_VARS + BASE_VARS sets the length of the aVars array allocated in SetMainFrm; MAX_VARS
   * equals the five base properties.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  /**
   * Offset for collection indexes; with 0, GetCollByIndex(1) returns REFCDHISTVAL.
   */
  public static int BASE_COLLS = 0;

  /**
   * Other property 1, returned and replaced through GetOtherPropByIndex and SetOtherPropByIndex.
   */
  private IDVariant README = new IDVariant(0, 1); // README
  /**
   * Other property 2 and collection 1 in the metadata; loadAllValues and SetOtherPropByIndex
   * replace the reference, so code holding the old collection object does not see the new
   * contents.
   */
  public IDCollection REFCDHISTVAL = new IDCollection(); // RefCDHistoryValue

  // Cached metadata object
  private static DOMDObj MDORefCDSnapshot;

// Property GET methods

  public IDVariant getIDREFCHISLIS()
  {
    // Getters read the property slot directly by index; SetPropByIndex and the setters below write
    // the same slots.
    return GetPropDirect(REFCDSNAPSHO_IDREFCHISLIS);
  }
  public IDVariant getIDEVAREFEREN()
  {
    return GetPropDirect(REFCDSNAPSHO_IDEVAREFEREN);
  }
  public IDVariant getDATAREVISION()
  {
    return GetPropDirect(REFCDSNAPSHO_DATAREVISION);
  }
  public IDVariant getIDUTENTE()
  {
    return GetPropDirect(REFCDSNAPSHO_IDUTENTE);
  }
  public IDVariant getISMODELLO()
  {
    return GetPropDirect(REFCDSNAPSHO_ISMODELLO);
  }

  // Property SET methods

  public void setIDREFCHISLIS(IDVariant NewValue)
  {
    // Each setter writes through ChangePropDirect at the index of its getter, so a value set here
    // is what the matching getter returns.
    ChangePropDirect(REFCDSNAPSHO_IDREFCHISLIS, NewValue, false);
  }
  public void setIDEVAREFEREN(IDVariant NewValue)
  {
    ChangePropDirect(REFCDSNAPSHO_IDEVAREFEREN, NewValue, false);
  }
  public void setDATAREVISION(IDVariant NewValue)
  {
    ChangePropDirect(REFCDSNAPSHO_DATAREVISION, NewValue, false);
  }
  public void setIDUTENTE(IDVariant NewValue)
  {
    ChangePropDirect(REFCDSNAPSHO_IDUTENTE, NewValue, false);
  }
  public void setISMODELLO(IDVariant NewValue)
  {
    ChangePropDirect(REFCDSNAPSHO_ISMODELLO, NewValue, false);
  }

  //-----------------------------------------------

  // IMDB initialization (nothing to do)

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

// Constructors

  public RefCDSnapshot()
  {
  }

  /**
   * Binds to the entry point only when one is given; an instance built with a null entry point, or
   * with the no-argument constructor, has no aVars array until SetMainFrm is called.
   */
  public RefCDSnapshot(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  // SetMainFrm

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Rebinding happens when a non-null IMDB arrives and either none is held or the new one
    // reports a larger DBSize; for example, with a held size of 10, a new size of 12 rebinds and a
    // new size of 8 is ignored.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
    {
      // The entry point is taken only on the first binding; later calls keep the original one even
      // if a different one is passed.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The property array and MyMDOInit initialization run once per instance, on the first
      // binding.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Pushes the entry point and IMDB into each collection counted by the metadata (one here),
      // so child documents created through them share this binding.
      for (int i=1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound last, after the fields and collections above are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    // The accessors below return null instead of failing when no entry point is bound yet.
    if (MainFrm != null)
      return MainFrm.DocHelper;
    else
      return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
  {
    if (MainFrm == null)
      return null;
    else
      return MainFrm.DOModifiedList;
  }

  public HashMap GetSchemaCache()
  {
    if (MainFrm == null)
      return null;
    else
      return MainFrm.SchemaCache;
  }

  /**
   * Open selects DBO() over GetDB(); any exception, including one from an unbound entry point,
   * falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      if (Open)
        return MainFrm.QualibusDBObject.DBO();
      else
        return MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  // Define & Returns the MetaData object

  public static synchronized DOMDObj GetDOMD_RefCDSnapshot()
  {
    // Builds the metadata on the first call and returns the cached object afterwards; the method
    // is synchronized, so other callers wait until the object is fully populated rather than
    // seeing it half built.
    DOMDProp MDP = null;
    DOMDLinkedDoc DOC = null;
    DOMDColl MDC = null;
		
    // Every later call, including the ones from GetMD and SetPropertyConcept, returns this same
    // shared instance.
    if (MDORefCDSnapshot != null) return MDORefCDSnapshot;

    MDORefCDSnapshot = new DOMDObj();

    MDORefCDSnapshot.ObjTag = "RefCDSnapshot";
    MDORefCDSnapshot.ObjGUID = "85208227-C5E6-47FE-878C-77006D3E1F0F";
    MDORefCDSnapshot.UIName = "Ref CD Snapshot";
    MDORefCDSnapshot.Services = 0;
    MDORefCDSnapshot.BaseProps = 0;
    MDORefCDSnapshot.BaseOtherProps = 0;
    MDORefCDSnapshot.BaseColls = 0;
    // Table, schema and sequence names used to map the document to the database.
    MDORefCDSnapshot.DBCode = "dbo.REFCDATA_HIST_LIST";
    MDORefCDSnapshot.DBSchema = "QualibusUnitTests.";
    MDORefCDSnapshot.SequenceCode = "REFCDATA_HIST_LIST_$F";
    MDORefCDSnapshot.DBType = 256;


    // Validation Queries

    MDORefCDSnapshot.AddQuery("883684FA-10B0-4799-A1F2-12CBE81EA004", "REFCDATAHISTLIST_PK", "select 1 from dbo.REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 1);
    // Placeholders such as ~~IDEVAREFERENCES~~ use the Name fields set on the properties below
    // (not their ObjTag), so renaming a property Name must be mirrored in these strings; the text
    // before § names the related document.
    MDORefCDSnapshot.AddQuery("59E8E2CF-C50D-4D13-8F9E-3A27A77080FB", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_EVA_REFERENCES", "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~", "Riferimento§~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
    MDORefCDSnapshot.AddQuery("D3C0E3FC-BCFE-43F6-A209-C9AC862688AF", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
    // These queries look for rows in the child value tables that point at this list id.
    MDORefCDSnapshot.AddQuery("BD540B7D-10AA-4EF6-843C-C8A331E83E03", "REFCDATAHISTBOOLEANVALUES_FK_REFCDATA_HIST_BOOLEAN_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_BOOLEAN_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST BOOLEAN VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("B7D6F3A0-435D-45B7-A647-1392554197A2", "REFCDATAHISTCOMBOVALUES_FK_REFCDATA_HIST_COMBO_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_COMBO_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST COMBO VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("AF24C906-DD73-4D6A-8DFE-3380BABFC8D5", "REFCDATAHISTDATEVALUES_FK_REFCDATA_HIST_DATE_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_DATE_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST DATE VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("DB2D62E3-7FE5-412A-95AB-518185C5C084", "REFCDATAHISTFLOATVALUES_FK_REFCDATA_HIST_FLOAT_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_FLOAT_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST FLOAT VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("B9483C0A-AD77-43E9-9825-8B5DE9B0E3F4", "REFCDATAHISTINTEGERVALUES_FK_REFCDATA_HIST_INTEGER_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_INTEGER_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST INTEGER VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("3903F847-F096-404A-B38F-519F87A81DE7", "REFCDATAHISTMEMOVALUES_FK_REFCDATA_HIST_MEMO_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_MEMO_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST MEMO VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);
    MDORefCDSnapshot.AddQuery("34477E9B-FF3B-4994-A9CF-E83CB7E873E6", "REFCDATAHISTTEXTVALUES_FK_REFCDATA_HIST_TEXT_VALUES_REFCDATA_HIST_LIST", "select 1 from dbo.REFCDATA_HIST_TEXT_VALUES where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~", "REFCDATA HIST TEXT VALUES§~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 4);

    // Properties

    MDORefCDSnapshot.SetNumProp(5);

    // Two other properties: README at index 1 and the RefCDHistoryValue collection at index 2,
    // numbered as in GetOtherPropByIndex.
    MDORefCDSnapshot.SetNumOtherProp(2);


    MDP = new DOMDProp();
    // README is marked private; its description states that the child collection must be filled by
    // loadAllValues for the snapshot to work.
    MDORefCDSnapshot.SetOtherProp(1, MDP);

    MDP.Index = 1;
    MDP.ObjTag = "README";
    MDP.Name = "README";
    MDP.UIName = "README";
    MDP.Description = "THE refCDSnapshot object needs its transient collection of REf CD History value to be populated, in order to work fine.\nTHe load AllValues method allows to populate the collection properly";
    MDP.GUID = "A95AF1B4-8113-44CD-B7A1-5C7E5D90D666";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;

    MDP = new DOMDProp();
    // Property 1 is the primary key, filled on creation by OnInit from a sequence.
    MDORefCDSnapshot.SetProp(1,MDP);

    MDP.Index = 1;
    MDP.ObjTag = "IDREFCHISLIS";
    MDP.Name = "IDREFCDATAHISTLIST";
    MDP.UIName = "ID REFCDATA HIST LIST";
    MDP.GUID = "E0333277-3316-4049-88CD-94561F3EDC24";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_REFCDATA_HIST_LIST";
    MDP.PK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDORefCDSnapshot.SetProp(2,MDP);

    MDP.Index = 2;
    MDP.ObjTag = "IDEVAREFEREN";
    MDP.Name = "IDEVAREFERENCES";
    MDP.UIName = "ID EVA REFERENCES";
    MDP.GUID = "057D8FF5-E90B-4920-8E13-47E65C307812";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links this property to the Riferimento document: Riferimento's id property is paired with
    // index 2 of this document.
    DOC = new DOMDLinkedDoc("Riferimento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_REFCDATA_HIST_LIST_EVA_REFERENCES");
    DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFCDSNAPSHO_IDEVAREFEREN);
    MDP.DBCode = "ID_EVA_REFERENCES";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDORefCDSnapshot.SetProp(3,MDP);

    MDP.Index = 3;
    MDP.ObjTag = "DATAREVISION";
    MDP.Name = "DATAREVISIONE";
    MDP.UIName = "DATA REVISIONE";
    MDP.GUID = "0C28D134-DACB-4B80-AEA4-29F29EF82024";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_REVISIONE";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDORefCDSnapshot.SetProp(4,MDP);

    MDP.Index = 4;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "ID UTENTE";
    MDP.GUID = "544E594A-EACB-42F3-8C74-07A93CEDCE12";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Same linking for the Utente document, pairing its id property with index 4.
    DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_REFCDATA_HIST_LIST_NGT_UTENTI");
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, REFCDSNAPSHO_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDORefCDSnapshot.SetProp(5,MDP);

    MDP.Index = 5;
    MDP.ObjTag = "ISMODELLO";
    MDP.Name = "ISMODELLO";
    MDP.UIName = "ISMODELLO";
    MDP.GUID = "9088E29F-A949-4BB9-8203-8349A053CE40";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ISMODELLO";
    MDP.Nullable = false;
    // HasDefault goes with InitDefaults, which sets this property to "N".
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDORefCDSnapshot.SetOtherProp(2,MDP);

    MDP.Index = 2;
    MDP.ObjTag = "REFCDHISTVAL";
    MDP.Name = "RefCDHistoryValue";
    MDP.UIName = "Ref CD History Value";
    MDP.GUID = "1DA7286E-8B9C-4282-A29B-056AC62577C1";
    // Transient, so the collection is not read from table columns; it is filled by loadAllValues.
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "RefCDHistoryValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    // Collections

    MDORefCDSnapshot.SetNumColl(1);

    // Collection 1 describes the same REFCDHISTVAL field that other property 2 exposes.
    MDC = new DOMDColl();
    MDORefCDSnapshot.SetColl(1, MDC);

    MDC.Index = 1;
    MDC.Name = "RefCDHistoryValue";
    MDC.ChildrenName = "RefCDHistoryValue";
    MDC.Transient = true;
    MDC.Visible = true;


    // End Metadata

    return MDORefCDSnapshot;
  }

  // GetMD

  public DOMDObj GetMD()
  {
    // Each call passes the shared metadata to IOTConnector.InitMetadata together with the current
    // entry point.
    DOMDObj md = GetDOMD_RefCDSnapshot();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // GetMD

  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Looks up metadata for another class by name; on failure it prints the error and returns
      // null.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[RefCDSnapshot.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  
  // Create Document object
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // Tries MyMDOInit first and falls back to the entry point; the new document gets this
      // document's binding, and any exception yields null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
      	d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[RefCDSnapshot.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  // Calc Default Values
  public void InitDefaults()
  {
		// Sets the default before the base defaults run.
		setISMODELLO(new IDVariant("N")); // ISMODELLO

    super.InitDefaults();
  }

  // Calc Init
  public void Init() throws Exception
  {
    // Defaults are applied before MDOInit.Init runs.
    InitDefaults();
    MDOInit.Init(this);
  }

  // -----------------------------------------------------------------
  // Get/Set properties by Name/Index
  // -----------------------------------------------------------------

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Routes an index to its typed setter; any other index goes to the base class.
		if (Idx==REFCDSNAPSHO_IDREFCHISLIS)
		{
		  setIDREFCHISLIS(NewValue);
		}
		else if (Idx==REFCDSNAPSHO_IDEVAREFEREN)
		{
		  setIDEVAREFEREN(NewValue);
		}
		else if (Idx==REFCDSNAPSHO_DATAREVISION)
		{
		  setDATAREVISION(NewValue);
		}
		else if (Idx==REFCDSNAPSHO_IDUTENTE)
		{
		  setIDUTENTE(NewValue);
		}
		else if (Idx==REFCDSNAPSHO_ISMODELLO)
		{
		  setISMODELLO(NewValue);
		}
		else
		{
		  super.SetPropByIndex(Idx, NewValue);
		}
	}

	// -----------------------------------------------------------------
	// Get/Set other properties
	// -----------------------------------------------------------------

	public Object GetOtherPropByIndex(int Idx)
	{
		// Index 1 returns README and 2 the collection; any other index goes to the base class.
		switch (Idx)
		{
			case 1:
				return README;
			case 2:
				return REFCDHISTVAL;
		}
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{

		switch (Idx)
		{
			case 1:
				// README gets a new IDVariant built from the given one, while the collection is
				// stored by reference; the base class is called after either case.
				README = new IDVariant((IDVariant)NewValue);
				break;
			case 2:
				REFCDHISTVAL = (IDCollection)NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	// -----------------------------------------------------------------
	// Get collections by Name/Index
	// -----------------------------------------------------------------

	public IDCollection GetCollByIndex(int Idx)
	{
		// Collection index 1 (offset by BASE_COLLS) maps to the transient child collection.
		if (Idx==1+BASE_COLLS)
		{
			return REFCDHISTVAL;
		}
		return super.GetCollByIndex(Idx);
	}


	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
	}

	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String [] SqlText = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// After the where clause part, let the document add its own conditions
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is delegated to MDOInit with the reason and error flag unchanged.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		// Returns an empty expression for every property index.
		return "";
	}

	public static RefCDSnapshot CreateRefCDSnapshot()
	{
		// Both shorter overloads chain to the three-argument factory with nulls for the missing
		// arguments.
		return CreateRefCDSnapshot(null, null);
	}

	public static RefCDSnapshot CreateRefCDSnapshot(Object mainfrm, Object imdb)
	{
		return CreateRefCDSnapshot(mainfrm, imdb, null);
	}

	public static RefCDSnapshot CreateRefCDSnapshot(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RefCDSnapshot newobj = null;
		// With no class name set, a plain instance is built. Otherwise the document comes from the
		// application, using mainfrmCF when mainfrm is null; if both are null, null is returned.
		if (ClassName == null)
		{
			newobj = new RefCDSnapshot((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.')==-1)
					newobj = (RefCDSnapshot)app.CreateDocument(ClassName);
				else
				{
					// A dotted name is split at its last dot: "A.B.Doc" looks up component "A.B"
					// and creates "Doc" there; a missing component logs a message and leaves the
					// result null.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj = (RefCDSnapshot)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						app.getDTTObj().AddMsg(1, "", 191, "CreateRefCDSnapshot", "Can't find component " + CompNameSpace + " while handling RefCDSnapshot class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
			
		}
		return newobj;
	}

	public synchronized static void SetClassName(String cn)
	{
		// The name set here makes later CreateRefCDSnapshot calls go through the application's
		// class factory.
		ClassName = cn; 
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// Changes the concept on the shared cached metadata, so it applies to every instance; the
		// lock is taken on that single property object.
		DOMDObj MD = GetDOMD_RefCDSnapshot();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

  public WebForm Show(int OpenAs)
  {
    // OnShow may change the form name taken from the metadata; an empty name opens no form and
    // returns null.
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    	return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
    	return null;
  }
  
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof RefCDSnapshot;
	}
	
	//Returns class name
	
  public static String GetClassName(boolean FullName)
  {
		// FullName gives "ValleRio.RefCDSnapshot"; otherwise the package and its dot are cut off
		// to give "RefCDSnapshot" when Glb.ClassWithPackage reports a package, else the full name
		// is returned.
		return FullName?RefCDSnapshot.class.getName():(Glb.ClassWithPackage(RefCDSnapshot.class)?RefCDSnapshot.class.getName().substring(RefCDSnapshot.class.getPackage().getName().length()+1):RefCDSnapshot.class.getName());	
  }

  // Calc Events

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // Forwards the event to the doc helper only when one is set.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  /**
   * Returns 0 after adding one history value to the collection, or -1 after reporting any
   * exception through the entry point's error object.
   */
  public int setValue(RdatoPersonalizzato rDatoPers) 
  {
    StringBuffer _ErrMsgC = new StringBuffer();
    int _ExitCodeC = 0;
    int _ProcReturnValueC = 0;
    try 
    {
      _ExitCodeC = 0;
      IDVariant v_VALUE = new IDVariant(0, 5);
      RefdataInfo v_RDI = null;
      v_RDI = new RefdataInfo(MainFrm, IMDB);
      RefCDHistoryValue v_REFCDAHISVAL = null;
      v_REFCDAHISVAL = new RefCDHistoryValue(MainFrm, IMDB);
      v_VALUE = rDatoPers.getValue();
      v_RDI = rDatoPers.REFDATAINFO;
      // The child is resolved from the RefdataInfo and this snapshot's list id, so the id must
      // already be set, as OnInit does on creation.
      v_REFCDAHISVAL = RefCDHistoryValue.GetInstance(v_RDI, getIDREFCHISLIS(), MainFrm, IMDB);
      v_REFCDAHISVAL.setValue(v_VALUE);
      REFCDHISTVAL.Add(v_REFCDAHISVAL);
      EXIT_PROC:
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot","setValue",_e);
      return -1;
    }
  }
	
  public int loadAllValues() 
  {
    StringBuffer _ErrMsgC = new StringBuffer();
    int _ExitCodeC = 0;
    int _ProcReturnValueC = 0;
    try 
    {
      _ExitCodeC = 0;
      IDCollection v_COLL = null;
      // Replaces the collection with a newly computed one rather than merging into it.
      v_COLL = RefCDHistoryValue.computeAllValuesForRefCDSnapshot(this, MainFrm, IMDB);
      REFCDHISTVAL = v_COLL;
      EXIT_PROC:
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot","loadAllValues",_e);
      return -1;
    }
  }
	
  public void OnInit() 
  {
    StringBuffer _ErrMsgC = new StringBuffer();
    int _ExitCodeC = 0;
    int _ProcReturnValueC = 0;
    try 
    {
      _ExitCodeC = 0;
      // Assigns the primary key from the named sequence when the document is initialized.
      setIDREFCHISLIS(Sequence.getNextSequence(new IDVariant("TABN_ID_REF_CD_HIST_LIST"), new IDVariant(-1L), MainFrm, IMDB));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot","OnInit",_e);
    }
  }

  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) 
  {
    StringBuffer _ErrMsgC = new StringBuffer();
    int _ExitCodeC = 0;
    int _ProcReturnValueC = 0;
    try 
    {
      _ExitCodeC = 0;
      // Runs only for a deleted snapshot in phase 0: each child history value is flagged deleted
      // and saved on its own before the parent save goes on.
      if (Deleted() && (Phase. equals(new IDVariant(0L), true)))
      {
        RefCDHistoryValue C3_REFCDHISTVAL = null;
        ListIterator L3 = REFCDHISTVAL.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          C3_REFCDHISTVAL = (RefCDHistoryValue)L3.next();
           C3_REFCDHISTVAL.set_Deleted(new IDVariant(-1L).booleanValue());
          C3_REFCDHISTVAL.SaveToDB();
        } // END LOOP
      }
    } catch (Exception _e) {
      // Unlike the other procedures, a failure here is rethrown instead of being reported, so it
      // reaches the code that called the save.
      throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
    }
  }

  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) 
  {
    StringBuffer _ErrMsgC = new StringBuffer();
    int _ExitCodeC = 0;
    int _ProcReturnValueC = 0;
    try 
    {
      _ExitCodeC = 0;
      // Loads the children only after a fresh load whose collection is not yet loaded, so repeated
      // loads do not recompute it.
      if (!((AlreadyLoaded.booleanValue()))  &&  !(( REFCDHISTVAL.Loaded())))
      {
          loadAllValues();
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot","AfterLoad",_e);
    }
  }

}
