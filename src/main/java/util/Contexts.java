/*
 * Adapter for util.Contexts (an invented name): CoroutineContext.plus.
 *   combine(a, b) -> a.plus(b)
 */
package util;

import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
