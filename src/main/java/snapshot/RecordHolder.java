/*
 * Accessor for a current e0_2 record; mergeRecords returns null for any three records unless an
 * implementation overrides it.
 */
package snapshot;

import snapshot.e0_2;

public interface RecordHolder {
    e0_2 getCurrent();

    void setCurrent(e0_2 stateRecord);

    default e0_2 mergeRecords(e0_2 stateRecord, e0_2 stateRecord2, e0_2 stateRecord3) {
        return null;
    }
}
