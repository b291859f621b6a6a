/*
 * Kotlin top-level forms of JsonHelper: jsonObjectOf (also called jsonOf) builds a JsonObject from
 * key/value pairs, toJsonElement turns a plain value (null, string, number, boolean, map, list,
 * array or an element) into a JsonElement, and parseJson parses JSON text with the shared parser.
 * Values go through JsonHelper.toJsonElement, so both forms build the same trees; a repeated key
 * keeps its last value and the pairs' order is the object's order.
 */
package app.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun toJsonElement(value: Any?): JsonElement = JsonHelper.toJsonElement(value)

fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject {
    val map = LinkedHashMap<String, JsonElement>(maxOf(16, pairs.size * 2))
    for ((key, value) in pairs) map[key] = JsonHelper.toJsonElement(value)
    return JsonObject(map)
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = jsonObjectOf(*pairs)

/** Throws kotlinx.serialization's SerializationException (an IllegalArgumentException) on bad text. */
fun parseJson(text: String): JsonElement = JsonHelper.parse(text)
