/*
 * Resumes a waiting continuation with false on an error or true on a success, and records the
 * success time for LockScreens.
 */
package app.sydarel.ui;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCallback extends g3.c_2 {

    public final cb.g_2 continuation;

    public BiometricCallback(final cb.g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void H(final CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        cb.g_2 continuation = this.continuation;
        // The continuation is resumed only while y() reports true, so a later callback never
        // resumes it a second time.
        if (continuation.y()) {
            continuation.h(Boolean.FALSE);
        }
    }

    @Override
    public final void I(final q.q_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The stamp is written on every success, even when the continuation is no longer resumed.
        LockScreens.cachedStamp = SystemClock.elapsedRealtime();
        if (this.continuation.y()) {
            this.continuation.h(Boolean.TRUE);
        }
    }
}
