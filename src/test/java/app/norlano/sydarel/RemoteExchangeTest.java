/*
 * Runs one remote session and checks each way data moves between the phone and the PC: clipboard
 * in both directions, a file sent from the phone, and chat. openSession from the base class sets
 * the session up. The PC's side is driven through the stub server's /stub/remote/{sid} endpoints
 * and read back through pc(session(deviceId)).
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.StubServer;

/** One job of RemoteSessionBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class RemoteExchangeTest extends RemoteSessionBase {
    @Test
    public void exchangesClipboardChatAndAFileWithThePc() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            // The session id names the stub endpoints that act as the PC sending clipboard text
            // and chat messages.
            String sid = String.valueOf(session(deviceId).get("sid"));
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) androidx.test.core.app.ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);

            // The PC's clipboard, copied here.
            call(server, "POST", "/stub/remote/" + sid + "/clip", Json.of("text", "from the PC"));
            Screen.settle(1500);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("clip_from_pc")));
            screen.click(Localizer.localize("clip_copy_pc"));
            // The PC's text reaches the phone's clipboard only after clip_copy_pc is tapped, not
            // when it arrives.
            assertEquals("from the PC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // The notice goes again after five seconds (the effect's delay runs on the wall clock).
            assertTrue(screen.dump(), screen.shows(Localizer.localize("copied")));
            // A real sleep, because settle alone does not let that wall-clock delay pass.
            Thread.sleep(5000);
            Screen.settle(500);
            assertTrue(screen.dump(), !screen.shows(Localizer.localize("copied")));
            // This phone's clipboard, sent to the PC.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("t", "from the phone"));
            screen.click(Localizer.localize("clip_send"));
            Screen.settle(1000);
            assertEquals("from the phone", pc(session(deviceId)).get("clipboard"));

            // A file picked on the phone is saved on the PC.
            java.io.File file = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "notes.txt");
            // Writes the file the picker will return; its name is what the PC's saved list is
            // checked for below.
            java.nio.file.Files.write(file.toPath(), "remember the milk".getBytes(StandardCharsets.UTF_8));
            clickDescribed(screen, Localizer.localize("fu_send_file"));
            scenario.onActivity(activity -> {
                org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
                // Checks that the screen asked with GET_CONTENT, then answers that request with a
                // file uri for notes.txt.
                org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
                shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            });
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sent")));
            // The PC records the saved file under saved, read as a list from its stub state.
            List<Object> saved = Json.list(pc(session(deviceId)), "saved");
            assertTrue(String.valueOf(saved), String.valueOf(saved).contains("notes.txt"));

            // Chat with the person at the PC, who answers.
            screen.click(Localizer.localize("rl_chat"));
            screen.type(1, "hello PC");
            clickDescribed(screen, Localizer.localize("send"));
            Screen.settle(1500);
            assertTrue(String.valueOf(pc(session(deviceId)).get("chat")), String.valueOf(pc(session(deviceId)).get("chat")).contains("text=hello PC"));
            // The stub PC answers each chat message with echo: followed by its text, which proves
            // the round trip.
            assertTrue(screen.dump(), screen.shows("echo: hello PC"));
            // The open chat is read (no new-message notice) and its newest message is in view.
            for (String text : new String[] {"second", "third"}) {
                screen.type(1, text);
                clickDescribed(screen, Localizer.localize("send"));
                Screen.settle(1500);
            }
            // After three sends the newest reply, echo: third, must be shown, and no new-message
            // notice may show while the chat is open.
            assertTrue(screen.dump(), screen.shows("echo: third") && !screen.shows(Localizer.localize("rl_chat_new")));
            // Messages the PC sends with the card open bring its newest into view too.
            for (int i = 1; i <= 5; i++) call(server, "POST", "/stub/remote/" + sid + "/chat", Json.of("text", "from the PC " + i));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("from the PC 5"));
        }
    }
}
