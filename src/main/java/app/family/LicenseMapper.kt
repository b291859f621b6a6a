/*
 * Reads an owner-key row from the server's JSON: a row needs a kid of the form OwnerKeyCrypto
 * accepts, and a pub, when present, must be text; anything else gives null, so callers drop the
 * row instead of failing the whole list.
 */
package app.family

import app.json.JsonFields
import kotlinx.serialization.json.JsonObject

object LicenseMapper {
    @JvmStatic
    fun parse(obj: JsonObject): OwnerKeyRow? {
        val kid = JsonFields.string(obj, "kid") ?: return null
        if (!OwnerKeyCrypto.isValidKid(kid)) return null
        return OwnerKeyRow(
            kid,
            JsonFields.string(obj, "pub")?.takeIf { it.isNotEmpty() },
            JsonFields.string(obj, "name"),
            JsonFields.string(obj, "createdAt"),
            JsonFields.string(obj, "lastUsedAt"),
        )
    }
}
