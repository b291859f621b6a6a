/*
 * Lets each push notice through once. isNew adds the id to the given set of ids already seen and
 * says whether it was new; SydaRelFcm passes AppContext.seenNotices, the set the live stream marks
 * too, so a notice that arrived both ways is handled only the first time.
 */
package app.norlano.sydarel;

import java.util.Set;

public final class TopicFilter {
    private TopicFilter() {
    }

    public static boolean isNew(Set<String> seen, String id) {
        return seen.add(id);
    }
}
