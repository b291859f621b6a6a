/*
 * Turns the text in `input` into a navigation result passed to `onResult`, or writes an error
 * message into `error` when the text cannot be used.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import codes.PairCodes;
import kotlin.text.StringsKt;
import app.usage.UsageTracker;

// Variant 0 submits a typed pair code, any other variant handles a scanned QR text.
public final class ScanResultAction implements Function0 {
    public final int variant;
    public final MutableState input;
    public final Function1 onResult;
    public final MutableState error;

    public ScanResultAction(int variant, MutableState input, MutableState error, Function1 onResult) {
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
                        String message = Localizer.localize("pair_code_bad");
                        error.setValue(message);
                    } else {
                        UsageTracker.instance.recordFeature("scan.code_pc");
                        String route = "approve_code/".concat(code);
                        onResult.invoke(route);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The input is trimmed before `openScannedLink`, which also receives `onResult`. A
                // false return sets the "qr_not_sydarel" error.
                if (!StringResources.openScannedLink(kotlin.text.StringsKt.trim((String) input.getValue()).toString(), onResult)) {
                    String message = Localizer.localize("qr_not_sydarel");
                    error.setValue(message);
                }
                return Unit.INSTANCE;
        }
    }
}
