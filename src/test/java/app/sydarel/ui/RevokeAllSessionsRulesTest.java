/*
 * Runs the sessions screen's revoke-all action in a launched MainActivity against a local
 * HttpServer. The server records request bodies for the revoke-all path only and answers every
 * other path with 404. Each run launches SecurityActionJob on the main dispatcher and lets the
 * main looper and the background request progress in short slices. It then clicks a button on the
 * confirmation dialog and keeps settling until the job ends. The refresh and error states are
 * shared across runs, so each assertion sees one step's effect on what the last step left.
 */
package app.sydarel.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ActivityScenario;
import app.network.ScriptedReply;
import app.norlano.sydarel.MainActivity;
import app.strings.Localizer;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "Sign out of every browser" sends nothing when declined; the shown count is the server's; only success reloads. */
@RunWith(RobolectricTestRunner.class)
public class RevokeAllSessionsRulesTest {
    /**
     * Written from the server thread and read from the test thread, so a copy-on-write list is
     * used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Status and body separated by the first space.
     */
    private volatile String reply;
    private HttpServer server;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // revoke-all answers the scripted "status body"; the app's other calls get a 404.
        server.createContext("/", exchange -> {
            boolean revokeAll = exchange.getRequestURI().getPath().equals("/api/account/sessions/revoke-all");
            if (revokeAll) {
                requests.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            }
            // A split limit of 2 keeps any later spaces inside the body.
            String[] answer = revokeAll ? reply.split(" ", 2) : new String[] {"404", "{}"};
            ScriptedReply.send(exchange, Integer.parseInt(answer[0]), answer[1]);
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("sydarel.baseUrl");
        server.stop(0);
    }

    /**
     * Forty rounds of a 25 ms sleep plus 50 ms of main-looper time: the sleep lets the server
     * answer on its own thread, and idling runs what was posted to the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs SecurityActionJob kind 1 (the sessions screen's button) and answers its dialog. */
    private void revokeAll(MainActivity activity, MutableState<Object> refresh, MutableState<Object> error, boolean confirm) throws Exception {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SecurityActionJob(activity, refresh, error, null, 1));
        // Settles first so the dialog exists before the latest one is fetched.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(confirm ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Keeps settling until the job ends, so the request and its effects are done before the
        // test asserts.
        while (job.isActive()) {
            settle();
        }
    }

    @Test
    public void declineSendsNothingSuccessShowsTheRevokedCountAndAFailureDoesNotReload() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            MainActivity[] activity = new MainActivity[1];
            // Captures the launched activity so revokeAll can pass it to the job.
            scenario.onActivity(opened -> activity[0] = opened);
            MutableState<Object> refresh = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            MutableState<Object> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            reply = "200 {\"revoked\":3}";
            // Declining sends no request and leaves refresh at 0.
            revokeAll(activity[0], refresh, error, false);
            assertEquals(0, requests.size());
            assertEquals(0, refresh.getValue());
            // Confirming sends keepCurrent true, shows se_all_done with {n} replaced by the
            // server's 3, moves refresh from 0 to 1 and leaves error null.
            revokeAll(activity[0], refresh, error, true);
            assertEquals(List.of("{\"keepCurrent\":true}"), requests);
            assertEquals(Localizer.localize("se_all_done").replace("{n}", "3"), ShadowToast.getTextOfLatestToast());
            assertEquals(1, refresh.getValue());
            assertNull(error.getValue());
            // A refusal shows its message and leaves the list as it is.
            reply = "500 {\"error\":\"internal\"}";
            // The 500 sets err_server while refresh stays at 1.
            revokeAll(activity[0], refresh, error, true);
            assertEquals(Localizer.localize("err_server"), error.getValue());
            assertEquals(1, refresh.getValue());
        }
    }
}
