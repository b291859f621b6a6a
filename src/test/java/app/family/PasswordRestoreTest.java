package app.family;

import static org.junit.Assert.assertEquals;

import app.network.ApiException;
import app.norlano.sydarel.JobTestBase;
import app.strings.AppContext;
import app.strings.Localizer;
import app.sydarel.ui.StringResources;
import collections.CollectionUtils;
import java.util.Base64;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.State;

/** The keys restored from the backup password: a wrong password opens nothing, a cost the phone can't hold is low_memory. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRestoreTest extends JobTestBase {

    private Object unlock(String password) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppContext.accountRepository().unlock(password, continuation));
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void aWrongPasswordOpensNothingAndACostBeyondTheMemoryIsLowMemory() throws Exception {
        resetApp();
        String accountId = server.createAccount("owner", "Owner");
        AppContext.settings().putString("sessionId", server.openSession(accountId,
            Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
        // The account keeps one key, wrapped under the KEK of the unlocked keys; the backup wraps it under the password.
        byte[] kek = new byte[32];
        kek[0] = 7;
        Pair<String, String> files = CollectionUtils.wrapKey(new byte[32], "files", kek);
        Map<String, Object> account = server.state.accounts.get(accountId);
        State.listIn(account, "keys").add(Json.of("keyId", "files", "kind", "files", "wrapped", files.getFirst(), "keycheck", files.getSecond()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> AppContext.accountRepository().backupKeyWithPassword(kek, "the backup password", continuation));

        assertEquals("wrong_password", ((ApiException) unlock("not the password")).errorCode);
        // The right one opens the key: its KEK comes back.
        assertEquals(32, ((byte[]) ((Pair<?, ?>) unlock("the backup password")).getFirst()).length);

        // A memory cost past what the phone can give: the check ends as low_memory, shown with its own text.
        Json.obj(account.get("kek")).put("m", 1 << 23);
        ApiException refused = (ApiException) unlock("the backup password");
        assertEquals("low_memory", refused.errorCode);
        assertEquals(Localizer.localize("err_low_memory"), StringResources.knownErrorMessage(refused));
    }
}
