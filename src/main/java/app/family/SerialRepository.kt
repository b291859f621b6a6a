/*
 * Turns the account plan response into serial cards and PC entries, and binds a serial to devices,
 * mapping server errors to short message keys inside a Quota. fetchPlan accepts devices and
 * serials either at the envelope's top level or under a plan object, and works out each serial's
 * bound devices from its own array or from the PCs that reference it. bindSerials sends one POST
 * per target and stops at the first failure. On full success it clears the stored cooldown, and on
 * a cooldown error it stores an epoch-ms end time. getSerialCooldownUntil reads that same key back
 * through AppContext.settings().
 */
package app.family

import app.json.f
import app.json.i
import app.json.lnum
import app.json.obj
import app.json.stringList
import app.network.ApiClient
import app.network.ApiException
import app.network.jsonObjectOf
import app.strings.AppContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import storage.KeyValueStore

class SerialRepository(private val api: ApiClient, private val prefs: KeyValueStore) {

    /** Reads plan devices + serials from the GET /api/account/plan envelope. */
    suspend fun fetchPlan(): ItemLists {
        val env = api.get("/api/account/plan") as JsonObject
        // The devices/serials live either at the top level or nested under `plan`.
        val plan = env.obj("plan") ?: env

        fun arrOf(name: String): List<JsonObject> {
            // A top-level array wins over a nested one. A missing or non-array key gives an empty
            // list, and elements that are not objects are dropped.
            val arr = env[name] as? JsonArray ?: plan[name] as? JsonArray ?: return emptyList()
            return arr.mapNotNull { it as? JsonObject }
        }
        val devices = arrOf("devices")
        val serials = arrOf("serials")

        // Devices with neither deviceId nor id are skipped. The masked serial and plan name prefer
        // the nested serial object, but serialId prefers the device's own field.
        val pcs = devices.mapNotNull { d ->
            val id = d.f("deviceId") ?: d.f("id") ?: return@mapNotNull null
            val inner = d.obj("serial")
            PcSerial(
                id,
                d.f("name") ?: "PC",
                inner?.f("hint") ?: d.f("serial"),
                (d.f("serialId") ?: inner?.f("id")),
                inner?.f("planName") ?: d.f("planName"),
            )
        }
        val list = serials.mapNotNull { s ->
            val id = s.f("id") ?: s.f("serialId") ?: s.f("hint") ?: return@mapNotNull null
            val devObjs = s["devices"] as? JsonArray
            // Without a devices array, the bound devices are the PCs that point at this serial.
            val boundIds = when {
                // Entries may be plain strings or objects carrying deviceId. Anything else is
                // dropped.
                devObjs != null -> devObjs.mapNotNull { e ->
                    (e as? JsonPrimitive)?.content ?: (e as? JsonObject)?.f("deviceId")
                }
                else -> pcs.filter { it.serialId == id }.map { it.deviceId }
            }
            // For "devices":"2", devObjs is null because the value is not an array, so boundIds
            // comes from matching PCs, while used is still parsed as 2.
            val used = s.i("used") ?: (s["devices"] as? JsonPrimitive)?.content?.toIntOrNull() ?: boundIds.size
            SerialCard(
                id = id,
                hint = s.f("hint") ?: s.f("serial") ?: "…",
                planName = s.f("planName") ?: s.obj("plan")?.f("name"),
                planNameAr = s.f("planNameAr") ?: s.obj("plan")?.f("nameAr"),
                status = s.f("status") ?: "active",
                maxDevices = s.i("maxDevices") ?: 1,
                used = used,
                expiresAt = s.f("expiresAt"),
                boundDeviceIds = boundIds,
            )
        }

        return ItemLists(list, pcs)
    }

    /**
     * Binds the serial to each given device in turn (this device when the list is empty).
     * Stops at the first error and maps it to a user-facing code; ids bound so far are kept.
     */
    suspend fun bindSerials(total: String, deviceIds: List<String?>): Pair<List<String>, Quota?> {
        // A null target sends the request without a deviceId.
        val targets = if (deviceIds.isEmpty()) listOf<String?>(null) else deviceIds
        val boundIds = mutableListOf<String>()
        var failure: ApiException? = null
        for (deviceId in targets) {
            try {
                val body = if (deviceId != null) jsonObjectOf(
                    "serial" to total,
                    "deviceId" to deviceId,
                ) else jsonObjectOf("serial" to total)
                val res = api.request("POST", "/api/account/plan/serial", body) as JsonObject
                // An absent or empty bound list counts the requested device as bound. For a null
                // target nothing is recorded.
                val ids = res.stringList("bound").ifEmpty {
                    if (deviceId != null) listOf(deviceId) else emptyList()
                }
                for (id in ids) {
                    // Skips duplicates and keeps the first-seen order across all responses.
                    if (id !in boundIds) boundIds.add(id)
                }
            } catch (e: ApiException) {
                // Zero-status errors go to the caller unmapped, and the partial list is not
                // returned.
                if (e.isZeroStatus()) throw e
                failure = e
                break
            }
        }
        if (failure == null) {
            // Only a run with no failure clears the stored cooldown.
            prefs.putString("serialCooldownUntil", null)
            return boundIds to null
        }
        val code = failure.errorCode
        val status = failure.statusCode
        val details = failure.details
        val error: Quota = when {
            // Checked first, so rate_limited gets its own key without a cooldown even when the
            // status is 429.
            code == "rate_limited" -> Quota("sr_rate_limited")
            // Rate limiting / lock: wait for retryAfter seconds (one hour when not given).
            status == 429 || code == "locked" || code == "serial_cooldown" ->
                Quota("sr_cooldown", null, details?.lnum("retryAfter") ?: 3600L)
            code == "bad_serial" -> Quota("sr_checksum")
            // A bad_serial code has already matched above, even when the status is 404. For
            // example, triesLeft 2 gives sr_unknown_n with 2.
            code == "invalid_serial" || code == "serial_not_found" || status == 404 -> {
                val triesLeft = details?.i("triesLeft") ?: details?.i("attemptsLeft")
                if (triesLeft != null) Quota("sr_unknown_n", triesLeft) else Quota("sr_unknown")
            }
            else -> when (code) {
                "device_has_serial", "already_bound" -> Quota("sr_device_has")
                "serial_full", "device_limit", "serial_devices_full" ->
                    Quota("sr_full", details?.i("maxDevices") ?: details?.i("limit"))
                "not_linked" -> Quota("sr_not_linked")
                "serial_revoked", "revoked" -> Quota("sr_revoked")
                "serial_other_account", "serial_taken" -> Quota("sr_other")
                "serial_suspended" -> Quota("sr_suspended")
                "serial_expired" -> Quota("sr_expired")
                else -> if (status == 410) Quota("sr_expired") else Quota("")
            }
        }
        // Persist when the cooldown ends (epoch ms) so the countdown can be shown.
        val cooldownSec = error.cooldownSec
        // For example, a cooldown of 3600 seconds stores now plus 3,600,000 ms.
        if (cooldownSec != null) {
            prefs.putString(
                "serialCooldownUntil",
                (System.currentTimeMillis() + cooldownSec.toLong() * 1000L).toString(),
            )
        }
        return boundIds to error
    }

    /** Stored end of the serial cooldown in epoch ms, or 0 when none is pending after [now]. */
    fun getSerialCooldownUntil(now: Long): Long {
        // A missing or non-numeric value, or one at or before now, returns 0.
        val remaining = AppContext.settings().getString("serialCooldownUntil")
            ?.toLongOrNull()?.takeIf { it > now } ?: return 0L
        return remaining
    }
}
