/*
 * Resumes a waiting continuation with false on an error or true on a success, and records the
 * success time for LockScreens.
 */
package app.sydarel.ui;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public BiometricCallback(final kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // The continuation is resumed only while y() reports true, so a later callback never
        // resumes it a second time.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(final androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The stamp is written on every success, even when the continuation is no longer resumed.
        LockScreens.cachedStamp = SystemClock.elapsedRealtime();
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
}
