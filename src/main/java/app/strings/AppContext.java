/*
 * The app-wide service locator: one process-wide object whose static members every screen, service
 * and receiver reaches. SydaRelApp.onCreate calls init with the Application (SydaRelFcm calls it
 * again, which changes nothing), and init opens the app's key-value store and sets the language
 * from it. The store holds the settings ("setupDone", "lang", "liveService", "notif_<type>",
 * "sessionId" and the rest); settings() hands it out.
 *
 * The server's base URL is a setting of the app's own: the system property sydarel.baseUrl (set by
 * the start command and the tests to the stand-in server on this machine) wins, else the stored
 * "apiBase" value; the code names no server host, and with neither set apiBase throws.
 *
 * The server clients are made on first use and kept: keys() holds the app's signing key, apiClient()
 * is the one signed HTTP client for apiBase, accountRepository() the account's requests over it,
 * and connection() the live websocket. A changed apiBase makes a new client (and new holders).
 *
 * The rest is shared state read by the composables through collectAsState: the device list, the
 * language code, the error and status lines, the recorded push events behind the Alerts badge
 * (scaffoldState), the three blocking overlays (a server prompt, a restriction message, an alert),
 * the flag that sends the app back to welcome (set when the server ends the session: a
 * session_expired reply or a live socket refused for it), the unlocked keys (shareKeys, cleared after five
 * minutes in the background), the push token, the latest app version and the last stop time.
 * refresh reloads what home shows, markLoading and resumeTasks serve the start of a load and of
 * the activity, and extractKey reads an unlock request's key from its frame. handleEvent records a live-stream event,
 * shouldNotify lets each event id through once (the FCM path marks ids in the same seenNotices
 * set), and refreshDevices reloads the device list in scope, one load at a time. deviceId is a
 * random id made once and kept in the store; deviceName is the phone's model.
 */
package app.strings;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import app.family.AccountRepository;
import app.family.DeviceInfo;
import app.family.ShareKeyCache;
import app.network.ApiClient;
import app.network.LiveConnection;
import app.passkey.OwnerKeyManager;
import app.passkey.PairingResponse;
import app.sydarel.job.ActionCoroutine;
import app.sync.ClientSigner;
import core.ForegroundActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import storage.KeyValueStore;

