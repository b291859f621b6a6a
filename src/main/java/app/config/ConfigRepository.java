/*
 * Adapter for app.config.ConfigRepository (an invented name, used once as ConfigRepository.IO):
 * the kotlinx.coroutines Dispatchers.IO dispatcher (DefaultIoScheduler).
 */
package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ConfigRepository {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private ConfigRepository() {
    }
}
