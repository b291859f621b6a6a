/*
 * Adapter (H3 name mapping): m2.l_2 is androidx.compose.runtime.saveable.RememberSaveableKt.
 * R8 pruned the `key` parameter of rememberSaveable (always the default), so the call is written
 *   c(inputs, saver, init, composer, $changed, $default)
 * for rememberSaveable(inputs, saver, key = default, init, composer, $changed, $default).
 * $default keeps its original bit layout (bit 4 = key defaulted), so 4 is always set here;
 * $changed was computed for the R8 signature and is not passed on.
 */
package m2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    /** rememberSaveable(*inputs, saver = saver, init = init). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null, (Function0<? extends Object>) init, composer, 0, defaults | 4);
    }
}
