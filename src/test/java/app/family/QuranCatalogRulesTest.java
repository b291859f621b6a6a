/*
 * Serves a fixed catalog JSON from a local HttpServer and checks which entries
 * QuranCatalogApi.fetchCatalog keeps. Reciters are kept only with a valid slug id. Radios are kept
 * only when their url is plain https to an allowed host or one of its subdomains. The result puts
 * reciters in items and radios in extraItems, and takes its count from the topics array.
 */
package app.family;

import static org.junit.Assert.assertEquals;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quran radio: the catalog offers only reciters and stations it can trust. */
@RunWith(RobolectricTestRunner.class)
public class QuranCatalogRulesTest {
    @Test
    public void catalogKeepsSlugIdsAndPlainHttpsStreamsOfTheListedHostsOnly() throws Exception {
        AndroidKeyStoreProvider.install();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Kept: a slug id, a subdomain of an allowed host and the host itself. Dropped: an upper-case
        // or 1-letter or missing id, http, a port, a query, user info, a host only ending in one.
        String radios = "cairo=https://backup.qurango.net/r main=https://mp3quran.net/r http=http://mp3quran.net/r "
            + "port=https://mp3quran.net:8443/r query=https://mp3quran.net/r?x=1 user=https://u@mp3quran.net/r "
            + "lookalike=https://evilqurango.net/r Upper=https://mp3quran.net/r";
        // The radios array opens with one entry that has no url, followed by the entries generated
        // below.
        String body = "{\"reciters\":[{\"id\":\"alhussary\"},{\"id\":\"Al_Hussary\"},{\"id\":\"a\"},{}],\"radios\":[{\"id\":\"nourl\"}";
        for (String radio : radios.split(" ")) {
            // Splitting with a limit of 2 cuts only at the first "=", so the query url keeps its
            // own "?x=1".
            String[] idAndUrl = radio.split("=", 2);
            body += ",{\"id\":\"" + idAndUrl[0] + "\",\"url\":\"" + idAndUrl[1] + "\"}";
        }
        // Three empty topic objects, so the count of 3 reflects the array's length even when its
        // entries carry no fields.
        String catalogJson = body + "],\"topics\":[{},{},{}]}";
        server.createContext("/api/v1/public/quran/catalog", exchange -> ScriptedReply.send(exchange, 200, catalogJson));
        server.start();
        try {
            ApiClient api = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner());
            ShareListing catalog = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> QuranCatalogApi.INSTANCE.fetchCatalog(api, (Continuation) continuation));
            assertEquals(1, catalog.items.size());
            assertEquals("alhussary", ((Reciter) catalog.items.get(0)).id);
            assertEquals(2, catalog.extraItems.size());
            // Kept radios stay in reply order: cairo, on a subdomain, then main, on the host
            // itself.
            assertEquals("cairo", ((Radio) catalog.extraItems.get(0)).id);
            assertEquals("main", ((Radio) catalog.extraItems.get(1)).id);
            assertEquals(3, catalog.count);
        } finally {
            server.stop(0);
        }
    }
}
