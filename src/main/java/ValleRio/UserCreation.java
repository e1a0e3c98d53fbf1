/*
 * Backs a user-creation form as a framework document: it holds seven editable properties (surname,
 * name, type, username, department id, creation mode, existing staff id) and four private object
 * slots, and describes them in static metadata built once and shared by all instances. After
 * create() builds an instance and stores the mode, OnEndTrans copies names from a chosen existing
 * Personale and derives a username, and OnValidate flags missing mandatory values and duplicate
 * usernames. AfterSave calls createObjects, which saves a new Utente and then links either a new
 * Personale or the one loaded by OnEndTrans. In useExistingEmployee mode EXISTIPERSON must already
 * have been set by OnEndTrans before the save. deleteObjectsFromDb removes again whatever
 * createObjects stored in CREATEUTENTE and CREATEPERSON.
 */
package ValleRio;

import NESToolbox.DevTools;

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

public class UserCreation extends IDDocument {

    /**
     * Assigned only the first time SetMainFrm sees it unset; later calls may replace IMDB but
     * never this reference.
     */
    private MyWebEntryPoint MainFrm ;
    private IMDBObj IMDB;
    /**
     * When non-null, the CreateUserCreation factory builds the instance through the application or
     * a component instead of the constructor; set through SetClassName.
     */
    private static String ClassName = null ;

    /**
     * Indexes 1 to 7 must match the SetProp indexes in GetDOMD_UserCreation, because the same
     * numbers drive GetPropDirect, SetPropByIndex, WasModified and SetPropError.
     */
    public static int USERCREATION_COGNOME = 1 ;
    public static int USERCREATION_NOME = 2 ;
    public static int USERCREATION_TIPO = 3 ;
    public static int USERCREATION_USERNAME = 4 ;
    public static int USERCREATION_IDREPARTO = 5 ;
    public static int USERCREATION_CREATIONMODE = 6 ;
    public static int USERCREATION_IDEXISTPERSO = 7 ;
    /**
     * Together with BASE_VARS this sizes aVars: 7 + 0 gives seven slots.
     */
    public static int MAX_VARS = 7 ;
    public static int BASE_VARS = 0 ;
    public static int BASE_COLLS = 0 ;

    /**
     * Other-property slots 1 to 3: createObjects fills CREATEUTENTE and CREATEPERSON, OnEndTrans
     * fills EXISTIPERSON, and deleteObjectsFromDb reads the first two.
     */
    private Utente CREATEUTENTE = null ;
    private Personale CREATEPERSON = null ;
    private Personale EXISTIPERSON = null ;
    /**
     * createObjects sets this to -1 once CREATEUTENTE has been saved; OnValidate checks username
     * uniqueness only while its booleanValue() is false.
     */
    private IDVariant UTJUBESUINID = new IDVariant(0,1)  ;


    public IDVariant getCOGNOME() { return GetPropDirect(USERCREATION_COGNOME);}
    public void setCOGNOME(IDVariant NewValue){ ChangePropDirect(USERCREATION_COGNOME,NewValue,false); }

    public IDVariant getNOME() { return GetPropDirect(USERCREATION_NOME);}
    public void setNOME(IDVariant NewValue){ ChangePropDirect(USERCREATION_NOME,NewValue,false); }

    public IDVariant getTIPO() { return GetPropDirect(USERCREATION_TIPO);}
    public void setTIPO(IDVariant NewValue){ ChangePropDirect(USERCREATION_TIPO,NewValue,false); }

    public IDVariant getUSERNAME() { return GetPropDirect(USERCREATION_USERNAME);}
    public void setUSERNAME(IDVariant NewValue){ ChangePropDirect(USERCREATION_USERNAME,NewValue,false); }

    public IDVariant getIDREPARTO() { return GetPropDirect(USERCREATION_IDREPARTO);}
    public void setIDREPARTO(IDVariant NewValue){ ChangePropDirect(USERCREATION_IDREPARTO,NewValue,true); }

    public IDVariant getCREATIONMODE() { return GetPropDirect(USERCREATION_CREATIONMODE);}
    public void setCREATIONMODE(IDVariant NewValue){ ChangePropDirect(USERCREATION_CREATIONMODE,NewValue,false); }

