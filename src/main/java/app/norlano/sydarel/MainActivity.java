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

import activity.ContextAvailableHook;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeBase;
import activity.SavedStateLambda;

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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.q0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import common.PendingLinks;

import app.strings.AppContext;
import core.ForegroundActivity;
import core.LiveController;

import events.EventLog;

import fragment.ContextListener;
import host.ActivityRunnable;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import jvm.ClassRefs;

import lambdas.ContentLambda;

import layout.ContentParams;

import listeners.FailureCallback;

import live.ConnectionSession;
import live.TokenHandler;

import loader.LoaderModel;

import lock.UnlockSession;

import reflection.ClassNames;

import runtime.ListenerAdapter;
import savedstate.TreeOwners;

import state.StateFactory;

import support.TokenFetch;

import tasks.DefaultExecutors;
import text.StringPrefixes;
import text.StringUtils;

import ui.ScreenState;

import util.PairLinks;

public final class MainActivity extends FragmentActivity {
    public static final int STABILITY;
    public boolean created;
    public boolean resumed;
    public final ActivityRunnable fragments;
    public final LifecycleRegistry lifecycleRegistry;
    public boolean stopped;
    public final MutableState routeState;

    static {
        STABILITY = 0;
    }

    /**
     * Wires the fragment host, the lifecycle registry and the listeners before any callback runs;
     * stopped starts true because the activity has not been started yet.
     */
    public MainActivity() {
        FragmentHostCallback host = new FragmentHostCallback(this);
        fragments = new ActivityRunnable(22, host);
        lifecycleRegistry = new LifecycleRegistry(this, true);
        stopped = true;
        ((SavedStateRegistry) savedStateController.registry).registerProvider("android:support:lifecycle", new SavedStateLambda(this, 1));
        addConfigurationListener(new ContextListener(this, 0));
        ContextListener intentListener = new ContextListener(this, 1);
        newIntentListeners.add(intentListener);
        // The hook runs at once if the helper already holds a context, and it is also added to the
        // listeners list either way.
        ContextAvailableHook hook = new ContextAvailableHook(this, 1);
        ContextAwareHelper helper = contextHelper;
        FragmentActivity available = helper.context;
        if (available != null) {
            hook.onAvailable(available);
        }
        helper.listeners.add(hook);
        // routeState starts null, meaning no route has been chosen yet.
        routeState = d2.b_2.s(null);
    }

