/*
 * Holds two composable bodies in one Function2 class, chosen by variant. Variant 0 draws a button
 * whose click runs a StateActionTask built from a callback, a number and three states. Variant 1
 * draws a setting's state: an on/off label and a warning that lists the users still using it. It
 * then adds a confirm button that turns the setting off, or that restores it when it was turned
 * off and the settings mark it "offBySydaRel". The fields are reused with a different meaning in
 * each variant.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ConfirmDialogState;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;
import app.ui.compose.ModuleComposablesKt;
import app.json.JsonFields;
import app.network.JsonHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MoveSettingsLambda implements Function2 {
    /**
     * 0 selects the action button. Any other value, in practice 1, selects the setting's state
     * view.
     */
    public final int variant;
    public final Object subject;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 0. The callback and num are what the click task is rebuilt from.
     */
    public MoveSettingsLambda(Function1 actionCallback, Integer num, boolean enabled, androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        variant = 0;
        subject = actionCallback;
        first = num;
        flag = enabled;
        second = mutableState;
        third = mutableState2;
        fourth = mutableState3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            /* no caller builds variant 0 and its click task (StateActionTask kind 3) is not in the tree (see README)
            case 0:
                {
                    Function1 actionCallback = (Function1) subject;
                    Integer num = (Integer) first;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When composer.S returns false, nothing is drawn and composer.V() is called
                    // instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The click task is rebuilt when either the callback or num reports a
                        // change, or when no task has been cached yet, so a click always uses the
                        // current pair.
                        boolean inputsChanged = composer.changed(actionCallback) | composer.changed(num);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new StateActionTask(actionCallback, num, mutableState, mutableState2,
                                    mutableState3, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        androidx.compose.runtime.internal.ComposableLambdaImpl content = LockScreens.actionButtonContent;
                        // flag is passed to a2.v3_2.f together with the action and the shared
                        // LockScreens.actionButtonContent.
                        a2.v3_2.f(action, null, flag, null, null, null, content, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            */
            default:
                {
                    // In this variant, subject holds the users list, first the settings object,
                    // and flag whether the setting is turned off.
                    kotlinx.serialization.json.JsonObject settings = (kotlinx.serialization.json.JsonObject) first;
                    DialogHost moveHost = (DialogHost) second;
                    String actionId = (String) third;
                    String targetName = (String) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean turnedOff = flag;
                        // Turned off shows "mv_off" in the positive colour. Turned on shows
                        // "mv_on" in the primary text colour.
                        String stateLabel = Localizer.localize(turnedOff ? "mv_off" : "mv_on");
                        long stateColor;
                        if (turnedOff) {
                            composer.startReplaceGroup(-337504402);
                            stateColor = ThemeKt.currentColors(composer).positive;
                        } else {
                            composer.startReplaceGroup(-337504080);
                            stateColor = ThemeKt.currentColors(composer).textPrimary;
                        }
                        composer.endReplaceGroup();
                        a2.j5_2.b(stateLabel, null, stateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
                        Object users = subject;
                        if (!((Collection) users).isEmpty()) {
                            composer.startReplaceGroup(-337501279);
                            String inUseTemplate = Localizer.localize("mv_in_use");
                            ArrayList names = new ArrayList<>();
                            Iterator iterator = ((Iterable) users).iterator();
                            while (iterator.hasNext()) {
                                String name = JsonFields.getString((kotlinx.serialization.json.JsonObject) iterator.next(), "name");
                                if (name != null) {
                                    names.add(name);
                                }
                            }
                            a2.j5_2.b(za.s_2.r(inUseTemplate, "{a}", da.l_2.u0(names, "\u060c ", null, null, null, 62)),
                                    null, ThemeKt.currentColors(composer).warning, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(-1889911146);
                        }
                        composer.endReplaceGroup();
                        e1.b_2.c(composer,
                                androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 6, 0.0F, 0.0F, 13));
                        // The restore button appears only when the setting is off and
                        // "offBySydaRel" is exactly Boolean.TRUE. Its payload is {"on": true} and
                        // its last flag is false. This path closes its own group and returns
                        // early.
                        if (turnedOff) {
                            Boolean offByApp = JsonFields.getBoolean(settings, "offBySydaRel");
                            Boolean trueValue = Boolean.TRUE;
                            if (Intrinsics.areEqual(offByApp, trueValue)) {
                                composer.startReplaceGroup(-337493143);
                                ModuleComposablesKt.ModuleCard(moveHost,
                                        new ConfirmDialogState(actionId,
                                                JsonHelper.jsonObjectOf(new Pair("on", trueValue)),
                                                za.s_2.r(Localizer.localize("mv_restore"), "{d}", targetName),
                                                za.s_2.r(Localizer.localize("mv_restore_q"), "{d}", targetName),
                                                false),
                                        androidx.compose.foundation.layout.c_2.a, false, composer, 384, 8);
                                composer.endReplaceGroup();
                                return Unit.INSTANCE;
                            }
                        }
                        // Turning off sends DashboardSectionsKt.emptyObject with the last flag
                        // true. When the setting is already off and was not marked by the app, an
                        // empty keyed group is emitted and no button is drawn.
                        if (!turnedOff) {
                            composer.startReplaceGroup(-337486962);
                            ModuleComposablesKt.ModuleCard(moveHost,
                                    new ConfirmDialogState(actionId, DashboardSectionsKt.emptyObject,
                                            za.s_2.r(Localizer.localize("mv_turn_off"), "{d}", targetName),
                                            za.s_2.r(Localizer.localize("mv_turn_off_q"), "{d}", targetName),
                                            true),
                                    androidx.compose.foundation.layout.c_2.a, false, composer, 384, 8);
                        } else {
                            composer.startReplaceGroup(-1889911146);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1. actionId and targetName go into both the payload and the "{d}" placeholder
     * of the confirm texts.
     */
    public MoveSettingsLambda(boolean turnedOff, List users, kotlinx.serialization.json.JsonObject settings, DialogHost moveHost, String actionId,
            String targetName) {
        variant = 1;
        flag = turnedOff;
        subject = users;
        first = settings;
        second = moveHost;
        third = actionId;
        fourth = targetName;
    }
}
