/*
 * Immutable registration record that is compared, hashed and printed over all five fields.
 */
package app.family;

import a0.t_2;
import u8.d_2;
import t.v_2;

public final class Registration {
    public final String appId;
    public final String botLink;
    public final String code;
    public final String expiresAt;
    public final String regToken;

    public Registration(String appId, String regToken, String botLink, String code, String expiresAt) {
        this.appId = appId;
        this.regToken = regToken;
        this.botLink = botLink;
        this.code = code;
        this.expiresAt = expiresAt;
    }

    /**
     * Two registrations are equal only when all five fields match under kotlin.jvm.internal.Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Registration)) {
            return false;
        }
        Registration other = (Registration) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(appId, other.appId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(regToken, other.regToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(botLink, other.botLink)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(expiresAt, other.expiresAt);
    }

    @Override
    public final int hashCode() {
        // appId is dereferenced directly and must not be null; regToken, botLink and code go
        // through DataClassHelpers.mixString.
        int hash = appId.hashCode();
        int n1 = d_2.d(d_2.d(d_2.d(hash * 31, 31, regToken), 31, botLink), 31, code);
        String expiresAt = this.expiresAt;
        // expiresAt may be null, and then it adds 0. It is the last term, so it is added without
        // the usual multiply by 31.
        return n1 + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, regToken and code included, as
        // "Registration(appId=..., expiresAt=...)".
        StringBuilder builder = v_2.d("Registration(appId=", this.appId, ", regToken=", this.regToken, ", botLink=");
        d_2.o(builder, this.botLink, ", code=", this.code, ", expiresAt=");
        return t_2.l(builder, this.expiresAt, ")");
    }
}
