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

/**
 * The Document class for EventiEsitoClasseLinks
 */
public class EventiEsitoClasseLinks extends IDDocument
{
    private MyWebEntryPoint MainFrm; // the application main form
    private IMDBObj IMDB; // the in memory database
    /**
     * Null means the factory builds this class directly. Any other value routes creation through
     * the application.
     */
    private static String ClassName=null; // this is the full class name (used when a custom object should be created)

    public static int EVEESICLALIN_IDCLASSE=1; // Property index for IDCLASSE
    public static int EVEESICLALIN_IDGRAVITA=2; // Property index for IDGRAVITA
    public static int EVEESICLALIN_ATTIVO=3; // Property index for ATTIVO
    public static int EVEESICLALIN_IDEVEESICLLI=4; // Property index for IDEventiEsitoClasseLink
    public static int EVEESICLALIN_IDPARETEMREM=5; // Property index for IDPARENTTEMPLATEREMOTE
    /**
     * This must equal the highest property index, because it sizes both the value array and the
     * metadata property count.
     */
    public static int MAX_VARS=5; // total number of properties for this document

    public static int BASE_VARS=0; // direct properties count
    public static int BASE_COLLS=0; // collections count


    private static DOMDObj MDOEventiEsitoClasseLinks; // reference to base level metadata

// Properties get/set methods
    /**
     * This method returns the value associated to the IDCLASSE property
     * @return IDVariant
     */
    public IDVariant getIDCLASSE() {
        return GetPropDirect(EVEESICLALIN_IDCLASSE);
    }

    /**
     * This method sets the value of the IDCLASSE property
     * @param NewValue the value to be assigned to the property
     */
    public void setIDCLASSE(IDVariant NewValue) {
        ChangePropDirect(EVEESICLALIN_IDCLASSE,NewValue,false);
    }

    /**
     * This method returns the value associated to the IDGRAVITA property
     * @return IDVariant
     */
    public IDVariant getIDGRAVITA() {
        return GetPropDirect(EVEESICLALIN_IDGRAVITA);
    }

    /**
     * This method sets the value of the IDGRAVITA property
     * @param NewValue the value to be assigned to the property
     */
    public void setIDGRAVITA(IDVariant NewValue) {
        ChangePropDirect(EVEESICLALIN_IDGRAVITA,NewValue,false);
    }

    /**
     * This method returns the value associated to the ATTIVO property
     * @return IDVariant
     */
    public IDVariant getATTIVO() {
        return GetPropDirect(EVEESICLALIN_ATTIVO);
    }

    /**
     * This method sets the value of the ATTIVO property
     * @param NewValue the value to be assigned to the property
     */
    public void setATTIVO(IDVariant NewValue) {
        ChangePropDirect(EVEESICLALIN_ATTIVO,NewValue,false);
    }

    /**
     * This method returns the value associated to the IDEventiEsitoClasseLink property
     * @return IDVariant
     */
    public IDVariant getIDEVEESICLLI() {
        return GetPropDirect(EVEESICLALIN_IDEVEESICLLI);
    }

    /**
     * This method sets the value of the IDEventiEsitoClasseLink property
     * @param NewValue the value to be assigned to the property
     */
    public void setIDEVEESICLLI(IDVariant NewValue) {
        ChangePropDirect(EVEESICLALIN_IDEVEESICLLI,NewValue,false);
    }

    /**
     * This method returns the value associated to the IDPARENTTEMPLATEREMOTE property
     * @return IDVariant
     */
    public IDVariant getIDPARETEMREM() {
        return GetPropDirect(EVEESICLALIN_IDPARETEMREM);
    }

    /**
     * This method sets the value of the IDPARENTTEMPLATEREMOTE property
     * @param NewValue the value to be assigned to the property
     */
    public void setIDPARETEMREM(IDVariant NewValue) {
        ChangePropDirect(EVEESICLALIN_IDPARETEMREM,NewValue,false);
    }


