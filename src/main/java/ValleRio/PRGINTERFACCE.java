/*
 * Maps one row of the PRG_INTERFACCE table to a framework document with thirteen indexed
 * properties, built on static metadata created once and shared by every instance. SetMainFrm binds
 * an instance to a web entry point and an in-memory database; property access, connections, UI
 * refresh and the doc-helper hooks all go through that binding. After each load, and before each
 * lookup, the computed FULLDESCRIPT property is filled from whichever linked record the interface
 * type points at: a contact, a client or supplier, an employee or a function. Static helpers load
 * a record by ID, test whether a user is linked to a project, and build instances through an
 * optional class-name factory.
 */
package ValleRio;

import com.progamma.IDArray;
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

/**
 * Property values live in the inherited aVars array, indexed by the PRGINTERFACC_ constants. Those
 * constants must match the indexes given to MDO.SetProp and to DOMDProp.Index in
 * GetDOMD_PRGINTERFACCE.
 */
public class PRGINTERFACCE extends IDDocument {

	//========== Class infrastructure ==========
	
	private MyWebEntryPoint MainFrm;
	/**
	 * Set together with MainFrm in SetMainFrm. Replaced only by a non-null database whose DBSize
	 * is larger than the current one.
	 */
	private IMDBObj 		IMDB;
	/**
	 * Static, so it applies to every creation through CreatePRGINTERFACCE. While it is null, the
	 * factory constructs this class directly. Once SetClassName sets it, the factory asks the
	 * application or a component to build the named class instead.
	 */
	private static String 	ClassName = null;
	
	//========== Properties "base" constants ==========
	
	public static int PRGINTERFACC_IDINTERF = 1;
	public static int PRGINTERFACC_IDPROGETTO = 2;
	public static int PRGINTERFACC_IDTIPOINTERF = 3;
	public static int PRGINTERFACC_IDFUNZIONE = 4;
	public static int PRGINTERFACC_IDDIPENDENTE = 5;
	public static int PRGINTERFACC_IDCONTO = 6;
	public static int PRGINTERFACC_IDCONTATTO = 7;
	public static int PRGINTERFACC_DESCRINTERF = 8;
	public static int PRGINTERFACC_COSTOPREVIST = 9;
	public static int PRGINTERFACC_RECEIDOCNOTI = 10;
	public static int PRGINTERFACC_INTERFAADMIN = 11;
	public static int PRGINTERFACC_MODELIDINTER = 12;
	public static int PRGINTERFACC_FULLDESCRIPT = 13;
	
	// vettore di appoggio proprieta'
	public static int MAX_VARS = 13;
	/**
	 * MAX_VARS plus BASE_VARS gives the length of aVars, 13 here. A new property needs a new
	 * constant, a larger MAX_VARS and a matching SetProp entry.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Built by the synchronized GetDOMD_PRGINTERFACCE and shared by all instances. Changes made
	 * through SetPropertyConcept are therefore seen everywhere.
	 */
	private static DOMDObj	MDOPRGINTERFACCE = null; // Metadata, created once on first request

	//========== Properties ==========

	public IDVariant getIDINTERF()
	{
		return GetPropDirect(PRGINTERFACC_IDINTERF);
	}

