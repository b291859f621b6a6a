/*
 * Packs two untyped slots, first and second, behind a kind code so that one class can serve many
 * unrelated callbacks. These include future and surface results, a WebSocket upgrade handler, text
 * boundary search that skips whitespace, observer registration, emoji span collection, a messenger
 * task continuation, edit-command batches, saved-state registry operations and action-mode hooks.
 * Each constructor fixes kind and fills the slots with whatever the matching methods later cast
 * them to, so a method only works on an instance built for it, and a mismatched pairing fails with
 * ClassCastException. Shared interface methods such as onSuccess, onFailure and toString branch on
 * kind, and some methods replace a slot as they run.
 */
package app.state

import androidx.camera.core.SurfaceRequest.Result

import okhttp3.HttpUrl

import okhttp3.Response

import okhttp3.internal.ws.RealWebSocket

import okhttp3.Callback

import okhttp3.internal.ws.WebSocketExtensions

import app.mime.SharedExecutors
import a4.NodeHolder
import a5.FailureTask
import a5.HandlerExecutor
import a5.TypefaceResult
import ab.DateTimeParseException
import ab.DateTimeText
import ab.InstantParseResult
import ab.TimePoint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.Surface
import android.view.WindowInsetsAnimation
import app.ui.CommandDescriber
import b4.BoundaryIterator
import b4.TextSegmentFinder
import ba.ValueProvider
import c0.ObservableSource
import c0.ObserverSwapTask
import c0.ObserverWrapper
import c0.StateObserver
import c5.ValueConsumer
import c6.Recreator
import c6.StateProvider
import c8.PendingTask
import c8.TaskContinuation
import ca.KeyValue
import d0.Checks
import app.support.SequenceState
import app.support.StateKey
import d5.InsetsSupport
import d5.ViewSupport
import d8.PendingFuture
import da.CollectionUtils
import e0.BundleReader
import e2.ListSource
import e4.EditBuffer
import e4.EditCommand
import e4.FieldValue
import e6.SavedStateStore
import e7.AssembledService
import e7.DefaultPolicy
import e7.StoreBackend
import f0.DeliveryTask
import f0.ResultCallback
import app.util.BundleWriter
import app.ui.screens.StateOwner
import i.CompatDelegate
import i.FadeListener
import i7.CompatMessenger
import i7.InlineExecutor
import i7.MessengerClient
import i7.ResultUnwrapper
import j3.CountedList
import j7.ApiOptions
import k.CompatActionMode
import k.WrappedActionMode
import k0.DualProcessorNode
import k0.OutputSpec
import k0.ProcessorNode
import k0.ProcessorOutput
import k5.EmojiMetadata
import k5.EmojiSpan
import k5.EmojiSpanCallback
import k5.SpannableWrapper
import l.CompatMenu
import l.MenuWrapper
import l7.ChangeListener
import m7.Pool
import o7.ApiClientBuilder
import q4.FutureCompleter
import q8.KindedValue
import app.sydarel.ui.CameraCompatHolder
import t.RequestHolder
import t.SimConfigParameters
import ta.TargetNames
import tb.HttpUtil
import u0.ArrayMapStore
import u0.HashSetStore
import u0.ScatterStore
import u0.SetDefaults
import u0.SizedMap
import u0.ValueList
import v4.EdgeInsets
import wa.Progression
import wa.Range
import wb.CallWrapper
import wb.SocketStreams
import z3.Ranges
import z3.StyledText
import z3.TextSpan
import z6.Factory
import za.StringMatching
import za.StringParsing
import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * Holds two values and serves many unrelated callbacks; [kind] selects the behaviour where they differ.
 */
