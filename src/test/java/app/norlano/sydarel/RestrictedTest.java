package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the server restricts this app, the next device refresh puts the tree's restricted-account
 * screen (AccountStatusLambda kind 3) over everything with the server's reason and end date; an
 * appeal reaches the server, "try again" asks the server again, and sign-out (confirmed) leaves for
 * welcome.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictedTest extends JobTestBase {
    @Test
    public void restrictedAppShowsTheReasonAndDateTakesAnAppealChecksAgainAndSignsOut() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> registered = server.state.apps.values().iterator().next();
            registered.put("banned", true);
            registered.put("banReason", "chargeback");
            registered.put("banUntil", "2031-05-01T00:00:00Z");
            registered.put("banContact", "support@sydarel.test");
            screen.click(Localizer.localize("alerts"));
            screen.click(Localizer.localize("home"));
            Screen.settle(3000);
            Screen.settle(2000);
            // A restriction with an end date is a suspension: the title, the reason, the date and the contact.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("acc_suspended_title"))
                && screen.shows(Localizer.localize("acc_closed_reason") + " chargeback")
                && screen.shows("2031-05-01") && screen.shows("support@sydarel.test"));
            screen.type(0, "It was my card");
            screen.click("Send appeal");
            Screen.settle(1000);
            assertEquals(1, server.state.appeals.size());
            assertTrue(String.valueOf(server.state.appeals), String.valueOf(server.state.appeals).contains("It was my card"));
            // Copy number: the account's number goes to the clipboard for support.
            screen.click("Copy");
            Screen.settle(1000);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) androidx.test.core.app.ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertEquals(String.valueOf(registered.get("accountId")), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
            // "Try again" asks the server again: the restriction now ends later.
            registered.put("banUntil", "2031-06-15T00:00:00Z");
            screen.click(Localizer.localize("try_again"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows("2031-06-15") && !screen.shows("2031-05-01"));
            String session = AppContext.settings().getString("sessionId");
            screen.click(Localizer.localize("sign_out"));
            Screen.settle(500);
            android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(3000);
            assertNull(AppContext.settings().getString("sessionId"));
            // The server ended the session too.
            assertEquals(true, server.state.sessions.get(session).get("revoked"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("oc_have_account"))
                && !screen.shows(Localizer.localize("acc_suspended_title")));
        }
    }
}
