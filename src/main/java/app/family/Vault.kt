/*
 * The open password vault of one device, as needed to seal an item for it: the device id, the
 * vault key's id (kid) and bytes, and the device's data key (dek) that wraps every item. The key
 * bytes are held, not copied; the owner zeroes them when the vault is locked.
 */
package app.family

class Vault(
    @JvmField val deviceId: String,
    @JvmField val kid: String,
    @JvmField val vaultKey: ByteArray,
    @JvmField val dek: ByteArray,
)
