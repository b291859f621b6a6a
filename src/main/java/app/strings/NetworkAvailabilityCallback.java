/*
 * When the system reports an available network, calls the live client's reconnectTrigger if one is
 * set; with no trigger the callback does nothing.
 */
package app.strings;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        AppContext container = AppContext.INSTANCE;
        Function0<Unit> switchedCallable = AppContext.connection().getSkipReconnectDelay();
        if (switchedCallable != null) {
            switchedCallable.invoke();
        }
    }
}
