/*
 * The labels of the key flow (KeyRecoveryScreen): its back buttons and the password and
 * recovery-key field labels. The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl newKeysButtonText = new ComposableLambdaImpl(1275920385, false, LockScreenPartsKt.getBackButtonContent());
    public static final ComposableLambdaImpl phoneButtonText = new ComposableLambdaImpl(1275920386, false, LockScreenPartsKt.getBackButtonContent());
    public static final ComposableLambdaImpl passwordButtonText = new ComposableLambdaImpl(1275920387, false, LockScreenPartsKt.getBackButtonContent());
    public static final ComposableLambdaImpl recoveryKeyButtonText = new ComposableLambdaImpl(1275920388, false, LockScreenPartsKt.getBackButtonContent());
    public static final ComposableLambdaImpl passwordFieldLabel = new ComposableLambdaImpl(1275920389, false, LockScreenPartsKt.getAccountPasswordLabel());
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = new ComposableLambdaImpl(1275920390, false, LockScreenPartsKt.getRecoveryKeyLabel());

    private ComposableSingletons() {
    }
}