public class MultiTypeHolder : ResultCallback, InstantParseResult, TextSegmentFinder, ObservableSource,
    ListSource, Factory, Callback, TaskContinuation, EmojiSpanCallback {
    /**
     * Selects the role of this instance. It is fixed at construction and read by the when branches
     * in onSuccess, onFailure and toString.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot. Its type depends on kind, for example the RealWebSocket for the HTTP
     * callbacks or the SavedStateStore for the registry methods; applyEditCommands and handleEmoji
     * overwrite it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, usually the collaborator paired with first, such as the BoundaryIterator,
     * EditBuffer, observer map or HandlerExecutor.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the values in reverse order; the flag only selects this overload.
     */
    constructor(kind: Int, second: Any?, first: Any?, marker: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Leaves both slots null, to be filled later by the method that the chosen kind serves.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps the binder by its interface descriptor. A plain platform messenger goes in first and
     * the compat messenger in second, and the other slot stays null so callers can tell which one
     * is set. Any other descriptor is logged and rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 23
        // Reading the descriptor is itself a binder call, which is why the constructor declares
        // RemoteException.
        val descriptor = binder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            first = Messenger(binder)
            second = null
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor)
                throw RemoteException()
            }
            second = CompatMessenger(binder)
            first = null
        }
    }

    /**
     * Keeps the builder in first and a fixed API name in second; options is not stored.
     */
    constructor(builder: ApiClientBuilder, options: ApiOptions) {
        kind = 27
        second = "ClientTelemetry.API"
        first = builder
    }

    /**
     * Kind 10 nests a kind-9 holder over the same store in second, so both holders share one
     * SavedStateStore; every other kind keeps only the store.
     */
    constructor(store: SavedStateStore, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                first = store
                second = MultiTypeHolder(store, 9)
            }
            else -> first = store
        }
    }

    /**
     * Pairs the owner with a fresh, empty HashSetStore.
     */
    constructor(owner: StateOwner) {
        kind = 19
        first = owner
        val emptySet = SetDefaults.emptySet
        second = HashSetStore()
    }

    /**
     * Converts the platform lower and upper bounds to EdgeInsets, which toString prints for kind
     * 13.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 13
        first = EdgeInsets.fromPlatform(bounds.lowerBound)
        second = EdgeInsets.fromPlatform(bounds.upperBound)
    }

    /**
     * Builds default containers by kind. Kind 7 gives a plain lock object with a LinkedHashMap,
     * used by snapshotValues and initialize. Kind 8 gives a HashMap that the observer methods lock
     * on. Kind 11 gives two ScatterStores, kind 12 a Pool with a SizedMap built with 16, and any
     * other kind two empty CountedLists.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            8 -> {
                first = androidx.lifecycle.e0_2()
                second = HashMap<Any?, Any?>()
            }
            11 -> {
                first = ScatterStore()
                second = ScatterStore()
            }
            12 -> {
                first = Pool()
                second = SizedMap(16)
            }
            else -> {
                first = CountedList(0)
                second = CountedList(0)
            }
        }
    }

    /**
     * Holds a parse error message and the offending input, which toInstant combines into its
     * exception.
     */
    constructor(error: String, input: String?) {
        kind = 3
        first = error
        second = input
    }

    /**
     * Registers the l_2 class name with a Recreator so the class is rebuilt on recreation. This is
     * only allowed while the store still permits saving.
     */
    public fun runOnNextRecreation() {
        if (!(first as SavedStateStore).savingAllowed) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val current = second as Recreator?
        second = current ?: Recreator(this)
        // Checks reflectively for a no-argument constructor before registering, because recreation
        // must build the class without arguments. Without one, the NoSuchMethodException is
        // rethrown with an explanatory message.
        try {
            androidx.lifecycle.l_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.l_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }
        val recreator = second as Recreator?
        if (recreator != null) {
            val name = androidx.lifecycle.l_2::class.java.name
            // The name is added on every call; whether repeats are kept depends on the classNames
            // collection.
            recreator.classNames.add(name)
        }
    }

    /**
     * Looks up key in the ScatterStore in second. A missing entry or an empty ValueList returns
     * normally. Any other present entry ends in an exception: NullPointerException when its first
     * item is null, ClassCastException otherwise.
     */
    public fun validateEntry(key: StateKey) {
        val entry = (second as ScatterStore).get(key)
        if (entry != null) {
            if (entry !is ValueList) {
                throw ClassCastException()
            }
            val items = entry.items
            if (entry.size > 0) {
                if (items[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Returns the SpannableWrapper that handleEmoji creates on its first span, or null when no
     * emoji was handled.
     */
    override fun getResult(): Any? {
        return first as SpannableWrapper?
    }

    /**
     * Takes the list from the inner source in first, which is always asked with a null row. When
     * the SequenceState in second has a parent group (parent >= 0), the list is prefixed with the
     * group path for row up to that parent. A negative parent returns the inner list unchanged.
     */
    override fun getValueForRow(row: Int?): List<*> {
        val value = (first as ListSource).getValueForRow(null)
        val state = second as SequenceState
        val parent = state.parent
        if (parent < 0) {
            return value
        }
        return CollectionUtils.plus(
            CommonUtils.groupPath(state, row, parent, state.dataIndex(state.groups, parent)),
            value
        )
    }

    /**
     * Kind 0 completes the FutureCompleter with null, and kind 1 reports the surface to the
     * consumer with result code 0. Kind 25 hands the processor output to the ProcessorNode held in
     * a DualHolder, and every other kind hands it to the DualProcessorNode held in a NodeHolder.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> {
                // The completer's return value goes to checkState, so the completion itself is
                // asserted.
                Checks.checkState(null, (first as FutureCompleter).set(null))
            }
            1 -> {
                val consumer = first as ValueConsumer
                val surface = second as Surface?
                consumer.accept(Result(0, surface))
            }
            25 -> {
                val output = value as ProcessorOutput
                ((second as DualHolder).first as ProcessorNode).handleOutput(output)
            }
            else -> {
                val output = value as ProcessorOutput
                ((second as NodeHolder).node as DualProcessorNode).handleOutput(output)
            }
        }
    }

    /**
     * Finishes a WebSocket handshake. It validates the upgrade, parses the negotiated extensions,
     * closes the session if they cannot be honoured, then starts the reader loop on this thread.
     */
    override fun onResponse(call: CallWrapper, response: Response) {
        val exchange = response.exchange
        val streams: SocketStreams
        // If the upgrade check or stream creation throws IOException, the session fails, the
        // response is closed and the exchange completed, and nothing after this block runs.
        try {
            (first as RealWebSocket).checkUpgrade(response, exchange)
            streams = exchange!!.webSocketStreams()
        } catch (e: IOException) {
            (first as RealWebSocket).fail(e, response)
            HttpUtil.closeQuietly(response)
            exchange?.complete(true, true, null)
            return
        }
        // Parse the negotiated permessage-deflate parameters from the response headers.
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every Sec-WebSocket-Extensions header is scanned, so offers spread over several headers
        // combine, and a second permessage-deflate entry is flagged.
        for (i in 0 until size) {
            if (StringParsing.equalsText(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                val header = headers.value(i)
                var pos = 0
                // Walks the header one comma-separated extension at a time. extensionEnd is the
                // next comma or the end of the header, and nameEnd is the first semicolon before
                // it.
                while (pos < header.length) {
                    val extensionEnd = HttpUtil.delimiterOffset(header, ',', pos)
                    val nameEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                    val extension = HttpUtil.trimSubstring(pos, nameEnd, header)
                    // pos moves past the semicolon so parameter parsing starts at the first
                    // parameter. For a bare name, nameEnd equals extensionEnd and the parameter
                    // loop is skipped.
                    pos = nameEnd + 1
                    if (extension.equals("permessage-deflate", ignoreCase = true)) {
                        // A repeated permessage-deflate offer marks the response as unexpected.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        // Each parameter runs to the next semicolon inside the extension; a name
                        // without '=' gets a null value.
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                            val name = HttpUtil.trimSubstring(pos, equalsIndex, header)
                            val value: String?
                            if (equalsIndex < parameterEnd) {
                                var text = HttpUtil.trimSubstring(equalsIndex + 1, parameterEnd, header)
                                // Strips one pair of surrounding double quotes, so
                                // client_max_window_bits="10" yields 10. The length check stops a
                                // lone quote from matching both ends.
                                if (text.length >= 2 && StringMatching.startsWithText(text, "\"") &&
                                    StringMatching.endsWithText(text, "\"")
                                ) {
                                    text = text.substring(1, text.length - 1)
                                }
                                value = text
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves the bits null and falls
                                // through to mark the response unexpected; a number moves on to
                                // the next parameter.
                                clientMaxWindowBits = if (value != null) StringParsing.toIntOrNull(value) else null
                                if (clientMaxWindowBits != null) {
                                    continue
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // This flag takes no value, so any value is unexpected, yet the
                                // flag is still set.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                                continue
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = if (value != null) StringParsing.toIntOrNull(value) else null
                                if (serverMaxWindowBits != null) {
                                    continue
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // As with the client flag, a value is unexpected but the flag is
                                // still recorded.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                                continue
                            }
                            // Reached by unknown parameter names and by window-bit parameters
                            // without a valid number.
                            unexpectedValues = true
                        }
                        // Set only after the parameters are read, so the repeat check above fires
                        // on a second occurrence only.
                        perMessageDeflate = true
                        continue
                    }
                    // Any extension other than permessage-deflate is unexpected.
                    unexpectedValues = true
                }
            }
        }
        // The parsed result is stored on the session even when the checks below reject it.
        val extensions = WebSocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (first as RealWebSocket).extensions = extensions
        var supported = false
        // Only server_max_window_bits may be present. Any client_max_window_bits, any unexpected
        // value, or server bits outside 8 to 15 makes the response unsupported. For example,
        // server_max_window_bits=12 passes, while 7 or 16 fails.
        if (!unexpectedValues && clientMaxWindowBits == null) {
            if (serverMaxWindowBits == null) {
                supported = true
            } else {
                val range: Progression = Range(8, 15, 1)
                val bits = serverMaxWindowBits
                if (8 <= bits && bits <= range.last) {
                    supported = true
                }
            }
        }
        if (!supported) {
            val session = first as RealWebSocket
            // Under the session lock, queued messages are dropped before closing with code 1010,
            // so they are discarded rather than sent ahead of the close.
            synchronized(session) {
                session.messageQueue.clear()
                session.close("unexpected Sec-WebSocket-Extensions in response header", 1010)
            }
        }
        try {
            // The stream name combines the user agent with the redacted URL of the request kept in
            // the RequestHolder in second.
            val name = HttpUtil.userAgent + " WebSocket " + ((second as RequestHolder).request as HttpUrl).redacted()
            (first as RealWebSocket).initStreams(name, streams)
            val session = first as RealWebSocket
            // Open is reported before the reader loop starts. Any exception from stream setup, the
            // listener or the loop goes to fail with no response.
            session.listener.onOpen(session, response)
            (first as RealWebSocket).runReaderLoop()
        } catch (e: Exception) {
            (first as RealWebSocket).fail(e, null)
        }
    }

    /**
     * Steps back through the iterator's boundaries until one falls on a non-whitespace character,
     * giving the start of the previous segment, or -1 if there is none. For "ab  cd" with
     * boundaries 0, 2, 4 and 6, starting from 6 gives 4. Starting from 4 skips 2, which is a
     * space, and gives 0.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).previous(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Moves forward until the character just before the boundary is not whitespace, giving the end
     * of the next segment. With the same boundaries, starting from 0 gives 2. Starting from 2
     * skips 4, which follows a space, and gives 6.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).next(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Under the map's lock, a known observer's wrapper is deactivated, then a DeferredTask for it
     * is queued on the shared default executor. An observer that was never added is ignored.
     */
    override fun removeObserver(observer: StateObserver) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            val wrapper = observers.remove(observer) as ObserverWrapper?
            if (wrapper != null) {
                wrapper.active.set(false)
                SharedExecutors.defaultExecutor().execute(DeferredTask(6, this, wrapper))
            }
        }
    }

    /**
     * Builds a fresh AssembledService on every call. It uses a new KindedValue(13) and Pool, the
     * backend obtained from the provider in first, the provider in second and the shared default
     * policy.
     */
    override fun get(): Any {
        val selector = KindedValue(13)
        val pool = Pool()
        val backend = (first as ValueProvider).get()
        val provider = second as ValueProvider?
        val store = backend as StoreBackend?
        val policy = DefaultPolicy.instance
        return AssembledService(selector, pool, policy, store, provider)
    }

    /**
     * Metadata flag bit 4 skips the span but still returns true, so processing continues.
     * Otherwise the text is wrapped once, reusing it directly when it is already a Spannable, and
     * each emoji range gets its own EmojiSpan.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            first = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        second as ApiOptions
        val span = EmojiSpan(metadata)
        (first as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    /**
     * A failed task is returned unchanged. A successful result containing the messenger key makes
     * the client in first resend the bundle in second, with the reply unwrapped inline. Any other
     * result passes through unchanged.
     */
    override fun then(task: PendingTask): Any? {
        val client = first as MessengerClient
        val bundle = second as Bundle?
        if (!task.isSuccessful()) {
            return task
        }
        val result = task.getResult() as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            client.send(bundle).continueWith(InlineExecutor.instance, ResultUnwrapper.instance)
        } else {
            task
        }
    }

    /**
     * A transport failure before any response reaches the session as a failure with no response.
     */
    override fun onFailure(call: CallWrapper, e: IOException) {
        (first as RealWebSocket).fail(e, null)
    }

    /**
     * Re-adding an observer replaces its wrapper. The old wrapper is deactivated, and an
     * ObserverSwapTask with the old and new wrappers is queued; the old one is null on a first
     * add. All of this happens under the map's lock, so concurrent add and remove calls see a
     * consistent map.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            val previous = observers[observer] as ObserverWrapper?
            if (previous != null) {
                previous.active.set(false)
            }
            val replacement = ObserverWrapper(executor, observer as ChangeListener)
            observers[observer] = replacement
            SharedExecutors.defaultExecutor().execute(ObserverSwapTask(this, previous, replacement, 0))
        }
    }

    /**
     * Also returns -1 at the text length, because no segment can start there. With the boundaries
     * above, starting from 0 skips 2 and returns 4.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val sequence = first as CharSequence
        var index = offset
        do {
            index = (second as BoundaryIterator).next(index)
            if (index == -1 || index == sequence.length) {
                return -1
            }
        } while (Character.isWhitespace(sequence[index]))
        return index
    }

    /**
     * Kind 0 cancels the PendingFuture in second on a cancelled request and otherwise completes
     * first with null. Kind 1 asserts that the failure is a cancellation and reports result code 1
     * with the surface. Kind 25 and the remaining kinds only log: at level 3 for a cancelled
     * target 2, and as an error naming the target otherwise.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            0 -> {
                if (t is CancelledRequestException) {
                    Checks.checkState(null, (second as PendingFuture).cancel(false))
                } else {
                    Checks.checkState(null, (first as FutureCompleter).set(null))
                }
            }
            1 -> {
                val cancelled = t is CancelledRequestException
                Checks.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t,
                    cancelled
                )
                val consumer = first as ValueConsumer
                val surface = second as Surface?
                consumer.accept(Result(1, surface))
            }
            25 -> {
                val target = (first as OutputSpec).target
                if (target == 2 && t is CancellationException) {
                    CommonUtils.logAtLevel("SurfaceProcessorNode", 3)
                } else {
                    CommonUtils.logError(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target),
                        t
                    )
                }
            }
            else -> {
                val target = (first as OutputSpec).target
                if (target == 2 && t is CancellationException) {
                    CommonUtils.logAtLevel("DualSurfaceProcessorNode", 3)
                } else {
                    CommonUtils.logError(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target),
                        t
                    )
                }
            }
        }
    }

    /**
     * Index 0 counts as no result because index - 1 would be out of range. From 6 in "ab  cd", 4
     * follows a space, so 2 is returned.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).previous(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Applies the batch in order to the EditBuffer in second, then builds the new FieldValue and
     * stores it in first. On any exception, the message records the buffer length, composition,
     * selection and the joined commands, with the failing command passed to the describer, and the
     * cause is wrapped.
     */
    public fun applyEditCommands(commands: List<*>): FieldValue {
        var selection: TextSpan? = null
        var command: EditCommand? = null
        try {
            val size = commands.size
            command = null
            for (i in 0 until size) {
                command = commands[i] as EditCommand
                command.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (second as EditBuffer).text.length()
            val composition = (second as EditBuffer).composition().toString()
            val buffer = second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSpan.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            CollectionUtils.joinTo(commands, builder, CommandDescriber(10, command, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = second as EditBuffer
        val text = StyledText(buffer.text.toString())
        val current = second as EditBuffer
        val packed = Ranges.pack(current.selectionStart, current.selectionEnd)
        val newSelection = TextSpan(packed)
        // The buffer selection is used as is unless the previous value's selection was reversed,
        // in which case start and end are swapped. For example, buffer selection 2..5 becomes 5..2
        // when the old selection ran backwards.
        if (!TextSpan.isReversed((first as FieldValue).selection)) {
            selection = newSelection
        }
        val range = if (selection != null) selection.packed else Ranges.pack(TextSpan.endOf(packed), TextSpan.startOf(packed))
        val composition = (second as EditBuffer).composition()
        val value = FieldValue(text, range, composition)
        // Storing the value lets the next batch test reversal against it.
        first = value
        return value
    }

    /**
     * Returns the bundle under key at most once. The key is removed after reading, and the whole
     * restored state is dropped once it is empty, so a second call returns null.
     */
    public fun consumeRestoredStateForKey(key: String): Bundle? {
        val store = first as SavedStateStore
        // Requires performRestore to have run first.
        if (!store.restored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restored = store.restoredState ?: return null
        val bundle = if (restored.containsKey(key)) BundleReader.readBundle(key, restored) else null
        restored.remove(key)
        if (restored.isEmpty()) {
            store.restoredState = null
        }
        return bundle
    }

    /**
     * Copies the map values under the lock object in first, giving an insertion-ordered snapshot
     * that later puts do not change.
     */
    public fun snapshotValues(): LinkedHashSet<Any?> {
        synchronized(first!!) {
            return LinkedHashSet<Any?>((second as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * Scans the registered providers under the store lock and returns the one registered under the
     * handles-provider key, or null when none is.
     */
    public fun getHandlesProvider(): StateProvider? {
        val store = first as SavedStateStore
        synchronized(store.lock) {
            val iterator = store.providers.entries.iterator()
            var provider: StateProvider?
            do {
                val hasNext = iterator.hasNext()
                provider = null
                if (!hasNext) {
                    return provider
                }
                val entry = iterator.next()
                val key = entry.key as String
                val value = entry.value as StateProvider
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    provider = value
                }
            } while (provider == null)
            return provider
        }
    }

    /**
     * Creates one entry per distinct id, in the ids' iteration order, under the lock in first;
     * copying into a LinkedHashSet drops duplicates. An UnavailableException from create is
     * rethrown as SetupException, leaving the entries added so far in place.
     */
    @Throws(SetupException::class)
    public fun initialize(simConfigParameters: SimConfigParameters) {
        synchronized(first!!) {
            try {
                for (id in LinkedHashSet<String>(simConfigParameters.ids)) {
                    CommonUtils.logAtLevel("CameraRepository", 3)
                    (second as LinkedHashMap<Any?, Any?>).put(id, simConfigParameters.create(id))
                }
            } catch (e: UnavailableException) {
                throw SetupException(e)
            }
        }
    }

    /**
     * Tears down an action mode. It tells the wrapped callback the mode was destroyed and cancels
     * a pending popup show. It then fades the mode view to transparent with a FadeListener, clears
     * the delegate's mode, and requests fresh insets before refreshing state.
     */
    public fun onTypeResolution(mode: CompatActionMode) {
        val adapter = first as ActionModeCallbackAdapter
        (adapter.callback as ActionMode.Callback).onDestroyActionMode(adapter.wrapperFor(mode))
        val delegate = second as CompatDelegate
        if (delegate.popup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
        }
        if (delegate.modeView != null) {
            // A running fade is cancelled first, so only the new fade-out drives the view's alpha.
            val previous = delegate.fadeAnimation
            previous?.cancel()
            val animator = ViewSupport.animate(delegate.modeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            animator.setListener(FadeListener(2, this))
        }
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        val viewStates = ViewSupport.viewStates
        InsetsSupport.requestApplyInsets(subDecor)
        delegate.refreshState()
    }

    /**
     * Always throws. The input is passed through truncate with 64 before it goes into the message,
     * so long input does not swamp it.
     */
    override fun toInstant(): TimePoint {
        throw DateTimeParseException(
            (first as String) + " when parsing an Instant from \"" + DateTimeText.truncate(second as String, 64) + "\""
        )
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "Bounds{lower=" + first + " upper=" + second + "}"
            else -> super.toString()
        }
    }

    /**
     * Requests insets, then forwards to the platform callback with wrapped arguments. The
     * MenuWrapper is cached in the adapter's map per compat menu, so repeated prepares reuse one
     * wrapper.
     */
    public fun prepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val subDecor = (second as CompatDelegate).subDecor
        val viewStates = ViewSupport.viewStates
        InsetsSupport.requestApplyInsets(subDecor)
        val adapter = first as ActionModeCallbackAdapter
        val callback = adapter.callback as ActionMode.Callback
        val wrapped: WrappedActionMode = adapter.wrapperFor(mode)
        val menus = adapter.menus as ArrayMapStore
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(adapter.context as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapped, wrappedMenu)
    }

    /**
     * Result code 0 posts the typeface to the holder through the HandlerExecutor. Any other code
     * posts a FailureTask carrying that code, so delivery always goes through the executor.
     */
    public fun onTypefaceResult(result: TypefaceResult) {
        val executor = second as HandlerExecutor
        val holder = first as CameraCompatHolder?
        val code = result.resultCode
        if (code == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(DeliveryTask(1, holder, typeface))
            return
        }
        executor.execute(FailureTask(code, 0, holder))
    }

    public fun performAttach() {
        (first as SavedStateStore).attach()
    }

    /**
     * Attaches on demand, and refuses to run once the owner's state has reached STARTED or after
     * an earlier restore. It then keeps the nested bundle under the registry key, or null, for
     * consumeRestoredStateForKey.
     */
    public fun performRestore(bundle: Bundle?) {
        val store = first as SavedStateStore
        val owner = store.owner
        if (!store.attached) {
            store.attach()
        }
        if (owner.h().c.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            val message = "performRestore cannot be called when owner is " + owner.h().c
            throw IllegalStateException(message.toString())
        }
        if (store.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        store.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            BundleReader.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        } else {
            null
        }
        store.restored = true
    }

    /**
     * Starts from any restored state not yet consumed and overlays each provider's fresh bundle
     * under its key. The result is written into bundle only when it is non-empty, so an unused
     * registry adds nothing.
     */
    public fun performSave(bundle: Bundle) {
        val store = first as SavedStateStore
        val saved = BundleFactory.bundleOf(*Arrays.copyOf(arrayOf<KeyValue<String, Any?>>(), 0))
        val restored = store.restoredState
        if (restored != null) {
            saved.putAll(restored)
        }
        synchronized(store.lock) {
            for (entry in store.providers.entries) {
                // Providers win over restored entries with the same key because they are written
                // afterwards.
                BundleWriter.putBundle(saved, entry.key as String, (entry.value as StateProvider).saveState())
            }
        }
        if (!saved.isEmpty()) {
            BundleWriter.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

    /**
     * Keys are unique. The check and the insert share the store lock, so two racing registrations
     * of one key cannot both succeed.
     */
    public fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val store = first as SavedStateStore
        synchronized(store.lock) {
            if (store.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            store.providers.put(key, provider)
        }
    }
}
