/*
 * Adapter for scheduling.IoDispatcher (an invented name, used once as IoDispatcher.INSTANCE):
 * kotlinx.coroutines.scheduling.DefaultIoScheduler, i.e. Dispatchers.IO.
 */
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
