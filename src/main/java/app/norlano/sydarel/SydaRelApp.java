/*
 * Initializes the shared AppContext with this application when the process starts.
 */
package app.norlano.sydarel;

import android.app.Application;

import app.strings.AppContext;

public final class SydaRelApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppContext.init(this);
    }
}
