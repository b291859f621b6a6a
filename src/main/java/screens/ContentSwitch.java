/*
 * Runs one of many small UI content bodies through a single Function3, picking the body from
 * the case index fixed at construction. Each call gets a receiver scope, a Composer and a boxed
 * int of change flags. The body casts these, rejects a null receiver, then either emits its
 * content or tells the composer to skip to the end of the current group. There are three kinds of
 * body: a badge icon in a box scope, lazy-list items that show headings, notices, labels or a
 * spacer, and button contents that show one text label. Every body returns Unit.INSTANCE, so
 * callers only see what was emitted into the composer.
 */
package screens;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;

import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import app.screen.SpacerComponent;
import app.sydarel.job.BadgeKt;
import androidx.compose.material3.TypographyKt;
import a2.j5_2;
/**
 * One instance always runs the same body. The scope a caller passes must match the chosen index,
 * because the badge, list-item and button bodies each cast scopeArg to a different type.
 */
public final class ContentSwitch implements Function3 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28, negatives included, goes to the
     * default branch, which renders the fa_make_link button label.
     */
    public final int caseIndex;

    public ContentSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * All three arguments arrive untyped. Passing a scope of the wrong type for the chosen index
     * throws ClassCastException before anything is emitted, and a null changedArg fails when it is
     * unboxed to int.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These locals are shared only by the early branches, and later branches declare their
        // own. Each branch assigns before it reads, so nothing carries over from one call to the
        // next.
        BoxScope $this$Surface;
        int $dirty;
        Composer $composer;
        LazyItemScope $this$item;
        switch (this.caseIndex) {
            case 0:
                // BadgedBox { ... }
                $this$Surface = (BoxScope) scopeArg;
                $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                // Throws, naming "$this$BadgedBox", when the scope is null, so a missing receiver
                // is reported before the composer is touched.
                Intrinsics.checkNotNullParameter($this$Surface, "$this$BadgedBox");
                // shouldExecute gets bit 0 of the flags and a flag that is false only when bits 0
                // and 4 together equal exactly 16. For changed = 16 that flag is false and the
                // body may be skipped. For changed = 17, 0 or 18 it is true. Every branch below
                // uses this same test.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The danger colour is read through this composer, so it comes from the theme
                    // in effect where the badge is composed rather than from a stored value.
                    long j = ThemeKt.currentColors($composer).danger;
                    // Only the colour is supplied: the first slot is null, the next colour slot is
                    // 0L and the flags are 0.
                    BadgeKt.StatusIcon(null, j, 0L, $composer, 0);
                } else {
                    // Taken when shouldExecute returns false. The composer moves past this group
                    // without emitting the icon again.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                // Same null guard as the badge body, but named "$this$item" to match the lazy-list
                // item receiver that the following item bodies expect.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Heading gets the resolved "just_now" string. The 0, 2 and trailing null are
                    // the same in every Heading call in this switch, and only the resource key
                    // changes.
                    StringResources.Heading(0, 2, $composer, Localizer.localize("just_now"), null);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Differs from case 1 only in the key "history", so a change to how headings
                    // are called has to be repeated in every Heading branch.
                    StringResources.Heading(0, 2, $composer, Localizer.localize("history"), null);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Notice is given null as its text and 3 as its second argument. The loading
                    // notices in cases 6, 20 and 21 instead pass a string and 1.
                    StringResources.Notice(0, 3, $composer, null, null);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // The text is looked up by key at composition time rather than held in a
                    // field, so each execution reads the current resource value.
                    String text = Localizer.localize("no_alerts");
                    long j = ThemeKt.currentColors($composer).muted;
                    String text2 = text;
                    // Pads the text by 8 via androidx.compose.foundation.layout.b_2.f on the modifier companion and tints it
                    // with the muted colour. The style slot is null here, unlike the intro text in
                    // case 5.
                    a2.j5_2.b(text2, androidx.compose.foundation.layout.b_2.f(androidx.compose.ui.Modifier.Companion, 8), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131064);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    String text = Localizer.localize("as_intro");
                    long j = ThemeKt.currentColors($composer).muted;
                    long color = j;
                    // Reads the body style from the TypographyKt composition local through
                    // consume, so the intro text follows whatever style is provided above this
                    // item.
                    androidx.compose.ui.text.TextStyle style = ((Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                    // Uses androidx.compose.foundation.layout.b_2.h with 4, 0.0f and 2 instead of the single padding value in
                    // case 4. The style is passed in the slot next to the composer, and the
                    // trailing mask differs from case 4.
                    a2.j5_2.b(text, androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 48, 0, 65528);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Shows the "loading" string. Cases 20 and 21 repeat this exact body, so any
                    // change to the loading notice must be made in all three.
                    StringResources.Notice(0, 1, $composer, Localizer.localize("loading"), null);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // LazyListScope.item { ... }
                $this$item = (LazyItemScope) scopeArg;
                $composer = (Composer) composerArg;
                $dirty = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Empty-state label for "as_empty": Label takes the text, a null second
                    // argument, the composer and 0 flags.
                    StringResources.Label(Localizer.localize("as_empty"), null, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // From here on, button bodies cast scopeArg to RowScope. Only the receiver
                // name given to checkNotNullParameter tells the Button, OutlinedButton and
                // TextButton bodies apart.
                RowScope btn = (RowScope) scopeArg;
                Composer c = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (c.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The label is a fixed literal that holds both its Arabic and English wording,
                    // not a StringResources lookup, so it never changes with the resource strings.
                    // Its flags are 6, where the resource-backed labels use 0.
                    a2.j5_2.b("نسخ الرقم · Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope btn2 = (RowScope) scopeArg;
                Composer c2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn2, "$this$OutlinedButton");
                if (c2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Same shape as the Copy button, but under an OutlinedButton receiver. Cases 9
                    // to 11 differ only in their literal text.
                    a2.j5_2.b("إرسال الاعتراض · Send appeal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope btn3 = (RowScope) scopeArg;
                Composer c3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn3, "$this$OutlinedButton");
                if (c3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // Another fixed bilingual literal. Like cases 8, 9 and 11, it passes no
                    // colour, so the colour slot stays 0L.
                    a2.j5_2.b("تحقق مرة أخرى · Check again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 6, 0, 131070);
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope btn4 = (RowScope) scopeArg;
                Composer c4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn4, "$this$OutlinedButton");
                if (c4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    // Last of the fixed-literal outlined labels. Later text buttons switch to
                    // resource keys and an explicit theme colour.
                    a2.j5_2.b("تسجيل الخروج · Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c4, 6, 0, 131070);
                } else {
                    c4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope btn5 = (RowScope) scopeArg;
                Composer c5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                // Checks the receiver with the name "<this>" rather than a named extension
                // receiver.
                Intrinsics.checkNotNullParameter(btn5, "<this>");
                // The test is inverted here: only the skip path has a call, so when the composer
                // asks for execution this body emits nothing inside the button.
                if (!c5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    c5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope btn6 = (RowScope) scopeArg;
                Composer c6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn6, "$this$TextButton");
                if (c6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    // Resource-backed label in the theme accent colour. Accent is used for share,
                    // open_map, send and the default make-link label, muted for cancel and close,
                    // and danger for fa_remove, fa_leave and fa_revoke.
                    a2.j5_2.b(Localizer.localize("share"), null, ThemeKt.currentColors(c6).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c6, 0, 0, 131066);
                } else {
                    c6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope btn7 = (RowScope) scopeArg;
                Composer c7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn7, "$this$TextButton");
                if (c7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    // Cancel label in the muted colour. Case 19 is identical, so both indexes
                    // render the same output.
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors(c7).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c7, 0, 0, 131066);
                } else {
                    c7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope btn8 = (RowScope) scopeArg;
                Composer c8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn8, "$this$TextButton");
                if (c8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    // Close label in the muted colour. Case 17 repeats this body exactly.
                    a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(c8).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c8, 0, 0, 131066);
                } else {
                    c8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope btn9 = (RowScope) scopeArg;
                Composer c9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn9, "$this$TextButton");
                if (c9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    // Accent-coloured label for "open_map", resolved through this branch's own
                    // composer c9.
                    a2.j5_2.b(Localizer.localize("open_map"), null, ThemeKt.currentColors(c9).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c9, 0, 0, 131066);
                } else {
                    c9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope btn10 = (RowScope) scopeArg;
                Composer c10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn10, "$this$TextButton");
                if (c10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // Same output as case 15. Keep the two in step if the close label's colour or
                    // key changes.
                    a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(c10).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c10, 0, 0, 131066);
                } else {
                    c10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope btn11 = (RowScope) scopeArg;
                Composer c11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn11, "$this$TextButton");
                if (c11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    // Accent-coloured label for "send". Its argument list and trailing mask match
                    // the other resource-backed labels exactly.
                    a2.j5_2.b(Localizer.localize("send"), null, ThemeKt.currentColors(c11).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c11, 0, 0, 131066);
                } else {
                    c11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope btn12 = (RowScope) scopeArg;
                Composer c12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn12, "$this$TextButton");
                if (c12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    // Same as case 14: the muted "cancel" label.
                    a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors(c12).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c12, 0, 0, 131066);
                } else {
                    c12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // LazyListScope.item { ... }
                LazyItemScope lazy20 = (LazyItemScope) scopeArg;
                Composer cP20 = (Composer) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy20, "$this$item");
                if (cP20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // Second copy of the loading notice from case 6, with its own locals.
                    StringResources.Notice(0, 1, cP20, Localizer.localize("loading"), null);
                } else {
                    cP20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // LazyListScope.item { ... }
                LazyItemScope lazy21 = (LazyItemScope) scopeArg;
                Composer cP21 = (Composer) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy21, "$this$item");
                if (cP21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    // Third copy of the loading notice, identical to cases 6 and 20.
                    StringResources.Notice(0, 1, cP21, Localizer.localize("loading"), null);
                } else {
                    cP21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // LazyListScope.item { ... }
                LazyItemScope lazy22 = (LazyItemScope) scopeArg;
                Composer cP22 = (Composer) composerArg;
                int changed22 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy22, "$this$item");
                if (cP22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    // Heading keyed "fa_my_requests", with the same fixed 0, 2 and null as the
                    // other headings.
                    StringResources.Heading(0, 2, cP22, Localizer.localize("fa_my_requests"), null);
                } else {
                    cP22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // LazyListScope.item { ... }
                LazyItemScope lazy23 = (LazyItemScope) scopeArg;
                Composer cP23 = (Composer) composerArg;
                int changed23 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy23, "$this$item");
                if (cP23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // Label for "fa_no_report", called like the "as_empty" label in case 7.
                    StringResources.Label(Localizer.localize("fa_no_report"), null, cP23, 0);
                } else {
                    cP23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // LazyListScope.item { ... }
                LazyItemScope lazy24 = (LazyItemScope) scopeArg;
                Composer cP24 = (Composer) composerArg;
                int changed24 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy24, "$this$item");
                if (cP24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    // Emits a spacer from the modifier companion with 24 via c_2.e. Note that
                    // Spacer takes the composer first and the modifier second.
                    e1.b_2.c(cP24, androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 24));
                } else {
                    cP24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope btn25 = (RowScope) scopeArg;
                Composer c25 = (Composer) composerArg;
                int changed25 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn25, "$this$TextButton");
                if (c25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    // Label for "fa_remove" in the danger colour. It is otherwise identical to the
                    // accent and muted text-button labels.
                    a2.j5_2.b(Localizer.localize("fa_remove"), null, ThemeKt.currentColors(c25).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c25, 0, 0, 131066);
                } else {
                    c25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope btn26 = (RowScope) scopeArg;
                Composer c26 = (Composer) composerArg;
                int changed26 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn26, "$this$TextButton");
                if (c26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    // Danger-coloured "fa_leave" label, built the same way as fa_remove.
                    a2.j5_2.b(Localizer.localize("fa_leave"), null, ThemeKt.currentColors(c26).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c26, 0, 0, 131066);
                } else {
                    c26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // LazyListScope.item { ... }
                LazyItemScope lazy27 = (LazyItemScope) scopeArg;
                Composer cP27 = (Composer) composerArg;
                int changed27 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazy27, "$this$item");
                if (cP27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    // Heading keyed "fa_open_invites", called like every other Heading in this
                    // switch.
                    StringResources.Heading(0, 2, cP27, Localizer.localize("fa_open_invites"), null);
                } else {
                    cP27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope btn28 = (RowScope) scopeArg;
                Composer c28 = (Composer) composerArg;
                int changed28 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn28, "$this$TextButton");
                if (c28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    // Danger-coloured "fa_revoke" label, the third danger label after fa_remove
                    // and fa_leave.
                    a2.j5_2.b(Localizer.localize("fa_revoke"), null, ThemeKt.currentColors(c28).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c28, 0, 0, 131066);
                } else {
                    c28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any index not listed above.
                RowScope btn29 = (RowScope) scopeArg;
                Composer c29 = (Composer) composerArg;
                int changed29 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn29, "$this$TextButton");
                if (c29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    // The only label that fills the fifth slot, with androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(). Its
                    // flags 196608 and final mask 131034 both differ from the other accent labels
                    // along with that extra argument, so change them together if the argument list
                    // changes.
                    a2.j5_2.b(Localizer.localize("fa_make_link"), null, ThemeKt.currentColors(c29).accent, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, c29, 196608, 0, 131034);
                } else {
                    c29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
