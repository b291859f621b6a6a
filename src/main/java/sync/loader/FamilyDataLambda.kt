/*
 * Bundles several coroutine and callback bodies behind one run entry point, with caseIndex
 * choosing which body reads the four untyped arguments. Case 0 launches two pointer-input
 * coroutines in the given scope, and case 1 unwraps a family key from a JSON row. Case 2 opens a
 * vault key from the keyring row with a password, and case 3 decrypts a device draft with the
 * device's EC key. Any other index decrypts each child's policy, status and location into three
 * maps. Each case casts its slots to fixed types, so callers must fill them in the order that case
 * reads.
 */
package sync.loader

/* imports of the wrapped case 0 (library pointer-input internals), see README
import androidx.compose.ui.input.pointer.PointerInputScope
*/
import app.family.Credentials
import app.family.DeviceInfo
import app.family.FamilyChild
import app.family.FamilyDevice
import app.family.FamilyGroup
import app.family.FamilyKeyCrypto
import app.family.FamilyLocation
import app.family.FamilyToday
import app.family.VaultKeys
import app.family.VaultRow
import app.family.WrappedDek
import app.family.WrongPasswordException
import app.json.doubleOrNull
import app.json.intOrNull
import app.json.objectList
import app.json.stringOrNull
import app.network.JsonHelper
import crypto.keys.Base64Codec
import crypto.keys.DeviceKey
import crypto.keys.EcKeys
import crypto.keys.SealCrypto
import java.io.Serializable
/* imports of the wrapped case 0 (library pointer-input internals), see README
import kotlinx.coroutines.CoroutineScope
*/
/* imports of the wrapped case 0 (library pointer-input internals), see README
import kotlinx.coroutines.launch
*/
import kotlinx.serialization.json.JsonObject
/* imports of the wrapped case 0 (library pointer-input internals), see README
import app.sydarel.job.TaskCoroutine
import touch.TouchState
*/

