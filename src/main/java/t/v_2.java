/*
 * R8's outline class for string building cut out of many methods: c puts a number between a
 * prefix and a suffix; d starts a data class's toString with five parts in a new StringBuilder.
 */
package t;

public final class v_2 {

    private v_2() {
    }

    // prefix + n + suffix.
    public static String c(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    // new StringBuilder(a).append(b).append(c).append(d).append(e).
    public static StringBuilder d(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
