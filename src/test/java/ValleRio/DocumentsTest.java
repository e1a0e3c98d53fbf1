/*
 * Exercises document handling against a fresh database seeded with the company parameters and a
 * person linked to user 1, logged in as admin. Helpers write a minimal Word file into a temporary
 * folder and read its text back. They also build a template document (id 3), an event template (id
 * 7), module documents and saved communication groups. The tests cover filling a template's tags,
 * opening a file in the editor or for download, routing editor results to a form, looking up
 * communication groups, converting RTF to HTML and listing the documents linked to a module.
 */
package ValleRio;

import static org.junit.Assert.*;

import OO.DocumentServer;
import OO.FileResult;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.WebForm;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Word files from templates, opening, editor results, communication groups, RTF to HTML
public class DocumentsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset("insert into TAB_PARAMETRI (DESCR_DITTA1, E_MAIL) values ('Valle Rio S.p.A.', 'info@vallerio.it')",
			"insert into PER_ANAGRAFICA (COGNOME, NOME, ID_UTENTE, E_MAIL) values ('Rossi', 'Mario', 1, 'mario.rossi@vallerio.it')");
		app = App.start("admin");
	}

	// A Word file (a zip with word/document.xml) whose one paragraph holds the text
	File docx(String name, String text) throws Exception
	{
		File f = tmp.newFile(name);
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f)))
		{
			z.putNextEntry(new ZipEntry("[Content_Types].xml"));
			z.write("<Types/>".getBytes(StandardCharsets.UTF_8));
			z.putNextEntry(new ZipEntry("word/document.xml"));
			// The text goes into the XML unescaped, so callers pass markup characters already as
			// entities, as the tag test does with &lt; and &gt;.
			z.write(("<w:document><w:body><w:p><w:r><w:t>" + text + "</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
		}
		return f;
	}

	String text(String docxPath) throws Exception
	{
		try (ZipFile z = new ZipFile(docxPath))
		{
			String xml = new String(z.getInputStream(z.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
			// Strips every tag with a regular expression, keeping only the run text. Entities are
			// not decoded, so results are compared in their escaped form.
			return xml.replaceAll("<[^>]*>", "");
		}
	}

	Documento template(File file)
	{
		Documento d = new Documento(app, app.IMDB);
		d.setIDDOCUMENTO(new IDVariant(3L));
		d.setDESCRDOCUMEN(new IDVariant("Verbale di reclamo"));
		d.setMODELLO(new IDVariant("Y"));
		d.setPATHFILE(new IDVariant(file.getPath()));
		return d;
	}

	ModelloEvento module()
	{
		ModelloEvento m = new ModelloEvento(app, app.IMDB);
		m.setIDTEMPLEVENT(new IDVariant(7L));
		m.setDESCRTEMPLAT(new IDVariant("Reclamo cliente"));
		return m;
	}

	ModuleDocument moduleDocument(File file, long idDocFile)
	{
		ModuleDocument d = ModuleDocument.create(new IDVariant(file.getPath()), new IDVariant(7L), new IDVariant(14L), new IDVariant("Verbale"),
			app.LOGGEDUSER, new IDVariant(0L), new IDVariant(0L), app, app.IMDB);
		d.setIDDOCFILE(new IDVariant(idDocFile));
		return d;
	}

	List<String> groups(IDCachedRowSet rs)
	{
		List<String> l = new ArrayList<>();
		// Reads from the current row onward without calling MoveFirst. For that reason the lookup
		// test positions its rowset itself.
		for (; !rs.EOF(); rs.MoveNext()) l.add(rs.Get("DESCRGRUPPO").stringValue());
		return l;
	}

	DOCCOMMGROUP savedGroup(String description, long... kordApps)
	{
		IDArray a = new IDArray();
		for (long k : kordApps) a.add_Value(new IDVariant(k));
		DOCCOMMGROUP g = DOCCOMMGROUP.create(new IDVariant(description), new IDVariant(1L), a, new IDVariant(0L), app, app.IMDB);
		// A refused save fails the test, with the document's errors as the message.
		assertTrue(g.GetErrors().toString(), g.SaveToDB());
		return g;
	}

	@Test
	public void wordDocumentIsMadeFromATemplateWithTheTagsReplaced() throws Exception
	{
		String tags = "&lt;AUTORE&gt;|&lt;DATA&gt;|&lt;DESCR_TEMPLATE&gt;|&lt;DESCR_DITTA1&gt;|&lt;EMAIL_USER&gt;|&lt;ALTRO&gt;";
		File file = docx("verbale.docx", tags);

		ModuleDocument md = DocumentEngine.create(template(file), module(), app, app.IMDB).createDocumentFromModello();

		String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		// Each known tag is replaced: AUTORE by Amministratore for the admin user, DATA by today
		// as dd/MM/yyyy, then the template description, the company name and the e-mail of the
		// person linked to user 1. The unknown ALTRO tag stays as it was. The source file keeps
		// its tags, so the result is written to a separate file.
		assertEquals("Amministratore|" + today + "|Reclamo cliente|Valle Rio S.p.A.|mario.rossi@vallerio.it|&lt;ALTRO&gt;", text(md.getPATHFILE().stringValue()));
		assertEquals(tags, text(file.getPath()));
		assertEquals("7 15 Verbale di reclamo docx 1", md.getMAINID() + " " + md.getIDORIGINE() + " " + md.getDESCRFILE() + " " + md.getESTENSIOFILE() + " " + md.getIDUTENTE());
	}

	@Test
	public void aTemplateWithoutItsFileGivesNoDocument() throws Exception
	{
		File missing = new File(tmp.getRoot(), "perso.docx");

		// With the template's file absent, no document is made, and a message naming document 3
		// and the path is logged.
		assertNull(DocumentEngine.create(template(missing), module(), app, app.IMDB).createDocumentFromModello());
		assertTrue(app.DTTObj.Messages.toString(), app.DTTObj.Messages.contains("1 999 File of document 3 not found: " + missing.getPath()));
	}

	@Test
	public void documentOpensInTheEditorOrIsDownloaded() throws Exception
	{
		WebForm form = new WebForm();
		File word = docx("verbale.docx", "testo"), zip = tmp.newFile("allegati.zip");

		// A Word file is registered as an editor keyed by its IDDOCFILE, 21, together with its
		// path and mode, and no redirect is set.
		assertEquals(word.getPath(), DocumentOpener.open(moduleDocument(word, 21), form, new IDVariant("edit"), app, app.IMDB).stringValue());
		DocumentServer.Editor e = app.OOObject.Server.Editors.get(0);
		assertEquals("21 " + word.getPath() + " edit", e.Key + " " + e.FilePath + " " + e.Mode);
		assertEquals("", app.RedirectTo().stringValue());

		// A zip is not edited. Its path becomes a redirect in a new window, and the editor list
		// still has one entry.
		assertEquals(zip.getPath(), DocumentOpener.open(moduleDocument(zip, 22), form, new IDVariant("edit"), app, app.IMDB).stringValue());
		assertEquals(zip.getPath(), app.RedirectTo().stringValue());
		assertTrue(app.RedirectNewWindow());
		assertEquals(1, app.OOObject.Server.Editors.size());

		// A template Documento opens nothing and gives an empty string.
		assertEquals("", DocumentOpener.open(template(word), form, new IDVariant("edit"), app, app.IMDB).stringValue());
	}

	@Test
	public void editorResultReachesTheWaitingForm() throws Exception
	{
		WebForm form = new WebForm();
		ModuleDocument doc = moduleDocument(docx("verbale.docx", "testo"), 21);
		FormNotifier notifier = new FormNotifier(app, app.IMDB);
		notifier.setup(form, doc);

		// Both calls return 0, but only the editor result reaches the form. It arrives as one
		// message of name, notifier, document and the path carried by the FileResult.
		assertEquals(0, notifier.notify(new IDVariant("editor_result"), new FileResult(new IDVariant("/srv/oo/verbale.docx"))));
		assertEquals(0, notifier.notify(new IDVariant("unknown_result"), null));

		assertEquals(1, form.Messages.size());
		Object[] m = form.Messages.get(0);
		assertEquals("editor_result", m[0].toString());
		assertSame(notifier, m[1]);
		assertSame(doc, m[2]);
		assertEquals("/srv/oo/verbale.docx", m[3].toString());
	}

	@Test
	public void communicationGroupIsOfferedToTheModulesItIsEnabledFor() throws Exception
	{
		DOCCOMMGROUP g = savedGroup("Qualità", 5, 14);
		// Saving with app codes 5 and 14 sets the first two flags to Y and leaves the other two at
		// N.
		assertEquals("Y Y N N", g.getCLIFOR() + " " + g.getEVENTI() + " " + g.getPERSONALE() + " " + g.getADDIN());

		DOCCOMMGROUP found = DOCCOMMGROUP.getByDescription(new IDVariant("Qualità"), app, app.IMDB);
		assertEquals(g.getIDDOCCOMMGRO(), found.getIDDOCCOMMGRO());
		// The filter keeps a group only for an app code it was saved with: 14 finds Qualità, while
		// 7 finds nothing.
		assertEquals(List.of("Qualità"), groups(found.filterGroupsForLookup(new IDVariant(14L), new IDVariant(0L))));
		assertEquals(List.of(), groups(found.filterGroupsForLookup(new IDVariant(7L), new IDVariant(0L))));
	}

	@Test
	public void communicationGroupLookupFromADocumentFollowsItsModule() throws Exception
	{
		savedGroup("Qualità", 5, 14);
		savedGroup("Personale", 7);

		IDCachedRowSet rs = new DOCCOMMGROUP(app, app.IMDB).Lookup(moduleDocument(docx("verbale.docx", "testo"), 21));
		rs.MoveFirst();
		// Of the two groups, only Qualità, saved with code 14, is offered for the module document;
		// Personale, saved with 7, is not.
		assertEquals(List.of("Qualità"), groups(rs));
	}

	@Test
	public void unknownOrUsedCommunicationGroups() throws Exception
	{
		assertNull(DOCCOMMGROUP.getByDescription(new IDVariant("Nessuno"), app, app.IMDB));
		assertTrue(app.DTTObj.Messages.contains("2 999 Unable to find doc comm group for description: Nessuno"));

		DOCCOMMGROUP g = savedGroup("Qualità", 14);
		// A DOC_ALTRI_FILE row referencing the group makes the delete fail, and the table keeps
		// its one group row.
		App.sql(app, "insert into DOC_ALTRI_FILE (ID_DOC_COMM_GROUP) values (" + g.getIDDOCCOMMGRO() + ")");
		g.set_Deleted(true);
		assertFalse(g.SaveToDB());
		assertEquals(1, app.QualibusDBObject.DBO().OpenRS("select 1 from DOC_COMM_GROUPS").RecordCount());
	}

	@Test
	public void rtfInstructionsBecomeHtml() throws Exception
	{
		String html = InstructionToHtml.ConvertRtfintoHtml(new IDVariant("{\\rtf1 {\\b Attenzione} testo}"), new IDVariant("Qualibus"), app, app.IMDB).stringValue();

		assertTrue(html, html.contains("<b>Attenzione</b>"));
		assertTrue(html, html.contains("testo"));
	}

	@Test
	public void documentsLinkedToModulesAreListed() throws Exception
	{
		App.sql(app, "insert into EVA_TEMPL_DOCUMENTI (ID_TEMPLATE_EVENTO, ID_DOCUMENTO) values (7, 3)",
			"insert into EVA_TEMPL_DOCUMENTI (ID_TEMPLATE_EVENTO, ID_DOCUMENTO) values (8, 4)");

		IDCollection c = new IDCollection();
		// Filtering on module 7 leaves out template 8's link. The single row shows document 3 with
		// link type M and IDKORD 15.
		new VMODULEDOCUMENTCOLLEGATI(app, app.IMDB).LoadCollectionBE(c, false, 0, "A.ID_MODULE = 7");

		assertEquals(1, c.Count());
		VMODULEDOCUMENTCOLLEGATI v = (VMODULEDOCUMENTCOLLEGATI) c.Get(1);
		assertEquals("3 M 15", v.getIDDOCUMENTO() + " " + v.getLINKTYPE() + " " + v.getIDKORD());
	}
}
