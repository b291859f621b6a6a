package app.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import app.json.JsonFields;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.JsonHelper;
import app.network.ScriptedReply;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import com.sun.net.httpserver.HttpServer;
import crypto.keys.Base64Codec;
import crypto.keys.SealCrypto;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A share link's create request follows its options; refusals, the stored files key, the listed links. */
@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {
    private static final String ID = "abcdefghij_KLMNOPQRS-1";
    /** Replies by "METHOD path " prefix as {status, body}; others get 200 {}. */
    private final Map<String, Object[]> replies = new LinkedHashMap<>();
    /** Each call received as "METHOD path body" (file parts without their bytes). */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ApiClient api;

    @Before
    public void scriptedServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " ";
            byte[] sent = exchange.getRequestBody().readAllBytes();
            calls.add(call + (call.contains("/parts/") ? "" : new String(sent, StandardCharsets.UTF_8)));
            Object[] reply = replies.entrySet().stream().filter(e -> call.startsWith(e.getKey())).map(Map.Entry::getValue).findFirst().orElse(new Object[] {200, "{}"});
            ScriptedReply.send(exchange, (Integer) reply[0], (String) reply[1]);
        });
        server.start();
        api = new ApiClient("http://127.0.0.1:" + server.getAddress().getPort(), new PairingResponse(), new ClientSigner());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ShareLink2 create(ShareKeyCache keys, long size, ShareOptions options) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ShareService.INSTANCE.createShare(api, keys,
            "report.txt", "text/plain", size, new ByteArrayInputStream(new byte[(int) Math.max(0, size)]), options, null, continuation));
    }

    /** The refusal thrown by a create, as "status error". */
    private String refusal(ShareKeyCache keys, long size) throws Exception {
        try {
            create(keys, size, new ShareOptions(null, 3600, null, false));
            return "none";
        } catch (ApiException e) {
            return e.statusCode + " " + e.errorCode;
        }
    }

    /** The body of the received "METHOD path". */
    private JsonObject body(String call) {
        String seen = calls.stream().filter(c -> c.startsWith(call + " ")).findFirst().orElseThrow();
        return (JsonObject) JsonHelper.parse(seen.substring(call.length() + 1));
    }

    /** These fields of the body of "METHOD path", space-separated. */
    private String fields(String call, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(text.length() > 0 ? " " : "").append(body(call).get(key));
        }
        return text.toString();
    }

    private static String openMeta(String metaBlob, byte[] fileKey) {
        return new String(SealCrypto.openBlob(metaBlob, "share|file-meta|f1", fileKey), StandardCharsets.UTF_8);
    }

    @Test
    public void theCreateRequestFollowsTheOptionsAndTheLinkCarriesTheFileKeyOrTheSecret() throws Exception {
        byte[] dek = new byte[32];
        ShareKeyCache keys = new ShareKeyCache("k1", new byte[32]);
        keys.keyBytes = dek;
        replies.put("POST /api/account/files ", new Object[] {200, "{\"fileId\":\"f1\"}"});
        replies.put("POST /api/account/shares ", new Object[] {200, "{\"id\":\"" + ID + "\",\"url\":\"https://elsewhere.example/s/" + ID + "\"}"});
        replies.put("PATCH ", new Object[] {500, "{\"error\":\"failed\"}"});
        String base = api.getBaseUrl() + "/s/" + ID + "#k=";

        // No password ("" is none), 5 MiB + 1 byte: ceil(5242881 / 5242880) = 2 parts, declared 5242881 + 2 * 28.
        ShareLink2 plain = create(keys, 5_242_881L, new ShareOptions("", 3600, null, true));
        assertEquals("\"share\" 5242937 2", fields("POST /api/account/files", "kind", "size", "chunks"));
        assertEquals("3600 null true null", fields("POST /api/account/shares", "expiresInSec", "maxDownloads", "deleteAfterDownload", "password"));
        // The link is on the API base (the reply's host dropped); its fragment is the file key: it opens the metadata.
        assertTrue(plain.link, plain.link.startsWith(base));
        String fragment = plain.link.substring(base.length());
        assertTrue(openMeta(JsonFields.getString(body("POST /api/account/files/f1/complete"), "metaBlob"), Base64Codec.decode(fragment)).contains("report.txt"));
        // The owner copy (refused, the link still given) seals the fragment under the files key for k1|share|id.
        String ownerBlob = JsonFields.getString(body("PATCH /api/account/shares/" + ID), "ownerBlob");
        assertEquals("{\"fragment\":\"" + fragment + "\"}", new String(SealCrypto.openBlob(ownerBlob, "k1|share|" + ID, dek), StandardCharsets.UTF_8));

        // A password, an empty file (1 part, 0 + 28): the fragment is a secret that, with the password, unwraps the file key.
        calls.clear();
        ShareLink2 guarded = create(keys, 0L, new ShareOptions("open sesame", 2592000, 1000, false));
        assertEquals("28 1", fields("POST /api/account/files", "size", "chunks"));
        assertEquals("2592000 1000 false", fields("POST /api/account/shares", "expiresInSec", "maxDownloads", "deleteAfterDownload"));
        JsonObject password = (JsonObject) body("POST /api/account/shares").get("password");
        byte[] derived = SealCrypto.pbkdf2("open sesame".getBytes(StandardCharsets.UTF_8), Base64Codec.decode(JsonFields.getString(password, "salt")), 310000);
        byte[] wrapKey = SealCrypto.hmacSha256(derived, Base64Codec.decode(guarded.link.substring(base.length())));
        byte[] fileKey = SealCrypto.openBlob(JsonFields.getString(password, "wrappedKey"), "share|f1|key", wrapKey);
        assertTrue(openMeta(JsonFields.getString(body("POST /api/account/files/f1/complete"), "metaBlob"), fileKey).contains("report.txt"));
    }

    @Test
    public void refusalsComeFirstAndAnExistingFilesKeyIsUnwrapped() throws Exception {
        byte[] kek = new byte[32];
        ShareKeyCache keys = new ShareKeyCache("k1", kek);
        // Outside 0..100 MiB nothing is sent.
        assertEquals("0 share_too_big", refusal(keys, -1L));
        assertEquals("0 share_too_big", refusal(keys, 104_857_601L));
        // A new files key refused other than by 409 is thrown as it is, the account not read.
        replies.put("PUT /api/account/files-key ", new Object[] {500, "{\"error\":\"failed\"}"});
        assertEquals("500 failed", refusal(keys, 0L));
        assertEquals(String.valueOf(calls), 1, calls.size());
        // 409 (one exists) but the account lists none of kind files under k1: the 409 is thrown.
        replies.put("PUT /api/account/files-key ", new Object[] {409, "{\"error\":\"key_exists\"}"});
        byte[] stored = new byte[32];
        stored[0] = 7;
        kotlin.Pair<String, String> wrapped = collections.CollectionUtils.wrapKey(stored, "k1", kek);
        String entry = "\"wrapped\":\"" + wrapped.getFirst() + "\",\"keycheck\":\"" + wrapped.getSecond() + "\"}";
        replies.put("GET /api/account/me ", new Object[] {200, "{\"keys\":[{\"kind\":\"files\",\"keyId\":\"k0\"," + entry + ",{\"kind\":\"mail\",\"keyId\":\"k1\"," + entry + "]}"});
        assertEquals("409 key_exists", refusal(keys, 0L));
        // Listed under k1: unwrapped and kept; then a files reply without fileId is a bad reply.
        replies.put("GET /api/account/me ", new Object[] {200, "{\"keys\":[{\"kind\":\"files\",\"keyId\":\"k1\"," + entry + "]}"});
        assertEquals("0 bad_reply", refusal(keys, 0L));
        assertArrayEquals(stored, keys.keyBytes);
    }

    @Test
    public void theListKeepsOnlyItemsWithTwentyTwoLinkCharactersAsId() throws Exception {
        String other = ID.replace('1', '2');
        replies.put("GET /api/account/shares ", new Object[] {200, "{\"items\":[{\"id\":\"" + ID + "\"},{\"id\":\"" + ID + "x\"},{\"id\":\"" + ID.substring(1)
            + "\"},{\"id\":\"" + ID.replace('_', '.') + "\"},{\"fileId\":\"f3\"},{\"id\":\"" + other + "\",\"downloads\":2}]}"});
        List<ShareItem> items = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ShareService.INSTANCE.listShares(api, continuation));
        assertEquals(ID + " 0 " + other + " 2", items.get(0).id + " " + items.get(0).downloads + " " + items.get(1).id + " " + items.get(1).downloads);
        assertEquals(2, items.size());
    }
}
