/*
 * Wraps a measure scope: every m3.o0_2 method passes its arguments to the delegate K and returns
 * the delegate's result unchanged, so every value and layout result matches K's. The constructor
 * also reads a g1.j value from the provider once and creates a fresh u0.y, and both are kept in
 * fields.
 */
package h1;

import java.util.Map;

import m3.j1_2;

/**
 * Measure scope that forwards every call to the wrapped scope.
 */
public final class u_2 implements m3.o0_2 {
    public final r_2 J;
    public final j1_2 K;
    public final g1.j L;
    public final u0.y M;

    public u_2(r_2 provider, j1_2 delegate) {
        J = provider;
        K = delegate;
        // Read from provider.b once at construction rather than on each call, so a later change in
        // provider.b is not seen here.
        L = (g1.j) provider.b.a();
        u0.n_2.a();
        // A new u0.y is created for each u_2, so M is never shared between instances.
        M = new u0.y();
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
    public final m3.n0_2 X(int i, int j, Map map, qa.c_2 callback) {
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
    public final l4.m_2 getLayoutDirection() {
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
    public final m3.n0_2 r0(int i, int j, Map map, qa.c_2 callback, qa.c_2 extraCallback) {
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
