/*
 * Tests AfterSaveHook and IndeGethttpCall against an HttpServer started in the test on the
 * loopback interface. Its /qapp handler records the request headers and query and replies with
 * whatever the answer field holds. The server starts before the reset because the seeded command
 * row stores url(), which needs the server's port. hook() loads command 1 and event template 42
 * and builds the hook. Perform calls the URL with a fresh login token and shows the message found
 * in the JSON reply.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDCachedRowSet;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// After-save command to a Qapp over HTTP: the Qapp is a small web server on 127.0.0.1
public class QappCommandTest
{
	MyWebEntryPoint app;
	HttpServer qapp;
	String answer;
	Headers seenHeaders;
	String seenQuery;

	@Before
	public void setUp() throws Exception
	{
		// Port 0 lets the system pick a free port; url() reads it back.
		qapp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		qapp.createContext("/qapp", x -> {
			seenHeaders = x.getRequestHeaders();
			seenQuery = x.getRequestURI().getQuery();
			// Each test sets answer before the server is called.
			byte[] b = answer.getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		qapp.start();
		App.reset("insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Non conformità')",
			"insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, COSTO_FISSO, ATTIVO, IS_FUNCTION, WORKFLOW_TYPE, "
				+ "START_FROM_QMOBILE, LINK_REVISION, ALLOW_QUICK_START, SUPPORT_PUBLIC_INFO) values (42, 'Reclamo cliente', 1, 0, 'Y', 'N', 'N', 'N', 'N', 'N', 'N')",
			"insert into NGT_QAPPS_COMMANDS (URL) values ('" + url() + "?cmd=inoltra')");
		app = App.start("admin");
	}

	@After
	public void tearDown()
	{
		// Stopping with no delay frees the port for the next test.
		qapp.stop(0);
	}

	String url()
	{
		return "http://127.0.0.1:" + qapp.getAddress().getPort() + "/qapp";
	}

	// The event template 42 just saved, and the Qapp command of the row
	AfterSaveHook hook()
	{
		QappCommand command = new QappCommand(app, app.IMDB);
		command.setIDQAPPCOMMAND(new IDVariant(1L));
		command.LoadFromDB();
		// With no logged user this returns null, as the third test checks.
		return AfterSaveHook.create(MainModule.retrieve(new IDVariant(15L), new IDVariant(42L), new IDVariant(""), app, app.IMDB), command, app, app.IMDB);
	}

	@Test
	public void afterSaveForwardsTheCommandWithANewTokenAndShowsTheMessage() throws Exception
	{
		// The message holds escaped quotes; the alert shows them unescaped.
		answer = "{\"status\": 1, \"message\": \"Evento inoltrato a \\\"Ispezioni\\\"\"}";
		assertEquals(0, hook().Perform());
		assertEquals("Evento inoltrato a \"Ispezioni\"", app.AlertMessage().stringValue());
		assertEquals("ForwardCommand", seenHeaders.getFirst("X-HTTP-Method-Override"));
		IDCachedRowSet rs = app.QualibusDBObject.DBO().OpenRS("select ID_UTENTE, VALUE from NGT_LOGIN_TOKENS");
		rs.MoveNext();
		assertEquals(1, rs.Get("ID_UTENTE").intValue());
		// The query is the command's own parameters followed by mainId, the token just stored and
		// mode E.
		assertEquals("cmd=inoltra&mainId=42&token=" + rs.Get("VALUE").stringValue() + "&mode=E", seenQuery);
		rs.MoveNext();
		// Exactly one token row was created, for user 1.
		assertTrue(rs.EOF());
	}

	@Test
	public void aResponseWithoutMessageShowsNoAlert()
	{
		answer = "{\"status\": 1, \"data\": {\"ids\": [1, 2]}}";
		assertEquals(0, hook().Perform());
		answer = "<html>Errore</html>";
		// An HTML body also gives 0. Neither reply sets an alert, and the second logs the
		// missing-message warning checked below.
		assertEquals(0, hook().Perform());
		assertEquals("", app.AlertMessage().stringValue());
		assertEquals("3 999 Cannot retrieve the message parameter in the response", app.DTTObj.Messages.get(app.DTTObj.Messages.size() - 1));
	}

	@Test
	public void noLoggedUserGivesNoHookAndNoToken() throws Exception
	{
		app.LOGGEDUSER = null;
		// No hook is built, and no token is stored.
		assertNull(hook());
		assertTrue(app.QualibusDBObject.DBO().OpenRS("select 1 from NGT_LOGIN_TOKENS").EOF());
	}

	@Test
	public void httpCallSendsTheOverrideAndTheExtraHeadersAndReturnsTheBody()
	{
		answer = "{\"ok\": true}";
		IDMap headers = new IDMap();
		headers.set_Value(new IDVariant("X-Qualibus-User"), new IDVariant("admin"));
		headers.set_Value(new IDVariant("Accept-Language"), new IDVariant("it"));
		// Each map entry becomes a request header, sent along with the method override.
		IndeGethttpCall call = IndeGethttpCall.create(headers, new IDVariant(url()), new IDVariant("ForwardCommand"), app, app.IMDB);
		assertEquals("{\"ok\": true}", call.perform().stringValue());
		assertEquals("ForwardCommand", seenHeaders.getFirst("X-HTTP-Method-Override"));
		assertEquals("admin", seenHeaders.getFirst("X-Qualibus-User"));
		assertEquals("it", seenHeaders.getFirst("Accept-Language"));
		String down = url();
		qapp.stop(0);
		// Against the stopped server, perform returns an empty string; a null header map is also
		// accepted.
		assertEquals("", IndeGethttpCall.create(null, new IDVariant(down), new IDVariant("ForwardCommand"), app, app.IMDB).perform().stringValue());
	}
}
