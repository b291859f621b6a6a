package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.family.FamilyCrypto;
import app.strings.Localizer;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A linked PC's module screen (from home, the PC's page and its module entry) opens the module state the PC
 * sealed with its key and shows its dashboard section with the module's on/off settings (the
 * focus section's switches); a switch saves the config with a new revision.
 * Another phone saved a newer revision meanwhile, so the first save is stale and the one retry
 * lands; the PC gets the config as a command and its answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest extends JobTestBase {
    @Test
    public void switchSavesTheConfigAboveAnotherPhonesRevision() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] pc = linkPc(scenario, screen, "Office");
            String deviceId = (String) pc[0];
            byte[] dek = (byte[]) pc[1];
            // The PC reports its focus module.
            String state = "{\"config\":{\"strict\":false}}";
            call(server, "PUT", "/stub/pc/" + deviceId + "/modules/focus", Json.of("blob", SealCrypto.seal(dek, state.getBytes(StandardCharsets.UTF_8), deviceId + "|module|focus")));

            screen.openPc("Office");
            screen.click(Localizer.localize("mod_focus"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mf_c_quiet")));
            long otherPhone = System.currentTimeMillis() + 3_600_000L;
            Map<String, Object> configs = stubs.server.State.mapIn(server.state.devices.get(deviceId), "configs");
            configs.put("focus", Json.of("rev", otherPhone, "blob", FamilyCrypto.sealModuleConfig(dek, new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), deviceId, "focus")));
            screen.toggle(0);
            Screen.settle(2000);

            Map<String, Object> saved = Json.obj(configs.get("focus"));
            assertTrue(String.valueOf(saved), Json.num(saved, "rev") > otherPhone);
            String config = new String(SealCrypto.openBlob(String.valueOf(saved.get("blob")), deviceId + "|module-config|focus", dek), StandardCharsets.UTF_8);
            assertEquals("{\"strict\":false,\"quietToasts\":true}", config);
            List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
            Map<String, Object> command = Json.obj(commands.get(commands.size() - 1));
            assertEquals("module_config", command.get("type"));
            post("/stub/pc/" + deviceId + "/commands/" + command.get("id"), Json.of("result", Json.of("ok", true)));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("✓"));
        }
    }
}
