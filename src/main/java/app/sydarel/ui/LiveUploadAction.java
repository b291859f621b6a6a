/*
 * The upload button in the top bar of the live remote screen (ScreenContent2 kind 2): opens the
 * system file picker through the screen's result launcher; the picked document is then sent to the
 * PC by the launcher's result callback (ContextEffect kind 1, FileSaveController.saveFile). The
 * button is disabled while a send is running, so a click always starts a fresh pick. The picker
 * is asked for any type of file ("*" + "/" + "*"). context is the screen's Context, captured with
 * the launcher.
 */
package app.sydarel.ui;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class LiveUploadAction implements kotlin.jvm.functions.Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final Context context;

    public LiveUploadAction(ManagedActivityResultLauncher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("*/*", null);
        return kotlin.Unit.INSTANCE;
    }
}
