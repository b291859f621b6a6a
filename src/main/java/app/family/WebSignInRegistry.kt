/*
 * The web sign-in requests this phone has seen (from a notice or a scanned code), by request id,
 * as their JSON; approving one sends its code along (AccountRepository.approveWebSignIn) and
 * removes it. Reads and writes go under [lock].
 */
package app.family

import kotlinx.serialization.json.JsonObject

object WebSignInRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val cache = HashMap<String, JsonObject>()
}
