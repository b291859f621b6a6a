/*
 * Wraps a measure scope: every androidx.compose.ui.layout.MeasureScope method passes its arguments to the delegate K and returns
 * the delegate's result unchanged, so every value and layout result matches K's. The constructor
 * also reads a g1.j value from the provider once and creates a fresh androidx.collection.MutableIntObjectMap, and both are kept in
 * fields.
 */
package h1;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.Map;

/**
 * Measure scope that forwards every call to the wrapped scope.
 */
public final class u_2 implements androidx.compose.ui.layout.MeasureScope {
    public final r_2 J;
    public final SubcomposeMeasureScope K;
    public final g1.j L;
    public final androidx.collection.MutableIntObjectMap M;

    public u_2(r_2 provider, SubcomposeMeasureScope delegate) {
        J = provider;
        K = delegate;
        // Read from provider.b once at construction rather than on each call, so a later change in
        // provider.b is not seen here.
        L = (g1.j) provider.b.a();
        u0.n_2.a();
        // A new androidx.collection.MutableIntObjectMap is created for each u_2, so M is never shared between instances.
        M = new androidx.collection.MutableIntObjectMap();
    }

    @Override
    public final float H(long value) {
        return K.H(value);
    }

    @Override
    public final int N(float value) {
        return K.N(value);
    }

    /**
     * The layout result comes straight from K; this wrapper adds nothing to it.
     */
    @Override
    public final androidx.compose.ui.layout.MeasureResult X(int i, int j, Map map, kotlin.jvm.functions.Function1 callback) {
        return K.X(i, j, map, callback);
    }

    @Override
    public final long Y(long value) {
        return K.Y(value);
    }

    @Override
    public final float b() {
        return K.b();
    }

    @Override
    public final float c0(long value) {
        return K.c0(value);
    }

    @Override
    public final androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return K.getLayoutDirection();
    }

    @Override
    public final float k() {
        return K.k();
    }

    @Override
    public final long l0(float value) {
        return K.l0(value);
    }

    @Override
    public final boolean r() {
        return K.r();
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult r0(int i, int j, Map map, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extraCallback) {
        return K.r0(i, j, map, callback, extraCallback);
    }

    @Override
    public final long t(float value) {
        return K.t(value);
    }

    @Override
    public final long u(long value) {
        return K.u(value);
    }

    @Override
    public final float u0(int value) {
        return K.u0(value);
    }

    @Override
    public final float v(float value) {
        return K.v(value);
    }

    @Override
    public final float x0(float value) {
        return K.x0(value);
    }
}
