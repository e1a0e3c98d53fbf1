/*
 * Adapts one activity record (Attivitue0) into a calendar entry by extending CalendarImpegno, and
 * builds lists of such entries for a user over a date range. getAll queries the activities of the
 * employee linked to a user, then passes each row through Create, which builds an entry, runs
 * Init, attaches the activity and calls computeProperties. The start, end and description getters
 * read the attached ATTIVITA. Every instance shares one lazily built metadata object, which
 * declares a single object property at index 1 mapped to ATTIVITA. SetMainFrm binds the
 * application frame and in-memory database, and the accessors that depend on them return null
 * until that binding exists.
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
import java.util.ListIterator;

public class AttivitaCalendar
   extends CalendarImpegno
{
   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB;
   /**
    * Null makes CreateAttivitaCalendar construct this class directly; otherwise it names the class
    * the factory resolves through the application, either bare or prefixed with a component
    * namespace.
    */
   private static String ClassName = null;                // To Be Overridden when creating a subclass on the fly
   public static int     MAX_VARS = 0;
   /**
    * Matches BaseProps = 4 in the metadata, so aVars gets 0 + 4 = 4 slots.
    */
   public static int     BASE_VARS = 4;
   public static int     BASE_COLLS = 0;
   /**
    * Exposed to the framework as other property 1 through GetOtherPropByIndex and
    * SetOtherPropByIndex; the calendar getters fail into their catch blocks while it is null.
    */
   public Attivitue0 ATTIVITA = null;   // Attivita RELATED_TO
   //
   private static DOMDObj MDOAttivitaCalendar;
   public static void ImdbInit(IMDBObj IMDB)
   {
      // Null = No optimizations available
   }
   public AttivitaCalendar()
   {
   }
   /**
    * A null frame leaves the object unbound, so GetDocHelper, GetModifiedList and GetSchemaCache
    * return null until SetMainFrm is called.
    */
   public AttivitaCalendar(MyWebEntryPoint w, IMDBObj imdb)
   {
      if (w != null)
         SetMainFrm(w, imdb);  // In case of Cached/Private model, the class is used also without a MainFrm
   }
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
      // The binding is redone only for a non-null imdb that is either the first one or larger:
      // with a current DBSize of 10, a new one of 12 rebinds and one of 8 does not.
      boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
      if (MainFrm == null || IMDBChanged) {    // check only the first time
         // The frame is kept from the first call; later calls can only swap the in-memory
         // database.
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint) mainfrm;
         IMDB = (IMDBObj) imdb;
         // The variant array and MyMDOInit initialisation happen once per object, even when a
         // larger IMDB causes a rebind later.
         if (aVars == null) {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];  // autoredimensions
            MyMDOInit.Initialize(this);
         }
         DOMDObj MD = GetMD();
         //
         // Propagate Mainfrm to Collections
         //
         for (int i = 1; i <= MD.GetNumColl(); i++) {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         // The base class is bound after this class's own fields and collections.
         super.SetMainFrm(mainfrm, imdb);
      }
   }
   public Object GetMainFrm()
   {
      return MainFrm;
   }
   /**
    * Returns null when no frame is bound, as GetModifiedList and GetSchemaCache do.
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
   public IDConnection GetDBObj(boolean Open)   // True=Attempt Connection
   {
      return super.GetDBObj(Open);
   }
   /**
    * Synchronized so that concurrent first calls build one metadata object; every later call
    * returns the cached one.
    */
   public synchronized static DOMDObj GetDOMD_AttivitaCalendar()
   {
      if (MDOAttivitaCalendar != null)
         return MDOAttivitaCalendar;
      MDOAttivitaCalendar = new DOMDObj();
      MDOAttivitaCalendar.ObjTag= "AttivitaCalendar";
      MDOAttivitaCalendar.ObjGUID= "C1A0781B-D3DC-4F6E-AF8E-0FEB0FAC05BC";
      MDOAttivitaCalendar.UIName= "Attivita Calendar";
      MDOAttivitaCalendar.Services = 0;
      MDOAttivitaCalendar.BaseProps = 4;          // Base properties (Start of other properties)
      MDOAttivitaCalendar.BaseOtherProps = 0; // Base External properties count
      MDOAttivitaCalendar.BaseColls= 0;
      // connect to metadata of base class
      try {
         // If the base metadata cannot be loaded, the exception is swallowed and BaseMD keeps its
         // default.
         MDOAttivitaCalendar.BaseMD= MyMDOInit.GetMetaData("CalendarImpegno");
      } catch (Exception e) {
         // ignore, no base metadata available
      };
      // No plain properties of its own; one object-valued property, index 1, which is the ATTIVITA
      // link.
      MDOAttivitaCalendar.SetNumProp(0);
      MDOAttivitaCalendar.SetNumOtherProp(1);
      DOMDProp MDP = new DOMDProp();
      MDOAttivitaCalendar.SetOtherProp(1, MDP);
      MDP.Index= 1;
      MDP.ObjTag= "ATTIVITA";
      MDP.Name= "Attivita";
      MDP.UIName= "Attivita";
      MDP.GUID= "9161A2D6-ABE3-488C-BB43-E3E0165EAF83";
      MDP.DataType= 13 ;
      MDP.DataTypeName= "Attività";
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDOAttivitaCalendar.SetNumColl(0);
      return MDOAttivitaCalendar;
   }
   public DOMDObj GetMD()
   {
      DOMDObj md = GetDOMD_AttivitaCalendar();
      //
      // Iterator Extension Point: InitMetadata
      //
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return md;
   }
   /**
    * Logs to standard error and returns null if the lookup throws.
    */
   public DOMDObj GetMD(String ClassName)
   {
      try {
         return MyMDOInit.GetMetaData(ClassName);
      } catch (Exception e) {
         System.err.println("[AttivitaCalendar.GetMD] Exception while computing MetaData: " + e);
      }
      return null;
   }
   public IDDocument CreateDocument(String ClassName)
   {
      IDDocument d = null;
      try {
         // The MyMDOInit factory is tried first and the frame second. If both yield null, the
         // SetMainFrm call throws, the catch logs it, and null is returned.
         d = MyMDOInit.CreateDocument(ClassName);
         if (d == null && MainFrm != null) {
            d = MainFrm.CreateDocument(ClassName);
         }
         d.SetMainFrm(MainFrm, IMDB);
      } catch (Exception e) {
         d = null;
         System.err.println("[AttivitaCalendar.CreateDocument] Exception while creating document: " + e);
      }
      return d;
   }
   public void InitDefaults()
   {
      super.InitDefaults();
   }
   public void Init()
      throws Exception
   {
      // Defaults are applied before MDOInit.Init runs on this object.
      InitDefaults();
      MDOInit.Init(this);
   }
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
      super.SetPropByIndex(Idx, NewValue);
   }     
   public Object GetOtherPropByIndex(int Idx)
   {
      switch(Idx) {
      case 1:  return ATTIVITA;
      }
      return super.GetOtherPropByIndex(Idx);
   }
   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
      switch(Idx) {
      // Stores the local field and then also passes the value on to the base class, which receives
      // every index.
      case 1:  ATTIVITA = (Attivitue0) NewValue; break;
      }
      super.SetOtherPropByIndex(Idx, NewValue);
   }
   public IDCollection GetCollByIndex(int Idx)
   {
      return super.GetCollByIndex(Idx);
   }
   public void GetMasterQuery(String[] SqlText,    // OUT:SQL Query text: 0-SELECT, 1-FROM, 2-WHERE, 3-ORDERBY 
                 IDVariant MasterTableAlias,       // IN:Table Alias
                 LinkedList ColAssignment)         // IN:SubClass COLLASSIGNMENT Extensions (Not parsed)
   {
      super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
   }
   public void GetValueSource(IDVariant SQLStmt,   // IN:SQL Query text or retrieved Name 
                 LinkedList ColAssignment, // IN:Original Assignment
                 IDCollection Coll,        // IN:DOCollection Descriptor
                 IDDocument DummyDoc)
   {
      String SqlText[] = new String[6];
      if (SqlText[0] == null){
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);  // User COLLASSIGNMENT
         return;
      }
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++) {
         if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            if (i == 2) {         // Add CollectionWhereCond
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               if (AddWC.stringValue().length() > 0) {  // Non ritornare il CustomWhereCondition, ma il valore aggiunto allo stmt Query
                  if (SqlText[i].length() == 0)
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
   public void InternalValidate(int Reason,       // IN:Vedi IDConstants.VALIDATION_*
                 IDVariant bError)         // OUT:Se True, errore di validazione
   {
      MDOInit.InternalValidate(this, Reason, bError);
   }
   public String GetDBExpr(int PropIdx)
   {
      return super.GetDBExpr(PropIdx);
   }
   public static AttivitaCalendar CreateAttivitaCalendar()   // OUT: Nuovo documento o Null
   {
      return CreateAttivitaCalendar(null, null);
   }                                                              
   public static AttivitaCalendar CreateAttivitaCalendar(Object mainfrm, // IN:MainForm
                              Object imdb)     // IN:IMDB
   {
      return CreateAttivitaCalendar(mainfrm, imdb, null);
   }
   /**
    * The optional mainfrmCF stands in for mainfrm only when a class-name override is set. With an
    * override and neither frame given, the result is null.
    */
   public static AttivitaCalendar CreateAttivitaCalendar(Object mainfrm, // IN:MainForm (can be null!!!!)
                              Object imdb,     // IN:IMDB
                              Object mainfrmCF)  // IN:MainForm free extension point
   {
      AttivitaCalendar newobj = null;
      if (ClassName == null) {
         newobj = new AttivitaCalendar((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
      } else {
         if (mainfrm == null)
            mainfrm = mainfrmCF;
         if (mainfrm != null) {
            IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
            // A name without a dot is created by the root application. For "comp.sub.Cal" the
            // namespace "comp.sub" selects the component and "Cal" is created inside it.
            if (ClassName.lastIndexOf('.') == -1) {
               // Root Package Lookup
               newobj = (AttivitaCalendar) app.CreateDocument(ClassName);
            } else {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null) {
                  newobj = (AttivitaCalendar) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
               } else {
                  // Component not available
                  app.getDTTObj().AddMsg(1, "", 191, "CreateAttivitaCalendar", "Can't find component " + CompNameSpace + " while handling AttivitaCalendar class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
         }
      }
      return newobj;
   }
   /**
    * Static and synchronized, so the override applies to all later factory calls in the process.
    */
   public static synchronized void SetClassName(String cn)
   {
      ClassName = cn;
   }
   public static void SetPropertyConcept(IDVariant PropIdx, // IN:Idx or ObjTag
                 IDVariant Concept)   // IN:Concept
   {
      DOMDObj MD = GetDOMD_AttivitaCalendar();
      // The index comes from PropIdx.intValue(). The lock is held on the shared property
      // descriptor, because that descriptor belongs to the cached metadata.
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized (MPR) {
         MPR.Concept = Concept.stringValue();
      }
   }
   public WebForm Show(int OpenAs)       //IN:Vedi FRM_SHOWAS_ 
   {
      DOMDObj MD = GetMD();
      // OnShow may replace the form name in this variant. An empty name means no form is opened
      // and null is returned.
      IDVariant ClassName = new IDVariant(MD.FormName);  // Override FormName if needed:
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
         return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this); // use FormName alternatively
      else
         return null;
   }
   public static boolean IsMyInstance(Object obj)
   {
      return obj instanceof AttivitaCalendar;
   }
   public static String GetClassName(boolean FullName)
   {
      // With FullName false and Glb.ClassWithPackage true, the package name plus its dot is cut
      // off: "ValleRio" is 8 characters, so substring(9) leaves "AttivitaCalendar".
      return FullName? AttivitaCalendar.class.getName() : 
         Glb.ClassWithPackage(AttivitaCalendar.class) ? AttivitaCalendar.class.getName().substring(AttivitaCalendar.class.getPackage().getName().length()+1) : AttivitaCalendar.class.getName();
   }
   public void AfterSQLQuery(IDVariant SQLQuery,   // IN:Query Text
      IDVariant Type,       // IN:QT_CALLBACK=Callback di esecuzione, QT_POST=Query eseguita
      IDCachedRowSet RecordSet, // IN:IDCachedRowSet
      IDVariant Error)      // IN:1 se ci sono stati errori
   {
       super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
   }
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
   {
      super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
   }
   /**
    * Returns a new collection of entries for the employee linked to utente, or null after
    * reporting through ErrObj if any step throws, such as a user with no linked Personale.
    */
   public static IDCollection getAll(com.progamma.IDVariant from, com.progamma.IDVariant to, ValleRio.Utente utente, ValleRio.MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         //Begin Dim
         IDCollection v_RESUATTICALE = null;
         v_RESUATTICALE = new com.progamma.doc.IDCollection();
         Personale P = null;
         P = utente.getLinkedPersonale();
         IDCollection v_RETRIEACTIVI1 = null;
         v_RETRIEACTIVI1 = new com.progamma.doc.IDCollection();
         Attivitue0 _doc = null;
         Attivitue0 C2_RETRIEACTIVI = null;
         //EndDim
         v_RETRIEACTIVI1.Clear();
         v_RETRIEACTIVI1.ClearSort();
         _doc = new Attivitue0(MainFrm, IMDB);
   	   // Both range bounds are inclusive on A.DATA_ATTIVITA. IDL.CSql formats each value for the
   	   // current database, with type 3 for the dates and type 1 for the employee id, so the
   	   // literals match that backend.
   	   String _sql = "(A.DATA_ATTIVITA >= " + IDL.CSql(from, 3, MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_ATTIVITA <= " + IDL.CSql(to, 3, MainFrm.QualibusDBObject.DBO()) + ") and (A.ID_DIPENDENTE = " + IDL.CSql(P.getIDDIPENDENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
   	   // Loads the matching activities into v_RETRIEACTIVI1 through a prototype document created
   	   // only for this query.
   	   _doc.LoadCollectionBE(v_RETRIEACTIVI1, false, 0, _sql);
         ListIterator L2 = v_RETRIEACTIVI1.GetLoopCollection().listIterator();
         while (L2.hasNext()) {   
            C2_RETRIEACTIVI = (Attivitue0)L2.next();
            AttivitaCalendar v_AC = null;
            // Each activity gets its own entry in loop order, so the result keeps the order in
            // which the rows were loaded.
            v_AC = (AttivitaCalendar) AttivitaCalendar.Create(C2_RETRIEACTIVI,MainFrm,IMDB);
            v_RESUATTICALE.Add(v_AC);
         }
         return v_RESUATTICALE;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "getAll", _e);
         return null;
      }} 
   public IDVariant getStart() {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         //Begin Dim
         IDVariant v_STARTTIME = null;
         IDVariant v_RESULT = null;
         //EndDim
         v_STARTTIME = ValleRio.Tools.floatToTime(ATTIVITA.getORAINIZIO(),MainFrm,IMDB);
         // Merges the activity's date with the start time and sets seconds to 0: if the converted
         // time is 9:30, the entry starts at 9:30:00 on the activity's day.
         v_RESULT = IDL.DateTimeEx(IDL.Year(ATTIVITA.getDATAATTIVITA()), IDL.Month(ATTIVITA.getDATAATTIVITA()), IDL.Day(ATTIVITA.getDATAATTIVITA()), IDL.Hour(v_STARTTIME), IDL.Minute(v_STARTTIME), new IDVariant(0L));
         return v_RESULT;
      } catch(Exception _e) {
         // A missing activity or a conversion failure is reported, and an empty variant is
         // returned instead of a date.
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "getStart", _e);
         return new IDVariant();
      }} 
   public IDVariant getEnd() {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         //Begin Dim
         IDVariant v_ENDTIME = null;
         IDVariant v_RESULT = null;
         //EndDim
         v_ENDTIME = ValleRio.Tools.floatToTime(ATTIVITA.getORAFINE(),MainFrm, IMDB);
         // Built like getStart but from the end value, so an entry always starts and ends on the
         // same day as DATA_ATTIVITA.
         v_RESULT = IDL.DateTimeEx(IDL.Year(ATTIVITA.getDATAATTIVITA()), IDL.Month(ATTIVITA.getDATAATTIVITA()), IDL.Day(ATTIVITA.getDATAATTIVITA()), IDL.Hour(v_ENDTIME), IDL.Minute(v_ENDTIME), new IDVariant(0L));
         return v_RESULT;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "getEnd", _e);
         return new IDVariant();
      }} 
   public IDVariant getDescription() {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         // Returns the activity's description variant itself, not a copy; an unset ATTIVITA leads
         // to the empty variant from the catch.
         return ATTIVITA.getDESCRATTIVIT();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "getDescription", _e);
         return new IDVariant();
      }} 
   public IDVariant getDetail() {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         // Activity entries never carry detail text, so this always yields an empty string.
         return new IDVariant("");
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "getDetail", _e);
         return new IDVariant();
      }} 
   /**
    * Declared to return CalendarImpegno, which getAll casts back to AttivitaCalendar. On failure
    * it reports through MainFrm.ErrObj and returns null.
    */
   public static CalendarImpegno Create(Attivitue0 attivita, ValleRio.MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
      StringBuffer _traceStr = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
         TransCount= 0;
         //Begin Dim
         AttivitaCalendar v_AC = null;
         //EndDim
         v_AC = new AttivitaCalendar(MainFrm,IMDB);
         // Init runs on the new object before the activity is attached; ATTIVITA is then set and
         // computeProperties is called last, with the activity in place.
         v_AC.Init();
         v_AC.ATTIVITA = attivita;
         v_AC.computeProperties();
         return v_AC;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("AttivitaCalendar", "Create", _e);
         return null;
      }} 
} // AttivitaCalendar
