/*
 * Seals, opens and derives 32-byte family keys with SealCrypto, and opens JSON sealed under such a
 * key. Each operation passes a context string made of the family id, a fixed tag and, for
 * per-account keys, the account id, so opening needs the exact string used when sealing. The
 * static block builds two constants when the class loads; nothing else holds state.
 */
package app.family;

import app.network.JsonHelper;
import crypto.keys.SealCrypto;
import java.util.Locale;

public final class FamilyKeyCrypto {
    public static final kotlin.text.Regex pinPattern;
    public static final byte[] p256SpkiHeader;

    static {
        // Reads the hex literal two characters at a time in base 16, giving 26 bytes.
        String hex = "3059301306072a8648ce3d020106082a8648ce3d030107034200";
        byte[] header = new byte[26];
        for (int i = 0; i < 26; i++) {
            int offset = i * 2;
            String pair = hex.substring(offset, offset + 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pair, "substring(...)");
            y1.i_2.c(16);
            header[i] = (byte) Integer.parseInt(pair, 16);
        }
        p256SpkiHeader = header;
        pinPattern = new kotlin.text.Regex("^\\d{4,8}$");
    }

    public static byte[] deriveInviteKey(String wrapped, String familyId, String token, byte[] secret) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secret, "secret");
        byte[] hkdf = SealCrypto.hkdfSha256(secret, ta.a_2.N(token), "exampleapp-family-invite-v1");
        try {
            byte[] familyKey = SealCrypto.openBlob(wrapped, familyId.concat("|family-invite|v1"), hkdf);
            // This check sits inside the try, so a wrong length still lets the finally block pass
            // the derived key to da.k_2.r0.
            if (familyKey.length != 32) {
                throw new IllegalArgumentException("bad fk");
            }
            return familyKey;
        } finally {
            da.k_2.r0(hkdf);
        }
    }

    public static String formatFingerprint(String fingerprint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprint, "fp");
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        String upper = fingerprint.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return da.l_2.u0(kotlin.text.StringsKt.chunked(upper, 4), " ", null, null, null, 62);
    }

    public static kotlinx.serialization.json.JsonElement decryptFamilyKeyJson(String blob, String aad, byte[] familyKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(familyKey, "fk");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blob, "blob");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aad, "aad");
        kotlinx.serialization.json.Json json = JsonHelper.json;
        return JsonHelper.parse(ta.a_2.M(SealCrypto.openBlob(blob, aad, familyKey)));
    }

    /**
     * Needs the same familyId and accountId that wrapFamilyKey used: family "f1" and account "a9"
     * both give "f1|family-key|a9".
     */
    public static byte[] unwrapFamilyKey(String wrapped, String familyId, String accountId, byte[] kek) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kek, "kek");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(familyId, "familyId");
        byte[] blob = SealCrypto.openBlob(wrapped, familyId + "|family-key|" + accountId, kek);
        // Any length other than 32 bytes throws IllegalArgumentException.
        if (blob.length != 32) {
            throw new IllegalArgumentException("bad fk");
        }
        return blob;
    }

    public static String wrapFamilyKey(String familyId, String accountId, byte[] kek, byte[] familyKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kek, "kek");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(familyId, "familyId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        return SealCrypto.encryptWithRandomNonce(kek, familyKey, familyId + "|family-key|" + accountId);
    }
}
