/*
 * Adapter (H3 name mapping): l2.i_2 is androidx.compose.runtime.internal.ComposableLambdaKt.
 * R8 pruned two arguments of rememberComposableLambda: the call is written
 *   d(key, block, composer)
 * for rememberComposableLambda(key, tracked = true, block, composer, $changed = 0).
 * The result is typed by the call site: some store it as ComposableLambdaImpl (the class
 * rememberComposableLambda always creates, l2.d_2), others pass it on as a Function2/Function3.
 * Invented factory names (ComposableFactory.create/lambda/remember/composableLambda,
 * ComposableLambdas.remember/rememberComposableLambda, ComposableBodies.create,
 * LocalComposableFactory.create) have static rules pointing here.
 */
package l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class i_2 {
    private i_2() {
    }

    /** rememberComposableLambda(key, true, block, composer, 0). */
    @SuppressWarnings("unchecked")
    public static <T> T d(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
