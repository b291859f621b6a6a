/*
 * Adapter (helper H1): strings.StringUtils is an invented name for kotlin.text.StringsKt. Members
 * isBlank, replace, split, trim, substringBefore and take go by static rules in
 * build/names/H1.tsv. Kept here:
 *   contains(s, char) = StringsKt.contains(s, c, false) (ignoreCase dropped by R8).
 */
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }
}
