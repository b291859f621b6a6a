/*
 * Accessor for a current StateRecord record; mergeRecords returns null for any three records unless an
 * implementation overrides it.
 */
package snapshot;

import androidx.compose.runtime.snapshots.StateRecord;

public interface RecordHolder {
    StateRecord getCurrent();

    void setCurrent(StateRecord stateRecord);

    default StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }
}
