/*
 * Binds one row of CES_ANAGRAFICA, keyed by its ID_CESPITE column, to a document object that keeps
 * the value in the inherited aVars array. A document is usable only after SetMainFrm has stored
 * the web entry point, sized aVars and run MyMDOInit.Initialize. The two-argument constructor does
 * this when it is given a non-null entry point. The table and column mapping comes from one static
 * metadata object that is built on first request and then shared by every instance.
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

// An asset (cespite, CES_ANAGRAFICA), as the permission checks name it
public class AltreAnagrafiche extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int ALTREANAGRAF_ID = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOAltreAnagrafiche;

	// Property access methods 
	public IDVariant getID() { return GetPropDirect(ALTREANAGRAF_ID); }
	public void setID(IDVariant NewValue) { ChangePropDirect(ALTREANAGRAF_ID, NewValue, false); }


	public AltreAnagrafiche()
	{
	}


	public AltreAnagrafiche(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Only the first call, while MainFrm is still null, has any effect, so the entry point that
	   // is bound first stays bound. aVars is tested separately, so an array that already exists
	   // is kept and Initialize is not run again.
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
	      // Open true uses DBO() and false uses GetDB(). Any exception here, including one from a
	      // null MainFrm, is swallowed and the inherited connection is returned instead.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	public synchronized static DOMDObj GetDOMD_AltreAnagrafiche()
	{

	   // The object is built once under the class lock and then cached.
	   if (MDOAltreAnagrafiche != null) return MDOAltreAnagrafiche;

	   MDOAltreAnagrafiche = new DOMDObj();

	   DOMDObj MD = MDOAltreAnagrafiche;
	   MD.ObjTag = "AltreAnagrafiche";
	   MD.UIName = "AltreAnagrafiche";
	   MD.DBCode = "CES_ANAGRAFICA";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   MD.SetNumProp(1);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "ID";
	   MDP.Name = "ID";
	   MDP.UIName = "Id Cespite";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CESPITE";
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MD.SetNumColl(0);

	   return MDOAltreAnagrafiche;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_AltreAnagrafiche();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[AltreAnagrafiche.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}


	public static String GetClassName(boolean FullName)
	{
		// With FullName false and Glb.ClassWithPackage true, the package name and its dot are cut
		// off. For "ValleRio.AltreAnagrafiche", 8 + 1 characters are dropped, which gives
		// "AltreAnagrafiche". In the other cases the full name is returned.
		return (FullName 
				? AltreAnagrafiche.class.getName()
						: Glb.ClassWithPackage(AltreAnagrafiche.class) 
								?	AltreAnagrafiche.class.getName().substring(AltreAnagrafiche.class.getPackage().getName().length() + 1)
										:	AltreAnagrafiche.class.getName() );
	}



}
