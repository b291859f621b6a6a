/*
 * The pieces of the pairing and list screens: the code and link field labels, the code
 * placeholder, the vault key move button's label, and the loading, empty and no-match list items; keyOf is the
 * list key of an autostart entry (LockScreens.labelOf). The bodies are in LockScreenParts.kt.
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.family.AutostartItem;

public final class FaIcons {
    public static final ComposableLambdaImpl codeIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getPairCodeLabel();
    public static final ComposableLambdaImpl visibilityIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getPairCodePlaceholder();
    public static final ComposableLambdaImpl linkIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getPairLinkLabel();
    /** The vault key move dialog's confirm label (PairingDialogEffect): FaScreenSlots' va_move. */
    public static final ComposableLambdaImpl scanIcon = new ComposableLambdaImpl(25, true, new FaScreenSlots(25));
    public static final ComposableLambdaImpl loadingSpinner = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getLoadingItem();
    public static final ComposableLambdaImpl emptyState = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getVaultEmptyItem();
    public static final ComposableLambdaImpl noMatchesState = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getNoMatchItem();

    private FaIcons() {
    }

    public static String keyOf(AutostartItem item) {
        return LockScreens.labelOf(item);
    }
}
