/*
 * Turns an integer tag and one captured target into a no-argument callback. invoke switches on the
 * tag, casts the target to the type that branch expects and runs one short action on it. Branches
 * detach observed objects from the snapshot registry, refresh cached scroll fields, flip a toggle,
 * build an input connection or fetch a saved state handle. The tag and target are fixed at
 * construction, so a mismatched pair only shows up as a ClassCastException when invoke runs.
 */
package app.ui.dispatch;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import animation.ScrollMetrics;
import animation.ScrollSession;

import foundation.ScrollKey;
import foundation.ScrollOwner;
import foundation.ScrollSnapshot;
import foundation.ScrollState;

import viewmodel.ViewModelStore;

import controls.Store;
import controls.ToggleHost;

public final class ProducerDispatch implements kotlin.jvm.functions.Function0 {
	/**
	 * Selects the branch in invoke; any value not matched by cases 0 to 8 falls to the default
	 * branch, which treats the target as a Store.
	 */
	public final int       tag;
	public final Object    target;

	public ProducerDispatch(int tag, Object target) {
		this.tag    = tag;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.tag) {
			case 0: {
				InputHost instance = (InputHost) this.target;

				// Wraps the host's view in a plain BaseInputConnection; passing false tells
				// Android the connection is not a full editor.
				return new BaseInputConnection(instance.view, false);
			}
			case 1: {
				observers.ObservedState instance = (observers.ObservedState) this.target;

				// Clears the change callback before unregistering, so nothing is notified while
				// the registry tears the object down; case 2 runs the same three registry calls in
				// the same order.
				instance.onChange = null;
				snapshots.SnapshotRegistry.stopObserving(instance);
				snapshots.SnapshotRegistry.clearReads(instance);
				snapshots.SnapshotRegistry.dispose(instance);

				return Boolean.TRUE;
			}
			case 2: {
				observers.ObservedRecord instance = (observers.ObservedRecord) this.target;

				instance.onChange = null;
				snapshots.SnapshotRegistry.stopObserving(instance);
				snapshots.SnapshotRegistry.clearReads(instance);
				snapshots.SnapshotRegistry.dispose(instance);

				return Boolean.TRUE;
			}
			case 3: {
				CoroutineScope instance = (CoroutineScope) this.target;

				return animation.AnimationHelper.runAnimation(instance.getCoroutineContext());
			}
			case 4: {
				ScrollSession instance = (ScrollSession) this.target;
				ScrollMetrics m = instance.metrics;

				// Copies the current metrics value into offset, or 0 when no metrics are attached;
				// reading it as a Number accepts any boxed numeric type.
				instance.offset = m != null ? ((Number) m.state.getValue()).longValue() : 0L;

				return Unit.INSTANCE;
			}
			case 5: {
				androidx.navigation.internal.NavBackStackEntryImpl entry = ((androidx.navigation.NavBackStackEntry) this.target).backStackEntry;

				if (entry.isAdded) {
					// A destroyed entry is rejected before its saved state is touched, and an
					// entry not yet added fails in the outer else.
					if (entry.lifecycleRegistry.state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
						throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
					} else {
						x0_2 factory = (x0_2) entry.storeOwnerState.getValue();
						z0_2    delegate     = factory.SavedStateFactory.create(entry.context, factory, 4);
						kotlin.reflect.KClass owner        = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core.SavedStateViewModel.class);
						ViewModelStore store        = (ViewModelStore) delegate.a;
						String canonicalName = app.mime.MimeDecoder.getKotlinClassName(owner);
						if (canonicalName == null) {
							throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
						} else {
							// The key is the default key prefix plus the class's canonical name,
							// so repeated calls for the same entry get the same stored view model
							// and its handle.
							return ((app.core.SavedStateViewModel) store.getOrCreate("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), owner)).savedStateHandle;
						}
					}
				} else {
					throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
				}
			}
			case 6: {
				// Returns the captured target unchanged, making this branch a constant supplier.
				return this.target;
			}
			case 7: {
				ScrollOwner instance = (ScrollOwner) this.target;
				// Reads the snapshot stored under ScrollKey; when none exists both cached fields
				// become null rather than keeping old values.
				ScrollSnapshot snapshot = (ScrollSnapshot) snapshots.SnapshotRegistry.readValue(instance, ScrollKey.INSTANCE);

				instance.snapshot = snapshot;
				instance.scrollState = snapshot != null ? new ScrollState(snapshot.startX, snapshot.startY, snapshot.endX, snapshot.endY) : null;

				return Unit.INSTANCE;
			}
			case 8: {
				ToggleHost instance = (ToggleHost) this.target;
				MutableState state = instance.toggleState;

				// Reads then writes the negated value; the cast requires the state to hold a
				// non-null Boolean.
				state.setValue(! ((Boolean) state.getValue()).booleanValue());

				return Unit.INSTANCE;
			}
			default: {
				Store instance = (Store) this.target;

				// Any unmatched tag disposes the Store through the registry.
				snapshots.SnapshotRegistry.dispose(instance);

				return Unit.INSTANCE;
			}
		}
	}
}
