/*
 * Turns one stored string into displayed text, choosing among twenty branches by an integer
 * selector fixed at construction. The single entry point g casts its arguments to a Composer and an
 * Integer, and most branches then run a check through the Composer. When that check passes, the branch
 * derives text from value, either as given or through StringResources lookups, templates or key
 * building, and passes it to j5_2.b, q1_2.b or ComposablesKt.SectionTitle; when it fails, the
 * branch calls V instead. Both fields are final, so an instance always takes the same branch, and
 * every branch returns kotlin.Unit.INSTANCE.
 */
package app.strings;

import androidx.compose.ui.Modifier.Companion;

import a2.q1_2;

import a2.j5_2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.text.input.l_2;
import androidx.compose.foundation.layout.c_2;
import app.support.b_2;
import da.a0_2;
import e0.h_2;
import app.sydarel.ui.MonitorScreenKt;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import y1.g_2;
import za.s_2;

import java.util.Map;

public final class SwitchLambda implements Function2 {
    /**
     * The text source for every branch, never checked for null: branches 11, 12 and 16 call
     * methods on it and throw NullPointerException when it is null, while the other branches hand
     * it on unchecked.
     */
    public final String value;
    // Selects which composable content this instance renders.
    public final int kind;

    // Always renders the section title variant.
    public SwitchLambda(String value, int kind) {
        // The kind argument is ignored; 19 matches no case label, so g always falls through to the
        // default branch.
        this.kind = 19;
        this.value = value;
    }

    /**
     * Keeps the caller's kind unchanged; marker is never read and only separates this overload
     * from the two-argument one, whose kind is overridden. Any kind outside 0 to 18 also reaches
     * the default branch.
     */
    public SwitchLambda(String value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns kotlin.Unit.INSTANCE on every path, so a caller cannot use the result to tell which branch ran or
     * whether S passed.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                // These casts throw ClassCastException if composerObj is not a Composer, and unboxing
                // changedObj throws NullPointerException if it is null; every numbered branch
                // repeats this pair.
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                // The first argument keeps only bit 0 of changed, and the second is false only
                // when the low two bits equal 2. For changed 2 this gives (0, false), for 3 it
                // gives (1, true), and for 6 it gives (0, false) because 6 & 3 is 2. Every
                // numbered branch uses this same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other j5_2.b calls, this one passes 1 in the twelfth slot with
                    // 3072 and 122878 as trailing integers; value is passed untouched.
                    j5_2.b(
                            value, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 1, 0, null, composer, 0, 3072, 122878
                    );
                } else {
                    // Taken when S returns false; no text is built and value is not read, so a
                    // null value cannot fail on this path.
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Branches that put androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() in the fifth slot also pass 196608 and 131038 as
                    // trailing integers, rather than the 0 and 131070 of plain branches, so keep
                    // these values together when copying a call.
                    FontWeight style = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    j5_2.b(
                            value, null, 0, 0, style, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 196608, 0, 131038
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    j5_2.b(
                            value, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Identical to branch 8: value goes through StringResources.resolve before
                    // display, so changing one of the two leaves the other as it was.
                    j5_2.b(
                            Localizer.localize(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The key fr_add_item is translated first, and the result goes to s_2.r with
                    // the token "{l}" and value; branch 9 uses the token "{x}", so the two calls
                    // are not interchangeable.
                    String translation = Localizer.localize("fr_add_item");
                    String text = s_2.r(translation, "{l}", value);
                    // Theme colour field i is used here, while branches 5, 6, 13 and 14 use field
                    // j.
                    long tint = ThemeKt.currentColors(composer).neonPrimary;
                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.RemoveKt.getRemove(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String translation = Localizer.localize("fa_less");
                    // a0.t_2.h receives the translation, ": " and value in that order; branch 6
                    // differs only in its icon and the key fa_more.
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).neonSecondary;
                    // Unlike branches 4 and 13, this passes a modifier from c_2.k(androidx.compose.ui.Modifier.Companion, 20), with
                    // 384 and 0 as trailing integers; branch 9 passes 16 instead of 20.
                    q1_2.b(icon, text, c_2.k(androidx.compose.ui.Modifier.Companion, 20), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String translation = Localizer.localize("fa_more");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).neonSecondary;
                    q1_2.b(icon, text, c_2.k(androidx.compose.ui.Modifier.Companion, 20), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The only branch that runs value through StringResources.format rather than
                    // resolve or translate.
                    j5_2.b(
                            StringResources.format(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    j5_2.b(
                            Localizer.localize(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = l_2.j();
                    String translation = Localizer.localize("fr_remove_item");
                    String text = s_2.r(translation, "{x}", value);

                    // Tint is 0L here rather than a theme colour, and the trailing 8 differs from
                    // the 4 and 0 used by the other q1_2.b calls.
                    q1_2.b(icon, text, c_2.k(androidx.compose.ui.Modifier.Companion, 16), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The key is built by plain concatenation, so value "3" gives "fr_day_3"; a
                    // null value yields "fr_day_null" rather than an exception.
                    String key = "fr_day_" + value;
                    j5_2.b(
                            Localizer.localize(key), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the exact string "parent" selects fa_invite_parent; any other value,
                    // including "Parent", selects fa_invite_child, and the text is passed with
                    // androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() as in branch 1.
                    String key = value.equals("parent") ? "fa_invite_parent" : "fa_invite_child";

                    j5_2.b(
                            Localizer.localize(key), null, 0, 0, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 196608, 0, 131038
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only an exact match on "card" selects kv_card_name_hint; every other value
                    // falls back to kv_name.
                    String key = value.equals("card") ? "kv_card_name_hint" : "kv_name";

                    j5_2.b(
                            Localizer.localize(key), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Branches 13 and 14 are identical and build the copy label like branch 5, but
                    // pass a null third argument with trailing 0 and 4.
                    ImageVector icon = h_2.A();
                    String translation = Localizer.localize("copy");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).neonSecondary;

                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = h_2.A();
                    String translation = Localizer.localize("copy");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).neonSecondary;

                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same call as branch 2, passing value unchanged.
                    j5_2.b(
                            value, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The "@" prefix is added before resolving, so value "title" sends "@title" to
                    // StringResources.resolve; concat throws NullPointerException when value is
                    // null.
                    String text = "@".concat(value);
                    String resolved = Localizer.localize(text);
                    // Theme colour field m goes in the third slot, and the trailing integer 131066
                    // goes with it instead of 131070.
                    long color = ThemeKt.currentColors(composer).textMuted;

                    j5_2.b(
                            resolved, null, color, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131066
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // groups is read as an Object and cast to a raw Map for kotlin.collections.MapsKt.getValue together with
                    // value; the String cast throws ClassCastException if the result is another
                    // type, and the result is then used as a translation key.
                    Object groups = MonitorScreenKt.getGROUPS();
                    String mappedKey = (String) kotlin.collections.MapsKt.getValue((Map) groups, value);
                    String translated = Localizer.localize(mappedKey);

                    j5_2.b(
                            translated, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // value itself serves as the translation key, whereas branch 8 resolves it
                    // instead.
                    String translated = Localizer.localize(value);

                    j5_2.b(
                            translated, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for kind 19 from the two-argument constructor and for any kind outside 0
                // to 18. Here changedObj is never read, S is not called, and the third argument
                // comes from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                Composer composer = (Composer) composerObj;

                int restartGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.SectionTitle(restartGroup, 2, composer, value, null);

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
