/*
 * Supplies small pieces of composable UI, each a single text label or icon, through one Function2
 * whose invoke takes a Composer and an Integer change mask. The block drawn is fixed by caseIndex,
 * which is set in the constructor, so each instance always renders the same content. Every branch
 * follows one pattern: if composer.shouldExecute approves, it emits its text or icon; otherwise it
 * calls composer.skipToGroupEnd. Three branches build vector icons from path commands on first use
 * and keep them in static fields of InputUtils, ImageBox and CheckIconCache, which later calls and
 * any other code reading those fields share.
 */
package app.sydarel.ui;

import androidx.compose.ui.text.font.FontFamily;

import u8.d_2;

import a2.q1_2;

import a2.j5_2;

import kotlin.collections.CollectionsKt;

import c3.h0_2;

import app.strings.Localizer;

import kotlin.Unit;

import c0.m1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import w2.l0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import c3.e_2;

import androidx.compose.ui.Modifier.Companion;

import icons.ImageBox;
import icons.LessIcon;
import app.text.input.CheckIconCache;
import app.text.input.InputUtils;
import widgets.MoreIcon;

// Composable content blocks; caseIndex picks which one is drawn.
public final class ActionContent implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and every
     * other int, negative ones included, falls to the default DoneAll icon branch.
     */
    public final int caseIndex;

    /**
     * No range check is made here, so an out-of-range index only shows up at invoke time, where it
     * quietly selects the default branch.
     */
    public ActionContent(int caseIndex) { this.caseIndex = caseIndex; }

    /**
     * arg1 must be a Composer and arg2 a non-null Integer. Any other type fails with
     * ClassCastException at the cast, and a null arg2 fails with NullPointerException at intValue.
     * The method always returns Unit.INSTANCE, whichever branch runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        // Read on every call, but only cases 4 and 5 pass it on, as the first argument of the
        // modifier given to a2.q1_2.b.
        Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Shared return value for every branch, so the result of invoke carries no data.
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                // The first argument is the lowest bit of changed alone, 0 or 1. The second is
                // false only when the low two bits equal 2: changed = 2 or 6 gives false, while 0,
                // 1, 3 or 7 gives true. Whether content is emitted is decided inside
                // shouldExecute; the branch only chooses between emitting and skipping.
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // The label text comes from StringResources.text with this key. All optional
                    // parameters are left null or zero, and the trailing integers match the other
                    // StringResources.text label cases.
                    a2.j5_2.b(Localizer.localize("fa_pair_code"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    // Called only when shouldExecute returns false, so each call of invoke either
                    // emits its content or skips, never both.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Unlike the other text cases, this one shows a fixed literal instead of a
                    // StringResources.text lookup and passes androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() in the font slot. Its
                    // trailing integers, 6 and 0x1FFBE, also differ from the other label cases.
                    a2.j5_2.b("ABCD-EFGH", null, 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFBE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Same key as case 6, so indices 2 and 6 render identical labels.
                    a2.j5_2.b(Localizer.localize("fa_child_name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_family_name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Tinted with mutedColor, read through ThemeKt.currentColors on every
                    // composition, whereas the vector-icon cases use iconColor. The content
                    // description comes from StringResources.text, like the labels.
                    a2.q1_2.b(LessIcon.get(), Localizer.localize("fa_less"), androidx.compose.foundation.layout.c_2.k(modifier, 20), ThemeKt.currentColors(composer).mutedColor, composer, 0x180, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Mirrors case 4 with MoreIcon and the fa_more key, using the same modifier
                    // argument and muted tint.
                    a2.q1_2.b(MoreIcon.get(), Localizer.localize("fa_more"), androidx.compose.foundation.layout.c_2.k(modifier, 20), ThemeKt.currentColors(composer).mutedColor, composer, 0x180, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // Repeats case 2 exactly.
                    a2.j5_2.b(Localizer.localize("fa_child_name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_pin_new"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("fa_pin_repeat"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // The icon comes from ImageBox.sendFileIcon() rather than a local builder.
                    // Unlike cases 4 and 5, the modifier is null and the trailing integers are 0
                    // and 4.
                    a2.q1_2.b(ImageBox.sendFileIcon(), Localizer.localize("fu_send_file"), null, ThemeKt.currentColors(composer).iconColor, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sh_new"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sh_max"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sh_password"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                // Passes the comparison directly instead of through a ternary; the value is the
                // same as in the other cases.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the static cache first. The icon is built only while the field is
                    // null, so the path code below runs on the first approved call and later calls
                    // reuse the stored ImageVector.
                    ImageVector icon = InputUtils.cachedIconE;
                    if(icon == null) {
                        // Declares a 24 by 24 size and viewport, so every path coordinate below
                        // lies in that unit space.
                        e_2 builder = new e_2("Filled.Download", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int fillType = c3.h0_2.a;
                        l0_2 brush = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        // The first closed subpath is a bar. It starts at (5,20), goes right 14 to
                        // (19,20), up 2 to (19,18), left to (5,18) and back down to (5,20).
                        path.moveTo(5f, 20f);
                        path.horizontalLineToRelative(14f);
                        path.verticalLineToRelative(-2f);
                        path.horizontalLineTo(5f);
                        path.verticalLineTo(20f);
                        path.close();
                        // The second subpath is a downward arrow. It runs from (19,9) left 4 to
                        // (15,9), up to (15,3), left to (9,3), down 6 to (9,9), left to (5,9),
                        // then by (7,7) to the tip at (12,16) and back to (19,9).
                        path.moveTo(19f, 9f);
                        path.horizontalLineToRelative(-4f);
                        path.verticalLineTo(3f);
                        path.horizontalLineTo(9f);
                        path.verticalLineToRelative(6f);
                        path.horizontalLineTo(5f);
                        path.lineToRelative(7f, 7f);
                        path.lineTo(19f, 9f);
                        path.close();
                        // Both subpaths' nodes go in as one path, filled with the solid black
                        // brush.
                        e_2.addPath(builder, path.nodes, 0, brush);
                        // Stored before use and then re-read, so this branch and every later call
                        // see the same cached instance.
                        InputUtils.cachedIconE = builder.build();
                        icon = InputUtils.cachedIconE;
                    }

                    // The content description uses the save key, and the tint is the theme's
                    // iconColor.
                    a2.q1_2.b(icon, Localizer.localize("save"), null, ThemeKt.currentColors(composer).iconColor, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike case 13, this branch tests and reads ImageBox.shareIcon directly
                    // rather than through a local copy. The icon passed below is whatever the
                    // field holds after the optional build.
                    if(ImageBox.shareIcon == null) {
                        e_2 builder = new e_2("Filled.Share", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int fillType = c3.h0_2.a;
                        l0_2 brush = new l0_2(w2.q_2.b);
                        // Relative commands are offsets from the current point, and reflective
                        // curves mirror the previous control point, as in SVG path data. The
                        // outline starts at (18,16.08).
                        m1_2 path = u8.d_2.f(18f, 16.08f);
                        path.curveToRelative(-0.76f, 0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        // The first curve ends at (16.04,16.85), and this line runs to
                        // (8.91,12.7). The two curves after it reach (9,12) and (8.91,11.3), and
                        // the relative line then goes to (15.96,7.19).
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        // Starting from (18,8), reached by the curve above, these three curves
                        // pass through (21,5), (18,2) and (15,5), circling a centre near (18,5).
                        path.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f);
                        path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f);
                        path.reflectiveCurveToRelative(-3f, 1.34f, -3f, 3f);
                        path.curveToRelative(0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        // This absolute curve ends at (6,9). The next two pass through (3,12) to
                        // (6,15), an arc of radius 3 around (6,12), and the curve after them
                        // reaches (8.04,14.19).
                        path.curveTo(7.5f, 9.31f, 6.79f, 9f, 6f, 9f);
                        path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
                        path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
                        path.curveToRelative(0.79f, 0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        // The relative line lands at (15.16,18.35), and the following curve
                        // reaches (15.08,19).
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        // These curves pass through (18,21.92) and (20.92,19) and end back at the
                        // start (18,16.08), so close adds no visible edge.
                        path.curveToRelative(0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.curveToRelative(1.61f, 0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, brush);
                        // Kept in the shared static field, so later calls skip the build.
                        ImageBox.shareIcon = builder.build();
                    }

                    a2.q1_2.b(ImageBox.shareIcon, Localizer.localize("share"), null, ThemeKt.currentColors(composer).iconColor, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sh_ready"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                // Case 16 emits nothing even when approved. It only calls skipToGroupEnd when
                // shouldExecute refuses, and returns Unit either way.
                if(!composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 17: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sr_activate"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 18: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("sr_label"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 19: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // A fixed literal rather than a StringResources.text lookup. It passes 6 in the same
                    // argument slot as case 1 but keeps 0x1FFFE and no font family.
                    a2.j5_2.b("7OT-XXXXX-XXXXX-XXXXX-XXXXX", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("va_move_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 21: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("su_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 22: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("su_code"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 23: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("rc_new_title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 24: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("pk_rename"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("pk_name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("pwc_old"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    // pwc_new and pwc_new2 are distinct keys, so cases 27 and 28 each look up
                    // their own label.
                    a2.j5_2.b(Localizer.localize("pwc_new"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 28: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2 ? true : false, changed & 1)) {
                    a2.j5_2.b(Localizer.localize("pwc_new2"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Reached for caseIndex 29 and above and for any negative value, not for one specific
            // index.
            default: {
                Composer composer = (Composer)arg1;
                int changed = ((Integer)arg2).intValue();
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same lazy cache pattern as case 13, backed by CheckIconCache.doneAllIcon.
                    ImageVector icon = CheckIconCache.doneAllIcon;
                    if(icon == null) {
                        e_2 builder = new e_2("Filled.DoneAll", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int fillType = c3.h0_2.a;
                        l0_2 brush = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        // The first subpath is a thin slanted bar whose corners are (18,7),
                        // (16.59,5.59), (10.25,11.93) and (11.66,13.34).
                        path.moveTo(18f, 7f);
                        path.lineToRelative(-1.41f, -1.41f);
                        path.lineToRelative(-6.34f, 6.34f);
                        path.lineToRelative(1.41f, 1.41f);
                        path.lineTo(18f, 7f);
                        path.close();
                        // The second subpath is the long check. It runs from (22.24,5.59) down to
                        // (11.66,16.17), out to (7.48,12), across to (6.07,13.41), to the corner
                        // (11.66,19), up by (12,-12) to (23.66,7), and back by (-1.42,-1.41) to
                        // (22.24,5.59).
                        path.moveTo(22.24f, 5.59f);
                        path.lineTo(11.66f, 16.17f);
                        path.lineTo(7.48f, 12f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(11.66f, 19f);
                        path.lineToRelative(12f, -12f);
                        path.lineToRelative(-1.42f, -1.41f);
                        path.close();
                        // The third subpath is a short stroke from (0.41,13.41) to (6,19),
                        // (7.41,17.59) and (1.83,12), then back to the start.
                        path.moveTo(0.41f, 13.41f);
                        path.lineTo(6f, 19f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(1.83f, 12f);
                        path.lineTo(0.41f, 13.41f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, brush);
                        CheckIconCache.doneAllIcon = builder.build();
                        icon = CheckIconCache.doneAllIcon;
                    }

                    // The content description uses the nw_read_all key, and the tint is the
                    // theme's iconColor.
                    a2.q1_2.b(icon, Localizer.localize("nw_read_all"), null, ThemeKt.currentColors(composer).iconColor, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
