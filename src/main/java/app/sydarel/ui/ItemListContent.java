/*
 * Draws the per-day section of a glass card: a title, then for each entry in items a column with a
 * text line of the date and rounded amount and a linear progress bar. The bar takes the error
 * color when the amount exceeds the entry's limit plus bonus, and its progress comes from a
 * ScaledValue built from the entry and threshold. Every label setter and progress provider is
 * remembered per entry and rebuilt only when the value it depends on changes.
 */
package app.sydarel.ui;

import e1.h_2;

import androidx.compose.ui.Alignment;

import a2.j5_2;

import androidx.compose.foundation.layout.ColumnKt;

import app.sydarel.job.r3;

import u8.d_2;

import java.lang.Object;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.strings.Localizer;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import family.DailyCount;
import app.family.SearchResults;
import app.support.ComposeRuntime;
public final class ItemListContent implements Function3 {
    public final SearchResults items;
    public final DateTimeFormatter formatter;
    public final double threshold;

    /**
     * formatter renders each entry's date, and threshold is passed unchanged to every ScaledValue.
     */
    public ItemListContent(SearchResults items, DateTimeFormatter formatter, double threshold) {
        this.items = items;
        this.formatter = formatter;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNull(scope, "$this$GlassCard");
        // The card body is skipped when shouldExecute refuses; the second argument is false only
        // when bits 0 and 4 of the flags read exactly 16, e.g. 16 skips while 17 or 0 go ahead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            StringResources.sectionTitle(0, 2, composer, Localizer.localize("fa_per_day"), null);
            // The size is read once before the loop, and each iteration emits one column node.
            java.util.List entries = items.daily;
            int size = entries.size();
            int index = 0;
            while (index < size) {
                Object element = entries.get(index);
                index++;
                DailyCount item = (DailyCount) element;
                LocalDate date = item.date;
                double amount = item.count;
                // The label joins the formatted date, a colon and the amount rounded to a whole
                // number, e.g. 12.5 becomes 13 and 12.4 becomes 12. Math.round yields a long, so
                // the int cast wraps for amounts beyond the int range.
                String s = date.format(formatter) + ": " + StringResources.formatValue((int) Math.round(amount));
                Modifier paddedRow = androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.Modifier.Companion, 0.0f, 3, 1);
                // The semantics setter is keyed on s, so it is rebuilt whenever the date text or
                // rounded amount changes and is otherwise reused.
                boolean g = composer.changed(s);
                Object labelSetter = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (g || labelSetter == empty) {
                    labelSetter = new SemanticsLabel(s, 1);
                    composer.updateRememberedValue(labelSetter);
                }
                Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedRow, true, (Function1) labelSetter);
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // The node is created while inserting and reused otherwise; the measure policy,
                // locals, key hash and modifier are then set in that order before any child is
                // emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    u8.d_2.l(hashCode, composer, hashCode, setKeyHash);
                }
                d2.b_2.y(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                a2.j5_2.b(s, null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
                // A null limit never takes the error branch. For example, amount 45.6 with limit
                // 40 and bonus 5 exceeds 45 and is drawn in the error color, while 44.9 stays
                // primary.
                Integer limit = item.limit;
                long color;
                // Over the limit plus bonus is shown in the error color
                if (limit != null && amount > limit.intValue() + item.bonus) {
                    // Each color branch has its own replace group key, so switching between them
                    // keeps their reads in separate groups.
                    composer.startReplaceGroup(1350765272);
                    color = ThemeKt.currentColors(composer).error;
                } else {
                    composer.startReplaceGroup(1350765625);
                    color = ThemeKt.currentColors(composer).primary;
                }
                composer.endReplaceGroup();
                long trackColor = ThemeKt.currentColors(composer).surfaceVariant;
                Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                // The progress provider is rebuilt when the item instance or threshold changes;
                // both checks always run because | does not short-circuit.
                boolean i = composer.changedInstance(item);
                double d = threshold;
                boolean z = i | composer.changed(d);
                Object progress = composer.rememberedValue();
                if (z || progress == empty) {
                    progress = new ScaledValue(item, d);
                    composer.updateRememberedValue(progress);
                }
                // The bar gets the remembered provider rather than a number, so progress is read
                // through ScaledValue.
                app.sydarel.job.r3.b((Function0) progress, fillMaxWidth, color, trackColor, 0, 0.0f, null, composer, 48);
                // Closes this entry's column node before the next iteration.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
