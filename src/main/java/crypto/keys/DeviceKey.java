/*
 * A bundle of raw key bytes held in memory. Built from a P-256 key pair (the 32-byte private
 * scalar and the 65-byte uncompressed public point, as EcKeys encodes them) it is a device or
 * owner key; built from four arrays it holds a remote session's ECDH shared secret, its HKDF salt
 * and the two direction keys (pc->web to open, web->pc to seal). bytes is the secret part that
 * ShareKeyCache.clear wipes: the private scalar, or the shared secret.
 */
package crypto.keys;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceKey {
    public final byte[] bytes;
    public final byte[] privateKey;
    public final byte[] publicKey;
    public final byte[] salt;
    public final byte[] receiveKey;
    public final byte[] sendKey;

    public DeviceKey(byte[] privateKey, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.bytes = privateKey;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.salt = null;
        this.receiveKey = null;
        this.sendKey = null;
    }

    /** Session keys: receiveKey opens frames from the PC, sendKey seals frames to it. */
    public DeviceKey(byte[] shared, byte[] salt, byte[] receiveKey, byte[] sendKey) {
        Intrinsics.checkNotNullParameter(shared, "shared");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(receiveKey, "receiveKey");
        Intrinsics.checkNotNullParameter(sendKey, "sendKey");
        this.bytes = shared;
        this.privateKey = null;
        this.publicKey = null;
        this.salt = salt;
        this.receiveKey = receiveKey;
        this.sendKey = sendKey;
    }
}
