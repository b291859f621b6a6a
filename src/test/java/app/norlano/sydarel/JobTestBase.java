package app.norlano.sydarel;

import androidkeystore.AndroidKeyStoreProvider;
import app.strings.AppContext;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import stubs.server.Json;
import stubs.server.StubServer;

/**
 * Base of the job tests: each test runs against a fresh stand-in server that the app is pointed
 * at, with the keystore stand-in installed; `post` and `call` play the other side over the stand-in's
 * /stub/ calls, and `resetApp` lets the methods of one class share its sandbox.
 */
public abstract class JobTestBase {
    protected StubServer server;

    @Before
    public void startStandIns() throws Exception {
        server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void stopStandIns() {
        server.stop();
    }

    protected Map<String, Object> post(String path, Map<String, Object> body) throws Exception {
        return call(server, "POST", path, body);
    }

    /** A call to the stand-in (a /stub/ call or the app's API), with a JSON body or none; its JSON reply. */
    static Map<String, Object> call(StubServer server, String method, String path, Map<String, Object> body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Json.write(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        return Json.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * The methods of a class share one sandbox (one JVM per class): AppContext's singletons are
     * made again for each test's application and server, as on a fresh install.
     */
    protected static void resetApp() throws Exception {
        kotlinx.coroutines.JobKt.cancelChildren(AppContext.scope.getCoroutineContext(), null);
        java.lang.reflect.Field live = AppContext.class.getDeclaredField("connection");
        live.setAccessible(true);
        if (live.get(null) != null) {
            ((app.network.LiveConnection) live.get(null)).stop();
        }
        for (String name : new String[] {"application", "store", "devicesJob", "keys", "apiClient", "accountRepository", "connection"}) {
            java.lang.reflect.Field field = AppContext.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        for (kotlinx.coroutines.flow.MutableStateFlow<?> flow : java.util.List.of(AppContext.shareKeys, AppContext.error, AppContext.statusMessage,
                AppContext.pendingPrompt, AppContext.pendingMessage, AppContext.pendingAlert, AppContext.pushToken, AppContext.updates)) {
            flow.setValue(null);
        }
        AppContext.devices.setValue(java.util.Collections.emptyList());
        AppContext.scaffoldState.setValue(java.util.Collections.emptyList());
        AppContext.navigationTrigger.setValue(Boolean.FALSE);
        AppContext.lastStopTime.setValue(0L);
        AppContext.seenNotices.clear();
        AppContext.init((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext());
    }
}
