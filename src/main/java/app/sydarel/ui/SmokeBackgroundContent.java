/*
 * Emits one column layout node for a SmokeBackground call and places the held content lambda
 * inside it, using one of three nearly identical paths chosen by variant. Each path first reads
 * the changed flags to decide between recomposing and skipping. It then builds a modifier chain
 * from c_2.b and a column measure policy. Finally it creates or reuses the node, pushes the
 * policy, composition locals, composite key hash and modifier into it, and runs the content. The
 * paths differ only in their size modifiers and in how the content lambda is called.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.collections.Intrinsics;
import app.screen.Alignments;
import app.screen.ColumnLayout;
import app.screen.GlassCardScope;
import app.screen.MeasurePolicy;
import app.screen.SpacerComponent;
import app.support.ComposeRuntime;
import app.support.Composer;
import app.support.CompositionLocalMap;
import base.Unit;
import composable.ComposableLambda;
import extras.CharMatcher;
import functions.ContentFunction;
import node.ApplierRef;
import node.ComposeNodeConstants;
import node.ComposeNodeFactory;
import node.NodeUpdater;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.HorizontalAlignment;
import ui.Modifier;
import updates.ComposeNodeUpdateKt;

public final class SmokeBackgroundContent implements ContentFunction {
    /**
     * Selects the path in invoke: 0 takes the fillMaxSize-only path and calls content without a
     * receiver; any other value adds fillMaxHeight and fillMaxWidth and passes
     * GlassCardScope.Instance as the receiver.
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
                a_2 box = (a_2) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$SmokeBackground");
                // Bit 0 of the changed flags and the test (changed & 17) != 16 go to
                // shouldExecute; for changed = 16 both are off, so the composer may skip, while
                // changed = 17 asks for the body to run.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The chain is fillMaxSize on c_2.b, then CharMatcher.resolveModifier with the
                    // current local density and true, then b_2.f with 24; it is materialized below
                    // before reaching the node.
                    Modifier padded = b_2.f(CharMatcher.resolveModifier(SpacerComponent.fillMaxSize(c_2.b), CharMatcher.localDensity(composer), true), 24);
                    ComposableLambda composableLambda = this.content;
                    HorizontalAlignment center = Alignment.Center;
                    // The policy is computed with this composer before startNode, so it is ready
                    // to be written onto the node as soon as the node exists.
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, center, composer, 48);
                    // The long composite key is folded to an int, the form written to the node and
                    // compared with the remembered value further down.
                    int hashCode = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    // Materializing resolves any composed modifiers in the chain against this
                    // composer, so the node receives a plain Modifier.
                    Modifier materialized = ComposedModifierKt.materialize(composer, padded);
                    ComposeNodeFactory.Instance.getClass();
                    ApplierRef applierRef = ComposeNodeConstants.constructor;
                    // startNode must come before createNode or useNode, and the endGroup(true)
                    // after the content closes it; breaking this pairing leaves the composition's
                    // groups unbalanced.
                    composer.startNode();
                    // On first composition the composer is inserting and builds a new node from
                    // the constructor; on recomposition it reuses the node already in the slot
                    // table.
                    if (composer.inserting) {
                        composer.createNode(applierRef);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                    ComposeRuntime.set(composer, currentCompositionLocalMap, ComposeNodeConstants.setLocalMap);
                    NodeUpdater nodeUpdater = ComposeNodeConstants.setCompositeKeyHash;
                    // The hash setter runs when the node is new or the remembered value differs
                    // from hashCode; when they are equal, the write is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        ComposeNodeUpdateKt.updateNode(hashCode, composer, hashCode, nodeUpdater);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeNodeConstants.setModifier);
                    // Whatever the content emits here becomes children of this column; variant 0
                    // calls it with only the composer and flags 0.
                    composableLambda.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    // Skip branch: nothing is emitted, and the composer jumps past this group,
                    // keeping the output from the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.Instance;
            case 1:
                a_2 box2 = (a_2) scope;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                ComposableLambda composableLambda2 = this.content;
                Intrinsics.checkNotNullParameter(box2, "$this$SmokeBackground");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same chain as variant 0, but fillMaxHeight and then fillMaxWidth are applied
                    // on top of fillMaxSize before density resolution.
                    Modifier padded2 = b_2.f(CharMatcher.resolveModifier(SpacerComponent.fillMaxWidth(SpacerComponent.fillMaxHeight(SpacerComponent.fillMaxSize(c_2.b))), CharMatcher.localDensity(composer2), true), 24);
                    HorizontalAlignment center2 = Alignment.Center;
                    MeasurePolicy measurePolicy2 = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, center2, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.compositeKey);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materialize(composer2, padded2);
                    ComposeNodeFactory.Instance.getClass();
                    ApplierRef applierRef2 = ComposeNodeConstants.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(applierRef2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntime.set(composer2, measurePolicy2, ComposeNodeConstants.setMeasurePolicy);
                    ComposeRuntime.set(composer2, currentCompositionLocalMap2, ComposeNodeConstants.setLocalMap);
                    NodeUpdater nodeUpdater2 = ComposeNodeConstants.setCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode2))) {
                        ComposeNodeUpdateKt.updateNode(hashCode2, composer2, hashCode2, nodeUpdater2);
                    }
                    ComposeRuntime.set(composer2, materialized2, ComposeNodeConstants.setModifier);
                    // Unlike variant 0, content here takes a receiver, so it must accept three
                    // arguments; the flags passed are 6 instead of 0.
                    composableLambda2.invoke(GlassCardScope.Instance, composer2, 6);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.Instance;
            default:
                a_2 box3 = (a_2) scope;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) changedObject).intValue();
                ComposableLambda composableLambda3 = this.content;
                Intrinsics.checkNotNullParameter(box3, "$this$SmokeBackground");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Identical to variant 1 step for step; the default case catches every variant
                    // other than 0 and 1.
                    Modifier padded3 = b_2.f(CharMatcher.resolveModifier(SpacerComponent.fillMaxWidth(SpacerComponent.fillMaxHeight(SpacerComponent.fillMaxSize(c_2.b))), CharMatcher.localDensity(composer3), true), 24);
                    HorizontalAlignment center3 = Alignment.Center;
                    MeasurePolicy measurePolicy3 = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, center3, composer3, 48);
                    int hashCode3 = Long.hashCode(composer3.compositeKey);
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.currentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materialize(composer3, padded3);
                    ComposeNodeFactory.Instance.getClass();
                    ApplierRef applierRef3 = ComposeNodeConstants.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(applierRef3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(composer3, measurePolicy3, ComposeNodeConstants.setMeasurePolicy);
                    ComposeRuntime.set(composer3, currentCompositionLocalMap3, ComposeNodeConstants.setLocalMap);
                    NodeUpdater nodeUpdater3 = ComposeNodeConstants.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hashCode3))) {
                        ComposeNodeUpdateKt.updateNode(hashCode3, composer3, hashCode3, nodeUpdater3);
                    }
                    ComposeRuntime.set(composer3, materialized3, ComposeNodeConstants.setModifier);
                    composableLambda3.invoke(GlassCardScope.Instance, composer3, 6);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.Instance;
        }
    }
}
