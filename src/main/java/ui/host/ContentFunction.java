/*
 * A two-argument function that calls a0.e_2.a again with the captured enabled flag, content and
 * default bits, takes the composer from obj and ignores obj2.
 */
package ui.host;

import androidx.compose.runtime.Composer;

public final class ContentFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;
    public final int defaultChanged;

    public ContentFunction(boolean enabled, kotlin.jvm.functions.Function0 content, int changed, int defaultChanged) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags; for example, changed 4 becomes 5 before A sees
        // it.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaultChanged;
        androidx.activity.compose.BackHandlerKt.BackHandler(this.enabled, this.content, composer, updatedChanged, i);
        return kotlin.Unit.INSTANCE;
    }
}
