/*
 * Holds one animation spec, built by `d_2.n` with 7, and one `DefaultCallback`, both shared
 * process-wide once the class is loaded.
 */
package app.ui;

import androidx.compose.animation.core.SpringSpec;

import x0.d_2;
public final class SharedDefaults {
    public static final SpringSpec defaultAnimationSpec;
    public static final DefaultCallback defaultCallback;
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    static {
        defaultAnimationSpec = d_2.n(7, null);
        defaultCallback = new DefaultCallback();
    }
}
