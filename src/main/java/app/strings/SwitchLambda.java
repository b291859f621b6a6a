/*
 * Turns one stored string into displayed text, choosing among twenty branches by an integer
 * selector fixed at construction. The single entry point g casts its arguments to a t_2 and an
 * Integer, and most branches then run a check through the t_2. When that check passes, the branch
 * derives text from value, either as given or through StringResources lookups, templates or key
 * building, and passes it to j5_2.b, q1_2.b or ComposablesKt.SectionTitle; when it fails, the
 * branch calls V instead. Both fields are final, so an instance always takes the same branch, and
 * every branch returns b0_2.a.
 */
package app.strings;

import app.sydarel.job.j5_2;
import app.sydarel.job.q1_2;
import app.text.input.l_2;
import androidx.compose.foundation.layout.c_2;
import c3.f_2;
import ca.b0_2;
import compose.ComposablesKt;
import app.support.b_2;
import app.support.t_2;
import d4.k_2;
import da.a0_2;
import e0.h_2;
import p2.o_2;
import qa.e_2;
import app.sydarel.ui.MonitorScreenKt;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import y1.g_2;
import za.s_2;

import java.util.Map;

public final class SwitchLambda implements e_2 {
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
     * Returns b0_2.a on every path, so a caller cannot use the result to tell which branch ran or
     * whether S passed.
     */
    @Override
    public final Object g(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                // These casts throw ClassCastException if composerObj is not a t_2, and unboxing
                // changedObj throws NullPointerException if it is null; every numbered branch
                // repeats this pair.
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                // The first argument keeps only bit 0 of changed, and the second is false only
                // when the low two bits equal 2. For changed 2 this gives (0, false), for 3 it
                // gives (1, true), and for 6 it gives (0, false) because 6 & 3 is 2. Every
                // numbered branch uses this same test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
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
                    composer.V();
                }

                return b0_2.a;
            }
            case 1: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Branches that put k_2.N in the fifth slot also pass 196608 and 131038 as
                    // trailing integers, rather than the 0 and 131070 of plain branches, so keep
                    // these values together when copying a call.
                    k_2 style = k_2.N;
                    j5_2.b(
                            value, null, 0, 0, style, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 196608, 0, 131038
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 2: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    j5_2.b(
                            value, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 3: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Identical to branch 8: value goes through StringResources.resolve before
                    // display, so changing one of the two leaves the other as it was.
                    j5_2.b(
                            StringResources.resolve(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 4: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f_2 icon = d0.e_2.F();
                    // The key fr_add_item is translated first, and the result goes to s_2.r with
                    // the token "{l}" and value; branch 9 uses the token "{x}", so the two calls
                    // are not interchangeable.
                    String translation = StringResources.translate("fr_add_item");
                    String text = s_2.r(translation, "{l}", value);
                    // Theme colour field i is used here, while branches 5, 6, 13 and 14 use field
                    // j.
                    long tint = ThemeKt.currentColors(composer).i;
                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 5: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f_2 icon = g_2.b();
                    String translation = StringResources.translate("fa_less");
                    // a0.t_2.h receives the translation, ": " and value in that order; branch 6
                    // differs only in its icon and the key fa_more.
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).j;
                    // Unlike branches 4 and 13, this passes a modifier from c_2.k(o_2.a, 20), with
                    // 384 and 0 as trailing integers; branch 9 passes 16 instead of 20.
                    q1_2.b(icon, text, c_2.k(o_2.a, 20), tint, composer, 384, 0);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 6: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f_2 icon = d0.e_2.F();
                    String translation = StringResources.translate("fa_more");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).j;
                    q1_2.b(icon, text, c_2.k(o_2.a, 20), tint, composer, 384, 0);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 7: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The only branch that runs value through StringResources.format rather than
                    // resolve or translate.
                    j5_2.b(
                            StringResources.format(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 8: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    j5_2.b(
                            StringResources.resolve(value), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 9: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f_2 icon = l_2.j();
                    String translation = StringResources.translate("fr_remove_item");
                    String text = s_2.r(translation, "{x}", value);

                    // Tint is 0L here rather than a theme colour, and the trailing 8 differs from
                    // the 4 and 0 used by the other q1_2.b calls.
                    q1_2.b(icon, text, c_2.k(o_2.a, 16), 0L, composer, 384, 8);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 10: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The key is built by plain concatenation, so value "3" gives "fr_day_3"; a
                    // null value yields "fr_day_null" rather than an exception.
                    String key = "fr_day_" + value;
                    j5_2.b(
                            StringResources.translate(key), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 11: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only the exact string "parent" selects fa_invite_parent; any other value,
                    // including "Parent", selects fa_invite_child, and the text is passed with
                    // k_2.N as in branch 1.
                    String key = value.equals("parent") ? "fa_invite_parent" : "fa_invite_child";

                    j5_2.b(
                            StringResources.translate(key), null, 0, 0, k_2.N, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 196608, 0, 131038
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 12: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only an exact match on "card" selects kv_card_name_hint; every other value
                    // falls back to kv_name.
                    String key = value.equals("card") ? "kv_card_name_hint" : "kv_name";

                    j5_2.b(
                            StringResources.translate(key), null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 13: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Branches 13 and 14 are identical and build the copy label like branch 5, but
                    // pass a null third argument with trailing 0 and 4.
                    f_2 icon = h_2.A();
                    String translation = StringResources.translate("copy");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).j;

                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 14: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    f_2 icon = h_2.A();
                    String translation = StringResources.translate("copy");
                    String text = a0.t_2.h(translation, ": ", value);
                    long tint = ThemeKt.currentColors(composer).j;

                    q1_2.b(icon, text, null, tint, composer, 0, 4);
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 15: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The same call as branch 2, passing value unchanged.
                    j5_2.b(
                            value, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 16: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The "@" prefix is added before resolving, so value "title" sends "@title" to
                    // StringResources.resolve; concat throws NullPointerException when value is
                    // null.
                    String text = "@".concat(value);
                    String resolved = StringResources.resolve(text);
                    // Theme colour field m goes in the third slot, and the trailing integer 131066
                    // goes with it instead of 131070.
                    long color = ThemeKt.currentColors(composer).m;

                    j5_2.b(
                            resolved, null, color, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131066
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 17: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // groups is read as an Object and cast to a raw Map for a0_2.a0 together with
                    // value; the String cast throws ClassCastException if the result is another
                    // type, and the result is then used as a translation key.
                    Object groups = MonitorScreenKt.groups;
                    String mappedKey = (String) a0_2.a0(value, (Map) groups);
                    String translated = StringResources.translate(mappedKey);

                    j5_2.b(
                            translated, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            case 18: {
                t_2 composer = (t_2) composerObj;
                int changed = (Integer) changedObj;

                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // value itself serves as the translation key, whereas branch 8 resolves it
                    // instead.
                    String translated = StringResources.translate(value);

                    j5_2.b(
                            translated, null, 0, 0, null, null,
                            0, null, 0, 0,
                            false, 0, 0, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }

                return b0_2.a;
            }
            default: {
                // Reached for kind 19 from the two-argument constructor and for any kind outside 0
                // to 18. Here changedObj is never read, S is not called, and the third argument
                // comes from b_2.A(1).
                t_2 composer = (t_2) composerObj;

                int restartGroup = b_2.A(1);
                ComposablesKt.SectionTitle(value, composer, restartGroup);

                return b0_2.a;
            }
        }
    }
}
