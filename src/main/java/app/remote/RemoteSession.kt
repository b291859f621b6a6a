/*
 * Runs one encrypted remote-control session over a WebSocket, from key generation through
 * reconnects to a single shutdown. Callers queue frames on sendChannel through countOutgoing or
 * awaitBufferSpace, and a job started by startJobs seals each frame with the identity keys and
 * writes it to the current socket. Incoming frames go from receiveChannel to the listener, and
 * every state change is forwarded to the listener as well. When a socket closes unexpectedly,
 * fetchTicket retries with back-off until a new ticket arrives or the reconnect window runs out.
 * Every ending goes through shutdown, which sets closed and closes both channels.
 */
package app.remote

import crypto.keys.Base64Codec
import crypto.keys.EcKeys
import app.crypto.FrameCipher
import crypto.keys.DeviceKey
import app.json.optString
import app.network.ApiClient
import app.network.ApiException
import app.network.jsonObjectOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import java.net.URI
import java.net.URISyntaxException
import java.security.PrivateKey
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.pow

/**
 * One remote-control session with the web client.
 *
 * All session state lives here; network work runs on [scope] (IO).
 *
 * The session generates its own key pair and publishes the raw public key as [publicKeyEncoded];
 * outgoing frames are sealed with the [identity] keys once they exist.
 */
