/*
 * The click of one option of a choice row: the option's value becomes the selected value. Kind 1
 * picks how many hours an invite stays valid, kind 2 how many minutes a guest's access lasts.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableIntState;

public final class IndexSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int option;
    public final MutableIntState selected;

    public IndexSelectAction(int option, MutableIntState selected, int kind) {
        this.kind = kind;
        this.option = option;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        this.selected.setIntValue(this.option);
        return kotlin.Unit.INSTANCE;
    }
}
