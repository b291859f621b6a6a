/*
 * Adapter (helper H1) for the R8-renamed kotlin.jvm.internal.Intrinsics.
 * The public members a/b/d/e are renamed by static rules in build/names/H1.tsv
 * (areEqual, checkNotNull, checkNotNullExpressionValue, checkNotNullParameter). Only i stays here:
 * it is Intrinsics.sanitizeStackTrace(Throwable, String), which is package-private in
 * kotlin.jvm.internal and so cannot be called from Java. This copy does what the stdlib does:
 * drop the stack frames up to and including the last frame of the named class.
 */
package ra;

import java.util.Arrays;

public final class j {
    private j() {
    }

    public static <T extends Throwable> T i(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int k = 0; k < stackTrace.length; k++) {
            if (classNameToDrop.equals(stackTrace[k].getClassName())) {
                lastIntrinsic = k;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
