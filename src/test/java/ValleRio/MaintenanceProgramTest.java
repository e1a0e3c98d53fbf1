/*
 * Checks maintenance programs of assets (ProgrammaIntervento). setUp adds users 2 and 3 tied to
 * employees 10 and 11, assets 1 and 2, and operation type 1. The program helper saves a program
 * for an asset and executor with frequency 2 of type 2 from a given last execution; the tests read
 * the due date as that date plus two months. The tests cover defaults from Init, due-date
 * computation on save, required fields and refused deletion, and the programs due to a user in a
 * period. They also cover import metadata with asset lookup, reassignment to another executor, and
 * the calendar properties read with GetNamedPropertyValue.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

// Maintenance programs of the assets: defaults and due date, the programs due for a user, import,
// reassignment and the calendar's view of them
public class MaintenanceProgramTest
{
	MyWebEntryPoint app;
	/**
	 * Users 2 and 3, loaded in setUp; their employees are 10 and 11 respectively.
	 */
	Utente rossi, bianchi;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		App.sql(app, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE) values (2, 'rossi'), (3, 'bianchi')",
			"insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME, ID_UTENTE) values (10, 'Rossi', 'Mario', 2), (11, 'Bianchi', 'Anna', 3)",
			"insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_STATO_CESPITE) values (1, 'POMPA1', 'Pompa di calore', 1), (2, 'CALD', 'Caldaia', 1)",
			"insert into MAN_TIPI_OPERAZIONI (ID_TIPO_OPERAZIONE) values (1)");
		rossi = user(2);
		bianchi = user(3);
	}

	Utente user(long id)
	{
		Utente u = new Utente(app, app.IMDB);
		u.setIDUTENTE(new IDVariant(id));
		u.LoadFromDB();
		return u;
	}

	IDVariant date(String d)
	{
		// The inner IDVariant parses the text and the outer one holds the resulting date, so
		// setters receive a date rather than a string.
		return new IDVariant(new IDVariant(d).dateValue());
	}

	// A program of the asset, every 2 months from the last execution, notified to the executor
	ProgrammaIntervento program(String title, long asset, long executor, String lastExecution) throws Exception
	{
		ProgrammaIntervento p = new ProgrammaIntervento(app, app.IMDB);
		p.Init();
		p.setDESCTITOOPER(new IDVariant(title));
		p.setID(new IDVariant(asset));
		p.setIDTIPOOPERAZ(new IDVariant(1L));
		p.setIDTIPOFREQUE(new IDVariant(2L));
		p.setFREQUENZA(new IDVariant(2L));
		p.setDATAULTIMA(date(lastExecution));
		p.setIDESECUTORE(new IDVariant(executor));
		p.setNOTIFISCADEN(new IDVariant("Y"));
		// Fails the test with the error list if the program is refused.
		assertTrue(p.GetErrors().toString(), p.SaveToDB());
		return p;
	}

	List<String> titles(IDCollection c)
	{
		List<String> l = new ArrayList<>();
		for (Object o : c.GetLoopCollection()) l.add(((ProgrammaIntervento) o).getDESCTITOOPER().stringValue());
		return l;
	}

	@Test
	public void newProgramTakesItsIdDefaultsAndNextDueDate() throws Exception
	{
		ProgrammaIntervento p = new ProgrammaIntervento(app, app.IMDB);
		// Init sets id 1 and sequence 1, "N" for both flags, the admin user 1 as inserter and
		// today as insert date.
		p.Init();
		assertEquals(1, p.getIDPROGOPERAZ().intValue());
		assertEquals(1, p.getSEQUENZA().intValue());
		assertEquals("N", p.getNOTIFISCADEN().stringValue());
		assertEquals("N", p.getSOSPESO().stringValue());
		assertEquals(1, p.getIDUTENTEINS().intValue());
		assertEquals(IDL.Today(), p.getDATAINS());
		assertEquals(0.375, p.getORAINIZIO().doubleValue(), 0);

		p.setDESCTITOOPER(new IDVariant("Controllo"));
		p.setID(new IDVariant(1L));
		p.setIDTIPOOPERAZ(new IDVariant(1L));
		p.setIDTIPOFREQUE(new IDVariant(2L));
		p.setFREQUENZA(new IDVariant(2L));
		p.setDATAULTIMA(date("2026-01-15"));
		assertTrue(p.GetErrors().toString(), p.SaveToDB());
		// Saving computes the due date: 2026-01-15 plus 2 of type 2 (months) gives 2026-03-15.
		assertEquals(1, App.count(app, "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE = 1 and DATA_SCADENZA = '2026-03-15'"));

		// years, weeks, days
		String[] due = { "2028-01-15", "", "2026-01-29", "2026-01-17" };
		for (int type : new int[] { 1, 3, 4 })
		{
			p.setIDTIPOFREQUE(new IDVariant(type));
			p.computeNextExecutionDate();
			assertEquals(due[type - 1], p.getDATASCADENZA().stringValue());
		}

		// The edit is saved through a session of user 2 ('rossi'). The save stamps that user and
		// today as last modification, and the due date stays 2026-03-15.
		MyWebEntryPoint asRossi = App.start("rossi");
		ProgrammaIntervento loaded = new ProgrammaIntervento(asRossi, asRossi.IMDB);
		loaded.setIDPROGOPERAZ(new IDVariant(1L));
		loaded.LoadFromDB();
		loaded.setDESCTITOOPER(new IDVariant("Controllo annuale"));
		assertTrue(loaded.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE = 1 and ID_UTENTE_ULT_MOD = 2 "
			+ "and DATA_ULTIMA_MOD = " + IDL.CSql(IDL.Today(), 3, null) + " and DATA_SCADENZA = '2026-03-15'"));
	}

	@Test
	public void programNeedsAnAssetAndAnOperationTypeAndKeepsItsInterventions() throws Exception
	{
		ProgrammaIntervento p = new ProgrammaIntervento(app, app.IMDB);
		p.Init();
		p.setIDTIPOFREQUE(new IDVariant(2L));
		p.setFREQUENZA(new IDVariant(2L));
		// The save without an asset fails on ID. Asset 7, which has no row, fails on Cespite. No
		// program row is written.
		assertFalse(p.SaveToDB());
		assertTrue(p.GetErrors().toString().contains("ID: value required"));
		p.setID(new IDVariant(7L));
		p.setIDTIPOOPERAZ(new IDVariant(1L));
		assertFalse(p.SaveToDB());
		assertTrue(p.GetErrors().toString().contains("Cespite: no row"));
		assertEquals(0, App.count(app, "select 1 from MAN_PRG_OPERAZIONI"));

		ProgrammaIntervento saved = program("Controllo", 1, 10, "2026-01-15");
		// An intervention in state "A" tied to the program blocks its delete.
		App.sql(app, openIntervention(1, saved, "A"));
		saved.set_Deleted(true);
		assertFalse(saved.SaveToDB());
		assertTrue(saved.GetErrors().toString().contains("Still used by Intervento"));
	}

	String openIntervention(long id, ProgrammaIntervento p, String state)
	{
		// Builds the insert for an intervention on asset 1 in the given state, pointing to the
		// program's own id.
		return "insert into MAN_TESTATA_OPERAZIONI (ID_TESTATA_OP, ID_CESPITE, ID_TIPO_OPERAZIONE, ID_PROG_OPERAZIONE, STATO, DATA, ID_RESPONSABILE, "
			+ "DESCR_OPERAZIONE, COSTO_FISSO, COSTO_TOTALE, STATO_CKL, CLOSED_BY_TAG, INTERVENTO_STATUS) values (" + id + ", 1, 1, "
			+ p.getIDPROGOPERAZ().stringValue() + ", '" + state + "', '2026-02-01', 1, 'Intervento', 0, 0, 1, 'N', 'A')";
	}

	@Test
	public void userProgramsAreTheDueOnesOfItsEmployeeWithoutOpenInterventions() throws Exception
	{
		program("Filtri", 1, 10, "2026-01-10");
		program("Sospeso", 1, 10, "2026-01-10");
		App.sql(app, "update MAN_PRG_OPERAZIONI set SOSPESO = 'Y' where DESCR_TITOLO_OPERAZIONE = 'Sospeso'");
		App.sql(app, openIntervention(1, program("Aperto", 1, 10, "2026-01-10"), "A"));
		App.sql(app, openIntervention(2, program("Chiuso", 2, 10, "2026-01-20"), "C"));
		program("Di Bianchi", 1, 11, "2026-01-10");
		program("Fuori periodo", 1, 10, "2026-03-10");

		// The window is March 2026. "Filtri" (due 2026-03-10) and "Chiuso" (due 2026-03-20,
		// intervention in state C) are returned. "Sospeso" (suspended), "Aperto" (intervention in
		// state A), "Di Bianchi" (executor 11) and "Fuori periodo" (due 2026-05-10) are not.
		IDCollection due = ProgrammaIntervento.getUserProgrammaIntervento(rossi, date("2026-03-01"), date("2026-03-31"), app, app.IMDB);
		assertEquals("[Filtri, Chiuso]", titles(due).toString());
		assertEquals("2026-03-10", ((ProgrammaIntervento) due.Get(1)).getDATASCADENZA().stringValue());
		// User 1 has no employee row in setUp, so the collection is empty.
		assertEquals(0, ProgrammaIntervento.getUserProgrammaIntervento(user(1), date("2026-03-01"), date("2026-03-31"), app, app.IMDB).Count());
	}

	@Test
	public void assetIsFoundByCodeOrDescriptionAndImportColumnsAreRegistered() throws Exception
	{
		ProgrammaIntervento p = new ProgrammaIntervento(app, app.IMDB);
		p.computeStandardImportMetadata();
		// The metadata holds 11 columns. "tipo_frequenza" maps to its property index, with value 2
		// shown as "Mesi". The asset column is resolved through AltreAnagrafiche and is required,
		// while the executor column is optional.
		assertEquals(11, p.IMPORTMETADATA.Size());
		IDMap kind = (IDMap) p.IMPORTMETADATA.get_Object(new IDVariant("tipo_frequenza"));
		assertEquals(ProgrammaIntervento.PROGRAINTERV_IDTIPOFREQUE, kind.get_Value(new IDVariant("PROPIDX")).intValue());
		assertEquals("Mesi", ((IDMap) kind.get_Object(new IDVariant("VALUES"))).get_Value(new IDVariant(2L)).stringValue());
		IDMap asset = (IDMap) p.IMPORTMETADATA.get_Object(new IDVariant("cespite"));
		assertEquals("AltreAnagrafiche", asset.get_Value(new IDVariant("CLASSNAME")).stringValue());
		assertTrue(asset.get_Value(new IDVariant("REQUIRED")).booleanValue());
		assertFalse(((IDMap) p.IMPORTMETADATA.get_Object(new IDVariant("esecutore"))).get_Value(new IDVariant("REQUIRED")).booleanValue());

		// "pompa 1" finds asset 1 (code POMPA1) and "cal daia" finds asset 2, despite the
		// differences of case and spaces. A description that matches nothing gives 0.
		assertEquals(1, p.IDfromDescription(new IDVariant("pompa 1")).intValue());
		assertEquals(2, p.IDfromDescription(new IDVariant("cal daia")).intValue());
		assertEquals(0, p.IDfromDescription(new IDVariant("Compressore")).intValue());
	}

	// the one-row asset search limits its own query only: the list of programs due after it is whole
	@Test
	public void assetSearchLeavesTheNextQueriesWhole() throws Exception
	{
		program("Filtri", 1, 10, "2026-01-10");
		program("Caldaia", 2, 10, "2026-01-10");
		// The asset lookup runs first, and the list of due programs built after it must still
		// return both programs, not one.
		assertEquals(1, new ProgrammaIntervento(app, app.IMDB).IDfromDescription(new IDVariant("pompa1")).intValue());
		assertEquals(2, ProgrammaIntervento.getUserProgrammaIntervento(rossi, date("2026-03-01"), date("2026-03-31"), app, app.IMDB).Count());
	}

	@Test
	public void programsAreHandedToTheNewExecutorUnsaved() throws Exception
	{
		program("Filtri", 1, 10, "2026-01-10");
		program("Di Bianchi", 1, 11, "2026-01-10");
		// Only rossi's program is moved. The copy now has executor 11 and last-modifying user 1,
		// and its last execution date is unchanged. Nothing is saved, so the database still shows
		// executor 10.
		IDCollection moved = ProgrammaIntervento.replaceExecutorProgrammiIntervento(rossi, bianchi, app, app.IMDB);
		assertEquals("[Filtri]", titles(moved).toString());
		ProgrammaIntervento p = (ProgrammaIntervento) moved.Get(1);
		assertEquals(11, p.getIDESECUTORE().intValue());
		assertEquals(1, p.getIDUTENULTMOD().intValue());
		assertEquals(date("2026-01-10").stringValue(), p.getDATAULTIMA().stringValue());
		assertEquals(1, App.count(app, "select 1 from MAN_PRG_OPERAZIONI where ID_ESECUTORE = 10"));
	}

	@Test
	public void calendarShowsTheProgramWithItsAssetAndHalfAnHour() throws Exception
	{
		ProgrammaIntervento p = program("Controllo", 1, 10, "2026-01-15");
		p.setDESCRIZIONE(new IDVariant("Pulire i filtri"));
		// STARTDATE is the due date, and STARTTIME has hour 9. DURATION is 30.
		assertEquals("2026-03-15", p.GetNamedPropertyValue("STARTDATE").stringValue());
		assertEquals(9, IDL.Hour(p.GetNamedPropertyValue("STARTTIME")).intValue());
		assertEquals(30, p.GetNamedPropertyValue("DURATION").intValue());
		// DESCRIPTION joins the asset code, the asset description, the title and the description
		// with " - ". With asset 7, which has no row, only the title and the description remain.
		assertEquals("POMPA1 - Pompa di calore - Controllo - Pulire i filtri", p.GetNamedPropertyValue("DESCRIPTION").stringValue());
		p.setID(new IDVariant(7L));
		assertEquals("Controllo - Pulire i filtri", p.GetNamedPropertyValue("DESCRIPTION").stringValue());
	}
}