    /**
     * This method is empty, you can fill it to create data into in memory db for a new document
     *
     * @param IMDB - root of in memory database connection
     */
    public static void ImdbInit(IMDBObj IMDB)
        {
        }

    /**
     * Empty EventiEsitoClasseLinks constructor
     */
        public EventiEsitoClasseLinks()
        {
        super();
        }

    /**
     * EventiEsitoClasseLinks constructor bound to a MainForm.
     *
     * @param w      the MainForm for which the document will be active
     * @param imdb   the in memory database associated with the MainForm
     */
       public EventiEsitoClasseLinks(MyWebEntryPoint w, IMDBObj imdb)
        {
        super();

        // With a null main form the document stays unbound until SetMainFrm is called.
        if (w!=null)  // if called with MainFrm = null simply do nothing
            SetMainFrm(w,imdb);
        }

    /**
     * This method sets the MainForm and the in memory database of the document
     * and of its collections.
     *
     * @param mainfrm -  the MainForm for which the document will be active (passed as Object
     * to avoid dependency problems)
     * @param imdb    the in memory database associated with the MainForm
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
        {
        // The binding is refreshed only when a non-null imdb is passed and there is no current
        // IMDB or the new one is larger by DBSize. For example, a current size of 10 and a new
        // size of 12 rebinds, while a new size of 10 or 8 is ignored once MainFrm is set.
        boolean IMDBChanged=((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));

        if ((MainFrm == null) || IMDBChanged)
            {
            // Only the first call sets MainFrm. Later calls may swap the in memory database but
            // keep the original main form.
            if (MainFrm==null)  // MainFrm is set only once
                 MainFrm=(MyWebEntryPoint)mainfrm;

            // When this runs because MainFrm was still null, IMDB takes whatever was passed,
            // including null.
            IMDB=(IMDBObj)imdb;

            // The value array and MyMDOInit.Initialize run only on first binding, and the array is
            // created before Initialize receives the document.
            if (aVars==null) {
                aVars=new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
       

            DOMDObj MD=GetMD();

            // This is 1-based over the metadata collection count. SetNumColl(0) makes the count
            // zero for this class, so no collection is touched.
            for (int i=1; i<=MD.GetNumColl(); i++)  // in any case, the MainFrm of connected collections must change
                {
                IDCollection c=GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
                }

            // The base class is told last, after MainFrm, IMDB and the value array are in place.
            super.SetMainFrm(mainfrm,imdb);
            }
        }

    /**
     * This method returns the document MainFrm
     * @return Object
     */
    public Object GetMainFrm()
        {
        return MainFrm;
        }

    /**
     * This method returns the document helper object
     * @return IDDocHelper
     */
    public IDDocHelper GetDocHelper()
        {
        // An unbound document has no helper and returns null.
        if (MainFrm!=null)
            return MainFrm.DocHelper;
        else
            return null;
        }

    /**
     * This method returns the document IMDB object
     * @return Object
     */
    public Object GetIMDB()
        {
        return IMDB;
        }
        
    /**
     * This method indicates that forms are to be refreshed
     */
    public void RefreshUI()
        {
        if (MainFrm!=null)
            MainFrm.set_RefreshUI(true);
        }

    /**
     * This method returns the document modified-list object
     * @return LinkedList
     */
    public LinkedList GetModifiedList()
        {
        // This is null until a main form is bound.
        if (MainFrm!=null)
            return MainFrm.DOModifiedList;
        else
            return null;
        }

    /**
     * This method returns the document metadata schema cache
     * @return HashMap
     */
    public HashMap GetSchemaCache()
        {
        // This is null until a main form is bound.
        if (MainFrm!=null)
            return MainFrm.SchemaCache;
        else
            return null;
        }

    /**
     * This method returns the active database connection for this document.
     * @param  Open  whether to return an open connection
     * @return IDConnection
     */
    public IDConnection GetDBObj(boolean Open)
        {
        try
           {
           // Any failure here, including an unbound MainFrm, falls back to the base connection.
           return Open ? MainFrm.QualibusDBObject.DBO() :
                         MainFrm.QualibusDBObject.GetDB();
           }
        catch (Exception e)
           {
           return super.GetDBObj(Open);
           }
        }

