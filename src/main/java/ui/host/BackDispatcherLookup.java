/*
 * Finds the OnBackPressedDispatcherOwner for the current composition in three steps: first the value provided under
 * dispatcherKey, then a tag on the nearest view up the hierarchy, then the first Context in the
 * ContextWrapper chain that is an OnBackPressedDispatcherOwner. The result is null when all three steps fail. Each path
 * opens a group with b0 and closes it with q(false), so the groups stay balanced whichever branch
 * runs.
 */
package ui.host;

import androidx.activity.OnBackPressedDispatcherOwner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.norlano.sydarel.R;

public abstract class BackDispatcherLookup {
    public static final StaticProvidableCompositionLocal dispatcherKey = new StaticProvidableCompositionLocal(UuidSupplier.EMPTY_SUPPLIER_B);

    public static OnBackPressedDispatcherOwner findBackDispatcher(Composer composer) {
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.consume(dispatcherKey);
        Context context = null;
        if (owner == null) {
            composer.startReplaceGroup(544166745);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Walk up the view tree until an owner is tagged on a view.
            while (true) {
                if (view != null) {
                    Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                    if (tag instanceof OnBackPressedDispatcherOwner) {
                        owner = (OnBackPressedDispatcherOwner) tag;
                    } else {
                        owner = null;
                    }
                    if (owner == null) {
                        // A parent that is not a View ends the walk with view null, which leaves
                        // owner null.
                        ViewParent parent = a.a_2.c0(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                        continue;
                    }
                } else {
                    owner = null;
                }
                composer.endReplaceGroup();
                break;
            }
        } else {
            composer.startReplaceGroup(544164296);
            composer.endReplaceGroup();
        }
        if (owner == null) {
            composer.startReplaceGroup(544168748);
            // Base contexts are unwrapped one by one, and the first Context that is not a
            // ContextWrapper ends the search with context still null.
            for (Context baseContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext)
                    .getBaseContext()) {
                if (baseContext instanceof OnBackPressedDispatcherOwner) {
                    context = baseContext;
                    break;
                }
            }
            OnBackPressedDispatcherOwner contextOwner = (OnBackPressedDispatcherOwner) context;
            composer.endReplaceGroup();
            return contextOwner;
        }
        // Reached only when the local or a view tag gave a non-null owner.
        composer.startReplaceGroup(544164377);
        composer.endReplaceGroup();
        return owner;
    }
}
