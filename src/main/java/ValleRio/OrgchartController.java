/*
 * Links a customer's contacts to an interactive org chart, keeping the contacts side and the chart
 * side in step. create builds the controller, and computeProperties then makes a
 * CliforContactsHandler from the customer, turns its nodes into an OrgchartConfiguration, and
 * makes an OrgchartRequestsHandler from that configuration. The edit methods change contacts
 * through CLIFCONTHAND first, then send the resulting node changes to REQUESHANDLE. The two
 * handler fields are the shared state, and the static metadata exposes them as private other
 * properties 1 and 2. Every business method catches its exceptions, reports them through
 * MainFrm.ErrObj, and returns -1, null or false.
 */
package ValleRio;

import BalkanOrgchartJs.Node;
import BalkanOrgchartJs.OrgchartConfiguration;
import BalkanOrgchartJs.OrgchartRequestsHandler;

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
import java.util.ListIterator;

public class OrgchartController extends IDDocument
{
	/**
	 * Assigned only while still null, so the first non-null frame passed to SetMainFrm stays for
	 * the object's lifetime. It supplies DocHelper, ErrObj and the BalkanOrgchartJsObject frame
	 * and IMDB pair used by the chart classes.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced by SetMainFrm whenever a database object with a larger DBSize arrives.
	 */
	private IMDBObj IMDB;
	/**
	 * When null, the factory constructs this class directly; when set through SetClassName, the
	 * factory resolves the class by name instead.
	 */
	private static String ClassName = null;
	/**
	 * MAX_VARS plus BASE_VARS sizes aVars; both are 0 here, so that array is empty.
	 */
	public static int MAX_VARS=0;
	public static int BASE_VARS=0;
	public static int BASE_COLLS=0;



	/**
	 * Exposed as other property 1. It is replaced by SetMainFrm and again by computeProperties.
	 */
	private BalkanOrgchartJs.OrgchartRequestsHandler REQUESHANDLE = null;
	/**
	 * Exposed as other property 2; every edit method goes through this handler first.
	 */
	private ValleRio.CliforContactsHandler CLIFCONTHAND = null;
public static void ImdbInit(IMDBObj IMDB)
{

}
 

  public OrgchartController()
  {
  }

  /**
   * With a null frame the object stays unattached until SetMainFrm is called.
   */
  public OrgchartController(MyWebEntryPoint w, IMDBObj imdb)
  {
        if (w!=null) SetMainFrm(w, imdb);
  } 

    /**
     * Rewires only on the first attach or when the new database object is larger. For example, a
     * current DBSize of 10 and an incoming 12 rewires, while an incoming 10 does nothing. Each
     * rewire replaces both handlers with fresh ones.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
          boolean IMDBChanged=(imdb!=null) && ( (IMDB==null) || (((IMDBObj)imdb).DBSize()>IMDB.DBSize()) );
          if (((MainFrm==null)) || (IMDBChanged) )
          {
          if (MainFrm==null) MainFrm=((MyWebEntryPoint) mainfrm);
          IMDB=(IMDBObj) imdb;
          // aVars is allocated and initialised only once, even if the method rewires again later.
          if (aVars==null) 
          {
              aVars=new IDVariant[MAX_VARS+BASE_VARS];
              MyMDOInit.Initialize(this);
          }

IDCollection c;
// The requests handler gets the BalkanOrgchartJs object's own frame and IMDB rather than this
// document's.
REQUESHANDLE = new OrgchartRequestsHandler(MainFrm!=null?MainFrm.BalkanOrgchartJsObject.MainFrm:null, MainFrm!=null?MainFrm.BalkanOrgchartJsObject.IMDB:null);
CLIFCONTHAND = new CliforContactsHandler(MainFrm, IMDB);
DOMDObj MD = GetMD();
 // Pushes the frame and database into every collection; the metadata declares no collections.
 for (int i=1;i<=MD.GetNumColl();i++)
 {
 c=GetCollByIndex(i); c.set_MainFrm(MainFrm); c.set_imdb(imdb);
 }

REQUESHANDLE.SetMainFrm(MainFrm.BalkanOrgchartJsObject.MainFrm, MainFrm.BalkanOrgchartJsObject.IMDB);
CLIFCONTHAND.SetMainFrm(MainFrm, IMDB);

          // The base class is attached last, after the handlers and collections are wired.
          super.SetMainFrm(mainfrm, imdb);
          }
    }
    public Object GetMainFrm() {return MainFrm;}
public IDDocHelper  GetDocHelper(){if (MainFrm!=null)  return MainFrm.DocHelper;  else  return null;} 
public Object  GetIMDB(){return IMDB;}
public void    RefreshUI(){if (MainFrm!=null) MainFrm.set_RefreshUI(true);}
public LinkedList     GetModifiedList(){if (MainFrm!=null) return MainFrm.DOModifiedList; else return null;}
public HashMap      GetSchemaCache(){if (MainFrm!=null) return MainFrm.SchemaCache; else return null;}
    
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
 
  /**
   * Lazily built metadata shared by all instances.
   */
  private static        DOMDObj             MDOOrgchartController=null;

