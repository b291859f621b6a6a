/*
 * Tests the lock widget's flow against a local HTTP server: LockConfirmRemoteSync fetches the
 * account's devices and shows a picker dialog, and lockWireguard sends a lock command and shows a
 * toast for its outcome. The server logs every call in calls and answers each "METHOD path" from
 * replies, or with 200 {} when none is set. Each test points sydarel.baseUrl at this server,
 * initialises AppContext, then sets the replies it needs before driving the code.
 */
package app.sydarel.job;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import androidkeystore.AndroidKeyStoreProvider;
import app.network.ScriptedReply;
import app.norlano.sydarel.widget.LockConfirmActivity;
import app.strings.AppContext;
import app.strings.Localizer;
import app.sydarel.ui.SecurityActionJobKt;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The widget's PC picker (ActionCoroutine case 19) and the toast of its lock (lockWireguard). */
@RunWith(RobolectricTestRunner.class)
public class LockWidgetRulesTest {
    /**
     * Commands path of device d2, the "Home" row the picker test picks and the id lockToast locks.
     */
    private static final String COMMANDS = "/api/account/devices/d2/commands";
    /**
     * Written by the test thread and read by the server's handler thread, hence a concurrent map.
     */
    private final Map<String, String[]> replies = new ConcurrentHashMap<>();
    /**
     * Appended to on the server thread and read by the test's polling loop; StringBuffer's methods
     * are synchronized.
     */
    private final StringBuffer calls = new StringBuffer();
    private HttpServer server;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies by "METHOD path"; anything else gets 200 {}.
        server.createContext("/api/", exchange -> {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            calls.append(call).append('\n');
            String[] reply = replies.getOrDefault(call, new String[] {"200", "{}"});
            ScriptedReply.send(exchange, Integer.parseInt(reply[0]), reply[1]);
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private AlertDialog picker(String status, String devices, LockConfirmActivity window) throws Exception {
        // Each call replaces the devices reply, so one window can be taken through several
        // fetches.
        replies.put("GET /api/account/devices", new String[] {status, devices});
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new ActionCoroutine.LockConfirmRemoteSync(window).invoke(scope, (Continuation) continuation));
        // The dialog shown by this run of the coroutine: an error message, the no-PC message or
        // the device list.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void pickerTellsAFailedFetchFromNoPcAndLocksThePickedPcById() throws Exception {
        LockConfirmActivity window = Robolectric.buildActivity(LockConfirmActivity.class).setup().get();
        // A failed fetch (500) gives the network error, not the empty-list message below.
        assertEquals(Localizer.localize("err_network"), Shadows.shadowOf(picker("500", "{}", window)).getMessage());
        assertEquals(Localizer.localize("wg_no_pc"), Shadows.shadowOf(picker("200", "{\"devices\":[]}", window)).getMessage());
        // A row without an id is left out; "deviceId" stands in for a missing "id".
        AlertDialog list = picker("200", "{\"devices\":[{\"name\":\"No id\"},{\"id\":\"d1\",\"name\":\"Office\"},"
            + "{\"deviceId\":\"d2\",\"name\":\"Home\"}]}", window);
        // The row without an id is dropped, so index 1 is "Home", whose id comes from "deviceId"
        // (d2).
        assertArrayEquals(new CharSequence[] {"Office", "Home"}, Shadows.shadowOf(list).getItems());
        Shadows.shadowOf(list).clickOnItem(1);
        // The positive button is pressed on whichever dialog is latest after the item click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work that the click posted.
        ShadowLooper.idleMainLooper();
        // The POST reaches the server on another thread, so this waits up to 100 × 50 ms = 5 s for
        // it to show in the log.
        for (int i = 0; i < 100 && !calls.toString().contains("POST " + COMMANDS); i++) {
            Thread.sleep(50);
        }
        assertTrue(calls.toString(), calls.toString().contains("POST " + COMMANDS));
    }

    private String lockToast(String sendStatus, String command) throws Exception {
        // The send returns command id c1, and the follow-up GET for c1 answers with the scripted
        // command.
        replies.put("POST " + COMMANDS, new String[] {sendStatus, "{\"id\":\"c1\"}"});
        replies.put("GET " + COMMANDS + "/c1", new String[] {"200", "{\"command\":" + command + "}"});
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            SecurityActionJobKt.lockWireguard(RuntimeEnvironment.getApplication(), "d2", "Home", (Continuation) continuation));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void lockToastNamesTheLockedPcOrTheRefusalAndAFailedSendAsNetwork() throws Exception {
        String acked = "{\"status\":\"acked\"}";
        // A plain ack gives a tick and wg_locked with "{n}" replaced by the PC name "Home".
        assertEquals("\u2713 " + Localizer.localize("wg_locked").replace("{n}", "Home"), lockToast("200", acked));
        // Acked with ok false is a refusal, named by its code where refusalMessage knows it.
        assertEquals("\u2716 " + Localizer.localize("res_lock_active"),
            lockToast("200", "{\"status\":\"acked\",\"result\":{\"ok\":false,\"error\":\"lock_active\"}}"));
        // An error code the messages don't cover ("gremlins") on a failed command still gives
        // res_lock_failed.
        assertEquals("\u2716 " + Localizer.localize("res_lock_failed"), lockToast("200", "{\"status\":\"failed\",\"error\":\"gremlins\"}"));
        // A refused send (500) gives the network error even though the command GET would report it
        // acked.
        assertEquals("\u2716 " + Localizer.localize("err_network"), lockToast("500", acked));
    }
}
