/*
 * Holds two compiled patterns, for join and pair fragments, and builds a link from a base string,
 * a token, a dot and the secret encoded by Base64Codec.
 */
package app.family;

import crypto.keys.Base64Codec;

public abstract class InviteLinkPatterns {
    public static final kotlin.text.Regex joinPattern;
    public static final kotlin.text.Regex pairPattern;

    static {
        // Both patterns match at the start of the input or right after #, and must run to the end
        // of the input.
        joinPattern = new kotlin.text.Regex("(?:^|#)join=([A-Za-z0-9_-]{32,64})\\.([A-Za-z0-9_-]{43})$");
        // The third group, sixteen lowercase hex digits after a dot, is optional.
        pairPattern = new kotlin.text.Regex("(?:^|#)pair=(fpr_[0-9a-f]{24})\\.([A-Za-z0-9_-]{32,64})(?:\\.([0-9a-f]{16}))?$");
    }

    public static String buildLink(String base, String token, byte[] secret) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secret, "secret");
        return base + token + "." + Base64Codec.encode(secret);
    }
}
