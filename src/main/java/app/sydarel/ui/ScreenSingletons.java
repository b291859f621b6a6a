/*
 * The open invites heading of the family list (ListScreenLambda's keys header: screens.ContentSwitch
 * 27, fa_open_invites) and the terms button of the account screen (SwitchComposeLambda 4).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenSingletons {
    public static final ComposableLambdaImpl keysHeader = new ComposableLambdaImpl(27, true, new screens.ContentSwitch(27));
    public static final ComposableLambdaImpl termsLabel = new ComposableLambdaImpl(4, true, new SwitchComposeLambda(4));

    private ScreenSingletons() {
    }
}