  /**
   * Synchronized so that concurrent first calls build a single instance; later calls return the
   * cached object.
   */
  public static synchronized DOMDObj GetDOMD_OrgchartController()
  {
  if (MDOOrgchartController!=null) return MDOOrgchartController;
  DOMDProp MDP;
  MDOOrgchartController=new DOMDObj();
  MDOOrgchartController.ObjTag="OrgchartController";
  //  ObjectClassName=ValleRio.OrgchartController
  MDOOrgchartController.ObjGUID="7E83B48B-923D-44A7-8672-6E7E98A43FBB";
  MDOOrgchartController.UIName="Orgchart Controller";
  MDOOrgchartController.Services=0;
  MDOOrgchartController.BaseProps=0;
  MDOOrgchartController.BaseOtherProps=0;
  MDOOrgchartController.BaseColls=0;
  MDOOrgchartController.SetNumProp(0);
  // Other-property indices 1 and 2 must match the cases in GetOtherPropByIndex and
  // SetOtherPropByIndex.
  MDOOrgchartController.SetNumOtherProp(2);

        MDP=new DOMDProp();
        MDOOrgchartController.SetOtherProp(1, MDP);
        MDP.Index=1;
        MDP.ObjTag="REQUESHANDLE";
        MDP.Name="RequestsHandler";
        MDP.UIName="Requests Handler";
        MDP.GUID="550A7F5F-D62C-4D8D-B7DC-DED9A8DDFB0B";
        MDP.Visible=true;
        MDP.DataType=13;
        MDP.DataTypeName="OrgchartRequestsHandler";
        MDP.MaxLength=9;
        MDP.vScale=0;
        MDP.Private=true;
        
        MDP=new DOMDProp();
        MDOOrgchartController.SetOtherProp(2, MDP);
        MDP.Index=2;
        MDP.ObjTag="CLIFCONTHAND";
        MDP.Name="CliforContactsHandler";
        MDP.UIName="Clifor Contacts Handler";
        MDP.GUID="298B39B0-8388-40A4-A44E-446FC438FF7B";
        MDP.Visible=true;
        MDP.DataType=13;
        MDP.DataTypeName="CliforContactsHandler";
        MDP.MaxLength=9;
        MDP.vScale=0;
        MDP.Private=true;
        
  MDOOrgchartController.SetNumColl(0);

  return MDOOrgchartController;
  }

    /**
     * Returns the shared metadata after IOTConnector.InitMetadata has applied the current frame to
     * it.
     */
    public DOMDObj GetMD()
    {
     DOMDObj md=GetDOMD_OrgchartController();
     IOTConnector.InitMetadata(GetMainFrm(), md);
 	return md;
    }

/**
 * Looks up metadata by class name; any exception is written to stderr and null is returned.
 */
public DOMDObj GetMD(String ClassName)
{
try
{
return MyMDOInit.GetMetaData(ClassName);
}
catch (Exception e)
{
System.err.println("[OrgchartController.GetMD] Exception while computing MetaData: " + e);
return null;
}
}

