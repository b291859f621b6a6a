/*
 * Splits one packed two-axis scroll delta between the overscroll edge effects and the owner's
 * `dispatchScroll`. Edges that are stretched take their share first, and the rest is dispatched.
 * For source 1, any leftover stretches the edges further. Edges the movement pulls away from are
 * released. Invalidation runs through `overscroll.d()`, and the returned value combines the edge
 * share and the scroll share.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;

import android.widget.EdgeEffect;
import v2.d_2;
import z0.f_2;
import z0.h_2;
import z0.v_2;
import z0.y;

public final class EdgeFlingHandler {
    public final FamilyMember owner;

    public EdgeFlingHandler(FamilyMember familyMember) {
        this.owner = familyMember;
    }

    /**
     * `delta` packs x in its high 32 bits and y in its low 32 bits as raw float bits; the return
     * value uses the same layout.
     */
    public final long applyEdgeFling(int source, long delta) {
        FamilyMember familyMember = this.owner;
        // Written before any branch, so `dispatchScroll` calls later in this method read the new
        // source through `owner`.
        familyMember.source = source;
        f_2 overscroll = familyMember.overscroll;
        // With no overscroll, or when neither state flag is true, the whole delta goes straight to
        // `dispatchScroll` at the end.
        if (overscroll != null && (familyMember.state.d() || familyMember.state.a())) {
            int currentSource = familyMember.source;
            LambdaDispatcher2 dispatcher = familyMember.dispatcher;
            v_2 effects = overscroll.c;
            // When `d_2.e` holds for `overscroll.g`, edges are bypassed entirely and only the
            // captured member scrolls.
            if (d_2.e(overscroll.g)) {
                FamilyMember scrolled = (FamilyMember) dispatcher.captured;
                long consumed = scrolled.dispatchScroll(scrolled.scope, delta, scrolled.source);
                return new Offset(consumed).a;
            }
            // Runs once per `overscroll`: each active edge is called with 0L, and then the flag is
            // set so later calls skip this block.
            if (!overscroll.f) {
                if (v_2.g(effects.f)) {
                    overscroll.f(0L);
                }
                if (v_2.g(effects.g)) {
                    overscroll.g(0L);
                }
                if (v_2.g(effects.d)) {
                    overscroll.h(0L);
                }
                if (v_2.g(effects.e)) {
                    overscroll.e(0L);
                }
                overscroll.f = true;
            }
            int edgeConstant = h_2.a;
            // source 2 scales the delta before it is offered to the edge effects
            float multiplier = currentSource == 2 ? 4.0f : 1.0f;
            // For example, with source 2 and y = -10, the scaled y is -40; any other source keeps
            // the delta unchanged.
            long scaled = a_2.h(multiplier, delta);
            int yBits = (int) (delta & 4294967295L);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0f) {
                if (v_2.g(effects.d) && Float.intBitsToFloat(yBits) < 0.0f) {
                    float pulled = overscroll.h(scaled);
                    if (!v_2.g(effects.d)) {
                        effects.e().finish();
                    }
                    // If the edge took the full scaled amount, the original y counts as consumed.
                    // Otherwise the pull is divided back by the multiplier; a pull of -20 out of
                    // -40 at multiplier 4 counts as -5.
                    consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                } else if (v_2.g(effects.e) && Float.intBitsToFloat(yBits) > 0.0f) {
                    float pulled = overscroll.e(scaled);
                    if (!v_2.g(effects.e)) {
                        effects.b().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
                } else {
                    consumedY = 0.0f;
                }
            } else {
                consumedY = 0.0f;
            }
            // A negative x goes to edge `f` and a positive x to edge `g`, mirroring the y handling
            // above for edges `d` and `e`.
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0f) {
                if (v_2.g(effects.f) && Float.intBitsToFloat(xBits) < 0.0f) {
                    float pulled = overscroll.f(scaled);
                    if (!v_2.g(effects.f)) {
                        effects.c().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
                } else if (v_2.g(effects.g) && Float.intBitsToFloat(xBits) > 0.0f) {
                    float pulled = overscroll.g(scaled);
                    if (!v_2.g(effects.g)) {
                        effects.d().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }
            long xRaw = Float.floatToRawIntBits(consumedX);
            // The y bits are masked because `floatToRawIntBits` gives an int that would
            // sign-extend into the x half; shifting x by 32 drops its extension.
            long consumedByOverscroll = Float.floatToRawIntBits(consumedY) & 4294967295L | xRaw << 32;
            // Any non-zero edge share invalidates at once, apart from the later invalidation
            // check.
            if (!a_2.b(consumedByOverscroll, 0L)) {
                overscroll.d();
            }
            long remaining = a_2.f(delta, consumedByOverscroll);
            FamilyMember scrolled = (FamilyMember) dispatcher.captured;
            // Only `remaining`, not the original delta, is dispatched, so the owner never sees the
            // share the edges took.
            long consumed = scrolled.dispatchScroll(scrolled.scope, remaining, scrolled.source);
            long consumedByScroll = new Offset(consumed).a;
            long leftover = a_2.f(remaining, consumedByScroll);
            // `overscroll.a()` runs only when something was left, the scroll consumed a non-zero
            // part of it, and at least one edge is still active.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f
                    || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f)
                    && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0f
                    || Float.intBitsToFloat((int) (consumedByScroll & 4294967295L)) != 0.0f)
                    && (v_2.g(effects.f) || v_2.g(effects.d) || v_2.g(effects.g) || v_2.g(effects.e))) {
                overscroll.a();
            }
            boolean invalidate;
            // Only source 1 pushes leftover into the edges. Each axis has a dead zone of 0.5: a
            // leftover x of 0.3 is ignored, and 0.7 pulls edge `f`.
            if (currentSource == 1) {
                boolean pulledX;
                if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                    overscroll.f(leftover);
                    pulledX = true;
                } else if (!(Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f)) {
                    pulledX = false;
                } else {
                    overscroll.g(leftover);
                    pulledX = true;
                }
                boolean pulledY;
                if (Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                    overscroll.h(leftover);
                    pulledY = true;
                } else if (!(Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f)) {
                    pulledY = false;
                } else {
                    overscroll.e(leftover);
                    pulledY = true;
                }
                invalidate = pulledX || pulledY;
            } else {
                invalidate = false;
            }
            // The release pass is skipped when nothing remained after the edges.
            if (!a_2.b(remaining, 0L)) {
                // release stretched edges that the delta moves away from
                boolean released;
                if (v_2.f(effects.f) && Float.intBitsToFloat(xBits) < 0.0f) {
                    EdgeEffect c2 = effects.c();
                    float intBitsToFloat3 = Float.intBitsToFloat(xBits);
                    // A `y` edge adds the delta to `b` and releases only once the magnitude of `b`
                    // exceeds `a`. With `a` = 5, two moves of -3 release on the second. Any other
                    // `EdgeEffect` releases at once.
                    if (c2 instanceof y) {
                        y edge = (y) c2;
                        edge.b += intBitsToFloat3;
                        if (Math.abs(edge.b) > edge.a) {
                            edge.onRelease();
                        }
                    } else {
                        c2.onRelease();
                    }
                    // Records whether edge `f` still reports active after the release attempt;
                    // this feeds the invalidation decision.
                    released = v_2.f(effects.f);
                } else {
                    released = false;
                }
                if (v_2.f(effects.g) && Float.intBitsToFloat(xBits) > 0.0f) {
                    EdgeEffect d = effects.d();
                    float intBitsToFloat4 = Float.intBitsToFloat(xBits);
                    if (d instanceof y) {
                        y edge2 = (y) d;
                        edge2.b += intBitsToFloat4;
                        if (Math.abs(edge2.b) > edge2.a) {
                            edge2.onRelease();
                        }
                    } else {
                        d.onRelease();
                    }
                    released = released || v_2.f(effects.g);
                }
                if (v_2.f(effects.d) && Float.intBitsToFloat(yBits) < 0.0f) {
                    EdgeEffect e = effects.e();
                    float intBitsToFloat5 = Float.intBitsToFloat(yBits);
                    if (e instanceof y) {
                        y edge3 = (y) e;
                        edge3.b += intBitsToFloat5;
                        if (Math.abs(edge3.b) > edge3.a) {
                            edge3.onRelease();
                        }
                    } else {
                        e.onRelease();
                    }
                    released = released || v_2.f(effects.d);
                }
                if (v_2.f(effects.e) && Float.intBitsToFloat(yBits) > 0.0f) {
                    EdgeEffect b = effects.b();
                    float intBitsToFloat6 = Float.intBitsToFloat(yBits);
                    if (b instanceof y) {
                        y edge4 = (y) b;
                        edge4.b += intBitsToFloat6;
                        if (Math.abs(edge4.b) > edge4.a) {
                            edge4.onRelease();
                        }
                    } else {
                        b.onRelease();
                    }
                    released = released || v_2.f(effects.e);
                }
                invalidate = released || invalidate;
            }
            if (invalidate) {
                overscroll.d();
            }
            // Combines the edge share and the scroll share through `a_2.g`, leaving the leftover
            // pushed into edges out of the result.
            return a_2.g(consumedByOverscroll, consumedByScroll);
        }
        return familyMember.dispatchScroll(familyMember.scope, delta, source);
    }
}
