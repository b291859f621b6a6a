/*
 * A keyboard layout the PC offers (its Windows keyboard layout id, e.g. "00000409" for US
 * English, and its display name). Picking one sends {"k":"layout","id":...} to the PC.
 */
package app.remote

class PcLayout(
    @JvmField val id: String,
    @JvmField val name: String,
)
