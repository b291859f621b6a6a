/*
 * Drives KeyVaultViewModel against the test base's stub server, which holds one account with one
 * PC and a session opened for this device. The first test moves the load state from PLAN through
 * NO_KEY and NO_VAULT to LOCKED. It does so by changing, in order, the plan, the cached share keys
 * and the PC's synced keyring row, and it calls initialize after each change. The second test
 * seals a password-wrapped keyring and one login item, then unlocks with the master password. It
 * saves an edited password through EditEntrySaver, reads the stored blob back from the stub's
 * state and decrypts it to check the history.
 */
package app.sydarel.ui;

import static org.junit.Assert.assertEquals;

import android.hardware.biometrics.BiometricManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.family.FamilyCrypto;
import app.family.PasswordHealth;
import app.family.ShareKeyCache;
import app.family.Vault;
import app.family.VaultEntry;
import app.family.VaultKeys;
import app.json.JsonFields;
import app.network.JsonHelper;
import app.norlano.sydarel.JobTestBase;
import app.norlano.sydarel.MainActivity;
import app.strings.AppContext;
import crypto.keys.Base64Codec;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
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

/** The key vault's load states and health counts, and the password history an edited login keeps. */
@RunWith(RobolectricTestRunner.class)
public class KeyVaultViewModelTest extends JobTestBase {
    /**
     * Key id written into the keyring and passed to the Vault that seals items, to the keyring
     * wrap's scope and to decryptItem; all three uses must agree for the saved item to open.
     */
    private static final String KID = "0123456789abcdef";
    /**
     * The PC's data key: it seals the keyring row and the module blob directly and takes part in
     * each vault item seal, and unlockAccountKeys files it under the PC's id.
     */
    private final byte[] dek = "a data key of exactly 32 bytes..".getBytes(StandardCharsets.UTF_8);
    /**
     * The vault key that the keyring's wrap protects; unlock has to recover these same bytes for
     * the final decryptItem with them to succeed.
     */
    private final byte[] vaultKey = "the vault key, 32 bytes long too".getBytes(StandardCharsets.UTF_8);
    private String accountId;
    private String deviceId;
    private MainActivity activity;
    private KeyVaultViewModel model;

