/*
 * Reads the two parts of a pairing link. A link has the form https://<host>/p/<pairId>.<token>,
 * optionally followed by a '#' fragment; parse returns (pairId, token), or null when the text has
 * no "/p/" part, no dot between the two parts, or a part that is empty or holds a character other
 * than a letter, a digit, '_' or '-'. MainActivity turns the pair into the route
 * approve_pair/<pairId>/<token>.
 */
package app.norlano.sydarel;

import kotlin.Pair;

public final class PairLinks {
    private PairLinks() {
    }

    public static Pair<String, String> parse(String link) {
        if (link == null) {
            return null;
        }
        String text = link.trim();
        int start = text.indexOf("/p/");
        if (start < 0) {
            return null;
        }
        String rest = text.substring(start + 3);
        // The fragment after '#' is not part of the pair.
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            rest = rest.substring(0, hash);
        }
        int dot = rest.indexOf('.');
        if (dot < 0) {
            return null;
        }
        String pairId = rest.substring(0, dot);
        String token = rest.substring(dot + 1);
        if (!isPart(pairId) || !isPart(token)) {
            return null;
        }
        return new Pair<>(pairId, token);
    }

    // A part is one or more of A-Z, a-z, 0-9, '_' and '-'; for example "ab_1" passes and "a.b" or
    // "" does not.
    private static boolean isPart(String part) {
        if (part.isEmpty()) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            boolean allowed = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-';
            if (!allowed) {
                return false;
            }
        }
        return true;
    }
}
