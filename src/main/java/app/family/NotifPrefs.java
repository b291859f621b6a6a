/*
 * Holds notification routing settings as an immutable value. The static fields name the channel,
 * level and kind strings, and MAIL_KINDS is a one-element set. copy builds a changed instance from
 * a base, taking five fields either from its arguments or from the base under a bitmask, and all
 * other fields from the base. equals and hashCode cover all ten fields.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Notification routing preferences. */
public final class NotifPrefs {
    public static final SharedCompanion Companion = new SharedCompanion();
    public static final List<String> CHANNELS = kotlin.collections.CollectionsKt.listOf(new String[]{ "app", "telegram", "both" });
    public static final List<String> LEVELS = kotlin.collections.CollectionsKt.listOf(new String[]{ "info", "warn", "alert" });
    public static final Set<String> MAIL_KINDS;
    public static final List<String> KINDS;

    public final String primary;
    public final String channel;
    public final List<String> primaries;
    public final Map<String, String> kinds;
    public final List<String> alwaysDelivered;
    public final boolean quietOn;
    public final boolean securityBoth;
    public final boolean telegramConnected;
    public final String chosenBy;
    public final boolean deviceChange;

    static {
        // Collections.singleton returns an immutable one-element set, so MAIL_KINDS cannot be
        // added to.
        Set<String> set = Collections.singleton("mail");
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        MAIL_KINDS = set;
        KINDS = kotlin.collections.CollectionsKt.listOf(new String[]{ "alert", "security", "account", "vault", "privacy", "network", "presence", "focus",
                "family", "mail", "brief", "info", "prayer" });
    }

    public NotifPrefs(String primary, String channel, List<String> primaries, Map<String, String> kinds, List<String> alwaysDelivered, boolean quietOn, boolean securityBoth, boolean telegramConnected, String chosenBy, boolean deviceChange) {
        // Only primaries is checked here, but hashCode also dereferences channel, kinds and
        // alwaysDelivered; only primary and chosenBy are treated as nullable.
        Intrinsics.checkNotNullParameter(primaries, "primaries");
        this.primary = primary;
        this.channel = channel;
        this.primaries = primaries;
        this.kinds = kinds;
        this.alwaysDelivered = alwaysDelivered;
        this.quietOn = quietOn;
        this.securityBoth = securityBoth;
        this.telegramConnected = telegramConnected;
        this.chosenBy = chosenBy;
        this.deviceChange = deviceChange;
    }

    // A set bit in mask takes that value from base instead of the argument.
    public static NotifPrefs copy(NotifPrefs base, String primary, String channel, LinkedHashMap<String, String> kinds, boolean securityBoth, boolean deviceChange, int mask) {
        // The bits used are 1 for primary, 2 for channel, 8 for kinds, 64 for securityBoth and 512
        // for deviceChange; other bits have no effect. Example: mask 10 (2+8) keeps base.channel
        // and base.kinds and takes primary, securityBoth and deviceChange from the arguments.
        String newPrimary = (mask & 1) != 0 ? base.primary : primary;
        String newChannel = (mask & 2) != 0 ? base.channel : channel;
        // primaries, alwaysDelivered, quietOn, telegramConnected and chosenBy always come from
        // base, since no argument exists for them.
        List<String> primaries = base.primaries;
        Map<String, String> newKinds = (mask & 8) != 0 ? base.kinds : kinds;
        List<String> alwaysDelivered = base.alwaysDelivered;
        boolean quietOn = base.quietOn;
        boolean newSecurityBoth = (mask & 64) != 0 ? base.securityBoth : securityBoth;
        boolean telegramConnected = base.telegramConnected;
        String chosenBy = base.chosenBy;
        boolean newDeviceChange = (mask & 512) != 0 ? base.deviceChange : deviceChange;
        // The check runs after the mask is applied, so a null channel argument throws only when
        // bit 2 is clear.
        Intrinsics.checkNotNullParameter(newChannel, "channel");
        Intrinsics.checkNotNullParameter(primaries, "primaries");
        return new NotifPrefs(newPrimary, newChannel, primaries, newKinds, alwaysDelivered, quietOn, newSecurityBoth, telegramConnected, chosenBy, newDeviceChange);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifPrefs)) return false;
        NotifPrefs that = (NotifPrefs) other;
        // The fields are compared in the same order hashCode mixes them, so equal preferences
        // always hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.primary, that.primary)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.channel, that.channel)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.primaries, that.primaries)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.kinds, that.kinds)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.alwaysDelivered, that.alwaysDelivered)
            && this.quietOn == that.quietOn
            && this.securityBoth == that.securityBoth
            && this.telegramConnected == that.telegramConnected
            && kotlin.jvm.internal.Intrinsics.areEqual(this.chosenBy, that.chosenBy)
            && this.deviceChange == that.deviceChange;
    }

    @Override
    public int hashCode() {
        // A null primary or chosenBy adds 0, and each boolean adds 1231 or 1237, so flipping any
        // flag changes the hash.
        int result = this.primary == null ? 0 : this.primary.hashCode();
        result = 31 * result + this.channel.hashCode();
        result = 31 * result + this.primaries.hashCode();
        result = 31 * result + this.kinds.hashCode();
        result = 31 * result + this.alwaysDelivered.hashCode();
        result = 31 * result + Boolean.hashCode(this.quietOn);
        result = 31 * result + Boolean.hashCode(this.securityBoth);
        result = 31 * result + Boolean.hashCode(this.telegramConnected);
        result = 31 * result + (this.chosenBy == null ? 0 : this.chosenBy.hashCode());
        result = 31 * result + Boolean.hashCode(this.deviceChange);
        return result;
    }

    @Override
    public String toString() {
        return "NotifPrefs(primary=" + this.primary + ", channel=" + this.channel + ", primaries=" + this.primaries + ", kinds=" + this.kinds + ", alwaysDelivered=" + this.alwaysDelivered + ", quietOn=" + this.quietOn + ", securityBoth=" + this.securityBoth + ", telegramConnected=" + this.telegramConnected + ", chosenBy=" + this.chosenBy + ", deviceChange=" + this.deviceChange + ')';
    }
}
