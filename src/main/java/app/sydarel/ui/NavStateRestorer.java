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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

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
                androidx.navigation.internal.NavControllerImpl navController = confirmSender.b;
                LinkedHashMap navigatorNameToBackStack = navController.m;
                if (savedInstanceState != null) {
                    // Both fields are overwritten on every non-null restore, and an absent key
                    // turns them into null instead of keeping an earlier value.
                    navController.d = savedInstanceState.containsKey("android-support-nav:controller:navigatorState") ? e0.h_2.D("android-support-nav:controller:navigatorState", savedInstanceState) : null;
                    navController.e = savedInstanceState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) e0.h_2.E("android-support-nav:controller:backStack", savedInstanceState).toArray(new Bundle[0]) : null;
                    // Only m is cleared. The map l is filled with put, so repeated ids replace
                    // their entry and ids not saved keep theirs.
                    navigatorNameToBackStack.clear();
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds") && savedInstanceState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] iArr = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (iArr != null) {
                            ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList != null) {
                                // Ids and strings are paired by position, and an empty string is
                                // stored as null. For ids [5, 9] and strings ["a", ""], l gets 5
                                // to "a" and 9 to null. A string list shorter than the id array
                                // ends in IndexOutOfBoundsException.
                                int i = 0;
                                for (int i2 : iArr) {
                                    int i3 = i + 1;
                                    navController.l.put(Integer.valueOf(i2), kotlin.jvm.internal.Intrinsics.areEqual(stringArrayList.get(i), "") ? null : stringArrayList.get(i));
                                    i = i3;
                                }
                            } else {
                                // Reached when the key exists but its value reads as null. If F
                                // returns, throw null raises NullPointerException, so the restore
                                // stops here.
                                e8.b_2.F("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                        } else {
                            e8.b_2.F("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                    }
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stringArrayList2 = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 != null) {
                            for (String it : stringArrayList2) {
                                // A listed id with no prefixed key is skipped. Any other id gets a
                                // deque holding one androidx.navigation.NavBackStackEntryState per saved Bundle, in saved order.
                                String key = "android-support-nav:controller:backStackStates:" + it;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                                if (savedInstanceState.containsKey(key)) {
                                    ArrayList readParcelableList = e0.h_2.E("android-support-nav:controller:backStackStates:" + it, savedInstanceState);
                                    kotlin.collections.ArrayDeque arrayDeque = new kotlin.collections.ArrayDeque(readParcelableList.size());
                                    Iterator it2 = readParcelableList.iterator();
                                    while (it2.hasNext()) {
                                        arrayDeque.addLast(new androidx.navigation.NavBackStackEntryState((Bundle) it2.next()));
                                    }
                                    navigatorNameToBackStack.put(it, arrayDeque);
                                }
                            }
                        } else {
                            e8.b_2.F("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                    }
                }
                if (savedInstanceState != null) {
                    // A stored true gives e = true, and a stored false or a missing key gives e =
                    // false.
                    boolean z = false;
                    Boolean valueOf = Boolean.valueOf(savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", false));
                    // null when the key is absent (both defaults come back)
                    Boolean bool = (valueOf.booleanValue() || !savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) ? valueOf : null;
                    if (bool != null) {
                        z = bool.booleanValue();
                    }
                    confirmSender.e = z;
                }
                return confirmSender;
        }
    }
}
