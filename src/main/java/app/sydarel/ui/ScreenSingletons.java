/*
 * The vault keys header of the family list (its body in LockScreenParts.kt) and the terms button of
 * the account screen (SwitchComposeLambda 4).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenSingletons {
    public static final ComposableLambdaImpl keysHeader = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getVaultKeysHeaderItem();
    public static final ComposableLambdaImpl termsLabel = new ComposableLambdaImpl(4, true, new SwitchComposeLambda(4));

    private ScreenSingletons() {
    }
}
