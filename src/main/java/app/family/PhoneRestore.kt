/*
 * A restore from another phone in progress on this phone: the transfer code the server gave
 * (shown as a QR code for the other phone) and the one-time P-256 key pair the other phone seals
 * the KEK to. AccountRepository.startPhoneRestore makes it, pollPhoneRestore waits with it.
 */
package app.family

import java.security.KeyPair

class PhoneRestore(
    @JvmField val pairing: PairingInfo,
    @JvmField val keyPair: KeyPair,
    @JvmField val publicPoint: ByteArray,
) {
    /** The transfer code the other phone scans or types. */
    val code: String get() = pairing.code
}
