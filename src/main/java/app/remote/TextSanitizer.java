/*
 * Cleans typed text before it is sent, in a fixed order: line breaks, then tabs, then control
 * characters, then trimming, then the length cap.
 */
package app.remote;

import text.StringOps;
import text.StringUtils;

/** Normalizes line breaks and tabs, drops control characters other than
 * newlines, trims and caps the text at 2000 chars; returns null when nothing
 * is left. */
public final class TextSanitizer {
    public static String sanitize(String raw) {
        // "\r\n" is replaced before a lone '\r', so a Windows line break becomes one newline, not
        // two. A null input is treated as empty and ends up as null.
        String normalized = StringOps.replaceChar(StringOps.replaceChar(za.s_2.r((raw != null) ? raw : "", "\r\n", "\n"), '\r', '\n'), '\t', ' ');
        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = normalized.length(); i < n; i++) {
            char c = normalized.charAt(i);
            if (c == '\n' || !Character.isISOControl(c)) sb.append(c);
        }
        String clean = kotlin.text.StringsKt.trim(sb.toString()).toString();
        if (clean.isEmpty()) return null;
        // The cap is applied after trimming, so a cut at 2000 can leave trailing whitespace.
        if (clean.length() > 2000) clean = clean.substring(0, 2000);
        return clean;
    }
}
