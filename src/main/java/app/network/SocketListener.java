/*
 * Receives WebSocket events for one LiveConnection and writes into that connection's shared
 * fields. Text frames refresh lastActivity and are parsed, and non-pong objects are forwarded to
 * messageChannel. Opening resets the retry counters, marks the state ONLINE and sends a ping.
 * Server close codes and failures both end as one integer code passed to handler.
 */
package app.network;

import app.json.JsonFields;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import sb.t_2;
import sb.x_2;

/**
 * WebSocket listener for a LiveConnection; close codes are handed to {@code handler}.
 */
public final class SocketListener extends ac.l_2 {
    public final LiveConnection client;
    public final cb.m_2 handler;

    public SocketListener(LiveConnection client, cb.m_2 handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void B(x_2 webSocket, String text) {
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
                client.messageChannel.send(asJsonObject);
                return;
            }
        }
    }

    @Override
    public void C(x_2 webSocket, t_2 response) {
        // Connected: reset retry counters, go online and send a first ping.
        client.backoffAttempts = 0;
        // Both counters start again from zero only after a successful open.
        client.authFailures = 0;
        fb.j0_2 mutableStateFlow = client.connectionState;
        mutableStateFlow.j(null, ConnectionState.ONLINE);
        client.lastActivity = System.currentTimeMillis();
        ((fc.g_2) webSocket).h("{\"t\":\"ping\"}");
    }

    @Override
    public void v(x_2 webSocket, int code, String reason) {
        // The server's close code goes to handler unchanged and shares its range with the codes
        // made up for failures below.
        handler.S(Integer.valueOf(code));
    }

    @Override
    public void w(x_2 webSocket, String reason) {
        ((fc.g_2) webSocket).b(null, 1000);
    }

    @Override
    public void y(fc.g_2 ws, Exception t, t_2 response) {
        boolean z;
        try {
            // The body is read only for a 403, to look for the quoted account_suspended token; any
            // error while reading gives false.
            if (response != null && response.M == 403) {
                String string = response.o().t();
                z = za.l_2.y(string, "\"account_suspended\"", false);
            } else
                z = false;
        } catch (Exception e) {
            z = false;
        }
        // 4409: suspended account, 4401: auth rejected, 1006: other failure
        Integer valueOf = Integer.valueOf(z ? 4409 : (response == null || !(response.M == 401 || response.M == 403)) ? 1006 : 4401);
        handler.S(valueOf);
    }

}
