/*
 * Seeds a fresh database as admin with a second user who has no PER_ANAGRAFICA row, with
 * activities, dispositions and reminders assigned to id 1, and with memos shared through
 * MEM_RESOURCES. It then asks CalendarManager for the window 2026-03-02 to 2026-03-06 and checks
 * each item rendered as text. Some rows are dated outside the window, so their absence from the
 * result shows the filtering.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.Before;
import org.junit.Test;

// The calendar of a user: the activities, dispositions and reminders of the user's employee and the
// user's memos between two dates
public class CalendarTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		// Times are fractions of a day. For example, 0.375 × 24 = 9 gives activity 1 its 09:00
		// start, and 0.3541666… × 24 = 8.5 gives the 08:30 start asserted for disposition 1.
		App.sql(app, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE) values (2, 'rossi')",
			"insert into PER_ANAGRAFICA (COGNOME, NOME, ID_UTENTE) values ('Bianchi', 'Anna', 1)",
			"insert into PRG_ATTIVITA (ID_ATTIVITA, ID_DIPENDENTE, DATA_ATTIVITA, ORA_INIZIO, ORA_FINE, DESCR_ATTIVITA) values "
				+ "(1, 1, '2026-03-03', 0.375, 0.5, 'Analisi requisiti'), (2, 1, '2026-03-10', 0.375, 0.5, 'Collaudo')",
			"insert into EVA_ATTIVITA (ID_ATTIVITA, ID_RESP_ATTIVITA, DATA_PREVISTA, ORA_PREVISTA, ORARIO_FINE, DESCR_ATTIVITA) values "
				+ "(1, 1, '2026-03-04', 0.3541666666666667, 0.3958333333333333, 'Verifica taratura'), (2, 1, '2026-02-20', 0.375, 0.5, 'Audit')",
			"insert into DIS_PROMEMORIA (ID_PROMEMORIA, KORD_APP, ID_ESECUTORE, DATA_INIZIO_PROMEMORIA, DATA_FINE_PROMEMORIA, "
				+ "ORARIO_INIZIO, ORARIO_FINE, DESCR_PROMEMORIA, NOTE_CHIUSURA, RISERVATO) values "
				+ "(1, 7, 1, '2026-03-05', '2026-03-05', 0.5833333333333334, 0.625, 'Rinnovo certificato', 'inviato', 'N'), "
				+ "(2, 7, 1, '2026-03-09', '2026-03-09', 0.5833333333333334, 0.625, 'Visita medica', '', 'N')",
			"insert into DIS_PROMEMORIA (ID_PROMEMORIA, KORD_APP, DATA_INIZIO_PROMEMORIA, DATA_FINE_PROMEMORIA, DESCR_PROMEMORIA, MESSAGE, RISERVATO) values "
				+ "(3, 43, '2026-03-02 16:00:00', '2026-03-02 16:30:00', 'Telefonata', 'cliente Rossi', 'Y'), "
				+ "(4, 43, '2026-03-07 09:00:00', '2026-03-07 09:30:00', 'Riunione', '', 'Y'), "
				+ "(5, 43, '2026-03-05 17:00:00', '2026-03-06 09:00:00', 'Trasferta', '', 'Y')",
			"insert into MEM_RESOURCES (ID_PROMEMORIA, ID_UTENTE) values (3, 1), (4, 1), (5, 1), (3, 2)");
	}

	CalendarManager calendar(Utente user)
	{
		return CalendarManager.create(new IDVariant(1L), user, new IDVariant(new IDVariant("2026-03-02").dateValue()),
			new IDVariant(new IDVariant("2026-03-06").dateValue()), app, app.IMDB);
	}

	/**
	 * Get counts from 1. The detail comes from NOTE_CHIUSURA for a reminder and from MESSAGE for a
	 * memo, and it is empty for the activity and disposition shown.
	 */
	String item(IDCollection items, int i)
	{
		CalendarImpegno c = (CalendarImpegno) items.Get(i);
		return c.getClass().getSimpleName() + " " + c.getSTART().stringValue() + " - " + c.getEND().stringValue()
			+ " " + c.getDESCRIPTION().stringValue() + " / " + c.getDETAIL().stringValue();
	}

	@Test
	public void calendarListsTheItemsOfTheUserInsideTheWindow() throws Exception
	{
		// -1 and 0 are the framework's true and false. With all four flags off, no item comes
		// back.
		IDVariant yes = new IDVariant(-1L), no = new IDVariant(0L);
		IDCollection items = calendar(app.LOGGEDUSER).getAllImpegni(yes, yes, yes, yes);
		// Activity 2, disposition 2, reminder 2 and memo 4 lie outside the window. Memo 5, which
		// ends at 09:00 on 2026-03-06, is not listed either.
		assertEquals(4, items.Count());
		assertEquals("AttivitaCalendar 2026-03-03 09:00:00 - 2026-03-03 12:00:00 Analisi requisiti / ", item(items, 1));
		assertEquals("DisposizioneCalendar 2026-03-04 08:30:00 - 2026-03-04 09:30:00 Verifica taratura / ", item(items, 2));
		assertEquals("PromemoriaCalendar 2026-03-05 14:00:00 - 2026-03-05 15:00:00 Rinnovo certificato / inviato", item(items, 3));
		assertEquals("MemoCalendar 2026-03-02 16:00:00 - 2026-03-02 16:30:00 Telefonata / cliente Rossi", item(items, 4));

		assertEquals(0, calendar(app.LOGGEDUSER).getAllImpegni(no, no, no, no).Count());
	}

	@Test
	public void userWithoutEmployeeHasOnlyMemos() throws Exception
	{
		Utente rossi = new Utente(app, app.IMDB);
		rossi.setIDUTENTE(new IDVariant(2L));
		rossi.LoadFromDB();
		IDVariant yes = new IDVariant(-1L), no = new IDVariant(0L);
		// Rossi has no PER_ANAGRAFICA row. So even with the last two flags set, only memo 3,
		// shared with user 2 through MEM_RESOURCES, comes back.
		IDCollection items = calendar(rossi).getAllImpegni(no, no, yes, yes);
		assertEquals(1, items.Count());
		assertEquals("MemoCalendar 2026-03-02 16:00:00 - 2026-03-02 16:30:00 Telefonata / cliente Rossi", item(items, 1));
	}
}
