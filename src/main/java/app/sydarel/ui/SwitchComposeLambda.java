/*
 * Renders one of many small UI content blocks through a single invoke entry point, chosen by the
 * index given at construction. Each call casts its three untyped arguments to a receiver scope, a
 * Composer and an Integer change mask, and checks the receiver. It then either emits content or
 * tells the composer to skip the group. Most branches draw one translated label through
 * a2.j5_2.b, some tinted with a theme color read from the composer. Others emit list items,
 * cards or feature rows through StringResources helpers. The only state is the index, so one
 * instance can be invoked any number of times, and every branch returns Unit.INSTANCE.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.TypographyKt;
import a2.j5_2;

// Shared body for many small composable content lambdas; index selects which one runs.
public final class SwitchComposeLambda implements Function3 {
    /**
     * Set once and read on every invoke. The values 0 to 28 select the numbered branches. Every
     * other value, negatives included, falls through to the default branch, which expects a
     * LazyItemScope receiver.
     */
    public final int index;

    /**
     * No range check happens here, so an index outside 0 to 28 is not rejected: at invoke time it
     * simply runs the default branch.
     */
    public SwitchComposeLambda(int i) {
        this.index = i;
    }

    /**
     * The receiver must be the scope type the selected branch casts to, or the cast throws
     * ClassCastException. A null changedArg throws NullPointerException when it is unboxed to int.
     * The result is Unit.INSTANCE whether or not anything was composed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every case uses the same guard shape. The first argument to shouldCompose is the low bit
        // of the change mask. The second is whether the bits under 0x11 differ from exactly 16.
        switch (index) {
            case 0: {
                // The cast runs before the null check, so a receiver of the wrong type fails here
                // rather than at checkNotNullParameter.
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The string is the parameter name reported for a null receiver. Branches with
                // other scopes pass "$this$item" or "$this$GlassCard" instead.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Worked masks: for 16, the first argument is 0 and 16 & 0x11 is 16, so the second
                // is false. For 17 the arguments are 1 and true. For 0 they are 0 and true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // No color is supplied (0L) and the trailing constant is 131070. Branches that
                    // pass a theme color in the third slot use 131066 instead.
                    a2.j5_2.b(Localizer.localize("done"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Reached when shouldCompose returns false. No text is emitted, and the branch
                    // goes straight to returning Unit.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Produces exactly what case 0 produces, a plain "done" label. The two indices differ
            // only in which value a caller constructs with.
            case 1: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    a2.j5_2.b(Localizer.localize("done"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Activation button label, drawn with no explicit color, like cases 0 and 1.
            case 2: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    a2.j5_2.b(Localizer.localize("sr_activate_btn"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A plain "cancel" label. Case 16 shows the same key tinted with the muted color.
            case 3: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    a2.j5_2.b(Localizer.localize("cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The accent color is fetched from ThemeKt.currentColors(composer) each time this
                    // branch composes, rather than being captured when the instance is built.
                    // Supplying it goes with the 131066 constant.
                    a2.j5_2.b(Localizer.localize("acc_closed_terms"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // "close" tinted with the secondary color. Case 21 shows the same key with no
                    // color.
                    a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Approve label in the accent color. Case 7 renders the identical label.
                    a2.j5_2.b(Localizer.localize("gu_approve"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Identical to case 6.
                    a2.j5_2.b(Localizer.localize("gu_approve"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Deny label in the danger color, the counterpart to the accent-colored
                    // approve label of cases 6 and 7.
                    a2.j5_2.b(Localizer.localize("gu_deny"), null, ThemeKt.currentColors(composer).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // SectionTitle takes its two ints first, then the composer, then the
                    // translated "choose_pc" text, then null. This argument order differs from
                    // a2.j5_2.b.
                    StringResources.SectionTitle(0, 2, composer, Localizer.localize("choose_pc"), null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Uses the same hint helper as case 14. Here it runs as a list item rather
                    // than inside a GlassCard.
                    StringResources.HintText(Localizer.localize("kv_no_pc"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // LoadingRow uses the same argument order as SectionTitle: two ints, the
                    // composer, the translated text, then null.
                    StringResources.LoadingRow(0, 1, composer, Localizer.localize("loading"), null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The label and the divider are emitted in this order, so the divider appears
                    // after the highlight-colored "kv_plan" text.
                    a2.j5_2.b(Localizer.localize("kv_plan"), null, ThemeKt.currentColors(composer).highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    StringResources.CardDivider(0L, null, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The card body is not drawn here. It is whatever LockScreens.planCardContent
                    // holds, passed to GlassCard with the constants 3078 and 6.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null, LockScreens.planCardContent, composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Hint text shown inside a GlassCard scope, with the same helper and flags as
                    // case 10.
                    StringResources.HintText(Localizer.localize("kv_no_vault"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Same shape as case 13, but the card body comes from
                    // LockScreens.noVaultCardContent.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null, LockScreens.noVaultCardContent, composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // "cancel" tinted muted. Case 3 shows the same key with no color.
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Muted "mx_disabled" text drawn inside a GlassCard scope.
                    a2.j5_2.b(Localizer.localize("mx_disabled"), null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The text and color are computed before the call, because that call also
                    // builds a modifier argument.
                    String text = Localizer.localize("empty_folder");
                    long color = ThemeKt.currentColors(composer).muted;
                    // The second argument is built by b_2.f from androidx.compose.ui.Modifier.Companion with
                    // 16. This branch passes 48 where most others pass 0, and ends with 131064.
                    a2.j5_2.b(text, androidx.compose.foundation.layout.b_2.f(androidx.compose.ui.Modifier.Companion, 16), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Accent-colored "mx_add_cc" action label.
                    a2.j5_2.b(Localizer.localize("mx_add_cc"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // "mx_release" in the danger color, matching the color used for the deny label
                    // in case 8.
                    a2.j5_2.b(Localizer.localize("mx_release"), null, ThemeKt.currentColors(composer).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Renders like case 5 but without the secondary tint, so it uses 131070.
                    a2.j5_2.b(Localizer.localize("close"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Accent-colored "skip" label.
                    a2.j5_2.b(Localizer.localize("skip"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The three rows appear in call order: lock icon, then fingerprint icon, then
                    // encryption icon. Each row pairs an icon getter with a translated key and
                    // passes 0 as its last argument.
                    StringResources.FeatureRow(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE), Localizer.localize("feat_control"), composer, 0);
                    StringResources.FeatureRow(androidx.compose.material.icons.filled.FingerprintKt.getFingerprint(androidx.compose.material.icons.Icons.Filled.INSTANCE), Localizer.localize("feat_phone_key"), composer, 0);
                    StringResources.FeatureRow(androidx.compose.material.icons.filled.EnhancedEncryptionKt.getEnhancedEncryption(androidx.compose.material.icons.Icons.Filled.INSTANCE), Localizer.localize("feat_e2ee"), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Accent-colored "have_recovery" label.
                    a2.j5_2.b(Localizer.localize("have_recovery"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Accent-colored "back" label. Case 27 renders the same label.
                    a2.j5_2.b(Localizer.localize("back"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // SettingsHolder.kekMode is read each time this branch composes. If it equals
                    // "restore", the label is tr("back"); any other value gives
                    // tr("use_recovery"). A later change to kekMode shows only when this content
                    // composes again.
                    a2.j5_2.b(Localizer.localize(Intrinsics.areEqual(SettingsHolder.kekMode, "restore") ? "back" : "use_recovery"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Identical to case 25.
                    a2.j5_2.b(Localizer.localize("back"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Accent-colored "oc_rk_later" label.
                    a2.j5_2.b(Localizer.localize("oc_rk_later"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every index outside 0 to 28, so callers that construct with such an
                // index must invoke it with a LazyItemScope receiver.
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String text = Localizer.localize("pm_intro");
                    long color = ThemeKt.currentColors(composer).muted;
                    // Reads a Typography from the composer through androidx.compose.material3.TypographyKt.getLocalTypography() and takes
                    // its bodyStyle. This is the only branch that passes a non-null style to
                    // a2.j5_2.b.
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                    // The modifier comes from b_2.h with 4, 0.0F and 2. With a style supplied, the
                    // trailing constant is 65528 instead of the 131064 used in case 18.
                    a2.j5_2.b(text, androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.Modifier.Companion, 4, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
