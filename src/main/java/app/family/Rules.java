/*
 * Bundles one set of rules: an optional daily value, a days map and a cats map, bedtime and focus
 * lists, and block and allow lists for categories, apps and sites. copyWith$default builds a
 * changed copy in which each mask bit keeps one old field. equals, hashCode and toString cover all
 * ten fields in constructor order.
 */
package app.family;

import java.util.List;
import java.util.Map;

public final class Rules {
    public final List allowApps;
    public final List allowSites;
    public final List blockApps;
    public final List blockCats;
    public final List blockSites;
    public final Map cats;
    /**
     * daily is the only field hashCode treats as nullable; the maps and lists are dereferenced
     * there directly.
     */
    public final Integer daily;
    public final List bedtime;
    public final List focus;
    public final Map days;

    /**
     * The parameters run daily, days, cats, bedtime, focus, blockCats, blockApps, blockSites,
     * allowApps, allowSites, which is not the field declaration order.
     */
    public Rules(Integer num, Map map, Map map2, List list, List list2, List list3, List list4, List list5, List list6, List list7) {
        this.daily = num;
        this.days = map;
        this.cats = map2;
        this.bedtime = list;
        this.focus = list2;
        this.blockCats = list3;
        this.blockApps = list4;
        this.blockSites = list5;
        this.allowApps = list6;
        this.allowSites = list7;
    }

    public static Rules copyWith$default(Rules rules, Integer num, Map map, Map map2, List list, List list2, List list3, List list4, List list5, List list6, List list7, int i) {
        // Each mask bit keeps one old field, in constructor order: 1 daily, 2 days, 4 cats, 8
        // bedtime, and so on up to 512 allowSites. For example, mask 1023 returns an equal copy
        // whatever the arguments, and mask 1022 replaces only daily with num.
        Integer num2 = (i & 1) != 0 ? rules.daily : num;
        Map map3 = (i & 2) != 0 ? rules.days : map;
        Map map4 = (i & 4) != 0 ? rules.cats : map2;
        List list8 = (i & 8) != 0 ? rules.bedtime : list;
        List list9 = (i & 16) != 0 ? rules.focus : list2;
        List list10 = (i & 32) != 0 ? rules.blockCats : list3;
        List list11 = (i & 64) != 0 ? rules.blockApps : list4;
        List list12 = (i & 128) != 0 ? rules.blockSites : list5;
        List list13 = (i & 256) != 0 ? rules.allowApps : list6;
        List list14 = (i & 512) != 0 ? rules.allowSites : list7;
        // rules.getClass() throws NullPointerException on a null rules even when the mask takes no
        // field from it.
        rules.getClass();
        // Only the seven lists go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter, each with its name. daily, days and cats are
        // passed on as they are.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list8, "bedtime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list9, "focus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list10, "blockCats");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list11, "blockApps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list12, "blockSites");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list13, "allowApps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list14, "allowSites");
        return new Rules(num2, map3, map4, list8, list9, list10, list11, list12, list13, list14);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rules)) {
            return false;
        }
        Rules rules = (Rules) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.daily, rules.daily)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.days, rules.days)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cats, rules.cats)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bedtime, rules.bedtime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.focus, rules.focus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blockCats, rules.blockCats)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blockApps, rules.blockApps)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blockSites, rules.blockSites)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allowApps, rules.allowApps)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allowSites, rules.allowSites)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.daily;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        // A null days or cats map, or any null list, would throw NullPointerException in these
        // lines.
        int iHashCode2 = (this.days.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.cats.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.bedtime.hashCode() + iHashCode3) * 31;
        int iHashCode5 = (this.focus.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.blockCats.hashCode() + iHashCode5) * 31;
        int iHashCode7 = (this.blockApps.hashCode() + iHashCode6) * 31;
        int iHashCode8 = (this.blockSites.hashCode() + iHashCode7) * 31;
        int iHashCode9 = (this.allowApps.hashCode() + iHashCode8) * 31;
        return this.allowSites.hashCode() + iHashCode9;
    }

    public final String toString() {
        return "Rules(daily=" + this.daily + ", days=" + this.days + ", cats=" + this.cats + ", bedtime=" + this.bedtime + ", focus=" + this.focus + ", blockCats=" + this.blockCats + ", blockApps=" + this.blockApps + ", blockSites=" + this.blockSites + ", allowApps=" + this.allowApps + ", allowSites=" + this.allowSites + ")";
    }
}
