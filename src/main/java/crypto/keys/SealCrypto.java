/*
 * The app's sealing and key-derivation primitives. A sealed value is AES-256-GCM under a 32-byte
 * key with a fresh 12-byte nonce and a 16-byte tag: nonce || ciphertext || tag, 28 bytes more than
 * the plain bytes. The label (a context string such as "familyId|family-key|accountId") is the
 * associated data, so a blob opens only under the exact label it was sealed with. Blobs that go
 * into JSON are that byte string in Base64Codec.encode form; file chunks stay raw bytes. Chunk
 * labels are "scope|file|fileId|index|last" or "...|more", metadata labels "scope|file-meta|fileId".
 * Beside sealing: SHA-256, HMAC-SHA256, HKDF-SHA256 (RFC 5869, 32-byte output), PBKDF2-HMAC-SHA256
 * over raw password bytes (32-byte output), a sealed box to a P-256 device key (ephemeral ECDH +
 * HKDF), and the check of a PC's identity signature over a remote session's ephemeral keys.
 */
package crypto.keys;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

public final class SealCrypto {
    public static final int NONCE_BYTES = 12;
    public static final int TAG_BYTES = 16;
    /** Bytes a sealed value adds to its plain bytes: nonce and tag. */
    public static final int OVERHEAD = NONCE_BYTES + TAG_BYTES;

    private SealCrypto() {
    }

    // ---- AES-256-GCM ----

