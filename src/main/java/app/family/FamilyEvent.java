/*
 * Immutable record of one family event: id, time, type, child, actor name, detail, alert flag and
 * tamper kind. equals and hashCode both cover all eight fields, so equal events act as one key in
 * sets and maps, and toString lists every field by name.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyEvent {

    public final long eventId;

    public final String occurredAt;
    public final String eventType;
    public final String childId;
    public final String byName;
    public final String detail;
    public final boolean alert;
    public final String tamperKind;
    /**
     * Values are stored exactly as given, with no null or format checks; occurredAt stays a plain
     * string and is never parsed.
     */
    public FamilyEvent(long eventId, String occurredAt, String eventType, String childId, String byName, String detail, boolean alert, String tamperKind) {
        this.eventId = eventId;
        this.occurredAt = occurredAt;
        this.eventType = eventType;
        this.childId = childId;
        this.byName = byName;
        this.detail = detail;
        this.alert = alert;
        this.tamperKind = tamperKind;
    }

    /**
     * hashCode below uses the same eight fields, so a field added to the class must be added to
     * both methods, or equal events could hash differently.
     */
    @Override
    public final boolean equals(Object raw) {
        if (this == raw) return true;
        if (!(raw instanceof FamilyEvent o)) return false;

        if (this.eventId != o.eventId) return false;
        // Intrinsics.areEqual treats two nulls as equal, so two events that both lack a value here
        // still match.
        if (!Intrinsics.areEqual(this.occurredAt, o.occurredAt)) return false;
        if (!Intrinsics.areEqual(this.eventType, o.eventType)) return false;
        if (!Intrinsics.areEqual(this.childId, o.childId)) return false;
        if (!Intrinsics.areEqual(this.byName, o.byName)) return false;
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        if (this.alert != o.alert) return false;
        return Intrinsics.areEqual(this.tamperKind, o.tamperKind);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31. Each later step adds a field's hash (0 for null) and
        // multiplies by 31, except tamperKind, which is added last with no multiply. Example: id 1
        // gives Long.hashCode(1) = 1, so result starts at 31.
        int result = Long.hashCode(this.eventId) * 31;
        result = u8.d_2.d((result + (this.occurredAt == null ? 0 : this.occurredAt.hashCode())) * 31, 31, this.eventType);
        result = (result + (this.childId == null ? 0 : this.childId.hashCode())) * 31;
        result = (result + (this.byName == null ? 0 : this.byName.hashCode())) * 31;
        result = u8.d_2.e((result + (this.detail == null ? 0 : this.detail.hashCode())) * 31, 31, this.alert);
        result = result + (this.tamperKind != null ? this.tamperKind.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FamilyEvent(id=");
        sb.append(this.eventId);
        sb.append(", at=");
        sb.append(this.occurredAt);
        u8.d_2.o(sb, ", type=", this.eventType, ", childId=", this.childId);
        u8.d_2.o(sb, ", byName=", this.byName, ", detail=", this.detail);
        sb.append(", alert=");
        sb.append(this.alert);
        sb.append(", tamperKind=");
        sb.append(this.tamperKind);
        sb.append(")");
        return sb.toString();
    }
}
