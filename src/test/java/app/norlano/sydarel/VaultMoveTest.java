package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.SealCrypto;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.State;

/**
 * The vault key one PC keeps on the server (wrapped with that PC's data key) is moved to the
 * account's other PC: opened on the phone, wrapped again for the PC picked in the move dialog,
 * stored for it, and its access opened for 10 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultMoveTest extends JobTestBase {
    @Test
    public void moveAVaultKeyToAnotherPc() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] office = linkPc(scenario, screen, "Office");
            Object[] laptop = linkPc(scenario, screen, "Laptop");
            // The key is kept for the PC listed first (the cards below the first may lie off screen).
            boolean officeFirst = office[0].equals(((app.family.DeviceInfo) app.strings.AppContext.devices.getValue().get(0)).id);
            Object[] source = officeFirst ? office : laptop;
            Object[] target = officeFirst ? laptop : office;
            String sourceId = (String) source[0];
            String targetId = (String) target[0];
            String targetName = officeFirst ? "Laptop" : "Office";
            byte[] vaultKey = new byte[32];
            new java.security.SecureRandom().nextBytes(vaultKey);
            String vaultId = "0123456789abcdef";
            // That PC backed up its vault key, wrapped with its own data key.
            State.listIn(State.mapIn(server.state.devices.get(sourceId), "vault"), "keys").add(Json.of("vaultId", vaultId,
                "wrappedKey", SealCrypto.seal((byte[]) source[1], vaultKey, sourceId + "|vault-key|" + vaultId), "alg", "A256GCM", "v", 1L, "updatedAt", "2026-12-01T10:00:00Z"));

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("kv_title"));
            Screen.settle(3000);
            screen.dump();
            Screen.settle(2000);
            screen.click(Localizer.localize("va_move"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_move_title")) && screen.shows(Localizer.localize("va_move_info")));
            screen.click(targetName);
            screen.click(Localizer.localize("va_move"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("va_moved").replace("{n}", targetName)));

            Map<String, Object> targetVault = State.mapIn(server.state.devices.get(targetId), "vault");
            List<Object> keys = State.listIn(targetVault, "keys");
            assertEquals(1, keys.size());
            Map<String, Object> moved = Json.obj(keys.get(0));
            assertEquals(vaultId, moved.get("vaultId"));
            assertArrayEquals(vaultKey, SealCrypto.openBlob(String.valueOf(moved.get("wrappedKey")), targetId + "|vault-key|" + vaultId, (byte[]) target[1]));
            assertTrue(Json.num(targetVault, "grantUntil", 0) > System.currentTimeMillis() + 9 * 60_000L);
        }
    }
}
