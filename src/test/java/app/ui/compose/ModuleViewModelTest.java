/*
 * Tests a ModuleViewModel for one PC's focus module against the stub server from JobTestBase,
 * whose state the tests edit directly. Setup signs in, registers one PC, puts that PC's data key
 * in the shared key cache, and builds an activity whose biometric check passes without a prompt.
 * Module state is stored as a sealed blob that the model must open with the PC's key. Commands are
 * answered by a background thread acting as the PC, and each suspend call is run to completion
 * with runBlocking before its results are checked.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import app.family.ShareKeyCache;
import app.norlano.sydarel.JobTestBase;
import app.norlano.sydarel.MainActivity;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import stubs.server.Json;
import stubs.server.State;

/** A PC's module screen: its load states, a config save's one retry on conflict, confirmed commands. */
@RunWith(RobolectricTestRunner.class)
public class ModuleViewModelTest extends JobTestBase {
    /**
     * A 32-byte data key for the PC; the all-zero 32-byte arrays used below are a different key,
     * under which the model cannot open a blob.
     */
    private final byte[] dek = "a data key of exactly 32 bytes..".getBytes(StandardCharsets.UTF_8);
    private String accountId;
    private String deviceId;
    private MainActivity activity;
    private ModuleViewModel model;
    /**
     * Written by the PC thread and read by the test only after join, which makes the write visible
     * on the test thread.
     */
    private String statusWhileWaiting;

