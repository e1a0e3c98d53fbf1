/*
 * Represents one menu item record as a document object. Its nine properties are stored by index in
 * a variant array and described by shared metadata, built on first use, that maps each property to
 * a column of NGT_MENUITEMS. An instance is bound to an entry point and an in-memory database
 * through SetMainFrm, which allocates the property array and runs initialization on the first
 * binding; later calls rebind only when a larger in-memory database arrives. Metadata, defaults,
 * validation and document creation go to the MDOInit helpers and the base class. The entry point
 * supplies the connection, change list, schema cache and error reporting, while OnInit draws the
 * key from a named sequence.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class MenuItem extends IDDocument {
  private MyWebEntryPoint MainFrm = null;
  private IMDBObj IMDB = null;
  
  /**
   * When set through SetClassName, CreateMenuItem builds instances through the class factory
   * instead of the constructor; null means plain construction.
   */
  private static String ClassName = null;
  
  /**
   * Indexes start at 1 and are the slots registered in the metadata; MAX_VARS must equal the last
   * index because it sizes both the value array and SetNumProp. A new property needs an index, a
   * MAX_VARS bump, a getter and setter, a metadata block and a SetPropByIndex branch.
   */
  public static int MENUITEM_IDMENUITEM = 1;
  public static int MENUITEM_MODULENAME = 2;
  public static int MENUITEM_KORDAPP = 3;
  public static int MENUITEM_ICONINDEX = 4;
  public static int MENUITEM_SEQ = 5;
  public static int MENUITEM_SUBKORDAPP = 6;
  public static int MENUITEM_ISROOTFOLDER = 7;
  public static int MENUITEM_IDFOLDER = 8;
  public static int MENUITEM_NOTES = 9;
  public static int MAX_VARS = 9;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  
  /**
   * Each getter and setter reads or writes the slot at its index through GetPropDirect and
   * ChangePropDirect, and every setter passes false as the third argument.
   */
  public IDVariant getIDMENUITEM() { return GetPropDirect(MENUITEM_IDMENUITEM); }
	public void setIDMENUITEM(IDVariant NewValue) { ChangePropDirect(MENUITEM_IDMENUITEM,NewValue,false); }
	public IDVariant getMODULENAME() { return GetPropDirect(MENUITEM_MODULENAME); }
	public void setMODULENAME(IDVariant NewValue) { ChangePropDirect(MENUITEM_MODULENAME,NewValue,false); }
	public IDVariant getKORDAPP() { return GetPropDirect(MENUITEM_KORDAPP); }
	public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(MENUITEM_KORDAPP,NewValue,false); }
	public IDVariant getICONINDEX() { return GetPropDirect(MENUITEM_ICONINDEX); }
	public void setICONINDEX(IDVariant NewValue) { ChangePropDirect(MENUITEM_ICONINDEX,NewValue,false); }
	public IDVariant getSEQ() { return GetPropDirect(MENUITEM_SEQ); }
	public void setSEQ(IDVariant NewValue) { ChangePropDirect(MENUITEM_SEQ,NewValue,false); }
	public IDVariant getSUBKORDAPP() { return GetPropDirect(MENUITEM_SUBKORDAPP); }
	public void setSUBKORDAPP(IDVariant NewValue) { ChangePropDirect(MENUITEM_SUBKORDAPP,NewValue,false); }
	public IDVariant getISROOTFOLDER() { return GetPropDirect(MENUITEM_ISROOTFOLDER); }
	public void setISROOTFOLDER(IDVariant NewValue) { ChangePropDirect(MENUITEM_ISROOTFOLDER,NewValue,false); }
	public IDVariant getIDFOLDER() { return GetPropDirect(MENUITEM_IDFOLDER); }
	public void setIDFOLDER(IDVariant NewValue) { ChangePropDirect(MENUITEM_IDFOLDER,NewValue,false); }
	public IDVariant getNOTES() { return GetPropDirect(MENUITEM_NOTES); }
	public void setNOTES(IDVariant NewValue) { ChangePropDirect(MENUITEM_NOTES,NewValue,false); }
  
  /**
   * Leaves SqlText untouched, so this document adds no master query text.
   */
  public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) { }
  
  public static void ImdbInit(IMDBObj IMDB) { }
  
  public MenuItem() { 
  }
  /**
   * With a null entry point the instance stays unbound and has no property array until SetMainFrm
   * is called.
   */
  public MenuItem(MyWebEntryPoint w, IMDBObj imdb) {
    // Custom constructor
    if (w != null) SetMainFrm(w, imdb);
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // True when a database is given and either none is held or the new one reports a larger
    // DBSize; for example, if the held size is 3, a new size of 5 rebinds, while a size of 3 on a
    // bound instance does nothing.
    boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
    if (MainFrm==null || IMDBChanged) {
      // The entry point from the first binding is kept, and later calls only replace the in-memory
      // database.
      if (MainFrm == null) {
        MainFrm = (MyWebEntryPoint)mainfrm;
      }
      IMDB = (IMDBObj)imdb;
      // The array and MyMDOInit.Initialize run once per instance, so rebinding keeps the property
      // values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are numbered from 1; the metadata declares SetNumColl(0), so this loop body
      // does not run for this document.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm() { return MainFrm; }
  public IDDocHelper GetDocHelper() { 
    if (MainFrm != null) return MainFrm.DocHelper; 
    return null; 
  }
  public Object GetIMDB() { return IMDB; }
	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    return null;
  }
  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    return null;
  }
  /**
   * Open true returns DBO(), false returns GetDB(); any exception, including one from a null
   * MainFrm, falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open) {
		try {
		  return Open 
		      ? MainFrm.QualibusDBObject.DBO() 
			    : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
		  return super.GetDBObj(Open);
		}
  }

  private static DOMDObj MDOMenuItem = null;
  /**
   * Builds the metadata once and caches it in MDOMenuItem, and synchronization stops two
   * concurrent first calls from building separate copies. All documents share this one instance,
   * so SetPropertyConcept changes are seen everywhere.
   */
  public synchronized static DOMDObj GetDOMD_MenuItem() {
    if (MDOMenuItem != null) return MDOMenuItem;
    MDOMenuItem = new DOMDObj();
    MDOMenuItem.ObjTag = "MenuItem";
    MDOMenuItem.ObjGUID = "5BC8D930-AB0F-4FAA-9D1F-200F5A03B385";
    MDOMenuItem.UIName = "Menu Item";
    MDOMenuItem.Services = 0;
    MDOMenuItem.BaseProps = 0;
    MDOMenuItem.BaseOtherProps = 0;
    MDOMenuItem.BaseColls = 0;
    MDOMenuItem.DBCode = "NGT_MENUITEMS";
    MDOMenuItem.DBSchema = "QualibusUnitTests..";
    MDOMenuItem.SequenceCode = "NGT_MENUITEMS_ID_MENUITEM";
    MDOMenuItem.DBType = 256;
    // Registers a primary key check by ID_MENUITEM and a foreign key check against NGT_MENUFOLDERS
    // by ID_FOLDER; the tokens between ~~ markers are property tags such as IDMENUITEM.
    MDOMenuItem.AddQuery("A99124F8-D746-4CA6-9C54-45CD6BF04A40", "MenuItems_PK", "select 1 from NGT_MENUITEMS where ID_MENUITEM=~~IDMENUITEM~~", "~~!IDMENUITEM~~=~~IDMENUITEM~~", 1);
    MDOMenuItem.AddQuery("A193D699-939B-4B04-97E2-932DB081F665", "MenuItems_FK_NGT_MENUITEMS_NGT_MENUFOLDERS", "select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~", "Menu Folder§~~!IDFOLDER~~=~~IDFOLDER~~", 3);
    MDOMenuItem.SetNumProp(MenuItem.MAX_VARS);
    MDOMenuItem.SetNumOtherProp(0);
    // Each block registers its new DOMDProp with SetProp before filling it, which works because
    // the metadata keeps the same object that is then modified.
    DOMDProp MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_IDMENUITEM, MDP);
    MDP.Index = MenuItem.MENUITEM_IDMENUITEM;
    MDP.ObjTag = "IDMENUITEM";
    MDP.Name = "IDMENUITEM";
    MDP.UIName = "ID MENUITEM";
    MDP.GUID = "B5A966D9-2F91-41E0-B6E6-232FCEC08098";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_MENUITEM";
    MDP.PK = true;
    MDP.Nullable = false;
    // The key is required and flagged as a counter, and OnInit gives it a value from a sequence.
    MDP.Counter = true;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_MODULENAME, MDP);
    MDP.Index = MenuItem.MENUITEM_MODULENAME;
    MDP.ObjTag = "MODULENAME";
    MDP.Name = "MODULENAME";
    MDP.UIName = "MODULE NAME";
    MDP.GUID = "92463051-6613-405A-A53D-0260B0AEC8C8";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "MODULE_NAME";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_KORDAPP, MDP);
    MDP.Index = MenuItem.MENUITEM_KORDAPP;
    MDP.ObjTag = "KORDAPP";
    MDP.Name = "KORDAPP";
    MDP.UIName = "KORD APP";
    MDP.GUID = "2AA9AB6A-956C-4FBB-8F7D-40E1167DAF00";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "KORD_APP";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_ICONINDEX, MDP);
    MDP.Index = MenuItem.MENUITEM_ICONINDEX;
    MDP.ObjTag = "ICONINDEX";
    MDP.Name = "ICONINDEX";
    MDP.UIName = "ICON INDEX";
    MDP.GUID = "7BE4D715-B8EC-4923-AB41-7E0A6C5435EA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ICON_INDEX";
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_SEQ, MDP);
    MDP.Index = MenuItem.MENUITEM_SEQ;
    MDP.ObjTag = "SEQ";
    MDP.Name = "SEQ";
    MDP.UIName = "SEQ";
    MDP.GUID = "2186FD15-1181-41DD-B18D-5AD0556C788B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQ";
    MDP.Nullable = false;
    // SEQ and ISROOTFOLDER are flagged HasDefault, and InitDefaults supplies their values of 1 and
    // N.
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_SUBKORDAPP, MDP);
    MDP.Index = MenuItem.MENUITEM_SUBKORDAPP;
    MDP.ObjTag = "SUBKORDAPP";
    MDP.Name = "SUBKORDAPP";
    MDP.UIName = "SUB KORD APP";
    MDP.GUID = "CE3C7384-11CB-4878-A628-E00D183AFFF0";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SUB_KORD_APP";
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_ISROOTFOLDER, MDP);
    MDP.Index = MenuItem.MENUITEM_ISROOTFOLDER;
    MDP.ObjTag = "ISROOTFOLDER";
    MDP.Name = "ISROOTFOLDER";
    MDP.UIName = "Livello principale";
    MDP.GUID = "66129197-C115-4FAE-971D-B55CDB9751BC";
    MDP.Visible = true;
    MDP.Concept = "FLAGYNDEFANO";
    // The domain lists allowed values as quoted pairs, including Y and N; the length limit of 1
    // fits those codes, and InitDefaults uses N.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_ROOT_FOLDER";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_IDFOLDER, MDP);
    MDP.Index = MenuItem.MENUITEM_IDFOLDER;
    MDP.ObjTag = "IDFOLDER";
    MDP.Name = "IDFOLDER";
    MDP.UIName = "ID FOLDER";
    MDP.GUID = "4C4A2E62-7977-4676-9C09-EDC8D8D4C767";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDFOLDER to MenuFolder: pair 0 maps MenuFolder's IDFOLDER onto this document's
    // IDFOLDER, and together with the FK flag and the second query this ties the item to its
    // folder.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("MenuFolder", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_NGT_MENUITEMS_NGT_MENUFOLDERS");
    DOC.SetLinkedProp(0, MenuFolder.MENUFOLDER_IDFOLDER, MenuItem.MENUITEM_IDFOLDER);
    MDP.DBCode = "ID_FOLDER";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOMenuItem.SetProp(MenuItem.MENUITEM_NOTES, MDP);
    MDP.Index = MenuItem.MENUITEM_NOTES;
    MDP.ObjTag = "NOTES";
    MDP.Name = "Notes";
    MDP.UIName = "Notes";
    MDP.GUID = "0D462996-824D-4AC4-A92E-4BE73BF1C6E0";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 256;
    MDP.vScale = 0;
    MDP.DBCode = "Notes";
    MDOMenuItem.SetNumColl(0);
    return MDOMenuItem;
  }
  
  /**
   * Calls IOTConnector.InitMetadata with the current entry point on every call before returning
   * the shared metadata.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_MenuItem();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Looks up metadata for another class by name; on failure it prints the exception and returns
   * null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[MenuItem.GetMD] Exception while computing MetaData: "
          +e);
      return null;
    }
  }
  
  /**
   * Tries MyMDOInit first and the entry point second, then binds the result to this instance's
   * entry point and database; any exception is printed and gives null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[MenuItem.CreateDocument] Exception while creating document: "
          +e);
      return null;
    }
  }
  
  /**
   * The local defaults are set before the base class applies its own.
   */
  public void InitDefaults() {
    setSEQ(new IDVariant(1L));
    setISROOTFOLDER(new IDVariant("N"));
    super.InitDefaults();
  }
  
  /**
   * Defaults must be in place before MDOInit.Init runs.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Routes a numeric index to its typed setter, so index 5 calls setSEQ; unknown indexes go to the
   * base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == MENUITEM_IDMENUITEM) setIDMENUITEM(NewValue);
		else if (Idx == MENUITEM_MODULENAME) setMODULENAME(NewValue);
		else if (Idx == MENUITEM_KORDAPP) setKORDAPP(NewValue);
		else if (Idx == MENUITEM_ICONINDEX) setICONINDEX(NewValue);
		else if (Idx == MENUITEM_SEQ) setSEQ(NewValue);
		else if (Idx == MENUITEM_SUBKORDAPP) setSUBKORDAPP(NewValue);
		else if (Idx == MENUITEM_ISROOTFOLDER) setISROOTFOLDER(NewValue);
		else if (Idx == MENUITEM_IDFOLDER) setIDFOLDER(NewValue);
		else if (Idx == MENUITEM_NOTES) setNOTES(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }
  
  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String [] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else {
      // Get SQL query from the MD text
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6/*MaxWhereItem*/; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          if (i == 2) {
            // let application developers add any optional SQL code here
            IDVariant AddWC = new IDVariant();
            // After the third fragment, OnSQLQuery with type 2 may return an extra condition,
            // which is joined with where if that fragment is empty and with and otherwise; for
            // example, an empty fragment and SEQ > 1 give " where SEQ > 1".
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length()==0) SQL.append(" where ");
              else SQL.append(" and ");
              SQL.append(AddWC);
            }
          }
        }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }
  
  /**
   * Passes the reason code and error flag to MDOInit, which reports failure through bError.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  
  public static MenuItem CreateMenuItem() {
    return CreateMenuItem(null, null);
  }

  public static MenuItem CreateMenuItem(Object mainfrm, Object imdb) {
    return CreateMenuItem(mainfrm, imdb, null);
  }

  /**
   * Without ClassName it calls the constructor. Otherwise it uses mainfrm, or mainfrmCF when
   * mainfrm is null, and splits a dotted name at its last dot, so Comp.Sub.MyItem gives component
   * namespace Comp.Sub and class MyItem. If the component is not found, it records a message and a
   * parameter; in that case, or with no entry point at all, it returns null.
   */
  public static MenuItem CreateMenuItem(Object mainfrm, Object imdb, Object mainfrmCF) {
    MenuItem newobj = null;
    if (ClassName == null) { 
      newobj = new MenuItem((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      // Class factory: create the configured class through the application or its component
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (MenuItem)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (MenuItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            app.getDTTObj().AddMsg(1, "", 191, "CreateMenuItem", "Can't find component "+CompNameSpace+" while handling MenuItem class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Affects every later CreateMenuItem call in the process.
   */
  public synchronized static void SetClassName(String cn) {
    ClassName=cn;
	} 

  /**
   * Changes the concept on the shared metadata, locking only that property object during the
   * write.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) { 
    DOMDObj MD = GetDOMD_MenuItem();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * Takes the form name from metadata and lets OnShow replace it; an empty name returns null,
   * otherwise a web form is opened for this document with the given OpenAs.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null; 
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof MenuItem);
  }

  /**
   * With FullName true, or when Glb.ClassWithPackage is false, it returns the qualified name;
   * otherwise it strips the package prefix, turning ValleRio.MenuItem into MenuItem.
   */
  public static String GetClassName(boolean FullName) {
    return FullName
           ? MenuItem.class.getName()
           : (Glb.ClassWithPackage(MenuItem.class))
             ? MenuItem.class.getName().substring(MenuItem.class.getPackage().getName().length()+1)
             :  MenuItem.class.getName();
  }

  /**
   * Hands the query, its type, the rows and the error holder to the document helper when one is
   * set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }


  public void OnInit() {
    StringBuffer PS = new StringBuffer(); int TransCount = 0; int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Assigns the key from the NGT_ID_MENUITEM sequence, passing -1 and this document's entry
      // point and database; failures go to ProcError and not to the caller.
      setIDMENUITEM(Sequence.getNextSequence(new IDVariant("NGT_ID_MENUITEM"), new IDVariant(-1L), MainFrm, IMDB));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MenuItem", "OnInit", _e);
    }
  }


  public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
    StringBuffer PS = new StringBuffer(); int TransCount = 0; int ReturnStatus = 0;
    try {
      TransCount = 0;
      // FONT_ICON is computed rather than stored: its value comes from the icon factory applied to
      // ICONINDEX.
      if (PropertyName.equals(new IDVariant("FONT_ICON"), true)) {
        IDVariant S = null;
        S = MainFrm.ICONFACTORY.GetFontAwesomeIcon(getICONINDEX());
        
        PropertyValue.set(new IDVariant(S));
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MenuItem", "OnGetNamedPropertyValue", _e);
    }
  }


  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    StringBuffer PS = new StringBuffer(); int TransCount = 0; int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (MainFrm.DocHelper != null) {
        MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
      }
      // The helper runs first, and FONT_ICON is then forced to DataType 5, the code MODULENAME and
      // NOTES use, overriding anything the helper set.
      if (PropertyName.equals(new IDVariant("FONT_ICON"), true)) {
        PropertyDefinition.DataType = new IDVariant(5L).intValue();
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MenuItem", "OnGetNamedPropertyDefinition", _e);
    }
  }
}
