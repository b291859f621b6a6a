/*
 * A two-argument function that calls ac.d_2.b with the captured overlay flag and content, the
 * composer from obj, and changedBits with its low bit set and passed through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags; it ignores
 * obj2 and returns kotlin.Unit.INSTANCE.
 */
package ui.host;

import androidx.compose.runtime.Composer;

public final class ComposableAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean overlay;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedBits;

    public ComposableAction(boolean overlay, kotlin.jvm.functions.Function2 content, int changedBits) {
        this.overlay = overlay;
        this.content = content;
        this.changedBits = changedBits;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ac.d_2.b(this.overlay, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return kotlin.Unit.INSTANCE;
    }
}
