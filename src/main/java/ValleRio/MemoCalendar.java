/*
 * Wraps a Memo as a calendar entry, a subclass of CalendarImpegno, and describes it through
 * metadata built once and shared by all instances. Create builds the entry in order: construct,
 * Init, store the memo, then computeProperties. getAll does the same for each memo of a user in an
 * interval. SetMainFrm passes the entry point and IMDB down to the collections and to the base
 * class. getStart and getEnd read the memo's start and end timestamps and truncate them to whole
 * minutes, while getDescription and getDetail return memo fields. Any exception in these accessors
 * is reported through MainFrm.ErrObj and gives an empty IDVariant.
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

public class MemoCalendar extends CalendarImpegno
{
   // Reference to RIA EntryPoint
      private MyWebEntryPoint MainFrm;

   // Reference to Interactive Manager Database Object
      private IMDBObj IMDB;

   // The name of the class we are interested in

      private static String ClassName=null;

   // The number of variables required to manage this class

      public static int MAX_VARS = 0;
      /**
       * MAX_VARS plus BASE_VARS gives the length of aVars, which SetMainFrm allocates as 4 slots.
       */
      public static int BASE_VARS = 4;

   // The number of collections managed by this class

      public static int BASE_COLLS =0;

//Properties

   // 1	<empty>(Memo)

      public Memo MEMO=null;

   // Reference to the Meta-Data for this document class

      private static DOMDObj MDOMemoCalendar;

   
   public static void ImdbInit(IMDBObj IMDB)
   {
   }

   public MemoCalendar() {
         super();
      }

   public MemoCalendar(MyWebEntryPoint w, IMDBObj imdb)
   {
      // With a null entry point nothing is bound and aVars stays unallocated until SetMainFrm is
      // called later.
      if (w != null)
         SetMainFrm(w, imdb);
   }

   public void SetMainFrm(Object mainfrm, Object imdb)
   {
      boolean IMDBChanged = false;

      // A new IMDB replaces the current one only if it is non-null and either none is held yet or
      // its DBSize is larger.
      if (imdb!=null &&
         (IMDB == null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()))
         IMDBChanged=true;

      // The main frame is kept from the first call; later calls only rebind when a larger IMDB
      // arrives.
      if (MainFrm == null || IMDBChanged)
      {
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint) mainfrm;

         //It may be greater than the current IMDB if we are opening a Document
         IMDB = (IMDBObj) imdb;


         // Allocation and metadata scanning happen once, on the first binding, so existing
         // variables are not reset by rebinding.
         if (aVars == null)
         {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];

            //Scan the Meta-Data and initialize sub-collections and l3 documents
            MyMDOInit.Initialize(this);
         }

         IDCollection C;
         DOMDObj MD = GetMD();
         // Collection indexes start from 1
         for (int i=1; i <= MD.GetNumColl(); i++)
         {
            C = GetCollByIndex(i);
            C.set_MainFrm(MainFrm);
            C.set_imdb(imdb);
         }

         // The base class is bound last, after this class's own collections.
         super.SetMainFrm(mainfrm,imdb);
      }
   }

   public Object GetMainFrm()
   {
      return (MainFrm);
   }

   public IDDocHelper GetDocHelper()
   {
      if (MainFrm!=null)
         return MainFrm.DocHelper;
      else
         return null;
   }

   public Object GetIMDB()
   {
      return (IMDB);
   }

   public void RefreshUI()
   {
      if (MainFrm!=null)
         MainFrm.set_RefreshUI(true);
   }

   public LinkedList GetModifiedList()
   {
      if (MainFrm!=null)
         return MainFrm.DOModifiedList;
      else
         return null;
   }

   public HashMap GetSchemaCache()
   {
      if (MainFrm!=null)
         return MainFrm.SchemaCache;
      else
         return null;
   }

   public IDConnection GetDBObj(boolean Open)
   {
      return super.GetDBObj(Open);
   }

   /**
    * Synchronized so that concurrent first calls cannot build two metadata objects; after the
    * first build the cached object is returned.
    */
   public static synchronized DOMDObj GetDOMD_MemoCalendar()
   {
      DOMDProp MDP;

      if (MDOMemoCalendar != null)
         return MDOMemoCalendar;

      MDOMemoCalendar = new DOMDObj();

      MDOMemoCalendar.ObjTag = "MemoCalendar";
      MDOMemoCalendar.ObjGUID = "633F074D-0AF7-4902-8253-42764016271A";

      MDOMemoCalendar.UIName = "Memo Calendar";
      MDOMemoCalendar.Services = 0;


      MDOMemoCalendar.BaseProps = 4;

      MDOMemoCalendar.BaseOtherProps = 0;
      MDOMemoCalendar.BaseColls = 0;

      // If the CalendarImpegno metadata cannot be fetched, the exception is swallowed and BaseMD
      // stays unset.
      try {
            MDOMemoCalendar.BaseMD = MyMDOInit.GetMetaData("CalendarImpegno");
         } catch (Exception e) {
         }

      // This class adds no plain properties and no collections of its own, only one other-property
      // holding the memo.
      MDOMemoCalendar.SetNumProp(0);

   // 1	<empty>(Memo)

      MDOMemoCalendar.SetNumOtherProp(1);
      
      MDP = new DOMDProp();
      MDOMemoCalendar.SetOtherProp(1,MDP);

      MDP.Index=1;
      MDP.ObjTag="MEMO";
      MDP.Name="Memo";
      MDP.UIName="Memo";
      MDP.GUID="590EB816-EF19-439F-8ADB-8C315BCA07A3";
      MDP.DataType=13;
      MDP.DataTypeName="Memo";
      MDP.MaxLength=10;
      MDP.vScale=0;
      
      MDOMemoCalendar.SetNumColl(0);

      return MDOMemoCalendar;
   }

   public DOMDObj GetMD()
   {
      // Every call reruns IOTConnector.InitMetadata on the shared object with the current main
      // frame.
      DOMDObj md=GetDOMD_MemoCalendar();
      IOTConnector.InitMetadata(GetMainFrm(),md);
      return md;
   }

   public DOMDObj GetMD(String ClassName)
   {
      DOMDObj MD;
      try {
            // Catches any runtime exception raised while building the MetaData
            MD=MyMDOInit.GetMetaData(ClassName);
         } catch(Exception e) {
              // On failure the error goes to stderr and null is returned instead of throwing.
              System.err.println("[MemoCalendar.GetMD] Exception while computing MetaData: "+e);
              MD=null;
         }
      return MD;
   }

   public IDDocument CreateDocument(String ClassName)
   {
      IDDocument d;
      try {
            // On a runtime exception the document cannot be instantiated
            d= MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null) {
               d= MainFrm.CreateDocument(ClassName);
            }
            //Propagate Main Frm and IMDB
            d.SetMainFrm(MainFrm,IMDB);
         } catch(Exception e) {
              System.err.println("[MemoCalendar.CreateDocument] Exception while creating document: "+e);
              d= null;
         }
      return  d;
   }

   public void InitDefaults()
   {
      super.InitDefaults();

   }

   public void Init() throws Exception
   {
      // Defaults are set before MDOInit.Init runs on this document.
      InitDefaults();
      MDOInit.Init(this);

   }


   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
      super.SetPropByIndex(Idx, NewValue);
   }


   public Object GetOtherPropByIndex(int Idx)
   {
      switch (Idx)
      {
      case 1:
         // Index 1 is answered here and never reaches the base class.
         return MEMO; // @1 <empty>(Memo)

      default:
         return super.GetOtherPropByIndex(Idx);
     }

   }

   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
      switch (Idx)
      {

      case 1:
         MEMO = (Memo) NewValue; // @1 <empty>(Memo)
         break;

      }

      // The base class always receives the value, including for index 1 after MEMO has been
      // stored.
      super.SetOtherPropByIndex(Idx,NewValue);
   }

   public IDCollection GetCollByIndex(int Idx)
   {
      return super.GetCollByIndex(Idx);
   }

   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
      super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
   }

   public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      String[] SqlText=new String[6];

      if (SqlText[0]==null)
      {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }

      StringBuffer SQL = new StringBuffer();
      IDVariant AddWC;
      int i, L;
      for (i=0;i<6;i++)
      {
        if (SqlText[i]!=null)
        {
            SQL.append(SqlText[i]);
            if (i==2)
            {
                AddWC = new IDVariant();

                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);

                L=AddWC.stringValue().length();
                if (L>0)
                {
                    if (SqlText[i].length()==0) //If GW is non-existing (undefined)
                        SQL.append(" where ");
                    else
                        SQL.append(" and "); //Assume there was something before in the SQL Gateway: Append as a clause
                    SQL.append(AddWC);
                }
            }
        }
      }

      SQLStmt.set(new IDVariant(SQL.toString()));
   }

   public void InternalValidate(int Reason, IDVariant bError) {
      MDOInit.InternalValidate(this,Reason,bError);
   }

   public String GetDBExpr(int PropIdx)
   {
      return super.GetDBExpr(PropIdx);
   }

