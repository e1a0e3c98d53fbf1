/*
 * Tests calendar memos against a reset database in which setUp adds a second user, id 2, alongside
 * the logged admin. The memo helper calls Initialize with a user and a start time, requires 0
 * back, then sets the description. The tests go on to save, fetch with Memo.get, list with
 * GetUserMemo, or read computed values through GetNamedPropertyValue. Ids come from the
 * DIS_ID_PROMEMORIA row of SW9_SEQUENCES, and a MEM_RESOURCES row ties each memo to the user it
 * was initialized for.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.Before;
import org.junit.Test;

// Memos of the calendar: numbered from SW9_SEQUENCES, saved with their user, listed and shown
public class MemoTest
{
	MyWebEntryPoint app;
	Utente rossi;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		// A second user makes it possible to tell the memo's user apart from the logged user who
		// inserts it.
		App.sql(app, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE) values (2, 'rossi')");
		rossi = new Utente(app, app.IMDB);
		rossi.setIDUTENTE(new IDVariant(2L));
		rossi.LoadFromDB();
	}

	Memo memo(Utente user, String start, String description) throws Exception
	{
		Memo memo = new Memo(app, app.IMDB);
		// The start text becomes a date through IDVariant.dateValue; Initialize returns 0 on
		// success.
		assertEquals(0, memo.Initialize(user, new IDVariant(new IDVariant(start).dateValue())));
		memo.setDESCRPROMEMO(new IDVariant(description));
		return memo;
	}

	@Test
	public void memoTakesTheNextIdAndItsUserAndIsDeletedWithIt() throws Exception
	{
		// Moving the counter to 41 makes the next id 42, which shows that the id is taken from
		// this sequence.
		App.sql(app, "update SW9_SEQUENCES set LAST_ID = 41 where SEQ_NAME = 'DIS_ID_PROMEMORIA'");
		Memo memo = memo(rossi, "2026-03-02 09:15:00", "Chiamare il fornitore");
		memo.setLABELCOLOR(new IDVariant());
		assertTrue(memo.SaveToDB());
		// The row carries id 42, the logged admin (id 1) as inserting user, and an end time 30
		// minutes after the start (09:15 to 09:45). The null label color is stored as a fixed
		// value.
		assertEquals(1, App.count(app, "select 1 from DIS_PROMEMORIA where ID_PROMEMORIA = 42 and KORD_APP = 43 and ID_UTENTE_INS = 1 "
			+ "and DATA_FINE_PROMEMORIA = '2026-03-02 09:45:00' and LABEL_COLOR = 536870912"));
		assertEquals(1, App.count(app, "select 1 from SW9_SEQUENCES where SEQ_NAME = 'DIS_ID_PROMEMORIA' and LAST_ID = 42"));
		// The resource row links the memo to user 2, the user passed to Initialize, not to the
		// creator.
		assertEquals(1, App.count(app, "select 1 from MEM_RESOURCES where ID_PROMEMORIA = 42 and ID_UTENTE = 2"));

		Memo loaded = Memo.get(new IDVariant(42L), app, app.IMDB);
		loaded.set_Deleted(true);
		// Deleting the memo also removes its MEM_RESOURCES row.
		assertTrue(loaded.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from DIS_PROMEMORIA"));
		assertEquals(0, App.count(app, "select 1 from MEM_RESOURCES"));
	}

	@Test
	public void userMemosAreThoseOfTheUserInsideTheWindow() throws Exception
	{
		assertTrue(memo(app.LOGGEDUSER, "2026-03-02 09:00:00", "Riunione").SaveToDB());
		assertTrue(memo(rossi, "2026-03-02 10:00:00", "Collaudo").SaveToDB());
		assertTrue(memo(app.LOGGEDUSER, "2026-03-05 09:00:00", "Audit").SaveToDB());
		// The window runs from one day to the next. The other user's memo and the memo three days
		// later are left out, leaving 1.
		IDCollection memos = Memo.GetUserMemo(app.LOGGEDUSER, new IDVariant(new IDVariant("2026-03-02").dateValue()),
			new IDVariant(new IDVariant("2026-03-03").dateValue()), app, app.IMDB);
		assertEquals(1, memos.Count());
		assertEquals("Riunione", ((Memo) memos.Get(1)).getDESCRPROMEMO().stringValue());
		// An unknown id gives null instead of throwing.
		assertNull(Memo.get(new IDVariant(99L), app, app.IMDB));
	}

	@Test
	public void savedMemoShowsItsNamedProperties() throws Exception
	{
		Memo memo = memo(rossi, "2026-03-02 09:15:00", "Chiamare il fornitore");
		memo.setMESSAGE(new IDVariant("ordine 12"));
		assertTrue(memo.SaveToDB());
		Memo shown = Memo.get(memo.getIDPROMEMORIA(), app, app.IMDB);
		// Date, time and duration are all read from the start: date and hour/minute separately,
		// and a duration of 30 minutes.
		assertEquals("2026-03-02", shown.GetNamedPropertyValue("STARTDATE").stringValue());
		IDVariant time = shown.GetNamedPropertyValue("STARTTIME");
		assertEquals(9, IDL.Hour(time).intValue());
		assertEquals(15, IDL.Minute(time).intValue());
		assertEquals(30, shown.GetNamedPropertyValue("DURATION").intValue());
		// a memo started late in the evening ends the next day
		assertEquals(30, memo(rossi, "2026-03-02 23:45:00", "Backup").GetNamedPropertyValue("DURATION").intValue());
		// DESCRIPTION joins the description and the message with " - ".
		assertEquals("Chiamare il fornitore - ordine 12", shown.GetNamedPropertyValue("DESCRIPTION").stringValue());
		// CREATIONDETAIL combines the inserting user's code with the stored DATAINS.
		assertEquals("Inserito da admin il " + shown.getDATAINS().stringValue(), shown.GetNamedPropertyValue("CREATIONDETAIL").stringValue());
	}
}
