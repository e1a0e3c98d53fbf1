/*
 * Tests project interfaces (PRGINTERFACCE) and SmartLookupHelper. setUp gives project 100 five
 * interfaces of employee, customer, contact and function type, and project 200 one. FULLDESCRIPT
 * is built according to the interface's type: the employee's name, the customer's company name,
 * the contact's name when a contact is set, or the function's code and description. ids() opens
 * the interface ids of a project as the row set the lookup filters. rows() prints each result row
 * as its first two columns.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

// The interfaces (stakeholders) of a project: their description by type, membership, and the smart
// lookup that filters them by a text
public class ProjectInterfaceTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		App.sql(app, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE) values (2, 'rossi')",
			"insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME, ID_UTENTE) values (10, 'Rossi', 'Mario', 2), (11, 'Rossini', 'Anna', null)",
			"insert into PRG_TIPI_INTERF (ID_TIPO_INTERF, DESCR_TIPO_INTERF, CLIENTE, FORNITORE, DIPENDENTE, FUNZIONE) values "
				+ "(1, 'Cliente', 'Y', 'N', 'N', 'N'), (2, 'Dipendente', 'N', 'N', 'Y', 'N'), (3, 'Funzione', 'N', 'N', 'N', 'Y')",
			"insert into GCF_ANAGRAFICA (ID_CONTO, RAGIONE_SOCIALE) values (5, 'Acme Srl')",
			"insert into GCF_CONTATTI (ID_CONTATTO, COGNOME, NOME) values (7, 'Verdi', 'Luca')",
			"insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) values (3, 'QA', 'Qualita', 'Y')",
			"insert into PRG_INTERFACCE (ID_INTERF, ID_PROGETTO, ID_TIPO_INTERF, ID_DIPENDENTE, ID_CONTO, ID_CONTATTO, ID_FUNZIONE, "
				+ "COSTO_PREVISTO, RECEIVE_DOC_NOTIFICATION, INTERFACE_ADMIN) values "
				+ "(1, 100, 2, 10, null, null, null, 0, 'N', 'N'), (2, 100, 1, null, 5, null, null, 0, 'N', 'N'), "
				+ "(3, 100, 1, null, 5, 7, null, 0, 'N', 'N'), (4, 100, 3, null, null, null, 3, 0, 'N', 'N'), "
				+ "(5, 100, 2, 11, null, null, null, 0, 'N', 'N'), (6, 200, 1, null, 5, null, null, 0, 'N', 'N')");
	}

	Progetto project(long id)
	{
		Progetto p = new Progetto(app, app.IMDB);
		p.setIDPROGETTO(new IDVariant(id));
		return p;
	}

	IDCachedRowSet ids(long project) throws Exception
	{
		IDCachedRowSet rs = app.QualibusDBObject.DBO().OpenRS("select ID_INTERF from PRG_INTERFACCE where ID_PROGETTO = " + project);
		// The cursor is left on the first row when there is one.
		if (!rs.EOF()) rs.MoveNext();
		return rs;
	}

	List<String> rows(IDCachedRowSet rs)
	{
		List<String> l = new ArrayList<>();
		// MoveFirst rewinds, so every row is read wherever the cursor stood. Columns are numbered
		// from 1.
		for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext()) l.add(rs.Get(1).stringValue() + " " + rs.Get(2).stringValue());
		return l;
	}

	@Test
	public void loadedInterfaceIsDescribedByItsType() throws Exception
	{
		assertEquals("Rossi Mario", PRGINTERFACCE.get(new IDVariant(1L), app, app.IMDB).getFULLDESCRIPT().stringValue());
		assertEquals("Acme Srl", PRGINTERFACCE.get(new IDVariant(2L), app, app.IMDB).getFULLDESCRIPT().stringValue());
		// Interface 3 has both a customer and a contact; the contact's name is what is shown.
		assertEquals("Verdi Luca", PRGINTERFACCE.get(new IDVariant(3L), app, app.IMDB).getFULLDESCRIPT().stringValue());
		assertEquals("QA - Qualita", PRGINTERFACCE.get(new IDVariant(4L), app, app.IMDB).getFULLDESCRIPT().stringValue());
		// An unknown id gives null.
		assertNull(PRGINTERFACCE.get(new IDVariant(99L), app, app.IMDB));
	}

	@Test
	public void userIsInterfaceOfTheProjectsWhereItsEmployeeIs() throws Exception
	{
		Utente rossi = new Utente(app, app.IMDB);
		rossi.setIDUTENTE(new IDVariant(2L));
		// User 2 is the employee of interface 1 of project 100, but has no interface in project
		// 200.
		assertTrue(PRGINTERFACCE.userIsInterfaceInProject(project(100), rossi, app, app.IMDB));
		assertFalse(PRGINTERFACCE.userIsInterfaceInProject(project(200), rossi, app, app.IMDB));
		// The logged admin has no employee row, so it is no interface.
		assertFalse(PRGINTERFACCE.userIsInterfaceInProject(project(100), app.LOGGEDUSER, app, app.IMDB));
	}

	@Test
	public void smartLookupKeepsTheInterfacesWhoseDescriptionHasTheText() throws Exception
	{
		IDVariant cls = new IDVariant("PRGINTERFACCE");
		assertEquals("[1 Rossi Mario, 5 Rossini Anna]",
			rows(SmartLookupHelper.getWellFormedLookupRecordset(new IDVariant("ROSS"), cls, ids(100), app, app.IMDB)).toString());
		IDCachedRowSet all = SmartLookupHelper.getWellFormedLookupRecordset(new IDVariant("*"), cls, ids(100), app, app.IMDB);
		// "*" keeps every interface of the project, still ordered by description.
		assertEquals("[2 Acme Srl, 4 QA - Qualita, 1 Rossi Mario, 5 Rossini Anna, 3 Verdi Luca]", rows(all).toString());
		assertEquals("IDINTERF", all.ColumnNames().get(0));
		// Result columns carry the document's property names.
		assertEquals("FULLDESCRIPT", all.ColumnNames().get(1));

		IDCachedRowSet twoColumns = app.QualibusDBObject.DBO().OpenRS("select ID_INTERF, ID_PROGETTO from PRG_INTERFACCE");
		// A row set with two columns is rejected: null is returned and a message is logged.
		assertNull(SmartLookupHelper.getWellFormedLookupRecordset(new IDVariant("ross"), cls, twoColumns, app, app.IMDB));
		assertTrue(app.DTTObj.Messages.contains("1 999 you must pass a recordset containing int ids only"));
	}

	// the smart lookup for the phases of a project, described by their full code
	@Test
	public void smartLookupKeepsThePhasesWhoseCodeHasTheText() throws Exception
	{
		App.sql(app, "insert into PRG_FASI (ID_FASE, ID_PROGETTO, FULL_CODE) values (8, 100, 'P100-02 Collaudo'), (9, 100, 'P100-01 Progettazione'), (10, 100, 'P100-03 Consegna')");
		// Phase 10 is left out by the id filter, so the "consegna" lookup below finds nothing even
		// though its code has the text.
		IDCachedRowSet phases = app.QualibusDBObject.DBO().OpenRS("select ID_FASE from PRG_FASI where ID_FASE < 10");
		IDCachedRowSet found = SmartLookupHelper.getWellFormedLookupRecordset(new IDVariant("p100-0"), new IDVariant("PRGFASI"), phases, app, app.IMDB);
		// Ordered by FULL_CODE: 01 before 02.
		assertEquals("[9 P100-01 Progettazione, 8 P100-02 Collaudo]", rows(found).toString());
		assertEquals("FULLCODE", found.ColumnNames().get(1));
		assertEquals("[]", rows(SmartLookupHelper.getWellFormedLookupRecordset(new IDVariant("consegna"), new IDVariant("PRGFASI"), phases, app, app.IMDB)).toString());
	}

	@Test
	public void reminderLooksUpTheInterfacesOfItsProject() throws Exception
	{
		Promemoria reminder = new Promemoria(app, app.IMDB);
		reminder.setIDITEM(new IDVariant(200L));
		// Lookup reads the project from the reminder's IDITEM. Project 200 has one interface, and
		// project 300 has none, which gives null.
		assertEquals("[6 Acme Srl]", rows(new PRGINTERFACCE(app, app.IMDB).Lookup(reminder)).toString());
		reminder.setIDITEM(new IDVariant(300L));
		assertNull(new PRGINTERFACCE(app, app.IMDB).Lookup(reminder));
	}
}
