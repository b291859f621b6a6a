/*
 * Tests activating a serial on chosen PCs through AccountActionSuspend.activateSerials and
 * SerialRepository, against a local server that answers each serial request from a queue. activate
 * queues the scripted replies and clears the log of sent bodies. It then builds fresh holders for
 * the selection, status text, stamp, done text and busy flag, and blocks until the activation
 * finishes. The tests then check the status or done text, the callback count, the bodies sent and
 * the cooldown time stored in the KeyValueStore.
 */
package app.family;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;
import static app.strings.Localizer.localize;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.test.core.app.ApplicationProvider;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sydarel.ui.AccountActionSuspend;
import app.sydarel.ui.StringResources;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.KeyValueStore;

/** Activating a serial on the chosen PCs: their order, a partial result, the refusal messages and the stored cooldown. */
@RunWith(RobolectricTestRunner.class)
public class SerialActivationRulesTest {
    /**
     * Its last four characters are what the done message shows of the serial.
     */
    private static final String SERIAL = "DEMO-AAAA-BBBB-CCCC-0001";
    /**
     * The known PCs in list order A, B, C; this order, not the selection's, decides the order of
     * requests.
     */
    private static final List<PcSerial> PCS = Arrays.asList(pc("A"), pc("B"), pc("C"));
    /**
     * Concurrent because the handler thread polls while the test thread adds.
     */
    private final Queue<Object[]> replies = new ConcurrentLinkedQueue<>();
    /**
     * Request bodies, one per line; a StringBuffer because the handler thread appends to it.
     */
    private final StringBuffer sent = new StringBuffer();
    private HttpServer server;
    private KeyValueStore prefs;
    private SerialRepository repository;
    /**
     * Times the success callback ran; it is never reset, so within a test the count adds up over
     * activations.
     */
    private int callbacks;
    private MutableState<String> status;
    private MutableState<String> done;

