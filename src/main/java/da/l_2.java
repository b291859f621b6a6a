/*
 * Adapter (helper H1) for part of the R8-merged kotlin.collections.CollectionsKt (da.l_2).
 * Members E0 take, k0 distinct, j0 contains, H0 toList, D0 sortedWith, p0 firstOrNull, C0 sorted,
 * G0 toCollection, l0 filterNotNull go by static rules in build/names/H1.tsv. Kept here:
 *   u0 = joinToString$default after R8 dropped limit and truncated:
 *        (iterable, separator, prefix, postfix, transform, default mask; bit 0 separator, 1 prefix,
 *        2 postfix, 5 transform);
 *   A0 = plus(Collection, Iterable), z0 = plus(Collection, element), y0 = minus(Iterable, element):
 *        the callers store the result as ArrayList (what the stdlib builds), so these return one;
 *   v0 = last(List), w0 = lastOrNull(List): called from .kt files, which cannot name CollectionsKt.
 */
package da;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static String u0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static <T> ArrayList<T> A0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return toArrayList(CollectionsKt.plus(collection, elements));
    }

    public static <T> ArrayList<T> z0(Collection<? extends T> collection, T element) {
        return toArrayList(CollectionsKt.plus(collection, element));
    }

    public static <T> ArrayList<T> y0(Iterable<? extends T> iterable, T element) {
        return toArrayList(CollectionsKt.minus(iterable, element));
    }

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T w0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    private static <T> ArrayList<T> toArrayList(List<T> list) {
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<T>(list);
    }
}
