/*
 * Checks that SigningInterceptor signs each request in a form a verifier can check with the
 * passkey's exported key, and that it sends the session and follows the server's clock. client()
 * puts SigningInterceptor first and a recording interceptor second; the recorder keeps the signed
 * request in seen and answers 200 with "{}" itself, adding serverDate as a Date header when set,
 * so no network is used. The tests then rebuild the signed text from the recorded headers, or read
 * the ServerClock's offset after the reply.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import app.passkey.PairingResponse;
import app.strings.AppContext;
import app.sync.ClientSigner;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every signed call: SigningInterceptor signs a request the way the server checks it. */
@RunWith(RobolectricTestRunner.class)
public class SigningInterceptorTest {
    /**
     * The request as it left SigningInterceptor, written by the recording interceptor.
     */
    private Request seen;
    private String serverDate;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        AndroidKeyStoreProvider.clearKeys();
        // With no session stored, no Authorization header is expected unless a test sets one.
        AppContext.settings().putString("sessionId", null);
    }

    private OkHttpClient client(PairingResponse passkey, ServerClock clock) {
        // Interceptors run in the order added, so the recorder sees headers after signing; it
        // never calls proceed, ending the chain.
        return new OkHttpClient.Builder()
            .addInterceptor(new SigningInterceptor(passkey, new ClientSigner(), clock))
            .addInterceptor(chain -> {
                seen = chain.request();
                Response.Builder reply = new Response.Builder().request(seen).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json")));
                if (serverDate != null) {
                    reply.header("Date", serverDate);
                }
                return reply.build();
            })
            .build();
    }

    private static boolean verifies(PublicKey key, String signed, String sigB64) throws Exception {
        // P1363 format takes the raw r||s signature rather than DER; it arrives as URL-safe
        // Base64.
        Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
        verifier.initVerify(key);
        verifier.update(signed.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.getUrlDecoder().decode(sigB64));
    }

    @Test
    public void signatureOverMethodPathTimestampNonceAndBodyVerifiesWithTheExportedKey() throws Exception {
        PairingResponse passkey = new PairingResponse();
        String body = "{\"name\":\"x\"}";
        client(passkey, new ServerClock()).newCall(new Request.Builder().url("https://stand-in.invalid/api/account/me?x=1")
            .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute().close();

        PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(passkey.publicKeyDer()));
        // The body is hashed with SHA-256 and written as URL-safe Base64 without padding.
        String hash = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8)));
        // The signed text joins "v1", method, path with query, timestamp, nonce and body hash with
        // newlines.
        String signed = "v1\nPOST\n/api/account/me?x=1\n" + seen.header("X-SydaRel-Ts") + "\n" + seen.header("X-SydaRel-Nonce") + "\n" + hash;
        assertTrue(verifies(key, signed, seen.header("X-SydaRel-Sig")));
        // The same signature fails once the method is changed, so the method is part of what is
        // signed.
        assertFalse(verifies(key, signed.replace("POST", "PUT"), seen.header("X-SydaRel-Sig")));
        assertNull(seen.header("Authorization"));
    }

    @Test
    public void sessionIsSentAndAServerClockFarOffMovesTheOffset() throws Exception {
        AppContext.settings().putString("sessionId", "s1");
        ServerClock clock = new ServerClock();
        serverDate = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusSeconds(120));
        client(new PairingResponse(), clock).newCall(new Request.Builder().url("https://stand-in.invalid/api/a").build()).execute().close();
        assertEquals("SydaRelApp s1", seen.header("Authorization"));
        // Within 5 s of 120000 ms, allowing for whole-second Date values and the time between
        // formatting and reading.
        assertTrue(Math.abs(clock.offsetMillis - 120_000L) < 5_000L);

        long before = clock.offsetMillis;
        serverDate = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusSeconds(10));
        client(new PairingResponse(), clock).newCall(new Request.Builder().url("https://stand-in.invalid/api/a").build()).execute().close();
        // A server 10 s ahead leaves the offset exactly as it was.
        assertEquals(before, clock.offsetMillis);
    }
}
