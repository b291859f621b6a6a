/*
 * Adapter (helper H1): text.StringUtils is an invented name for kotlin.text.StringsKt. Members trim,
 * remove (removePrefix), isBlank and split go by static rules in build/names/H1.tsv. Kept here:
 *   substringAfter(s, char) = StringsKt.substringAfter(s, delimiter, s) (the missing-delimiter default,
 *   dropped by R8).
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringAfter(String s, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }
}
