/*
 * Null-tolerant field readers over kotlinx.serialization JSON objects, used for every server reply,
 * sealed record and relay frame the app reads. Each reader takes the object (which may itself be
 * null) and a key, and answers null (or an empty list) when the object or the field is missing,
 * is JSON null, or has another JSON type, so parsers can fall back field by field. Strings must
 * be JSON strings, numbers JSON numbers and booleans the literals true and false: "5" is not an
 * int and 1 is not a boolean. Several names read the same way, because the app's parsers were
 * written against different names for these readers (string, getString, optString,
 * stringField...); Java calls the object's static methods, Kotlin also has them as extension
 * functions on JsonObject. isReportable picks the API errors that go to the app-wide error
 * listener.
 */
package app.json

import app.network.ApiException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonFields {
    // ---- raw access ----

    /** The field's element, or null when the object is null, the key absent or the value JSON null. */
    @JvmStatic
    fun element(obj: JsonObject?, key: String): JsonElement? {
        val value = obj?.get(key) ?: return null
        return if (value is JsonNull) null else value
    }

    /**
     * The field as a plain value: String, Boolean, Long (or Double when the number is not a whole
     * long), JsonObject or JsonArray; null when missing or JSON null.
     */
    @JvmStatic
    fun get(obj: JsonObject?, key: String): Any? = plain(element(obj, key))

    @JvmStatic
    fun getValue(obj: JsonObject?, key: String): Any? = get(obj, key)

    @JvmStatic
    fun getRaw(obj: JsonObject?, key: String): Any? = get(obj, key)

    /** The plain value of one element, as get describes it. */
    @JvmStatic
    fun plain(value: JsonElement?): Any? {
        if (value == null || value is JsonNull) return null
        if (value is JsonPrimitive) {
            if (value.isString) return value.content
            return when (val content = value.content) {
                "true" -> true
                "false" -> false
                else -> parseLong(content) ?: parseDouble(content)
            }
        }
        return value
    }

    // ---- strings ----

    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String? {
        val value = element(obj, key)
        return if (value is JsonPrimitive && value.isString) value.content else null
    }

    @JvmStatic
    fun string(obj: JsonObject?, key: String): String? = getString(obj, key)

    @JvmStatic
    fun optString(obj: JsonObject?, key: String): String? = getString(obj, key)

    @JvmStatic
    fun stringField(obj: JsonObject?, key: String): String? = getString(obj, key)

    // ---- numbers ----

    private fun numberContent(obj: JsonObject?, key: String): String? {
        val value = element(obj, key)
        if (value !is JsonPrimitive || value.isString) return null
        val content = value.content
        return if (content == "true" || content == "false") null else content
    }

    private fun parseLong(content: String?): Long? {
        if (content == null) return null
        content.toLongOrNull()?.let { return it }
        // 3.0 or 1e3 still name a whole number; beyond 2^53 a double is no longer exact.
        val d = parseDouble(content) ?: return null
        return if (d == Math.rint(d) && Math.abs(d) <= 9.007199254740992E15) d.toLong() else null
    }

    private fun parseDouble(content: String?): Double? {
        val d = content?.toDoubleOrNull() ?: return null
        return if (d.isNaN() || d.isInfinite()) null else d
    }

    @JvmStatic
    fun getLong(obj: JsonObject?, key: String): Long? = parseLong(numberContent(obj, key))

    @JvmStatic
    fun long(obj: JsonObject?, key: String): Long? = getLong(obj, key)

    @JvmStatic
    fun optLong(obj: JsonObject?, key: String): Long? = getLong(obj, key)

    /** A whole number in int range, else null. */
    @JvmStatic
    fun getInt(obj: JsonObject?, key: String): Int? {
        val value = getLong(obj, key) ?: return null
        return if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) null else value.toInt()
    }

    @JvmStatic
    fun int(obj: JsonObject?, key: String): Int? = getInt(obj, key)

    @JvmStatic
    fun intField(obj: JsonObject?, key: String): Int? = getInt(obj, key)

    @JvmStatic
    fun getDouble(obj: JsonObject?, key: String): Double? = parseDouble(numberContent(obj, key))

    @JvmStatic
    fun optDouble(obj: JsonObject?, key: String): Double? = getDouble(obj, key)

    @JvmStatic
    fun getNumber(obj: JsonObject?, key: String): Double? = getDouble(obj, key)

    // ---- booleans ----

    @JvmStatic
    fun getBoolean(obj: JsonObject?, key: String): Boolean? {
        val value = element(obj, key)
        if (value !is JsonPrimitive || value.isString) return null
        return when (value.content) {
            "true" -> true
            "false" -> false
            else -> null
        }
    }

    @JvmStatic
    fun bool(obj: JsonObject?, key: String): Boolean? = getBoolean(obj, key)

    @JvmStatic
    fun optBoolean(obj: JsonObject?, key: String): Boolean? = getBoolean(obj, key)

    @JvmStatic
    fun booleanField(obj: JsonObject?, key: String): Boolean? = getBoolean(obj, key)

    // ---- objects ----

    @JvmStatic
    fun getObject(obj: JsonObject?, key: String): JsonObject? = element(obj, key) as? JsonObject

    @JvmStatic
    fun obj(obj: JsonObject?, key: String): JsonObject? = getObject(obj, key)

    @JvmStatic
    fun optObject(obj: JsonObject?, key: String): JsonObject? = getObject(obj, key)

    @JvmStatic
    fun objectField(obj: JsonObject?, key: String): JsonObject? = getObject(obj, key)

    // ---- arrays ----

    /** The field's array, or null when it is missing or not an array. */
    @JvmStatic
    fun getJsonArray(obj: JsonObject?, key: String): JsonArray? = element(obj, key) as? JsonArray

    /** The objects of the field's array, in order; other elements are skipped. Never null. */
    @JvmStatic
    fun getObjectList(obj: JsonObject?, key: String): List<JsonObject> =
        getJsonArray(obj, key)?.filterIsInstance<JsonObject>() ?: emptyList()

    @JvmStatic
    fun getArray(obj: JsonObject?, key: String): List<JsonObject> = getObjectList(obj, key)

    @JvmStatic
    fun getObjects(obj: JsonObject?, key: String): List<JsonObject> = getObjectList(obj, key)

    @JvmStatic
    fun list(obj: JsonObject?, key: String): List<JsonObject> = getObjectList(obj, key)

    @JvmStatic
    fun arrayField(obj: JsonObject?, key: String): List<JsonObject> = getObjectList(obj, key)

    /** The JSON strings of the field's array, in order; other elements are skipped. Never null. */
    @JvmStatic
    fun getStringList(obj: JsonObject?, key: String): List<String> =
        getJsonArray(obj, key)
            ?.mapNotNull { if (it is JsonPrimitive && it.isString) it.content else null }
            ?: emptyList()

    @JvmStatic
    fun stringList(obj: JsonObject?, key: String): List<String> = getStringList(obj, key)

    /** The plain values (see get) of the field's array, JSON nulls left out. Never null. */
    @JvmStatic
    fun getList(obj: JsonObject?, key: String): List<Any> =
        getJsonArray(obj, key)?.mapNotNull { plain(it) } ?: emptyList()

    // ---- errors ----

    /**
     * Whether an API error concerns the whole app rather than one call, so the general error
     * listener should hear of it: an ended or refused session (401), a banned device, suspended
     * account or expired session at any status, or an app too old for the server (426). Network
     * failures (status 0) and per-call errors are left to their callers.
     */
    @JvmStatic
    fun isReportable(e: ApiException?): Boolean {
        if (e == null) return false
        val code = e.errorCode
        if (code == "device_banned" || code == "account_suspended" || code == "session_expired") return true
        return e.statusCode == 401 || e.statusCode == 426
    }
}

