/*
 * Checks the security-feed and intruder-media repository calls and two PC query coroutines against
 * a local HttpServer. The test sets the server's reply body and status before each call. The
 * server logs method, path and raw query, answers any path ending in /commands with the fixed id
 * c1 and answers every other path with the scripted reply. Busy and message states are shared
 * across calls, so each speed or process answer shows how it changes what the previous one left.
 * run blocks on one suspend call and returns its result.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.family.AccountSecurityRepository;
import app.family.FeedItem;
import app.family.IntruderItem;
import app.family.NamedList;
import app.family.SharePage;
import app.family.SpeedResult;
import app.network.ScriptedReply;
import app.strings.AppContext;
import app.strings.Localizer;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The security monitor's feed and intruder media; a PC's speed-test and process-list answers. */
@RunWith(RobolectricTestRunner.class)
public class MonitorAndPcToolsRulesTest {
    private static final String MEDIA_ID = "im_0123456789abcdef01234567"; // im_ + 24 lower-case hex
    /**
     * Requests in order as method, path and raw query; a request without a query is logged with
     * null.
     */
    private final List<String> requests = new ArrayList<>();
    private final MutableState<Boolean> busy = state(false);
    private final MutableState<String> message = state(null);
    private volatile String reply; // single quotes for double
    /**
     * Status used for every reply; the test that sets it to 500 sets it back to 200 afterwards.
     */
    private volatile int status = 200;
    private HttpServer server;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestURI().getRawQuery());
            ScriptedReply.send(exchange, status, path.endsWith("/commands") ? "{\"id\":\"c1\"}" : reply.replace('\'', '"'));
        });
        server.start();
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("sydarel.baseUrl");
        server.stop(0);
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Stores the reply before blocking on the call, so every request made during that call gets
     * this body.
     */
    private Object run(String answer, Function1<Continuation<Object>, Object> call) throws Exception {
        reply = answer;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    private void speed(String answer, MutableState<SpeedResult> result) throws Exception {
        run(answer, c -> NetworkQueryCoroutineKt.querySpeedTest("pc1", busy, message, result, c));
    }

    private void processes(String answer, MutableState<SharePage> page) throws Exception {
        run(answer, c -> NetworkQueryCoroutineKt.queryProcessList("pc1", busy, message, page, c));
    }

    @Test
    public void feedSendsOnlyAKnownGroupAndAnEncodedCursorAndNormalisesEachRow() throws Exception {
        // Four rows: one with no id, a media row, a pc row with a screenshot reference and a row
        // whose intruder id has the wrong shape.
        String items = "{'items':[{'kind':'attempt'},"
            + "{'id':'f1','source':'media','detail':'Cam','severity':'fatal','titleKey':'sf_Login','mediaRef':{'type':'intruder','id':'" + MEDIA_ID + "'}},"
            + "{'id':'f2','source':'pc','detail':'x','severity':'warn','mediaRef':{'type':'screenshot','id':'" + MEDIA_ID + "'}},"
            + "{'id':'f3','mediaRef':{'type':'intruder','id':'im_../errors'}}]}";
        // Only the first call's page is checked; the second call is there for its request line.
        NamedList<?> page = (NamedList<?>) run(items, c -> AccountSecurityRepository.INSTANCE.fetchSecurityFeed(AppContext.apiClient(), "tamper", "a b&c", c));
        run(items, c -> AccountSecurityRepository.INSTANCE.fetchSecurityFeed(AppContext.apiClient(), "bogus", "", c));
        // URL form encoding: ' ' -> '+', '&' -> %26; an unknown group and an empty cursor add nothing.
        assertEquals(Arrays.asList("GET /api/account/security-feed limit=30&group=tamper&cursor=a+b%26c", "GET /api/account/security-feed limit=30"), requests);
        FeedItem media = (FeedItem) page.items.get(0); // the row without an id is dropped
        FeedItem pc = (FeedItem) page.items.get(1);
        // badId is row f3, kept though its media id is dropped. In the merge below,
        // distinctById([pc], [media, pc, badId, media]) gives pc, media, badId: the old page
        // first, then new ids in arrival order, with repeats skipped.
        FeedItem badId = (FeedItem) page.items.get(2);
        // Unknown severity -> info, no group -> account, a title key off ^sf_[a-z_]{1,40}$ -> sf_other.
        assertEquals(Arrays.asList("f1", "account", "info", "sf_other", "Cam", MEDIA_ID, "warn"),
            Arrays.asList(media.id, media.group, media.severity, media.titleKey, media.caption, media.mediaId, pc.severity));
        // Detail only from a media source; a media id only from an intruder reference of the right shape.
        assertTrue(pc.caption == null && pc.mediaId == null && badId.mediaId == null);
        // Paging merges the next page in order, each id once.
        assertEquals(Arrays.asList(pc, media, badId), AccountSecurityRepository.INSTANCE.distinctById(Arrays.asList(pc), Arrays.asList(media, pc, badId, media)));
    }

    @Test
    public void intruderMediaKeepsWellFormedIdsAndDeleteRefusesABadIdAndKeepsRowAndFileOnFailure() throws Exception {
        // Of four items only the full-length lower-case id survives; upper-case hex, a short id
        // and a row with no id are dropped, and absent fields stay null.
        List<?> items = (List<?>) run("{'items':[{'id':'" + MEDIA_ID + "','kind':'video'},{'id':'im_0123456789ABCDEF01234567'},{'id':'im_0'},{'kind':'audio'}]}",
            c -> AccountSecurityRepository.INSTANCE.fetchIntruderMedia(AppContext.apiClient(), c));
        assertEquals(Arrays.asList(new IntruderItem(MEDIA_ID, "video", null, null, null)), items);
        // The file URL builder throws for an id carrying a path suffix rather than building a URL
        // from it.
        assertThrows(IllegalArgumentException.class, () -> AccountSecurityRepository.INSTANCE.intruderMediaFileUrl(MEDIA_ID + "/../x"));

        // A real file, so the test can see whether deleting removes it.
        File file = File.createTempFile("intruder", ".jpg");
        IntruderItem bad = new IntruderItem("im_../errors", "photo", null, null, null);
        IntruderItem good = (IntruderItem) items.get(0);
        ResultPublisher publisher = new ResultPublisher();
        // The publisher starts with both rows, the bad one first.
        publisher.getValueState().setValue(Arrays.asList(bad, good));
        run("{}", c -> SecurityActionJobKt.deleteIntruderMedia(publisher, bad, file, c));
        // The count of 1 is the earlier media fetch, so the bad id caused no request.
        assertEquals(1, requests.size()); // refused before any request
        // A 500 sets err_server and leaves both rows and the file in place.
        status = 500;
        run("{}", c -> SecurityActionJobKt.deleteIntruderMedia(publisher, good, file, c));
        assertEquals(Localizer.localize("err_server"), publisher.getErrorState().getValue());
        assertTrue(file.exists() && publisher.getValueState().getValue().equals(Arrays.asList(bad, good)));
        status = 200;
        run("{}", c -> SecurityActionJobKt.deleteIntruderMedia(publisher, good, file, c));
        // Index 1 was the failed delete; the successful one has no query, so null ends the logged
        // line.
        assertEquals("DELETE /api/account/intruder-media/" + MEDIA_ID + " null", requests.get(2));
        assertFalse(file.exists() || !publisher.getValueState().getValue().equals(Arrays.asList(bad)));
    }

    @Test
    public void speedTestNeedsOneMainFigureAndNamesBusyAndRefusals() throws Exception {
        MutableState<SpeedResult> result = state(null);
        // Only upMbps is given: down stays null, no message is set and busy is cleared.
        speed("{'status':'done','result':{'upMbps':38.5}}", result);
        assertEquals(Arrays.asList(null, 38.5, null, false), Arrays.asList(result.getValue().downMbps, result.getValue().upMbps, message.getValue(), busy.getValue()));
        speed("{'status':'done','result':{'jitterMs':1.5}}", state(null));
        assertEquals(Localizer.localize("pr_bad_answer"), message.getValue()); // jitter alone is no result
        // A failed status whose error is busy maps to st_busy.
        speed("{'status':'failed','result':{'error':'busy'}}", result);
        assertEquals(Localizer.localize("st_busy"), message.getValue());
        // ok:false with the answer itself the code; quota_exceeded is a known refusal (res_quota).
        speed("{'status':'done','ok':false,'result':'quota_exceeded'}", result);
        assertEquals(Localizer.localize("res_quota"), message.getValue());
    }

    @Test
    public void processListReadsArrayOrItemsWithTheTotalAndKeepsThePageOnABadAnswer() throws Exception {
        MutableState<SharePage> page = state(null);
        // Array form: the bare 5 is skipped, leaving 2 object rows.
        processes("{'status':'done','result':[{'name':'a'},5,{'name':'b'}]}", page);
        assertEquals(2, page.getValue().count); // no total: the 2 object rows
        // Object form reads items and takes the count from total, here 40.
        processes("{'status':'done','result':{'items':[{'name':'x'}],'total':40}}", page);
        assertEquals(40, page.getValue().count);
        // rows is not a recognised key, so the message is set and the previous page with count 40
        // is kept.
        processes("{'status':'done','result':{'rows':[]}}", page);
        assertEquals(Arrays.asList(Localizer.localize("pr_bad_answer"), 40), Arrays.asList(message.getValue(), page.getValue().count));
        processes("{'status':'failed','result':{'code':'wmi_down'}}", page);
        assertEquals("wmi_down", message.getValue()); // an unknown code is shown as it is
    }
}
