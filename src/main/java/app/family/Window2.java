/*
 * Describes one window: the days it covers, from and to values, an optional name, optional allowed
 * categories, and a kotlinx.serialization.json.JsonObject value named rest that is carried along. copyWith$default swaps in new
 * values under a five-bit mask but always reuses the original rest. equals and hashCode cover all
 * six fields. The second constructor builds rest from new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()).
 */
package app.family;

import java.util.List;

public final class Window2 {
    public final List allowCats;
    public final List days;
    public final String from;
    public final String name;
    public final String to;
    public final kotlinx.serialization.json.JsonObject rest;

    public Window2(List list, String str, String str2, String str3, List list2, kotlinx.serialization.json.JsonObject jsonObject) {
        // Only days is checked here. from, to, name and allowCats are stored as given, although
        // copyWith$default later passes from and to through kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "days");
        this.days = list;
        this.from = str;
        this.to = str2;
        this.name = str3;
        this.allowCats = list2;
        this.rest = jsonObject;
    }

    public static Window2 copyWith$default(Window2 window2, List list, String str, String str2, String str3, List list2, int i) {
        // Each mask bit keeps one old value: 1 days, 2 from, 4 to, 8 name, 16 allowCats. For
        // example, mask 30 keeps everything except days, which is taken from list.
        if ((i & 1) != 0) {
            list = window2.days;
        }
        List<String> list3 = list;
        if ((i & 2) != 0) {
            str = window2.from;
        }
        String str4 = str;
        if ((i & 4) != 0) {
            str2 = window2.to;
        }
        String str5 = str2;
        if ((i & 8) != 0) {
            str3 = window2.name;
        }
        String str6 = str3;
        if ((i & 16) != 0) {
            list2 = window2.allowCats;
        }
        List<String> list4 = list2;
        // rest has no mask bit, so the copy always holds the same rest object as the original.
        kotlinx.serialization.json.JsonObject jsonObject = window2.rest;
        window2.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "days");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "rest");
        return new Window2(list3, str4, str5, str6, list4, jsonObject);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Window2)) {
            return false;
        }
        Window2 window2 = (Window2) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.days, window2.days)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, window2.from)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, window2.to)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, window2.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allowCats, window2.allowCats)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rest, window2.rest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = u8.d_2.d(u8.d_2.d(this.days.hashCode() * 31, 31, this.from), 31, this.to);
        String str = this.name;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.allowCats;
        // rest is hashed through its J field, while equals compares rest itself through kotlin.jvm.internal.Intrinsics.areEqual. A
        // null name or allowCats adds 0.
        return this.rest.hashCode() + ((iHashCode + (list != null ? list.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text form begins with Window(, not Window2(.
        StringBuilder sb = new StringBuilder("Window(days=");
        sb.append(this.days);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        u8.d_2.o(sb, this.to, ", name=", this.name, ", allowCats=");
        sb.append(this.allowCats);
        sb.append(", rest=");
        sb.append(this.rest);
        sb.append(")");
        return sb.toString();
    }

    // Mask bit 8 leaves name unset, bit 16 leaves allowCats unset; rest starts empty.
    public Window2(List list, String str, String str2, String str3, List list2, int mask) {
        // Bits 1, 2 and 4 are ignored here. For example, mask 24 gives null name and null
        // allowCats whatever str3 and list2 were.
        this(list, str, str2, (mask & 8) != 0 ? null : str3, (mask & 16) != 0 ? null : list2, new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()));
    }
}
