/*
 * Immutable record for one guest entry, with value equality, hashing, a text form and a
 * mask-driven copy. copy keeps a field from the source guest when that field's mask bit is set and
 * takes the matching argument otherwise. equals and hashCode cover the same twelve fields in the
 * same order, so guests that compare equal also hash alike.
 */
package app.remote;

import u8.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class Guest {
    public final String gid;

    /**
     * Boxed so it can be null; hashCode counts a null slot as 0, and equals uses areEqual so two
     * null slots match.
     */
    public final Integer slot;

    public final String name;

    public final String userAgent;

    public final String country;

    public final String publicKey;

    public final String macAddress;

    /**
     * copy rejects a null state, and hashCode passes state straight to combineHashInt rather than
     * guarding it as it does the other strings.
     */
    public final String state;

    public final Boolean present;

    /**
     * copy takes no argument for this flag: it is kept from the source only when mask bit 512 is
     * set and is forced to true otherwise.
     */
    public final boolean checked;

    public final boolean verified;

    public final boolean added;

    public Guest(String gid, Integer slot, String name, String userAgent, String country, String publicKey, String macAddress, String state, Boolean present, boolean checked, boolean verified, boolean added) {

        this.gid       = gid;
        this.slot      = slot;
        this.name      = name;
        this.userAgent = userAgent;
        this.country   = country;
        this.publicKey = publicKey;
        this.macAddress = macAddress;
        this.state = state;
        this.present = present;
        this.checked = checked;
        this.verified = verified;
        this.added = added;
    }

    /**
     * Bit 1 has no effect because gid always comes from the source; bits 2 to 2048 each keep one
     * source field. Example: mask 4094 keeps every field, while 3070 (4094 minus 1024) keeps all
     * but verified, which takes the argument.
     */
    public static Guest copy(Guest guest, Integer slot, String name, String userAgent, String country, String publicKey, String macAddress, String state, Boolean present, boolean verified, boolean added, int mask)
    {

        String gid      = guest.gid;
        Integer slot1   = (mask & 2) != 0 ? guest.slot : slot;
        String name1    = (mask & 4) != 0 ? guest.name : name;
        String ua       = (mask & 8) != 0 ? guest.userAgent : userAgent;
        String co       = (mask & 16) != 0 ? guest.country : country;
        String pk       = (mask & 32) != 0 ? guest.publicKey : publicKey;
        String ma       = (mask & 64) != 0 ? guest.macAddress : macAddress;
        String st       = (mask & 128) != 0 ? guest.state : state;
        Boolean pr      = (mask & 256) != 0 ? guest.present : present;
        boolean  ch     = (mask & 512) != 0 ? guest.checked : true;
        boolean ver     = (mask & 1024) != 0 ? guest.verified : verified;
        boolean ad      = (mask & 2048) != 0 ? guest.added : added;
        // Checked after the mask is applied, so a null source state kept by bit 128 fails here
        // just like a null argument.
        Intrinsics.checkNotNullParameter(st, "state");
        return new Guest(gid, slot1, name1, ua, co, pk, ma, st, pr, ch, ver, ad);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof Guest)) return false;
        Guest guest = (Guest) other;

        // Nullable fields are compared through areEqual so nulls match each other; the three
        // primitive flags below use plain inequality.
        if (!Intrinsics.areEqual(gid, guest.gid)) return false;
        if (!Intrinsics.areEqual(slot, guest.slot)) return false;
        if (!Intrinsics.areEqual(name, guest.name)) return false;
        if (!Intrinsics.areEqual(userAgent, guest.userAgent)) return false;
        if (!Intrinsics.areEqual(country, guest.country)) return false;
        if (!Intrinsics.areEqual(publicKey, guest.publicKey)) return false;
        if (!Intrinsics.areEqual(macAddress, guest.macAddress)) return false;
        if (!Intrinsics.areEqual(state, guest.state)) return false;
        if (!Intrinsics.areEqual(present, guest.present)) return false;
        if (checked != guest.checked) return false;
        if (verified != guest.verified) return false;

        return added == guest.added;
    }

    @Override
    public final int hashCode() {

        int result = gid.hashCode();
        // Each step multiplies by 31 and adds the next field's hash, with null fields adding 0.
        result = 31 * result + (slot == null ? 0 : slot.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (userAgent == null ? 0 : userAgent.hashCode());
        result = 31 * result + (country == null ? 0 : country.hashCode());
        result = 31 * result + (publicKey == null ? 0 : publicKey.hashCode());
        result = 31 * result + (macAddress == null ? 0 : macAddress.hashCode());
        result = u8.d_2.d(31 * result, 31, state);
        // present is folded in, then checked and verified go through combineHashBoolean; added is
        // summed in last without a further multiplier.
        result = u8.d_2.e(u8.d_2.e((result + (present != null ? present.hashCode() : 0)) * 31, 31, checked), 31, verified);

        return Boolean.hashCode(added) + result;
    }

    @Override
    public final String toString() {

        
        StringBuilder sb = new StringBuilder("Guest(gid=");
        sb.append(gid);
        sb.append(", slot=");
        sb.append(slot);
        sb.append(", name=");
        // Each appendFields call passes a value and the label of the field that follows; the text
        // labels userAgent as "ua" and publicKey as "epk".
        u8.d_2.o(sb, name, ", ua=", userAgent, ", country=");
        u8.d_2.o(sb, country, ", epk=", publicKey, ", mac=");
        u8.d_2.o(sb, macAddress, ", state=", state, ", present=");
        sb.append(present);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(", added=");
        sb.append(added);
        sb.append(")");

        return sb.toString();
    }
}
