/*
 * Draws the family today card for one child in two nested steps, chosen by constructor. Variant 0
 * lays out a column holding the category title, the family header and a GlassCard, and passes a
 * new variant 1 CardContent with the same view model, child and category as the card body. Variant
 * 1 then reads the child's today record and daily limit from the view model and hands them to
 * TodayUsage.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.FamilyChild;
import app.family.FamilyToday;
import app.family.SettingsParser;
import app.json.JsonFields;
import java.util.List;
import java.util.Map;

public final class CardContent implements kotlin.jvm.functions.Function3 {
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
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String category = this.category;
        FamilyChild child = this.child;
        FamilyViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // With changed = 16, changed & 0x11 is 16, so the second argument is false and the
                // column is not emitted; V runs instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // When composer.S is set the node comes from factory; otherwise o0 is called.
                    // The policy, locals, hash and modifier are then written in that order, and
                    // q(true) below closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when composer.S is set or when the value P reads
                    // back differs from it.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        u8.d_2.l(hashCode, composer, hashCode, setHash);
                    }
                    d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    a2.j5_2.b(Localizer.localize(StringResources.titleKey(category)), null, StringResources.colorFor(category, composer), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65530);
                    StringResources.FamilyHeader(viewModel, composer, 0);
                    // The card body is built with the second constructor, so it always renders as
                    // variant 1.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 14, null,
                            l2.i_2.d(-297745093, new CardContent(viewModel, child, category), composer), composer, 3126, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String childId = child.id;
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    String title = Localizer.localize("fa_today");
                    Integer dailyLimit = null;
                    StringResources.SectionTitle(0, 2, composer, title, null);
                    // The child is looked up by id in both the rules map and the members map. A
                    // child absent from rules passes a null today record on.
                    FamilyToday today = (FamilyToday) ((Map) viewModel.rules.getValue()).get(childId);
                    List themeColors = SettingsParser.themeColors;
                    // dailyLimit stays null unless the member exists, has a limits object and that
                    // object yields a daily value. For example, a member without limits gives
                    // null.
                    kotlinx.serialization.json.JsonObject member = (kotlinx.serialization.json.JsonObject) ((Map) viewModel.members.getValue()).get(childId);
                    if (member != null) {
                        kotlinx.serialization.json.JsonObject limits = JsonFields.objectField(member, "limits");
                        if (limits != null) {
                            dailyLimit = JsonFields.intField(limits, "daily");
                        }
                    }
                    StringResources.TodayUsage(today, dailyLimit, category, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
