/*
 * Keeps byte secrets in a static map keyed by pair id; clearSecret removes one under the instance
 * lock and passes the removed bytes to da.k_2.r0, doing nothing for an unknown id.
 */
package app.family;

import java.util.HashMap;

public final class SecretStore {
    public static final SecretStore INSTANCE = new SecretStore();
    public static final HashMap<String, byte[]> secrets = new HashMap<String, byte[]>();

    public final synchronized void clearSecret(String pairId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairId, "pairId");
        byte[] generatedSecret = secrets.remove(pairId);
        if (generatedSecret != null) {
            da.k_2.r0(generatedSecret);
        }
    }
}
