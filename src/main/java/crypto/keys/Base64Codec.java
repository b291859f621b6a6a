/*
 * Base64 text forms of key material, nonces, hashes and sealed blobs, on java.util.Base64.
 * encode, encodeUrlSafe and encodeUrl write the URL-safe alphabet without padding, so 32 bytes
 * give the 43 characters of [A-Za-z0-9_-] that InviteLinkPatterns.joinPattern expects and the
 * text can stand in a link fragment or a header as it is. encodeStandard writes the standard
 * alphabet with padding, for the few fields that are compared in that form. decode reads either
 * alphabet, with or without padding, and throws IllegalArgumentException on anything else.
 */
package crypto.keys;

import java.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Codec {
    /** The encoder behind encode: URL-safe alphabet, no padding. */
    public static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();

    private static final Base64.Encoder STANDARD = Base64.getEncoder();

    private Base64Codec() {
    }

    public static String encode(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return ENCODER.encodeToString(bytes);
    }

    /** Same text as encode; kept for the callers that name the URL-safe form. */
    public static String encodeUrlSafe(byte[] bytes) {
        return encode(bytes);
    }

    public static String encodeUrl(byte[] bytes) {
        return encode(bytes);
    }

    /** Standard alphabet (+ and /) with = padding. */
    public static String encodeStandard(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return STANDARD.encodeToString(bytes);
    }

    /**
     * Accepts both alphabets, padded or not: "-" and "_" are read as "+" and "/", and missing "="
     * are added back before the standard decoder runs. Whitespace is not accepted.
     */
    public static byte[] decode(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String s = text.replace('-', '+').replace('_', '/');
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '=') {
            end--;
        }
        s = s.substring(0, end);
        // A length of 1 modulo 4 can never come from whole bytes.
        if (s.length() % 4 == 1) {
            throw new IllegalArgumentException("bad base64");
        }
        StringBuilder padded = new StringBuilder(s);
        while (padded.length() % 4 != 0) {
            padded.append('=');
        }
        return Base64.getDecoder().decode(padded.toString());
    }
}
