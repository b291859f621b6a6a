/*
 * Map entry that MapIterator returns for entry iteration: it captures the key and value of the
 * iterator's current entry when built, and setValue writes through to the iterator's owning map.
 */
package snapshot;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotEntry implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final MapIterator owner;
    public final Object key;
    public Object value;

    /**
     * Must be built only while mapIterator.currentEntry is set; MapIterator.next checks that
     * before constructing.
     */
    public SnapshotEntry(MapIterator mapIterator) {
        this.owner = mapIterator;
        Map.Entry entry = mapIterator.currentEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry entry2 = mapIterator.currentEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Throws ConcurrentModificationException when the owner's e().d no longer equals the
        // iterator's expectedModCount; otherwise puts into the map, updates the cached value and
        // returns the old one.
        MapIterator mapIterator = this.owner;
        if (mapIterator.owner.e().d != mapIterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object obj2 = this.value;
        mapIterator.owner.put(this.key, obj);
        mapIterator.expectedModCount = mapIterator.owner.e().d;
        this.value = obj;
        return obj2;
    }
}
