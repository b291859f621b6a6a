/*
 * Runs OwnerKeyApi and VaultGrantApi against a local HttpServer that records each request under
 * /api/account/ and answers from a queue of scripted status and body pairs. The tests check that
 * list parsing drops malformed rows. They check that owner-key calls fail their local checks while
 * the request log stays empty. They also check that a vault key is stored before its grant is
 * opened. AppContext.ownerKey is global state: a test sets it, and @After clears it.
 */
package app.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ScriptedReply;
import app.passkey.OwnerKeyManager;
import app.passkey.PairingResponse;
import app.strings.AppContext;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Deque;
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
import org.robolectric.RuntimeEnvironment;

/** Owner-key and vault-key calls drop unreadable entries, refuse before sending, and report a refused grant. */
@RunWith(RobolectricTestRunner.class)
public class OwnerKeyAndVaultGrantApiTest {
    /**
     * 16 lowercase hex digits, the only kid form the owner-key list keeps.
     */
    private static final String KID = "0123456789abcdef";
    /**
     * A StringBuffer because the server handler appends on its own thread while the test thread
     * reads.
     */
    private final StringBuffer calls = new StringBuffer();
    /**
     * Each entry is {status, body}, polled in the order added; when the queue is empty the handler
     * answers 200 {}.
     */
    private final Deque<Object[]> replies = new ArrayDeque<>();
    private HttpServer server;
    private OwnerKeyApi ownerKeys;
    private VaultGrantApi vault;

