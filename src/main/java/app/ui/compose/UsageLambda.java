/*
 * Holds four bodies selected by kind, each fed by the two captured objects. Kind 0 lists a
 * PrayerDay's times row by row, 1 hands selection data from a TextFieldSelectionManager to w1.v_2.a, 2 forwards to
 * y1.h_2.d, and any higher value forwards to y1.i_2.b. Each branch casts first and second to its
 * own types, so an instance must be built with the kind that matches what it captures, or the cast
 * throws ClassCastException. Every branch returns the unit value kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

/* Import of the text-selection menu and restart copies below, out of the build, see README.
import androidx.compose.ui.text.TextRangeKt;
*/

import androidx.compose.foundation.layout.RowKt;

/* Import of the text-selection menu and restart copies below, out of the build, see README.
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
*/

import androidx.compose.ui.layout.MeasurePolicy;

import a2.j5_2;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

/* Import of the text-selection menu and restart copies below, out of the build, see README.
import android.content.Context;
*/

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.NextPrayer;
import app.family.PrayerDay;
import app.family.PrayerRepository;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

/* Import of the text-selection menu and restart copies below, out of the build, see README.
import java.util.Collection;
*/
import java.util.List;

/* Import of the text-selection menu and restart copies below, out of the build, see README.
import z3.l0_2;
*/

public final class UsageLambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PrayerDay day = (PrayerDay) first;
                    NextPrayer next = (NextPrayer) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Rows follow the order of PrayerUtils.order. A prayer with no entry in
                        // day.times gets only a b0/q(false) pair and no row.
                        for (String prayer : (List<String>) PrayerRepository.prayerNames) {
                            String time = (String) day.times.get(prayer);
                            if (time == null) {
                                composer.startReplaceGroup(-1039046335);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1039046334);
                                // Highlight the upcoming prayer of today
                                boolean isNext = next != null && !next.tomorrow && kotlin.jvm.internal.Intrinsics.areEqual(next.prayer, prayer);
                                // When isNext holds, the label and the time both use the highlight
                                // colour and androidx.compose.ui.text.font.FontWeight.Companion.getBold() instead of androidx.compose.ui.text.font.FontWeight.Companion.getNormal(). For example, a next
                                // prayer flagged tomorrow leaves every row today in textPrimary.
                                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                                        0.0F, 4, 1);
                                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, paddedModifier);
                                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                    u8.d_2.l(rowKey, composer, rowKey, setCompositeKey);
                                }
                                d2.b_2.y(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                                List names = PrayerRepository.prayerNames;
                                // The label key is "mp_" followed by the prayer name taken from
                                // PrayerUtils.order.
                                String label = ModuleComposablesKt.localize("mp_".concat(prayer));
                                long labelColor;
                                if (isNext) {
                                    composer.startReplaceGroup(127387939);
                                    labelColor = ThemeKt.currentColors(composer).highlight;
                                } else {
                                    composer.startReplaceGroup(127388323);
                                    labelColor = ThemeKt.currentColors(composer).textPrimary;
                                }
                                composer.endReplaceGroup();
                                androidx.compose.ui.text.font.FontWeight labelWeight = isNext ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                                if (!(1.0F > 0.0)) {
                                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // With fill set to true, LayoutWeightElement(1.0F, true) lets the
                                // label take the remaining row width, so the time text lands at
                                // the row's end.
                                j5_2.b(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, labelWeight, null, 0L, null,
                                        0L, 0, false, 0, 0, null, composer, 0, 0, 131032);
                                String displayTime = StringResources.displayText(time);
                                long timeColor;
                                if (isNext) {
                                    composer.startReplaceGroup(127393251);
                                    timeColor = ThemeKt.currentColors(composer).highlight;
                                } else {
                                    composer.startReplaceGroup(127393635);
                                    timeColor = ThemeKt.currentColors(composer).textPrimary;
                                }
                                composer.endReplaceGroup();
                                j5_2.b(displayTime, null, timeColor, 0L, isNext ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 0, 0, 131034);
                                // composer.q(true) ends the row opened above. composer.q(false)
                                // pairs with the composer.b0 made for a prayer that has a time.
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            /* Kinds 1 to 3 copy Compose foundation internals (the text field selection menu and two library restart lambdas); no app caller builds them, see README.
            case 1:
                {
                    TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                    n1.a_2 menuScope = (n1.a_2) o;
                    Context context = (Context) o1;
                    // The value in m is cast to Boolean and passed as the enabled argument. When
                    // l() returns null, plainText is null as well.
                    boolean enabled = (Boolean) selectionManager.m.getValue();
                    androidx.compose.ui.text.AnnotatedString text = selectionManager.l();
                    String plainText = text != null ? text.getText() : null;
                    l0_2 selection = selectionManager.w;
                    l0_2 mappedSelection;
                    if (selection != null) {
                        // The range is packed as start in the high 32 bits and end in the low 32 bits
                        long packed = selection.a;
                        // Each end goes through offsetMapping.m on its own before androidx.compose.ui.text.TextRangeKt.TextRange packs
                        // them again. For example, start 2 and end 5 become m(2) and m(5). A null
                        // selection skips the mapping entirely and passes null.
                        androidx.compose.ui.text.input.OffsetMapping offsetMapping = selectionManager.b;
                        long mapped = androidx.compose.ui.text.TextRangeKt.TextRange(offsetMapping.originalToTransformed((int) (packed >> 32)), offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is passed as the final int in place of any caller flags; the
                    // default branch does the same.
                    y1.h_2.d(list, collection, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    m2.c_2 content = (m2.c_2) first;
                    androidx.compose.runtime.internal.ComposableLambdaImpl state = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    y1.i_2.b(content, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            */
            default:
                throw new IllegalArgumentException("case " + kind);
        }
    }

    public UsageLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