    @Before
    public void signedInWithOnePc() throws Exception {
        resetApp();
        accountId = server.createAccount("owner", "Owner");
        // The session is opened with this device's public key and id, and its id is stored in
        // settings under sessionId.
        AppContext.settings().putString("sessionId", server.openSession(accountId,
            Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
        deviceId = server.addPc(accountId, "Office");
        unlock(dek);
        // get() builds the activity without running its lifecycle callbacks.
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // No biometrics and no screen lock: the key check passes without a prompt.
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        model = new ModuleViewModel(deviceId, "focus");
    }

    private void unlock(byte[] pcKey) {
        // A fresh cache on every call, so unlock(null) leaves the account unlocked with no key for
        // this PC, a different case from clearing shareKeys to null.
        ShareKeyCache keys = new ShareKeyCache(accountId, new byte[32]);
        if (pcKey != null) {
            keys.keys.put(deviceId, pcKey);
        }
        AppContext.shareKeys.setValue(keys);
    }

    private void run(Function1<Continuation<? super Object>, Object> call) throws Exception {
        // The lambda hands runBlocking's continuation to call, so a suspend method of the model
        // runs to completion on the test thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private void pcReports(String state, byte[] key) {
        // Replaces the focus module with state sealed under key and bound to the PC id, module and
        // name; sealing with another key makes it unreadable to the model.
        State.mapIn(server.state.devices.get(deviceId), "modules").put("focus", Json.of("blob",
            SealCrypto.seal(key, state.getBytes(StandardCharsets.UTF_8), deviceId + "|module|focus")));
    }

    /** The PC answers the next command with reply, once the screen's text while it waits is noted. */
    private Thread pcAnswers(Map<String, Object> reply) {
        // The stub PC's live command list; its size before the call marks where the model's new
        // command will appear.
        List<Object> commands = State.listIn(server.state.devices.get(deviceId), "commands");
        int before = commands.size();
        Thread pc = new Thread(() -> {
            try {
                // Polls every 20 ms until the model's command appears.
                while (commands.size() == before) {
                    Thread.sleep(20);
                }
                // Captured while the model is still waiting for the reply, so it records the
                // waiting text and the busy flag.
                statusWhileWaiting = model.getStatusMessage() + (model.getBusy() ? " (busy)" : "");
                // Answers the new command by its id through the stub's PC endpoint.
                post("/stub/pc/" + deviceId + "/commands/" + Json.obj(commands.get(before)).get("id"), reply);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        pc.start();
        return pc;
    }

    @Test
    public void loadStateFollowsThePlanTheKeyAndTheStoredModule() throws Exception {
        post("/stub/accounts/" + accountId + "/plan", Json.of("modules", Json.of("focus", false)));
        run(c -> model.loadPlan(activity, c));
        // With the module off in the plan, the state is PLAN_LOCKED even though the key is
        // unlocked.
        assertEquals(LoadState.PLAN_LOCKED, model.getLoadState());
        post("/stub/accounts/" + accountId + "/plan", Json.of("modules", Json.of("focus", true)));
        AppContext.shareKeys.setValue(null);
        run(c -> model.loadPlan(activity, c));
        // With no key cache at all, the state is NO_KEY.
        assertEquals(LoadState.NO_KEY, model.getLoadState());
        unlock(null); // unlocked, but the account keeps no data key for this PC
        run(c -> model.loadPlan(activity, c));
        assertEquals(LoadState.NO_KEY, model.getLoadState());

        unlock(dek);
        run(c -> model.loadPlan(activity, c));
        // The key is present but the PC has reported nothing yet, so the state is EMPTY.
        assertEquals(LoadState.EMPTY, model.getLoadState());
        pcReports("{\"config\":{\"strict\":false}}", new byte[32]);
        run(c -> model.loadPlan(activity, c));
        // A blob sealed with another key gives ERROR together with the unreadable message.
        assertEquals(LoadState.ERROR + " " + Localizer.localize("mk_unreadable"), model.getLoadState() + " " + model.getErrorMessage());
        pcReports("{\"config\":{\"strict\":false}}", dek);
        run(c -> model.loadPlan(activity, c));
        // The right key gives READY with no error message.
        assertEquals(LoadState.READY + " null", model.getLoadState() + " " + model.getErrorMessage());
        // An unreadable reload keeps the module on screen and only reports the error.
        pcReports("{\"config\":{\"strict\":true}}", new byte[32]);
        run(c -> model.loadPlan(activity, c));
        assertEquals(LoadState.READY + " " + Localizer.localize("mk_unreadable"), model.getLoadState() + " " + model.getErrorMessage());
        // The plan data still holds the config from the last readable load, with strict set to
        // false.
        assertEquals("{\"strict\":false}", String.valueOf(model.getPlanData().data.get("config")));
    }

    @Test
    public void aSecondConflictIsReportedAndAFailedCommandShowsItsError() throws Exception {
        pcReports("{\"config\":{\"strict\":false}}", dek);
        run(c -> model.loadPlan(activity, c));
        // Another phone saves before each of this one's saves: every read of the stored config is a minute newer.
        long[] readsAndRev = {0, System.currentTimeMillis() + 3_600_000L};
        // The subclass answers get for any key, so whichever config the model looks up reports the
        // rising rev.
        server.state.devices.get(deviceId).put("configs", new LinkedHashMap<String, Object>() {
            @Override
            public Object get(Object key) {
                readsAndRev[0]++;
                return Json.of("rev", readsAndRev[1] += 60_000L);
            }
        });
        // The first save conflicts, its single retry conflicts again, and the model then gives up
        // with the stale message.
        run(c -> model.saveConfig("strict", true, activity, c));
        assertEquals("✖ " + Localizer.localize("mk_cfg_stale"), model.getStatusMessage());
        assertEquals(3, readsAndRev[0]); // the save, its one retry, then the reload
        // After giving up, no pending config is left behind.
        assertEquals(null, model.getPendingConfig());

        // No conflict now, and the PC fails the config: status failed is a failure even without ok:false.
        server.state.devices.get(deviceId).put("configs", new LinkedHashMap<String, Object>());
        // The reply has failed set to true and an error code inside result, which the model shows
        // in localized form.
        Thread pc = pcAnswers(Json.of("failed", true, "result", Json.of("error", "needs_admin")));
        run(c -> model.saveConfig("strict", true, activity, c));
        // join before the assertions makes the answering thread's work finish, so the final status
        // is in place.
        pc.join();
        assertEquals("✖ " + Localizer.localize("needs_admin"), model.getStatusMessage());
    }

    @Test
    public void commandOutcomesAreShownAndOnlyADoneCommandReloads() throws Exception {
        pcReports("{\"config\":{}}", dek);
        // Lock is the title that prefixes every status line for this command.
        ConfirmDialogState lock = new ConfirmDialogState("lock", new JsonObject(Map.of()), "Lock", "Lock?", false);
        // The PC marks the command failed (no ok:false): " Not Found " is read as the known code not_found.
        Thread pc = pcAnswers(Json.of("failed", true, "result", Json.of("error", " Not Found ")));
        run(c -> model.syncItem(lock, activity, c));
        pc.join();
        // While waiting, the status is the title, a dash and the waiting text, with busy set.
        assertEquals("Lock — " + Localizer.localize("waiting_pc") + " (busy)", statusWhileWaiting);
        // After the failure, the status shows ✖ with the localized not_found, and the load state
        // stays LOADING because no reload followed.
        assertEquals("✖ Lock — " + Localizer.localize("mres_not_found") + " " + LoadState.LOADING, model.getStatusMessage() + " " + model.getLoadState());
        pc = pcAnswers(Json.of("result", Json.of("ok", true)));
        run(c -> model.syncItem(lock, activity, c));
        pc.join();
        // ok true shows ✓ with the title, and the reload that follows brings the state to READY.
        assertEquals("✓ Lock " + LoadState.READY, model.getStatusMessage() + " " + model.getLoadState());

        // The server refuses the command itself (no such PC): the error is shown and the screen is free again.
        ModuleViewModel gone = new ModuleViewModel("dev_gone", "focus");
        run(c -> gone.syncItem(lock, activity, c));
        // busy is false again after the refusal, so the screen accepts new actions.
        assertTrue(gone.getStatusMessage(), gone.getStatusMessage().startsWith("✖ Lock — ") && !gone.getBusy());
    }
}
