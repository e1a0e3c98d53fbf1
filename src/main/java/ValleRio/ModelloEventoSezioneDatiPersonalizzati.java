/*
 * Defines a persistent document for one row of EVA_TEMPL_CDATA_SECTIONS, which links an event
 * template (ModelloEvento) to a custom data section (CdataSection) and carries a VISIBLE flag. A
 * static metadata object is built lazily once and shared by every instance. It holds the column
 * mapping, the primary-key and foreign-key check queries, and the links to the two parent
 * documents. Each instance keeps its four values in slots addressed by the MODEVESEDAPE_ indexes,
 * and reaches the database, helpers and caches through the main frame passed to SetMainFrm. New
 * rows are usually obtained through create(), which loads an existing link or falls back to a
 * freshly initialised one.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebForm;

public class ModelloEventoSezioneDatiPersonalizzati extends IDDocument {
    /**
     * Main frame set by the first SetMainFrm call that receives one; later calls never replace it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database object; SetMainFrm replaces it whenever a larger one arrives.
     */
    private IMDBObj IMDB;
    /**
     * Class name used by the factory methods; when null, they construct this class directly.
     */
    private static String ClassName = null;
    /**
     * Property indexes start at 1 and must match the indexes passed to SetProp in
     * GetDOMD_ModelloEventoSezioneDatiPersonalizzati; MAX_VARS is the highest of them.
     */
    public static int MODEVESEDAPE_IDEVATEMCDSE = 1;
    public static int MODEVESEDAPE_IDTEMPLEVENT = 2;
    public static int MODEVESEDAPE_IDCDATASEC = 3;
    public static int MODEVESEDAPE_VISIBLE = 4;
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Lazily built metadata shared by all instances; only
     * GetDOMD_ModelloEventoSezioneDatiPersonalizzati assigns it.
     */
    private static DOMDObj MDOModelloEventoSezioneDatiPersonalizzati = null;
    
    public IDVariant getIDEVATEMCDSE() {
        return GetPropDirect(MODEVESEDAPE_IDEVATEMCDSE);
    }
    
    public void setIDEVATEMCDSE(IDVariant NewValue) {
        ChangePropDirect(MODEVESEDAPE_IDEVATEMCDSE, NewValue, false);
    }
    
    public IDVariant getIDTEMPLEVENT() {
        return GetPropDirect(MODEVESEDAPE_IDTEMPLEVENT);
    }
    
    public void setIDTEMPLEVENT(IDVariant NewValue) {
        ChangePropDirect(MODEVESEDAPE_IDTEMPLEVENT, NewValue, false); 
    }
    
    public IDVariant getIDCDATASEC() {
        return GetPropDirect(MODEVESEDAPE_IDCDATASEC);
    }
    
    public void setIDCDATASEC(IDVariant NewValue) {
        ChangePropDirect(MODEVESEDAPE_IDCDATASEC, NewValue, false); 
    }
    
    public IDVariant getVISIBLE() {
        return GetPropDirect(MODEVESEDAPE_VISIBLE);
    }
    
    public void setVISIBLE(IDVariant NewValue) {
        ChangePropDirect(MODEVESEDAPE_VISIBLE, NewValue, false); 
    }
    
    
    
    
    
    
    
    public static void ImdbInit(IMDBObj IMDB) {

    }

    public ModelloEventoSezioneDatiPersonalizzati() {

    }

    /**
     * With a null main frame, nothing is initialised here and the value slots stay unallocated
     * until SetMainFrm is called.
     */
    public ModelloEventoSezioneDatiPersonalizzati(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);

        }
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The database counts as changed only when a non-null one is supplied and either none is
        // held or the new one is larger. With a held size of 3, a new size of 5 gives true, a size
        // of 2 gives false, and null always gives false.
        boolean IMDBChanged = (imdb != null && (IMDB == null || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())));
        // Once the main frame is set, a call that does not bring a larger database does nothing at
        // all.
        if (MainFrm == null || IMDBChanged) {

            if (MainFrm == null) { // MainFrm is changed only once
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;

            // After the first refresh, the vars must not be uninitialized !
            if (aVars == null) {
                // Slots are allocated only on the first effective call, so later refreshes keep
                // the values already set; the array holds MAX_VARS + BASE_VARS = 4 entries.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            // Finally pass the mainframe & imdb to lower level objs
            DOMDObj MD = GetMD();
            // Collections are indexed from 1, so the loop runs once for each collection the
            // metadata declares.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the original arguments only after the local fields and
            // collections are updated.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return (Object) MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        }
        return null;
    }

    public Object GetIMDB() {
        return (Object) IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public java.util.LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        }
        return null;
    }

    public java.util.HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }

    }

    /**
     * Open chooses between DBO() and GetDB() on the main frame's database object. If that access
     * throws, for example because no main frame is set, the base class connection is returned
     * instead.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Synchronized, so that concurrent first calls build the shared metadata only once. Every
     * later call returns the cached object unchanged.
     */
    public synchronized static DOMDObj GetDOMD_ModelloEventoSezioneDatiPersonalizzati() {
        DOMDLinkedDoc DOC;

        if (MDOModelloEventoSezioneDatiPersonalizzati != null) {
            return MDOModelloEventoSezioneDatiPersonalizzati;
        }
        MDOModelloEventoSezioneDatiPersonalizzati = new DOMDObj();
        MDOModelloEventoSezioneDatiPersonalizzati.ObjTag = "ModelloEventoSezioneDatiPersonalizzati";
        MDOModelloEventoSezioneDatiPersonalizzati.ObjGUID = "DA4DB87F-7421-44A8-BCF2-E866535FEBEC";
        MDOModelloEventoSezioneDatiPersonalizzati.UIName = "Modello Evento Sezione Dati Personalizzati";
        MDOModelloEventoSezioneDatiPersonalizzati.Services = 0;
        MDOModelloEventoSezioneDatiPersonalizzati.BaseProps = 0;
        MDOModelloEventoSezioneDatiPersonalizzati.BaseOtherProps = 0;
        MDOModelloEventoSezioneDatiPersonalizzati.BaseColls = 0;
        MDOModelloEventoSezioneDatiPersonalizzati.DBCode = "EVA_TEMPL_CDATA_SECTIONS";
        MDOModelloEventoSezioneDatiPersonalizzati.DBSchema = "QualibusUnitTests..";
        MDOModelloEventoSezioneDatiPersonalizzati.SequenceCode = "EVA_TEMPL_CDATA_SECTIONS_ID_EVA_TEMPL_CDATA_SECTION";
        MDOModelloEventoSezioneDatiPersonalizzati.DBType = 256;

        // The queries check the primary key and the two foreign keys. The ~~NAME~~ placeholders
        // refer to the property Name values set below, and the fourth argument is the message text
        // tied to each check.
        MDOModelloEventoSezioneDatiPersonalizzati.AddQuery("1E16CA1E-1CB8-463A-989F-8D5812558403", "ModelloEventoSezioniDatiPersonalizzati_PK", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_EVA_TEMPL_CDATA_SECTION=~~IDEVATEMPLCDATASECTION~~", "~~!IDEVATEMPLCDATASECTION~~=~~IDEVATEMPLCDATASECTION~~", 1);

        MDOModelloEventoSezioneDatiPersonalizzati.AddQuery("4FDAA20A-6ED8-4E9B-AB47-328B64D73F41", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section§~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);

        MDOModelloEventoSezioneDatiPersonalizzati.AddQuery("657183EB-8B17-4C21-B365-220B8FF3BECF", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
        MDOModelloEventoSezioneDatiPersonalizzati.SetNumProp(4);
        MDOModelloEventoSezioneDatiPersonalizzati.SetNumOtherProp(0);

        // Property 1 is the counter primary key, so its value comes from the sequence named in
        // SequenceCode.
        DOMDProp MDP = new DOMDProp();
        MDOModelloEventoSezioneDatiPersonalizzati.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDEVATEMCDSE";
        MDP.Name = "IDEVATEMPLCDATASECTION";
        MDP.UIName = "ID EVA TEMPL CDATA SECTION";
        MDP.GUID = "E73C96E9-CE82-4792-ACB8-7E9D15385E14";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_TEMPL_CDATA_SECTION";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;
          
        MDP = new DOMDProp();
        MDOModelloEventoSezioneDatiPersonalizzati.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "ID TEMPLATE EVENTO";
        MDP.GUID = "830BE9A7-FE61-4844-8D20-C0A50CD85F17";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The link to ModelloEvento pairs its IDTEMPLEVENT property with this document's property
        // 2, matching the foreign key checked by the third query.
        DOC = new DOMDLinkedDoc("ModelloEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA");
        DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, MODEVESEDAPE_IDTEMPLEVENT);
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        MDP.FK = true;
        MDP.Nullable = false;     
        
        MDP = new DOMDProp();
        MDOModelloEventoSezioneDatiPersonalizzati.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "348407B8-5267-47D0-82D4-12DEB2982B47";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The link to CdataSection pairs its IDCDATASEC property with this document's property 3.
        DOC = new DOMDLinkedDoc("CdataSection", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS");
        DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, MODEVESEDAPE_IDCDATASEC);
        MDP.DBCode = "ID_CDATA_SEC";
        MDP.FK = true;
        MDP.Nullable = false;
        
        MDP = new DOMDProp();
        MDOModelloEventoSezioneDatiPersonalizzati.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "VISIBLE";
        MDP.Name = "VISIBLE";
        MDP.UIName = "VISIBLE";
        MDP.GUID = "AFEAC3A7-2D0B-4957-A1C6-0049F8A0A477";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISIBLE";
        MDP.Nullable = false;
        // VISIBLE is not nullable but has a default; InitDefaults supplies "N" for it.
        MDP.HasDefault = true;
        
        MDOModelloEventoSezioneDatiPersonalizzati.SetNumColl(0);

        return MDOModelloEventoSezioneDatiPersonalizzati;
    }

    /**
     * Returns the shared static metadata after IOTConnector has prepared it for the current main
     * frame, so changes made there reach every instance.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEventoSezioneDatiPersonalizzati();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
        try {
            // Any failure is reported on standard error and returned as null rather than thrown.
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e) {
            System.err.println("[ModelloEventoSezioneDatiPersonalizzati.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local initialiser is tried first, and the main frame only when it yields
            // nothing. If neither yields a document, the SetMainFrm call on null throws and the
            // catch returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e) {
            System.err.println("[ModelloEventoSezioneDatiPersonalizzati.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // The default is set before the base defaults run, so the base class sees VISIBLE already
        // filled.
        setVISIBLE(new IDVariant("N"));
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init receives the document.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Routes indexes 1 to 4 to their typed setters, so all writes go through ChangePropDirect; for
     * example, index 4 calls setVISIBLE. Any other index is left to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == MODEVESEDAPE_IDEVATEMCDSE) {
            setIDEVATEMCDSE(NewValue);
        } else if (Idx == MODEVESEDAPE_IDTEMPLEVENT) {
            setIDTEMPLEVENT(NewValue);
        } else if (Idx == MODEVESEDAPE_IDCDATASEC) {
            setIDCDATASEC(NewValue);
        } else if (Idx == MODEVESEDAPE_VISIBLE) {
            setVISIBLE(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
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

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {

    }

    /**
     * Six parts are collected; after the third (index 2), OnSQLQuery may add a condition, which is
     * appended with "where" or "and".
     */
    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        // When no text is in the first slot, the statement is left entirely to the base class.
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        } else {
            StringBuffer SQL = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    if (i == 2) {
                        com.progamma.IDVariant AddWC = new com.progamma.IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC);
                        if (AddWC.stringValue().length() > 0) {
                            if (SqlText[i] == null || SqlText[i].length() == 0) {
                                SQL.append(" where ");
                            } else {
                                SQL.append(" and ");
                            }
                            SQL.append(AddWC);
                        }
                    }
                }
            }
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }

    /**
     * Validation for any reason code is delegated to MDOInit with this document.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

////////////////////////////////////////////////////////////////////////////
//
//  GetDBExpr
//
    public String GetDBExpr(int PropIdx) {
        return "";
    }

    public static ModelloEventoSezioneDatiPersonalizzati CreateModelloEventoSezioneDatiPersonalizzati() {
        return CreateModelloEventoSezioneDatiPersonalizzati(null, null, null);
    }

    public static ModelloEventoSezioneDatiPersonalizzati CreateModelloEventoSezioneDatiPersonalizzati(Object mainfrm, Object imdb) {
        return CreateModelloEventoSezioneDatiPersonalizzati(mainfrm, imdb, null);
    }

    /**
     * The mainfrmCF argument is used only by the class-factory branch and only when mainfrm is
     * null. If both are null in that branch, the result is null.
     */
    public static ModelloEventoSezioneDatiPersonalizzati CreateModelloEventoSezioneDatiPersonalizzati(Object mainfrm, Object imdb, Object mainfrmCF) {
        ModelloEventoSezioneDatiPersonalizzati newobj = null;
        if (ClassName == null) { //default class creation
            newobj = new ModelloEventoSezioneDatiPersonalizzati((MyWebEntryPoint) mainfrm, (com.progamma.IMDBObj) imdb);
        } else {
            // fall back to the class factory main frame
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint) mainfrm).GetApplication();
                // For a dotted name such as "Comp.Doc", the component namespace "Comp" is looked
                // up and "Doc" is created there. A name without a dot is created by the
                // application itself.
                if (ClassName.lastIndexOf('.') == -1) { //simple class name
                    newobj = (ModelloEventoSezioneDatiPersonalizzati) app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (ModelloEventoSezioneDatiPersonalizzati) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing, a message and the offending class name
                        // are recorded, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEventoSezioneDatiPersonalizzati", "Can't find component " + CompNameSpace + " while handling ModelloEventoSezioneDatiPersonalizzati class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized with the metadata builder, and affects every later factory call in the process.
     */
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

/**
 * SetPropertyConcept.<br>
 * Set Concept property for a document field.<br>
 * Parameters:<br>
 * PropIdx : index of the document field (MODEVESEDAPE_xxx)<br>
 * Concept : concept string<br>
 */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_ModelloEventoSezioneDatiPersonalizzati();
        // PropIdx uses the MODEVESEDAPE_ indexes. Since the metadata is shared, the concept
        // applies to all instances, and the lock on the property guards the write.
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        // OnShow may rewrite the form name; an empty result means no form is opened and null is
        // returned.
        com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((com.progamma.is.WebEntryPoint) GetMainFrm(), (com.progamma.IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof ModelloEventoSezioneDatiPersonalizzati;
    }

    public static String GetClassName(boolean FullName) {
        // With FullName true this gives "ValleRio.ModelloEventoSezioneDatiPersonalizzati".
        // Otherwise, when Glb.ClassWithPackage returns true, the package prefix and its dot are
        // stripped to leave "ModelloEventoSezioneDatiPersonalizzati".
        return FullName ? ModelloEventoSezioneDatiPersonalizzati.class.getName() : (Glb.ClassWithPackage(ModelloEventoSezioneDatiPersonalizzati.class) ? ModelloEventoSezioneDatiPersonalizzati.class.getName().substring(ModelloEventoSezioneDatiPersonalizzati.class.getPackage().getName().length() + 1) : ModelloEventoSezioneDatiPersonalizzati.class.getName());
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        // Forwards to the main frame's document helper only when one is set.
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }
    
    
    public void OnInit() {
        StringBuffer Data = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // Any failure here is reported through the main frame's error object instead of being
            // thrown.
            setVISIBLE(new IDVariant("Y"));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ModelloEventoSezioneDatiPersonalizzati", "OnInit", _e);
        }
    }
    
    /**
     * Returns the link between the given section and template: the stored row when loading
     * succeeds, otherwise a new initialised one. Either way, a message naming both ids is added to
     * DTTObj.
     */
    public static ModelloEventoSezioneDatiPersonalizzati create(CdataSection cdataSection, ModelloEvento modelloEvento, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
        StringBuffer Data = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            
            ModelloEventoSezioneDatiPersonalizzati v_MESDP = null;
            
            v_MESDP = new ModelloEventoSezioneDatiPersonalizzati(MainFrm, IMDB);
            
            // Both foreign keys are set before LoadFromDB so the load can use them.
            v_MESDP.setIDCDATASEC(cdataSection.getIDCDATASEC());
            v_MESDP.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
            
            try {
                // Loading that returns normally means the row exists. Any exception from it is
                // read as "not found" and leads to Init below.
                v_MESDP.LoadFromDB();
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new com.progamma.IDVariant("ModelloEventoSezioneDatiPersonalizzati object already existing for cdata section |1 and Modello Evento |2. " 
                    + "Returning an existing object."), cdataSection.getIDCDATASEC(), modelloEvento.getIDTEMPLEVENT()).stringValue(), new com.progamma.IDVariant(999L).intValue(), new com.progamma.IDVariant(3L).intValue());
            } catch (Exception e) {
                // not found in the database: return a new object in inserted status
                v_MESDP.Init();
                // The |1 and |2 placeholders are filled with the section id and the template id,
                // in that order.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new com.progamma.IDVariant("ModelloEventoSezioneDatiPersonalizzati object not existing for cdata section |1 and Modello Evento |2. " 
                + "Returning an object in inserted status."), cdataSection.getIDCDATASEC(), modelloEvento.getIDTEMPLEVENT()).stringValue(), new com.progamma.IDVariant(999L).intValue(), new com.progamma.IDVariant(3L).intValue());
            }
            
            // The caller receives the document either loaded or initialised for insertion; saving
            // it is left to the caller.
            return v_MESDP;

        } catch (Exception _e) {
            // Failures outside the inner load attempt are reported through ErrObj and turn into a
            // null result.
            MainFrm.ErrObj.ProcError("ModelloEventoSezioneDatiPersonalizzati", "create", _e);
            return null;
        }
    }
}
