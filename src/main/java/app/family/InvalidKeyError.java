/*
 * Value type holding one key string and extending EntryValidation. Two instances are equal when their
 * keys are equal, hashCode is the key's own hash, and toString gives Invalid(key=...). The key
 * must be non-null for hashCode.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import a0.t_2;


public final class InvalidKeyError extends EntryValidation {
    public final String key;

    public InvalidKeyError(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidKeyError)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((InvalidKeyError) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return t_2.h("Invalid(key=", this.key, ")");
    }
}
