/*
 * A no-argument callback that writes to a shared MutableState when invoked; kind picks the write:
 * clear-unless-pending, plain set, or toggle.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * The same class serves several buttons: kind is fixed at construction and chooses the branch in
 * invoke, and value is the fixed string that branch compares or stores.
 */
public final class SetStateAction2 implements Function0 {
    public final int kind;
    public final MutableState state;
    public final String value;

    public SetStateAction2(String value, MutableState mutableState, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 clears the state to null unless value begins with "⏳", so such a value
                // leaves the state untouched.
                if (!kotlin.text.StringsKt.startsWith(this.value, "⏳", false)) {
                    this.state.setValue(null);
                    break;
                }
                break;
            case 1:
                this.state.setValue(this.value);
                break;
            case 2:
                this.state.setValue(this.value);
                break;
            case 3:
                this.state.setValue(this.value);
                break;
            case 4:
                this.state.setValue(this.value);
                break;
            case 5:
                MutableState state = this.state;
                // Toggle: if the state already holds an equal value it becomes null, otherwise it
                // becomes value; pressing twice with "A" gives "A", then null.
                state.setValue(Intrinsics.areEqual(state.getValue(), this.value) ? null : this.value);
                break;
            case 6:
                this.state.setValue(this.value);
                break;
            default:
                this.state.setValue(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
