/*
 * The app's shared composable pieces and three whole screens, in one static holder that the Java
 * screens read. Each field is a composable lambda (a field label, the body of a text or icon
 * button, a card body or a lazy-list item) whose body is in LockScreenParts.kt; several names that
 * the screens use for the same piece share one body. The three show... methods draw the autostart
 * review (AutostartScreen.kt), the mail tab (MailTab.kt) and the restricted-account screen
 * (RestrictedAccountScreen.kt). cachedStamp is the elapsedRealtime of the last successful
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
    public static final ComposableLambdaImpl actionButtonContent = new ComposableLambdaImpl(1275854849, false, LockScreenPartsKt.getSaveButtonContent());
    public static final ComposableLambdaImpl composableHolder15 = new ComposableLambdaImpl(1275854850, false, LockScreenPartsKt.getSaveButtonContent());
    public static final ComposableLambdaImpl composableHolder166 = new ComposableLambdaImpl(1275854851, false, LockScreenPartsKt.getEditIcon());
    public static final ComposableLambdaImpl composableHolder167 = new ComposableLambdaImpl(1275854852, false, LockScreenPartsKt.getOpenIcon());
    public static final ComposableLambdaImpl composableHolder168 = new ComposableLambdaImpl(1275854853, false, LockScreenPartsKt.getConfirmIcon());
    public static final ComposableLambdaImpl composableHolder186 = new ComposableLambdaImpl(1275854854, false, LockScreenPartsKt.getContinueButtonContent());
    public static final ComposableLambdaImpl composableHolder32 = new ComposableLambdaImpl(1275854855, false, LockScreenPartsKt.getFamilyNameLabel());
    public static final ComposableLambdaImpl composableHolder62 = new ComposableLambdaImpl(1275854856, false, LockScreenPartsKt.getNoKeyCardContent());
    public static final ComposableLambdaImpl composableHolder96 = new ComposableLambdaImpl(1275854857, false, LockScreenPartsKt.getRefreshIcon());
    public static final ComposableLambdaImpl composableHolder98 = new ComposableLambdaImpl(1275854858, false, LockScreenPartsKt.getRetryButtonContent());
    public static final ComposableLambdaImpl composableHolder99 = new ComposableLambdaImpl(1275854859, false, LockScreenPartsKt.getSaveButtonContent());
    public static final ComposableLambdaImpl confirmButtonContent = new ComposableLambdaImpl(1275854860, false, LockScreenPartsKt.getSendButtonContent());
    public static final ComposableLambdaImpl continueContent = new ComposableLambdaImpl(1275854861, false, LockScreenPartsKt.getContinueButtonContent());
    public static final ComposableLambdaImpl countLabel = new ComposableLambdaImpl(1275854862, false, LockScreenPartsKt.getMaxDownloadsLabel());
    public static final ComposableLambdaImpl emptyItem = new ComposableLambdaImpl(1275854863, false, LockScreenPartsKt.getEmptyReportItem());
    public static final ComposableLambdaImpl feedActionIcon = new ComposableLambdaImpl(1275854864, false, LockScreenPartsKt.getMoreIcon());
    public static final ComposableLambdaImpl folderLabel = new ComposableLambdaImpl(1275854865, false, LockScreenPartsKt.getSearchFieldLabel());
    public static final ComposableLambdaImpl footerItem = new ComposableLambdaImpl(1275854866, false, LockScreenPartsKt.getEncryptedFooterItem());
    public static final ComposableLambdaImpl homeActionIcon = new ComposableLambdaImpl(1275854867, false, LockScreenPartsKt.getRefreshIcon());
    public static final ComposableLambdaImpl liveActionIcon = new ComposableLambdaImpl(1275854868, false, LockScreenPartsKt.getCloseIcon());
    public static final ComposableLambdaImpl loadingItem = new ComposableLambdaImpl(1275854869, false, LockScreenPartsKt.getLoadingItem());
    public static final ComposableLambdaImpl messageActionIcon = new ComposableLambdaImpl(1275854870, false, LockScreenPartsKt.getPasteIcon());
    public static final ComposableLambdaImpl messageFieldLabel = new ComposableLambdaImpl(1275854871, false, LockScreenPartsKt.getMessageFieldLabel());
    public static final ComposableLambdaImpl nameFieldLabel = new ComposableLambdaImpl(1275854872, false, LockScreenPartsKt.getChildNameLabel());
    public static final ComposableLambdaImpl nameLabel = new ComposableLambdaImpl(1275854873, false, LockScreenPartsKt.getFamilyNameLabel());
    public static final ComposableLambdaImpl noFamilyContent = new ComposableLambdaImpl(1275854874, false, LockScreenPartsKt.getNoFamilyItem());
    public static final ComposableLambdaImpl noVaultCardContent = new ComposableLambdaImpl(1275854875, false, LockScreenPartsKt.getNoVaultCardContent());
    public static final ComposableLambdaImpl onboardingFeatures = new ComposableLambdaImpl(1275854876, false, LockScreenPartsKt.getOnboardingFeatures());
    public static final ComposableLambdaImpl openFileIcon = new ComposableLambdaImpl(1275854877, false, LockScreenPartsKt.getOpenIcon());
    public static final ComposableLambdaImpl passwordLabel = new ComposableLambdaImpl(1275854878, false, LockScreenPartsKt.getSharePasswordLabel());
    public static final ComposableLambdaImpl pinButtonContent = new ComposableLambdaImpl(1275854879, false, LockScreenPartsKt.getSaveButtonContent());
    public static final ComposableLambdaImpl pinConfirmLabel = new ComposableLambdaImpl(1275854880, false, LockScreenPartsKt.getPinConfirmLabel());
    public static final ComposableLambdaImpl pinLabel = new ComposableLambdaImpl(1275854881, false, LockScreenPartsKt.getPinLabel());
    public static final ComposableLambdaImpl planCardContent = new ComposableLambdaImpl(1275854882, false, LockScreenPartsKt.getPlanCardContent());
    public static final ComposableLambdaImpl recoveryKeyFieldLabel = new ComposableLambdaImpl(1275854883, false, LockScreenPartsKt.getRecoveryKeyFieldLabel());
    public static final ComposableLambdaImpl saveContent = new ComposableLambdaImpl(1275854884, false, LockScreenPartsKt.getSaveButtonContent());
    public static final ComposableLambdaImpl secondFieldLabel = new ComposableLambdaImpl(1275854885, false, LockScreenPartsKt.getBackupRepeatLabel());
    public static final ComposableLambdaImpl sendContent = new ComposableLambdaImpl(1275854886, false, LockScreenPartsKt.getSendButtonContent());
    public static final ComposableLambdaImpl shareContent = new ComposableLambdaImpl(1275854887, false, LockScreenPartsKt.getShareButtonContent());
    public static final ComposableLambdaImpl shareFileIcon = new ComposableLambdaImpl(1275854888, false, LockScreenPartsKt.getShareIcon());
    public static final ComposableLambdaImpl topBarActionIcon = new ComposableLambdaImpl(1275854889, false, LockScreenPartsKt.getCopyIcon());
    public static final ComposableLambdaImpl vaultCodeLabel = new ComposableLambdaImpl(1275854890, false, LockScreenPartsKt.getVaultCodeLabel());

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
        MailTabKt.MailTab(onAction, composer, changed);
    }

    /**
     * The restricted-account screen drawn over everything while the server reports a restriction;
     * reason is the server's text (may be empty), onSignOut leaves for the welcome screen.
     */
    public static void showRestrictedScreen(String reason, Function0 onSignOut, Composer composer, int changed) {
        RestrictedAccountScreenKt.RestrictedAccountScreen(reason, onSignOut, composer, changed);
    }
}
