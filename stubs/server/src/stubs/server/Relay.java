/*
 * STAND-IN for the remote-desktop relay and for the PC at the far end of a remote session (jobs
 * H1-H4). It commands no machine: it plays the relay and a small make-believe PC so that the app's
 * own remote-session code (app/remote/RemoteSession, RemoteStartCoroutine, SocketListener,
 * PcListener, GuestManager, FileUploader, app/crypto/FrameCipher) runs against real crypto.
 *
 * Relay: the signed start request POST /api/account/devices/{id}/remote {epk, viewOnly, mode,
 * client, ownerSig?} opens a session rs_<24 hex> and answers {sid, device:{publicKeySpki...},
 * plan, wsPath, wsUrl}; GET .../remote/{sid}/ticket hands out a fresh one-use websocket ticket
 * while the reconnect window (60 s) is open, 410 after the end; the websocket
 * /api/account/remote/{sid}/ws answers {"t":"ping"} with a pong, keeps "tl" labels as timeline
 * events, tells the app {"t":"peer","role":"pc","present":..}, passes sealed binary frames to the
 * PC, sends {"t":"guest",...} updates and {"t":"bye",reason,detail} before a 4000 close (4001
 * when a newer start replaced the session). /end, DELETE, invites and guests are here too.
 *
 * PC: on every web join it sends {"t":"pc_hello","v":1,"epk","sig","app"} with its own P-256
 * ephemeral key signed by its identity key over "acme-rd v1 hello\n"+sid+"\n"+webEpk+"\n"+pcEpk,
 * and derives the same keys as the app: ECDH, salt SHA-256("acme-rd|"+sid), HKDF labels
 * "acme-rd v1 pc->web" (it seals with that) and "acme-rd v1 web->pc" (it opens with that). Frames
 * are seq(8) || AES-256-GCM, nonce 4 zero bytes + seq, AAD "acme-rd frame|"+sid. Inside: type 1
 * control JSON {k:...}, type 2 draw commands (a colour fill and a PNG), type 3 bulk chunks, type 7
 * tiles. It answers hello, acks chat and echoes it, echoes clipboard text and images (sha256
 * checked), saves uploads (fs_put / chunks / fs_done) into a small in-memory file tree that
 * fs_list / fs_get browse and download, unlocks (the unlock message, and the "unlock" commands
 * queued for its device, which it takes as a PC polls its queue; refused while the device's
 * permissions.unlockFromSession is false), keeps the sharp area it was sent (cfg region, in its
 * state), the quality, which of its two screens and blocked input (cfg quality, monitor, blockInput; it
 * has no curtain: curtain_unavailable), switches to a keyboard layout its hello lists (else the layout_unavailable
 * notice), answers refresh with a whole frame, and records input (release_all among it). It has no microphone or
 * video encoder: an H.264 request gets {k:"video", on:false}; cam_start / cam_kf get a camera key
 * frame in the chunks the app parses, whose slice is filler, and mic_start with the camera on gets
 * ADTS frames of filler (else media_err "no_device"). /stub/remote/... lets a test play the PC side, a guest, or a network drop.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.StubServer.Request;
import stubs.server.StubServer.Response;

/**
 * Plays both the relay and the PC at the far end of a remote session inside the test server. The
 * app's HTTP calls go through api and checkUpgrade, its websocket messages reach a Session through
 * run, and stub lets a test act as the PC, a guest or a dropped network. Callers lock each Session
 * on itself while they read or change it. A reaper thread also runs every two seconds: it ends
 * sessions whose window has passed and lets the attached Pc take queued unlock commands. A Pc is
 * created when the PC is present and an app joins, and it is dropped when the PC leaves or the
 * session ends. It derives its frame keys from the app's ephemeral point and ignores frames whose
 * sequence number does not rise. It answers control messages through seal, which numbers and
 * encrypts its outgoing frames. Identity keys and file trees are kept per device on the Relay, so
 * they outlast sessions.
 */
final class Relay {
    static final long RECONNECT_WINDOW_MS = 60_000L;
    static final long TICKET_MS = 60_000L;
    static final int CHUNK = 196_608;
    static final int SCREEN_W = 640;
    static final int SCREEN_H = 400;
    /** How many screens the make-believe PC has (of one size). */
    static final int MONITORS = 2;
    static final String PC_APP = "SydaRel PC 4.2.7 (stand-in)";
    static final String DEFAULT_DIR = "C:\\Users\\User\\Downloads";
    /** The keyboard layouts a PC has installed unless its device record names others ("layouts"). */
    static final List<Object> LAYOUTS = Json.list(Json.of("id", "00000409", "name", "English (United States)"),
        Json.of("id", "00000401", "name", "Arabic (101)"), Json.of("id", "0000040c", "name", "French"));
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern WS_PATH = Pattern.compile("^/api/account/remote/(rs_[0-9a-f]{24})/ws$");
    private static final Base64.Encoder B64URL = Base64.getUrlEncoder().withoutPadding();

