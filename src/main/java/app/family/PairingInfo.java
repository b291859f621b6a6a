/*
 * A pending key transfer to this phone from another of the account's phones ("restore from
 * another phone"): the code that this phone shows as a QR code for the other phone to scan. The
 * restore screen draws it; AccountRepository.waitForQrApproval keeps it, together with this
 * phone's one-time key, while it waits for the other phone to approve and send the keys.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class PairingInfo {
    public final String code;

    public PairingInfo(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PairingInfo && Intrinsics.areEqual(this.code, ((PairingInfo) other).code));
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "PairingInfo(code=" + this.code + ")";
    }
}
