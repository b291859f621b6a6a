/*
 * Holds a lock object and a volatile mainHandler, and builds Handlers for a given Looper through
 * createAsyncHandler.
 */
package concurrent;

import androidx.core.os.HandlerCompat;

import androidx.arch.core.executor.TaskExecutor;

import app.state.p_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends TaskExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    private final ExecutorService diskIO;

    public DefaultTaskExecutor() {
        diskIO = Executors.newFixedThreadPool(4, new p_2(2));
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * From API 28 androidx.core.os.HandlerCompat.createAsync is used; earlier releases reach the non-public Handler(Looper, Callback,
     * boolean) constructor by reflection with true for the boolean, and fall back to a plain
     * Handler(looper) if that constructor is missing, inaccessible or throws.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return androidx.core.os.HandlerCompat.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
