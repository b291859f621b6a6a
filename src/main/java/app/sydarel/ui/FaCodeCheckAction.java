/*
 * A zero-argument callback for a family code field, with two behaviours chosen by constructor. In
 * mode 0 it passes the current text and states to StringResources.updateCode. In mode 1 it
 * normalizes the text into an eight-character join code. A bad code writes an error into
 * codeState; a good one clears it, sets validState to true, and launches an ActionLambda carrying
 * the join request.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.family.ServerApi;
import app.family.InviteLinkPatterns;
import coroutines.CoroutineLauncher;
import java.util.Locale;

public final class FaCodeCheckAction implements Function0 {
    public final int mode;
    public final MutableState textState;
    public final FamilyViewModel repo;
    public final MutableState codeState;
    public final CoroutineScope scope;
    public final MutableState validState;
    public final MutableState errorState;

    public FaCodeCheckAction(MutableState textState, CoroutineScope localVar, MutableState state, MutableState state4, FamilyViewModel viewModel, MutableState state2) {
        this.mode = 0;
        this.textState = textState;
        this.scope = localVar;
        this.codeState = state;
        this.validState = state4;
        this.repo = viewModel;
        this.errorState = state2;
    }

    /**
     * The arguments are, in order, view model, text state, code state, scope, valid state and
     * error state; the parameter names do not follow that order.
     */
    public FaCodeCheckAction(FamilyViewModel navState, MutableState state, MutableState state2, CoroutineScope textState, MutableState scope, MutableState errorState) {
        this.mode = 1;
        this.repo = navState;
        this.textState = state;
        this.codeState = state2;
        this.scope = textState;
        this.validState = scope;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState textState = this.textState;
        switch (this.mode) {
            case 0:
                String code = (String) textState.getValue();
                StringResources.updateCode(this.scope, this.codeState, this.validState, this.repo, this.errorState, code);
                break;
            default:
                Regex regex = InviteLinkPatterns.joinPattern;
                String raw = (String) textState.getValue();
                Intrinsics.checkNotNullParameter(raw, "text");
                // Locale.ROOT keeps uppercasing independent of the device locale, so letters such
                // as 'i' always become 'I'.
                String upperCase = raw.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // keep only A-Z and 0-9
                StringBuilder sb = new StringBuilder();
                int length = upperCase.length();
                for (int i = 0; i < length; i++) {
                    char c = upperCase.charAt(i);
                    // '[' is the character after 'Z' and ':' the one after '9', so only A–Z and
                    // 0–9 pass. For example, "ab-12 cd 34" becomes "AB12CD34".
                    if ('A' <= c && c < '[' || '0' <= c && c < ':') {
                        sb.append(c);
                    }
                }
                String key = sb.toString();
                // The cleaned key must be exactly 8 characters; "AB12CD3" or "AB12CD345" is
                // rejected.
                if (key.length() != 8) {
                    key = null;
                }
                if (key == null) {
                    // codeState carries the field's error text: this message when the code is bad,
                    // null once the code is accepted.
                    this.codeState.setValue(Localizer.localize("fa_code_bad"));
                } else {
                    JsonObject jsonObject = ServerApi.pairBody(key, null);
                    this.codeState.setValue(null);
                    MutableState state = this.validState;
                    // validState is set before the request starts, and the ActionLambda receives
                    // the error, code and valid states so it can update them later.
                    state.setValue(Boolean.TRUE);
                    String pairCode = key;
                    kotlin.jvm.functions.Function2 action = (s, c) -> PairCodeInspection.inspect(this.repo, jsonObject, null, this.errorState, this.codeState, state, (kotlin.coroutines.Continuation) c);
                    CoroutineLauncher.launch(this.scope, null, action, 3);
                }
                break;
        }
        return unit;
    }
}