/** Several independent coroutine bodies in one class; [caseIndex] selects the one [run] executes. */
class FamilyDataLambda private constructor(
  private val caseIndex: Int,
  private val arg0: Any?,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
) {
  /* case 0's constructor: a copy of foundation pointer-input internals no app caller needs, see README
  /**
   * This constructor always selects case 0: arg0 stays null and the three values fill arg1 to
   * arg3.
   */
  constructor(pointerScope: PointerInputScope, state: ScreenHolder, touchState: TouchState) :
    this(0, null, pointerScope, state, touchState)
  */

  /**
   * caseIndex comes last here but first in the primary constructor; ByteArray and String both
   * satisfy the Serializable arg3.
   */
  constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Serializable?, caseIndex: Int) :
    this(caseIndex, arg0, arg1, arg2, arg3)

  @Suppress("UNCHECKED_CAST")
  fun run(scopeArg: Any?): Any? =
    when (caseIndex) {
      /* case 0 launches two foundation pointer-input coroutines (library internals no app caller needs), see README
      0 -> {
        val cs = scopeArg as CoroutineScope
        val pointerScope = arg1 as PointerInputScope
        val state = arg2 as ScreenHolder
        // run returns Unit right after both launches, while the two coroutines keep running in cs.
        cs.launch(block = RefreshSuspendLambda(pointerScope, state, 0))
        val touchState = arg3 as TouchState
        cs.launch(block = TaskCoroutine(pointerScope, touchState, 14))
        Unit
      }
      */
      0 -> throw IllegalArgumentException("case " + caseIndex)
      1 -> {
        try {
          // A missing wrappedFk becomes an empty string, and any failure, including a bad cast,
          // yields null instead of throwing.
          val row = (arg0 as JsonObject).stringOrNull("wrappedFk") ?: ""
          FamilyKeyCrypto.unwrapFamilyKey(row, arg1 as String, (arg2 as Credentials).secret, arg3 as ByteArray)
        } catch (_: Exception) {
          null
        }
      }
      2 -> {
        val familyId = arg2 as String
        val deviceOpk = arg1 as ByteArray
        val rows = arg0 as Map<String, VaultRow>
        // If the keyring row is absent, deleted or empty, or if unwrapping throws, case 2 returns
        // null.
        rows["sydarel-keys-keyring"]?.takeIf { !it.deleted && it.blob.isNotEmpty() }?.let { row ->
          val unwrapped = try {
            VaultKeys.parseKeyring(familyId, row.blob, deviceOpk)
          } catch (_: Exception) {
            return@let null
          }
          val keyId = unwrapped.kid as String
          val passwordBytes = (arg3 as String).encodeToByteArray()
          val passwordKey = try {
            SealCrypto.derivePasswordKey(passwordBytes, Base64Codec.decode(unwrapped.salt as String), unwrapped.iter)
          } catch (_: IllegalArgumentException) {
            throw WrongPasswordException()
          } finally {
            passwordBytes.fill(0)
          }
          val vaultKey = try {
            val opened = try {
              // The context string ends in keyId, and any failure to open is reported as a wrong
              // password.
              SealCrypto.openSealed(unwrapped.wrap as String, "sydarel-keys|vk|v1|".plus(keyId), passwordKey)
            } catch (_: Exception) {
              throw WrongPasswordException()
            }
            // A vault key must be exactly 32 bytes; any other length counts as a wrong password.
            if (opened.size != 32) {
              opened.fill(0)
              throw WrongPasswordException()
            }
            opened
          } finally {
            passwordKey.fill(0)
          }
          WrappedDek(familyId, keyId, deviceOpk, vaultKey)
        }
      }
      3 -> {
        val mk = arg0 as DeviceKey
        val deviceId = (arg1 as DeviceInfo).id
        val familyId = arg2 as String
        val fk = arg3 as ByteArray
        // Failures in key decoding, opening or JSON parsing are not caught in case 3 and reach the
        // caller.
        val priv = EcKeys.decodePrivateKey(mk.privateKey)
        val draft = SealCrypto.buildAad(deviceId, familyId, "draft")
        // The opened bytes are read as UTF-8 JSON and must form an object, or the cast throws.
        JsonHelper.parse(SealCrypto.openWithDeviceKey(priv, mk.publicKey, fk, draft).decodeToString()) as JsonObject
      }
      else -> {
        val familyId = arg3 as String
        val fk = arg2 as ByteArray
        val state = arg0 as FamilyGroup
        val profilesByDevice = HashMap<String, JsonObject>()
        val todayByDevice = HashMap<String, FamilyToday>()
        val locationByDevice = HashMap<String, FamilyLocation>()
        for (childState in state.members.filterIsInstance<FamilyChild>()) {
          val devices = childState.devices.filterIsInstance<FamilyDevice>()
          val childId = childState.id
          // Encrypted family policy of the child.
          val policy = try {
            childState.policyBlob?.let {
              // The context joins family id, record kind and child id; a decryption failure or
              // non-object JSON leaves the child without a policy entry.
              FamilyKeyCrypto.decryptFamilyKeyJson(it, "$familyId|family-policy|$childId", fk) as? JsonObject
            }
          } catch (_: Exception) {
            null
          }
          if (policy != null) profilesByDevice[childId] = policy

          // Today's usage: the device status with the highest "usedMin" wins.
          val statuses = ArrayList<JsonObject>()
          for (device in devices) {
            val status = try {
              device.statusBlob?.let {
                FamilyKeyCrypto.decryptFamilyKeyJson(it, "$familyId|family-status|${device.id}", fk) as? JsonObject
              }
            } catch (_: Exception) {
              null
            }
            if (status != null) statuses.add(status)
          }
          // A status without usedMin counts as 0; for example usedMin values 40, missing and 55
          // pick the 55 one, and on a tie the first is kept.
          val latest = statuses.maxByOrNull { it.intOrNull("usedMin") ?: 0 }
          val today = latest?.let { status ->
            val usedMin = status.intOrNull("usedMin")
            val limitMin = status.intOrNull("limitMin")
            val extraMin = status.intOrNull("extraMin") ?: 0
            val remainingMin = status.intOrNull("remainingMin")
            // Entries without n are dropped, a missing min counts as 0, and the first three
            // remaining entries are kept in stored order.
            val top = status.objectList("top").mapNotNull { entry ->
              entry.stringOrNull("n")?.let { name -> Pair(name, entry.intOrNull("min") ?: 0) }
            }
            FamilyToday(usedMin, limitMin, extraMin, remainingMin, top.take(3))
          }
          if (today != null) todayByDevice[childId] = today

          // Last shared location of each device, if it is a valid coordinate.
          for (device in devices) {
            val deviceId = device.id
            // A device that is not sharing location gets no entry, even when an encrypted location
            // is stored.
            val location = if (device.locationShared) {
              val point = try {
                device.encryptedLocation?.let {
                  FamilyKeyCrypto.decryptFamilyKeyJson(it, "$familyId|family-location|$deviceId", fk) as? JsonObject
                }
              } catch (_: Exception) {
                null
              }
              point?.let { p ->
                val lat = p.doubleOrNull("lat") ?: return@let null
                val lon = p.doubleOrNull("lon") ?: return@let null
                // Both bounds are inclusive; lat 91.0 or lon -180.5 drops the entry, and NaN fails
                // every comparison so it is dropped too.
                if (-90.0 <= lat && lat <= 90.0 && -180.0 <= lon && lon <= 180.0) {
                  val acc = p.doubleOrNull("acc")
                  // The device's locationAt takes precedence over the time inside the decrypted
                  // point.
                  val at = device.locationAt ?: p.stringOrNull("at")
                  FamilyLocation(lat, lon, acc, at)
                } else {
                  null
                }
              }
            } else {
              null
            }
            if (location != null) locationByDevice[deviceId] = location
          }
        }
        // The policy and today maps are keyed by child id, and the location map by device id.
        Triple(profilesByDevice, todayByDevice, locationByDevice)
      }
    }
}
