/*
 * Plays the browser side of a QR sign-in and checks that the phone approves it. The test makes a
 * P-256 key pair for the browser, posts its public point with a browser name to the stub server,
 * and gets the QR link and session id back. The signed-up app opens scan/panel, takes the typed
 * link and approves with trust. The test then opens the sealed result with the browser's private
 * key.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.security.KeyPair;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.Json;

/**
 * The web panel shows a sign-in QR; its link typed on scan/panel opens approve_qr, which names
 * the browser; approving (asked first) with "trust this browser" signs the browser in on the server
 * and hands it the account's key, sealed to the browser's one-time key.
 */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest extends JobTestBase {
    @Test
    public void scannedSignInIsApprovedWithTrust() throws Exception {
        KeyPair browser = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] browserPoint = EcKeys.INSTANCE.encodePublicPoint(browser.getPublic());
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/stub/qr-login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The browser name sent here is what the approval screen must show; epk is the Base64
            // of the encoded public point.
            out.write(("{\"browser\":\"Firefox 140\",\"epk\":\"" + Base64Codec.encode(browserPoint) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> qr = Json.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // Routing through the route extra opens the scan screen directly, and the link is
            // typed instead of scanned.
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "scan/panel")));
            Screen.settle(1000);
            screen.type(0, String.valueOf(qr.get("qr")));
            screen.click(Localizer.localize("continue"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Firefox 140"));
            // Switches on the first toggle on screen before approving; the login record below is
            // expected to have trust set to true.
            screen.toggle(0);
            screen.click(Localizer.localize("approve_sign_in"));
            Screen.settle(500);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("panel_signed_in")));
            Map<String, Object> login = server.state.webLogins.get(String.valueOf(qr.get("sid")));
            assertEquals("approved", login.get("status"));
            assertEquals(true, login.get("trust"));
            // Opening needs the browser's private key, its public point and the context string
            // sid|web-signin|v1. The result must equal the account's kek, so the phone sealed that
            // key to this browser and this session.
            byte[] key = SealCrypto.openWithDeviceKey(browser.getPrivate(), browserPoint, Base64Codec.decode(String.valueOf(login.get("sealed"))),
                qr.get("sid") + "|web-signin|v1");
            assertTrue(java.util.Arrays.equals(AppContext.shareKeys.getValue().kek, key));
        }
    }
}
