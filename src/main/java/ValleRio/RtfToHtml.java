/*
 * Wraps a piece of RTF text as a framework document object and turns it into HTML. A caller gets
 * an instance from create, which stores the RTF text and an application name in private
 * properties, then calls convert. convert builds a new .rtf path under the main frame's temp
 * directory from a generated ID, passes the RTF text to the object created for that path, and
 * records the path. It then hands that path to a ConverterHandler, asking for "html" returned as
 * content, and keeps and returns the result. The rest links the object into the hosting framework:
 * main frame and in-memory database wiring, shared static metadata for the four properties,
 * index-based property access, and a class factory that a configured class name can redirect.
 */
package ValleRio;

import NESToolbox.FH;

import OO.ConverterHandler;

import com.progamma.GUID;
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

//RtfToHtml class definition
public class RtfToHtml extends IDDocument
{

public static void ImdbInit(IMDBObj IMDB)
{
}

public RtfToHtml()
{
}

/**
 * The document is linked to a frame only when one is given; the MAIN CODE methods and the query
 * hooks dereference MainFrm, so a document built with a null frame needs SetMainFrm first.
 */
public RtfToHtml(MyWebEntryPoint w, IMDBObj imdb)
{
    if (w != null)
        SetMainFrm(w, imdb);
}

private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;

public void SetMainFrm(Object mainfrm, Object imdb)
{
    // True when a database is passed and either none is held yet or the new one reports a larger
    // DBSize; with a held size of 3, a passed size of 5 gives true and a passed size of 3 gives
    // false.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > (IMDB.DBSize())));
    // Work happens only on the first link or on such a database change; repeating the call with
    // the same objects does nothing.
    if ((MainFrm == null) || IMDBChanged)
    {
        // Once set, the frame is never replaced here; later calls only swap the database.
        if (MainFrm == null)
            MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB = (IMDBObj)imdb;
        // The variable array is allocated only once, sized MAX_VARS + BASE_VARS, before
        // MyMDOInit.Initialize runs on this object.
        if (aVars == null)
        {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
        }

        // Pushes the frame and database into every collection, counting from 1; GetDOMD_RtfToHtml
        // declares zero collections.
        DOMDObj MD = GetMD();
        for (int i = 1; i <= MD.GetNumColl(); i++)
        {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
        }

        // The base class gets the raw arguments last, after this class's own fields are set.
        super.SetMainFrm(mainfrm, imdb);
    }
}

public Object GetMainFrm()
{
    return MainFrm;
}

/**
 * Like the other frame getters below, this returns null when no frame is linked, so callers must
 * handle null.
 */
public IDDocHelper GetDocHelper()
{
    if (MainFrm != null)
        return MainFrm.DocHelper;
    return null;
}

public Object GetIMDB()
{
    return IMDB;
}

public void RefreshUI()
{
    if (MainFrm != null)
        MainFrm.set_RefreshUI(true);
}

public LinkedList GetModifiedList()
{
    if (MainFrm != null)
        return MainFrm.DOModifiedList;
    return null;
}

public HashMap GetSchemaCache()
{
    if (MainFrm != null)
        return MainFrm.SchemaCache;
    return null;
}

public IDConnection GetDBObj(boolean Open)
{
    return super.GetDBObj(Open);
}

/**
 * While null, the factory constructs RtfToHtml directly; a value set through SetClassName
 * redirects creation to that class.
 */
private static String ClassName = null;
public static int MAX_VARS = 0;
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;
/**
 * The four private properties, created with (0, 5) to match DataType 5 in the metadata; indexes 1
 * to 4 map to them in this order.
 */
private IDVariant SOURCERTF = new IDVariant(0, 5);
private IDVariant SOURCRTFPATH = new IDVariant(0, 5);
private IDVariant APPLICATNAME = new IDVariant(0, 5);
private IDVariant RESULTINHTML = new IDVariant(0, 5);
private static DOMDObj MDORtfToHtml; //Metadata definition

//DOMD_RtfToHtml (metadata definition for RtfToHtml)
public static synchronized DOMDObj GetDOMD_RtfToHtml()
{
    // Synchronized lazy build: the first caller fills the static definition and every instance
    // then shares it.
    if (MDORtfToHtml != null)
        return MDORtfToHtml;

    MDORtfToHtml = new DOMDObj();
    MDORtfToHtml.ObjTag = "RtfToHtml";
    MDORtfToHtml.ObjGUID = "6D8650E1-4062-4FC3-B059-2ACBFECE4F13";
    MDORtfToHtml.UIName = "Rtf To Html";
    MDORtfToHtml.Services = 0x0;
    MDORtfToHtml.BaseProps = 0;
    MDORtfToHtml.BaseOtherProps = 0;
    MDORtfToHtml.BaseColls = 0;
    MDORtfToHtml.SetNumProp(0);
    // No regular properties and four other properties; each index passed to SetOtherProp and
    // MDP.Index must match the switch cases in GetOtherPropByIndex and SetOtherPropByIndex.
    MDORtfToHtml.SetNumOtherProp(4);

    DOMDProp MDP = new DOMDProp();
    MDORtfToHtml.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "SOURCERTF";
    MDP.Name = "SourceRTF";
    MDP.UIName = "Source RTF";
    MDP.GUID = "57DEDBB3-27A4-413D-B5A0-0FD6597F2322";
    MDP.DataType = 5;
    MDP.MaxLength = 10000000;
    MDP.vScale = 0;
    MDP.Private = true;

    MDP = new DOMDProp();
    MDORtfToHtml.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "SOURCRTFPATH";
    MDP.Name = "SourceRTFPath";
    MDP.UIName = "Source RTF Path";
    MDP.GUID = "5B5FE0F5-3433-4849-8214-A0D336C43F09";
    MDP.DataType = 5;
    MDP.MaxLength = 10000000;
    MDP.vScale = 0;
    MDP.Private = true;

    MDP = new DOMDProp();
    MDORtfToHtml.SetOtherProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "APPLICATNAME";
    MDP.Name = "ApplicationName";
    MDP.UIName = "Application Name";
    MDP.GUID = "B983682D-3FD6-41DB-9AAA-140B2B5D2014";
    MDP.DataType = 5;
    MDP.MaxLength = 10000000;
    MDP.vScale = 0;
    MDP.Private = true;

    MDP = new DOMDProp();
    MDORtfToHtml.SetOtherProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "RESULTINHTML";
    MDP.Name = "ResultingHTML";
    MDP.UIName = "Resulting HTML";
    MDP.GUID = "FD8ED37E-1ED2-4605-B638-37434D84A00E";
    MDP.DataType = 5;
    // The result is capped at 100000 characters, a hundredth of the 10000000 allowed for each
    // input property.
    MDP.MaxLength = 100000;
    MDP.vScale = 0;
    MDP.Private = true;

    MDORtfToHtml.SetNumColl(0);
    return MDORtfToHtml;
}

//GetMD (gets MetaData Definition for RtfToHtml)
public DOMDObj GetMD()
{
    // The definition is shared, but InitMetadata runs with this instance's frame on each call.
    DOMDObj md = GetDOMD_RtfToHtml();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
}

public DOMDObj GetMD(String ClassName)
{
    DOMDObj MD = null;
    try
    {
        // Any failure is written to standard error and null is returned.
        MD = MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
        System.err.println("[RtfToHtml.GetMD] Exception while computing MetaData: " + e);
    }
    return MD;
}

public IDDocument CreateDocument(String ClassName)
{
    IDDocument d = null;
    try
    {
        // Looks up the class through MyMDOInit first and only then asks the frame; an exception at
        // any step, including linking the result, is logged and gives null.
        d = MyMDOInit.CreateDocument(ClassName);
        if ((d == null) && (MainFrm != null))
        {
            d = MainFrm.CreateDocument(ClassName);
        }
        // The new document receives this document's frame and database.
        d.SetMainFrm(MainFrm, IMDB);
    }
    catch (Exception e)
    {
        System.err.println("[RtfToHtml.CreateDocument] Exception while creating document: " + e);
        return null;
    }
    return d;
}

//InitDefaults (sets default values for all properties and collections in RtfToHtml)
public void InitDefaults()
{
    super.InitDefaults();
}

//Init (initializes RtfToHtml object: calls init defaults and initialize)
public void Init() throws Exception
{
    // Defaults are set before MDOInit.Init runs on this object.
    InitDefaults();
    MDOInit.Init(this);
}

//SetPropByIndex (sets a property as specified by index; overload provided by RtfToHtml)
public void SetPropByIndex(int Idx, IDVariant NewValue)
{
    super.SetPropByIndex(Idx, NewValue);
}

//GetOtherPropByIndex (gets a other property as specified by index; overload provided by RtfToHtml)
public Object GetOtherPropByIndex(int Idx)
{
    // Indexes 1 to 4 return the field object itself; any other index goes to the base class.
    switch (Idx)
    {
    case 1:
        return SOURCERTF;
    case 2:
        return SOURCRTFPATH;
    case 3:
        return APPLICATNAME;
    case 4:
        return RESULTINHTML;
    }
    return super.GetOtherPropByIndex(Idx);
}

//SetOtherPropByIndex (sets other property as specified by index; overload provided by RtfToHtml)
public void SetOtherPropByIndex(int Idx, Object NewValue)
{
    // Each value is copied into a new IDVariant, so later changes to the caller's variant do not
    // reach the field; for indexes 1 to 4 the value must be an IDVariant. The base class is then
    // called for every index.
    switch (Idx)
    {
    case 1:
        SOURCERTF = new IDVariant((IDVariant)NewValue);
        break;
    case 2:
        SOURCRTFPATH = new IDVariant((IDVariant)NewValue);
        break;
    case 3:
        APPLICATNAME = new IDVariant((IDVariant)NewValue);
        break;
    case 4:
        RESULTINHTML = new IDVariant((IDVariant)NewValue);
        break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
}

public IDCollection GetCollByIndex(int Idx)
{
    return super.GetCollByIndex(Idx);
}


//GetMasterQuery (this document has no master query)
public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
}


//GetValueSource (returns source (and possibly populates) refresh list for value propagation)
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
    // A freshly allocated array holds only nulls, so control passes to the base implementation and
    // returns here.
    String[] SqlText = new String[6];
    if (SqlText[0] == null)
    {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++)
    {
        if (SqlText[i] == null)
            continue;
        SQL.append(SqlText[i]);

        if (i == 2) //need to append additional where condition
        {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2l), AddWC);
            if (AddWC.stringValue().length() > 0)
            {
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


//InternalValidate (validates object and its collections)
public void InternalValidate(int Reason, IDVariant bError)
{
    MDOInit.InternalValidate(this, Reason, bError);
}

//GetDbExpr (gets db representation for a property)
public String GetDBExpr(int PropIdx)
{
    // No property has a database representation; every index yields an empty string.
    return ("");
}

//CreateRtfToHtml (creates a new instance of RtfToHtml)
public static RtfToHtml CreateRtfToHtml()
{
    return CreateRtfToHtml(null, null);
}

public static RtfToHtml CreateRtfToHtml(Object mainfrm, Object imdb)
{
    return CreateRtfToHtml(mainfrm, imdb, null);
}

public static RtfToHtml CreateRtfToHtml(Object mainfrm, Object imdb, Object mainfrmCF)
{
    RtfToHtml newobj = null;
    // Without a configured class name the frame is cast to MyWebEntryPoint and the class is built
    // directly.
    if (ClassName == null)
    {
        newobj = new RtfToHtml((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else
    {
        // mainfrmCF is the fallback frame; if both are null while a class name is set, null is
        // returned.
        if (mainfrm == null)
            mainfrm = mainfrmCF;

        if (mainfrm != null)
        {
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name with no dot is created by the application; otherwise the text before the last
            // dot names the component and the rest the class, so "Comp.Sub.MyConv" gives namespace
            // "Comp.Sub" and class "MyConv".
            if (ClassName.lastIndexOf('.') == -1) //defined internally
            {
                newobj = (RtfToHtml)app.CreateDocument(ClassName);
            }
            else
            {
                String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                if (cmp != null)
                {
                    newobj = (RtfToHtml)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                }
                else
                {
                    // When the component is not found, a message and the class name are recorded
                    // and newobj stays null.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateRtfToHtml", "Can't find component " + CompNameSpace + " while handling RtfToHtml class factory");
                    app.getDTTObj().AddParameter("","","ClassName",ClassName);
                }
            }
        }
    }
    return newobj;
}

//SetClassName (sets name of user-defined LiveCycle class used by CreateRtfToHtml)
public static synchronized void SetClassName(String cn)
{
    ClassName = cn;
}

public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
    DOMDObj MD = GetDOMD_RtfToHtml();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The definition is shared by all instances, so the update is made under its lock.
    synchronized (MPR)
    {
        MPR.Concept = Concept.stringValue();
    }
}

public WebForm Show(int OpenAs)
{
    DOMDObj MD = GetMD();
    // OnShow can change the form name through this variant; an empty name opens no form and
    // returns null.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
}

public static boolean IsMyInstance(Object obj)
{
    return (obj instanceof RtfToHtml);
}

public static String GetClassName(boolean FullName)
{
    // FullName gives the qualified name; otherwise, when Glb.ClassWithPackage returns true, the
    // package and its dot are stripped, so "ValleRio.RtfToHtml" becomes "RtfToHtml".
    return FullName ? RtfToHtml.class.getName() :
           Glb.ClassWithPackage(RtfToHtml.class) ? RtfToHtml.class.getName().substring(RtfToHtml.class.getPackage().getName().length() + 1) :
           RtfToHtml.class.getName();
}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
    // Delegates only when the frame has a DocHelper; MainFrm itself must already be set.
    if (MainFrm.DocHelper != null)
        MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
    if (MainFrm.DocHelper != null)
        MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
}

/**************************************************************
 * MAIN CODE
 **************************************************************/

/**************************************************************
 * RtfToHtml.setSourceRTF
 **************************************************************/

public int setSourceRTF(IDVariant rtf)
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    // Stores a copy of the argument; returns 0 on success, or -1 after reporting the exception
    // through the frame's error object.
    SOURCERTF= new IDVariant(rtf);
    return 0;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "setSourceRTF", e);
        return -1;
    }
}
/**************************************************************
 * RtfToHtml.create
 **************************************************************/

