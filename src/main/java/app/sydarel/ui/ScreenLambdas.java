/*
 * The code field label (ActionContent 22: the step-up check's code) and the approve button (its body in LockScreenParts.kt) of
 * the approval screen (AccessScreen).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenLambdas {
    public static final ComposableLambdaImpl codeLabel = new ComposableLambdaImpl(22, true, new ActionContent(22));
    public static final ComposableLambdaImpl approveLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getApproveButtonContent();

    private ScreenLambdas() {
    }
}
