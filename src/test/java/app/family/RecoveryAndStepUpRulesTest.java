/*
 * Tests how recovery-code replies, the Telegram step-up start and verify replies, and the step-up
 * long poll are read, against a local HTTP server that answers from a script. Each test queues
 * status and body pairs with script, which also clears the request log. The handler takes one pair
 * per request, in order, and logs each request as its path plus its body. Kotlin suspend calls are
 * driven to completion with runBlocking, through run and refusal for single calls or through
 * pollStepUp. pollStepUp builds a fresh deferred and fresh state holders so each poll's outcome
 * can be checked afterwards.
 */
package app.family;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.strings.Localizer;
import app.sync.ClientSigner;
import app.ui.AuthFlowContinuation;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recovery-code replies, the Telegram step-up's replies and the step-up card's long poll (AuthFlowContinuation 10). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryAndStepUpRulesTest {
    /**
     * Pending {status, body} pairs, used front to back, one per request, so the order given to
     * script must match the order of the client's requests.
     */
    private final Queue<Object[]> replies = new ArrayDeque<>();
    /**
     * Copy-on-write because the server's handler thread appends while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ApiClient api;
    /**
     * Set anew by each pollStepUp: the deferred the poll completes on approval, plus the holders
     * for the shown message and the current challenge.
     */
    private CompletableDeferred<Boolean> waiting;
    private MutableState<Object> message;
    private MutableState<Object> challenge;

    /**
     * Lets a Kotlin suspend function, which Java sees as taking a trailing Continuation, be passed
     * as a method reference such as client::getRecoveryCodeStatus.
     */
    private interface Call {
        Object start(Continuation<Object> continuation);
    }

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        // Port 0 lets the system pick a free port; the chosen port is read back below for the
        // client's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request is logged as "path body" and takes the next scripted status and body.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            Object[] reply = replies.poll();
            if ((Integer) reply[0] == 0) {
                // Status 0: the server goes away without answering.
                exchange.close();
                // Stopped on another thread so this handler can return; after that, later requests
                // find no server listening.
                new Thread(() -> server.stop(0)).start();
                return;
            }
            ScriptedReply.send(exchange, (Integer) reply[0], (String) reply[1]);
        });
        server.start();
        // Every client in these tests goes through this ApiClient, whose base URL points at the
        // scripted server.
        api = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Takes alternating status and body arguments, so script(200, "{}", 503, "{}") queues two
     * replies; clearing the log makes indexes into requests count from this script's first
     * request, but leftover replies are not cleared here.
     */
    private void script(Object... statusAndBody) {
        requests.clear();
        for (int i = 0; i < statusAndBody.length; i += 2) {
            replies.add(new Object[] {statusAndBody[i], statusAndBody[i + 1]});
        }
    }

    @SuppressWarnings("unchecked")
    private static Object run(Call call) throws Exception {
        // runBlocking's block is a suspend lambda, seen from Java as a function of a scope and a
        // continuation; the continuation is handed to the call, and its return value becomes the
        // block's result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.start((Continuation<Object>) continuation));
    }

    /**
     * Returns a thrown refusal's message, such as "-1 bad_reply"; a call that succeeds gives
     * "none: " plus its result, so a failing assertion shows what came back.
     */
    private static String refusal(Call call) {
        try {
            return "none: " + run(call);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Blocks the current thread until the poll ends: on approval, on a final refusal, or when the
     * deferred is completed from another thread.
     */
    private void pollStepUp() throws Exception {
        waiting = CompletableDeferredKt.CompletableDeferred(null);
        message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        challenge = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthFlowContinuation(new StepUpClient(api), waiting, message, challenge, null, 10));
    }

    @Test
    public void recoveryCountIsClampedToZeroToTenAndAnEmptyRegenerationIsABadReply() throws Exception {
        AccountClient client = new AccountClient(api);
        script(200, "{\"remaining\":14}", 200, "{\"remaining\":-3}", 200, "{}", 200, "{\"codes\":[]}", 200, "{\"codes\":[\"1a2b-3c4d\"]}");
        assertEquals(10, ((IndexedName) run(client::getRecoveryCodeStatus)).index);
        assertEquals(0, ((IndexedName) run(client::getRecoveryCodeStatus)).index);
        assertEquals(0, ((IndexedName) run(client::getRecoveryCodeStatus)).index);
        assertEquals("-1 bad_reply", refusal(client::regenerateRecoveryCodes));
        assertEquals(List.of("1a2b-3c4d"), ((ItemBatch) run(client::regenerateRecoveryCodes)).items);
    }

    @Test
    public void telegramStartNeedsAStepIdOnlyExplicitFalseIsUndeliveredAndOnlyOkTrueVerifies() throws Exception {
        StepUpClient stepUp = new StepUpClient(api);
        NamedFlag step = new NamedFlag("st_1", true);
        script(200, "{\"delivered\":true}", 200, "{\"stepId\":\"st_1\",\"delivered\":null}", 200, "{\"stepId\":\"st_1\",\"delivered\":false}",
            200, "{\"ok\":true}", 200, "{\"ok\":\"true\"}", 200, "{}");
        assertEquals("-1 bad_reply", refusal(stepUp::startTelegram));
        assertTrue(((NamedFlag) run(stepUp::startTelegram)).active);
        assertFalse(((NamedFlag) run(stepUp::startTelegram)).active);
        assertEquals(true, run(c -> stepUp.verifyCode(step, "123456", c)));
        assertEquals(false, run(c -> stepUp.verifyCode(step, "123456", c)));
        assertEquals(false, run(c -> stepUp.verifyCode(step, "123456", c)));
        // Index 3 is the first verify request, after the three start requests; its body holds the
        // step's id and the code.
        assertEquals("/api/account/stepup/verify {\"stepId\":\"st_1\",\"code\":\"123456\"}", requests.get(3));
    }

    @Test
    public void longPollRetriesAfterServerOrRetryableErrorsAndAsksAgainUntilApproved() throws Exception {
        script(200, "{\"stepId\":\"st_1\"}", 503, "{}", 400, "{\"error\":\"busy\",\"retryable\":true}",
            200, "{}", 200, "{\"status\":\"pending\"}", 200, "{\"status\":\"approved\"}");
        long started = System.currentTimeMillis();
        pollStepUp();
        // A pause of 2500 ms after the 503 and after the retryable 400; none after a reply.
        assertTrue(System.currentTimeMillis() - started >= 5000);
        assertEquals(Boolean.TRUE, waiting.getCompleted());
        assertEquals(6, requests.size());
        // The last wait request asks the server to hold it for 25 seconds.
        assertEquals("/api/account/stepup/wait {\"stepId\":\"st_1\",\"waitSec\":25}", requests.get(5));
    }

    @Test
    public void longPollWaitsOutAServerThatIsGoneUntilTheCallerStopsWaiting() throws Exception {
        script(200, "{\"stepId\":\"st_1\"}", 0, "");
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread poll = new Thread(() -> {
            try {
                pollStepUp();
            } catch (Throwable e) {
                failures.add(e);
            }
        });
        poll.start();
        // No reply at all is a network failure (status 0): polled again after each pause, nothing shown.
        Thread.sleep(3500);
        // At 3500 ms at least one 2500 ms pause has passed, so a poll that gave up on the failure
        // would already have ended.
        assertTrue("poll ended: " + failures, poll.isAlive());
        // Completing the deferred from outside is what lets the waiting poll stop.
        waiting.complete(false);
        // Bounded so a poll that never stops fails the next assertion instead of hanging the test.
        poll.join(10_000);
        assertFalse(poll.isAlive());
        assertEquals(List.of(), failures);
        assertNull(message.getValue());
    }

    @Test
    public void longPollEndsOnDenialExpiryOrOtherRefusalAndDropsTheChallenge() throws Exception {
        // Otherwise below 500 the request's own message ends it: a 403 reads as err_permission.
        Object[][] cases = {{403, "login_denied", "su_denied"}, {410, "gone", "su_expired"}, {400, "expired", "su_expired"}, {403, "forbidden", "err_permission"}};
        for (Object[] refusal : cases) {
            // Clears the approval left unused by the previous case, which would otherwise be taken
            // first.
            replies.clear();
            script(200, "{\"stepId\":\"st_1\"}", refusal[0], "{\"error\":\"" + refusal[1] + "\"}", 200, "{\"status\":\"approved\"}");
            pollStepUp();
            assertEquals(Localizer.localize((String) refusal[2]), message.getValue());
            assertNull(challenge.getValue());
            assertTrue(waiting.isActive());
            assertEquals(2, requests.size());
        }
    }
}
