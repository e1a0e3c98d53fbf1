/*
 * Checks event templates (ModelloEvento) and custom-data field definitions (CdataFieldInfo)
 * against a database that App.reset rebuilds before each test. setUp inserts two event classes,
 * five sections that differ in active flag, common flag, KORD_APP and class link, and two public
 * statuses. The helpers save a template for a class, build an unsaved field in section 11, and
 * turn IDArrays and section links into strings so a whole list is checked in one assertion. The
 * tests create, save, reload and delete templates and parse CMBVALUE configurations, checking
 * returned values, rows counted with App.count and messages left in app.DTTObj.Messages.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

// Event templates and custom-data field definitions
public class EventTemplateTest
{
	/**
	 * Session opened as "admin" in setUp; every document below is built on it and its IMDB.
	 */
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		// CDATA_MODULE_TYPE ties section 11 to class 1 and section 12 to class 2. The tests expect
		// a new template of class 1 to link sections 10 and 11, and one of class 2 to link 10 and
		// 12, so sections 13 and 14 are never linked.
		App.reset("insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Non conformità')",
			"insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (2, 'Reclami')",
			// 10 common, 11 linked to class 1, 12 linked to class 2, 13 common but inactive, 14 common of another module
			"insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (10, 'Dati comuni', 2, 'Y', 14, 'Y')",
			"insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (11, 'Dati qualità', 1, 'Y', 14, 'N')",
			"insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (12, 'Dati reclamo', 1, 'Y', 14, 'N')",
			"insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (13, 'Vecchi dati', 1, 'N', 14, 'Y')",
			"insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (14, 'Dati clienti', 1, 'Y', 5, 'Y')",
			"insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (11, 1)", "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (12, 2)",
			"insert into EVA_PUBLIC_STATUSES (STATUS_DESCRIPTION, SEQUENZA) values ('Aperto', 1)",
			"insert into EVA_PUBLIC_STATUSES (STATUS_DESCRIPTION, SEQUENZA) values ('In lavorazione', 2)");
		app = App.start("admin");
	}

	/**
	 * Saves a template of workflow type "N" for the given class, with the description that saving
	 * requires, and fails the test with the error list if the save is refused. Ids come from the
	 * EVAN_ID_TEMPLATE sequence, so the first template created in a test gets id 1 and the second
	 * gets id 2.
	 */
	ModelloEvento savedTemplate(long idClasse)
	{
		ModelloEvento m = ModelloEvento.create(App.classe(app, idClasse), new IDVariant("N"), app, app.IMDB);
		m.setDESCRTEMPLAT(new IDVariant("Reclamo cliente"));
		assertTrue(m.GetErrors().toString(), m.SaveToDB());
		return m;
	}

	CdataFieldInfo field(long type, String cmbValue)
	{
		// The field is named "Colore", sits in section 11 and has the given CDATA_TYPE. It stays
		// unsaved so each test can call ParseCmbValue or SaveToDB itself.
		CdataFieldInfo f = CdataFieldInfo.create(CdataSection.get(new IDVariant(11L), app, app.IMDB), new IDVariant(type), new IDVariant("Colore"), new IDVariant("N"), app, app.IMDB);
		f.setCMBVALUE(new IDVariant(cmbValue));
		return f;
	}

	List<String> names(IDArray a)
	{
		List<String> l = new ArrayList<>();
		// IDArray is read by 0-based index; the List's toString gives the "[a, b]" form the
		// assertions compare against.
		for (int i = 0; i < a.Size(); i++) l.add(a.get_Value(new IDVariant(i)).stringValue());
		return l;
	}

	List<String> sectionLinks(ModelloEvento m)
	{
		List<String> l = new ArrayList<>();
		// Yields the ids of the sections held in MODEVESEDAPE, in the collection's loop order,
		// whether or not they are saved.
		for (Object o : m.MODEVESEDAPE.GetLoopCollection()) l.add(((ModelloEventoSezioneDatiPersonalizzati) o).getIDCDATASEC().stringValue());
		return l;
	}

	@Test
	public void templateIsCreatedSavedLoadedAndDeleted() throws Exception
	{
		// Creating the template already takes id 1 from the sequence (LAST_ID becomes 1) and links
		// sections 10 and 11 in memory. Saving writes both links with VISIBLE = 'Y'.
		ModelloEvento m = ModelloEvento.create(App.classe(app, 1), new IDVariant("N"), app, app.IMDB);
		assertEquals(1, m.getIDTEMPLEVENT().intValue());
		assertEquals(1, App.count(app, "select 1 from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_TEMPLATE' and LAST_ID = 1"));
		assertEquals("N", m.getWORKFLOWTYPE().stringValue());
		assertEquals("[10, 11]", sectionLinks(m).toString());
		m.setDESCRTEMPLAT(new IDVariant("Reclamo cliente"));
		assertTrue(m.GetErrors().toString(), m.SaveToDB());
		assertEquals(2, App.count(app, "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO = 1 and VISIBLE = 'Y'"));

		// Inserting an activity, a combo value flagged ISMODELLO and a reference directly gives
		// each collection that loadAllCollections fills one row to find.
		App.sql(app, "insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_ATTIVITA) values (5, 1, 1, 'Analisi')",
			"insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO, PREVIEW, SOLO_LETTURA, RUBRICA) values (30, 11, 'Colore', 4, 1, 'Y', 'N', 'N', 'N', 'N')",
			"insert into CDATA_COMBO_VALUES (ID_CDATA_COMBO, ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (1, 30, 1, 'rosso', 'Y')",
			"insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVENTO, IS_MODELLO) values (1, 1, 'Y')");
		// After loading, the template reports kordApp 15 and its class 1 as type id.
		// loadAllCollections returns 0 here. Get is 1-based, so Get(1) is the single row.
		ModelloEvento l = ModelloEvento.getFromDB(new IDVariant(1L), new IDVariant("normalZeroLevels"), app, app.IMDB);
		assertEquals("Reclamo cliente", l.getDescription().stringValue());
		assertEquals(15, l.getKordApp().intValue());
		assertEquals(1, l.getTypeID().intValue());
		assertEquals(0, l.loadAllCollections());
		assertEquals("Analisi", ((ModelloEventoDisposizione) l.MODEEVENDISP.Get(1)).getDESCRATTIVIT().stringValue());
		assertEquals("rosso", ((CDComboValue) l.CDATCOMBVALU.Get(1)).getVALUE().stringValue());
		assertEquals(1, l.RIFERIMENTI.Count());

		// Deleting the header also removes its activity and its section links in the same save.
		l.set_Deleted(true);
		assertTrue(l.GetErrors().toString(), l.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from EVA_TEMPL_TESTATA"));
		assertEquals(0, App.count(app, "select 1 from EVA_TEMPL_ATTIVITA"));
		assertEquals(0, App.count(app, "select 1 from EVA_TEMPL_CDATA_SECTIONS"));
	}

	@Test
	public void sectionLinksFollowTheClassAndAreReused() throws Exception
	{
		// This class-2 template of workflow "C" is never saved, but it still uses id 1. The
		// template saved next therefore gets id 2, which is the number the message below names.
		assertEquals("[10, 12]", sectionLinks(ModelloEvento.create(App.classe(app, 2), new IDVariant("C"), app, app.IMDB)).toString());

		ModelloEvento m = savedTemplate(1);
		// The in-memory links are cleared while rows for sections 10 and 11 already exist.
		// Recreating them returns 0, logs that an object already exists for section 11, and hands
		// back a loaded object. The save then still leaves two rows, not four.
		m.MODEVESEDAPE.Clear();
		assertEquals(0, m.createSezioniDatiPersonalizzatiLinkedToModello());
		assertTrue(app.DTTObj.Messages.contains("3 999 ModelloEventoSezioneDatiPersonalizzati object already existing for cdata section 11 and Modello Evento 2. Returning an existing object."));
		assertTrue(m.MODEVESEDAPE.Get(1).Loaded());
		assertTrue(m.SaveToDB());
		assertEquals(2, App.count(app, "select 1 from EVA_TEMPL_CDATA_SECTIONS"));
	}

	@Test
	public void saveChecksDescriptionAndClass() throws Exception
	{
		// Both errors are reported by one save: the missing description and class 9, which has no
		// row. Nothing reaches EVA_TEMPL_TESTATA.
		ModelloEvento m = ModelloEvento.create(App.classe(app, 1), new IDVariant("N"), app, app.IMDB);
		m.setIDCLASSE(new IDVariant(9L));
		assertFalse(m.SaveToDB());
		assertTrue(m.GetErrors().contains("DESCR TEMPLATE: value required"));
		assertTrue(m.GetErrors().contains("Evaclassievento: no row with ID CLASSE=9"));
		assertEquals(0, App.count(app, "select 1 from EVA_TEMPL_TESTATA"));
	}

	@Test
	public void deleteOfATemplateUsedByAnEventIsRefusedAndUndone() throws Exception
	{
		ModelloEvento m = savedTemplate(1);
		// An event row that points to template 1 blocks the delete. Afterwards the header, its
		// activity and both section links are all still present.
		App.sql(app, "insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, NRO_RIGA) values (5, 1, 1)",
			"insert into EVA_TESTATA_EVENTO (ID_TEMPLATE_EVENTO) values (1)");
		m.set_Deleted(true);
		assertFalse(m.SaveToDB());
		assertTrue(m.GetErrors().toString(), m.GetErrors().contains("Still used by Evento (ID TEMPLATE EVENTO=1)"));
		assertEquals(1, App.count(app, "select 1 from EVA_TEMPL_TESTATA"));
		assertEquals(1, App.count(app, "select 1 from EVA_TEMPL_ATTIVITA"));
		assertEquals(2, App.count(app, "select 1 from EVA_TEMPL_CDATA_SECTIONS"));
	}

	// the rows of a template's flows, steps, costs and documents have no key; they go with their template only
	@Test
	public void deletingATemplateLeavesTheOtherTemplatesRows() throws Exception
	{
		// These templates get ids 1 and 2. The loop gives each one row in every table, told apart
		// only by template id. Deleting template 2 must leave exactly template 1's row in each
		// table.
		savedTemplate(1);
		savedTemplate(1);
		for (long t = 1; t <= 2; t++)
			App.sql(app, "insert into WKF_FLOW (ID_TEMPLATE_EVENTO, IS_START) values (" + t + ", 'Y')", "insert into WKF_STEPS values (" + t + ")",
				"insert into EVA_COSTI values (" + t + ")", "insert into EVA_TEMPL_DOCUMENTI values (" + t + ", 7)");
		ModelloEvento m = ModelloEvento.getFromDB(new IDVariant(2L), new IDVariant("normalZeroLevels"), app, app.IMDB);
		m.set_Deleted(true);
		assertTrue(m.GetErrors().toString(), m.SaveToDB());
		for (String table : new String[] { "WKF_FLOW", "WKF_STEPS", "EVA_COSTI", "EVA_TEMPL_DOCUMENTI" })
		{
			assertEquals(table, 1, App.count(app, "select 1 from " + table));
			assertEquals(table, 1, App.count(app, "select 1 from " + table + " where ID_TEMPLATE_EVENTO = 1"));
		}
	}

	@Test
	public void statusOfFirstFlowIsTheStartFlowsStatus() throws Exception
	{
		ModelloEvento m = savedTemplate(1);
		// With no flow rows the result is null, and the miss is logged.
		assertNull(m.getStatusOfFirstFlow());
		assertTrue(app.DTTObj.Messages.contains("1 999 first flow not found"));

		// The non-start flow is inserted first with status 2. The start flow carries status 1
		// ("Aperto"), and the template, read again after the inserts, returns that status.
		App.sql(app, "insert into WKF_FLOW (ID_TEMPLATE_EVENTO, IS_START, ID_EVA_PUBLIC_STATUS) values (1, 'N', 2)",
			"insert into WKF_FLOW (ID_TEMPLATE_EVENTO, IS_START, ID_EVA_PUBLIC_STATUS) values (1, 'Y', 1)");
		m = ModelloEvento.getFromDB(new IDVariant(1L), new IDVariant("normalZeroLevels"), app, app.IMDB);
		assertEquals("Aperto", m.getStatusOfFirstFlow().getDESCRIPTION().stringValue());
	}

	@Test
	public void unknownTemplateOrModuleIsNotLoaded() throws Exception
	{
		// Id 7 has no row, so getFromDB returns null; the logged message names main module 15.
		// MainModule.retrieve for kordApp 3 likewise returns null and logs that no main module
		// exists.
		assertNull(ModelloEvento.getFromDB(new IDVariant(7L), new IDVariant("normalZeroLevels"), app, app.IMDB));
		assertTrue(app.DTTObj.Messages.contains("2 999 Main module 15 with id 7 not found"));
		assertNull(MainModule.retrieve(new IDVariant(3L), new IDVariant(1L), new IDVariant("normalZeroLevels"), app, app.IMDB));
		assertTrue(app.DTTObj.Messages.contains("1 999 No main module for kordApp 3"));
	}

	@Test
	public void availableSectionsCarryTheirFields() throws Exception
	{
		ModelloEvento m = savedTemplate(1);
		// Once a field is saved in section 11, the class-1 template offers section 11 with one
		// field and section 10 with none. This order matches their SEQUENZA values, 1 and 2.
		// Sections 12, 13 and 14 are not offered.
		assertTrue(field(4, "rosso;verde").SaveToDB());
		IDArray ids = new IDArray();
		for (Object o : m.retrieveAvailableCDSections().GetLoopCollection())
		{
			CdataSection s = (CdataSection) o;
			ids.add_Value(new IDVariant(s.getIDCDATASEC().stringValue() + ":" + s.CDATFIELINFO.Count()));
		}
		assertEquals("[11:1, 10:0]", names(ids).toString());
	}

	@Test
	public void documentsAreAttachedToATemplate() throws Exception
	{
		ModelloEvento m = savedTemplate(1);
		Documento d = new Documento(app, app.IMDB);
		d.setIDDOCUMENTO(new IDVariant(7L));
		assertFalse(m.DocumentLinkAlreadyExists(d));
		// AddDocCollegati returns 0 and adds the link in memory; DocumentLinkAlreadyExists sees it
		// before any save, and the save writes the row for template 1 and document 7.
		assertEquals(0, m.AddDocCollegati(d));
		assertTrue(m.DocumentLinkAlreadyExists(d));
		assertTrue(m.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from EVA_TEMPL_DOCUMENTI where ID_TEMPLATE_EVENTO = 1 and ID_DOCUMENTO = 7"));
	}

	@Test
	public void documentLinkCheckSeesOnlyTheLoadedLinks() throws Exception
	{
		// The link row exists before template 1 is saved. The reloaded template reports no link
		// until loadAllCollections, because the check looks only at links already in memory.
		App.sql(app, "insert into EVA_TEMPL_DOCUMENTI (ID_TEMPLATE_EVENTO, ID_DOCUMENTO) values (1, 7)");
		savedTemplate(1);
		ModelloEvento m = ModelloEvento.getFromDB(new IDVariant(1L), new IDVariant("normalZeroLevels"), app, app.IMDB);
		Documento d = new Documento(app, app.IMDB);
		d.setIDDOCUMENTO(new IDVariant(7L));
		assertFalse(m.DocumentLinkAlreadyExists(d));
		m.loadAllCollections();
		assertTrue(m.DocumentLinkAlreadyExists(d));
	}

	@Test
	public void comboFieldConfigurationIsParsed() throws Exception
	{
		// The bracketed header holds comma-separated key=value options, and the items after it are
		// separated by ';'. create gives the field id 1. Parsing returns true and sets the style
		// to radiogroup, the columns to 3 and the visual style to VIS_RADIOSTYLE.
		CdataFieldInfo f = field(4, "[type=radiogroup, columns=3]rosso;verde;blu");
		assertEquals(1, f.getIDCDATAFLD().intValue());
		assertTrue(f.ParseCmbValue());
		assertEquals("[rosso, verde, blu]", names(f.getComboElementNames()).toString());
		assertEquals("radiogroup", f.getCOMBOSTYLE().stringValue());
		assertEquals(3, f.getNUMBEOFCOLUM().intValue());
		assertEquals(MyGlb.VIS_RADIOSTYLE, f.getFieldVisualStyle().intValue());
		assertTrue(f.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from CDATA_FIELDS where ID_CDATA_SEC = 11 and CDATA_TYPE = 4 and CDATA_NAME = 'Colore'"));
	}

	@Test
	public void comboElementsTakeTheirValuesAndTheStyleItsForm() throws Exception
	{
		// Values can be written as "name@n", "(name,n)" (with surrounding spaces) or "name,n"; an
		// item with no value gives null. Here ParseCmbValue returns false, yet it still sets the
		// default combobox style, 2 columns, data type 5 and height 30.
		CdataFieldInfo f = field(4, "rosso@1; (verde,2) ;blu,3;giallo");
		assertFalse(f.ParseCmbValue());
		assertEquals("combobox", f.getCOMBOSTYLE().stringValue());
		assertEquals(2, f.getNUMBEOFCOLUM().intValue());
		assertEquals(2, f.getComboElementValue(new IDVariant("verde")).intValue());
		assertEquals(3, f.getComboElementValue(new IDVariant("blu")).intValue());
		assertTrue(f.getComboElementValue(new IDVariant("giallo")).isNull());
		assertEquals(5, f.getIndeFieldDataType().intValue());
		assertEquals(30, f.computeFieldHeight().intValue());

		// checkgroup gives data type 13, a static visual style and height 200. The header option
		// dependson=5 sets DEPEONFIELID to 5, with height 60.
		f = field(4, "[type=checkgroup]a;b");
		f.ParseCmbValue();
		assertEquals(13, f.getIndeFieldDataType().intValue());
		assertEquals(MyGlb.VIS_STATICFIELD, f.getFieldVisualStyle().intValue());
		assertEquals(200, f.computeFieldHeight().intValue());

		f = field(4, "[type=combobox, dependson=5]a;b");
		f.ParseCmbValue();
		assertEquals(5, f.getDEPEONFIELID().intValue());
		assertEquals(60, f.computeFieldHeight().intValue());
	}

	@Test
	public void memoTextAndFloatConfigurations() throws Exception
	{
		// For memo type 6, CMBVALUE "5" gives height 100. A non-number such as "tante" gives
		// height 60 and logs a message naming the field id and caption.
		CdataFieldInfo f = field(6, "5");
		assertTrue(f.ParseCmbValue());
		assertEquals(100, f.computeFieldHeight().intValue());
		f = field(6, "tante");
		f.ParseCmbValue();
		assertEquals(60, f.computeFieldHeight().intValue());
		assertTrue(app.DTTObj.Messages.contains("1 999 Invalid value(number) defined in CMBVALUE for Cdata:" + f.getIDCDATAFLD().stringValue() + ", Colore"));

		// For type 5 the mask is copied verbatim. For type 2, "0;3" gives twelve '#', a dot and
		// three '#'. For type 16, "0" gives two decimal places.
		f = field(5, "AA-999");
		f.ParseCmbValue();
		assertEquals("AA-999", f.getTEXTFIELMASK().stringValue());
		f = field(2, "0;3");
		f.ParseCmbValue();
		assertEquals("############.###", f.getFLOAFIELMASK().stringValue());
		f = field(16, "0");
		f.ParseCmbValue();
		assertEquals("############.##", f.getFLOAFIELMASK().stringValue());
	}

	@Test
	public void invalidComboConfigurationIsRefusedOnEdit() throws Exception
	{
		// An unknown type on edit is refused with a single error on CMB VALUE, and the stored
		// value stays as before. A header with only columns=4 plus a parenthesised item is
		// accepted.
		CdataFieldInfo f = field(4, "[type=radiogroup]rosso;verde");
		assertTrue(f.SaveToDB());
		f.setCMBVALUE(new IDVariant("[type=wheel]rosso;verde"));
		assertFalse(f.SaveToDB());
		assertEquals("[CMB VALUE: Configurazione errata del dato personalizzato combo Colore (Dati qualità)]", f.GetErrors().toString());
		assertEquals(1, App.count(app, "select 1 from CDATA_FIELDS where CMB_VALUE = '[type=radiogroup]rosso;verde'"));
		f.setCMBVALUE(new IDVariant("[columns=4]rosso;(verde,2)"));
		assertTrue(f.SaveToDB());
	}

	@Test
	public void comboValidationFollowsTheParser() throws Exception
	{
		// Valid: a bare item, and a full header with mixed value forms. Invalid: empty, unclosed
		// bracket, non-numeric columns or dependson, unknown key, header with no items, empty
		// item, non-numeric value, unclosed parenthesis.
		for (String ok : new String[] { "a", "[type=checkgroup, columns=2, dependson=7]a@1;(b,2);c,3" })
			assertTrue(ok, CustomDataComboFieldValidation.isValid(new IDVariant(ok), app, app.IMDB));
		for (String bad : new String[] { "", "[type=radiogroup", "[columns=abc]a", "[dependson=x]a", "[size=3]a", "[type=combobox]", "a;;b", "(a,b)", "a@x", "(a,1" })
			assertFalse(bad, CustomDataComboFieldValidation.isValid(new IDVariant(bad), app, app.IMDB));
	}

	@Test
	public void duplicateGetsANewIdAndACopyCaption() throws Exception
	{
		CdataFieldInfo f = field(4, "[type=radiogroup]rosso;verde");
		assertTrue(f.SaveToDB());
		// Duplicate(0) takes the next id (2), appends " (copia)" to the caption and keeps
		// CMBVALUE. The copy saves as a second row of the same section and type.
		CdataFieldInfo c = (CdataFieldInfo) f.Duplicate(0);
		assertEquals(2, c.getIDCDATAFLD().intValue());
		assertEquals("Colore (copia)", c.getCAPTION().stringValue());
		assertEquals("[type=radiogroup]rosso;verde", c.getCMBVALUE().stringValue());
		assertTrue(c.SaveToDB());
		assertEquals(2, App.count(app, "select 1 from CDATA_FIELDS where ID_CDATA_SEC = 11 and CDATA_TYPE = 4"));
	}

	@Test
	public void fieldIsDeletedUnlessAValueOrItsHistoryUsesIt() throws Exception
	{
		CdataFieldInfo unused = field(3, "");
		CdataFieldInfo used = field(3, "");
		assertTrue(unused.SaveToDB());
		assertTrue(used.SaveToDB());
		// A history row for the used field is enough to block its delete; the first error names CD
		// Hist Integer Value. The unused field deletes, leaving one row.
		App.sql(app, "insert into CDATA_HIST_INTEGER_VALUES (ID_CDATA_FLD) values (" + used.getIDCDATAFLD().intValue() + ")");
		used.set_Deleted(true);
		assertFalse(used.SaveToDB());
		assertTrue(used.GetErrors().toString(), used.GetErrors().get(0).startsWith("Still used by CD Hist Integer Value"));
		unused.set_Deleted(true);
		assertTrue(unused.GetErrors().toString(), unused.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from CDATA_FIELDS"));
	}

	@Test
	public void fieldIsReadWithItsSectionsModule() throws Exception
	{
		assertTrue(field(4, "a").SaveToDB());
		// Reading saved field 1 reports kordApp 14, the value of its section 11. For an unknown
		// id, get returns a document that is not Loaded rather than null, and logs the miss.
		CdataFieldInfo f = CdataFieldInfo.get(new IDVariant(1L), app, app.IMDB);
		assertTrue(f.Loaded());
		assertEquals(14, f.getkordApp().intValue());

		f = CdataFieldInfo.get(new IDVariant(99L), app, app.IMDB);
		assertFalse(f.Loaded());
		assertTrue(app.DTTObj.Messages.contains("1 999 Unable to load cdata Field information for ID: 99"));
	}
}
