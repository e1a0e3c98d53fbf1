/*
 * Builds the application's main menu from menu folders loaded from the database plus one extra
 * folder made by MenuFolder.createQAppMenuFolder, and decides whether the logged-in user may see
 * an option for a given kordapp code. The class is a document with one collection, MENUFOLDERS,
 * described by static metadata that is built once and then shared. SetMainFrm gives the entry
 * point and IMDB to that collection before use. createMainMenu drives the flow: computeMenuFolders
 * refills and sorts MENUFOLDERS, each folder filters its items for the user, and folders and items
 * become commands appended to the main menu. Each method below the implementation marker catches
 * any exception, reports it through MainFrm.ErrObj and returns a failure value.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.ACommand;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class MenuManager extends IDDocument
{
    /**
     * Set once, by the first SetMainFrm call that finds it null. It supplies the DocHelper,
     * command object, error object, icon factory and logged-in user used below.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm on the first call, or later only by a non-null IMDB whose DBSize is
     * larger than the stored one.
     */
    private IMDBObj IMDB;
    /**
     * When null, CreateMenuManager builds this class directly. Otherwise it names the class to
     * create instead, optionally prefixed by a component namespace before its last dot.
     */
    private static String ClassName=null;
    public static int MENUMANAGER_MENUFOLDERS=1;
    /**
     * Holds MenuFolder documents. computeMenuFolders clears and refills it, and createMainMenu
     * iterates it.
     */
    public IDCollection MENUFOLDERS=new IDCollection();
    /**
     * MAX_VARS plus BASE_VARS sizes aVars. Both are zero, so the array allocated in SetMainFrm is
     * empty.
     */
    public static int MAX_VARS=0;
    public static int BASE_VARS=0;
    /**
     * Offset added to the collection index in GetCollByIndex. At zero, MENUFOLDERS is collection
     * 1.
     */
    public static int BASE_COLLS=0;
    /**
     * Metadata cache filled by the first GetDOMD_MenuManager call and shared by every instance.
     */
    private static DOMDObj MDOMenuManager;
    
    static public void ImdbInit(IMDBObj imdb)
    {
    }
    
    public MenuManager()
    {
    }
    
    /**
     * A null entry point leaves the document unwired. SetMainFrm must then run before any method
     * that dereferences MainFrm.
     */
    public MenuManager(MyWebEntryPoint w,IMDBObj imdb)
    {
        if (w!=null) SetMainFrm(w,imdb);
    }
    
    @Override
    public void SetMainFrm(Object mainfrm,Object imdb)
    {
        // True only for a non-null imdb when none is stored or the new one reports a larger
        // DBSize. Example: stored size 10, new size 12 rewires; new size 8 is ignored once MainFrm
        // is set.
        boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
        if (MainFrm==null || IMDBChanged) {
            // After the first call the frame is kept; later rewiring only swaps IMDB and re-passes
            // it to the collections.
            if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
            IMDB=(IMDBObj)imdb;
            // aVars is allocated only once, and MyMDOInit.Initialize runs only with that first
            // allocation.
            if (aVars==null)
            {
                aVars=new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Collections are numbered from 1 up to GetNumColl inclusive. Each gets this
            // document's frame and imdb so the documents loaded into it reach the same services.
            DOMDObj MD=GetMD();
            for (int i=1; i<=MD.GetNumColl(); i++)
            {

            IDCollection c=GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);

            }
            // The superclass is called after the collections have been wired.
            super.SetMainFrm(mainfrm,imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    
    public IDDocHelper GetDocHelper()
    {
        // Like GetModifiedList and GetSchemaCache, this returns null until a frame has been set.
        if (MainFrm!=null) return MainFrm.DocHelper;
        return null;
    }
    
    public Object GetIMDB()
    {
        return IMDB;
    }

    public void RefreshUI()
    {
        if (MainFrm!=null) MainFrm.set_RefreshUI(true);        
    }
    
    public LinkedList GetModifiedList()
    {
        if (MainFrm!=null) return MainFrm.DOModifiedList;
        return null;
    }
    
    public HashMap GetSchemaCache()
    {
        if (MainFrm!=null) return MainFrm.SchemaCache;
        return null;
    }
    
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    
    /**
     * Synchronized lazy build: the first caller creates and caches the metadata, and later callers
     * get the same object. The GUID strings are fixed identifiers and are not computed.
     */
    public static synchronized DOMDObj GetDOMD_MenuManager()
    {
        if (MDOMenuManager!=null) return MDOMenuManager;
        MDOMenuManager=new DOMDObj();
        MDOMenuManager.ObjTag="MenuManager";
        MDOMenuManager.ObjGUID="D62C166C-B808-4F4B-B13E-20123DF2C9B8";
        MDOMenuManager.UIName="Menu Manager";
        MDOMenuManager.Services=0;
        MDOMenuManager.BaseProps=0;
        MDOMenuManager.BaseOtherProps=0;
        MDOMenuManager.BaseColls=0;
        // There are no scalar properties. The only member is other property 1, MENUFOLDERS, a
        // transient IDCollection of MenuFolder children.
        MDOMenuManager.SetNumProp(0);
        MDOMenuManager.SetNumOtherProp(1);
        DOMDProp MDP=new DOMDProp();
        MDOMenuManager.SetOtherProp(1,MDP);
        MDP.Index=1;
        MDP.ObjTag="MENUFOLDERS";
        MDP.Name="MenuFolders";
        MDP.UIName="Menu Folders";
        MDP.GUID="9B4D5763-DD29-4F75-9EE2-2B59041923C0"; // MENUFOLDERS of MenuManager
        MDP.Transient=true;
        MDP.Visible=true;
        MDP.DataType=13;
        MDP.DataTypeName="IDCollection";
        MDP.ChildrenName="MenuFolder";
        MDP.MaxLength=9;
        MDP.vScale=0;
        // Collection entry 1 mirrors other property 1. Both indexes must match GetOtherPropByIndex
        // and GetCollByIndex.
        MDOMenuManager.SetNumColl(1);
        DOMDColl MDC=new DOMDColl();
        MDOMenuManager.SetColl(1,MDC);
        MDC.Index=1;
        MDC.Name="MenuFolders";
        MDC.ChildrenName="MenuFolder";
        MDC.Transient=true;
        MDC.Visible=true;
        return MDOMenuManager;
    }
    
    @Override
    public DOMDObj GetMD()
    {
        // The shared metadata is passed through IOTConnector.InitMetadata with the current frame
        // on every call, not only when it is built.
        DOMDObj md=GetDOMD_MenuManager();
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
    }
    
    /**
     * Looks up another class's metadata by name. Any exception is printed to standard error and
     * turned into a null result.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e)
        {
            System.err.println("[MenuManager.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }
    
    /**
     * Tries MyMDOInit first, then the frame's own factory. The new document is wired to this
     * document's frame and IMDB. Any exception is printed and yields null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument d=MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm,IMDB);
            return d;
        }
        catch(Exception e)
        {
            System.err.println("[MenuManager.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }
    
    @Override
    public void InitDefaults()
    {
        super.InitDefaults();
    }
    
    /**
     * create calls this right after the constructor. Defaults are set before MDOInit.Init
     * completes the setup.
     */
    @Override
    public void Init() throws Exception
    {
        InitDefaults();
        // complete initialization
        MDOInit.Init(this);
    }
    
    @Override
    public void SetPropByIndex(int Idx,IDVariant NewValue)
    {
        super.SetPropByIndex(Idx,NewValue);
    }
    
    public Object GetOtherPropByIndex(int Idx)
    {
        // Index 1 is MENUFOLDERS. Every other index goes to the superclass.
        switch (Idx) {
            case 1:
                return MENUFOLDERS; // MENUFOLDERS
            default: return super.GetOtherPropByIndex(Idx);
        }
    }
    
    public void SetOtherPropByIndex(int Idx,Object NewValue)
    {
        // Index 1 replaces the MENUFOLDERS field. The value is then forwarded to the superclass
        // for every index, including 1.
        switch (Idx) {
            case 1:
                MENUFOLDERS=(IDCollection)NewValue; // MENUFOLDERS
            break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        // With BASE_COLLS at 0 this matches index 1. Other indexes are resolved by the superclass.
        if (Idx==1+BASE_COLLS) return MENUFOLDERS; // MENUFOLDERS
        return super.GetCollByIndex(Idx);
    }
    
    public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
    {
    }
    
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection parent,IDDocument DummyDoc)
    {
        String[] SqlText=new String[6];
        if (SqlText[0]==null) {
            super.GetValueSource(SQLStmt,ColAssignment,parent,DummyDoc);
            return;
        }
        StringBuffer SQL=new StringBuffer();
        for (int i=0; i<6; i++)
        {
            if (SqlText[i]!=null) {
                SQL.append(SqlText[i]);
                if (i==2) {
                    IDVariant AddWC=new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                    if (AddWC.stringValue().length()>0)
                    {
                        if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    public void InternalValidate(int Reason,IDVariant bError)
    {
        // Validation for every Reason is delegated to MDOInit with this document.
        MDOInit.InternalValidate(this,Reason,bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
        // No property maps to a database expression; each index yields an empty string.
        return "";
    }

    public static MenuManager CreateMenuManager()
    {
        return CreateMenuManager(null,null);
    }
    
    public static MenuManager CreateMenuManager(Object mainfrm,Object imdb)
    {
        return CreateMenuManager(mainfrm,imdb,null);
    }
    
    /**
     * With ClassName null it constructs this class directly. Otherwise it uses mainfrm, or
     * mainfrmCF when mainfrm is null, and returns null if both are null. A name without a dot is
     * created by the application. "Lib.MyMenu" resolves namespace "Lib" and document "MyMenu";
     * "A.B.C" splits at the last dot into "A.B" and "C". If no component matches, a message and a
     * ClassName parameter are logged and null is returned.
     */
    public static MenuManager CreateMenuManager(Object mainfrm,Object imdb,Object mainfrmCF)
    {
        MenuManager newobj=null;
        if (ClassName==null) {
            newobj=new MenuManager((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        }
        else {
            if (mainfrm==null) mainfrm=mainfrmCF;
                if (mainfrm!=null) {
                IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.')==-1) newobj=(MenuManager)app.CreateDocument(ClassName);
                else {
                    String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null) newobj=(MenuManager)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else { 
                        app.getDTTObj().AddMsg(1,"",191,"CreateMenuManager","Can't find component "+CompNameSpace+" while handling MenuManager class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Affects every later CreateMenuManager call in the process, because ClassName is static.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName=cn;
    }

    /**
     * Changes the shared metadata property, so the new concept applies to every instance. The lock
     * is taken on that property object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        DOMDObj MD=GetDOMD_MenuManager();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {MPR.Concept=Concept.stringValue();}
    }

    public WebForm Show(int OpenAs)    
    {
        // The form name comes from metadata and OnShow may replace it. An empty name opens no form
        // and returns null.
        DOMDObj MD=GetMD();        
        IDVariant ClassName=new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length()>0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        return null;
    }    
    
    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof MenuManager;
    }

    public static String GetClassName(boolean FullName)
    {
        // FullName gives "ValleRio.MenuManager". Otherwise, when Glb.ClassWithPackage is true, the
        // package name and its dot are removed, giving "MenuManager"; if not, the full name is
        // returned.
        return (FullName ? MenuManager.class.getName() : (Glb.ClassWithPackage(MenuManager.class) ? MenuManager.class.getName().substring(MenuManager.class.getPackage().getName().length()+1) : MenuManager.class.getName()));
    }
    
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
    {
        // Forwards to the frame's DocHelper only when one is present.
        if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
    }
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
    }
    
    /*
    IMPLEMENTATION
    */
    
    
 
  static public MenuManager  create(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
      // The constructor wires the frame and IMDB before Init runs. Any failure is reported and
      // null is returned.
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // STATICSPTOCALL BLOCK
        // ------------------------------------------------------------------------------
        MenuManager v_MENUMANAGER=null;
        v_MENUMANAGER=new MenuManager(MainFrm,IMDB);v_MENUMANAGER.Init();
        return v_MENUMANAGER;
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","create",_e);
        return null;
    }
  }

    /**
     * Returns 0 on success and -1 after a reported exception. Folders with no items for the user
     * are skipped. A single root item goes straight onto mainMenu. A single non-root item is
     * wrapped in a folder command. Two or more items get a folder command holding every item in
     * collection order; for example, 3 items give 1 folder with 3 children.
     */
    public  int createMainMenu(ACommand mainMenu, Utente user)
    {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        computeMenuFolders();
        // FOR EACH  folder
        ListIterator L2=MENUFOLDERS.GetLoopCollection().listIterator();
        // Folders are visited in the order left by the sorting in computeMenuFolders.
        while (L2.hasNext())
        {
            MenuFolder C2_MENUFOLDERS=(MenuFolder)L2.next();
                // FOR EACH  folder - choose user menu items for the folder 
                C2_MENUFOLDERS.computeMenuItemsForSpecificUser(user);
                // FOR EACH  folder - check if folder is valid 
                if (new IDVariant(C2_MENUFOLDERS.RUNTIMMENUIT.Count()).compareTo(new IDVariant(0l),true)>0)
                {
                    // FOR EACH  folder - if just one menu for the folder, add folder items
                    if (new IDVariant(C2_MENUFOLDERS.RUNTIMMENUIT.Count()).equals(new IDVariant(1l),true))
                    {
                        // get the first and only element of the folder
                        // FOR EACH  folder - get the first and only element from the folder 
                        C2_MENUFOLDERS.RUNTIMMENUIT.MoveFirst();
                        RuntimeMenuitem v_RM=null;
                        // GetAt reads the current position, which MoveFirst has just set to the
                        // only element.
                        v_RM=(RuntimeMenuitem)C2_MENUFOLDERS.RUNTIMMENUIT.GetAt();
                        // FOR EACH  folder - is folder to be skipped? 
                        if (v_RM.getISROOTITEM().booleanValue())
                        {
                            // can append menu item directly in main menu, without adding folder menu
                            // FOR EACH  folder - create menu item for main menu (no folder) 
                            ACommand v_MENITEATROLE=null;
                            // A root item is appended to mainMenu itself, so no folder entry
                            // appears for it.
                            v_MENITEATROLE=createMenuItemCommand(v_RM);
                            // FOR EACH  folder - add (no folder) menu item 

                            MainFrm.CmdObj.AppendCommand(mainMenu,v_MENITEATROLE);
                            // FOR EACH  folder - is folder to be skipped? 
                        }
                        else    
                        {
                            // create new folder item,  then append it to the main menu
                            // FOR EACH  folder - create folder menu item for main menu 
                            ACommand v_MENUFOLDCOMM=null;
                            // The folder command is appended to mainMenu before its single item is
                            // appended to the folder.
                            v_MENUFOLDCOMM=createFolderMenuCommand(C2_MENUFOLDERS);
                            // FOR EACH  folder - add folder menu item to main menu 

                            MainFrm.CmdObj.AppendCommand(mainMenu,v_MENUFOLDCOMM);
                            // create folder menu
                            // FOR EACH  folder - create menu item for folder in main menu 
                            ACommand v_MENUITEMCOMM=null;
                            v_MENUITEMCOMM=createMenuItemCommand(v_RM);
                            // FOR EACH  folder - add it to folder 

                            MainFrm.CmdObj.AppendCommand(v_MENUFOLDCOMM,v_MENUITEMCOMM);
                            // FOR EACH  folder - is folder to be skipped? 
                        }
                        // FOR EACH  folder - if just one menu for the folder, add folder items 
                    }
                    else    
                    {
                        // create folder menu for the main menu
                        // FOR EACH  folder -  create folder menu for the main menu 
                        ACommand v_MENUFOLDCOMM=null;
                        // The folder command is appended to mainMenu first; each item command is
                        // then appended to that folder.
                        v_MENUFOLDCOMM=createFolderMenuCommand(C2_MENUFOLDERS);
                        // FOR EACH  folder - add folder menu to main menu 

                        MainFrm.CmdObj.AppendCommand(mainMenu,v_MENUFOLDCOMM);
                        // FOR EACH  folder - add menu items to current folder 
                        ListIterator L8=C2_MENUFOLDERS.RUNTIMMENUIT.GetLoopCollection().listIterator();
                        // Every runtime item of the folder becomes one child command, in the
                        // collection's loop order.
                        while (L8.hasNext())
                        {
                            RuntimeMenuitem C8_RUNTIMMENUIT=(RuntimeMenuitem)L8.next();
                                // FOR EACH  folder - create menu item for current folder 
                                ACommand v_MENUITEMCOMM=null;
                                v_MENUITEMCOMM=createMenuItemCommand(C8_RUNTIMMENUIT);
                                // FOR EACH  folder - add menu item to current folder 

                                MainFrm.CmdObj.AppendCommand(v_MENUFOLDCOMM,v_MENUITEMCOMM);
                        }
                        // FOR EACH  folder - add menu items to current folder 
                    }
                    // FOR EACH  folder - if just one menu for the folder, add folder items 
                }
                // FOR EACH  folder - check if folder is valid 
        }
        // FOR EACH  folder 

          return 0;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","createMainMenu",_e);
        return -1;
    }
  }

    /**
     * Maps kordapp to a code and asks LOGGEDUSER for the "Execute" privilege on it, but only when
     * that code is greater than 0. Example: kordapp 12 maps to 13, which passes, so the privilege
     * check on 13 decides. The result starts as IDVariant(0,1) and is replaced only when the check
     * runs. Exceptions give false.
     */
    public  boolean canSeeOpzioni(IDVariant kordapp)
    {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        IDVariant v_CANSEEOPZION=new IDVariant(0,1);
        // get the matching tabelle* for a knordapp
        IDVariant v_LINTABKORAPP=null;
        v_LINTABKORAPP=getMatchingTabelleKordApp(kordapp);
        // can see action if the user has the association
        // check if retrieved Tabelle Kord App is valid
        if (v_LINTABKORAPP.compareTo(new IDVariant(0l),true)>0)
        {
            v_CANSEEOPZION=new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(v_LINTABKORAPP,new IDVariant("Execute")));
        }

          return v_CANSEEOPZION.booleanValue();
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","canSeeOpzioni",_e);
        return false;
    }
  }

   /**
    * Seven kordapp codes are accepted: 4, 5, 7, 12, 22, 38 and 46. Example: 22 returns 66 and 46
    * returns 67. Any other code adds a message with code 999 to DTTObj and returns an empty
    * IDVariant, as an exception also does.
    */
   private IDVariant  getMatchingTabelleKordApp(IDVariant kordapp)
    {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        IDVariant v_RESULTABKORD=new IDVariant(0,1);
        // which kordappType whould we check
        switch(kordapp.intValue())
        {
          case 4:
                   v_RESULTABKORD=new IDVariant(65L);
            break;
          case 5:
                   v_RESULTABKORD=new IDVariant(63L);
            break;
          case 7:
                   v_RESULTABKORD=new IDVariant(62L);
            break;
          case 12:
            v_RESULTABKORD=new IDVariant(13L);
            break;
          case 22:
            v_RESULTABKORD=new IDVariant(66L);
            break;
          case 38:
            v_RESULTABKORD=new IDVariant(39L);
            break;
          case 46:
            v_RESULTABKORD=new IDVariant(67L);
            break;
          default:  MainFrm.DTTObj.Add(new IDVariant("wrong usage: the passed kordapp is not linked to a Tabelle*").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());v_RESULTABKORD=new IDVariant();
            break;
        }
          return v_RESULTABKORD;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","getMatchingTabelleKordApp",_e);
        return new IDVariant();
    }
  }

  /**
   * Returns 0 on success and -1 after a reported exception. Rows are first loaded into a fresh
   * collection through a MenuFolder document with an empty SQL string, and only then copied into
   * MENUFOLDERS.
   */
  public  int  computeMenuFolders()
  {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        // Clear Collection
        IDCollection v_FOLDERS=new IDCollection();
        v_FOLDERS.Clear();
        v_FOLDERS.ClearSort();
        // load data into the collection
        MenuFolder _doc=new MenuFolder(MainFrm,IMDB);
        String _sql="";
        _doc.LoadCollectionBE(v_FOLDERS,false,0,_sql);
        // -------------------------------
        MENUFOLDERS.Clear();
        // MENUFOLDERS is emptied before the loaded folders are added, so repeated calls do not
        // duplicate folders.
        MENUFOLDERS.AddAll(v_FOLDERS,new IDVariant(-1l).booleanValue());
        // add Qapp menu folder
        AddQappMenuFolder();
        // sort collection by sequence
        MENUFOLDERS.SortBy(new IDVariant(MenuFolder.MENUFOLDER_SEQ).intValue());        
        // sort by description
        MENUFOLDERS.SortBy(new IDVariant(MenuFolder.MENUFOLDER_FOLDERDESCR).intValue());
        // enabled sorting
        MENUFOLDERS.EnableSort(); 
        
        
          return 0;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","computeMenuFolders",_e);
        return -1;
    }
  }

 /**
  * The command Code is the folder description. The caption formats the icon and description with
  * the pattern "|1  |2". The command is flagged as a menu, not a toolbar, and as a command set,
  * and it is visible and enabled for the frame's active form. Exceptions give null.
  */
 public  ACommand  createFolderMenuCommand( MenuFolder menuFolder)
  {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        ACommand v_MENUCOMMAND=null;
        v_MENUCOMMAND=new ACommand(); 
        // folder icon
        IDVariant v_FOLDERICON=null;
        v_FOLDERICON=MainFrm.ICONFACTORY.GetFontAwesomeIcon(menuFolder.getICONINDEX());
        v_MENUCOMMAND.Code=menuFolder.getFOLDERDESCR().stringValue();
        v_MENUCOMMAND.set_bCaption(IDL.FormatMessage(new IDVariant("|1  |2"),v_FOLDERICON,menuFolder.getFOLDERDESCR()).stringValue());
        v_MENUCOMMAND.IsToolbar=new IDVariant(0l).booleanValue();
        v_MENUCOMMAND.IsMenu=new IDVariant(-1l).booleanValue();
        v_MENUCOMMAND.set_bVisible(MainFrm.ActiveFormIdx(),new IDVariant(-1l).booleanValue());
        v_MENUCOMMAND.set_bEnabled(MainFrm.ActiveFormIdx(),new IDVariant(-1l).booleanValue());
        v_MENUCOMMAND.IsCmdSet=new IDVariant(-1l).booleanValue();
          return v_MENUCOMMAND;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","createFolderMenuCommand",_e);
        return null;
    }
  }

 /**
  * The caption is the item's icon, a space and its description. The Code comes from
  * computeMenuCode. Unlike folder commands, no menu, toolbar or command-set flag is set here.
  * Exceptions give null.
  */
 public  ACommand  createMenuItemCommand( RuntimeMenuitem menuItem)
  {
       StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        ACommand v_MENUITEMCOMM=null;
        v_MENUITEMCOMM=new ACommand();
        // menu item icon
        IDVariant v_ICON2=null;
        v_ICON2=menuItem.getIcon();
        v_MENUITEMCOMM.set_bCaption(IDL.Add(IDL.Add(v_ICON2,new IDVariant(" ")),menuItem.getDESCRIPTION()).stringValue());
        v_MENUITEMCOMM.Code=menuItem.computeMenuCode().stringValue();
        v_MENUITEMCOMM.set_bVisible(MainFrm.ActiveFormIdx(),new IDVariant(-1l).booleanValue());
        v_MENUITEMCOMM.set_bEnabled(MainFrm.ActiveFormIdx(),new IDVariant(-1l).booleanValue());
        
          return v_MENUITEMCOMM;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","createMenuItemCommand",_e);
        return null;
    }
  }

    /**
     * Appends the folder built by MenuFolder.createQAppMenuFolder to the end of MENUFOLDERS. It
     * returns 0, or -1 after a reported exception.
     */
    private  int  AddQappMenuFolder()
    {
      StringBuffer TransactionName=new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
        {
        TransCount=0;
        // ------------------------------------------------------------------------------
        // LINE NODES
        // ------------------------------------------------------------------------------
        MenuFolder v_QPPMENUFOLDE=null;
        v_QPPMENUFOLDE=MenuFolder.createQAppMenuFolder(MainFrm,IMDB);
        MENUFOLDERS.Add(v_QPPMENUFOLDE);
          return 0;
        // END LINE NODES
    } catch (Exception _e) { MainFrm.ErrObj.ProcError("MenuManager","AddQappMenuFolder",_e);
        return -1;
    }
  }


 
}
