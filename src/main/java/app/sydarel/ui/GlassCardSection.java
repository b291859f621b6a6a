/*
 * Draws the contents of a glass card for one focus mode, with the layout chosen by kind. Kind 0
 * builds a row whose title comes from the string key "fwm_" plus mode. The title is accent-colored
 * when mode equals selectedMode and muted otherwise, the selected mode also gets the "fwm_current"
 * label, and a subtitle from the same key with "_sub" appended follows. Any other kind shows the
 * title from StringResources.getModeTitle above the selectedMode string. Both paths draw only when
 * composer.S accepts the changed flags, and call composer.V otherwise.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.FocusModes;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GlassCardSection implements Function3 {
    /**
     * Picks the branch in invoke: 0 gives the row layout, and any other value gives the
     * title-and-text layout.
     */
    public final int kind;
    public final String mode;
    /**
     * Kind 0 compares this with mode using equals, so a null here matches no mode; the other kind
     * passes it as the second text.
     */
    public final String selectedMode;

    public GlassCardSection(int kind, String mode, String selectedMode) {
        this.kind = kind;
        this.mode = mode;
        this.selectedMode = selectedMode;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // This never changes from false, so the default branch's test is the same (changed & 17)
        // != 16 check that kind 0 uses.
        boolean forceExecute = false;
        String mode = this.mode;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                // Example: changed = 16 gives 16 & 17 = 16, so the second argument is false;
                // changed = 0 or 17 makes it true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Emits the row layout node holding the mode title
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash goes to u8.d_2.l when composer.S is set or when the value from
                    // composer.P differs from it, so an unchanged hash skips the call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        u8.d_2.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyUpdater);
                    }
                    d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    List modes = FocusModes.modes;
                    // Throws NullPointerException for a null mode before any string keys are built
                    // from it; for example, mode "deep" gives the keys "fwm_deep" and
                    // "fwm_deep_sub".
                    Intrinsics.checkNotNullParameter(mode, "mode");
                    String string = Localizer.localize("fwm_".concat(mode));
                    String selected = this.selectedMode;
                    long color;
                    // Both branches call composer.b0 with their own constant and share the
                    // composer.q(false) that follows, so any new branch must keep that pairing.
                    if (mode.equals(selected)) {
                        composer.startReplaceGroup(887847587);
                        color = ThemeKt.currentColors(composer).accent;
                    } else {
                        composer.startReplaceGroup(887847971);
                        color = ThemeKt.currentColors(composer).muted;
                    }
                    composer.endReplaceGroup();
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleSmall();
                    float weight = 1.0f;
                    // The weight is fixed at 1.0, so this check passes and the title takes the row
                    // width left beside the optional current-mode label.
                    if (!(weight > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    a2.j5_2.b(string, new LayoutWeightElement(weight, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
                    // This is the same equals test used for the color, so the current-mode label
                    // appears exactly when the title is accent-colored.
                    if (mode.equals(selected)) {
                        composer.startReplaceGroup(887852125);
                        StringResources.showText(Localizer.localize("fwm_current"), ThemeKt.currentColors(composer).accent, null, composer, 0);
                    } else {
                        composer.startReplaceGroup(1735141123);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    a2.j5_2.b(Localizer.localize("fwm_".concat(mode) + "_sub"), null, ThemeKt.currentColors(composer).subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 17) != 16 ? true : forceExecute, changed & 1)) {
                    // This title comes from getModeTitle instead of the "fwm_" keys used in kind
                    // 0.
                    String title = StringResources.getModeTitle(mode);
                    long titleColor = ThemeKt.currentColors(composer).muted;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium(), composer, 0, 3072, 57338);
                    long subtitleColor = ThemeKt.currentColors(composer).subtle;
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall();
                    a2.j5_2.b(this.selectedMode, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, subtitleStyle, composer, 0, 3072, 57338);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
