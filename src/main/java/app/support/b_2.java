/*
 * Adapter (H3 name mapping): app.support.b_2 is the R8 merge of androidx.compose.runtime
 * top-level functions (same class as d2.b_2). Only y is kept here:
 *   y(composer, value, block) = Updater.set(value, block) -- the real static is named "set-impl",
 *                               which Java cannot spell; its three-line body is repeated here.
 * b_2.A has a static rule to RecomposeScopeImplKt.updateChangedFlags.
 */
package app.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
}