    private static PcSerial pc(String id) {
        return new PcSerial(id, "PC " + id, null, null, null);
    }

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only the serial path is served; each body is logged and answered with the next queued
        // reply.
        server.createContext("/api/account/plan/serial", exchange -> {
            sent.append(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).append('\n');
            Object[] reply = replies.poll();
            ScriptedReply.send(exchange, (Integer) reply[0], (String) reply[1]);
        });
        server.start();
        // The store where the repository keeps serialCooldownUntil, read and written directly by
        // the tests.
        prefs = new KeyValueStore(ApplicationProvider.getApplicationContext(), "serial-rules");
        repository = new SerialRepository(new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner()), prefs);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Activates SERIAL on the selected ids while the server answers with these statuses and bodies. */
    private void activate(List<String> selected, Object... statusAndBody) throws Exception {
        sent.setLength(0);
        for (int i = 0; i < statusAndBody.length; i += 2) {
            replies.add(new Object[] {statusAndBody[i], statusAndBody[i + 1]});
        }
        // A LinkedHashSet keeps the caller's order, which the tests vary to show that the sending
        // order does not follow it.
        MutableState<Set<String>> selection = mutableStateOf(new LinkedHashSet<>(selected), structuralEqualityPolicy());
        status = mutableStateOf(null, structuralEqualityPolicy());
        done = mutableStateOf(null, structuralEqualityPolicy());
        // Starts true; the activation must set it back to false, as checked at the end.
        MutableState<Boolean> busy = mutableStateOf(true, structuralEqualityPolicy());
        MutableLongState stamp = SnapshotLongStateKt.mutableLongStateOf(0L);
        // The suspend block is a Java lambda over a scope and a continuation; the callback returns
        // Unit because it stands for a Kotlin function type.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AccountActionSuspend.INSTANCE.activateSerials(
            repository, SERIAL, PCS, () -> { callbacks++; return Unit.INSTANCE; }, selection, status, stamp, done, busy, continuation));
        assertFalse(busy.getValue());
    }

    /**
     * One selected PC and one scripted reply; returns the status text the refusal left.
     */
    private String refusal(int code, String body) throws Exception {
        activate(Arrays.asList("A"), code, body);
        return status.getValue();
    }

    @Test
    public void selectedPcsAreBoundInListOrderUntilACooldownWhichIsShownInWholeMinutesRoundedUp() throws Exception {
        long before = System.currentTimeMillis();
        activate(Arrays.asList("C", "X", "B", "A"), 200, "{\"bound\":[\"A\"]}", 429, "{\"error\":\"serial_cooldown\",\"retryAfter\":61}");
        // X is no listed PC; A goes first and C is not sent after B's refusal.
        assertEquals("{\"serial\":\"" + SERIAL + "\",\"deviceId\":\"A\"}\n{\"serial\":\"" + SERIAL + "\",\"deviceId\":\"B\"}\n", sent.toString());
        // 61 s is 2 started minutes.
        assertEquals(localize("sr_partly").replace("{n}", "1") + " " + localize("sr_cooldown").replace("{m}", "2"), status.getValue());
        assertEquals(1, callbacks);
        // Stored as milliseconds in a string; bounded by the start time plus 61 s and the current
        // time plus 61 s.
        long until = Long.parseLong(prefs.getString("serialCooldownUntil"));
        assertTrue(until >= before + 61_000L && until <= System.currentTimeMillis() + 61_000L);
    }

    @Test
    public void eachRefusalGetsItsOwnMessage() throws Exception {
        assertEquals(localize("sr_rate_limited"), refusal(429, "{\"error\":\"rate_limited\"}"));
        // A plain rate limit stores no cooldown.
        assertNull(prefs.getString("serialCooldownUntil"));
        // No retryAfter: one hour.
        assertEquals(localize("sr_cooldown").replace("{m}", "60"), refusal(423, "{\"error\":\"locked\"}"));
        assertEquals(localize("sr_checksum"), refusal(404, "{\"error\":\"bad_serial\"}"));
        // A 404 without an error code but with attemptsLeft gets the counted message instead of
        // sr_checksum.
        assertEquals(localize("sr_unknown_n").replace("{n}", "2"), refusal(404, "{\"attemptsLeft\":2}"));
        assertEquals(localize("sr_unknown"), refusal(400, "{\"error\":\"invalid_serial\"}"));
        assertEquals(localize("sr_full").replace("{n}", "3"), refusal(409, "{\"error\":\"device_limit\",\"limit\":3}"));
        assertEquals(localize("sr_expired"), refusal(410, "{\"error\":\"gone\"}"));
        // An error code not matched above falls back to the generic failure message.
        assertEquals(localize("sr_failed"), refusal(400, "{\"error\":\"something_new\"}"));
        // No refusal ran the success callback.
        assertEquals(0, callbacks);
    }

    @Test
    public void successCountsEachBoundPcOnceAtLeastOneAndClearsTheCooldown() throws Exception {
        // A stale cooldown is set first so the test can show that success removes it.
        prefs.putString("serialCooldownUntil", "999");
        // B and A come back twice; C's empty reply counts C itself: 3 PCs.
        activate(Arrays.asList("A", "B", "C"), 200, "{\"bound\":[\"B\",\"A\"]}", 200, "{\"bound\":[\"A\"]}", 200, "{}");
        // The done message shows an ellipsis plus the serial's last four characters, passed
        // through StringResources.ltr.
        String serialEnd = StringResources.INSTANCE.ltr("\u2026-0001");
        assertEquals(localize("sr_done").replace("{n}", "3").replace("{h}", serialEnd), done.getValue());
        assertNull(prefs.getString("serialCooldownUntil"));
        // Nothing selected: one request without a device, still read as one PC.
        activate(Arrays.asList(), 200, "{}");
        // With an empty selection the body carries only the serial, with no deviceId.
        assertEquals("{\"serial\":\"" + SERIAL + "\"}\n", sent.toString());
        assertEquals(localize("sr_done").replace("{n}", "1").replace("{h}", serialEnd), done.getValue());
        // One callback for each of the two successful activations.
        assertEquals(2, callbacks);
    }
}
