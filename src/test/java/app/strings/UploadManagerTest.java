package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ApplicationProvider;
import app.family.ShareKeyCache;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** A queued upload waits for the unlocked keys, and a refused create then ends it as up_failed. */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    private static UploadView settled(String id, UploadPhase phase) throws InterruptedException {
        for (int i = 0; i < 1600 && (UploadManager.INSTANCE.getUploadsState().getValue().get(id) == null
                || UploadManager.INSTANCE.getUploadsState().getValue().get(id).phase != phase); i++) {
            Thread.sleep(5);
        }
        return UploadManager.INSTANCE.getUploadsState().getValue().get(id);
    }

    private static boolean stored(String id) {
        return UploadManager.loadUploads().stream().anyMatch(task -> task.id.equals(id));
    }

    @Test
    public void lockedKeysWaitThenARefusedCreateFails() throws Exception {
        StubServer server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
        try {
            String accountId = server.createAccount("owner", "Owner");
            AppContext.settings().putString("sessionId", server.openSession(accountId,
                Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
            Context context = ApplicationProvider.getApplicationContext();
            Uri uri = Uri.parse("content://picked.invalid/a.txt");

            // Locked keys: the upload waits for them and stays queued.
            AppContext.shareKeys.setValue(null);
            String waiting = UploadManager.INSTANCE.enqueue(context, uri, "pc_unlinked", "a.txt", null, 10, null);
            assertEquals(UploadPhase.WAITING_KEYS, settled(waiting, UploadPhase.WAITING_KEYS).phase);
            assertTrue(stored(waiting));

            // Unlocked with that PC's key, the server refuses the file for a PC not on the account (404
            // device_not_found): a client error other than 429 is final, so it fails with up_failed.
            ShareKeyCache keys = new ShareKeyCache(accountId, new byte[32]);
            keys.keys.put("pc_unlinked", new byte[32]);
            AppContext.shareKeys.setValue(keys);
            UploadManager.startWorker(context);
            assertEquals("up_failed", settled(waiting, UploadPhase.FAILED).errorKey);
            assertTrue(!stored(waiting) && server.state.files.isEmpty());
        } finally {
            server.stop();
        }
    }
}
