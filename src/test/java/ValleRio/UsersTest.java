/*
 * Tests user creation and removal together with the linked employee record, plus departments,
 * privileges, per-user options, asset permissions and event ambit roles. setUp seeds department 3
 * and moves user 1 into it; user 1 is the one the tests log in as, so department 3 is in use from
 * the start. Most tests build an object, save it, and check rows with App.count, while failed
 * saves are checked by exact or leading error text. Link rows that point at a user, such as roles
 * and permissions, refuse a user id that has no row.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.Before;
import org.junit.Test;

// Users, departments, privileges and permissions
public class UsersTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		App.reset("insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (3, 'Qualità')",
			"update NGT_UTENTI set ID_REPARTO = 3 where ID_UTENTE = 1");
		app = App.start("admin");
	}

	/**
	 * Builds an unsaved request that creates a new employee with a new user; EndTransaction fills
	 * in the blank username.
	 */
	UserCreation marioRossi()
	{
		UserCreation uc = UserCreation.create(new IDVariant("createNewEmployee"), app, app.IMDB);
		uc.setCOGNOME(new IDVariant("rossi"));
		uc.setNOME(new IDVariant("mario"));
		uc.setTIPO(new IDVariant(1L));
		uc.setUSERNAME(new IDVariant(""));
		uc.setIDREPARTO(new IDVariant(3L));
		// EndTransaction derives the username from the first letter of the name and the surname:
		// "mario" and "rossi" give "mrossi".
		uc.EndTransaction();
		return uc;
	}

	@Test
	public void newUserAndEmployeeAreCreatedAndRemoved() throws Exception
	{
		UserCreation uc = marioRossi();
		assertEquals("mrossi", uc.getUSERNAME().stringValue());
		assertTrue(uc.SaveToDB());
		// The user's description joins the capitalized surname and the name ("RossiMario"), and
		// the new employee row links to the user.
		assertEquals(1, App.count(app, "select 1 from NGT_UTENTI where COD_UTENTE = 'mrossi' and DESCR_UTENTE = 'RossiMario' and ID_REPARTO = 3"));
		assertEquals(1, App.count(app, "select 1 from PER_ANAGRAFICA P, NGT_UTENTI U where P.ID_UTENTE = U.ID_UTENTE and U.COD_UTENTE = 'mrossi' and P.COGNOME = 'rossi'"));
		// deleteObjectsFromDb returns 0 and removes both the user and the employee it created.
		assertEquals(0, uc.deleteObjectsFromDb());
		assertEquals(0, App.count(app, "select 1 from NGT_UTENTI where COD_UTENTE = 'mrossi'"));
		assertEquals(0, App.count(app, "select 1 from PER_ANAGRAFICA"));
	}

	@Test
	public void newUserIsGivenToAnExistingEmployee() throws Exception
	{
		App.sql(app, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME) values (10, 'BIANCHI', 'anna')");
		// In this mode no employee is created: the user is linked to employee 10, and the username
		// comes from that employee's name, lowercased ("anna" and "BIANCHI" give "abianchi").
		UserCreation uc = UserCreation.create(new IDVariant("useExistingEmployee"), app, app.IMDB);
		uc.setIDEXISTPERSO(new IDVariant(10L));
		uc.setTIPO(new IDVariant(1L));
		uc.setUSERNAME(new IDVariant(""));
		uc.setIDREPARTO(new IDVariant(3L));
		uc.EndTransaction();
		assertTrue(uc.GetErrors().toString(), uc.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from PER_ANAGRAFICA P, NGT_UTENTI U where P.ID_UTENTE = U.ID_UTENTE and U.COD_UTENTE = 'abianchi' and P.ID_DIPENDENTE = 10"));
		assertEquals(1, App.count(app, "select 1 from PER_ANAGRAFICA"));
	}

	@Test
	public void userCreationNeedsSurnameAndANewUserName() throws Exception
	{
		UserCreation uc = marioRossi();
		uc.setCOGNOME(new IDVariant(""));
		uc.setUSERNAME(new IDVariant("admin"));
		// The same failed save reports both errors, and no user is added beside the seeded one.
		assertFalse(uc.SaveToDB());
		assertTrue(uc.GetErrors().contains("Cognome: è necessario definire un valore"));
		assertTrue(uc.GetErrors().contains("Username: il valore deve essere univoco"));
		assertEquals(1, App.count(app, "select 1 from NGT_UTENTI"));
	}

	@Test
	public void departmentIsNumberedLoadedAndKeptWhileInUse() throws Exception
	{
		Reparto r = new Reparto(app, app.IMDB);
		r.Init();
		r.setDESCRREPARTO(new IDVariant("Acquisti"));
		// Saving a new department draws its id from the NGTN_ID_REPARTO sequence, which has a row
		// afterwards.
		assertTrue(r.SaveToDB());
		assertEquals("Acquisti", Reparto.get(r.getIDREPARTO(), app, app.IMDB).getDESCRREPARTO().stringValue());
		assertEquals(1, App.count(app, "select 1 from SW9_SEQUENCES where SEQ_NAME = 'NGTN_ID_REPARTO'"));
		assertNull(Reparto.get(new IDVariant(99L), app, app.IMDB));

		// User 1 has been in department 3 since setUp, so deleting the department fails.
		Reparto used = Reparto.get(new IDVariant(3L), app, app.IMDB);
		used.set_Deleted(true);
		assertFalse(used.SaveToDB());
		assertTrue(used.GetErrors().contains("Il reparto  è in uso, impossibile eliminarlo"));
	}

	@Test
	public void privilegesAreReadByUserAndApplication() throws Exception
	{
		App.sql(app, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE, PRIV_PERS1, PRIV_PERS3, PRIV_PERS5) values (1, 20, 'Y', 'Y', 'Y', 'Y')",
			"insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) values (1, 21, 'N')",
			"insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) values (2, 20, 'Y')");
		// An empty id means no filter on that column. User 1 has two rows, application 20 has two,
		// both together give one, and neither gives all three.
		assertEquals(2, Privilegio.getCollection(new IDVariant(1L), new IDVariant(), app, app.IMDB).Count());
		assertEquals(2, Privilegio.getCollection(new IDVariant(), new IDVariant(20L), app, app.IMDB).Count());
		IDCollection one = Privilegio.getCollection(new IDVariant(1L), new IDVariant(20L), app, app.IMDB);
		assertEquals(1, one.Count());
		assertEquals(3, Privilegio.getCollection(new IDVariant(), new IDVariant(), app, app.IMDB).Count());
		assertEquals("NeededPrivilege Pers1, NeededPrivilege Pers3", ((Privilegio) one.Get(1)).getPrivilegeDescription().stringValue());

		// Execute is 'Y' for application 20 and 'N' for 21; Delete was never set on 20, so it
		// reads false.
		assertTrue(app.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(20L), new IDVariant("Execute")));
		assertFalse(app.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(21L), new IDVariant("Execute")));
		assertFalse(app.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(20L), new IDVariant("Delete")));
	}

	@Test
	public void generalOptionsGetTheirDefaultsOncePerUser() throws Exception
	{
		// create fills the defaults before any save, and the save also stores a menu height of
		// 500. A second create and save for the same user fails, so the options are kept once per
		// user.
		OpzioniGeneraliUtente o = OpzioniGeneraliUtente.create(app.LOGGEDUSER, app, app.IMDB);
		assertEquals(5, o.getMSGCHECKMINU().intValue());
		assertEquals(1000, o.getDISCDISPTIME().intValue());
		assertEquals("D", o.getQMOBILEVIEW().stringValue());
		assertTrue(o.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from DIS_PARAMETRI_UTENTE where ID_UTENTE = 1 and MENU_HEIGHT = 500"));
		assertFalse(OpzioniGeneraliUtente.create(app.LOGGEDUSER, app, app.IMDB).SaveToDB());
	}

	@Test
	public void assetPermissionFollowsTheRoleFlag() throws Exception
	{
		App.sql(app, "insert into CES_PERMESSI (ID_UTENTE, ID_CESPITE, V, O) values (1, 8, 'Y', 'N')");
		AltreAnagrafiche asset = new AltreAnagrafiche(app, app.IMDB);
		asset.setID(new IDVariant(8L));
		// The permission letter picks the flag to read: V is 'Y', O is 'N', and X matches no flag,
		// so it gives false.
		assertTrue(CESPERMESSI.userHasSpecificPriviledge(asset, app.LOGGEDUSER, new IDVariant("V"), app, app.IMDB));
		assertFalse(CESPERMESSI.userHasSpecificPriviledge(asset, app.LOGGEDUSER, new IDVariant("O"), app, app.IMDB));
		assertFalse(CESPERMESSI.userHasSpecificPriviledge(asset, app.LOGGEDUSER, new IDVariant("X"), app, app.IMDB));
		asset.setID(new IDVariant(9L));
		// Asset 9 has no permission row, so get returns an object that is not loaded and the check
		// is false.
		assertFalse(CESPERMESSI.get(new IDVariant(9L), new IDVariant(1L), app, app.IMDB).Loaded());
		assertFalse(CESPERMESSI.userHasSpecificPriviledge(asset, app.LOGGEDUSER, new IDVariant("V"), app, app.IMDB));
	}

	@Test
	public void ambitVisibilityNeedsAVisibleRole() throws Exception
	{
		// Both rows belong to user 1 and differ only in their first flag: 'Y' on ambit 4 makes the
		// event visible and 'N' on ambit 5 does not.
		App.sql(app, "insert into EVA_RUOLI_AMBITO values (4, 1, 'Y', 'N')", "insert into EVA_RUOLI_AMBITO values (5, 1, 'N', 'N')");
		Evento e = new Evento(app, app.IMDB);
		e.setIDAMBITO(new IDVariant(4L));
		assertTrue(EventoAmbitoRole.userhasAmbitoVisibilityRole(e, app.LOGGEDUSER, app, app.IMDB));
		e.setIDAMBITO(new IDVariant(5L));
		assertFalse(EventoAmbitoRole.userhasAmbitoVisibilityRole(e, app.LOGGEDUSER, app, app.IMDB));
	}

	EventoAmbitoRole role(long ambit, long user) throws Exception
	{
		EventoAmbitoRole r = new EventoAmbitoRole(app, app.IMDB);
		r.Init();
		r.setIDAMBITO(new IDVariant(ambit));
		r.setIDUTENTE(new IDVariant(user));
		return r;
	}

	// a role has no key; it is saved, changed and deleted as its own row
	@Test
	public void ambitRolesAreSavedChangedAndDeletedOneByOne() throws Exception
	{
		// User 2 already has a role on ambit 5, so the later counts must tell that row apart from
		// user 1's.
		App.sql(app, "insert into EVA_AMBITI_EVENTO values (4)", "insert into EVA_AMBITI_EVENTO values (5)", "insert into EVA_RUOLI_AMBITO values (5, 2, 'N', 'N')");
		assertTrue(role(4, 1).SaveToDB());
		assertTrue(role(5, 1).SaveToDB());
		EventoAmbitoRole orphan = role(5, 77);
		assertFalse(orphan.SaveToDB());
		// User 77 has no row, so the save fails with a missing-row error on Utente.
		assertTrue(orphan.GetErrors().get(0).startsWith("Utente: no row with"));

		// The role is loaded by its ambit and user pair. The update then changes that row alone
		// and leaves user 2's role on the same ambit as it was.
		EventoAmbitoRole r = new EventoAmbitoRole(app, app.IMDB);
		r.setIDAMBITO(new IDVariant(5L));
		r.setIDUTENTE(new IDVariant(1L));
		r.LoadFromDB();
		r.setRESTRICTOPEN(new IDVariant("Y"));
		assertTrue(r.SaveToDB());
		assertEquals(1, App.count(app, "select 1 from EVA_RUOLI_AMBITO where RESTRICT_OPEN = 'Y'"));
		assertEquals(1, App.count(app, "select 1 from EVA_RUOLI_AMBITO where ID_AMBITO = 5 and ID_UTENTE = 1 and RESTRICT_OPEN = 'Y'"));
		// Deleting removes only user 1's role on ambit 5 and leaves the other two rows.
		r.set_Deleted(true);
		assertTrue(r.SaveToDB());
		assertEquals(2, App.count(app, "select 1 from EVA_RUOLI_AMBITO"));
		assertEquals(0, App.count(app, "select 1 from EVA_RUOLI_AMBITO where ID_AMBITO = 5 and ID_UTENTE = 1"));
	}

	@Test
	public void permissionLinkRowsNeedAnExistingUser() throws Exception
	{
		App.sql(app, "insert into CDATA_SECTIONS (ID_CDATA_SEC) values (2)", "insert into PER_TIPI_ANAGR (ID_TIPO_ANAGR) values (1)");
		CDATASECTIONSPERMESSI p = new CDATASECTIONSPERMESSI(app, app.IMDB);
		p.Init();
		p.setIDUTENTE(new IDVariant(1L));
		p.setIDCDATASEC(new IDVariant(2L));
		assertTrue(p.SaveToDB());
		PERTIPIRUOLI role = new PERTIPIRUOLI(app, app.IMDB);
		role.Init();
		role.setIDTIPOANAGR(new IDVariant(1L));
		role.setIDUTENTE(new IDVariant(1L));
		role.setVISUALIZZA(new IDVariant("Y"));
		assertTrue(role.SaveToDB());
		// The save sets the role's own id.
		assertFalse(role.getIDPERROLE().isNull());

		PERTIPIRUOLI orphan = new PERTIPIRUOLI(app, app.IMDB);
		orphan.Init();
		orphan.setIDTIPOANAGR(new IDVariant(1L));
		// User 77 has no row, so this link row is refused like the ambit role above.
		orphan.setIDUTENTE(new IDVariant(77L));
		orphan.setVISUALIZZA(new IDVariant("Y"));
		assertFalse(orphan.SaveToDB());
		assertTrue(orphan.GetErrors().get(0).startsWith("Utente: no row with"));
	}
}
