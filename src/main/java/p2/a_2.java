/*
 * Adapter (helper H4): p2.a_2 is R8's merged form of androidx.compose.ui.ComposedModifierKt.
 * c(composer, modifier) = materializeModifier(composer, modifier);
 * a(modifier, factory) = composed(modifier, NoInspectorInfo, factory): R8 dropped the unused
 * inspectorInfo argument, so this forwards with the library's NoInspectorInfo.
 */
package p2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