// Factory Methods

   public static MemoCalendar CreateMemoCalendar() {
      return CreateMemoCalendar(null,null);
   }

   public static MemoCalendar CreateMemoCalendar(Object mainfrm, Object imdb) {  // MainFrm e IMDB possono essere NULL
      return CreateMemoCalendar(mainfrm, imdb, null);
   }
   public static MemoCalendar CreateMemoCalendar(Object mainfrm, Object imdb, Object mainfrmCF) // mainfrmCF is used when mainfrm is null
   {
      MemoCalendar newobj=null;

      // Without a registered class name the casts require mainfrm to be a MyWebEntryPoint and imdb
      // an IMDBObj, or null.
      if (ClassName==null)
         newobj= new MemoCalendar((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
      else
      {
         if (mainfrm==null)
            mainfrm=mainfrmCF;

         // If both mainfrm and mainfrmCF are null, no object is created and null is returned.
         if (mainfrm!=null)
         {
            IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.')==-1)
               newobj = (MemoCalendar) ( app.CreateDocument(ClassName));
            else
            {
               // A qualified name is split at its last dot, so "Comp.MemoX" looks up component
               // "Comp" and asks it for document "MemoX".
               String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
               WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
               if (cmp!=null)
                  newobj = (MemoCalendar) (cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
               else
               {
                  // A missing component is logged as a message with the class name as parameter,
                  // and null is returned.
                  app.getDTTObj().AddMsg(1,"",191,"CreateMemoCalendar","Can't find component "+CompNameSpace+" while handling MemoCalendar class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }

         }
      }
      return (newobj);
   }

   //Set Class Name used in Factory Method
   static synchronized public void SetClassName(String cn) {
      // Affects every later call of the factory, because ClassName is static.
      ClassName = cn;
   }

   //Sets the "Property Concept" of a property
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
   {
      DOMDObj MD = GetDOMD_MemoCalendar();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      // The concept is written on the shared metadata, so it applies to all instances; locking the
      // property object serialises concurrent writers.
      synchronized(MPR)
      {
         MPR.Concept=Concept.stringValue();
      }
   }

   public WebForm Show(int OpenAs)
   {
      DOMDObj MD = GetMD();
      IDVariant ClassName=new IDVariant(MD.FormName);  //Puntatore a stringa
      // OnShow may change the form name held in the variant before it is used.
      OnShow(ClassName);                      //Oggetto document che sta per essere aperto

      // An empty form name means no form is opened and null is returned.
      if (ClassName.stringValue().length()>0)    //Se il nome della form e` valido
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      return null;
   }

   public static boolean IsMyInstance(Object obj)
   {
      return obj instanceof MemoCalendar;
   }


static public String GetClassName(boolean FullName)
   {
      // When the package prefix is stripped, "ValleRio.MemoCalendar" loses the package length 8
      // plus the dot, giving "MemoCalendar".
      return FullName?MemoCalendar.class.getName():((Glb.ClassWithPackage(MemoCalendar.class))?MemoCalendar.class.getName().substring(MemoCalendar.class.getPackage().getName().length() + 1):MemoCalendar.class.getName());
   }


   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
   }


   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
   {
       super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
   }


   // Wraps each memo of the user in the given interval into a MemoCalendar
   public static IDCollection getAll(IDVariant from, IDVariant to, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
     StringBuffer _sb = new StringBuffer();

    // Info declarations 
     int TransCount = 0;
     int ReturnStatus = 0;
    
      try  
      { 
         TransCount = 0;
      
      	IDCollection v_RESUMEMOCALE = null;//
      	v_RESUMEMOCALE = new IDCollection();//
      	IDCollection v_RETRIEVMEMOS1 = null;//
      	
      // The memos come from Memo.GetUserMemo for the user and the from/to bounds, and are wrapped
      // in the order they are iterated.
      v_RETRIEVMEMOS1 = Memo.GetUserMemo(utente, from, to, MainFrm, IMDB);
      ListIterator	L2 =v_RETRIEVMEMOS1.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
			Memo C2_RETRIEVMEMOS = (Memo) L2.next();


		      MemoCalendar v_AC = null;//
		      v_AC = (MemoCalendar) MemoCalendar.Create(C2_RETRIEVMEMOS, MainFrm, IMDB);//
		      v_RESUMEMOCALE.Add(v_AC);//
      }

      return v_RESUMEMOCALE;
      
    } catch (Exception _e) 
   {
      // On any exception the error is reported and null is returned, not a partly filled
      // collection.
      MainFrm.ErrObj.ProcError("MemoCalendar", "getAll", _e);
      return null;
   } 
    } 
 

public IDVariant getStart() {
  StringBuffer _sb = new StringBuffer();

    
   // Info declarations 
    int TransCount = 0;
    int ReturnStatus = 0;
 
      try   
      {
         TransCount = 0;
         IDVariant v_STARTTIME = null;//
         // Only the time of day of the start timestamp is kept here, placed on a fixed day.
         v_STARTTIME = IDL.DateTimeEx(new IDVariant(1900L), new IDVariant(1L), new IDVariant(1L), IDL.Hour(MEMO.getDATAINIZPROM()), IDL.Minute(MEMO.getDATAINIZPROM()), IDL.Second(MEMO.getDATAINIZPROM()));
         IDVariant v_RESULT = null;
        // The date comes from the start timestamp and the hour and minute from the fixed-day
        // value, with seconds forced to zero, so a start at 14:35:50 becomes 14:35:00 on the same
        // day.
        v_RESULT = IDL.DateTimeEx(IDL.Year(MEMO.getDATAINIZPROM()), IDL.Month(MEMO.getDATAINIZPROM()), IDL.Day(MEMO.getDATAINIZPROM()), IDL.Hour(v_STARTTIME), IDL.Minute(v_STARTTIME), new IDVariant(0L));
        return v_RESULT;
      } catch (Exception _e) 
      {
         MainFrm.ErrObj.ProcError("MemoCalendar", "getStart", _e);
         return new IDVariant();
      } 

}

public IDVariant getEnd() {

	StringBuffer _sb = new StringBuffer();

    // Info declarations 
    int TransCount = 0;
    int ReturnStatus = 0;

      try  
      { 
         TransCount = 0;
         IDVariant v_ENDTIME = null;//
         // Same steps as getStart, applied to the end timestamp.
         v_ENDTIME = IDL.DateTimeEx(new IDVariant(1900L), new IDVariant(1L), new IDVariant(1L), IDL.Hour(MEMO.getDATAFINEPROM()), IDL.Minute(MEMO.getDATAFINEPROM()), IDL.Second(MEMO.getDATAFINEPROM()));
         IDVariant v_RESULT = null;//
         // Seconds are dropped, so an end at 09:10:59 becomes 09:10:00 on the end date.
         v_RESULT = IDL.DateTimeEx(IDL.Year(MEMO.getDATAFINEPROM()), IDL.Month(MEMO.getDATAFINEPROM()), IDL.Day(MEMO.getDATAFINEPROM()), IDL.Hour(v_ENDTIME), IDL.Minute(v_ENDTIME), new IDVariant(0L));
         return v_RESULT;
      } catch (Exception _e) 
      {
         MainFrm.ErrObj.ProcError("MemoCalendar", "getEnd", _e);
         return new IDVariant();
      } 

}

public IDVariant getDescription() {
  StringBuffer _sb = new StringBuffer();

    
   // Info declarations 
    int TransCount = 0;
    int ReturnStatus = 0;
   
      try   
      {
         TransCount = 0;
         
         IDVariant v_DESCRIPTION = null;//
         // A null MEMO raises an exception here, which is reported, and an empty IDVariant is
         // returned.
         v_DESCRIPTION = MEMO.getDESCRPROMEMO();//
       
         return v_DESCRIPTION;
    } catch (Exception _e) 
   {
      MainFrm.ErrObj.ProcError("MemoCalendar", "getDescription", _e);
      return new IDVariant();
   } 

}

public IDVariant getDetail() {
	  StringBuffer _sb = new StringBuffer();

	    // Info declarations 
	    int TransCount = 0;
	    int ReturnStatus = 0;
   
      try   
      {
         TransCount = 0;
    
         IDVariant v_MESSAGE = null;
         // Returns the memo message as held, with no conversion.
         v_MESSAGE = MEMO.getMESSAGE();
        return v_MESSAGE;
    } catch (Exception _e) 
   {
      MainFrm.ErrObj.ProcError("MemoCalendar", "getDetail", _e);
      return new IDVariant();
   } 

}


static public CalendarImpegno Create(Memo memo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
      StringBuffer R_sb =new StringBuffer();
  
    int TransCount = 0;
    int ReturnStatus = 0;
    try  
    { 
    TransCount = 0;
    MemoCalendar v_MEMOCALENDAR = null;
    
    // Passing the entry point binds it and the IMDB and allocates the variables before Init runs.
    v_MEMOCALENDAR=new MemoCalendar(MainFrm, IMDB);
    // Init runs before the memo is stored, so defaults cannot overwrite MEMO.
    v_MEMOCALENDAR.Init();
    
    v_MEMOCALENDAR.MEMO = memo;
    // computeProperties runs only after MEMO has been set.
    v_MEMOCALENDAR.computeProperties();
      return v_MEMOCALENDAR;
    } catch (Exception _e) 
   {
      // On failure the error is reported and null is returned to the caller, for example to
      // getAll.
      MainFrm.ErrObj.ProcError("MemoCalendar", "Create", _e);
      return null;
   } 
    } 

}
