/*
 * Holds one row of the MSQ_ORG_FUNZIONI table as eight variant-valued properties, each addressed
 * by a 1-based index constant and read or written through the base document's direct-property
 * methods. A shared metadata object, built once on first use, maps those indexes to column names,
 * key flags and foreign-key links, including a link from IDORGFUNZPAD back to this same class's
 * IDORGFUNZION, so rows can reference a parent row of the same table. This class allocates its
 * variant array only in SetMainFrm, so an instance must be bound to an entry point and in-memory
 * database before its properties are used. Most helpers then read shared state off that entry
 * point: doc helper, modified list, schema cache and database object. The static factories either
 * construct directly or, once SetClassName has set a name, ask the application or a named
 * component to build the instance.
 */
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

@SuppressWarnings({"ForLoopReplaceableByForEach","SameParameterValue"})
public class OrgchartNode extends IDDocument {

    // Assigned only while still null, so the first binding wins and later SetMainFrm calls never
    // replace it.
    private MyWebEntryPoint MainFrm;
    // Replaced whenever SetMainFrm receives an in-memory database that counts as newer (see the
    // DBSize comparison there).
    private IMDBObj IMDB;
    // Static and shared by every instance; while null the factories construct OrgchartNode
    // directly instead of delegating by name.
    private static String ClassName = null;


    // These indexes match the numbers passed to SetProp in the metadata and the branches of
    // SetPropByIndex, so renumbering one without the others mismatches slots and columns.
    public static int ORGCHARTNODE_IDORGFUNZION=1;
    public static int ORGCHARTNODE_IDORGFUNZPAD=2;
    public static int ORGCHARTNODE_IDFUNZIONE=3;
    public static int ORGCHARTNODE_IDORGANIGRAM=4;
    public static int ORGCHARTNODE_SEQUENZA=5;
    public static int ORGCHARTNODE_FORMA=6;
    public static int ORGCHARTNODE_COLORE=7;
    public static int ORGCHARTNODE_TEAM=8;


    // MAX_VARS equals the property count, so with BASE_VARS at 0 the variant array gets exactly 8
    // entries.
    public static int MAX_VARS=8;
    public static int BASE_VARS =0;
    public static int BASE_COLLS =0;

