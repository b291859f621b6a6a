/*
 * Immutable view of one family: its identity, a role string, settings, and lists of members,
 * invites, devices and keys. findMemberById and pendingInvitesAfter walk the stored lists in order
 * and never change them.
 */
package app.family;

import java.time.Instant;
import java.util.ArrayList;

public final class FamilyGroup {
    public static final ApiParsers Companion = new ApiParsers();
    public final boolean active;
    public final ArrayList devices;
    public final String id;
    public final ArrayList invites;
    public final ArrayList keys;
    public final ArrayList members;
    public final String name;
    public final String createdBy;
    public final String inviteCode;
    public final String role;
    public final String timezone;
    public final int maxMembers;
    public final int version;
    public final String updatedAt;

    public FamilyGroup(String id, String name, String createdBy, String inviteCode, String role, String timezone, boolean active, ArrayList members, ArrayList invites, ArrayList devices, ArrayList keys, int maxMembers, int version, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdBy = createdBy;
        this.inviteCode = inviteCode;
        this.role = role;
        this.timezone = timezone;
        this.active = active;
        this.members = members;
        this.invites = invites;
        this.devices = devices;
        this.keys = keys;
        this.maxMembers = maxMembers;
        this.version = version;
        this.updatedAt = updatedAt;
    }

    /**
     * Linear scan that returns the first member whose id equals memberId. It returns null when no
     * member matches or memberId is null, and every member id must be non-null.
     */
    public final FamilyChild findMemberById(String memberId) {
        ArrayList members = this.members;
        int size = members.size();
        int i = 0;
        Object found = null;
        while (i < size) {
            Object entry = members.get(i);
            i++;
            final FamilyChild member = (FamilyChild) entry;
            if (member.id.equals(memberId)) {
                found = entry;
                break;
            }
        }

        return (FamilyChild) found;
    }

    /**
     * True only for the roles "owner" and "parent".
     */
    public final boolean isGuardian() {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.role, "owner") || kotlin.jvm.internal.Intrinsics.areEqual(this.role, "parent");
    }

    /**
     * Keeps, in list order, invites whose status is "pending" and whose expiry lies strictly after
     * cutoffMs. Every invite status must be non-null.
     */
    public final ArrayList pendingInvitesAfter(long cutoffMs) {
        ArrayList pending = new ArrayList();
        ArrayList invites = this.invites;
        int size = invites.size();
        int i = 0;
        while (i < size) {
            Object entry = invites.get(i);
            ++i;
            FamilyRequest invite = (FamilyRequest) entry;
            String status = invite.status;
            if (status.equals("pending")) {
                String expiresValue = invite.expiresAt;

                // A missing or unparseable expiry counts as never expiring
                long expiresAtMs = Long.MAX_VALUE;
                if (expiresValue != null) {
                    Long parsed = null;
                    try {
                        // Instant.parse expects ISO-8601 UTC text; a parse failure is caught and
                        // leaves parsed null.
                        parsed = Instant.parse(expiresValue).toEpochMilli();
                    } catch (Exception e) {
                    }

                    if (parsed != null) {
                        expiresAtMs = parsed;
                    }
                }

                // An expiry equal to the cutoff counts as expired: with cutoffMs 1000, an invite
                // expiring at 1000 ms is dropped and one expiring at 1001 ms is kept.
                if (expiresAtMs <= cutoffMs) continue;

                pending.add(entry);
            }
        }

        return pending;
    }
}
