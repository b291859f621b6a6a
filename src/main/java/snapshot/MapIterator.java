/*
 * Iterates a SnapshotStateMap map with a one-entry lookahead: nextEntry is the element next() will use and
 * currentEntry the one last returned. kind 0 yields SnapshotEntry objects, 1 keys, and any other
 * value yields values; remove and SnapshotEntry.setValue compare the owner's e().d with
 * expectedModCount to detect outside changes.
 */
package snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public final Iterator iterator;
    public final SnapshotStateMap owner;
    public final int kind;
    public Map.Entry currentEntry;
    public Map.Entry nextEntry;
    public int expectedModCount;

    public MapIterator(SnapshotStateMap stateMap, Iterator it, int kind) {
        this.kind = kind;
        this.owner = stateMap;
        this.iterator = it;
        this.expectedModCount = stateMap.e().d;
        // Primes the lookahead so nextEntry holds the first element and currentEntry stays null;
        // hasNext depends on this.
        advance();
    }

    public final void advance() {
        this.currentEntry = this.nextEntry;
        Iterator it = this.iterator;
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        // Every kind leaves the returned element in currentEntry, so remove works after any of
        // them: over a, b the first call moves a into currentEntry and b into nextEntry.
        int i = this.kind;
        if (i == 0) {
            advance();
            if (this.currentEntry == null) throw new IllegalStateException();
            return new SnapshotEntry(this);
        } else if (i == 1) {
            Map.Entry entry = this.nextEntry;
            if (entry == null) throw new IllegalStateException();
            advance();
            return entry.getKey();
        } else {
            Map.Entry entry2 = this.nextEntry;
            if (entry2 == null) throw new IllegalStateException();
            advance();
            return entry2.getValue();
        }
    }

    @Override
    public final void remove() {
        if (this.owner.e().d == this.expectedModCount) {
            if (this.currentEntry == null) throw new IllegalStateException();
            this.owner.remove(this.currentEntry.getKey());
            this.currentEntry = null;
            // Resyncs with the new count so this iterator's own removal does not trip later
            // checks; clearing currentEntry makes a second remove throw IllegalStateException.
            this.expectedModCount = this.owner.e().d;
            return;
        }
        throw new ConcurrentModificationException();
    }
}