    @Before
    public void signedInWithOnePc() throws Exception {
        resetApp();
        accountId = server.createAccount("owner", "Owner");
        // Signs this device in: the stub server opens a session bound to the device's public key
        // and device id, and the session id is kept in settings under sessionId.
        AppContext.settings().putString("sessionId", server.openSession(accountId,
            Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
        deviceId = server.addPc(accountId, "Office");
        // Biometrics are then reported unavailable, as in the other screen tests, so opening keys
        // needs no prompt.
        activity = Robolectric.buildActivity(MainActivity.class).get();
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // The model is bound to the PC's device id, the same id that scopes the keyring seal and
        // the module blob.
        model = new KeyVaultViewModel(deviceId);
    }

    /**
     * Runs one suspend call of the model to completion on the test thread; runBlocking supplies
     * the continuation that the Kotlin method takes as its last argument.
     */
    private void run(Function1<Continuation<? super Object>, Object> call) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private void unlockAccountKeys() {
        // Installs a share-key cache for the account, then files the PC's data key under the PC's
        // device id by writing straight into the cache's key map.
        AppContext.shareKeys.setValue(new ShareKeyCache(accountId, new byte[32]));
        ((Map<String, byte[]>) AppContext.shareKeys.getValue().keys).put(deviceId, dek);
    }

    /** The PC stores a sync item: the keyring sealed under its data key, or an item sealed for its vault. */
    private void pcSyncs(String id, String json) throws Exception {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        // The keyring id gets a direct seal under the data key with a password scope for this PC
        // and id; any other id goes through the vault item seal built from the PC id, KID, vault
        // key and data key.
        String blob = id.equals("sydarel-keys-keyring") ? SealCrypto.seal(dek, bytes, VaultKeys.passwordScope(deviceId, id))
            : FamilyCrypto.sealVaultItem(new Vault(deviceId, KID, vaultKey, dek), id, (JsonObject) JsonHelper.parse(json));
        // Posts a single item at baseRev 0 with kind pw to the stub PC's sync endpoint, as if the
        // PC had uploaded it.
        post("/stub/pc/" + deviceId + "/sync", Json.of("items", List.of(Json.of("id", id, "kind", "pw", "baseRev", 0L, "blob", blob))));
    }

    @Test
    public void loadStateFollowsThePlanTheKeyAndTheKeyringRowWithHealthCounts() throws Exception {
        // With the keys module off in the plan the state is PLAN; turning it on with no share keys
        // cached gives NO_KEY.
        post("/stub/accounts/" + accountId + "/plan", Json.of("modules", Json.of("keys", false)));
        run(c -> model.initialize(activity, c));
        assertEquals(VaultState.PLAN, model.state.getValue());
        post("/stub/accounts/" + accountId + "/plan", Json.of("modules", Json.of("keys", true)));
        run(c -> model.initialize(activity, c));
        assertEquals(VaultState.NO_KEY, model.state.getValue());

        unlockAccountKeys();
        // Writes the PC's keys module blob, sealed under the data key with scope PC id plus
        // |module|keys, carrying only the weak and reused counters.
        State.mapIn(server.state.devices.get(deviceId), "modules").put("keys", Json.of("blob",
            SealCrypto.seal(dek, "{\"weak\":2,\"reused\":1}".getBytes(StandardCharsets.UTF_8), deviceId + "|module|keys")));
        run(c -> model.initialize(activity, c));
        assertEquals(VaultState.NO_VAULT, model.state.getValue());
        assertEquals(new PasswordHealth(2, 1, 0), model.result.getValue()); // a missing counter counts 0
        model.lock();
        assertEquals(VaultState.NO_VAULT, model.state.getValue()); // only an open vault drops to LOCKED

        // An empty keyring row is enough: after the next initialize the state is LOCKED rather
        // than NO_VAULT.
        pcSyncs("sydarel-keys-keyring", "{}");
        run(c -> model.initialize(activity, c));
        assertEquals(VaultState.LOCKED, model.state.getValue());
    }

    @Test
    public void aChangedPasswordGoesFirstInAHistoryOfAtMostFive() throws Exception {
        unlockAccountKeys();
        // The salt and the 600000 iterations here are the ones written into the keyring, so unlock
        // derives the same key from "master" and can open the wrap.
        byte[] salt = new byte[16];
        byte[] passwordKey = SealCrypto.derivePasswordKey("master".getBytes(StandardCharsets.UTF_8), salt, 600000);
        // The wrap seals the vault key under the password key with scope sydarel-keys|vk|v1| plus
        // KID.
        pcSyncs("sydarel-keys-keyring", "{\"keyring\":1,\"kdf\":\"pbkdf2-sha256\",\"kid\":\"" + KID + "\",\"iter\":600000,\"salt\":\""
            + Base64Codec.encode(salt) + "\",\"wrap\":\"" + SealCrypto.seal(passwordKey, vaultKey, "sydarel-keys|vk|v1|" + KID) + "\"}");
        // A login holding password p0, a breach mark and a full history of five old passwords, h1
        // to h5.
        pcSyncs("mail", "{\"type\":\"login\",\"name\":\"Mail\",\"password\":\"p0\",\"breach\":true,\"history\":[{\"password\":\"h1\"},"
            + "{\"password\":\"h2\"},{\"password\":\"h3\"},{\"password\":\"h4\"},{\"password\":\"h5\"}]}");
        run(c -> model.initialize(activity, c));
        run(c -> model.unlock("master", c));
        // The mail login is the only entry, so it is index 0.
        VaultEntry entry = model.entries.getValue().get(0);

        // error, name, holder, number, expMonth, expYear, cvv, notes, username, password, totp, url
        String[] form = {"", "Mail", "", "", "", "", "", "", "", "p1", "", ""};
        // Each form field becomes its own MutableState in the order listed above; only name and
        // password are filled, so saving changes the password from p0 to p1.
        MutableState<?>[] f = new MutableState<?>[form.length];
        for (int i = 0; i < form.length; i++) {
            f[i] = SnapshotStateKt.mutableStateOf(form[i], SnapshotStateKt.structuralEqualityPolicy());
        }
        // The saver gets an IO scope, and the test then waits for the model's message, so the save
        // runs apart from the test thread.
        new EditEntrySaver(entry.item, "login", CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), f[0], f[1], f[2], f[3], f[4], f[5],
            f[6], f[7], f[8], f[9], f[10], f[11], entry, model, () -> Unit.INSTANCE).invoke();
        // Polls at most 100 times, 100 ms apart (about ten seconds), for the model's message,
        // which is taken as the sign that the save ended.
        for (int wait = 0; wait < 100 && model.message.getValue() == null; wait++) {
            Thread.sleep(100);
        }
        // Reads the item straight from the stub server's state and decrypts it with the same keys,
        // so the check covers what was actually stored.
        Map<String, Object> stored = State.find(State.listIn(server.state.devices.get(deviceId), "syncItems"), "id", "mail");
        JsonObject saved = VaultKeys.decryptItem(dek, vaultKey, KID, deviceId, "mail", String.valueOf(stored.get("blob")));
        // Each history password is followed by a space: here "p0 h1 h2 h3 h4 ", which sits between
        // "p1 " and the breach value, null once removed.
        StringBuilder history = new StringBuilder();
        for (Object old : (List<?>) saved.get("history")) {
            history.append(JsonFields.getString((JsonObject) old, "password")).append(' ');
        }
        // The replaced password goes in front and the oldest (h5) falls off; a changed password drops the breach mark.
        assertEquals("p1 p0 h1 h2 h3 h4 null", JsonFields.getString(saved, "password") + " " + history + saved.get("breach"));
    }
}
