/*
 * Checks documents that show a record of another module as a link target (article, function,
 * intervention, private person, project, QApp data), plus Carriera, an employee's career row.
 * setUp resets the database, starts an admin session and inserts one record per module, plus an
 * intervention whose asset has no row. Each create(id, type) is expected to load the record, set
 * TYPEID and compute a white background, or to return null and log a trace when the id is missing.
 * Careers are saved through the helper and read back, and a career for an unknown employee is
 * refused.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDL;
import com.progamma.IDVariant;
import org.junit.Before;
import org.junit.Test;

// Records of other modules shown as link targets and employees' careers
public class LinkViewsTest
{
	/**
	 * 255 packed into each of the three low bytes: 255 + 65280 + 16711680 = 16777215.
	 */
	static final int WHITE = 255 + 255 * 256 + 255 * 65536;
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		// Intervention 20 points to asset 1, which exists. Intervention 21 points to asset 9,
		// which has no row and is used for the orphan case.
		App.sql(app, "insert into ART_ANAGRAFICA (ID_ARTICOLO, DESCR_ARTICOLO, STATO, COD_UM_GESTIONE, COEFF_CONV_ACQ_GEST, COEFF_CONV_GEST_VEN, "
				+ "PESO_GESTIONE, PESO_ACQUISTO, PESO_VENDITA, LUNGHEZZA_GEST, ALTEZZA_GEST, LARGHEZZA_GEST, ART_ACQUISTO, ART_VENDITA, "
				+ "ID_CATEGORIA_MERCE, ID_TIPO_ARTICOLO, PZZO_ACQUISTO, PZZO_VENDITA, PROF_ID) "
				+ "values (10, 'Trapano', 'A', 'Pz', 1, 1, 0, 0, 0, 0, 0, 0, 'Y', 'Y', 1, 1, 0, 0, 1)",
			"insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) values (3, 'QA', 'Qualita', 'Y')",
			"insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE) values (1, 'POMPA1', 'Pompa di calore')",
			"insert into MAN_TESTATA_OPERAZIONI (ID_TESTATA_OP, ID_CESPITE, ID_TIPO_OPERAZIONE, STATO, DATA, ID_RESPONSABILE, DESCR_OPERAZIONE, "
				+ "COSTO_FISSO, COSTO_TOTALE, STATO_CKL, CLOSED_BY_TAG, INTERVENTO_STATUS) values "
				+ "(20, 1, 1, 'A', '2026-02-01', 1, 'Sostituzione filtro', 0, 0, 1, 'N', 'A'), "
				+ "(21, 9, 1, 'A', '2026-02-01', 1, 'Cespite rimosso', 0, 0, 1, 'N', 'A')",
			"insert into CIT_ANAGRAFICA (ID_CITTADINI, COGNOME, PROF_ID) values (30, 'Bianchi', 1)",
			"insert into PRG_PROGETTI (ID_PROGETTO, ID_TIPO_PROGETTO, ID_RESPONSABILE, DESCR_PROGETTO, DATA_INIZIO, PROGETTO_TIPO, PROF_ID) "
				+ "values (40, 1, 1, 'Nuova sede', '2026-01-01', 'P', 1)");
	}

	@Test
	public void moduleRecordsAreShownAsLinksOfTheReferenceTypeOnWhite() throws Exception
	{
		IDVariant refType = new IDVariant(7L);
		// All five links share reference type 7. Each one is expected to report it as TYPEID,
		// return 0 from computeBackgroundColor and end with WHITE, while its description fields
		// come from the module record.
		CollegamentoMainModule[] links = {
			CollegamentoArticolo.create(new IDVariant(10L), refType, app, app.IMDB),
			CollegamentoFunzione.create(new IDVariant(3L), refType, app, app.IMDB),
			CollegamentoIntervento.create(new IDVariant(20L), refType, app, app.IMDB),
			CollegamentoPrivati.create(new IDVariant(30L), refType, app, app.IMDB),
			CollegamentoProgetto.create(new IDVariant(40L), refType, app, app.IMDB) };
		for (CollegamentoMainModule l : links)
		{
			assertEquals(7, l.getTYPEID().intValue());
			assertEquals(0, l.computeBackgroundColor());
			assertEquals(WHITE, l.getBACKGROCOLOR().intValue());
		}
		assertEquals("Trapano", ((CollegamentoArticolo) links[0]).getDESCRARTICOL().stringValue());
		assertEquals("Qualita", ((CollegamentoFunzione) links[1]).getDESCRFUNZION().stringValue());
		assertEquals("Bianchi", ((CollegamentoPrivati) links[3]).getCOGNOME().stringValue());
		assertEquals("Nuova sede", ((CollegamentoProgetto) links[4]).getDESCRPROGETT().stringValue());
	}

	@Test
	public void unknownRecordGivesNoLinkAndATrace() throws Exception
	{
		IDVariant missing = new IDVariant(99L);
		// Id 99 exists in no module: each create returns null and leaves a "Cannot load
		// CollegamentoRiferimento" trace with its own class suffix and the id.
		assertNull(CollegamentoArticolo.create(missing, new IDVariant(7L), app, app.IMDB));
		assertNull(CollegamentoFunzione.create(missing, new IDVariant(7L), app, app.IMDB));
		assertNull(CollegamentoIntervento.create(missing, new IDVariant(7L), app, app.IMDB));
		assertNull(CollegamentoPrivati.create(missing, new IDVariant(7L), app, app.IMDB));
		assertNull(CollegamentoProgetto.create(missing, new IDVariant(7L), app, app.IMDB));
		for (String m : new String[] { "Articolo", "Funzione", "Intervento", "Privati", "Progetto" })
			assertTrue(app.DTTObj.Messages.toString(), app.DTTObj.Messages.contains("2 999 Cannot load CollegamentoRiferimento" + m + ": 99"));
	}

	@Test
	public void interventionLinkCarriesItsAssetAndIsNotModified() throws Exception
	{
		// loading reads the asset and leaves the document as loaded (create then sets TYPEID on it)
		CollegamentoIntervento l = new CollegamentoIntervento(app, app.IMDB);
		// Only the key is set before LoadFromDB; the asset code and description come from
		// CES_ANAGRAFICA through the intervention's ID_CESPITE.
		l.setIDTESTATAOP(new IDVariant(20L));
		l.LoadFromDB();
		assertEquals("Sostituzione filtro", l.getDESCROPERAZI().stringValue());
		assertEquals("POMPA1", l.getCODECESPITE().stringValue());
		assertEquals("Pompa di calore", l.getDESCRICESPIT().stringValue());
		assertFalse(l.IsModified());

		// Intervention 21 still loads even though asset 9 is missing; its asset fields are empty
		// strings rather than null.
		CollegamentoIntervento orphan = (CollegamentoIntervento) CollegamentoIntervento.create(new IDVariant(21L), new IDVariant(7L), app, app.IMDB);
		assertEquals("", orphan.getCODECESPITE().stringValue());
		assertEquals("", orphan.getDESCRICESPIT().stringValue());
	}

	@Test
	public void qappDataLinkTakesTheColourOfItsStyle() throws Exception
	{
		// The data rows are inserted without an id and read back as 1 and 2, in insert order. Only
		// 'urgent' has a style row, with colour 255.
		App.sql(app, "insert into NGT_QAPPS_STYLES (STYLE_ID, COLOR) values ('urgent', 255)",
			"insert into NGT_QAPPS_DATA (GUID, KORD_ID, MAIN_ID, DESCRIPTION, ACTIVE, STYLE_ID, IS_SCADUTO) values "
				+ "('6f1c2f9e-0000-4000-8000-000000000001', 4, 10, 'Verifica', 'Y', 'urgent', 'N'), "
				+ "('6f1c2f9e-0000-4000-8000-000000000002', 4, 10, 'Nota', 'Y', 'unknown', 'N')");
		CollegamentoQappdata urgent = new CollegamentoQappdata(app, app.IMDB);
		urgent.setIDQAPPDATA(new IDVariant(1L));
		urgent.LoadFromDB();
		assertEquals("Verifica", urgent.getDESCRIPTION().stringValue());
		assertEquals(0, urgent.computeBackgroundColor());
		assertEquals(255, urgent.getBACKGROCOLOR().intValue());

		CollegamentoQappdata plain = new CollegamentoQappdata(app, app.IMDB);
		plain.setIDQAPPDATA(new IDVariant(2L));
		plain.LoadFromDB();
		// With a STYLE_ID that has no style row, the colour ends at 0, not WHITE.
		plain.computeBackgroundColor();
		assertEquals(0, plain.getBACKGROCOLOR().intValue());
	}

	/**
	 * Init runs before the fields are set. Function 3 comes from setUp, while qualifica 2 has to
	 * be inserted by the test that uses it.
	 */
	Carriera career(long id, long employee) throws Exception
	{
		Carriera c = new Carriera(app, app.IMDB);
		c.Init();
		c.setIDCARRIERA(new IDVariant(id));
		c.setIDDIPENDENTE(new IDVariant(employee));
		c.setDADATA(IDL.Today());
		c.setIDFUNZIONE(new IDVariant(3L));
		c.setIDQUALIFICA(new IDVariant(2L));
		c.setNOTE(new IDVariant("Promozione"));
		return c;
	}

	@Test
	public void careerOfAnExistingEmployeeIsSavedAndOfAMissingOneRefused() throws Exception
	{
		App.sql(app, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME) values (10, 'Rossi', 'Mario')",
			"insert into PER_QUALIFICHE (ID_QUALIFICA, DESCR_QUALIFICA) values (2, 'Quadro')");
		assertTrue(career(1, 10).SaveToDB());
		Carriera loaded = new Carriera(app, app.IMDB);
		loaded.setIDCARRIERA(new IDVariant(1L));
		loaded.LoadFromDB();
		assertEquals(10, loaded.getIDDIPENDENTE().intValue());
		assertEquals(IDL.Today(), loaded.getDADATA());
		assertEquals("Promozione", loaded.getNOTE().stringValue());

		Carriera stranger = career(2, 99);
		// Employee 99 has no PER_ANAGRAFICA row, so the save fails with an error mentioning
		// Employee. Counting directly through DBO shows that only career 1 was written.
		assertFalse(stranger.SaveToDB());
		assertTrue(stranger.GetErrors().toString(), stranger.GetErrors().toString().contains("Employee"));
		assertEquals(1, app.QualibusDBObject.DBO().OpenRS("select 1 from PER_CARRIERE").RecordCount());
	}
}
