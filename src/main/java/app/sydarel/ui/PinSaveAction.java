/*
 * Runs when the schedule form is saved. It checks every schedule rule first, then the optional PIN
 * pair, and only when all checks pass does it launch a LoginFlow coroutine in scope with the
 * captured states. Any failure writes a localized message to errorMessage and stops without
 * launching, and success leaves errorMessage null. Most MutableState fields are passed unchanged
 * to LoginFlow; only the pin, confirm, rules and error states are read here.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.text.Regex;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.norlano.sydarel.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.CoroutineLauncher;
import app.family.FamilyChild;
import app.family.FamilyKeyCrypto;
import app.family.QuietSchedules;
import app.family.Rules;
import app.family.Window2;
import da.l_2;
public final class PinSaveAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState confirmState;
    public final MutableState pinState;
    public final MutableState passwordState;
    public final MutableState daysState;
    public final MutableState monthState;
    public final MutableState extraState;
    public final MutableState trailingState;
    public final FamilyViewModel repository;
    public final MutableState dayState;
    public final MainActivity activity;
    public final FamilyChild model;
    public final Function0 pinFieldState;
    public final MutableState reminderState;
    public final MutableState errorMessage;
    public final MutableState recordsState;

    public PinSaveAction(CoroutineScope scope, MutableState errorMessage, MutableState recordsState, MutableState pinState, MutableState confirmState, FamilyViewModel repository, MainActivity activity, FamilyChild model, Function0 pinFieldState, MutableState daysState, MutableState monthState, MutableState dayState, MutableState reminderState, MutableState passwordState, MutableState extraState, MutableState trailingState) {
        this.scope = scope;
        this.errorMessage = errorMessage;
        this.recordsState = recordsState;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.repository = repository;
        this.activity = activity;
        this.model = model;
        this.pinFieldState = pinFieldState;
        this.daysState = daysState;
        this.monthState = monthState;
        this.dayState = dayState;
        this.reminderState = reminderState;
        this.passwordState = passwordState;
        this.extraState = extraState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke() {
        MutableState errorState = this.errorMessage;
        // Clearing first removes a message left by an earlier failed save before the new checks
        // run.
        errorState.setValue(null);
        List presets = QuietSchedules.DAYS;
        MutableState rulesState = this.recordsState;
        Rules r = (Rules) rulesState.getValue();
        Intrinsics.checkNotNull(r, "r");
        List blocks = r.bedtime;
        List extraBlocks = r.focus;
        // Regular and extra blocks are checked as one combined list, and the day check covers all
        // of them before any time check, so a rule with no days is reported even when another rule
        // has a bad time.
        ArrayList list = da.l_2.A0(blocks, extraBlocks);
        String s = null;
        // Every rule needs at least one day selected
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((Window2) list.get(i)).days.isEmpty()) {
                s = "fr_pick_days";
                break;
            }
        }
        if (s == null) {
            // Start and end times must match the time pattern
            ArrayList list1 = da.l_2.A0(blocks, extraBlocks);
            int size1 = list1.size();
            for (int i = 0; i < size1; i++) {
                Window2 rule = (Window2) list1.get(i);
                Regex timePattern = QuietSchedules.TIME_PATTERN;
                if (!timePattern.matches(rule.from) || !timePattern.matches(rule.to)) {
                    s = "fr_bad_time";
                    break;
                }
            }
        }
        // Only the first failing check gives a message, because s holds a single key.
        if (s != null) {
            errorState.setValue(Localizer.localize(s));
        } else {
            MutableState pin = this.pinState;
            int length = ((String) pin.getValue()).length();
            MutableState confirm = this.confirmState;
            // PIN checks apply when either field has text. With both empty, z is false, the checks
            // are skipped, and LoginFlow gets z false and an empty pin.
            boolean z = length > 0 || ((String) confirm.getValue()).length() > 0;
            if (z) {
                byte[] keyBytes = FamilyKeyCrypto.p256SpkiHeader;
                String value = (String) pin.getValue();
                Intrinsics.checkNotNull(value, "pin");
                // Only the pin field is matched against pinPattern; confirm is checked by equality
                // alone, so a pin that matches paired with a different confirm passes here and
                // fails as a mismatch below.
                if (!FamilyKeyCrypto.pinPattern.matches(value)) {
                    errorState.setValue(Localizer.localize("fa_pin_bad"));
                    return kotlin.Unit.INSTANCE;
                }
            }
            // This is also reached when pin is empty but confirm is not, if the empty pin passes
            // pinPattern; the two then differ and the mismatch message is shown.
            if (z && !Intrinsics.areEqual((String) pin.getValue(), (String) confirm.getValue())) {
                errorState.setValue(Localizer.localize("fa_pin_mismatch"));
            } else {
                String value = (String) pin.getValue();
                LoginFlow flow = new LoginFlow(z, this.repository, this.activity, this.model, this.pinFieldState, value, this.daysState, rulesState, this.monthState, this.dayState, this.reminderState, this.passwordState, this.extraState, this.trailingState, pin, confirm, null);
                // This method returns once launch returns; the outcome of LoginFlow is not awaited
                // here.
                CoroutineLauncher.launch(this.scope, null, flow, 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
