/*
 * A two-argument composable callback that renders the file-save content again through
 * StringResources.renderFileSave, using the stored controller and modifier.
 */
package app.sydarel.ui;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.support.ComposeRuntime;
import app.ui.FileSaveController;
public final class ContentCallAction implements Function2 {
    public final int mode;
    public final FileSaveController content;
    public final Modifier modifier;

    public ContentCallAction(FileSaveController content, Modifier modifier, int pos, int mode) {
        this.mode = mode;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is ignored; the changed flags are always derived from 1 and passed
        // to the call, whatever the mode.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.mode) {
            case 0:
                StringResources.renderFileSave(this.content, this.modifier, composer, i);
                break;
            default:
                StringResources.renderFileSave(this.content, this.modifier, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
