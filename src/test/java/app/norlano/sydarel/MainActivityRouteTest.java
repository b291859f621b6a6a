/*
 * Checks which routes MainActivity.routeFromIntent accepts from an intent's "route" extra or from
 * a VIEW link, and how a pair link is saved in settings as "millis|link". It also checks how that
 * saved link is read back when the activity is created. The first test calls the static method
 * directly. The second seeds settings, builds the activity through Robolectric and reads
 * routeState after create.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.strings.AppContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A route from outside is taken unless it asks for a QR approval; only a whole, well-formed pair
 * link becomes approve_pair/{id}/{token}, and it is kept for a cold start for ten minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRouteTest extends JobTestBase {
    private static final String LINK = "https://link.example/p/ab.cd";

    @Before
    public void freshApp() throws Exception {
        // Clears app state before each test, so a pendingPairLink saved by one test can't reach
        // the other.
        resetApp();
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    @Test
    public void routeExtraIsTakenButNeverAQrApprovalAndOnlyAWholePairLinkCounts() {
        assertEquals("mail", MainActivity.routeFromIntent(new Intent().putExtra("route", "mail")));
        assertNull(MainActivity.routeFromIntent(new Intent().putExtra("route", "  approve_qr/s1")));
        // A refused extra still hides a pair link in the same intent.
        assertNull(MainActivity.routeFromIntent(view(LINK).putExtra("route", "approve_qr/s1")));
        // Each string breaks exactly one part of the pattern: scheme, host, the dot in the host,
        // the id/token dot, an empty id, an extra dot, or an extra path segment.
        for (String malformed : new String[] {"http://link.example/p/ab.cd", "https://link.example.evil/p/ab.cd", "https://linkXexample/p/ab.cd",
                "https://link.example/p/abcd", "https://link.example/p/.cd", "https://link.example/p/ab.c.d", "https://link.example/p/ab.cd/x"}) {
            assertNull(malformed, MainActivity.routeFromIntent(view(malformed)));
        }
        // None of the refused links was saved for a cold start.
        assertNull(AppContext.settings().getString("pendingPairLink"));

        long before = System.currentTimeMillis();
        // The fragment "#pc" is left out of the route (id ab_1, token c-D9) but kept in the stored
        // link.
        assertEquals("approve_pair/ab_1/c-D9", MainActivity.routeFromIntent(view("https://link.example/p/ab_1.c-D9#pc")));
        // The limit of 2 splits only at the first "|", so the timestamp is taken apart from the
        // link.
        String[] stored = AppContext.settings().getString("pendingPairLink").split("\\|", 2);
        assertTrue(Long.parseLong(stored[0]) >= before && Long.parseLong(stored[0]) <= System.currentTimeMillis());
        assertEquals("https://link.example/p/ab_1.c-D9#pc", stored[1]);
    }

    @Test
    public void coldStartOpensAFreshPendingLinkAndClearsAStaleOne() {
        // One minute old (60_000 ms), well inside the limit.
        AppContext.settings().putString("pendingPairLink", (System.currentTimeMillis() - 60_000L) + "|" + LINK);
        ActivityController<MainActivity> fresh = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals("approve_pair/ab/cd", fresh.get().routeState.getValue());
        // Create opens a fresh link but leaves it in settings.
        assertTrue(AppContext.settings().getString("pendingPairLink").endsWith(LINK));
        // A later intent without a route leaves the route in place.
        fresh.get().onNewIntent(new Intent().putExtra("route", "approve_qr/s1"));
        assertEquals("approve_pair/ab/cd", fresh.get().routeState.getValue());
        fresh.destroy();

        // Eleven minutes old: past the ten-minute limit.
        AppContext.settings().putString("pendingPairLink", (System.currentTimeMillis() - 660_000L) + "|" + LINK);
        ActivityController<MainActivity> stale = Robolectric.buildActivity(MainActivity.class).create();
        assertNull(stale.get().routeState.getValue());
        // A stale link is removed and opens nothing.
        assertNull(AppContext.settings().getString("pendingPairLink"));
        stale.destroy();
    }
}