    /** Raw nonce || ciphertext || tag of data under key, with label as associated data. */
    public static byte[] sealBytes(byte[] key, byte[] data, String label) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(label, "label");
        requireKey(key);
        byte[] nonce = RandomBytes.generate(NONCE_BYTES);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BYTES * 8, nonce));
            cipher.updateAAD(label.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(data);
            byte[] out = new byte[NONCE_BYTES + sealed.length];
            System.arraycopy(nonce, 0, out, 0, NONCE_BYTES);
            System.arraycopy(sealed, 0, out, NONCE_BYTES, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("seal failed", e);
        }
    }

    /**
     * Opens what sealBytes made. A wrong key, a wrong label or a changed byte fails the tag check
     * and throws IllegalArgumentException, as does input shorter than the overhead.
     */
    public static byte[] openBytes(byte[] sealed, String label, byte[] key) {
        Intrinsics.checkNotNullParameter(sealed, "sealed");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(key, "key");
        requireKey(key);
        if (sealed.length < OVERHEAD) {
            throw new IllegalArgumentException("sealed value too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BYTES * 8, sealed, 0, NONCE_BYTES));
            cipher.updateAAD(label.getBytes(StandardCharsets.UTF_8));
            return cipher.doFinal(sealed, NONCE_BYTES, sealed.length - NONCE_BYTES);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot open sealed value", e);
        }
    }

    /** Base64Codec text of sealBytes(key, data, label). */
    public static String seal(byte[] key, byte[] data, String label) {
        return Base64Codec.encode(sealBytes(key, data, label));
    }

    /** Same as seal: every seal draws a fresh random nonce. */
    public static String encryptWithRandomNonce(byte[] key, byte[] data, String label) {
        return seal(key, data, label);
    }

    /** Opens a Base64 blob made by seal; bad Base64 also throws IllegalArgumentException. */
    public static byte[] openBlob(String blob, String label, byte[] key) {
        Intrinsics.checkNotNullParameter(blob, "blob");
        return openBytes(Base64Codec.decode(blob), label, key);
    }

    public static byte[] openSealed(String blob, String label, byte[] key) {
        return openBlob(blob, label, key);
    }

    /** Label of one file chunk: the index is zero-based and the last chunk is marked. */
    public static String chunkLabel(String scope, String fileId, int index, boolean last) {
        return scope + "|file|" + fileId + "|" + index + "|" + (last ? "last" : "more");
    }

    /** One sealed file chunk as raw bytes, OVERHEAD bytes longer than plain. */
    public static byte[] sealChunk(byte[] key, byte[] plain, String scope, String fileId, int index, boolean last) {
        return sealBytes(key, plain, chunkLabel(scope, fileId, index, last));
    }

    public static byte[] encryptChunk(byte[] key, byte[] plain, String scope, String fileId, int index, boolean last) {
        return sealChunk(key, plain, scope, fileId, index, last);
    }

    public static byte[] openChunk(byte[] key, byte[] sealed, String scope, String fileId, int index, boolean last) {
        return openBytes(sealed, chunkLabel(scope, fileId, index, last), key);
    }

    /** The file's plain metadata JSON text, sealed under the file key. */
    public static String sealMeta(String meta, String scope, String fileId, byte[] key) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        return seal(key, meta.getBytes(StandardCharsets.UTF_8), scope + "|file-meta|" + fileId);
    }

    // ---- hashes and key derivation ----

    public static byte[] sha256(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] hmacSha256(byte[] key, byte[] message) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // An empty key is not accepted by SecretKeySpec; HMAC pads it to zeros anyway.
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HKDF-SHA256 with a 32-byte output; a null or empty salt is 32 zero bytes. */
    public static byte[] hkdfSha256(byte[] ikm, byte[] salt, String info) {
        Intrinsics.checkNotNullParameter(ikm, "ikm");
        Intrinsics.checkNotNullParameter(info, "info");
        byte[] prk = hmacSha256(salt == null || salt.length == 0 ? new byte[32] : salt, ikm);
        byte[] infoBytes = info.getBytes(StandardCharsets.UTF_8);
        // One expand block suffices for 32 bytes: T(1) = HMAC(prk, info || 0x01).
        byte[] block = Arrays.copyOf(infoBytes, infoBytes.length + 1);
        block[infoBytes.length] = 1;
        byte[] okm = hmacSha256(prk, block);
        Arrays.fill(prk, (byte) 0);
        return okm;
    }

    /**
     * PBKDF2-HMAC-SHA256 over the raw password bytes (JCA's PBEKeySpec would take chars and
     * re-encode them), one 32-byte block.
     */
    public static byte[] pbkdf2(byte[] password, byte[] salt, int iterations) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(salt, "salt");
        if (iterations < 1) {
            throw new IllegalArgumentException("bad iteration count");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(password.length == 0 ? new byte[1] : password, "HmacSHA256"));
            byte[] first = Arrays.copyOf(salt, salt.length + 4);
            first[salt.length + 3] = 1;
            byte[] u = mac.doFinal(first);
            byte[] out = u.clone();
            for (int i = 1; i < iterations; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < out.length; j++) {
                    out[j] ^= u[j];
                }
            }
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The vault password key: PBKDF2-SHA256 at the keyring's iteration count, which must lie in
     * 600000..5000000 like VaultKeys.parseKeyring demands; otherwise IllegalArgumentException.
     */
    public static byte[] derivePasswordKey(byte[] password, byte[] salt, int iterations) {
        if (iterations < 600000 || iterations > 5000000 || salt == null || salt.length == 0) {
            throw new IllegalArgumentException("bad kdf params");
        }
        return pbkdf2(password, salt, iterations);
    }

    // ---- P-256 sealed box and signatures ----

    /** Label of data sealed to a device for a family: "familyId|kind|deviceId". */
    public static String buildAad(String deviceId, String familyId, String kind) {
        return familyId + "|" + kind + "|" + deviceId;
    }

    /** Box key: HKDF(ECDH secret, salt = ephemeral point || recipient point, info = label). */
    public static byte[] boxKey(byte[] shared, byte[] ephemeralPoint, byte[] recipientPoint, String label) {
        byte[] salt = new byte[ephemeralPoint.length + recipientPoint.length];
        System.arraycopy(ephemeralPoint, 0, salt, 0, ephemeralPoint.length);
        System.arraycopy(recipientPoint, 0, salt, ephemeralPoint.length, recipientPoint.length);
        return hkdfSha256(shared, salt, label);
    }

    /**
     * Seals data to the holder of the P-256 key whose 65-byte point is recipientPoint: an
     * ephemeral key pair is made, and the result is its 65-byte point followed by sealBytes under
     * the box key.
     */
    public static byte[] sealToDeviceKey(byte[] recipientPoint, byte[] data, String label) {
        java.security.KeyPair eph = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] ephPoint = EcKeys.INSTANCE.encodePublicPoint(eph.getPublic());
        byte[] shared = EcKeys.INSTANCE.ecdhSharedSecret(eph.getPrivate(), recipientPoint);
        byte[] key = boxKey(shared, ephPoint, recipientPoint, label);
        try {
            byte[] sealed = sealBytes(key, data, label);
            byte[] out = new byte[ephPoint.length + sealed.length];
            System.arraycopy(ephPoint, 0, out, 0, ephPoint.length);
            System.arraycopy(sealed, 0, out, ephPoint.length, sealed.length);
            return out;
        } finally {
            Arrays.fill(shared, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
    }

    /** Opens what sealToDeviceKey made, with the device's private key and its own point. */
    public static byte[] openWithDeviceKey(PrivateKey privateKey, byte[] ownPoint, byte[] boxed, String label) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(ownPoint, "ownPoint");
        Intrinsics.checkNotNullParameter(boxed, "boxed");
        if (boxed.length < 65 + OVERHEAD) {
            throw new IllegalArgumentException("sealed box too short");
        }
        byte[] ephPoint = Arrays.copyOfRange(boxed, 0, 65);
        byte[] shared = EcKeys.INSTANCE.ecdhSharedSecret(privateKey, ephPoint);
        byte[] key = boxKey(shared, ephPoint, ownPoint, label);
        try {
            return openBytes(Arrays.copyOfRange(boxed, 65, boxed.length), label, key);
        } finally {
            Arrays.fill(shared, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
    }

    /**
     * Reads a peer's ephemeral public key sent as Base64 of its 65-byte uncompressed point and
     * returns the point once it is known to lie on P-256.
     */
    public static byte[] parsePublicKey(String encoded) {
        Intrinsics.checkNotNullParameter(encoded, "encoded");
        byte[] point = Base64Codec.decode(encoded);
        EcKeys.INSTANCE.decodePublicKey(point);
        return point;
    }

    /**
     * Checks a PC identity signature: ECDSA P-256/SHA-256 by the key in publicKeySpki (Base64 of
     * X.509 SubjectPublicKeyInfo) over UTF-8 "acme-rd v1 hello\n" + remoteId + "\n" + webEpk +
     * "\n" + pcEpk. The signature is Base64 of raw r||s (64 bytes) or of DER. Any decoding error
     * counts as a failed check.
     */
    public static boolean verifySignature(String publicKeySpki, String remoteId, String webEpk, String pcEpk, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64Codec.decode(publicKeySpki)));
            byte[] sig = Base64Codec.decode(signature);
            if (sig.length == 64) {
                sig = rawToDer(sig);
            }
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(("acme-rd v1 hello\n" + remoteId + "\n" + webEpk + "\n" + pcEpk).getBytes(StandardCharsets.UTF_8));
            return verifier.verify(sig);
        } catch (Exception e) {
            return false;
        }
    }

    /** 64-byte r||s to a DER SEQUENCE of two INTEGERs. */
    public static byte[] rawToDer(byte[] raw) {
        if (raw.length != 64) {
            throw new IllegalArgumentException("bad sig");
        }
        byte[] r = EcKeys.INSTANCE.encodeDerInteger(Arrays.copyOfRange(raw, 0, 32));
        byte[] s = EcKeys.INSTANCE.encodeDerInteger(Arrays.copyOfRange(raw, 32, 64));
        byte[] out = new byte[2 + r.length + s.length];
        out[0] = 0x30;
        out[1] = (byte) (r.length + s.length);
        System.arraycopy(r, 0, out, 2, r.length);
        System.arraycopy(s, 0, out, 2 + r.length, s.length);
        return out;
    }

    private static void requireKey(byte[] key) {
        if (key.length != 32) {
            throw new IllegalArgumentException("key must be 32 bytes");
        }
    }
}
