/*
 * Result of taking the last clipboard-image chunk (InputDispatcher.onTiming): the complete PNG,
 * checked against its announced SHA-256, ready to be saved.
 */
package app.remote

class PointerAction(@JvmField val event: ByteArray)
