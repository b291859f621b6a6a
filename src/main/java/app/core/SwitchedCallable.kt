/*
 * Packs many small zero-argument actions into one function type, picking the body by the integer
 * case and casting the single stored target to whatever type that case needs. Each call runs
 * exactly one branch and returns its result, or Unit for side-effect-only branches. A target of
 * the wrong type for its case fails with a ClassCastException when invoked. Cases hold no state of
 * their own and rely only on their target, so the same instance can be invoked repeatedly.
 */
package app.core

import app.strings.Localizer

import kotlin.Unit

import androidx.compose.runtime.MutableFloatState

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
/* Imports of the library-internal cases below, which stay out of the build:
import androidx.lifecycle.b1_2
import androidx.lifecycle.q0_2
*/
import app.norlano.sydarel.MainActivity
import app.norlano.sydarel.widget.LockConfirmActivity
/*
import app.ui.MouseWheelScrollDelta
import app.ui.Orientation
import app.ui.Slot
import app.compose.AnchoredNode
*/
import app.family.ShareKeyCache
import app.sydarel.ui.StringResources
import app.sydarel.ui.TransferState
import app.passkey.CredentialHelpers
/*
import app.saveable.SaveRegistry
import app.saveable.SaverScope
import app.span.ShaderSpan
*/
import app.strings.ShareSelection
import app.strings.UploadView
/*
import app.support.RecomposerState
import app.support.WorkerState
import app.ui.dispatch.Target
import bundles.ShowIcons
import coroutines.SyncManager
import counters.SaveBundle
import defaults.Empty
import serialization.SerialDescriptorImpl
import geometry.PackedOffset
import geometry.Size
import icons.MouseIconCache
import provider.Provider
import provider.Resource
import scheduling.Scheduler
import scheduling.Step
import snapshot.ByteChunk
import snapshot.StateNotifier
import source.Absent
import source.ValueSource
import strings.StringsPart1
import sync.loader.SwipeState
import sync.loader.TextFieldState
import text.TextValue
import toggle.Toggle
*/
import java.util.concurrent.CancellationException

/**
 * The caseId is fixed at construction and selects the branch; any number not matched by 0 through
 * 28 falls into the final input-method lookup.
 */
