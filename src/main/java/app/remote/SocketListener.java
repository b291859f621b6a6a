/*
 * WebSocket callbacks for one RemoteSession. Each message callback first drops events from any
 * socket other than the session's current one and refreshes lastActivity. Binary frames go into
 * the session's receive channel; text frames are parsed as JSON and dispatched on "t": pc_hello
 * verifies the PC and derives end-to-end session keys plus a safety PIN, bye records the close
 * reason, peer updates PC presence, and guest is passed to the listener. Opening resets the retry
 * count and starts a fresh job, while close and failure both go to RemoteSession.onSocketClosed.
 */
package app.remote;

import kotlin.text.StringsKt;

import app.json.JsonFields;
import app.network.JsonHelper;
import crypto.keys.DeviceKey;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.regex.Pattern;

public final class SocketListener extends okhttp3.WebSocketListener {
    public final RemoteSession owner;

    public SocketListener(RemoteSession remoteSession) {
        this.owner = remoteSession;
    }

    /** Binary message: forwards its bytes to the session. */
    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");

        // Events from a replaced socket are ignored.
        if (webSocket != this.owner.socket) return;

        this.owner.lastActivity = System.currentTimeMillis();

        bytes.size();

        this.owner.receiveChannel.offer(bytes.toByteArray());
    }

    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, String item)
    {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");

        if (webSocket != this.owner.socket) return;

        this.owner.lastActivity = System.currentTimeMillis();

        RemoteSession ref = this.owner;

        JsonElement json = null;
        String text;

        // Text longer than 8192 characters is dropped without parsing.
        if (item.length() <= 8192) {

            JsonObject msg;
            try {

                // A parse failure is treated the same as a non-object message.
                json = JsonHelper.parse(item);
            } catch (Exception e) {
                json = null;
            }

            if (json instanceof JsonObject) {
                msg = (JsonObject) json;
            } else {
                msg = null;
            }

            if (msg != null) {

                text = JsonFields.getString(msg, "t");

                if (text != null) {

                    // Strings are switched on hashCode first, then each case confirms with equals
                    // because different strings can share a hash.
                    switch (text.hashCode()) {

                        case -1886255226:
                            if (text.equals("pc_hello")) {

                                // The session's monitor is held while its key, token and counter
                                // fields are read and replaced.
                                synchronized (ref) {

                                    String epk = JsonFields.getString(msg, "epk");
                                    // A hello missing epk or sig is ignored without changing
                                    // state.
                                    if (epk == null) break;

                                    String sig = JsonFields.getString(msg, "sig");
                                    if (sig == null) break;

                                    JsonElement jsonElemet = (JsonElement) msg.get("v");
                                    String check;

                                    check = jsonElemet != null ? jsonElemet.toString() : null;
                                    // Only an unquoted number 1 passes, because a JSON string "1"
                                    // renders with quotes.
                                    if (!Intrinsics.areEqual(check, "1")) break;

                                    byte[] peerPub;
                                    try {
                                        // An unparsable key ends handling silently.
                                        peerPub = SealCrypto.parsePublicKey(epk);
                                    } catch (Exception e2) {
                                        break;
                                    }

                                    JsonObject welcome = ref.welcome;

                                    // Without a welcome object carrying publicKeySpki, the hello
                                    // is ignored.
                                    if (welcome != null) {

                                        String publicKeySpki = JsonFields.getString(welcome, "publicKeySpki");

                                        if (publicKeySpki != null) {

                                            String remoteId = ref.remoteId;
                                            // remoteId must already be set; checkNotNull throws
                                            // otherwise.
                                            Intrinsics.checkNotNull(remoteId);

                                            // The PC identity must have signed this ephemeral key.
                                            if (!SealCrypto.verifySignature(publicKeySpki, remoteId, ref.publicKeyEncoded, epk, sig)) {
                                                // A bad signature marks the session closed, closes
                                                // the socket with 1000, launches
                                                // RemoteStartCoroutine and publishes ENDED with
                                                // reason "identity".
                                                ref.closed = true;
                                                okhttp3.WebSocket webSocket2 = ref.socket;
                                                if (webSocket2 != null) webSocket2.close(1000, null);

                                                ref.launchStep(3);

                                                kotlinx.coroutines.flow.MutableStateFlow flow = ref.state;
                                                Status2 status = new Status2(Phase.ENDED, "identity", null, 28);
                                                flow.getClass();
                                                flow.setValue(status);
                                                break;
                                            }

                                            // Same ephemeral key as the current session: keep the keys.
                                            if (ref.sessionKeys != null && Intrinsics.areEqual(ref.sessionToken, epk)) {

                                                // Mask 30 sets LIVE but keeps the existing safety
                                                // PIN and presence.
                                                kotlinx.coroutines.flow.MutableStateFlow flow = ref.state;
                                                Status2 status = Status2.copy((Status2) flow.getValue(), Phase.LIVE, null, null, 30);
                                                flow.getClass();
                                                flow.setValue(status);
                                                break;
                                            }

                                            // ECDH between the local identity's private key and
                                            // the PC's ephemeral public key gives the shared
                                            // secret.
                                            byte[] shared = EcKeys.INSTANCE.ecdhSharedSecret((PrivateKey) ref.identity.getFirst(), peerPub);

                                            String remoteId2 = ref.remoteId;
                                            Intrinsics.checkNotNull(remoteId2);

                                            // The salt is SHA-256 of "acme-rd|" plus remoteId,
                                            // tying the keys to this remote id; the two HKDF
                                            // labels give each direction its own key.
                                            String str = "acme-rd|".concat(remoteId2);
                                            Intrinsics.checkNotNullParameter(str, "s");

                                            byte[] salt = SealCrypto.sha256(kotlin.text.StringsKt.encodeToByteArray(str));

                                            ref.sessionKeys = new DeviceKey(shared, salt, SealCrypto.hkdfSha256(shared, salt, "acme-rd v1 pc->web"), SealCrypto.hkdfSha256(shared, salt, "acme-rd v1 web->pc"));
                                            // The epk is recorded to detect repeated hellos, and
                                            // sequence, bufferedAmount and flags restart at zero
                                            // for the new keys.
                                            ref.sessionToken = epk;
                                            ref.sequence = 0L;
                                            ref.receiveSequence = 0L;
                                            ref.flags = 0;

                                            byte[] bytes = (byte[]) ref.identity.getSecond();

                                            Intrinsics.checkNotNullParameter(bytes, "webRaw");
                                            // The PIN input is the local raw public key followed
                                            // by the PC's key, so the order matters.
                                            byte[] combined = ArraysKt.plus(bytes, peerPub);

                                            byte[] hash = SealCrypto.sha256(combined);
                                            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");

                                            // The first three hash bytes form a 24-bit big-endian
                                            // number, reduced modulo 1000000 and zero-padded to
                                            // six digits. Example: 00 01 02 gives 258, shown as
                                            // "000258"; FF FF FF gives 16777215, shown as
                                            // "777215".
                                            String paddedPin = StringsKt.padStart(String.valueOf(((hash[0] & 255) << 16 | (hash[1] & 255) << 8 | (0xFF & hash[2])) % 1000000), 6, '0');

                                            kotlinx.coroutines.flow.MutableStateFlow flow = ref.state;
                                            // Mask 26 sets LIVE and the new PIN while keeping
                                            // pcPresent.
                                            Status2 status2 = Status2.copy((Status2) flow.getValue(), Phase.LIVE, paddedPin, null, 26);
                                            flow.getClass();
                                            flow.setValue(status2);

                                            // Report the safety PIN together with the PC's app name.
                                            PcListener listener = ref.listener;
                                            String appName = JsonFields.getString(msg, "app");
                                            // A missing app name is passed as an empty string.
                                            listener.onSafety(paddedPin, (appName == null) ? "" : appName);
                                        }
                                    }
                                    break;
                                }
                            }
                            break;
                        case 98030:
                            if (text.equals("bye")) {

                                String reason = JsonFields.getString(msg, "reason");

                                // A bye without a reason is recorded as "ended".
                                if (reason == null) reason = "ended";
                                ref.closeReason = reason;

                                String str3 = null;

                                // Detail is kept only for "refused" and only when it is 1 to 64
                                // lowercase letters, digits, underscores or colons: "too_many:3"
                                // passes, "Bad Value" does not. In every other case closeDetail is
                                // set to null, clearing any earlier value.
                                if (reason.equals("refused")) {

                                    String detail = JsonFields.getString(msg, "detail");

                                    if (detail != null) {

                                        Pattern pattern = Pattern.compile("[a-z0-9_:]{1,64}");
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

                                        if (pattern.matcher(detail).matches()) str3 = detail;
                                    }
                                }
                                ref.closeDetail = str3;
                                break;
                            }
                            break;
                        case 3436898:
                            // Only peer messages whose role is "pc" change presence.
                            if (text.equals("peer") && Intrinsics.areEqual(JsonFields.getString(msg, "role"), "pc")) {

                                kotlinx.coroutines.flow.MutableStateFlow flow = ref.state;
                                Status2 status3 = (Status2) flow.getValue();

                                JsonElement jsonElement = (JsonElement) msg.get("present");
                                String jsonStr;
                                jsonStr = jsonElement != null ? jsonElement.toString() : null;

                                // Presence is true only for the literal JSON true; false, a string
                                // or a missing field all give false. Mask 23 keeps phase and
                                // safety, so the null phase passed here is never used.
                                flow.setValue(Status2.copy(status3, null, null, Intrinsics.areEqual(jsonStr, "true"), 23));

                                break;
                            }
                            break;
                        case 98708952:
                            if (text.equals("guest")) {

                                // Guest messages are handed over whole for the listener to
                                // interpret.
                                ref.listener.onMessage(msg);
                                break;
                            }
                            break;
                    }
                }
            }
        }
    }

    /** Socket opened: reset the retry count, send a ping and restart the session job. */
    @Override
    public final void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {

        // Opens from a socket that has since been replaced are ignored.
        if (webSocket != this.owner.socket) return;

        RemoteSession ref = this.owner;
        // A successful open clears the retry count that reconnection logic counts up.
        ref.retryCount = 0;
        ref.lastActivity = System.currentTimeMillis();
        ((okhttp3.WebSocket) webSocket).send("{\"t\":\"ping\"}");

        kotlinx.coroutines.Job job = ref.reconnectJob;

        // Any previous job is stopped before the new one takes its place, so the field only ever
        // holds the job for the latest socket.
        if (job != null) job.cancel(null);
        ref.reconnectJob = ref.watchSocket(webSocket);
    }

    @Override
    public final void onClosed(okhttp3.WebSocket webSocket, int i, String str) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // The close code from the socket is passed on to the session.
        this.owner.onSocketClosed(webSocket, i);
    }

    @Override
    public final void onClosing(okhttp3.WebSocket webSocket, int code, String str) {

        // The socket is closed with normal code 1000 in reply.
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");

        ((okhttp3.WebSocket) webSocket).close(1000, null);

    }

    @Override
    public final void onFailure(okhttp3.WebSocket webSocket, Throwable exception, okhttp3.Response response) {
        // A failure is reported as close code 1006, the WebSocket code for abnormal closure
        // without a close frame.
        this.owner.onSocketClosed(webSocket, 1006);
    }
}
