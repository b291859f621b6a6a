/*
 * Receives Firebase push messages and token refreshes. Both callbacks first call AppContext.init
 * with the application, as SydaRelApp does. onMessageReceived reads the data map and accepts only
 * well-formed "notice" messages. When push is enabled and the notice id has not been seen, it runs
 * FcmSyncTask on the IO dispatcher and blocks until the task finishes. onNewToken uploads the
 * new token in the app scope when push is enabled.
 */
package app.norlano.sydarel;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

import androidx.collection.ArrayMap;

import android.app.Application;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.strings.AppContext;
import app.strings.FcmSyncTask;
import app.strings.PushTokenUploader;

import coroutines.CoroutineLauncher;

import app.network.PushNotice;

import scheduling.IoDispatcher;

import text.StringUtils;

public final class SydaRelFcm extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Application application = getApplication();
        AppContext.init(application);
        // RemoteMessage builds the data map from the bundle on first access. Only String values
        // are kept. Keys starting with "google." or "gcm.", and the keys from, message_type and
        // collapse_key, are left out of the data map.
        Map data = message.getData();
        PushNotice notice;
        if ("notice".equals(data.get("t"))) {
            String rawId = (String) data.get("id");
            String id;
            if (rawId != null) {
                id = kotlin.text.StringsKt.trim(rawId).toString();
            } else {
                id = null;
            }
            if (id == null) {
                id = "";
            }
            // The id is trimmed and a missing id becomes empty. Only ids of 1 to 200 characters
            // make a notice; for example, " n1 " becomes "n1", and an id of 201 characters is
            // dropped.
            if (id.length() != 0 && id.length() <= 200) {
                String severity = (String) data.get("sev");
                String level = "info";
                if (severity != null) {
                    // Only info, warn or alert is kept as the level; any other sev value, such as
                    // "critical", falls back to "info".
                    if (!severity.equals("info") && !severity.equals("warn") && !severity.equals("alert")) {
                        severity = null;
                    }
                    if (severity != null) {
                        level = severity;
                    }
                }
                notice = new PushNotice(id, level);
            } else {
                notice = null;
            }
        } else {
            notice = null;
        }
        if (notice != null) {
            if (AppContext.settings().pushEnabled() && TopicFilter.isNew(AppContext.seenNotices, notice.id)) {
                // runBlocking keeps this callback from returning until the sync task has finished.
                CoroutineLauncher.runBlocking(IoDispatcher.INSTANCE, new FcmSyncTask(this, notice, null, 1));
                return;
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Application application = getApplication();
        AppContext.init(application);
        if (AppContext.settings().pushEnabled()) {
            // The upload is launched in AppContext.scope and not awaited, so this returns at once.
            CoroutineLauncher.launch(AppContext.scope, null, new PushTokenUploader(token, null, 0), 3);
        }
    }
}
