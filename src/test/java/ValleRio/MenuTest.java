/*
 * Tests the main menu built for each user, the options check, saving of menu folders and items,
 * sequence ids under concurrent sessions, and the icon mappings, all against the database that
 * App.reset seeds. setUp seeds the rows for every test, and tests that need empty tables call
 * App.reset() again with no rows. App.start opens a session for a user code. The lines helper
 * flattens a menu tree into indented strings, so a whole menu can be compared with one
 * assertEquals.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.is.ACommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;

// Main menu and icons
public class MenuTest
{
	@Before
	public void setUp() throws Exception
	{
		// User 7 holds execute on kordapps 4, 5, 12, 20, 900 and 63 but not on 65, and sees
		// classes 40 and 41 through ambit 1; user 8 has no privilege rows at all.
		App.reset("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE) values (7, 'mrossi', 'Mario Rossi'), (8, 'ospite', 'Ospite')",
			"insert into NGT_MENUFOLDERS (ID_FOLDER, FOLDER_DESCR, ICON_INDEX, SEQ, START_GROUP) values (1, 'Anagrafiche', 12, 2, 'N'), (2, 'Qualità', 29, 1, 'N'), (3, 'Impostazioni', 20, 3, 'N')",
			"insert into NGT_MENUITEMS (MODULE_NAME, KORD_APP, ICON_INDEX, SEQ, IS_ROOT_FOLDER, ID_FOLDER) values "
				+ "('Fornitori', 5, null, 2, 'N', 1), ('Clienti', 4, 46, 1, 'N', 1), ('Personale', 7, null, 3, 'N', 1), "
				+ "('Audit', 12, 42, 2, 'N', 2), ('Opzioni', 20, 20, 1, 'Y', 3)",
			"insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, MENU_SEQUENZA, ID_FOLDER, INDEPENDANT_MODULE, HIDDEN, ATTIVA) values "
				+ "(40, 'Non conformità', 1, 2, 'Y', 'N', 'Y'), (41, 'Reclami', 3, 2, 'Y', 'Y', 'Y')",
			"insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, DESCR_APPLICAZIONE, SEQ_APPLICAZIONE, IS_QAPPWEB, SHOW_IN_QUALIBUS_MENU) values (900, 'Ispezioni', 1, 'Y', 'Y')",
			"insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) values (7, 4, 'Y'), (7, 5, 'Y'), (7, 12, 'Y'), (7, 20, 'Y'), (7, 900, 'Y'), (7, 63, 'Y'), (7, 65, 'N')",
			"insert into EVA_RUOLI_AMBITO (ID_AMBITO, ID_UTENTE, VISUALIZZA, RESTRICT_OPEN) values (1, 7, 'Y', 'N')",
			"insert into EVA_AMBITO_CLASSI (ID_CLASSE, ID_AMBITO, ASSIGNED) values (40, 1, 'Y'), (41, 1, 'Y')");
	}

	// The menu as the launcher prints it: caption and code, indented by level
	static List<String> lines(ACommand set, String indent)
	{
		List<String> l = new ArrayList<>();
		// Depth-first: each command is followed by its children indented two more spaces, so the
		// items of a folder appear right below it.
		for (ACommand c : set.Commands())
		{
			l.add(indent + c.Caption() + "  [" + c.Code + "]");
			l.addAll(lines(c, indent + "  "));
		}
		return l;
	}

	@Test
	public void startBuildsTheMenuOfTheUsersPrivileges()
	{
		// Folders come in SEQ order (Qualità 1, Anagrafiche 2) and items within a folder by SEQ
		// (Clienti 1 before Fornitori 2); Personale is missing because user 7 lacks kordapp 7,
		// Reclami because it is hidden, and Opzioni sits at top level as a root-folder item.
		assertEquals(Arrays.asList(
			"{{icon-fa-triangle-exclamation}}  Qualità  [Qualità]",
			"   Non conformità  [14:40]",
			"  {{icon-fa-book}} Audit  [12:M]",
			"{{icon-fa-address-book}}  Anagrafiche  [Anagrafiche]",
			"  {{icon-fa-user-group}} Clienti  [4:M]",
			"  {{icon-fa-industry}} Fornitori  [5:M]",
			"{{icon-fa-cog}} Opzioni  [20:M]",
			"{{icon-fa-folder}}  Qapps  [Qapps]",
			"   Ispezioni  [900:Q]"), lines(App.start("mrossi").mainMenu, ""));
		// ospite has no privilege rows, so the menu has no commands.
		assertEquals(0, App.start("ospite").mainMenu.Commands().size());
	}

	// an ambit linked to a class but not assigned to it gives no sight of the class
	@Test
	public void unassignedAmbitGivesNoSightOfTheClass() throws Exception
	{
		// The update runs through an admin session; the link for class 40 stays, but it is no
		// longer assigned.
		App.sql(App.start("admin"), "update EVA_AMBITO_CLASSI set ASSIGNED = 'N' where ID_CLASSE = 40");
		List<String> menu = lines(App.start("mrossi").mainMenu, "");
		assertFalse(menu.toString(), menu.contains("   Non conformità  [14:40]"));
		// Audit, in the same folder, stays, so only the class entry depends on the assignment.
		assertTrue(menu.contains("  {{icon-fa-book}} Audit  [12:M]"));
	}

	@Test
	public void optionsNeedExecuteOnTheModulesTables()
	{
		MyWebEntryPoint app = App.start("mrossi");
		MenuManager mm = MenuManager.create(app, app.IMDB);
		// mrossi holds execute on 4, yet 4 gives false, so the answer is not the plain privilege
		// on the passed kordapp; 14 is rejected as not linked and leaves the wrong-usage message
		// checked below.
		assertTrue(mm.canSeeOpzioni(new IDVariant(5L)));
		assertFalse(mm.canSeeOpzioni(new IDVariant(4L)));
		assertFalse(mm.canSeeOpzioni(new IDVariant(14L)));
		assertTrue(app.DTTObj.Messages.contains("1 999 wrong usage: the passed kordapp is not linked to a Tabelle*"));
	}

	@Test
	public void foldersAndItemsAreSavedAndAUsedFolderIsKept() throws Exception
	{
		// Empties the tables, so both sequences start fresh and the first folder and the first
		// item both get id 1.
		App.reset();
		MyWebEntryPoint app = App.start("admin");
		MenuFolder f = new MenuFolder(app, app.IMDB);
		f.Init();
		f.setFOLDERDESCR(new IDVariant("Qualità"));
		assertTrue(f.SaveToDB());
		MenuItem i = new MenuItem(app, app.IMDB);
		i.Init();
		i.setMODULENAME(new IDVariant("Audit"));
		i.setKORDAPP(new IDVariant(12L));
		i.setIDFOLDER(f.getIDFOLDER());
		assertTrue(i.SaveToDB());
		// Only the description was set, so icon 1, sequence 1 and START_GROUP 'N' are values
		// filled in by the save.
		assertFalse(app.QualibusDBObject.DBO().OpenRS("select 1 from NGT_MENUFOLDERS where ID_FOLDER = 1 and ICON_INDEX = 1 and SEQ = 1 and START_GROUP = 'N'").EOF());
		assertFalse(app.QualibusDBObject.DBO().OpenRS("select 1 from NGT_MENUITEMS where ID_MENUITEM = 1 and ID_FOLDER = 1 and SEQ = 1 and IS_ROOT_FOLDER = 'N'").EOF());
		assertFalse(app.QualibusDBObject.DBO().OpenRS("select 1 from SW9_SEQUENCES where SEQ_NAME = 'NGTN_ID_FOLDER' and LAST_ID = 1").EOF());
		assertFalse(app.QualibusDBObject.DBO().OpenRS("select 1 from SW9_SEQUENCES where SEQ_NAME = 'NGT_ID_MENUITEM' and LAST_ID = 1").EOF());

		IDVariant icon = new IDVariant();
		// Icon index 1, the saved default, is rendered as the key glyph.
		f.OnGetNamedPropertyValue(new IDVariant("FONT_ICON"), icon);
		assertEquals("{{icon-fa-key}}", icon.stringValue());

		// The item saved above still points at this folder, so the delete is refused with an
		// error.
		f.set_Deleted(true);
		assertFalse(f.SaveToDB());
		assertTrue(f.GetErrors().contains("Non si può eliminare la cartella in quanto è usata da un elemento del menu o da una classe di evento."));
	}

	@Test
	public void twoSessionsNeverGetTheSameMenuItemId() throws Exception
	{
		App.reset();
		// Synchronized because both threads add to it; a duplicate id would collapse into one
		// entry and bring the size below 600.
		Set<String> ids = Collections.synchronizedSet(new HashSet<>());
		Thread[] sessions = new Thread[2];
		for (int t = 0; t < sessions.length; t++)
		{
			MyWebEntryPoint app = App.start("admin");
			// Each thread uses the session started in its own loop turn, so the two callers
			// compete through separate sessions on the same sequence row.
			sessions[t] = new Thread(() -> {
				for (int n = 0; n < 300; n++)
					ids.add(Sequence.getNextSequence(new IDVariant("NGT_ID_MENUITEM"), new IDVariant(-1L), app, app.IMDB).stringValue());
			});
			sessions[t].start();
		}
		for (Thread s : sessions) s.join();
		// 2 threads × 300 calls = 600 values, all distinct.
		assertEquals(600, ids.size());
		assertFalse(ids.contains(""));
	}

	@Test
	public void itemNeedsAnExistingFolderAndFolderADescription() throws Exception
	{
		App.reset();
		MyWebEntryPoint app = App.start("admin");
		MenuItem i = new MenuItem(app, app.IMDB);
		i.Init();
		i.setMODULENAME(new IDVariant("Audit"));
		i.setKORDAPP(new IDVariant(12L));
		// After the reset no folder 99 exists, so the save fails with that single error.
		i.setIDFOLDER(new IDVariant(99L));
		assertFalse(i.SaveToDB());
		assertEquals(Arrays.asList("Menu Folder: no row with ID FOLDER=99"), i.GetErrors());
		MenuFolder f = new MenuFolder(app, app.IMDB);
		f.Init();
		// A folder with no description fails with only the required-value error.
		assertFalse(f.SaveToDB());
		assertEquals(Arrays.asList("FOLDER DESCR: value required"), f.GetErrors());
	}

	@Test
	public void iconIndexesMapToFontAwesomeAndBack()
	{
		IconFactory icons = App.start("admin").ICONFACTORY;
		// Index 20 maps to the cog glyph both ways, as used for Opzioni in the menu test.
		assertEquals("{{icon-fa-cog}}", icons.GetFontAwesomeIcon(new IDVariant(20L)).stringValue());
		assertEquals("{{icon-fa-folder}}", icons.GetFontAwesomeIcon(new IDVariant(2L)).stringValue());
		assertEquals(20, icons.getIndexFromFontAwesome(new IDVariant("{{icon-fa-cog}}")).intValue());
		IDArray all = icons.getArrayOfAllAvailableIcons();
		HashSet<String> distinct = new HashSet<>();
		for (int k = 0; k < all.Size(); k++) distinct.add(all.get_Value(new IDVariant(k)).stringValue());
		// 50 entries and 50 distinct values: no icon appears twice in the list.
		assertEquals(50, all.Size());
		assertEquals(50, distinct.size());
		assertTrue(distinct.contains("{{icon-fa-note-sticky}}"));
	}

	@Test
	public void fileExtensionsGetTheirIcon()
	{
		MyWebEntryPoint app = App.start("admin");
		// Upper case with a leading dot still matches; an unknown extension gets the D17 file.
		assertEquals("images/file_icons/D2.png", IconsHelper.getIconFilePath(new IDVariant(".PDF"), app, app.IMDB).stringValue());
		assertEquals("images/file_icons/D17.png", IconsHelper.getIconFilePath(new IDVariant("xyz"), app, app.IMDB).stringValue());
	}
}
