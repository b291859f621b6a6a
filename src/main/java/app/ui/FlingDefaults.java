/*
 * Builds one shared spec around a `LambdaSwitch` made with 11, and one decay object, when the
 * class first loads.
 */
package app.ui;

import app.core.LambdaSwitch;
import app.support.e0_2;

public abstract class FlingDefaults {
    public static final NoStyleException defaultDecay;
    public static final e0_2 defaultSpec;

    static {
        LambdaSwitch lambdaSwitch = new LambdaSwitch(11);
        defaultSpec = new e0_2(lambdaSwitch);
        defaultDecay = new NoStyleException();
    }
}
