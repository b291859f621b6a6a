/*
 * Carries one pairing record with device identity, credentials, key material and two fingerprints,
 * and tells whether the peer's fingerprint matches this side's.
 */
package app.family;

public final class PairingInfo2 {
    public final kotlinx.serialization.json.JsonObject ref;
    public final String deviceId;
    public final String label;
    public final String token;
    public final String secret;
    public final String ecdhPub;
    public final String extra;
    public final String status;
    public final String fingerprint;
    public final String peerFingerprint;

    public PairingInfo2(kotlinx.serialization.json.JsonObject ref, String deviceId, String label, String token, String secret,
            String ecdhPub, String extra, String status, String fingerprint, String peerFingerprint) {
        // Only ref, ecdhPub and fingerprint are passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter; the other seven fields take
        // whatever is given, null included.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ref, "ref");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecdhPub, "ecdhPub");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.ref = ref;
        this.deviceId = deviceId;
        this.label = label;
        this.token = token;
        this.secret = secret;
        this.ecdhPub = ecdhPub;
        this.extra = extra;
        this.status = status;
        this.fingerprint = fingerprint;
        this.peerFingerprint = peerFingerprint;
    }

    /**
     * Three-way answer: null when no peer fingerprint is known, otherwise exact case-sensitive
     * string equality, so "ab" against "AB" gives FALSE.
     */
    public final Boolean matchesFingerprint() {
        String str = this.peerFingerprint;
        return str != null ? Boolean.valueOf(str.equals(this.fingerprint)) : null;
    }
}
