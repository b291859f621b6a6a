/*
 * One PC of a family child as the family endpoint lists it (ApiParsers.parseFamily): its id and
 * name, whether it is online and when it was last seen, its status (a sealed blob, the plain state
 * word such as limit or bedtime, and when it was set), its OS, its location (whether the child
 * shares it, the location sealed with the family key, and when it was taken), the last tamper
 * alert, the last policy sync, and whether the device is bound to the child's session id.
 * Equality, the hash and the text form cover all fourteen fields in that order.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyDevice {
    public final String id;
    public final String name;
    public final boolean online;
    public final String lastSeenAt;
    public final String statusBlob;
    public final String status;
    public final String statusAt;
    public final String os;
    public final boolean locationShared;
    public final String encryptedLocation;
    public final String locationAt;
    public final String tamperAt;
    public final String syncedAt;
    public final boolean sidBound;

    public FamilyDevice(String id, String name, boolean online, String lastSeenAt, String statusBlob, String status, String statusAt, String os,
            boolean locationShared, String encryptedLocation, String locationAt, String tamperAt, String syncedAt, boolean sidBound) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.online = online;
        this.lastSeenAt = lastSeenAt;
        this.statusBlob = statusBlob;
        this.status = status;
        this.statusAt = statusAt;
        this.os = os;
        this.locationShared = locationShared;
        this.encryptedLocation = encryptedLocation;
        this.locationAt = locationAt;
        this.tamperAt = tamperAt;
        this.syncedAt = syncedAt;
        this.sidBound = sidBound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyDevice)) {
            return false;
        }
        FamilyDevice that = (FamilyDevice) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && this.online == that.online
                && Intrinsics.areEqual(this.lastSeenAt, that.lastSeenAt) && Intrinsics.areEqual(this.statusBlob, that.statusBlob)
                && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.statusAt, that.statusAt)
                && Intrinsics.areEqual(this.os, that.os) && this.locationShared == that.locationShared
                && Intrinsics.areEqual(this.encryptedLocation, that.encryptedLocation) && Intrinsics.areEqual(this.locationAt, that.locationAt)
                && Intrinsics.areEqual(this.tamperAt, that.tamperAt) && Intrinsics.areEqual(this.syncedAt, that.syncedAt)
                && this.sidBound == that.sidBound;
    }

    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public int hashCode() {
        int result = u8.d_2.e(u8.d_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.online);
        result = (result + hashOf(this.lastSeenAt)) * 31;
        result = (result + hashOf(this.statusBlob)) * 31;
        result = (result + hashOf(this.status)) * 31;
        result = (result + hashOf(this.statusAt)) * 31;
        result = u8.d_2.e((result + hashOf(this.os)) * 31, 31, this.locationShared);
        result = (result + hashOf(this.encryptedLocation)) * 31;
        result = (result + hashOf(this.locationAt)) * 31;
        result = (result + hashOf(this.tamperAt)) * 31;
        result = (result + hashOf(this.syncedAt)) * 31;
        return result + Boolean.hashCode(this.sidBound);
    }

    @Override
    public String toString() {
        StringBuilder sb = t.v_2.d("FamilyDevice(id=", this.id, ", name=", this.name, ", online=");
        sb.append(this.online);
        u8.d_2.o(sb, ", lastSeenAt=", this.lastSeenAt, ", statusBlob=", this.statusBlob);
        u8.d_2.o(sb, ", status=", this.status, ", statusAt=", this.statusAt);
        sb.append(", os=").append(this.os).append(", locationShared=").append(this.locationShared);
        u8.d_2.o(sb, ", encryptedLocation=", this.encryptedLocation, ", locationAt=", this.locationAt);
        u8.d_2.o(sb, ", tamperAt=", this.tamperAt, ", syncedAt=", this.syncedAt);
        sb.append(", sidBound=").append(this.sidBound).append(")");
        return sb.toString();
    }
}
