/*
 * The code field label and the approve button of the approval screen (AccessScreen). The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenLambdas {
    public static final ComposableLambdaImpl codeLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getPairCodeLabel();
    public static final ComposableLambdaImpl approveLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getApproveButtonContent();

    private ScreenLambdas() {
    }
}
