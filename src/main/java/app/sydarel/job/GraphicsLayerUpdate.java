/*
 * Sets properties on the GraphicsLayerScope layer passed to i, from a fixed flag and shared values. When active
 * is true, a boolean held in stateHolder chooses fixed numbers for f, g and a. When active is
 * false, the numbers come from activeValue and inactiveValue. The tint's colour is applied on
 * every call either way.
 */
package app.sydarel.job;

/* copy of compose-animation's enter/exit graphicsLayer block (library internals) that no app code constructs, see README

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import w2.m0_2;
import x0.i0_2;
import x0.m1_2;

public final class GraphicsLayerUpdate extends Lambda implements Function1 {
    public final boolean active;
    public final MutableState tint;
    public final State activeValue;
    public final i0_2 stateHolder;
    public final State inactiveValue;

    public GraphicsLayerUpdate(boolean z2, i0_2 stateHolder, MutableState tint, m1_2 activeValue, m1_2 inactiveValue) {
        super(1);
        this.active = z2;
        this.stateHolder = stateHolder;
        this.tint = tint;
        this.activeValue = activeValue;
        this.inactiveValue = inactiveValue;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        MutableState booleanState = this.stateHolder.c;
        State valueHolder = this.activeValue;
        boolean z2 = this.active;
        float f4 = 0.8f;
        float f5 = 1.0f;
        // With active true, f gets 1.0 when the boolean state is true and 0.8 when it is false;
        // with active false, it gets activeValue's number. The ternary repeats the if/else used
        // for g just below, so both calls always receive the same value.
        layer.setScaleX(!z2 ? ((Number) valueHolder.getValue()).floatValue() : ((Boolean) booleanState.getValue()).booleanValue() ? 1.0f : 0.8f);
        if (!z2) {
            f4 = ((Number) valueHolder.getValue()).floatValue();
        } else if (((Boolean) booleanState.getValue()).booleanValue()) {
            f4 = 1.0f;
        }
        layer.setScaleY(f4);
        // With active false, a comes from inactiveValue, not activeValue; with active true, it is
        // 1.0 when the boolean state is true and 0.0 when it is false.
        if (!z2) {
            f5 = ((Number) this.inactiveValue.getValue()).floatValue();
        } else if (!((Boolean) booleanState.getValue()).booleanValue()) {
            f5 = 0.0f;
        }
        layer.setAlpha(f5);
        layer.m(((m0_2) this.tint.getValue()).a);
        return kotlin.Unit.INSTANCE;
    }
}
*/
