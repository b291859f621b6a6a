/*
 * One AES-256-GCM key in the Android keystore under a fixed alias, used to seal small secrets
 * (the KEK) for storage in the app's settings. create makes the key, optionally bound to user
 * authentication (biometric or device credential, valid 300 s after unlocking); encrypt gives
 * Base64Codec text of the 12-byte IV followed by ciphertext and tag, which decrypt splits again.
 * The key material never leaves the keystore.
 */
package keystore;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import app.security.KeyStoreProvider;
import crypto.keys.Base64Codec;
import java.security.KeyStore;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.jvm.internal.Intrinsics;

public final class KeystoreKey {
    public final String alias;

    public KeystoreKey(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
    }

    public final boolean exists() {
        try {
            return KeyStoreProvider.load().containsAlias(this.alias);
        } catch (Exception e) {
            return false;
        }
    }

    /** Makes a new key under the alias, replacing any key already there. */
    public final void create(boolean requireUserAuth) {
        delete();
        try {
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(this.alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256);
            if (requireUserAuth) {
                spec.setUserAuthenticationRequired(true);
                if (Build.VERSION.SDK_INT >= 30) {
                    spec.setUserAuthenticationParameters(300,
                            KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
                } else {
                    spec.setUserAuthenticationValidityDurationSeconds(300);
                }
                spec.setInvalidatedByBiometricEnrollment(false);
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", KeyStoreProvider.TYPE);
            generator.init(spec.build());
            generator.generateKey();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create keystore key " + this.alias, e);
        }
    }

    public final void delete() {
        try {
            KeyStore keyStore = KeyStoreProvider.load();
            if (keyStore.containsAlias(this.alias)) {
                keyStore.deleteEntry(this.alias);
            }
        } catch (Exception e) {
            // nothing to delete
        }
    }

    private SecretKey key() throws Exception {
        SecretKey key = (SecretKey) KeyStoreProvider.load().getKey(this.alias, null);
        if (key == null) {
            throw new IllegalStateException("no keystore key " + this.alias);
        }
        return key;
    }

    public final String encrypt(byte[] plain) {
        Intrinsics.checkNotNullParameter(plain, "plain");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The keystore picks the IV; it is read back and stored in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64Codec.encode(out);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("keystore encrypt failed", e);
        }
    }

    public final byte[] decrypt(String encoded) {
        Intrinsics.checkNotNullParameter(encoded, "encoded");
        byte[] data = Base64Codec.decode(encoded);
        if (data.length < 12 + 16) {
            throw new IllegalArgumentException("sealed value too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("keystore decrypt failed", e);
        }
    }
}
