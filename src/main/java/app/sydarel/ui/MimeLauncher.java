/*
 * Calls N on the wrapped launcher, passing either the camera permission string or a one-element
 * array of MIME types, depending on kind.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Starts the launcher with the camera permission or with the document types for the kind.
public final class MimeLauncher implements Function0 {
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public MimeLauncher(androidx.activity.compose.ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only kind 0 passes a single String. Kinds 1 to 3 and every other value pass a String
            // array.
            case 0:
                this.launcher.launch("android.permission.CAMERA");
                break;
            case 1:
                // Kind 1 accepts any type, kind 2 limits the choice to PDF and kind 3 to images.
                // Any kind above 3 falls back to PDF, the same as kind 2.
                String[] stringArray = new String[] { "*/*" };
                this.launcher.launch(stringArray);
                break;
            case 2:
                stringArray = new String[] { "application/pdf" };
                this.launcher.launch(stringArray);
                break;
            case 3:
                stringArray = new String[] { "image/*" };
                this.launcher.launch(stringArray);
                break;
            default:
                stringArray = new String[] { "application/pdf" };
                this.launcher.launch(stringArray);
        }
        return Unit.INSTANCE;
    }
}
