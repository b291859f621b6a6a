/*
 * These tests check OwnerKeyManager against a keystore whose signer is swapped out. A provider
 * placed first maps SHA256withECDSA to RefusingSignature, whose initSign throws whatever
 * SIGN_REFUSALS holds next. Each test therefore scripts the keystore's refusals, and through
 * unlockAnswers the user's replies to the unlock prompt. The sign helper loads both queues, runs
 * signWithAuth to completion, and reports "signed" or the ApiException's status and code. It fails
 * if any scripted value is left unused, which pins down how many signature attempts and prompts
 * the manager makes.
 */
package app.passkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import androidkeystore.AndroidKeyStoreProvider;
import app.network.ApiException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.PublicKey;
import java.security.Provider;
import java.security.Security;
import java.security.SignatureSpi;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner key signs after at most one unlock prompt and turns keystore refusals into owner_* errors. */
@RunWith(RobolectricTestRunner.class)
public class OwnerKeyManagerTest {
    /** What the next signatures refuse with, in turn; with none left a signature gives {1}. */
    static final Deque<InvalidKeyException> SIGN_REFUSALS = new ArrayDeque<>();
    /**
     * These are the replies of the manager's unlock callback, polled once per prompt, where true
     * means the user unlocked.
     */
    private final Deque<Boolean> unlockAnswers = new ArrayDeque<>();
    /**
     * Provider's constructors are protected, hence the empty anonymous subclass.
     */
    private final Provider refusingSigner = new Provider("RefusingSigner", "1.0", "keystore refusals") {};
    private SharedPreferences prefs;
    private OwnerKeyManager manager;

    /** The keystore's signer, which checks the user's authentication as it starts. */
    public static final class RefusingSignature extends SignatureSpi {
        /**
         * A refusal is taken only when signing starts, so each signature attempt uses exactly one
         * queue entry.
         */
        @Override protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
            InvalidKeyException refusal = SIGN_REFUSALS.poll();
            if (refusal != null) throw refusal;
        }
        @Override protected void engineInitVerify(PublicKey key) {}
        @Override protected void engineUpdate(byte b) {}
        @Override protected void engineUpdate(byte[] bytes, int offset, int length) {}
        /**
         * This fixed result is the signature that sign() expects on success.
         */
        @Override protected byte[] engineSign() { return new byte[] {1}; }
        @Override protected boolean engineVerify(byte[] signature) { return false; }
        @Override protected void engineSetParameter(String name, Object value) {}
        @Override protected Object engineGetParameter(String name) { return null; }
    }

    @Before
    public void keystoreWithRefusingSigner() {
        AndroidKeyStoreProvider.install();
        // Clearing the keys makes each test start without an owner key.
        AndroidKeyStoreProvider.clearKeys();
        // The queue is static and so shared across tests; leftovers from a failed test are dropped
        // here.
        SIGN_REFUSALS.clear();
        refusingSigner.put("Signature.SHA256withECDSA", RefusingSignature.class.getName());
        // Position 1 puts this signer ahead of the JDK's EC signers.
        Security.insertProviderAt(refusingSigner, 1);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("owner_key", 0);
        manager = new OwnerKeyManager(prefs, () -> true, continuation -> unlockAnswers.poll());
    }

    @After
    public void removeSigner() {
        Security.removeProvider(refusingSigner.getName());
        // The keystore provider is installed again because a test may leave it removed.
        AndroidKeyStoreProvider.install();
    }

    /** Signs with these keystore refusals and unlock answers; the error code, or "signed". */
    private String sign(InvalidKeyException[] refusals, Boolean... answers) throws Exception {
        Collections.addAll(SIGN_REFUSALS, refusals);
        Collections.addAll(unlockAnswers, answers);
        try {
            byte[] signature = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.signWithAuth(new byte[] {9}, continuation));
            assertArrayEquals(new byte[] {1}, signature);
            return "signed";
        } catch (Exception e) {
            // Any failure other than an ApiException turns into a ClassCastException here, which
            // fails the test.
            ApiException refused = (ApiException) e;
            return refused.statusCode + " " + refused.errorCode;
        } finally {
            // The check runs on both the signed and the refused path.
            assertTrue("unused refusal or answer", SIGN_REFUSALS.isEmpty() && unlockAnswers.isEmpty());
        }
    }

    @Test
    public void staleAuthenticationPromptsOnceAndOnlyAnUnlockFollowedByASignatureSigns() throws Exception {
        // The owner key's private half becomes one that only RefusingSignature takes (the JDK's EC signers refuse it).
        assertNotNull(manager.getPublicKey());
        KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
        keystore.load(null);
        PrivateKey held = new PrivateKey() {
            @Override public String getAlgorithm() { return "EC"; }
            @Override public String getFormat() { return null; }
            @Override public byte[] getEncoded() { return null; }
        };
        // The certificate stays, so the public half is unchanged; only the private half is
        // replaced.
        keystore.setKeyEntry("sydarel_owner_v1", held, null, new Certificate[] {keystore.getCertificate("sydarel_owner_v1")});
        InvalidKeyException[] stale = {new UserNotAuthenticatedException()};
        // The first initSign is refused, the prompt answers true, and the second initSign finds
        // the queue empty and signs {1}.
        assertEquals("signed", sign(stale, true));
        // A false answer ends the attempt with no second signature attempt.
        assertEquals("0 owner_auth_cancelled", sign(stale, false));
        // Two refusals and one answer: the retry after the unlock is refused again, and no second
        // prompt follows.
        assertEquals("0 owner_auth_cancelled", sign(new InvalidKeyException[] {stale[0], stale[0]}, true));
        // A key the keystore invalidated for good is deleted with its records, and the next use makes a new one.
        prefs.edit().putBoolean("owner_registered", true).commit();
        // No answers are given, so an invalidated key leads to no prompt.
        assertEquals("0 owner_key_reset", sign(new InvalidKeyException[] {new KeyPermanentlyInvalidatedException()}));
        assertFalse(keystore.containsAlias("sydarel_owner_v1"));
        assertFalse(prefs.contains("owner_registered") || prefs.contains("owner_userauth"));
        assertNotNull(manager.getPublicKey());
    }

    @Test
    public void aKeystoreFailureBlocksTheOwnerKeyUntilResetAndANewKeyDropsTheOldRegistration() throws Exception {
        // Without the provider no key can be made. It stays null after the reinstall until
        // resetOwnerKey is called.
        Security.removeProvider("AndroidKeyStore");
        assertNull(manager.getPublicKey());
        AndroidKeyStoreProvider.install();
        assertNull(manager.getPublicKey());
        // No refusals and no answers: signing fails before any signature attempt or prompt.
        assertEquals("0 owner_key_unavailable", sign(new InvalidKeyException[0]));
        manager.resetOwnerKey();
        // The flag is set after the reset but before the new key is made, so the next line shows
        // that making a key removes it.
        prefs.edit().putBoolean("owner_registered", true).commit();
        assertNotNull(manager.getPublicKey());
        // The checker asked for user authentication, which the key took; a new key is not yet registered.
        assertTrue(prefs.getBoolean("owner_userauth", false));
        assertFalse(prefs.contains("owner_registered"));
    }
}
