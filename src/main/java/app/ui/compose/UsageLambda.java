/*
 * Holds four bodies selected by kind, each fed by the two captured objects. Kind 0 lists a
 * PrayerDay's times row by row, 1 hands selection data from a q1_2 to w1.v_2.a, 2 forwards to
 * y1.h_2.d, and any higher value forwards to y1.i_2.b. Each branch casts first and second to its
 * own types, so an instance must be built with the kind that matches what it captures, or the cast
 * throws ClassCastException. Every branch returns the unit value b0_2.a.
 */
package app.ui.compose;

import app.sydarel.job.j5_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.NextPrayer;
import app.family.PrayerDay;
import app.family.PrayerUtils;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

import ca.b0_2;

import app.support.u1_2;

import app.screen.x0_2;
import app.screen.y0_2;

import java.util.Collection;
import java.util.List;

import w1.q1_2;

import z3.d0_2;
import z3.l0_2;

public final class UsageLambda implements qa.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The leading int is never stored. Apart from it, this constructor sets the same fields as the
     * three-argument one below.
     */
    public UsageLambda(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object o, Object o1) {
        int kind = this.kind;
        b0_2 unit = b0_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PrayerDay day = (PrayerDay) first;
                    NextPrayer next = (NextPrayer) second;
                    d2.t_2 composer = (d2.t_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Rows follow the order of PrayerUtils.order. A prayer with no entry in
                        // day.times gets only a b0/q(false) pair and no row.
                        for (String prayer : (List<String>) PrayerUtils.order) {
                            String time = (String) day.times.get(prayer);
                            if (time == null) {
                                composer.b0(-1039046335);
                                composer.q(false);
                            } else {
                                composer.b0(-1039046334);
                                // Highlight the upcoming prayer of today
                                boolean isNext = next != null && !next.tomorrow && ra.j.a(next.prayer, prayer);
                                // When isNext holds, the label and the time both use the highlight
                                // colour and d4.k_2.O instead of d4.k_2.L. For example, a next
                                // prayer flagged tomorrow leaves every row today in textPrimary.
                                p2.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                                        0.0F, 4, 1);
                                p2.i_2 verticalAlignment = p2.c_2.T;
                                y0_2 rowPolicy = x0_2.a(e1.h_2.a, verticalAlignment, composer, 48);
                                int rowKey = Long.hashCode(composer.T);
                                u1_2 rowLocals = composer.m();
                                p2.r_2 rowModifier = p2.a_2.c(composer, paddedModifier);
                                o3.i_2 constructor = o3.j.b;
                                composer.e0();
                                if (composer.S) {
                                    composer.l(constructor);
                                } else {
                                    composer.o0();
                                }
                                d2.b_2.y(composer, rowPolicy, o3.j.f);
                                d2.b_2.y(composer, rowLocals, o3.j.e);
                                o3.h_2 setCompositeKey = o3.j.g;
                                if (composer.S || !ra.j.a(composer.P(), rowKey)) {
                                    u8.d_2.l(rowKey, composer, rowKey, setCompositeKey);
                                }
                                d2.b_2.y(composer, rowModifier, o3.j.d);
                                List names = PrayerUtils.names;
                                // The label key is "mp_" followed by the prayer name taken from
                                // PrayerUtils.order.
                                String label = ComposablesKt.localize("mp_".concat(prayer));
                                long labelColor;
                                if (isNext) {
                                    composer.b0(127387939);
                                    labelColor = ThemeKt.currentColors(composer).highlight;
                                } else {
                                    composer.b0(127388323);
                                    labelColor = ThemeKt.currentColors(composer).textPrimary;
                                }
                                composer.q(false);
                                d4.k_2 labelWeight = isNext ? d4.k_2.O : d4.k_2.L;
                                if (!(1.0F > 0.0)) {
                                    f1.a_2.a("invalid weight; must be greater than zero");
                                }
                                // With fill set to true, LayoutWeightElement(1.0F, true) lets the
                                // label take the remaining row width, so the time text lands at
                                // the row's end.
                                j5_2.b(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, labelWeight, null, 0L, null,
                                        0L, 0, false, 0, 0, null, composer, 0, 0, 131032);
                                String displayTime = StringResources.displayText(time);
                                long timeColor;
                                if (isNext) {
                                    composer.b0(127393251);
                                    timeColor = ThemeKt.currentColors(composer).highlight;
                                } else {
                                    composer.b0(127393635);
                                    timeColor = ThemeKt.currentColors(composer).textPrimary;
                                }
                                composer.q(false);
                                j5_2.b(displayTime, null, timeColor, 0L, isNext ? d4.k_2.O : d4.k_2.L, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 0, 0, 131034);
                                // composer.q(true) ends the row opened above. composer.q(false)
                                // pairs with the composer.b0 made for a prayer that has a time.
                                composer.q(true);
                                composer.q(false);
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    q1_2 selectionManager = (q1_2) first;
                    cb.v_2 scope = (cb.v_2) second;
                    n1.a_2 menuScope = (n1.a_2) o;
                    Context context = (Context) o1;
                    // The value in m is cast to Boolean and passed as the enabled argument. When
                    // l() returns null, plainText is null as well.
                    boolean enabled = (Boolean) selectionManager.m.getValue();
                    z3.g_2 text = selectionManager.l();
                    String plainText = text != null ? text.K : null;
                    l0_2 selection = selectionManager.w;
                    l0_2 mappedSelection;
                    if (selection != null) {
                        // The range is packed as start in the high 32 bits and end in the low 32 bits
                        long packed = selection.a;
                        // Each end goes through offsetMapping.m on its own before d0_2.b packs
                        // them again. For example, start 2 and end 5 become m(2) and m(5). A null
                        // selection skips the mapping entirely and passes null.
                        e4.q_2 offsetMapping = selectionManager.b;
                        long mapped = d0_2.b(offsetMapping.m((int) (packed >> 32)), offsetMapping.m((int) (packed & 0xffffffffL)));
                        mappedSelection = new l0_2(mapped);
                    } else {
                        mappedSelection = null;
                    }
                    w1.v_2.a(menuScope, context, enabled, plainText, mappedSelection, selectionManager.j_2,
                            new b1.i_2(selectionManager, scope, context, 22));
                    return unit;
                }
            case 2:
                {
                    List list = (List) first;
                    Collection collection = (Collection) second;
                    d2.t_2 composer = (d2.t_2) o;
                    // d2.b_2.A(1) is passed as the final int in place of any caller flags; the
                    // default branch does the same.
                    y1.h_2.d(list, collection, composer, d2.b_2.A(1));
                    return unit;
                }
            default:
                {
                    m2.c_2 content = (m2.c_2) first;
                    l2.d_2 state = (l2.d_2) second;
                    d2.t_2 composer = (d2.t_2) o;
                    y1.i_2.b(content, state, composer, d2.b_2.A(1));
                    return unit;
                }
        }
    }

    public UsageLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