class RemoteSession(
    val api: ApiClient,
    val deviceId: String,
    val mode: String,
    @JvmField val listener: PcListener,
) {
    /**
     * SupervisorJob keeps one failed child, such as a reconnect attempt, from cancelling the
     * sender and receiver loops.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The starting value is STARTING; connect moves it to WAITING unless a reconnect is in
     * progress.
     */
    @JvmField val state = MutableStateFlow(Status2(Phase.STARTING, null, null, 0))
    val stateFlow: StateFlow<Status2> = state

    /** Local private key paired with the raw encoding of its public key. */
    @JvmField val identity: Pair<PrivateKey, ByteArray>
    @JvmField val publicKeyEncoded: String

    /**
     * A new key pair is made for every session, so publicKeyEncoded differs for each instance.
     */
    init {
        val pair = EcKeys.generateP256KeyPair()
        val key = pair.private
        val publicRaw = EcKeys.encodePublicPoint(pair.public)
        identity = Pair(key, publicRaw)
        publicKeyEncoded = Base64Codec.encode(publicRaw)
    }

    /** Outgoing frames, sent in queue order by [startJobs]. */
    val sendChannel = Channel<ByteArray>(Channel.UNLIMITED)
    /**
     * Unbounded, so incoming frames are never dropped while the listener is busy; shutdown closes
     * it, which ends the reader loop.
     */
    @JvmField val receiveChannel = Channel<ByteArray>(Channel.UNLIMITED)

    /** Bytes queued on [sendChannel] that the socket has not taken yet. */
    val queuedBytes = AtomicLong(0L)

    @Volatile @JvmField
    var lastActivity: Long = 0L
    /**
     * Must be set before any frame is sealed, because sendEncrypted asserts it is non-null. It
     * also fills the REST paths used for the ticket and for delete.
     */
    @JvmField var remoteId: String? = null
    @JvmField var welcome: JsonObject? = null

    @Volatile @JvmField
    var serverInfo: JsonObject? = null
    /**
     * While this is null, sendEncrypted drops frames silently; shutdown clears it.
     */
    @JvmField var sessionKeys: DeviceKey? = null
    @JvmField var sessionToken: String? = null
    /**
     * Pre-incremented for each sealed frame, so the first frame uses 1. It is guarded by the
     * monitor of sendEncrypted.
     */
    @JvmField var sequence: Long = 0L
    @JvmField var receiveSequence: Long = 0L
    @JvmField var flags: Int = 0

    @Volatile @JvmField
    var socket: WebSocket? = null

    @Volatile @JvmField
    var closed: Boolean = false
    @JvmField var closeReason: String? = null
    @JvmField var closeDetail: String? = null
    /**
     * Zero means no outage is being timed; fetchTicket sets it at the first retry and clears it
     * after a ticket is fetched.
     */
    @JvmField var reconnectDeadline: Long = 0L
    /**
     * Exponent of the back-off; each attempt in fetchTicket increments it.
     */
    @JvmField var retryCount: Int = 0
    /**
     * Cancelled on every socket close and on shutdown.
     */
    @JvmField var reconnectJob: Job? = null

    // ----- connection callbacks -----

    /** Called when [webSocket] closed with [code]; ends the session or reconnects. */
    fun onSocketClosed(webSocket: WebSocket, code: Int) {
        // Close callbacks from a socket that has already been replaced by a reconnect are ignored,
        // so they cannot tear down the new connection.
        if (webSocket !== socket) return
        socket = null
        reconnectJob?.cancel()
        if (closed) return
        val reason = closeReason
        // The session reconnects only when the code is not 4000 and no end reason has been set, or
        // the reason is "replaced". Code 4001 and a normal 1000 closure still end the session
        // instead.
        if (code != 4000 && (reason == null || reason == "replaced")) {
            if (code == 4001) {
                shutdown("replaced_elsewhere", null)
                return
            }
            if (code == 1000) {
                shutdown(reason ?: "ended", closeDetail)
                return
            }
            // Any other close code starts the ticket and back-off reconnect path.
            scope.launch { fetchTicket() }
            return
        }
        shutdown(reason ?: "ended", closeDetail)
    }

    // ----- termination -----

    /** Ends the session on request. Idempotent; [reason] becomes the visible end reason. */
    fun endSession(reason: String) {
        if (closed) return
        // The end notice can only be sealed while keys exist. A send failure is swallowed because
        // the socket is closed right after.
        if (sessionKeys != null) {
            val end = jsonObjectOf("k" to "end")
            try {
                // Control frames carry type byte 1 before the JSON text.
                sendEncrypted(byteArrayOf(1) + end.toString().encodeToByteArray())
            } catch (_: Exception) {
                /* the socket is closed below regardless */
            }
        }
        // Captured before shutdown so the delete call below targets this session.
        val id = remoteId
        shutdown(reason, null)
        // Uses a separate scope because scope is cancelled just below, and that would otherwise
        // abort this request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                api.request("DELETE", "/api/account/remote/$id", null)
            } catch (_: Exception) {
                /* the session ends locally either way */
            }
        }
        // Cancels every session job from inside the scope once the launched block runs.
        scope.launch { scope.cancel() }
    }

    /** Single terminal path: closes the socket and the channels and publishes ENDED. */
    @Synchronized
    fun shutdown(reason: String, detail: String? = null) {
        // The closed flag makes this the only path that runs the teardown, however many callers
        // race here.
        if (closed) return
        closed = true
        reconnectJob?.cancel()
        socket?.close(1000, null)
        socket = null
        sessionKeys = null
        state.value = Status2(Phase.ENDED, reason, null, null, detail)
        sendChannel.close()
        receiveChannel.close()
    }

    // ----- socket -----

    fun connect(wsUrl: String) {
        if (closed) return
        if (state.value.phase != Phase.RECONNECTING) {
            state.value = Status2.copy(state.value, Phase.WAITING, null, null, 30)
        }
        // Only the newest socket is stored, which is what the identity check in onSocketClosed
        // compares against.
        socket = api.httpClient.newWebSocket(Request.Builder().url(wsUrl).build(), SocketListener(this))
    }

    /** Seals [bytes] with the next sequence number and sends them as one binary frame. */
    @Synchronized
    private fun sendEncrypted(bytes: ByteArray) {
        val keys = sessionKeys ?: return
        val s = socket ?: return
        // The sequence number is bound into the sealed frame. Synchronization keeps the numbers in
        // the same order as the sends.
        val frame = FrameCipher.seal(keys.sendKey, ++sequence, remoteId!!, bytes)
        s.send(frame.toByteString())
    }

    /** Queues a control message (type byte 1 + JSON). Ignored once the session is closed. */
    fun countOutgoing(message: JsonObject) {
        if (!closed) {
            val bytes = byteArrayOf(1) + message.toString().encodeToByteArray()
            queuedBytes.addAndGet(bytes.size.toLong())
            // An unlimited channel refuses items only after it is closed, so the byte count is
            // rolled back in that case.
            if (sendChannel.trySend(bytes).isFailure) {
                queuedBytes.addAndGet(-bytes.size.toLong())
            }
        }
    }

    /**
     * Waits until no more than [maxQueued] bytes are pending and the session is LIVE, then queues
     * [bytes]. Returns false when the session closed or [timeoutMs] passed while waiting.
     */
    suspend fun awaitBufferSpace(bytes: ByteArray, maxQueued: Long, timeoutMs: Long): Boolean {
        var waited = 0L
        while (true) {
            if (!closed) {
                // Counts both bytes still in the channel and bytes OkHttp has accepted but not yet
                // written. For example, 600 KiB queued plus 300 KiB in the socket exceeds a 768
                // KiB limit.
                val pending = queuedBytes.get() + (socket?.queueSize() ?: 0L)
                if (pending > maxQueued || state.value.phase != Phase.LIVE) {
                    delay(20L)
                    waited += 20L
                    // The wait is counted in 20 ms steps, so a 60000 ms timeout allows about 3000
                    // polls.
                    if (waited >= timeoutMs) return false
                    continue
                }
            }
            // Reached both after waiting and when the session was already closed on entry.
            if (closed) return false
            queuedBytes.addAndGet(bytes.size.toLong())
            if (sendChannel.trySend(bytes).isFailure) {
                queuedBytes.addAndGet(-bytes.size.toLong())
            }
            return true
        }
    }

    fun startJobs() {
        // The signed start request opens the session; its reply carries the ticket for connect.
        launchStep(4)
        scope.launch {
            // Frames go out in queue order; the socket's own queue takes over their accounting.
            for (bytes in sendChannel) {
                sendEncrypted(bytes)
                // The count drops only after the frame is handed to the socket, whose queueSize
                // then covers those bytes.
                queuedBytes.addAndGet(-bytes.size.toLong())
            }
        }
        scope.launch {
            for (message in receiveChannel) {
                try {
                    // Frames that do not open under the current keys, or that repeat or go back
                    // in sequence, are dropped.
                    val keys = sessionKeys ?: continue
                    val plain = FrameCipher.open(keys.receiveKey, message, remoteId ?: continue, receiveSequence) ?: continue
                    receiveSequence = FrameCipher.sequenceOf(message)
                    listener.onMessage(plain)
                } catch (_: Exception) {
                    /* a bad frame must not end the session */
                }
            }
        }
        scope.launch {
            stateFlow.collect { listener.onStatus(it) }
        }
    }

    /** Sends a label event; only labels of 1-24 lowercase letters, digits or underscores are sent. */
    fun sendLabel(label: String) {
        if (!closed) {
            // The whole-string match allows no quotes or backslashes, so interpolating the label
            // keeps the JSON text well formed.
            if (Regex("[a-z0-9_]{1,24}").matches(label)) {
                try {
                    socket?.send("{\"t\":\"tl\",\"e\":\"$label\"}")
                } catch (_: Exception) {
                    /* ignore */
                }
            }
        }
    }

    /**
     * Runs one step of [RemoteStartCoroutine] on [scope]: 0 fetches a ticket, 3 posts the end
     * request, any index above 3 does the full signed start.
     */
    fun launchStep(caseIndex: Int): Job = scope.launch {
        try {
            RemoteStartCoroutine(this@RemoteSession, caseIndex).run()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // A start that fails outside the API (no network, a bad reply) ends the session
            // instead of escaping the scope.
            if (caseIndex > 3) shutdown("failed", "network")
        }
    }

    /**
     * Watches one open socket: a relay ping every 15 s, and a socket that has been silent for
     * 45 s is cancelled, which reports close code 1006 and starts the reconnect path. The job is
     * cancelled when the socket closes or a newer socket opens.
     */
    fun watchSocket(webSocket: WebSocket): Job = scope.launch {
        while (!closed && webSocket === socket) {
            delay(15000L)
            if (closed || webSocket !== socket) break
            if (System.currentTimeMillis() - lastActivity > 45000L) {
                webSocket.cancel()
                break
            }
            webSocket.send("{\"t\":\"ping\"}")
        }
    }

    // ----- helpers -----

    /** Uses the ticket's wsUrl only if it is ws/wss on the API host; otherwise builds it from the path. */
    @Throws(URISyntaxException::class)
    fun buildWebSocketUrl(ticket: JsonObject): String {
        val base = URI(api.baseUrl)
        ticket.optString("wsUrl")?.let { wsUrl ->
            try {
                val u = URI(wsUrl)
                // The host must match the API base host and the scheme must be ws or wss; anything
                // else, including a URL that fails to parse, is ignored.
                if (u.host == base.host && (u.scheme == "wss" || u.scheme == "ws")) return wsUrl
            } catch (_: Exception) {
                /* fall through to construct */
            }
        }
        // If the ticket has no wsPath, the path is built from remoteId.
        return api.resolveWsUrl(ticket.optString("wsPath") ?: "/api/account/remote/$remoteId/ws")
    }

    /** Fetch a fresh ws ticket and connect (reconnect path). */
    @Throws(URISyntaxException::class)
    suspend fun fetchTicket() {
        if (closed) return
        // The window is 58 s from the first failed attempt of an outage, and it does not restart
        // on later attempts.
        if (reconnectDeadline == 0L) reconnectDeadline = System.currentTimeMillis() + 58000
        if (System.currentTimeMillis() > reconnectDeadline) {
            shutdown("web_gone", null)
            return
        }
        state.value = Status2.copy(state.value, Phase.RECONNECTING, null, null, 30)
        // Exponential back-off: 400 ms * 1.7^n, capped at 6 s.
        val wait = minOf(6000L, (1.7.pow(retryCount++) * 400).toLong())
        delay(wait)
        if (closed) return
        val ticket: JsonObject
        try {
            ticket = api.get("/api/account/remote/$remoteId/ticket")
        } catch (e: ApiException) {
            when {
                // 404 or 410 means the session is gone on the server, so the session ends with any
                // stored reason. 401 ends it as signed out.
                e.statusCode == 410 || e.statusCode == 404 -> shutdown(closeReason ?: "ended", null)
                e.statusCode == 401 -> shutdown("signed_out", null)
                else -> fetchTicket() // other errors: back off and retry.
            }
            return
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // No network or a bad reply: back off and retry until the window runs out.
            fetchTicket()
            return
        }
        // A fetched ticket ends the outage, so the next outage gets a fresh 58 s window.
        reconnectDeadline = 0L
        connect(buildWebSocketUrl(ticket))
    }
}