	public void setIDINTERF(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDINTERF, NewValue, false);
	}

	public IDVariant getIDPROGETTO()
	{
		return GetPropDirect(PRGINTERFACC_IDPROGETTO);
	}

	public void setIDPROGETTO(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDPROGETTO, NewValue, false);
	}

	public IDVariant getIDTIPOINTERF()
	{
		return GetPropDirect(PRGINTERFACC_IDTIPOINTERF);
	}

	public void setIDTIPOINTERF(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDTIPOINTERF, NewValue, false);
	}

	public IDVariant getIDFUNZIONE()
	{
		return GetPropDirect(PRGINTERFACC_IDFUNZIONE);
	}

	public void setIDFUNZIONE(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDFUNZIONE, NewValue, false);
	}

	public IDVariant getIDDIPENDENTE()
	{
		return GetPropDirect(PRGINTERFACC_IDDIPENDENTE);
	}

	public void setIDDIPENDENTE(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDDIPENDENTE, NewValue, false);
	}

	public IDVariant getIDCONTO()
	{
		return GetPropDirect(PRGINTERFACC_IDCONTO);
	}

	public void setIDCONTO(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDCONTO, NewValue, false);
	}

	public IDVariant getIDCONTATTO()
	{
		return GetPropDirect(PRGINTERFACC_IDCONTATTO);
	}

	public void setIDCONTATTO(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_IDCONTATTO, NewValue, false);
	}

	public IDVariant getDESCRINTERF()
	{
		return GetPropDirect(PRGINTERFACC_DESCRINTERF);
	}

	public void setDESCRINTERF(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_DESCRINTERF, NewValue, false);
	}

	public IDVariant getCOSTOPREVIST()
	{
		return GetPropDirect(PRGINTERFACC_COSTOPREVIST);
	}

	public void setCOSTOPREVIST(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_COSTOPREVIST, NewValue, false);
	}

	public IDVariant getRECEIDOCNOTI()
	{
		return GetPropDirect(PRGINTERFACC_RECEIDOCNOTI);
	}

	public void setRECEIDOCNOTI(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_RECEIDOCNOTI, NewValue, false);
	}

	public IDVariant getINTERFAADMIN()
	{
		return GetPropDirect(PRGINTERFACC_INTERFAADMIN);
	}

	public void setINTERFAADMIN(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_INTERFAADMIN, NewValue, false);
	}

	public IDVariant getMODELIDINTER()
	{
		return GetPropDirect(PRGINTERFACC_MODELIDINTER);
	}

	public void setMODELIDINTER(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_MODELIDINTER, NewValue, false);
	}

	public IDVariant getFULLDESCRIPT()
	{
		return GetPropDirect(PRGINTERFACC_FULLDESCRIPT);
	}

	public void setFULLDESCRIPT(IDVariant NewValue)
	{
		ChangePropDirect(PRGINTERFACC_FULLDESCRIPT, NewValue, false);
	}

	//==========Static Initialization  ==========
	public	static	void	ImdbInit(IMDBObj IMDB)
	{
	} // ImdbInit

	
	//========== Class Constructors ==========
	
	public PRGINTERFACCE()
	{
	}

	/**
	 * With a null entry point the document stays unbound until SetMainFrm is called. The getters
	 * that dereference MainFrm need that binding first.
	 */
	public PRGINTERFACCE(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * The body runs on the first binding, or when a larger in-memory database is offered. MainFrm
	 * is kept from the first call; only IMDB is replaced. For example, holding an IMDB of size 10
	 * and receiving one of size 12 rebinds, while size 8 or a null imdb leaves everything as it
	 * was.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean 	IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
	  			MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is allocated and MyMDOInit.Initialize runs only once per instance, so later
			// rebinds keep the property values already held.
			if (aVars == null) {
				aVars = new	IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
				} // if aVars 
			DOMDObj MD = GetMD();
			// Collections are numbered from 1, and each one is pointed at the same entry point and
			// database as the document before the base class is told.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection	c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
				} // for

			super.SetMainFrm(mainfrm, imdb);
			} // if
	} // SetMainFrm

	public	Object		GetMainFrm()					{ return	MainFrm; }
	/**
	 * Returns null while unbound, so callers must check before using the helper.
	 */
	public 	IDDocHelper GetDocHelper()			{ return	MainFrm != null ? MainFrm.DocHelper : null; }
	public	Object		GetIMDB()						{ return	IMDB; }
	
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	} // RefreshUI

	public LinkedList GetModifiedList() {
		return MainFrm != null ? MainFrm.DOModifiedList : null;
	} // GetModifiedList

	public HashMap GetSchemaCache() {
		return MainFrm != null ? MainFrm.SchemaCache : null;
	} // GetSchemaCache

	
	//========== Document infrastructure and interfaces =========

	public IDConnection GetDBObj(boolean Open)	// Derived classes should override this one
														// to change connections they relay on
	{
		// Any exception from the QualibusDBObject path, including an unbound MainFrm, falls back
		// to the base class connection. Open chooses between DBO() and GetDB().
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
			} // catch	
	} // GetDBObj

	/**
	 * The method is synchronized, so the null check and the build that follows run as one unit.
	 * Concurrent first callers get a single shared metadata object.
	 */
	public	static	synchronized	DOMDObj	GetDOMD_PRGINTERFACCE()
	{
		if (MDOPRGINTERFACCE != null)
			return	MDOPRGINTERFACCE;
	
		DOMDProp 			MDP;
		DOMDObj		 		MDO;
		DOMDLinkedDoc		DOC;

		MDOPRGINTERFACCE=new DOMDObj();
			MDO = MDOPRGINTERFACCE;
			MDO.ObjTag="PRGINTERFACCE";
			MDO.ObjGUID="809647B0-0A4B-4997-BDDC-04EF4DF61CEE";
			MDO.UIName="PRG INTERFACCE";
			MDO.Services=0;
			MDO.BaseProps=0;
			MDO.BaseOtherProps=0;
			MDO.BaseColls=0;
			MDO.DBCode="PRG_INTERFACCE";
			MDO.DBSchema="QualibusUnitTests..";
			MDO.SequenceCode="PRG_INTERFACCE_$F";
			// Query kinds follow the section comments below: 1 for the primary key, 3 for foreign
			// keys and 4 for parent relationships. Query texts name this document's properties by
			// ObjTag between ~~ marks.
			MDO.DBType=256;

			// Add the primary key
			MDO.AddQuery("BAF445F8-BBD7-4805-87B1-714749885702","PRGINTERFACCE_PK","select 1 from PRG_INTERFACCE where ID_INTERF=~~IDINTERF~~","~~!IDINTERF~~=~~IDINTERF~~",1);

			// Add foreign keys
			MDO.AddQuery("8463D110-7DDE-4BF8-9924-140CAF3F2760","PRGINTERFACCE_FK_PRG_INTERFACCE01","select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~","Progetto§~~!IDPROGETTO~~=~~IDPROGETTO~~",3);
			MDO.AddQuery("2F3035EC-8626-4BEC-9280-13D2D442DBD4","PRGINTERFACCE_FK_PRG_INTERFACCE02","select 1 from PRG_TIPI_INTERF where ID_TIPO_INTERF=~~IDTIPOINTERF~~","PRG TIPI INTERF§~~!IDTIPOINTERF~~=~~IDTIPOINTERF~~",3);
			MDO.AddQuery("D3E1400D-50AA-4472-87DF-31E888057394","PRGINTERFACCE_FK_PRG_INTERFACCE03","select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~","Funzione§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",3);
			MDO.AddQuery("A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77","PRGINTERFACCE_FK_PRG_INTERFACCE04","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~","Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",3);
			MDO.AddQuery("448E5517-DDD3-4CFC-913D-E1D5068B9F9C","PRGINTERFACCE_FK_PRG_INTERFACCE05","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~","GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~",3);
			MDO.AddQuery("6C67AD6F-186A-45FE-92D8-6D5273E9F9FA","PRGINTERFACCE_FK_PRG_INTERFACCE06","select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~","GCF CONTATTI§~~!IDCONTATTO~~=~~IDCONTATTO~~",3);

			// Add parent relationships
			MDO.AddQuery("274B6641-9328-4715-B33B-0665D3653F9D","Promemoria_FK_DIS_PROMEMORIA04","select 1 from DIS_PROMEMORIA where ASF_PR_ID_INTERF=~~IDINTERF~~","Promemoria§~~!IDINTERF~~=~~IDINTERF~~",4);
			MDO.AddQuery("D76103B0-1B6E-4612-ACF3-C3D3BF3A0838","PRGINTERFFASI_FK_PRG_INTERF_FASI03","select 1 from PRG_INTERF_FASI where ID_INTERF=~~IDINTERF~~","PRG INTERF FASI§~~!IDINTERF~~=~~IDINTERF~~",4);

			// Add the properties
			MDO.SetNumProp(13);
			MDO.SetNumOtherProp(0);	// No other properties defined

			// Add property IDINTERF
			MDP=new	DOMDProp();
			MDO.SetProp(1,MDP);
			MDP.Index	=	1;
			MDP.ObjTag="IDINTERF";
			MDP.Name="IDINTERF";
			MDP.UIName="ID INTERF";
			MDP.GUID="F0EF1B36-656C-4D08-92C8-FB644D3B3F17";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			MDP.DBCode="ID_INTERF";
			MDP.PK=true;
			MDP.Nullable=false;

			// Add property IDPROGETTO
			MDP=new	DOMDProp();
			MDO.SetProp(2,MDP);
			MDP.Index	=	2;
			MDP.ObjTag="IDPROGETTO";
			MDP.Name="IDPROGETTO";
			MDP.UIName="ID PROGETTO";
			MDP.GUID="264AD5C5-660E-493A-A99A-4AECD91EA53D";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("CollegamentoProgetto",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE01");
			// Ties property IDPROGETTO of the linked CollegamentoProgetto document to this
			// document's IDPROGETTO. The other linked documents below follow the same pattern.
			DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,PRGINTERFACC_IDPROGETTO);
			MDP.DBCode="ID_PROGETTO";
			MDP.FK=true;
			// IDPROGETTO and IDTIPOINTERF are the foreign keys marked non-nullable. IDFUNZIONE,
			// IDDIPENDENTE, IDCONTO and IDCONTATTO leave Nullable at its default.
			MDP.Nullable=false;

			// Add property IDTIPOINTERF
			MDP=new	DOMDProp();
			MDO.SetProp(3,MDP);
			MDP.Index	=	3;
			MDP.ObjTag="IDTIPOINTERF";
			MDP.Name="IDTIPOINTERF";
			MDP.UIName="ID TIPO INTERF";
			MDP.GUID="868F627D-BC6C-4D56-B7D1-2A97BD594ABD";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("PRGTIPIINTERF",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE02");
			DOC.SetLinkedProp(0,PRGTIPIINTERF.PRGTIPIINTER_IDTIPOINTERF,PRGINTERFACC_IDTIPOINTERF);
			MDP.DBCode="ID_TIPO_INTERF";
			MDP.FK=true;
			MDP.Nullable=false;

			// Add property IDFUNZIONE
			MDP=new	DOMDProp();
			MDO.SetProp(4,MDP);
			MDP.Index	=	4;
			MDP.ObjTag="IDFUNZIONE";
			MDP.Name="IDFUNZIONE";
			MDP.UIName="ID FUNZIONE";
			MDP.GUID="4133B60F-2389-4336-98E9-3CEB025C0CAC";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("CollegamentoFunzione",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE03");
			DOC.SetLinkedProp(0,CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE,PRGINTERFACC_IDFUNZIONE);
			MDP.DBCode="ID_FUNZIONE";
			MDP.FK=true;

			// Add property IDDIPENDENTE
			MDP=new	DOMDProp();
			MDO.SetProp(5,MDP);
			MDP.Index	=	5;
			MDP.ObjTag="IDDIPENDENTE";
			MDP.Name="IDDIPENDENTE";
			MDP.UIName="ID DIPENDENTE";
			MDP.GUID="066E781C-1511-4DB4-8384-EB40A901DAC2";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("CollegamentoPersonale",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE04");
			DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,PRGINTERFACC_IDDIPENDENTE);
			MDP.DBCode="ID_DIPENDENTE";
			MDP.FK=true;

			// Add property IDCONTO
			MDP=new	DOMDProp();
			MDO.SetProp(6,MDP);
			MDP.Index	=	6;
			MDP.ObjTag="IDCONTO";
			MDP.Name="IDCONTO";
			MDP.UIName="ID CONTO";
			MDP.GUID="06E5260E-14A7-4184-A11F-F15F5A729835";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("Clifor",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE05");
			DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,PRGINTERFACC_IDCONTO);
			MDP.DBCode="ID_CONTO";
			MDP.FK=true;

			// Add property IDCONTATTO
			MDP=new	DOMDProp();
			MDO.SetProp(7,MDP);
			MDP.Index	=	7;
			MDP.ObjTag="IDCONTATTO";
			MDP.Name="IDCONTATTO";
			MDP.UIName="ID CONTATTO";
			MDP.GUID="3948A740-0BA3-4BEB-B349-C05B68EB0851";
			MDP.Visible=true;
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=10;
			MDP.vScale=0;
			DOC=new		DOMDLinkedDoc("Contatto",1);
			MDP.LinkedDoc=DOC;
			DOC.SetName("FK_PRG_INTERFACCE06");
			DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,PRGINTERFACC_IDCONTATTO);
			MDP.DBCode="ID_CONTATTO";
			MDP.FK=true;

			// Add property DESCRINTERF
			MDP=new	DOMDProp();
			MDO.SetProp(8,MDP);
			MDP.Index	=	8;
			MDP.ObjTag="DESCRINTERF";
			MDP.Name="DESCRINTERF";
			MDP.UIName="Descrizione / Compito";
			MDP.GUID="E34B2384-197B-4B3D-BD47-889E2943B9F3";
			MDP.Visible=true;
			MDP.DataType=5;		// DT_STRING 
			MDP.MaxLength=255;
			MDP.vScale=0;
			MDP.DBCode="DESCR_INTERF";

			// Add property COSTOPREVIST
			MDP=new	DOMDProp();
			MDO.SetProp(9,MDP);
			MDP.Index	=	9;
			MDP.ObjTag="COSTOPREVIST";
			MDP.Name="COSTOPREVISTO";
			MDP.UIName="COSTO PREVISTO";
			MDP.GUID="A41B743A-0352-41A2-9E24-43AAFED2C244";
			MDP.Visible=true;
			MDP.DataType=3;		// DT_CURRENCY 
			MDP.MaxLength=19;
			MDP.vScale=4;
			MDP.DBCode="COSTO_PREVISTO";
			// Non-nullable with HasDefault. InitDefaults supplies 0 here, and "N" for RECEIDOCNOTI
			// and INTERFAADMIN.
			MDP.Nullable=false;
			MDP.HasDefault=true;

			// Add property RECEIDOCNOTI
			MDP=new	DOMDProp();
			MDO.SetProp(10,MDP);
			MDP.Index	=	10;
			MDP.ObjTag="RECEIDOCNOTI";
			MDP.Name="RECEIVEDOCNOTIFICATION";
			MDP.UIName="RECEIVE DOC NOTIFICATION";
			MDP.GUID="293A9C86-960B-4B81-A96D-E36A8634843E";
			MDP.Visible=true;
			MDP.DataType=12;	// DT_LOGICAL 
			MDP.MaxLength=1;
			MDP.vScale=0;
			MDP.DBCode="RECEIVE_DOC_NOTIFICATION";
			MDP.Nullable=false;
			MDP.HasDefault=true;

			// Add property INTERFAADMIN
			MDP=new	DOMDProp();
			MDO.SetProp(11,MDP);
			MDP.Index	=	11;
			MDP.ObjTag="INTERFAADMIN";
			MDP.Name="INTERFACEADMIN";
			MDP.UIName="INTERFACE ADMIN";
			MDP.GUID="B0D6AF9D-4A69-4257-A216-542E6100F0F7";
			MDP.Visible=true;
			MDP.DataType=5;		// DT_STRING 
			MDP.MaxLength=1;
			MDP.vScale=0;
			MDP.DBCode="INTERFACE_ADMIN";
			MDP.Nullable=false;
			MDP.HasDefault=true;

			// Add property MODELIDINTER
			MDP=new	DOMDProp();
			MDO.SetProp(12,MDP);
			MDP.Index	=	12;
			MDP.ObjTag="MODELIDINTER";
			MDP.Name="ModelloIDINTERF";
			MDP.UIName="Modello ID INTERF";
			MDP.Description="it keeps ID INTERF of Modello, it wll be utilised to update PRG INTERF FASI table";
			MDP.GUID="F96199E4-F231-443A-8852-46A2CED667F5";
			// No DBCode and no Visible flag are set for this property, unlike the columns above.
			MDP.DataType=1;		// DT_INTEGER 
			MDP.MaxLength=9;
			MDP.vScale=0;

			// Add property FULLDESCRIPT
			MDP=new	DOMDProp();
			MDO.SetProp(13,MDP);
			MDP.Index	=	13;
			MDP.ObjTag="FULLDESCRIPT";
			MDP.Name="FullDescription";
			MDP.UIName="Descrizione";
			MDP.GUID="5112ACEF-5F81-4951-ADB4-02E631559FAB";
			MDP.Visible=true;
			MDP.DataType=5;		// DT_STRING 
			MDP.MaxLength=200;
			MDP.vScale=0;
			// No DBCode is set; the value is computed by getFullDescription. DescribeRow marks
			// this property as the one that describes the row.
			MDP.DescribeRow=true;

			// Add the collections
			MDO.SetNumColl(0);

			
			return	MDOPRGINTERFACCE;
} // GetDOMD_PRGINTERFACCE


	public	DOMDObj		GetMD()
	{
		DOMDObj MD = GetDOMD_PRGINTERFACCE();
		// Metadata is initialised for this document's main frame on every call, while the object
		// returned is always the shared static one.
		IOTConnector.InitMetadata(GetMainFrm(), MD);
		return MD;
	} // GetMD

	public	DOMDObj		GetMD(String ClassName)
	{
		try {
			// Looks up another class's metadata; any exception is logged to standard error and
			// yields null.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[PRGINTERFACCE.GetMD] Exception while computing MetaData: " + e);
			return null;
			}
	} // GetMD
	
	public	IDDocument	CreateDocument(String ClassName)
	{
		try {
			// The local factory is tried first, then the entry point. If neither produces a
			// document, the call on d throws, the exception is logged and null is returned. A
			// created document is bound to this document's main frame and database.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) 
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[PRGINTERFACCE.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	} // CreateDocument

	//==========Initialization  ==========
	
	public void	InitDefaults()
	{
		// Sets the defaults that the metadata marks HasDefault before the base class applies its
		// own.
		setCOSTOPREVIST(new IDVariant(0L));
		setRECEIDOCNOTI(new IDVariant("N"));
		setINTERFAADMIN(new IDVariant("N"));
		super.InitDefaults();
	} // InitDefaults

	public void Init() throws Exception
	{
        // Defaults are applied before MDOInit.Init, so its initialisation starts from the
        // defaulted values.
        InitDefaults();
        
        MDOInit.Init(this);
	} // Init
	

	//========== Properties infrastructure and related ==========

	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		// Each index maps to its typed setter; an index outside 1 to 13 goes to the base class.
		if (Idx == PRGINTERFACC_IDINTERF)
			setIDINTERF(NewValue);
		else if (Idx == PRGINTERFACC_IDPROGETTO)
			setIDPROGETTO(NewValue);
		else if (Idx == PRGINTERFACC_IDTIPOINTERF)
			setIDTIPOINTERF(NewValue);
		else if (Idx == PRGINTERFACC_IDFUNZIONE)
			setIDFUNZIONE(NewValue);
		else if (Idx == PRGINTERFACC_IDDIPENDENTE)
			setIDDIPENDENTE(NewValue);
		else if (Idx == PRGINTERFACC_IDCONTO)
			setIDCONTO(NewValue);
		else if (Idx == PRGINTERFACC_IDCONTATTO)
			setIDCONTATTO(NewValue);
		else if (Idx == PRGINTERFACC_DESCRINTERF)
			setDESCRINTERF(NewValue);
		else if (Idx == PRGINTERFACC_COSTOPREVIST)
			setCOSTOPREVIST(NewValue);
		else if (Idx == PRGINTERFACC_RECEIDOCNOTI)
			setRECEIDOCNOTI(NewValue);
		else if (Idx == PRGINTERFACC_INTERFAADMIN)
			setINTERFAADMIN(NewValue);
		else if (Idx == PRGINTERFACC_MODELIDINTER)
			setMODELIDINTER(NewValue);
		else if (Idx == PRGINTERFACC_FULLDESCRIPT)
			setFULLDESCRIPT(NewValue);
		else 
	  		super.SetPropByIndex(Idx, NewValue);
	}

	public	Object 		GetOtherPropByIndex(int Idx) {
		return 	super.GetOtherPropByIndex(Idx);
	}

	public	void	SetOtherPropByIndex(int Idx, Object NewValue) 	{
							super.SetOtherPropByIndex(Idx, NewValue);
	}

	public 	IDCollection	GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[]	SqlText = new String[6];
		if (SqlText[0] == null)
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		else {
			StringBuffer SQL = new StringBuffer();
			for (int i=0; i<6; i++)
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i == 2) {	// Check if we must add a where clause
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC );
						if (AddWC.stringValue().length() >0) {
							if (SqlText[i].length() == 0)
								SQL.append(" where ");
							else
								SQL.append(" and ");
							SQL.append(AddWC);
							} // if
						} // if 
					} // for
			SQLStmt.set(new IDVariant(SQL.toString()));
			} // else
	} // GetValueSource

	// Actual implementation  of generic get master query implementation
	public 	void	 GetMasterQuery(String[] 	SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{		
		return ;
	}

	// Delegates validation to MDOInit
	public void	InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is delegated to MDOInit.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	// GetDBExpr implementation, called to get DB expression for properties
	public 	String	GetDBExpr(int PropIdx)
	{
		return "";
	}


	//========== Class management ==========

	public	static	PRGINTERFACCE CreatePRGINTERFACCE()
	{
		return CreatePRGINTERFACCE(null, null);
	}

	public	static	PRGINTERFACCE CreatePRGINTERFACCE(Object mainfrm, Object imdb)
	{
		return CreatePRGINTERFACCE(mainfrm, imdb, null);
	}

	/**
	 * With a factory class name set, mainfrmCF stands in when mainfrm is null; with neither, null
	 * is returned. A dotted name is split at its last dot. For example, "Comp.Doc" asks the
	 * component for namespace "Comp" to create "Doc". A missing component is reported through the
	 * application's DTT object, and null is returned.
	 */
	public	static	PRGINTERFACCE CreatePRGINTERFACCE(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		PRGINTERFACCE 		newobj = null;

		if (ClassName == null)
			newobj = new PRGINTERFACCE((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (PRGINTERFACCE)app.CreateDocument(ClassName);
				else {
					String 			CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint 	cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (PRGINTERFACCE)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
	 					app.getDTTObj().AddMsg(1, "", 191, "CreatePRGINTERFACCE", "Can't find component " + CompNameSpace + " while handling PRGINTERFACCE class factory");
	 					app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
						}
					} // else if
				} // if
			} // else
		return newobj;
	} // CreatePRGINTERFACCE

	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
		}

	/**
	 * Writes into the shared static metadata, building it first if needed, so the concept changes
	 * for every instance. The lock is the property object itself.
	 */
	public	static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_PRGINTERFACCE();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
			}
	} // SetPropertyConcept

	public WebForm		Show(int OpenAs)
	{
		DOMDObj			MD = GetMD();

		// OnShow receives the metadata form name and may change it. An empty name opens no form
		// and returns null.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

    public static boolean	IsMyInstance(Object obj) {
    	return obj instanceof PRGINTERFACCE;
    }

    public static String	GetClassName(boolean FullName) {
    	// With FullName the result is "ValleRio.PRGINTERFACCE". Otherwise, when
    	// Glb.ClassWithPackage is true, the package prefix is cut off: "ValleRio" has length 8, so
    	// substring(9) leaves "PRGINTERFACCE".
    	return FullName ? PRGINTERFACCE.class.getName() : 
								(Glb.ClassWithPackage(PRGINTERFACCE.class) ? 
									PRGINTERFACCE.class.getName().substring(PRGINTERFACCE.class.getPackage().getName().length() + 1) : 
									PRGINTERFACCE.class.getName());
    }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// Forwards the event only when the entry point has a doc helper. MainFrm must already be
		// bound.
		if (MainFrm.DocHelper != null) 
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	} // AfterSQLQuery

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null) 
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	} // OnGetNamedPropertyDefinition


