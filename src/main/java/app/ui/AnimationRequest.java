package app.ui;

import cb.g_2;
import cb.u_2;
import i1.d_2;
import app.collections.j;
import y1.i_2;

/**
 * Pairs a bounds source with the continuation waiting on it, so `toString` can report both.
 */
public final class AnimationRequest {
    public final d_2 bounds;
    public final g_2 continuation;

    public AnimationRequest(d_2 colorValue, g_2 cancellableContinuation) {
        this.bounds = colorValue;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final String toString() {
        g_2 continuation = this.continuation;
        if (continuation.N.C(u_2.K) != null) {
            throw new ClassCastException();
        }
        // The identity hash is printed in base 16; a hash of 255 appears as "Request@ff".
        int hashCode = hashCode();
        i_2.c(16);
        String num = Integer.toString(hashCode, 16);
        j.d(num, "toString(...)");
        // `bounds.a()` is evaluated on every call, so the text shows the bounds current at that
        // moment, not those at construction.
        return "Request@" + num + "(currentBounds()=" + this.bounds.a() + ", continuation=" + continuation + ")";
    }
}
