/*
 * Recomposition callback that redraws a StringResources text composable with the captured text,
 * modifier and defaults. It picks showText, showLabel or showCaption by variant and passes the
 * stored changed flags with bit 0 set through updateChangedFlags.
 */
package app.sydarel.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.support.ComposeRuntime;
public final class ComposeFunctionAdapter implements Function2 {
    /**
     * Variants 0, 1 and 2 all call showText with the same arguments; 3 calls showLabel; any other
     * value calls showCaption.
     */
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ComposeFunctionAdapter(String text, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The changed value passed in is unboxed and dropped above; this.changed is used instead.
        int i = this.variant;
        Modifier modifier = this.modifier;
        String str = this.text;
        switch (i) {
            case 0:
                // The argument order differs from the fields: flags first, then defaults,
                // composer, text and modifier.
                StringResources.showText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composerObject, str, modifier);
                break;
            case 1:
                StringResources.showText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composerObject, str, modifier);
                break;
            case 2:
                StringResources.showText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composerObject, str, modifier);
                break;
            case 3:
                StringResources.showLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composerObject, str, modifier);
                break;
            default:
                StringResources.showCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composerObject, str, modifier);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Constructor for the label case; it fixes variant at 3 and takes the modifier before the
     * text.
     */
    public ComposeFunctionAdapter(Modifier modifier, String text, int changed, int defaults) {
        this.variant = 3;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }
}
