/*
 * Maps a row of PRG_FASI with two properties: the key IDFASE, and FULLCODE, which is marked as the
 * row's description. The class has no typed accessors, no Init and no constructor taking a
 * session, so whoever creates it must call SetMainFrm before using it. Its metadata is cached
 * statically and shared across sessions.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

// A phase of a project (PRG_FASI): its key, which reminders link to, and its full code, which describes
// it in the smart lookup
public class PRGFASI extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int PRGFASI_IDFASE = 1;
	public static int PRGFASI_FULLCODE = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOPRGFASI;


	/**
	 * FullName true gives the qualified name. Otherwise, when Glb.ClassWithPackage is true, the
	 * package and its dot are cut off: 'ValleRio.PRGFASI' loses 8 + 1 characters and becomes
	 * 'PRGFASI'.
	 */
	public static String GetClassName(boolean FullName)
	{
		return (FullName 
				? PRGFASI.class.getName()
						: Glb.ClassWithPackage(PRGFASI.class) 
								?	PRGFASI.class.getName().substring(PRGFASI.class.getPackage().getName().length() + 1)
										:	PRGFASI.class.getName() );
	}


	public PRGFASI()
	{
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Binding happens only once; aVars gets MAX_VARS + BASE_VARS = 2 slots, which
	   // MyMDOInit.Initialize fills before the base class is bound.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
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
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_PRGFASI()
	{

	   if (MDOPRGFASI != null) return MDOPRGFASI;

	   MDOPRGFASI = new DOMDObj();

	   DOMDObj MD = MDOPRGFASI;
	   MD.ObjTag = "PRGFASI";
	   MD.UIName = "PRG FASI";
	   MD.DBCode = "PRG_FASI";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // No key query is added for this class, only the two properties.
	   MD.SetNumProp(2);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDFASE";
	   MDP.Name = "IDFASE";
	   MDP.UIName = "Id Fase";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_FASE";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "FULLCODE";
	   MDP.Name = "FullCode";
	   MDP.UIName = "Fase";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 100;
	   MDP.DBCode = "FULL_CODE";
	   // FULLCODE describes a row and is shown under the UI name 'Fase'.
	   MDP.DescribeRow = true;

	   MD.SetNumColl(0);

	   return MDOPRGFASI;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_PRGFASI();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

}
