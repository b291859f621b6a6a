/*
 * Initializes the shared AppContext with this application when the process starts.
 * Crash reports go to files/crash, only while the user shares telemetry (setting shareTelemetry,
 * off by default); an uncaught exception is recorded, then handed on to the handler that was
 * installed before, so the process still ends as usual.
 */
package app.norlano.sydarel;

import android.app.Application;

import app.strings.AppContext;
import app.usage.CrashReporter;
import java.io.File;

public final class SydaRelApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppContext.init(this);
        CrashReporter.INSTANCE.setReportDir(new File(getFilesDir(), "crash"));
        CrashReporter.INSTANCE.setReportingSwitch(() -> AppContext.settings().getBoolean("shareTelemetry", false));
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            CrashReporter.INSTANCE.recordException(error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
