/*
 * Carries a key id, a private-key string, an iv and a data-encryption key. No equals is defined,
 * so two instances are equal only if they are the same object.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

/** A data-encryption key with its key id and accompanying values; the key bytes are copied on construction. */
public final class WrappedDek {
    public final String keyId;
    public final byte[] iv;
    public final String x5519Priv;
    public final byte[] dek;

    public WrappedDek(String keyId, String x5519Priv, byte[] dek, byte[] iv) {
        Intrinsics.checkNotNullParameter(dek, "dek");
        this.keyId = keyId;
        this.iv = iv;
        this.x5519Priv = x5519Priv;

        // dek is copied so that later changes to the caller's array do not reach this object; iv
        // is stored as passed, without a copy.
        byte[] copyOf = java.util.Arrays.copyOf(dek, dek.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        this.dek = copyOf;
    }
}
