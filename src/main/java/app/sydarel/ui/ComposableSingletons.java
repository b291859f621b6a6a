/*
 * The labels of the key flow (KeyRecoveryScreen): its back buttons and the password and
 * recovery-key field labels (ActionHandler 2 and 3). The back buttons' body is in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl newKeysButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl phoneButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl passwordButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl recoveryKeyButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl passwordFieldLabel = new ComposableLambdaImpl(2, true, new ActionHandler(2));
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = new ComposableLambdaImpl(3, true, new ActionHandler(3));

    private ComposableSingletons() {
    }
}
