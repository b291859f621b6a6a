/*
 * An immutable value that pairs a notice id with its severity. Equality and hashing use both
 * fields, so two notices with the same id but different severity are not equal.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotice {
    public final String id;
    public final String severity;

    public PushNotice(String id, String severity) {
        this.id = id;
        this.severity = severity;
    }

    @Override
    public String toString() {
        return "PushNotice(id=" + this.id + ", sev=" + this.severity + ")";
    }

    @Override
    public int hashCode() {
        // This dereferences both fields, so a null id or severity throws NullPointerException
        // here, while equals accepts nulls.
        int hashCode = this.id.hashCode() * 31;
        return hashCode + this.severity.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotice)) {
            return false;
        }
        PushNotice that = (PushNotice) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.severity, that.severity);
    }
}
