/*
 * Immutable bundle of ciphertext bytes, a key id, a header map and a DeviceKey.
 */
package app.family;

import java.util.LinkedHashMap;
import crypto.keys.DeviceKey;

public final class EncryptedPayload {
    public final byte[] ciphertext;
    public final DeviceKey keyInfo;
    public final String keyId;
    public final LinkedHashMap headers;

    /**
     * Takes keyInfo last, after headers, which differs from the field order.
     */
    public EncryptedPayload(byte[] ciphertext, String keyId, LinkedHashMap headers, DeviceKey keyInfo) {
        this.ciphertext = ciphertext;
        this.keyId = keyId;
        this.headers = headers;
        this.keyInfo = keyInfo;
    }
}
