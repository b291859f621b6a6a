/*
 * The click of a profile chip in the focus panel: makes the chip's profile the selected one by
 * writing its "id" into the selection state (kind 2). The start action then sends that id.
 */
package app.strings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.json.JsonFields;
import kotlinx.serialization.json.JsonObject;

public final class SelectLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final JsonObject option;
    public final State selected;

    public SelectLambda(int kind, JsonObject option, State selected) {
        this.kind = kind;
        this.option = option;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        ((MutableState) this.selected).setValue(JsonFields.getString(this.option, "id"));
        return kotlin.Unit.INSTANCE;
    }
}
