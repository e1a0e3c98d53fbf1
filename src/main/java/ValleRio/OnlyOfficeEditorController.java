package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

// Opens a module document in the OnlyOffice editor for the form that asks: hands the document server
// the document's key, its file and the mode, with a notifier that relays the editor's results to the form
public class OnlyOfficeEditorController
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private ModuleDocument CONTAINER;
	private WebForm CALLER;
	private IDVariant DOCUMENTKEY;
	private IDVariant MODE;
	private IDVariant FILEPATH = new IDVariant();


	/**
	 * Nothing is opened here; open() does that.
	 */
	public static OnlyOfficeEditorController create(ModuleDocument container, WebForm caller, IDVariant documentKey, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			OnlyOfficeEditorController v_OOEC = new OnlyOfficeEditorController();
			v_OOEC.MainFrm = MainFrm;
			v_OOEC.IMDB = IMDB;
			v_OOEC.CONTAINER = container;
			v_OOEC.CALLER = caller;
			v_OOEC.DOCUMENTKEY = new IDVariant(documentKey);
			v_OOEC.MODE = new IDVariant(mode);
			return v_OOEC;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("OnlyOfficeEditorController", "create", e);
			return null;
		}
	}


	public void open()
	{
		try
		{
			// The file is extracted before the notifier is set up. If extraction throws, FILEPATH
			// keeps its earlier value.
			FILEPATH = CONTAINER.extractFile();
			FormNotifier v_FN = new FormNotifier(MainFrm, IMDB);
			v_FN.setup(CALLER, CONTAINER);
			MainFrm.OOObject.Server.openEditor(DOCUMENTKEY, FILEPATH, MODE, v_FN);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("OnlyOfficeEditorController", "open", e);
		}
	}


	// The file the editor opened
	public IDVariant getFilePath()
	{
		// Empty until open() has extracted the file.
		return FILEPATH;
	}
}
