/*
 * The click handler of one option in a list of share durations: it stores the option's value in
 * the selection state. Kind 0 serves a tap on the option's row and kind 1 a click on its radio
 * button; both store the same value.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetter implements Function0 {
    public final int value;
    public final MutableState selection;
    public final int kind;

    public ValueSetter(int value, MutableState selection, int kind) {
        this.value = value;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
