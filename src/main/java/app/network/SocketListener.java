/*
 * Receives WebSocket events for one LiveConnection and writes into that connection's shared
 * fields. Text frames refresh lastActivity and are parsed, and non-pong objects are forwarded to
 * messageChannel. Opening resets the retry counters, marks the state ONLINE and sends a ping.
 * Server close codes and failures both end as one integer code passed to handler.
 */
package app.network;

import okhttp3.Response;

import okhttp3.WebSocket;

import app.json.JsonFields;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
/**
 * WebSocket listener for a LiveConnection; close codes are handed to {@code handler}.
 */
public final class SocketListener extends okhttp3.WebSocketListener {
    public final LiveConnection client;
    public final kotlinx.coroutines.CompletableDeferred handler;

    public SocketListener(LiveConnection client, kotlinx.coroutines.CompletableDeferred handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Every frame counts as activity, even one that is later dropped.
        client.lastActivity = System.currentTimeMillis();
        JsonObject asJsonObject = null;
        // Oversized messages are ignored.
        if (text.length() <= 16384) {
            // Unparseable text and valid JSON that is not an object both leave asJsonObject null,
            // and the frame is dropped.
            try {
                JsonElement jsonTree = JsonHelper.parse(text);
                asJsonObject = (jsonTree instanceof JsonObject) ? (JsonObject) jsonTree : null;
            } catch (Exception e) {
            }
            // Application-level pong replies are not forwarded.
            if (asJsonObject != null && !Intrinsics.areEqual(JsonFields.getString(asJsonObject, "t"), "pong")) {
                // This is the only path that forwards a frame; every other case falls through
                // silently.
                client._events.tryEmit(asJsonObject);
                return;
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Connected: reset retry counters, go online and send a first ping.
        client.backoffAttempts = 0;
        // Both counters start again from zero only after a successful open.
        client.authFailures = 0;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = client._connectionState;
        mutableStateFlow.setValue(ConnectionState.ONLINE);
        client.lastActivity = System.currentTimeMillis();
        ((okhttp3.WebSocket) webSocket).send("{\"t\":\"ping\"}");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // The server's close code goes to handler unchanged and shares its range with the codes
        // made up for failures below.
        handler.complete(Integer.valueOf(code));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        ((okhttp3.WebSocket) webSocket).close(1000, null);
    }

    @Override
    public void onFailure(okhttp3.WebSocket ws, Throwable t, Response response) {
        boolean z;
        try {
            // The body is read only for a 403, to look for the quoted account_suspended token; any
            // error while reading gives false.
            if (response != null && response.code() == 403) {
                String string = response.body().string();
                z = kotlin.text.StringsKt.contains(string, "\"account_suspended\"", false);
            } else
                z = false;
        } catch (Exception e) {
            z = false;
        }
        // 4409: suspended account, 4401: auth rejected, 1006: other failure
        Integer valueOf = Integer.valueOf(z ? 4409 : (response == null || !(response.code() == 401 || response.code() == 403)) ? 1006 : 4401);
        handler.complete(valueOf);
    }

}
