/*
 * Immutable bundle of ciphertext bytes, a key id, a header map and a DeviceKey: the share keys
 * wrapped for a new device key (SuspendTask 4): the device key's public point, the current files
 * key wrapped under its key id, every cached share key wrapped under its own id, and the device
 * key itself.
 */
package app.strings;

import java.util.LinkedHashMap;
import crypto.keys.DeviceKey;

public final class WrappedShareKeys {
    public final byte[] ciphertext;
    public final DeviceKey keyInfo;
    public final String keyId;
    public final LinkedHashMap headers;

    /**
     * Takes keyInfo last, after headers, which differs from the field order.
     */
    public WrappedShareKeys(byte[] ciphertext, String keyId, LinkedHashMap headers, DeviceKey keyInfo) {
        this.ciphertext = ciphertext;
        this.keyId = keyId;
        this.headers = headers;
        this.keyInfo = keyInfo;
    }
}
