package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.Json;

/**
 * On the mail tab the account claims its address (the phone makes the mail key and the
 * server keeps it wrapped under the KEK); a message sealed under that key arrives, is opened and
 * its MIME decoded in the reader, and deleted; a new message is saved as a sealed draft, and
 * leaving it asks before the draft is discarded; a refused address says why, and the address is released.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest extends JobTestBase {
    @Test
    public void addressClaimedAndAMessageReadThenDeleted() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = server.state.accounts.keySet().iterator().next();
            screen.click(Localizer.localize("mail"));
            Screen.settle(2000);
            // A refused address says why.
            screen.type(0, "ab");
            screen.click(Localizer.localize("mx_create"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mx_rsn_length")));
            screen.type(0, "owner.box");
            screen.click(Localizer.localize("mx_create"));
            Screen.settle(3000);
            assertEquals("owner.box@app.example", server.state.accounts.get(accountId).get("mailAddress"));
            assertTrue(screen.dump(), screen.shows("owner.box@app.example"));

            // A message arrives, sealed under the mail key that only the account's phones can open.
            byte[] mailKey = (byte[]) AppContext.shareKeys.getValue().keys.get("mail");
            String raw = "From: Dana <dana@example.org>\r\nTo: owner.box@app.example\r\nSubject: =?UTF-8?B?"
                + Base64Codec.encode("Lunch ☕".getBytes(StandardCharsets.UTF_8)) + "?=\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\nContent-Transfer-Encoding: quoted-printable\r\n\r\n"
                + "See you at the caf=C3=A9 at noon.\r\n";
            String record = Json.write(Json.of("raw", Base64Codec.encode(raw.getBytes(StandardCharsets.UTF_8))));
            post("/stub/accounts/" + accountId + "/lists/mail", Json.of("id", "mm_1", "folder", "inbox", "receivedAt", "2026-12-17T10:00:00Z",
                "seen", false, "fromName", "Dana", "fromAddr", "dana@example.org", "subject", "Lunch", "snippet", "See you",
                "direction", "in", "blob", SealCrypto.seal(mailKey, record.getBytes(StandardCharsets.UTF_8), "mm_1|mail|v1")));
            screen.click(Localizer.localize("refresh"));
            Screen.settle(2000);
            screen.click("Dana");
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("See you at the café at noon.") && screen.shows("Lunch ☕"));

            // The reader's edit action copies the message into the draft fields of compose.
            RemoteSessionBase.clickDescribed(screen, Localizer.localize("kv_edit"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows("owner.box@app.example") && screen.shows(Localizer.localize("mx_save_draft")));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(500);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            screen.click("Dana");
            Screen.settle(2000);
            RemoteSessionBase.clickDescribed(screen, Localizer.localize("delete"));
            Screen.settle(2000);
            assertTrue(((List<?>) server.state.accounts.get(accountId).get("mail")).isEmpty());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("empty_folder")));

            // A message that the mail key does not open shows mx_undecryptable, and can still be deleted.
            post("/stub/accounts/" + accountId + "/lists/mail", Json.of("id", "mm_2", "folder", "inbox", "receivedAt", "2026-12-17T11:00:00Z",
                "seen", false, "fromName", "Eve", "fromAddr", "eve@example.org", "subject", "Hi", "snippet", "", "direction", "in",
                "blob", SealCrypto.seal(new byte[32], record.getBytes(StandardCharsets.UTF_8), "mm_2|mail|v1")));
            screen.click(Localizer.localize("refresh"));
            Screen.settle(2000);
            screen.click("Eve");
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mx_undecryptable")));
            RemoteSessionBase.clickDescribed(screen, Localizer.localize("delete"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("empty_folder")));

            // Compose: the message is saved as a sealed draft; leaving it asks first, and discarding deletes the draft.
            screen.click(Localizer.localize("compose"));
            Screen.settle(1000);
            screen.type(0, "Dana <dana@example.org>");
            screen.type(1, "Re: Lunch");
            screen.click(Localizer.localize("mx_save_draft"));
            Screen.settle(2000);
            List<?> mail = (List<?>) server.state.accounts.get(accountId).get("mail");
            assertEquals(1, mail.size());
            assertEquals("drafts", ((Map<?, ?>) mail.get(0)).get("folder"));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(500);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(((List<?>) server.state.accounts.get(accountId).get("mail")).isEmpty());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("empty_folder")));

            // The address released after asking: the claim card offers a new one.
            screen.click(Localizer.localize("mx_release"));
            Family.confirm();
            assertNull(server.state.accounts.get(accountId).get("mailAddress"));
            assertEquals(Localizer.localize("mx_released"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mx_reclaim_title")));
        }
    }
}
