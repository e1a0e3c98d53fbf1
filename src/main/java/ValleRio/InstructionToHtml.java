/*
 * Declares a document type that has no properties, collections or services of its own; its shared
 * metadata is built once, lazily, and reused. Creating an instance goes through a factory that
 * either constructs the class directly or, when a class name has been registered, asks the
 * application or a named component to create it. SetMainFrm must run before the frame-dependent
 * accessors and event forwarders are used, because they all read the stored main frame. A static
 * helper turns RTF text into HTML by passing it to RtfToHtml.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class InstructionToHtml extends IDDocument {

 	private MyWebEntryPoint  		MainFrm;
 	private IMDBObj 				IMDB;

	private static String ClassName = null;

	
	/**
	 * These counts set the length of aVars in SetMainFrm; since both are zero, the array is
	 * created empty.
	 */
	public static int MAX_VARS   = 0;
	public static int BASE_VARS  = 0;
	public static int BASE_COLLS = 0;

 	/**
 	 * This is filled on the first call to GetDOMD_InstructionToHtml and shared by every instance
 	 * after that.
 	 */
 	private static DOMDObj MDOInstructionToHtml = null;  // STATIC member containing MetaData

	public static void ImdbInit(IMDBObj IMDB){}

	public InstructionToHtml()
	{
	}
	public InstructionToHtml(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w!=null)
			SetMainFrm(w, imdb);
	}
	
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A new IMDB is taken only when none is stored yet or when the new one reports a larger
		// DBSize. For example, if the stored size is 10, a new IMDB of size 12 replaces it, but
		// one of size 8 is ignored.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

	    if(MainFrm == null || IMDBChanged)
    	{
        	
    		// Once a main frame is stored it stays; a later call can replace only the IMDB.
    		if(MainFrm == null)
    			MainFrm = (MyWebEntryPoint)mainfrm;
    		IMDB = (IMDBObj)imdb;


    		// Initialize aVars array if not set from a superclass
    		if (aVars == null)
    		{
    			// The length comes from MAX_VARS plus BASE_VARS, which is 0 here, and MyMDOInit
    			// runs only the first time this array is allocated.
    			aVars = new IDVariant[MAX_VARS + BASE_VARS]; //this class may have own members + inherits from superclasses

        		MyMDOInit.Initialize(this);
    		}
    		
			// Propagate Mainframe and IMDB pointer to all child objects
			DOMDObj		MD = GetMD();

			// Collection indexes run from 1 up to GetNumColl inclusive. Because the metadata
			// declares zero collections, this loop body does not run.
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

    		// The base class is told only inside this branch, so repeating a call with the same
    		// frame and an IMDB that is not larger does nothing.
    		super.SetMainFrm(mainfrm, imdb);
    	}
		
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}
	public IDDocHelper GetDocHelper() {
		if(MainFrm!=null) 
			return MainFrm.DocHelper;
		else 	
			return null;
	}
	
	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList() {
		if(MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	public HashMap GetSchemaCache()
	{
		if(MainFrm!=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}	
	
	/**
	 * Synchronized so that two threads making the first call at once build only one metadata
	 * object; later calls return the cached one.
	 */
	public static synchronized  DOMDObj GetDOMD_InstructionToHtml() {
		if(MDOInstructionToHtml != null)
			return MDOInstructionToHtml;
		MDOInstructionToHtml = new DOMDObj();
		MDOInstructionToHtml.ObjTag = "InstructionToHtml";
		MDOInstructionToHtml.ObjGUID = "0C097D95-60F1-448C-B873-03466187F6CD"; 
		MDOInstructionToHtml.UIName = "Instruction To Html";
		MDOInstructionToHtml.Services = 0;
		MDOInstructionToHtml.BaseProps = 0;
		MDOInstructionToHtml.BaseOtherProps = 0;
		MDOInstructionToHtml.BaseColls = 0;
		MDOInstructionToHtml.SetNumProp(0); 
		MDOInstructionToHtml.SetNumOtherProp(0); 
		MDOInstructionToHtml.SetNumColl(0); 


		
		return MDOInstructionToHtml;
	};
	@Override
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_InstructionToHtml();
		// The cached metadata is passed to IOTConnector together with the current main frame on
		// every call.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Returns null instead of throwing when the lookup fails; the exception is only printed to
	 * standard error.
	 */
	public DOMDObj GetMD(String ClassName) {
		
	    try {
	    	return MyMDOInit.GetMetaData(ClassName);
	    } catch(Exception e) {
	    	System.err.println("[InstructionToHtml.GetMD] Exception while computing MetaData: "+ e);
	    	return null;
	    }
	}

	public IDDocument CreateDocument(String ClassName) {
	    try 
	    {
	    	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	    	// Falls back to the main frame when MyMDOInit returns null. If d is still null, the
	    	// next line throws, the catch prints the error, and the method returns null.
	    	if (d==null && MainFrm!=null)
	    		d = MainFrm.CreateDocument(ClassName);
			
			d.SetMainFrm(MainFrm, IMDB);
			
			return d;
		} 
	    catch(Exception e) 
			{
				System.err.println("[InstructionToHtml.CreateDocument] Exception while creating document: "+ e);
				return null;
			}	
	}

	
	@Override
	public void  InitDefaults()
	{
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception{

		// Initialize default values for props and pointers to objects of collection 
		InitDefaults();
		// Defaults are set before MDOInit.Init runs, so that initialization starts from default
		// values.
		MDOInit.Init(this);
	}
	
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		super.SetPropByIndex(Idx, NewValue);
	}

	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// Slots 0 to 5 hold the parts of a query, and slot 2 is the where block. When slot 0 is
		// empty, the base implementation builds the value source instead.
		String[] SqlText = new String[6];
				
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		//Concatenate the array of string into the one expected by the caller
		StringBuffer SQL = new StringBuffer();
		
		for (int i=0; i<6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2) // where block: add the additional where clause, if any
				{
					IDVariant AddWC = new IDVariant();
					// The document is asked for an extra where clause for query type 2. If it
					// gives one, " where " is added when slot 2 is empty and " and " otherwise.
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length()==0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}		
		//aggregate sql text
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	
	public void InternalValidate( int Reason, IDVariant bError  )
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";//be sure to return not null
	}
	public static InstructionToHtml CreateInstructionToHtml() {
		return CreateInstructionToHtml(null, null);
	}
	public static InstructionToHtml CreateInstructionToHtml(Object mainfrm, Object imdb) {
		return CreateInstructionToHtml(mainfrm, imdb, null);
	}

	/**
	 * With no registered class name, the class is built directly. A name without a dot is created
	 * by the application. A dotted name is split at its last dot, so "A.B.Doc" asks component
	 * "A.B" for "Doc". In every other case null is returned.
	 */
	public static InstructionToHtml CreateInstructionToHtml(Object mainfrm, Object imdb, Object mainfrmCF) {
		InstructionToHtml newobj = null;
		if (ClassName == null) {
			// No way to have virtualization so create brand new instance
			newobj = new InstructionToHtml((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			// The fallback frame is used only when no main frame was given; if both are null, the
			// result is null.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {

				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if ( ClassName.lastIndexOf('.') == -1)
					// Not overwritten in another component so create instance of parent
					newobj = (InstructionToHtml)app.CreateDocument( ClassName);
				else {
					// We have a component, get its name and required class
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
	
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj = (InstructionToHtml)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						// A missing component is only logged, and newobj stays null.
						app.getDTTObj().AddMsg(1, "" ,191, "CreateInstructionToHtml", "Can't find component "+ CompNameSpace +" while handling InstructionToHtml class factory");
						app.getDTTObj().AddParameter("","", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;		
	};

	/**
	 * Uses the same class lock as GetDOMD_InstructionToHtml.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	
	/**
	 * Locks only the one property definition being changed. PropIdx must be a valid property index
	 * in the shared metadata.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_InstructionToHtml();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();

		// OnShow can change the form name; an empty name means no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0){
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof InstructionToHtml;
	}

	/**
	 * The short name drops the package prefix and its dot, so "ValleRio.InstructionToHtml" becomes
	 * "InstructionToHtml", but only when Glb.ClassWithPackage reports a package.
	 */
	public static String GetClassName(boolean FullName) {
		return FullName ? InstructionToHtml.class.getName() :
		(Glb.ClassWithPackage(InstructionToHtml.class)? InstructionToHtml.class.getName().substring(InstructionToHtml.class.getPackage().getName().length()+1) : 
		InstructionToHtml.class.getName());
	}

	/*
	 * The following methods forward the event to the document helper, if any.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// Reads MainFrm directly, so a main frame must have been set before these events fire.
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this,  SQLQuery,  Type,  RecordSet,  Error);		
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null) 
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);		
	}

	/**
	 * Any exception from creating or running the converter is reported through the frame's error
	 * object, and an empty IDVariant is returned instead of a result.
	 */
	public static IDVariant ConvertRtfintoHtml(IDVariant rtf, IDVariant applicationName, MyWebEntryPoint MainFrm,IMDBObj IMDB) {
		StringBuffer InProc =  new StringBuffer();
		int TransCount =  0;
		int ReturnStatus =  0;
		try {
			TransCount =  0;
			RtfToHtml v_RTFCONVERTER =  null ;
			v_RTFCONVERTER = RtfToHtml.create(rtf, applicationName, MainFrm, IMDB);
			IDVariant v_RESULTINHTML =  null ;
			v_RESULTINHTML = v_RTFCONVERTER.convert();
			return v_RESULTINHTML;
		} catch(Exception _e) { 
			MainFrm.ErrObj .ProcError("InstructionToHtml","ConvertRtfintoHtml", _e);
			return new IDVariant();
		}
	}
}
