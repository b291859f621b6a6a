/*
 * u8.d_2 is an R8 outline class: short runs of code that R8 cut out of many methods (app and
 * library alike) and shared. Each member does what the cut-out code did at its call sites:
 *   l(key, composer, key2, setter): the tail of Updater.set for a layout node's composite key hash
 *     (callers test inserting / rememberedValue first): remember the key, then apply the setter
 *     (ComposeUiNode.SetCompositeKeyHash) to the node with it;
 *   f(x, y): a new path builder (c0.m1_2, PathBuilder) started with moveTo(x, y), for icon paths;
 *   b/c/d/e: one step of a data class hashCode, (running + hash(value)) * multiplier, where the
 *     running value already holds the earlier fields; b takes an int (or a float) first, c a long,
 *     d a String, e a boolean;
 *   o(sb, ...): four appends of a data class toString.
 */
package u8;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void l(int key, Composer composer, int key2, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(key2), setter);
    }

    public static c0.m1_2 f(float x, float y) {
        c0.m1_2 path = new c0.m1_2(1);
        path.m(x, y);
        return path;
    }

    public static int b(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    public static int b(float value, int running, int multiplier) {
        return (running + Float.hashCode(value)) * multiplier;
    }

    public static int c(int running, int multiplier, long value) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    public static int d(int running, int multiplier, String value) {
        return (running + value.hashCode()) * multiplier;
    }

    public static int e(int running, int multiplier, boolean value) {
        return (running + Boolean.hashCode(value)) * multiplier;
    }

    public static void o(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