/**
 * The document is loaded first if needed, then its linked PRGTIPIINTERF type decides the source of
 * the description. The result starts as a variant built with type code 5, the code the metadata
 * marks as DT_STRING, and stays that way when no flag below is "Y". Any failure is reported
 * through ErrObj and returns an empty IDVariant.
 */
private IDVariant getFullDescription()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

	try {
		TransCount=0;
		IDVariant v_COMPUTDESCRI=new IDVariant(0, 5);
		if(!Loaded())
			LoadFromDB();

		PRGTIPIINTERF v_TIPOINTERFAC=null;
		v_TIPOINTERFAC=(PRGTIPIINTERF)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(PRGTIPIINTERF.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
		// Client and supplier flags are tested before the employee flag, and the employee flag
		// before the function flag, so a type with several "Y" flags takes the first matching
		// branch.
		if(v_TIPOINTERFAC.getCLIENTE().equals(new IDVariant("Y"), true) || v_TIPOINTERFAC.getFORNITORE().equals(new IDVariant("Y"), true))
			{
				Clifor C=null;
				// The client or supplier record is fetched even when a contact is set. Its company
				// name is used only when IDCONTATTO equals an empty IDVariant.
				C=Clifor.getFromDB(getIDCONTO(),new IDVariant("normalZeroLevels"),MainFrm,IMDB);
				if(getIDCONTATTO().compareTo(new IDVariant(),true)!=0)
					{
						Contatto v_CONTATTO=null;
						v_CONTATTO=Contatto.get(getIDCONTATTO(),MainFrm,IMDB);
						// Metadata is computed on the contact before its full description is read.
						v_CONTATTO.ComputeCdataImportMetadata();
						v_COMPUTDESCRI=v_CONTATTO.getFullDescription();
					}
				else
					v_COMPUTDESCRI=C.getRAGIONSOCIAL();
			}
		else
			if(v_TIPOINTERFAC.getDIPENDENTE().equals(new IDVariant("Y"), true))
				{
					Personale P=null;
					P=Personale.getFromDB(getIDDIPENDENTE(),new IDVariant("normalZeroLevels"),MainFrm,IMDB);
					v_COMPUTDESCRI=P.getFULLNAME();
				}
			else
				if(v_TIPOINTERFAC.getFUNZIONE().equals(new IDVariant("Y"), true))
					{
						Funzione F=null;
						F=Funzione.getFromDB(getIDFUNZIONE(),new IDVariant("normalZeroLevels"),MainFrm,IMDB);
						v_COMPUTDESCRI=F.getFullDescription();
					}
		return v_COMPUTDESCRI;
	} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","getFullDescription",_e);		
		return new IDVariant();
	}
}

