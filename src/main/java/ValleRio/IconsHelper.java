/*
 * Maps a file extension to an icon image path and wraps that mapping in a document class that has
 * no properties or collections. SetMainFrm binds an instance to a main frame and an in-memory
 * database, allocating the variable array and running MyMDOInit once. Metadata comes from one
 * static DOMDObj that every instance shares and that is built lazily. The static CreateIconsHelper
 * factory either calls the constructor or, once SetClassName has stored a class name, asks the
 * application or a named component to create the document. Query and property-definition events go
 * to the main frame's DocHelper when one exists.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class IconsHelper extends IDDocument {

    /**
     * Set on the first SetMainFrm call with a null frame and never replaced afterwards; while it
     * is null, the frame-based getters return null.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj         IMDB;

    /**
     * When non-null, CreateIconsHelper creates instances through the application's document
     * factory instead of the constructor; the name may be qualified as namespace.class.
     */
    private static String ClassName       = null;     // for creation factory

    /**
     * MAX_VARS plus BASE_VARS sizes the aVars array allocated in SetMainFrm; both are zero, so
     * that array has length 0.
     */
    public  static int MAX_VARS = 0;
    public  static int BASE_VARS = 0;
    public  static int BASE_COLLS = 0;

    /**
     * Metadata shared by all instances, created on first use by GetDOMD_IconsHelper and then
     * reused.
     */
    private static DOMDObj    MDOIconsHelper;
    public static void ImdbInit(IMDBObj IMDB){

    }

    public IconsHelper()
    {
    }

    /**
     * A null frame leaves the document unbound until SetMainFrm is called later.
     */
    public IconsHelper(MyWebEntryPoint w, IMDBObj imdb)
    {
      if (w != null) SetMainFrm(w,imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
      // The database counts as changed only when a non-null one is offered and either none is held
      // yet or the new one reports a larger DBSize, so a smaller database never replaces the
      // current one.
      boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
      if (MainFrm == null || IMDBChanged) {
        // Only the first frame is kept; later calls can swap the database but not the frame.
        if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB       = (IMDBObj)imdb;
        // The variable array and MyMDOInit run once per instance, even when SetMainFrm is called
        // again because the database grew.
        if (aVars == null) {
          aVars = new IDVariant[MAX_VARS + BASE_VARS];

          MyMDOInit.Initialize(this);
        }
        DOMDObj MD = GetMD();
        // Collections are numbered from 1; with zero collections in the metadata this loop does
        // not run.
        for (int i = 1; i <= MD.GetNumColl(); i++) {
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
        }
        super.SetMainFrm(mainfrm,imdb);
      }
    }

  public Object GetMainFrm() { return MainFrm; }

  public IDDocHelper GetDocHelper() {
    return MainFrm != null ? MainFrm.DocHelper : null;
  }


    public Object      GetIMDB()    { return IMDB;}
    public void        RefreshUI()  { if (MainFrm != null) MainFrm.set_RefreshUI(true); }

  public LinkedList GetModifiedList() {
    return MainFrm != null ? MainFrm.DOModifiedList : null;
  }

  public HashMap GetSchemaCache() {return MainFrm != null ? MainFrm.SchemaCache : null;}


  public IDConnection GetDBObj(boolean Open) { return super.GetDBObj(Open);}


    /**
     * The synchronized lazy build means concurrent first callers all receive the same metadata
     * object.
     */
    public static synchronized DOMDObj GetDOMD_IconsHelper()
    {
        if (MDOIconsHelper != null) return MDOIconsHelper;

        MDOIconsHelper = new DOMDObj();

      MDOIconsHelper.ObjTag = "IconsHelper";
      MDOIconsHelper.ObjGUID = "C7EF474F-6874-47B2-8DCC-8EA47C7AAEB4";
        MDOIconsHelper.UIName = "Icons Helper";
        MDOIconsHelper.Services = 0;
        MDOIconsHelper.BaseProps = 0;
        MDOIconsHelper.BaseOtherProps = 0;
        MDOIconsHelper.BaseColls = 0;
        MDOIconsHelper.SetNumProp(0);
        MDOIconsHelper.SetNumOtherProp(0);
        MDOIconsHelper.SetNumColl(0);
        return MDOIconsHelper;
    }

    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_IconsHelper();
      // Each call passes the cached metadata to IOTConnector.InitMetadata along with the current
      // frame, which may still be null.
      IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
      try {
        // Any exception from the metadata lookup is printed to standard error and null is
        // returned.
        return MyMDOInit.GetMetaData(ClassName);
      } catch (Exception e) {
        System.err.println("[IconsHelper.GetMD] Exception while computing MetaData: " + e);
      }
      return null;
    }

    public IDDocument CreateDocument(String ClassName) {
      try {
        // MyMDOInit is tried first and the main frame's factory only when it returns null; the
        // result is bound to this document's frame and database, and any exception is printed and
        // yields null.
        IDDocument d =  MyMDOInit.CreateDocument(ClassName);
        if (d == null && MainFrm != null) {
          d = MainFrm.CreateDocument(ClassName);
        }
        d.SetMainFrm(MainFrm,IMDB);
        return d;
      } catch (Exception e) {
        System.err.println("[IconsHelper.CreateDocument] Exception while creating document: " + e);
      }
      return null;
    }


    public void InitDefaults() {

        super.InitDefaults();
    }


  /**
   * Defaults are set before MDOInit.Init so that the initializer works on a document whose values
   * are already reset.
   */
  public void Init() throws Exception {
      InitDefaults();
      MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
      super.SetPropByIndex(Idx,NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)  {

    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx,NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      // The six fragments are never filled here, so the first one is null and the base class
      // builds the statement.
      String[] SqlText = new String[6];
      if (SqlText[0] == null) {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
      }
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          // After the third fragment, any extra condition from the document's OnSQLQuery is
          // appended, joined with where if that fragment is empty and with and otherwise.
          if (i == 2) {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length() == 0)
                SQL.append(" ").append("where").append(" ");
              else
                SQL.append(" ").append("and").append(" ");
              SQL.append(AddWC);
            }
          }
        }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }

  public void InternalValidate(int Reason,IDVariant bError) {
    MDOInit.InternalValidate(this,Reason,bError);
  }


    public String GetDBExpr(int PropIdx) {

        return "";
    }

    public static IconsHelper CreateIconsHelper() {
      return CreateIconsHelper(null,null);
    }

  public static IconsHelper CreateIconsHelper(Object mainfrm, Object imdb) {
      return CreateIconsHelper(mainfrm,imdb,null);
  }

  /**
   * With no class name set, the constructor is used directly; otherwise the frame, or mainfrmCF
   * when no frame is given, supplies the application, and with neither of them the result is null.
   */
  public static IconsHelper CreateIconsHelper(Object mainfrm, Object imdb, Object mainfrmCF) {
      IconsHelper newobj = null;
      if (ClassName == null)  // can use standard factory? -> use non-CF one
        newobj  = new IconsHelper((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else {
        if (mainfrm == null) mainfrm = mainfrmCF;
        if (mainfrm != null) {
          IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
          if (ClassName.lastIndexOf('.') == -1)
            newobj = (IconsHelper)app.CreateDocument(ClassName);
          else {
            // For example, the name Lib.Custom gives the namespace Lib, and Custom is then created
            // inside that component.
            String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
            WebEntryPoint cmp    = app.GetCompFromNameSpace(CompNameSpace);
            if (cmp != null)
              newobj =  (IconsHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
            else {
                // When the component is missing, a message and the class-name parameter go to the
                // application's DTT object and null is returned.
                app.getDTTObj().AddMsg(1, "", 191, "CreateIconsHelper", "Can't find component " + CompNameSpace + " while handling " + "IconsHelper" + " class factory");
                app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
            }
          }
        }
      }
      return newobj;
  }

    /**
     * Synchronized so that a change of the factory class name is seen by the synchronized metadata
     * code and by other threads.
     */
    public static synchronized void  SetClassName(String cn) {ClassName = cn;}



  public static void  SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
      DOMDObj MD = GetDOMD_IconsHelper();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      // The property metadata is shared by every instance, so its concept is written under a lock
      // on that property.
      synchronized (MPR) {
        MPR.Concept = Concept.stringValue();
      }
  }

  public WebForm Show(int OpenAs)
  {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      // OnShow can change the form name; an empty name after the event means no form is opened and
      // null is returned.
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs,this);
      else
        return null;
  }

    public static boolean IsMyInstance(Object obj) { return (obj instanceof IconsHelper); }

  /**
   * With FullName true the result is ValleRio.IconsHelper; otherwise, when Glb.ClassWithPackage
   * returns true, the package and its dot are cut off, giving IconsHelper.
   */
  public static String GetClassName(boolean FullName) {
    return (FullName? IconsHelper.class.getName() :
            (Glb.ClassWithPackage(IconsHelper.class) ? IconsHelper.class.getName().substring(IconsHelper.class.getPackage().getName().length() + 1) : IconsHelper.class.getName()));
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
      // MainFrm is read without a null check, so the document must be bound to a frame before
      // these events fire.
      if (MainFrm.DocHelper != null) {
        MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
      }
  }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
      if (MainFrm.DocHelper != null) {
        MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
      }
    }


    /**
     * Static, so it needs no document instance; the frame is used only to report errors.
     */
    public static IDVariant getIconFilePath( IDVariant extension, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
      StringBuffer _output = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
        TransCount = 0;
        IDVariant v_CLEANEEXTENS = null;
        // Dots are removed before trimming and lowering, so ".PDF " becomes "pdf" and "tar.gz"
        // becomes "targz".
        v_CLEANEEXTENS = IDL.Lower(IDL.Trim(IDL.Replace( extension, new IDVariant("."), new IDVariant("")), true, true));
        IDVariant v_ICONID = new IDVariant(0, 1);
        // The switch has only a default branch, so its block runs exactly once and the return
        // inside it ends the method on success.
        switch (1) { default: {
          if (v_CLEANEEXTENS.equals(new IDVariant("pdf"))) {
            v_ICONID = new IDVariant(2L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("xls"))) {
            v_ICONID = new IDVariant(3L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("xlsx"))) {
            v_ICONID = new IDVariant(3L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("doc"))) {
            v_ICONID = new IDVariant(4L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("docx"))) {
            v_ICONID = new IDVariant(4L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("ppt"))) {
            v_ICONID = new IDVariant(5L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("pptx"))) {
            v_ICONID = new IDVariant(5L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("htm"))) {
            v_ICONID = new IDVariant(6L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("html"))) {
            v_ICONID = new IDVariant(6L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("bmp"))) {
            v_ICONID = new IDVariant(7L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("mdb"))) {
            v_ICONID = new IDVariant(8L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("zip"))) {
            v_ICONID = new IDVariant(9L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("7z"))) {
            v_ICONID = new IDVariant(9L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("targz"))) {
            v_ICONID = new IDVariant(9L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("jpg"))) {
            v_ICONID = new IDVariant(10L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("png"))) {
            v_ICONID = new IDVariant(10L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("jpeg"))) {
            v_ICONID = new IDVariant(10L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("wmf"))) {
            v_ICONID = new IDVariant(10L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("tif"))) {
            v_ICONID = new IDVariant(10L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("eml"))) {
            v_ICONID = new IDVariant(11L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("dwg"))) {
            v_ICONID = new IDVariant(12L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("dxf"))) {
            v_ICONID = new IDVariant(12L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("vdm"))) {
            v_ICONID = new IDVariant(12L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("3dm"))) {
            v_ICONID = new IDVariant(12L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("gif"))) {
            v_ICONID = new IDVariant(13L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("txt"))) {
            v_ICONID = new IDVariant(14L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("wma"))) {
            v_ICONID = new IDVariant(15L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("mp3"))) {
            v_ICONID = new IDVariant(15L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("avi"))) {
            v_ICONID = new IDVariant(16L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("mp4"))) {
            v_ICONID = new IDVariant(16L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("swf"))) {
            v_ICONID = new IDVariant(16L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("wmv"))) {
            v_ICONID = new IDVariant(16L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("odg"))) {
            v_ICONID = new IDVariant(17L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("odp"))) {
            v_ICONID = new IDVariant(18L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("ods"))) {
            v_ICONID = new IDVariant(19L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("odt"))) {
            v_ICONID = new IDVariant(20L);
          }
          else if (v_CLEANEEXTENS.equals(new IDVariant("rar"))) {
            v_ICONID = new IDVariant(21L);
          }
          else {
            // Any extension not listed, including an empty one, gets id 17, the same id used for
            // odg.
            v_ICONID = new IDVariant(17L);
          }
          IDVariant v_ICONFILEPATH = null;
          // The chosen numeric id is passed to IDL.FormatMessage with a fixed template under
          // images/file_icons to build the returned path.
          v_ICONFILEPATH = IDL.FormatMessage(new IDVariant("images/file_icons/D|1.png"), v_ICONID);
          return v_ICONFILEPATH;
        }
        } // end switch
      } catch (Exception _e) {
        // Any exception is reported through the frame's error object, and the method then returns
        // an empty IDVariant instead of a path.
        MainFrm.ErrObj.ProcError("IconsHelper", "getIconFilePath", _e);
      }
      return new IDVariant();
    }

  }