    /**
     * This method builds (only once) and returns the base level
     * metadata of the document.
     */
    public synchronized static DOMDObj GetDOMD_EventiEsitoClasseLinks()
        {
        // The metadata is built once and shared by every instance. The method is synchronized so
        // concurrent first calls do not build it twice.
        if (MDOEventiEsitoClasseLinks!=null)
          return MDOEventiEsitoClasseLinks;

        MDOEventiEsitoClasseLinks = new DOMDObj();

        DOMDProp MDP;
 

        MDOEventiEsitoClasseLinks.ObjTag="EventiEsitoClasseLinks";
        MDOEventiEsitoClasseLinks.ObjGUID="E1B00C15-A0F3-49F6-B937-E8211E96A38F";
        MDOEventiEsitoClasseLinks.UIName="Eventi Esito Classe Links";
        MDOEventiEsitoClasseLinks.Services=0;
        MDOEventiEsitoClasseLinks.BaseProps=BASE_VARS;
        MDOEventiEsitoClasseLinks.BaseOtherProps=0;
        MDOEventiEsitoClasseLinks.BaseColls=BASE_COLLS;

        MDOEventiEsitoClasseLinks.DBCode="EVA_GRAVITA_CLASSI";
        MDOEventiEsitoClasseLinks.DBSchema="QualibusUnitTests..";
        MDOEventiEsitoClasseLinks.SequenceCode="EVA_GRAVITA_CLASSI_ID_EVA_GRAVITA_CLASSI";
        MDOEventiEsitoClasseLinks.DBType=256;
        // Each check selects 1 where the key matches the document value between the ~~ markers. A
        // returned row means the key exists.
        MDOEventiEsitoClasseLinks.AddQuery("7AF86839-FCCC-4D9F-AD85-1FC53D1367E1","EventiEsitoClasseLinks_PK","select 1 from EVA_GRAVITA_CLASSI where ID_EVA_GRAVITA_CLASSI=~~IDEventiEsitoClasseLink~~","~~!IDEventiEsitoClasseLink~~=~~IDEventiEsitoClasseLink~~",1);
        MDOEventiEsitoClasseLinks.AddQuery("F30257E1-F5E7-4483-A710-E6E745B721E1","EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI01","select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~","Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~",3);
        MDOEventiEsitoClasseLinks.AddQuery("F4A100C8-98B7-4621-9313-A423EE33C373","EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI02","select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~","Evento Esito§~~!IDGRAVITA~~=~~IDGRAVITA~~",3);


        // The property count has to be set before SetProp is called for indices 1 to 5.
        MDOEventiEsitoClasseLinks.SetNumProp(MAX_VARS);
        MDOEventiEsitoClasseLinks.SetNumOtherProp(0);

        MDP = new DOMDProp();
        // Each SetProp slot and MDP.Index must match the EVEESICLALIN_ constant of the same
        // property.
        MDOEventiEsitoClasseLinks.SetProp(1, MDP);  // IDCLASSE
        MDP.Index=1;
        MDP.ObjTag="IDCLASSE";
        MDP.Name="IDCLASSE";
        MDP.UIName="ID CLASSE";
        MDP.GUID="F4B89799-BEB7-4A78-866C-F9364F1CD98D";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;

        DOMDLinkedDoc DOC;

        DOC = new DOMDLinkedDoc("ClasseEvento",1);
        MDP.LinkedDoc=DOC;
        DOC.SetName("FK_EVA_GRAVITA_CLASSI01");
        // This maps the IDCLASSE of the linked ClasseEvento onto this document's IDCLASSE.
        DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE,EVEESICLALIN_IDCLASSE);

