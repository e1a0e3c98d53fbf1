/*
 * Maps a row of PRG_TIPI_INTERF: a key, a description that describes the row, and four
 * one-character flags. The session is bound once by SetMainFrm, called either from the
 * two-argument constructor or by whoever creates the document through reflection. Database access
 * then goes to the session's QualibusDBObject. The static metadata is built on first request and
 * shared, and CreateDocument gives the documents it makes this document's session.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

// A type of project interface (PRG_TIPI_INTERF): whether its interfaces are customers, suppliers, employees or functions
public class PRGTIPIINTERF extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int PRGTIPIINTER_IDTIPOINTERF = 1;
	public static int PRGTIPIINTER_DESCRTIPOINT = 2;
	public static int PRGTIPIINTER_CLIENTE = 3;
	public static int PRGTIPIINTER_FORNITORE = 4;
	public static int PRGTIPIINTER_DIPENDENTE = 5;
	public static int PRGTIPIINTER_FUNZIONE = 6;
	/**
	 * aVars is sized 6 + 0, matching the six index constants and SetNumProp(6).
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOPRGTIPIINTERF;

	// Property access methods 
	public IDVariant getIDTIPOINTERF() { return GetPropDirect(PRGTIPIINTER_IDTIPOINTERF); }
	public void setIDTIPOINTERF(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_IDTIPOINTERF, NewValue, false); }

	public IDVariant getDESCRTIPOINT() { return GetPropDirect(PRGTIPIINTER_DESCRTIPOINT); }
	public void setDESCRTIPOINT(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_DESCRTIPOINT, NewValue, false); }

	public IDVariant getCLIENTE() { return GetPropDirect(PRGTIPIINTER_CLIENTE); }
	public void setCLIENTE(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_CLIENTE, NewValue, false); }

	public IDVariant getFORNITORE() { return GetPropDirect(PRGTIPIINTER_FORNITORE); }
	public void setFORNITORE(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_FORNITORE, NewValue, false); }

	public IDVariant getDIPENDENTE() { return GetPropDirect(PRGTIPIINTER_DIPENDENTE); }
	public void setDIPENDENTE(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_DIPENDENTE, NewValue, false); }

	public IDVariant getFUNZIONE() { return GetPropDirect(PRGTIPIINTER_FUNZIONE); }
	public void setFUNZIONE(IDVariant NewValue) { ChangePropDirect(PRGTIPIINTER_FUNZIONE, NewValue, false); }


	public PRGTIPIINTERF()
	{
	}


	public PRGTIPIINTERF(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null session leaves the document unbound until a later SetMainFrm.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // The first call wins; later calls keep the session already set.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
	         // Six slots, each filled with a new IDVariant before the base class is bound.
	         aVars = new IDVariant[MAX_VARS + BASE_VARS];
	         MyMDOInit.Initialize(this);
	      }
	      super.SetMainFrm(mainfrm,imdb);
	   }
	}


	public Object GetMainFrm()
	{
	        return MainFrm;
	}


	public IDConnection GetDBObj(boolean Open)
	{
	   try
	   {
	      // On any exception, such as a missing session, the base class connection is returned
	      // instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * Built once, under the class lock, and shared by every document of this class;
	 * MyMDOInit.GetMetaData finds it by its name.
	 */
	public synchronized static DOMDObj GetDOMD_PRGTIPIINTERF()
	{

	   if (MDOPRGTIPIINTERF != null) return MDOPRGTIPIINTERF;

	   MDOPRGTIPIINTERF = new DOMDObj();

	   DOMDObj MD = MDOPRGTIPIINTERF;
	   MD.ObjTag = "PRGTIPIINTERF";
	   MD.UIName = "PRGTIPIINTERF";
	   MD.DBCode = "PRG_TIPI_INTERF";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Key query on ID_TIPO_INTERF, named after the table's primary key.
	   MD.AddQuery("", "PRGTIPIINTERF_PK", "select 1 from PRG_TIPI_INTERF where ID_TIPO_INTERF=~~IDTIPOINTERF~~", "~~!IDTIPOINTERF~~=~~IDTIPOINTERF~~", 1);
	   MD.SetNumProp(6);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDTIPOINTERF";
	   MDP.Name = "IDTIPOINTERF";
	   MDP.UIName = "Id Tipo Interf";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_TIPO_INTERF";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "DESCRTIPOINT";
	   MDP.Name = "DESCRTIPOINT";
	   MDP.UIName = "Descr Tipo Interf";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 50;
	   MDP.DBCode = "DESCR_TIPO_INTERF";
	   // The description, up to 50 characters, is what describes a row of this class.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "CLIENTE";
	   MDP.Name = "CLIENTE";
	   MDP.UIName = "Cliente";
	   MDP.Visible = true;
	   // CLIENTE, FORNITORE, DIPENDENTE and FUNZIONE share the same DataType and a MaxLength of 1.
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "CLIENTE";

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "FORNITORE";
	   MDP.Name = "FORNITORE";
	   MDP.UIName = "Fornitore";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "FORNITORE";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "DIPENDENTE";
	   MDP.Name = "DIPENDENTE";
	   MDP.UIName = "Dipendente";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "DIPENDENTE";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "FUNZIONE";
	   MDP.Name = "FUNZIONE";
	   MDP.UIName = "Funzione";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "FUNZIONE";

	   MD.SetNumColl(0);

	   return MDOPRGTIPIINTERF;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_PRGTIPIINTERF();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // Falls back to the session's CreateDocument. If neither finds the class, the SetMainFrm
	      // call throws, the catch prints the message and null is returned.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[PRGTIPIINTERF.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // InitDefaults runs before MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static String GetClassName(boolean FullName)
	{
		// True gives 'ValleRio.PRGTIPIINTERF'. False, when Glb.ClassWithPackage holds, cuts the
		// 8-character package name and its dot, giving 'PRGTIPIINTERF'.
		return (FullName 
				? PRGTIPIINTERF.class.getName()
						: Glb.ClassWithPackage(PRGTIPIINTERF.class) 
								?	PRGTIPIINTERF.class.getName().substring(PRGTIPIINTERF.class.getPackage().getName().length() + 1)
										:	PRGTIPIINTERF.class.getName() );
	}


}
