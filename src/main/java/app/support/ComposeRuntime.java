/*
 * Adapter (H3 name mapping): app.support.ComposeRuntime is an invented name for the R8 merge of
 * androidx.compose.runtime top-level functions (the class d2.b_2). Members whose R8 form lost the
 * $changed argument or had their arguments reordered are forwarded here:
 *   produceState(composer, initial, producer) = produceState(initial, producer); returned as
 *                               MutableState, which the object produceState remembers is.
 *   rememberUpdatedState(value, composer)     = rememberUpdatedState(value)
 *   disposableEffect(key1, effect, composer)  = DisposableEffect(key1, effect)
 *   provide(value, content, composer, $changed) = CompositionLocalProvider(value, content): kept
 *                               here because app/mime/MimeDecoder.kt calls it and Kotlin cannot
 *                               name the CompositionLocalKt facade.
 * Its other members have static rules (to d2.b_2 or to the real functions).
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** produceState(initial, producer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> MutableState<T> produceState(Composer composer, T initial, Function2 producer) {
        return (MutableState<T>) SnapshotStateKt.produceState(initial, producer, composer, 0);
    }

    /** rememberUpdatedState(value). */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
