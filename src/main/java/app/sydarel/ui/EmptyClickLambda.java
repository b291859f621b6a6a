/*
 * Small callbacks of the lists, by kind. Kind 28 is the key of a saved recording's row
 * (app.core.ScreenLambda kind 7): the file's absolute path, so a row keeps its state when
 * recordings before it are deleted. No other kind is made.
 */
package app.sydarel.ui;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class EmptyClickLambda implements Function1 {
    public final int kind;

    public EmptyClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 28:
                return ((File) item).getAbsolutePath();
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
