/*
 * Runs one remote session with a PC: it receives screen, camera and audio streams plus JSON
 * control messages from RemoteSession, and sends back mouse, key, acknowledgement and
 * configuration messages. Video chunks are stitched into whole frames in assembleFrame, then
 * passed to a MediaCodec-backed decoder, a recorder and frame acks; drawn tiles and rectangles are
 * painted into frameBitmap under bitmapLock. Incoming JSON is handed to a coroutine scope and
 * routed by its "k" field in onRequest, which updates Compose state read by the UI. Cursor, chat
 * and clipboard-image state are each guarded by their own object lock, because network callbacks
 * and UI calls touch them from different threads.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaCodecList
import android.os.SystemClock
import android.view.Surface
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import app.json.booleanOrNull
import app.json.doubleOrNull
import app.json.intOrNull
import app.json.longOrNull
import app.json.objectOrNull
import app.json.stringOrNull
import app.network.jsonOf
import app.remote.AacConfig
import app.remote.AacDecoder
import app.remote.ChatItem
import app.remote.ChunkBuffer
import app.remote.DrawCommand
import app.remote.EncodedFrame
import app.remote.Fling
import app.remote.GuestManager
import app.remote.InputMode
import app.remote.JsonAction
import app.remote.KeyEvent2
import app.remote.KeyPress
import app.remote.LiveRegion
import app.remote.ModifierState
import app.remote.PcListener
import app.remote.PcState
import app.remote.PendingFrame
import app.remote.PointerAction
import app.remote.PollBackoff
import app.remote.RemoteSession
import app.remote.ScreenFrame
import app.remote.ScreenRecorder
import app.remote.PointerState
import app.remote.SessionState
import app.remote.TextInput
import app.remote.TimedPoint
import app.remote.TouchMode
import app.remote.TouchTracker
import app.remote.VideoDecoder
import app.remote.ZoomFit
import app.remote.SettingsUtils
import app.remote.PacketCodec
import app.remote.RemoteUtils
import app.remote.AudioDecodeTask
import app.remote.Guest
import app.remote.copy
import app.sydarel.ui.Placement
import app.remote.normalizeClipText
import app.screen.ScreenImage
import app.strings.AppContext
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

class InputDispatcher(deviceId: String, val mode: String) : PcListener {
    @JvmField val channel = RemoteSession(AppContext.apiClient(), deviceId, mode, this)
    val frameCount = mutableIntStateOf(0)
    @JvmField val videoWidth = mutableIntStateOf(0)
    @JvmField val videoHeight = mutableIntStateOf(0)
    val videoOn = mutableStateOf(false)
    /**
     * Null until the PC reports a lock state in a hello or state message.
     */
    val locked = mutableStateOf<Boolean?>(null)
    @JvmField val statusText = mutableStateOf<String?>(null)
    val cameraError = mutableStateOf<String?>(null)
    /**
     * Wall-clock time of the last keyframe request, used by requestKeyframe to send at most one
     * request per 500 ms.
     */
    var lastKeyframeRequest = 0L
    /**
     * Holds the audio decoder's level after each audio packet, so the UI can show input loudness.
     */
    val zoomScale = mutableFloatStateOf(0.0f)
    val pathInfo = mutableStateOf("")
    /**
     * Lock for every read and write of frameBitmap's pixels and for replacing it, shared by tile
     * drawing, recording and resizing.
     */
    val bitmapLock = Any()

    /**
     * Reassembly buffers for chunked video; screen chunks arrive through onStart and camera chunks
     * through onEnd.
     */
    val screenStream = PendingFrame()
    val cameraStream = PendingFrame()

    @Volatile
    var frameBitmap: Bitmap? = null
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    var helloSent = false
    @Volatile
    var closed = false
    @Volatile
    var lastFrameTime = 0L
    /**
     * True when any decoder, not encoder, lists video/avc; any exception while querying the codec
     * list counts as no support, and the hello message then asks for no H.264 stream.
     */
    val h264Supported = run {
        try {
            MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { !it.isEncoder && it.supportedTypes.any { t -> t.equals("video/avc", ignoreCase = true) } }
        } catch (_: Exception) { false }
    }

    /**
     * Set only when the session was opened in "mic" mode; when false, onData drops every audio
     * packet.
     */
    var micEnabled = mode == "mic"

    var outputSurface: Surface? = null
    @Volatile
    var surfaceOutput: VideoDecoder? = null
    var clipChannel: AacDecoder? = null
    var inputTarget: Any? = null
    /**
     * Set by LifecycleHandler (kind 2) when the screen stops during the session (held keys
     * released, the audio player stopped) and cleared on the next start, which asks for a refresh.
     */
    @JvmField var stopped = false
    @JvmField var stoppedAt = 0L

    /**
     * Starts at scale 1 and fitted; toRemotePoint reads its offset, scale and content size to map
     * touches to the remote screen.
     */
    @JvmField val viewport = ZoomFit().also { it.scale = 1f; it.fitted = true }
    @JvmField val pendingRender = mutableIntStateOf(0)

    /**
     * Shared cursor model, locked on itself: PC "cursor" and "screen" messages and local touches
     * all write it, and the UI reads its ratios.
     */
    @JvmField val pointer = PointerState().apply { visible = true }
    @JvmField val renderTrigger = mutableIntStateOf(0)
    /** Cursor shapes by the id "cursor" messages carry; an unknown id draws the default arrow. */
    @JvmField val cursorIcons = HashMap<Long, app.sydarel.ui.CursorIcon>()
    /** Corners (x1, y1, x2, y2, content pixels) of a region being dragged out, null when none. */
    @JvmField val dragSelection = mutableStateOf<FloatArray?>(null)
    /** True while the live region's outline is hidden (the region stays set on the PC). */
    @JvmField val regionHidden = mutableStateOf(false)
    val bitmapCache = LinkedHashMap<Int, Placement>()

    val inputMode = mutableStateOf(
        if (AppContext.settings().getString("liveInputMode") == "direct") InputMode.DIRECT else InputMode.TRACKPAD
    )
    /**
     * Brings the tracker's mode in line with the saved setting, resetting it first so no gesture
     * state from another mode carries over.
     */
    val touchHandler = TouchTracker(this, AppContext.context().resources.displayMetrics.density).also {
        val value = inputMode.value
        if (it.mode != value) {
            it.reset()
            it.mode = value
        }
    }

    val keyMapper = ModifierState()
    val textPending = mutableIntStateOf(0)
    val focusState = mutableStateOf(false)
    /** Called after each click the touch handling sends, with true for a right click (e.g. for haptic feedback). */
    var pendingCall: ((Boolean) -> Unit)? = null
    val helloMessage = mutableStateOf<JsonObject?>(null)
    val monitorIndex = mutableIntStateOf(0)
    val quality = mutableStateOf("auto")

    @JvmField val clipText = mutableStateOf<String?>(null)

    /**
     * NaN coordinates mark "no previous move", which makes the next moveCursor send at once.
     */
    val touchState = TimedPoint().apply { timeMillis = Long.MIN_VALUE; y = Float.NaN; x = Float.NaN }

    val sessionState = mutableStateOf(PcState())
    /**
     * Locked on itself by handleChat, since chat messages arrive on the session's IO coroutines.
     */
    @JvmField val chatHistory = SessionState()
    @JvmField val chatRender = mutableIntStateOf(0)
    val chatRead = mutableStateOf(false)

    /**
     * Its value is used as a map of clipboard-image id to ChunkBuffer; all access goes through a
     * lock on this object.
     */
    val imageCache = HashMap<Long, ChunkBuffer>()
    @JvmField val clipFile = mutableStateOf<File?>(null)

    @JvmField val fileTransfer = FileSaveController(channel)
    val audioOn = mutableStateOf(false)

    val uploadStatus = mutableStateOf<String?>(null)

    @JvmField val cursorVisible = mutableStateOf(false)

    /**
     * Outgoing guest messages go straight to the channel; changes only bump pendingUpdate so the
     * UI recomposes. A verified guest lands in noticeText (UiCallback 1), a refused one (its
     * invite's MAC did not match) is named in statusText (UiCallback 2).
     */
    @Suppress("UNCHECKED_CAST")
    val transferManager = GuestManager(AppContext.apiClient(), channel).also {
        it.onGuestVerified = app.sydarel.ui.UiCallback(this, 1) as (Guest) -> Unit
        it.onChanged = { pendingUpdate.intValue++ }
        it.onGuestRejected = app.sydarel.ui.UiCallback(this, 2) as (Guest) -> Unit
    }
    val pendingUpdate = mutableIntStateOf(0)
    @JvmField val noticeText = mutableStateOf<Guest?>(null)
    val rlWarning = mutableStateOf(false)
    /**
     * SupervisorJob keeps one failing message handler from cancelling the rest; close cancels the
     * whole scope.
     */
    val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val recorder = mutableStateOf<ScreenRecorder?>(null)
    val clipboardOn = mutableStateOf(false)
    val fileTransferOn = mutableStateOf(false)
    val cameraOn = mutableStateOf(false)

    /**
     * Swaps the render target: the old decoder is released on its own handler thread, and the old
     * Surface is released only when it differs from the new one. A new decoder is built for a
     * non-null surface, with a callback that asks for keyframes (UiCallback 0), and one keyframe
     * is requested at once because a fresh decoder cannot start from a delta frame.
     */
    fun setSurface(surface: Surface?) {
        surfaceOutput?.let { decoder -> decoder.handler.post { decoder.release() } }
        surfaceOutput = null
        val prev = outputSurface
        outputSurface = surface
        if (prev != null && prev !== surface) {
            try { prev.release() } catch (_: Exception) {}
        }
        if (surface != null) {
            surfaceOutput = VideoDecoder(surface, app.sydarel.ui.UiCallback(this, 0))
            requestKeyframe()
        }
    }

    /**
     * Only screen sessions reassemble these chunks; in other modes they are ignored.
     */
    override fun onStart(f: ScreenFrame) {
        if (mode == "screen") assembleFrame(screenStream, f)
    }

    override fun onEnd(f: ScreenFrame) {
        if (mode == "camera") assembleFrame(cameraStream, f)
    }

    /**
     * Splits one audio packet into ADTS frames and queues them for the AAC decoder, which is
     * created on first use. Parsing stops at the first bad header or truncated frame, and the
     * frames already found are still queued. Example: a 400-byte packet holding two 200-byte
     * frames gives frame ends at 200 and 400, and each payload is the bytes between the header and
     * that end.
     */
    override fun onData(data: ByteArray) {
        if (!micEnabled) return
        val clip = clipChannel ?: AacDecoder().also { clipChannel = it }
        val frames: LinkedBlockingQueue<Pair<AacConfig, ByteArray>> = clip.inputQueue
        var o = 0
        val parsed = mutableListOf<Pair<AacConfig, ByteArray>>()
        while (o < data.size) {
            // ADTS frame header: sync word 0xFFF, then profile, sampling index, channels and frame length
            val cfg = if (data.size - o >= 7 && data[o] == 0xFF.toByte() && (data[o + 1].toInt() and 0xF6) == 0xF0) {
                val pb = data[o + 1].toInt()
                val noCrc = pb and 0x01 == 0x01
                val b2 = data[o + 2].toInt() and 0xFF
                val b3 = data[o + 3].toInt() and 0xFF
                val b4 = data[o + 4].toInt() and 0xFF
                val b5 = data[o + 5].toInt() and 0xFF
                val bp = b2 shr 6
                val ix = (b2 shr 2) and 0x0F
                val cc = ((b2 and 0x01) shl 2) or (b3 shr 6)
                val fl = ((b3 and 0x03) shl 11) or (b4 shl 3) or (b5 shr 5)
                // Sampling indices 13 and above are reserved in ADTS, and a frame length below 7
                // could not even hold the header, so either ends the parse.
                if (ix >= 13 || fl < 7) null else AacConfig(bp, ix, cc, fl, if (noCrc) 7 else 9)
            } else null
            if (cfg == null) break
            val end = o + cfg.frameSize
            if (end > data.size) break
            // The payload is copied from the offset held in cfg.bitRate up to the frame end; o
            // then moves to the next frame.
            val payload = data.copyOfRange(o + cfg.bitRate, end)
            parsed += cfg to payload
            o = end
        }
        for (p in parsed) frames.offer(p)
        // Caps the decoder backlog at 50 frames by dropping the oldest, so a stalled decoder costs
        // audio rather than memory.
        while (frames.size > 50) frames.poll()
        // Decoding runs on the decoder's own handler thread; this call only wakes it.
        clip.handler.post(AudioDecodeTask(clip, 0))
        zoomScale.floatValue = clip.level
    }

    /**
     * Routes one PC message by its "k" field; a message without "k" is ignored, as is any unknown
     * kind.
     */
    override fun onRequest(d: JsonObject) {
        when (d.stringOrNull("k") ?: return) {
            "hello" -> {
                helloMessage.value = d
                d.intOrNull("monitor")?.let { monitorIndex.intValue = it }
                d.objectOrNull("state")?.let { st ->
                    st.stringOrNull("quality")?.let { quality.value = it }
                    st.booleanOrNull("locked")?.let { locked.value = it }
                    // A hello replaces the whole session state, while a "state" message below
                    // merges into the current one.
                    sessionState.value = PcState().applyJson(st)
                }
            }
            "chat", "chat_ack" -> { handleChat(d); chatRender.intValue++ }
            "notice" -> {
                // Known codes map to string keys; for any other code the status shows the
                // message's "text", or failing that the raw code.
                val key = when (d.stringOrNull("code")) {
                    "view_only" -> "rl_n_view_only"
                    "files_off" -> "res_files_off"
                    "not_locked" -> "res_not_locked"
                    "locked" -> "rl_n_locked"
                    "clip_img_set" -> "rl_n_clip_img_set"
                    "unlock_not_allowed" -> "res_unlock_off"
                    "clip_img_failed" -> "rl_n_clip_img_failed"
                    "unlocked" -> "rl_n_unlocked"
                    "sas_unsupported" -> "rl_n_sas"
                    "clip_img_too_big" -> "rl_clip_img_too_big"
                    "clipboard_off" -> "rl_n_clipboard_off"
                    "layout_unavailable" -> "lay_unavailable"
                    "unlock_failed" -> "res_unlock_failed"
                    "chat_off" -> "rl_n_chat_off"
                    "curtain_unavailable" -> "rl_n_curtain_unavailable"
                    "not_allowed" -> "rl_n_not_allowed"
                    else -> null
                }
                statusText.value = if (key != null) Localizer.localize(key) else d.stringOrNull("text") ?: d.stringOrNull("code")
            }
            "media" -> {
                // Only an explicit camera=false while in camera mode shows the notice; a missing
                // field changes nothing.
                if (mode == "camera" && (d.booleanOrNull("camera") == false)) {
                    statusText.value = Localizer.localize("camera_off_pc")
                }
            }
            "video" -> {
                // Turning video off keeps the last width and height; they are updated only when
                // "on" is true and both sizes are present.
                videoOn.value = d.booleanOrNull("on") == true
                if (d.booleanOrNull("on") == true) {
                    val w = d.intOrNull("w")
                    val h = d.intOrNull("h")
                    if (w != null && h != null) {
                        videoWidth.intValue = w; videoHeight.intValue = h
                    }
                }
            }
            "state" -> {
                d.booleanOrNull("locked")?.let { locked.value = it }
                d.stringOrNull("quality")?.let { quality.value = it }
                sessionState.value = sessionState.value.applyJson(d)
            }
            "clip" -> {
                val t = normalizeClipText(d.stringOrNull("text"))
                if (t != null) {
                    clipText.value = t
                    statusText.value = Localizer.localize("clip_from_pc")
                }
            }
            "clip_img", "clip_img_cancel" -> { handleClipImage(d) }
            "cursor" -> {
                // A reported position is taken only once the hold that toRemotePoint sets after a
                // local touch (600 ms) has run out, so PC echoes cannot pull the cursor back under
                // the user's finger. Visibility and the id are applied regardless of the hold, and
                // a missing "v" counts as visible.
                synchronized(pointer) {
                    val cs = pointer
                    val freshX = d.doubleOrNull("x")?.toFloat() ?: 0f
                    val freshY = d.doubleOrNull("y")?.toFloat() ?: 0f
                    val freshDragging = d.booleanOrNull("v") != false
                    val freshTs = d.longOrNull("id")
                    val now = SystemClock.uptimeMillis()
                    cs.visible = freshDragging
                    if (freshTs != null) cs.iconId = freshTs
                    if (now >= cs.startTimeMillis) {
                        cs.x = freshX
                        cs.y = freshY
                        cs.moved = true
                        cs.decayCounts()
                    }
                }
                renderTrigger.intValue++
            }
            "fs_saved", "fs_error" -> { fileTransfer.onEvent(d) }
            "screen" -> {
                // Invalid or missing sizes end handling here; otherwise the frame bitmap is
                // resized, and a cursor that has never moved is centred, e.g. 1920×1080 gives 960,
                // 540.
                val w = d.intOrNull("w") ?: return
                val h = d.intOrNull("h") ?: return
                if (w <= 0 || h <= 0) return
                resizeFrame(w, h)
                d.intOrNull("monitor")?.let { monitorIndex.intValue = it }
                synchronized(pointer) {
                    val cs = pointer
                    cs.width = w; cs.height = h
                    if (!cs.moved && w > 0 && h > 0) {
                        cs.x = w / 2f
                        cs.y = h / 2f
                        cs.moved = true
                    }
                    cs.decayCounts()
                }
                renderTrigger.intValue++
            }
            "stats" -> {
                // Builds a one-line summary with parts joined by " · ", skipping any missing part.
                // Example: path p2p, codec h264, fps 30, kbps 2500, rtt 42 gives the localized
                // direct label, then "H.264", "30 fps", 2500/1000 formatted with " Mbps", and "42
                // ms". Kbps below 1000 is shown as a whole number, and an rtt of zero or less is
                // left out.
                val relay = Localizer.localize("path_relay")
                val direct = Localizer.localize("path_direct")
                pathInfo.value = buildString {
                    val path = SettingsUtils.getString(d, "path")
                    if (path == "p2p") append(direct)
                    else if (path == "relay") append(relay)
                    val codec = SettingsUtils.getString(d, "codec")
                    if (codec != null) {
                        if (isNotEmpty()) append(" \u00b7 ")
                        append(if (codec == "h264") "H.264" else codec)
                    }
                    val q = SettingsUtils.getString(d, "q")
                    if (q != null) {
                        if (isNotEmpty()) append(" \u00b7 ")
                        append(if (q in SettingsUtils.qualityModes) Localizer.localize("q_$q") else q)
                    }
                    val fps = SettingsUtils.getNumber(d, "fps")
                    if (fps != null) {
                        if (isNotEmpty()) append(" \u00b7 ")
                        append(SettingsUtils.formatNumber(fps)).append(" fps")
                    }
                    val kbps = SettingsUtils.getNumber(d, "kbps")
                    if (kbps != null) {
                        if (isNotEmpty()) append(" \u00b7 ")
                        if (kbps >= 1000) append(SettingsUtils.formatNumber(kbps / 1000)).append(" Mbps")
                        else append(kbps.toInt()).append(" kbps")
                    }
                    val rtt = SettingsUtils.getNumber(d, "rtt")
                    if (rtt != null) {
                        val r = if (rtt > 0) rtt else null
                        if (r != null) {
                            if (isNotEmpty()) append(" \u00b7 ")
                            append(r.toInt()).append(" ms")
                        }
                    }
                }
            }
            "media_err" -> {
                val what = d.stringOrNull("what") ?: "media"
                val code = d.stringOrNull("code") ?: "error"
                // Camera errors are also stored by code and shown through a localized key; other
                // kinds show as "what: code".
                if (what == "camera") cameraError.value = code
                statusText.value = if (what == "camera") Localizer.localize(RemoteUtils.cameraErrorKey(code)) else "$what: $code"
            }
            else -> {}
        }
    }

    /**
     * The history is updated under its lock and the ack is sent after the lock is released. A new
     * message (id cut to 24 chars, text to 2000) is added once, tracked by id in seen, and the
     * history is trimmed to 300 items. Any message with a non-empty id and text is acked,
     * duplicates included, so the PC stops resending. A chat_ack marks the first of our own
     * unacked messages with that id as acked.
     */
    private fun handleChat(d: JsonObject) {
        val ack = synchronized(chatHistory) {
            when (d.stringOrNull("k")) {
                "chat" -> {
                    val id = (d.stringOrNull("id") ?: "").take(24)
                    val text = (d.stringOrNull("text") ?: "").take(2000)
                    if (id.isEmpty() || text.isEmpty()) null
                    else {
                        if (chatHistory.ids.add(id)) {
                            val at = d.stringOrNull("at") ?: chatHistory.timestampSource()
                            chatHistory.items.add(ChatItem(id, mine = false, text = text, at = at, acked = true))
                            chatHistory.pending++
                            val list = chatHistory.items
                            // keep the history bounded
                            while (list.size > 300) chatHistory.ids.remove(list.removeAt(0).id)
                            // The new-message notice is shown only while the chat is not marked
                            // read.
                            if (chatRead.value == false) statusText.value = Localizer.localize("rl_chat_new")
                        }
                        jsonOf("k" to "chat_ack", "id" to id)
                    }
                }
                "chat_ack" -> {
                    val id = d.stringOrNull("id")
                    if (id != null) {
                        val list = chatHistory.items
                        val i = list.indexOfFirst { it.id == id && it.mine && !it.acked }
                        if (i >= 0) {
                            val item = list[i]
                            list[i] = ChatItem(item.id, item.mine, item.text, item.at, true)
                        }
                    }
                    null
                }
                else -> null
            }
        }
        if (ack != null) channel.countOutgoing(ack)
    }

    /**
     * Opens or cancels a PC-to-phone clipboard image transfer. Only one transfer is kept:
     * accepting a new id drops any partial one. A rejected announcement is answered with
     * clip_img_cancel, sent outside the lock.
     */
    private fun handleClipImage(d: JsonObject) {
        val outbound = synchronized(imageCache) {
            val id = d.longOrNull("id") ?: return@synchronized null
            @Suppress("UNCHECKED_CAST")
            val pending = imageCache
            when (d.stringOrNull("k")) {
                "clip_img" -> {
                    val size = d.longOrNull("size") ?: 0L
                    // only ids from the PC side with an image of at most 8 MiB are accepted
                    val accepted = id and 0x8000_0000L != 0L && size > 0 && size <= 8L * 1024 * 1024 && (d.stringOrNull("mime") ?: "image/png") == "image/png"
                    if (accepted) {
                        pending.clear()
                        pending[id] = ChunkBuffer(
                            size.toInt(), d.intOrNull("w") ?: 0, d.intOrNull("h") ?: 0,
                            (d.stringOrNull("sha256") ?: "").lowercase()
                        )
                        null
                    } else jsonOf("k" to "clip_img_cancel", "id" to id)
                }
                "clip_img_cancel" -> { pending.remove(id); null }
                else -> null
            }
        }
        if (outbound != null) channel.countOutgoing(outbound)
    }

    /**
     * Handling runs on the IO scope so the network callback returns at once; after close the scope
     * is cancelled and no more messages are handled.
     */
    override fun onMessage(message: JsonObject) {
        sessionScope.launch {
            // The relay's guest frames (a guest opened the invite link) fill the guest list.
            if (message.stringOrNull("t") == "guest") transferManager.registerGuest(message) else onRequest(message)
        }
    }

    /**
     * Appends one chunk of the pending clipboard image. A chunk whose offset differs from the
     * bytes received so far, or that would pass the announced size, cancels the transfer. When the
     * buffer reaches the announced size the entry is removed and the image is checked against the
     * announced SHA-256 hex, if one was given; a mismatch is dropped without notice. A good image
     * is written to the cache and exposed through clipFile.
     */
    override fun onTiming(cmd: PollBackoff) {
        val action = synchronized(imageCache) {
            @Suppress("UNCHECKED_CAST")
            val pending = imageCache
            val src = pending[cmd.baseValue] ?: return@synchronized TouchMode.UNKNOWN
            // Example: with 196,608 bytes held, only a chunk at offset 196,608 is accepted, and
            // only if the total stays within the capacity.
            if (cmd.lastValue != src.buffer.size().toLong() || cmd.source.size + src.buffer.size() > src.capacity) {
                pending.remove(cmd.baseValue)
                return@synchronized JsonAction(jsonOf("k" to "clip_img_cancel", "id" to cmd.baseValue))
            }
            src.buffer.write(cmd.source)
            if (src.buffer.size() < src.capacity) return@synchronized TouchMode.PENDING
            pending.remove(cmd.baseValue)
            val png = src.buffer.toByteArray()
            if (src.label.isNotEmpty()) {
                val hash = MessageDigest.getInstance("SHA-256").digest(png)
                    .joinToString("") { "%02x".format(it) }
                if (hash != src.label) return@synchronized TouchMode.MISMATCH
            }
            PointerAction(png)
        }
        when (action) {
            is JsonAction -> channel.countOutgoing(action.payload)
            is PointerAction -> {
                val context = AppContext.context()
                val bytes = action.event
                val file = try {
                    val dir = File(context.cacheDir, "clip").apply { mkdirs() }
                    // The same cache file is overwritten by each received image; a write failure
                    // leaves clipFile and the status unchanged.
                    File(dir, "pc-clipboard.png").apply { writeBytes(bytes) }
                } catch (_: Exception) {
                    null
                }
                if (file != null) {
                    clipFile.value = file
                    statusText.value = Localizer.localize("rl_clip_img_from_pc")
                }
            }
            else -> Unit
        }
    }

    /**
     * Paints one drawing command into the frame bitmap when one exists. Kind 3 fills the rectangle
     * with a colour whose four bytes are read from last to first as alpha, red, green, blue; any
     * other kind is decoded as a compressed image and scaled into the rectangle. A command marked
     * ack also hands the current bitmap to a running recorder, acks the frame id unless closed,
     * and counts the frame.
     */
    override fun onEvent(timing: DrawCommand) {
        frameBitmap?.let { bmp ->
            synchronized(bitmapLock) {
                val canvas = Canvas(bmp)
                val data = timing.data
                if (timing.kind == 3 && data.size >= 4) {
                    val color = Color.argb(
                        data[3].toInt() and 0xFF, data[2].toInt() and 0xFF,
                        data[1].toInt() and 0xFF, data[0].toInt() and 0xFF
                    )
                    canvas.drawRect(
                        timing.x.toFloat(), timing.y.toFloat(),
                        (timing.x + timing.width).toFloat(), (timing.y + timing.height).toFloat(),
                        Paint().apply { this.color = color }
                    )
                } else {
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    if (bitmap != null) {
                        canvas.drawBitmap(
                            bitmap, null,
                            Rect(timing.x, timing.y, timing.x + timing.width, timing.y + timing.height),
                            paint
                        )
                        bitmap.recycle()
                    }
                }
            }
            if (timing.ack) {
                recorder.value?.let { rec ->
                    synchronized(bitmapLock) {
                        frameBitmap?.let { current -> rec.submitFrame(current) }
                    }
                }
                if (!closed) channel.countOutgoing(jsonOf("k" to "ack", "f" to timing.frameId))
                frameCount.intValue++
            }
        }
    }

    /**
     * Tears the session down in order: guest invite keys are overwritten with zeros before the
     * maps are cleared, message handling stops, and the recorder is released on its own thread.
     * Stop and release messages are sent before endSession so the PC still receives them. Decoders
     * are released on their own handler threads and their fields set to null, so later callbacks
     * find nothing to use.
     */
    fun close() {
        closed = true
        synchronized(transferManager) {
            transferManager.guests.clear()
            for (invite in transferManager.invites.values) {
                invite.key.fill(0)
            }
            transferManager.invites.clear()
        }
        noticeText.value = null
        sessionScope.coroutineContext[Job]?.cancel()
        recorder.value?.let { rec ->
            if (!rec.stopped) rec.handler.post { rec.release() }
        }
        if (mode == "camera") channel.countOutgoing(jsonOf("k" to "cam_stop"))
        if (micEnabled) channel.countOutgoing(jsonOf("k" to "mic_stop"))
        channel.countOutgoing(jsonOf("k" to "release_all"))
        channel.endSession("ended_by_web")
        val ft = fileTransfer
        ft.finished = true
        ft.scope.cancel()
        surfaceOutput?.let { decoder -> decoder.handler.post { decoder.release() } }
        surfaceOutput = null
        outputSurface?.let { s ->
            try { s.release() } catch (_: Exception) {}
        }
        outputSurface = null
        clipChannel?.let { decoder -> decoder.handler.post { decoder.release() } }
        clipChannel = null
    }

    /**
     * Announces a PNG with its size and SHA-256 hex, then sends it in 196,608-byte chunks, waiting
     * for channel buffer room before each one. Empty data or data over 8 MiB is refused with
     * false, as is a chunk that cannot be sent. Example: 500,000 bytes gives chunks at offsets 0,
     * 196,608 and 393,216, the last one 106,784 bytes.
     */
    suspend fun uploadClipImage(value: ByteArray, width: Int, height: Int): Boolean {
        if (value.isEmpty() || value.size > 8 * 1024 * 1024) return false
        // The mask and bit keep ids between 0x40000000 and 0x7fffffff, away from the bit-31 ids
        // that handleClipImage accepts from the PC.
        val id = (SecureRandom().nextInt().toLong() and 0x3fff_ffffL) or 0x4000_0000L
        channel.countOutgoing(jsonOf(
            "k" to "clip_img", "id" to id, "mime" to "image/png",
            "size" to value.size, "w" to width, "h" to height,
            "sha256" to MessageDigest.getInstance("SHA-256").digest(value)
                .joinToString("") { "%02x".format(it) }
        ))
        val packets = (0 until value.size step 196_608).map { off ->
            PacketCodec.encodePacket(id, off.toLong(), value.copyOfRange(off, min(value.size, off + 196_608)))
        }
        for (packet in packets) {
            // Each wait is given 786,432 bytes, four chunks' worth, and 60,000 as its limits; a
            // false result ends the upload.
            if (!channel.awaitBufferSpace(packet, 786_432L, 60_000L)) return false
        }
        return true
    }

    /**
     * Null clears the region, sent as JSON null; the local state is updated before the PC confirms
     * anything.
     */
    fun setRegion(rect: LiveRegion?) {
        sessionState.value = sessionState.value.copy(region = rect)
        channel.countOutgoing(jsonOf("k" to "cfg", "region" to if (rect == null) JsonNull else
            jsonOf("x" to rect.x, "y" to rect.y, "w" to rect.width, "h" to rect.height)))
        channel.sendLabel("region")
        statusText.value = Localizer.localize(if (rect != null) "rl_region_set" else "rl_region_cleared")
    }

    /**
     * Computed from the last hello, and only in screen mode. View-only sessions lose every control
     * action, while chat and region stay available whenever their capability is present. Clipboard
     * images need both the clipboard and clipImage capabilities.
     */
    fun enabledActions(): Set<String> {
        val state = helloMessage.value
        if (mode != "screen" || state == null) return emptySet()
        return buildSet {
            if (state.booleanOrNull("viewOnly") != true) {
                if (SettingsUtils.hasCapability(state, "curtain")) add("curtain")
                if (SettingsUtils.hasCapability(state, "blockInput")) add("block_input")
                if (SettingsUtils.hasCapability(state, "unlock")) add("unlock")
                if (SettingsUtils.hasCapability(state, "files")) add("upload")
                if (SettingsUtils.hasCapability(state, "clipboard")) add("clipboard")
                if (SettingsUtils.hasCapability(state, "clipboard") && SettingsUtils.hasCapability(state, "clipImage")) add("clip_image")
            }
            if (SettingsUtils.hasCapability(state, "chat")) add("chat")
            if (SettingsUtils.hasCapability(state, "region")) add("region")
        }
    }

    /**
     * Allocates a new black bitmap only when the size changes; if allocation runs out of memory
     * the old bitmap and the reported video size both stay as they were. Example: 1920×1080 needs
     * 8,294,400 bytes and passes the check.
     */
    fun resizeFrame(width: Int, height: Int) {
        // an ARGB_8888 bitmap needs four bytes per pixel and its byte count must fit in an Int
        if (width <= 0 || height <= 0 || width.toLong() * height.toLong() * 4L > Int.MAX_VALUE) return
        synchronized(bitmapLock) {
            val bitmap = frameBitmap
            if (bitmap == null || bitmap.width != width || frameBitmap?.height != height) {
                val fresh = try {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                } catch (_: OutOfMemoryError) {
                    return
                }
                fresh.eraseColor(Color.BLACK)
                frameBitmap = fresh
            }
        }
        videoWidth.intValue = width
        videoHeight.intValue = height
    }

    /**
     * Maps a view point to remote pixels through the viewport's offset and scale, clamps it to the
     * content, then normalizes it to 0..1 rounded to five decimals. Example: offset 100, scale 2,
     * x 500 gives 200 px; over 1920 columns that is 0.10417. The local cursor moves at once and is
     * held for 600 ms against PC cursor reports.
     */
    fun toRemotePoint(screenX: Float, screenY: Float): Fling {
        val vp = viewport
        val remoteW = max(1, vp.contentColumns)
        val remoteH = max(1, vp.contentRows)
        val rawX = ((screenX - vp.offsetX) / vp.scale).coerceIn(0f, (remoteW - 1).toFloat())
        val rawY = ((screenY - vp.offsetY) / vp.scale).coerceIn(0f, (remoteH - 1).toFloat())
        // normalized to 0..1 with five decimals
        val nx = (round(rawX.toDouble() / max(1, remoteW) * 100000.0) / 100000.0).toFloat().coerceIn(0f, 1f)
        val ny = (round(rawY.toDouble() / max(1, remoteH) * 100000.0) / 100000.0).toFloat().coerceIn(0f, 1f)
        // The normalized x is stored in velocity and y in scale; callers read them back from these
        // fields.
        val coords = Fling().apply { velocity = nx; scale = ny }
        synchronized(pointer) {
            val cs = pointer
            val now = SystemClock.uptimeMillis()
            cs.x = rawX; cs.y = rawY
            cs.moved = true
            cs.decayCounts()
            cs.startTimeMillis = now + 600L
        }
        renderTrigger.intValue++
        return coords
    }

    /**
     * Throttles drag moves: a move is sent if at least 16 ms have passed or it covers at least
     * 0.0025 of the normalized screen, i.e. 0.0025 squared is 6.25e-6. On a 1920-pixel-wide screen
     * that is 4.8 pixels. The first move after a reset is always sent.
     */
    fun moveCursor(screenX: Float, screenY: Float) {
        val point = toRemotePoint(screenX, screenY)
        val nx = point.velocity
        val ny = point.scale
        val now = SystemClock.uptimeMillis()
        val ts = touchState
        if (ts.y.isNaN()) {
            // The normalized x is kept in ts.y and y in ts.x, and the distance test below compares
            // them the same way.
            ts.y = nx; ts.x = ny; ts.timeMillis = now
        } else {
            val dx = nx - ts.y; val dy = ny - ts.x
            // skip moves that are both too soon and too small
            val moved = dx * dx + dy * dy >= 6.25e-6f
            if (now - ts.timeMillis >= 16 || moved) {
                ts.y = nx; ts.x = ny; ts.timeMillis = now
            } else return
        }
        sendMouseEvent("move", point.velocity, point.scale)
    }

    /**
     * Coordinates are clamped again here, since callers can pass values that did not come from
     * toRemotePoint.
     */
    fun sendMouseEvent(action: String, nx: Float, ny: Float, button: Int = 0, delta: Int? = null) {
        channel.countOutgoing(jsonOf(
            "k" to "mouse", "a" to action,
            "x" to nx.coerceIn(0f, 1f), "y" to ny.coerceIn(0f, 1f),
            "b" to button, "d" to delta
        ))
    }

    /**
     * Clearing touchState makes the next drag move after a tap be sent without throttling.
     */
    fun sendTap(action: String, button: Int, screenX: Float, screenY: Float) {
        val point = toRemotePoint(screenX, screenY)
        touchState.let { it.y = Float.NaN; it.x = Float.NaN; it.timeMillis = Long.MIN_VALUE }
        sendMouseEvent(action, point.velocity, point.scale, button)
    }

    /**
     * Clicks at the cursor's current position as a ratio of the remote screen, read under the
     * cursor lock.
     */
    fun sendCursorAt(action: String, button: Int) {
        val cursor: Pair<Float, Float>
        synchronized(pointer) {
            val cs = pointer
            cursor = cs.ratioX().toFloat() to cs.ratioY().toFloat()
        }
        sendMouseEvent(action, cursor.first, cursor.second, button)
    }

    /**
     * Acks go out only in screen mode and while open, so camera frames passed to assembleFrame are
     * never acked.
     */
    fun sendFrameAck(frameId: Long) {
        if (mode != "screen" || closed) return
        channel.countOutgoing(jsonOf("k" to "ack", "f" to frameId))
    }

    /**
     * At most one request per 500 ms, counted on the wall clock; camera sessions use their own
     * message kind.
     */
    fun requestKeyframe() {
        val now = System.currentTimeMillis()
        if (now - lastKeyframeRequest <= 500) return
        lastKeyframeRequest = now
        channel.countOutgoing(jsonOf("k" to if (mode == "camera") "cam_kf" else "kf"))
    }

    /**
     * Rebuilds an encoded frame from numbered chunks. Index 0 starts a frame; if a partial frame
     * was pending it is acked and a keyframe requested. A chunk with another timestamp or an
     * out-of-order index drops the partial frame the same way and waits for the next index 0. A
     * frame is complete on its last flag or when the chunk count is reached.
     */
    fun assembleFrame(f: PendingFrame, f2: ScreenFrame) {
        val buf = f.buffer
        val ts = f2.timestamp
        var done: EncodedFrame? = null
        when {
            f2.index == 0 -> {
                if (f.timestamp >= 0L && f.size != 0) { sendFrameAck(f.timestamp); requestKeyframe() }
                f.timestamp = ts; f.size = 0; buf.reset(); f.target = f2
            }
            ts != f.timestamp || f2.index != f.size -> {
                if (f.timestamp >= 0L) { sendFrameAck(f.timestamp); requestKeyframe() }
                f.timestamp = -1L; f.size = 0; buf.reset(); return
            }
        }
        buf.write(f2.data)
        f.size++
        if (f2.last || f.size == f2.count) {
            val t = f.target
            if (t != null) {
                // Frame flags and size come from the first chunk, stored in f.target.
                done = EncodedFrame(f.timestamp, t.keyFrame, t.width, t.height, buf.toByteArray())
                f.timestamp = -1L; f.size = 0
                buf.reset()
            }
        }
        val frame = done ?: return
        // A completed frame updates the reported size and switches video on, then goes to the
        // recorder, the decoder and a frame ack.
        if (videoWidth.intValue != frame.width || videoHeight.intValue != frame.height) {
            videoWidth.intValue = frame.width; videoHeight.intValue = frame.height
        }
        if (videoOn.value == false) videoOn.value = true
        if (f === screenStream) {
            recorder.value?.let { rec ->
                if (!rec.stopped) {
                    val frames = rec.pendingFrames.incrementAndGet()
                    // recorder backlog is full: drop the frame and ask for a fresh keyframe
                    if (frames > 90) {
                        rec.pendingFrames.decrementAndGet()
                        rec.waitingForConfig = true
                        rec.frameRequester.run()
                    } else {
                        rec.handler.post { rec.writeVideoFrame(frame) }
                    }
                }
            }
        }
        val out = surfaceOutput
        // A frame is decoded when the decoder is not waiting for a keyframe or the frame is one;
        // otherwise, or with no decoder, a throttled keyframe request is sent instead.
        if (out != null && (!out.awaitingKeyFrame || frame.keyFrame)) out.handler.post { out.decode(frame) }
        else requestKeyframe()
        sendFrameAck(frame.timestamp)
    }

    /**
     * Caches a small image tile (at most 512 px each way) by id, so the UI can draw it at its
     * position. Up to 64 are kept, and the earliest inserted key is evicted first; re-sending an
     * id replaces the image but keeps its original place in that order.
     */
    override fun onInput(image: ScreenImage) {
        val bitmap = BitmapFactory.decodeByteArray(image.data, 0, image.data.size) ?: return
        if (bitmap.width > 512 || bitmap.height > 512) { bitmap.recycle(); return }
        synchronized(bitmapCache) {
            bitmapCache[image.id] = Placement(bitmap.asImageBitmap(), image.x, image.y)
            while (bitmapCache.size > 64) bitmapCache.remove(bitmapCache.keys.first())
        }
        renderTrigger.intValue++
    }

    /**
     * Each event becomes its own key or text message, in order; textPending is bumped once per
     * non-empty batch so the UI can react.
     */
    fun sendKeys(keyEvents: List<KeyEvent2>) {
        for (ev in keyEvents) {
            val message = when (ev) {
                is KeyPress -> jsonOf("k" to "key", "a" to (if (ev.down) "down" else "up"), "code" to ev.code)
                is TextInput -> jsonOf("k" to "text", "s" to ev.text)
            }
            channel.countOutgoing(message)
        }
        if (keyEvents.isNotEmpty()) textPending.intValue++
    }

    fun sendText(code: String) = sendKeys(RemoteUtils.buildKeyCombo(code, keyMapper, false))

    /**
     * Sends the hello that opens or reopens the session. On any hello after the first, guests that
     * are approved and verified are marked for resend and announced again. The hello asks for
     * H.264 only in screen mode on devices with a decoder. Camera and mic streams are restarted,
     * and an active recording is announced again.
     */
    override fun onSafety(safety: String, info: String) {
        if (helloSent) {
            val manager = transferManager
            val resend = synchronized(manager) {
                val approved = manager.guests.values.filter { it.state == "approved" && it.verified }
                approved.map { guest ->
                    guest.copy(added = true).also { copy -> manager.guests[guest.gid] = copy }
                }
            }
            for (g in resend) {
                manager.sendGuestAdd(g)
            }
        }
        helloSent = true
        val dm = AppContext.context().resources.displayMetrics
        channel.countOutgoing(jsonOf(
            "k" to "hello", "v" to 1,
            "viewport" to mapOf("w" to dm.widthPixels, "h" to dm.heightPixels, "dpr" to dm.density),
            "touch" to true, "mobile" to true,
            "lang" to AppContext.language.value,
            "want" to mapOf("monitor" to 0),
            "video" to if (h264Supported && mode == "screen") mapOf(
                "codecs" to listOf("h264"),
                "profiles" to listOf("high", "main", "baseline"),
                "maxPixels" to 2088960
            ) else null
        ))
        if (mode == "camera") {
            // Camera sessions open the camera at 1280×720 and 15 fps, and open the mic as well
            // only when micEnabled is set.
            channel.countOutgoing(jsonOf("k" to "cam_start", "w" to 1280, "h" to 720, "fps" to 15))
            if (micEnabled) channel.countOutgoing(jsonOf("k" to "mic_start", "rate" to 48000))
        } else if (mode == "mic") {
            channel.countOutgoing(jsonOf("k" to "mic_start", "rate" to 48000))
        }
        if (recorder.value != null) channel.countOutgoing(jsonOf("k" to "rec_web", "on" to true))
    }

    init {
        // Nothing else starts the session: the signed start request, the socket and the sender
        // and receiver loops begin as soon as the dispatcher exists (all fields are set by now).
        channel.startJobs()
        // The keep-alive ("ka" every 20 s, ActionCoroutine 13) runs until close cancels the scope.
        sessionScope.launch { app.sydarel.job.ActionCoroutine.RemoteUiWatchdog(this@InputDispatcher).invoke(this) }
    }
}
