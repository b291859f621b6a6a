/*
 * Process-wide map from pair id to key bytes. The synchronized methods lock the INSTANCE object,
 * so all access through INSTANCE is serialized.
 */
package app.family;

import java.util.HashMap;

public final class PairKeyStore {
    public static final PairKeyStore INSTANCE = new PairKeyStore();
    public static final HashMap pairKeys = new HashMap();

    public final synchronized void removePairKey(String pairId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairId, "pairId");
        pairKeys.remove(pairId);
    }

    /**
     * Returns null for a pair id that is not in the map.
     */
    public final synchronized byte[] getPairKey(String pairId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairId, "pairId");
        return (byte[])pairKeys.get(pairId);
    }
}