        MDP.DBCode="ID_CLASSE";
        MDP.FK=true;
        MDP.Nullable=false;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(2, MDP);  // IDGRAVITA
        MDP.Index=2;
        MDP.ObjTag="IDGRAVITA";
        MDP.Name="IDGRAVITA";
        MDP.UIName="ID GRAVITA";
        MDP.GUID="19580574-3E10-4F2D-AD57-BFCF12B27CFB";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;

        DOC = new DOMDLinkedDoc("EventoEsiti",1);
        MDP.LinkedDoc=DOC;
        DOC.SetName("FK_EVA_GRAVITA_CLASSI02");
        // This maps the IDGRAVITA of the linked EventoEsiti onto this document's IDGRAVITA.
        DOC.SetLinkedProp(0,EventoEsiti.EVENTOESITI_IDGRAVITA,EVEESICLALIN_IDGRAVITA);

        MDP.DBCode="ID_GRAVITA";
        MDP.FK=true;
        MDP.Nullable=false;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(3, MDP);  // ATTIVO
        MDP.Index=3;
        MDP.ObjTag="ATTIVO";
        MDP.Name="ATTIVO";
        MDP.UIName="ATTIVO";
        MDP.GUID="96E6FF1B-9B34-46D1-ACA8-0005ABBDE23C";
        MDP.Visible=true;
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;

        MDP.DBCode="ATTIVO";
        MDP.Nullable=false;
        // The default is supplied by InitDefaults, which sets "Y".
        MDP.HasDefault=true;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(4, MDP);  // IDEventiEsitoClasseLink
        MDP.Index=4;
        MDP.ObjTag="IDEVEESICLLI";
        MDP.Name="IDEventiEsitoClasseLink";
        MDP.UIName="ID Eventi Esito Classe Link";
        MDP.GUID="043CCA4C-878C-4553-8B91-945F717DBD7A";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;

        MDP.DBCode="ID_EVA_GRAVITA_CLASSI";
        MDP.PK=true;
        MDP.Nullable=false;
        // The primary key is a counter. create() never assigns it.
        MDP.Counter=true;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(5, MDP);  // IDPARENTTEMPLATEREMOTE
        MDP.Index=5;
        MDP.ObjTag="IDPARETEMREM";
        MDP.Name="IDPARENTTEMPLATEREMOTE";
        MDP.UIName="ID PARENT TEMPLATE REMOTE";
        MDP.GUID="4F5594F3-CCE0-4DFA-8BDA-A4BE4605AFD8";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;

        // This is the only property with no Nullable=false, and it has no link or key flags.
        MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";

        // no collections defined on this class
        MDOEventiEsitoClasseLinks.SetNumColl(0);    // Collections count;
 
