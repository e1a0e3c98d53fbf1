/*
 * Exercises master-data documents through the runtime's Init, SaveToDB and LoadFromDB cycle
 * against a database that setUp empties and then opens as the admin user. Each test builds a
 * document, sets its columns and saves it. It then reads the row back, or checks the message that
 * GetErrors returns when SaveToDB gives false. Between them the tests cover numbering by Init,
 * required values, check constraints, unique codes, foreign rows and refused deletes. The last
 * test loads collections either from a where text or from an already opened row set.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.Before;
import org.junit.Test;

// Master-data documents through the runtime's document life cycle
public class MasterDataTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		// The reset comes before start so every test sees empty tables and counters, which the
		// numbering assertions (first id 1, then 2) rely on.
		App.reset();
		app = App.start("admin");
	}

	@Test
	public void brandIsNumberedSavedChangedAndDeleted() throws Exception
	{
		ARTMARCHE brand = new ARTMARCHE(app, app.IMDB);
		// Init fills the defaults checked below: the next id, SEQUENZA 1 and ATTIVO "Y".
		brand.Init();
		assertEquals(1, brand.getIDMARCHE().intValue());
		assertEquals(1, brand.getSEQUENZA().intValue());
		assertEquals("Y", brand.getATTIVO().stringValue());
		brand.setDESCRIZIONE(new IDVariant("Bosch"));
		// A refused save returns false and leaves its reasons in GetErrors, which later assertions
		// read by index 0.
		assertTrue(brand.SaveToDB());

		ARTMARCHE loaded = new ARTMARCHE(app, app.IMDB);
		// Only the key has to be set before LoadFromDB fills the other columns.
		loaded.setIDMARCHE(new IDVariant(1L));
		loaded.LoadFromDB();
		assertEquals("Bosch", loaded.getDESCRIZIONE().stringValue());
		loaded.setDESCRIZIONE(new IDVariant("Bosch Italia"));
		assertTrue(loaded.SaveToDB());
		// The count of exactly one row shows that saving a loaded document updated the existing
		// row instead of adding a second one.
		assertEquals(1, App.count(app, "select 1 from ART_MARCHE where DESCRIZIONE = 'Bosch Italia'"));

		ARTMARCHE second = new ARTMARCHE(app, app.IMDB);
		second.Init();
		assertEquals(2, second.getIDMARCHE().intValue());

		// This article row points at brand 1 through ID_MARCHE, so the brand is now referenced and
		// its delete must be refused.
		App.sql(app, "insert into ART_ANAGRAFICA (ID_ARTICOLO, DESCR_ARTICOLO, STATO, COD_UM_GESTIONE, COEFF_CONV_ACQ_GEST, COEFF_CONV_GEST_VEN, "
			+ "PESO_GESTIONE, PESO_ACQUISTO, PESO_VENDITA, LUNGHEZZA_GEST, ALTEZZA_GEST, LARGHEZZA_GEST, ART_ACQUISTO, ART_VENDITA, "
			+ "ID_CATEGORIA_MERCE, ID_TIPO_ARTICOLO, PZZO_ACQUISTO, PZZO_VENDITA, PROF_ID, ID_MARCHE) "
			+ "values (10, 'Trapano', 'A', 'Pz', 1, 1, 0, 0, 0, 0, 0, 0, 'Y', 'Y', 1, 1, 0, 0, 1, 1)");
		loaded.set_Deleted(true);
		assertFalse(loaded.SaveToDB());
		// The refusal message names the referencing table by its caption.
		assertTrue(loaded.GetErrors().get(0).contains("ART ANAGRAFICA"));
		App.sql(app, "delete from ART_ANAGRAFICA");
		// The same document is saved again with the deleted flag still set; with the article gone
		// the delete now goes through.
		assertTrue(loaded.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from ART_MARCHE"));
	}

	@Test
	public void countryChecksDescriptionAndUniqueCode() throws Exception
	{
		Stati italy = new Stati(app, app.IMDB);
		italy.Init();
		// Countries are keyed by a code the caller sets, not by a number from Init.
		italy.setCODSTATO(new IDVariant("IT"));
		italy.setDESCRSTATO(new IDVariant("Italia"));
		assertTrue(italy.SaveToDB());
		Stati loaded = new Stati(app, app.IMDB);
		loaded.setCODSTATO(new IDVariant("IT"));
		loaded.LoadFromDB();
		assertEquals("Italia", loaded.getDESCRSTATO().stringValue());

		Stati empty = new Stati(app, app.IMDB);
		empty.Init();
		empty.setCODSTATO(new IDVariant("FR"));
		empty.setDESCRSTATO(new IDVariant(""));
		assertFalse(empty.SaveToDB());
		// The message joins the column caption with the failing check expression: an empty
		// description breaks DESCR_STATO<>''.
		assertEquals("DESCR STATO: ([DESCR_STATO]<>'')", empty.GetErrors().get(0));

		Stati twin = new Stati(app, app.IMDB);
		twin.Init();
		twin.setCODSTATO(new IDVariant("IT"));
		twin.setDESCRSTATO(new IDVariant("Italy"));
		assertFalse(twin.SaveToDB());
		// A second document with the saved code is refused with a duplicate message rather than
		// overwriting the existing row.
		assertEquals("A row with COD STATO='IT' already exists", twin.GetErrors().get(0));
	}

	@Test
	public void unitOfMeasureIsFoundOrCreatedFromItsDescription() throws Exception
	{
		UnitaDiMisura um = new UnitaDiMisura(app, app.IMDB);
		// On an empty ART_UM the call creates the unit and returns its code.
		assertEquals("Kil", um.IDfromDescription(new IDVariant("Kilogrammi")).stringValue());
		assertEquals("Kil", new UnitaDiMisura(app, app.IMDB).IDfromDescription(new IDVariant("Kilogrammi")).stringValue());
		// The second call, made on a fresh document, finds the existing row instead of adding
		// another, so one row remains, stored with NRO_DECIMALI 3.
		assertEquals(1, App.count(app, "select 1 from ART_UM where COD_UM = 'Kil' and DESCR_UM = 'Kilogrammi' and NRO_DECIMALI = 3"));
		App.sql(app, "insert into ART_UM values ('Pz', 'Pezzi', 0)");
		// With a null variant the map holds every unit keyed by its code: 2 after the manual
		// insert of "Pz".
		IDMap map = um.getValueMap(new IDVariant());
		assertEquals(2, map.Size());
		assertEquals("Pz", map.get_Value(new IDVariant("Pz")).stringValue());
	}

	@Test
	public void qualificationTakesItsIdAndNeedsADescription() throws Exception
	{
		PERQUALIFICHE q = new PERQUALIFICHE(app, app.IMDB);
		q.Init();
		assertEquals(1, q.getIDQUALIFICA().intValue());
		q.setDESCRQUALIFI(new IDVariant(""));
		// An empty description is refused. The counter check below shows LAST_ID at 1 after both
		// the refused save and the retry.
		assertFalse(q.SaveToDB());
		q.setDESCRQUALIFI(new IDVariant("Tecnico"));
		assertTrue(q.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from SW9_SEQUENCES where SEQ_NAME = 'PERN_ID_TABELLE' and LAST_ID = 1"));
	}

	@Test
	public void discussionNeedsItsMessageAndUser() throws Exception
	{
		// The discussion's foreign key needs message 5 to exist.
		App.sql(app, "insert into MSG_MESSAGGI (ID_MESSAGGIO) values (5)");
		Discussion d = new Discussion(app, app.IMDB);
		d.Init();
		d.setIDMESSAGGIO(new IDVariant(5L));
		d.setIDUTENTE(new IDVariant(1L));
		assertTrue(d.SaveToDB());
		// IDDISCUSSION is set after the save.
		assertFalse(d.getIDDISCUSSION().isNull());

		Discussion orphan = new Discussion(app, app.IMDB);
		orphan.Init();
		orphan.setIDMESSAGGIO(new IDVariant(5L));
		orphan.setIDUTENTE(new IDVariant(99L));
		assertFalse(orphan.SaveToDB());
		// User 99 does not exist, so the save is refused with a message naming the related
		// document and its key.
		assertEquals("Utente: no row with Id Utente=99", orphan.GetErrors().get(0));
	}

	@Test
	public void requiredColumnsAndMissingRowsAreRefused() throws Exception
	{
		ARTMARCHE brand = new ARTMARCHE(app, app.IMDB);
		brand.Init();
		// A brand with only its Init defaults is refused because DESCRIZIONE is required.
		assertFalse(brand.SaveToDB());
		assertEquals("DESCRIZIONE: value required", brand.GetErrors().get(0));

		ARTMARCHE missing = new ARTMARCHE(app, app.IMDB);
		missing.setIDMARCHE(new IDVariant(42L));
		try
		{
			// LoadFromDB on a key with no row throws a RuntimeException. fail() is reached only if
			// it does not, and Loaded stays false afterwards.
			missing.LoadFromDB();
			fail();
		}
		catch (RuntimeException e)
		{
			assertFalse(missing.Loaded());
		}
	}

	@Test
	public void collectionIsLoadedWithAWhereTextOrFromARowSet() throws Exception
	{
		App.sql(app, "insert into TAB_STATI (COD_STATO, DESCR_STATO) values ('IT', 'Italia')", "insert into TAB_STATI (COD_STATO, DESCR_STATO) values ('FR', 'Francia')");
		IDCollection c = new IDCollection();
		// The where text refers to the table through the alias A. Matching documents are appended
		// to the collection.
		new Stati(app, app.IMDB).LoadCollectionBE(c, false, 0, "A.COD_STATO = 'FR'");
		assertEquals(1, c.Count());
		// Collection positions start at 1.
		assertEquals("Francia", ((Stati) c.Get(1)).getDESCRSTATO().stringValue());
		assertTrue(((Stati) c.Get(1)).Loaded());

		IDCollection all = new IDCollection();
		// One document is built per row of the row set. Ordering by code puts FR first and IT
		// second, so Get(2) is the Italian row.
		new Stati(app, app.IMDB).LoadCollectionRS(all, app.QualibusDBObject.DBO().OpenRS("select COD_STATO, DESCR_STATO from TAB_STATI order by COD_STATO"), 0);
		assertEquals(2, all.Count());
		assertEquals("Italia", ((Stati) all.Get(2)).getDESCRSTATO().stringValue());
	}
}
