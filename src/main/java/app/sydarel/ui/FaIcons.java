/*
 * The pieces of the pairing and list screens: the code and link field labels and the code
 * placeholder (VaultActionContent 4, 6 and 5), the vault key move button's label, and the autostart
 * list's intro, loading and empty items (ContentSwitch 5-7); keyOf is the list key of an autostart
 * entry (LockScreens.labelOf).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.family.AutostartItem;

public final class FaIcons {
    public static final ComposableLambdaImpl codeIcon = new ComposableLambdaImpl(4, true, new VaultActionContent(4));
    public static final ComposableLambdaImpl visibilityIcon = new ComposableLambdaImpl(5, true, new VaultActionContent(5));
    public static final ComposableLambdaImpl linkIcon = new ComposableLambdaImpl(6, true, new VaultActionContent(6));
    /** The vault key move dialog's confirm label (PairingDialogEffect): FaScreenSlots' va_move. */
    public static final ComposableLambdaImpl scanIcon = new ComposableLambdaImpl(25, true, new FaScreenSlots(25));
    public static final ComposableLambdaImpl loadingSpinner = new ComposableLambdaImpl(5, true, new screens.ContentSwitch(5));
    public static final ComposableLambdaImpl emptyState = new ComposableLambdaImpl(6, true, new screens.ContentSwitch(6));
    public static final ComposableLambdaImpl noMatchesState = new ComposableLambdaImpl(7, true, new screens.ContentSwitch(7));

    private FaIcons() {
    }

    public static String keyOf(AutostartItem item) {
        return LockScreens.labelOf(item);
    }
}
