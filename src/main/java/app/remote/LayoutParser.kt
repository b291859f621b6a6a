/*
 * Checks keyboard layout ids before they go to the PC: a Windows keyboard layout id is eight hex
 * digits (e.g. "00000409", "0001040c").
 */
package app.remote

object LayoutParser {
    @JvmField val hexIdPattern = Regex("^[0-9A-Fa-f]{8}$")
}
