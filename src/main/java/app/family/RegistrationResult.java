/*
 * Result of a registration step: account and session ids, whether the account is new, and a
 * needsKek string, with value equality.
 */
package app.family;

public final class RegistrationResult {
    public final String accountId;
    public final String sessionId;
    public final boolean isNew;
    public final String needsKek;

    /**
     * Argument order differs from field order: needsKek comes third and isNew last.
     */
    public RegistrationResult(String accountId, String sessionId, String needsKek, boolean isNew) {
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.isNew = isNew;
        this.needsKek = needsKek;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationResult)) {
            return false;
        }
        RegistrationResult that = (RegistrationResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, that.accountId) && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, that.sessionId) && this.isNew == that.isNew && kotlin.jvm.internal.Intrinsics.areEqual(this.needsKek, that.needsKek);
    }

    public final int hashCode() {
        // accountId, sessionId and needsKek are dereferenced here, so hashCode fails if any is
        // null even though equals accepts nulls.
        return (((((this.accountId.hashCode() * 31) + this.sessionId.hashCode()) * 31) + Boolean.hashCode(this.isNew)) * 31) + this.needsKek.hashCode();
    }

    public final String toString() {
        // The text form is labelled RegDone rather than with the class name.
        return "RegDone(accountId=" + this.accountId + ", sessionId=" + this.sessionId + ", isNew=" + this.isNew + ", needsKek=" + this.needsKek + ")";
    }
}
