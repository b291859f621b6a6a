package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.JsonHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** The news page is read into cards; missing or unknown notification preferences take their defaults. */
public class NewsFeedAndNotifPrefsParsingTest {
    /** JSON written with single quotes. */
    private static JsonObject json(String text) {
        return (JsonObject) JsonHelper.parse(text.replace('\'', '"'));
    }

    private static List<String> ids(PageResult page) {
        List<String> ids = new ArrayList<>();
        for (Object item : page.items) {
            ids.add(((NewsItem) item).id);
        }
        return ids;
    }

    @Test
    public void feedSkipsEntriesWithoutAnIdAndFillsEachFieldFromItsFallback() {
        PageResult page = NotificationFeed.parseFeed(json("{'items':[{'title':'no id'}, {'id':{'x':1}},"
            + " {'id':'n1','kind':'promo','titleAr':'','title':'Hello','textAr':'Arabic body',"
            + "'url':' https://sydarel.example/offer ',"
            + "'createdAt':'2026-12-01T10:00:00Z','at':'2026-11-01T00:00:00Z','priority':100},"
            + " {'id':7,'kind':'tip','link':'http://sydarel.example/x','url':'https://sydarel.example/y','priority':99,'read':true}]}"), true);
        assertEquals(Arrays.asList("n1", "7"), ids(page));
        NewsItem first = (NewsItem) page.items.get(0);
        assertEquals("news", first.kind); // an unknown kind
        assertEquals("Hello", first.title); // an empty Arabic title falls back
        assertEquals("Arabic body", first.text); // a non-empty one wins
        assertEquals("https://sydarel.example/offer", first.link); // "url" when there is no "link", trimmed
        assertEquals("2026-12-01T10:00:00Z", first.at); // createdAt comes before at
        assertTrue(first.pinned); // priority 100 pins
        NewsItem second = (NewsItem) page.items.get(1);
        assertEquals("tip", second.kind);
        assertNull(second.link); // "link" wins over "url" and is not https
        assertFalse(second.pinned); // priority 99 does not
        assertEquals(1, page.count); // only n1 is unread
    }

    @Test
    public void feedIsNewestFirstAndThePageUnreadCountWinsOverTheReadFlags() {
        String items = "'items':[{'id':'old','at':'2026-01-05T00:00:00Z'}, {'id':'undated'},"
            + " {'id':'new','publishedAt':'2026-03-01T00:00:00Z','read':true},"
            + " {'id':'mid','startsAt':'2026-02-01T00:00:00Z','createdAt':'2027-01-01T00:00:00Z'}]";
        PageResult counted = NotificationFeed.parseFeed(json("{" + items + "}"), false);
        // By date (startsAt before createdAt), newest first; no date sorts last.
        assertEquals(Arrays.asList("new", "mid", "old", "undated"), ids(counted));
        assertEquals(3, counted.count);
        assertEquals(9, NotificationFeed.parseFeed(json("{'unread':9," + items + "}"), false).count);
    }

    @Test
    public void notifPrefsDefaultMissingFieldsAndDropUnknownValues() {
        NotifPrefs empty = ApiParsers.parseNotifPrefs(json("{'primary':'fax'}"));
        assertNull(empty.primary);
        assertEquals("telegram", empty.channel);
        assertEquals(NotifPrefs.CHANNELS, empty.primaries);
        assertEquals(Collections.emptyMap(), empty.kinds);
        assertFalse(empty.quietOn);
        assertTrue(empty.securityBoth && empty.telegramConnected && empty.deviceChange);
        assertNull(empty.chosenBy);
        assertEquals("app", ApiParsers.parseNotifPrefs(json("{'primary':'app'}")).channel);

        NotifPrefs set = ApiParsers.parseNotifPrefs(json("{'primary':'both','channel':'pigeon','primaries':['sms','app'],"
            + "'kinds':{'zeta':{'bot':false},'security':{'web':false,'minSeverity':'loud'},'alert':{'app':false,'minSeverity':'warn'},'broken':5},"
            + "'quiet':{},'securityBoth':false,'reach':{'telegram':false,'by':'owner'},'deviceChange':false}"));
        assertEquals("both", set.channel); // an unknown channel falls back to primary
        assertEquals(Collections.singletonList("app"), set.primaries);
        // Known kinds in NotifPrefs.KINDS order, then the others by name; a kind that is no object is left out.
        Map<?, ?> kinds = set.kinds; // holds KindPref values
        assertEquals(Arrays.asList("alert", "security", "zeta"), new ArrayList<>(kinds.keySet()));
        KindPref alert = (KindPref) kinds.get("alert");
        assertTrue(alert.bot && alert.web && !alert.app);
        assertEquals("warn", alert.minSeverity);
        KindPref security = (KindPref) kinds.get("security");
        assertTrue(security.bot && !security.web && security.app);
        assertEquals("info", security.minSeverity);
        assertTrue(set.quietOn);
        assertFalse(set.securityBoth || set.telegramConnected || set.deviceChange);
        assertEquals("owner", set.chosenBy);
    }
}
