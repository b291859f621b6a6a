package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.Json;

/**
 * An account without Telegram (as one made from a PC's code) picks Telegram for its alerts
 * (saved in the notification preferences) and links it: the link is asked for and opened (again from "open the bot"), its
 * command (copied) and time left shown; once expired a new code is asked for, and the poll sees the bot's confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends JobTestBase {
    @Test
    public void telegramLinkIsOpenedAndPolledUntilConnected() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> account = server.state.accounts.values().iterator().next();
            account.remove("handle");
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "channel")));
            Screen.settle(1000);
            screen.click(Localizer.localize("np_telegram"));
            screen.click(Localizer.localize("continue"));
            Screen.settle(1000);
            assertEquals("telegram", Json.obj(account, "notifPrefs").get("channel"));
            List<String> opened = new ArrayList<>();
            scenario.onActivity(activity -> Shadows.shadowOf(activity).clearNextStartedActivities());
            screen.click(Localizer.localize("tgc_connect"));
            Screen.settle(1000);
            String code = String.valueOf(Json.obj(account, "telegramLink").get("code"));
            screen.click(Localizer.localize("tgc_open_bot"));
            scenario.onActivity(activity -> {
                for (Intent started; (started = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                    opened.add(String.valueOf(started.getData()));
                }
            });
            assertEquals(List.of(server.baseUrl() + "/tg/" + code, server.baseUrl() + "/tg/" + code), opened);
            // The steps, the command (copied) and the time left on the code.
            String expires = Localizer.localize("tgc_expires_in").replace("{t}", "9 min");
            for (int i = 0; i < 20 && !screen.shows(expires); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows(Localizer.localize("tgc_steps")) && screen.shows("/start " + code) && screen.shows(expires));
            screen.click(Localizer.localize("tgc_copy_cmd"));
            scenario.onActivity(activity -> assertEquals("/start " + code,
                activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString()));
            // Eleven minutes on (the server's clock, which the app follows), the code has expired: a new one.
            post("/stub/clock", Json.of("skewMs", 11 * 60_000L));
            for (long start = System.currentTimeMillis(); !screen.shows(Localizer.localize("tgc_expired")) && System.currentTimeMillis() - start < 10000; ) {
                Screen.settle(500);
            }
            screen.click(Localizer.localize("tgc_new_code"));
            Screen.settle(1000);
            String newCode = String.valueOf(Json.obj(account, "telegramLink").get("code"));
            assertTrue(screen.dump(), !newCode.equals(code) && screen.shows("/start " + newCode));
            post("/stub/telegram/link", Json.of("code", newCode, "handle", "@owner"));
            // The poll asks every fourth second of its delay, which runs on the wall clock.
            for (long start = System.currentTimeMillis(); !screen.shows(Localizer.localize("tgc_done")) && System.currentTimeMillis() - start < 15000; ) {
                Screen.settle(500);
            }
            assertTrue(screen.dump(), screen.shows(Localizer.localize("tgc_done")) && screen.shows(Localizer.localize("tgc_connected")));
        }
    }
}