public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    /** Name of the SharedPreferences file behind the key-value store. */
    private static final String STORE_NAME = "sydarel";

    /** System property that points the app at a server; the start command and tests set it. */
    private static final String BASE_URL_PROPERTY = "sydarel.baseUrl";

    /** Most recorded events kept for the Alerts badge; older ones drop off the end. */
    private static final int MAX_EVENTS = 200;

    /** Work that outlives any screen; a failed child does not cancel the others. */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getDefault()));

    /** The account's PCs, replaced by each load and patched by live "state" frames. */
    public static final MutableStateFlow<List<DeviceInfo>> devices = StateFlowKt.MutableStateFlow(Collections.<DeviceInfo>emptyList());

    /** The UI language code, "ar" or "en"; set from the store by init and changed by setLocale. */
    public static final MutableStateFlow<String> language = StateFlowKt.MutableStateFlow("en");

    /** Error text of the last device load, or null. */
    public static final MutableStateFlow<String> error = StateFlowKt.MutableStateFlow(null);

    /** Status line under the device list, or null. */
    public static final MutableStateFlow<String> statusMessage = StateFlowKt.MutableStateFlow(null);

    /** Push events recorded by handleEvent, newest first; a non-empty list badges the Alerts tab. */
    public static final MutableStateFlow<List<JsonObject>> scaffoldState = StateFlowKt.MutableStateFlow(Collections.<JsonObject>emptyList());

    /** A server prompt shown over the whole app, or null. */
    public static final MutableStateFlow<JsonObject> pendingPrompt = StateFlowKt.MutableStateFlow(null);

    /** A restriction message shown over the whole app to a registered account, or null. */
    public static final MutableStateFlow<String> pendingMessage = StateFlowKt.MutableStateFlow(null);

    /** An alert shown over the whole app to a registered account, or null. */
    public static final MutableStateFlow<JsonObject> pendingAlert = StateFlowKt.MutableStateFlow(null);

    /** True sends the app back to welcome; the root resets it to false when it navigates. */
    public static final MutableStateFlow<Boolean> navigationTrigger = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Key material of the signed-in owner once the keys are unlocked, or null. MainActivity clears
     * and drops it after five minutes in the background, which locks the app's keys again.
     */
    public static final MutableStateFlow<ShareKeyCache> shareKeys = StateFlowKt.MutableStateFlow(null);

    /** The push token last received, or null. */
    public static final MutableStateFlow<String> pushToken = StateFlowKt.MutableStateFlow(null);

    /** The latest app version reported by the server, or null when none is known. */
    public static final MutableStateFlow<JsonObject> updates = StateFlowKt.MutableStateFlow(null);

    /** When the app last went to the background, in ms since the epoch; 0 once checked. */
    public static final MutableStateFlow<Long> lastStopTime = StateFlowKt.MutableStateFlow(0L);

    /** Ids of push events already let through, shared by the live stream and the FCM path. */
    public static final Set<String> seenNotices = Collections.synchronizedSet(new LinkedHashSet<String>());

    /** The activity in front, held weakly; set on each start. */
    public static volatile ForegroundActivity foregroundActivity;

    /**
     * This device's owner-key manager (the keystore key that proves the account owner to a PC),
     * made by init; DefaultProvider(14) hands it to OwnerKeyApi.
     */
    public static volatile OwnerKeyManager ownerKey;

    /**
     * A check of the user's presence that the activity in front may register (a suspend function
     * giving a Boolean); null when none is registered, and callers then treat the check as failed.
     */
    public static volatile Function1<Continuation<? super Boolean>, Object> activityCheck;

    private static volatile Application application;
    private static volatile KeyValueStore store;
    private static volatile boolean inBackground = true;
    private static Job devicesJob;
    private static PairingResponse keys;
    private static ApiClient apiClient;
    private static AccountRepository accountRepository;
    private static LiveConnection connection;

    private AppContext() {
    }

    /**
     * Opens the store and sets the language the first time; later calls return at once. The
     * language is the stored "lang", else "ar" when the device's language is Arabic, else "en".
     */
    public static void init(Application app) {
        synchronized (INSTANCE) {
            if (application != null) {
                return;
            }
            application = app;
            store = new KeyValueStore(app, STORE_NAME);
        }
        String lang = store.getString("lang");
        if (lang == null) {
            lang = "ar".equals(Locale.getDefault().getLanguage()) ? "ar" : "en";
        }
        language.setValue(lang);
        // The owner key is bound to the user's authentication when the device has a secure lock
        // screen; a signature that needs a fresh authentication asks the activity in front.
        ownerKey = new OwnerKeyManager(app.getSharedPreferences("owner_key", Context.MODE_PRIVATE),
                () -> ((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure(),
                new app.auth.DeviceAuthenticator() {
                    @Override
                    public Object authenticate(Continuation<? super Boolean> continuation) {
                        Function1<Continuation<? super Boolean>, Object> check = activityCheck;
                        return check == null ? Boolean.FALSE : check.invoke(continuation);
                    }
                });
        // Keys unlocked again restart the uploads that waited for them (ActionCoroutine 8: MultiActionCallback 1).
        BuildersKt.launch(UploadManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new ActionCoroutine.AndroidDelayedOverlayPush(app).invoke(coroutineScope, (Continuation) continuation));
    }

    private static Application application() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("AppContext.init has not run");
        }
        return app;
    }

    /** The Application given to init. */
    public static Context context() {
        return application();
    }

    /** The app's key-value store. */
    public static KeyValueStore settings() {
        application();
        return store;
    }

    /** The server's base URL: the sydarel.baseUrl property, else the stored "apiBase". */
    public static String apiBase() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = settings().getString("apiBase");
        }
        if (base == null || base.isEmpty()) {
            throw new IllegalStateException("no server set: system property " + BASE_URL_PROPERTY + " or setting apiBase");
        }
        return base;
    }

    /** Throws unless init has run; code that reads the store outside a screen calls it first. */
    public static void ensureLoaded() {
        application();
    }

    /** The holder of this installation's signing key "sydarel-ak"; ensureKey makes the key once. */
    public static PairingResponse keys() {
        synchronized (INSTANCE) {
            if (keys == null) {
                keys = new PairingResponse();
            }
            return keys;
        }
    }

    /**
     * The one HTTP client of the app, made on first use for the server in apiBase; every request
     * it sends is signed with the key from keys().
     */
    public static ApiClient apiClient() {
        String base = apiBase();
        synchronized (INSTANCE) {
            if (apiClient == null || !base.equals(apiClient.getBaseUrl())) {
                apiClient = new ApiClient(base, keys(), new ClientSigner());
                // A device_banned reply asks for the restriction and its reason at once.
                apiClient.setBannedErrorListener(error -> checkBan(true));
                // A session the server no longer knows signs this phone out, back to welcome.
                apiClient.setGeneralErrorListener(error -> {
                    if ("session_expired".equals(error.errorCode)) {
                        signedOut();
                    } else if (error.statusCode == 426) {
                        // Too old for the server: the latest release (with its minVersion) puts up the update screen.
                        checkForUpdate();
                    }
                });
                accountRepository = null;
                connection = null;
            }
            return apiClient;
        }
    }

    /** The account's requests (devices, keys, pairing, mail, commands...) over apiClient(). */
    public static AccountRepository accountRepository() {
        ApiClient client = apiClient();
        synchronized (INSTANCE) {
            if (accountRepository == null) {
                accountRepository = new AccountRepository(client);
            }
            return accountRepository;
        }
    }

    /** The live websocket to the server; started while signed in and stopped by LiveService. */
    public static LiveConnection connection() {
        ApiClient client = apiClient();
        synchronized (INSTANCE) {
            if (connection == null) {
                connection = new LiveConnection(client);
                // The live socket refused for its session (4401 three times, 4403) signs out too.
                connection.setAuthFailedListener(() -> {
                    signedOut();
                    return Unit.INSTANCE;
                });
                // Live frames go to the push handler, as pushed messages do.
                LiveConnection live = connection;
                BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                        new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                            @Override
                            public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                return live.getEvents().collect(PushMessageHandler.INSTANCE, (Continuation) continuation);
                            }
                        });
            }
            return connection;
        }
    }

    /**
     * The server ended this phone's session: the session and the unlocked keys are forgotten
     * (AccountRepository.clearSession) and navigationTrigger sends the app back to welcome.
     */
    private static void signedOut() {
        // The next session's live socket starts with no refusals counted against it.
        if (connection != null) {
            connection.authFailures = 0;
        }
        if (isSignedIn()) {
            accountRepository().clearSession();
            navigationTrigger.setValue(Boolean.TRUE);
        }
    }

    /** Stores the language code and switches the UI to it. */
    public static void setLocale(String code) {
        settings().putString("lang", code);
        language.setValue(code);
    }

    /** Onboarding has finished: both setup paths store "setupDone". */
    public static boolean isSetupComplete() {
        return settings().getBoolean("setupDone", false);
    }

    /** A session id is stored, so requests go out with Authorization. */
    public static boolean isSignedIn() {
        return settings().getString("sessionId") != null;
    }

    /**
     * This installation's device id, sent when the account registers: made once as a random UUID
     * and kept in the store under "deviceId", so it stays the same across restarts.
     */
    public static String deviceId() {
        KeyValueStore settings = settings();
        synchronized (INSTANCE) {
            String id = settings.getString("deviceId");
            if (id == null) {
                id = UUID.randomUUID().toString();
                settings.putString("deviceId", id);
            }
            return id;
        }
    }

    /** The phone's model name, used where a passkey or session is named after this device. */
    public static String deviceName() {
        String model = Build.MODEL;
        return model == null || model.trim().isEmpty() ? "Android" : model.trim();
    }

    /** The signed-in account as its registration named it ("displayName", "handle"; null when not known). */
    public static java.util.Map<String, String> profile() {
        java.util.Map<String, String> profile = new java.util.HashMap<>();
        profile.put("displayName", settings().getString("displayName"));
        profile.put("handle", settings().getString("handle"));
        return profile;
    }

    /** This phone's session with the account, as the account card names it. */
    public static Session session() {
        return new Session();
    }

    public static final class Session {
        /** The phone the session runs on; null when signed out. */
        public String describe() {
            return isSignedIn() ? deviceName() : null;
        }
    }

    /**
     * Onboarding's last step: marks setup done (both setup paths have stored their keys by now)
     * and loads what home shows.
     */
    public static void finishSetup() {
        settings().putBoolean("setupDone", true);
        refresh();
    }

    /** Reloads what home shows: the device list, and the latest app version in the background. */
    public static void refresh() {
        refreshDevices();
        checkForUpdate();
    }

    /** Asks the server for the latest release in the background (ActionCoroutine.UpdateCheckTask into updates). */
    public static void checkForUpdate() {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        return ActionCoroutine.UpdateCheckTask.INSTANCE.invoke(coroutineScope, (Continuation) continuation);
                    }
                });
    }

    /** Shows the loading line under the device list while no device has been loaded yet. */
    public static void markLoading() {
        if (devices.getValue().isEmpty() && error.getValue() == null) {
            statusMessage.setValue(Localizer.localize("loading"));
        }
    }

    /** Restarts the upload worker when uploads are waiting; MainActivity calls it on each start. */
    public static void resumeTasks() {
        Application app = application();
        if (!UploadManager.INSTANCE.loadUploads().isEmpty()) {
            UploadManager.INSTANCE.startWorker(app);
        }
    }

    /**
     * The key of an unlock request frame: the nested "request" object's "id", else "requestId";
     * null when neither is there (callers then fall back to the frame's "id").
     */
    public static String extractKey(JsonObject frame) {
        JsonElement request = (JsonElement) frame.get("request");
        if (request instanceof JsonObject) {
            String id = eventId((JsonObject) request);
            if (id != null) {
                return id;
            }
        }
        JsonElement element = (JsonElement) frame.get("requestId");
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    /** Whether the app is in the background; MainActivity clears it on each start. */
    public static void setInBackground(boolean background) {
        inBackground = background;
    }

    public static void setLatestVersion(JsonObject latest) {
        updates.setValue(latest);
    }

    /** The frame's "id" text, or null. */
    private static String eventId(JsonObject frame) {
        JsonElement element = (JsonElement) frame.get("id");
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    /** Records a push event at the head of scaffoldState; an event with the same id is replaced. */
    public static void handleEvent(JsonObject frame) {
        String id = eventId(frame);
        List<JsonObject> current = scaffoldState.getValue();
        ArrayList<JsonObject> list = new ArrayList<JsonObject>(current.size() + 1);
        list.add(frame);
        for (JsonObject old : current) {
            if (list.size() >= MAX_EVENTS) {
                break;
            }
            if (id == null || !id.equals(eventId(old))) {
                list.add(old);
            }
        }
        scaffoldState.setValue(Collections.unmodifiableList(list));
    }

    /** True the first time an event id is seen (and for id-less frames); false for a repeat. */
    public static boolean shouldNotify(JsonObject frame) {
        String id = eventId(frame);
        return id == null || seenNotices.add(id);
    }

    /** Runs BanStatusChecker in scope: whether this app or its account is restricted, and why. */
    public static void checkBan(boolean force) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        return new BanStatusChecker(force, null).invoke(coroutineScope, continuation);
                    }
                });
    }

    /** Loads the device list again in scope; a load already running is not started twice. */
    public static void refreshDevices() {
        synchronized (INSTANCE) {
            if (devicesJob != null && devicesJob.isActive()) {
                return;
            }
            devicesJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                            return ActionCoroutine.AppSessionBootstrapper.INSTANCE.invoke(coroutineScope, (Continuation) continuation);
                        }
                    });
            checkBan(false);
        }
    }
}
