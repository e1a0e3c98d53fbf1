/*
 * Keeps a private map from numeric icon indexes to icon names inside a framework document, and
 * converts in both directions between an index and a "{{icon-fa-…}}" token. OnInit fills the map
 * through initializeOfficialIconsMap. GetFontAwesomeIcon turns one index into a token, and
 * getArrayOfAllAvailableIcons lists the distinct tokens. getIndexFromFontAwesome goes the other
 * way: it strips the token wrapper with cleanFontAwesome and then scans the keys. The remaining
 * members bind the object to a main frame and in-memory database, describe the map as its one
 * private "other" property in shared metadata, and let CreateIconFactory honour a class-name
 * override.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class IconFactory extends IDDocument
{ 
  /**
   * The first non-null frame passed to SetMainFrm is kept for good. The icon methods reach ErrObj,
   * DTTObj and ICONFACTORY through this frame, so they need it to be bound.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * This is the class-name override read by CreateIconFactory and shared by every caller. When it
   * is null, the factory calls the constructor directly.
   */
  private static String ClassName = null;
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;


  public static void ImdbInit(IMDBObj IMDB) 
              {
              }


  
  /**
   * Backs "other" property 1 in the metadata and is read and replaced through
   * Get/SetOtherPropByIndex. Its keys are icon indexes and its values are bare icon names without
   * the token wrapper.
   */
  private IDMap OFFICICONMAP = new IDMap();
  /**
   * Built once by GetDOMD_IconFactory and then shared by all instances.
   */
  private static DOMDObj MDOIconFactory;



  // ---Constructor---

  public IconFactory() 
            {
            super();
            }

  // ---Constructor---

  public IconFactory(MyWebEntryPoint w, IMDBObj imdb) 
      {
      // When the frame is null, nothing is bound. Frame, database, variable array and collections
      // then stay unset until SetMainFrm is called.
      if (w != null) SetMainFrm(w, imdb);
      }

      public void SetMainFrm(Object mainfrm, Object imdb)
        {
        // A new database counts as a change only if it is non-null and either none is stored yet
        // or its DBSize is larger. For example, stored size 10 and new size 12 rebinds, while new
        // size 8 is ignored.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged)
          {
          // Only the first frame is stored. Later calls can swap the database but never the frame.
          if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm; 
          IMDB = (IMDBObj)imdb;
          // The variable array and MyMDOInit.Initialize run only on the first binding, so repeated
          // calls do not reset document state.
          if (aVars == null)
            {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
            }
          DOMDObj MD = GetMD();
          // Collection indexes are 1-based. The metadata built here declares zero collections.
          for (int i = 1; i <= MD.GetNumColl(); i++)
            {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
            }
          // The superclass is told about the binding only after the local fields and collections
          // are set.
          super.SetMainFrm(mainfrm, imdb);
          }
        }

      public Object GetMainFrm()
        {
        return (Object)MainFrm;
        }

      public IDDocHelper GetDocHelper()
        {
        // Returns null when no frame is bound, and the getters below behave the same way.
        if (MainFrm != null) return MainFrm.DocHelper;
        else return null;
        }

      public Object GetIMDB()
        {
        return (Object)IMDB;
        }

      public void RefreshUI()
        {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
        }

      public LinkedList GetModifiedList()
        {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        else return null;
        }

      public HashMap GetSchemaCache()
        {
        if (MainFrm != null) return MainFrm.SchemaCache;
        else return null;
        }

      public IDConnection GetDBObj(boolean Open)
        {
        return super.GetDBObj(Open);
        }

  // ---MetaData---
  
  public static synchronized DOMDObj GetDOMD_IconFactory()
      {
      // The cached object is returned on every call after the first. Because the method is
      // synchronized, concurrent first calls cannot build two copies.
      if (MDOIconFactory != null) return MDOIconFactory;
      MDOIconFactory = new DOMDObj(); 
      MDOIconFactory.ObjTag = "IconFactory";
      MDOIconFactory.ObjGUID = "CD78E20C-4B74-4F74-8C25-10197019283F";
      MDOIconFactory.UIName = "Icon Factory";
      MDOIconFactory.Services = 0;
      MDOIconFactory.BaseProps = 0 ;
      MDOIconFactory.BaseOtherProps = 0 ;
      MDOIconFactory.BaseColls = 0 ;
      MDOIconFactory.SetNumProp(0);
      // Declares exactly one "other" property, at index 1, which matches case 1 in
      // Get/SetOtherPropByIndex.
      MDOIconFactory.SetNumOtherProp(1);
      DOMDProp MDP;
      MDP = new DOMDProp(); 
      MDOIconFactory.SetOtherProp(1, MDP);
      MDP.Index = 1;
      MDP.ObjTag = "OFFICICONMAP";
      MDP.Name = "OfficialIconsMap";
      MDP.UIName = "Official Icons Map";
      MDP.GUID = "88AC022D-C30C-427E-82EE-3D17DF5D7514";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDMap";
      MDP.MaxLength = 10;
      MDP.vScale = 0;
  // Marked private in the metadata, so the map is described but flagged as not public.
  MDP.Private = true;
      MDOIconFactory.SetNumColl(0);
      return MDOIconFactory;
      }
  
  public DOMDObj GetMD()
      {
      DOMDObj md = GetDOMD_IconFactory();
  // Runs InitMetadata against the shared cached object on every call, not only the first.
  IOTConnector.InitMetadata((Object)GetMainFrm(), md);
      return md;
      }

    public DOMDObj GetMD(String ClassName)
        {
        try
            {
            // Any exception is printed to standard error and turned into a null result.
            return MyMDOInit.GetMetaData(ClassName);
            }
        catch(Exception e)
            {
            System.err.println("[IconFactory.GetMD] Exception while computing MetaData: "+e);
            return null;
            }
        }

    public IDDocument CreateDocument(String ClassName)
            {
            try
                {
                IDDocument d = MyMDOInit.CreateDocument(ClassName);
                // Falls back to the frame's own factory only when MyMDOInit gives no document. If
                // both give null, the next line throws and the catch returns null.
                if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
                // The new document shares this object's frame and database.
                d.SetMainFrm(MainFrm, IMDB);
                return d;
                }
            catch(Exception e)
                {
                System.err.println("[IconFactory.CreateDocument] Exception while creating document: "+e);
                return null;
                }
            }

  // ---InitDefaults---

  public void InitDefaults()
      {
      // Do ancestor
      super.InitDefaults();
      }

  /**
   * Defaults are applied before MDOInit.Init so that the metadata-driven initialisation runs on
   * top of them.
   */
  public void Init() throws Exception 
      {
      // Initialize
      InitDefaults(); 
      // Do MDO Initialize from Metadata
    MDOInit.Init(this);
      }

    // ---SetPropByIndex---

    public void SetPropByIndex(int Idx, IDVariant NewValue)
        {
        // No regular properties are declared, so every index goes to the superclass.
        switch (Idx)
            {
            default:
                super.SetPropByIndex(Idx, NewValue);
            }
        }

    // ---GetOtherPropByIndex---

    public Object GetOtherPropByIndex(int Idx)
      {
      switch(Idx)
        {
        case 1:
          return (Object)OFFICICONMAP;
        default:
          return super.GetOtherPropByIndex(Idx);
        }
      }

    // ---SetOtherPropByIndex---

    public void SetOtherPropByIndex(int Idx, Object NewValue)
      {
      switch(Idx)
        {
        case 1:
          // The cast requires an IDMap for index 1, otherwise ClassCastException is thrown. The
          // old map is replaced, not merged.
          OFFICICONMAP = (IDMap)NewValue;
          break;
        }
      // Every index reaches the superclass, including 1 after the local field is set.
      super.SetOtherPropByIndex(Idx, NewValue);
      }

    // ---GetCollByIndex---

    public IDCollection GetCollByIndex(int Idx)
      {
      return super.GetCollByIndex(Idx);
      }

    // ---GetMasterQuery---

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
      {
      }

    // ---GetValueSource---

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
      {
      String[] SqlText = new String[] { null, null, null, null, null, null };
      // With every slot of SqlText null, this check always hands query building to the superclass
      // and returns.
      if (SqlText[0] == null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; }
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++)
        if (SqlText[i] != null)
          {
          SQL.append(SqlText[i]);
          // DummyDoc may have to make additional filtering based on collection part
          if (i == 2)
            {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0)
              {
              // Append additional where-clause
              if (SqlText[i].length() == 0) SQL.append(" where ");
              else SQL.append(" and ");
              SQL.append(AddWC);
              }
            }
          }
      SQLStmt.set(new IDVariant(SQL.toString()));
      }

    // ---InternalValidate---

    public void InternalValidate(int Reason, IDVariant bError)
            {
            // Validation is delegated entirely to the metadata-driven helper for every reason
            // code.
            MDOInit.InternalValidate(this, Reason, bError);
            }

    // ---GetDBExpr---

    public String GetDBExpr(int PropIdx)
      {
      // No property maps to a database expression, so an empty string comes back for any index.
      return "";
      }

    // ---CreateIconFactory---

    public static IconFactory CreateIconFactory() { return CreateIconFactory(null, null); }
    public static IconFactory CreateIconFactory(Object mainfrm, Object imdb) { return CreateIconFactory(mainfrm, imdb, null); } 
    public static IconFactory CreateIconFactory(Object mainfrm, Object imdb, Object mainfrmCF)
      {
      IconFactory newobj = null;
      // Without an override the class is built directly. Here mainfrm must be a MyWebEntryPoint or
      // null, otherwise the cast throws.
      if (ClassName == null)
        {
        newobj = new IconFactory((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
      else
        {
        // The override path needs some frame to find the application. If neither argument gives
        // one, the result is null.
        if (mainfrm == null) mainfrm = mainfrmCF;
        if (mainfrm != null)
          {
          IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
          // A name without a dot is created by the application itself. The object it returns must
          // be an IconFactory or a subclass, or the cast throws.
          if (ClassName.lastIndexOf('.') == -1) newobj = (IconFactory)app.CreateDocument(ClassName);
          else
            { 
            // Splits at the last dot. "Comp.Sub.MyIcons" gives component namespace "Comp.Sub" and
            // document name "MyIcons".
            String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
            WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
            if (cmp != null) newobj = (IconFactory)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
            else
              {
              // A missing component is recorded in the application's DTT log with the class name
              // as a parameter, and null is returned.
              app.getDTTObj().AddMsg(1, "", 191, "CreateIconFactory", "Can't find component " + CompNameSpace + " while handling IconFactory class factory");
              app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
              }
            }
          }
        }
      return newobj;
      }

    // ---SetClassName---

    public static synchronized void SetClassName(String cn)
      {
      // Affects every later CreateIconFactory call in the process.
      ClassName = cn;
      }

  // ---SetPropertyConcept---

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
          {
          DOMDObj MD = GetDOMD_IconFactory();
          DOMDProp MPR = MD.GetProp(PropIdx.intValue());
          // Locks on the property object because the metadata is shared across all instances.
          synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
          }

    // ---Show---

    public WebForm Show(int OpenAs)
      {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      // OnShow may rewrite the form name. An empty result means no form is opened and null is
      // returned.
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument)this);
      else return null;
      }

    // ---IsMyInstance---

    public static boolean IsMyInstance(Object obj)
      {
      return obj instanceof IconFactory;
      }

    // ---GetClassName---

    public static String GetClassName(boolean FullName)
        {
        // With FullName the result is "ValleRio.IconFactory". Otherwise, when Glb.ClassWithPackage
        // is true, the package prefix and its dot are cut off to give "IconFactory"; when it is
        // false, the full name is kept.
        return FullName? IconFactory.class.getName(): 
          Glb.ClassWithPackage(IconFactory.class)? IconFactory.class.getName().substring(IconFactory.class.getPackage().getName().length() + 1) : IconFactory.class.getName();
        }
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
        {
        // Dereferences MainFrm without a check, so this hook needs a bound frame. The helper is
        // optional.
        if (MainFrm.DocHelper != null)
            {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
            }
        }
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
        {
        // Same rule as AfterSQLQuery: a bound frame is required and the call goes to the helper
        // only if one exists.
        if (MainFrm.DocHelper != null)
            {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
            }
        }

  public IDVariant GetFontAwesomeIcon (IDVariant iconIndex)
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_FONAWEICOKEY = null;
      // Looks up the stored name for the index. Any exception in the lookup or the formatting is
      // reported through ErrObj, and an empty IDVariant is returned.
      v_FONAWEICOKEY = OFFICICONMAP.get_Value(iconIndex);
      // A non-empty name is wrapped with the stored name in the |1 slot of the template. An empty
      // name falls back to the folder token.
      if (v_FONAWEICOKEY.compareTo(new IDVariant(""), true) != 0)
      {
        v_FONAWEICOKEY = IDL.FormatMessage(new IDVariant("{{icon-fa-|1}}"), v_FONAWEICOKEY);
      } else
      {
        v_FONAWEICOKEY = new IDVariant("{{icon-fa-folder}}");
      }
      return v_FONAWEICOKEY;
    } catch (Exception _e) {
      ((MyWebEntryPoint)this.MainFrm).ErrObj.ProcError("IconFactory", "GetFontAwesomeIcon", _e);
      return new IDVariant();
    }
  }

  public IDArray getArrayOfAllAvailableIcons ()
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDArray v_ALLICONSKEYS = null;
      // Keys come from this instance's map, but the token for each key is produced by the frame's
      // ICONFACTORY instance on the next lines.
      v_ALLICONSKEYS = OFFICICONMAP.GetKeys();
      IDArray v_ALLFONAWICAR = null;
      v_ALLFONAWICAR = new IDArray();
      IDMap v_ALRHANICOMAP = null;
      v_ALRHANICOMAP = new IDMap();
      // Walks the key array from its last position down to position 0. With 66 entries K runs from
      // 65 to 0, and an empty map gives K = -1, so the loop is skipped and an empty array is
      // returned.
      for (IDVariant K = IDL.Sub(new IDVariant(OFFICICONMAP.Size()), new IDVariant(1L)); K.compareTo(new IDVariant(0L), true) >= 0; K = IDL.Sub(K, new IDVariant(1L)))
      {
        IDVariant v_CURRICONINDE = null;
        v_CURRICONINDE = v_ALLICONSKEYS.get_Value(K);
        IDVariant v_CURRENTICON = null;
        v_CURRENTICON = ((MyWebEntryPoint)this.MainFrm).ICONFACTORY.GetFontAwesomeIcon(v_CURRICONINDE);
        // The helper map serves only as a seen-set, and -1 is just a placeholder value. The first
        // occurrence met in this reverse walk is kept, so the result holds each distinct token
        // once.
        if (!v_ALRHANICOMAP.ContainsKey(v_CURRENTICON))
        {
          v_ALRHANICOMAP.set_Value(v_CURRENTICON, new IDVariant(-1L));
          v_ALLFONAWICAR.add_Value(v_CURRENTICON);
        } else
        {
          ((MyWebEntryPoint)this.MainFrm).DTTObj.Add(IDL.Add(new IDVariant("Ignored: "), v_CURRENTICON).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        }
      }
      return (IDArray)v_ALLFONAWICAR;
    } catch (Exception _e) {
      ((MyWebEntryPoint)this.MainFrm).ErrObj.ProcError("IconFactory", "getArrayOfAllAvailableIcons", _e);
      return null;
    }
  }

  public IDVariant getIndexFromFontAwesome (IDVariant fontAwesome)
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_FOUNDINDEX = null;
      v_FOUNDINDEX = new IDVariant();
      IDVariant v_CLEAFONTAWES = null;
      // Accepts either a full token or a bare name. "{{icon-fa-cog}}" and "cog" both compare as
      // "cog".
      v_CLEAFONTAWES = IconFactory.cleanFontAwesome(fontAwesome, ((MyWebEntryPoint)this.MainFrm), ((IMDBObj)this.IMDB));
      IDArray v_ALLKEYS = null;
      v_ALLKEYS = OFFICICONMAP.GetKeys();
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_ALLKEYS.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
      {
        IDVariant v_CURRENTKEY = null;
        v_CURRENTKEY = v_ALLKEYS.get_Value(I);
        IDVariant v_CURFONAWINST = null;
        v_CURFONAWINST = OFFICICONMAP.get_Value(v_CURRENTKEY);
        ((MyWebEntryPoint)this.MainFrm).DTTObj.Add(IDL.Add(IDL.Add(v_CURFONAWINST, new IDVariant(" ")), IDL.ToString(v_CURRENTKEY)).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        // Returns a copy of the first key whose name matches, in key-array order. When several
        // indexes share a name, only that first one is ever returned.
        if (v_CURFONAWINST.equals((Object)v_CLEAFONTAWES, true))
        {
          v_FOUNDINDEX = new IDVariant(v_CURRENTKEY);
          return v_FOUNDINDEX;
        }
      }
      // No match leaves the empty IDVariant created above, and the caller gets that empty value.
      return v_FOUNDINDEX;
    } catch (Exception _e) {
      ((MyWebEntryPoint)this.MainFrm).ErrObj.ProcError("IconFactory", "getIndexFromFontAwesome", _e);
      return new IDVariant();
    }
  }

  public int initializeOfficialIconsMap ()
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Uses fixed index-to-name pairs. Index 2 is never set, and several names repeat under
      // different indexes, such as "cog" at 20, 28 and 36 to 39. Calling this again overwrites the
      // same keys with the same values.
      OFFICICONMAP.set_Value(new IDVariant(0L), new IDVariant("hard-drive"));
      OFFICICONMAP.set_Value(new IDVariant(1L), new IDVariant("key"));
      OFFICICONMAP.set_Value(new IDVariant(3L), new IDVariant("check-double"));
      OFFICICONMAP.set_Value(new IDVariant(4L), new IDVariant("handshake"));
      OFFICICONMAP.set_Value(new IDVariant(5L), new IDVariant("screwdriver-wrench"));
      OFFICICONMAP.set_Value(new IDVariant(6L), new IDVariant("folder"));
      OFFICICONMAP.set_Value(new IDVariant(7L), new IDVariant("people-group"));
      OFFICICONMAP.set_Value(new IDVariant(8L), new IDVariant("question"));
      OFFICICONMAP.set_Value(new IDVariant(9L), new IDVariant("chart-line"));
      OFFICICONMAP.set_Value(new IDVariant(10L), new IDVariant("bullseye"));
      OFFICICONMAP.set_Value(new IDVariant(11L), new IDVariant("sitemap"));
      OFFICICONMAP.set_Value(new IDVariant(12L), new IDVariant("address-book"));
      OFFICICONMAP.set_Value(new IDVariant(13L), new IDVariant("mobile"));
      OFFICICONMAP.set_Value(new IDVariant(14L), new IDVariant("chart-gantt"));
      OFFICICONMAP.set_Value(new IDVariant(15L), new IDVariant("file"));
      OFFICICONMAP.set_Value(new IDVariant(16L), new IDVariant("people-arrows"));
      OFFICICONMAP.set_Value(new IDVariant(17L), new IDVariant("calendar-days"));
      OFFICICONMAP.set_Value(new IDVariant(18L), new IDVariant("table-cells-large"));
      OFFICICONMAP.set_Value(new IDVariant(19L), new IDVariant("file-circle-check"));
      OFFICICONMAP.set_Value(new IDVariant(20L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(21L), new IDVariant("cubes"));
      OFFICICONMAP.set_Value(new IDVariant(22L), new IDVariant("arrow-rotate-right"));
      OFFICICONMAP.set_Value(new IDVariant(23L), new IDVariant("info"));
      OFFICICONMAP.set_Value(new IDVariant(24L), new IDVariant("star"));
      OFFICICONMAP.set_Value(new IDVariant(25L), new IDVariant("clock"));
      OFFICICONMAP.set_Value(new IDVariant(26L), new IDVariant("screwdriver-wrench"));
      OFFICICONMAP.set_Value(new IDVariant(27L), new IDVariant("chart-gantt"));
      OFFICICONMAP.set_Value(new IDVariant(28L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(29L), new IDVariant("triangle-exclamation"));
      OFFICICONMAP.set_Value(new IDVariant(30L), new IDVariant("helmet-safety"));
      OFFICICONMAP.set_Value(new IDVariant(31L), new IDVariant("file-contract"));
      OFFICICONMAP.set_Value(new IDVariant(32L), new IDVariant("circle-radiation"));
      OFFICICONMAP.set_Value(new IDVariant(33L), new IDVariant("sitemap"));
      OFFICICONMAP.set_Value(new IDVariant(34L), new IDVariant("cross"));
      OFFICICONMAP.set_Value(new IDVariant(35L), new IDVariant("graduation-cap"));
      OFFICICONMAP.set_Value(new IDVariant(36L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(37L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(38L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(39L), new IDVariant("cog"));
      OFFICICONMAP.set_Value(new IDVariant(40L), new IDVariant("circle-notch"));
      OFFICICONMAP.set_Value(new IDVariant(41L), new IDVariant("euro-sign"));
      OFFICICONMAP.set_Value(new IDVariant(42L), new IDVariant("book"));
      OFFICICONMAP.set_Value(new IDVariant(43L), new IDVariant("certificate"));
      OFFICICONMAP.set_Value(new IDVariant(44L), new IDVariant("square-check"));
      OFFICICONMAP.set_Value(new IDVariant(45L), new IDVariant("safari"));
      OFFICICONMAP.set_Value(new IDVariant(46L), new IDVariant("user-group"));
      OFFICICONMAP.set_Value(new IDVariant(47L), new IDVariant("note-sticky"));
      OFFICICONMAP.set_Value(new IDVariant(48L), new IDVariant("user-doctor"));
      OFFICICONMAP.set_Value(new IDVariant(49L), new IDVariant("flag"));
      OFFICICONMAP.set_Value(new IDVariant(50L), new IDVariant("chart-line"));
      OFFICICONMAP.set_Value(new IDVariant(51L), new IDVariant("screwdriver-wrench"));
      OFFICICONMAP.set_Value(new IDVariant(52L), new IDVariant("lightbulb"));
      OFFICICONMAP.set_Value(new IDVariant(53L), new IDVariant("computer"));
      OFFICICONMAP.set_Value(new IDVariant(54L), new IDVariant("network-wired"));
      OFFICICONMAP.set_Value(new IDVariant(55L), new IDVariant("user-group"));
      OFFICICONMAP.set_Value(new IDVariant(56L), new IDVariant("diagram-project"));
      OFFICICONMAP.set_Value(new IDVariant(57L), new IDVariant("bullhorn"));
      OFFICICONMAP.set_Value(new IDVariant(58L), new IDVariant("calendar-days"));
      OFFICICONMAP.set_Value(new IDVariant(59L), new IDVariant("envelope-circle-check"));
      OFFICICONMAP.set_Value(new IDVariant(60L), new IDVariant("handshake"));
      OFFICICONMAP.set_Value(new IDVariant(61L), new IDVariant("life-ring"));
      OFFICICONMAP.set_Value(new IDVariant(62L), new IDVariant("calendar-days"));
      OFFICICONMAP.set_Value(new IDVariant(63L), new IDVariant("shield"));
      OFFICICONMAP.set_Value(new IDVariant(64L), new IDVariant("handshake"));
      OFFICICONMAP.set_Value(new IDVariant(65L), new IDVariant("sailboat"));
      OFFICICONMAP.set_Value(new IDVariant(66L), new IDVariant("note-sticky"));
      // Returns 0 on success and -1 after an exception has been reported through ErrObj.
      return 0;
    } catch (Exception _e) {
      ((MyWebEntryPoint)this.MainFrm).ErrObj.ProcError("IconFactory", "initializeOfficialIconsMap", _e);
      return -1;
    }
  }

  /**
   * The method is static, so the frame is passed in only so that errors can be reported through
   * its ErrObj.
   */
  private static IDVariant cleanFontAwesome (IDVariant fontAwesomeIcon, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_CLEANESTRING = null;
      // Removes the opening "{{icon-fa-" and then the closing "}}". "{{icon-fa-key}}" becomes
      // "key", and a bare "key" passes through unchanged.
      v_CLEANESTRING = IDL.Replace(fontAwesomeIcon, new IDVariant("{{icon-fa-"), new IDVariant(""));
      v_CLEANESTRING = IDL.Replace(v_CLEANESTRING, new IDVariant("}}"), new IDVariant(""));
      return v_CLEANESTRING;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("IconFactory", "cleanFontAwesome", _e);
      return new IDVariant();
    }
  }

  public void OnInit ()
  {
    StringBuffer DbgMsg1 = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // The icon map is filled here on initialisation, so the lookup methods only see entries
      // after OnInit has run.
      this.initializeOfficialIconsMap();
    } catch (Exception _e) {
      ((MyWebEntryPoint)this.MainFrm).ErrObj.ProcError("IconFactory", "OnInit", _e);
    }
  }

}
