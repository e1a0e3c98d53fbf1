/*
 * Maps one row of the EVA_TIPI_ATTIVITA table onto a document with eleven indexed properties, each
 * read and written by index through GetPropDirect and ChangePropDirect. The table and column
 * metadata is built once into a static object shared by every instance, and GetMD hands it out.
 * SetMainFrm wires the application entry point and in-memory database into the document and its
 * collections; code that dereferences MainFrm, such as GetDBObj, OnInit, create and the lookup,
 * needs it set first. Instances come from CreateTipoDisposizione, which builds this class or a
 * class named through SetClassName. OnInit assigns a new key from a sequence plus fixed defaults,
 * and OnGetLKE fills lookup rows filtered by description and by the parent event's class.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public class TipoDisposizione extends com.progamma.doc.IDDocument
{
   /**
    * Set on the first SetMainFrm call that has it null and never replaced afterwards.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * Replaced whenever SetMainFrm receives a database reporting a larger DBSize than the one held.
    */
   private IMDBObj IMDB;

   private static String ClassName = null;  // if null => this class, otherwise the name of the class to create

   /**
    * Property indexes start at 1 and must match the SetProp indexes in GetDOMD_TipoDisposizione
    * and the branches of SetPropByIndex.
    */
   public static int TIPODISPOSIZ_IDTIPOATTIVI = 1;
   public static int TIPODISPOSIZ_IDORIGINE = 2;
   public static int TIPODISPOSIZ_IDCLASSE = 3;
   public static int TIPODISPOSIZ_DESCTIPOATTI = 4;
   public static int TIPODISPOSIZ_ATTIVO = 5;
   public static int TIPODISPOSIZ_SEQUENZA = 6;
   public static int TIPODISPOSIZ_DESCRDEFAULT = 7;
   public static int TIPODISPOSIZ_IDTEMPLATE = 8;
   public static int TIPODISPOSIZ_TEMPLATE = 9;
   public static int TIPODISPOSIZ_IDPARETEMREM = 10;
   public static int TIPODISPOSIZ_CHKLCOMPMAND = 11;

   /**
    * Equals the number of property indexes; together with BASE_VARS it sizes the aVars array in
    * SetMainFrm.
    */
   public static int MAX_VARS = 11 ;
   public static int BASE_VARS = 0 ;
   public static int BASE_COLLS = 0 ;

   /**
    * Built lazily by GetDOMD_TipoDisposizione and shared by all instances, so changes made through
    * SetPropertyConcept are seen by every document.
    */
   private static com.progamma.doc.DOMDObj MDOTipoDisposizione;

   /**
    * Each accessor pair reads or writes the property slot whose index constant it names.
    */
   public IDVariant getIDTIPOATTIVI() { return GetPropDirect(TIPODISPOSIZ_IDTIPOATTIVI); }
   public void setIDTIPOATTIVI(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_IDTIPOATTIVI, NewValue, false); }

   public IDVariant getIDORIGINE() { return GetPropDirect(TIPODISPOSIZ_IDORIGINE); }
   public void setIDORIGINE(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_IDORIGINE, NewValue, false); }
   public IDVariant getIDCLASSE() { return GetPropDirect(TIPODISPOSIZ_IDCLASSE); }
   public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_IDCLASSE, NewValue, false); }
   public IDVariant getDESCTIPOATTI() { return GetPropDirect(TIPODISPOSIZ_DESCTIPOATTI); }
   public void setDESCTIPOATTI(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_DESCTIPOATTI, NewValue, false); }
   public IDVariant getATTIVO() { return GetPropDirect(TIPODISPOSIZ_ATTIVO); }
   public void setATTIVO(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_ATTIVO, NewValue, false); }
   public IDVariant getSEQUENZA() { return GetPropDirect(TIPODISPOSIZ_SEQUENZA); }
   public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_SEQUENZA, NewValue, false); }
   public IDVariant getDESCRDEFAULT() { return GetPropDirect(TIPODISPOSIZ_DESCRDEFAULT); }
   public void setDESCRDEFAULT(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_DESCRDEFAULT, NewValue, false); }
   public IDVariant getIDTEMPLATE() { return GetPropDirect(TIPODISPOSIZ_IDTEMPLATE); }
   public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_IDTEMPLATE, NewValue, false); }
   public IDVariant getTEMPLATE() { return GetPropDirect(TIPODISPOSIZ_TEMPLATE); }
   public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_TEMPLATE, NewValue, false); }
   public IDVariant getIDPARETEMREM() { return GetPropDirect(TIPODISPOSIZ_IDPARETEMREM); }
   public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_IDPARETEMREM, NewValue, false); }
   public IDVariant getCHKLCOMPMAND() { return GetPropDirect(TIPODISPOSIZ_CHKLCOMPMAND); }
   public void setCHKLCOMPMAND(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_CHKLCOMPMAND, NewValue, false); }

   public static void ImdbInit( com.progamma.IMDBObj IMDB )
   {
      // Method not defined for this class
   }

   public TipoDisposizione()
   {
      super();
   }

   /**
    * With a null entry point nothing is wired and aVars stays unallocated until a later SetMainFrm
    * call.
    */
   public TipoDisposizione(MyWebEntryPoint w, com.progamma.IMDBObj imdb )
   {
      super();
      if ( w!= null )
         SetMainFrm(w, imdb);
   }

   public void SetMainFrm(Object mainfrm, Object imdb)
   {
      // True only when a database is passed and either none is held or the new one reports a
      // larger DBSize; for example, held size 3 and new size 5 rewires, while new size 3 does not.
      boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
      // The body runs on the first wiring, or later only when the database grows; otherwise
      // repeated calls do nothing.
      if (MainFrm == null || IMDBChanged)
      {
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint)mainfrm ;
         IMDB = (IMDBObj)imdb;
         // The variable array is allocated once, and MyMDOInit.Initialize runs only right after
         // that first allocation.
         if (aVars == null)
         {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         // GetMD also pushes the metadata to the current main frame; every collection then gets
         // the same entry point and database, although this class declares zero collections, so
         // the loop body currently does not run.
         com.progamma.doc.DOMDObj MD = GetMD();
         for(int i=1 ; i<=MD.GetNumColl() ; i++)
         {
            com.progamma.doc.IDCollection c;
            c = GetCollByIndex( i );
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         // The base class is called only after the local fields and collections are updated.
         super.SetMainFrm(mainfrm, imdb);
      }
   }

   public Object GetMainFrm()
   {
      return(MainFrm);
   }

   public com.progamma.doc.IDDocHelper GetDocHelper()
   {
      // Returns null while no entry point is wired; GetModifiedList and GetSchemaCache below
      // follow the same rule.
      if (MainFrm != null)
         return(MainFrm.DocHelper);
      return(null);
   }

   public Object GetIMDB()
   {
      return(IMDB);
   }


   public void RefreshUI()
   {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
   }

   public java.util.LinkedList GetModifiedList()
   {
      if (MainFrm != null)
         return(MainFrm.DOModifiedList);
      else
         return( null );
   }

   public java.util.HashMap GetSchemaCache()
   {
      if (MainFrm != null)
         return(MainFrm.SchemaCache);
      else
         return( null );
   }

   /**
    * Open true asks for the opened connection via DBO(), false for GetDB(); any exception,
    * including a NullPointerException when MainFrm is unset, falls through to the base class
    * connection.
    */
   public IDConnection GetDBObj(boolean Open)
   {
      try
      {
         return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
      }
      catch (Exception e)
      {
      }
      return super.GetDBObj(Open);
   }

   /**
    * Synchronized, so concurrent first callers build the metadata only once; every later call
    * returns the cached object.
    */
   public synchronized static com.progamma.doc.DOMDObj GetDOMD_TipoDisposizione()
	{
	   if (MDOTipoDisposizione != null)
		   return MDOTipoDisposizione;
	   MDOTipoDisposizione = new com.progamma.doc.DOMDObj();
	   MDOTipoDisposizione.ObjTag = "TipoDisposizione";
	   MDOTipoDisposizione.ObjGUID = "81FAC906-A89F-4785-AC3D-8A8C7BE2F548";
	   MDOTipoDisposizione.UIName = "Tipo Disposizione";
	   MDOTipoDisposizione.Services = 0;
	   MDOTipoDisposizione.BaseProps = 0;
	   MDOTipoDisposizione.BaseOtherProps = 0;
	   MDOTipoDisposizione.BaseColls = 0;
	   MDOTipoDisposizione.DBCode = "EVA_TIPI_ATTIVITA";
	   // Fixes the database schema prefix used for the table.
	   MDOTipoDisposizione.DBSchema = "QualibusUnitTests..";
	   MDOTipoDisposizione.SequenceCode = "EVA_TIPI_ATTIVITA_$F";
	   MDOTipoDisposizione.DBType = 256;

	   // Registers the checks on key relations: the last argument is 1 for the primary-key query,
	   // 3 for the two queries on tables this row points to, and 4 for the two queries on tables
	   // that point to this row; placeholders such as ~~IDTIPOATTIVITA~~ use a property's Name,
	   // not its ObjTag.
	   MDOTipoDisposizione.AddQuery("5408FF7F-CBBF-41F7-BDC6-B984141721C3","TipiDisposizioni_PK",
		   "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~","~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~",1);
	   MDOTipoDisposizione.AddQuery("AF91E74C-4EB6-4871-BA87-282E31EC1F6A","TipiDisposizioni_FK_EVA_TIPI_ATTIVITA01",
		   "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~","Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~",3);
	   MDOTipoDisposizione.AddQuery("D8A47A01-701D-48D0-95A5-3085F97BCF6D","TipiDisposizioni_FK_EVA_TIPI_ATTIVITA02",
		   "select 1 from EVA_ORIGINI_ATTIVITA where ID_ORIGINE=~~IDORIGINE~~","EVA ORIGINI ATTIVITA§~~!IDORIGINE~~=~~IDORIGINE~~",3);
	   MDOTipoDisposizione.AddQuery("00191628-A35B-4B1D-857E-53EBC7543E77","Disposizioni_FKEVAATTIVITA01",
		   "select 1 from EVA_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~","Disposizione§~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~",4);
	   MDOTipoDisposizione.AddQuery("4F9E3B92-A76F-46FF-BE73-6A9DB4E7BAAB","ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA02",
		   "select 1 from EVA_TEMPL_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~","Modello Evento Disposizione§~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~",4);
	   // Must agree with MAX_VARS and with the eleven SetProp calls that follow.
	   MDOTipoDisposizione.SetNumProp(11);
	   MDOTipoDisposizione.SetNumOtherProp(0);

	   // PROPERTY Definitions

	   com.progamma.doc.DOMDProp MDP = new com.progamma.doc.DOMDProp();
	   // Property 1 is the primary key and cannot be null.
	   MDOTipoDisposizione.SetProp(1,MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTIPOATTIVI";
	   MDP.Name = "IDTIPOATTIVITA";
	   MDP.UIName = "ID TIPO ATTIVITA";
	   MDP.GUID = "7080FC32-7C40-4EFD-AFFC-051CB74C6A5B";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   MDP.DBCode = "ID_TIPO_ATTIVITA";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(2,MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDORIGINE";
	   MDP.Name = "IDORIGINE";
	   MDP.UIName = "ID ORIGINE";
	   MDP.GUID = "754A6A99-1A12-4266-B107-15F22135DCD1";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   MDP.DBCode = "ID_ORIGINE";
	   MDP.FK = true;
	   MDP.Nullable = false;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(3,MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "IDCLASSE";
	   MDP.Name = "IDCLASSE";
	   MDP.UIName = "ID CLASSE";
	   MDP.GUID = "0D6708AB-A611-4E08-BCF0-D2E0591E416C";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   // Links IDCLASSE to the ClasseEvento document through the relation FK_EVA_TIPI_ATTIVITA01,
	   // pairing ClasseEvento's IDCLASSE property with this document's IDCLASSE; unlike IDORIGINE,
	   // this key is not marked non-nullable.
	   com.progamma.doc.DOMDLinkedDoc DOC = new com.progamma.doc.DOMDLinkedDoc("ClasseEvento",1);
	   MDP.LinkedDoc = DOC;
	   DOC.SetName("FK_EVA_TIPI_ATTIVITA01");
	   DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE,TIPODISPOSIZ_IDCLASSE);
	   MDP.DBCode = "ID_CLASSE";
	   MDP.FK = true;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(4,MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DESCTIPOATTI";
	   MDP.Name = "DESCRTIPOATTIVITA";
	   MDP.UIName = "DESCR TIPO ATTIVITA";
	   MDP.GUID = "552E7F12-2469-45B7-B1AC-4F7FBC5FFBC8";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 80;
	   MDP.vScale = 0;
	   MDP.DBCode = "DESCR_TIPO_ATTIVITA";
	   // Marks the description as the property that describes the row.
	   MDP.DescribeRow = true;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(5,MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "ATTIVO";
	   MDP.Name = "ATTIVO";
	   MDP.UIName = "ATTIVO";
	   MDP.GUID = "EF5BAB85-170D-49EA-868D-D5C3F12040C0";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.vScale = 0;
	   MDP.DBCode = "ATTIVO";
	   MDP.Nullable = false;
	   // ATTIVO, SEQUENZA and CHKLCOMPMAND are the three properties flagged HasDefault, matching
	   // the three values set in InitDefaults.
	   MDP.HasDefault = true;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(6,MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "SEQUENZA";
	   MDP.Name = "SEQUENZA";
	   MDP.UIName = "SEQUENZA";
	   MDP.GUID = "2CE1D8EE-1C61-4091-965F-A8CD59E5256B";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   MDP.DBCode = "SEQUENZA";
	   MDP.Nullable = false;
	   MDP.HasDefault = true;

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(7,MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "DESCRDEFAULT";
	   MDP.Name = "DESCRDEFAULT";
	   MDP.UIName = "DESCR DEFAULT";
	   MDP.GUID = "9EC54B69-3877-4E7C-981D-35A2B612BFCF";
	   MDP.Visible = true;
	   MDP.DataType = 9;
	   MDP.MaxLength = 1073741823;
	   MDP.vScale = 0;
	   MDP.DBCode = "DESCR_DEFAULT";

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(8,MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "IDTEMPLATE";
	   MDP.Name = "IDTEMPLATE";
	   MDP.UIName = "ID TEMPLATE";
	   MDP.GUID = "35C4BBDA-DAFA-4964-ACED-1D66DFFCD5DA";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   MDP.DBCode = "ID_TEMPLATE";

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(9,MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "TEMPLATE";
	   MDP.Name = "TEMPLATE";
	   MDP.UIName = "TEMPLATE";
	   MDP.GUID = "E394C0F1-2E2E-4691-9D15-5515469778F2";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 25;
	   MDP.vScale = 0;
	   MDP.DBCode = "TEMPLATE";

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(10,MDP);
	   MDP.Index = 10;
	   MDP.ObjTag = "IDPARETEMREM";
	   MDP.Name = "IDPARENTTEMPLATEREMOTE";
	   MDP.UIName = "ID PARENT TEMPLATE REMOTE";
	   MDP.GUID = "12FCB1F2-9A88-4A6B-9591-550403D65DEF";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.vScale = 0;
	   MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

	   MDP = new com.progamma.doc.DOMDProp();
	   MDOTipoDisposizione.SetProp(11,MDP);
	   MDP.Index = 11;
	   MDP.ObjTag = "CHKLCOMPMAND";
	   MDP.Name = "CHKLISTCOMPMANDATORY";
	   MDP.UIName = "CHKLIST COMP MANDATORY";
	   MDP.GUID = "AF2C565B-5E80-449F-AACD-F1E69DA8EB42";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.vScale = 0;
	   MDP.DBCode = "CHKLIST_COMP_MANDATORY";
	   MDP.HasDefault = true;

	   // Collection Definitions

	   MDOTipoDisposizione.SetNumColl(0);

	   return(MDOTipoDisposizione);
	}
   /**
    * Returns the shared static metadata after InitMetadata has been applied with the current main
    * frame on each call.
    */
   public com.progamma.doc.DOMDObj GetMD()
	{ 
	   com.progamma.doc.DOMDObj md = GetDOMD_TipoDisposizione();
	   com.progamma.doc.IOTConnector.InitMetadata( GetMainFrm(), md );
	   return( md );
	}

   /**
    * On any failure the exception is printed and null is returned, so callers must handle a null
    * result.
    */
   public com.progamma.doc.DOMDObj GetMD( String ClassName )	
   { 
      try
      {
          return( MyMDOInit.GetMetaData( ClassName ) );
      }
      catch( Exception e )
      {
          System.err.println("[TipoDisposizione.GetMD] Exception while computing MetaData: " + e);
          return( null );
      }
   }

   public com.progamma.doc.IDDocument CreateDocument( String ClassName )
	{
      try
      {
          // The local initializer is tried first and the main frame only when it yields null; if
          // both yield null, the SetMainFrm call throws and the method logs and returns null.
          com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument( ClassName );
          if( d == null && MainFrm != null )
              d = MainFrm.CreateDocument( ClassName );
          d.SetMainFrm( MainFrm, IMDB );
          return( d );
      }
      catch( Exception e )
      {
          System.err.println("[TipoDisposizione.CreateDocument] Exception while creating document: " + e);
          return( null );
      }
   }

   /**
    * Sets the three HasDefault properties before the base class applies its own defaults.
    */
   public void InitDefaults()
   {
       setATTIVO(new IDVariant( "Y" ));
       setSEQUENZA(new IDVariant( 1L ));
       setCHKLCOMPMAND(new IDVariant( "N" ));
       super.InitDefaults();
     
   }

   /**
    * Defaults are applied before MDOInit.Init runs.
    */
   public void Init() throws Exception
   {
      InitDefaults();
      com.progamma.doc.MDOInit.Init(this);
     
   }

   /**
    * Routes each known index to its typed setter; any other index, such as 0 or 12, goes to the
    * base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   	 {
     if (Idx == TIPODISPOSIZ_IDTIPOATTIVI)
       {
        setIDTIPOATTIVI(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_IDORIGINE)
       {
        setIDORIGINE(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_IDCLASSE)
       {
        setIDCLASSE(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_DESCTIPOATTI)
       {
        setDESCTIPOATTI(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_ATTIVO)
       {
        setATTIVO(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_SEQUENZA)
       {
        setSEQUENZA(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_DESCRDEFAULT)
       {
        setDESCRDEFAULT(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_IDTEMPLATE)
       {
        setIDTEMPLATE(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_TEMPLATE)
       {
        setTEMPLATE(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_IDPARETEMREM)
       {
        setIDPARETEMREM(NewValue);
       }
       else
         if (Idx == TIPODISPOSIZ_CHKLCOMPMAND)
       {
        setCHKLCOMPMAND(NewValue);
       }
       else
       {
         super.SetPropByIndex(Idx, NewValue);
       }
 }

   public Object GetOtherPropByIndex(int Idx)
   	 {
     return super.GetOtherPropByIndex(Idx);
       }

   public void SetOtherPropByIndex(int Idx, Object NewValue)
   	 {
     super.SetOtherPropByIndex(Idx, NewValue);
       }

   public com.progamma.doc.IDCollection GetCollByIndex( int Idx )
   	 {
     return super.GetCollByIndex(Idx);
   }

   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
   {
   }

   public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
   {
      String[ ] SqlText = new String[6];
      if (SqlText[0] == null)
      {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }
      // retrieve
      StringBuffer SQL = new StringBuffer();
      for ( int i = 0 ; i < 6 ; i++ )
      {
         if (SqlText[i] != null)
         {
            SQL.append(SqlText[i]);
            if (i == 2)
            {
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant( SQL.toString() ), new IDVariant( 2L ), AddWC);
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
      }
      SQLStmt.set(new IDVariant( SQL.toString() ));
   }

   /**
    * Only a non-null description equal to the empty string is rejected: null passes this check, ""
    * sets bError and records the column rule, and "A" passes; the base validation runs in every
    * case.
    */
   public void InternalValidate( int Reason, IDVariant bError )
   {
      if (!IDL.IsNull(getDESCTIPOATTI()))
      {
         if( getDESCTIPOATTI().compareTo( new IDVariant("") ,true ) == 0)
         {
		       bError.set(IDVariant.TRUE);
            SetPropError(TIPODISPOSIZ_DESCTIPOATTI, "([DESCR_TIPO_ATTIVITA]<>'')");
         }
      }
      com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
   }

   /**
    * Returns an empty expression for every property index.
    */
   public String GetDBExpr(int PropIdx)
   {
      return "";
	 }

   public static TipoDisposizione CreateTipoDisposizione()
   {
      // Chains to the three-argument factory with null arguments.
      return CreateTipoDisposizione( null, null );
   }

   public static TipoDisposizione CreateTipoDisposizione( Object mainfrm, Object imdb )
   {
      return CreateTipoDisposizione( mainfrm, imdb, null );
   }

   /**
    * With no ClassName set this class is built directly; otherwise an entry point is required,
    * falling back to mainfrmCF, and the result is null when neither is given.
    */
   public static TipoDisposizione CreateTipoDisposizione( Object mainfrm, Object imdb, Object mainfrmCF )
   {
      TipoDisposizione newobj = null;

      // if ClassName is null, create this class, otherwise try to activate the named custom class
      if( ClassName == null )
         newobj = new TipoDisposizione( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb );
      else
      {
         if( mainfrm == null )
            mainfrm = mainfrmCF;

         if( mainfrm != null )
         {
            com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();

            // A name without a dot is created by the application itself.
            if( ClassName.lastIndexOf( '.' ) == -1 )
               newobj = (TipoDisposizione)app.CreateDocument( ClassName );
            else
            {
               // Splits at the last dot: for "Comp.Sub.MyTD" the component namespace is "Comp.Sub"
               // and the class created in it is "MyTD".
               String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf( '.' ) );
               WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
               if( cmp != null )
                  newobj = (TipoDisposizione)cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf( '.' ) + 1 ) );
               else
               {
                  // When the component is missing, a message and the class name are logged and
                  // null is returned.
                  app.getDTTObj().AddMsg( 1, "", 191, "CreateTipoDisposizione", "Can't find component " + CompNameSpace + " while handling TipoDisposizione class factory" );
                  app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
               }
            }
         }
      }
      return( newobj );
   }

   /**
    * Affects every later factory call in the process because ClassName is static.
    */
   public synchronized static void SetClassName( String cn )
   {
      ClassName = cn;
   }

   /**
    * Writes the concept onto the shared property metadata, so it applies to all instances; PropIdx
    * is one of the 1 to 11 property indexes.
    */
   public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept)
   {
      com.progamma.doc.DOMDObj MD = GetDOMD_TipoDisposizione();
      com.progamma.doc.DOMDProp MPR = MD.GetProp( PropIdx.intValue() );
      synchronized( MPR )
      {
         MPR.Concept = Concept.stringValue();
      }
   }

   public WebForm Show( int OpenAs )
   {
      com.progamma.doc.DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant( MD.FormName );

      // OnShow may replace the form name taken from the metadata; an empty name means no form is
      // opened and null is returned.
      OnShow( ClassName );
      if( ClassName.stringValue().length() > 0 )
         return( WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this ) );
      return( null );
   }

   public static boolean IsMyInstance( Object obj )
   {
     return( obj instanceof TipoDisposizione );
   }

   public static String GetClassName( boolean FullName )
   {
      // Without FullName, the package and its dot are stripped when Glb.ClassWithPackage says so,
      // turning "ValleRio.TipoDisposizione" into "TipoDisposizione"; otherwise the full name is
      // returned.
      return( FullName ? TipoDisposizione.class.getName() : ( Glb.ClassWithPackage( TipoDisposizione.class ) ?  TipoDisposizione.class.getName().substring( TipoDisposizione.class.getPackage().getName().length() + 1 ) : TipoDisposizione.class.getName() ) );
   }

   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
   {
      // Forwards to the document helper when one is set; MainFrm itself is dereferenced without a
      // check.
      if (MainFrm.DocHelper != null)
         MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
   }

   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
   {
      if (MainFrm.DocHelper != null)
         MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
   }

 /**
  * Builds a new document wired to the given entry point and database, applies defaults through
  * Init, then copies the class id from the given ClasseEvento and sets the description; nothing in
  * this method writes to the database, and any exception is reported and yields null.
  */
 public static TipoDisposizione create(ClasseEvento classe,IDVariant description, MyWebEntryPoint MainFrm,IMDBObj IMDB)
 {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0 ;
  int ReturnStatus = 0 ;

  try {
    TransCount = 0 ;
    TipoDisposizione v_TD = null ;
    v_TD = (TipoDisposizione)new TipoDisposizione(MainFrm,IMDB);
    v_TD.Init();
    v_TD.setIDCLASSE(classe.getIDCLASSE());
    v_TD.setDESCTIPOATTI(new IDVariant(description));
    return (v_TD);
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("TipoDisposizione","create",_e);
    return (null);
  }
 }

  public void OnInit()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0 ;
    int ReturnStatus = 0 ;

    try {
      TransCount = 0 ;

// The new key comes from the sequence named EVAN_ID_TABELLA, with -1 passed as the second
// argument.
setIDTIPOATTIVI(Sequence.getNextSequence(new IDVariant("EVAN_ID_TABELLA"),new IDVariant(-1L),MainFrm, IMDB));

DevTools.ToBeReviewed(new IDVariant( "i saw in qualibus c/s, there we are initialising IDORIGINE with 1 even if it is FK with EVA_ORIGINI_ATTIVITA, this must be check and adpat" ),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
// IDORIGINE is fixed to 1, and ATTIVO and SEQUENZA receive the same values InitDefaults sets.
setIDORIGINE(new IDVariant(1L));
setATTIVO(new IDVariant("Y"));
setSEQUENZA(new IDVariant(1L));


      
    } catch (Exception _e) {
      // Exceptions are reported and swallowed, leaving any properties already set in place.
      MainFrm.ErrObj.ProcError("TipoDisposizione","OnInit",_e);
    }
  }

  /**
   * Fills the lookup rows only when the caller is a Disposizione whose parent is an Evento; for
   * any other caller RecordSet is left untouched.
   */
  public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0 ;
    int ReturnStatus = 0 ;

    try {
      TransCount = 0 ;
      if ( CallerDocument != null )
      {
         MainFrm.DTTObj.Add( new IDVariant( CallerDocument.TypeName()).stringValue(), new IDVariant( 111L ).intValue(), new IDVariant( 2L ).intValue() );
         if( Disposizione.IsMyInstance( CallerDocument ) )
         {
           Disposizione D = null ;
           D = (Disposizione)CallerDocument;
           if ((D.Parent() != null) && (Evento.IsMyInstance( D.Parent() ) ) ){
             Evento E = null ;
             E = (Evento)D.Parent() ;
             MainFrm.DTTObj.Add( new IDVariant( E.TypeName()).stringValue(), new IDVariant( 222L ).intValue(), new IDVariant( 2L ).intValue() );
             IDVariant v_QUERYSTRING = null ;
             // The search text is this document's description, with null treated as "" and "*"
             // turned into "", so the LIKE pattern becomes '%%' and matches every description of
             // the class.
             v_QUERYSTRING = IDL.NullValue( getDESCTIPOATTI(),new IDVariant(""));
             if ( v_QUERYSTRING.equals(new IDVariant("*" ),true))
             {  
                 v_QUERYSTRING = new IDVariant("");
              
             }
             IDCachedRowSet v_RS = new IDCachedRowSet() ;
             SQL = new StringBuffer();
             SQL.append("select ");
             SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI"+", ");
             SQL.append("  A.DESCR_TIPO_ATTIVITA as DESCTIPOATTI"+" ");
             SQL.append("from ");
             SQL.append("  EVA_TIPI_ATTIVITA A"+" ");
             // Values go through IDL.CSql, type 0 for the text and 1 for the class id; with
             // description "Rev" the filter reads LIKE '%' + 'Rev' + '%', string concatenation in
             // the server's own SQL syntax.
             SQL.append("where (A.DESCR_TIPO_ATTIVITA LIKE '%' + " +IDL.CSql(v_QUERYSTRING,0,MainFrm.QualibusDBObject.DBO())+ " + '%') ");
             // Restricts results to activity types of the parent event's class, ordered by
             // description.
             SQL.append("and   (A.ID_CLASSE = " +IDL.CSql(E.getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())+ ") ");
             SQL.append("order by ");
             SQL.append("  A.DESCR_TIPO_ATTIVITA"+" ");
             v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL) ;
             if ( v_RS.EOF() == false)
             {
               v_RS.MoveNext();
             }
             RecordSet.CopyFrom(v_RS);
           }
         }
       }

    } catch (Exception _e) {
      // Errors are reported under the name OnGetSmartLookup rather than OnGetLKE.
      MainFrm.ErrObj.ProcError("TipoDisposizione","OnGetSmartLookup",_e);
    }
  }
}
