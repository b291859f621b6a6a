/*
 * Builds one shared spec around a `LambdaSwitch` made with 11, and one decay object, when the
 * class first loads.
 */
package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.core.LambdaSwitch;
public abstract class FlingDefaults {
    public static final NoStyleException defaultDecay;
    public static final StaticProvidableCompositionLocal defaultSpec;

    static {
        LambdaSwitch lambdaSwitch = new LambdaSwitch(11);
        defaultSpec = new StaticProvidableCompositionLocal(lambdaSwitch);
        defaultDecay = new NoStyleException();
    }
}
