/*
 * The vault keys header of the family list and the terms button of the account screen. The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenSingletons {
    public static final ComposableLambdaImpl keysHeader = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getVaultKeysHeaderItem();
    public static final ComposableLambdaImpl termsLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getTermsButtonContent();

    private ScreenSingletons() {
    }
}
