/*
 * The pieces of the pairing and list screens: the code and link field labels, the code
 * placeholder, the scan-again button, and the loading, empty and no-match list items; keyOf is the
 * list key of an autostart entry (LockScreens.labelOf). The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.family.AutostartItem;

public final class FaIcons {
    public static final ComposableLambdaImpl codeIcon = new ComposableLambdaImpl(1276248065, false, LockScreenPartsKt.getPairCodeLabel());
    public static final ComposableLambdaImpl visibilityIcon = new ComposableLambdaImpl(1276248066, false, LockScreenPartsKt.getPairCodePlaceholder());
    public static final ComposableLambdaImpl linkIcon = new ComposableLambdaImpl(1276248067, false, LockScreenPartsKt.getPairLinkLabel());
    public static final ComposableLambdaImpl scanIcon = new ComposableLambdaImpl(1276248068, false, LockScreenPartsKt.getScanAgainButtonContent());
    public static final ComposableLambdaImpl loadingSpinner = new ComposableLambdaImpl(1276248069, false, LockScreenPartsKt.getLoadingItem());
    public static final ComposableLambdaImpl emptyState = new ComposableLambdaImpl(1276248070, false, LockScreenPartsKt.getVaultEmptyItem());
    public static final ComposableLambdaImpl noMatchesState = new ComposableLambdaImpl(1276248071, false, LockScreenPartsKt.getNoMatchItem());

    private FaIcons() {
    }

    public static String keyOf(AutostartItem item) {
        return LockScreens.labelOf(item);
    }
}
