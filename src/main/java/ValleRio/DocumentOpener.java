/*
 * Opens the stored file of a module document, and is also a document class with no properties or
 * collections of its own. The static open checks that the container is a ModuleDocument and passes
 * it to openModuleDocument. That method either hands the file to an OnlyOffice editor controller
 * when its extension is supported, or extracts the file and redirects the browser to it. Instances
 * are bound to a web entry point and IMDB through SetMainFrm and share one lazily built static
 * metadata object. CreateDocumentOpener can build a different class named through SetClassName.
 */
package ValleRio;

import OO.OnlyOfficeTools;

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

public class DocumentOpener extends com.progamma.doc.IDDocument  
{
	/**
	 * Assigned only on the first SetMainFrm call; later calls never replace it.
	 */
	private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm receives an IMDB reporting a larger DBSize than the one held.
     */
    private IMDBObj IMDB;

	static public void ImdbInit(IMDBObj IMDB)
	{
    
	}

    /**
     * When null, the factory builds a plain DocumentOpener; otherwise it names the class the
     * application or a component must create.
     */
    static private String ClassName = null ;
    static public int MAX_VARS = 0;
    static public int BASE_VARS = 0;
    static public int BASE_COLLS = 0;
    
    /**
     * Shared by every instance and built once by GetDOMD_DocumentOpener, so metadata changes
     * affect all instances.
     */
    static private DOMDObj MDODocumentOpener;
    
    
	
	
	public void SetMainFrm(Object mainfrm, Object imdb)
  {
	  // Example: a held DBSize of 10 and a new one of 12 give true; equal sizes give false, and
	  // nothing is rebound once MainFrm is set.
	  boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
	  if (MainFrm == null || IMDBChanged)
	  {
		  if(MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
		  this.IMDB = (IMDBObj) imdb;
      // The variable array is allocated once, and MyMDOInit.Initialize runs only with that
      // allocation; both size constants are 0 here.
      if(aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize (this);
      }
      DOMDObj MD = GetMD();
      // Collections are indexed from 1, and the metadata declares none, so this loop binds nothing
      // for this class.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm (MainFrm);
      	c.set_imdb (imdb);
      }
      // The base class receives the arguments as passed, not the MainFrm field kept from the first
      // call.
      super.SetMainFrm(mainfrm, imdb);
	  }
  }
  
	public Object GetMainFrm()
  {
	  return MainFrm;
  }
  
  public IDDocHelper GetDocHelper()
  {
    return (MainFrm != null ? MainFrm.DocHelper : null);
  }
  

  public Object GetIMDB()
  {
	  return IMDB;
  }
  
