package app.sydarel.ui

/** One file transfer's progress: bytes sent of size, in the phase named ("send", ...). */
class TransferState(@JvmField val size: Long, @JvmField val sent: Long, @JvmField val phase: String)
