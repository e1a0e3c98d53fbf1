/*
 * Tests reminder states and reminder types. Saving fills default flags, and an empty description
 * is refused with a check error. Lookup, given a reminder, returns only the states or types
 * flagged for that reminder's module. Helpers build unsaved objects with an id and a description,
 * and results are checked through App.count and the Lookup row sets.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import org.junit.Before;
import org.junit.Test;

// Reminder states and types: saved with their defaults, looked up by a reminder's module
public class ReminderSettingsTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
	}

	/**
	 * Only KORDAPP is set and nothing is saved; that field alone decides which rows Lookup
	 * returns.
	 */
	Promemoria reminderOf(long kordApp)
	{
		Promemoria reminder = new Promemoria(app, app.IMDB);
		reminder.setKORDAPP(new IDVariant(kordApp));
		return reminder;
	}

	StatoPromemoria state(long id, String description) throws Exception
	{
		StatoPromemoria s = new StatoPromemoria(app, app.IMDB);
		s.Init();
		s.setIDSTATOPROME(new IDVariant(id));
		s.setDESCSTATPROM(new IDVariant(description));
		return s;
	}

	TipoPromemoria type(long id, String description) throws Exception
	{
		TipoPromemoria t = new TipoPromemoria(app, app.IMDB);
		t.Init();
		t.setIDTIPOPROMEM(new IDVariant(id));
		t.setDESCTIPOPROM(new IDVariant(description));
		return t;
	}

	@Test
	public void statesSaveWithDefaultsAndAReminderListsOnlyThoseOfItsModule() throws Exception
	{
		assertTrue(state(1, "Aperto").SaveToDB());
		// Fields left unset get their defaults on save: sequence 1 and every module flag 'N'.
		assertEquals(1, App.count(app, "select 1 from DIS_STATI_PROMEMORIA where ID_STATO_PROMEMORIA = 1 and SEQUENZA = 1 "
			+ "and ANACLIFOR = 'N' and PROGETTI = 'N' and EVENTI = 'N' and VALCONTI = 'N'"));
		StatoPromemoria closed = state(2, "Chiuso");
		closed.setANACLIFOR(new IDVariant("Y"));
		assertTrue(closed.SaveToDB());
		StatoPromemoria waiting = state(3, "Sospeso");
		waiting.setPROGETTI(new IDVariant("Y"));
		assertTrue(waiting.SaveToDB());

		StatoPromemoria empty = state(4, "");
		assertFalse(empty.SaveToDB());
		// The error gives the column name, then the check expression it broke.
		assertEquals("DESCR STATO PROMEMORIA: ([DESCR_STATO_PROMEMORIA]<>'')", empty.GetErrors().get(0));

		// Module 5 returns only the state saved with ANACLIFOR 'Y'. Module 43 matches none of the
		// three states, and a null reminder applies no filter, so it returns all three.
		IDCachedRowSet list = new StatoPromemoria(app, app.IMDB).Lookup(reminderOf(5));
		assertEquals(1, list.RecordCount());
		list.MoveNext();
		assertEquals("Chiuso", list.Get("DESCR_STATO_PROMEMORIA").stringValue());
		assertEquals(0, new StatoPromemoria(app, app.IMDB).Lookup(reminderOf(43)).RecordCount());
		assertEquals(3, new StatoPromemoria(app, app.IMDB).Lookup(null).RecordCount());
	}

	@Test
	public void typesSaveWithDefaultsListByModuleAndRefreshTheirDescription() throws Exception
	{
		TipoPromemoria call = type(1, "Telefonata");
		call.setEVENTI(new IDVariant("Y"));
		assertTrue(call.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from DIS_TIPI_PROMEMORIA where ID_TIPO_PROMEMORIA = 1 and NOTIFICA_RESP = 'N' "
			+ "and EVENTI = 'Y' and ANACLIFOR = 'N' and VALCONTI = 'N'"));
		assertTrue(type(2, "Visita").SaveToDB());
		TipoPromemoria empty = type(3, "");
		assertFalse(empty.SaveToDB());
		assertEquals("DESCR TIPO PROMEMORIA: ([DESCR_TIPO_PROMEMORIA]<>'')", empty.GetErrors().get(0));

		TipoPromemoria field = new TipoPromemoria(app, app.IMDB);
		field.setIDTIPOPROMEM(new IDVariant(1L));
		field.setDESCTIPOPROM(new IDVariant("vecchia"));
		// Decode reads the description by id and replaces the value set by hand; an id with no row
		// leaves it empty.
		field.Decode();
		assertEquals("Telefonata", field.getDESCTIPOPROM().stringValue());
		// Module 14 returns only type 1, the one saved with EVENTI 'Y'.
		IDCachedRowSet list = field.Lookup(reminderOf(14));
		assertEquals(1, list.RecordCount());
		list.MoveNext();
		assertEquals(1, list.Get("ID_TIPO_PROMEMORIA").intValue());

		field.setIDTIPOPROMEM(new IDVariant(9L));
		field.Decode();
		assertEquals("", field.getDESCTIPOPROM().stringValue());
	}

	@Test
	public void stateInUseByAReminderIsNotDeleted() throws Exception
	{
		StatoPromemoria open = state(1, "Aperto");
		assertTrue(open.SaveToDB());
		// A reminder row in state 1 blocks the delete with a "Still used by" error.
		App.sql(app, "insert into DIS_PROMEMORIA (ID_PROMEMORIA, KORD_APP, ID_STATO_PROMEMORIA, RISERVATO) values (7, 5, 1, 'N')");
		open.set_Deleted(true);
		assertFalse(open.SaveToDB());
		assertTrue(open.GetErrors().get(0).startsWith("Still used by Promemoria"));
		App.sql(app, "delete from DIS_PROMEMORIA");
		// The deleted flag stays set on the object, so saving it again once the reminder is gone
		// deletes the row.
		assertTrue(open.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from DIS_STATI_PROMEMORIA"));
	}
}
