/*
 * Tests application start. A known user code logs that user in and sets up the database objects,
 * while an unknown code is refused. A helper stores and restores the connection settings, and
 * login info survives an encode and decode round trip.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import org.junit.Before;
import org.junit.Test;

public class StartTest
{
	@Before
	public void setUp() throws Exception
	{
		// User 7 is the one that start looks up by its code.
		App.reset("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE) values (7, 'mrossi', 'Mario Rossi')");
	}

	@Test
	public void startLogsTheUserInThroughTheSettings()
	{
		MyWebEntryPoint app = App.start("mrossi");
		assertEquals(7, app.LOGGEDUSER.getIDUTENTE().intValue());
		assertEquals("Mario Rossi", app.LOGGEDUSER.getDESCRUTENTE().stringValue());
		// Start records the connection it used among its messages.
		assertTrue(app.DTTObj.Messages.stream().anyMatch(m -> m.contains("Server 'mem:', database 'QualibusUnitTests', username 'sa'")));
		assertTrue(app.DocHelper instanceof DocHelper);
		assertEquals(app.QualibusDBObject.DefaultConnStr(), app.CustomQualibusObject.DefaultConnStr());
	}

	@Test
	public void unknownUserIsRefused()
	{
		MyWebEntryPoint app = new MyWebEntryPoint();
		// The entry point is built by hand instead of through App.start, so RealPath is set here.
		// For an unknown code start returns the message and LOGGEDUSER stays null.
		app.RealPath = App.TEST_PATH;
		assertEquals("Utente 'nobody' sconosciuto", app.start(new IDVariant("nobody")).stringValue());
		assertNull(app.LOGGEDUSER);
	}

	@Test
	public void snapshotOfTheConnectionIsRestored() throws Exception
	{
		MyWebEntryPoint app = App.start("mrossi");
		QualibusDatabaseHelper helper = QualibusDatabaseHelper.create(app, app.IMDB);
		assertEquals(0, helper.takeSnapshotOfConnection());
		// Pointing the default connection at another in-memory database hides the user table;
		// applyStoredSettings then switches back to the stored connection.
		app.QualibusDBObject.set_DefaultConnStr("jdbc:h2:mem:other");
		assertTrue(app.QualibusDBObject.DBO().OpenRS("select 1 from INFORMATION_SCHEMA.TABLES where TABLE_NAME = 'NGT_UTENTI'").EOF());
		assertEquals(0, helper.applyStoredSettings());
		assertFalse(app.QualibusDBObject.DBO().OpenRS("select 1 from NGT_UTENTI where COD_UTENTE = 'mrossi'").EOF());
	}

	@Test
	public void loginInfoIsEncodedAndDecoded()
	{
		MyWebEntryPoint app = App.start("mrossi");
		SimpleLoginInfoEncrypter enc = new SimpleLoginInfoEncrypter(app, app.IMDB);
		IDVariant user = new IDVariant(), password = new IDVariant();
		assertEquals(0, enc.decrypt(enc.encrypt(new IDVariant("mrossi"), new IDVariant("pw")), user, password));
		assertEquals("mrossi", user.stringValue());
		assertEquals("pw", password.stringValue());
		// Input that cannot be decoded leaves both outputs empty.
		enc.decrypt(new IDVariant("not base64!"), user, password);
		assertEquals("", user.stringValue());
		assertEquals("", password.stringValue());
	}
}
