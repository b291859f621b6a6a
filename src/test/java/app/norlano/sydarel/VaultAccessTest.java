package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import app.sydarel.ui.StringResources;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.State;

/**
 * The vault key a PC keeps on the server (wrapped by the PC) shows on that PC's vault access
 * card with when it was updated; "Open access" (confirmed) lets the PC fetch it once within 10 minutes, and "Close access
 * now" ends the grant.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultAccessTest extends JobTestBase {
    private HttpURLConnection open(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    @Test
    public void grantAPcItsVaultKey() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String deviceId = (String) linkPc(scenario, screen, "Office")[0];
            Map<String, Object> vault = State.mapIn(server.state.devices.get(deviceId), "vault");
            // The PC backed up its vault key, wrapped with its own key.
            State.listIn(vault, "keys").add(Json.of("vaultId", "0123456789abcdef", "wrappedKey", "d3JhcHBlZA", "alg", "A256GCM", "v", 1L, "updatedAt", "2026-12-01T10:00:00Z"));

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("kv_title"));
            Screen.settle(3000);
            // The card is a list item: laid out (and so started) only when the screen is read.
            screen.dump();
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_title")) && screen.shows(Localizer.localize("va_grant_info"))
                && screen.shows(Localizer.localize("va_updated").replace("{t}", StringResources.formatTime("2026-12-01T10:00:00Z"))));
            screen.click(Localizer.localize("va_grant_short"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_grant_q").replace("{n}", "Office")));
            screen.click(Localizer.localize("va_grant_short"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_opened")));
            assertTrue(Json.num(vault, "grantUntil", 0) > System.currentTimeMillis() + 9 * 60_000L);
            List<Object> commands = State.listIn(server.state.devices.get(deviceId), "commands");
            assertEquals("vault_grant", Json.obj(commands.get(commands.size() - 1)).get("type"));

            screen.click(Localizer.localize("va_close_now"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_closed")));
            assertNull(vault.get("grantUntil"));
            assertEquals(403, open("GET", "/stub/pc/" + deviceId + "/vault").getResponseCode());
        }
    }
}
