/*
 * Holder for a relay URL with an optional token and byte payload; only the url is checked
 * non-null, so token and payload may be null.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RelayEndpoint {

    public final byte[] key;

    public final String expiresAt;
    public final String url;

    public RelayEndpoint(String str, String str2, byte[] data) {
        Intrinsics.checkNotNullParameter(str2, "url");

        this.key = data;
        this.expiresAt = str;
        this.url     = str2;
    }
}
