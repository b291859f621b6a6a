/*
 * Adapter for app.coroutines.DispatcherProvider (an invented name): kotlinx.coroutines.Dispatchers.
 *   INSTANCE         -> Dispatchers.INSTANCE (the object; app.config.SchedulerDispatcher is its type)
 *   io, getDispatcher() -> Dispatchers.getIO() (the callers run blocking crypto/network work on it)
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final Dispatchers INSTANCE = Dispatchers.INSTANCE;
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherProvider() {
    }

    public static CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }
}
