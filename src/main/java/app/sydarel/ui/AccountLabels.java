/*
 * The buttons of a family member row: the owner removing a member, a member leaving, and
 * revoking a pending invite: ContentSwitch 25, 26 and 28.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountLabels {
    public static final ComposableLambdaImpl ownerAction = new ComposableLambdaImpl(25, true, new screens.ContentSwitch(25));
    public static final ComposableLambdaImpl selfAction = new ComposableLambdaImpl(26, true, new screens.ContentSwitch(26));
    public static final ComposableLambdaImpl inviteAction = new ComposableLambdaImpl(28, true, new screens.ContentSwitch(28));

    private AccountLabels() {
    }
}
