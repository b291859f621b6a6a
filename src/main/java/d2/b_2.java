/*
 * Adapter (H3 name mapping): d2.b_2 is an R8 merge of several androidx.compose.runtime top-level
 * functions whose call forms R8 changed, so they cannot be called as written:
 *   y(composer, value, block) = Updater.set(value, block)  -- real static is named "set-impl",
 *                               which Java cannot spell; its three-line body is repeated here.
 *   s(value)                  = mutableStateOf(value)      -- policy argument pruned (default
 *                               structuralEqualityPolicy()).
 *   k(flow, composer)         = StateFlow.collectAsState() -- context/$changed/$default pruned.
 *                               Returns MutableState: the object produceState hands back is one,
 *                               and some call sites store it as MutableState.
 *   e(composer, key1, block)  = LaunchedEffect(key1, block) -- arguments reordered, $changed pruned.
 *   q(context)                = context.monotonicFrameClock -- kept here because both callers are
 *                               Kotlin files, which cannot name the MonotonicFrameClockKt facade.
 * The other members of d2.b_2 (A, j, a) have static rules to the real functions.
 */
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set(value, block) on the node being composed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** mutableStateOf(value) with the default structural equality policy. */
    public static <T> MutableState<T> s(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StateFlow.collectAsState() with the default (empty) coroutine context. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> k(StateFlow<? extends T> flow, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** LaunchedEffect(key1, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** The MonotonicFrameClock of a coroutine context. */
    public static MonotonicFrameClock q(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
