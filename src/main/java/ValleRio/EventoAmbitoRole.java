/*
 * Represents one row of table EVA_RUOLI_AMBITO as a document with four properties: two foreign
 * keys, IDAMBITO to AmbitoEvento and IDUTENTE to Utente, and two one-character flags that default
 * to "N". Their metadata is built lazily into one static DOMDObj that every instance and the
 * static helpers share. An instance is bound to a web entry point and an IMDB through SetMainFrm,
 * which also allocates property storage on first binding. The DB connection, doc helper, modified
 * list and schema cache all come from that main frame. A static factory honours an optional
 * class-name override, and a static query counts rows where a user has VISUALIZZA = 'Y' for an
 * event's IDAMBITO.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class EventoAmbitoRole extends IDDocument {

   
    
   /**
    * Set only while still null, so the first non-null frame given to SetMainFrm is kept; most
    * accessors below return null while it is unset.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * Replaced each time SetMainFrm receives an IMDB whose DBSize is larger than the current one's.
    */
   private IMDBObj         IMDB;
   
   
   /**
   * Class factory name (null creates this class directly)
   */
    
   private static String ClassName = null;
   
   /**
   * Property Index Constants
   */
  public static int EVENAMBIROLE_IDAMBITO=1;
  /**
   * The 1-based indices match the SetProp slots in GetDOMD_EventoAmbitoRole and the branches of
   * SetPropByIndex.
   */
  public static int EVENAMBIROLE_IDUTENTE=2;
  public static int EVENAMBIROLE_VISUALIZZA=3;
  public static int EVENAMBIROLE_RESTRICTOPEN=4;
  
  /**
   * aVars gets MAX_VARS+BASE_VARS = 4 slots, one per property; with BASE_COLLS at 0 and
   * SetNumColl(0), the document owns no collections.
   */
  public static int MAX_VARS   =4; 
  public static int BASE_VARS  =0; 
  public static int BASE_COLLS =0;
  
  
  /**
   * Each accessor pair reads or writes the aVars slot named by its index constant.
   */
  public IDVariant      getIDAMBITO() {return GetPropDirect(EVENAMBIROLE_IDAMBITO);}
  public void            setIDAMBITO(IDVariant NewValue) { ChangePropDirect(EVENAMBIROLE_IDAMBITO, NewValue, false);}

  public IDVariant      getIDUTENTE() {return GetPropDirect(EVENAMBIROLE_IDUTENTE);}
  public void            setIDUTENTE(IDVariant NewValue) { ChangePropDirect(EVENAMBIROLE_IDUTENTE, NewValue, false);}

  public IDVariant      getVISUALIZZA() {return GetPropDirect(EVENAMBIROLE_VISUALIZZA);}
  public void            setVISUALIZZA(IDVariant NewValue) { ChangePropDirect(EVENAMBIROLE_VISUALIZZA, NewValue, false);}

  public IDVariant      getRESTRICTOPEN() {return GetPropDirect(EVENAMBIROLE_RESTRICTOPEN);}
  public void            setRESTRICTOPEN(IDVariant NewValue) { ChangePropDirect(EVENAMBIROLE_RESTRICTOPEN, NewValue, false);}
  
  
  public static void ImdbInit(IMDBObj IMDB) {
    
  }

  public EventoAmbitoRole() {
  }
  
  /**
   * With a null frame the instance stays unbound and aVars stays null until SetMainFrm is called.
   */
  public EventoAmbitoRole(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }
  
  /**
   * Example: a first call with an IMDB of DBSize 10 sets both fields, allocates aVars and runs the
   * base binding; a later call with DBSize 5 does nothing; a call with DBSize 20 swaps IMDB and
   * re-points the collections, but keeps the original frame even if another one is passed.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Only set frm and imdb if not set yet or if the new imdb is larger
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())); 
    if ((MainFrm == null) || IMDBChanged)
    {
        // The frame is assigned only on the first accepted call, so later calls can change just
        // IMDB.
        if (MainFrm == null)
            MainFrm            = (MyWebEntryPoint)mainfrm;
        IMDB                   = (IMDBObj)imdb;
              
      // Initialize aVars
      if (aVars == null) {
          // Allocation and MyMDOInit.Initialize happen once, so rebinding to a larger IMDB does
          // not reset property values.
          aVars = new IDVariant[MAX_VARS+BASE_VARS];
          MyMDOInit.Initialize(this);
      }
      
      // Collections (set mainfrm and imdb)
      DOMDObj MD                  = GetMD();
      // Collections are 1-based; the metadata here declares zero, so the body does not run for
      // this class.
      for(int i=1;i<=MD.GetNumColl();i++) {
        IDCollection c            = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // Reached only inside the accepted branch, so the base class sees the same bindings as this
      // class.
      super.SetMainFrm(mainfrm, imdb);
    }  
  }
  
  public Object GetMainFrm() {
    return MainFrm;
  }
  
  public IDDocHelper GetDocHelper() {
      if (MainFrm != null) {
          return MainFrm.DocHelper;
      }
      else {
          return null;
      }
  }
    
  
  public Object GetIMDB() {
    return IMDB;
  }
  
  public void RefreshUI() {
      if (MainFrm != null) {
          MainFrm.set_RefreshUI(true);
      }
  }

  public LinkedList GetModifiedList() {
      if (MainFrm != null) {
          return MainFrm.DOModifiedList;
      }
      else {
          return null;
      }
  }
  
  public HashMap GetSchemaCache() {
      if (MainFrm != null) {
          return MainFrm.SchemaCache;
      }
      else {
          return null;
      }
  }  
  
  /**
   * Open true asks the frame's DB object for DBO(), false for GetDB(); any exception, including
   * one from an unset frame, falls back to the base implementation.
   */
  public IDConnection GetDBObj(boolean Open) {
      try {
          return (Open) ? MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
      }
      catch (Exception e) {
          return super.GetDBObj(Open);
      }
  }
  
  private static DOMDObj MDOEventoAmbitoRole = null;
  
  /**
   * Synchronized so that concurrent first calls build the metadata once; every caller afterwards
   * gets the same object, which SetPropertyConcept can change.
   */
  public synchronized static DOMDObj GetDOMD_EventoAmbitoRole() {
    if (MDOEventoAmbitoRole != null)
      return MDOEventoAmbitoRole;
    MDOEventoAmbitoRole = new DOMDObj();
    MDOEventoAmbitoRole.ObjTag = "EventoAmbitoRole";
    MDOEventoAmbitoRole.ObjGUID = "AA335B9B-2513-49C7-A3CA-0D1272DDC310";
    MDOEventoAmbitoRole.UIName = "Evento Ambito Role";
    MDOEventoAmbitoRole.Services = 0;
    MDOEventoAmbitoRole.BaseProps = 0;
    MDOEventoAmbitoRole.BaseOtherProps = 0;
    MDOEventoAmbitoRole.BaseColls = 0;
    MDOEventoAmbitoRole.DBCode = "EVA_RUOLI_AMBITO";
    MDOEventoAmbitoRole.DBSchema = "QualibusUnitTests..";
    MDOEventoAmbitoRole.SequenceCode = "EVA_RUOLI_AMBITO_$F";
    MDOEventoAmbitoRole.DBType = (int) 256;
    // The two foreign-key queries select from the parent tables using ~~IDAMBITO~~ and
    // ~~IDUTENTE~~ placeholders, which match the ObjTag values of properties 1 and 2.
    MDOEventoAmbitoRole.AddQuery("5397E0DC-3B1A-4272-9EA0-0D4BFBCCBB7E","EventoAmbitoRoles_PK","select 1 from EVA_RUOLI_AMBITO where ","",(int) 1);    // Adds a query to the existence query collection
    MDOEventoAmbitoRole.AddQuery("726CE727-D254-48BC-A35C-C0113A3B0B5B","EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO","select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~","EVA AMBITI EVENTO\u00a7~~!IDAMBITO~~=~~IDAMBITO~~",(int) 3);    // Adds a query to the existence query collection
    MDOEventoAmbitoRole.AddQuery("5121FB6C-B9A3-4474-A622-B937AF78C258","EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_NGT_UTENTI","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~",(int) 3);    // Adds a query to the existence query collection
    MDOEventoAmbitoRole.SetNumProp(4);
    MDOEventoAmbitoRole.SetNumOtherProp(0);
    DOMDProp MDP = new DOMDProp();
    MDOEventoAmbitoRole.SetProp(1,MDP);
    MDP.Index=1;
    MDP.ObjTag="IDAMBITO";
    MDP.Name="IDAMBITO";
    MDP.UIName="ID AMBITO";
    MDP.GUID = "0A486B17-21A7-452E-90A6-E52C198234AE";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("AmbitoEvento",1);

    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO");
    // Pairs the parent's IDAMBITO index with this document's IDAMBITO at link position 0, so the
    // parent row is found by that single column.
    DOC.SetLinkedProp(0,AmbitoEvento.AMBITOEVENTO_IDAMBITO,EVENAMBIROLE_IDAMBITO);
    MDP.DBCode="ID_AMBITO";
    MDP.FK=true;
    MDP.Nullable=false;
    MDP = new DOMDProp();
    MDOEventoAmbitoRole.SetProp(2,MDP);
    MDP.Index=2;
    MDP.ObjTag="IDUTENTE";
    MDP.Name="IDUTENTE";
    MDP.UIName="Id Utente";
    MDP.GUID = "19B50E6D-B7A8-4EBD-94F6-40EA47A89136";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    DOC = new DOMDLinkedDoc("Utente",1);

    MDP.LinkedDoc=DOC;
    DOC.SetName("FK_EVA_RUOLI_AMBITO_NGT_UTENTI");
    DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENAMBIROLE_IDUTENTE);
    MDP.DBCode="ID_UTENTE";
    MDP.FK=true;
    MDP.Nullable=false;
    MDP = new DOMDProp();
    MDOEventoAmbitoRole.SetProp(3,MDP);
    MDP.Index=3;
    MDP.ObjTag="VISUALIZZA";
    MDP.Name="VISUALIZZA";
    MDP.UIName="VISUALIZZA";
    MDP.GUID = "FDAEEEF0-7BFA-45E5-8BDB-DD919CFDBB6C";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode="VISUALIZZA";
    MDP.Nullable=false;
    // Both flag properties declare a default; InitDefaults writes "N" into each.
    MDP.HasDefault=true;
    MDP = new DOMDProp();
    MDOEventoAmbitoRole.SetProp(4,MDP);
    MDP.Index=4;
    MDP.ObjTag="RESTRICTOPEN";
    MDP.Name="RESTRICTOPEN";
    MDP.UIName="RESTRICT OPEN";
    MDP.GUID = "221F8ADD-2D2A-447F-A7AA-DB3F1D100239";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode="RESTRICT_OPEN";
    MDP.Nullable=false;
    MDP.HasDefault=true;
    MDOEventoAmbitoRole.SetNumColl(0);
    return MDOEventoAmbitoRole;
  }
 
  
  /**
   * Each call passes the shared metadata together with the current frame to
   * IOTConnector.InitMetadata; SetMainFrm and Show both go through here.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_EventoAmbitoRole();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  

  /**
   * Looks up metadata by class name through MyMDOInit; any exception is printed to stderr and null
   * is returned.
   */
  public DOMDObj GetMD(String ClassName) {
      
      try {
          DOMDObj com = MyMDOInit.GetMetaData(ClassName);
          return com;
      }
      catch (Exception e) {
          System.err.println("[EventoAmbitoRole.GetMD] Exception while computing MetaData: "+e);
          return null;
      }
      
  }
  
  /**
   * Tries MyMDOInit first and then the frame; the new document is bound to this instance's frame
   * and IMDB, and any exception yields null after a stderr message.
   */
  public IDDocument CreateDocument(String ClassName) {
      try {
          IDDocument d = MyMDOInit.CreateDocument(ClassName);
          if ((d == null) && (MainFrm != null))
              d = MainFrm.CreateDocument(ClassName);
          d.SetMainFrm(MainFrm, IMDB);
          return d;
      }
      catch (Exception e) {
          System.err.println("[EventoAmbitoRole.CreateDocument] Exception while creating document: "+e);
          return null;
      }
  } 
   
  /**
   * The two flags are set before the base defaults run.
   */
  public void InitDefaults() {
        
    setVISUALIZZA(new IDVariant("N"));
    setRESTRICTOPEN(new IDVariant("N"));
    super.InitDefaults();
  }
   
  /**
   * Defaults are written before MDOInit.Init runs on this document.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);    
  }
  
  /**
   * Indices other than 1 to 4 fall through to IDDocument.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == EVENAMBIROLE_IDAMBITO)
      setIDAMBITO(NewValue);
    else
    if (Idx == EVENAMBIROLE_IDUTENTE)
      setIDUTENTE(NewValue);
    else
    if (Idx == EVENAMBIROLE_VISUALIZZA)
      setVISUALIZZA(NewValue);
    else
    if (Idx == EVENAMBIROLE_RESTRICTOPEN)
      setRESTRICTOPEN(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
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
  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    SqlText[0]=null;
    if (SqlText[0]==null) {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i=0;i<=5;i++) {
      if (SqlText[i]!=null) {
        SQL.append(SqlText[i]);
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC);
          if (AddWC.stringValue().length()>0) {
            if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  
  /**
   * Validation is delegated entirely to MDOInit with the caller's reason code; errors are reported
   * through bError.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);    
  }
  
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  
  public static EventoAmbitoRole CreateEventoAmbitoRole() {
      return CreateEventoAmbitoRole(null, null);
  }
  
  public static EventoAmbitoRole CreateEventoAmbitoRole(Object mainfrm, Object imdb) {
      return CreateEventoAmbitoRole(mainfrm, imdb, null);
  }
  
  /**
   * With ClassName null the class is built directly; otherwise, for example, "Comp.Sub.MyDoc" asks
   * component "Comp.Sub" for "MyDoc", while a name without a dot goes to the application. A
   * missing component is logged through DTTObj, and null is returned in that case or when both
   * frames are null.
   */
  public static EventoAmbitoRole CreateEventoAmbitoRole(Object mainfrm, Object imdb, Object mainfrmCF) {
	  EventoAmbitoRole newobj = null;
	  if (ClassName == null) {
	      newobj = new EventoAmbitoRole((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	  }
	  else {
	      // mainfrmCF is used only when mainfrm is null.
	      if (mainfrm == null)
	          mainfrm = mainfrmCF;
	      if (mainfrm != null) {
	    	  IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
	          if (ClassName.lastIndexOf('.') == -1) {
	        	  newobj = (EventoAmbitoRole) app.CreateDocument(ClassName);
	          }
	          else {
	              String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
	              WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
	              if (cmp != null) {
	                  newobj = (EventoAmbitoRole) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
	              }
	              else {
	                  app.getDTTObj().AddMsg(1, "", 191, "CreateEventoAmbitoRole", "Can't find component "+CompNameSpace+" while handling EventoAmbitoRole class factory");
	                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
	              }
	          }
	      }
	  }
	  return newobj;
  }
  
  /**
   * Changes what every later CreateEventoAmbitoRole call builds, process-wide.
   */
  public synchronized static void SetClassName(String cn) {
      ClassName = cn;    
  }
  
  
  /**
   * Writes into the shared metadata, so the concept applies to every instance; the lock is taken
   * on the single property object.
   */
  public static void SetPropertyConcept (IDVariant PropIdx, IDVariant Concept) {
      DOMDObj MD = GetDOMD_EventoAmbitoRole();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized (MPR) {
          MPR.Concept = Concept.stringValue();
      }
  }  
  
  /**
   * OnShow may change the form name read from metadata; an empty name means no form is opened and
   * null is returned.
   */
  public WebForm Show(int OpenAs) {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
          return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
              (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else
          return null;
  }
  
  public static boolean IsMyInstance(Object obj) {
      return obj instanceof EventoAmbitoRole;
  }
  
  /**
   * With FullName true this gives "ValleRio.EventoAmbitoRole"; with false, and
   * Glb.ClassWithPackage true, the package plus its dot is stripped, giving "EventoAmbitoRole".
   */
  public static String GetClassName(boolean FullName) {
      return (FullName) ? EventoAmbitoRole.class.getName() : 
          ((Glb.ClassWithPackage(EventoAmbitoRole.class)) ? 
                            EventoAmbitoRole.class.getName().substring(EventoAmbitoRole.class.getPackage().getName().length()+1) : 
           EventoAmbitoRole.class.getName());        
  }        
  
  /**
   * Forwards to the frame's DocHelper only when one is set; otherwise the result set is left as it
   * is.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
      if (MainFrm.DocHelper != null) {
          MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
      }
  }  
  
    
  /**
   * Lets the frame's DocHelper, when present, fill in the definition of a property looked up by
   * name.
   */
  public void OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition) {
      if (MainFrm.DocHelper != null) {
          MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
      }
  }

    
 
  /**
   * Counts EVA_RUOLI_AMBITO rows with VISUALIZZA = 'Y' for the user's IDUTENTE and the event's
   * IDAMBITO, each value passed through IDL.CSql for the connection; a count above zero gives
   * true, and any exception is reported through ErrObj.ProcError and gives false.
   */
  public static boolean userhasAmbitoVisibilityRole
  ( Evento evento
  , Utente utente
  , MyWebEntryPoint MainFrm
  , IMDBObj IMDB
  )
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      // Starts at 0, so if no row is read the result is false.
      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(*) as COUNT1 ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_AMBITO A ");
      SQL.append("where (A.VISUALIZZA = 'Y') ");
      SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_AMBITO = " + IDL.CSql(evento.getIDAMBITO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COUNT1", 1);
      QV.Close();

      IDVariant v_USEHASVISROL = null;
      {
        byte TESTrc;
        {
          // Example: a count of 3 compares above 0, so TESTrc is 1 and the method returns true; a
          // count of 0 gives TESTrc 0 and false.
          int compResult = (v_VCOUNT.compareTo(((IDVariant) (new IDVariant((long) 0))), true));
          TESTrc = (byte) ((compResult > 0) ? 1 : 0);
        }
        if ((TESTrc) != 0)
          v_USEHASVISROL = new IDVariant(TESTrc != 0);
        else
          v_USEHASVISROL = new IDVariant(TESTrc != 0);
      }

      return v_USEHASVISROL.booleanValue();

    }
    catch (Exception e)
    {
      ((MyWebEntryPoint) MainFrm).ErrObj.ProcError("EventoAmbitoRole", "userhasAmbitoVisibilityRole", e);
      return false;
    }

  }

}
