/*
 * The code field label (ActionHandler 4) and the approve button (its body in LockScreenParts.kt) of
 * the approval screen (AccessScreen).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenLambdas {
    public static final ComposableLambdaImpl codeLabel = new ComposableLambdaImpl(4, true, new ActionHandler(4));
    public static final ComposableLambdaImpl approveLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getApproveButtonContent();

    private ScreenLambdas() {
    }
}
