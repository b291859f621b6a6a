/*
 * Adapter (helper H1) for part of the R8-merged kotlin.text.StringsKt (StringsJVM part, za.s_2).
 * Members u and v go by static rules (startsWith(String, String, boolean), toIntOrNull). Kept here:
 *   r = replace(s, oldValue, newValue) with ignoreCase false (R8 dropped the constant argument);
 *   m = equals(String, String, ignoreCase) (also called from a .kt file).
 */
package za;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static String r(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean m(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
