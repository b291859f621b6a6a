/*
 * The test runs in two phases. First it makes an account through the main activity and adds one PC
 * named Office directly on the stub server. Then it closes that activity and drives the widget
 * against the application context alone. The widget comes from the shadow widget manager, and its
 * tap produces an intent that is replayed into a built LockConfirmActivity. The check ends on the
 * stub server's command list, and a posted command result drives the final toast.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.norlano.sydarel.widget.LockConfirmActivity;
import app.norlano.sydarel.widget.LockWidgetProvider;
import app.strings.Localizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen "Lock now" widget, placed and tapped, opens LockConfirmActivity, which lists
 * the account's PCs; picking one and confirming sends it the lock command.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends JobTestBase {
    @Test
    public void widgetLocksThePcPicked() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String deviceId;
        // The main activity is closed at the end of this block, so the widget and
        // LockConfirmActivity later run without it.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // The PC is added server-side, not through a pair link, under the first account in the
            // server's map. Its id is kept for the command checks below.
            deviceId = server.addPc(server.state.accounts.keySet().iterator().next(), "Office");
            Screen.settle(1000);
        }
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // With the simple_list_item_1 layout, the widget's line is the view with id text1.
        int widgetId = widgets.createWidget(LockWidgetProvider.class, android.R.layout.simple_list_item_1);
        View view = widgets.getViewFor(widgetId);
        View line = view.findViewById(android.R.id.text1);
        assertEquals(Localizer.localize("wg_lock"), String.valueOf(((android.widget.TextView) line).getText()));
        line.performClick();
        // Robolectric only records started activities, so the recorded intent is taken here and
        // given to buildActivity to actually run the confirm screen.
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LockConfirmActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(LockConfirmActivity.class, open).setup();
        Screen.settle(2000);
        AlertDialog targets = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the first PC listed; Office is the only PC this test adds.
        Shadows.shadowOf(targets).clickOnItem(0);
        Screen.settle(300);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(2000);
        // The commands are kept as maps, whose string form lists entries as key=value, so a lock
        // command shows up as "type=lock".
        String commands = String.valueOf(server.state.devices.get(deviceId).get("commands"));
        assertTrue(commands, commands.contains("type=lock"));
        // The PC carries it out: the outcome is toasted on the main thread.
        java.util.List<Object> sent = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
        // The result is posted for the last command sent, addressed by its id.
        post("/stub/pc/" + deviceId + "/commands/" + stubs.server.Json.obj(sent.get(sent.size() - 1)).get("id"), stubs.server.Json.of("result", stubs.server.Json.of("ok", true)));
        Screen.settle(3000);
        assertEquals("\u2713 " + Localizer.localize("wg_locked").replace("{n}", "Office"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
