/*
 * The new-share button: opens the system file picker through the screen's result launcher, whose
 * result starts the upload. While working holds true a share is already being made, so the click
 * does nothing. The picker is asked for any type of file ("*" + "/" + "*").
 */
package app.strings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

public final class ShareFilePickAction implements kotlin.jvm.functions.Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final MutableState working;

    public ShareFilePickAction(ManagedActivityResultLauncher launcher, MutableState working) {
        this.launcher = launcher;
        this.working = working;
    }

    @Override
    public final Object invoke() {
        if (Boolean.TRUE.equals(this.working.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        this.launcher.launch("*/*", null);
        return kotlin.Unit.INSTANCE;
    }
}
