/*
 * Adapter (helper H1): collections.Lists is an invented name for kotlin.collections.CollectionsKt.
 * Members single and of (listOf) go by static rules in build/names/H1.tsv. Kept here:
 *   toMutableList(Collection): the caller stores the result as ArrayList, which is what the stdlib
 *   builds, so this returns one.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<T>(collection);
    }
}