    private final StubServer server;
    private final State state;
    /** Sessions by sid, ended ones kept for the history. */
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Each PC's identity key pair (its public SPKI is the device's publicKeySpki). */
    private final Map<String, KeyPair> identities = new ConcurrentHashMap<>();
    /** Each PC's small file tree by path ("C:\\Users\\User\\a.txt"); a null value is a folder. */
    private final Map<String, TreeMap<String, byte[]>> trees = new ConcurrentHashMap<>();
    /** When each file of a PC's tree was written ("deviceId\npath" to ms): fs_list's modified time. */
    private final Map<String, Long> modified = new ConcurrentHashMap<>();

    /** Ends sessions whose app or PC stayed away longer than the window (every 2 s). */
    private final java.util.concurrent.ScheduledExecutorService reaper = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stub-relay-reaper");
        thread.setDaemon(true);
        return thread;
    });

    Relay(StubServer server) {
        this.server = server;
        this.state = server.state;
        reaper.scheduleWithFixedDelay(this::reap, 2, 2, java.util.concurrent.TimeUnit.SECONDS);
    }

    private void reap() {
        for (Session s : sessions.values()) {
            synchronized (s) {
                s.checkWindow();
                if (!s.ended && s.pc != null) {
                    s.pc.takeCommands();
                }
            }
        }
    }

    /** The sid of a relay websocket path, or null. */
    static String wsSid(String path) {
        Matcher m = WS_PATH.matcher(path);
        return m.matches() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ the app's signed calls

    /** Serves the relay's endpoints; null when the request is not one of them. */
    Response api(Request r) {
        String[] seg = r.segments();
        if (seg.length == 5 && r.method.equals("POST") && seg[1].equals("account") && seg[2].equals("devices") && seg[4].equals("remote")) {
            return start(r, seg[3]);
        }
        if (seg.length < 4 || !seg[1].equals("account") || !seg[2].equals("remote")) {
            return null;
        }
        if (seg.length == 4 && seg[3].equals("history") && r.method.equals("GET")) {
            return history(r);
        }
        Session s = sessions.get(seg[3]);
        if (s == null || !s.accountId.equals(Json.str(r.account, "id"))) {
            return Response.error(404, "session_not_found");
        }
        synchronized (s) {
            if (seg.length == 4 && r.method.equals("GET")) {
                return Response.ok(s.view());
            }
            if (seg.length == 4 && r.method.equals("DELETE")) {
                s.end("ended_by_web", null, false);
                return Response.ok(Json.of("ok", true));
            }
            if (seg.length == 5 && seg[4].equals("end") && r.method.equals("POST")) {
                s.end(s.endReason != null ? s.endReason : "ended_by_web", null, false);
                return Response.ok(Json.of("ok", true));
            }
            if (seg.length == 5 && seg[4].equals("ticket") && r.method.equals("GET")) {
                s.checkWindow();
                if (s.ended) {
                    return Response.error(410, "session_ended", "reason", s.endReason);
                }
                return Response.ok(s.ticket());
            }
            if (seg.length == 5 && seg[4].equals("invites") && r.method.equals("POST")) {
                return s.invite(r.json());
            }
            if (seg.length == 6 && seg[4].equals("guests") && r.method.equals("POST")) {
                return s.guestAction(seg[5], Json.str(r.json(), "action"));
            }
        }
        return Response.error(404, "not_found");
    }

    private Response start(Request r, String deviceId) {
        Map<String, Object> device = state.devices.get(deviceId);
        if (device == null || !Json.str(r.account, "id").equals(Json.str(device, "accountId"))) {
            return Response.error(404, "device_not_found");
        }
        Map<String, Object> body = r.json();
        String epk = Json.str(body, "epk");
        byte[] point;
        try {
            point = StubServer.decodeBase64(epk);
            publicKey(point);
        } catch (Exception e) {
            return Response.error(400, "bad_epk");
        }
        String mode = Json.str(body, "mode") == null ? "screen" : Json.str(body, "mode");
        if (!List.of("screen", "camera", "mic", "files").contains(mode)) {
            return Response.error(400, "bad_mode");
        }
        Map<String, Object> plan = State.mapIn(r.account, "plan");
        if (plan.containsKey("remote") && !Json.bool(plan, "remote")) {
            return Response.error(402, "plan_required", "module", "remote");
        }
        Long minutes = Json.num(plan, "remoteMinutesPerDay");
        long usedMs = usedToday(Json.str(r.account, "id"));
        if (minutes != null && usedMs >= minutes * 60_000L) {
            return Response.error(402, "quota_exceeded", "quota", Json.of("minutesPerDay", minutes));
        }
        for (Session old : sessions.values()) {
            if (old.deviceId.equals(deviceId) && !old.ended) {
                synchronized (old) {
                    old.end("replaced", null, true);
                }
            }
        }
        Session s = new Session(State.id("rs_"), device, r, epk, point, mode, Json.bool(body, "viewOnly"));
        s.refusal = ownerCheck(device, r.account, body, epk, mode);
        sessions.put(s.sid, s);
        s.event("start");
        server.log("remote session " + s.sid + " (" + mode + ") opened for " + deviceId);
        Map<String, Object> reply = Json.of("sid", s.sid, "device", Json.of("deviceId", deviceId, "id", deviceId, "name", device.get("name"),
            "os", device.get("os"), "appVersion", device.get("appVersion"), "publicKeySpki", identitySpki(device)),
            "plan", Json.of("name", plan.get("name"), "remoteMinutesPerDay", minutes, "usedMinutesToday", usedMs / 60_000L),
            "pcPresent", s.pcPresent, "expiresAt", State.iso(server.now() + TICKET_MS));
        reply.putAll(s.ticket());
        return Response.ok(reply);
    }

    private long usedToday(String accountId) {
        long dayStart = server.now() - server.now() % 86_400_000L;
        long used = 0;
        for (Session s : sessions.values()) {
            if (s.accountId.equals(accountId) && s.createdAt >= dayStart) {
                used += (s.ended ? s.endedAt : server.now()) - s.createdAt;
            }
        }
        return used;
    }

    /**
     * What the PC says about the owner signature: null to go on, else the refusal detail. A
     * signature present must be good; one is needed when the PC requires an owner key.
     */
    private String ownerCheck(Map<String, Object> device, Map<String, Object> account, Map<String, Object> body, String epk, String mode) {
        Map<String, Object> sig = Json.obj(body, "ownerSig");
        if (sig == null) {
            return Json.bool(device, "ownerKeyRequired") ? "owner_key_required" : null;
        }
        String kid = Json.str(sig, "kid");
        List<Object> endorsed = State.listIn(device, "ownerKids");
        Map<String, Object> key = State.find(State.listIn(account, "ownerKeys"), "kid", kid);
        if (key == null || (!endorsed.isEmpty() && !endorsed.contains(kid))) {
            return "owner_key_unknown";
        }
        long ts = Json.num(sig, "ts", 0);
        if (Math.abs(server.now() - ts) > StubServer.TIMESTAMP_WINDOW_MS || !"remote_start".equals(Json.str(sig, "action"))
            || !Json.str(device, "deviceId").equals(Json.str(sig, "deviceId")) || !epk.equals(Json.str(sig, "epk"))
            || !mode.equals(Json.str(sig, "mode")) || !String.valueOf(Json.bool(body, "viewOnly")).equals(Json.str(sig, "viewOnly"))) {
            return "bad_owner_sig";
        }
        String text = String.join("\n", "sydarel-owner v1", "remote_start", Json.str(sig, "deviceId"), String.valueOf(ts),
            "kid=" + kid, "epk=" + epk, "mode=" + mode, "viewOnly=" + Json.str(sig, "viewOnly"));
        try {
            PublicKey pub = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(StubServer.decodeBase64(Json.str(key, "pub"))));
            Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
            verifier.initVerify(pub);
            verifier.update(text.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(StubServer.decodeBase64(Json.str(sig, "sig")))) {
                return "bad_owner_sig";
            }
            key.put("lastUsedAt", State.iso(server.now()));
            return null;
        } catch (Exception e) {
            return "bad_owner_sig";
        }
    }

    private Response history(Request r) {
        String deviceId = r.query.get("deviceId");
        List<Object> items = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.accountId.equals(Json.str(r.account, "id")) && (deviceId == null || deviceId.equals(s.deviceId))) {
                synchronized (s) {
                    items.add(s.view());
                }
            }
        }
        items.sort((a, b) -> String.valueOf(Json.obj(b).get("createdAt")).compareTo(String.valueOf(Json.obj(a).get("createdAt"))));
        return Response.ok(Json.of("items", items));
    }

    private String identitySpki(Map<String, Object> device) {
        KeyPair pair = identities.computeIfAbsent(Json.str(device, "deviceId"), id -> newKeyPair());
        String spki = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        device.put("publicKeySpki", spki);
        return spki;
    }

    // ------------------------------------------------------------------ websocket

    /** Refusal of a relay websocket upgrade (already signed by the account), or null. */
    Response checkUpgrade(Request r, String sid) {
        Session s = sessions.get(sid);
        if (s == null || !s.accountId.equals(Json.str(r.account, "id"))) {
            return Response.error(404, "session_not_found");
        }
        synchronized (s) {
            s.checkWindow();
            if (s.ended) {
                return Response.error(410, "session_ended");
            }
            String t = r.query.get("t");
            if (t != null) {
                Map<String, Object> ticket = s.tickets.remove(t);
                if (ticket == null || Json.num(ticket, "expiresAt", 0) < server.now()) {
                    return Response.error(401, "bad_ticket");
                }
            }
        }
        return null;
    }

    /** Runs one relay websocket of the app until it closes. */
    void run(String sid, StubServer.LiveSocket socket, InputStream in) {
        Session s = sessions.get(sid);
        socket.peer = s;
        synchronized (s) {
            s.attach(socket);
        }
        try {
            socket.readLoop(in);
        } finally {
            synchronized (s) {
                if (s.web == socket) {
                    s.web = null;
                    s.detachedAt = server.now();
                }
            }
        }
    }

    void stop() {
        reaper.shutdownNow();
        for (Session s : sessions.values()) {
            StubServer.LiveSocket web = s.web;
            if (web != null) {
                web.close(1001, "server_stop");
            }
        }
    }

    // ------------------------------------------------------------------ /stub/remote: the other side

    Response stub(Request r) {
        String[] seg = r.segments();
        Map<String, Object> body = r.json();
        if (seg.length == 2 && r.method.equals("GET")) {
            List<Object> items = new ArrayList<>();
            for (Session s : sessions.values()) {
                synchronized (s) {
                    items.add(s.stubView());
                }
            }
            return Response.ok(Json.of("items", items));
        }
        if (seg.length == 4 && seg[1].equals("remote") && seg[2].equals("pc") && r.method.equals("GET")) {
            return Response.ok(Json.of("files", treeView(seg[3])));
        }
        Session s = seg.length >= 3 ? sessions.get(seg[2]) : null;
        if (s == null) {
            return Response.error(404, "session_not_found");
        }
        try {
            synchronized (s) {
                return stubAction(s, seg.length >= 4 ? seg[3] : "", body);
            }
        } catch (IllegalStateException e) {
            return Response.error(409, "pc_not_connected");
        }
    }

    private Response stubAction(Session s, String action, Map<String, Object> body) {
        switch (action) {
            case "":
                return Response.ok(s.stubView());
            case "pc":
                s.setPcPresent(!body.containsKey("present") || Json.bool(body, "present"));
                return Response.ok(s.stubView());
            case "drop":
                // A network drop: the TCP connection goes away without a close frame (1006 on the app).
                if (s.web != null) {
                    try {
                        s.web.socket.close();
                    } catch (IOException e) {
                        // already gone
                    }
                }
                return Response.ok(Json.of("dropped", s.web != null));
            case "bye":
                s.end(Json.str(body, "reason") == null ? "ended_by_pc" : Json.str(body, "reason"), Json.str(body, "detail"), true);
                return Response.ok(s.stubView());
            case "chat":
                s.requirePc().chat(Json.str(body, "text") == null ? "hello from the PC" : Json.str(body, "text"));
                return Response.ok(s.stubView());
            case "clip":
                if (body.get("png") != null) {
                    s.requirePc().sendClipImage(StubServer.decodeBase64(Json.str(body, "png")), (int) Json.num(body, "w", 0), (int) Json.num(body, "h", 0));
                } else {
                    s.requirePc().clipboard(Json.str(body, "text"));
                }
                return Response.ok(s.stubView());
            case "frame":
                s.requirePc().sendScreen();
                return Response.ok(s.stubView());
            case "corrupt":
                // The next download arrives with one byte changed (the PC's sha256 is of the real file).
                s.requirePc().corruptNext = true;
                return Response.ok(s.stubView());
            case "notice":
                s.requirePc().control(Json.of("k", "notice", "code", Json.str(body, "code"), "text", body.get("text")));
                return Response.ok(s.stubView());
            case "guest":
                return s.guestJoins(body);
            default:
                return Response.error(404, "not_found");
        }
    }

    // ------------------------------------------------------------------ one session

    /** One remote session: the relay's record, the app's socket and the PC while it is there. */
    final class Session implements StubServer.Peer {
        final String sid;
        final String deviceId;
        final String accountId;
        final String mode;
        final String webEpk;
        final byte[] webPoint;
        final boolean viewOnly;
        final long createdAt;
        final Map<String, Object> device;
        final Map<String, Object> client;
        final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> invites = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> guests = new LinkedHashMap<>();
        final List<Object> timeline = new ArrayList<>();
        volatile StubServer.LiveSocket web;
        long detachedAt;
        long pcAwaySince;
        boolean pcPresent;
        Pc pc;
        String refusal;
        boolean ended;
        long endedAt;
        long startedAt;
        String endReason;
        long bytesUp;
        long bytesDown;
        boolean recordedBrowser;

        Session(String sid, Map<String, Object> device, Request r, String webEpk, byte[] webPoint, String mode, boolean viewOnly) {
            this.sid = sid;
            this.device = device;
            this.deviceId = Json.str(device, "deviceId");
            this.accountId = Json.str(r.account, "id");
            this.webEpk = webEpk;
            this.webPoint = webPoint;
            this.mode = mode;
            this.viewOnly = viewOnly;
            this.client = Json.obj(r.json(), "client");
            this.createdAt = server.now();
            this.pcPresent = Json.bool(device, "online");
            this.detachedAt = createdAt;
            this.pcAwaySince = createdAt;
        }

        void event(String e) {
            timeline.add(Json.of("at", State.iso(server.now()), "e", e));
        }

        Map<String, Object> ticket() {
            String t = State.hex(16);
            tickets.put(t, Json.of("expiresAt", server.now() + TICKET_MS));
            String path = "/api/account/remote/" + sid + "/ws?t=" + t;
            return Json.of("wsPath", path, "wsUrl", server.baseUrl().replaceFirst("^http", "ws") + path, "ticket", t);
        }

        /**
         * Ends the session when the app has been away longer than the reconnect window, or the
         * app waited that long for a PC that is not there ("offline" before it ever came,
         * "pc_gone" after).
         */
        void checkWindow() {
            if (!ended && web == null && server.now() - detachedAt > RECONNECT_WINDOW_MS) {
                end("web_gone", null, false);
            } else if (!ended && web != null && !pcPresent && server.now() - pcAwaySince > RECONNECT_WINDOW_MS) {
                end(startedAt == 0 ? "offline" : "pc_gone", null, true);
            }
        }

        void attach(StubServer.LiveSocket socket) {
            StubServer.LiveSocket old = web;
            web = socket;
            if (old != null) {
                old.close(4001, "replaced");
            }
            server.log("remote " + sid + ": app joined");
            if (!pcPresent && startedAt == 0) {
                pcAwaySince = server.now();
            }
            if (startedAt != 0) {
                event("reconnect");
            }
            send(Json.of("t", "peer", "role", "pc", "present", pcPresent));
            if (pcPresent) {
                pcJoins();
            }
        }

        /** The PC answers a joining app: a refusal (bye) or its hello with its ephemeral key. */
        void pcJoins() {
            Map<String, Object> permissions = Json.obj(device, "permissions");
            String refused = refusal;
            if (refused == null && permissions != null) {
                String need = mode.equals("files") ? "files" : mode.equals("camera") ? "camera" : "remote";
                if (Boolean.FALSE.equals(permissions.get(need)) || Boolean.FALSE.equals(permissions.get("remote"))) {
                    refused = mode.equals("files") ? "files_not_allowed" : mode.equals("camera") ? "camera_not_allowed" : "remote_control_off";
                }
            }
            if (refused != null) {
                end("refused", refused, true);
                return;
            }
            if (pc == null) {
                pc = new Pc(this);
                server.log("remote " + sid + ": safety PIN " + pc.pin);
            }
            if (startedAt == 0) {
                startedAt = server.now();
            }
            send(Json.of("t", "pc_hello", "v", 1L, "epk", pc.epk, "sig", pc.sig, "app", PC_APP));
        }

        void setPcPresent(boolean present) {
            if (pcPresent && !present) {
                pcAwaySince = server.now();
            }
            pcPresent = present;
            device.put("online", present);
            if (!present) {
                // The PC went away; its keys go with it and a new PC connection makes new ones.
                pc = null;
            }
            send(Json.of("t", "peer", "role", "pc", "present", present));
            if (present && web != null) {
                pcJoins();
            }
        }

        Pc requirePc() {
            if (pc == null || ended) {
                throw new IllegalStateException("no PC in session " + sid);
            }
            return pc;
        }

        /** Ends the session; with tell, the app gets a bye and a 4000 close (4001 when replaced). */
        void end(String reason, String detail, boolean tell) {
            if (ended) {
                return;
            }
            ended = true;
            endedAt = server.now();
            endReason = reason;
            timeline.add(Json.of("at", State.iso(server.now()), "e", "end", "d", reason));
            server.log("remote " + sid + " ended: " + reason + (detail == null ? "" : " " + detail));
            StubServer.LiveSocket socket = web;
            if (socket != null && tell) {
                if (reason.equals("replaced")) {
                    socket.close(4001, "replaced");
                } else {
                    socket.sendText(Json.write(Json.of("t", "bye", "reason", reason, "detail", detail)));
                    socket.close(4000, reason);
                }
            } else if (socket != null) {
                socket.close(1000, reason);
            }
            web = null;
            pc = null;
        }

        boolean send(Map<String, Object> message) {
            StubServer.LiveSocket socket = web;
            return socket != null && socket.sendText(Json.write(message));
        }

        boolean sendBinary(byte[] frame) {
            StubServer.LiveSocket socket = web;
            if (socket == null || !socket.sendFrame(0x2, frame)) {
                return false;
            }
            bytesDown += frame.length;
            return true;
        }

        @Override
        public void onMessage(StubServer.LiveSocket socket, boolean binary, byte[] data) {
            synchronized (this) {
                if (socket != web) {
                    return;
                }
                if (binary) {
                    bytesUp += data.length;
                    if (pc != null) {
                        pc.onFrame(data);
                    }
                    return;
                }
                Map<String, Object> msg = Json.parseObject(new String(data, StandardCharsets.UTF_8));
                String t = Json.str(msg, "t");
                if ("ping".equals(t)) {
                    send(Json.of("t", "pong"));
                } else if ("tl".equals(t) && Json.str(msg, "e") != null) {
                    event(Json.str(msg, "e"));
                }
            }
        }

        // ---- guests

        Response invite(Map<String, Object> body) {
            if (ended) {
                return Response.error(410, "session_ended");
            }
            String inviteId = Json.str(body, "inviteId");
            long ttl = Json.num(body, "ttlMin", 0);
            if (inviteId == null || !inviteId.matches("[A-Za-z0-9_-]{22}")) {
                return Response.error(400, "bad_invite_id");
            }
            if (!List.of(5L, 15L, 30L, 60L).contains(ttl)) {
                return Response.error(400, "bad_ttl");
            }
            if (invites.size() >= 10) {
                return Response.error(409, "invite_limit", "limit", 10L);
            }
            String expiresAt = State.iso(server.now() + ttl * 60_000L);
            invites.put(inviteId, Json.of("inviteId", inviteId, "expiresAt", expiresAt, "used", false));
            event("guest_invite");
            return Response.ok(Json.of("inviteId", inviteId, "expiresAt", expiresAt, "ttlMin", ttl));
        }

        Response guestAction(String gid, String action) {
            Map<String, Object> guest = guests.get(gid);
            if (guest == null) {
                return Response.error(404, "guest_not_found");
            }
            String next;
            if ("approve".equals(action)) {
                next = "approved";
            } else if ("deny".equals(action)) {
                next = "denied";
            } else if ("kick".equals(action)) {
                next = "removed";
            } else {
                return Response.error(400, "bad_action");
            }
            guest.put("state", next);
            if (!next.equals("approved")) {
                guest.put("present", false);
                event("guest_leave");
            }
            send(Json.of("t", "guest", "gid", gid, "state", next, "present", guest.get("present")));
            return Response.ok(Json.of("gid", gid, "state", next));
        }

        /** A guest's browser opens the invite link: {link | key, name, ua?, country?, badMac?}. */
        Response guestJoins(Map<String, Object> body) {
            String key64 = Json.str(body, "key");
            String link = Json.str(body, "link");
            if (link != null && link.contains("#")) {
                for (String part : link.substring(link.indexOf('#') + 1).split("&")) {
                    if (part.startsWith("k=")) {
                        key64 = part.substring(2);
                    } else if (part.startsWith("s=") && !part.substring(2).equals(sid)) {
                        return Response.error(400, "wrong_session");
                    }
                }
            }
            if (key64 == null) {
                return Response.error(400, "key_required");
            }
            byte[] key = StubServer.decodeBase64(key64);
            String inviteId = B64URL.encodeToString(sha256(concat("sydarel-rd invite v1|".getBytes(StandardCharsets.UTF_8), key))).substring(0, 22);
            Map<String, Object> invite = invites.get(inviteId);
            if (invite == null || Json.bool(invite, "used") || State.parseIso(Json.str(invite, "expiresAt"), 0) < server.now()) {
                return Response.error(410, "invite_invalid");
            }
            invite.put("used", true);
            String name = Json.str(body, "name") == null ? "Guest" : Json.str(body, "name");
            String epk = Base64.getEncoder().encodeToString(point((ECPublicKey) newKeyPair().getPublic()));
            String signedName = Json.bool(body, "badMac") ? name + "?" : name;
            String mac = Base64.getEncoder().encodeToString(hmac(key, ("sydarel-rd guest v1\n" + sid + "\n" + epk + "\n" + signedName)
                .getBytes(StandardCharsets.UTF_8)));
            String gid = "g_" + State.hex(8);
            Map<String, Object> guest = Json.of("t", "guest", "gid", gid, "slot", (long) guests.size() + 1, "name", name,
                "ua", body.getOrDefault("ua", "Mozilla/5.0 (stand-in guest)"), "country", body.getOrDefault("country", "DE"),
                "epk", epk, "mac", mac, "state", "pending", "present", true);
            guests.put(gid, guest);
            event("guest_join");
            send(guest);
            return Response.ok(Json.of("gid", gid, "epk", epk, "state", "pending"));
        }

        // ---- views

        Map<String, Object> view() {
            long approved = guests.values().stream().filter(g -> "approved".equals(g.get("state")) || Json.bool(g, "seen")).count();
            return Json.of("id", sid, "sid", sid, "deviceId", deviceId, "deviceName", device.get("name"), "mode", mode,
                "status", ended ? "ended" : web != null && pc != null ? "live" : "waiting",
                "createdAt", State.iso(createdAt), "startedAt", startedAt == 0 ? null : State.iso(startedAt),
                "endedAt", ended ? State.iso(endedAt) : null, "endReason", endReason,
                "duration", ((ended ? endedAt : server.now()) - (startedAt == 0 ? createdAt : startedAt)) / 1000L,
                "fromPhone", true, "client", client == null ? null : client.get("ua"), "viewOnly", viewOnly, "direct", false,
                "bytesDown", bytesDown, "bytesUp", bytesUp, "guestCount", approved, "recordedPc", false,
                "recordedBrowser", recordedBrowser, "timeline", new ArrayList<>(timeline), "pcPresent", pcPresent);
        }

        Map<String, Object> stubView() {
            Map<String, Object> view = view();
            view.put("webConnected", web != null);
            view.put("refusal", refusal);
            view.put("guests", new ArrayList<>(guests.values()));
            if (pc != null) {
                view.put("pc", pc.view());
            }
            return view;
        }
    }

    // ------------------------------------------------------------------ the make-believe PC

    /** The PC's side of one connection: its ephemeral key, the frame keys and what it was sent. */
    final class Pc {
        final Session s;
        final String epk;
        final String sig;
        final String pin;
        final byte[] sendKey;
        final byte[] receiveKey;
        long sendSeq;
        long receiveSeq;
        long frameId;
        long lastAck;
        int cursorX = SCREEN_W / 2;
        int cursorY = SCREEN_H / 2;
        boolean locked;
        /** The sharp area the app set ({x, y, w, h} fractions), null for the whole screen. */
        Object region;
        /** The quality (cfg quality, else the hello's want), the screen shown and the blocked input the app set. */
        String quality = "auto";
        long monitor;
        boolean blockInput;
        /** Camera frames sent since cam_start (0 and off until the app starts the camera). */
        long cameraFrames;
        boolean camera;
        boolean corruptNext;
        boolean helloSeen;
        String clipboard = "";
        String typed = "";
        /** The keyboard layout in use (one of layouts()). */
        String layout = "00000409";
        int nextImageId = 1;
        final List<Object> inputs = new ArrayList<>();
        final List<Object> chat = new ArrayList<>();
        final List<Object> saved = new ArrayList<>();
        final Map<Long, Map<String, Object>> incoming = new LinkedHashMap<>();
        final Map<String, Object> viewers = new LinkedHashMap<>();

        Pc(Session s) {
            this.s = s;
            KeyPair eph = newKeyPair();
            byte[] pcPoint = point((ECPublicKey) eph.getPublic());
            epk = B64URL.encodeToString(pcPoint);
            try {
                Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
                signer.initSign(identities.computeIfAbsent(s.deviceId, id -> newKeyPair()).getPrivate());
                signer.update(("acme-rd v1 hello\n" + s.sid + "\n" + s.webEpk + "\n" + epk).getBytes(StandardCharsets.UTF_8));
                sig = B64URL.encodeToString(signer.sign());
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(eph.getPrivate());
                agreement.doPhase(publicKey(s.webPoint), true);
                byte[] shared = agreement.generateSecret();
                byte[] salt = sha256(("acme-rd|" + s.sid).getBytes(StandardCharsets.UTF_8));
                sendKey = hkdf(shared, salt, "acme-rd v1 pc->web");
                receiveKey = hkdf(shared, salt, "acme-rd v1 web->pc");
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            byte[] hash = sha256(concat(s.webPoint, pcPoint));
            pin = String.format("%06d", (((hash[0] & 0xff) << 16) | ((hash[1] & 0xff) << 8) | (hash[2] & 0xff)) % 1_000_000);
            locked = Json.bool(s.device, "locked");
        }

        Map<String, Object> view() {
            return Json.of("epk", epk, "pin", pin, "helloSeen", helloSeen, "sendSeq", sendSeq, "receiveSeq", receiveSeq,
                "frameId", frameId, "lastAck", lastAck, "cursor", Json.of("x", (long) cursorX, "y", (long) cursorY), "locked", locked, "region", region,
                "cameraFrames", cameraFrames, "clipboard", clipboard, "typed", typed, "layout", layout, "inputs", new ArrayList<>(inputs), "chat", new ArrayList<>(chat),
                "saved", new ArrayList<>(saved), "viewers", new ArrayList<>(viewers.values()));
        }

        // ---- frames

        void onFrame(byte[] frame) {
            if (frame.length < 24) {
                return;
            }
            long seq = ByteBuffer.wrap(frame, 0, 8).getLong();
            if (seq <= receiveSeq) {
                return;
            }
            byte[] plain;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(receiveKey, "AES"), new GCMParameterSpec(128, nonce(seq)));
                cipher.updateAAD(("acme-rd frame|" + s.sid).getBytes(StandardCharsets.UTF_8));
                plain = cipher.doFinal(frame, 8, frame.length - 8);
            } catch (java.security.GeneralSecurityException e) {
                server.log("remote " + s.sid + ": PC dropped a frame that did not open (seq " + seq + ")");
                return;
            }
            receiveSeq = seq;
            if (plain.length > 0 && plain[0] == 1) {
                onControl(Json.parseObject(new String(plain, 1, plain.length - 1, StandardCharsets.UTF_8)));
            } else if (plain.length >= 13 && plain[0] == 3) {
                ByteBuffer b = ByteBuffer.wrap(plain);
                onChunk(Integer.toUnsignedLong(b.getInt(1)), b.getLong(5), java.util.Arrays.copyOfRange(plain, 13, plain.length));
            }
        }

        void seal(byte[] plain) {
            try {
                long seq = ++sendSeq;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sendKey, "AES"), new GCMParameterSpec(128, nonce(seq)));
                cipher.updateAAD(("acme-rd frame|" + s.sid).getBytes(StandardCharsets.UTF_8));
                byte[] sealed = cipher.doFinal(plain);
                s.sendBinary(ByteBuffer.allocate(8 + sealed.length).putLong(seq).put(sealed).array());
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        void control(Map<String, Object> message) {
            byte[] json = Json.write(message).getBytes(StandardCharsets.UTF_8);
            seal(concat(new byte[] {1}, json));
        }

        /** A type-3 bulk chunk: transfer id, offset, bytes. */
        void chunk(long id, long offset, byte[] data, int from, int to) {
            seal(ByteBuffer.allocate(13 + to - from).put((byte) 3).putInt((int) id).putLong(offset).put(data, from, to - from).array());
        }

        void sendBulk(long id, byte[] data) {
            for (int off = 0; off < data.length; off += CHUNK) {
                chunk(id, off, data, off, Math.min(data.length, off + CHUNK));
            }
        }

        // ---- control messages from the app

        void onControl(Map<String, Object> m) {
            String k = Json.str(m, "k");
            if (k == null) {
                return;
            }
            if (!k.equals("ack") && !k.equals("ka")) {
                inputs.add(m);
                while (inputs.size() > 200) {
                    inputs.remove(0);
                }
            }
            if (s.viewOnly && List.of("mouse", "mrel", "key", "text", "clip", "clip_img", "unlock", "fs_put").contains(k)) {
                control(Json.of("k", "notice", "code", "view_only"));
                return;
            }
            switch (k) {
                case "hello":
                    helloSeen = true;
                    hello(m);
                    break;
                case "kf":
                    sendFrame();
                    break;
                case "ack":
                    lastAck = Math.max(lastAck, Json.num(m, "f", 0));
                    break;
                case "mouse":
                    cursorX = (int) Math.round(number(m, "x") * (SCREEN_W - 1));
                    cursorY = (int) Math.round(number(m, "y") * (SCREEN_H - 1));
                    control(Json.of("k", "cursor", "x", (long) cursorX, "y", (long) cursorY, "v", true));
                    break;
                case "mrel":
                    cursorX = Math.max(0, Math.min(SCREEN_W - 1, cursorX + (int) Json.num(m, "dx", 0)));
                    cursorY = Math.max(0, Math.min(SCREEN_H - 1, cursorY + (int) Json.num(m, "dy", 0)));
                    control(Json.of("k", "cursor", "x", (long) cursorX, "y", (long) cursorY, "v", true));
                    break;
                case "text":
                    typed += Json.str(m, "s") == null ? "" : Json.str(m, "s");
                    break;
                case "cfg":
                    if (m.containsKey("region")) {
                        region = m.get("region");
                        control(Json.of("k", "state", "region", region));
                    }
                    if (m.get("quality") != null) {
                        quality = Json.str(m, "quality");
                        control(Json.of("k", "state", "quality", quality));
                        sendFrame();
                    }
                    if (m.get("monitor") instanceof Number && Json.num(m, "monitor", -1) >= 0 && Json.num(m, "monitor", -1) < MONITORS) {
                        monitor = Json.num(m, "monitor", 0);
                        sendScreen();
                    }
                    if (Json.bool(m, "curtain")) {
                        // It has no second desktop to put over its screen.
                        control(Json.of("k", "notice", "code", "curtain_unavailable"));
                        control(Json.of("k", "state", "curtain", false));
                    }
                    if (m.get("blockInput") != null) {
                        blockInput = Json.bool(m, "blockInput");
                        control(Json.of("k", "state", "blockInput", blockInput));
                    }
                    break;
                case "clip":
                    clipboard(Json.str(m, "text"));
                    break;
                case "clip_img":
                    startIncoming(m, "clip");
                    break;
                case "clip_img_cancel":
                case "fs_cancel":
                    incoming.remove(Json.num(m, "id", -1));
                    break;
                case "chat":
                    control(Json.of("k", "chat_ack", "id", m.get("id")));
                    chat.add(Json.of("from", "app", "id", m.get("id"), "text", m.get("text")));
                    chat("echo: " + Json.str(m, "text"));
                    break;
                case "chat_ack":
                    chat.add(Json.of("ack", m.get("id")));
                    break;
                case "unlock":
                    String outcome = unlock();
                    if (!outcome.equals("unlocked")) {
                        control(Json.of("k", "notice", "code", outcome.equals("unlock_off") ? "unlock_not_allowed" : outcome));
                    }
                    break;
                case "refresh":
                    // The app came back from the background: the screen, a whole frame and the cursor again.
                    sendScreen();
                    break;
                case "fs_put":
                    startIncoming(m, "file");
                    break;
                case "fs_done":
                    finishUpload(m);
                    break;
                case "fs_list":
                    list(Json.num(m, "id", 0), Json.str(m, "path") == null ? "" : Json.str(m, "path"));
                    break;
                case "fs_get":
                    download(Json.num(m, "id", 0), Json.str(m, "path") == null ? "" : Json.str(m, "path"));
                    break;
                case "cam_start":
                    camera = true;
                    control(Json.of("k", "media", "camera", true));
                    sendCameraFrame();
                    break;
                case "cam_kf":
                    if (camera) {
                        sendCameraFrame();
                    }
                    break;
                case "cam_stop":
                    camera = false;
                    break;
                case "mic_start":
                    if (camera) {
                        sendAudio();
                    } else {
                        control(Json.of("k", "media_err", "what", "mic", "code", "no_device"));
                    }
                    break;
                case "rec_web":
                    s.recordedBrowser |= Json.bool(m, "on");
                    s.event(Json.bool(m, "on") ? "rec_web_on" : "rec_web_off");
                    break;
                case "guest_add":
                    viewers.put(String.valueOf(m.get("gid")), Json.of("gid", m.get("gid"), "slot", m.get("slot"), "name", m.get("name"), "epk", m.get("epk")));
                    if (s.guests.containsKey(String.valueOf(m.get("gid")))) {
                        s.guests.get(String.valueOf(m.get("gid"))).put("seen", true);
                    }
                    break;
                case "guest_remove":
                    viewers.remove(String.valueOf(m.get("gid")));
                    break;
                case "end":
                    s.endReason = "ended_by_web";
                    break;
                case "layout":
                    // Switches to an installed layout; another id gets the notice that it is not there.
                    if (layouts().stream().anyMatch(entry -> Json.obj(entry).get("id").equals(m.get("id")))) {
                        layout = Json.str(m, "id");
                    } else {
                        control(Json.of("k", "notice", "code", "layout_unavailable"));
                    }
                    break;
                default:
                    // key, release_all, ka, cam_stop, mic_stop...: recorded above
                    break;
            }
        }

        private double number(Map<String, Object> m, String key) {
            Object value = m.get(key);
            return value instanceof Number ? Math.max(0, Math.min(1, ((Number) value).doubleValue())) : 0.5;
        }

        /** Whether the PC's permissions (files, unlock, control) leave this on; a permission not set is on. */
        boolean allowed(String permission) {
            return !Boolean.FALSE.equals(Json.obj(s.device, "permissions") == null ? null : Json.obj(s.device, "permissions").get(permission));
        }

        /** The keyboard layouts installed on this PC ({id, name}): the device record's, else LAYOUTS. */
        List<Object> layouts() {
            return s.device.get("layouts") instanceof List ? Json.list(s.device, "layouts") : LAYOUTS;
        }

        void hello(Map<String, Object> m) {
            Map<String, Object> want = Json.obj(m.get("want"));
            if (want != null && Json.str(want, "quality") != null) {
                quality = Json.str(want, "quality");
            }
            Map<String, Object> caps = Json.of("clipboard", allowed("control"), "clipImage", allowed("control"), "chat", true, "files", allowed("files"),
                "region", true, "unlock", allowed("unlock"), "curtain", true, "blockInput", allowed("control"), "guests", true, "camera", false, "mic", false);
            control(Json.of("k", "hello", "v", 1L, "app", PC_APP, "monitor", 0L, "viewOnly", s.viewOnly, "caps", caps,
                "monitors", monitors(),
                "state", Json.of("quality", quality, "locked", locked, "region", region, "blockInput", blockInput), "layouts", layouts()));
            if (m.get("video") != null) {
                control(Json.of("k", "video", "on", false));
            }
            if (s.mode.equals("screen")) {
                sendScreen();
            }
        }

        /** Its screens, of one size: {index, name, w, h, primary}. */
        List<Object> monitors() {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < MONITORS; i++) {
                list.add(Json.of("index", (long) i, "name", "Display " + (i + 1), "w", (long) SCREEN_W, "h", (long) SCREEN_H, "primary", i == 0));
            }
            return list;
        }

        /**
         * Unlocks SydaRel on this PC from a session: "unlocked" (the app is told: notice and
         * state), "not_locked", or "unlock_off" while its setting is off (the device's
         * permissions.unlockFromSession false).
         */
        String unlock() {
            Map<String, Object> permissions = Json.obj(s.device, "permissions");
            if (permissions != null && Boolean.FALSE.equals(permissions.get("unlockFromSession"))) {
                return "unlock_off";
            }
            if (!locked) {
                return "not_locked";
            }
            locked = false;
            s.device.put("locked", false);
            s.event("unlock");
            control(Json.of("k", "notice", "code", "unlocked"));
            control(Json.of("k", "state", "locked", false));
            return "unlocked";
        }

        /**
         * As a PC polls its command queue: the "unlock" commands queued for this device are
         * answered from unlock(), acked with {ok:true} or failed with the reason as the result.
         */
        void takeCommands() {
            for (Object item : State.listIn(s.device, "commands").toArray()) {
                Map<String, Object> command = Json.obj(item);
                if (command == null || !"unlock".equals(command.get("type"))) {
                    continue;
                }
                synchronized (command) {
                    if (!"queued".equals(command.get("status"))) {
                        continue;
                    }
                    String outcome = unlock();
                    command.put("status", outcome.equals("unlocked") ? "acked" : "failed");
                    command.put("result", outcome.equals("unlocked") ? Json.of("ok", true) : outcome);
                    command.put("doneAt", State.iso(server.now()));
                    command.notifyAll();
                }
            }
        }

        void sendScreen() {
            control(Json.of("k", "screen", "w", (long) SCREEN_W, "h", (long) SCREEN_H, "monitor", monitor));
            sendFrame();
            control(Json.of("k", "cursor", "x", (long) cursorX, "y", (long) cursorY, "v", true));
        }

        /**
         * One screen frame: a type-2 colour fill of the whole screen, a type-2 PNG "window" that
         * ends the frame (ack flag), a type-7 tile, and a stats line.
         */
        void sendFrame() {
            long f = ++frameId;
            int argb = locked ? 0xFF202020 : 0xFF1E3A5F;
            draw(f, 3, false, 0, 0, SCREEN_W, SCREEN_H, new byte[] {(byte) argb, (byte) (argb >> 8), (byte) (argb >> 16), (byte) (argb >>> 24)});
            draw(f, 1, true, 120, 80, 400, 240, png(100, 60, (x, y) -> y < 8 ? 0xFF3C78D8 : ((x / 10 + y / 10) % 2 == 0 ? 0xFFFFFFFF : 0xFFE8E8E8)));
            byte[] icon = png(16, 16, (x, y) -> (x - 8) * (x - 8) + (y - 8) * (y - 8) < 49 ? 0xFFFFC000 : 0x00000000);
            seal(ByteBuffer.allocate(9 + icon.length).put((byte) 7).putInt(1).putShort((short) 8).putShort((short) 8).put(icon).array());
            control(Json.of("k", "stats", "path", "relay", "codec", "png", "q", quality, "fps", frameId * 1000 / Math.max(1000L, server.now() - s.createdAt), "kbps", Math.max(1L, s.bytesDown * 8 / 1000 / Math.max(1L, (server.now() - s.createdAt) / 1000))));
        }

        /**
         * One camera key frame as the app parses it: type-6 chunks (20-byte header: timestamp,
         * flags key/last, width, height, chunk index and count) of an Annex-B stream (SPS, PPS, an
         * IDR slice). There is no encoder here: the slice is filler, not a picture a decoder shows.
         */
        void sendCameraFrame() {
            long ts = ++cameraFrames;
            byte[] stream = concat(concat(new byte[] {0, 0, 0, 1, 0x67, 0x42, 0x00, 0x1f}, new byte[] {0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80}),
                new byte[] {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x00, 0x33});
            int half = stream.length / 2;
            for (int i = 0; i < 2; i++) {
                byte[] part = java.util.Arrays.copyOfRange(stream, i == 0 ? 0 : half, i == 0 ? half : stream.length);
                seal(ByteBuffer.allocate(20 + part.length).put((byte) 6).putInt((int) ts).put((byte) 0).put((byte) 0)
                    .put((byte) (1 | (i == 1 ? 2 : 0))).putShort((short) 1280).putShort((short) 720).putInt(0)
                    .put((byte) i).put((byte) 2).putShort((short) 0).put(part).array());
            }
            control(Json.of("k", "stats", "path", "relay", "codec", "h264", "fps", cameraFrames * 1000 / Math.max(1000L, server.now() - s.createdAt)));
        }

        /**
         * The camera's microphone: for three seconds, type-4 packets of two ADTS frames each (AAC
         * LC, 48 kHz, mono); with no encoder here their payload is filler bytes, not sound.
         */
        void sendAudio() {
            Thread stream = new Thread(() -> {
                for (int packet = 0; packet < 60 && camera && !s.ended; packet++) {
                    synchronized (s) {
                        audioPacket(packet);
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "stand-in mic");
            stream.setDaemon(true);
            stream.start();
        }

        void audioPacket(int packet) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(4);
            for (int frame = 0; frame < 2; frame++) {
                int length = 7 + 64;
                out.write(new byte[] {(byte) 0xFF, (byte) 0xF1, (byte) (1 << 6 | 3 << 2), (byte) (1 << 6 | length >> 11),
                    (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC}, 0, 7);
                for (int i = 0; i < 64; i++) {
                    out.write(0x21 + (i * 37 + packet) % 90);
                }
            }
            seal(out.toByteArray());
        }

        void draw(long frame, int kind, boolean ack, int x, int y, int w, int h, byte[] data) {
            seal(ByteBuffer.allocate(16 + data.length).put((byte) 2).putInt((int) frame).put((byte) 0).put((byte) kind)
                .put((byte) (ack ? 1 : 0)).putShort((short) x).putShort((short) y).putShort((short) w).putShort((short) h).put(data).array());
        }

        void chat(String text) {
            String id = "pc" + State.hex(6);
            chat.add(Json.of("from", "pc", "id", id, "text", text));
            control(Json.of("k", "chat", "id", id, "text", text, "at", State.iso(server.now())));
        }

        void clipboard(String text) {
            clipboard = text == null ? "" : text;
            control(Json.of("k", "clip", "text", clipboard));
        }

        /** Announces a PNG on the PC's clipboard (id with bit 31 set) and sends it in chunks. */
        void sendClipImage(byte[] png, int w, int h) {
            long id = 0x8000_0000L | nextImageId++;
            control(Json.of("k", "clip_img", "id", id, "mime", "image/png", "size", (long) png.length, "w", (long) w, "h", (long) h,
                "sha256", hex(sha256(png))));
            sendBulk(id, png);
        }

        // ---- bulk transfers from the app: clipboard images and uploads

        void startIncoming(Map<String, Object> m, String kind) {
            long id = Json.num(m, "id", -1);
            long size = Json.num(m, "size", -1);
            if (kind.equals("file") && !allowed("files")) {
                control(Json.of("k", "fs_error", "id", id, "code", "files_off"));
                return;
            }
            if (kind.equals("file") && (size < 0 || size > 64L << 20)) {
                control(Json.of("k", "fs_error", "id", id, "code", "too_large"));
                return;
            }
            if (kind.equals("clip") && (size <= 0 || size > 8L << 20)) {
                control(Json.of("k", "notice", "code", "clip_img_too_big"));
                return;
            }
            Map<String, Object> t = new LinkedHashMap<>(m);
            t.put("kind", kind);
            t.put("data", new ByteArrayOutputStream());
            incoming.put(id, t);
        }

        void onChunk(long id, long offset, byte[] data) {
            Map<String, Object> t = incoming.get(id);
            if (t == null) {
                return;
            }
            ByteArrayOutputStream buffer = (ByteArrayOutputStream) t.get("data");
            if (offset != buffer.size() || buffer.size() + data.length > Json.num(t, "size", 0)) {
                incoming.remove(id);
                if ("file".equals(t.get("kind"))) {
                    control(Json.of("k", "fs_error", "id", id, "code", "bad_offset"));
                } else {
                    control(Json.of("k", "clip_img_cancel", "id", id));
                }
                return;
            }
            buffer.write(data, 0, data.length);
            if ("clip".equals(t.get("kind")) && buffer.size() == Json.num(t, "size", 0)) {
                incoming.remove(id);
                byte[] png = buffer.toByteArray();
                if (!hex(sha256(png)).equalsIgnoreCase(String.valueOf(t.get("sha256")))) {
                    control(Json.of("k", "notice", "code", "clip_img_failed"));
                    return;
                }
                control(Json.of("k", "notice", "code", "clip_img_set"));
                // The PC's clipboard now holds the image; it reports it back like any clipboard change.
                sendClipImage(png, (int) Json.num(t, "w", 0), (int) Json.num(t, "h", 0));
            }
        }

        void finishUpload(Map<String, Object> m) {
            long id = Json.num(m, "id", -1);
            Map<String, Object> t = incoming.remove(id);
            if (t == null || !"file".equals(t.get("kind"))) {
                control(Json.of("k", "fs_error", "id", id, "code", "unknown_transfer"));
                return;
            }
            byte[] data = ((ByteArrayOutputStream) t.get("data")).toByteArray();
            if (data.length != Json.num(t, "size", -1)) {
                control(Json.of("k", "fs_error", "id", id, "code", "size_mismatch"));
                return;
            }
            if (!hex(sha256(data)).equalsIgnoreCase(String.valueOf(m.get("sha256")))) {
                control(Json.of("k", "fs_error", "id", id, "code", "sha256_mismatch"));
                return;
            }
            String dir = Json.str(t, "dir") == null ? DEFAULT_DIR : trimPath(Json.str(t, "dir"));
            String name = String.valueOf(t.get("name")).replaceAll("[\\\\/:*?\"<>|]", "_");
            String path = dir + "\\" + name;
            TreeMap<String, byte[]> tree = tree(s.deviceId);
            tree.put(path, data);
            modified.put(s.deviceId + "\n" + path, server.now());
            addFolders(tree, dir);
            saved.add(Json.of("id", id, "path", path, "size", (long) data.length));
            server.log("remote " + s.sid + ": PC saved " + path + " (" + data.length + " bytes)");
            control(Json.of("k", "fs_saved", "id", id, "name", name, "path", path, "size", (long) data.length));
        }

        // ---- the file browser

        void list(long id, String raw) {
            String path = trimPath(raw);
            TreeMap<String, byte[]> tree = tree(s.deviceId);
            if (!path.isEmpty() && !(tree.containsKey(path) && tree.get(path) == null)) {
                control(Json.of("k", "fs_error", "id", id, "code", "not_found"));
                return;
            }
            Map<String, Map<String, Object>> items = new TreeMap<>();
            String prefix = path.isEmpty() ? "" : path + "\\";
            for (Map.Entry<String, byte[]> e : tree.entrySet()) {
                if (!e.getKey().startsWith(prefix) || e.getKey().equals(path)) {
                    continue;
                }
                String rest = e.getKey().substring(prefix.length());
                if (rest.contains("\\")) {
                    continue;
                }
                boolean dir = e.getValue() == null;
                items.put(rest, Json.of("n", rest, "d", dir, "s", dir ? 0L : (long) e.getValue().length, "m", State.iso(modified.computeIfAbsent(s.deviceId + "\n" + e.getKey(), key -> server.now()))));
            }
            String parent = path.isEmpty() ? null : path.contains("\\") ? path.substring(0, path.lastIndexOf('\\')) : "";
            control(Json.of("k", "fs_list", "id", id, "path", path, "parent", parent, "items", new ArrayList<Object>(items.values())));
        }

        void download(long id, String raw) {
            String path = trimPath(raw);
            TreeMap<String, byte[]> tree = tree(s.deviceId);
            if (!tree.containsKey(path)) {
                control(Json.of("k", "fs_error", "id", id, "code", "not_found"));
                return;
            }
            byte[] data = tree.get(path);
            if (data == null) {
                control(Json.of("k", "fs_error", "id", id, "code", "is_dir"));
                return;
            }
            control(Json.of("k", "fs_meta", "id", id, "size", (long) data.length, "name", path.substring(path.lastIndexOf('\\') + 1)));
            byte[] sent = data.clone();
            if (corruptNext && sent.length > 0) {
                corruptNext = false;
                sent[sent.length / 2] ^= 1;
            }
            sendBulk(id, sent);
            control(Json.of("k", "fs_done", "id", id, "sha256", hex(sha256(data))));
        }
    }

    // ------------------------------------------------------------------ the PC's file tree

    private TreeMap<String, byte[]> tree(String deviceId) {
        return trees.computeIfAbsent(deviceId, id -> {
            TreeMap<String, byte[]> tree = new TreeMap<>();
            tree.put("C:\\Users\\User\\Documents\\readme.txt", "Files of the stand-in PC.\r\n".getBytes(StandardCharsets.UTF_8));
            tree.put("D:\\Photos\\sun.png", png(32, 32, (x, y) -> 0xFF000000 | (x * 8) << 16 | (y * 8) << 8 | 0x40));
            addFolders(tree, DEFAULT_DIR);
            addFolders(tree, "C:\\Users\\User\\Documents");
            addFolders(tree, "D:\\Photos");
            return tree;
        });
    }

    private static void addFolders(TreeMap<String, byte[]> tree, String dir) {
        String path = dir;
        while (!path.isEmpty()) {
            if (!tree.containsKey(path)) {
                tree.put(path, null);
            }
            path = path.contains("\\") ? path.substring(0, path.lastIndexOf('\\')) : "";
        }
    }

    private static String trimPath(String path) {
        String p = path.replace('/', '\\');
        while (p.endsWith("\\")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private List<Object> treeView(String deviceId) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : tree(deviceId).entrySet()) {
            out.add(Json.of("path", e.getKey(), "dir", e.getValue() == null, "size", e.getValue() == null ? 0L : (long) e.getValue().length,
                "sha256", e.getValue() == null ? null : hex(sha256(e.getValue()))));
        }
        return out;
    }

    // ------------------------------------------------------------------ crypto and PNG helpers

    static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 65-byte uncompressed point 04 || X || Y. */
    static byte[] point(ECPublicKey key) {
        ByteBuffer out = ByteBuffer.allocate(65).put((byte) 4);
        out.put(fixed32(key.getW().getAffineX())).put(fixed32(key.getW().getAffineY()));
        return out.array();
    }

    private static byte[] fixed32(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(32, raw.length);
        System.arraycopy(raw, raw.length - n, out, 32 - n, n);
        return out;
    }

    /** A P-256 public key from a 65-byte uncompressed point (checked to be on the curve). */
    static PublicKey publicKey(byte[] point) throws java.security.GeneralSecurityException {
        if (point.length != 65 || point[0] != 4) {
            throw new java.security.spec.InvalidKeySpecException("bad point");
        }
        ECPoint w = new ECPoint(new BigInteger(1, java.util.Arrays.copyOfRange(point, 1, 33)), new BigInteger(1, java.util.Arrays.copyOfRange(point, 33, 65)));
        java.security.spec.ECParameterSpec params = ((ECPublicKey) newKeyPair().getPublic()).getParams();
        java.security.spec.EllipticCurve curve = params.getCurve();
        BigInteger p = ((java.security.spec.ECFieldFp) curve.getField()).getP();
        BigInteger x = w.getAffineX();
        BigInteger y = w.getAffineY();
        if (!y.pow(2).mod(p).equals(x.pow(3).add(curve.getA().multiply(x)).add(curve.getB()).mod(p))) {
            throw new java.security.spec.InvalidKeySpecException("point not on P-256");
        }
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, params));
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HKDF-SHA256, one 32-byte block: HMAC(HMAC(salt, ikm), info || 1). */
    static byte[] hkdf(byte[] ikm, byte[] salt, String info) {
        return hmac(hmac(salt, ikm), concat(info.getBytes(StandardCharsets.UTF_8), new byte[] {1}));
    }

    static byte[] nonce(long seq) {
        return ByteBuffer.allocate(12).putInt(0).putLong(seq).array();
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    static String hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    interface Pixels {
        int argb(int x, int y);
    }

    /** A w x h RGBA PNG (filter 0 rows, one IDAT). */
    static byte[] png(int w, int h, Pixels pixels) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = pixels.argb(x, y);
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
                raw.write(c >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            z.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        pngChunk(out, "IDAT", z.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typed = concat(type.getBytes(StandardCharsets.US_ASCII), data);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typed, 0, typed.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
