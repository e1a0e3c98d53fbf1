/*
 * Discussion is a document object for rows of the MSG_DISCUSSION table. It holds five IDVariant
 * properties addressed by the 1-based index constants below. Their metadata (column codes, key and
 * foreign-key flags, linked documents and check queries) is built once by the static
 * GetDOMD_Discussion and shared by every instance. SetMainFrm binds the web entry point and
 * in-memory database, allocates the property array on first use and passes the binding to the base
 * class. The static CreateDiscussion factory builds instances directly, or routes creation through
 * the application or a component once SetClassName has set a class name.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.LinkedList;

public class Discussion extends com.progamma.doc.IDDocument {
  /**
   * Assigned only by the first SetMainFrm call that finds it null; later calls keep the original
   * entry point even when they pass a different one.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a non-null IMDB whose DBSize is larger than the stored
   * one.
   */
  private com.progamma.IMDBObj IMDB;
  /**
   * While null, CreateDiscussion constructs Discussion directly; SetClassName switches the factory
   * to creation by name.
   */
  private static String ClassName = null;

  /**
   * Each index is the slot used by GetPropDirect/ChangePropDirect, by SetProp in the metadata and
   * by SetPropByIndex dispatch, so these values must stay aligned across all three.
   */
  public static int DISCUSSION_IDDISCUSSION = 1;
  public static int DISCUSSION_DISCUSSDESCR = 2;
  public static int DISCUSSION_IDMESSAGGIO  = 3;
  public static int DISCUSSION_IDUTENTE     = 4;
  public static int DISCUSSION_UPDATEDON    = 5;
  /**
   * The property array is allocated with MAX_VARS + BASE_VARS entries, here 5 + 0.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Cached metadata; null until the first GetDOMD_Discussion call builds it.
   */
  private static DOMDObj MDODiscussion;

  public IDVariant getIDDISCUSSION() { return GetPropDirect(DISCUSSION_IDDISCUSSION); }
  public void setIDDISCUSSION(IDVariant NewValue) { ChangePropDirect(DISCUSSION_IDDISCUSSION, NewValue, false); }

  public IDVariant getDISCUSSDESCR() { return GetPropDirect(DISCUSSION_DISCUSSDESCR); }
  public void setDISCUSSDESCR(IDVariant NewValue) { ChangePropDirect(DISCUSSION_DISCUSSDESCR, NewValue, false); }

  public IDVariant getIDMESSAGGIO() { return GetPropDirect(DISCUSSION_IDMESSAGGIO); }
  public void setIDMESSAGGIO(IDVariant NewValue) { ChangePropDirect(DISCUSSION_IDMESSAGGIO, NewValue, false); }

  public IDVariant getIDUTENTE() { return GetPropDirect(DISCUSSION_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(DISCUSSION_IDUTENTE, NewValue, false); }

  public IDVariant getUPDATEDON() { return GetPropDirect(DISCUSSION_UPDATEDON); }
  public void setUPDATEDON(IDVariant NewValue) { ChangePropDirect(DISCUSSION_UPDATEDON, NewValue, false); }

  public static void ImdbInit(com.progamma.IMDBObj IMDB) {
    
  }// ImdbInit()

  //-------------------------------------------------------------------------
  // Constructor

  public Discussion() {
    super ();
  }

  /**
   * With a null entry point SetMainFrm is skipped, so the property array and metadata
   * initialization wait for a later SetMainFrm call.
   */
  public Discussion(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
    super ();
    if(w != null){
      SetMainFrm(w, imdb);
    }
  }



  //-------------------------------------------------------------------------
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // For example, a stored IMDB of size 3 and a new one of size 5 gives true, a new one of size 3
    // gives false, and a null imdb always gives false.
    final boolean IMDBChanged = ( (imdb != null) && ( (this.IMDB == null) || ( ( (com.progamma.
        IMDBObj) imdb).DBSize() > this.IMDB.DBSize())));

    // When the frame is already set and the IMDB did not grow, the whole call does nothing,
    // including the base-class call.
    if (this.MainFrm == null || IMDBChanged) {

      if (this.MainFrm == null) {
        this.MainFrm = (MyWebEntryPoint) mainfrm;
      }
      // On the first binding this stores imdb even when it is null.
      this.IMDB = (com.progamma.IMDBObj) imdb;

      // Allocation and MyMDOInit.Initialize run only once per instance, so re-binding keeps the
      // current property values.
      if (this.aVars == null) {
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      final DOMDObj MD = this.GetMD();
      com.progamma.doc.IDCollection c;

      //Setting the collections as well
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        c = this.GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is called last, after the local MainFrm and IMDB fields and the collections
      // are updated.
      super.SetMainFrm(mainfrm, imdb);
    }

  }

  //-------------------------------------------------------------------------
  /**
   * Returns the MainFrm passed to the document at SetMainFrm
   * @return Object
   */
  public Object GetMainFrm() {
    return this.MainFrm;
  }

  /**
   * Returns the DOCHelper
   * @return IDDocHelper
   */
  public com.progamma.doc.IDDocHelper GetDocHelper() {
    // Returns null until a main frame has been bound.
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    else {
      return null;
    }
  }

  /**
   * Return the IMDB passed to the document at SetMainFrm
   * @return Object
   */
  public Object GetIMDB() {
    return this.IMDB;
  }

  /**
   * Notify work forms that document has been modified
   */
  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  //-------------------------------------------------------------------------
  public java.util.LinkedList GetModifiedList() {
    if (MainFrm != null) {
      // Hands back the frame's own list object, so changes made through it are seen by the frame.
      return MainFrm.DOModifiedList;
    }
    else {
      return null;
    }
  }

  //-------------------------------------------------------------------------
  public java.util.HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }
    else {
      return null;
    }
  }

  /**
    * Returns the database connection, falling back to the base class on error.
    * @param Open boolean
    * @return IDConnection
    */
   public com.progamma.IDConnection GetDBObj(boolean Open)
   {
    try {
      // Open true asks for DBO(), false for GetDB(); any exception, including the one raised when
      // MainFrm is still null, falls back to the base-class connection.
      return (Open ? MainFrm.QualibusDBObject.DBO(): MainFrm.QualibusDBObject.GetDB());
     } catch(Exception e){
      return super.GetDBObj(Open);
     }
   }
 


  //-------------------------------------------------------------------------
  /**
   * Returns the document meta data, initialized for the current MainFrm
   */
   public DOMDObj GetMD() {
    // The shared static metadata is re-initialized against the current main frame on every call.
    final DOMDObj md = GetDOMD_Discussion();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  public DOMDObj GetMD(String ClassName)
  {
    try {
      // Looks up another class's metadata by name; on failure the error is printed and null is
      // returned.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[Discussion.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }


  /**
   * Synchronized so only one thread builds the metadata; the first caller builds it and every
   * later caller gets the cached object.
   */
  public static synchronized DOMDObj GetDOMD_Discussion() {
    

    if (MDODiscussion != null)
      return MDODiscussion;
    MDODiscussion = new DOMDObj ();
    MDODiscussion.ObjTag = "Discussion";
    MDODiscussion.ObjGUID = "961A0232-2FB1-47B2-84D1-64AF12BDE0A1";
    MDODiscussion.UIName = "Discussion";
    MDODiscussion.Services = 0;
    MDODiscussion.BaseProps = BASE_VARS;
    MDODiscussion.BaseOtherProps = 0;
    MDODiscussion.BaseColls = BASE_COLLS;
    MDODiscussion.DBCode = "MSG_DISCUSSION";
    MDODiscussion.DBSchema = "QualibusUnitTests..";
    MDODiscussion.SequenceCode = "MSG_DISCUSSION_ID_DISCUSSION";
    
    MDODiscussion.DBType = 256;
    
    // Registers four check queries whose ~~NAME~~ placeholders name document properties: an
    // existence check on this row's primary key, checks on the MSG_MESSAGGI and NGT_UTENTI rows
    // this row points to, and a check for MSG_DISC_NOTIFICATION rows that point to this one.
    MDODiscussion.AddQuery("E7A3A027-0629-4F1A-9914-35185EB9E786", "MSGDISCUSSION_PK", "select 1 from MSG_DISCUSSION where ID_DISCUSSION=~~IDDISCUSSION~~", "~~!IDDISCUSSION~~=~~IDDISCUSSION~~", (byte)1);
    MDODiscussion.AddQuery("CDC6F755-04E1-4654-A7C8-E04733FF87EC", "MSGDISCUSSION_FK_MSG_DISCUSSION_MSG_MESSAGGI", "select 1 from MSG_MESSAGGI where ID_MESSAGGIO=~~IDMESSAGGIO~~", "MSG MESSAGGI§~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", (byte)3);
    MDODiscussion.AddQuery("F523BCFF-4F26-49EC-8C68-51A8E4A988E9", "MSGDISCUSSION_FK_MSG_DISCUSSION_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", (byte)3);
    MDODiscussion.AddQuery("B5D23E3B-76C3-48C2-AF9A-4ACBDC2EFC09", "MSGDISCNOTIFICATION_FK_MSG_DISC_NOTIFICATION_MSG_DISCUSSION", "select 1 from MSG_DISC_NOTIFICATION where ID_DISCUSSION=~~IDDISCUSSION~~", "MSG DISC NOTIFICATION§~~!IDDISCUSSION~~=~~IDDISCUSSION~~", (byte)4);
    
    // Must match the five SetProp calls that follow.
    MDODiscussion.SetNumProp(5);
    MDODiscussion.SetNumOtherProp(0);
    
    // One variable is reused for each property; every property gets a fresh DOMDProp that is
    // registered and then filled in.
    DOMDProp MDP = new DOMDProp();
    MDODiscussion.SetProp(DISCUSSION_IDDISCUSSION, MDP);
    MDP.Index = DISCUSSION_IDDISCUSSION;
    MDP.ObjTag = "IDDISCUSSION";
    MDP.Name = "IDDISCUSSION";
    MDP.UIName = "ID DISCUSSION";
    MDP.GUID = "633855B8-F753-4DF1-A86F-8FE6EBA964C7";
    MDP.Visible = true;
    MDP.DataType = (byte)1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_DISCUSSION";
    // ID_DISCUSSION is the non-nullable primary key and is flagged as a counter, alongside the
    // SequenceCode set on the object.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    
    MDP = new DOMDProp();
    MDODiscussion.SetProp(DISCUSSION_DISCUSSDESCR, MDP);
    MDP.Index = DISCUSSION_DISCUSSDESCR;
    MDP.ObjTag = "DISCUSSDESCR";
    MDP.Name = "DISCUSSIONDESCR";
    MDP.UIName = "DISCUSSION DESCR";
    MDP.GUID = "724C1024-296F-4014-B9F9-BA98420BCA25";
    MDP.Visible = true;
    MDP.DataType = (byte)9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DISCUSSION_DESCR";
    
    MDP = new DOMDProp();
    MDODiscussion.SetProp(DISCUSSION_IDMESSAGGIO, MDP);
    MDP.Index = DISCUSSION_IDMESSAGGIO;
    MDP.ObjTag = "IDMESSAGGIO";
    MDP.Name = "IDMESSAGGIO";
    MDP.UIName = "ID MESSAGGIO";
    MDP.GUID = "04A83184-C09C-4979-83CE-2B6A109011C1";
    MDP.Visible = true;
    MDP.DataType = (byte)1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDMESSAGGIO to the Messaggio document: linked-property slot 0 pairs Messaggio's
    // IDMESSAGGIO with this document's IDMESSAGGIO under the foreign-key name.
    com.progamma.doc.DOMDLinkedDoc DOC  = new com.progamma.doc.DOMDLinkedDoc("Messaggio", (byte)1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_MSG_DISCUSSION_MSG_MESSAGGI");
    DOC.SetLinkedProp(0, Messaggio.MESSAGGIO_IDMESSAGGIO, DISCUSSION_IDMESSAGGIO);
    MDP.DBCode = "ID_MESSAGGIO";
    MDP.FK = true;
    
    MDP = new DOMDProp();
    MDODiscussion.SetProp(DISCUSSION_IDUTENTE, MDP);
    MDP.Index = DISCUSSION_IDUTENTE;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "Id Utente";
    MDP.GUID = "8CA50CDD-CA23-4AC5-AA7A-CEEB54A9F60A";
    MDP.Visible = true;
    MDP.DataType = (byte)1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Same pattern as above, linking IDUTENTE to the Utente document.
    DOC  = new com.progamma.doc.DOMDLinkedDoc("Utente", (byte)1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_MSG_DISCUSSION_NGT_UTENTI");
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISCUSSION_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    MDP.FK = true;
    
    MDP = new DOMDProp();
    MDODiscussion.SetProp(DISCUSSION_UPDATEDON, MDP);
    MDP.Index = DISCUSSION_UPDATEDON;
    MDP.ObjTag = "UPDATEDON";
    MDP.Name = "UPDATEDON";
    MDP.UIName = "UPDATED ON";
    MDP.GUID = "D01797C9-BDAF-40B7-95E3-1D4AAEEC08DF";
    MDP.Visible = true;
    MDP.DataType = (byte)8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "UPDATED_ON";
    // Zero collections, which is why SetMainFrm's collection loop is skipped.
    MDODiscussion.SetNumColl(0);

    return MDODiscussion;
  }// GetDOMD_Discussion()  



  //-------------------------------------------------------------------------
  public IDDocument CreateDocument(String ClassName)
  {
    try {
      // MyMDOInit is tried first and the main frame second; if both yield null, the SetMainFrm
      // call throws, and the catch prints the error and returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[Discussion.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  
  //-------------------------------------------------------------------------
  /**
   * Initialize the document to default values.
   * Calls the base class.
   */
  public void InitDefaults() {
    super.InitDefaults();
  }
  /**
   * Initialize the document to default values.
   */
  public void Init() throws Exception
  {
    // Defaults are applied before MDOInit.Init runs its own initialization on this document.
    InitDefaults();
    MDOInit.Init(this);
  } // Init()
  

  /**
   * Called to Set Values to Properties directly, bypassing standard processing.
   * Calls the base class.
   * @param Idx int
   * @param NewValue IDVariant
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indexes 1 to 5 go to the typed setters; any other index is passed to the base class.
    if (Idx == DISCUSSION_IDDISCUSSION)
      setIDDISCUSSION(NewValue);
    else
      if (Idx == DISCUSSION_DISCUSSDESCR)
        setDISCUSSDESCR(NewValue);
      else
      if (Idx == DISCUSSION_IDMESSAGGIO)
        setIDMESSAGGIO(NewValue);
      else
      if (Idx == DISCUSSION_IDUTENTE)
        setIDUTENTE(NewValue);
      else
      if (Idx == DISCUSSION_UPDATEDON)
        setUPDATEDON(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Called to get an object property in the array of other objects properties.
   * Calls the base class.
   * @param Idx int
   * @return Object
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }

  /**
   * Called to set an object property in the array of other objects properties.
   * Calls the base class.
   * @param Idx int
   * @param NewValue Object
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * Returns the collection at the given index.
   * Calls the base class.
   * @param Idx int
   * @return IDCollection
   */
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[]SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
  }
  
  /**
   * Computes the SQL value source; without a master query the base class is used.
   * @param SQLStmt IDVariant
   * @param ColAssignment LinkedList
   * @param Coll IDCollection
   * @param DummyDoc IDDocument
   */
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,IDCollection Coll, IDDocument DummyDoc) {
    // The array is freshly allocated here, so every entry is null when it is tested below and the
    // base class builds the statement.
    String[] SqlText = new String[6];

    //Exit when there is no master query specified
    if(SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return;
    }

    //Building the final query
    StringBuffer SQL = new StringBuffer();
    // The six pieces are joined in order and null pieces are skipped; piece 2 is the point where
    // the base document's extra condition is added.
    for(int i=0;i<6;i++)
    {
      if (SqlText[i]!=null) {
        SQL.append(SqlText[i]);
        if (i==2)
        {
          //Adding default condition from BaseDoc
          IDVariant AddWC = new IDVariant();
          // The text built so far is passed with query type 2, and OnSQLQuery may fill AddWC with
          // an extra condition.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant((long)2),AddWC);

          if (AddWC.stringValue().length()>0)
          {
            // An empty piece 2 gets " where " and a non-empty one gets " and "; for example, an
            // empty piece 2 with AddWC "X=1" appends " where X=1".
            if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }

    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Validation for the given reason is delegated to MDOInit, which reports failure through bError.
   */
  public void InternalValidate(int Reason,IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError);
  }
  


  /**
   * Returns an empty string for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }// GetDBExpr()

  //-------------------------------------------------------------------------
  public static Discussion CreateDiscussion()
  {
    // Both shorter overloads pass null for the missing arguments.
    return CreateDiscussion(null, null);
  }

  public static Discussion CreateDiscussion(Object mainfrm, Object imdb)
  {
    return CreateDiscussion(mainfrm, imdb, null);
  }

  public static Discussion CreateDiscussion(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    Discussion newobj = null;
    // Without a registered class name the document is constructed and bound directly, with
    // arguments cast to the expected types.
    if(ClassName == null){
    	newobj = new Discussion((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
 	}
    else{
    	// mainfrmCF is used only when mainfrm is null; if both are null the result stays null.
    	if(mainfrm == null) mainfrm = mainfrmCF;
    	if(mainfrm != null){
			IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
    		//Without a namespace the application creates the document, otherwise the owning component does
    		if(ClassName.lastIndexOf('.')==-1)
    			newobj = (Discussion)app.CreateDocument(ClassName);
    		else {
    			// The text before the last dot picks the component and the rest is the class name,
    			// so "A.B.Discussion" gives namespace "A.B" and class "Discussion".
    			String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
  	  		com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
			if(cmp != null) 
				newobj = (Discussion)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1) );
			  	  else {
	    		// When no component matches, a message with the class name is logged and the
	    		// result stays null.
	    		app.getDTTObj().AddMsg(1, "", 191, "CreateDiscussion", "Can't find component " + CompNameSpace + " while handling Discussion class factory");
	    			app.getDTTObj().AddParameter("", "", "ClassName", ClassName);    			
			  	  }
    		}
    	}
    }
	
    // May be null when a class name is set and no frame was given, or when the named component is
    // missing.
    return newobj;
  }// CreateDiscussion

  /**
   * Static and synchronized: the setting applies to every later CreateDiscussion call in the
   * process.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }// SetClassName

  /**
   * Changes the shared metadata, so every Discussion instance sees the new concept; the lock is
   * taken on the single property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDProp MPR;
    DOMDObj MD = GetDOMD_Discussion();
    MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }// SetPropertyConcept()

  /**
   * Shows a Document
   */
  public WebForm Show(int OpenAs) {
    final DOMDObj MD = GetMD();
    final IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name; an empty name means no form is opened and null is
    // returned.
    this.OnShow(ClassName);
    if (ClassName.stringValue().length()>0) {
      return WebForm.NewInstance( (WebEntryPoint)this.GetMainFrm(),
                          (com.progamma.IMDBObj)this.GetIMDB(),
                           ClassName.stringValue(),
                           OpenAs,
                           this);
    } else {
      return null;
    }
  }

  /**
   * Returns TRUE if the given parameter is an instance of the Discussion document
   */
   public static boolean IsMyInstance(Object obj)
   {
     return (obj instanceof Discussion);
   }


  /**
   * Returns the class name, with or without package
   */
  public static String GetClassName(boolean FullName) {
    // FullName true gives "ValleRio.Discussion"; otherwise, when ClassWithPackage is true, the
    // package and its dot are stripped to give "Discussion", and when it is false the full name is
    // returned.
    return (FullName?Discussion.class.getName():
                     (com.progamma.is.Glb.ClassWithPackage(Discussion.class)?
                         Discussion.class.getName().substring(Discussion.class.getPackage().getName().length()+1)
                         : Discussion.class.getName()));
  }
  
  //-----------------------------------------------------------------------
  /**
   * Event sent by database layer after executing a query
   * @param SQLQuery IDVariant: Query string
   * @param Type IDVariant: Query type
   * @param RecordSet IDCachedRowSet: Resultset returned
   * @param Error IDVariant: Error string
   */      
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // MainFrm is read without a null check, so a main frame must be bound before the database
    // layer raises this event.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  //----------------------------------------------------------------------------------------------  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {  
    // As above, this requires a bound main frame; the helper receives this document and may fill
    // in PropertyDefinition.
    if (MainFrm.DocHelper != null)  	
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);  	
  }
  
}// Discussion class
