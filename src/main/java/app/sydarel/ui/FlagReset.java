/*
 * The save button of the password backup form (kind 11): raises the form's action-requested flag,
 * which starts the save that the form's effect runs.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class FlagReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState flag;

    public FlagReset(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
