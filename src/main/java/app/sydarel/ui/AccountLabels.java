/*
 * The buttons of a family member row: the owner removing a member, a member leaving, and
 * revoking a pending invite. The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountLabels {
    public static final ComposableLambdaImpl ownerAction = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getRemoveMemberButtonContent();
    public static final ComposableLambdaImpl selfAction = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getLeaveFamilyButtonContent();
    public static final ComposableLambdaImpl inviteAction = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getRevokeInviteButtonContent();

    private AccountLabels() {
    }
}
