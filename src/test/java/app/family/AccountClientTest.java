/*
 * Drives AccountClient.changePassword against a local HttpServer whose account read always returns
 * the same body and whose PUT replies are queued by each test, logging every request kind in
 * arrival order. change() fills the queue, builds a fresh client on the server's port, runs the
 * suspend call under runBlocking and turns the outcome into a string: empty on success, else the
 * ApiException's status and error code. The tests then compare that string and the log to see how
 * often the client reads the account and sends again.
 */
package app.family;

import static org.junit.Assert.assertEquals;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Deque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A password change reads the account again and sends once more on keys_changed, and only then. */
@RunWith(RobolectricTestRunner.class)
public class AccountClientTest {
    /**
     * Status/body pairs for the PUT handler; each PUT polls the head, so the queue length sets how
     * many sends a test scripts.
     */
    private final Deque<Object[]> putReplies = new ArrayDeque<>();
    /**
     * A StringBuffer, since the server's handler thread appends while the test thread reads and
     * resets it.
     */
    private final StringBuffer calls = new StringBuffer();
    private HttpServer server;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        // Port 0 lets the system choose a free port; change() reads the real one back from
        // getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /me: an account with a password and no stored keys; /password answers as scripted.
        server.createContext("/api/account/", exchange -> {
            // Any path under /api/account/ ending in /me is the account read; every other path
            // there is treated as the password PUT.
            boolean me = exchange.getRequestURI().getPath().endsWith("/me");
            calls.append(me ? "me " : "put ");
            Object[] reply = me ? new Object[] {200, "{\"salt\":\"AAAAAAAAAAAAAAAAAAAAAA==\",\"keys\":[]}"} : putReplies.poll();
            ScriptedReply.send(exchange, (Integer) reply[0], (String) reply[1]);
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Changes the password while the PUT answers with these statuses and error codes: "" on success, else the thrown one. */
    private String change(Object... statusAndError) throws Exception {
        // Log and queue are reset on each call, because one test calls change() three times
        // against the same server.
        calls.setLength(0);
        putReplies.clear();
        // Arguments come in pairs: (409, "keys_changed", 200, "none") queues a 409 with error
        // keys_changed, then a 200 whose error field reads "none".
        for (int i = 0; i < statusAndError.length; i += 2) {
            putReplies.add(new Object[] {statusAndError[i], "{\"error\":\"" + statusAndError[i + 1] + "\"}"});
        }
        AccountClient client = new AccountClient(new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner()));
        try {
            // runBlocking makes the suspend call blocking; the lambda hands its continuation
            // straight to changePassword.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.changePassword("old-password", "new-password", continuation));
            return "";
        } catch (Exception e) {
            // Only an ApiException is expected here; any other exception fails the test at this
            // cast.
            ApiException refused = (ApiException) e;
            return refused.statusCode + " " + refused.errorCode;
        }
    }

    @Test
    public void keysChangedOnTheFirstPutReadsTheAccountAgainAndSendsOnceMore() throws Exception {
        // The 409 keys_changed triggers one more account read and send, and the queued 200 ends
        // the change successfully.
        assertEquals("", change(409, "keys_changed", 200, "none"));
        assertEquals("me put me put ", calls.toString());
    }

    @Test
    public void aSecondKeysChangedOrAnyOtherRefusalIsThrownWithoutAnotherTry() throws Exception {
        // The queued 200 is never taken: after a second keys_changed the client stops and throws.
        assertEquals("409 keys_changed", change(409, "keys_changed", 409, "keys_changed", 200, "none"));
        assertEquals("me put me put ", calls.toString());
        assertEquals("409 key_exists", change(409, "key_exists", 200, "none"));
        assertEquals("me put ", calls.toString());
        // keys_changed under another status is not the conflict either.
        assertEquals("400 keys_changed", change(400, "keys_changed", 200, "none"));
        assertEquals("me put ", calls.toString());
    }
}
