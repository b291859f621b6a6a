/*
 * Renders one of seven small pieces of settings UI. The piece is picked by the screen index fixed
 * at construction, and isSite switches between two variants of each piece. The caller invokes it
 * with a Composer and an int of flags, and every branch returns Unit.INSTANCE. Text pieces look up
 * strings by key through StringResources, and icon pieces take their tint from Theme.colors. Three
 * icons are built from path commands on first use and kept in static fields that all instances
 * share.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.PathNode.LineTo;

import androidx.compose.ui.graphics.vector.PathNode.MoveTo;

import kotlin.jvm.functions.Function2;

import w2.l0_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import androidx.compose.runtime.Composer;

import a2.q1_2;
import a2.j5_2;
import java.util.ArrayList;
public final class SettingsContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 5 pick a specific piece, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int screen;
    /**
     * Chooses between the two variants in each branch. In case 5 and the default, false draws
     * nothing but still calls startReplaceableGroup and q(false).
     */
    public final boolean isSite;

    public SettingsContent(int screen, boolean isSite) {
        this.screen = screen;
        this.isSite = isSite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screen) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows fr_bad_site or fr_bad_app in the theme's warning color. Theme.colors
                    // is read inside the gated branch, using the composer that was passed in.
                    a2.j5_2.b(Localizer.localize(this.isSite ? "fr_bad_site" : "fr_bad_app"), null, ThemeKt.currentColors(composer).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (this.isSite) {
                        // Each side of the isSite choice calls startReplaceableGroup with its own
                        // key before drawing, and both fall through to the single q(false) below.
                        composer2.startReplaceableGroup(-1732926583);
                        // ac.d_2.f is a static field, so once filled it is shared by every
                        // instance and later calls skip the builder entirely.
                        ImageVector checkIcon = ac.d_2.f;
                        // Build the check icon once and cache it
                        if (checkIcon == null) {
                            // The builder is named Filled.Check with a 24 by 24 size and viewport.
                            // The command list ends with androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE and is handed to c3.e_2.a with the
                            // fill, then b() produces the ImageVector.
                            c3.e_2 checkBuilder = new c3.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = c3.h0_2.a;
                            l0_2 checkFill = new l0_2(w2.q_2.b);
                            ArrayList childPaths = new ArrayList<>(32);
                            childPaths.add(new MoveTo(9.0f, 16.17f));
                            childPaths.add(new LineTo(4.83f, 12.0f));
                            // Relative commands offset from the current point: from (4.83, 12)
                            // this moves to (3.41, 13.41) before the absolute line to (9, 19).
                            childPaths.add(new RelativeLineTo(-1.42f, 1.41f));
                            childPaths.add(new LineTo(9.0f, 19.0f));
                            childPaths.add(new LineTo(21.0f, 7.0f));
                            // From (21, 7) this relative step lands at (19.59, 5.59).
                            childPaths.add(new RelativeLineTo(-1.41f, -1.41f));
                            childPaths.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                            c3.e_2.a(checkBuilder, childPaths, 0, checkFill);
                            checkIcon = checkBuilder.b();
                            ac.d_2.f = checkIcon;
                        }
                        // No content description is given, and the icon is tinted with the accent
                        // color.
                        a2.q1_2.b(checkIcon, null, null, ThemeKt.currentColors(composer2).accent, composer2, 48, 4);
                    } else {
                        composer2.startReplaceableGroup(-1732924968);
                        // Instead of an icon, e1.b_2.c is called with the result of c_2.k on
                        // androidx.compose.ui.Modifier.Companion and 24, the same 24 as the icon's size.
                        e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.Modifier.Companion, 24));
                    }
                    // Runs after either branch, so it follows whichever startReplaceableGroup call
                    // was made.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The keyboard icon comes from e8.b_2.x() rather than a local cache, and it
                    // carries the keyboard string as its description.
                    ImageVector keyboardIcon = e8.b_2.x();
                    String description = Localizer.localize("keyboard");
                    long tint;
                    if (this.isSite) {
                        // The tint is chosen under separate keys, accent for sites and muted
                        // otherwise. q(false) follows either choice before the icon is drawn.
                        composer3.startReplaceableGroup(566855592);
                        tint = ThemeKt.currentColors(composer3).accent;
                    } else {
                        composer3.startReplaceableGroup(566855976);
                        tint = ThemeKt.currentColors(composer3).muted;
                    }
                    composer3.endReplaceGroup();
                    a2.q1_2.b(keyboardIcon, description, null, tint, composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector inputIcon;
                    if (this.isSite) {
                        // y1.e_2.d statically caches the site icon, following the same fill-once
                        // pattern as the check icon.
                        inputIcon = y1.e_2.d;
                        // Build the touch icon once and cache it
                        if (inputIcon == null) {
                            c3.e_2 touchBuilder = new c3.e_2("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = c3.h0_2.a;
                            l0_2 touchFill = new l0_2(w2.q_2.b);
                            // The calls below build up touchPath.a, which is passed to c3.e_2.a
                            // after the last command.
                            c0.m1_2 touchPath = new c0.m1_2(1);
                            touchPath.m(9.0f, 11.24f);
                            touchPath.r(7.5f);
                            touchPath.f(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f);
                            touchPath.n(14.0f, 6.12f, 14.0f, 7.5f);
                            touchPath.s(3.74f);
                            touchPath.g(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f);
                            touchPath.f(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f);
                            touchPath.n(7.0f, 5.01f, 7.0f, 7.5f);
                            touchPath.f(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f);
                            touchPath.d();
                            touchPath.m(18.84f, 15.87f);
                            touchPath.l(-4.54f, -2.26f);
                            touchPath.g(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f);
                            touchPath.i(13.0f);
                            touchPath.s(-6.0f);
                            touchPath.f(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f);
                            touchPath.n(10.0f, 6.67f, 10.0f, 7.5f);
                            touchPath.s(10.74f);
                            touchPath.g(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f);
                            touchPath.g(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f);
                            touchPath.l(-0.79f, 0.8f);
                            touchPath.l(4.94f, 4.94f);
                            touchPath.f(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f);
                            touchPath.j(6.79f);
                            touchPath.g(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f);
                            touchPath.l(0.75f, -5.27f);
                            touchPath.g(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f);
                            touchPath.f(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f);
                            touchPath.d();
                            c3.e_2.a(touchBuilder, touchPath.a, 0, touchFill);
                            inputIcon = touchBuilder.b();
                            y1.e_2.d = inputIcon;
                        }
                    } else {
                        // The app variant keeps its own static cache in ta.a_2.k, separate from
                        // the site icon's cache.
                        inputIcon = ta.a_2.k;
                        // Build the mouse icon once and cache it
                        if (inputIcon == null) {
                            c3.e_2 mouseBuilder = new c3.e_2("Filled.Mouse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = c3.h0_2.a;
                            l0_2 mouseFill = new l0_2(w2.q_2.b);
                            c0.m1_2 mousePath = new c0.m1_2(1);
                            mousePath.m(13.0f, 1.07f);
                            mousePath.k(13.0f, 9.0f);
                            mousePath.j(7.0f);
                            mousePath.g(0.0f, -4.08f, -3.05f, -7.44f, -7.0f, -7.93f);
                            mousePath.d();
                            mousePath.m(4.0f, 15.0f);
                            mousePath.g(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                            mousePath.o(8.0f, -3.58f, 8.0f, -8.0f);
                            mousePath.s(-4.0f);
                            mousePath.k(4.0f, 11.0f);
                            mousePath.s(4.0f);
                            mousePath.d();
                            mousePath.m(11.0f, 1.07f);
                            mousePath.f(7.05f, 1.56f, 4.0f, 4.92f, 4.0f, 9.0f);
                            mousePath.j(7.0f);
                            mousePath.k(11.0f, 1.07f);
                            mousePath.d();
                            c3.e_2.a(mouseBuilder, mousePath.a, 0, mouseFill);
                            // The chained assignment stores the built icon in both the static
                            // cache and inputIcon in one step.
                            inputIcon = ta.a_2.k = mouseBuilder.b();
                        }
                    }
                    // Both variants share the input_mode description and the accent tint; only the
                    // vector differs.
                    a2.q1_2.b(inputIcon, Localizer.localize("input_mode"), null, ThemeKt.currentColors(composer4).accent, composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows pw_backup_new for sites and pw_backup_field otherwise. Unlike case 0,
                    // the color argument is left at 0L.
                    a2.j5_2.b(Localizer.localize(this.isSite ? "pw_backup_new" : "pw_backup_field"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (this.isSite) {
                        composer6.startReplaceableGroup(377099142);
                        // Only sites get this text. The pw_backup_short string is passed with the
                        // token "{n}" and the literal "10" to za.s_2.r before display.
                        a2.j5_2.b(za.s_2.r(Localizer.localize("pw_backup_short"), "{n}", "10"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    } else {
                        // The app side calls startReplaceableGroup with its own key but draws
                        // nothing.
                        composer6.startReplaceableGroup(-1211748873);
                    }
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (this.isSite) {
                        // Only sites show pw_backup_mismatch. This default branch also serves
                        // every screen value above 5 or below 0.
                        composer7.startReplaceableGroup(-685763521);
                        a2.j5_2.b(Localizer.localize("pw_backup_mismatch"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    } else {
                        composer7.startReplaceableGroup(198711200);
                    }
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
