/*
 * Provides one lazily created, process-wide ArchExecutor that owns a DefaultTaskExecutor.
 */
package concurrent;

import androidx.arch.core.executor.TaskExecutor;

public final class ArchExecutor extends TaskExecutor {
    public static volatile ArchExecutor instance;
    public final DefaultTaskExecutor taskExecutor = new DefaultTaskExecutor();

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * inside the lock stops racing threads from creating two instances.
     */
    public static ArchExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ArchExecutor.class) {
            if (instance == null) {
                instance = new ArchExecutor();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        taskExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        taskExecutor.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return taskExecutor.isMainThread();
    }
}
