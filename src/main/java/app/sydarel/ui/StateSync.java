/*
 * Copies a choice into a screen state when invoked with no arguments. Mode 1 is a target row of the
 * device picker: clicking it makes that device's id the selected target.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.family.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSync implements Function0 {
    public final int mode;
    public final Object source;
    public final MutableState target;

    public StateSync(Object source, MutableState target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                this.target.setValue(((DeviceInfo) this.source).id);
                break;
            default:
                throw new IllegalArgumentException("case " + this.mode);
        }
        return Unit.INSTANCE;
    }
}
