/*
 * Defines a menu-folder record backed by the NGT_MENUFOLDERS table, built on the IDDocument
 * framework. Its five scalar properties are stored in the base class's aVars array and reached
 * through index constants. Its two transient collections hold runtime menu items. A lazily built,
 * static DOMDObj shared by every instance describes columns, key, sequence and reference-check
 * queries. SetMainFrm must run before anything that uses MainFrm or IMDB, because the database,
 * error, helper and icon calls all go through the stored entry point. Deletion is blocked by
 * OnValidate while menu items or event classes still reference the folder's ID_FOLDER.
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
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class MenuFolder extends IDDocument {
	
	/* Property indexes */
	public static int MENUFOLDER_IDFOLDER = 1;
	/**
	 * Each property index matches the Index given to the same property in GetDOMD_MenuFolder and
	 * the branch chosen in SetPropByIndex, so renumbering one means renumbering all three.
	 */
	public static int MENUFOLDER_FOLDERDESCR = 2;
	public static int MENUFOLDER_ICONINDEX = 3;
	public static int MENUFOLDER_SEQ = 4;
	public static int MENUFOLDER_STARTGROUP = 5;
	
	/* Collection indexes */
	public static int MENUFOLDER_RUNTIMMENUIT = 1;
	/**
	 * Collection indexes are 1-based and are resolved by GetCollByIndex and GetOtherPropByIndex.
	 */
	public static int MENUFOLDER_ACTURUNTMENU = 2;
	
	/* Number of document properties */
	public static int MAX_VARS = 5;

	/**
	 * Both offsets are zero, so local properties start at index 1 and aVars is sized MAX_VARS + 0
	 * = 5.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Transient collections: SetMainFrm wires each one to the same entry point and IMDB as this
	 * document.
	 */
	public IDCollection RUNTIMMENUIT = new IDCollection();
	public IDCollection ACTURUNTMENU = new IDCollection();

	public IDVariant getIDFOLDER(){ return GetPropDirect(MENUFOLDER_IDFOLDER); }
	public void setIDFOLDER(IDVariant NewValue){ ChangePropDirect(MENUFOLDER_IDFOLDER,NewValue,false); }
	
	public IDVariant getFOLDERDESCR(){ return GetPropDirect(MENUFOLDER_FOLDERDESCR); }
	public void setFOLDERDESCR(IDVariant NewValue){ ChangePropDirect(MENUFOLDER_FOLDERDESCR,NewValue,false); }
	
	public IDVariant getICONINDEX(){ return GetPropDirect(MENUFOLDER_ICONINDEX); }
	public void setICONINDEX(IDVariant NewValue){ ChangePropDirect(MENUFOLDER_ICONINDEX,NewValue,false); }
	
	public IDVariant getSEQ(){ return GetPropDirect(MENUFOLDER_SEQ); }
	public void setSEQ(IDVariant NewValue){ ChangePropDirect(MENUFOLDER_SEQ,NewValue,false); }
	
	public IDVariant getSTARTGROUP(){ return GetPropDirect(MENUFOLDER_STARTGROUP); }
	public void setSTARTGROUP(IDVariant NewValue){ ChangePropDirect(MENUFOLDER_STARTGROUP,NewValue,false); }
	
	public static void ImdbInit(IMDBObj IMDB){
	}
		
	/* constructors */
    public MenuFolder(){ }
	
	/**
	 * A null entry point skips setup, leaving MainFrm, IMDB and aVars unset until SetMainFrm is
	 * called later.
	 */
	public MenuFolder(MyWebEntryPoint w, IMDBObj imdb) { 
		if (w!=null) this.SetMainFrm(w,imdb);
	}
	
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb){
		// A new IMDB is adopted only when none is stored yet or the offered one reports a larger
		// DBSize; a smaller or null one is ignored.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged){
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// aVars is allocated and initialised only once, so a later IMDB change does not reset
			// property values.
			if (aVars == null){
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Loops from 1 to the metadata collection count, here 2, so both RUNTIMMENUIT and
			// ACTURUNTMENU get the frame and IMDB.
			for(int i=1;i<=MD.GetNumColl();i++){
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);	
			}
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm(){ return MainFrm; }
	
	public IDDocHelper GetDocHelper(){
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB(){ return IMDB; }
	
	public void RefreshUI(){
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList(){
		if (MainFrm != null) return MainFrm.DOModifiedList;
		return null;
	}
	
	public HashMap GetSchemaCache(){ 
		if (MainFrm != null) return MainFrm.SchemaCache;
		return null;
	}
	@Override
	public IDConnection GetDBObj(boolean Open){
		try {
			// Open chooses DBO() over GetDB(); any exception, including a null MainFrm, falls back
			// to the base class connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e){
			return super.GetDBObj(Open);
		}
	}
	
	private static DOMDObj MDOMenuFolder;
	/**
	 * Built once and cached in a static field, so every instance and SetPropertyConcept share the
	 * same object; synchronized keeps concurrent first calls from building it twice.
	 */
	public static synchronized DOMDObj GetDOMD_MenuFolder(){	
		/* synchronized lazy initialization of the shared metadata for this document */
		if (MDOMenuFolder != null) return MDOMenuFolder;	
		MDOMenuFolder = new DOMDObj();
		MDOMenuFolder.ObjTag = "MenuFolder";
		MDOMenuFolder.ObjGUID = "BA3C11C2-CD71-47DB-8DDA-CC2FFF473566";
		MDOMenuFolder.UIName = "Menu Folder";
		MDOMenuFolder.Services =  0  ;
		MDOMenuFolder.BaseProps =  0 ; 
		MDOMenuFolder.BaseOtherProps =  0 ; 
		MDOMenuFolder.BaseColls =  0; 
		MDOMenuFolder.DBCode = "NGT_MENUFOLDERS";
		MDOMenuFolder.DBSchema = "QualibusUnitTests..";
		MDOMenuFolder.SequenceCode = "NGT_MENUFOLDERS_ID_FOLDER";
		MDOMenuFolder.DBType = 256;
		// Each query template uses ~~IDFOLDER~~ for this document's folder id; the first checks
		// the key in its own table and the others look up rows in tables that reference ID_FOLDER.
		MDOMenuFolder.AddQuery("52ED796C-78AD-426B-A982-B9B0FEDDA9FA","MenuFolders_PK","select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~","~~!IDFOLDER~~=~~IDFOLDER~~",1);
		MDOMenuFolder.AddQuery("76C4A496-3F88-4C0D-83E9-31C8098C6113","EVACLASSIEVENTO_FK_EVA_CLASSI_EVENTO_NGT_MENUFOLDERS","select 1 from EVA_CLASSI_EVENTO where ID_FOLDER=~~IDFOLDER~~","Evaclassievento§~~!IDFOLDER~~=~~IDFOLDER~~",4);
		MDOMenuFolder.AddQuery("EB0E1163-97A1-4AE7-92D0-17157A867E28","NGTAPPLICAZIONI_FK_NGT_APPLICAZIONI_NGT_MENUFOLDERS","select 1 from NGT_APPLICAZIONI where ID_FOLDER=~~IDFOLDER~~","NGT APPLICAZIONI§~~!IDFOLDER~~=~~IDFOLDER~~",4);
		MDOMenuFolder.AddQuery("A193D699-939B-4B04-97E2-932DB081F665","MenuItems_FK_NGT_MENUITEMS_NGT_MENUFOLDERS","select 1 from NGT_MENUITEMS where ID_FOLDER=~~IDFOLDER~~","Menu Item§~~!IDFOLDER~~=~~IDFOLDER~~",4);
		
		/* property definitions */
		MDOMenuFolder.SetNumProp( 5 );
		// The two "other" properties describe the collection-typed members and match the
		// GetOtherPropByIndex cases.
		MDOMenuFolder.SetNumOtherProp( 2 );
		
		DOMDProp MDP = new DOMDProp();
		MDOMenuFolder.SetProp(1,MDP);
		
		MDP.Index =  1; 
		MDP.ObjTag = "IDFOLDER";
		MDP.Name = "IDFOLDER";
		MDP.UIName = "ID FOLDER";
		MDP.GUID = "F1942A78-583B-4CE4-90A1-683BD803B18D";	
		MDP.Visible = true;
		MDP.DataType =  1; 
		MDP.MaxLength =  10; 
		MDP.vScale =  0; 
		MDP.DBCode = "ID_FOLDER";
		MDP.PK = true;
		MDP.Nullable = false;
		// Marked as primary key and counter; OnInit fills it from a sequence when a document is
		// initialised.
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOMenuFolder.SetProp(2,MDP); 
		
		MDP.Index =  2; 
		MDP.ObjTag = "FOLDERDESCR";
		MDP.Name = "FOLDERDESCR";
		MDP.UIName = "FOLDER DESCR";
		MDP.GUID = "104C46E9-2709-44F5-A70F-B7FB75241180";	
		MDP.Visible = true;
		MDP.DataType =  5; 
		MDP.MaxLength =  256; 
		MDP.vScale =  0; 
		MDP.DBCode = "FOLDER_DESCR";
		MDP.Nullable = false;
		// DescribeRow marks the description as the property that stands for the row.
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDOMenuFolder.SetProp(3,MDP); 
		
		MDP.Index =  3; 
		MDP.ObjTag = "ICONINDEX";
		MDP.Name = "ICONINDEX";
		MDP.UIName = "ICON INDEX";
		MDP.GUID = "00472324-256B-428C-AA0C-9AA508869167";	
		MDP.Visible = true;
		MDP.DataType =  1; 
		MDP.MaxLength =  10; 
		MDP.vScale =  0; 
		MDP.DBCode = "ICON_INDEX";
		MDP.Nullable = false;
		// The HasDefault flags on ICONINDEX, SEQ and STARTGROUP pair with the values assigned in
		// InitDefaults.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOMenuFolder.SetProp(4,MDP); 
		
		MDP.Index =  4; 
		MDP.ObjTag = "SEQ";
		MDP.Name = "SEQ";
		MDP.UIName = "SEQ";
		MDP.GUID = "D9CFE379-8971-4755-AE78-0310C28C5A54";	
		MDP.Visible = true;
		MDP.DataType =  1; 
		MDP.MaxLength =  10; 
		MDP.vScale =  0; 
		MDP.DBCode = "SEQ";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOMenuFolder.SetProp(5,MDP); 
		
		MDP.Index =  5; 
		MDP.ObjTag = "STARTGROUP";
		MDP.Name = "STARTGROUP";
		MDP.UIName = "Inizia gruppo";
		MDP.GUID = "AD136BA8-518A-4795-A3AF-CA4798F803CB";	
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		// Domain lists display/value pairs, so the stored value is the one-character "Y" or "N",
		// which fits MaxLength 1.
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType =  5; 
		MDP.MaxLength =  1; 
		MDP.vScale =  0; 
		MDP.DBCode = "START_GROUP";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		/* other property definitions */
		MDP = new DOMDProp();
		MDOMenuFolder.SetOtherProp(1,MDP); 

		MDP.Index =  1; 
		MDP.ObjTag = "RUNTIMMENUIT";
		MDP.Name = "RuntimeMenuitem";
		MDP.UIName = "Runtime Menuitem";
		MDP.GUID = "7FCEB7C6-94CA-428E-9550-CCC973B91909";	
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType =  13; 
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RuntimeMenuitem";
		MDP.MaxLength =  9; 
		MDP.vScale =  0; 

		MDP = new DOMDProp();
		MDOMenuFolder.SetOtherProp(2,MDP); 

		MDP.Index =  2; 
		MDP.ObjTag = "ACTURUNTMENU";
		MDP.Name = "ActualRuntimeMenuitem";
		MDP.UIName = "Actual Runtime Menuitem";
		MDP.GUID = "53AF451F-0F97-4055-AE8A-B61056DAF729";	
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType =  13; 
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RuntimeMenuitem";
		MDP.MaxLength =  9; 
		MDP.vScale =  0; 

		/* collection definitions */
		MDOMenuFolder.SetNumColl( 2 );
		
	// Collection entries repeat the names and ChildrenName of the matching other properties,
	// keeping both descriptions consistent.
	DOMDColl MDC = new DOMDColl();
	MDOMenuFolder.SetColl(1,MDC); 

	MDC.Index =  1; 
	MDC.Name = "RuntimeMenuitem";
	MDC.ChildrenName = "RuntimeMenuitem";
	MDC.Transient = true;
	MDC.Visible = true;

	MDC = new DOMDColl();
	MDOMenuFolder.SetColl(2,MDC); 

	MDC.Index =  2; 
	MDC.Name = "ActualRuntimeMenuitem";
	MDC.ChildrenName = "RuntimeMenuitem";
	MDC.Transient = true;
	MDC.Visible = true;

		return MDOMenuFolder; 
	} 
	
	@Override
	public DOMDObj GetMD(){	
		DOMDObj md = MenuFolder.GetDOMD_MenuFolder(); 
		// Runs on every call, so connector metadata is applied with the current entry point even
		// though the base object is cached.
		IOTConnector.InitMetadata(this.GetMainFrm(),md);
		return md;
	}	
	public DOMDObj GetMD(String ClassName){	
		try {
			// Failures are logged to standard error and reported as null, so callers must handle a
			// null result.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e){
			System.err.println("[MenuFolder.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}	
	
	public IDDocument CreateDocument(String ClassName){
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The MyMDOInit factory is tried first and the entry point only when it returns null;
			// if both yield nothing, the SetMainFrm call throws and the catch returns null.
			if (d==null && MainFrm!= null) d = MainFrm.CreateDocument(ClassName); 
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}
		catch(Exception e){
			System.err.println("[MenuFolder.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
	@Override
	public void InitDefaults(){
		// Defaults are set before super.InitDefaults so the base class runs after them.
		setICONINDEX(new IDVariant(1L));
		setSEQ(new IDVariant(1L));
		setSTARTGROUP(new IDVariant("N"));
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs its initialisation.
		InitDefaults();
		MDOInit.Init(this);
	}
	
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue){
		// Unknown indexes go to the base class, so inherited properties keep working.
		if (Idx==MENUFOLDER_IDFOLDER) setIDFOLDER(NewValue); else
		if (Idx==MENUFOLDER_FOLDERDESCR) setFOLDERDESCR(NewValue); else
		if (Idx==MENUFOLDER_ICONINDEX) setICONINDEX(NewValue); else
		if (Idx==MENUFOLDER_SEQ) setSEQ(NewValue); else
		if (Idx==MENUFOLDER_STARTGROUP) setSTARTGROUP(NewValue); else
		super.SetPropByIndex(Idx,NewValue);
	}

	
	@Override
	public Object GetOtherPropByIndex(int Idx){
		switch(Idx){
			case 1: return RUNTIMMENUIT;
			case 2: return ACTURUNTMENU;
			default: return super.GetOtherPropByIndex(Idx);
		}
	}
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue){
		switch(Idx){
			// The cast throws ClassCastException for a non-collection value; every index,
			// including 1 and 2, is also passed on to super.
			case 1: RUNTIMMENUIT = (IDCollection)NewValue; break;
			case 2: ACTURUNTMENU = (IDCollection)NewValue; break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	
	@Override
	public IDCollection GetCollByIndex(int Idx){

	  // With BASE_COLLS at 0 this maps indexes 1 and 2 to the two collections.
	  if (Idx==1 + BASE_COLLS) return this.RUNTIMMENUIT; else
	  if (Idx==2 + BASE_COLLS) return this.ACTURUNTMENU; else

		return super.GetCollByIndex(Idx); /* from base class */
	}
	
	/* fields operations */     
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
	}

	@Override
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		if (SqlText[0]==null){
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;	
		} 
		StringBuffer SQL = new StringBuffer();
		for(int i=0;i<6;i++)
			if(SqlText[i] != null){
				SQL.append(SqlText[i]);
				if (i==2){ // where clause
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length() > 0){
						if (SqlText[i].length() == 0)
							SQL.append(" where "); 
						else 
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}	
	    SQLStmt.set(new IDVariant(SQL.toString()));
	}	
		
	

	public void InternalValidate(int Reason, IDVariant bError) {
	  // Delegates validation to MDOInit with the reason code and error holder.
	  MDOInit.InternalValidate(this,Reason,bError);
	}

	public String GetDBExpr(int PropIdx){
		return ""; /* by default: no custom db expr */
	}
	
	
		public static MenuFolder CreateMenuFolder(){ 
			return MenuFolder.CreateMenuFolder(null,null); 
		}
		
		public static MenuFolder CreateMenuFolder(Object mainfrm, Object imdb){ 
			return MenuFolder.CreateMenuFolder(mainfrm,imdb,null); 
		}
		
		/**
		 * With no ClassName set the plain class is built directly; otherwise a subclass is created
		 * by name through the application, using mainfrmCF when mainfrm is null.
		 */
		public static MenuFolder CreateMenuFolder(Object mainfrm, Object imdb, Object mainfrmCF){ 
			MenuFolder newobj = null;
			if (MenuFolder.ClassName == null){
				newobj = new MenuFolder((MyWebEntryPoint)mainfrm,(IMDBObj)imdb); 
			}else{
				// If both frames are null while ClassName is set, nothing is created and null is
				// returned.
				if (mainfrm == null) mainfrm = mainfrmCF;
				if (mainfrm != null) { 
					IWebEntryPoint app = (IWebEntryPoint)(((IWebEntryPoint)mainfrm).GetApplication());
					if (MenuFolder.ClassName.lastIndexOf('.')==-1){
						newobj = (MenuFolder)(app.CreateDocument(MenuFolder.ClassName)); 
					}else{
						// Example: ClassName "Comp.SpecialFolder" gives namespace "Comp" and class
						// "SpecialFolder"; a name without a dot goes straight to the application.
						String CompNameSpace = MenuFolder.ClassName.substring(0,MenuFolder.ClassName.lastIndexOf('.'));
						WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
						if (cmp != null){
							newobj = (MenuFolder)cmp.CreateDocument(MenuFolder.ClassName.substring(MenuFolder.ClassName.lastIndexOf('.')+1));
						} else {
							// A missing component is recorded as a debug message with the class
							// name, and the method returns null.
							app.getDTTObj().AddMsg(1,"",191,"CreateMenuFolder","Can't find component " + CompNameSpace + " while handling MenuFolder class factory");
							app.getDTTObj().AddParameter("","","ClassName",MenuFolder.ClassName);
						}
					}
					
				}
			}
			return newobj;
		}
	private static String ClassName = null; /* if not null define the dynamic subclass to create */
	public static synchronized void SetClassName(String cn){ 
		MenuFolder.ClassName = cn;
	}

	/**
	 * Changes the concept on the shared metadata, so it affects every MenuFolder instance; the
	 * lock is on the single property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
		DOMDObj MD = MenuFolder.GetDOMD_MenuFolder();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR){ MPR.Concept = Concept.stringValue(); }
	}

	public WebForm Show(int OpenAs){
		DOMDObj MD = GetMD();
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		this.OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(),ClassName.stringValue(),OpenAs,this);
		return null;
	}

	public static boolean IsMyInstance(Object obj){
		return obj instanceof MenuFolder;
	}

	public static String GetClassName(boolean FullName){
		// Example: when Glb.ClassWithPackage is true, the short form strips "ValleRio." and
		// returns "MenuFolder"; otherwise the full name is returned.
		return FullName ? MenuFolder.class.getName() 
				: (!Glb.ClassWithPackage(MenuFolder.class) ? MenuFolder.class.getName()
				: MenuFolder.class.getName().substring(MenuFolder.class.getPackage().getName().length() + 1));
			}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
	// Requires MainFrm to be set; the call is forwarded only when a DocHelper exists.
	if (this.MainFrm.DocHelper != null)
	this.MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
}

  public int computeMenuItemsForSpecificUser(Utente utente) {


	  StringBuffer SQLStr = new StringBuffer ( );
	  int TransCount = 0;
	  int ReturnStatus = 0;

	  try {
    	  TransCount = 0;
          // The old collection is cleared before the reference is replaced with the one built for
          // the user.
          RUNTIMMENUIT.Clear();
          // On success the collection comes from RuntimeMenuitem for this folder and user; on
          // failure the error is reported and -1 is returned instead of 0.
          RUNTIMMENUIT = RuntimeMenuitem.getRuntimeMenuItemsBasedOnUser(this, utente, MainFrm, IMDB);
	  }
	  catch(Exception _e) {
	    this.MainFrm.ErrObj.ProcError("MenuFolder","computeMenuItemsForSpecificUser",_e); 
	    return(-1);
	  }

	  return(0);

	}   // computeMenuItemsForSpecificUser

	

	  public static MenuFolder createQAppMenuFolder(MyWebEntryPoint MainFrm, IMDBObj IMDB) {


		  StringBuffer SQLStr = new StringBuffer ( );
		  int TransCount = 0;
		  int ReturnStatus = 0;

		  try {
	        TransCount = 0;
	        MenuFolder v_MF = null;
	        // Builds an in-memory folder with fixed id, description, icon, sequence and group
	        // flag; nothing is loaded from or written to the database here.
	        v_MF = new MenuFolder(MainFrm, IMDB); 
	        v_MF.setIDFOLDER(new IDVariant(-1001L));
	        v_MF.setFOLDERDESCR(new IDVariant("Qapps"));
	        v_MF.setICONINDEX(new IDVariant(-1L));
	        v_MF.setSEQ(new IDVariant(100000L));
	        v_MF.setSTARTGROUP(new IDVariant("N"));
	        
	        return v_MF;
		  }
		  catch(Exception _e) {
		    // A failure is reported through the supplied entry point's error object and yields
		    // null.
		    MainFrm.ErrObj.ProcError("MenuFolder","createQAppMenuFolder",_e); 
		    return(null);
		  }
	
		}   // createQAppMenuFolder
	  
	private IDVariant countNumberOfMenuFoldersAsignedToMenuItems ( ) {
		  
		  
		  StringBuffer SQL = new StringBuffer ( );
		  int TransCount = 0;
		  int ReturnStatus = 0;

		  try {
	    TransCount = 0;
	    // Starts at zero so the result stays 0 if the query returns no row to read.
	    IDVariant v_NUOFMEFOWCMI = new IDVariant(0, 1);
	    
        SQL = new StringBuffer (  );
        SQL.append("select ");
        SQL.append("  COUNT(*) as COUNT1 ");
        SQL.append("from ");
        SQL.append("  NGT_MENUITEMS A ");
        // The folder id is formatted by IDL.CSql for the open connection before being embedded in
        // the filter.
        SQL.append("where (A.ID_FOLDER = " + IDL.CSql(this.getIDFOLDER(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        // The rowset is advanced once and COUNT1 is read only if it is not at end; the rowset is
        // then closed.
        if (!QV.EOF()) QV.MoveNext();
        if (!QV.EOF()) v_NUOFMEFOWCMI = QV.Get("COUNT1", 1);
	    
	
	    QV.Close();
	    
	    		return v_NUOFMEFOWCMI;
		  }
		  catch(Exception _e) {
		    // On error an empty IDVariant is returned rather than a count.
		    MainFrm.ErrObj.ProcError("MenuFolder","countNumberOfMenuFoldersAsignedToMenuItems",_e); 
		    return(new IDVariant());
		  }

		}   // countNumberOfMenuFoldersAsignedToMenuItems



	private IDVariant countNumberOfMenuFoldersWithEvaClassiEvento ( ) {

		  
		  StringBuffer SQL = new StringBuffer ( );
		  int TransCount = 0;
		  int ReturnStatus = 0;

		  try {
	    TransCount = 0;
	    IDVariant v_NUOFMEFWCECE = new IDVariant(0, 1);
	    
        SQL = new StringBuffer (  );
        SQL.append("select ");
        SQL.append("  COUNT(*) as COUNT1 ");
        SQL.append("from ");
        SQL.append("  EVA_CLASSI_EVENTO A ");
        // Same counting pattern as the menu-item check, but against EVA_CLASSI_EVENTO.
        SQL.append("where (A.ID_FOLDER = " + IDL.CSql(this.getIDFOLDER(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) QV.MoveNext();
        if (!QV.EOF()) v_NUOFMEFWCECE = QV.Get("COUNT1", 1);

	
	    QV.Close();
	    
	    		return v_NUOFMEFWCECE;
		  }
		  catch(Exception _e) {
		    MainFrm.ErrObj.ProcError("MenuFolder","countNumberOfMenuFoldersWithEvaClassiEvento",_e); 
		    return(new IDVariant());
		  }

		}   // countNumberOfMenuFoldersWithEvaClassiEvento

	 public void OnInit ( ) {

		  
		  StringBuffer SQL = new StringBuffer ( );
		  int TransCount = 0;
		  int ReturnStatus = 0;

		  try {
	    TransCount = 0;
	
	    // Assigns the folder id from the named sequence when the document is initialised; a
	    // failure is only reported, leaving the id unset.
	    this.setIDFOLDER((Sequence.getNextSequence(new IDVariant("NGTN_ID_FOLDER"), new IDVariant(-1L), MainFrm, IMDB)));

	 }
		  catch(Exception _e) {
		    MainFrm.ErrObj.ProcError("MenuFolder","OnInit",_e); 
		  }

		}   // OnInit



	 public void OnValidate (IDVariant Reason, IDVariant Error, IDVariant Skip) {

		  
		  StringBuffer SQL = new StringBuffer ( );
		  int TransCount = 0;
		  int ReturnStatus = 0;

		  try {
	    TransCount = 0;
	    
        // a folder still used by menu items or event classes cannot be deleted
        if(this.Deleted())
        {
        // Both reference counts are taken only for documents marked deleted; other validation
        // reasons skip these queries.
        IDVariant v_NUOFMEFOATMI = null;
	    v_NUOFMEFOATMI = this.countNumberOfMenuFoldersAsignedToMenuItems ( );
	
        IDVariant v_NUOFMEFATECE = null;
	    v_NUOFMEFATECE = this.countNumberOfMenuFoldersWithEvaClassiEvento ( );

	    // Any count above zero in either table blocks deletion.
	    if ((v_NUOFMEFOATMI.compareTo(new IDVariant(0L), true) > 0) || (v_NUOFMEFATECE.compareTo(new IDVariant(0L), true) > 0)) {

		// Adds the message "the folder cannot be deleted because it is used by a menu item or an
		// event class" and sets Error to -1 so the framework sees the failure.
		AddDocError(new IDVariant("Non si può eliminare la cartella in quanto è usata da un elemento del menu o da una classe di evento.").stringValue());
	    Error.set(new IDVariant(-1L));
	    
	 }
        }

	 }
		  catch(Exception _e) {
		    MainFrm.ErrObj.ProcError("MenuFolder","OnValidate",_e); 
		  }

		}   // OnValidate


		 public void OnGetNamedPropertyValue (IDVariant PropertyName, IDVariant PropertyValue) {

			  
			  StringBuffer SQL = new StringBuffer ( );
			  int TransCount = 0;
			  int ReturnStatus = 0;

			  try {
		    TransCount = 0;
		    // Only FONT_ICON is computed here: ICONINDEX is mapped to an icon by the entry point's
		    // ICONFACTORY; other names leave PropertyValue unchanged.
		    if (PropertyName.equals(new IDVariant("FONT_ICON"),true) ) {
		      IDVariant S = null;
		      S = this.MainFrm.ICONFACTORY.GetFontAwesomeIcon(this.getICONINDEX());
		
		      PropertyValue.set(new IDVariant(S));
		    }
		    
		 }
			  catch(Exception _e) {
			    MainFrm.ErrObj.ProcError("MenuFolder","OnGetNamedPropertyValue",_e); 
			  }

			}   // OnGetNamedPropertyValue



		 public void OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition) {

			  
			  StringBuffer SQL = new StringBuffer ( );
			  int TransCount = 0;
			  int ReturnStatus = 0;

			  try {
		    TransCount = 0;
		    // The DocHelper runs first, so the FONT_ICON data type set below overrides whatever it
		    // assigned.
		    if(! (this.MainFrm.DocHelper==null)) { 
		      this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		    }

		    if (PropertyName.equals(new IDVariant("FONT_ICON"),true) ) {
		      // Gives the computed FONT_ICON property the same DataType code that the metadata
		      // uses for FOLDERDESCR.
		      PropertyDefinition.DataType = new IDVariant(5L).intValue();
		    }
		    
		 }
			  catch(Exception _e) {
			    MainFrm.ErrObj.ProcError("MenuFolder","OnGetNamedPropertyDefinition",_e); 
			  }

			}   // OnGetNamedPropertyDefinition


}
