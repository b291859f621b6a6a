/*
 * Static pass-throughs to platform builder and option setters, each returning what the platform
 * call returns so callers can keep chaining; addVisibleLineBounds returns nothing.
 */
package app.passkey;

import android.app.ActivityOptions;
import android.credentials.GetCredentialRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CredentialHelpers {
    public static ActivityOptions setPendingIntentBackgroundActivityStartMode(ActivityOptions activityOptions) {
        // Always passes mode value 1, so every ActivityOptions sent here gets the same start mode.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static GetCredentialRequest.Builder setAlwaysSendAppInfoToProvider(GetCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
