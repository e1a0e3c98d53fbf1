/*
 * Checks event configuration against a fresh database seeded with two event classes, ambits 4 and
 * 5 and activity origin 1, logged in as admin. The counter tests follow ContatoreEvento as it
 * hands out numbers per class and ambit or typology, merges duplicate rows and carries numbers
 * over from past years. The other tests save and look up ambit links, outcomes with their class
 * links, public statuses and activity types, including the errors a refused save reports. Results
 * are checked by counting matching rows in the tables themselves with App.count.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

// Event configuration: counters, ambits, outcomes, public statuses, activity types
public class EventConfigurationTest
{
	MyWebEntryPoint app;
	/**
	 * Taken from today's date, so the ANNO checks match rows written in whatever year the tests
	 * run.
	 */
	int year = IDL.Year(IDL.Today()).intValue();

	@Before
	public void setUp() throws Exception
	{
		// The option and year codes of each class decide how its counter is kept. Class 3, added
		// in one test, differs from class 1 only in COD_ANNO.
		App.reset("insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, OPZIONE_CODICE, COD_ANNO) values (1, 'Non conformità', 'A', 'S')",
			"insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, OPZIONE_CODICE, COD_ANNO) values (2, 'Reclami', 'T', 'N')",
			"insert into EVA_AMBITI_EVENTO (ID_AMBITO) values (4)", "insert into EVA_AMBITI_EVENTO (ID_AMBITO) values (5)",
			"insert into EVA_ORIGINI_ATTIVITA (ID_ORIGINE) values (1)");
		app = App.start("admin");
	}

	AmbitoEvento ambito(long id)
	{
		AmbitoEvento a = new AmbitoEvento(app, app.IMDB);
		a.setIDAMBITO(new IDVariant(id));
		return a;
	}

	List<String> rows(IDCachedRowSet rs, String col)
	{
		List<String> l = new ArrayList<>();
		for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext()) l.add(rs.Get(col).stringValue());
		return l;
	}

	@Test
	public void ambitCounterCountsUpWithinTheYear() throws Exception
	{
		ContatoreEvento ce = new ContatoreEvento(app, app.IMDB);
		// The first call finds no row for this year, logs that, and starts at 1. The second call
		// finds the row and moves it to 2.
		assertEquals(1, ce.GetCounterForAmbito(new IDVariant(1L), new IDVariant(4L)).intValue());
		assertTrue(app.DTTObj.Messages.contains("2 999 Row in EVA_COUNTERS not found"));
		assertEquals(2, ce.GetCounterForAmbito(new IDVariant(1L), new IDVariant(4L)).intValue());
		assertEquals(1, App.count(app, "select 1 from EVA_COUNTERS where ID_CLASSE = 1 and ID_AMBITO = 4 and ANNO = " + year + " and COUNTER = 2"));

		ContatoreEvento r = ContatoreEvento.retrieve(App.classe(app, 1), new IDVariant(4L), new IDVariant(0L), new IDVariant(-1L), app, app.IMDB);
		assertTrue(r.Loaded());
		assertEquals(2, r.getCOUNTER().intValue());
		assertEquals(year, r.getANNO().intValue());
		// Three decreases from 2 end at 0, not −1: 2 → 1 → 0 → 0.
		r.decrease();
		r.decrease();
		r.decrease();
		assertEquals(0, r.getCOUNTER().intValue());
	}

	@Test
	public void duplicateCountersAreMergedKeepingTheHighest() throws Exception
	{
		App.sql(app, "insert into EVA_COUNTERS (ID_CLASSE, ID_AMBITO, COUNTER, ANNO) values (1, 4, 3, " + year + ")",
			"insert into EVA_COUNTERS (ID_CLASSE, ID_AMBITO, COUNTER, ANNO) values (1, 4, 7, " + year + ")",
			"insert into EVA_COUNTERS (ID_CLASSE, ID_AMBITO, COUNTER, ANNO) values (1, 5, 9, " + year + ")");
		// duplicates are no missing counter: no new one starts again from 1
		assertTrue(new ContatoreEvento(app, app.IMDB).GetCounterForAmbito(new IDVariant(1L), new IDVariant(4L)).isNull());
		assertEquals(2, App.count(app, "select 1 from EVA_COUNTERS where ID_AMBITO = 4"));
		// retrieve merges the two ambit-4 rows, 3 and 7, into one new unsaved counter holding the
		// higher value, 7. It deletes both old rows at once and leaves ambit 5's row untouched.
		ContatoreEvento r = ContatoreEvento.retrieve(App.classe(app, 1), new IDVariant(4L), new IDVariant(0L), new IDVariant(-1L), app, app.IMDB);
		assertEquals(7, r.getCOUNTER().intValue());
		assertEquals(year, r.getANNO().intValue());
		assertTrue(r.Inserted());
		assertEquals(0, App.count(app, "select 1 from EVA_COUNTERS where ID_AMBITO = 4"));
		assertEquals(1, App.count(app, "select 1 from EVA_COUNTERS where ID_AMBITO = 5 and COUNTER = 9"));
		// Saving writes the merged row back, so the next number for ambit 4 is 7 + 1 = 8.
		assertTrue(r.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from EVA_COUNTERS where ID_CLASSE = 1 and ID_AMBITO = 4 and COUNTER = 7 and ANNO = " + year));
		assertEquals(2, App.count(app, "select 1 from EVA_COUNTERS"));
		assertEquals(8, new ContatoreEvento(app, app.IMDB).GetCounterForAmbito(new IDVariant(1L), new IDVariant(4L)).intValue());
	}

	@Test
	public void typologyCounterCountsUpWithinTheYear() throws Exception
	{
		ContatoreEvento ce = new ContatoreEvento(app, app.IMDB);
		// Class 2 counts by typology: three calls give 1, 2 and 3, all on a single row.
		for (int n = 1; n <= 3; n++)
			assertEquals(n, ce.GetCounterForTipologia(new IDVariant(2L), new IDVariant(7L)).intValue());
		assertEquals(1, App.count(app, "select 1 from EVA_COUNTERS"));
		assertEquals(1, App.count(app, "select 1 from EVA_COUNTERS where ID_CLASSE = 2 and ID_TIPOLOGIA = 7 and COUNTER = 3 and ANNO = " + year));
	}

	@Test
	public void counterOfAClassNumberedAcrossYearsGoesOnFromThePastYears() throws Exception
	{
		App.sql(app, "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, OPZIONE_CODICE, COD_ANNO) values (3, 'Audit', 'A', 'N')",
			"insert into EVA_COUNTERS (ID_CLASSE, ID_AMBITO, COUNTER, ANNO) values (3, 4, 5, " + (year - 1) + ")",
			"insert into EVA_COUNTERS (ID_CLASSE, ID_AMBITO, COUNTER, ANNO) values (3, 4, 3, " + (year - 2) + ")");
		// Class 3 goes on from the previous year's 5 rather than starting anew. Both past-year
		// rows are removed, and nothing is saved yet.
		ContatoreEvento r = ContatoreEvento.retrieve(App.classe(app, 3), new IDVariant(4L), new IDVariant(0L), new IDVariant(-1L), app, app.IMDB);
		assertEquals(5, r.getCOUNTER().intValue());
		assertEquals(0, App.count(app, "select 1 from EVA_COUNTERS"));
	}

	@Test
	public void missingCounterStartsAtZeroAndATypologyClassNeedsItsTypology() throws Exception
	{
		// Asking a typology-counted class for typology 0 logs an error and yields an unloaded new
		// counter at 0 with a null typology.
		ContatoreEvento r = ContatoreEvento.retrieve(App.classe(app, 2), new IDVariant(0L), new IDVariant(0L), new IDVariant((long) year), app, app.IMDB);
		assertTrue(app.DTTObj.Messages.contains("1 999 ID_TIPOLOGIA should not be 0"));
		assertFalse(r.Loaded());
		assertTrue(r.Inserted());
		assertEquals(0, r.getCOUNTER().intValue());
		assertTrue(r.getIDTIPOLOGIA().isNull());
	}

	@Test
	public void ambitsLinkedToAClassAreCounted() throws Exception
	{
		ClasseEvento c = App.classe(app, 1);
		assertTrue(EventiAmbitiClasseLinks.create(c, ambito(4), app, app.IMDB).SaveToDB());
		assertTrue(EventiAmbitiClasseLinks.create(c, ambito(5), app, app.IMDB).SaveToDB());
		assertEquals(2, EventiAmbitiClasseLinks.getAmbitoCountForClass(new IDVariant(1L), app, app.IMDB).intValue());
	}

	@Test
	public void ambitLinkNeedsAnExistingAmbitAndAClass() throws Exception
	{
		EventiAmbitiClasseLinks l = EventiAmbitiClasseLinks.create(App.classe(app, 1), ambito(6), app, app.IMDB);
		// Ambit 6 has no EVA_AMBITI_EVENTO row, so the save fails on that reference. A null class
		// makes create return null, and no link is stored.
		assertFalse(l.SaveToDB());
		assertTrue(l.GetErrors().get(0).startsWith("EVA AMBITI EVENTO: no row with"));
		assertNull(EventiAmbitiClasseLinks.create(null, ambito(4), app, app.IMDB));
		assertEquals(0, EventiAmbitiClasseLinks.getAmbitoCountForClass(new IDVariant(1L), app, app.IMDB).intValue());
	}

	@Test
	public void outcomeIsNumberedAndLinkedToAClass() throws Exception
	{
		// create draws the id from sequence EVAN_ID_TABELLA at once, before any save, so the
		// sequence row already shows LAST_ID 1.
		EventoEsiti grave = EventoEsiti.create(new IDVariant("Grave"), app, app.IMDB);
		assertEquals(1, grave.getIDGRAVITA().intValue());
		assertEquals(1, App.count(app, "select 1 from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_TABELLA' and LAST_ID = 1"));
		assertTrue(grave.SaveToDB());
		EventiEsitoClasseLinks link = EventiEsitoClasseLinks.create(App.classe(app, 1), grave, app, app.IMDB);
		// A new class link starts active.
		assertEquals("Y", link.getATTIVO().stringValue());
		assertTrue(link.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from EVA_GRAVITA_CLASSI where ID_CLASSE = 1 and ID_GRAVITA = 1 and ATTIVO = 'Y'"));

		EventoEsiti empty = EventoEsiti.create(new IDVariant(""), app, app.IMDB);
		// An empty description fails the table's check, which is reported with the constraint's
		// text.
		assertFalse(empty.SaveToDB());
		assertTrue(empty.GetErrors().contains("DESCR GRAVITA: ([DESCR_GRAVITA]<>'')"));
	}

	@Test
	public void outcomeInUseByAClassIsKept() throws Exception
	{
		EventoEsiti lieve = EventoEsiti.create(new IDVariant("Lieve"), app, app.IMDB);
		assertTrue(lieve.SaveToDB());
		assertTrue(EventiEsitoClasseLinks.create(App.classe(app, 2), lieve, app, app.IMDB).SaveToDB());
		lieve.set_Deleted(true);
		// The class link blocks the delete. Once EVA_GRAVITA_CLASSI is emptied, the same object,
		// still flagged as deleted, saves and removes its row.
		assertFalse(lieve.SaveToDB());
		assertTrue(lieve.GetErrors().get(0).startsWith("Still used by Eventi Esito Classe Link"));
		App.sql(app, "delete from EVA_GRAVITA_CLASSI");
		assertTrue(lieve.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from EVA_GRAVITA_EVENTO"));
	}

	@Test
	public void publicStatusIsLoadedOrNull() throws Exception
	{
		App.sql(app, "insert into EVA_PUBLIC_STATUSES (STATUS_DESCRIPTION, SEQUENZA) values ('In lavorazione', 2)");
		// The row inserted without an id is the one fetched as 1, and STATUS_DESCRIPTION is read
		// back through getDESCRIPTION.
		EventoPublicStato s = EventoPublicStato.get(new IDVariant(1L), app, app.IMDB);
		assertEquals("In lavorazione", s.getDESCRIPTION().stringValue());
		// An unknown id gives null and logs a message naming that id.
		assertNull(EventoPublicStato.get(new IDVariant(99L), app, app.IMDB));
		assertTrue(app.DTTObj.Messages.contains("1 999 EventoPublicStato not found for id 99"));
	}

	TipoDisposizione saved(long idClasse, String description)
	{
		TipoDisposizione t = TipoDisposizione.create(App.classe(app, idClasse), new IDVariant(description), app, app.IMDB);
		assertTrue(t.SaveToDB());
		return t;
	}

	IDCachedRowSet lookup(String typed, Disposizione caller) throws Exception
	{
		// The typed text goes into the description, and the disposition is passed as caller so the
		// lookup can reach its event.
		TipoDisposizione lk = new TipoDisposizione(app, app.IMDB);
		lk.setDESCTIPOATTI(new IDVariant(typed));
		return lk.Lookup(caller);
	}

	@Test
	public void activityTypesOfTheEventClassAreLookedUp() throws Exception
	{
		TipoDisposizione t = saved(1, "Verifica");
		// The first saved type gets id 1 and these defaults: origin 1 (the only one seeded),
		// active Y, sequence 1 and CHKLCOMPMAND N.
		assertEquals(1, t.getIDTIPOATTIVI().intValue());
		assertEquals(1, t.getIDORIGINE().intValue());
		assertEquals("Y", t.getATTIVO().stringValue());
		assertEquals(1, t.getSEQUENZA().intValue());
		assertEquals("N", t.getCHKLCOMPMAND().stringValue());
		assertEquals(1, App.count(app, "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA = 1 and ID_CLASSE = 1 and DESCR_TIPO_ATTIVITA = 'Verifica'"));
		saved(1, "Audit");
		saved(1, "Verifica finale");
		saved(2, "Verifica reclamo");

		Evento e = new Evento(app, app.IMDB);
		e.setIDCLASSE(new IDVariant(1L));
		Disposizione d = new Disposizione(app, app.IMDB);
		e.DISPOSIZIONI.Add(d);
		// 'rif' matches inside 'Verifica', so the search works by containment. 'Audit' does not
		// match, and class 2's 'Verifica reclamo' is excluded because the disposition's event is
		// of class 1.
		assertEquals(List.of("Verifica", "Verifica finale"), rows(lookup("rif", d), "DESCTIPOATTI"));
		assertTrue(app.DTTObj.Messages.contains("2 111 Disposizione"));
		assertTrue(app.DTTObj.Messages.contains("2 222 Evento"));
	}

	@Test
	public void activityTypeLookupTakesAnyTextAndNeedsTheEvent() throws Exception
	{
		saved(1, "Verifica");
		saved(1, "Audit dell'ente");
		saved(2, "Verifica reclamo");
		TipoDisposizione empty = TipoDisposizione.create(App.classe(app, 1), new IDVariant(""), app, app.IMDB);
		assertFalse(empty.SaveToDB());
		assertTrue(empty.GetErrors().contains("DESCR TIPO ATTIVITA: ([DESCR_TIPO_ATTIVITA]<>'')"));

		Evento e = new Evento(app, app.IMDB);
		e.setIDCLASSE(new IDVariant(1L));
		Disposizione d = new Disposizione(app, app.IMDB);
		e.DISPOSIZIONI.Add(d);
		// '*' lists every type of class 1, here in alphabetical order. The quote in 'dell'e' is
		// matched as a plain character.
		assertEquals(List.of("Audit dell'ente", "Verifica"), rows(lookup("*", d), "DESCTIPOATTI"));
		assertEquals(List.of("Audit dell'ente"), rows(lookup("dell'e", d), "DESCTIPOATTI"));
		// a disposition outside an event gets the framework's lookup, over every class
		assertEquals(List.of("Verifica", "Verifica reclamo"), rows(lookup("Verif", new Disposizione(app, app.IMDB)), "DESCTIPOATTI"));
	}
}
