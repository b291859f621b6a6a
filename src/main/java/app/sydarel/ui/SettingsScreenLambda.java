/*
 * Builds three UI bodies in one class, picked by kind. Kind 0 lays out a column with a message
 * input, a seconds caption and an a2.u4_2.b control limited to 3 to 120. Kind 1 lays out a name
 * input, a row with one selectable option per theme colour, and a caption. Any other kind shows
 * a2.v3_2.f with LockScreens.confirmButtonContent, enabled only while the text is not blank. Every
 * body reads the two state holders given to the constructor. It writes them back through
 * SettingsUpdater, SetStateAction2 and StateResetAction objects, which are built only when the
 * composer's P yields the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;

import app.family.SettingsParser;
import app.strings.StateResetAction;
import app.ui.SettingsUpdater;

import java.util.List;

/**
 * Implements kotlin.jvm.functions.Function2 through g. In every branch the first argument is cast to androidx.compose.runtime.Composer and the second
 * to Integer, so a caller passing other types gets a ClassCastException.
 */
public final class SettingsScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in g: 0 and 1 each have their own layout, and every other value, negatives
     * included, falls to the default body.
     */
    public final int kind;
    /**
     * String state holder. Kinds 0 and 1 read it as the input's value, and the default kind tests
     * it with StringResources.isBlank.
     */
    public final androidx.compose.runtime.MutableState textState;
    /**
     * Holds a Number in kind 0, which is read with floatValue for the caption and the control. In
     * kind 1 it holds a String that is compared with each theme colour, and the default kind hands
     * it to StateResetAction. What is stored must match the kind.
     */
    public final androidx.compose.runtime.MutableState secondsState;

    /**
     * Parameter names differ from the fields: settingsView goes to textState, colorModel goes to
     * secondsState, and i goes to kind.
     */
    public SettingsScreenLambda(androidx.compose.runtime.MutableState settingsView, androidx.compose.runtime.MutableState colorModel, int i) {
        this.kind = i;
        this.textState = settingsView;
        this.secondsState = colorModel;
    }

    @Override
    public final Object invoke(Object composable, Object paddingValues) {
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                // S gets the low bit of $changed and whether its two low bits differ from 2. For
                // example, $changed 2 gives (0, false) and $changed 3 gives (1, true). When S
                // returns false, only V runs and nothing is emitted; every kind starts with this
                // gate.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                    // Hash of the composer's T. It is later compared with P's result through
                    // kotlin.jvm.internal.Intrinsics.areEqual, and u8.d_2.l runs when the S flag is set or the two differ.
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    // The S flag chooses between l with the factory and o0. The e0 opened just
                    // above is balanced by the q(true) at the end of this branch.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Policy, local map, hash and materialized modifier go through the o3.j
                    // setters in this order, before any child is emitted.
                    d2.b_2.y($composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                        u8.d_2.l(hashCode, $composer, hashCode, setHash);
                    }
                    d2.b_2.y($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String value = (String) textState.getValue();
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.material3.TextFieldColors colors = StringResources.textFieldColors($composer);
                    Object remembered = $composer.rememberedValue();
                    // A new SettingsUpdater with kind 5 is built and passed to l0 only when P
                    // yields the marker. Otherwise the object P returned is used as the input's
                    // callback.
                    if (remembered == empty) {
                        remembered = new SettingsUpdater(textState, 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    a2.d3_2.a(value, (kotlin.jvm.functions.Function1) remembered, fillWidth, false, null, LockScreens.messageFieldLabel, null, null, null,
                            null, null, false, null, null, null, false, 0, 2, null, colors, $composer, 1573296, 805306368,
                            3669944);
                    // The seconds value is cast to int, which truncates. For example, 45.7 shows
                    // as 45 followed by " s", after a0.t_2.m's result for show_for and a space.
                    a2.j5_2.b(a0.t_2.m(modifier, 10, $composer, "show_for") + " "
                            + (int) ((Number) secondsState.getValue()).floatValue() + " s", null,
                            ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            $composer, 0, 0, 131066);
                    // Read again as a float for the control, so the control gets the untruncated
                    // value and only the caption is cut.
                    float seconds = ((Number) secondsState.getValue()).floatValue();
                    Object rememberedSeconds = $composer.rememberedValue();
                    // Same marker check, this time building a SettingsUpdater with kind 6 over
                    // secondsState.
                    if (rememberedSeconds == empty) {
                        rememberedSeconds = new SettingsUpdater(secondsState, 6);
                        $composer.updateRememberedValue(rememberedSeconds);
                    }
                    kotlin.jvm.functions.Function1 onSecondsChange = (kotlin.jvm.functions.Function1) rememberedSeconds;
                    // Bounds passed with the current value and its callback. Both colour arguments
                    // to a2.k4_2.c are the theme's i colour.
                    wa.a_2 range = new wa.a_2(3.0F, 120.0F);
                    a2.k4_2 sliderDefaults = a2.k4_2.a_3;
                    a2.u4_2.b(seconds, onSecondsChange, null, false, range,
                            a2.k4_2.c(ThemeKt.currentColors($composer).neonPrimary, ThemeKt.currentColors($composer).neonPrimary, $composer),
                            null, $composer, 48);
                    // Balances the e0 opened at the top of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Column modifier from y1.i_2.h with a final true; the row below uses the same
                    // helpers with false.
                    androidx.compose.ui.Modifier scrollModifier = y1.i_2.h(modifier, y1.i_2.g($composer), true);
                    // Gap of 8 between column children through e1.h_2.g, with flag 6, where kind 0
                    // passes e1.h_2.c and 0.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 6);
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, scrollModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The o3.j setters and the factory are kept in locals because the row block
                    // below applies them again.
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y($composer, columnPolicy, setPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y($composer, localMap, setLocals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                        u8.d_2.l(hashCode, $composer, hashCode, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y($composer, materialized, setModifier);
                    String value = (String) textState.getValue();
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        // Same marker check as kind 0, but the SettingsUpdater uses kind 22 over
                        // textState. This input gets LockScreens.nameFieldLabel and passes true
                        // where kind 0 passes false. It also passes null instead of
                        // textFieldColors.
                        remembered = new SettingsUpdater(textState, 22);
                        $composer.updateRememberedValue(remembered);
                    }
                    a2.d3_2.a(value, (kotlin.jvm.functions.Function1) remembered, fillWidth, false, null, LockScreens.nameFieldLabel, null, null, null,
                            null, null, false, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912,
                            8257464);
                    a2.j5_2.b(Localizer.localize("fa_colour"), null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium(), $composer, 0, 0, 65530);
                    androidx.compose.ui.Modifier rowScrollModifier = y1.i_2.h(modifier, y1.i_2.g($composer), false);
                    // The same value, 4, sets the gap between colour options and the padding
                    // around each one.
                    float spacing = 4;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
                    int rowHashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = p2.a_2.c($composer, rowScrollModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    d2.b_2.y($composer, rowPolicy, setPolicy);
                    d2.b_2.y($composer, rowLocalMap, setLocals);
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowHashCode)) {
                        u8.d_2.l(rowHashCode, $composer, rowHashCode, setHash);
                    }
                    d2.b_2.y($composer, rowMaterialized, setModifier);
                    // Opens a b0 block around the loop. After the loop, q(false) closes it and
                    // q(true) closes the row. The fa_name_plain caption is then emitted in the
                    // column, and the last q(true) closes the column.
                    $composer.startReplaceGroup(1688244765);
                    // One option per entry of SettingsParser.themeColors, in list order; an empty
                    // list gives a row with no options.
                    for (String colour : (List<String>) SettingsParser.themeColors) {
                        // An option is selected when its colour equals, by kotlin.jvm.internal.Intrinsics.areEqual, the String in
                        // secondsState. The same test is repeated for the a2.t3_2.a call below.
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(colour, (String) secondsState.getValue());
                        androidx.compose.ui.semantics.Role role = w3.h_2.box(3);
                        boolean colourChanged = $composer.changed(colour);
                        Object onSelect = $composer.rememberedValue();
                        // A SetStateAction2 carrying this colour and secondsState is built and
                        // passed to l0 when g(colour) is true or P yields the marker. Otherwise
                        // the object P returned is reused.
                        if (colourChanged || onSelect == empty) {
                            onSelect = new SetStateAction2(colour, secondsState, 2);
                            $composer.updateRememberedValue(onSelect);
                        }
                        // b_2.b gets the selected flag, role w3.h_2(3) and onSelect, and the
                        // padding of 4 is then wrapped around that result.
                        androidx.compose.ui.Modifier optionModifier = androidx.compose.foundation.layout.b_2.f(
                                androidx.compose.foundation.selection.b_2.b(modifier, selected, role, (kotlin.jvm.functions.Function0) onSelect),
                                spacing);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy optionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, $composer, 48);
                        int optionHashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap optionLocalMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier optionMaterialized = p2.a_2.c($composer, optionModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 optionFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(optionFactory);
                        } else {
                            $composer.useNode();
                        }
                        d2.b_2.y($composer, optionPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y($composer, optionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 optionSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), optionHashCode)) {
                            u8.d_2.l(optionHashCode, $composer, optionHashCode, optionSetHash);
                        }
                        d2.b_2.y($composer, optionMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        a2.t3_2.a(kotlin.jvm.internal.Intrinsics.areEqual(colour, (String) secondsState.getValue()), null, null, false, null, $composer, 48,
                                60);
                        // Each option's label comes from StringResources.tr with fa_av_ followed by the
                        // colour string, so every colour has its own key.
                        a2.j5_2.b(Localizer.localize("fa_av_" + colour), null, ThemeKt.currentColors($composer).text, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
                        // Balances this option's e0, giving one open and one close per iteration.
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                    a2.j5_2.b(Localizer.localize("fa_name_plain"), null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Enabled only while StringResources.isBlank returns false for textState.
                    boolean enabled = !StringResources.isBlank(textState);
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        // A StateResetAction with kind 0 over secondsState is built on the marker
                        // and passed to l0. It becomes the first argument of a2.v3_2.f.
                        remembered = new StateResetAction(secondsState, 0);
                        $composer.updateRememberedValue(remembered);
                    }
                    a2.v3_2.f((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, LockScreens.confirmButtonContent,
                            $composer, 805306374, 506);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
