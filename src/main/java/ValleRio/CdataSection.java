/*
 * Maps one row of CDATA_SECTIONS, keyed by ID_CDATA_SEC, to a document with eleven slot-indexed
 * properties and one child collection of field infos, linked to the section through IDCDATASEC.
 * The first SetMainFrm call allocates and initializes the slots and then binds the base class.
 * GetDBObj prefers the frame's QualibusDBObject. Shared metadata, built once under the class lock,
 * declares the properties, a primary-key query and the collection that GetCollByIndex(1) returns.
 * The static get creates a bound instance, sets its key and loads it, turning any failure into a
 * null result with a trace or an error report.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

// A section of custom data fields (CDATA_SECTIONS) of a module (KORD_APP), common to all its types or linked to some (CDATA_MODULE_TYPE), with its fields
public class CdataSection extends IDDocument
{
	/**
	 * Set by the first SetMainFrm call only; get passes its frame in through the constructor.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties constants 
	public static int CDATASECTION_IDCDATASEC = 1;
	public static int CDATASECTION_NAME = 2;
	public static int CDATASECTION_DESCRIPTION = 3;
	public static int CDATASECTION_SEQUENCE = 4;
	public static int CDATASECTION_ACTIVE = 5;
	public static int CDATASECTION_KORDAPP = 6;
	public static int CDATASECTION_ISCOMMON = 7;
	public static int CDATASECTION_DEPREIDTEMPL = 8;
	public static int CDATASECTION_DEPRECTEMPLA = 9;
	public static int CDATASECTION_DEPIDPARTERE = 10;
	public static int CDATASECTION_HIDDEN = 11;
	/**
	 * This makes aVars hold 11 + 0 = 11 slots, one per CDATASECTION_ constant. It must stay in
	 * step with SetNumProp(11) and the SetProp indexes.
	 */
	public static int MAX_VARS = 11;
	public static int BASE_VARS = 0;
	/**
	 * Holds the child field-info documents. It exists from construction and is what GetCollByIndex
	 * returns for index 1, the index of the CdataFieldInfos collection in the metadata.
	 */
	public IDCollection CDATFIELINFO = new IDCollection();
	// Metadata object
	private static DOMDObj MDOCdataSection;

	// Property access methods 
	public IDVariant getIDCDATASEC() { return GetPropDirect(CDATASECTION_IDCDATASEC); }
	public void setIDCDATASEC(IDVariant NewValue) { ChangePropDirect(CDATASECTION_IDCDATASEC, NewValue, false); }

	public IDVariant getNAME() { return GetPropDirect(CDATASECTION_NAME); }
	public void setNAME(IDVariant NewValue) { ChangePropDirect(CDATASECTION_NAME, NewValue, false); }

	public IDVariant getDESCRIPTION() { return GetPropDirect(CDATASECTION_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(CDATASECTION_DESCRIPTION, NewValue, false); }

	public IDVariant getSEQUENCE() { return GetPropDirect(CDATASECTION_SEQUENCE); }
	public void setSEQUENCE(IDVariant NewValue) { ChangePropDirect(CDATASECTION_SEQUENCE, NewValue, false); }

	public IDVariant getACTIVE() { return GetPropDirect(CDATASECTION_ACTIVE); }
	public void setACTIVE(IDVariant NewValue) { ChangePropDirect(CDATASECTION_ACTIVE, NewValue, false); }

	public IDVariant getKORDAPP() { return GetPropDirect(CDATASECTION_KORDAPP); }
	public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(CDATASECTION_KORDAPP, NewValue, false); }

	public IDVariant getISCOMMON() { return GetPropDirect(CDATASECTION_ISCOMMON); }
	public void setISCOMMON(IDVariant NewValue) { ChangePropDirect(CDATASECTION_ISCOMMON, NewValue, false); }

	public IDVariant getDEPREIDTEMPL() { return GetPropDirect(CDATASECTION_DEPREIDTEMPL); }
	public void setDEPREIDTEMPL(IDVariant NewValue) { ChangePropDirect(CDATASECTION_DEPREIDTEMPL, NewValue, false); }

	public IDVariant getDEPRECTEMPLA() { return GetPropDirect(CDATASECTION_DEPRECTEMPLA); }
	public void setDEPRECTEMPLA(IDVariant NewValue) { ChangePropDirect(CDATASECTION_DEPRECTEMPLA, NewValue, false); }

	public IDVariant getDEPIDPARTERE() { return GetPropDirect(CDATASECTION_DEPIDPARTERE); }
	public void setDEPIDPARTERE(IDVariant NewValue) { ChangePropDirect(CDATASECTION_DEPIDPARTERE, NewValue, false); }

	public IDVariant getHIDDEN() { return GetPropDirect(CDATASECTION_HIDDEN); }
	public void setHIDDEN(IDVariant NewValue) { ChangePropDirect(CDATASECTION_HIDDEN, NewValue, false); }


	/**
	 * Creates no slots; SetMainFrm has to run before properties are used.
	 */
	public CdataSection()
	{
	}


	public CdataSection(MyWebEntryPoint w, IMDBObj imdb)
	{
		// A null frame leaves the instance unbound. In get, that means a null MainFrm reaches the
		// later calls unbound.
		if (w != null) SetMainFrm(w, imdb);
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // The first frame is kept; later calls skip the rest, including the base-class call.
	   if ( MainFrm == null )
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      // Slots are created and initialized only when aVars is still null.
	      if (aVars == null)
	      {
	         aVars = new IDVariant[MAX_VARS + BASE_VARS];
	         MyMDOInit.Initialize(this);
	      }
	      // The base class is bound after slot setup.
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
	      // Open true uses DBO() and false uses GetDB(). Any exception, a null frame among them,
	      // falls back to the base-class connection.
	      return Open ?  MainFrm.QualibusDBObject.DBO() :  MainFrm.QualibusDBObject.GetDB();
	   }
	   catch (Exception e)
	   {
	   }
	   return super.GetDBObj(Open);
	}


	/**
	 * The class lock makes the first caller build the metadata, and every later caller receives
	 * the same cached object.
	 */
	public synchronized static DOMDObj GetDOMD_CdataSection()
	{

	   if (MDOCdataSection != null) return MDOCdataSection;

	   MDOCdataSection = new DOMDObj();

	   DOMDObj MD = MDOCdataSection;
	   MD.ObjTag = "CdataSection";
	   MD.UIName = "CdataSection";
	   MD.DBCode = "CDATA_SECTIONS";
	   MD.DBSchema = "QualibusUnitTests..";
	   MD.DBType = 256;

	   // Registers a query named CDATASECTIONS_PK that selects a constant from CDATA_SECTIONS
	   // filtered on ID_CDATA_SEC. The ~~ tokens refer to the IDCDATASEC property, not to the
	   // column name.
	   MD.AddQuery("", "CDATASECTIONS_PK", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "~~!IDCDATASEC~~=~~IDCDATASEC~~", 1);
	   // Eleven properties, indexed 1 to 11 exactly as the CDATASECTION_ constants.
	   MD.SetNumProp(11);
	   MD.SetNumOtherProp(0);
	   DOMDProp MDP;

	   MDP = new DOMDProp();
	   MD.SetProp(1, MDP);
	   MDP.Index = 1;
	   MDP.ObjTag = "IDCDATASEC";
	   MDP.Name = "IDCDATASEC";
	   MDP.UIName = "Id Cdata Sec";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_CDATA_SEC";
	   // ID_CDATA_SEC is the only key column and the only property set not nullable.
	   MDP.PK = true;
	   MDP.Nullable = false;

	   MDP = new DOMDProp();
	   MD.SetProp(2, MDP);
	   MDP.Index = 2;
	   MDP.ObjTag = "NAME";
	   MDP.Name = "NAME";
	   MDP.UIName = "Name";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 128;
	   // Several property names differ from their columns, for example NAME maps to
	   // CDATA_SECTION_NAME, SEQUENCE to SEQUENZA and ACTIVE to ATTIVO. Query text uses column
	   // names, and code uses property names.
	   MDP.DBCode = "CDATA_SECTION_NAME";

	   MDP = new DOMDProp();
	   MD.SetProp(3, MDP);
	   MDP.Index = 3;
	   MDP.ObjTag = "DESCRIPTION";
	   MDP.Name = "DESCRIPTION";
	   MDP.UIName = "Description";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 256;
	   MDP.DBCode = "CDATA_SECTION_DESCRIPTION";
	   // DESCRIPTION is the only property here flagged DescribeRow.
	   MDP.DescribeRow = true;

	   MDP = new DOMDProp();
	   MD.SetProp(4, MDP);
	   MDP.Index = 4;
	   MDP.ObjTag = "SEQUENCE";
	   MDP.Name = "SEQUENCE";
	   MDP.UIName = "Sequence";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // SEQUENCE is stored in the SEQUENZA column.
	   MDP.DBCode = "SEQUENZA";

	   MDP = new DOMDProp();
	   MD.SetProp(5, MDP);
	   MDP.Index = 5;
	   MDP.ObjTag = "ACTIVE";
	   MDP.Name = "ACTIVE";
	   MDP.UIName = "Active";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   // ACTIVE, ISCOMMON and HIDDEN are one-character columns with DataType 12, the same setting
	   // the value documents use for ISMODELLO.
	   MDP.DBCode = "ATTIVO";

	   MDP = new DOMDProp();
	   MD.SetProp(6, MDP);
	   MDP.Index = 6;
	   MDP.ObjTag = "KORDAPP";
	   MDP.Name = "KORDAPP";
	   MDP.UIName = "Kord App";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "KORD_APP";

	   MDP = new DOMDProp();
	   MD.SetProp(7, MDP);
	   MDP.Index = 7;
	   MDP.ObjTag = "ISCOMMON";
	   MDP.Name = "ISCOMMON";
	   MDP.UIName = "Is Common";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "IS_COMMON";

	   MDP = new DOMDProp();
	   MD.SetProp(8, MDP);
	   MDP.Index = 8;
	   MDP.ObjTag = "DEPREIDTEMPL";
	   MDP.Name = "DEPREIDTEMPL";
	   MDP.UIName = "DEPRECATED Id Template";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   // The three properties whose UI names start with DEPRECATED still map to real columns,
	   // ID_TEMPLATE, TEMPLATE and ID_PARENT_TEMPLATE_REMOTE, so they are read and written with
	   // the rest.
	   MDP.DBCode = "ID_TEMPLATE";

	   MDP = new DOMDProp();
	   MD.SetProp(9, MDP);
	   MDP.Index = 9;
	   MDP.ObjTag = "DEPRECTEMPLA";
	   MDP.Name = "DEPRECTEMPLA";
	   MDP.UIName = "DEPRECATED Template";
	   MDP.Visible = true;
	   MDP.DataType = 5;
	   MDP.MaxLength = 25;
	   MDP.DBCode = "TEMPLATE";

	   MDP = new DOMDProp();
	   MD.SetProp(10, MDP);
	   MDP.Index = 10;
	   MDP.ObjTag = "DEPIDPARTERE";
	   MDP.Name = "DEPIDPARTERE";
	   MDP.UIName = "DEPRECATED Id Parent Template Remote";
	   MDP.Visible = true;
	   MDP.DataType = 1;
	   MDP.MaxLength = 10;
	   MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

	   MDP = new DOMDProp();
	   MD.SetProp(11, MDP);
	   MDP.Index = 11;
	   MDP.ObjTag = "HIDDEN";
	   MDP.Name = "HIDDEN";
	   MDP.UIName = "Hidden";
	   MDP.Visible = true;
	   MDP.DataType = 12;
	   MDP.MaxLength = 1;
	   MDP.DBCode = "HIDDEN";

	   // Exactly one collection, registered at index 1 to match GetCollByIndex.
	   MD.SetNumColl(1);
	   DOMDColl MDC;
	   MDC = new DOMDColl();
	   MD.SetColl(1, MDC);
	   MDC.Index = 1;
	   MDC.Name = "CdataFieldInfos";
	   MDC.ChildrenName = "CdataFieldInfo";
	   MDC.Transient = false;
	   MDC.Visible = true;
	   // The same property name appears as both the parent key and the child foreign key, so a
	   // child belongs to the section whose IDCDATASEC equals its own.
	   MDC.PKColl.add("IDCDATASEC");
	   MDC.FKColl.add("IDCDATASEC");

	   return MDOCdataSection;
	}

	public DOMDObj GetMD()
	{

	   DOMDObj md = GetDOMD_CdataSection();
	   // InitMetadata is run on the shared metadata at every call, with this instance's frame.
	   IOTConnector.InitMetadata(GetMainFrm(), md);
	   return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
	   try
	   {

	// The local factory is tried first, then the frame. If neither yields a document, or the frame
	// is null, d.SetMainFrm throws, and the catch logs to stderr and returns null.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);

	      if ( d == null && MainFrm != null) 
	         d = MainFrm.CreateDocument(ClassName);
	      
	      // A created child shares this section's frame and database object.
	      d.SetMainFrm(MainFrm,IMDB);
	      return d;
	   }
	   catch (Exception e) 
	   {
	      System.err.println("[CdataSection.CreateDocument] Exception while creating document: "+e);
	      return null;
	   }
	}

	public void Init() throws Exception
	{

	   // Defaults are set before MDOInit.Init.
	   InitDefaults();

	   MDOInit.Init(this);
	}


	public IDCollection GetCollByIndex(int Idx)
	{
	   // Index 1 is the only collection this class serves itself; any other index goes to the base
	   // class.
	   if (Idx == 1) return CDATFIELINFO;
	   return super.GetCollByIndex(Idx);
	}


	public static String GetClassName(boolean FullName)
	{
		// FullName true gives the qualified name, ValleRio.CdataSection. Otherwise, when
		// Glb.ClassWithPackage reports a package, the package name plus its dot is cut off:
		// "ValleRio".length() + 1 = 9, and substring(9) gives CdataSection. If it reports no
		// package, the full name is returned.
		return (FullName 
				? CdataSection.class.getName()
						: Glb.ClassWithPackage(CdataSection.class) 
								?	CdataSection.class.getName().substring(CdataSection.class.getPackage().getName().length() + 1)
										:	CdataSection.class.getName() );
	}


	// The section with the id, or null (with a trace) when it is not there
	public static CdataSection get(IDVariant idCdataSec, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// The constructor binds the frame and allocates the slots, so setting the key and
			// loading can follow.
			CdataSection v_CS = new CdataSection(MainFrm, IMDB);
			// The key has to be in place before LoadFromDB is called.
			v_CS.setIDCDATASEC(new IDVariant(idCdataSec));
			try
			{
				// A load failure is handled apart from other errors. It yields a formatted
				// message, with idCdataSec filling the |1 marker, added to DTTObj, and null
				// instead of an error report.
				v_CS.LoadFromDB();
			}
			catch (Exception e)
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("CdataSection not found for id |1"), idCdataSec).stringValue(), 999, 1);
				return null;
			}
			return v_CS;
		}
		catch (Exception e)
		{
			// Reached for failures outside the load, such as building the instance or setting the
			// key. These go to the frame's error object, and null is returned.
			MainFrm.ErrObj.ProcError("CdataSection", "get", e);
			return null;
		}
	}

}
