/*
 * Builds display text from lists; bit flags in n override the caller's separator, prefix, postfix
 * and transform.
 */
package util.text;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Joins elements into a [String] separated by [separator], between a prefix and a postfix.
 *
 * <p>Bits of [n] select defaults: 1 uses ", " as separator, 2 drops the prefix, 4 drops the
 * postfix, 32 ignores [transform].
 */
public abstract class CollectionJoiner {

    public static String joinToText(List iterable, String separator, Function1 transform, int n) {
        // Bit 1 overrides the passed separator. Joining [a, b] with n = 7 gives "a, b", while n =
        // 1 wraps the same text in the bracket, newline and tab prefix and the newline and bracket
        // postfix.
        String separator2 = (n & 1) != 0 ? ", " : separator;
        String str = (n & 2) != 0 ? "" : "[\n\t";
        String str2 = (n & 4) != 0 ? "" : "\n]";
        Function1 transform2 = (n & 32) != 0 ? null : transform;
        StringBuilder append = new StringBuilder().append(str);
        int count = 0;
        // An empty list yields only the prefix followed by the postfix; the separator goes before
        // every element after the first.
        for (Object element : iterable) {
            count++;
            if (count > 1) {
                append.append((CharSequence) separator2);
            }
            if (transform2 != null) {
                append.append((CharSequence) transform2.invoke(element));
            } else if (element == null ? true : element instanceof CharSequence) {
                append.append((CharSequence) element);
            } else if (element instanceof Character) {
                append.append(((Character) element).charValue());
            } else {
                append.append((CharSequence) element.toString());
            }
        }
        append.append((CharSequence) str2);
        return append.toString();
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
