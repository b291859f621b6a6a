/*
 * Serves as one callback with two behaviours, picked by which constructor ran: variant 0 takes a
 * mode string and sends a focus-mode command to a device, and variant 1 takes a list scope and
 * adds the family screen that fits the current state. The fields host, target and extra hold
 * different types in each variant, and i casts them back, so what a field means depends on
 * variant. Both variants share the same pending, busy, status, result and error state objects, and
 * in variant 1 pendingState holds the pairing.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.DeviceInfo;
import app.family.FamilyGroup;
import app.family.FocusModes;
import app.family.PairingInfo;
import app.network.JsonHelper;
import app.norlano.sydarel.MainActivity;

public final class ModeSwitchAction implements kotlin.jvm.functions.Function1 {
    /**
     * This is 0 when the object is built from an activity and a device, and 1 when it is built
     * from a view model and a group. i treats any value other than 0 as variant 1.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState pendingState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState statusState;
    public final Object host;
    public final Object target;
    public final String id;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    public final Object extra;

    public ModeSwitchAction(androidx.compose.runtime.MutableState pendingState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState statusState, MainActivity activity, DeviceInfo device, String id, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState extraState) {
        this.variant = 0;
        this.pendingState = pendingState;
        this.scope = scope;
        this.busyState = busyState;
        this.statusState = statusState;
        this.host = activity;
        this.target = device;
        this.id = id;
        this.resultState = resultState;
        this.errorState = errorState;
        this.extra = extraState;
    }

    public ModeSwitchAction(FamilyViewModel viewModel, androidx.compose.runtime.MutableState pendingState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, FamilyGroup group, String id, kotlin.jvm.functions.Function1 callback) {
        this.variant = 1;
        this.extra = viewModel;
        this.pendingState = pendingState;
        this.scope = scope;
        this.busyState = busyState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.host = group;
        this.id = id;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                MainActivity activity = (MainActivity) this.host;
                DeviceInfo device = (DeviceInfo) this.target;
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                String mode = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
                // The pending value is cleared before the mode is checked, so it is reset even
                // when the mode is rejected and nothing is sent.
                this.pendingState.setValue(null);
                // Only modes listed in FocusModes.MODES become a parameter object. Any other
                // string leaves params null, and then the command is skipped.
                kotlinx.serialization.json.JsonObject params = FocusModes.MODES.contains(mode) ? JsonHelper.jsonObjectOf(new kotlin.Pair("mode", mode)) : null;
                if (params != null) {
                    Cmd command = new Cmd("fw_mode", Localizer.localize("fwm_title"), y1.i_2.e(), null, params, 24);
                    RemoteCommandScreen.sendCommand(this.scope, this.busyState, this.statusState, activity, device, this.id, this.resultState, this.errorState, extraState, command);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FamilyViewModel viewModel = (FamilyViewModel) this.extra;
                FamilyGroup group = (FamilyGroup) this.host;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$ListScreen");
                // Three cases are checked in order: with no family key the scope gets
                // noFamilyContent; with a key but no pairing value it gets PairingContent; with a
                // stored pairing it gets ComposableScreen, which is given that pairing.
                if (viewModel.familyKey == null) {
                    g1.h_2Item.a(listScope, null, LockScreens.noFamilyContent, 3);
                } else {
                    androidx.compose.runtime.MutableState pairingState = this.pendingState;
                    app.family.PairingInfo2 pairing = (app.family.PairingInfo2) pairingState.getValue();
                    if (pairing == null) {
                        PairingContent content = new PairingContent(this.scope, viewModel, this.busyState, this.statusState, this.resultState, pairingState, this.errorState, 0);
                        g1.h_2Item.a(listScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1527230206, true, content), 3);
                    } else {
                        ComposableScreen screen = new ComposableScreen(viewModel, group, pairing, this.id, callback, pairingState);
                        g1.h_2Item.a(listScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(381119563, true, screen), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
