/*
 * Checks that the Lock now and Deny buttons of a pushed notification reach the server through
 * ActionReceiver, and that Deny on the unlock screen (VaultKeyContinuation) sends its decision
 * straight away. Before each test, a fresh app signs in to the server from JobTestBase and gets
 * one PC. press posts a frame with that PC's id, runs the button's intent through a receiver,
 * waits for the receiver to finish and returns whatever notification is left. commandTypes then
 * reads the command types queued for the PC on the server.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver.PendingResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import app.network.JsonHelper;
import app.norlano.sydarel.ActionReceiver;
import app.norlano.sydarel.JobTestBase;
import app.norlano.sydarel.MainActivity;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import ui.VaultKeyContinuation;

/**
 * Lock now and Deny on a notification reach the server through ActionReceiver, which
 * clears the notification only when the request went through; Deny on the unlock screen sends at once.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockRequestActionsTest extends JobTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Id of the PC added in setup; press puts it in place of "DEV" in each frame, and commandTypes
     * reads this PC's queue.
     */
    private String deviceId;

    @Before
    public void signedInWithOnePc() throws Exception {
        resetApp();
        String accountId = server.createAccount("owner", "Owner");
        // The session is opened under the app's own public key (DER, Base64) and device id, and
        // its id is stored under "sessionId" in the app settings.
        AppContext.settings().putString("sessionId", server.openSession(accountId,
            Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
        deviceId = server.addPc(accountId, "Office");
    }

    /** Posts the frame and presses its button; the notification still shown after the broadcast finished, or null. */
    private Notification press(String frame, String button) throws Exception {
        // Single quotes become double quotes, so frames can be written without escapes.
        Notifications.handleMessage(app, (JsonObject) JsonHelper.parse(frame.replace('\'', '"').replace("DEV", deviceId)));
        // Only the first posted notification is searched, so a test that leaves one behind must
        // cancel it before pressing again.
        for (Notification.Action action : Shadows.shadowOf(manager).getAllNotifications().get(0).actions) {
            // Buttons are matched by their localized title, so the key passed in ("deny",
            // "lock_now") must be the one the action's label is built from.
            if (Localizer.localize(button).contentEquals(action.title)) {
                ActionReceiver receiver = new ActionReceiver();
                // onReceive is called directly, not through a broadcast, so a result is made by
                // hand and set on the receiver; its shadow future is what the next step waits on.
                PendingResult pending = new PendingResult(0, null, null, PendingResult.TYPE_COMPONENT, false, false, null, 0, 0);
                receiver.setPendingResult(pending);
                receiver.onReceive(app, Shadows.shadowOf(action.actionIntent).getSavedIntent());
                // Completes only once handleAction has called finish.
                ((ShadowBroadcastPendingResult) Shadow.extract(pending)).getFuture().get(20, TimeUnit.SECONDS);
                // Read only after the wait, so an empty list means the receiver cancelled the
                // notification.
                List<Notification> left = Shadows.shadowOf(manager).getAllNotifications();
                return left.isEmpty() ? null : left.get(0);
            }
        }
        // Reached when no action on the first notification carries that title.
        throw new AssertionError("no button " + button);
    }

    private List<String> commandTypes() {
        // A device with no "commands" entry gives an empty list; a command without a "type" shows
        // up as "null".
        return ((List<?>) server.state.devices.get(deviceId).getOrDefault("commands", List.of())).stream()
            .map(command -> String.valueOf(((Map<?, ?>) command).get("type"))).toList();
    }

    @Test
    public void lockNowOnAnAlertQueuesALockForTheFramesPcAndClearsTheNotification() throws Exception {
        // Severity "alert" is what gives the frame a Lock now button; the null result means the
        // notification was cleared.
        assertNull(press("{'t':'sec','id':'g1','deviceId':'DEV','severity':'alert'}", "lock_now"));
        assertEquals(List.of("lock"), commandTypes());
    }

    @Test
    public void denyFallsBackToTheFrameIdAndARefusedDenyKeepsTheNotification() throws Exception {
        // The server knows no request ur_gone (404): the notification stays.
        assertNotNull(press("{'t':'unlock_req','id':'n1','deviceId':'DEV','requestId':'ur_gone'}", "deny"));
        // Clears the notification kept by the refused Deny, so the next press finds the new one at
        // index 0.
        manager.cancelAll();
        // No request object and no requestId: the entry id is the frame's own id.
        String requestId = server.requestUnlock(deviceId, "At the door");
        // The id returned by requestUnlock is used as the frame id, and the frame has no
        // requestId.
        assertNull(press("{'t':'unlock_req','id':'" + requestId + "','deviceId':'DEV'}", "deny"));
        assertEquals(List.of("unlock_decision"), commandTypes());
    }

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void denyOnTheScreenSendsWithoutAskingAndAFailedDecisionKeepsTheEarlierResult() throws Exception {
        String requestId = server.requestUnlock(deviceId, "At the door");
        MutableState<Object> result = state(null);
        MutableState<Object> error = state(null);
        // The result and error states passed here are the ones the test reads back after each
        // call.
        VaultKeyContinuation deny = new VaultKeyContinuation(Robolectric.buildActivity(MainActivity.class).get(), deviceId, false,
            () -> kotlin.Unit.INSTANCE, result, error, state(false));
        // runBlocking runs the suspending unlock call to its end on this thread before the
        // asserts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deny.unlock(null, requestId, continuation));
        assertEquals(Localizer.localize("unlock_denied"), result.getValue());
        assertNull(error.getValue());
        // The request is gone now: the server refuses it, the earlier result stays and the error is set.
        result.setValue("earlier");
        // Same request id as before, which the server has already handled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deny.unlock(null, requestId, continuation));
        assertEquals("earlier", result.getValue());
        assertNotNull(error.getValue());
    }
}
