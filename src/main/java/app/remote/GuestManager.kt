/*
 * Manages guest access to a remote session: it creates invites whose secret keys stay in memory,
 * merges guest frames from the session channel into per-guest views, and checks each pending
 * guest's HMAC against the keys of unexpired invites. registerGuest drives verification, then
 * either calls onGuestVerified or denies the guest through applyGuestAction and calls
 * onGuestRejected. applyGuestAction keeps the channel's guest list and the server's state in step.
 * It sends guest_add or guest_remove before the server request and undoes an add when the request
 * fails. Both maps are guarded by synchronized(this), and each lock is released before any
 * suspending call or callback.
 */
package app.remote

import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import crypto.keys.Base64Codec
import crypto.keys.EcKeys
import crypto.keys.RandomBytes
import kotlinx.serialization.json.JsonObject
import java.security.MessageDigest
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// Guest invites, registration, and approve / deny.
class GuestManager(
    private val api: ApiClient,
    private val channel: RemoteSession,
) {
    /**
     * Invite keys by inviteId, in insertion order; entries are never removed here, so expiry is
     * checked instead when a MAC is verified.
     */
    val invites = linkedMapOf<String, RelayEndpoint>()
    /**
     * Latest merged view per guest id; entries are replaced with copies rather than changed in
     * place.
     */
    val guests = linkedMapOf<String, Guest>()
    var onChanged: () -> Unit = {}
    var onGuestVerified: (Guest) -> Unit = {}
    var onGuestRejected: (Guest) -> Unit = {}

    /**
     * Requires a connected session and a ttlMin from ttlOptions; a value such as 10 fails require
     * with IllegalArgumentException.
     */
    suspend fun createInvite(ttlMin: Int): RelayEndpoint {
        val sid = channel.remoteId ?: throw StreamProtocolException("not_connected")
        require(ttlMin in TTL_OPTIONS)
        val key = RandomBytes.nextBytes(32)
        // The inviteId is the first 22 characters of the Base64 SHA-256 of a fixed prefix plus the
        // key, so the server gets an id without receiving the key itself.
        val inviteId = Base64Codec.encode(
            MessageDigest.getInstance("SHA-256").digest("sydarel-rd invite v1|".encodeToByteArray() + key),
        ).take(22)
        val reply = try {
            api.request(
                "POST", "/api/account/remote/$sid/invites",
                JsonHelper.jsonObjectOf("inviteId" to inviteId, "ttlMin" to ttlMin),
            )
        } catch (e: ApiException) {
            // A zero status maps to "network"; any other API error passes on the server's
            // errorCode.
            throw StreamProtocolException(if (e.isZeroStatus()) "network" else e.errorCode)
        } catch (e: java.io.IOException) {
            // A request that reaches no server is the network failure too.
            throw StreamProtocolException("network")
        }
        val expiresAt = JsonFields.getString(reply, "expiresAt") ?: throw StreamProtocolException("bad_reply")
        // The key travels only in the URL fragment after '#', which browsers do not send to the
        // server.
        val url = "${api.baseUrl.trimEnd('/')}/me/remote/guest/#s=$sid&k=${Base64Codec.encode(key)}"
        val invite = RelayEndpoint(expiresAt, url, key)
        // The invite is stored only after the server accepted it, so a failed request leaves no
        // usable key behind.
        synchronized(this) { invites[inviteId] = invite }
        channel.sendLabel("guest_invite")
        return invite
    }

    /**
     * Returns true only when the server reports a state; returns false when not connected, or when
     * approve targets an unverified guest.
     */
    suspend fun applyGuestAction(g: Guest, action: String): Boolean {
        val sid = channel.remoteId ?: return false
        // Prefers the stored view, because the caller's copy may lack verified or added flags that
        // were set later.
        val target = synchronized(this) { guests[g.gid] } ?: g
        if (action == "approve") {
            if (!target.verified) return false
            // The guest is marked added before the send, so a concurrent approved frame in
            // registerGuest sees added and does not send guest_add again.
            synchronized(this) { guests[target.gid] = target.copy(added = true) }
            sendGuestAdd(target)
        } else if (target.added) {
            channel.countOutgoing(
                JsonHelper.jsonObjectOf("k" to "guest_remove", "gid" to target.gid),
            )
            // Clears added only if the guest is still stored; it never inserts an entry.
            synchronized(this) { guests[target.gid]?.let { guests[target.gid] = it.copy(added = false) } }
        }
        val ok = try {
            val reply = api.request(
                "POST", "/api/account/remote/$sid/guests/${target.gid}",
                JsonHelper.jsonObjectOf("action" to action),
            )
            // A reply without a "state" string counts as failure, just like an ApiException or no
            // network.
            JsonFields.getString(reply, "state")
        } catch (e: java.io.IOException) { null }
        if (ok != null) {
            synchronized(this) {
                guests[target.gid]?.let { guests[target.gid] = it.copy(state = ok) }
            }
            onChanged()
            return true
        }
        // Rolls back the earlier guest_add so the channel does not keep a guest the server did not
        // approve.
        if (action == "approve") {
            channel.countOutgoing(
                JsonHelper.jsonObjectOf("k" to "guest_remove", "gid" to target.gid),
            )
            synchronized(this) { guests[target.gid]?.let { guests[target.gid] = it.copy(added = false) } }
        }
        return false
    }

    /**
     * Frame fields overwrite stored ones only when present; name, ua and country are cut to 40, 80
     * and 2 characters.
     */
    suspend fun registerGuest(frame: JsonObject) {
        val gid = JsonFields.getString(frame, "gid") ?: return
        if (!guestIdPattern.matches(gid)) return
        var qualifies = false
        var verify: Guest? = null
        synchronized(this) {
            val prev = guests[gid]
                ?: Guest(gid, null, null, null, null, null, null, "pending", null, false, false, false)
            var next = prev.copy(
                slot = JsonFields.getInt(frame, "slot") ?: prev.slot,
                name = JsonFields.getString(frame, "name")?.take(40) ?: prev.name,
                userAgent = JsonFields.getString(frame, "ua")?.take(80) ?: prev.userAgent,
                country = JsonFields.getString(frame, "country")?.take(2) ?: prev.country,
                publicKey = JsonFields.getString(frame, "epk") ?: prev.publicKey,
                macAddress = JsonFields.getString(frame, "mac") ?: prev.macAddress,
                state = JsonFields.getString(frame, "state") ?: prev.state,
                present = JsonFields.getBoolean(frame, "present") ?: prev.present,
            )
            // The checked flag makes verification run at most once per guest: a second pending
            // frame for the same gid finds checked already true.
            qualifies = next.state == "pending" && !next.checked
            if (qualifies) {
                next = next.copy(checked = true)
            } else if (next.state == "approved" && prev.state != "approved" && next.verified && !next.added) {
                next = next.copy(added = true)
                verify = next
            }
            guests[gid] = next
        }
        verify?.let { sendGuestAdd(it) }
        if (qualifies) {
            val stored = synchronized(this) { guests[gid]!! }
            val sid = channel.remoteId
            val epk = stored.publicKey
            val mac = stored.macAddress
            val name = stored.name
            var ok = false
            // If any required field is missing, ok stays false and the guest is denied.
            if (sid != null && epk != null && mac != null && !name.isNullOrEmpty()) {
                val epkOk = try {
                    val raw = Base64Codec.decode(epk)
                    // Accepts only a 65-byte uncompressed point (leading 0x04) whose standard
                    // Base64 re-encoding matches the input exactly, then lets EcKeys parse it.
                    require(raw.size == 65 && raw[0] == 0x04.toByte() && Base64Codec.encodeStandard(raw) == epk) { "bad epk" }
                    EcKeys.decodePublicKey(raw)
                    true
                } catch (e: Exception) {
                    false
                }
                if (epkOk) {
                    val now = System.currentTimeMillis()
                    val invitesSnapshot = synchronized(this) {
                        invites.values.filter {
                            val expires = try {
                                // An unparsable expiresAt becomes 0, so that invite counts as
                                // expired.
                                Instant.parse(it.expiresAt).toEpochMilli()
                            } catch (e: Exception) {
                                0L
                            }
                            expires > now
                        }
                    }
                    // The guest's MAC must be keyed by the secret of a still-valid invite.
                    ok = invitesSnapshot.any { entry ->
                        try {
                            val presented = Base64Codec.decode(mac)
                            // The MAC covers the session id, the guest public key and the name,
                            // separated by newlines; changing this format breaks every MAC that
                            // guests compute from invite links.
                            val macInput = "sydarel-rd guest v1\n$sid\n$epk\n$name".encodeToByteArray()
                            val hmac = Mac.getInstance("HmacSHA256")
                            hmac.init(SecretKeySpec(entry.key, "HmacSHA256"))
                            val expected = hmac.doFinal(macInput)
                            // isEqual compares the two MACs without stopping early at the first
                            // differing byte.
                            MessageDigest.isEqual(presented, expected)
                        } catch (e: Exception) {
                            false
                        }
                    }
                }
            }
            // The map is read again because frames may have updated the view while verification
            // ran outside the lock.
            val fresh = synchronized(this) {
                val next = guests[gid]!!.copy(verified = ok)
                guests[gid] = next
                next
            }
            if (ok) onGuestVerified(fresh) else {
                // A rejected guest is denied on the server before the callback receives it.
                applyGuestAction(fresh, "deny")
                onGuestRejected(fresh)
            }
        }
        onChanged()
    }

    fun sendGuestAdd(g: Guest) {
        channel.countOutgoing(
            JsonHelper.jsonObjectOf(
                "k" to "guest_add",
                "gid" to g.gid,
                "slot" to g.slot,
                "epk" to g.publicKey,
                "name" to g.name,
            ),
        )
    }

    companion object {
        // Offered invite lifetimes (minutes).
        @JvmField val TTL_OPTIONS = listOf(5, 15, 30, 60)
        /**
         * For example, "g_0123456789abcdef" matches; uppercase hex or any other length is dropped.
         */
        val guestIdPattern = Regex("^g_[0-9a-f]{16}\$")
    }
}
