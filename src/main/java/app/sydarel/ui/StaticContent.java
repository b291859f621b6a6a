/*
 * The fixed card bodies of the settings list (MainScreenContent's settings mode): the account
 * card (ContentLambda2 kind 12: the account's name, its handle and this phone) and the footer card
 * under the about card (ContentLambda2 kind 16: what is new in this version).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StaticContent {
    public static final ComposableLambda accountContent = ComposableLambdaKt.composableLambdaInstance(-1447214151, false, new ContentLambda2(12));
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(1118539209, false, new ContentLambda2(16));

    private StaticContent() {
    }
}