  public void RefreshUI()
  {
    if(MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }
  
  public java.util.LinkedList GetModifiedList()
  {
    return (MainFrm != null ? MainFrm.DOModifiedList : null);
  }
  
  public HashMap GetSchemaCache()
  {
    return (MainFrm != null ? MainFrm.SchemaCache : null);
  }
  
  
  
  /**
   * Leaves the document unbound, so GetDocHelper, GetModifiedList and GetSchemaCache return null
   * until SetMainFrm is called.
   */
  public DocumentOpener()
  {
  
  }

  /**
   * A null entry point skips binding entirely, even when an IMDB is given.
   */
  public DocumentOpener(MyWebEntryPoint w, IMDBObj imdb)
  {
	if(w != null)
      this.SetMainFrm(w, imdb);
  }
  
  
  public IDConnection GetDBObj(boolean Open) 
  {
  	return super.GetDBObj(Open);
  }

  
 
  /**
   * Synchronized so concurrent first calls cannot build two metadata objects; every later call
   * returns the cached one.
   */
  public static synchronized  DOMDObj  GetDOMD_DocumentOpener ()
  {
    if(MDODocumentOpener != null)
      return MDODocumentOpener;
	MDODocumentOpener = new DOMDObj();
    MDODocumentOpener.ObjTag = "DocumentOpener";
    MDODocumentOpener.ObjGUID = "B8A49C65-B826-4132-B228-77BCB1CFF9A1";
    MDODocumentOpener.UIName = "Document Opener";
    MDODocumentOpener.Services = 0;
    MDODocumentOpener.BaseProps = 0;
    MDODocumentOpener.BaseOtherProps = 0;
    MDODocumentOpener.BaseColls = 0;
    MDODocumentOpener.SetNumProp(0);
    MDODocumentOpener.SetNumOtherProp(0);
    MDODocumentOpener.SetNumColl(0);

    return MDODocumentOpener;
} //GetDOMD_DocumentOpener()

  public DOMDObj GetMD()
  {
  	  DOMDObj md = GetDOMD_DocumentOpener();
      // Runs on each call against the shared metadata, using this instance's entry point.
      IOTConnector.InitMetadata (GetMainFrm (), md);
      return md;
  }

  public DOMDObj GetMD (String ClassName)
  {
    try
    {
	    // Any failure is logged to standard error and null is returned instead of an exception.
	    return MyMDOInit.GetMetaData (ClassName) ;
    } catch (Exception e)
    {
        System.err.println ("[DocumentOpener.GetMD] Exception while computing MetaData: " + e) ;
        return null ;
    }
  }
  
  public IDDocument CreateDocument(String ClassName)
  {
      try
      {
		  IDDocument d = MyMDOInit.CreateDocument (ClassName);
          // Falls back to the entry point's factory when MyMDOInit has no class for the name; if
          // both give null, the exception from SetMainFrm is caught below and null is returned.
          if (d == null && MainFrm != null) d = MainFrm.CreateDocument (ClassName);
		  d.SetMainFrm (MainFrm, IMDB);
		  return d;
      } catch (Exception e)
      {
          System.err.println ("[DocumentOpener.CreateDocument] Exception while creating document: " + e) ;
          return null ;
      }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

    public void Init () throws Exception
  {
    // Defaults are set before MDOInit.Init runs on this document.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) 
  {
    super.SetPropByIndex(Idx, NewValue);
  }
  
  public Object GetOtherPropByIndex(int Idx) 
  {
    return super.GetOtherPropByIndex(Idx);
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue) 
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx) 
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll ,IDDocument DummyDoc) 
  {
    String SqlText[] = new String[6];
    // A newly created array holds only nulls, so this test holds and the base class builds the
    // value source.
    if(SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else
    {
      StringBuffer SQL = new StringBuffer();
      for(int i=0; i<6; i++)
      {
        if(SqlText[i] != null)
		{
		  SQL.append(SqlText[i]);
          if(i == 2)
          {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC);
            if(AddWC.stringValue().length() > 0)
            {
              if(SqlText[i].length() == 0)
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
  }
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * No property maps to a database expression, so every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
  	
   return "";
  }
  
  public static DocumentOpener CreateDocumentOpener()
  {
	return CreateDocumentOpener(null, null);
  }

  public static DocumentOpener CreateDocumentOpener(Object mainfrm, Object imdb)
  {
	return CreateDocumentOpener(mainfrm, imdb,null);
  }

	public static DocumentOpener CreateDocumentOpener(Object mainfrm, Object imdb,Object mainfrmCF)
  {
    DocumentOpener newobj = null;
	// Without a registered class name the two-argument constructor binds the new object directly.
	if (ClassName == null)
	{
      newobj = new DocumentOpener((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	}
	else
	{
	  // The third argument is used only when no entry point is given; with neither, null is
	  // returned.
	  if (mainfrm == null) mainfrm = mainfrmCF;
	  if (mainfrm != null)
      {
          IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
          // Example: "Comp.Sub.MyOpener" asks component "Comp.Sub" to create "MyOpener", while an
          // undotted name goes straight to the application.
          if (ClassName.lastIndexOf('.') == -1)
          {
    	      newobj = (DocumentOpener) app.CreateDocument (ClassName);
          } else
          {
	          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
	          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
	          if(cmp != null)
	          {
 	            newobj = (DocumentOpener)cmp.CreateDocument (ClassName.substring(ClassName.lastIndexOf('.') + 1));
	          } else
	          {
		         // A missing component is logged to the application's message object with the
		         // class name, and null is returned.
		         app.getDTTObj().AddMsg(1, "", 191, "CreateDocumentOpener", "Can't find component " + CompNameSpace + " while handling DocumentOpener class factory");
		         app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
	          }
          }
      }
    }
    return newobj;
  }
  
	/**
	 * Synchronized so the factory sees a whole update; the name then applies to every later
	 * CreateDocumentOpener call.
	 */
	public synchronized static void SetClassName(String ClName) 
  {
    ClassName = ClName;
	}

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
	  // Changes the shared metadata, so the new concept is seen by all instances.
	  DOMDObj MD = GetDOMD_DocumentOpener();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized(MPR)
      {
      	MPR.Concept = Concept.stringValue(); 
      }
  }
  
  public WebForm Show(int OpenAs)
  {
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	// OnShow may change the form name; an empty name means no form is opened and null is returned.
	OnShow(ClassName);
	if(ClassName.stringValue().length() > 0)
    return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), 
      ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }

  public static boolean IsMyInstance(Object obj)
  { 
	return (obj instanceof DocumentOpener);
  }

  public static String GetClassName(boolean FullName)
  {
	// Example: "ValleRio.DocumentOpener" loses the 8-character package name plus its dot, leaving
	// "DocumentOpener".
	if(FullName)
	  return DocumentOpener.class.getName();
	else if(Glb.ClassWithPackage(DocumentOpener.class))
	  return DocumentOpener.class.getName().substring(DocumentOpener.class.getPackage().getName().length() + 1);
	else
	  return DocumentOpener.class.getName();
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
      // MainFrm is dereferenced without a check, so the document must be bound before queries
      // reach this handler.
      if(MainFrm.DocHelper != null)
        MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    // Forwards to the entry point's helper only when one exists.
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  /**
   * Returns the opened file's path, or its starting value unchanged when the container is not a
   * ModuleDocument; failures give an empty IDVariant.
   */
  static public IDVariant open(IDDocument container, WebForm caller, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
      StringBuffer ErrMsg = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
          TransCount = 0;
          IDVariant v_OPENFILEPATH = new IDVariant(0,5);
          if( ModuleDocument.IsMyInstance(container)){
              ModuleDocument v_MDCONTAINER = null;
              v_MDCONTAINER = (ModuleDocument) container;
              v_OPENFILEPATH = openModuleDocument( v_MDCONTAINER, caller, mode, MainFrm, IMDB);
          }
          return v_OPENFILEPATH;
      } catch (Exception _e) {
          MainFrm.ErrObj.ProcError("DocumentOpener","open",_e);
          return new IDVariant();
      }
}

  static private IDVariant openModuleDocument(ModuleDocument container, WebForm caller, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
      StringBuffer ErrMsg = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
          TransCount = 0;
          IDVariant v_OPENFILEPATH = new IDVariant(0,5);
          
          /*
           * chiamo la funzione che verifica se l'estensione del file
           * contenuto nel campo passato come argomento e' supportata 
           * dall'editor che ho a disposizione
           */
          if(OnlyOfficeTools.extensionIsSupportedByEditor(container.getESTENSIOFILE(), MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB))
          {
              // The document file id is converted to a string because the editor controller takes
              // it as its file identifier.
              IDVariant v_DOCFILEID = null;
              v_DOCFILEID = IDL.ToString(container.getIDDOCFILE());
              
              OnlyOfficeEditorController v_OOEC = null;
              v_OOEC = OnlyOfficeEditorController.create(container, caller, v_DOCFILEID, mode, MainFrm, IMDB);
              // The controller must open before its file path is read for the return value.
              v_OOEC.open();
              v_OPENFILEPATH = v_OOEC.getFilePath();
              
          } else
          {
              IDVariant v_EXTRFILEPATH = null;
              // Unsupported extensions are extracted to a file and the browser is sent there
              // through the entry point's redirect settings.
              v_EXTRFILEPATH = container.extractFile();
              MainFrm.set_RedirectTo(v_EXTRFILEPATH);
              MainFrm.set_RedirectNewWindow(new IDVariant((long) -1).booleanValue());
              MainFrm.set_RedirectFeatures(new IDVariant(""));
              
              // The extracted path is also returned so the caller learns where the file went.
              v_OPENFILEPATH = new IDVariant(v_EXTRFILEPATH);
          }

          return v_OPENFILEPATH;
      } catch (Exception _e) {
          // Errors go to the entry point's error object with class and method names, and the
          // caller gets an empty IDVariant instead of an exception.
          MainFrm.ErrObj.ProcError("DocumentOpener","openModuleDocument",_e);
          return new IDVariant();
      }
  }  
 
}
