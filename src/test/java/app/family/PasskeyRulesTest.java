/*
 * Exercises AccountClient's passkey listing and renaming against a local HttpServer on
 * /api/account/passkeys. The server logs each request's method, path and body, answers GET with
 * listReply and answers every other method with {}. The list test checks which ids survive parsing
 * and where the limit comes from. The rename test checks that local validation refuses bad input
 * before anything is sent, and that the body carries the trimmed, shortened name.
 */
package app.family;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passkey list keeps only well-formed ids; a rename checks the id and the name before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class PasskeyRulesTest {
    private static final String ID = "pk_0123456789abcdef01234567"; // "pk_" + 24 lowercase hex digits
    private final StringBuffer calls = new StringBuffer();
    /**
     * volatile because the test thread sets it and the server thread reads it.
     */
    private volatile String listReply = "{}";
    private HttpServer server;
    private AccountClient client;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/account/passkeys", exchange -> {
            // The request body is logged so that the PATCH payload can be compared character for
            // character.
            calls.append(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                + new String(exchange.getRequestBody().readAllBytes(), UTF_8) + "\n");
            ScriptedReply.send(exchange, 200, "GET".equals(exchange.getRequestMethod()) ? listReply : "{}");
        });
        server.start();
        client = new AccountClient(new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sets the reply first, so the GET made by listPasskeys receives it.
     */
    private IndexedList list(String reply) throws Exception {
        listReply = reply;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.listPasskeys(continuation));
    }

    private void rename(String id, String name) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.renamePasskey(id, name, continuation));
    }

    @Test
    public void listSkipsMissingOrMalformedIdsAndTakesTheLimitFromTheReply() throws Exception {
        // Skipped: no id, upper-case hex, 23 digits, 25 digits. The limit defaults to 10, not to the kept count.
        IndexedList passkeys = list("{\"items\":[{\"id\":\"" + ID + "\",\"name\":\"Laptop\"},{\"name\":\"no id\"},"
            + "{\"id\":\"pk_0123456789ABCDEF01234567\"},{\"id\":\"pk_0123456789abcdef0123456\"},{\"id\":\"" + ID + "8\"}]}");
        assertEquals(1, passkeys.items.size());
        assertEquals(ID, ((Passkey) passkeys.items.get(0)).id);
        // index holds the limit: with no "max" in the reply it is 10, even though only one passkey
        // was kept.
        assertEquals(10, passkeys.index);
        // A "max" in the reply replaces the default.
        assertEquals(3, list("{\"items\":[],\"max\":3}").index);
    }

    @Test
    public void renameRefusesABadIdOrBlankNameUnsentAndSendsTheTrimmedNameCutTo40() throws Exception {
        // The two refusals use different exception types: a malformed id gives
        // IllegalArgumentException and a blank name gives IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> rename("pk_0123456789ABCDEF01234567", "Laptop"));
        // A name made only of spaces and a tab counts as blank once trimmed.
        assertThrows(IllegalStateException.class, () -> rename(ID, " \t "));
        // Both refusals happen before any request is sent, so the log is still empty.
        assertEquals("", calls.toString());
        // Trimmed first, then cut: the 40 characters start at "W", not at the leading spaces.
        String name = "Work laptop in the office by the window, left side";
        rename(ID, "   " + name + " ");
        // The name is 50 characters long; after trimming, its first 40 characters run from "Work"
        // to the comma after "window", and that is the name sent.
        assertEquals("PATCH /api/account/passkeys/" + ID + " {\"name\":\"" + name.substring(0, 40) + "\"}\n", calls.toString());
    }
}
