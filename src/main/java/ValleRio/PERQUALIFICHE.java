/*
 * Defines a document class bound to the PER_QUALIFICHE table with two properties, IDQUALIFICA and
 * DESCRQUALIFI, stored by 1-based index through GetPropDirect and ChangePropDirect. One static
 * metadata object, built lazily and shared by all instances, describes the table, its columns and
 * two named queries. An instance becomes usable once SetMainFrm attaches a MyWebEntryPoint and an
 * IMDBObj. That call allocates the property array, and later calls repeat the attachment only
 * while no main form is set or when a larger IMDB arrives. CreatePERQUALIFICHE builds the class
 * directly or, after SetClassName, delegates creation to the application or a named component.
 * OnInit fills IDQUALIFICA from a sequence, and InternalValidate rejects an empty description
 * before the shared validation runs.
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

public class PERQUALIFICHE extends IDDocument  {



    // CLASS CONSTRUCTION/DESTRUCTION SECTION ---------------------------------------------------------------------------------
    // ==========================================================================
    // MAIN FORM Attributes: 
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced on every SetMainFrm pass that runs, unlike MainFrm, which keeps its first value.
     */
    private IMDBObj IMDB;
    // ==========================================================================

    // VARS
    private static String ClassName = null;


    // PROPS
    public static int PERQUALIFICH_IDQUALIFICA = 1;
    /**
     * Property indices are 1-based and match the slots passed to MD.SetProp in the metadata
     * builder.
     */
    public static int PERQUALIFICH_DESCRQUALIFI = 2;
    /**
     * Sizes the aVars array allocated in SetMainFrm, together with BASE_VARS: 2 + 0 gives two
     * slots.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    // PROP VALUE GETTER AND SETTER
    public IDVariant getIDQUALIFICA(){
        return  GetPropDirect(PERQUALIFICH_IDQUALIFICA);
    }
    public void setIDQUALIFICA(IDVariant NewValue){
        ChangePropDirect(PERQUALIFICH_IDQUALIFICA, NewValue, false);
    }
    public IDVariant getDESCRQUALIFI(){
        return  GetPropDirect(PERQUALIFICH_DESCRQUALIFI);
    }
    public void setDESCRQUALIFI(IDVariant NewValue){
        ChangePropDirect(PERQUALIFICH_DESCRQUALIFI, NewValue, false);
    }




    public static void ImdbInit(IMDBObj IMDB) {

    }

    public PERQUALIFICHE () {

    }

    /**
     * With a null entry point nothing is attached and aVars stays unallocated until SetMainFrm is
     * called later.
     */
    public PERQUALIFICHE (MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm((Object)w, (Object)imdb);
        }
    }

    public void SetMainFrm( Object mainfrm,  Object imdb) {
        boolean IMDBChanged = false;
        // A new IMDB counts as a change only if none is held yet or its DBSize is larger; for
        // example, current size 3 and new size 5 triggers a refresh, but a new size of 3 does not.
        if ((imdb != null) && (((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize())))) IMDBChanged = true;
        if ((this.MainFrm == null) || (IMDBChanged)) {
            // The main form is captured only once, while the IMDB is replaced on each pass through
            // this block.
            if (this.MainFrm == null) this.MainFrm = (MyWebEntryPoint)mainfrm;
            this.IMDB = (IMDBObj)imdb;
            if (aVars == null) {
                // Allocation happens only on the first pass, so MyMDOInit.Initialize runs once per
                // instance and later passes keep the existing property values.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection receives the same frame and IMDB as the document; the metadata built
            // below declares zero collections, so for that metadata the loop body does not run.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return (Object)MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) return MainFrm.DocHelper;
        else return null;
    }

    public Object GetIMDB() {
        return (Object)IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    @SuppressWarnings("rawtypes")
	public LinkedList GetModifiedList() {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        else return null;
    }
    
    @SuppressWarnings("rawtypes")
	public HashMap GetSchemaCache() {
        if (MainFrm != null) return MainFrm.SchemaCache;
        else return null;
    }

    /**
     * Open selects DBO() over GetDB(); any exception, including a NullPointerException when
     * MainFrm is null, falls back to the base implementation.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    // class Document associated Meta Data Object
    private static DOMDObj MDOPERQUALIFICHE = null;
    /**
     * Synchronized lazy initialization builds the metadata once, so concurrent first callers all
     * receive the same shared object.
     */
    public static synchronized DOMDObj GetDOMD_PERQUALIFICHE() {
        if (MDOPERQUALIFICHE != null) return MDOPERQUALIFICHE;
        MDOPERQUALIFICHE = new DOMDObj();
        DOMDObj MD = MDOPERQUALIFICHE;
        DOMDProp MDP;

        MD.ObjTag = "PERQUALIFICHE";
        MD.ObjGUID = "09674640-D355-402D-AA1C-1199E26D650E";
        MD.UIName = "PER QUALIFICHE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PER_QUALIFICHE";
        MD.DBSchema = "QualibusUnitTests..";
        MD.SequenceCode = "PER_QUALIFICHE_$F";
        MD.DBType = 256;
        // Each query's SQL compares ID_QUALIFICA with the ~~IDQUALIFICA~~ token; the first reads
        // PER_QUALIFICHE and the second reads PER_CARRIERE.
        MD.AddQuery("84D950E8-93FE-4506-9E25-27378245CADB", "PERQUALIFICHE_PK", 
                    "select 1 from PER_QUALIFICHE where ID_QUALIFICA=~~IDQUALIFICA~~", "~~!IDQUALIFICA~~=~~IDQUALIFICA~~", 1);
        MD.AddQuery("1D25BB64-648C-4891-B308-521FE1A1D0DF", "PERCARRIERE_FK_PER_CARRIERE02", 
                    "select 1 from PER_CARRIERE where ID_QUALIFICA=~~IDQUALIFICA~~", "Carriera§~~!IDQUALIFICA~~=~~IDQUALIFICA~~", 4);
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);


        MDP = new DOMDProp(); 
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDQUALIFICA";
        MDP.Name = "IDQUALIFICA";
        MDP.UIName = "ID QUALIFICA";
        MDP.GUID = "E7C9A7D0-C4A6-4B85-870C-278FFB085778";
        MDP.Visible = true;
        MDP.DataType = 1; 
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QUALIFICA";
        // IDQUALIFICA is the only property flagged PK and non-nullable; OnInit gives it a default
        // value.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp(); 
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DESCRQUALIFI";
        // ObjTag keeps the short form DESCRQUALIFI while Name holds DESCRQUALIFICA.
        MDP.Name = "DESCRQUALIFICA";
        MDP.UIName = "DESCR QUALIFICA";
        MDP.GUID = "AA1B8808-816E-4F75-8637-199F38FABC8D";
        MDP.Visible = true;
        MDP.DataType = 5; 
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_QUALIFICA";
        MDP.DescribeRow = true;


        MD.SetNumColl(0);


        return MDOPERQUALIFICHE;
    }

    // GET METADATA OBJECT for this IDOC instance (refresh collection dynamic properties/fields)
    public DOMDObj GetMD() {
        // IOTConnector.InitMetadata runs on the shared metadata on every call, not only the first.
        DOMDObj MD = PERQUALIFICHE.GetDOMD_PERQUALIFICHE();
        IOTConnector.InitMetadata(GetMainFrm(), MD);
        return  MD;
    }

    // GET METADATA OBJECT of the specified class
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[PERQUALIFICHE.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    // CREATE A DOCUMENT INSTANCE OF THE SPECIFIED CLASS
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // If neither MyMDOInit nor the main form produces a document, the next line throws on
            // null, and the catch prints the error and returns null.
            if( (d == null) && (MainFrm!=null) ) d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(this.MainFrm, this.IMDB); // All instances get pointers to the MainForm
            return d;
        } catch (Exception e) {
            System.err.println("[PERQUALIFICHE.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
    // END CLASS CONSTRUCTION/DESTRUCTION SECTION--------------------------------------------------------------------


    // CLASS OVERRIDES (IDOC INTERFACE) SECTION-----------------------------------------------------------------------
    // INIT DEFAULTS
    public void InitDefaults() {
        super.InitDefaults();
    }

    // INITIALIZATION OVERRIDE
    public void Init() throws Exception {

        // INIT DEFAULTS
        InitDefaults();

        // MetaData Initialization
        MDOInit.Init(this);
    }

    /**
     * Only indices 1 and 2 go through the typed setters; any other index is handled by the base
     * class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == PERQUALIFICH_IDQUALIFICA)
            this.setIDQUALIFICA(NewValue);
        else if (Idx == PERQUALIFICH_DESCRQUALIFI)
            this.setDESCRQUALIFI(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }

    // GET AN OTHER PROPERTY VALUE GIVEN THE INDEX
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    // SET THE OTHER PROPERTY VALUE GIVEN THE INDEX
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    // GET A COLLECTION GIVEN THE INDEX
    public IDCollection GetCollByIndex(int Idx) {
        return (IDCollection)super.GetCollByIndex(Idx);
    }





    @SuppressWarnings("rawtypes")
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }


    // BUILD THE SQL QUERY TO DO RECORD DOWNLOAD FROM DB
    public void GetValueSource(IDVariant SQLStmt, @SuppressWarnings("rawtypes") LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        // A freshly allocated array holds only nulls, so the check below sends control to the base
        // class implementation and returns.
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        // Compose SQL STATEMENT
        StringBuffer SQL = new StringBuffer();    
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) { 
                    // INVOKE QUERY ADDITIONAL SQL STATEMENT INSTRUCTIONS
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) SQL.append(" where ");
                        else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));    
    }



    // DOC EVENTS AND VALIDATION --------------------------------------------------------------------------------
    // VALIDATE THE DOCUMENT PROPERTIES
    public void InternalValidate(int Reason, IDVariant bError) {

        // Simple Validation for the DESCRQUALIFICA property
        if ((!IDL.IsNull(getDESCRQUALIFI())) && (getDESCRQUALIFI().compareTo(new IDVariant(""), true) == 0)) {
            // The error fires only for a non-null description that compares equal to the empty
            // string; a null description passes this check.
            bError.set(IDVariant.TRUE);
            SetPropError(PERQUALIFICH_DESCRQUALIFI, "([DESCR_QUALIFICA]<>'')");
        }

        // Shared metadata validation runs even when the check above has already set bError.
        MDOInit.InternalValidate(this, Reason, bError);
    }








    // SUPPORT METHOD RETURNING DBExpression for properties not linked to a DB Field 
    public String GetDBExpr(int PropIdx) {
        return "";
    }

    // CLASS FACTORY
    public static PERQUALIFICHE CreatePERQUALIFICHE() {
        return PERQUALIFICHE.CreatePERQUALIFICHE(null, null);
    }
    public static PERQUALIFICHE CreatePERQUALIFICHE(Object mainfrm, Object imdb) {
        return PERQUALIFICHE.CreatePERQUALIFICHE(mainfrm, imdb, null);
    }

    /**
     * A null mainfrm falls back to mainfrmCF; if both are null while ClassName is set, the method
     * returns null.
     */
    public static PERQUALIFICHE CreatePERQUALIFICHE(Object mainfrm, Object imdb, Object mainfrmCF) {
        PERQUALIFICHE newobj = null;
        if (ClassName == null) {
            newobj = new PERQUALIFICHE((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
        }
        else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) { // Forward to Variant class factory
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot goes to the main application; for "A.B.Doc", the namespace
                // becomes "A.B" and the component is asked for "Doc".
                if (ClassName.lastIndexOf('.') == -1) { // Try With Main Application
                    newobj = (PERQUALIFICHE)app.CreateDocument(ClassName);
                }
                else { // Try With Component NS SubApplication
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if ( cmp != null)
                        newobj = (PERQUALIFICHE)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // When the component is missing, the message and parameter are recorded
                        // and newobj stays null.
                        app.getDTTObj().AddMsg(1,"",191,"CreatePERQUALIFICHE","Can't find component " + CompNameSpace + " while handling PERQUALIFICHE class factory");
                        app.getDTTObj().AddParameter("","","ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    // STATIC METHOD TO SET A CONCEPT OF PROPERTY
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_PERQUALIFICHE();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // The lock is the property descriptor itself, because the metadata object is shared by
        // every instance.
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    // Shows me the user interface related to me
    public WebForm Show(int OpenAs) {
        DOMDObj MD = this.GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may rewrite the form name; an empty result means no form is opened and null is
        // returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof PERQUALIFICHE);
    }

    public static String GetClassName(boolean FullName) {
        // FullName gives "ValleRio.PERQUALIFICHE"; otherwise, when Glb.ClassWithPackage reports
        // true, the package and its dot are stripped, leaving "PERQUALIFICHE".
        return FullName ? PERQUALIFICHE.class.getName() : Glb.ClassWithPackage(PERQUALIFICHE.class) ? PERQUALIFICHE.class.getName().substring(PERQUALIFICHE.class.getPackage().getName().length() + 1) : PERQUALIFICHE.class.getName();
    }


    // Overrides Helper Object Event AfterSQLQuery
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        // MainFrm is dereferenced without a check, so these helper forwards require an attached
        // main form; only the DocHelper may be absent.
        if (MainFrm.DocHelper != null) 
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }


    // Overrides Helper Object Event OnGetNamedPropertyDefinition
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,  DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null) 
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }



    // Events
    public void OnInit() {
        StringBuffer Statement = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Get New ID Sequence as default Value.
            setIDQUALIFICA (Sequence.getNextSequence(new IDVariant("PERN_ID_TABELLE"), new IDVariant(-1L), MainFrm, IMDB));
        } catch (Exception e) {
            // Any failure while fetching the sequence is reported through the main form's ErrObj
            // and leaves IDQUALIFICA unchanged.
            MainFrm.ErrObj.ProcError("PERQUALIFICHE",  "OnInit", e);
        }
    }
}