    /**
     * Tries MyMDOInit first and falls back to the frame's factory. The new document is attached to
     * this controller's frame and database. Exceptions are logged and give null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch(Exception e)
        {
            System.err.println("[OrgchartController.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }
 
    public void InitDefaults()
    {
        
        super.InitDefaults();
    }

    
    /**
     * Defaults are set before MDOInit.Init runs, so the initialisation sees them.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }
		 
    public  void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        
        super.SetPropByIndex(Idx, NewValue);
    }

    
    /**
     * Index 1 gives the requests handler and index 2 the contacts handler; any other index goes to
     * the base class.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        switch(Idx)
        {
 		case 1: return REQUESHANDLE;
		case 2: return CLIFCONTHAND;
		
        default:  return (super.GetOtherPropByIndex(Idx));
        }// switch
    }
    
    /**
     * The cast fails with ClassCastException if the value has the wrong type. The base class is
     * notified for every index, including 1 and 2.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        switch(Idx)
        {
 					case 1: REQUESHANDLE= (BalkanOrgchartJs.OrgchartRequestsHandler)  NewValue; break; 
					case 2: CLIFCONTHAND= (ValleRio.CliforContactsHandler)  NewValue; break; 
					
        }//switch
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {  
        return super.GetCollByIndex(Idx);
    }

    
public void GetMasterQuery(String[]  SqlText, IDVariant     MasterTableAlias,
						LinkedList ColAssignment)
{
return;
}
  
    
    /**
     * Without a first SQL part this defers to the base class; otherwise it builds the statement
     * from up to six parts.
     */
    public void GetValueSource(IDVariant SQLStmt,
                       LinkedList ColAssignment,
                       IDCollection Coll,
                       IDDocument DummyDoc)
    {
        String[] SqlText=new String[6];
        if (SqlText[0]==null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL=new StringBuffer();
        // Non-null parts are appended in order. After part 2, the extra condition from OnSQLQuery
        // is joined with " where " if that part is empty and with " and " otherwise. For example,
        // an empty part 2 and a condition "x=1" give " where x=1".
        for (int i=0;i<6;i++)
        {
            if (SqlText[i]==null) continue; // process parts in order
            SQL.append(SqlText[i]);
            if (i==2) { // apply additional conditions & filters
                IDVariant AddWC=new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                if (AddWC.stringValue().length()>0) {
                    if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
                    SQL.append(AddWC);
                }
            }
        }

        SQLStmt.set(new IDVariant(SQL.toString()));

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

    public static OrgchartController CreateOrgchartController(){
            return CreateOrgchartController(null,null);
    }
    
    
    public static OrgchartController CreateOrgchartController(Object mainfrm, Object imdb) {            return CreateOrgchartController( mainfrm, imdb, null);
    }
    /**
     * With ClassName set, mainfrmCF stands in for a null mainfrm; if both are null, the result is
     * null. A name with no dot is created by the application. A dotted name is split at its last
     * dot, so "A.B.Doc" looks up component "A.B" and creates "Doc". A missing component logs
     * message 191 with the class name and returns null.
     */
    public static OrgchartController CreateOrgchartController(Object mainfrm, Object imdb, Object mainfrmCF){
        OrgchartController newobj = null;
        if (ClassName == null){
            newobj = new OrgchartController((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        }
        else {
            if(mainfrm == null){
                mainfrm = mainfrmCF;
            }
            if (mainfrm!=null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if(ClassName.lastIndexOf('.')==-1){
					newobj = (OrgchartController) app.CreateDocument(ClassName);
                }
                else {
                    String CompNameSpace =ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp= app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						newobj = (OrgchartController) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)  );
					}
					else {
					   app.getDTTObj().AddMsg(1, "", 191, "CreateOrgchartController", 
                             "Can't find component " + CompNameSpace+ " while handling OrgchartController class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
					
                }
            }
        }

        return newobj;
    }

    /**
     * Synchronized because the class name is shared by every factory call.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName =  cn;
    }

    /**
     * Changes the shared metadata, so the concept is seen by every instance; the lock covers only
     * the property object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_OrgchartController();
        DOMDProp MPR= MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {MPR.Concept = Concept.stringValue();}
    }

    /**
     * OnShow may rewrite the form name from the metadata; an empty name opens nothing and returns
     * null.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD=GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        return null;
    }

    public static boolean IsMyInstance(Object obj) 
    {
      return (obj instanceof OrgchartController);
    }

    /**
     * A true argument gives "ValleRio.OrgchartController"; false gives "OrgchartController" when
     * Glb reports the class as packaged.
     */
    public static String GetClassName(boolean FullName)
    {
        return (FullName) ? OrgchartController.class.getName() : ((Glb.ClassWithPackage(OrgchartController.class)) ? OrgchartController.class.getName().substring(OrgchartController.class.getPackage().getName().length() + 1) : OrgchartController.class.getName());
    }

    /**
     * Forwards to the frame's DocHelper only when one is set.
     */
    public void AfterSQLQuery(IDVariant SQLQuery,
                                               IDVariant Type,
                                               IDCachedRowSet RecordSet,
                                               IDVariant Error)
    {
        
        if (MainFrm.DocHelper!=null)
        {
          MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    /**
     * Forwards the property-definition request to DocHelper when one is set.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
                                          DOMDProp PropertyDefinition
                                         )
    {
        
        if (MainFrm.DocHelper!=null)
        {
          MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }



    /**
     * Builds an attached controller and fills its handlers; an exception is reported and null is
     * returned.
     */
    public static OrgchartController create(ValleRio.Clifor clifor, com.progamma.is.WebForm parentForm,
        BalkanOrgchartJs.Orgchart OrgchartInstance, ValleRio.MyWebEntryPoint MainFrm, IMDBObj IMDB) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;
        OrgchartController v_CONTROLLER = null;

        v_CONTROLLER = new OrgchartController(MainFrm, IMDB);


        v_CONTROLLER.computeProperties(clifor, parentForm, OrgchartInstance);


        return v_CONTROLLER;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "create", _e);
        return null;
      }
    }



    /**
     * Order matters: every node is added to the configuration before the requests handler is
     * created from it, so the chart starts with all contacts. The configuration arguments -1, -1
     * and 100 are passed as they stand. Returns 0 on success and -1 after reporting an error.
     */
    public int computeProperties(ValleRio.Clifor clifor, com.progamma.is.WebForm parentForm,
        BalkanOrgchartJs.Orgchart OrgchartInstance) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;

        this.CLIFCONTHAND = ValleRio.CliforContactsHandler.create(clifor,  MainFrm, IMDB);


        IDCollection  v_NODES1= null;

        v_NODES1 = CLIFCONTHAND.computeNodes();


        OrgchartConfiguration  v_ORGCHACONFIG=null;

        v_ORGCHACONFIG=OrgchartConfiguration.create(new IDVariant(-1L), 
                                                    new IDVariant(-1L), 
                                                    new IDVariant(100L), 
                                                    MainFrm.BalkanOrgchartJsObject.MainFrm, 
                                                    MainFrm.BalkanOrgchartJsObject.IMDB);

        // Each element of the computed collection is cast to Node.
        for (ListIterator L2=v_NODES1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
            Node C2_NODES = (Node) L2.next();
            v_ORGCHACONFIG.addNode(C2_NODES);
        }


        this.REQUESHANDLE= BalkanOrgchartJs.OrgchartRequestsHandler.create(OrgchartInstance, parentForm, 
             v_ORGCHACONFIG, MainFrm.BalkanOrgchartJsObject.MainFrm, MainFrm.BalkanOrgchartJsObject.IMDB);


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "computeProperties", _e);
        return -1;
      }
    }


    /**
     * Recomputes the nodes from the contacts handler and pushes each one to the chart.
     * removeContact calls it once the contacts handler reports it is empty.
     */
    private int handleEmptyOrgchart() 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;
        IDCollection  v_INITNODES1= null;

        v_INITNODES1 = CLIFCONTHAND.computeNodes();


        for (ListIterator L2=v_INITNODES1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
            Node C2_INITNODES1 = (Node) L2.next();
            REQUESHANDLE.addNode(C2_INITNODES1);
        }


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "handleEmptyOrgchart", _e);
        return -1;
      }
    }


    /**
     * Updates only the contacts side; this method sends nothing to the chart handler.
     */
    public int alignNodeParent(Node nodeMoved) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;

        CLIFCONTHAND.updateContactParent(nodeMoved);


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "alignNodeParent", _e);
        return -1;
      }
    }


    /**
     * The contact is created first, so the node that the chart receives is the one the contacts
     * handler returned.
     */
    public int addContact(Node parentNode) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;
        Node v_NEWNODE = null;

        v_NEWNODE = CLIFCONTHAND.AddContact(parentNode);


        REQUESHANDLE.addNode(v_NEWNODE);


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "addContact", _e);
        return -1;
      }
    }


    /**
     * A delete result of 0 means the deletion was refused, and the returned message is shown as an
     * alert. Otherwise the node is looked up while the contact still maps to it and removed from
     * the chart. The children's parents are then reassigned and each changed node is sent to the
     * chart. The node leaves the contacts handler only at the end.
     */
    public int removeContact(ValleRio.Contatto contatto) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;
        IDVariant  v_MESSAGE = new IDVariant(0,5);

        IDVariant  v_DELETIRESULT = null;

        v_DELETIRESULT=new IDVariant(CLIFCONTHAND.deleteContact(contatto, v_MESSAGE));


        // deletion refused: show the returned message
        if (v_DELETIRESULT.equals(new IDVariant(0L),true)) {

            MainFrm.set_AlertMessage(v_MESSAGE);

        } else {

            Node v_CORRISPONODE = null;

            v_CORRISPONODE = CLIFCONTHAND.getNodeFromContact(contatto);


            REQUESHANDLE.removeNode(v_CORRISPONODE);

            IDCollection  v_COLL1= null;

            v_COLL1 = CLIFCONTHAND.reassignChildrenParents(contatto);


            for (ListIterator L4=v_COLL1.GetLoopCollection().listIterator(); L4.hasNext(); ) {
                Node C4_COLL = (Node) L4.next();
                REQUESHANDLE.updateNode(C4_COLL);
            }


            CLIFCONTHAND.removeNode(v_CORRISPONODE);
        }

        // Checked after both branches, so a refused deletion can also trigger the refill.
        if (CLIFCONTHAND.isEmpty()) {

            handleEmptyOrgchart();
        }


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "removeContact", _e);
        return -1;
      }
    }


    /**
     * Updates the contact's node first, then sends the returned node to the chart.
     */
    public int updateContact(ValleRio.Contatto contact) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;
        Node v_NODEUPDATED = null;

        v_NODEUPDATED = CLIFCONTHAND.updateContactNode(contact);


        REQUESHANDLE.updateNode(v_NODEUPDATED);


        return 0;

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "updateContact", _e);
        return -1;
      }
    }


    /**
     * On an exception this returns false, which callers cannot tell apart from "no children".
     */
    public boolean contactHasChildren(ValleRio.Contatto contact) 
    {
      StringBuffer TraceStr=new StringBuffer();
      int TransCount=0, ReturnStatus=0;
      try {
        TransCount=0;

        IDVariant v_CONTAHASCHIL=null;

        v_CONTAHASCHIL=new IDVariant(CLIFCONTHAND.contactHasChildren(contact));

        return v_CONTAHASCHIL.booleanValue();

      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("OrgchartController", "contactHasChildren", _e);
        return false;
      }
    }


}
