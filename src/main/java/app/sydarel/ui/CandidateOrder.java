/*
 * The order of the restore candidates on the approve-pair screen (MainScreenContent mode 0, kind
 * 0): the PCs that look like this one first, then the most recently seen (the ISO times compare
 * as text; a PC never seen comes last).
 */
package app.sydarel.ui;

import java.util.Comparator;

public final class CandidateOrder implements Comparator {
    public final int kind;

    public CandidateOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind != 0) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        RestoreCandidate a = (RestoreCandidate) first;
        RestoreCandidate b = (RestoreCandidate) second;
        if (a.likely != b.likely) {
            return a.likely ? -1 : 1;
        }
        if (a.lastSeen == null || b.lastSeen == null) {
            return a.lastSeen == null ? (b.lastSeen == null ? 0 : 1) : -1;
        }
        return b.lastSeen.compareTo(a.lastSeen);
    }
}
