/*
 * Adapter (helper H1) for part of the R8-merged kotlin.text.StringsKt (za.l_2). Members W, y, x, A go
 * by static rules (take, contains, chunked, drop). The members here either are called from .kt files
 * (Kotlin code cannot name the StringsKt facade) or lost their default arguments to R8:
 *   I = isBlank, Y = trim(CharSequence), V = substringAfterLast(String, char, String),
 *   X = takeLast(s, 4) (the count 4 was folded in by R8; assumed from the call sites, which show the
 *       last digits of a card number after "\u2022\u2022\u2022\u2022 "),
 *   Q = split(s, chars) with ignoreCase false and no limit, T = substringAfter(s, delimiter) with the
 *   string itself as the missing-delimiter value, Z = trim(s, one char).
 */
package za;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean I(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence Y(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String V(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue);
    }

    public static String X(String s) {
        return StringsKt.takeLast(s, 4);
    }

    public static List<String> Q(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String T(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String Z(String s, char c) {
        return StringsKt.trim(s, new char[] {c});
    }
}
