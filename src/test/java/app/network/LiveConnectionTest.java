/*
 * Runs one LiveConnection against a StubServer and checks how each way its socket ends is handled,
 * judged by log lines the server writes, two listener counters and the connection's state. setUp
 * stores a fresh session in settings under "sessionId", opened with the passkey's public key, and
 * wires both listeners to counters. Each test starts the loop, waits on waitFor for log counts or
 * server state, and compares timestamps against the back-off floor. tearDown stops the connection,
 * then the server.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import app.passkey.PairingResponse;
import app.strings.AppContext;
import app.sync.ClientSigner;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The live socket's close codes decide between reconnecting after a back-off and ending with a listener call. */
@RunWith(RobolectricTestRunner.class)
public class LiveConnectionTest {
    private StubServer server;
    private String accountId;
    private LiveConnection connection;
    /**
     * Atomic because the listeners bump these from the connection's side while the test thread
     * polls them in waitFor.
     */
    private final AtomicInteger authFailed = new AtomicInteger();
    private final AtomicInteger banned = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // The key store is cleared so a key from an earlier test can't be reused by the new
        // PairingResponse.
        AndroidKeyStoreProvider.install();
        AndroidKeyStoreProvider.clearKeys();
        server = StubServer.start();
        accountId = server.createAccount("owner", "Owner");
        PairingResponse passkey = new PairingResponse();
        AppContext.settings().putString("sessionId",
            server.openSession(accountId, Base64.getEncoder().encodeToString(passkey.publicKeyDer()), "phone-1"));
        connection = new LiveConnection(new ApiClient(server.baseUrl(), passkey, new ClientSigner()));
        // The listeners are Kotlin function types, so the Java lambdas must return Unit.INSTANCE.
        connection.setAuthFailedListener(() -> { authFailed.incrementAndGet(); return Unit.INSTANCE; });
        connection.setBannedListener(() -> { banned.incrementAndGet(); return Unit.INSTANCE; });
    }

    @After
    public void tearDown() {
        // Runs even after a failed test, so the next setUp gets a new server and connection.
        connection.stop();
        server.stop();
    }

    /**
     * Scans the whole server log each call, so counts add up over every attempt since the server
     * started.
     */
    private int logged(String prefix) {
        return (int) server.log().stream().filter(line -> line.startsWith(prefix)).count();
    }

    /**
     * Polls every 5 ms and fails after 60 s; returns the time the condition was first seen true,
     * so gaps between returns measure waits with up to about 5 ms of polling lag.
     */
    private static long waitFor(BooleanSupplier condition) throws InterruptedException {
        long start = System.nanoTime();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() - start < 60_000_000_000L);
            Thread.sleep(5);
        }
        return System.nanoTime();
    }

    @Test
    public void thirdRefusedUpgradeEndsTheLoopAfterDoublingWaits() throws Exception {
        // No session: each upgrade is refused 401, which SocketListener reports as close 4401.
        AppContext.settings().putString("sessionId", null);
        connection.start();
        long first = waitFor(() -> logged("live socket refused") >= 1);
        long second = waitFor(() -> logged("live socket refused") >= 2);
        long third = waitFor(() -> logged("live socket refused") >= 3);
        waitFor(() -> authFailed.get() == 1);
        // Back-off 1 s << attempts: 1 s then 2 s, each at least 0.75 of it (the jitter's floor).
        long firstWaitMs = (second - first) / 1_000_000, secondWaitMs = (third - second) / 1_000_000;
        assertTrue("first wait " + firstWaitMs, firstWaitMs >= 740);
        assertTrue("second wait " + secondWaitMs, secondWaitMs >= 1490);
        // Exactly three: after the third refusal and the listener, no fourth attempt was made.
        assertEquals(3, logged("live socket refused"));
        assertEquals(0, banned.get());
        assertFalse(connection.getRunning());
        assertEquals(ConnectionState.OFF, connection.getConnectionState().getValue());
    }

    @Test
    public void forbiddenBannedAndSuspendedEndTheLoopAtOnce() throws Exception {
        connection.start();
        waitFor(() -> server.isLive(accountId));
        server.closeLive(accountId, 4403, "forbidden");
        waitFor(() -> authFailed.get() == 1);
        // A second start after the loop ended shows the connection can be started again.
        connection.start();
        waitFor(() -> logged("live socket open") == 2 && server.isLive(accountId));
        server.closeLive(accountId, 4409, "device_banned");
        waitFor(() -> banned.get() == 1);
        // A suspended account's upgrade is refused 403 "account_suspended": SocketListener makes it 4409.
        server.state.accounts.get(accountId).put("suspended", true);
        connection.start();
        waitFor(() -> banned.get() == 2);
        // Longer than the first back-off's 750 ms floor, so a retry, had there been one, would
        // have shown up in the log counts below.
        Thread.sleep(1500);
        assertEquals(2, logged("live socket open"));
        // The single refusal is the suspended account's upgrade; both forced closes came after an
        // open.
        assertEquals(1, logged("live socket refused"));
        assertEquals(1, authFailed.get());
        assertEquals(ConnectionState.OFF, connection.getConnectionState().getValue());
    }

    @Test
    public void anotherCloseReconnectsAfterABackOffAndStopEndsTheLoopWithout() throws Exception {
        // The reconnect loop as ActionCoroutine runs it, outside start()'s job.
        connection.setRunning(true);
        // The loop's Job is kept so the test can wait for it to finish after stop().
        Job loop = BuildersKt.launch(connection.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> LiveConnection.connectAndRetry(connection, continuation));
        waitFor(() -> server.isLive(accountId));
        server.closeLive(accountId, 4000, "restart");
        // Taken after closeLive returns, so the measured wait can only be shorter than the real
        // one.
        long closed = System.nanoTime();
        long reopened = waitFor(() -> logged("live socket open") == 2);
        long waitedMs = (reopened - closed) / 1_000_000;
        assertTrue("waited " + waitedMs, waitedMs >= 740);
        waitFor(() -> connection.getConnectionState().getValue() == ConnectionState.ONLINE);

        connection.stop();
        long stopped = System.nanoTime();
        // Completion, not just state OFF, proves the loop itself ended.
        waitFor(() -> loop.isCompleted());
        // Ended by the close itself, sooner than the next back-off (2 s, at least 1.5 s with jitter).
        assertTrue((System.nanoTime() - stopped) / 1_000_000 < 1400);
        // Wait past the next back-off's floor to be sure no third open follows.
        Thread.sleep(1500);
        assertEquals(2, logged("live socket open"));
        assertEquals(ConnectionState.OFF, connection.getConnectionState().getValue());
        assertEquals(0, authFailed.get() + banned.get());
    }

    @Test
    public void refusalsThatSignedOutCountNothingAgainstTheNextSession() throws Exception {
        // The app's own connection, whose refusals sign the phone out.
        server.pointAppAtIt();
        // Saved so the same session can be restored after the refusals.
        String session = AppContext.settings().getString("sessionId");
        AppContext.settings().putString("sessionId", null);
        LiveConnection live = AppContext.connection();
        live.start();
        // The loop's job ends after the sign-out has run, so it can't touch the next session.
        waitFor(() -> logged("live socket refused") == 3 && !live.getRunning() && live.getConnectionJob().isCompleted());
        // Signed in again, the first try meets no server: it waits to retry instead of signing out.
        AppContext.settings().putString("sessionId", session);
        // With the server gone the next try fails to connect at all instead of being refused.
        server.stop();
        live.start();
        // WAITING means the loop is in its back-off, still running rather than signed out.
        waitFor(() -> live.getConnectionState().getValue() == ConnectionState.WAITING);
        assertTrue(live.getRunning());
        assertEquals(session, AppContext.settings().getString("sessionId"));
        // Stopped here because tearDown only stops the test's own connection, not the app's.
        live.stop();
    }
}
