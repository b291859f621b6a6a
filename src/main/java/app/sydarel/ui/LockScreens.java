/*
 * The app's shared composable pieces and three whole screens, in one static holder that the Java
 * screens read. Each field is a composable lambda (a field label, the body of a text or icon
 * button, a card body or a lazy-list item) around one of the tree's label lambdas, or whose body is
 * in LockScreenParts.kt where the tree has none; several names that
 * the screens use for the same piece share one body. The three show... methods draw the autostart
 * review (AutostartScreen.kt), the mail tab (MailDestinations.kt) and the restricted-account overlay
 * (RestrictedOverlay.kt: the tree's AccountStatusLambda kind 3 and the appeal). cachedStamp is the
 * elapsedRealtime of the last successful
 * biometric confirmation (written by BiometricCallback), 0 before any.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.family.AutostartItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LockScreens {
    /**
     * elapsedRealtime of the last biometric confirmation that succeeded.
     */
    public static volatile long cachedStamp;
    public static final ComposableLambdaImpl actionButtonContent = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getSaveButtonContent();
    public static final ComposableLambdaImpl composableHolder15 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getSaveButtonContent();
    public static final ComposableLambdaImpl composableHolder166 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getEditIcon();
    public static final ComposableLambdaImpl composableHolder167 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getOpenIcon();
    public static final ComposableLambdaImpl composableHolder168 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getConfirmIcon();
    public static final ComposableLambdaImpl composableHolder186 = new ComposableLambdaImpl(186, true, new SwitchComposeLambda(22));
    public static final ComposableLambdaImpl composableHolder32 = new ComposableLambdaImpl(32, true, new ActionContent(3));
    public static final ComposableLambdaImpl composableHolder62 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getNoKeyCardContent();
    public static final ComposableLambdaImpl composableHolder96 = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getRefreshIcon();
    // The serial activation's buttons (ConditionalContent): "done" once activated, else "activate".
    public static final ComposableLambdaImpl composableHolder98 = new ComposableLambdaImpl(98, true, new SwitchComposeLambda(1));
    public static final ComposableLambdaImpl composableHolder99 = new ComposableLambdaImpl(99, true, new SwitchComposeLambda(2));
    public static final ComposableLambdaImpl confirmButtonContent = new ComposableLambdaImpl(18, true, new screens.ContentSwitch(18));
    public static final ComposableLambdaImpl continueContent = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getContinueButtonContent();
    public static final ComposableLambdaImpl countLabel = new ComposableLambdaImpl(11, true, new ActionContent(11));
    public static final ComposableLambdaImpl emptyItem = new ComposableLambdaImpl(23, true, new screens.ContentSwitch(23));
    public static final ComposableLambdaImpl feedActionIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getMoreIcon();
    public static final ComposableLambdaImpl folderLabel = new ComposableLambdaImpl(9, true, new VaultActionContent(9));
    public static final ComposableLambdaImpl footerItem = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getEncryptedFooterItem();
    public static final ComposableLambdaImpl homeActionIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getRefreshIcon();
    public static final ComposableLambdaImpl liveActionIcon = new ComposableLambdaImpl(9, true, new ActionContent(9));
    public static final ComposableLambdaImpl loadingItem = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getLoadingItem();
    public static final ComposableLambdaImpl messageActionIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getEditIcon();
    public static final ComposableLambdaImpl messageFieldLabel = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getMessageFieldLabel();
    public static final ComposableLambdaImpl nameFieldLabel = new ComposableLambdaImpl(2, true, new ActionContent(2));
    public static final ComposableLambdaImpl nameLabel = new ComposableLambdaImpl(3, true, new ActionContent(3));
    public static final ComposableLambdaImpl noFamilyContent = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getNoFamilyItem();
    public static final ComposableLambdaImpl noVaultCardContent = new ComposableLambdaImpl(14, true, new SwitchComposeLambda(14));
    public static final ComposableLambdaImpl onboardingFeatures = new ComposableLambdaImpl(23, true, new SwitchComposeLambda(23));
    public static final ComposableLambdaImpl openFileIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getDownloadIcon();
    public static final ComposableLambdaImpl passwordLabel = new ComposableLambdaImpl(12, true, new ActionContent(12));
    public static final ComposableLambdaImpl pinButtonContent = new ComposableLambdaImpl(16, true, new FaScreenSlots(16));
    public static final ComposableLambdaImpl pinConfirmLabel = new ComposableLambdaImpl(8, true, new ActionContent(8));
    public static final ComposableLambdaImpl pinLabel = new ComposableLambdaImpl(7, true, new ActionContent(7));
    public static final ComposableLambdaImpl planCardContent = new ComposableLambdaImpl(12, true, new SwitchComposeLambda(12));
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = new ComposableLambdaImpl(1, true, new ActionHandler(1));
    public static final ComposableLambdaImpl saveContent = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getSaveButtonContent();
    public static final ComposableLambdaImpl secondFieldLabel = new ComposableLambdaImpl(21, true, new ActionHandler(21));
    public static final ComposableLambdaImpl sendContent = new ComposableLambdaImpl(18, true, new screens.ContentSwitch(18));
    public static final ComposableLambdaImpl shareContent = new ComposableLambdaImpl(13, true, new screens.ContentSwitch(13));
    public static final ComposableLambdaImpl shareFileIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getShareIcon();
    public static final ComposableLambdaImpl topBarActionIcon = (ComposableLambdaImpl) (Object) LockScreenPartsKt.getDeleteIcon();
    public static final ComposableLambdaImpl vaultCodeLabel = new ComposableLambdaImpl(10, true, new VaultActionContent(10));

    private LockScreens() {
    }

    /**
     * The stable key of one autostart entry in a list: the PC it was seen on and its key there, so
     * the same entry seen on two PCs gives two keys.
     */
    public static String labelOf(AutostartItem item) {
        String deviceId = item.deviceId;
        return (deviceId == null ? "" : deviceId) + "/" + item.key;
    }

    /**
     * The autostart review for one PC (id) or for all PCs (id null); onBack leaves it.
     */
    public static void showAppsScreen(String id, Function0 onBack, Composer composer, int changed) {
        AutostartScreenKt.AutostartScreen(id, onBack, composer, changed);
    }

    /**
     * The mail tab; onAction opens a route of the app.
     */
    public static void showOpenDialog(Function1 onAction, Composer composer, int changed) {
        MailDestinationsKt.MailDestination(onAction, composer, changed);
    }

    /**
     * The restricted-account screen drawn over everything while the server reports a restriction;
     * reason is the server's text (may be empty), onSignOut leaves for the welcome screen.
     */
    public static void showRestrictedScreen(String reason, Function0 onSignOut, Composer composer, int changed) {
        RestrictedOverlayKt.RestrictedOverlay(reason, onSignOut, composer, changed);
    }
}
