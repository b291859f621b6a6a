/*
 * The label and placeholder of the invite form's handle field (InviteRoleContent). The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OutlinedDefaults {
    public static final ComposableLambdaImpl handleLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getInviteHandleLabel();
    public static final ComposableLambdaImpl handlePlaceholder = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getInviteHandlePlaceholder();

    private OutlinedDefaults() {
    }
}