    public IDVariant getIDEXISTPERSO() { return GetPropDirect(USERCREATION_IDEXISTPERSO);}
    public void setIDEXISTPERSO(IDVariant NewValue){ ChangePropDirect(USERCREATION_IDEXISTPERSO,NewValue,false); }


    public static void ImdbInit(IMDBObj IMDB)
    {
    } 

    public UserCreation() { 
    } 

    /**
     * With a null entry point nothing is bound, so aVars stays unallocated until SetMainFrm is
     * called.
     */
    public UserCreation(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) SetMainFrm(w, imdb);
    }


    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only if a new imdb is supplied and either none is held or the new one reports a
        // larger DBSize; for example, held size 10 and new size 10 gives false, so nothing is
        // rebound.
        boolean IMDBChanged = imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() );
        // The binding work runs on the first call and again only when the imdb grows.
        if ( MainFrm == null || IMDBChanged ) {
            if ( MainFrm == null )
                MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            // The variable array is created once; MyMDOInit.Initialize is then called on this
            // document so it can work on the freshly allocated slots.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD() ;
            IDCollection c ;
            // Collections are numbered from 1, and each one is given the same main frame and imdb
            // as this document.
            for(int i = 1 ; i <= MD.GetNumColl() ; i++) {
                c = GetCollByIndex(i) ;
                c.set_MainFrm(MainFrm) ;
                c.set_imdb(imdb) ;
            }
            // The base class is updated only after the local fields and collections have been set.
            super.SetMainFrm(mainfrm,imdb);
        }
    }


    public Object GetMainFrm()
    {
        return MainFrm;
    }


    /**
     * Returns null until a main frame has been bound, like the modified-list and schema-cache
     * accessors below.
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
    {   return super.GetDBObj(Open);    }

    private static DOMDObj MDOUserCreation; 

    /**
     * Builds the metadata lazily on first call and caches it in a static field; synchronized so
     * two concurrent first calls cannot build it twice, and every instance then shares this
     * object.
     */
    public static synchronized DOMDObj GetDOMD_UserCreation()
    {
        if ( MDOUserCreation != null )
            return MDOUserCreation ;

        MDOUserCreation = new DOMDObj() ;
        MDOUserCreation.ObjTag =  "UserCreation";
        MDOUserCreation.ObjGUID = "4880786A-5524-4A43-8A13-0D777941AF86";
        MDOUserCreation.UIName = "User Creation";
        MDOUserCreation.Services = 0;
        MDOUserCreation.BaseProps =   0;
        MDOUserCreation.BaseOtherProps =   0;
        MDOUserCreation.BaseColls =   0;

        DOMDProp MDP;
        // Seven properties map to the USERCREATION_ constants, and four other properties map to
        // cases 1 to 4 of GetOtherPropByIndex and SetOtherPropByIndex.
        MDOUserCreation.SetNumProp(7);
        MDOUserCreation.SetNumOtherProp(4);

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(1, MDP);
        ((DOMDProp)MDP).Index = 1 ;
        ((DOMDProp)MDP).ObjTag =  "COGNOME";
        ((DOMDProp)MDP).Name =  "COGNOME";
        ((DOMDProp)MDP).UIName  =  "Cognome";
        ((DOMDProp)MDP).GUID = "F4ECB225-DDFF-4A2F-92F6-57ED9990A3DF";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 5;
        ((DOMDProp)MDP).MaxLength = 50;
        ((DOMDProp)MDP).vScale = 0;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(2, MDP);
        ((DOMDProp)MDP).Index = 2 ;
        ((DOMDProp)MDP).ObjTag =  "NOME";
        ((DOMDProp)MDP).Name =  "NOME";
        ((DOMDProp)MDP).UIName  =  "Nome";
        ((DOMDProp)MDP).GUID = "D4624656-4C86-4B9A-9A70-CB787AA53C19";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 5;
        ((DOMDProp)MDP).MaxLength = 50;
        ((DOMDProp)MDP).vScale = 0;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(3, MDP);
        ((DOMDProp)MDP).Index = 3 ;
        ((DOMDProp)MDP).ObjTag =  "TIPO";
        ((DOMDProp)MDP).Name =  "Tipo";
        ((DOMDProp)MDP).UIName  =  "Tipo";
        ((DOMDProp)MDP).GUID = "A4A67724-73AC-4819-9C78-A92DBC81D7A2";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 1;
        ((DOMDProp)MDP).MaxLength = 10;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Nullable = false;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(4, MDP);
        ((DOMDProp)MDP).Index = 4 ;
        ((DOMDProp)MDP).ObjTag =  "USERNAME";
        ((DOMDProp)MDP).Name =  "Username";
        ((DOMDProp)MDP).UIName  =  "Username";
        ((DOMDProp)MDP).GUID = "2EA1CCBC-BB02-4D0A-82C1-586B5F82F82F";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 5;
        ((DOMDProp)MDP).MaxLength = 60;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).DescribeRow = true;
        ((DOMDProp)MDP).Nullable = false;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(5, MDP);
        ((DOMDProp)MDP).Index = 5 ;
        ((DOMDProp)MDP).ObjTag =  "IDREPARTO";
        ((DOMDProp)MDP).Name =  "IDREPARTO";
        ((DOMDProp)MDP).UIName  =  "ID REPARTO";
        ((DOMDProp)MDP).GUID = "5CD65C40-CE11-4FEB-AB5A-FD0EEDFF3344";
        ((DOMDProp)MDP).Transient = true;
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 1;
        ((DOMDProp)MDP).MaxLength = 10;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Nullable = false;

        // Metadata for the CREATEUTENTE slot, index 1 among the other properties.
        MDP = new DOMDProp() ;
        MDOUserCreation.SetOtherProp(1, MDP);
        ((DOMDProp)MDP).Index = 1 ;
        ((DOMDProp)MDP).ObjTag =  "CREATEUTENTE";
        ((DOMDProp)MDP).Name =  "CreatedUtente";
        ((DOMDProp)MDP).UIName  =  "Created Utente";
        ((DOMDProp)MDP).GUID = "C41A7527-16E1-4192-801F-43AD6D9621B2";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 13;
        ((DOMDProp)MDP).DataTypeName = "Utente";
        ((DOMDProp)MDP).MaxLength = 9;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Private = true;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetOtherProp(2, MDP);
        ((DOMDProp)MDP).Index = 2 ;
        ((DOMDProp)MDP).ObjTag =  "CREATEPERSON";
        ((DOMDProp)MDP).Name =  "CreatedPersonale";
        ((DOMDProp)MDP).UIName  =  "Created Personale";
        ((DOMDProp)MDP).GUID = "8F941BBB-2F61-4C4B-B9EB-2ADCD6F85EBF";
        ((DOMDProp)MDP).DataType = 13;
        ((DOMDProp)MDP).DataTypeName = "Personale";
        ((DOMDProp)MDP).MaxLength = 10;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Private = true;

        // The domain contains the strings useExistingEmployee and createNewEmployee, which
        // AfterSave and createObjects compare CREATIONMODE against.
        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(6, MDP);
        ((DOMDProp)MDP).Index = 6 ;
        ((DOMDProp)MDP).ObjTag =  "CREATIONMODE";
        ((DOMDProp)MDP).Name =  "CreationMode";
        ((DOMDProp)MDP).UIName  =  "Modalità";
        ((DOMDProp)MDP).GUID = "DD4A736F-8FE1-4E5B-AA79-708C3B4C5AE4";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).Domain =  "\"usa personale esistente\",\"useExistingEmployee\",\"crea nuovo personale\",\"createNewEmployee\"";
        ((DOMDProp)MDP).DataType = 5;
        ((DOMDProp)MDP).MaxLength = 50;
        ((DOMDProp)MDP).vScale = 0;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetOtherProp(3, MDP);
        ((DOMDProp)MDP).Index = 3 ;
        ((DOMDProp)MDP).ObjTag =  "EXISTIPERSON";
        ((DOMDProp)MDP).Name =  "ExistingPersonale";
        ((DOMDProp)MDP).UIName  =  "Existing Personale";
        ((DOMDProp)MDP).GUID = "17F58D28-23D2-4637-9A65-D11E1E0C7B64";
        ((DOMDProp)MDP).DataType = 13;
        ((DOMDProp)MDP).DataTypeName = "Personale";
        ((DOMDProp)MDP).MaxLength = 10;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Private = true;

        // Metadata for the UTJUBESUINID slot, index 4 among the other properties.
        MDP = new DOMDProp() ;
        MDOUserCreation.SetOtherProp(4, MDP);
        ((DOMDProp)MDP).Index = 4 ;
        ((DOMDProp)MDP).ObjTag =  "UTJUBESUINID";
        ((DOMDProp)MDP).Name =  "UtenteJustBeenSuccesfullyInsertedInDb";
        ((DOMDProp)MDP).UIName  =  "Utente Just Been Succesfully Inserted In Db";
        ((DOMDProp)MDP).GUID = "BED168CD-9A4F-40AA-BDB0-D69FF867C0CE";
        ((DOMDProp)MDP).DataType = 11;
        ((DOMDProp)MDP).MaxLength = 9;
        ((DOMDProp)MDP).vScale = 0;
        ((DOMDProp)MDP).Private = true;

        MDP = new DOMDProp() ;
        MDOUserCreation.SetProp(7, MDP);
        ((DOMDProp)MDP).Index = 7 ;
        ((DOMDProp)MDP).ObjTag =  "IDEXISTPERSO";
        ((DOMDProp)MDP).Name =  "IdExistingPersonale";
        ((DOMDProp)MDP).UIName  =  "Id Existing Personale";
        ((DOMDProp)MDP).GUID = "D55EFA82-655A-48E4-BCAB-C45ADA61190F";
        ((DOMDProp)MDP).Visible = true;
        ((DOMDProp)MDP).DataType = 1;
        ((DOMDProp)MDP).MaxLength = 9;
        ((DOMDProp)MDP).vScale = 0;

        // This document declares no child collections.
        MDOUserCreation.SetNumColl(0);
        return MDOUserCreation ;
    }

    /**
     * Every call passes the shared static metadata through IOTConnector.InitMetadata with the
     * current main frame before returning it.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_UserCreation();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Any exception from MyMDOInit.GetMetaData is logged to standard error and turned into a null
     * result.
     */
    public DOMDObj GetMD(String ClassName)
    {
        DOMDObj md;
        try {
            md = MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[UserCreation.GetMD] Exception while computing MetaData: "+e);
            md = null;
        }

        return md;
    }

    /**
     * Tries MyMDOInit first and falls back to the main frame; the result is bound to this
     * document's frame and imdb. If neither source yields a document, the call on null throws, and
     * the catch returns null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try {
            IDDocument d =  MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm,IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[UserCreation.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }

    public void InitDefaults()
    {
        super.InitDefaults() ;
    }

    /**
     * Defaults are applied before MDOInit.Init runs on this document.
     */
    public void Init() throws Exception
    {
        InitDefaults() ;
        MDOInit.Init(this) ;
    }

    /**
     * Each known index goes through its typed setter; any other index is passed to the base class.
     */
    public void  SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if ( Idx == USERCREATION_COGNOME )
            setCOGNOME( NewValue ) ;
        else if ( Idx == USERCREATION_NOME )
            setNOME( NewValue ) ;
        else if ( Idx == USERCREATION_TIPO )
            setTIPO( NewValue ) ;
        else if ( Idx == USERCREATION_USERNAME )
            setUSERNAME( NewValue ) ;
        else if ( Idx == USERCREATION_IDREPARTO )
            setIDREPARTO( NewValue ) ;
        else if ( Idx == USERCREATION_CREATIONMODE )
            setCREATIONMODE( NewValue ) ;
        else if ( Idx == USERCREATION_IDEXISTPERSO )
            setIDEXISTPERSO( NewValue ) ;
        else
            super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * Cases 1 to 4 match the other-property indexes in the metadata; other indexes fall through to
     * the base class.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        switch ( Idx )
        {
            case 1 : return( ( CREATEUTENTE ) );
            case 2 : return( ( CREATEPERSON ) );
            case 3 : return( ( EXISTIPERSON ) );
            case 4 : return( ( UTJUBESUINID ) );
            default : return( super.GetOtherPropByIndex( Idx) ) ;
        }
    }

    /**
     * Slots 1 to 3 keep the reference passed in, while slot 4 wraps the value in a new IDVariant;
     * a value of the wrong type raises ClassCastException. The base class is called afterwards for
     * every index.
     */
    public void SetOtherPropByIndex(int Idx, Object  NewValue)
    {
        switch ( Idx )
        {
            case 1 :
                CREATEUTENTE =  (Utente)NewValue;
                break ;
            case 2 :
                CREATEPERSON =  (Personale)NewValue;
                break ;
            case 3 :
                EXISTIPERSON =  (Personale)NewValue;
                break ;
            case 4 :
                UTJUBESUINID = new IDVariant( (IDVariant) NewValue ) ;
                break ;
        }

        super.SetOtherPropByIndex(Idx, NewValue);
    } 

    public IDCollection GetCollByIndex(int Idx)
    {
        return( super.GetCollByIndex( Idx) ) ;
    }

    public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
    {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6] ;

        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt,  ColAssignment, Coll, DummyDoc);
            return ;
        }
        StringBuffer SQL = new StringBuffer();
        // Parts are appended in order; right after the part at index 2, DummyDoc.OnSQLQuery may
        // return an extra condition, joined with " where " if that part is empty and with " and "
        // otherwise.
        for(int i = 0 ; i < 6 ; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                if (i == 2)
                {
                    IDVariant AddWC = new IDVariant() ;
                    DummyDoc.OnSQLQuery(new IDVariant( SQL.toString() ), new IDVariant( 2L ), AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ") ;
                        else
                            SQL.append(" and ");
                        SQL.append( AddWC );
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant( SQL.toString() ));
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this,Reason,bError) ;
    }

    /**
     * No property maps to a database expression, so every index yields an empty string.
     */
    public String GetDBExpr(int PropIdx)
    {
        return ("") ;
    }

    public static UserCreation CreateUserCreation()
    {
        return CreateUserCreation(null, null);
    }


    public static UserCreation CreateUserCreation(Object mainfrm, Object imdb)
    {
        return CreateUserCreation(mainfrm,imdb,null);
    }


    /**
     * Without ClassName the constructor is used. Otherwise a main frame (or mainfrmCF as a
     * fallback) is required, and without one the method returns null. A dotted name such as
     * "pkg.sub.Doc" is split into the component namespace "pkg.sub" and the document "Doc"; if the
     * component is missing, a message is logged and null is returned.
     */
    public static UserCreation CreateUserCreation(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        UserCreation newobj = null ;

        if (ClassName == null)
            newobj = new UserCreation( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb );
        else
        {
            if (mainfrm == null)
                mainfrm = mainfrmCF ;

            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication() ;
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (UserCreation)( app.CreateDocument(ClassName) ) ;
                else
                {
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (UserCreation)( cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)) );
                    else
                    {
                        app.getDTTObj().AddMsg(1,"",191,"CreateUserCreation","Can't find component " + CompNameSpace +
                                " while handling UserCreation class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }

        return newobj;
    }


    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn ;
    }

    /**
     * Changes the shared static metadata, so the new concept applies to every instance; the lock
     * is taken on that single property descriptor.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_UserCreation() ;
        DOMDProp MPR = ((DOMDProp)(MD.GetProp(PropIdx.intValue()))) ;

        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue() ;
        }
    }

    /**
     * OnShow may rewrite the form name it receives; an empty name means no form is opened and null
     * is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName) ;
        if (ClassName.stringValue().length() > 0)
        {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);

        }
        return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof UserCreation ;
    }

    /**
     * Short form strips the package prefix when Glb.ClassWithPackage reports one, so
     * "ValleRio.UserCreation" becomes "UserCreation".
     */
    public static String GetClassName(boolean FullName)
    {
        return( FullName ?  UserCreation.class.getName() : Glb.ClassWithPackage(UserCreation.class) ? UserCreation.class.getName().substring(UserCreation.class.getPackage().getName().length()+1) : UserCreation.class.getName() ) ;
    }

    /**
     * Forwarded to the main frame's doc helper only when one is set.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName, PropertyDefinition);
    }

  /**
   * Builds the document, runs Init, then stores a copy of mode as CREATIONMODE; any exception is
   * reported through MainFrm.ErrObj and yields null.
   */
  public static UserCreation create(IDVariant mode,MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;
      UserCreation v_UC = null;

      v_UC = new UserCreation(MainFrm,IMDB);
      v_UC.Init();
      v_UC.setCREATIONMODE(new IDVariant(mode));
      return v_UC;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "create", _e);
      return null;
    }

  }

  /**
   * Returns 0 when both records were handled and -1 after reporting an exception through
   * MainFrm.ErrObj.
   */
  private int createObjects()
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;
      Reparto R = null;

      // The department record is looked up by IDREPARTO and handed to Utente.create.
      R = Reparto.get(getIDREPARTO(), MainFrm, IMDB);
      IDVariant v_USERDESCRIPT = null;
      
      // capitalize first letter of first and last name
      v_USERDESCRIPT = IDL.Add(capitalizeFirstLetterOnly(getCOGNOME()),
                               capitalizeFirstLetterOnly(getNOME()));

      // The user description is the capitalised surname followed by the capitalised name, joined
      // by IDL.Add with no separator added here.
      CREATEUTENTE = Utente.create(R,getUSERNAME(), v_USERDESCRIPT,new IDVariant(0l), MainFrm, IMDB);

      // makes sure that CREATEUTENTE is sent to DB; a failure is only reported
      try
      {
        CREATEUTENTE.SaveToDB();
        // Marks the user as stored, so a later OnValidate no longer rejects the username that now
        // belongs to this user.
        UTJUBESUINID= new IDVariant(-1l);
      }
      catch(Exception e3)
      {
        // A failed save is only added to MainFrm.DTTObj; the method goes on and links Personale to
        // CREATEUTENTE anyway.
        MainFrm.DTTObj.Add(new IDVariant("impossible to save utente in DB").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2l).intValue());
      }

      Personale v_INVOLVPERSON = null;
      // Any mode other than createNewEmployee falls back to EXISTIPERSON, which only OnEndTrans
      // fills in; if it is still null, the exception lands in the catch below.
      if (getCREATIONMODE().equals(new IDVariant("createNewEmployee"), true) ) 
      {
        CREATEPERSON = Personale.create(getCOGNOME(),getNOME(),getTIPO(), MainFrm, IMDB);
        v_INVOLVPERSON = CREATEPERSON;
      }
      else
      {
        v_INVOLVPERSON = EXISTIPERSON;
      }
      // The chosen Personale receives the new user's id before it is saved.
      v_INVOLVPERSON.setIDUTENTE(CREATEUTENTE.getIDUTENTE());
      v_INVOLVPERSON.SaveToDB(new IDVariant(999L).intValue(),new IDVariant(0l).booleanValue());

      DevTools.ToBeReviewed(
        new IDVariant( "ideally we should not save without validating, but we should prompt the user to " +
          "fill the mandatory data, " +
          "anyway this is how c/s works so as initial dev it is done like this" ),
        MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "createObjects", _e);
      return -1;
    }

  }

  /**
   * Upper-cases the first character and lower-cases the remaining Length-1 characters; for example
   * "wORD" gives "W" + "ord" = "Word". If an exception occurs, it is reported and an empty
   * IDVariant is returned.
   */
  public IDVariant capitalizeFirstLetterOnly(IDVariant value)
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;

      return IDL.Add(IDL.Upper(IDL.Left(value, new IDVariant(1l))) ,
                     IDL.Lower(IDL.Right(value, IDL.Sub(IDL.Length(value), new IDVariant(1l)))));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "capitalizeFirstLetterOnly", _e);
      return new IDVariant();
    }

  }

  /**
   * Deletes only the records this document created; an existing Personale in EXISTIPERSON is not
   * touched. Returns 0, or -1 after reporting an error.
   */
  public int deleteObjectsFromDb()
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;

      // The created Personale carries the user's id, so it is deleted before the Utente it points
      // to.
      if (CREATEPERSON != null)
      {
        CREATEPERSON.set_Deleted(new IDVariant( -1l ).booleanValue());
        CREATEPERSON.SaveToDB(new IDVariant(999L).intValue(),new IDVariant(0l).booleanValue());

      }
    
      if (CREATEUTENTE != null)
      {
        CREATEUTENTE.set_Deleted(new IDVariant( -1l ).booleanValue());
        CREATEUTENTE.SaveToDB(new IDVariant(999L).intValue(),new IDVariant(0l).booleanValue());
      }

      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "deleteObjectsFromDb", _e);
      return -1;
    }

  }

  /**
   * Runs after editing ends: it first loads a newly chosen existing employee and takes its names,
   * then derives a username from the possibly updated names.
   */
  public void OnEndTrans()
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;

      // load the chosen existing employee and copy its names
      if ( WasModified( new IDVariant( USERCREATION_IDEXISTPERSO ).intValue() ) && 
        ( getIDEXISTPERSO().compareTo(new IDVariant(), true) != 0 ) )
      {
        Personale P = null;
        // The Personale is read from the database by the selected id; the returned object is kept
        // in EXISTIPERSON for createObjects.
        P = Personale.getFromDB( getIDEXISTPERSO(), new IDVariant( "normalZeroLevels" ),
          MainFrm, IMDB );

        setNOME( capitalizeFirstLetterOnly( P.getNOME() ) );
        setCOGNOME( capitalizeFirstLetterOnly(P.getCOGNOME()));

        EXISTIPERSON = P;
      }
      // A username is derived only when it is empty, so one typed by the user is kept; for example
      // NOME "Anna" and COGNOME "Verdi" give Left 1 "A" + "Verdi", lower-cased to "averdi".
      if (getUSERNAME().equals(new IDVariant( "" ), true))
      {
        setUSERNAME(IDL.Lower(IDL.Add(IDL.Left(getNOME(), new IDVariant(1l)),getCOGNOME())));
      }
      return ;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "OnEndTransaction", _e);
      return ;
    }

  }

  /**
   * Reason 1 only sets Skip; Reason 0 runs the checks; any other reason does nothing.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
  {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;

      if (Reason.equals(new IDVariant(1l), true)) 
      {
        Skip.set(new IDVariant( -1l ));
        return ;
      }

      if (Reason.equals(new IDVariant(0l), true)) 
      {
        IDVariant v_COMMOERROMSG = null;

        // ----------------------------------------------------------------------
        // -- generic validation of mandatory props
        // ----------------------------------------------------------------------
        v_COMMOERROMSG = new IDVariant( "è necessario definire un valore" );
        // Each failing field gets its own error and sets Error, so every missing value is flagged
        // in one pass. Text fields are compared with an empty string, while TIPO and IDREPARTO are
        // compared with an empty IDVariant.
        if (getCOGNOME().equals(new IDVariant( "" ), true)) 
        {
          SetPropError(new IDVariant(USERCREATION_COGNOME).intValue(),v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant( -1l ));
        }
        if (getNOME().equals(new IDVariant( "" ), true)) 
        {
          SetPropError(new IDVariant(USERCREATION_NOME).intValue(),v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant( -1l ));
        }
        if (getTIPO().equals(new IDVariant(), true)) 
        {
          SetPropError(new IDVariant(USERCREATION_TIPO).intValue(),v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant( -1l ));
        }
        if (getUSERNAME().equals(new IDVariant( "" ), true)) 
        {
          SetPropError(new IDVariant(USERCREATION_USERNAME).intValue(),v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant( -1l ));
        }
        if (getIDREPARTO().equals(new IDVariant(), true)) 
        {
          SetPropError(new IDVariant(USERCREATION_IDREPARTO).intValue(),v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant( -1l ));
        }

        // username must be unique unless the user has just been saved
        if ( ! UTJUBESUINID.booleanValue() )
        {
          // Utente.userExists is queried with the current username; a match marks USERNAME with
          // its own message and sets Error.
          if (Utente.userExists( getUSERNAME(), MainFrm, IMDB ) )
          {
            SetPropError(new IDVariant(USERCREATION_USERNAME).intValue(),
              new IDVariant( "il valore deve essere univoco" ).stringValue());
            Error.set(new IDVariant( -1l ));
          }
        }

      }

      return ;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UserCreation", "OnValidate", _e);
    }
  }

    /**
     * Records are created only when CREATIONMODE holds one of the two domain values, so an empty
     * mode saves nothing extra. The return code of createObjects is not checked, and any exception
     * raised here is rethrown as a RuntimeException.
     */
    @Override
    public void AfterSave(IDVariant Cancel) {
    StringBuffer v__ERROR = new StringBuffer();
    int v__TRANSCOUNT = 0;
    int v__RETURNSTATUS = 0;

    try
    {
      v__TRANSCOUNT = 0;

      if (getCREATIONMODE().equals(new IDVariant("createNewEmployee"), true)
          || getCREATIONMODE().equals(new IDVariant("useExistingEmployee"), true))
        createObjects();

      return ;
    }
    catch (Exception _e)
    {
      throw new RuntimeException("AfterSave - " + _e.getMessage(),_e);
    }

    }
}
