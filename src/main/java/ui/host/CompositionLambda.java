/*
 * A one-argument function whose behavior, and the types of its three captures, depend on kind.
 * Kinds 0 and 1 register a back callback with a dispatcher for a lifecycle owner and return the
 * TaskRunnable that undoes it. Kind 2 draws an embedded view, kind 3 tests drop targets during a
 * tree walk, and kind 4 filters focus candidates. Kinds 5 and up build or map values. Kinds 0, 1
 * and 5 ignore obj.
 */
package ui.host;

import androidx.activity.OnBackPressedDispatcher;

import androidx.compose.ui.focus.FocusTargetNode;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.ui.node.Owner;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.node.TraversableNode;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.State;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.Canvas;
import android.view.View;

import o3.z1_2;

import app.ui.owner.p_2;

import app.sydarel.ui.t9_2;

import w0.f0_2;
import w0.n0_2;
import w0.w_2;

import w2.m0_2;
public final class CompositionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                StateBackHandler backHandler = (StateBackHandler) this.third;
                // Registration happens when the function runs, and the returned TaskRunnable kind
                // 1 later calls e() on the same handler.
                dispatcher.addCallback(lifecycleOwner, backHandler);
                return new TaskRunnable(1, backHandler);
            case 1:
                OnBackPressedDispatcher jobDispatcher = (OnBackPressedDispatcher) this.first;
                LifecycleOwner jobLifecycleOwner = (LifecycleOwner) this.second;
                JobBackCallback jobBackCallback = (JobBackCallback) this.third;
                jobDispatcher.addCallback(jobLifecycleOwner, jobBackCallback);
                return new TaskRunnable(2, jobBackCallback);
            case 2:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                androidx.compose.ui.viewinterop.AndroidViewHolder viewHolder = (p_2) this.first;
                LayoutNode layoutNode = (LayoutNode) this.second;
                View view = (p_2) this.third;
                androidx.compose.ui.graphics.Canvas canvasHolder = drawScope.getDrawContext().h();
                // 8 is View.GONE, so a gone view is skipped completely.
                if (viewHolder.getView().getVisibility() != 8) {
                    // j0 is true only while drawing and is reset even when no matching owner is
                    // found.
                    viewHolder.j0 = true;
                    Owner nodeOwner = layoutNode.V;
                    // Drawing happens only when the node's owner is a androidx.compose.ui.platform.AndroidComposeView; any other owner
                    // means nothing is drawn.
                    androidx.compose.ui.platform.AndroidComposeView composeView = nodeOwner instanceof androidx.compose.ui.platform.AndroidComposeView ? (androidx.compose.ui.platform.AndroidComposeView) nodeOwner : null;
                    if (composeView != null) {
                        Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvasHolder);
                        composeView.getAndroidViewsHandler$ui_release();
                        view.draw(canvas);
                    }
                    viewHolder.j0 = false;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                TraversableNode node = (TraversableNode) obj;
                androidx.compose.ui.draganddrop.DragAndDropNode dropTarget = (androidx.compose.ui.draganddrop.DragAndDropNode) node;
                z1_2 traversalAction;
                // A node matches when the drag manager's set b contains it and ac.d_2.c accepts it
                // for the value derived from the third capture. The first match is stored in J and
                // stops the walk, and non-matches let the walk go on.
                if (((androidx.compose.ui.draganddrop.AndroidDragAndDropManager) ((androidx.compose.ui.platform.AndroidComposeView) androidx.compose.ui.node.DelegatableNodeKt.requireOwner((androidx.compose.ui.draganddrop.DragAndDropNode) this.second)).getDragAndDropManager()).b.contains(dropTarget)
                        && ac.d_2.c(dropTarget, ac.l_2.q((t9_2) this.third))) {
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = node;
                    traversalAction = z1_2.CancelTraversal;
                } else {
                    traversalAction = z1_2.ContinueTraversal;
                }
                return traversalAction;
            case 4:
                FocusTargetNode focusTarget = (FocusTargetNode) obj;
                boolean found;
                // Reaching the source gives false and reaching the root throws. Any other target
                // is judged by the captured predicate, which must return a Boolean or the cast
                // fails.
                if (kotlin.jvm.internal.Intrinsics.areEqual(focusTarget, (FocusTargetNode) this.first)) {
                    found = false;
                } else {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(focusTarget, ((u2.j) this.second).c)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    found = (Boolean) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) this.third).invoke(focusTarget);
                }
                return found;
            case 5:
                Saver textLayout = (Saver) this.first;
                w0.o_2 config = (w0.o_2) this.third;
                // Wraps the captures in a new m2.d_2 with mode 3, without using obj.
                return new m2.d_2(textLayout, this.second, config, 3);
            case 6:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                State scaleState = (State) this.second;
                State alphaState = (State) this.first;
                // A missing state falls back to a neutral value: 1 for a, f and g, and m0_2.b for
                // m. f and g both read scaleState, so they always get the same number.
                graphicsLayer.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                graphicsLayer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                graphicsLayer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                State originState = (State) this.third;
                graphicsLayer.m(originState != null ? ((m0_2) originState.getValue()).a : m0_2.b);
                return kotlin.Unit.INSTANCE;
            default:
                w_2 anchor = (w_2) obj;
                f0_2 anchorState = (f0_2) this.third;
                // Only ordinal 1 uses the captured first offset, so ordinals 0 and 2 both give new
                // m0_2(m0_2.b). Any other ordinal throws kotlin.NoWhenBranchMatchedException.
                int ordinal = anchor.ordinal();
                m0_2 offset = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        n0_2 value = anchorState.a;
                    } else {
                        offset = (m0_2) this.first;
                    }
                } else {
                    n0_2 value = anchorState.a;
                }
                long packed = offset != null ? offset.a : m0_2.b;
                return new m0_2(packed);
        }
    }

    /**
     * Kind 4 constructor; the predicate is stored as kotlin.jvm.internal.Lambda and cast back to kotlin.jvm.functions.Function1 when it is
     * called.
     */
    public CompositionLambda(FocusTargetNode source, u2.j focusOwner, kotlin.jvm.functions.Function1 onFound) {
        this.kind = 4;
        this.first = source;
        this.second = focusOwner;
        this.third = (kotlin.jvm.internal.Lambda) onFound;
        super(1);
    }
}
