/*
 * A single three-argument callback whose kind, fixed in the constructor, picks one of thirty small
 * UI fragments: empty-state texts, loading indicators, section titles, an icon, a spacing call and
 * button labels, each looked up by key through StringResources. Each call casts obj to a receiver
 * type that depends on kind, obj2 to the androidx.compose.runtime.Composer composer and obj3 to an Integer flag word. It then
 * either emits the fragment or calls V on the composer. The only state kept is kind, and every
 * branch returns kotlin.Unit.INSTANCE.
 */
package app.sydarel.ui;

import app.strings.Localizer;

public final class FaScreenSlots implements kotlin.jvm.functions.Function3 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 each have their own case; any
     * other value, including a negative one, reaches the default branch, which renders the same
     * plain cancel label as cases 23 and 26.
     */
    public final int kind;

    public FaScreenSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Several kinds render identical output: 0 and 2 show the fa_no_requests text, 7 and 18
        // the loading indicator, 24 and 25 the va_move label, and 1, 15 and 17 the
        // secondary-coloured cancel label. Changing one of these cases does not change its twins.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int $dirty = (Integer) obj3;
                // The receiver is handed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter under its name before anything else. After that
                // the branch never uses it, and the same holds in every case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // The second argument to S is false only when bit 16 of the flag word is set and
                // bit 1 is clear. For example, $dirty 16 gives 16 & 17 = 16, so false; 17 gives 17
                // and 0 gives 0, both true. The low bit alone is passed as the first argument.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // showText takes the resolved string first, then null, the composer and 0; the
                    // same call shape is used for every plain text slot below.
                    StringResources.showText(Localizer.localize("fa_no_requests"), null, $composer, 0);
                } else {
                    // When S returns false, nothing is drawn and only V is called on the composer.
                    // Every branch pairs its content with this call, so a new case should keep
                    // both halves.
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int $dirty2 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    // The text colour is read from ThemeKt.currentColors through the composer on
                    // each call, so these buttons follow whatever colours are current at that
                    // moment.
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors($composer2).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131066);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj2;
                int $dirty3 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    StringResources.showText(Localizer.localize("fa_no_requests"), null, $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) obj2;
                int $dirty4 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_done"), null, ThemeKt.currentColors($composer4).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 131066);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // This is the only case whose receiver is androidx.compose.foundation.layout.ColumnScope rather than an item or
                // text-button receiver, so kind 4 must only be used where that type is supplied.
                androidx.compose.foundation.layout.ColumnScope GlassCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) obj2;
                int $dirty5 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(GlassCard, "$this$GlassCard");
                if ($composer5.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    // The fa_no_key text uses the warning colour, unlike the other labels, which
                    // use secondary, primary, accent or danger.
                    a2.j5_2.b(Localizer.localize("fa_no_key"), null, ThemeKt.currentColors($composer5).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 131066);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer6 = (androidx.compose.runtime.Composer) obj2;
                int $dirty6 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ($composer6.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    // This is the only icon slot: it passes layout.c_2.a,
                    // LockScreens.composableHolder62 and the flags 3078 and 6 to showIcon, and no
                    // string key is involved.
                    StringResources.showIcon(androidx.compose.foundation.layout.c_2.a, 0.0f, null, LockScreens.composableHolder62, $composer6, 3078, 6);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer7 = (androidx.compose.runtime.Composer) obj2;
                int $dirty7 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ($composer7.shouldExecute(($dirty7 & 17) != 16, $dirty7 & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_details"), null, ThemeKt.currentColors($composer7).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 0, 0, 131066);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer8 = (androidx.compose.runtime.Composer) obj2;
                int $dirty8 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ($composer8.shouldExecute(($dirty8 & 17) != 16, $dirty8 & 1)) {
                    // showLoading takes its two ints and the composer before the string, which is
                    // the reverse of showText's order; swapping the arguments would not compile
                    // because the types differ.
                    StringResources.showLoading(0, 1, $composer8, Localizer.localize("loading"), null);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope item5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer9 = (androidx.compose.runtime.Composer) obj2;
                int $dirty9 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ($composer9.shouldExecute(($dirty9 & 17) != 16, $dirty9 & 1)) {
                    // This is the only case that shows no text at all; it calls e1.b_2.c with the
                    // composer and a value built from androidx.compose.ui.Modifier.Companion and 24.
                    e1.b_2.c($composer9, androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 24));
                } else {
                    $composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.lazy.LazyItemScope item6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer10 = (androidx.compose.runtime.Composer) obj2;
                int $dirty10 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ($composer10.shouldExecute(($dirty10 & 17) != 16, $dirty10 & 1)) {
                    StringResources.showText(Localizer.localize("fa_no_activity"), null, $composer10, 0);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.foundation.lazy.LazyItemScope item7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer11 = (androidx.compose.runtime.Composer) obj2;
                int $dirty11 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ($composer11.shouldExecute(($dirty11 & 17) != 16, $dirty11 & 1)) {
                    // Section titles use the same argument order as showLoading; cases 10 and 13
                    // differ only in the key looked up.
                    StringResources.showSectionTitle(0, 2, $composer11, Localizer.localize("fa_pcs_title"), null);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.lazy.LazyItemScope item8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer12 = (androidx.compose.runtime.Composer) obj2;
                int $dirty12 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ($composer12.shouldExecute(($dirty12 & 17) != 16, $dirty12 & 1)) {
                    StringResources.showText(Localizer.localize("fa_no_pc"), null, $composer12, 0);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer13 = (androidx.compose.runtime.Composer) obj2;
                int $dirty13 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ($composer13.shouldExecute(($dirty13 & 17) != 16, $dirty13 & 1)) {
                    // The accent colour is shared by the fa_details and fa_open_map buttons.
                    a2.j5_2.b(Localizer.localize("fa_open_map"), null, ThemeKt.currentColors($composer13).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 0, 0, 131066);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.lazy.LazyItemScope item9 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer14 = (androidx.compose.runtime.Composer) obj2;
                int $dirty14 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ($composer14.shouldExecute(($dirty14 & 17) != 16, $dirty14 & 1)) {
                    StringResources.showSectionTitle(0, 2, $composer14, Localizer.localize("fa_recent"), null);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer15 = (androidx.compose.runtime.Composer) obj2;
                int $dirty15 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ($composer15.shouldExecute(($dirty15 & 17) != 16, $dirty15 & 1)) {
                    // The danger colour marks the fa_unbind label here and the fa_pin_remove label
                    // in case 16; both appear next to secondary-coloured cancel labels in cases 15
                    // and 17.
                    a2.j5_2.b(Localizer.localize("fa_unbind"), null, ThemeKt.currentColors($composer15).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 0, 0, 131066);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer16 = (androidx.compose.runtime.Composer) obj2;
                int $dirty16 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ($composer16.shouldExecute(($dirty16 & 17) != 16, $dirty16 & 1)) {
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors($composer16).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 131066);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer17 = (androidx.compose.runtime.Composer) obj2;
                int $dirty17 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ($composer17.shouldExecute(($dirty17 & 17) != 16, $dirty17 & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_pin_remove"), null, ThemeKt.currentColors($composer17).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 0, 0, 131066);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer18 = (androidx.compose.runtime.Composer) obj2;
                int $dirty18 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ($composer18.shouldExecute(($dirty18 & 17) != 16, $dirty18 & 1)) {
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors($composer18).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 0, 0, 131066);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.compose.foundation.lazy.LazyItemScope item10 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer19 = (androidx.compose.runtime.Composer) obj2;
                int $dirty19 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item10, "$this$item");
                if ($composer19.shouldExecute(($dirty19 & 17) != 16, $dirty19 & 1)) {
                    StringResources.showLoading(0, 1, $composer19, Localizer.localize("loading"), null);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.foundation.lazy.LazyItemScope item11 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer20 = (androidx.compose.runtime.Composer) obj2;
                int $dirty20 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item11, "$this$item");
                if ($composer20.shouldExecute(($dirty20 & 17) != 16, $dirty20 & 1)) {
                    // Same shape as the fa_* empty texts, but with the sh_empty key.
                    StringResources.showText(Localizer.localize("sh_empty"), null, $composer20, 0);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer21 = (androidx.compose.runtime.Composer) obj2;
                int $dirty21 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ($composer21.shouldExecute(($dirty21 & 17) != 16, $dirty21 & 1)) {
                    // The sh_copy and sh_create labels use the primary colour, while the close
                    // label in case 21 uses secondary.
                    a2.j5_2.b(Localizer.localize("sh_copy"), null, ThemeKt.currentColors($composer21).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 0, 0, 131066);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer22 = (androidx.compose.runtime.Composer) obj2;
                int $dirty22 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ($composer22.shouldExecute(($dirty22 & 17) != 16, $dirty22 & 1)) {
                    a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors($composer22).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 0, 0, 131066);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer23 = (androidx.compose.runtime.Composer) obj2;
                int $dirty23 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ($composer23.shouldExecute(($dirty23 & 17) != 16, $dirty23 & 1)) {
                    a2.j5_2.b(Localizer.localize("sh_create"), null, ThemeKt.currentColors($composer23).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 0, 0, 131066);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer24 = (androidx.compose.runtime.Composer) obj2;
                int $dirty24 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ($composer24.shouldExecute(($dirty24 & 17) != 16, $dirty24 & 1)) {
                    // From this case on, buttons pass 0L where earlier buttons passed a theme
                    // colour, and they pass 131070 as the last int instead of 131066. Their colour
                    // therefore does not come from ThemeKt.currentColors.
                    a2.j5_2.b(Localizer.localize("cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 0, 0, 131070);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer25 = (androidx.compose.runtime.Composer) obj2;
                int $dirty25 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ($composer25.shouldExecute(($dirty25 & 17) != 16, $dirty25 & 1)) {
                    // Cases 24 and 25 are identical va_move labels, so either kind yields the same
                    // button.
                    a2.j5_2.b(Localizer.localize("va_move"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 0, 0, 131070);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer26 = (androidx.compose.runtime.Composer) obj2;
                int $dirty26 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ($composer26.shouldExecute(($dirty26 & 17) != 16, $dirty26 & 1)) {
                    a2.j5_2.b(Localizer.localize("va_move"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 0, 0, 131070);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer27 = (androidx.compose.runtime.Composer) obj2;
                int $dirty27 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ($composer27.shouldExecute(($dirty27 & 17) != 16, $dirty27 & 1)) {
                    a2.j5_2.b(Localizer.localize("cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 0, 0, 131070);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.compose.foundation.lazy.LazyItemScope item12 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer28 = (androidx.compose.runtime.Composer) obj2;
                int $dirty28 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item12, "$this$item");
                if ($composer28.shouldExecute(($dirty28 & 17) != 16, $dirty28 & 1)) {
                    // Case 27 is the only branch that passes a modifier and a text style to
                    // a2.j5_2.b; every other call leaves both null.
                    String text = Localizer.localize("sec8_intro");
                    long j = ThemeKt.currentColors($composer28).secondary;
                    // The style is fetched with k(androidx.compose.material3.TypographyKt.getLocalTypography()), cast to androidx.compose.material3.Typography, and its l field is
                    // read. If the composer returns another type there, the cast throws
                    // ClassCastException.
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) $composer28.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    // The modifier comes from layout.b_2.h(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2). The call passes
                    // 48 where the other buttons pass 0, and 65528 as its last int.
                    a2.j5_2.b(text, androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer28, 48, 0, 65528);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer29 = (androidx.compose.runtime.Composer) obj2;
                int $dirty29 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ($composer29.shouldExecute(($dirty29 & 17) != 16, $dirty29 & 1)) {
                    // The save label follows the same uncoloured pattern as cases 23 to 26.
                    a2.j5_2.b(Localizer.localize("save"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 0, 0, 131070);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind not matched above lands here, so a mistyped kind silently shows a
                // cancel label instead of failing.
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer $composer30 = (androidx.compose.runtime.Composer) obj2;
                int $dirty30 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ($composer30.shouldExecute(($dirty30 & 17) != 16, $dirty30 & 1)) {
                    a2.j5_2.b(Localizer.localize("cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 0, 0, 131070);
                } else {
                    $composer30.skipToGroupEnd();
                }
                // Every branch returns the same kotlin.Unit.INSTANCE value, so the caller cannot tell from
                // the return which fragment was drawn or whether V was called.
                return kotlin.Unit.INSTANCE;
        }
    }
}
