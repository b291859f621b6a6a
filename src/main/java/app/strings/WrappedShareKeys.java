/*
 * The share keys wrapped for a new device key: the device key's public point (to register with
 * the server), the current files key wrapped under its key id, every cached share key wrapped
 * under its own id (key id to Base64 text), and the device key itself, kept in memory so the
 * wrapped keys can be opened again.
 */
package app.strings;

import crypto.keys.DeviceKey;
import java.util.Map;

public final class WrappedShareKeys {
    public final byte[] publicKey;
    public final String wrappedCurrent;
    public final Map wrappedKeys;
    public final DeviceKey deviceKey;

    public WrappedShareKeys(byte[] publicKey, String wrappedCurrent, Map wrappedKeys, DeviceKey deviceKey) {
        this.publicKey = publicKey;
        this.wrappedCurrent = wrappedCurrent;
        this.wrappedKeys = wrappedKeys;
        this.deviceKey = deviceKey;
    }
}
