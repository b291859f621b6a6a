/*
 * Re-runs ThemeKt.AppTheme with the theme name, content and changed flags captured at
 * construction, so the theme can be recomposed on its own with the same arguments.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemeRestartLambda implements Function2 {
    public final String theme;
    public final ComposableLambda content;
    public final int changed;

    public ThemeRestartLambda(String theme, ComposableLambda content, int changed) {
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are passed with bit 0 forced on before updateChangedFlags adjusts them.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeKt.AppTheme(theme, content, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
