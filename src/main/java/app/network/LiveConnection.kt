/*
 * Keeps a web socket to the live endpoint open while running and reconnects after a close unless
 * the close code ends it. start launches connect in the IO scope. Each loop pass opens a socket
 * whose SocketListener is given a deferred, then suspends until that deferred yields a close code.
 * The code decides whether to stop and notify a listener or to wait with backoff and retry. stop
 * clears running and closes the socket so the loop exits.
 */
package app.network

import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import okhttp3.Request
import okhttp3.WebSocket

class LiveConnection(val apiClient: ApiClient) {
    companion object {
        private const val BASE_BACKOFF_MS = 1_000L
        private const val MAX_BACKOFF_MS = 60_000L
        private const val MAX_AUTH_FAILURES = 3
        private const val CLOSE_CODE_AUTH_FAILED = 4401
        private const val CLOSE_CODE_DEVICE_BANNED = 4409
        private const val CLOSE_CODE_FORBIDDEN = 4403

        /** The reconnect loop of [connection]: the static form some callers use for [connect]. */
        @JvmStatic
        suspend fun connectAndRetry(connection: LiveConnection) = connection.connect()
    }

    val livePath = "/api/app/v1/live"
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The extra buffer lets up to 64 events be emitted without suspending while collectors lag.
     */
    @JvmField val _events = MutableSharedFlow<JsonObject>(extraBufferCapacity = 64)
    val events: SharedFlow<JsonObject> = _events

    @JvmField val _connectionState = MutableStateFlow(ConnectionState.OFF)
    val connectionState: StateFlow<ConnectionState> = _connectionState

    var connectionJob: Job? = null

    /** Completes the pending reconnect wait early. */
    var skipReconnectDelay: (() -> Unit)? = null

    var authFailedListener: (() -> Unit)? = null
    var bannedListener: (() -> Unit)? = null

    @Volatile
    var socket: WebSocket? = null

    @Volatile
    var running = false
    @JvmField var backoffAttempts = 0
    @JvmField var authFailures = 0

    @Volatile
    @JvmField var lastActivity = 0L

    suspend fun connect() {
        while (running) {
            _connectionState.value = ConnectionState.CONNECTING
            val closeDeferred = CompletableDeferred<Int>()

            val request = Request.Builder()
                .url(apiClient.resolveWsUrl(livePath))
                .build()
            val ws = apiClient.httpClient.newWebSocket(request, SocketListener(this, closeDeferred))
            socket = ws

            // Cancelling the watcher runs its finally block and cancels the socket. This happens
            // once the close code arrives or when the scope is cancelled.
            val watcher = scope.launch {
                try {
                    awaitCancellation()
                } finally {
                    ws.cancel()
                }
            }

            val closeCode = try {
                closeDeferred.await()
            } finally {
                watcher.cancel()
            }
            socket = null

            // After stop, the loop ends without backoff or listener calls.
            if (!running) return

            if (closeCode == CLOSE_CODE_DEVICE_BANNED) {
                running = false
                _connectionState.value = ConnectionState.OFF
                bannedListener?.invoke()
                return
            }

            when (closeCode) {
                // Each 4401 close adds one failure, so the third such close ends the loop. A 4403
                // close sets the count to 99, so the check below ends it at once.
                CLOSE_CODE_AUTH_FAILED -> authFailures++
                CLOSE_CODE_FORBIDDEN -> authFailures = 99
            }

            if (authFailures >= MAX_AUTH_FAILURES) {
                running = false
                _connectionState.value = ConnectionState.OFF
                authFailedListener?.invoke()
                return
            }

            _connectionState.value = ConnectionState.WAITING
            // Exponential backoff capped at 60 s, with ±25 % jitter.
            val backoff = min(MAX_BACKOFF_MS, BASE_BACKOFF_MS shl min(backoffAttempts++, 6)).toDouble()
            val jitteredMs = ((Math.random() * 0.5 + 0.75) * backoff).toLong()
            val wake = CompletableDeferred<Unit>()
            // Calling skipReconnectDelay completes wake and ends the wait early; otherwise
            // withTimeoutOrNull returns null when the jittered time runs out.
            skipReconnectDelay = { wake.complete(Unit) }
            withTimeoutOrNull(jitteredMs) { wake.await() }
            skipReconnectDelay = null
        }
    }

    fun start() {
        // A second start while running does nothing.
        if (running) return
        running = true
        connectionJob = scope.launch { connect() }
    }

    fun stop() {
        // running is cleared first so connect returns after the close instead of reconnecting.
        running = false
        socket?.close(1000, "bye")
        socket = null
        connectionJob?.cancel()
        connectionJob = null
        _connectionState.value = ConnectionState.OFF
    }
}
