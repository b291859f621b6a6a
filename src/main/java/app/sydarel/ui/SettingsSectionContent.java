/*
 * Draws the inner body of one rules card, chosen by variant, from a shared Rules value read out of
 * stateHolder. invoke unpacks the card scope, the composer and an int flag word. It then either
 * renders a header, a subtitle and the matching rule editors, or calls composer.V and draws
 * nothing when composer.S rejects the pass. Every editor gets the same enabled flag and an
 * onChange object built around stateHolder, so edits flow back through that one holder and the
 * next pass reads them with a fresh getValue call. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.Rules;
import java.util.List;
import app.ui.SettingsUpdater;

// Body of the rule section cards; the variant selects which section is shown.
public final class SettingsSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 is bedtime, 1 focus, 2 the block lists and 3 the allow lists.
     * Any other value, negative ones included, falls to the daily rule branch.
     */
    public final int variant;
    /**
     * Forwarded unchanged to every list editor in every branch; invoke reads it for nothing else.
     */
    public final boolean enabled;
    /**
     * Its getValue result is cast to Rules on every read, and it is the only object the change
     * handlers wrap. It must therefore hold a Rules instance, or each cast throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState stateHolder;

    /**
     * The parameter order differs from the field order: callers pass enabled first and the variant
     * last.
     */
    public SettingsSectionContent(boolean enabled, androidx.compose.runtime.MutableState stateHolder, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All five cases repeat the same guard-then-draw shape; only the text keys, the Rules
        // field read and the updater tag differ.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    // Unboxing throws NullPointerException when obj3 is null, and a wrong type in
                    // any of the three arguments fails with ClassCastException in these casts.
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    // The second argument tests two bits together: for intValue 16 the mask 0x11
                    // yields 16, so it is false; for 17 it yields 17 and for 0 it yields 0, both
                    // true. The low bit alone goes in first.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("fr_sec_bedtime"), null);
                        a2.j5_2.b(Localizer.localize("fr_sec_bedtime_sub"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        androidx.compose.runtime.MutableState state = this.stateHolder;
                        // Read straight from the current Rules value, not cached, so after an edit
                        // the list shows whatever stateHolder holds on this pass.
                        List bedtime = ((Rules) state.getValue()).bedtime;
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        // A new SettingsUpdater is built only when composer.g reports the holder
                        // as changed or the fetched value is the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the
                        // object returned by P is reused, so the handler is not recreated on every
                        // pass.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Each handler in this class gets its own int tag (24, 11, 28, 29, 9,
                            // 10, 16), while all of them wrap the same stateHolder.
                            rememberedValue = new SettingsUpdater(state, 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        // The second argument is false here and true in the focus branch; that
                        // boolean is the only difference in how the two plain rule lists are
                        // called.
                        StringResources.RuleList(bedtime, false, this.enabled, onChange, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("fr_sec_focus"), null);
                        a2.j5_2.b(Localizer.localize("fr_sec_focus_sub"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        androidx.compose.runtime.MutableState state = this.stateHolder;
                        // Same shape as the bedtime branch, but it reads the focus field of the
                        // same Rules value.
                        List focus = ((Rules) state.getValue()).focus;
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new SettingsUpdater(state, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        StringResources.RuleList(focus, true, this.enabled, onChange, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("fr_sec_block"), null);
                        String subtitle = Localizer.localize("fr_sec_block_sub");
                        long subtitleColor = ThemeKt.currentColors(composer).primaryText;
                        // Kept in a local because both the subtitle and the category label take a
                        // style from it: the subtitle uses field l and the label uses field i.
                        androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        a2.j5_2.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer,
                                0, 0, 65530);
                        String categoriesLabel = Localizer.localize("fr_block_cats");
                        long labelColor = ThemeKt.currentColors(composer).secondaryText;
                        androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleSmall();
                        // Only this label gets a modifier and different trailing values (48 and
                        // 65528 instead of 0 and 65530), so its call differs from the subtitle
                        // above it.
                        a2.j5_2.b(categoriesLabel, androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 6, 0.0F, 0.0F, 13), labelColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
                        androidx.compose.runtime.MutableState state = this.stateHolder;
                        List blockCats = ((Rules) state.getValue()).blockCats;
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        // Fetched once and compared against all three remembered values in this
                        // branch.
                        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new SettingsUpdater(state, 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onCategoriesChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        boolean isEnabled = this.enabled;
                        // Categories go through CategoryList, which takes no label string, unlike
                        // the two AppRuleList calls that follow.
                        StringResources.CategoryList(blockCats, isEnabled, onCategoriesChange, composer, 0);
                        String appsLabel = Localizer.localize("fr_block_apps");
                        // Each list re-reads stateHolder.getValue(), so each of the three editors
                        // in this card gets the Rules value current at its own read.
                        List blockApps = ((Rules) state.getValue()).blockApps;
                        boolean changed2 = composer.changed(state);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SettingsUpdater(state, 29);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // For the apps list the third argument is false, with the same isEnabled
                        // flag and 3456 value as the sites list below.
                        StringResources.AppRuleList(appsLabel, blockApps, false, "steam.exe", isEnabled, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 3456);
                        String sitesLabel = Localizer.localize("fr_block_sites");
                        List blockSites = ((Rules) state.getValue()).blockSites;
                        boolean changed3 = composer.changed(state);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            // The sites list is the only handler in this class built with
                            // RuleListUpdater instead of SettingsUpdater, with tag 0.
                            rememberedValue3 = new RuleListUpdater(state, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // For the sites list the third argument is true, matching the allow-sites
                        // list in case 3.
                        StringResources.AppRuleList(sitesLabel, blockSites, true, "tiktok.com", isEnabled, (kotlin.jvm.functions.Function1) rememberedValue3, composer, 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("fr_sec_allow"), null);
                        a2.j5_2.b(Localizer.localize("fr_sec_allow_sub"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        String appsLabel = Localizer.localize("fr_allow_apps");
                        androidx.compose.runtime.MutableState state = this.stateHolder;
                        List allowApps = ((Rules) state.getValue()).allowApps;
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        // One marker reference serves both change checks in this branch.
                        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new SettingsUpdater(state, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onAppsChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        boolean isEnabled = this.enabled;
                        // The allow-apps list passes false as the third argument, like the
                        // block-apps list in case 2.
                        StringResources.AppRuleList(appsLabel, allowApps, false, "teams.exe", isEnabled, onAppsChange, composer, 3456);
                        String sitesLabel = Localizer.localize("fr_allow_sites");
                        List allowSites = ((Rules) state.getValue()).allowSites;
                        boolean changed2 = composer.changed(state);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SettingsUpdater(state, 10);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The allow-sites list passes true as the third argument, like the
                        // block-sites list.
                        StringResources.AppRuleList(sitesLabel, allowSites, true, "classroom.google.com", isEnabled, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached for variant 4 and for every value outside 0 to 3.
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("fr_sec_daily"), null);
                        a2.j5_2.b(Localizer.localize("fr_sec_daily_sub"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        androidx.compose.runtime.MutableState state = this.stateHolder;
                        // Unlike the other branches, the whole Rules object is passed on, so
                        // DailyRule picks its own fields from it.
                        Rules rules = (Rules) state.getValue();
                        boolean changed = composer.changed(state);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new SettingsUpdater(state, 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        StringResources.DailyRule(rules, this.enabled, onChange, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
