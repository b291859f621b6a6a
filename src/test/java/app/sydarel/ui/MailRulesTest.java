/*
 * Exercises mail rules against a local HttpServer that answers each request with the next scripted
 * reply and logs its method, URI and body in calls. Setup installs the keystore provider, puts a
 * share-key cache for account a1 into AppContext, points the app's base URL at the server and
 * builds an activity. Teardown clears the property and the cache. The discard test calls the
 * compose close action directly, while load and claim each run one suspend call to the end and
 * return what it left in the states passed in. Call counts show that a locked or refused step sent
 * nothing.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.hardware.biometrics.BiometricManager;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.family.MailRow;
import app.family.ShareKeyCache;
import app.network.ScriptedReply;
import app.norlano.sydarel.MainActivity;
import app.strings.AppContext;
import app.strings.Localizer;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import ui.VaultKeyContinuation;

/** The compose discard check, the mailbox's load states and rows, the address claim and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class MailRulesTest {
    /**
     * Replies are taken first in, first out; each one is a three-digit status, a space, then a
     * body written with single quotes in place of double quotes.
     */
    private final Deque<String> replies = new ArrayDeque<>();
    /**
     * Every request the server saw, in order, as method, URI and body joined by spaces.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The same cache object is handed to AppContext, so tests add or read its mail key through
     * this reference.
     */
    private final ShareKeyCache keys = new ShareKeyCache("a1", new byte[32]);
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        AppContext.shareKeys.setValue(keys);
        // Port 0 lets the system pick a free port, and the base URL is built from the port
        // actually assigned.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each reply is "status body", answered in order.
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Status is the first three characters and the body starts at the fifth, after the
            // space.
            String reply = replies.poll();
            ScriptedReply.send(exchange, Integer.parseInt(reply.substring(0, 3)), reply.substring(4).replace('\'', '"'));
        });
        server.start();
        // The base URL property is set before the activity is built.
        System.setProperty("sydarel.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // No biometrics and no screen lock: the keys open without a prompt.
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("sydarel.baseUrl");
        // Clears the shared cache so a later test doesn't start with these keys.
        AppContext.shareKeys.setValue(null);
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void closingDiscardsOnlyABlankDraftAndAsksForAnyContentOrWhenForced() {
        // to, cc, subject, text, attachments, force: separators and whitespace only count as empty
        Object[][] drafts = {
            {" , ;\n", "", "  ", "\n", List.of(), false, false},
            {"", "", "Hi", "", List.of(), false, true},
            {"", "dana@example.org", "", "", List.of(), false, true},
            {"", "", "", "", List.of("photo.jpg"), false, true},
            {"", "", "", "", List.of(), true, true},
        };
        for (Object[] draft : drafts) {
            // draftTo is reset to kept each round so the check can tell whether closing cleared
            // it.
            StringResources.draftTo = "kept";
            List<String> closed = new ArrayList<>();
            MutableState<Boolean> askDiscard = state(false);
            // The rows feed to, cc, subject, text, attachments and force in that order; the fifth
            // state is always empty and askDiscard is the last argument.
            new ActionLambda2(() -> { closed.add("closed"); return Unit.INSTANCE; }, null, state(draft[0]), state(draft[1]), state(""),
                    state(draft[2]), state(draft[3]), state(draft[4]), state(draft[5]), askDiscard).invoke();
            boolean asks = (Boolean) draft[6];
            // When asks is true the expectation is askDiscard true, nothing closed and draftTo
            // still kept; otherwise there is one close and draftTo is emptied.
            assertEquals(Arrays.toString(draft), Arrays.asList(asks, asks ? List.of() : List.of("closed"), asks ? "kept" : ""),
                    Arrays.asList(askDiscard.getValue(), closed, StringResources.draftTo));
        }
    }

    /**
     * Runs loadMailbox with the given query and returns the rows state it filled, which stays null
     * if loading stopped before listing.
     */
    private List<Object> load(String query, MutableState<Object> error, MutableState<Boolean> noMailbox, MutableState<Boolean> enabled) throws Exception {
        MutableState<List<Object>> rows = state(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SecureActionCoroutineKt.loadMailbox(activity, rows, error, state(null), noMailbox, enabled, state(query), continuation));
        return rows.getValue();
    }

    @Test
    public void mailboxListsRowsWithDefaultsAndShowsNoMailboxAsEmptyButLockedKeysAsAnError() throws Exception {
        // Gives the cache a mail key, which the last case of this test removes to get the
        // locked-keys error.
        keys.keys.put("mail", new byte[32]);
        MutableState<Object> error = state(null);
        MutableState<Boolean> noMailbox = state(null);
        MutableState<Boolean> enabled = state(null);
        // The first reply answers the mailbox lookup and the second answers the message list.
        replies.add("200 {'address':'me@app.example','mailbox':true,'enabled':false}");
        replies.add("200 {'messages':[{'subject':'no id'},{'id':'m1','seen':true,'fromAddr':'dana@example.org'}]}");
        List<Object> rows = load(" lunch ", error, noMailbox, enabled);
        MailRow row = (MailRow) rows.get(0);
        // the row without an id is dropped; a row's folder defaults to inbox and its direction to in
        assertEquals(Arrays.asList(1, "inbox", "in", true, false, false, false),
                Arrays.asList(rows.size(), row.folder, row.direction, row.seen, row.starred, noMailbox.getValue(), enabled.getValue()));
        // The query " lunch " goes out trimmed as q=lunch; the trailing space is the separator
        // before the empty body.
        assertEquals("GET /api/account/mail/messages?q=lunch ", calls.get(1));
        // no "mailbox" flag: no mailbox, nothing listed, enabled unless said otherwise
        replies.add("200 {'address':'me@app.example'}");
        assertEquals(List.of(), load("", error, noMailbox, enabled));
        // Three calls in all: the second load made only the lookup and no list request.
        assertEquals(Arrays.asList(3, true, true), Arrays.asList(calls.size(), noMailbox.getValue(), enabled.getValue()));
        noMailbox.setValue(false);
        // A 404 with no_mailbox is shown as no mailbox, not as an error.
        replies.add("404 {'error':'no_mailbox'}");
        assertEquals(List.of(), load("", error, noMailbox, enabled));
        assertEquals(Arrays.asList(true, null), Arrays.asList(noMailbox.getValue(), error.getValue()));
        // Without a cache the load stops before any request: rows stay null and calls stays at 4.
        AppContext.shareKeys.setValue(null);
        assertNull(load("", error, noMailbox, enabled));
        assertEquals(Arrays.asList(Localizer.localize("keys_locked"), 4), Arrays.asList(error.getValue(), calls.size()));
    }

    /**
     * Runs one address claim for owner.box; outcome gets "claimed" if the success callback ran,
     * then the final busy value, which starts true.
     */
    private List<Object> claim(boolean newKey, boolean reclaim, MutableState<Object> error) throws Exception {
        List<Object> outcome = new ArrayList<>();
        MutableState<Object> busy = state(true);
        VaultKeyContinuation claim = new VaultKeyContinuation(activity, "owner.box", reclaim, () -> { outcome.add("claimed"); return Unit.INSTANCE; },
                state(newKey), error, busy);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> claim.claim(continuation));
        outcome.add(busy.getValue());
        return outcome;
    }

    @Test
    public void claimMakesTheMailKeyOnlyOnAFirstClaimAndReportsRefusalsAndLockedKeys() throws Exception {
        MutableState<Object> error = state(null);
        replies.add("200 {'address':'owner.box@app.example'}");
        // A first claim with a new key posts the name with kind mail, stores a mail key in the
        // cache and ends with busy false and no error.
        assertEquals(List.of("claimed", false), claim(true, false, error));
        assertNotNull(keys.keys.get("mail"));
        String first = calls.get(0);
        assertEquals(Arrays.asList(true, true, true, null), Arrays.asList(first.startsWith("POST /api/account/mail/address "),
                first.contains("\"address\":\"owner.box\""), first.contains("\"kind\":\"mail\""), error.getValue()));
        // a reclaim keeps the mailbox's key; the server refuses the name
        replies.add("409 {'error':'taken'}");
        // Refused with 409: no callback, busy cleared and an error set, and the request carried
        // reclaim true and no key field.
        assertEquals(List.of(false), claim(false, true, error));
        assertEquals(Arrays.asList(true, false), Arrays.asList(calls.get(1).contains("\"reclaim\":true"), calls.get(1).contains("\"key\"")));
        assertNotNull(error.getValue());
        AppContext.shareKeys.setValue(null);
        // With the cache gone the claim stops before sending, so calls stays at 2.
        assertEquals(List.of(false), claim(true, false, error));
        assertEquals(Arrays.asList(Localizer.localize("keys_locked"), 2), Arrays.asList(error.getValue(), calls.size()));
    }
}
