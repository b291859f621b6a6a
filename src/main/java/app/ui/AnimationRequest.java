package app.ui;

import kotlinx.coroutines.CoroutineName;

import kotlinx.coroutines.CancellableContinuation;

import i1.d_2;
import y1.i_2;

/**
 * Pairs a bounds source with the continuation waiting on it, so `toString` can report both.
 */
public final class AnimationRequest {
    public final d_2 bounds;
    public final CancellableContinuation continuation;

    public AnimationRequest(d_2 colorValue, CancellableContinuation cancellableContinuation) {
        this.bounds = colorValue;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        String prefix = "(";
        CoroutineName coroutineName = (CoroutineName) continuation.getContext().C(kotlinx.coroutines.CoroutineName.Key);
        if (coroutineName != null) {
            prefix = "[" + coroutineName.getName() + "](";
        }
        // The identity hash is printed in base 16; a hash of 255 appears as "Request@ff".
        int hashCode = hashCode();
        i_2.c(16);
        String num = Integer.toString(hashCode, 16);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        // `bounds.a()` is evaluated on every call, so the text shows the bounds current at that
        // moment, not those at construction.
        return "Request@" + num + prefix + "currentBounds()=" + this.bounds.a() + ", continuation=" + continuation + ")";
    }
}
