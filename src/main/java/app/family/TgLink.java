/*
 * Immutable Telegram link record with value equality over all four fields. code, botLink and
 * command are used as non-null in hashCode, while expiresAt may be null.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

/** A Telegram link code with its bot link, command and expiry. */
public final class TgLink {
    public final String code;
    public final String botLink;
    public final String command;
    public final String expiresAt;

    public TgLink(String code, String botLink, String command, String expiresAt) {
        // Only command is null-checked here, although hashCode also dereferences code and botLink.
        Intrinsics.checkNotNullParameter(command, "command");
        this.code = code;
        this.botLink = botLink;
        this.command = command;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TgLink)) return false;
        TgLink that = (TgLink) other;
        // areEqual accepts null on either side, so two links that both lack expiresAt still
        // compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, that.code)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.botLink, that.botLink)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.command, that.command)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, that.expiresAt);
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = 31 * result + this.botLink.hashCode();
        result = 31 * result + this.command.hashCode();
        // expiresAt is the only field that may be null in the hash, and then it adds 0.
        result = 31 * result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TgLink(code=" + this.code + ", botLink=" + this.botLink + ", command=" + this.command + ", expiresAt=" + this.expiresAt + ')';
    }
}
