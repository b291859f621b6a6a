/*
 * The label and placeholder of the mail address field (InviteRoleContent). The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OutlinedDefaults {
    public static final ComposableLambdaImpl handleLabel = new ComposableLambdaImpl(1276182529, false, LockScreenPartsKt.getMailHandleLabel());
    public static final ComposableLambdaImpl handlePlaceholder = new ComposableLambdaImpl(1276182530, false, LockScreenPartsKt.getMailHandlePlaceholder());

    private OutlinedDefaults() {
    }
}
