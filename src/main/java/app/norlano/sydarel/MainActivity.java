/*
 * Hosts the app's Compose UI while driving a nested fragment manager and its own LifecycleRegistry
 * by hand from the activity callbacks. Each callback calls super, updates the created, resumed and
 * stopped flags, and dispatches a numeric state to the fragment manager and an event to
 * lifecycleRegistry in a fixed order. Intents and a stored pair link are turned into a route
 * string held in routeState. onStart and onStop also update shared AppContext state: session
 * timeout, the live service, the push token, the foreground activity and the app-open event.
 */
package app.norlano.sydarel;

import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.activity.SystemBarStyle;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;

import kotlin.Pair;

import androidx.compose.ui.platform.ComposeView;

import androidx.activity.contextaware.ContextAwareHelper;

import androidx.savedstate.SavedStateRegistry;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentHostCallback;

import androidx.fragment.app.FragmentActivity;

import androidx.compose.runtime.MutableState;

import androidx.fragment.app.FragmentContainerView;

import androidx.fragment.app.Fragment;

import androidx.collection.SparseArrayCompat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.fragment.app.FragmentManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentController;
import androidx.loader.app.LoaderManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.util.Consumer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.messaging.FirebaseMessaging;

import app.strings.AppContext;
import core.ForegroundActivity;
import app.strings.Notifications;

import app.usage.UsageTracker;


import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import app.family.ShareKeyCache;

import kotlin.jvm.functions.Function0;

import text.StringUtils;

public final class MainActivity extends FragmentActivity {
    public static final int STABILITY;
    public boolean created;
    public boolean resumed;
    public FragmentController fragments;
    public final LifecycleRegistry lifecycleRegistry;
    public boolean stopped;
    public final MutableState routeState;
    private Object ownActivityCheck;

    static {
        STABILITY = 0;
    }

    /**
     * Wires the fragment host, the lifecycle registry and the listeners before any callback runs;
     * stopped starts true because the activity has not been started yet.
     */
    public MainActivity() {
        lifecycleRegistry = new LifecycleRegistry(this);
        stopped = true;
        // FragmentActivity registers the "android:support:lifecycle" saved-state provider and
        // attaches its fragment host itself; fragments is a controller over that same host.
        addOnConfigurationChangedListener(newConfig -> fragments.noteStateNotSaved());
        Consumer<Intent> intentListener = newIntent -> fragments.noteStateNotSaved();
        addOnNewIntentListener(intentListener);
        // The hook runs once a context is available, after FragmentActivity's own hook has
        // attached the host that fragments then drives.
        OnContextAvailableListener hook = context -> fragments = FragmentController.createController(getSupportFragmentManager().getHost());
        addOnContextAvailableListener(hook);
        // routeState starts null, meaning no route has been chosen yet.
        routeState = d2.b_2.s(null);
    }

