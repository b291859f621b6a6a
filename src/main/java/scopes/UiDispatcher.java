/*
 * Adapter for scopes.UiDispatcher (an invented name, used once as UiDispatcher.main):
 * kotlinx.coroutines Dispatchers.Main.
 */
package scopes;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UiDispatcher {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private UiDispatcher() {
    }
}
