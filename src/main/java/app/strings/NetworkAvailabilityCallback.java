/*
 * When the system reports an available network, calls the live client's reconnectTrigger if one is
 * set; with no trigger the callback does nothing.
 */
package app.strings;

import android.net.ConnectivityManager;
import android.net.Network;

import app.core.SwitchedCallable;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        AppContainer container = AppContext.INSTANCE;
        SwitchedCallable switchedCallable = AppContext.liveClient().reconnectTrigger;
        if (switchedCallable != null) {
            switchedCallable.call();
        }
    }
}
