/*
 * The buttons of a family member row: the owner removing a member, a member leaving, and
 * revoking a pending invite. The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountLabels {
    public static final ComposableLambdaImpl ownerAction = new ComposableLambdaImpl(1275985921, false, LockScreenPartsKt.getRemoveMemberButtonContent());
    public static final ComposableLambdaImpl selfAction = new ComposableLambdaImpl(1275985922, false, LockScreenPartsKt.getLeaveFamilyButtonContent());
    public static final ComposableLambdaImpl inviteAction = new ComposableLambdaImpl(1275985923, false, LockScreenPartsKt.getRevokeInviteButtonContent());

    private AccountLabels() {
    }
}
