/*
 * Two callbacks picked by caseIndex share the method i. Case 0 adds flag 8192 to the hosting
 * Activity's window and returns a TaskRunnable built from 13 and that window. Every other index
 * reads saved navigation-controller state from a Bundle and returns the object obtained from
 * y1.a_2.b(context). It writes the navigator state, the back-stack bundles, the destination-id map
 * and the saved back stacks per id into fields of confirmSender.b, then sets confirmSender.e from
 * the deep-link key. A null Bundle skips every write, and the object is returned as it came.
 */
package app.sydarel.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import ui.host.TaskRunnable;


public final class NavStateRestorer implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction: 0 selects the window-flag branch, and any other value selects the
     * Bundle branch.
     */
    public final int caseIndex;
    public final Context context;

    public NavStateRestorer(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                Window window = null;
                // A context that is not an Activity leaves window null, so no flag is added and
                // TaskRunnable receives null.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    window = activity.getWindow();
                }
                // 8192 is FLAG_SECURE: blocks screenshots and recents previews
                if (window != null) {
                    window.addFlags(8192);
                }
                return new TaskRunnable(13, window);
            default:
                Bundle savedInstanceState = (Bundle) obj;
                androidx.navigation.NavHostController confirmSender = y1.a_2.b(context);
                if (savedInstanceState != null) {
                    // This must come before every read below, so that parcelled values are
                    // unmarshalled with the class loader of confirmSender.a rather than the
                    // default one.
                    savedInstanceState.setClassLoader(confirmSender.getContext().getClassLoader());
                }
                // NavController.restoreState reads the navigator state, the back-stack bundles,
                // the destination-id map, the saved back stacks per id and the deep-link flag.
                confirmSender.restoreState(savedInstanceState);
                return confirmSender;
        }
    }
}
