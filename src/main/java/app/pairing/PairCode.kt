/*
 * A parsed pairing link or QR code of a device: the pairing id (fpr_...) and its one-time token,
 * sent to the server instead of a typed code.
 */
package app.pairing

data class PairCode(@JvmField val pairId: String, @JvmField val token: String)
