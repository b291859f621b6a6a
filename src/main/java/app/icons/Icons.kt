package app.icons

import app.json.JsonFields
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Command-record helpers of the lock and unlock flows. */
object Icons {
    /**
     * The refusal detail of an answered command, for RemoteUtils.refusalMessage: the result's
     * "error" or "code", a plain string result, the record's own "error", else its status.
     */
    @JvmStatic
    fun resultLabel(row: JsonObject, result: JsonElement?, status: String?): String? =
        (result as? JsonObject)?.let { JsonFields.string(it, "error") ?: JsonFields.string(it, "code") }
            ?: (result as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: JsonFields.string(row, "error")
            ?: status
}
