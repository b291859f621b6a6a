/*
 * Covers the autostart review in two parts. The first serves a scripted list on a local
 * HttpServer, fetches it through AutostartRepository, and checks which entries survive, how
 * missing kind, scope and risk default, the order they come in, and the body built for a keep
 * action. The second renders five AppRiskCard composables in one content block and counts nodes by
 * localized text to see which card gets Keep and Remove buttons and which status and risk labels
 * show.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.network.JsonHelper;
import app.passkey.PairingResponse;
import app.strings.Localizer;
import app.sydarel.ui.AppRiskCard;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The autostart list is cleaned and ordered by risk, and a card offers Keep / Remove only while it may. */
@RunWith(RobolectricTestRunner.class)
public class AutostartReviewRulesTest {
    @Rule public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule(EmptyCoroutineContext.INSTANCE);

    @Test
    public void entriesAreCleanedAndOrderedByRiskThenKeyIgnoringCase() throws Exception {
        AndroidKeyStoreProvider.install();
        // Single quotes keep the JSON readable inside Java; the replace turns them into double
        // quotes before the reply is served.
        String reply = ("{'items':[{'key':'A','risk':'high'},{'key':'a','risk':'notable'},{'key':'','risk':'suspicious'},"
            + "{'key':'Z','risk':'suspicious','kind':'service','scope':'machine'},{'key':'b','risk':'suspicious','kind':'boot','scope':'Machine'}]}")
            .replace('\'', '"');
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same 200 reply, so the test holds whichever endpoint
        // fetchAutostartEntries requests.
        server.createContext("/", exchange -> ScriptedReply.send(exchange, 200, reply));
        server.start();
        try {
            ApiClient api = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort() + "/", new PairingResponse(), new ClientSigner());
            // runBlocking returns Object, hence the cast; each element is then cast to
            // AutostartItem.
            List<?> items = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AutostartRepository.INSTANCE.fetchAutostartEntries(api, continuation));
            List<String> seen = items.stream().map(item -> (AutostartItem) item)
                .map(entry -> entry.key + " " + entry.kind + " " + entry.scope + " " + entry.risk).toList();
            // The empty key is dropped; an unknown kind reads as run, any scope but "machine" as user, an unknown
            // risk as normal; suspicious b before Z (case ignored, though 'Z' < 'b' in UTF-16), then notable, then normal.
            assertEquals(Arrays.asList("b run user suspicious", "Z service machine suspicious", "a run user notable", "A run user normal"), seen);
            AutostartItem first = (AutostartItem) items.get(0);
            // The keep request carries only the key and the action; first is entry b, which sorts
            // to the top.
            assertEquals(JsonHelper.parse("{\"key\":\"b\",\"action\":\"keep\"}"), AutostartRepository.INSTANCE.actionRequest(first, "keep"));
            // disable is not an accepted action, so actionRequest refuses it rather than building
            // a body.
            assertThrows(IllegalArgumentException.class, () -> AutostartRepository.INSTANCE.actionRequest(first, "disable"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Every card has kind run, scope user, fixed color and no-op callbacks; only key, name, risk,
     * device id and send state vary.
     */
    private static AppRiskCard card(String key, String name, String risk, String deviceId, String sendState) {
        AutostartItem item = new AutostartItem(key, "run", "user", name, "", risk, "", deviceId, null);
        return new AppRiskCard("Office", item, 0xFF0000L, sendState, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    private int count(String key) {
        // Counts nodes whose text equals the localized string exactly (substring and ignoreCase
        // both false), searching the merged tree.
        return compose.onAllNodes(FiltersKt.hasText(Localizer.localize(key), false, false), false).fetchSemanticsNodes(true, "").size();
    }

    @Test
    public void aCardOffersKeepAndRemoveOnlyForAPcEntryWithAShortKeyThatIsNotBeingSent() {
        // In order: the only card meeting every condition, a key of 513 characters, no device id,
        // a send in progress, and one already sent as keep.
        List<AppRiskCard> cards = Arrays.asList(
            card("run:user:Tool", " ", "notable", "pc1", null),
            card("k".repeat(513), "Long", "high", "pc1", null),
            card("k3", "No PC", "high", "", null),
            card("k4", "Busy", "high", "pc1", "busy"),
            card("k5", "Kept", "high", "pc1", "keep"));
        compose.setContent((composer, changed) -> {
            for (AppRiskCard card : cards) {
                // Each card is invoked as a ColumnScope lambda with changed 0, so all five compose
                // in the same content block.
                card.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            }
            return Unit.INSTANCE;
        });
        // Only the first card gets buttons; its blank name and empty command leave the key as its title.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 4), Arrays.asList(count("as_keep"), count("as_remove"), count("sending"),
            count("as_sent"), count("as_risk_notable"), count("as_risk_normal")));
        // Substring match is on here, and the key still appears in exactly one node: the first
        // card's title.
        assertEquals(1, compose.onAllNodes(FiltersKt.hasText("run:user:Tool", true, false), false).fetchSemanticsNodes(true, "").size());
    }
}
