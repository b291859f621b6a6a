/*
 * Checks the pairing link that MainActivity keeps under "pendingPairLink" for a cold start. The
 * stored text is "<ms since the epoch>|<link>", written when the link arrived. validLink returns
 * the link while it is fresh: stored at most VALID_FOR_MS before now and not in the future, with
 * a link that PairLinks can parse. Anything else (null, no bar, a time that is not a number, a
 * stale or unparsable link) gives null, and MainActivity then clears the stored value.
 */
package app.norlano.sydarel;

public final class PendingLinks {
    /** How long a stored link stays usable: ten minutes. */
    public static final long VALID_FOR_MS = 600000L;

    private PendingLinks() {
    }

    public static String validLink(long now, String stored) {
        if (stored == null) {
            return null;
        }
        int bar = stored.indexOf('|');
        if (bar <= 0) {
            return null;
        }
        long savedAt;
        try {
            savedAt = Long.parseLong(stored.substring(0, bar));
        } catch (NumberFormatException e) {
            return null;
        }
        // For example, a link stored 11 minutes ago, or one stamped after now, is refused.
        if (savedAt > now || now - savedAt > VALID_FOR_MS) {
            return null;
        }
        String link = stored.substring(bar + 1);
        if (PairLinks.parse(link) == null) {
            return null;
        }
        return link;
    }
}
