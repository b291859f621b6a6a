/*
 * Keeps key material in memory for one owner: a kek fixed at construction, an owner key, a device
 * key and raw key bytes set later, and a map whose values are byte arrays. clear overwrites each
 * of these arrays in place. It does not drop the references or empty the map, so later reads see
 * zeroed arrays.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import crypto.keys.DeviceKey;
import java.util.Collection;
import java.util.HashMap;

/** Holds key material that {@link #clear()} wipes. */
public final class ShareKeyCache {
    public DeviceKey ownerKey;
    public byte[] keyBytes;
    public DeviceKey deviceKey;
    public final String ownerId;
    public final byte[] kek;
    public final HashMap keys;

    public ShareKeyCache(String ownerId, byte[] kek) {
        Intrinsics.checkNotNullParameter(kek, "kek");
        this.ownerId = ownerId;
        this.kek = kek;
        this.keys = new HashMap<>();
        System.currentTimeMillis();
    }

    /**
     * Wipes kek, every map value, and each optional key that is non-null. Every map value must be
     * a non-null byte[], or the null check or the cast fails partway through.
     */
    public final void clear() {
        Arrays.fill(this.kek, (byte) 0);
        DeviceKey ownerKey = this.ownerKey;
        if (ownerKey != null) {
            Arrays.fill(ownerKey.bytes, (byte) 0);
        }
        Collection<Object> values = this.keys.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        for (Object obj : values) {
            Intrinsics.checkNotNull(obj);
            Arrays.fill((byte[]) obj, (byte) 0);
        }
        byte[] bArr = this.keyBytes;
        if (bArr != null) {
            Arrays.fill(bArr, (byte) 0);
        }
        DeviceKey deviceKey = this.deviceKey;
        if (deviceKey != null) {
            Arrays.fill(deviceKey.bytes, (byte) 0);
        }
    }
}