    // Moves every started fragment, including nested ones, back to CREATED.
    public static boolean lowerStartedFragments(FragmentManager manager) {
        // Only fragments whose host still has an activity are searched recursively. A true result
        // tells the caller that some fragment was lowered on this pass.
        Iterator iterator = manager.store.activeFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            FragmentHostCallback host = fragment.host;
            if ((host == null ? null : host.hostActivity) != null) {
                changed |= lowerStartedFragments(fragment.childManager());
            }
            // Any fragment at STARTED or above is lowered. For example, a STARTED parent with a
            // STARTED child returns true on the first pass, and a second pass finds nothing and
            // returns false.
            if (fragment.lifecycleRegistry.c.compareTo(Lifecycle.State.STARTED) >= 0) {
                fragment.lifecycleRegistry.g(Lifecycle.State.CREATED);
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
                                AppContext.store().putString("pendingPairLink", System.currentTimeMillis() + "|" + link);
                            } catch (Exception ignored) {
                            }
                            Object first = pair.first;
                            Object second = pair.second;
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
            ViewModelStore store = viewModelStore();
            Empty extras = Empty.INSTANCE;
            ViewModelProvider provider = new ViewModelProvider(store, LoaderModel.FACTORY, extras);
            KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoaderModel.class);
            String className = ClassNames.qualifiedName(modelClass);
            // The view-model key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
            // the class's qualified name, so a class with no qualified name cannot be keyed and
            // throws instead.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            SparseArrayCompat loaders = ((LoaderModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).loaders;
            if (loaders.size() > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size() > 0) {
                    if (loaders.valueAt(0) != null) {
                        throw new ClassCastException();
                    }
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keyAt(0));
                    writer.print(": ");
                    throw null;
                }
            }
        }
        ((FragmentHostCallback) fragments.target).fragmentManager.dump(prefix, fd, writer, args);
    }

    /**
     * Runs super.onCreate, then ON_CREATE, then fragment state 1. The stateSaved, stopped and
     * isStateSaved reset before dispatching is repeated before every forward dispatch in
     * dispatchStart and onPostResume, clearing the marks that dispatchStop sets.
     */
    public final void dispatchCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager manager = ((FragmentHostCallback) fragments.target).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks fragment state as not saved before super delivers the result;
        // onRequestPermissionsResult and onResume do the same.
        fragments.notifyStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarStyle statusBarStyle = new SystemBarStyle();
        SystemBarStyle navigationBarStyle = new SystemBarStyle();
        View decorView = getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeBase edgeToEdge;
        // The edge-to-edge implementation is picked by API level: 30 and above, 29, 28, or the
        // base class. For example, API 29 gets EdgeToEdgeApi29.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        Window adjustedWindow = getWindow();
        edgeToEdge.adjust(adjustedWindow);
        // The window is set up edge to edge before dispatchCreate runs super.onCreate and the
        // fragment dispatch.
        dispatchCreate(savedInstanceState);
        String route = routeFromIntent(getIntent());
        // A route from the intent wins. Otherwise the stored pending pair link is checked against
        // the current time by PendingLinks.validLink.
        if (route == null) {
            String pendingLink = null;
            try {
                String stored = AppContext.store().getString("pendingPairLink");
                pendingLink = PendingLinks.validLink(System.currentTimeMillis(), stored);
            } catch (Exception ignored) {
            }
            // An invalid or unreadable stored link is cleared. A valid one is left in the store
            // and only converted into a route.
            if (pendingLink == null) {
                try {
                    AppContext.store().putString("pendingPairLink", null);
                } catch (Exception ignored) {
                }
                route = null;
            } else {
                Pair pair = PairLinks.parse(pendingLink);
                if (pair != null) {
                    Object first = pair.first;
                    Object second = pair.second;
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
        ComposableLambdaImpl block = new ComposableLambdaImpl(1936480108, content, true);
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
            setContentView(composeHost, ContentParams.DEFAULT);
        }
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The fragment manager's inflater factory gets the first chance to create the view; super
        // is used only when it returns null.
        FragmentContainerView view = (FragmentContainerView) ((FragmentHostCallback) fragments.target).fragmentManager.inflaterFactory.onCreateView(parent, name, context, attrs);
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
        ((FragmentHostCallback) fragments.target).fragmentManager.dispatchDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // After super declines the item, fragments are asked to handle it only when featureId is
        // 6.
        if (featureId == 6) {
            return ((FragmentHostCallback) fragments.target).fragmentManager.dispatchContextItemSelected();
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
        ((FragmentHostCallback) fragments.target).fragmentManager.dispatchState(5);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME and fragment state 7 are sent here, after super.onPostResume, not in onResume.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager manager = ((FragmentHostCallback) fragments.target).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragments.notifyStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        ActivityRunnable controller = fragments;
        // notifyStateNotSaved comes before super.onResume. After resumed is set, pending fragment
        // transactions are executed, but fragments reach state 7 only in onPostResume.
        controller.notifyStateNotSaved();
        super.onResume();
        resumed = true;
        ((FragmentHostCallback) controller.target).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        // The fragment and lifecycle dispatch happens first, before any app-level work.
        dispatchStart();
        MutableStateFlow lastStop = AppContext.lastStopTime;
        long stoppedAt = ((Number) lastStop.getValue()).longValue();
        // after more than five minutes away the open session is closed
        if (stoppedAt > 0L && System.currentTimeMillis() - stoppedAt > 300000L) {
            MutableStateFlow sessionFlow = AppContext.activeSession;
            UnlockSession value = (UnlockSession) sessionFlow.getValue();
            if (value != null) {
                value.close();
            }
            sessionFlow.setValue(null);
        }
        Long reset = 0L;
        // The stop time is reset to 0 after the check, so a later onStart without a stop in
        // between never applies the timeout again.
        lastStop.update(null, reset);
        if (AppContext.isSignedIn()) {
            // For a signed-in user, the live service is started and the connection is started too
            // (LiveService.onCreate also starts it); an existing session is pinged.
            LiveController.startService(this);
            AppContext.connection().start();
            ConnectionSession session = AppContext.connection().session;
            if (session != null) {
                session.ping();
            }
            boolean firebaseReady = false;
            try {
                ArrayList list;
                synchronized (FirebaseApp.LOCK) {
                    list = new ArrayList<>(FirebaseApp.INSTANCES.values());
                }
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
                        instance = FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance());
                    }
                    TaskCompletionSource source = new TaskCompletionSource();
                    // The token is fetched on the instance's executor, which completes source.
                    // Success and failure listeners both run on the main executor, and any throw
                    // while setting this up is ignored.
                    instance.f.execute(new TokenFetch(instance, source, 0));
                    Task task = source.getTask();
                    TokenHandler handler = new TokenHandler(19);
                    ListenerAdapter listener = new ListenerAdapter(10, handler);
                    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                    task.addSuccessListener(executor, listener);
                    task.addFailureListener(executor, new FailureCallback(15));
                } catch (Throwable ignored) {
                }
            }
            AppContext.refresh();
        }
        // The activity is held through a WeakReference, so being the foreground activity does not
        // keep it from being garbage collected. This runs whether or not the user is signed in.
        WeakReference reference = new WeakReference<>(this);
        AppContext.foregroundActivity = new ForegroundActivity(reference, null, 0);
        EventLog.INSTANCE.log("account.app_open");
        AppContext.resumeTasks();
        AppContext.setInBackground(false);
    }

    @Override
    public final void onStateNotSaved() {
        fragments.notifyStateNotSaved();
    }

    @Override
    public final void onStop() {
        // After the fragment and lifecycle dispatch, the stop time is recorded so that the next
        // onStart can measure how long the app was away.
        dispatchStop();
        MutableStateFlow lastStop = AppContext.lastStopTime;
        Long now = System.currentTimeMillis();
        lastStop.update(null, now);
        ScreenState.lastShownAt = -1L;
    }

    public final void dispatchStart() {
        ActivityRunnable controller = fragments;
        controller.notifyStateNotSaved();
        FragmentHostCallback host = (FragmentHostCallback) controller.target;
        super.onStart();
        stopped = false;
        // Fragment state 4 is dispatched only on the first start, because created is set here and
        // never cleared in this class; later starts go straight to pending actions and state 5.
        if (!created) {
            created = true;
            FragmentManager manager = host.fragmentManager;
            manager.stateSaved = false;
            manager.stopped = false;
            manager.nonConfig.isStateSaved = false;
            manager.dispatchState(4);
        }
        host.fragmentManager.execPendingActions(true);
        // ON_START is sent after pending fragment transactions run, and fragments move to state 5
        // after it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager manager = host.fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(5);
    }

    public final void dispatchStop() {
        super.onStop();
        // Repeats the sweep until a pass lowers nothing, so nested fragments that were started end
        // up at CREATED before the manager is marked stopped.
        stopped = true;
        ActivityRunnable controller;
        do {
            controller = fragments;
        } while (lowerStartedFragments(((FragmentHostCallback) controller.target).fragmentManager));
        FragmentManager manager = ((FragmentHostCallback) controller.target).fragmentManager;
        manager.stopped = true;
        // The manager is marked stopped and state-saved, which the next forward dispatch resets.
        // State 4 is sent before ON_STOP, the mirror image of dispatchStart.
        manager.nonConfig.isStateSaved = true;
        manager.dispatchState(4);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // This is the same factory-first lookup as the four-argument overload, with a null parent.
        FragmentContainerView view = (FragmentContainerView) ((FragmentHostCallback) fragments.target).fragmentManager.inflaterFactory.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }
}
