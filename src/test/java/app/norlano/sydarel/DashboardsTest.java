/*
 * Signs up an owner, enables six modules on the plan and links one PC, then walks through each
 * module's dashboard in turn. For each one, open pushes the PC's reported state and routes to the
 * dashboard. The visible text is then checked, including that no raw key such as md_days_left is
 * left untranslated, and command clicks a command card, confirms it and answers for the PC. The
 * fields below are set at the start of the test method and read by open and command, so neither
 * helper works before then. Last, the PC's own page is opened by route and its firewall mode
 * changed; the PC's answer drives the final check mark.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.norlano.sydarel.widget.LockWidgetProvider;
import app.strings.Localizer;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.server.Json;

/**
 * Module dashboards of a linked PC (one job, one method; network is ModuleDashboardTest): data
 * usage, focus, prayer times (and the home-screen widget's next prayer), presence (lock now), privacy and Quran (a
 * page mark and the radio player), each drawn from the state the PC reported and sending its
 * confirmed command; the PC's firewall mode picked on its page (fw_mode).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest extends PcToolsBase {
    /** A module dashboard key shown as it is (no text in the string tables). */
    private static final Pattern RAW_KEY = Pattern.compile("\\b(mf|mq|mp|md|mn|mpz|mv|mk)_[a-z_]+\\b");
    private ActivityScenario<MainActivity> scenario;
    private Screen screen;
    private String deviceId;
    /**
     * The key returned as the second element of linkPc, handed to report with every module state.
     */
    private byte[] dek;

    @Test
    public void dashboardsShowTheirStateAndSendTheirCommands() throws Exception {
        // Closing the scenario at the end of the block tears the activity down, so each launch
        // starts from a fresh activity.
        try (ActivityScenario<MainActivity> launched = ActivityScenario.launch(MainActivity.class)) {
            scenario = launched;
            screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // The six modules are switched on before the PC is linked; each dashboard opened below
            // is one of these six.
            call(server, "POST", "/stub/accounts/" + accountId("owner") + "/plan", Json.of("modules", Json.of("datausage", true, "focus", true,
                "prayer", true, "presence", true, "privacy", true, "quran", true)));
            Object[] pc = linkPc(scenario, screen, "Office");
            deviceId = (String) pc[0];
            dek = (byte[]) pc[1];

            // Only the network name, the days-left label and the app name are asserted, so the
            // rates and byte counts here can change without this test noticing.
            open("datausage", "{\"now\":{\"downRate\":2048,\"upRate\":512,\"network\":{\"name\":\"HomeNet\"}},\"today\":{\"total\":1048576},"
                + "\"cycle\":{\"limit\":10737418240,\"used\":1073741824,\"percent\":10,\"daysLeft\":12},\"apps\":[{\"key\":\"chrome\",\"name\":\"Chrome\",\"cycleDown\":5000000}]}");
            assertTrue(screen.dump(), screen.shows("HomeNet") && screen.shows(Localizer.localize("md_days_left")) && screen.shows("Chrome"));
            // A match means a key was drawn as it stands instead of through Localizer; the same
            // check follows every dashboard and the widget.
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            command(Localizer.localize("md_refresh"), "datausage_refresh");

            open("focus", "{\"running\":false,\"profiles\":[{\"id\":\"deep\",\"name\":\"Deep work\"}],\"todayMin\":25,\"sessionsToday\":2}");
            assertTrue(screen.dump(), screen.shows("Deep work"));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            // The only profile is deep, so the start card's command must carry profile=deep in its
            // args.
            assertTrue(String.valueOf(command(Localizer.localize("mf_start"), "focus_start").get("args")).contains("profile=deep"));
            // A second report of the same module redraws it as a running session: remainingSec
            // 1500 is 25 minutes, shown as 25:00 beside the work phase label.
            open("focus", "{\"running\":true,\"session\":{\"phase\":\"work\",\"remainingSec\":1500,\"profile\":\"deep\",\"rounds\":4},"
                + "\"profiles\":[{\"id\":\"deep\",\"name\":\"Deep work\"}]}");
            assertTrue(screen.dump(), screen.shows("25:00") && screen.shows(Localizer.localize("mf_work")));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            command(Localizer.localize("mf_stop"), "focus_stop");

            ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()));
            // The widget exists before the prayer state is reported, so its view can be read after
            // the dashboard opens.
            int widgetId = widgets.createWidget(LockWidgetProvider.class, android.R.layout.simple_list_item_1);
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            // Dates are taken in UTC to match the reported timezone, and tomorrow is sent with
            // today. The widget check below accepts any prayer name and any HH:mm time, so it does
            // not depend on the hour the test runs.
            String tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).toString();
            String times = "{\"fajr\":\"04:10\",\"dhuhr\":\"11:50\",\"asr\":\"15:05\",\"maghrib\":\"17:40\",\"isha\":\"19:00\"}";
            open("prayer", "{\"title\":\"Cairo\",\"timezone\":\"UTC\",\"days\":[{\"date\":\"" + today + "\",\"times\":" + times + "},{\"date\":\""
                + tomorrow + "\",\"times\":" + times + "}]}");
            assertTrue(screen.dump(), screen.shows("Cairo") && screen.shows("17:40"));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            // The home-screen widget's second line: the next of these prayers and its time.
            String widget = ((TextView) widgets.getViewFor(widgetId).findViewById(android.R.id.text2)).getText().toString();
            // Pattern.quote wraps the template in \Q...\E; replacing {p} with \E.+\Q reopens the
            // quote around the placeholder. A template "X {p}" thus becomes \QX \E.+\Q\E, which
            // matches "X" plus any name, followed by " · " and two-digit hours and minutes.
            assertTrue(widget, widget.matches(Pattern.quote(Localizer.localize("mp_next")).replace("{p}", "\\E.+\\Q") + " \u00b7 \\d\\d:\\d\\d"));
            assertFalse(widget, RAW_KEY.matcher(widget).find());
            // The snooze card's command carries minutes=10 in its args.
            assertTrue(String.valueOf(command(Localizer.localize("mp_snooze"), "prayer_snooze").get("args")).contains("minutes=10"));

            open("presence", "{\"state\":\"present\",\"today\":{\"away\":3,\"locks\":2,\"awayMinutes\":12.5},\"last\":[{\"state\":\"away\",\"at\":\"12:05\"}]}");
            // The last entry is away at 12:05, so both the away label and that time must be shown.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mpz_away")) && screen.shows("12:05"));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            command(Localizer.localize("mpz_lock"), "presence_lock_now");

            open("privacy", "{\"score\":82,\"grade\":\"B\",\"apps\":[{\"app\":\"recorder.exe\",\"name\":\"Recorder\",\"status\":\"allowed\"}],\"autostart\":{\"count\":5,\"pending\":[]}}");
            assertTrue(screen.dump(), screen.shows("Recorder"));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            command(Localizer.localize("mv_block"), "privacy_block_app");
            // The sub-page link leaves the privacy dashboard: Recorder disappears and the page
            // titled as_title is shown.
            screen.click(Localizer.localize("as_open_sub"));
            Screen.settle(2000);
            assertTrue(screen.dump(), !screen.shows("Recorder") && screen.shows(Localizer.localize("as_title")));

            // A one-element array lets the listener lambda store the created player, since a
            // lambda can only capture effectively final locals.
            MediaPlayer[] player = new MediaPlayer[1];
            ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
            // Only this stream is registered, with one hour of duration and no preparation delay.
            // The second station clicked below has no entry, so opening its stream fails.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://backup.qurango.net/radio/mahmoud_khalil_alhussary"), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
            open("quran", "{\"wird\":{\"plan\":\"pages:4\",\"target\":4,\"done\":1,\"remaining\":3},\"ayahOfDay\":{\"refEn\":\"Al-Fatiha 1:1\"},"
                + "\"adhkar\":{\"morning\":{\"done\":7,\"total\":10}}}");
            assertTrue(screen.dump(), screen.shows("Al-Fatiha 1:1") && screen.shows("7/10"));
            assertFalse(screen.dump(), RAW_KEY.matcher(screen.dump()).find());
            // The wird has target 4 and done 1, leaving 3; the mark card's label fills {n} with 3
            // and its command sends pages=3.
            assertTrue(String.valueOf(command(Localizer.localize("mq_mark").replace("{n}", "3"), "quran_wird_read").get("args")).contains("pages=3"));
            screen.click("Quran Radio Cairo");
            Screen.settle(1000);
            assertEquals(ShadowMediaPlayer.State.STARTED, org.robolectric.shadow.api.Shadow.<ShadowMediaPlayer>extract(player[0]).getState());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mq_stop")));
            // A station whose stream can't be opened: the playing one is released and the failure shown.
            MediaPlayer cairo = player[0];
            screen.click("Quran Radio");
            // END means the first player was released when the failing station was chosen.
            assertEquals(ShadowMediaPlayer.State.END, org.robolectric.shadow.api.Shadow.<ShadowMediaPlayer>extract(cairo).getState());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("mq_radio_failed")) && !screen.shows(Localizer.localize("mq_stop")));

            // The PC's page: its firewall mode, as the PC reports it, set to quiet.
            call(server, "POST", "/stub/pc/" + deviceId + "/state", Json.of("fwMode", "off"));
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "device/" + deviceId)));
            Screen.settle(3000);
            String now = Localizer.localize("fwm_now");
            assertTrue(screen.dump(), screen.shows(now.replace("{m}", Localizer.localize("fwm_off"))));
            screen.click(Localizer.localize("fwm_title"));
            screen.click(Localizer.localize("fwm_quiet"));
            Screen.settle(500);
            // Choosing quiet sends a command whose payload carries mode=quiet.
            assertTrue(String.valueOf(lastCommand(server, deviceId).get("args")).contains("payload={mode=quiet}"));
            call(server, "POST", "/stub/pc/" + deviceId + "/state", Json.of("fwMode", "quiet"));
            // Only after the state says quiet and the PC answers ok does the page show quiet and
            // the check mark on the firewall card.
            answer(deviceId, "fw_mode", Json.of("ok", true));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(now.replace("{m}", Localizer.localize("fwm_quiet"))) && screen.shows("\u2713 " + Localizer.localize("fwm_title")));
        }
    }

    /** The PC reports the module's state and the dashboard is opened by its route. */
    private void open(String module, String state) throws Exception {
        // The state is reported first so the dashboard finds it when the route opens.
        report(deviceId, dek, module, state);
        scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "module/" + deviceId + "/" + module)));
        Screen.settle(3000);
    }

    /** Clicks a command card, confirms, lets the PC answer, and gives back the command the PC got. */
    private Map<String, Object> command(String label, String type) throws Exception {
        screen.click(label);
        clickInDialog(Localizer.localize("confirm"));
        answer(deviceId, type, Json.of("ok", true));
        Screen.settle(2000);
        // The check mark before the label marks a command the PC answered with ok.
        assertTrue(screen.dump(), screen.shows("\u2713 " + label));
        // Returns the newest command the server holds for this PC, which is the one just
        // confirmed.
        return lastCommand(server, deviceId);
    }
}