/**
 * Returns 0 once FULLDESCRIPT is stored, or -1 after reporting an exception.
 */
private int computeAdditionalProperties()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

	try {
		TransCount=0;
		
		setFULLDESCRIPT(getFullDescription());          
		
		return 0;
	} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","computeAdditionalProperties",_e);		
		return -1;
	}
}

/**
 * Builds a bound document, sets the key from a copy of idPrgInterfaccia and loads it, which runs
 * AfterLoad and so fills FULLDESCRIPT. Returns null after reporting an exception.
 */
public static PRGINTERFACCE get(IDVariant idPrgInterfaccia, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

	try {
		TransCount=0;
		PRGINTERFACCE v_INTERF=null;
		v_INTERF=new PRGINTERFACCE(MainFrm, IMDB);
		v_INTERF.setIDINTERF(new IDVariant(idPrgInterfaccia));
		v_INTERF.LoadFromDB();
		return v_INTERF;
	} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","get",_e);		
		return null;
	}
}

public static boolean userIsInterfaceInProject(Progetto project, Utente user, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

	try {
		TransCount=0;
		IDVariant v_VCOUNT=new IDVariant(0, 1);
		{
			SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  COUNT(*) as COUNT1 ");
		SQL.append("from ");
		SQL.append("  PRG_INTERFACCE A, ");
		SQL.append("  PER_ANAGRAFICA B ");
		// Both values pass through IDL.CSql with type 1 for the current connection rather than
		// being appended raw.
		SQL.append("where (A.ID_PROGETTO = " + IDL.CSql(project.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
		SQL.append("and   (A.ID_DIPENDENTE = B.ID_DIPENDENTE) ");
		SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(user.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
		IDCachedRowSet QV= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		// The row set is advanced once, and COUNT1 is read only if it is not then at its end.
		// Otherwise the count stays 0.
		if (!QV.EOF()) 
		  QV.MoveNext();
		if (!QV.EOF()) {
		  v_VCOUNT=QV.Get("COUNT1", 1);
		}
		QV.Close();
		} 
		IDVariant v_USEISINTINPR=null;
		// Any count above zero means the user's employee record is linked to the project. For
		// example, 2 gives true and 0 gives false.
		v_USEISINTINPR=new IDVariant(v_VCOUNT.compareTo(new IDVariant(0L),true)>0);
		return v_USEISINTINPR.booleanValue();
	} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","userIsInterfaceInProject",_e);		
		return false;
	}
}


	//========== Business Rules methods ==========

	// Assigns the next interface ID and the default flags to a new document
	public	void		OnInit()
	{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

		try {
		TransCount=0;
		IDVariant v_NEXTID=null;
		// Takes the next value of the PRGN_ID_INTERF sequence as the key. If the call throws, the
		// error is reported and IDINTERF is left unset.
		v_NEXTID=Sequence.getNextSequence(new IDVariant("PRGN_ID_INTERF"),new IDVariant(-1L), MainFrm, IMDB);
		setIDINTERF(new IDVariant(v_NEXTID));
		setINTERFAADMIN(new IDVariant("N"));
		setRECEIDOCNOTI(new IDVariant("N"));
			} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","OnInit",_e);		
	}
} // OnInit

	public	void		AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

		try {
		TransCount=0;
		// The return code is ignored here; a failure has already been reported inside
		// computeAdditionalProperties.
		computeAdditionalProperties();
			} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","AfterLoad",_e);		
	}
} // AfterLoad


	public	void		OnGetLKE(IDCachedRowSet RecordSet,IDVariant Level,IDVariant NullValue,IDVariant Skip,IDVariant Cancel,IDDocument CallerDocument/*[in]*/)
	{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

		try {
		TransCount=0;		
		// Skip is set for every caller. Only a Promemoria caller also gets RecordSet filled.
		Skip.set(new IDVariant(-1L));
		if(Promemoria.IsMyInstance(CallerDocument))
			{
				Promemoria P=null;
				P=(Promemoria)CallerDocument;
				IDCachedRowSet v_IDSRS=new IDCachedRowSet();
				{
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.ID_INTERF as ID_INTERF ");
					SQL.append("from ");
					SQL.append("  PRG_INTERFACCE A ");
					// The reminder's IDITEM is compared with ID_PROGETTO, so the lookup lists the
					// interfaces of that project.
					SQL.append("where (A.ID_PROGETTO = " + IDL.CSql(P.getIDITEM(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
					v_IDSRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				} 
				if (!v_IDSRS.EOF()) 
				  v_IDSRS.MoveNext();
				IDCachedRowSet R=null;
				// The helper is given the current FULLDESCRIPT, this class's short name and the ID
				// row set, and returns the lookup rows. These are copied into the caller's
				// RecordSet.
				R=SmartLookupHelper.getWellFormedLookupRecordset(this.getFULLDESCRIPT(),new IDVariant(GetClassName(new IDVariant(0L).booleanValue())),v_IDSRS,MainFrm,IMDB);
				RecordSet.CopyFrom(R);
				// When no row matches, both Cancel and NullValue are set to -1.
				if(new IDVariant(R.RecordCount()).equals(new IDVariant(0L),true))
				   {
				       Cancel.set(new IDVariant(-1L));
				       NullValue.set(new IDVariant(-1L));
				   }
			}
		} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","OnGetSmartLookup",_e);
		} // try - catch	
	} // OnGetLKE


	public	void		BeforeLookup(IDVariant Skip,IDVariant Cancel)
	{
    StringBuffer SQL = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

		try {
		TransCount=0;
		
		// FULLDESCRIPT is recomputed before each lookup, so the text shown follows the current
		// linked records rather than the state at load time.
		setFULLDESCRIPT(getFullDescription());	
			} catch(Exception _e){
		MainFrm.ErrObj.ProcError("PRGINTERFACCE","BeforeLookup",_e);		
	}
} // BeforeLookup

}