class SwitchedCallable(@JvmField val caseId: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            /* Cases 0-5, 7-10, 12-23 and the old else branch ran copies of library internals (Compose
               runtime, saveable, text input, serialization) that the real libraries now hold and that no
               caller in the app constructs; they stay here as written, out of the build (see README).
            0 -> (target as String).let { TextValue(value = it) }
            1 -> q0_2.f(target as b1_2)
            // A value that is Absent is reported as null, so callers cannot tell it apart from a
            // stored null.
            2 -> (target as ValueSource<*>).get().let { if (it is Absent) null else it as MouseWheelScrollDelta? }
            3 -> (target as Slot).view
            // Posts a step to the scheduler's handler and returns at once, without running it.
            4 -> (target as Scheduler).run { handler().post(Step(this, 0)); Unit }
            // The awaiter is taken and the shutdown check is made while holding the lock, but
            // resume runs after the lock is released; a null awaiter means nothing is resumed.
            5 -> (target as RecomposerState).run {
                synchronized(lock) { frameAwaiter().also {
                    // The stored failure becomes the cause, so the shutdown reason travels with
                    // the cancellation.
                    if (state.value <= WorkerState.ShuttingDown) throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply { initCause(failure) }
                } }?.resume(Unit)
                Unit
            }
            */
            6 -> (target as Array<*>).asList()
            /*
            7 -> target as Size
            8 -> (target as Toggle).run { enabledState.set(!enabled); Unit }
            // 9205357640488583168L is the sentinel for an unset value
            9 -> (target as ShaderSpan).run { if (colorState.value.packed != 9205357640488583168L && !PackedOffset.isEmpty(colorState.value.packed)) brush.createShader(colorState.value.packed) else null }
            10 -> Localizer.localize(target as Application)
            */
            11 -> (target as ShareKeyCache).run { ShareSelection.current.value === this }
            /*
            12 -> (target as SaveBundle).counter.run {
                // If the counter wraps round to zero, the loop takes the next value instead.
                var id = getAndIncrement()
                // zero is never handed out
                while (id == 0L) id = getAndIncrement()
                id
            }
            13 -> (target as Orientation).run { SwipeState(this, 0f) }
            14 -> (target as TextFieldState).run { snapshot() }
            15 -> (target as SaverScope).run { saver.save(this, pendingValue ?: throw IllegalArgumentException("Value should be initialized")) }
            // An empty bundle is handed to the registry to fill; it is returned only if the
            // registry put something into it.
            16 -> (target as SaveRegistry).run { ShowIcons.bundleOf(*arrayOf<Pair<String, Any?>>())
                .also { registry.save(it) }
                .let { if (it.isEmpty) null else it }
            }
            17 -> (target as SyncManager).run { signal(Unit); Unit }
            18 -> (target as SerialDescriptorImpl).run { StringsPart1.hash(this, typeParameterDescriptors) }
            // The notifying flag makes a nested call skip the drain instead of reentering it, and
            // the outer loop repeats while hasMore reports more work.
            19 -> (target as StateNotifier).run { do { synchronized(lock) { if (!notifying) { notifying = true
                            try {
                                val items = pending.content
                                val count = pending.size
                                for (index in 0 until count) {
                                    val entry = items[index] as ByteChunk
                                    val set = entry.set
                                    val callback = entry.callback
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    // The last metadata word is excluded, since lastIndex is two
                                    // below the size.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var word = metadata[i]
                                            // A word is skipped only when every one of its eight
                                            // bytes has its high bit set and its low bit clear.
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 slots for every word before lastIndex and
                                                // 7 for the word at lastIndex, because the sign bit
                                                // of the inverted difference is set only when i
                                                // equals lastIndex.
                                                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until slots) {
                                                    // a control byte below 0x80 marks a stored element
                                                    if ((word and 0xffL) < 128L) callback(elements[(i shl 3) + j])
                                                    word = word shr 8
                                                }
                                                if (slots != 8) break
                                            }
                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }
                                    // Each set is cleared once all of its elements have been
                                    // passed to the callback.
                                    set.clear()
                                }
                            }
                            finally { notifying = false } } } } while(hasMore())
                Unit
            }
            20 -> (target as Provider<*>).provide()
            21 -> { (target as Resource).close(); Unit }
            // Only on API 34 and above is the intent sent with options that allow a background
            // activity start, and only there is a cancelled intent caught and logged.
            22 -> (target as RemoteAction).run { actionIntent }.run { if (Build.VERSION.SDK_INT >= 34) {
                try { send(CredentialHelpers.withBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle()) } catch (e: PendingIntent.CanceledException) { Log.e("TextClassification", "error sending pendingIntent: $this error: $e") } }
            else send()
                Unit }

            23 -> (target as AnchoredNode).run { if (attached) MouseIconCache.load(this) else Empty.INSTANCE }
            */
            24 -> { (target as Activity?)?.moveTaskToBack(true); Unit }
            // With size 200 and sent 50 the result is 0.25; with size 0 it is 0 while the phase is
            // "send" and 1 otherwise.
            25 -> (target as TransferState).run { if (size > 0) sent.toFloat() / size.toFloat() else if (phase == "send") 0f else 1f }.coerceIn(0f, 1f)
            26 -> (target as MutableFloatState).run { floatValue }.coerceIn(0f, 1f)
            // A percent of 45 gives 0.45; unlike the two cases above, the result is not clamped.
            27 -> (target as UploadView).percent / 100f
            // FLAG_ACTIVITY_NEW_TASK is added to the intent that opens the main activity.
            28 -> (target as LockConfirmActivity).run { startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); Unit }
            /*
            else -> (target as Target).run { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
            */
            else -> throw IllegalArgumentException("case $caseId")
        }
    }
}
