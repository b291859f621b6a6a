/*
 * Adapter (helper H1) for part of the R8-merged kotlin.collections.MapsKt (da.a0_2).
 * Members c0 mapOf(pairs), j0 toMutableMap, h0 toMap(Iterable of pairs), a0 getValue (args swapped)
 * go by static rules in build/names/H1.tsv. Kept here:
 *   d0 = plus(Map, Map); the caller stores the result as LinkedHashMap, which is what the stdlib
 *        builds (LinkedHashMap(this).putAll(map)), so this returns one.
 */
package da;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a0_2 {
    private a0_2() {
    }

    public static <K, V> LinkedHashMap<K, V> d0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        LinkedHashMap<K, V> result = new LinkedHashMap<K, V>(map);
        result.putAll(other);
        return result;
    }
}
