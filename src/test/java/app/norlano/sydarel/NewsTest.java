package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/** Settings -> news lists the account's feed, marks the unread items read on the server and opens one. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends JobTestBase {
    @Test
    public void newsFeedShowsAndIsMarkedRead() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> account = server.state.accounts.values().iterator().next();
            List<Object> news = stubs.server.State.listIn(account, "news");
            news.add(Json.of("id", "nw_1", "kind", "update", "title", "Version 5 is out", "text", "Faster remote sessions", "at", "2026-12-16T10:00:00Z",
                "endsAt", "2026-12-30T10:00:00Z"));
            // 49 read items fill the page of 50; an unread one after them counts though not listed.
            for (int i = 0; i < 50; i++) {
                news.add(Json.of("id", "nw_old" + i, "title", "Old " + i, "at", "2026-11-01T10:00:00Z", "read", i < 49));
            }
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("nw_title"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Version 5 is out"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("nw_unread").replace("{n}", "2")));
            screen.click("Version 5 is out");
            Screen.settle(2000);
            assertEquals(true, Json.obj(news.get(0)).get("read"));
            // Opened, the card names when the item ends.
            String until = Localizer.localize("nw_until");
            assertTrue(screen.dump(), screen.dump().contains(until.substring(0, until.indexOf("{t}"))));
        }
    }
}
