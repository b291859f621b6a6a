package app.strings;

import static org.junit.Assert.assertEquals;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import app.family.ConnectionState;
import app.family.Registration;
import app.family.TgLink;
import app.network.ScriptedReply;
import app.sydarel.ui.SettingsHolder;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.test.TestBuildersKt;
import kotlinx.coroutines.test.TestCoroutineScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The register route's wait for the bot's confirmation (back-off, expired or unknown
 * registration, other refusals) and the channel route's Telegram poll, in virtual time.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpPollTest {
    private static final String LATER = Instant.now().plusSeconds(600).toString();
    private final ArrayDeque<String> replies = new ArrayDeque<>();
    private final List<Long> askedAt = new CopyOnWriteArrayList<>();
    private volatile TestCoroutineScheduler scheduler;
    private HttpServer server;
    private final Registration registration = new Registration("app1", "token1", "https://t.me/bot", "c1", null);
    private final MutableState<Registration> kept = state(null);
    private final MutableState<Boolean> stopped = state(false);
    private final MutableState<Object> step = state(null);
    private final MutableState<TgLink> link = state(null);
    private final StringBuilder outcome = new StringBuilder();

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies "status body" in order, noting the virtual time. An unscripted ask gets a 400 and moves
        // the server clock an hour on (as a Date header over 30 s ahead does): either wait ends.
        server.createContext("/api/", exchange -> {
            askedAt.add(scheduler.getCurrentTime());
            String reply = replies.poll();
            if (reply == null) {
                AppContext.apiClient().getClockOffset().offsetMillis = 3_600_000L;
                reply = "400 {}";
            }
            if (reply.startsWith("000")) {
                // No answer: the connection just ends.
                exchange.close();
                return;
            }
            ScriptedReply.send(exchange, Integer.parseInt(reply.substring(0, 3)), reply.substring(4).replace('\'', '"'));
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("sydarel.baseUrl");
    }

    /** "asks kept stopped step" after waiting on start (kept: the registration is still held). */
    private String waitForRegistration(Registration start, String... script) {
        askedAt.clear();
        replies.addAll(List.of(script));
        kept.setValue(start);
        SettingsHolder.store = start;
        step.setValue(null);
        TestBuildersKt.runTest(EmptyCoroutineContext.INSTANCE, 60_000L, (scope, continuation) -> {
            scheduler = scope.getTestScheduler();
            return new NotificationActionCoroutine().pollRegistration(needsKek -> {
                outcome.append(needsKek);
                return kotlin.Unit.INSTANCE;
            }, kept, stopped, step, continuation);
        });
        boolean held = kept.getValue() == registration && SettingsHolder.store == registration;
        return askedAt + " " + held + " " + stopped.getValue() + " " + step.getValue();
    }

    /** "end asks", the virtual times the poll of a link expiring at expiresAt ended and asked at. */
    private String pollTelegram(ConnectionState connection, String expiresAt, String... script) {
        askedAt.clear();
        replies.addAll(List.of(script));
        link.setValue(new TgLink("c1", "https://t.me/bot", "/start c1", expiresAt));
        TestBuildersKt.runTest(EmptyCoroutineContext.INSTANCE, 60_000L, (scope, continuation) -> {
            scheduler = scope.getTestScheduler();
            return new NotificationActionCoroutine().pollTelegram(connection, link, SnapshotLongStateKt.mutableLongStateOf(0L),
                ApplicationProvider.getApplicationContext(), state(null), continuation);
        });
        return scheduler.getCurrentTime() + " " + askedAt;
    }

    @Test
    public void pendingRepliesAndServerRefusalsBackOffTwoSecondsMorePerFailureUpToFifteen() {
        String pending = "200 {'status':'pending'}";
        String busy = "500 {}";
        // Waits: 2 s after pending; 4, 6, 8, 10, 12, 14 s after failures 1-6 in a row, 15 s (not 16)
        // after the 7th; pending starts over at 2 s, then one failure waits 4 s. Done clears its text.
        assertEquals("[0, 2000, 6000, 12000, 20000, 30000, 42000, 56000, 71000, 73000, 77000] true false null",
            waitForRegistration(registration, pending, "503 {}", "429 {}", busy, busy, busy, busy, busy, pending, busy,
                "200 {'status':'done','accountId':'a1','sessionId':'s1','needsKek':'unlock'}"));
        assertEquals("unlock unlock", outcome + " " + SettingsHolder.kekMode);
    }

    @Test
    public void anExpiredOrUnknownRegistrationIsDroppedButOtherRefusalsStopAndKeepIt() {
        // A 410; a wait answering "expired" (registerAccount's 410); a 404 not_found.
        String dropped = "[0] false false " + Localizer.localize("code_expired");
        assertEquals(dropped, waitForRegistration(registration, "410 {}"));
        assertEquals(dropped, waitForRegistration(registration, "200 {'status':'expired'}"));
        assertEquals(dropped, waitForRegistration(registration, "404 {'error':'not_found'}"));
        // A 404 with another code; a done reply without its account: bad_reply, status 0 but not "network".
        assertEquals("[0] true true " + Localizer.localize("err_not_found"), waitForRegistration(registration, "404 {'error':'gone'}"));
        stopped.setValue(false);
        assertEquals("[0] true true " + Localizer.localize("err_network"), waitForRegistration(registration, "200 {'status':'done'}"));
        // Without a registration nothing is asked and the stopped flag stays as it was.
        assertEquals("[] false true null", waitForRegistration(null));
    }

    @Test
    public void aConnectionEndedWithoutAnAnswerIsWaitedOutLikeAServerError() {
        // A network failure (0 "network") retries; the client may have tried each dropped ask twice.
        String asked = waitForRegistration(registration, "000 ", "000 ", "200 {'status':'done','accountId':'a1','sessionId':'s1'}");
        assertEquals("true false null", asked.substring(asked.indexOf("] ") + 2));
    }

    @Test
    public void telegramIsAskedEveryFourthSecondUntilConnected() {
        // A failed ask is ignored; the third reports the link done, which clears it.
        assertEquals("12000 [4000, 8000, 12000]", pollTelegram(ConnectionState.WAITING, LATER,
            "200 {'connected':false}", "500 {}", "200 {'connected':true,'username':'ann'}"));
        assertEquals(null + " " + Localizer.localize("tgc_done"), link.getValue() + " " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void telegramPollEndsUnlessWaitingOnALinkWithAWholeSecondLeft() {
        // Not WAITING: ends at once. No expiry, an unreadable one, or 500 ms left (0 whole seconds): after 1 s.
        assertEquals("0 []", pollTelegram(ConnectionState.IDLE, LATER));
        assertEquals("1000 []", pollTelegram(ConnectionState.WAITING, null));
        assertEquals("1000 []", pollTelegram(ConnectionState.WAITING, "next week"));
        assertEquals("1000 []", pollTelegram(ConnectionState.WAITING, Instant.now().plusMillis(500).toString()));
        // The server clock passes the expiry during the second ask; each second reads the clock before
        // its ask, so the next second ends it. The link stays, no toast.
        assertEquals("9000 [4000, 8000]", pollTelegram(ConnectionState.WAITING, LATER, "200 {'connected':false}"));
        assertEquals("c1 null", link.getValue().code + " " + ShadowToast.getTextOfLatestToast());
    }
}
