/*
 * Re-runs ThemeKt.ThemedSurface with the modifier, intensity, content, changed flags and defaults
 * captured at construction, so the surface can be recomposed on its own with the same arguments.
 * The defaults are kept as given, so an intensity the caller left out is still read as 1.0.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class SurfaceWrapper implements Function2 {
    public final Modifier modifier;
    public final float intensity;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public SurfaceWrapper(Modifier modifier, float intensity, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.intensity = intensity;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeKt.ThemedSurface(modifier, intensity, content, composer, i, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