public static RtfToHtml create(IDVariant rtf,IDVariant applicationName, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    /* DECLARING LOCAL VARIABLES */
    RtfToHtml v_RTFCONVERTER = null;

    // The constructor links the frame, then both setters copy their inputs; any exception is
    // reported and null returned.
    v_RTFCONVERTER = new RtfToHtml(MainFrm, IMDB);
    v_RTFCONVERTER.setSourceRTF(rtf);
    v_RTFCONVERTER.setApplicatioName(applicationName);
    return v_RTFCONVERTER;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "create", e);
        return null;
    }
}
/**************************************************************
 * RtfToHtml.convert
 **************************************************************/

public IDVariant convert()
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    // Each step catches its own exceptions and returns -1, so after a failed step convert still
    // returns RESULTINHTML with whatever value it held before. storeRTFContentIntoFile must run
    // first because it sets SOURCRTFPATH.
    storeRTFContentIntoFile();
    
    convertRTFInHtml();
    return RESULTINHTML;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "convert", e);
        // An exception here yields a new empty IDVariant rather than null.
        return new IDVariant();
    }
}
/**************************************************************
 * RtfToHtml.storeRTFContentIntoFile
 **************************************************************/

private int storeRTFContentIntoFile()
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    /* DECLARING LOCAL VARIABLES */
    IDVariant v_FILENAME= null;

    // The name is the first six characters of a GUID string built from a new document ID, plus
    // ".rtf"; a GUID starting "ABCDEF" gives "ABCDEF.rtf".
    v_FILENAME = IDL.Add(IDL.Left(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())), new IDVariant(6L)), new IDVariant(".rtf"));
    FH v_FH= null;
    // Full path is TempPath, then "/", then the name, passed with an empty second argument and the
    // toolbox object's frame and database.
    v_FH = FH.Create(IDL.Add(IDL.Add(new IDVariant(MainFrm.TempPath()), new IDVariant("/")), v_FILENAME), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

    v_FH.addLine(SOURCERTF);

    // The path is read back from v_FH rather than from the built string; convertRTFInHtml reads
    // this field.
    SOURCRTFPATH= v_FH.getPATH();
    return 0;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "storeRTFContentIntoFile", e);
        return -1;
    }
}
/**************************************************************
 * RtfToHtml.convertRTFInHtml
 **************************************************************/

private int convertRTFInHtml()
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    /* DECLARING LOCAL VARIABLES */
    ConverterHandler C = null;

    C = new ConverterHandler(MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB);
    // Passes the stored path, the target "html", an empty third argument and "output_as_content";
    // whatever doConversion returns replaces RESULTINHTML.
    RESULTINHTML= C.doConversion(SOURCRTFPATH, new IDVariant("html"), new IDVariant(""), new IDVariant("output_as_content"));
    return 0;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "convertRTFInHtml", e);
        return -1;
    }
}
/**************************************************************
 * RtfToHtml.setApplicatioName
 **************************************************************/

public int setApplicatioName(IDVariant appname)
{
     /* DECLARING CONTEXT VARIABLES */
    StringBuffer errHandler = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{

    TransCount = 0;

    // Stores a copy, so later changes to the caller's variant are not seen here; returns 0, or -1
    // after reporting an exception.
    APPLICATNAME= new IDVariant(appname);
    return 0;

    } catch(Exception e){
        MainFrm.ErrObj.ProcError("RtfToHtml", "setApplicatioName", e);
        return -1;
    }
}
}
