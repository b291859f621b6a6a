package app.norlano.sydarel;

import android.content.Intent;
import android.net.Uri;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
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

    /** A PC named [name] linked by its pair link on the signed-in phone: its id and the data key it was handed. */
    protected Object[] linkPc(ActivityScenario<MainActivity> scenario, Screen screen, String name) throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        Map<String, Object> pairing = call(server, "POST", "/stub/pc/pair", Json.of("name", name, "ecdhPub", Base64Codec.encode(pcPoint)));
        scenario.onActivity(activity -> activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://link.example/p/" + pairing.get("pairId") + "." + pairing.get("token")))));
        Screen.settle(2000);
        screen.click(Localizer.localize("approve_link"));
        Screen.settle(3000);
        screen.click(Localizer.localize("done"));
        Screen.settle(1000);
        Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
        String deviceId = String.valueOf(stored.get("deviceId"));
        byte[] dek = SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), deviceId + "|pair-dek|v1");
        return new Object[] {deviceId, dek};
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
                AppContext.pendingPrompt, AppContext.pendingMessage, AppContext.pendingAlert, AppContext.pushToken, AppContext.updates, app.strings.BanStatus.details)) {
            flow.setValue(null);
        }
        AppContext.devices.setValue(java.util.Collections.emptyList());
        AppContext.scaffoldState.setValue(java.util.Collections.emptyList());
        AppContext.navigationTrigger.setValue(Boolean.FALSE);
        AppContext.lastStopTime.setValue(0L);
        AppContext.seenNotices.clear();
        keys.KeyServices.reset();
        AppContext.init((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext());
    }
}
