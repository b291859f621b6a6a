/*
 * A one-argument function whose behavior, and the types of its three captures, depend on kind.
 * Kinds 0 and 1 register a back callback with a dispatcher for a lifecycle owner and return the
 * TaskRunnable that undoes it. Kind 2 draws an embedded view, kind 3 tests drop targets during a
 * tree walk, and kind 4 filters focus candidates. Kinds 5 and up build or map values. Kinds 0, 1
 * and 5 ignore obj.
 */
package ui.host;

import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.u_2;

import c.d0_2;

import ca.b0_2;

import app.support.b3_2;

import snapshot.t_2;

import o3.a2_2;
import o3.h0_2;
import o3.n1_2;
import o3.z1_2;

import app.ui.owner.p_2;

import app.sydarel.ui.t9_2;

import u2.s_2;

import w0.f0_2;
import w0.n0_2;
import w0.w_2;

import w2.g0_2;
import w2.m0_2;
import w2.o_2;

public final class CompositionLambda extends ra.k_2 implements qa.c_2 {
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
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                d0_2 dispatcher = (d0_2) this.first;
                u_2 lifecycleOwner = (u_2) this.second;
                StateBackHandler backHandler = (StateBackHandler) this.third;
                // Registration happens when the function runs, and the returned TaskRunnable kind
                // 1 later calls e() on the same handler.
                dispatcher.a(lifecycleOwner, backHandler);
                return new TaskRunnable(1, backHandler);
            case 1:
                d0_2 jobDispatcher = (d0_2) this.first;
                u_2 jobLifecycleOwner = (u_2) this.second;
                JobBackCallback jobBackCallback = (JobBackCallback) this.third;
                jobDispatcher.a(jobLifecycleOwner, jobBackCallback);
                return new TaskRunnable(2, jobBackCallback);
            case 2:
                y2.d_2 drawScope = (y2.d_2) obj;
                o4.h_2 viewHolder = (p_2) this.first;
                h0_2 layoutNode = (h0_2) this.second;
                View view = (p_2) this.third;
                o_2 canvasHolder = drawScope.D().h();
                // 8 is View.GONE, so a gone view is skipped completely.
                if (viewHolder.getView().getVisibility() != 8) {
                    // j0 is true only while drawing and is reset even when no matching owner is
                    // found.
                    viewHolder.j0 = true;
                    n1_2 nodeOwner = layoutNode.V;
                    // Drawing happens only when the node's owner is a p3.u_2; any other owner
                    // means nothing is drawn.
                    p3.u_2 composeView = nodeOwner instanceof p3.u_2 ? (p3.u_2) nodeOwner : null;
                    if (composeView != null) {
                        Canvas canvas = w2.c_2.a(canvasHolder);
                        composeView.getAndroidViewsHandler$ui_release();
                        view.draw(canvas);
                    }
                    viewHolder.j0 = false;
                }
                return b0_2.a;
            case 3:
                a2_2 node = (a2_2) obj;
                s2.d_2 dropTarget = (s2.d_2) node;
                z1_2 traversalAction;
                // A node matches when the drag manager's set b contains it and ac.d_2.c accepts it
                // for the value derived from the third capture. The first match is stored in J and
                // stops the walk, and non-matches let the walk go on.
                if (((s2.a_2) ((p3.u_2) o3.f_2.y((s2.d_2) this.second)).getDragAndDropManager()).b.contains(dropTarget)
                        && ac.d_2.c(dropTarget, ac.l_2.q((t9_2) this.third))) {
                    ((ra.u_2) this.first).J = node;
                    traversalAction = z1_2.CancelTraversal;
                } else {
                    traversalAction = z1_2.ContinueTraversal;
                }
                return traversalAction;
            case 4:
                s_2 focusTarget = (s_2) obj;
                boolean found;
                // Reaching the source gives false and reaching the root throws. Any other target
                // is judged by the captured predicate, which must return a Boolean or the cast
                // fails.
                if (ra.j.a(focusTarget, (s_2) this.first)) {
                    found = false;
                } else {
                    if (ra.j.a(focusTarget, ((u2.j) this.second).c)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    found = (Boolean) ((qa.c_2) (ra.k_2) this.third).i(focusTarget);
                }
                return found;
            case 5:
                t_2 textLayout = (t_2) this.first;
                w0.o_2 config = (w0.o_2) this.third;
                // Wraps the captures in a new m2.d_2 with mode 3, without using obj.
                return new m2.d_2(textLayout, this.second, config, 3);
            case 6:
                g0_2 graphicsLayer = (g0_2) obj;
                b3_2 scaleState = (b3_2) this.second;
                b3_2 alphaState = (b3_2) this.first;
                // A missing state falls back to a neutral value: 1 for a, f and g, and m0_2.b for
                // m. f and g both read scaleState, so they always get the same number.
                graphicsLayer.a(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                graphicsLayer.f(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                graphicsLayer.g(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                b3_2 originState = (b3_2) this.third;
                graphicsLayer.m(originState != null ? ((m0_2) originState.getValue()).a : m0_2.b);
                return b0_2.a;
            default:
                w_2 anchor = (w_2) obj;
                f0_2 anchorState = (f0_2) this.third;
                // Only ordinal 1 uses the captured first offset, so ordinals 0 and 2 both give new
                // m0_2(m0_2.b). Any other ordinal throws ca.f_2.
                int ordinal = anchor.ordinal();
                m0_2 offset = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ca.f_2();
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
     * Kind 4 constructor; the predicate is stored as ra.k_2 and cast back to qa.c_2 when it is
     * called.
     */
    public CompositionLambda(s_2 source, u2.j focusOwner, qa.c_2 onFound) {
        this.kind = 4;
        this.first = source;
        this.second = focusOwner;
        this.third = (ra.k_2) onFound;
        super(1);
    }
}
