/*
 * Adapter (helper H1) for part of the R8-merged kotlin.collections.ArraysKt (da.k_2).
 * Member u0 = filterNotNull(Object[]) goes by a static rule. Kept here:
 *   r0 = fill(byteArray, 0) over the whole array (wipes key material; R8 folded the value and
 *        range; called from .kt files, which cannot name the ArraysKt facade);
 *   x0 = joinToString(byteArray, separator "", transform) (the hex digest of a hash; R8 folded the
 *        other arguments; the empty separator is assumed from the use: a hex hash compared with a sent one).
 */
package da;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static void r0(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    public static String x0(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
