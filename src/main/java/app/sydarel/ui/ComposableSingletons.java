/*
 * The labels of the key flow (KeyRecoveryScreen): its back buttons (SwitchComposeLambda 25-27; the
 * password step's says use_recovery unless restoring) and the password and recovery-key field
 * labels (ActionHandler 2 and 3).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl newKeysButtonText = new ComposableLambdaImpl(25, true, new SwitchComposeLambda(25));
    public static final ComposableLambdaImpl phoneButtonText = new ComposableLambdaImpl(27, true, new SwitchComposeLambda(27));
    public static final ComposableLambdaImpl passwordButtonText = new ComposableLambdaImpl(26, true, new SwitchComposeLambda(26));
    public static final ComposableLambdaImpl recoveryKeyButtonText = new ComposableLambdaImpl(25, true, new SwitchComposeLambda(25));
    public static final ComposableLambdaImpl passwordFieldLabel = new ComposableLambdaImpl(2, true, new ActionHandler(2));
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = new ComposableLambdaImpl(3, true, new ActionHandler(3));

    private ComposableSingletons() {
    }
}
