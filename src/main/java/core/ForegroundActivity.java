/*
 * The activity in front, held through a WeakReference so that being in front does not keep a
 * finished activity from being garbage collected. MainActivity makes a new one on each start and
 * stores it in AppContext.foregroundActivity; get gives the activity, or null once it is gone.
 */
package core;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class ForegroundActivity {
    private final WeakReference<? extends Activity> reference;

    public ForegroundActivity(WeakReference<? extends Activity> reference) {
        this.reference = reference;
    }

    /** The activity, or null when it has been collected. */
    public final Activity get() {
        return this.reference.get();
    }
}
