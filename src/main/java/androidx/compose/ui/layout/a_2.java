/*
 * Adapter for androidx.compose.ui.layout.a_2: R8-merged statics of compose-ui's layout modifiers,
 * all Java-callable in the library, here under the names the code uses.
 *   b(measure) = Modifier.layout(measure) (R8 dropped the receiver, always Modifier.Companion);
 *   c(modifier, id) = modifier.layoutId(id) (the "anchor" / "badge" slots of the BadgedBox copy);
 *   d(modifier, onPositioned) = modifier.onGloballyPositioned(onPositioned) (the same copy's
 *     bounds callback).
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier b(Function3 measure) {
        return LayoutModifierKt.layout(Modifier.Companion, measure);
    }

    public static Modifier c(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }

    public static Modifier d(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
