/*
 * Holds an archived document's id, description, template flag and file path as a framework
 * document whose metadata names no table, schema or key query. isModello reads the template flag,
 * and GetDownloadbleFilePath checks the stored path and hands out a private copy of the file in
 * the main frame's temporary folder. Failures in both go to the main frame's error object.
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

// A document of the document archive: its id, description, whether it is a template, and its file
public class Documento extends IDDocument
{
	/**
	 * Bound once by SetMainFrm; unlike the table-backed documents, this class does not override
	 * GetDBObj.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int DOCUMENTO_IDDOCUMENTO = 1;
	public static int DOCUMENTO_DESCRDOCUMEN = 2;
	public static int DOCUMENTO_MODELLO = 3;
	public static int DOCUMENTO_PATHFILE = 4;
	public static int MAX_VARS = 4;
	public static int BASE_VARS = 0;
	// Metadata object
	private static DOMDObj MDODocumento;

	// Property access methods 
	public IDVariant getIDDOCUMENTO() { return GetPropDirect(DOCUMENTO_IDDOCUMENTO); }
	public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDDOCUMENTO, NewValue, false); }

	public IDVariant getDESCRDOCUMEN() { return GetPropDirect(DOCUMENTO_DESCRDOCUMEN); }
	public void setDESCRDOCUMEN(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_DESCRDOCUMEN, NewValue, false); }

	public IDVariant getMODELLO() { return GetPropDirect(DOCUMENTO_MODELLO); }
	public void setMODELLO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_MODELLO, NewValue, false); }

	public IDVariant getPATHFILE() { return GetPropDirect(DOCUMENTO_PATHFILE); }
	public void setPATHFILE(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_PATHFILE, NewValue, false); }


	public Documento()
	{
	}


	public Documento(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      if (aVars == null)
	      {
	         // Four slots, 4 + 0, created only while none exist.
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


	public synchronized static DOMDObj GetDOMD_Documento()
	{

	   if (MDODocumento != null) return MDODocumento;

	   MDODocumento = new DOMDObj();

	   DOMDObj MD = MDODocumento;
	   MD.ObjTag = "Documento";
	   MD.UIName = "Documento";

	   // No DBCode, DBSchema or query is set on the object or its properties, so the metadata ties
	   // none of the four to a column.
	   MD.SetNumProp(4);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDDOCUMENTO";
	   MDP.Name = "IDDOCUMENTO";
	   MDP.UIName = "Id Documento";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "DESCRDOCUMEN";
	   MDP.Name = "DESCRDOCUMEN";
	   MDP.UIName = "Descr Documento";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 250;
	   // The description is the property flagged to describe the row.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "MODELLO";
	   MDP.Name = "MODELLO";
	   MDP.UIName = "Modello";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "PATHFILE";
	   MDP.Name = "PATHFILE";
	   MDP.UIName = "Path File";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 1000;

	   MD.SetNumColl(0);

	   return MDODocumento;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_Documento();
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
	      System.err.println("[Documento.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}



	// Whether the document is a template (MODELLO 'Y') that new documents are made from
	public boolean isModello()
	{
		try
		{
			// Only the value 'Y' counts as a template; any other value, and any error, gives
			// false.
			return getMODELLO().equals(new IDVariant("Y"), true);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Documento", "isModello", e);
			return false;
		}
	}


	// A copy of the document's file in the session's temporary folder, that can be downloaded or changed
	// without touching the archived file: its path. When the file can't be found the error message says
	// so and the result is null. The mode (0 from the callers) is not used here
	public IDVariant GetDownloadbleFilePath(IDVariant errorMessage, IDVariant mode)
	{
		try
		{
			// Cleared first, so an empty message after the call means the copy was made.
			errorMessage.set(new IDVariant(""));
			// A null path and a path that is not a regular file, such as a folder or a missing
			// file, both take this branch.
			if (IDL.IsNull(getPATHFILE()) || !Files.isRegularFile(Paths.get(getPATHFILE().stringValue())))
			{
				errorMessage.set(IDL.FormatMessage(new IDVariant("File of document |1 not found: |2"), getIDDOCUMENTO(), getPATHFILE()));
				return new IDVariant();
			}
			Path v_SOURCE = Paths.get(getPATHFILE().stringValue());
			// createTempFile makes a new empty file named prefix, generated part, suffix, e.g.
			// doc<generated>_offer.pdf for a source offer.pdf, so two copies of the same file get
			// different names.
			Path v_COPY = Files.createTempFile(Paths.get(MainFrm.TempPath()), "doc", "_" + v_SOURCE.getFileName());
			// REPLACE_EXISTING is needed because createTempFile has already created the target;
			// without it the copy would fail on the existing file.
			Files.copy(v_SOURCE, v_COPY, StandardCopyOption.REPLACE_EXISTING);
			return new IDVariant(v_COPY.toString());
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Documento", "GetDownloadbleFilePath", e);
			// On any error, such as an unreadable source or temporary folder, the message holds
			// the exception text and the returned path is empty.
			errorMessage.set(new IDVariant(e.toString()));
			return new IDVariant();
		}
	}

}
