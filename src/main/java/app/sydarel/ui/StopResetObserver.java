/*
 * Clears three pieces of UI state and locks the view model when its lifecycle owner stops; any
 * other lifecycle event changes nothing.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopResetObserver implements LifecycleEventObserver {
    public final KeyVaultViewModel onStop;
    public final MutableState pendingState;
    public final MutableState selectionState;
    public final MutableState resultState;

    public StopResetObserver(KeyVaultViewModel viewModel, MutableState mutableState, MutableState selectionMutableState, MutableState state) {
        this.onStop = viewModel;
        this.pendingState = mutableState;
        this.selectionState = selectionMutableState;
        this.resultState = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_STOP) {
            return;
        }
        // The pending, selection and result values are set to null before onStop.lock() runs, so
        // none of them survives the stop.
        pendingState.setValue(null);
        selectionState.setValue(null);
        resultState.setValue(null);
        onStop.lock();
    }
}
