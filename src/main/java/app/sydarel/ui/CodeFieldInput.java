/*
 * The change handler of the family screen's code or link field (PairingContent): keeps the typed
 * text as it is (FaCodeCheckAction cleans it up on Continue) and clears the status line, so an
 * old "bad code" message goes away as soon as the user types again. layout is the caller's tag:
 * 3 for the code layout, 2 for the link layout; both behave the same.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class CodeFieldInput implements kotlin.jvm.functions.Function1 {
    public final MutableState text;
    public final MutableState statusLine;
    public final int layout;

    public CodeFieldInput(MutableState text, MutableState statusLine, int layout) {
        this.text = text;
        this.statusLine = statusLine;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object value) {
        String typed = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typed, "it");
        this.text.setValue(typed);
        this.statusLine.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