    // Each getter and setter pair reads or writes one slot through its index constant, and every
    // setter passes false as the last argument to ChangePropDirect.
    public IDVariant getIDORGFUNZION() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_IDORGFUNZION);
    }
    public void setIDORGFUNZION(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_IDORGFUNZION, NewValue, false);
    }
    public IDVariant getIDORGFUNZPAD() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_IDORGFUNZPAD);
    }
    public void setIDORGFUNZPAD(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_IDORGFUNZPAD, NewValue, false);
    }
    public IDVariant getIDFUNZIONE() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_IDFUNZIONE);
    }
    public void setIDFUNZIONE(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_IDFUNZIONE, NewValue, false);
    }
    public IDVariant getIDORGANIGRAM() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_IDORGANIGRAM);
    }
    public void setIDORGANIGRAM(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_IDORGANIGRAM, NewValue, false);
    }
    public IDVariant getSEQUENZA() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_SEQUENZA);
    }
    public void setSEQUENZA(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_SEQUENZA, NewValue, false);
    }
    public IDVariant getFORMA() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_FORMA);
    }
    public void setFORMA(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_FORMA, NewValue, false);
    }
    public IDVariant getCOLORE() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_COLORE);
    }
    public void setCOLORE(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_COLORE, NewValue, false);
    }
    public IDVariant getTEAM() {
        return this.GetPropDirect(OrgchartNode.ORGCHARTNODE_TEAM);
    }
    public void setTEAM(IDVariant NewValue) {
        this.ChangePropDirect(OrgchartNode.ORGCHARTNODE_TEAM, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }



    // Leaves the instance unbound; SetMainFrm must be called before properties are touched, since
    // the variant array is created there.
    public OrgchartNode() {
    }

    // A null entry point skips binding entirely, leaving the instance as unbound as the
    // no-argument constructor does.
    public OrgchartNode(MyWebEntryPoint w, IMDBObj i) {
        if (w!=null) {
            this.SetMainFrm(w, i);
        }
    }


    // Rebinds when unbound, or when the new in-memory database is non-null and either none is held
    // or its DBSize is larger. Example: held size 3, new size 5 rebinds; new size 3 or 2 is
    // ignored if an entry point is already set.
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb!=null && (this.IMDB==null || ((IMDBObj)imdb).DBSize()>this.IMDB.DBSize()));
        if (this.MainFrm==null || IMDBChanged) {
            if (this.MainFrm==null) {
                this.MainFrm = (MyWebEntryPoint)mainfrm;
            }
            this.IMDB = (IMDBObj)imdb;
            // The array is created and MyMDOInit.Initialize runs only on the first binding, so
            // rebinding keeps existing property values.
            if (aVars==null) {
                this.aVars = new IDVariant[OrgchartNode.MAX_VARS+OrgchartNode.BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Pushes the entry point and database down to each collection; the metadata built
            // below declares zero collections.
            DOMDObj MD = this.GetMD();
            for (int j = 1; j<=MD.GetNumColl(); j++) {
                IDCollection c = this.GetCollByIndex(j);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            // Called after the local fields are set, so the base class sees the already updated
            // entry point and database.
            super.SetMainFrm(mainfrm, imdb);
        }
    }


    public Object GetMainFrm() {
        return this.MainFrm;
    }


    // This accessor and the ones after it return null on an unbound instance rather than throwing.
    public IDDocHelper GetDocHelper() {
        if (this.MainFrm!=null) {
            return this.MainFrm.DocHelper;
        } else {
            return null;
        }
    }


    public Object GetIMDB() {
        return this.IMDB;
    }


    public void RefreshUI() {
        if (this.MainFrm!=null) {
            this.MainFrm.set_RefreshUI(true);
        }
    }


    public LinkedList GetModifiedList() {
        if (this.MainFrm!=null) {
            return this.MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }


    public HashMap GetSchemaCache() {
        if (this.MainFrm!=null) {
            return this.MainFrm.SchemaCache;
        } else {
            return null;
        }
    }


    // Open selects DBO() over GetDB() on the entry point's database object; any exception,
    // including a null entry point, falls through to the base implementation.
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open?this.MainFrm.QualibusDBObject.DBO():this.MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
        }

        return super.GetDBObj(Open);
    }


    // *******************************************************************************
    // Begin methods for MetaData Services
    // *******************************************************************************

    private static DOMDObj MDOOrgchartNode = null;

    // Built on the first call and cached in a static field; synchronized so concurrent first calls
    // cannot build two copies. Every instance shares the returned object, so edits such as
    // SetPropertyConcept are seen everywhere.
    public static synchronized DOMDObj GetDOMD_OrgchartNode() {
        if (MDOOrgchartNode!=null) return MDOOrgchartNode;

        MDOOrgchartNode = new DOMDObj();
        MDOOrgchartNode.ObjTag = "OrgchartNode";
        MDOOrgchartNode.ObjGUID = "EB6EFBD5-F3C2-48C6-860E-332764C8BBF4";
        MDOOrgchartNode.UIName = "Orgchart Node";
        MDOOrgchartNode.Services = 0;
        MDOOrgchartNode.BaseProps = 0;
        MDOOrgchartNode.BaseOtherProps = 0;
        MDOOrgchartNode.BaseColls = 0;
        MDOOrgchartNode.DBCode = "MSQ_ORG_FUNZIONI";
        MDOOrgchartNode.DBSchema = "QualibusUnitTests..";
        MDOOrgchartNode.SequenceCode = "MSQ_ORG_FUNZIONI_$F";
        MDOOrgchartNode.DBType = 256;
        // The first query checks the primary key, the next three check that each referenced row
        // exists, and the last finds rows whose parent column points at this node; placeholders
        // use the property Name values, not the ObjTag values.
        MDOOrgchartNode.AddQuery("541FE97E-85B0-483F-9E3B-6D9E6711C75C", "OrgchartNodes_PK", "select 1 from MSQ_ORG_FUNZIONI where ID_ORG_FUNZIONE=~~IDORGFUNZIONE~~", "~~!IDORGFUNZIONE~~=~~IDORGFUNZIONE~~", 0x01);
        MDOOrgchartNode.AddQuery("1A8C3E33-C01D-4CAD-9868-F52B6FA52072", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "Funzione§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 0x03);
        MDOOrgchartNode.AddQuery("CBFBCB73-249E-4FA5-A31C-81BC5909716B", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI02", "select 1 from MSQ_ORGANIGRAMMI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~", "Orgchart§~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~", 0x03);
        MDOOrgchartNode.AddQuery("A096DD9B-0AAD-42DA-B7DF-9BE89C484C71", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI03", "select 1 from MSQ_ORG_FUNZIONI where ID_ORG_FUNZIONE=~~IDORGFUNZIONEPADRE~~", "Orgchart Node§~~!IDORGFUNZIONEPADRE~~=~~IDORGFUNZIONEPADRE~~", 0x03);
        MDOOrgchartNode.AddQuery("A096DD9B-0AAD-42DA-B7DF-9BE89C484C71", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI03", "select 1 from MSQ_ORG_FUNZIONI where ID_ORG_FUNZIONE_PADRE=~~IDORGFUNZIONE~~", "Orgchart Node§~~!IDORGFUNZIONE~~=~~IDORGFUNZIONE~~", 0x04);

        // Must agree with MAX_VARS and with the number of SetProp calls below, which cover indexes
        // 1 to 8.
        MDOOrgchartNode.SetNumProp(8);
        MDOOrgchartNode.SetNumOtherProp(0);

        DOMDProp MDP;

        // ObjTag matches the getter and setter suffix, Name feeds the query placeholders above,
        // and DBCode is the table column.
        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDORGFUNZION";
        MDP.Name = "IDORGFUNZIONE";
        MDP.UIName = "ID ORG FUNZIONE";
        MDP.GUID = "B25DDCC0-37D4-448F-99EA-C527760065D6";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ORG_FUNZIONE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDORGFUNZPAD";
        MDP.Name = "IDORGFUNZIONEPADRE";
        MDP.UIName = "ID ORG FUNZIONE PADRE";
        MDP.GUID = "2F4CCBA7-FD92-4773-95DB-F5B3F0FA0FF5";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOMDLinkedDoc DOC;

        // Links the parent column back to this same class: slot 0 pairs the linked document's
        // IDORGFUNZION with this IDORGFUNZPAD. This is the only non-key property not given
        // Nullable = false.
        DOC = new DOMDLinkedDoc("OrgchartNode",1);
        MDP.LinkedDoc = DOC;
            DOC.SetName("FK_MSQ_ORG_FUNZIONI03");
            DOC.SetLinkedProp(0, ORGCHARTNODE_IDORGFUNZION, ORGCHARTNODE_IDORGFUNZPAD);
            MDP.DBCode = "ID_ORG_FUNZIONE_PADRE";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "96A83DEA-BC4F-47C0-B48F-5988C20B36DA";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Uses the other class's own index constant, so renumbering in CollegamentoFunzione
        // changes this link too.
        DOC = new DOMDLinkedDoc("CollegamentoFunzione",1);
        MDP.LinkedDoc = DOC;
            DOC.SetName("FK_MSQ_ORG_FUNZIONI01");
            DOC.SetLinkedProp(0, CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE, ORGCHARTNODE_IDFUNZIONE);
            MDP.DBCode = "ID_FUNZIONE";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDORGANIGRAM";
        MDP.Name = "IDORGANIGRAMMA";
        MDP.UIName = "ID ORGANIGRAMMA";
        MDP.GUID = "968C63DC-5C29-4EDA-ABAB-605E2436D1F2";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same pattern as above, tying IDORGANIGRAM to the matching property of Orgchart.
        DOC = new DOMDLinkedDoc("Orgchart",1);
        MDP.LinkedDoc = DOC;
            DOC.SetName("FK_MSQ_ORG_FUNZIONI02");
            DOC.SetLinkedProp(0, Orgchart.ORGCHART_IDORGANIGRAM, ORGCHARTNODE_IDORGANIGRAM);
            MDP.DBCode = "ID_ORGANIGRAMMA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SEQUENZA";
        MDP.Name = "SEQUENZA";
        MDP.UIName = "SEQUENZA";
        MDP.GUID = "3314D88C-A80B-4BE4-9E25-DF2EA319C47C";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQUENZA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "FORMA";
        MDP.Name = "FORMA";
        MDP.UIName = "FORMA";
        MDP.GUID = "73A80C36-15B2-4AE1-B87F-600237690EFF";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "FORMA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "COLORE";
        MDP.Name = "COLORE";
        MDP.UIName = "COLORE";
        MDP.GUID = "4BCE8093-0A2A-4DD5-BD2D-2A124FF32233";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "COLORE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOOrgchartNode.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "TEAM";
        MDP.Name = "TEAM";
        MDP.UIName = "TEAM";
        MDP.GUID = "5C5B67FB-DCC4-4006-A5F7-81CE98CCB2C3";
        MDP.Visible = true;
        MDP.DataType = 0x1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "TEAM";
        MDP.Nullable = false;

        // No child collections are declared, so index-based collection lookups have nothing of
        // this class's own to return.
        MDOOrgchartNode.SetNumColl(0);
        return MDOOrgchartNode;
    }

    // Runs IOTConnector.InitMetadata against the current entry point on every call, while the
    // underlying metadata object stays the shared cached one.
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OrgchartNode();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }

    // Looks up another class's metadata through MyMDOInit; any exception is printed to stderr and
    // turns into null.
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[OrgchartNode.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }

    // Tries MyMDOInit first and falls back to the entry point, then binds the new document to this
    // instance's entry point and database; any exception yields null.
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[OrgchartNode.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    // Defaults are applied before MDOInit.Init, so initialization logic there sees default values
    // already in place.
    @Override
    public void Init() throws Exception {
        this.InitDefaults();
        MDOInit.Init(this);
    }


    // Routes an index to its typed setter; for example Idx 5 calls setSEQUENZA. Any index outside
    // 1 to 8 is left to the base class.
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx==ORGCHARTNODE_IDORGFUNZION)
            this.setIDORGFUNZION(NewValue);
        else if (Idx==ORGCHARTNODE_IDORGFUNZPAD)
            this.setIDORGFUNZPAD(NewValue);
        else if (Idx==ORGCHARTNODE_IDFUNZIONE)
            this.setIDFUNZIONE(NewValue);
        else if (Idx==ORGCHARTNODE_IDORGANIGRAM)
            this.setIDORGANIGRAM(NewValue);
        else if (Idx==ORGCHARTNODE_SEQUENZA)
            this.setSEQUENZA(NewValue);
        else if (Idx==ORGCHARTNODE_FORMA)
            this.setFORMA(NewValue);
        else if (Idx==ORGCHARTNODE_COLORE)
            this.setCOLORE(NewValue);
        else if (Idx==ORGCHARTNODE_TEAM)
            this.setTEAM(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }


    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object o) {
        super.SetOtherPropByIndex(Idx, o);
    }


    @Override
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }


    public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }


    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }


    // Validation rules are delegated wholesale to MDOInit with the caller's Reason, and the
    // outcome is reported through bError.
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }


    // Returns an empty expression for every property index.
    public String GetDBExpr(int PropIdx) {
        return "";
    }


    // The shorter factories chain down to the three-argument one, passing null for each omitted
    // argument.
    public static OrgchartNode CreateOrgchartNode() {
        return OrgchartNode.CreateOrgchartNode(null, null);
    }

    public static OrgchartNode CreateOrgchartNode(Object mainfrm, Object imdb) {
        return OrgchartNode.CreateOrgchartNode(mainfrm, imdb, null);
    }

    // With ClassName set, mainfrmCF stands in for a null mainfrm; if both are null the result is
    // null. A name without a dot goes to the application; otherwise the text before the last dot
    // names a component. Example: "Comp.Sub.MyNode" asks component "Comp.Sub" for "MyNode". A
    // missing component logs a message and yields null. The result is cast to OrgchartNode, so the
    // named class must extend it.
    public static OrgchartNode CreateOrgchartNode(Object mainfrm, Object imdb, Object mainfrmCF) {
        OrgchartNode newobj = null;
        if (OrgchartNode.ClassName==null) {
            newobj = new OrgchartNode((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            WebEntryPoint cmp;
            if (mainfrm==null) mainfrm=mainfrmCF;
            if (mainfrm!=null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (OrgchartNode.ClassName.lastIndexOf('.')==-1) {
                    newobj = (OrgchartNode) app.CreateDocument(OrgchartNode.ClassName);
                } else {
                    String CompNameSpace = OrgchartNode.ClassName.substring(0, OrgchartNode.ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (OrgchartNode) cmp.CreateDocument(OrgchartNode.ClassName.substring(OrgchartNode.ClassName.lastIndexOf('.') + 1));
                    } else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateOrgchartNode", "Can't find component " + CompNameSpace + " while handling OrgchartNode class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", OrgchartNode.ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    // Affects every later factory call in the process, not just one entry point.
    static synchronized public void SetClassName(String cn) {
        OrgchartNode.ClassName = cn;
    }


    // Writes into the shared metadata, so the concept change applies to all instances; the
    // property object itself serves as the lock.
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_OrgchartNode();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }


    // OnShow may change the form name taken from metadata; an empty name after that means no form
    // is opened and null is returned.
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length()>0) {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }


    public static boolean IsMyInstance(Object obj) {
        return obj instanceof OrgchartNode;
    }

    // FullName gives "ValleRio.OrgchartNode"; otherwise, when Glb.ClassWithPackage is true, the
    // package name and its dot are cut off, giving "OrgchartNode", else the full name is returned.
    static public String GetClassName(boolean FullName) {
        return FullName? OrgchartNode.class.getName():(Glb.ClassWithPackage(OrgchartNode.class)? OrgchartNode.class.getName().substring(OrgchartNode.class.getPackage().getName().length()+1):OrgchartNode.class.getName());
    }


    // These two callbacks read MainFrm directly, so unlike GetDocHelper they require a bound
    // instance; they act only when a doc helper is set.
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        if (this.MainFrm.DocHelper!=null) {
            this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }


    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (this.MainFrm.DocHelper!=null) {
            this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }

    // *******************************************************************************
    // End methods for MetaData Services
    // *******************************************************************************

}
