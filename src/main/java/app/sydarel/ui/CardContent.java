/*
 * Draws the family today card for one child in two nested steps, chosen by constructor. Variant 0
 * lays out a column holding the category title, the family header and a GlassCard, and passes a
 * new variant 1 CardContent with the same view model, child and category as the card body. Variant
 * 1 then reads the child's today record and daily limit from the view model and hands them to
 * TodayUsage.
 */
package app.sydarel.ui;

import app.family.FamilyChild;
import app.family.FamilyToday;
import app.family.SettingsParser;
import app.json.JsonFields;
import java.util.List;
import java.util.Map;

public final class CardContent implements qa.f_2 {
    public final int variant;
    public final String category;
    public final FamilyViewModel viewModel;
    public final FamilyChild child;

    public CardContent(String category, FamilyViewModel viewModel, FamilyChild child) {
        this.variant = 0;
        this.category = category;
        this.viewModel = viewModel;
        this.child = child;
    }

    public CardContent(FamilyViewModel viewModel, FamilyChild child, String category) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.child = child;
        this.category = category;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        ca.b0_2 unit = ca.b0_2.a;
        String category = this.category;
        FamilyChild child = this.child;
        FamilyViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                g1.c_2 itemScope = (g1.c_2) first;
                d2.t_2 composer = (d2.t_2) second;
                int changed = (Integer) third;
                ra.j.e(itemScope, "$this$item");
                // With changed = 16, changed & 0x11 is 16, so the second argument is false and the
                // column is not emitted; V runs instead.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    e1.q_2 measurePolicy = e1.o_2.a(e1.h_2.g(8), p2.c_2.V, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    d2.u1_2 localMap = composer.m();
                    p2.r_2 modifier = p2.a_2.c(composer, p2.o_2.a);
                    o3.i_2 factory = o3.j.b;
                    // When composer.S is set the node comes from factory; otherwise o0 is called.
                    // The policy, locals, hash and modifier are then written in that order, and
                    // q(true) below closes the node.
                    composer.e0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, measurePolicy, o3.j.f);
                    d2.b_2.y(composer, localMap, o3.j.e);
                    o3.h_2 setHash = o3.j.g;
                    // The hash is written only when composer.S is set or when the value P reads
                    // back differs from it.
                    if (composer.S || !ra.j.a(composer.P(), hashCode)) {
                        u8.d_2.l(hashCode, composer, hashCode, setHash);
                    }
                    d2.b_2.y(composer, modifier, o3.j.d);
                    a2.j5_2.b(StringResources.translate(StringResources.titleKey(category)), null, StringResources.colorFor(category, composer), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((a2.p5_2) composer.k(a2.q5_2.a)).m, composer, 0, 0, 65530);
                    StringResources.FamilyHeader(viewModel, composer, 0);
                    // The card body is built with the second constructor, so it always renders as
                    // variant 1.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 14, null,
                            l2.i_2.d(-297745093, new CardContent(viewModel, child, category), composer), composer, 3126, 4);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                String childId = child.id;
                e1.r_2 cardScope = (e1.r_2) first;
                d2.t_2 composer = (d2.t_2) second;
                int changed = (Integer) third;
                ra.j.e(cardScope, "$this$GlassCard");
                if (composer.S(1 & changed, (changed & 0x11) != 16)) {
                    String title = StringResources.translate("fa_today");
                    Integer dailyLimit = null;
                    StringResources.SectionTitle(0, 2, composer, title, null);
                    // The child is looked up by id in both the rules map and the members map. A
                    // child absent from rules passes a null today record on.
                    FamilyToday today = (FamilyToday) ((Map) viewModel.rules.getValue()).get(childId);
                    List themeColors = SettingsParser.themeColors;
                    // dailyLimit stays null unless the member exists, has a limits object and that
                    // object yields a daily value. For example, a member without limits gives
                    // null.
                    pb.y member = (pb.y) ((Map) viewModel.members.getValue()).get(childId);
                    if (member != null) {
                        pb.y limits = JsonFields.objectField(member, "limits");
                        if (limits != null) {
                            dailyLimit = JsonFields.intField(limits, "daily");
                        }
                    }
                    StringResources.TodayUsage(today, dailyLimit, category, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
