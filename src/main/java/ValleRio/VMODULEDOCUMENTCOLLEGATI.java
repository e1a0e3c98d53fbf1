/*
 * Maps one row of the V_MODULE_DOCUMENT_COLLEGATI database view to a document object with eight
 * properties that are read and written through numbered slots. The shared metadata describing
 * those properties, their columns and two value lists is built once and cached for all instances.
 * SetMainFrm binds an instance to a web entry point and an IMDBObj, allocates its slot array and
 * passes both to its collections. Connection, helper and schema lookups then go through that entry
 * point. Static factory methods create either this class or a subclass chosen by SetClassName.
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

import java.util.LinkedList;

public class VMODULEDOCUMENTCOLLEGATI extends IDDocument
{
  /**
   * Assigned only by SetMainFrm; while it is null, GetDocHelper, GetModifiedList and
   * GetSchemaCache return null and RefreshUI does nothing.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Each getter/setter pair works on the slot numbered by the matching VMODUDOCUCOL_ constant, so
   * a constant and its metadata index must stay equal.
   */
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(VMODUDOCUCOL_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_IDDOCUMENTO,NewValue,false); }
  public IDVariant getLINKTYPE() { return GetPropDirect(VMODUDOCUCOL_LINKTYPE); }
  public void setLINKTYPE(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_LINKTYPE,NewValue,false); }
  public IDVariant getTIPO() { return GetPropDirect(VMODUDOCUCOL_TIPO); }
  public void setTIPO(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_TIPO,NewValue,false); }
  public IDVariant getIDMODULE() { return GetPropDirect(VMODUDOCUCOL_IDMODULE); }
  public void setIDMODULE(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_IDMODULE,NewValue,false); }
  public IDVariant getIDKORD() { return GetPropDirect(VMODUDOCUCOL_IDKORD); }
  public void setIDKORD(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_IDKORD,NewValue,false); }
  public IDVariant getDESCR() { return GetPropDirect(VMODUDOCUCOL_DESCR); }
  public void setDESCR(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_DESCR,NewValue,false); }
  public IDVariant getNROREVISIONE() { return GetPropDirect(VMODUDOCUCOL_NROREVISIONE); }
  public void setNROREVISIONE(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_NROREVISIONE,NewValue,false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(VMODUDOCUCOL_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(VMODUDOCUCOL_IDREVISIONE,NewValue,false); }
  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  /**
   * Leaves MainFrm, IMDB and the slot array unset until SetMainFrm is called.
   */
  public VMODULEDOCUMENTCOLLEGATI()
  {

    super();
  }
  /**
   * With a null w nothing is bound, and the object ends up in the same state as after the
   * parameterless constructor.
   */
  public VMODULEDOCUMENTCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb)
  {
    if(w!=null)
    {
      SetMainFrm(w,imdb);

    }
  }
  public void SetMainFrm(Object mainfrm,Object imdb)
  {
    // The new imdb is adopted only if none is held or it reports a larger DBSize; for example,
    // held size 10 and new size 12 gives true, while new size 8 keeps the old one.
    boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
    if(MainFrm==null || IMDBChanged)
    {
      // The frame is taken only on the first binding; a later call that replaces IMDB keeps the
      // original frame.
      if(MainFrm==null)MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;
      // The slots are allocated and initialized only once, MAX_VARS+BASE_VARS = 8, so rebinding
      // keeps the property values already stored.
      if(aVars==null)
      {
        aVars=new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);

      }
      DOMDObj MD = GetMD();
      // Collection indices run from 1 through GetNumColl inclusive; the metadata sets zero
      // collections, so this loop body does not run for this class.
      for(int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);

      }
      super.SetMainFrm(mainfrm,imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    if(MainFrm!=null)return MainFrm.DocHelper;
    else return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }
  public void RefreshUI()
  {
    if(MainFrm!=null)
      MainFrm.set_RefreshUI(true);
  }

  public java.util.LinkedList GetModifiedList()
  {
    if(MainFrm!=null)return MainFrm.DOModifiedList;
    else return null;
  }
  public java.util.HashMap GetSchemaCache()
  {
    if(MainFrm!=null)return MainFrm.SchemaCache;
    else return null;
  }
  /**
   * Open true asks for DBO(), false for GetDB(); if either throws, including when MainFrm is null,
   * the base class result is returned instead.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      return Open?(MainFrm.QualibusDBObject.DBO()):(MainFrm.QualibusDBObject.GetDB());
    }
    catch(Exception e)
    {

    }
    return super.GetDBObj(Open);

  }
  /**
   * Indices 1 to 8 are the positions passed to SetProp in the metadata builder and the cases in
   * SetPropByIndex.
   */
  public static int VMODUDOCUCOL_IDDOCUMENTO = 1;
  public static int VMODUDOCUCOL_LINKTYPE = 2;
  public static int VMODUDOCUCOL_TIPO = 3;
  public static int VMODUDOCUCOL_IDMODULE = 4;
  public static int VMODUDOCUCOL_IDKORD = 5;
  public static int VMODUDOCUCOL_DESCR = 6;
  public static int VMODUDOCUCOL_NROREVISIONE = 7;
  public static int VMODUDOCUCOL_IDREVISIONE = 8;


  /**
   * Equals the number of properties declared by SetNumProp(8).
   */
  public static int MAX_VARS = 8;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;



  private static DOMDObj MDOVMODULEDOCUMENTCOLLEGATI;
  /**
   * Synchronized so that only one thread builds the metadata; every later call returns the same
   * cached object, so changes made to it are seen by all instances.
   */
  public static synchronized DOMDObj GetDOMD_VMODULEDOCUMENTCOLLEGATI()
  {
    if(MDOVMODULEDOCUMENTCOLLEGATI!=null)return MDOVMODULEDOCUMENTCOLLEGATI;
    else
    {
      MDOVMODULEDOCUMENTCOLLEGATI=new DOMDObj();
      DOMDObj MDO = MDOVMODULEDOCUMENTCOLLEGATI;
      MDO.ObjTag="VMODULEDOCUMENTCOLLEGATI";
      MDO.ObjGUID="83CF0216-BFD3-419D-9781-B94BB7775789";
      MDO.UIName="V MODULE DOCUMENT COLLEGATI";
      MDO.Services=0;
      MDO.BaseProps=0;
      MDO.BaseOtherProps=0;
      MDO.BaseColls=0;
      MDO.DBCode="V_MODULE_DOCUMENT_COLLEGATI";
      MDO.DBSchema="QualibusUnitTests..";
      MDO.SequenceCode="V_MODULE_DOCUMENT_COLLEGATI_$F";
      MDO.DBType=0x100;
      MDO.AddQuery("B9DD7A89-4A30-4944-AD9B-1182A79BE38F","VMODULEDOCUMENTCOLLEGATI_PK","select 1 from V_MODULE_DOCUMENT_COLLEGATI where ","", 1);
      // Must match the eight SetProp calls below and MAX_VARS.
      MDO.SetNumProp(8);
      MDO.SetNumOtherProp(0);
      DOMDProp MDP;
      MDP=new DOMDProp();
      MDO.SetProp(1,MDP);
      MDP.Index=1;
      MDP.ObjTag="IDDOCUMENTO";
      MDP.Name="IDDOCUMENTO";
      MDP.UIName="ID DOCUMENTO";
      MDP.GUID="38E35855-9B1B-4B97-835B-70D941835027";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="ID_DOCUMENTO";
      // Nullable is set to false only for IDDOCUMENTO, LINKTYPE, IDMODULE and IDKORD; the other
      // four properties keep the DOMDProp default.
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDO.SetProp(2,MDP);
      MDP.Index=2;
      MDP.ObjTag="LINKTYPE";
      MDP.Name="LinkType";
      MDP.UIName="Link Type";
      MDP.GUID="E042654C-A251-43AE-AADA-698D1CA269A0";
      MDP.Visible=true;
      // Domain is a comma-separated list of quoted label/value pairs, such as label "Modulo" with
      // stored value "M", and MaxLength 2 fits these codes.
      MDP.Domain="\"Modulo\",\"M\",\"Dato personalizzato\",\"C\"";
      MDP.DataType=5;
      MDP.MaxLength=2;
      MDP.vScale=0;
      MDP.DBCode="linkType";
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDO.SetProp(3,MDP);
      MDP.Index=3;
      MDP.ObjTag="TIPO";
      MDP.Name="TIPO";
      MDP.UIName="TIPO";
      MDP.GUID="A9F530E6-C250-47C4-926E-F10B8BA0AE66";
      MDP.Visible=true;
      MDP.DataType=5;
      MDP.MaxLength=156;
      MDP.vScale=0;
      MDP.DBCode="TIPO";
      MDP=new DOMDProp();
      MDO.SetProp(4,MDP);
      MDP.Index=4;
      MDP.ObjTag="IDMODULE";
      MDP.Name="IDMODULE";
      MDP.UIName="ID MODULE";
      MDP.GUID="014B9922-4499-45BE-BE09-A3091F4DB31D";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="ID_MODULE";
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDO.SetProp(5,MDP);
      MDP.Index=5;
      MDP.ObjTag="IDKORD";
      MDP.Name="IDKORD";
      MDP.UIName="ID KORD";
      MDP.GUID="D59368B1-4C05-4CC4-84B1-51BBDEAF8760";
      MDP.Visible=true;
      // Uses the same label/value pair format; the stored values are digit strings such as "5" for
      // "Clienti Fornitori".
      MDP.Domain="\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="ID_KORD";
      MDP.Nullable=false;
      MDP=new DOMDProp();
      MDO.SetProp(6,MDP);
      MDP.Index=6;
      MDP.ObjTag="DESCR";
      MDP.Name="DESCR";
      MDP.UIName="DESCR";
      MDP.GUID="414D0456-EC4B-40A0-955B-1198BE65F705";
      MDP.Visible=true;
      MDP.DataType=5;
      MDP.MaxLength=548;
      MDP.vScale=0;
      MDP.DBCode="DESCR";
      MDP=new DOMDProp();
      MDO.SetProp(7,MDP);
      MDP.Index=7;
      MDP.ObjTag="NROREVISIONE";
      MDP.Name="NROREVISIONE";
      MDP.UIName="NRO REVISIONE";
      MDP.GUID="86AFA54C-D0FF-4FD0-8CD4-6F77ECA289CD";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="NRO_REVISIONE";
      MDP=new DOMDProp();
      MDO.SetProp(8,MDP);
      MDP.Index=8;
      MDP.ObjTag="IDREVISIONE";
      MDP.Name="IDREVISIONE";
      MDP.UIName="ID REVISIONE";
      MDP.GUID="8752CA94-9E16-462F-8185-16B0D4ECEFEA";
      MDP.Visible=true;
      MDP.DataType=1;
      MDP.MaxLength=10;
      MDP.vScale=0;
      MDP.DBCode="ID_REVISIONE";
      MDO.SetNumColl(0);

    }
    return MDOVMODULEDOCUMENTCOLLEGATI;
  }
  /**
   * Each call hands the shared metadata and the current frame to IOTConnector.InitMetadata before
   * returning it.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_VMODULEDOCUMENTCOLLEGATI();
    IOTConnector.InitMetadata(this.GetMainFrm(),md);
    return md;
  }
  /**
   * Looks metadata up by class name; any exception is printed to standard error and null is
   * returned.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch(Exception e)
    {
      System.err.println("[VMODULEDOCUMENTCOLLEGATI.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
  /**
   * Tries MyMDOInit first and asks the frame only if that returns null, then binds the result to
   * this document's frame and IMDB; any exception is printed and yields null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d= MyMDOInit.CreateDocument(ClassName);
      if(d==null && MainFrm!=null)d=MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch(Exception e)
    {
      System.err.println("[VMODULEDOCUMENTCOLLEGATI.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  public void InitDefaults()
  {
    super.InitDefaults();
  }
  /**
   * Defaults are applied before MDOInit.Init runs, so that step sees the default values.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);

  }
  /**
   * Dispatches indices 1 to 8 to the typed setters; any other index goes to the base class.
   */
  public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
    if(Idx==VMODUDOCUCOL_IDDOCUMENTO)setIDDOCUMENTO(NewValue);
    else if(Idx==VMODUDOCUCOL_LINKTYPE)setLINKTYPE(NewValue);
    else if(Idx==VMODUDOCUCOL_TIPO)setTIPO(NewValue);
    else if(Idx==VMODUDOCUCOL_IDMODULE)setIDMODULE(NewValue);
    else if(Idx==VMODUDOCUCOL_IDKORD)setIDKORD(NewValue);
    else if(Idx==VMODUDOCUCOL_DESCR)setDESCR(NewValue);
    else if(Idx==VMODUDOCUCOL_NROREVISIONE)setNROREVISIONE(NewValue);
    else if(Idx==VMODUDOCUCOL_IDREVISIONE)setIDREVISIONE(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
  }
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }
  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    if(SqlText[0]==null)
    {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
    }
    else
    {
      StringBuffer SQL = new StringBuffer();
      for(int i=0;i<6;i++)
      {
        if(SqlText[i]==null)continue;
        SQL.append(SqlText[i]);
        if(i==2)
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if(AddWC.stringValue().length()>0)
          {
            if(SqlText[i].length()==0)SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);

          }
        }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError);
  }
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  public static VMODULEDOCUMENTCOLLEGATI CreateVMODULEDOCUMENTCOLLEGATI()
  {
    return CreateVMODULEDOCUMENTCOLLEGATI(null,null);
  }
  /**
   * Passes a null fallback frame, so a configured subclass can only be created when mainfrm is
   * given.
   */
  public static VMODULEDOCUMENTCOLLEGATI CreateVMODULEDOCUMENTCOLLEGATI(Object mainfrm,Object imdb)
  {
    return CreateVMODULEDOCUMENTCOLLEGATI(mainfrm,imdb,null);
  }
  public static VMODULEDOCUMENTCOLLEGATI CreateVMODULEDOCUMENTCOLLEGATI(Object mainfrm,Object imdb,Object mainfrmCF)
  {
    VMODULEDOCUMENTCOLLEGATI newobj=null;
    // Without a configured class name a plain instance is built; otherwise the application creates
    // the named subclass.
    if(ClassName==null)
    {
      //non uso un istanza del figlio
      newobj=new VMODULEDOCUMENTCOLLEGATI(
        (MyWebEntryPoint)mainfrm,
        (IMDBObj)imdb);
    }
    else
    {
      // uso un istanza del figlio
      if(mainfrm==null)mainfrm=mainfrmCF;
      if(mainfrm!=null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application; for "Comp.Doc", component "Comp" is
        // looked up and asked to create "Doc".
        if(ClassName.lastIndexOf('.')==-1)
          newobj = (VMODULEDOCUMENTCOLLEGATI)(app.CreateDocument(ClassName));
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (VMODULEDOCUMENTCOLLEGATI)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
          else
          {
            // When the component is not found, a message and the class name parameter are recorded
            // and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateVMODULEDOCUMENTCOLLEGATI","Can't find component "+CompNameSpace+" while handling VMODULEDOCUMENTCOLLEGATI class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
        
      }
    }
    return newobj;

  }
  private static String ClassName = null;
  /**
   * Static, so the name applies to every later factory call in the process until changed.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName=cn;
  }
  /**
   * Changes the shared metadata for every instance; PropIdx should be 1 to 8, and the lock is held
   * on the single property object being written.
   */
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_VMODULEDOCUMENTCOLLEGATI();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept=Concept.stringValue();
    }
  }
  /**
   * The form name starts as the metadata FormName, and OnShow may replace it; an empty name opens
   * no form and returns null.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName= new IDVariant(MD.FormName);
    OnShow(ClassName);
  
    if(ClassName.stringValue().length()>0)
    {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    }
    else
    {
      return null;
    }
  }
  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof VMODULEDOCUMENTCOLLEGATI;
  }
  /**
   * With FullName false and a packaged class, the package prefix plus its dot is cut off, for
   * example "ValleRio." is 9 characters, leaving "VMODULEDOCUMENTCOLLEGATI".
   */
  public static String GetClassName(boolean FullName)
  {
    return FullName?(VMODULEDOCUMENTCOLLEGATI.class.getName()):((Glb.ClassWithPackage(VMODULEDOCUMENTCOLLEGATI.class))?VMODULEDOCUMENTCOLLEGATI.class.getName().substring(VMODULEDOCUMENTCOLLEGATI.class.getPackage().getName().length()+1):VMODULEDOCUMENTCOLLEGATI.class.getName());
  }
  /**
   * Forwards query results to the frame's DocHelper only when one is set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if(MainFrm.DocHelper!=null)
    {
      MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
    }
  }
  /**
   * Forwards the named property lookup to the frame's DocHelper only when one is set.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if(MainFrm.DocHelper!=null)
    {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
    }
  }
}
