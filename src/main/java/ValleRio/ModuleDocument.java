/*
 * Describes a file attached to a record of a module: its path, name, extension, description and
 * the user who added it, held in eight property slots. create builds an unsaved instance from a
 * file path, taking the name and extension from the path, and extractFile later checks that the
 * path still names a regular file before handing it back. Instances must be bound to the web entry
 * point through SetMainFrm, which sizes the slots and registers the document once. The metadata
 * object, built lazily and shared, lists the eight properties but sets no table, schema or column
 * codes.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import java.nio.file.Files;
import java.nio.file.Paths;

// A document (file) attached to a record (MAINID) of a module (IDORIGINE, its kordApp), as the document engine makes it and the opener opens it
public class ModuleDocument extends IDDocument
{
	/**
	 * Set by the first SetMainFrm; extractFile reports through it, so it needs a bound document.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int MODULEDOCUME_IDDOCFILE = 1;
	public static int MODULEDOCUME_IDORIGINE = 2;
	public static int MODULEDOCUME_MAINID = 3;
	public static int MODULEDOCUME_DESCRFILE = 4;
	public static int MODULEDOCUME_NOMEFILE = 5;
	public static int MODULEDOCUME_ESTENSIOFILE = 6;
	public static int MODULEDOCUME_PATHFILE = 7;
	public static int MODULEDOCUME_IDUTENTE = 8;
	/**
	 * Eight slots, one per constant 1 to 8; SetNumProp in GetDOMD_ModuleDocument must agree.
	 */
	public static int MAX_VARS = 8;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDOModuleDocument;

	// Property access methods 
	public IDVariant getIDDOCFILE() { return GetPropDirect(MODULEDOCUME_IDDOCFILE); }
	public void setIDDOCFILE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_IDDOCFILE, NewValue, false); }

	public IDVariant getIDORIGINE() { return GetPropDirect(MODULEDOCUME_IDORIGINE); }
	public void setIDORIGINE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_IDORIGINE, NewValue, false); }

	public IDVariant getMAINID() { return GetPropDirect(MODULEDOCUME_MAINID); }
	public void setMAINID(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_MAINID, NewValue, false); }

	public IDVariant getDESCRFILE() { return GetPropDirect(MODULEDOCUME_DESCRFILE); }
	public void setDESCRFILE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_DESCRFILE, NewValue, false); }

	public IDVariant getNOMEFILE() { return GetPropDirect(MODULEDOCUME_NOMEFILE); }
	public void setNOMEFILE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_NOMEFILE, NewValue, false); }

	public IDVariant getESTENSIOFILE() { return GetPropDirect(MODULEDOCUME_ESTENSIOFILE); }
	public void setESTENSIOFILE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_ESTENSIOFILE, NewValue, false); }

	public IDVariant getPATHFILE() { return GetPropDirect(MODULEDOCUME_PATHFILE); }
	public void setPATHFILE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_PATHFILE, NewValue, false); }

	public IDVariant getIDUTENTE() { return GetPropDirect(MODULEDOCUME_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(MODULEDOCUME_IDUTENTE, NewValue, false); }


	public ModuleDocument()
	{
	}


	public ModuleDocument(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Binding happens once; a second call with a different entry point is ignored.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
	         // Slots are allocated and MyMDOInit.Initialize runs only if none exist yet, ahead of
	         // the base class binding.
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


	public synchronized static DOMDObj GetDOMD_ModuleDocument()
	{

	   // Lazily built once and shared by all instances; synchronized so racing first callers get
	   // the same object.
	   if (MDOModuleDocument != null) return MDOModuleDocument;

	   MDOModuleDocument = new DOMDObj();

	   DOMDObj MD = MDOModuleDocument;
	   MD.ObjTag = "ModuleDocument";
	   MD.UIName = "ModuleDocument";

	   MD.SetNumProp(8);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDDOCFILE";
	   MDP.Name = "IDDOCFILE";
	   MDP.UIName = "Id Doc File";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "IDORIGINE";
	   MDP.Name = "IDORIGINE";
	   MDP.UIName = "Id Origine";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "MAINID";
	   MDP.Name = "MAINID";
	   MDP.UIName = "Main Id";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "DESCRFILE";
	   MDP.Name = "DESCRFILE";
	   MDP.UIName = "Descr File";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 250;
	   // DESCRFILE is the only property flagged DescribeRow.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "NOMEFILE";
	   MDP.Name = "NOMEFILE";
	   MDP.UIName = "Nome File";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 250;

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "ESTENSIOFILE";
	   MDP.Name = "ESTENSIOFILE";
	   MDP.UIName = "Estensione File";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "PATHFILE";
	   MDP.Name = "PATHFILE";
	   MDP.UIName = "Path File";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   // The metadata allows 1000 characters for the path, against 250 for the name and the
	   // description.
	   MDP.MaxLength = 1000;

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name = "IDUTENTE";
	   MDP.UIName = "Id Utente";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MD.SetNumColl(0);

	   return MDOModuleDocument;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_ModuleDocument();
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      // Names MyMDOInit can't make are asked of the entry point; a null result still reaches
	      // SetMainFrm, which throws, so the catch prints it and returns null.
	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[ModuleDocument.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	public static boolean IsMyInstance(Object obj)
	{
		// True for this class and its subclasses; null gives false.
		return obj instanceof ModuleDocument;
	}


	// A new document of the record mainId of the module kordApp, for the file at the path, with the
	// description and the author; not saved. The last two values (0 from the document engine) are not
	// kept here
	public static ModuleDocument create(IDVariant filePath, IDVariant mainId, IDVariant kordApp, IDVariant description, Utente author, IDVariant option1, IDVariant option2, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// Binds to the given entry point; the setters come after Init, so the values set here
			// take the place of any defaults it set.
			ModuleDocument v_MD = new ModuleDocument(MainFrm, IMDB);
			v_MD.Init();
			// getFileName keeps only the last path element, so /docs/report.v2.pdf gives
			// report.v2.pdf; a root path has none, and the resulting exception ends in a null
			// result.
			IDVariant v_NOMEFILE = new IDVariant(Paths.get(filePath.stringValue()).getFileName().toString());
			v_MD.setPATHFILE(new IDVariant(filePath));
			v_MD.setNOMEFILE(v_NOMEFILE);
			// When IDL.Find reports 0 for the dot the extension is empty; otherwise it is the text
			// after the last dot, so report.v2.pdf gives pdf and a name ending in a dot gives an
			// empty one.
			v_MD.setESTENSIOFILE(IDL.Find(v_NOMEFILE, new IDVariant(".")).intValue() == 0 ? new IDVariant("")
				: new IDVariant(v_NOMEFILE.stringValue().substring(v_NOMEFILE.stringValue().lastIndexOf('.') + 1)));
			v_MD.setMAINID(new IDVariant(mainId));
			v_MD.setIDORIGINE(new IDVariant(kordApp));
			v_MD.setDESCRFILE(new IDVariant(description));
			// A null author throws here and, like any other failure in this method, is reported
			// through ErrObj and gives null.
			v_MD.setIDUTENTE(author.getIDUTENTE());
			return v_MD;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("ModuleDocument", "create", e);
			return null;
		}
	}


	// The document's file, ready to be downloaded or opened: its path; null, with a trace, when the file
	// is gone
	public IDVariant extractFile()
	{
		try
		{
			// A null path, a missing file and a directory all count as not found; isRegularFile
			// follows symbolic links.
			if (IDL.IsNull(getPATHFILE()) || !Files.isRegularFile(Paths.get(getPATHFILE().stringValue())))
			{
				// The message, with IDDOCFILE in |1 and PATHFILE in |2, is added to MainFrm.DTTObj
				// with 999 and 1 passed as they are.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("File of document |1 not found: |2"), getIDDOCFILE(), getPATHFILE()).stringValue(), 999, 1);
				// A fresh no-argument IDVariant, not a Java null, marks failure for the caller;
				// the catch below returns the same.
				return new IDVariant();
			}
			return new IDVariant(getPATHFILE());
		}
		catch (Exception e)
		{
			// A path string the file system can't parse lands here and is reported through ErrObj.
			MainFrm.ErrObj.ProcError("ModuleDocument", "extractFile", e);
			return new IDVariant();
		}
	}

}
