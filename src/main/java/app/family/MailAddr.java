/*
 * Value pair of a display name and an address, equal when both strings match.
 */
package app.family;

public final class MailAddr {
    public final String name;
    public final String address;

    public MailAddr(String name, String address) {
        // Both arguments go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter; hashCode dereferences both fields directly, so a null
        // in either would fail there.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.address = address;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailAddr)) {
            return false;
        }
        MailAddr that = (MailAddr) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, that.address);
    }

    public final int hashCode() {
        // Example: name "A" (hash 65) and address "B" (hash 66) give 65*31+66 = 2081.
        return (this.name.hashCode() * 31) + this.address.hashCode();
    }

    public final String toString() {
        return "MailAddr(name=" + this.name + ", address=" + this.address + ")";
    }
}
