/*
 * The labels of the key flow (KeyRecoveryScreen): its back buttons and the password and
 * recovery-key field labels. The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl newKeysButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl phoneButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl passwordButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl recoveryKeyButtonText = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getBackButtonContent();
    public static final ComposableLambdaImpl passwordFieldLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getAccountPasswordLabel();
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getRecoveryKeyLabel();

    private ComposableSingletons() {
    }
}
