/*
 * Supplies composable content for three settings pieces, chosen by kind. Kind 0 draws a button
 * whose click runs onClick and onDone. Kind 1 forwards to StringResources.requestRow. Kind 2 lays out a
 * scrollable form with expiry radio rows, a once-only switch, a count field and a password field.
 * Each constructor fixes kind and fills the shared Object fields with different types, and invoke
 * casts them back by kind, so a field's type always depends on which constructor ran. All form
 * values live in the MutableState objects captured at construction; invoke only reads them and
 * hands out handlers that write them.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.Modifier;

import java.util.Iterator;

import androidx.compose.ui.draw.ClipKt;
import l2.i_2;
import app.family.FamilyRequest;
import app.family.ShareService;
import u8.d_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import a2.v3_2;
import a2.t3_2;
import androidx.compose.material3.TypographyKt;
import a2.d3_2;
import a2.j5_2;
import e1.h_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollState;
import k1.e_2;
import app.support.ComposeRuntime;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import app.support.TaskRunner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the invoke branch: 0 and 1 come from their constructors, and every other value, here
     * 2, runs the default form branch.
     */
    public final int kind;
    /**
     * Holds onDone for kind 0, the FamilyRequest for kind 1 and the once-only state for kind 2.
     */
    public final Object state;
    /**
     * Holds a label String for kinds 0 and 1 but the count MutableState for kind 2.
     */
    public final Object label;
    /**
     * Used by every kind: it goes to the button label, to requestRow, and in inverted form to the
     * count field.
     */
    public final boolean enabled;
    /**
     * Holds OceanColors for kind 0, an Function1 for kind 1 and the password state for kind
     * 2.
     */
    public final Object callback;
    /**
     * Holds onClick for kind 0, the row action for kind 1 and the selected-duration state for kind
     * 2.
     */
    public final Object action;

    /**
     * Each state must hold the type invoke casts to: a Number duration, a Boolean, and two
     * Strings.
     */
    public SettingsContentLambda(boolean enabled, MutableState selectedDuration, MutableState onceState,
            MutableState countState, MutableState passwordState) {
        this.kind = 2;
        this.enabled = enabled;
        this.action = selectedDuration;
        this.state = onceState;
        this.label = countState;
        this.callback = passwordState;
    }

    public SettingsContentLambda(Function0 onClick, Function0 onDone, String label, boolean enabled, OceanColors colors) {
        this.kind = 0;
        this.action = onClick;
        this.state = onDone;
        this.label = label;
        this.enabled = enabled;
        this.callback = colors;
    }

    public SettingsContentLambda(FamilyRequest request, String label, boolean enabled, Function1 callback, Function0 action, int flags) {
        this.kind = 1;
        this.state = request;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.action;
                Function0 onDone = (Function0) this.state;
                String s = (String) this.label;
                OceanColors colors = (OceanColors) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body is skipped when shouldExecute refuses; its second argument is false
                // only when the low two bits of the flags are exactly 2, e.g. 2 gives false while
                // 0, 1 or 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both callbacks are compared, and using | rather than || means both changed
                    // calls always run.
                    boolean z = composer.changed(onClick) | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    // A new TaskRunner is made on first composition, when rememberedValue returns
                    // the empty marker, or after either callback changed; otherwise the stored one
                    // is reused, so the button keeps a stable click handler.
                    if (z || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TaskRunner(10, onClick, onDone);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label content is wrapped by l2.i_2.d under a fixed
                    // key, with s, enabled and colors taken from this instance.
                    a2.v3_2.f((Function0) remembered, null, false, null, null, null,
                            l2.i_2.d(1914758710, new ButtonLabelContent(s, enabled, colors), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FamilyRequest request = (FamilyRequest) this.state;
                String s = (String) this.label;
                Function1 onChange = (Function1) this.callback;
                Function0 onAction = (Function0) this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags in obj2 are not forwarded; requestRow gets flags derived from
                // the fixed value 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.requestRow(request, s, enabled, onChange, onAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState selectedDuration = (MutableState) this.action;
                MutableState onceState = (MutableState) this.state;
                MutableState countState = (MutableState) this.label;
                MutableState passwordState = (MutableState) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // One scroll state backs the verticalScroll modifier for the whole column.
                    ScrollState scrollState = y1.i_2.g(composer);
                    Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier scrollModifier = y1.i_2.h(modifierCompanion, scrollState, true);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Starts the column node: a node is created only while inserting, otherwise
                    // the existing one is reused, and the updates below must follow this call so
                    // they reach that node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insert or when it differs from the stored value,
                    // sparing an update when nothing moved.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        u8.d_2.l(hashCode, composer, hashCode, setKeyHash);
                    }
                    d2.b_2.y(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    a2.j5_2.b(Localizer.localize("sh_expiry"), null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65530);
                    // The loop sits in one replace group, so the varying number of rows gets its
                    // own slot range; endGroup(false) after the loop closes it.
                    composer.startReplaceGroup(1265183059);
                    Iterator iterator = ShareService.RETENTION_SECONDS.iterator();
                    while (iterator.hasNext()) {
                        // Each row is a node clipped to a rounded shape, and tapping it sets
                        // selectedDuration to this row's duration.
                        int duration = ((Number) iterator.next()).intValue();
                        Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.a, k1.e_2.b(10));
                        // The tap handler is keyed on duration; the same changedInt check runs
                        // again for the radio handler because each remembered value needs its own
                        // comparison.
                        boolean changed = composer.changed(duration);
                        Object onSelect = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || onSelect == empty) {
                            onSelect = new ValueSetter(duration, selectedDuration, 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(clipped,
                                false, null, null, (Function0) onSelect, 15), 0.0F, 4, 1);
                        Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 rowKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                            u8.d_2.l(rowHashCode, composer, rowHashCode, rowKeyHash);
                        }
                        d2.b_2.y(composer, materializedRow, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The radio is on only for the row whose duration equals the current
                        // selection, e.g. with 86400 selected only that row shows as selected.
                        boolean selected = ((Number) selectedDuration.getValue()).intValue() == duration;
                        boolean changedAgain = composer.changed(duration);
                        Object onRadioClick = composer.rememberedValue();
                        if (changedAgain || onRadioClick == empty) {
                            // A radio click stores the same duration as a row tap, through a
                            // separate ValueSetter.
                            onRadioClick = new ValueSetter(duration, selectedDuration, 1);
                            composer.updateRememberedValue(onRadioClick);
                        }
                        a2.t3_2.a(selected, (Function0) onRadioClick, null, false, null, composer, 0, 60);
                        // Picks the label by duration: 3600 gives the hour text, 86400 the day,
                        // 604800 the week, and any other value falls back to the month text.
                        a2.j5_2.b(Localizer.localize(duration != 3600
                                ? duration != 86400 ? duration != 604800 ? "sh_exp_month" : "sh_exp_week"
                                : "sh_exp_day" : "sh_exp_hour"), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    String s = Localizer.localize("sh_once");
                    String subtitle = Localizer.localize("sh_once_sub");
                    // The switch handler is created only when its slot is empty, so later
                    // compositions keep the first handler even if a different onceState is passed.
                    boolean booleanValue = (Boolean) onceState.getValue();
                    Object onToggle = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (onToggle == empty) {
                        onToggle = new FormFieldUpdater(onceState, 2);
                        composer.updateRememberedValue(onToggle);
                    }
                    StringResources.switchRow(s, subtitle, booleanValue, false, (Function1) onToggle, composer, 24576, 8);
                    // The count field is shown only while the once switch is off. Each branch
                    // opens a replace group with its own key, which keeps the field's remembered
                    // handler in its own group, and the shared endGroup(false) closes whichever
                    // group was opened.
                    if (!(Boolean) onceState.getValue()) {
                        composer.startReplaceGroup(566563096);
                        String value = (String) countState.getValue();
                        boolean z = !enabled;
                        TextFieldColors fieldColors = StringResources.fieldColors(composer);
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        KeyboardOptions keyboard = l1.t0_2New.of(0, 3, 0, 123);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // Count edits go through FormFieldUpdater to countState; this handler
                            // is also built only once.
                            onValueChange = new FormFieldUpdater(countState, 3);
                            composer.updateRememberedValue(onValueChange);
                        }
                        a2.d3_2.a(value, (Function1) onValueChange, fillMaxWidth, false, null, LockScreens.countLabel, null, null, null, null, null, z,
                                null, keyboard, null, true, 0, 0, null, fieldColors, composer, 1573296, 12779520, 4022200);
                    } else {
                        composer.startReplaceGroup(544468652);
                    }
                    composer.endReplaceGroup();
                    // The password field is always shown, its text is masked by
                    // PasswordVisualTransformation, and its edits go to passwordState through a handler
                    // built once.
                    String password = (String) a0.t_2.c(modifierCompanion, 6, composer, passwordState);
                    TextFieldColors passwordColors = StringResources.fieldColors(composer);
                    Modifier passwordWidth = androidx.compose.foundation.layout.c_2.a;
                    PasswordVisualTransformation mask = new PasswordVisualTransformation();
                    KeyboardOptions passwordKeyboard = l1.t0_2New.of(0, 7, 0, 123);
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new FormFieldUpdater(passwordState, 4);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    a2.d3_2.a(password, (Function1) onPasswordChange, passwordWidth, false, null, LockScreens.passwordLabel, null, null, null, null, null, false, mask,
                            passwordKeyboard, null, true, 0, 0, null, passwordColors, composer, 1573296, 12779520, 4014008);
                    // A muted note under the password field, in the body style rather than the
                    // heading style of the title.
                    String note = Localizer.localize("sh_password_note");
                    long mutedColor = ThemeKt.currentColors(composer).muted;
                    androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                    a2.j5_2.b(note, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), mutedColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
