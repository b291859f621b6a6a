/*
 * Immutable snapshot of session status: phase, reason, safety text, whether the PC is present, and
 * a code, with value equality. SocketListener replaces the value in the session's state flow with
 * copies, so fields not being changed carry over. In copy and the short constructor, a set mask
 * bit keeps or drops a field, as each describes.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class Status2 {

    public final String  code;

    public final String reason;
    public final String safety;

    public final Phase  phase;

    public final Boolean  pcPresent;

    /**
     * Bit 2 drops reason and bit 16 drops code; safety and pcPresent are always null. Example:
     * mask 28 (4+8+16) keeps the reason and drops the code.
     */
    public Status2(Phase phase, String reason, String code, int mask)
    {
        this(phase, (mask & 2) != 0 ? null : reason, null, null, (mask & 16) != 0 ? null : code);
    }

    public Status2(Phase phase, String reason, String str, Boolean bool, String code) {

        this.phase = phase; this.reason = reason; this.safety = str;
        this.pcPresent = bool; this.code = code;
    }

    /**
     * Bit 1 keeps the old phase, bit 4 the old safety, bit 8 the old pcPresent; reason and code
     * always carry over. Example: mask 26 (2+8+16) takes the new phase and safety but keeps
     * pcPresent, while 23 (1+2+4+16) keeps phase and safety and replaces pcPresent.
     */
    public static Status2 copy(Status2 status, Phase newPhase, String safety, Boolean pcPresent, int mask) {

        Phase phase         = (mask & 1) != 0 ? status.phase : newPhase;
        String reason       = status.reason;
        String safety1      = (mask & 4) != 0 ? status.safety : safety;
        Boolean pcPresent1      = (mask & 8) != 0 ? status.pcPresent : pcPresent;
        String code      = status.code;

        // The null check runs after the mask, so a null newPhase is allowed when bit 1 keeps the
        // old phase.
        Intrinsics.checkNotNullParameter(phase, "phase");

        return new Status2(phase, reason, safety1, pcPresent1, code);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof Status2)) return false;
        Status2 status = (Status2) other;

        if (phase != status.phase) return false;
        if (!Intrinsics.areEqual(reason,status.reason)) return false;
        if (!Intrinsics.areEqual(safety, status.safety)) return false;
        if (!Intrinsics.areEqual(pcPresent, status.pcPresent)) return false;

        return Intrinsics.areEqual(code, status.code);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as equals' field order, with null fields counting 0.
        int result = phase.hashCode();
        result = (31 * result) + (reason == null ? 0 : reason.hashCode());
        result = (31 * result) + (safety == null ? 0 : safety.hashCode());
        result = (31 * result) + (pcPresent == null ? 0 : pcPresent.hashCode());
        return (31 * result) + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {

        
        StringBuilder sb = new StringBuilder("Status(phase=");
        sb.append(phase);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", safety=");
        sb.append(safety);
        sb.append(", pcPresent=");
        sb.append(pcPresent);
        sb.append(", code=");

        // The code and the closing parenthesis finish the text.
        return sb.append(code).append(")").toString();
    }
}
