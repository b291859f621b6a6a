/*
 * Normalizes a pairing code typed by hand: the short code a PC shows while it waits to be paired.
 * Spaces and dashes the user typed between groups are dropped and letters are upper-cased; the
 * result is what the server's pair/inspect call takes as {code}, or null when the text cannot be
 * such a code.
 */
package codes;

public final class PairCodes {
    /** Shortest and longest code accepted after spaces and dashes are removed. */
    public static final int MIN_LENGTH = 4;
    public static final int MAX_LENGTH = 32;

    private PairCodes() {
    }

    /** "ab12 cd34" and "AB12-CD34" give "AB12CD34"; empty text or other characters give null. */
    public static String normalizeRecoveryCode(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == ' ' || c == '-' || c == '\t' || c == '\n') {
                continue;
            }
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                code.append(c);
            } else if (c >= 'a' && c <= 'z') {
                code.append(Character.toUpperCase(c));
            } else {
                return null;
            }
        }
        if (code.length() < MIN_LENGTH || code.length() > MAX_LENGTH) {
            return null;
        }
        return code.toString();
    }
}
