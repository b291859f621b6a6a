/*
 * Builds badge-related nodes with the composer. AnchoredBadge emits one layout node with two child
 * boxes tagged "anchor" and "badge". Four float holders are created once and shared between a
 * BadgeBoundsCallback and a BadgeMeasurePolicy. StatusIcon emits a single node whose modifier uses
 * f2 twice, the colour j and a themed shape. Both methods record a restarter through composer.u()
 * carrying their arguments.
 */
package app.sydarel.job;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.Modifier;

/* import of the wrapped BadgedBox copy, see README
import androidx.compose.runtime.internal.ComposableLambdaImpl;
*/

import androidx.compose.ui.graphics.Shape;

/* import of the wrapped BadgedBox copy, see README
import androidx.compose.ui.layout.MeasurePolicy;
*/

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;

/* import of the wrapped BadgedBox copy, see README
import androidx.compose.runtime.MutableFloatState;
*/

import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.Object;

/* import of the wrapped BadgedBox copy, see README
import app.strings.Notifications;
*/
import app.support.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier.Companion;
import u8.d_2;
public abstract class BadgeKt {
    public static final float HORIZONTAL_OFFSET;
    public static final float LARGE_SIZE;
    public static final float SMALL_SIZE;

    static {
        HORIZONTAL_OFFSET = 12;
        LARGE_SIZE = 14;
        SMALL_SIZE = 6;
    }

/* copy of material3's BadgedBox layout; no app code calls it (a2.x_2 forwards to the real BadgedBox), see README
    // Lays out the anchor content and the badge as two tagged boxes in one measured layout.
    public static final void AnchoredBadge(Modifier modifier, ComposableLambdaImpl composableLambda, Composer composer, int i) {
        Modifier modifierCompanion;
        composer.startRestartGroup(1404022535);
        // i|48 forces bits 16 and 32, so the test is 146 only when i has bits 128 and 2 set and
        // bit 1 clear. For example, i = 130 gives 178 & 147 = 146, and the body is then skipped
        // only if composer.E() is true. i = 0 gives 16, so the body always runs.
        if (((i | 48) & 147) != 146 || !composer.getSkipping()) {
            // Each holder is built only when P returns androidx.compose.runtime.Composer.Companion.getEmpty(), then passed to l0; on other passes
            // the object from P is reused. Two holders start at 0, one at positive infinity and
            // one at negative infinity.
            Object P = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (P == empty) {
                P = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(P);
            }
            MutableFloatState floatSetter = (MutableFloatState) P;
            Object P2 = composer.rememberedValue();
            if (P2 == empty) {
                P2 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(P2);
            }
            MutableFloatState floatSetter2 = (MutableFloatState) P2;
            Object P3 = composer.rememberedValue();
            if (P3 == empty) {
                P3 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.POSITIVE_INFINITY);
                composer.updateRememberedValue(P3);
            }
            MutableFloatState floatSetter3 = (MutableFloatState) P3;
            Object P4 = composer.rememberedValue();
            if (P4 == empty) {
                P4 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NEGATIVE_INFINITY);
                composer.updateRememberedValue(P4);
            }
            MutableFloatState floatSetter4 = (MutableFloatState) P4;
            Object P5 = composer.rememberedValue();
            if (P5 == empty) {
                P5 = new BadgeBoundsCallback(floatSetter, floatSetter2, floatSetter3, floatSetter4);
                composer.updateRememberedValue(P5);
            }
            kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) P5;
            modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier d = androidx.compose.ui.layout.a_2.d(modifierCompanion, actionCallback);
            Object P6 = composer.rememberedValue();
            if (P6 == empty) {
                // The policy receives the same four holders as the callback, but with the first
                // two swapped, so it shares state with the callback.
                P6 = new BadgeMeasurePolicy(floatSetter2, floatSetter, floatSetter3, floatSetter4);
                composer.updateRememberedValue(P6);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) P6;
            // Each node repeats the same sequence: take the key hash, call e0, then l or o0
            // depending on S, and apply the policy, m and the modifier with y.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier c = p2.a_2.c(composer, d);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 applierRef = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierRef);
            } else {
                composer.useNode();
            }
            b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            b_2.y(composer, m, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 r2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when S is true or the value from P differs from hashCode;
            // otherwise the write is skipped.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                u8.d_2.l(hashCode, composer, hashCode, r2);
            }
            kotlin.jvm.functions.Function2 r1 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            b_2.y(composer, c, r1);
            // The anchor box uses alignment androidx.compose.ui.Alignment.Companion.getCenter(), and its content is the caller's lambda,
            // invoked with flags 54.
            Modifier anchorModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "anchor");
            MeasurePolicy anchorPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
            Modifier c3 = p2.a_2.c(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierRef);
            } else {
                composer.useNode();
            }
            b_2.y(composer, anchorPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            b_2.y(composer, m2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                u8.d_2.l(hashCode2, composer, hashCode2, r2);
            }
            b_2.y(composer, c3, r1);
            composableLambda.f(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 54);
            // Each e0 here is matched later by one q(true), nested outer, anchor, badge. This one
            // ends the anchor box before the badge box starts.
            composer.endNode();
            Modifier badgeModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "badge");
            MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
            Modifier c5 = p2.a_2.c(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierRef);
            } else {
                composer.useNode();
            }
            b_2.y(composer, badgePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            b_2.y(composer, m3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                u8.d_2.l(hashCode3, composer, hashCode3, r2);
            }
            b_2.y(composer, c5, r1);
            // The badge content is always Notifications.prefs; nothing from the caller reaches it.
            Notifications.prefs.f(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        // modifierCompanion is androidx.compose.ui.Modifier.Companion when the body ran and the caller's modifier when it was
        // skipped. The restarter receives whichever one applied.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.d = new AnchoredBadgeRestarter(modifierCompanion, composableLambda, i);
        }
    }
*/

    public static final void StatusIcon(Modifier modifier, long j, long j2, Composer composer, int i) {
        composer.startRestartGroup(1298144073);
        // i|6|3200 forces bits 2, 4, 128, 1024 and 2048. The mask keeps bits 1, 2, 16, 128 and
        // 1024. For example, i = 0 with composer.f(j) false gives 1170, so only composer.E() can
        // skip the body. With f(j) true the result is 1154, so the body runs.
        if (((i | 6 | (composer.changed(j) ? 32 : 16) | 3200) & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // When bit 1 of i is clear, or composer.B() is true, the caller's modifier and j2 are
            // replaced: modifier by androidx.compose.ui.Modifier.Companion and j2 by the content colour for j.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                modifier = modifierCompanion;
                j2 = ContentColors.contentColorFor(j, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float f2 = c2.a_2.a;
            composer.startReplaceGroup(-1271743789);
            Shape shape = BadgeShapes.shape(5, composer);
            composer.endReplaceGroup();
            // f2 is given for both size arguments, then j and the theme shape 5, and the chain
            // ends with androidx.compose.ui.Modifier.Companion.
            Modifier d = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(modifier, f2, f2), j, shape).then(modifierCompanion);
            Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.d, centerAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier c = p2.a_2.c(composer, d);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 applierRef = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierRef);
            } else {
                composer.useNode();
            }
            b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            b_2.y(composer, m, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                u8.d_2.l(hashCode, composer, hashCode, setHash);
            }
            b_2.y(composer, c, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // No child is emitted between this b0 and its q(false), so the node is left without
            // content.
            composer.startReplaceGroup(-1705294841);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the modifier and j2 after any replacement above, together with j
        // and i.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new StatusIconRestarter(modifier, j, j2, i));
        }
    }
}
