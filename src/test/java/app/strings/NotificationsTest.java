package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.test.core.app.ApplicationProvider;
import app.network.JsonHelper;
import app.norlano.sydarel.JobTestBase;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A pushed frame goes to the channel of its type (mail, unlock, info, alerts by severity) and
 * opens its own route, unless the switch of that type is off.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends JobTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    private Notification push(String frame) {
        Notifications.handleMessage(app, (JsonObject) JsonHelper.parse(frame));
        // The notification id is the hash of the frame's "id".
        String id = frame.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        return Shadows.shadowOf(manager).getNotification(id.hashCode());
    }

    private static String route(Notification notification) {
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("route");
    }

    @Test
    public void eachTypeGoesToItsChannelAndRouteUnlessItsSwitchIsOff() throws Exception {
        resetApp();
        Notification mail = push("{\"t\":\"mail\",\"id\":\"m1\",\"fromName\":\" \",\"from\":\"ann@mail.example\"}");
        assertEquals("mail", mail.getChannelId());
        assertEquals(Localizer.localize("new_mail_from") + " ann@mail.example", mail.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("mail", route(mail));
        // Importances MIN, HIGH, HIGH, DEFAULT, LOW.
        int[] importance = {1, 4, 4, 3, 2};
        String[] channels = {"live", "alerts", "unlock", "mail", "info"};
        for (int i = 0; i < channels.length; i++) {
            assertEquals(channels[i], importance[i], manager.getNotificationChannel(channels[i]).getImportance());
        }

        Notification unlock = push("{\"t\":\"unlock_req\",\"id\":\"u1\",\"deviceId\":\"d1\",\"requestId\":\"r7\"}");
        assertEquals("unlock", unlock.getChannelId());
        assertEquals("unlock/d1/r7", route(unlock));

        Notification news = push("{\"t\":\"news\",\"id\":\"n1\"}");
        assertEquals("info", news.getChannelId());
        assertEquals("SydaRel", news.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // No severity counts as info: info channel, and no Lock even with a device.
        Notification info = push("{\"t\":\"sec\",\"id\":\"g1\",\"deviceId\":\"d1\",\"alert\":{\"title\":\"Scan done\"}}");
        assertEquals("info", info.getChannelId());
        assertEquals("Scan done", info.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(1, info.actions.length);
        assertEquals("alerts", route(info));

        Notification alert = push("{\"t\":\"sec\",\"id\":\"g2\",\"deviceId\":\"d1\",\"severity\":\"alert\"}");
        assertEquals("alerts", alert.getChannelId());
        assertEquals(Notification.PRIORITY_HIGH, alert.priority);
        assertEquals(Localizer.localize("lock_now"), alert.actions[0].title.toString());

        // The mail switch off holds back mail only; a frame without a type is never shown.
        AppContext.settings().putBoolean("notif_mail", false);
        assertNull(push("{\"t\":\"mail\",\"id\":\"m2\",\"from\":\"ann@mail.example\"}"));
        assertEquals("info", push("{\"t\":\"news\",\"id\":\"n2\"}").getChannelId());
        assertNull(push("{\"id\":\"x1\",\"title\":\"untyped\"}"));
    }
}