    // Moves every started fragment, including nested ones, back to CREATED.
    public static boolean lowerStartedFragments(FragmentManager manager) {
        // Only fragments whose host still has an activity are searched recursively. A true result
        // tells the caller that some fragment was lowered on this pass.
        Iterator iterator = manager.getFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            Object host = fragment.getHost();
            if (host != null) {
                changed |= lowerStartedFragments(fragment.getChildFragmentManager());
            }
            // Any fragment at STARTED or above is lowered. For example, a STARTED parent with a
            // STARTED child returns true on the first pass, and a second pass finds nothing and
            // returns false.
            if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                ((LifecycleRegistry) fragment.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Returns a route from the intent, or null. A "route" extra takes precedence, and when it is
     * present the data URI is never examined, even if the extra itself is rejected.
     */
    public static String routeFromIntent(Intent intent) {
        if (intent != null) {
            String route = intent.getStringExtra("route");
            if (route != null) {
                // the QR approval route is never taken from an intent extra
                if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(route).toString(), "approve_qr", false)) {
                    return route;
                }
            } else {
                Uri data = intent.getData();
                if (data != null) {
                    String link = data.toString();
                    // The whole trimmed link must match the pattern, including an optional
                    // fragment after '#', before PairLinks.parse is tried.
                    Pattern pattern = Pattern.compile("https://link\\.example/p/[A-Za-z0-9_\\-]+\\.[A-Za-z0-9_\\-]+(#\\S*)?");
                    String input = kotlin.text.StringsKt.trim(link).toString();
                    if (pattern.matcher(input).matches()) {
                        Pair pair = PairLinks.parse(link);
                        if (pair != null) {
                            try {
                                // Stores "currentTimeMillis|link" under pendingPairLink so that
                                // onCreate can recover it later through PendingLinks.validLink. A
                                // failed write is ignored and the route is still returned.
                                AppContext.settings().putString("pendingPairLink", System.currentTimeMillis() + "|" + link);
                            } catch (Exception ignored) {
                            }
                            Object first = pair.getFirst();
                            Object second = pair.getSecond();
                            // Builds the route from the two parsed parts; for example, a parse
                            // into ("a", "b") yields "approve_pair/a/b".
                            return "approve_pair/" + first + "/" + second;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // some options are handled by the platform and print no fragment state
        options: {
            if (args != null && args.length != 0) {
                String option = args[0];
                switch (option.hashCode()) {
                    case -645125871:
                        // --translation returns only on API 31 and above, and --contentcapture
                        // only on API 29 and above; on older versions they fall through to
                        // printing. --autofill always returns.
                        if (!option.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break options;
                        }
                        return;
                    case 100470631:
                        if (!option.equals("--dump-dumpable")) {
                            break options;
                        }
                        break;
                    case 472614934:
                        if (!option.equals("--list-dumpables")) {
                            break options;
                        }
                        break;
                    case 1159329357:
                        if (!option.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                            break options;
                        }
                        return;
                    case 1455016274:
                        if (!option.equals("--autofill")) {
                            break options;
                        }
                        return;
                    default:
                        break options;
                }
                // --dump-dumpable and --list-dumpables return only on API 33 and above; below that
                // they print the state like any unknown option.
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(created);
        writer.print(" mResumed=");
        writer.print(resumed);
        writer.print(" mStopped=");
        writer.print(stopped);
        if (getApplication() != null) {
            // The loaders kept in the activity's view-model store print under "Loaders:".
            LoaderManager.getInstance(this).dump(innerPrefix, fd, writer, args);
        }
        fragments.getSupportFragmentManager().dump(prefix, fd, writer, args);
    }

    /**
     * Runs super.onCreate, then ON_CREATE, then fragment state 1. The stateSaved, stopped and
     * isStateSaved reset before dispatching is repeated before every forward dispatch in
     * dispatchStart and onPostResume, clearing the marks that dispatchStop sets.
     */
    public final void dispatchCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatchCreate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks fragment state as not saved before super delivers the result;
        // onRequestPermissionsResult and onResume do the same.
        fragments.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        // EdgeToEdge picks its implementation by API level (30 and above, 29, 28, or the base),
        // sets the bars up and adjusts the window's cutout mode.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // The window is set up edge to edge before dispatchCreate runs super.onCreate and the
        // fragment dispatch.
        dispatchCreate(savedInstanceState);
        String route = routeFromIntent(getIntent());
        // A route from the intent wins. Otherwise the stored pending pair link is checked against
        // the current time by PendingLinks.validLink.
        if (route == null) {
            String pendingLink = null;
            try {
                String stored = AppContext.settings().getString("pendingPairLink");
                pendingLink = PendingLinks.validLink(System.currentTimeMillis(), stored);
            } catch (Exception ignored) {
            }
            // An invalid or unreadable stored link is cleared. A valid one is left in the store
            // and only converted into a route.
            if (pendingLink == null) {
                try {
                    AppContext.settings().putString("pendingPairLink", null);
                } catch (Exception ignored) {
                }
                route = null;
            } else {
                Pair pair = PairLinks.parse(pendingLink);
                if (pair != null) {
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    route = "approve_pair/" + first + "/" + second;
                } else {
                    route = null;
                }
            }
        }
        // routeState is always overwritten here, so it becomes null when neither the intent nor
        // the stored link yields a route.
        routeState.setValue(route);
        ContentLambda content = new ContentLambda(9, this);
        Function2 block = new ComposableLambdaImpl(1936480108, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost;
        // If the content view's first child is already a ComposeView, it is reused and given the
        // new content instead of being replaced.
        if (childAt instanceof ComposeView) {
            existingHost = (ComposeView) childAt;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(block);
        } else {
            ComposeView composeHost = new ComposeView(this);
            composeHost.setParentCompositionContext(null);
            composeHost.setContent(block);
            View rootView = getWindow().getDecorView();
            // On the decor view, each tree owner (lifecycle, view-model store, saved-state
            // registry) is set to this activity only where none is set yet. This happens before
            // setContentView attaches the new ComposeView.
            if (androidx.lifecycle.ViewTreeLifecycleOwner.get(rootView) == null) {
                androidx.lifecycle.ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (androidx.lifecycle.ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(app.norlano.sydarel.R.id.view_tree_view_model_store_owner, this);
            }
            if (androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(app.norlano.sydarel.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeHost, new ViewGroup.LayoutParams(-2, -2));
        }
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The fragment manager's inflater factory gets the first chance to create the view; super
        // is used only when it returns null.
        FragmentContainerView view = fragments == null ? null : (FragmentContainerView) fragments.onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Destruction runs in the reverse order of creation: super first, then the fragments, then
        // ON_DESTROY.
        super.onDestroy();
        // super.onDestroy has already destroyed the fragment manager, which refuses a second call.
        if (!fragments.getSupportFragmentManager().isDestroyed()) {
            fragments.dispatchDestroy();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The presence check is dropped only if it still belongs to this activity.
        if (ownActivityCheck != null && AppContext.activityCheck == ownActivityCheck) {
            AppContext.activityCheck = null;
        }
        ownActivityCheck = null;
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // After super declines the item, fragments are asked to handle it only when featureId is
        // 6.
        if (featureId == 6) {
            return fragments.dispatchContextItemSelected(item);
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String route = routeFromIntent(intent);
        // Unlike onCreate, a null route leaves the current route in place, and the stored pair
        // link is not consulted.
        if (route != null) {
            routeState.setValue(route);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        fragments.dispatchPause();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME and fragment state 7 are sent here, after super.onPostResume, not in onResume.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.dispatchResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragments.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        FragmentController controller = fragments;
        // notifyStateNotSaved comes before super.onResume. After resumed is set, pending fragment
        // transactions are executed, but fragments reach state 7 only in onPostResume.
        controller.noteStateNotSaved();
        super.onResume();
        resumed = true;
        controller.execPendingActions();
    }

    @Override
    public final void onStart() {
        // The fragment and lifecycle dispatch happens first, before any app-level work.
        dispatchStart();
        MutableStateFlow lastStop = AppContext.lastStopTime;
        long stoppedAt = ((Number) lastStop.getValue()).longValue();
        // after more than five minutes away the open session is closed
        if (stoppedAt > 0L && System.currentTimeMillis() - stoppedAt > 300000L) {
            MutableStateFlow sessionFlow = AppContext.shareKeys;
            ShareKeyCache value = (ShareKeyCache) sessionFlow.getValue();
            if (value != null) {
                value.clear();
            }
            sessionFlow.setValue(null);
        }
        Long reset = 0L;
        // The stop time is reset to 0 after the check, so a later onStart without a stop in
        // between never applies the timeout again.
        lastStop.setValue(reset);
        if (AppContext.isSignedIn()) {
            // For a signed-in user, the live service is started and the connection is started too
            // (LiveService.onCreate also starts it); an existing session is pinged.
            Notifications.startLiveService(this);
            AppContext.connection().start();
            // A connection waiting out its back-off is woken to reconnect now.
            Function0 session = AppContext.connection().getSkipReconnectDelay();
            if (session != null) {
                session.invoke();
            }
            boolean firebaseReady = false;
            try {
                ArrayList list;
                list = new ArrayList<>(FirebaseApp.getApps(this));
                // Firebase counts as ready only if at least one app instance is registered; any
                // error while checking is treated as not ready.
                firebaseReady = !list.isEmpty();
            } catch (Throwable ignored) {
            }
            if (firebaseReady && AppContext.settings().pushEnabled()) {
                // request the current push token
                try {
                    FirebaseMessaging instance;
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance();
                    }
                    // The token is fetched on the instance's executor, which completes the task.
                    // Success and failure listeners both run on the main executor, and any throw
                    // while setting this up is ignored.
                    Task task = instance.getToken();
                    TokenHandler handler = new TokenHandler(19);
                    ListenerAdapter listener = new ListenerAdapter(10, handler);
                    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, listener);
                    task.addOnFailureListener(executor, new FailureCallback(15));
                } catch (Throwable ignored) {
                }
            }
            AppContext.refresh();
        }
        // The activity is held through a WeakReference, so being the foreground activity does not
        // keep it from being garbage collected. This runs whether or not the user is signed in.
        WeakReference reference = new WeakReference<>(this);
        AppContext.foregroundActivity = new ForegroundActivity(reference);
        // The owner key's presence check asks the user in front of this activity (ActionCoroutine 7: ok_prompt).
        AppContext.activityCheck = continuation -> new app.sydarel.job.ActionCoroutine.SmartLockAppliedNotifier(this).invoke(kotlinx.coroutines.GlobalScope.INSTANCE, (kotlin.coroutines.Continuation) continuation);
        ownActivityCheck = AppContext.activityCheck;
        UsageTracker.instance.recordFeature("account.app_open");
        AppContext.resumeTasks();
        AppContext.setInBackground(false);
    }

    @Override
    public final void onStateNotSaved() {
        fragments.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        // After the fragment and lifecycle dispatch, the stop time is recorded so that the next
        // onStart can measure how long the app was away.
        dispatchStop();
        MutableStateFlow lastStop = AppContext.lastStopTime;
        Long now = System.currentTimeMillis();
        lastStop.setValue(now);
        ScreenState.lastShownAt = -1L;
    }

    public final void dispatchStart() {
        FragmentController controller = fragments;
        controller.noteStateNotSaved();
        super.onStart();
        stopped = false;
        // Fragment state 4 is dispatched only on the first start, because created is set here and
        // never cleared in this class; later starts go straight to pending actions and state 5.
        if (!created) {
            created = true;
            controller.dispatchActivityCreated();
        }
        controller.execPendingActions();
        // ON_START is sent after pending fragment transactions run, and fragments move to state 5
        // after it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        controller.dispatchStart();
    }

    public final void dispatchStop() {
        super.onStop();
        // Repeats the sweep until a pass lowers nothing, so nested fragments that were started end
        // up at CREATED before the manager is marked stopped.
        stopped = true;
        FragmentController controller;
        do {
            controller = fragments;
        } while (lowerStartedFragments(controller.getSupportFragmentManager()));
        // The manager is marked stopped and state-saved, which the next forward dispatch resets.
        // State 4 is sent before ON_STOP, the mirror image of dispatchStart.
        controller.dispatchStop();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // This is the same factory-first lookup as the four-argument overload, with a null parent.
        FragmentContainerView view = fragments == null ? null : (FragmentContainerView) fragments.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }
}
