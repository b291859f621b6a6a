/*
 * Adapter (helper H1): text.StringOps is an invented name for kotlin.text.StringsKt. Members
 * startsWith and replace go by static rules in build/names/H1.tsv. Kept here:
 *   replaceChar(s, old, new) = StringsKt.replace(s, oldChar, newChar, false) (ignoreCase dropped by R8).
 */
package text;

public final class StringOps {
    private StringOps() {
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(s, oldChar, newChar, false);
    }
}