// ---- the same readers as extension functions, under each name the Kotlin callers use ----

fun JsonObject.getString(key: String): String? = JsonFields.getString(this, key)
fun JsonObject.optString(key: String): String? = JsonFields.getString(this, key)
fun JsonObject.stringOrNull(key: String): String? = JsonFields.getString(this, key)
fun JsonObject.stringField(key: String): String? = JsonFields.getString(this, key)
fun JsonObject.f(key: String): String? = JsonFields.getString(this, key)

fun JsonObject.getInt(key: String): Int? = JsonFields.getInt(this, key)
fun JsonObject.intOrNull(key: String): Int? = JsonFields.getInt(this, key)
fun JsonObject.intField(key: String): Int? = JsonFields.getInt(this, key)
fun JsonObject.i(key: String): Int? = JsonFields.getInt(this, key)

fun JsonObject.getLong(key: String): Long? = JsonFields.getLong(this, key)
fun JsonObject.optLong(key: String): Long? = JsonFields.getLong(this, key)
fun JsonObject.longOrNull(key: String): Long? = JsonFields.getLong(this, key)
fun JsonObject.lnum(key: String): Long? = JsonFields.getLong(this, key)

fun JsonObject.doubleOrNull(key: String): Double? = JsonFields.getDouble(this, key)

fun JsonObject.getBoolean(key: String): Boolean? = JsonFields.getBoolean(this, key)
fun JsonObject.optBoolean(key: String): Boolean? = JsonFields.getBoolean(this, key)
fun JsonObject.booleanOrNull(key: String): Boolean? = JsonFields.getBoolean(this, key)
fun JsonObject.booleanField(key: String): Boolean? = JsonFields.getBoolean(this, key)

fun JsonObject.getObject(key: String): JsonObject? = JsonFields.getObject(this, key)
fun JsonObject.optObject(key: String): JsonObject? = JsonFields.getObject(this, key)
fun JsonObject.objectOrNull(key: String): JsonObject? = JsonFields.getObject(this, key)
fun JsonObject.obj(key: String): JsonObject? = JsonFields.getObject(this, key)

fun JsonObject.getArray(key: String): List<JsonObject> = JsonFields.getObjectList(this, key)
fun JsonObject.objectList(key: String): List<JsonObject> = JsonFields.getObjectList(this, key)
fun JsonObject.objectArray(key: String): List<JsonObject> = JsonFields.getObjectList(this, key)

fun JsonObject.stringList(key: String): List<String> = JsonFields.getStringList(this, key)
fun JsonObject.getStringList(key: String): List<String> = JsonFields.getStringList(this, key)

/** The field as a plain value (see JsonFields.get); shadows Map.getValue, which throws on a missing key. */
fun JsonObject.getValue(key: String): Any? = JsonFields.get(this, key)
