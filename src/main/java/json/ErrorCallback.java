/*
 * The default values of the theme's two composition locals, for a composable that reads them with
 * no AppTheme above it (a preview or a test that draws one screen part on its own). Kind 12 is the
 * default of ThemeKt.LocalColors, the dark palette that AppTheme also falls back to; kind 13 is the
 * default of ThemeKt.LocalReduceMotion, false (motion allowed), as when the animator scale cannot
 * be read. Any other kind is a mistake in the caller and fails when the default is first needed.
 */
package json;

import app.sydarel.ui.ThemeKt;
import kotlin.jvm.functions.Function0;

public final class ErrorCallback implements Function0 {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return ThemeKt.DarkColors;
            case 13:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("no default value for composition local kind " + this.kind);
        }
    }
}
