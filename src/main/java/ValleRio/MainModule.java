package ValleRio;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

// Base document of the application's main modules (event templates, maintenance programs, ...): the
// identity of a record (main id, type, kordApp, description) that each module overrides, the
// references of the record, and the loading of a module's record by kordApp and id.
// The modules number their own properties and collections after those of this base (their BASE_VARS 1,
// BASE_COLLS 11); of these the files in the build use only the collection RIFERIMENTI, the others are
// kept empty so that every base collection index answers
public class MainModule extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int MAINMODULE_RIFERIMENTI = 1;
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	/**
	 * Eleven collection indexes: RIFERIMENTI at 1, indexes 2 to 11 in OTHERCOLLS[0] to [9].
	 */
	public static int NUM_COLLS = 11;
	public IDCollection RIFERIMENTI = new IDCollection();
	private IDCollection[] OTHERCOLLS = new IDCollection[NUM_COLLS - 1];
	// The columns a generic import of the module's records reads, by name (see addImportMetadato)
	public IDMap IMPORTMETADATA = new IDMap();
	// Metadata object
	private static DOMDObj MDOMainModule;


	public MainModule()
	{
		// Every slot is filled so that no base collection index gives null.
		for (int i = 0; i < OTHERCOLLS.length; i++) OTHERCOLLS[i] = new IDCollection();
	}


	public MainModule(MyWebEntryPoint w, IMDBObj imdb)
	{
		// this() first, so the collections exist before the frame is bound.
		this();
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
	         // MAX_VARS + BASE_VARS is 0: an empty array, still not null, so this runs once.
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


	public synchronized static DOMDObj GetDOMD_MainModule()
	{

	   if (MDOMainModule != null) return MDOMainModule;

	   MDOMainModule = new DOMDObj();

	   DOMDObj MD = MDOMainModule;
	   MD.ObjTag = "MainModule";
	   MD.UIName = "Main Module";

	   MD.SetNumProp(0);
	   MD.SetNumOtherProp(0);

	   // Only Riferimenti is described; the other ten indexes have no metadata. Unlike Evento's
	   // collection, this one is not transient.
	   MD.SetNumColl(1);
	   DOMDColl MDC;
	   MDC = new DOMDColl();
	   MD.SetColl(1, MDC);
	   MDC.Index = 1;
	   MDC.Name = "Riferimenti";
	   MDC.ChildrenName = "Riferimento";
	   MDC.Transient = false;
	   MDC.Visible = true;

	   return MDOMainModule;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_MainModule();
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
	      System.err.println("[MainModule.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   InitDefaults();

	   MDOInit.Init(this);
	}


	public IDCollection GetCollByIndex(int Idx)
	{
	   if (Idx == MAINMODULE_RIFERIMENTI) return RIFERIMENTI;
	   // For example Idx 2 gives OTHERCOLLS[0] and Idx 11 gives OTHERCOLLS[9].
	   if (Idx > MAINMODULE_RIFERIMENTI && Idx <= NUM_COLLS) return OTHERCOLLS[Idx - 2];
	   return super.GetCollByIndex(Idx);
	}


	// The record of the module with the kordApp whose main id is mainId, loaded; the loading mode names
	// how much of it to load (here: the record). Null, with a trace, for a module without a document
	// here or an id without a record
	public static MainModule retrieve(IDVariant kordApp, IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		MainModule v_MAINMODULE = null;
		try
		{
			// Only kordApp 15 has a document here: the event template, keyed by its IDTEMPLEVENT.
			if (kordApp.equals(new IDVariant(15L), true))
			{
				ModelloEvento v_MODELLO = new ModelloEvento(MainFrm, IMDB);
				v_MODELLO.setIDTEMPLEVENT(new IDVariant(mainId));
				v_MAINMODULE = v_MODELLO;
			}
			if (v_MAINMODULE == null)
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("No main module for kordApp |1"), kordApp).stringValue(), 999, 1);
				return null;
			}
			// A failing load is traced with code 999 and gives null; other errors go to ErrObj.
			try
			{
				v_MAINMODULE.LoadFromDB();
			}
			catch (Exception e)
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Main module |1 with id |2 not found"), kordApp, mainId).stringValue(), 999, 2);
				return null;
			}
			return v_MAINMODULE;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("MainModule", "retrieve", e);
			return null;
		}
	}


	// Loads the references of the record: the EVA_REFERENCES rows of its main id, flagged IS_MODELLO
	// when the record is a template (kordApp 15)
	public int loadRiferimenti()
	{
		try
		{
			// Y for a template, N for any other record; getKordApp and getMainID come from the
			// subclass.
			IDVariant v_ISMODELLO = new IDVariant(getKordApp().equals(new IDVariant(15L), true) ? "Y" : "N");
			Riferimento v_RIFERIMENTO = new Riferimento(MainFrm, IMDB);
			// Both values pass through IDL.CSql against the open connection; 0 on success, -1
			// after reporting an error.
			v_RIFERIMENTO.LoadCollectionBE(RIFERIMENTI, false, 0, "A.ID_EVENTO = " + IDL.CSql(getMainID(), 1, MainFrm.QualibusDBObject.DBO())
				+ " and A.IS_MODELLO = " + IDL.CSql(v_ISMODELLO, 0, MainFrm.QualibusDBObject.DBO()));
			return 0;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("MainModule", "loadRiferimenti", e);
			return -1;
		}
	}


	// The texts that a document made for the record from a template puts in place of tags: one for each
	// column of the record, the column's name and its value
	public IDCollection getAllTextReplacements()
	{
		try
		{
			IDCollection v_REPLACEMENTS = new IDCollection();
			DOMDObj MD = GetMD();
			// GetMD is the subclass's, so its columns are listed; properties without a DBCode are
			// skipped, and with no properties the collection is empty.
			for (int i = 1; i <= MD.GetNumProp(); i++)
				if (MD.GetProp(i) != null && MD.GetProp(i).DBCode.length() > 0)
					v_REPLACEMENTS.Add(MapElement.create(new IDVariant(MD.GetProp(i).DBCode), IDL.ToString(GetPropDirect(i)), MainFrm, IMDB));
			return v_REPLACEMENTS;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("MainModule", "getAllTextReplacements", e);
			return null;
		}
	}


	// Registers a column of the module's import: under its name an IDMap with the property it fills
	// (PROPIDX), whether it is required (REQUIRED), the document class whose description the imported
	// text names ("" or null: the text is the value) (CLASSNAME) and the map of the codes to the texts a
	// coded value may take (VALUES, null for none); the fourth argument, which every caller leaves null,
	// is not kept
	public void addImportMetadato(IDVariant name, IDVariant propIdx, IDVariant required, Object unused, IDVariant className, IDMap values)
	{
		try
		{
			IDMap v_COLUMN = new IDMap();
			v_COLUMN.set_Value(new IDVariant("PROPIDX"), propIdx);
			v_COLUMN.set_Value(new IDVariant("REQUIRED"), required);
			v_COLUMN.set_Value(new IDVariant("CLASSNAME"), className);
			// set_Object, so the map itself is stored; it may be null.
			v_COLUMN.set_Object(new IDVariant("VALUES"), values);
			IMPORTMETADATA.set_Object(name, v_COLUMN);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("MainModule", "addImportMetadato", e);
		}
	}


	// The identity of the record, given by each module
	public IDVariant getMainID()
	{
		// These four give an empty value here; loadRiferimenti relies on each module overriding
		// them.
		return new IDVariant();
	}

	public IDVariant getTypeID()
	{
		return new IDVariant();
	}

	public IDVariant getKordApp()
	{
		return new IDVariant();
	}

	public IDVariant getDescription()
	{
		return new IDVariant();
	}

}