    @Before
    public void scriptedServer() throws Exception {
        // Registers the AndroidKeyStore provider for this JVM before the client and its signer are
        // created.
        AndroidKeyStoreProvider.install();
        // Port 0 lets the system pick a free port, which is read back when the client's base URL
        // is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request is noted as "METHOD raw-path"; replies are taken in turn, then 200 {}.
        server.createContext("/api/account/", exchange -> {
            // The raw path keeps percent-encoding, so the vault test can see %20 and %2F exactly
            // as sent.
            calls.append(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + "\n");
            Object[] reply = replies.isEmpty() ? new Object[] {200, "{}"} : replies.poll();
            ScriptedReply.send(exchange, (Integer) reply[0], (String) reply[1]);
        });
        server.start();
        // Both APIs share this one client, so every call lands on the same scripted server.
        ApiClient client = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner());
        ownerKeys = new OwnerKeyApi(client);
        vault = new VaultGrantApi(client);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the owner key keeps a manager set in one test from leaking into the next.
        AppContext.ownerKey = null;
    }

    /**
     * Runs a suspend call to completion on the test thread and returns its result; anything the
     * call throws propagates out of runBlocking.
     */
    private <T> T await(Function1<Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private String errorOf(Function1<Continuation<? super Object>, Object> call) {
        // Gives the errorCode of the ApiException the call throws, and fails the test if the call
        // returns normally or throws another type.
        return assertThrows(ApiException.class, () -> await(call)).errorCode;
    }

    @Test
    public void ownerKeyListDropsRowsWithoutAValidKidAndPcsWithoutAnId() throws Exception {
        // Dropped rows: no kid, upper-case hex, 15 digits. An empty pub reads as none.
        replies.add(new Object[] {200, "{\"items\":[{\"kid\":\"" + KID + "\",\"pub\":\"\"},{\"name\":\"no kid\"},"
            + "{\"kid\":\"0123456789ABCDEF\"},{\"kid\":\"0123456789abcde\"}],"
            + "\"devices\":[{\"name\":\"no id\",\"required\":true},{\"deviceId\":\"d1\",\"required\":\"true\",\"kids\":[\"" + KID + "\"]},"
            + "{\"deviceId\":\"d2\",\"name\":\"Office\",\"required\":true}]}"});
        // Of the four rows only the first is kept; of the three devices only the two with a
        // deviceId are kept.
        ItemList list = await(c -> ownerKeys.listOwnerKeys(c));
        assertEquals(1, list.items.size());
        assertEquals(KID, list.items.get(0).kid);
        assertNull(list.items.get(0).pub);
        assertEquals(2, list.pcs.size());
        // Only a JSON true makes a PC require the key; a PC without a name is "PC".
        assertEquals(new OwnerPc("d1", "PC", false, List.of(KID)), list.pcs.get(0));
        // A device with no kids field gets an empty list.
        assertEquals(new OwnerPc("d2", "Office", true, List.of()), list.pcs.get(1));
    }

    @Test
    public void ownerKeyCallsRefuseBeforeSendingAnything() throws Exception {
        // With no owner key, creating, readying and enrolling all fail with owner_key_unavailable.
        AppContext.ownerKey = null;
        OwnerKeyRow other = new OwnerKeyRow(KID, Base64Codec.encode(EcKeys.INSTANCE.generateP256KeyPair().getPublic().getEncoded()), null, null, null);
        assertEquals("owner_key_unavailable", errorOf(ownerKeys::createOwnerKey));
        assertEquals("owner_key_unavailable", errorOf(ownerKeys::ensureReady));
        assertEquals("owner_key_unavailable", errorOf(c -> ownerKeys.enrollKey(other, "d1", c)));
        // With a manager in place, enrollKey now fails on the row itself instead of on the missing
        // key.
        AppContext.ownerKey = new OwnerKeyManager(RuntimeEnvironment.getApplication().getSharedPreferences("owner_key", 0), () -> false, c -> true);
        // KID is not the kid of that pub (the first 16 hex digits of its SHA-256), and a row may carry no pub.
        assertEquals("owner_key_no_pub", errorOf(c -> ownerKeys.enrollKey(other, "d1", c)));
        assertEquals("owner_key_no_pub", errorOf(c -> ownerKeys.enrollKey(new OwnerKeyRow(KID, null, null, null, null), "d1", c)));
        // A malformed kid or device path throws IllegalArgumentException rather than ApiException,
        // so these checks run before any request is built.
        assertThrows(IllegalArgumentException.class, () -> await(c -> ownerKeys.offerKey("0123456789ABCDEF", "d1", c)));
        assertThrows(IllegalArgumentException.class, () -> await(c -> ownerKeys.requestKey("../devices", null, c)));
        // The empty log shows that every refusal above happened without a single request reaching
        // the server.
        assertEquals("", calls.toString());
    }

    @Test
    public void vaultListSkipsEntriesWithoutIdOrKeyAndReadsTheGrantExpiry() throws Exception {
        replies.add(new Object[] {200, "{\"items\":[{\"vaultId\":\"v1\",\"wrappedKey\":\"w1\"},{\"wrappedKey\":\"w2\"},{\"vaultId\":\"v3\"}],"
            + "\"grant\":{\"expiresAt\":\"2026-12-01T10:10:00Z\"}}"});
        // A device id with a space and a slash, to check path encoding.
        VaultGrantResponse response = await(c -> vault.fetchVault("pc 1/a", c));
        // Only v1 has both a vaultId and a wrappedKey.
        assertEquals(1, response.items.size());
        assertEquals("v1", response.items.get(0).vaultId);
        assertEquals("2026-12-01T10:10:00Z", response.expiresAt);
        // The device id is one percent-encoded path segment.
        assertEquals("GET /api/account/devices/pc%201%2Fa/vault\n", calls.toString());
    }

    @Test
    public void vaultKeyIsStoredBeforeTheGrantAndARefusedGrantGivesFalse() throws Exception {
        VaultKeyEntry entry = new VaultKeyEntry("v1", "old", null, null);
        byte[] key = new byte[32];
        // Stored, then the grant refused: the key stays stored and the call gives false.
        replies.add(new Object[] {200, "{}"});
        replies.add(new Object[] {403, "{\"error\":\"forbidden\"}"});
        // A refused grant is reported as false instead of being thrown.
        assertFalse(await(c -> vault.uploadVaultKey(key, new byte[32], entry, "d1", c)));
        assertEquals("PUT /api/account/devices/d1/vault/keys\nPOST /api/account/devices/d1/vault/grant\n", calls.toString());
        // A refused store is thrown, and no grant is opened for it.
        calls.setLength(0);
        // Only one reply is queued, so the 409 goes to the PUT, and its error code surfaces
        // through errorOf.
        replies.add(new Object[] {409, "{\"error\":\"stale\"}"});
        assertEquals("stale", errorOf(c -> vault.uploadVaultKey(key, new byte[32], entry, "d1", c)));
        // The log ends after the PUT, so no grant request follows a failed store.
        assertEquals("PUT /api/account/devices/d1/vault/keys\n", calls.toString());
    }
}
