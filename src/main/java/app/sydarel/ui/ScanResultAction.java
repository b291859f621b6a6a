/*
 * Turns the text in `input` into a navigation result passed to `onResult`, or writes an error
 * message into `error` when the text cannot be used.
 */
package app.sydarel.ui;

import codes.PairCodes;
import core.NoResult;
import functions.Action;
import functions.ActionCallback;
import runtime.MutableValue;
import strings.Strings;
import app.usage.UsageTracker;

// Variant 0 submits a typed pair code, any other variant handles a scanned QR text.
public final class ScanResultAction implements Action {
    public final int variant;
    public final MutableValue input;
    public final ActionCallback onResult;
    public final MutableValue error;

    public ScanResultAction(int variant, MutableValue input, MutableValue error, ActionCallback onResult) {
        this.variant = variant;
        this.input = input;
        this.onResult = onResult;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // A null result means the input could not be normalized, so an error is shown
                    // and no route is sent. Otherwise the feature use is recorded, and a code such
                    // as ABC123 becomes the route "approve_code/ABC123".
                    String code = PairCodes.normalizeRecoveryCode((String) input.getValue());
                    if (code == null) {
                        String message = StringResources.text("pair_code_bad");
                        error.setValue(message);
                    } else {
                        UsageTracker.instance.recordFeature("scan.code_pc");
                        String route = "approve_code/".concat(code);
                        onResult.invoke(route);
                    }
                    return NoResult.INSTANCE;
                }
            default:
                // The input is trimmed before `openScannedLink`, which also receives `onResult`. A
                // false return sets the "qr_not_sydarel" error.
                if (!StringResources.openScannedLink(Strings.trim((String) input.getValue()).toString(), onResult)) {
                    String message = StringResources.text("qr_not_sydarel");
                    error.setValue(message);
                }
                return NoResult.INSTANCE;
        }
    }
}
