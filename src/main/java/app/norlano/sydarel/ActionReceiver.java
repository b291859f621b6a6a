/*
 * Receives the Deny and Lock now buttons of an unlock-request notification. Notifications builds
 * each button as a broadcast with the action app.norlano.sydarel.DENY or app.norlano.sydarel.LOCK,
 * the whole push frame as JSON text under "frame" and the notification id under "nid". onReceive
 * reads the PC's id from the frame's "deviceId" and hands everything to
 * NotificationActionCoroutine.handleAction in AppContext.scope: LOCK sends the PC a lock command,
 * DENY refuses the unlock request, and the notification is cancelled when the request went
 * through. goAsync keeps the broadcast alive until handleAction finishes it. A frame that is
 * missing or not a JSON object is ignored.
 */
package app.norlano.sydarel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.strings.AppContext;
import app.strings.NotificationActionCoroutine;

import coroutines.CoroutineLauncher;

public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        AppContext.init((Application) context.getApplicationContext());
        String text = intent.getStringExtra("frame");
        if (text == null) {
            return;
        }
        JsonObject frame;
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            if (!(element instanceof JsonObject)) {
                return;
            }
            frame = (JsonObject) element;
        } catch (Exception ignored) {
            return;
        }
        JsonElement device = frame.get("deviceId");
        String deviceId = device instanceof JsonPrimitive ? ((JsonPrimitive) device).getContent() : "";
        int nid = intent.getIntExtra("nid", 0);
        PendingResult pending = goAsync();
        CoroutineLauncher.launch(AppContext.scope, null, (scope, continuation) -> new NotificationActionCoroutine().handleAction(intent, deviceId, frame, context, nid, pending, (Continuation) continuation), 3);
    }
}