        return MDOEventiEsitoClasseLinks;
        }

    /**
     * This method returns the document metadata, initialized
     * through the IOTConnector.
     *
     * @return DOMDObj the document metadata
     */
    public DOMDObj GetMD()  
        {
        DOMDObj md=GetDOMD_EventiEsitoClasseLinks();
        // The metadata is passed through IOTConnector on every call, even when no main form is
        // bound yet.
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
        }

    /**
     * This method returns the metadata of the document class with the given name
     *
     * @param  ClassName the name of the document class
     * @return DOMDObj the metadata of the requested document (or null on error)
     */
    public DOMDObj GetMD(String ClassName)
        {
        try {
            return MyMDOInit.GetMetaData(ClassName);
            } catch (Exception e) { System.err.println("[EventiEsitoClasseLinks.GetMD] Exception while computing MetaData: "+e); return null; }
        }

    /**
     * This method is used at runtime to create a document of the
     * specified class.
     *
     * @param  ClassName the class name of the object to create
     * @return IDDocument the created object (or null on error)
     */
    public IDDocument CreateDocument(String ClassName)
        {
        try {
            IDDocument d;

            d=MyMDOInit.CreateDocument(ClassName);

            // If neither MyMDOInit nor the main form yields a document, SetMainFrm below throws,
            // and the catch returns null.
            if (d==null)
                 if (MainFrm!=null)
                    d=MainFrm.CreateDocument(ClassName);

            d.SetMainFrm(MainFrm,IMDB);
            return d;
            } catch (Exception e) { System.err.println("[EventiEsitoClasseLinks.CreateDocument] Exception while creating document: "+e); return null; }
        }

    /**
     * This method sets the default values of the document properties.
     */
    public void InitDefaults()
        {
        // The value is set before the base defaults run, and OnInit sets the same "Y".
        setATTIVO(new IDVariant("Y"));
        super.InitDefaults();
        }

    /**
     * This method is the default initialization for the document:
     * it sets the default values, then calls MDOInit.Init.
     */
    public void Init() throws java.lang.Exception
        {
        // Defaults are applied first, so MDOInit.Init sees them.
        InitDefaults();
        MDOInit.Init(this);
        }

    /**
     * This method sets the value of the property identified by the
     * passed in index. Calls the super when an illegal index has been
     * specified.
     *
     * @param Idx the index of the property to be changed
     * @param NewValue the value to be set in the property
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
        {
        // Indices outside 1 to 5 go to the base class.
        if (Idx==EVEESICLALIN_IDCLASSE)
            setIDCLASSE(NewValue);
        else
        if (Idx==EVEESICLALIN_IDGRAVITA)
            setIDGRAVITA(NewValue);
        else
        if (Idx==EVEESICLALIN_ATTIVO)
            setATTIVO(NewValue);
        else
        if (Idx==EVEESICLALIN_IDEVEESICLLI)
            setIDEVEESICLLI(NewValue);
        else
        if (Idx==EVEESICLALIN_IDPARETEMREM)
            setIDPARETEMREM(NewValue);
        else
            super.SetPropByIndex(Idx,NewValue);
        }

    /**
     * This method is used to get a reference to a object pointed
     * by a non-base property. No such property is defined
     * on this object, so the super method is called.
     *
     * @param Idx the property index identifying the property
     * @return the object associated to that property
     */
    public Object GetOtherPropByIndex(int Idx)
        {
                return super.GetOtherPropByIndex(Idx);
        }

    /**
     * This method is used to set a reference to an object pointed
     * by a non-base property. No such property is defined
     * on this object, so the super method is called.
     *
     * @param Idx the property index identifying the property
     * @param NewValue the object reference that should be set in the property
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue)
        {
                super.SetOtherPropByIndex(Idx,NewValue);
        }

    /**
     * This method is used to get a reference to collection pointed
     * by the property. No collection is defined on this object,
     * so the super method is called.
     *
     * @param Idx the property index identifying the collection
     * @return the collection associated to that property
     */
    public IDCollection GetCollByIndex(int Idx)
       {
             return super.GetCollByIndex(Idx);
       }


    /**
     * This method can build the parts of the SQL query used to fill
     * a collection of related documents. Empty for this document.
     *
     * @param SqlText   an array of Java Strings where the various SQL elements
     * must be copied by the method
     * @param MasterTableAlias  the alias assigned to the main table
     * @param ColAssignment A reference to the column assignment list of the collection
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
        {
        }

    /**
     * This method is used to build the SQL query used by a
     * collection. The SQL Statement passed as the first argument is returned
     * properly modified, with the additional where conditions added.
     *
     * @param  SQLStmt the SQL statement to modify
     * @param  ColAssignment the Assignment list of the collection
     * @param  Coll the collection for which the assignement is to take place
     * @param  DummyDoc a dummy instance of the current collection document class
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
        {
        // Every slot starts as null. Only non-null slots are appended below, in index order.
        String SqlTextPar[]=new String[6];

        if (SqlTextPar[0]==null)
           {
           super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); // let the standard handling
           return;
           }
        StringBuffer SQL=new StringBuffer();

        for (int i=0; i<SqlTextPar.length; i++)
          {
          if (SqlTextPar[i]!=null)
              {
              SQL.append(SqlTextPar[i]);

              if (i==2)  // after the where part, add the conditions of the dummy document
                 {
                 IDVariant AddWC=new IDVariant();
                 DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);

                 // A non-empty extra condition is joined with " where " when the where part is
                 // empty, and with " and " otherwise.
                 if (AddWC.stringValue().length()>0)
                    {
                    if (SqlTextPar[i].length()==0)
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

    /**
     * This method takes care of legal values for the document properties.
     *
     * @param Reason whether the validation is for a save of updated fields or other
     * @param bError the error to return
     */
    public void InternalValidate(int Reason, IDVariant bError)
       {
       MDOInit.InternalValidate(this,Reason,bError);
       }

   /**
    * This method returns the DB Expression associated to a given property
    *
    * @param PropIdx the property to get the DBExpr for
    * @return the DBExpr string for that property (always empty)
    */
    public String GetDBExpr(int PropIdx)
        {
        // No property of this class has a DB expression.
        return "";
        }

    /**
     * This method allows custom creation of document objects
     */
    public static EventiEsitoClasseLinks CreateEventiEsitoClasseLinks()
        {
        return CreateEventiEsitoClasseLinks(null,null);
        }

    /**
     * This method allows custom creation of document objects (main entry point of the factory)
     *
     * @param  mainfrm a MainFrm instance to be used by created object
     * @param  imdb  a in memory database instance to be used by created object
     */
    public static EventiEsitoClasseLinks CreateEventiEsitoClasseLinks(Object mainfrm, Object imdb)
        {
        return CreateEventiEsitoClasseLinks(mainfrm,imdb,null);
        }

    /**
     * This method allows custom creation of document objects (most complete entry point of the factory). It takes
     * the mainform as base, but if it is null it tries with the third argument.
     *
     * @param  mainfrm a MainFrm instance to be used by created object
     * @param  imdb  a in memory database instance to be used by created object
     * @param  mainfrmCF the same, and to be used if the first is null
     */
    public static EventiEsitoClasseLinks CreateEventiEsitoClasseLinks(Object mainfrm, Object imdb ,Object mainfrmCF)
        {
        EventiEsitoClasseLinks newobj=null;

        // With no custom class name the plain constructor is used. Otherwise the document comes
        // from the application or from a component, and the result is null when both main forms
        // are null.
        if (ClassName==null)
            newobj=new EventiEsitoClasseLinks((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else
            {
            if (mainfrm==null)
                mainfrm=mainfrmCF;

            if (mainfrm!=null)
                {
                IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();

                // A name like "a.b.Doc" is split at the last dot into the component namespace
                // "a.b" and the document name "Doc". A name without a dot goes to the application
                // itself.
                if (ClassName.lastIndexOf('.')==-1)  // no namespace specified
                    newobj=(EventiEsitoClasseLinks)app.CreateDocument(ClassName);
                else
                    {
                    String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);

                    if (cmp!=null)
                        newobj=(EventiEsitoClasseLinks)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else
                        {
                        // An unknown component is only reported. No exception is raised and null
                        // is returned.
                        app.getDTTObj().AddMsg( 1,
                                                "",
                                                191,
                                                "CreateEventiEsitoClasseLinks",
                                                "Can't find component "+CompNameSpace+" while handling EventiEsitoClasseLinks class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                        }
                    }
                }
            }

        return newobj;
        }

    /**
     * This method alllows to change the object class used when calling CreateEventiEsitoClasseLinks
     *
     * @param  cn the full qualified name for the object to be used from now on
     */
    public static synchronized void SetClassName(String cn) { ClassName=cn; }

    /**
     * This method sets the Concept of a property in the document metadata.
     *
     * @param PropIdx the index of the property to be set
     * @param Concept the Concept to assign to that property
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
        {
        DOMDObj MD=GetDOMD_EventiEsitoClasseLinks();
        // PropIdx must be a property index from 1 to MAX_VARS.
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());

        // The property metadata is static and shared, so the write is guarded on that property
        // object.
        synchronized (MPR)
           {
           MPR.Concept=Concept.stringValue();
           }
        }

    /**
     * This method shows a form containing the current document.
     *
     * @param  OpenAs the visualization mode
     * @return WebForm the visualized form, or null if no form name is set
     */
     public WebForm Show(int OpenAs)
         {
         DOMDObj MD=GetMD();

         // This local shadows the static ClassName field.
         IDVariant ClassName=new IDVariant(MD.FormName);

         // The form name is tested after OnShow, so the value it leaves decides which form opens.
         OnShow(ClassName);

         // An empty form name opens nothing and returns null.
         if (ClassName.stringValue().length()>0)  // a non empty formname is set
             return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);

         return null;
         }

    /**
     * This method returns (as a boolean value) whether the passed object
     * is an instance of EventiEsitoClasseLinks.
     *
     * @param  obj the object to check for compatibility
     * @return boolean compatibility result
     */
    public static boolean IsMyInstance(Object obj) { return obj instanceof EventiEsitoClasseLinks; }

    /**
     * This method returns the name of this class
     *
     * @param  FullName whether the name must be returned with the package
     * @return String
     */
    public static String GetClassName(boolean FullName)
        {
        // With FullName true this gives "ValleRio.EventiEsitoClasseLinks". Otherwise, when
        // Glb.ClassWithPackage is true, it drops the package plus the dot (8 + 1 = 9 characters)
        // and gives "EventiEsitoClasseLinks".
        return FullName ? EventiEsitoClasseLinks.class.getName() : Glb.ClassWithPackage(EventiEsitoClasseLinks.class) ? EventiEsitoClasseLinks.class.getName().substring(EventiEsitoClasseLinks.class.getPackage().getName().length()+1) : EventiEsitoClasseLinks.class.getName();
        }
        
    /**
     * This method forwards the executed SQL query to the DocHelper
     *
     * @param SQLQuery the SQL Query
     * @param Type type of statement executed
     * @param RecordSet the resulting cached rowset
     * @param Error in/out error
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
        {
        // The document must be bound to a main form, because MainFrm is dereferenced here
        // directly.
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }

    /**
     * This method forwards the request of a named property definition to the DocHelper
     *
     * @param PropertyName the name of the property for which the definition is requested
     * @param PropertyDefinition the definition to be filled
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
        {
        // This relies on a bound main form, the same as AfterSQLQuery.
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
        }

    public void OnInit()  {
	  StringBuffer SQL=new StringBuffer();
	  int TransCount=0;
	  int ReturnStatus=0;
	  try {
		TransCount=0;
		this.setATTIVO(new IDVariant("Y"));
	      }
	  catch (Exception _e)
	    {
          // Reporting goes through MainFrm, so it depends on a bound main form.
          MainFrm.ErrObj.ProcError("EventiEsitoClasseLinks","OnInit",_e);
        }
  }
    
    public static EventiEsitoClasseLinks create(ClasseEvento classe,EventoEsiti gravita,MyWebEntryPoint MainFrm, IMDBObj IMDB)  {
	  StringBuffer SQL=new StringBuffer();
	  int TransCount=0;
	  int ReturnStatus=0;
	  try {
		TransCount=0;
		EventiEsitoClasseLinks v_EGC=null;
		v_EGC=new EventiEsitoClasseLinks(MainFrm,IMDB);
		// Init comes before the keys are copied, so defaults cannot overwrite IDCLASSE or
		// IDGRAVITA.
		v_EGC.Init();
		// A null classe or gravita throws here, and the catch returns null.
		v_EGC.setIDCLASSE(classe.getIDCLASSE());
		v_EGC.setIDGRAVITA(gravita.getIDGRAVITA());
		return v_EGC;
	      }
	  catch (Exception _e)
	    {
          // The error is reported through the MainFrm argument, so a null MainFrm throws from the
          // handler itself.
          MainFrm.ErrObj.ProcError("EventiEsitoClasseLinks","create",_e);
          return null;
        }
  }
           
 };
