/*
 * Tests the family invite flow against a local HttpServer that logs each request's path and JSON
 * body and answers with the next queued reply. run() drives a ServerApi suspend call under
 * runBlocking, and refusal() turns a result or ApiException into a comparable string. The first
 * tests check the invite body and link, how an invite is read, and which joins are refused, with
 * and without a request being sent. The last renders AccountRowsContent rows for parsed family
 * replies and counts remove and leave buttons, reusing a single composition by swapping a state
 * value.
 */
package app.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.json.JsonFields;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.JsonHelper;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.strings.Localizer;
import app.sydarel.ui.AccountRowsContent;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import crypto.keys.Base64Codec;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite request, inspect and join refusals, and who may remove or leave in the member list. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInviteJoinTest {
    @Rule public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule(EmptyCoroutineContext.INSTANCE);
    /**
     * Replies are taken in request order; a test must queue one before each call that reaches the
     * server.
     */
    private final ArrayDeque<String> replies = new ArrayDeque<>();
    /**
     * Copy-on-write lists, because the server thread appends while the test thread reads sizes and
     * entries.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<JsonObject> bodies = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;
    private ServerApi api;
    /**
     * Created on the first actions() call; later calls only set its value, so the single
     * composition is reused.
     */
    private MutableState<FamilyGroup> shown;

    /**
     * Lets a lambda such as c -> api.createInvite(..., c) stand in for a suspend call that takes
     * its continuation last.
     */
    private interface Call { Object invoke(Continuation<Object> continuation); }

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath());
            bodies.add(json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // Single quotes in the queued reply become double quotes before it is sent with status
            // 200.
            ScriptedReply.send(exchange, 200, replies.poll().replace('\'', '"'));
        });
        server.start();
        // base has no trailing slash; ApiClient is given base plus a slash, and the expected
        // invite link is built on base alone.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        api = new ServerApi(new ApiClient(base + "/", new PairingResponse(), new ClientSigner()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static JsonObject json(String text) {
        return (JsonObject) JsonHelper.parse(text.replace('\'', '"'));
    }

    @SuppressWarnings("unchecked")
    private <T> T run(Call call) throws Exception {
        // runBlocking returns Object; the unchecked cast hands the caller whatever type it
        // expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private String refusal(Call call) throws Exception {
        try {
            // On success the result is appended to "none ", so a null result reads as "none null".
            return "none " + run(call);
        } catch (ApiException e) {
            return e.statusCode + " " + e.errorCode;
        }
    }

    @Test
    public void inviteWrapsTheFamilyKeyOnlyForAParentAndTakesTheServerLinkOnlyWhenItEndsInJoin() throws Exception {
        // A 32-byte family key; the test only checks that it comes back unchanged after wrapping
        // and unwrapping.
        byte[] familyKey = new byte[32];
        replies.add("{'url':'https://link.example/other','invite':{'expiresAt':'2030-01-01T00:00:00Z'}}");
        ShareLink parent = run(c -> api.createInvite(familyKey, "fam_1", "parent", "kid", "  coparent ", 168, c));
        JsonObject body = bodies.get(0);
        // The handle is sent trimmed, the lifetime is 168 hours, and a parent invite carries no
        // childId.
        assertEquals(Arrays.asList("coparent", 168, false), Arrays.asList(JsonFields.getString(body, "forHandle"), JsonFields.getInt(body, "ttlHours"), body.containsKey("childId")));
        // That url does not end in #join=, so the link is built on the app's base, its slash trimmed.
        String prefix = base + "/me/family/#join=" + JsonFields.getString(body, "token") + ".";
        assertTrue(parent.url, parent.url.startsWith(prefix));
        String secret = parent.url.substring(prefix.length());
        // Unwrapping the sent body with the token and the secret taken from the link returns the
        // family key, so the body holds it wrapped under that secret.
        assertArrayEquals(familyKey, FamilyCrypto.unwrapInvitedKey(body, "fam_1", new Credentials(JsonFields.getString(body, "token"), secret), Base64Codec.decode(secret)));
        assertEquals("2030-01-01T00:00:00Z", parent.expires);

        // This server url does end in #join=, so the client uses it as the link base.
        replies.add("{'url':'https://link.example/f#join='}");
        ShareLink child = run(c -> api.createInvite(familyKey, "fam_1", "child", "kid", " ", 48, c));
        body = bodies.get(1);
        // The blank handle is left out entirely, and a child invite carries the child id.
        assertEquals(json("{'role':'child','token':'" + JsonFields.getString(body, "token") + "','ttlHours':48,'childId':'kid'}"), body);
        assertTrue(child.url, child.url.startsWith("https://link.example/f#join="));
        try {
            // The owner role is refused before any request, which is why the call count stays at
            // two.
            run(c -> api.createInvite(familyKey, "fam_1", "owner", null, null, 24, c));
            throw new AssertionError("role owner taken");
        } catch (IllegalArgumentException expected) {
            assertEquals(2, calls.size());
        }
    }

    @Test
    public void inspectAndJoinRefuseWhatTheInviteDoesNotAllowAndOnlyAParentGetsTheKey() throws Exception {
        // canJoin is the text "true", not true; no role means a child's invite.
        replies.add("{'family':{'name':'Oaks'},'canJoin':'true','reason':'expired'}");
        // canJoin given as text reads as false, a missing owner name as empty, and a missing role
        // as child.
        InviteInfo info = run(c -> api.inspectInvite("tok", c));
        assertEquals(Arrays.asList("Oaks", "", "child", false, "expired"), Arrays.asList(info.familyName, info.ownerName, info.role, info.valid, info.reason));
        // Five base64 characters cannot be whole bytes: refused before anything is sent.
        assertEquals("400 invite_broken", refusal(c -> api.joinFamily(new Credentials("tok", "abcde"), null, "me", c)));
        // Still one call: only the inspect reached the server.
        assertEquals(1, calls.size());

        byte[] familyKey = new byte[32];
        familyKey[0] = 9;
        Credentials invite = new Credentials("tok", Base64Codec.encode(new byte[32]));
        replies.add("{'role':'child','family':{'id':'fam_1'}}");
        // A child's join returns nothing to the caller, so the result prints as null.
        assertEquals("none null", refusal(c -> api.joinFamily(invite, new byte[32], "me", c)));
        replies.add("{'role':'parent'}");
        // A parent reply without family id and wrapped key is treated as a bad server reply,
        // status 500.
        assertEquals("500 bad_reply", refusal(c -> api.joinFamily(invite, null, "me", c)));
        // Wrapped for another invite key.
        replies.add("{'role':'parent','family':{'id':'fam_1'},'wrappedFk':'" + FamilyCrypto.wrapForInvite(familyKey, "fam_1", "tok", familyKey) + "'}");
        // The key was wrapped under a different invite key than the one the secret decodes to, so
        // unwrapping fails and is reported as invite_broken.
        assertEquals("400 invite_broken", refusal(c -> api.joinFamily(invite, null, "me", c)));
        // Without an account key the parent gets the family key, and no copy is stored.
        replies.add("{'role':'parent','family':{'id':'fam_1'},'wrappedFk':'" + FamilyCrypto.wrapForInvite(familyKey, "fam_1", "tok", new byte[32]) + "'}");
        // Here the wrap matches the invite's secret, so the parent receives the family key.
        assertArrayEquals(familyKey, run(c -> api.joinFamily(invite, null, "me", c)));
        // Five requests: the inspect, the child join, two refused parent joins and this one; the
        // locally refused join sent nothing.
        assertEquals(5, calls.size());
        assertEquals("/api/account/family/join", calls.get(4));
    }

    /** How many remove and leave buttons the member rows of this family reply show. */
    private List<Integer> actions(String family) {
        // Each call parses a new family reply and renders it through the same composition.
        FamilyGroup group = ApiParsers.parseFamily(json(family));
        if (shown == null) {
            // The test rule allows content to be set only once, so the first call sets it and
            // later calls only replace the state's value.
            shown = SnapshotStateKt.mutableStateOf(group, SnapshotStateKt.structuralEqualityPolicy());
            compose.setContent((composer, changed) -> {
                // One row per entry in the group's devices list, each cast to FamilyMember and
                // given the current group and a fresh null state.
                for (Object member : shown.getValue().devices) {
                    new AccountRowsContent(shown.getValue(), (FamilyMember) member, false, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()))
                            .invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                }
                return Unit.INSTANCE;
            });
        }
        // Setting the value recomposes the rows before the counts are taken.
        shown.setValue(group);
        List<Integer> counts = new ArrayList<>();
        for (String label : new String[] {"fa_remove", "fa_leave"}) {
            // Exact-text counts of the localized remove and leave labels, in that order.
            counts.add(compose.onAllNodes(FiltersKt.hasText(Localizer.localize(label), false, false), false).fetchSemanticsNodes(true, "").size());
        }
        return counts;
    }

    /**
     * Owner's view: remove shows on the two other rows, not its own, and leave nowhere; the row
     * without accountId is dropped. Parent's view: no remove, and leave only on the row marked
     * you.
     */
    @Test
    public void onlyTheOwnerRemovesOthersAndOnlyANonOwnerLeavesFromItsOwnRow() {
        // The owner's view: itself, a parent, a child; a row without accountId is dropped; "you" must be true, not "true".
        assertEquals(Arrays.asList(2, 0), actions("{'me':{'role':'owner'},'members':[{'accountId':'a1','name':'Me','role':'owner','you':true},"
                + "{'accountId':'a2','name':'Pat','you':'true'},{'accountId':'a3','name':'Kim','role':'child'},{'name':'Lost'}]}"));
        // A parent's view: no remove anywhere, leave on its own row only.
        assertEquals(Arrays.asList(0, 1), actions("{'me':{'role':'parent'},'members':[{'accountId':'a1','name':'Olga','role':'owner'},"
                + "{'accountId':'a2','name':'Me','role':'parent','you':true},{'accountId':'a4','name':'Quinn','role':'parent'}]}"));
    }
}
