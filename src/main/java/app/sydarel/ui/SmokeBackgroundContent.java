/*
 * Emits one column layout node for a SmokeBackground call and places the held content lambda
 * inside it, using one of three nearly identical paths chosen by variant. Each path first reads
 * the changed flags to decide between recomposing and skipping. It then builds a modifier chain
 * from c_2.b and a column measure policy. Finally it creates or reuses the node, pushes the
 * policy, composition locals, composite key hash and modifier into it, and runs the content. The
 * paths differ only in their size modifiers and in how the content lambda is called.
 */
package app.sydarel.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import e1.h_2;
import androidx.compose.foundation.layout.ColumnKt;
import app.screen.SpacerComponent;
import app.support.ComposeRuntime;
import y1.i_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import u8.d_2;

public final class SmokeBackgroundContent implements Function3 {
    /**
     * Selects the path in invoke: 0 takes the fillMaxSize-only path and calls content without a
     * receiver; any other value adds fillMaxHeight and fillMaxWidth and passes
     * androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE as the receiver.
     */
    public final int variant;
    /**
     * Child content run while the node is open; the argument list it receives depends on variant,
     * so the lambda must match the variant it is paired with.
     */
    public final ComposableLambda content;

    public SmokeBackgroundContent(ComposableLambda lambda, int variant) {
        this.variant = variant;
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // All three cases repeat the same emission sequence, so a change to one path usually has
        // to be copied to the other two to keep them alike.
        switch (this.variant) {
            case 0:
                BoxScope box = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$SmokeBackground");
                // Bit 0 of the changed flags and the test (changed & 17) != 16 go to
                // shouldExecute; for changed = 16 both are off, so the composer may skip, while
                // changed = 17 asks for the body to run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The chain is fillMaxSize on c_2.b, then y1.i_2.h with the
                    // current local density and true, then b_2.f with 24; it is materialized below
                    // before reaching the node.
                    Modifier padded = b_2.f(y1.i_2.h(SpacerComponent.fillMaxSize(c_2.b), y1.i_2.g(composer), true), 24);
                    ComposableLambda composableLambda = this.content;
                    Horizontal center = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The policy is computed with this composer before startNode, so it is ready
                    // to be written onto the node as soon as the node exists.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.d, center, composer, 48);
                    // The long composite key is folded to an int, the form written to the node and
                    // compared with the remembered value further down.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Materializing resolves any composed modifiers in the chain against this
                    // composer, so the node receives a plain Modifier.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 applierRef = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode, and the endGroup(true)
                    // after the content closes it; breaking this pairing leaves the composition's
                    // groups unbalanced.
                    composer.startNode();
                    // On first composition the composer is inserting and builds a new node from
                    // the constructor; on recomposition it reuses the node already in the slot
                    // table.
                    if (composer.getInserting()) {
                        composer.createNode(applierRef);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs when the node is new or the remembered value differs
                    // from hashCode; when they are equal, the write is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        u8.d_2.l(hashCode, composer, hashCode, nodeUpdater);
                    }
                    d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Whatever the content emits here becomes children of this column; variant 0
                    // calls it with only the composer and flags 0.
                    composableLambda.invoke(composer, 0);
                    composer.endNode();
                } else {
                    // Skip branch: nothing is emitted, and the composer jumps past this group,
                    // keeping the output from the previous pass.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                BoxScope box2 = (BoxScope) scope;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                ComposableLambda composableLambda2 = this.content;
                Intrinsics.checkNotNullParameter(box2, "$this$SmokeBackground");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Same chain as variant 0, but fillMaxHeight and then fillMaxWidth are applied
                    // on top of fillMaxSize before density resolution.
                    Modifier padded2 = b_2.f(y1.i_2.h(SpacerComponent.fillMaxWidth(SpacerComponent.fillMaxHeight(SpacerComponent.fillMaxSize(c_2.b))), y1.i_2.g(composer2), true), 24);
                    Horizontal center2 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.d, center2, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 applierRef2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applierRef2);
                    } else {
                        composer2.useNode();
                    }
                    d2.b_2.y(composer2, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer2, currentCompositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode2))) {
                        u8.d_2.l(hashCode2, composer2, hashCode2, nodeUpdater2);
                    }
                    d2.b_2.y(composer2, materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Unlike variant 0, content here takes a receiver, so it must accept three
                    // arguments; the flags passed are 6 instead of 0.
                    composableLambda2.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                BoxScope box3 = (BoxScope) scope;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) changedObject).intValue();
                ComposableLambda composableLambda3 = this.content;
                Intrinsics.checkNotNullParameter(box3, "$this$SmokeBackground");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Identical to variant 1 step for step; the default case catches every variant
                    // other than 0 and 1.
                    Modifier padded3 = b_2.f(y1.i_2.h(SpacerComponent.fillMaxWidth(SpacerComponent.fillMaxHeight(SpacerComponent.fillMaxSize(c_2.b))), y1.i_2.g(composer3), true), 24);
                    Horizontal center3 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.d, center3, composer3, 48);
                    int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, padded3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 applierRef3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierRef3);
                    } else {
                        composer3.useNode();
                    }
                    d2.b_2.y(composer3, measurePolicy3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer3, currentCompositionLocalMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hashCode3))) {
                        u8.d_2.l(hashCode3, composer3, hashCode3, nodeUpdater3);
                    }
                    d2.b_2.y(composer3, materialized3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    composableLambda3.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
