package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.security.KeyPair;
import java.util.Map;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.Json;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * Test helper of the family job tests: opening tools -> family, creating a family there, opening
 * the route again, answering the question dialog, reading the stand-in's family records and
 * playing the other side over its /stub/ calls.
 */
final class Family {
    /** A tall screen, so the family page's lazy list composes all its items. */
    static final String TALL = "w411dp-h5000dp";

    /** Taller still, for a page with a full page of the activity feed (40 events) and its "more". */
    static final String TALLER = "w411dp-h9000dp";

    private Family() {
    }

    static String l(String key) {
        return Localizer.localize(key);
    }

    static void open(Screen screen) throws InterruptedException {
        screen.click(l("tools"));
        screen.click(l("fa_title"));
        Screen.settle(3000);
    }

    /** Creates the family "Home" from the empty family screen; returns the stand-in's record. */
    static Map<String, Object> create(StubServer server, Screen screen) throws InterruptedException {
        open(screen);
        screen.type(0, "Home");
        screen.click(l("fa_create"));
        Screen.settle(3000);
        assertEquals(1, server.state.families.size());
        return server.state.families.values().iterator().next();
    }

    /** Adds the child [name] from the family page; returns the stand-in's child record. */
    static Map<String, Object> addChild(Map<String, Object> family, Screen screen, String name) throws InterruptedException {
        screen.click(l("fa_add_child"));
        screen.typeLast(name);
        screen.clickExact(l("fa_add"));
        Screen.settle(3000);
        return child(family, name);
    }

    /** Leaves the family route and opens it again, so the page loads the family afresh. */
    static void reopen(ActivityScenario<MainActivity> scenario, Screen screen) throws InterruptedException {
        scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
        Screen.settle(1000);
        screen.click(l("fa_title"));
        Screen.settle(3000);
    }

    /** Answers the question dialog (StringResources.confirm) with its confirming button. */
    static void confirm() throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < 30 && (dialog == null || !dialog.isShowing()); i++) {
            Screen.settle(100);
            dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("no question asked", dialog);
        assertTrue("no question showing", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(3000);
    }

    /** The family's child record of this name, or null. */
    static Map<String, Object> child(Map<String, Object> family, String name) {
        for (Object each : State.listIn(family, "children")) {
            if (name.equals(Json.obj(each).get("name"))) {
                return Json.obj(each);
            }
        }
        return null;
    }

    /** The family key a child's PC opens from its approved pairing (wrappedFk, sealed to [pcKey]). */
    static byte[] pcFamilyKey(Map<String, Object> family, Map<String, Object> pairing, KeyPair pcKey) {
        Map<String, Object> wrapped = Json.obj(pairing, "wrappedFk");
        byte[] eph = Base64Codec.decode(Json.str(wrapped, "eph"));
        String label = family.get("id") + "|family-pair|v1";
        byte[] box = SealCrypto.boxKey(EcKeys.INSTANCE.ecdhSharedSecret(pcKey.getPrivate(), eph), eph,
            EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()), label);
        return SealCrypto.openBlob(Json.str(wrapped, "blob"), label, box);
    }
}
