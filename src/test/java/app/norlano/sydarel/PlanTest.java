package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings -> plan: the plan, the account's serials and the linked PC; a serial activated on
 * that PC (a short and an unknown serial refused first); too many wrong serials keep the
 * activation off until the cooldown ends; a plan in its last days shows as ending soon.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    private Map<String, Object> account() {
        return server.state.accounts.values().iterator().next();
    }

    /** Signs up, links a PC named Office by its pair link and opens settings -> plan. */
    private Screen openPlan(ActivityScenario<MainActivity> scenario) throws Exception {
        Screen screen = Screen.of(scenario);
        screen.signUp(server, "owner");
        linkPc(scenario, screen, "Office");
        screen.click(Localizer.localize("settings"));
        screen.click(Localizer.localize("plan_title"));
        Screen.settle(3000);
        return screen;
    }

    @Test
    public void serialActivation() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openPlan(scenario);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("plan_hint_free")));
            // The summary card reads the language it is handed; it draws no "en" line.
            assertFalse(screen.dump(), screen.dump().contains("\nen\n"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sr_none")));
            assertTrue(screen.dump(), screen.shows("Office"));
            screen.click(Localizer.localize("sr_activate"));
            Screen.settle(1000);
            screen.type(0, "DEMO-AAAA-BBBB");
            screen.toggle(0);
            screen.clickExact(Localizer.localize("sr_activate_btn"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sr_short").replace("{n}", "12").replace("{m}", "20")));
            screen.type(0, "demo-aaaa-bbbb-cccc-9999");
            screen.clickExact(Localizer.localize("sr_activate_btn"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sr_unknown_n").replace("{n}", "4")));
            screen.type(0, "DEMO AAAA BBBB CCCC 0001");
            screen.clickExact(Localizer.localize("sr_activate_btn"));
            Screen.settle(3000);
            String done = Localizer.localize("sr_done");
            assertTrue(screen.dump(), screen.shows(done.substring(done.indexOf("{h}") + 3).replace("{n}", "1")));
        }
        Map<String, Object> device = server.state.devices.values().iterator().next();
        assertEquals("DEMO-AAAA-BBBB-CCCC-0001", device.get("serial"));
    }

    /** A plan ending in three days shows as ending soon, with the days left. */
    @Test
    public void planEndingInThreeDaysIsExpiring() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            stubs.server.State.mapIn(account(), "plan").put("expiresAt", stubs.server.State.iso(System.currentTimeMillis() + 3 * 86_400_000L - 60_000L));
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("plan_title"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("plan_state_expiring")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("plan_expiring").replace("{n}", app.sydarel.ui.StringResources.formatNumber(3)).split(" \\(")[0]));
        }
    }

    /** The last wrong try starts the server's cooldown: the app tells the wait and sends no more serials. */
    @Test
    public void cooldownAfterWrongSerials() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openPlan(scenario);
            account().put("serialTriesLeft", 1L);
            screen.click(Localizer.localize("sr_activate"));
            Screen.settle(1000);
            screen.type(0, "DEMO-AAAA-BBBB-CCCC-9999");
            screen.toggle(0);
            screen.clickExact(Localizer.localize("sr_activate_btn"));
            Screen.settle(3000);
            String cooldown = Localizer.localize("sr_cooldown").replace("{m}", "60");
            assertTrue(screen.dump(), screen.shows(cooldown));
            // The button stays off while the cooldown lasts.
            screen.type(0, "DEMO-AAAA-BBBB-CCCC-0001");
            assertTrue(screen.clickable(Localizer.localize("sr_activate_btn")).getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
        }
        assertNull(server.state.devices.values().iterator().next().get("serial"));
    }
}
