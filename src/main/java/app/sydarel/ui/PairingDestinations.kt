/*
 * Glue of the PC linking path of onboarding (welcome's "Link my PC": oc_scan -> oc_confirm ->
 * oc_bio -> oc_done). Before oc_confirm shows "Is this your PC?" there is no account yet: the
 * PC's pairing makes it (AccountRepository.registerWithPair), with this install registered the
 * way the Telegram path registers it (its signing key "sydarel-ak", device id, version, push
 * token). oc_bio then sets the keys up and approves the pairing as a signed-in phone.
 */
package app.sydarel.ui

import android.content.Context
import app.family.AppPairing
import app.passkey.PairingResponse
import app.strings.AppContext

/** A new account from the PC's pairing ([pairId] empty for a typed code, [code] "c-<code>" then). */
internal suspend fun registerWithPcPairing(context: Context, pairId: String, code: String): AppPairing {
    val publicKey = android.util.Base64.encodeToString(PairingResponse().publicKeyDer(), android.util.Base64.NO_WRAP)
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (_: Exception) {
        ""
    }
    return AppContext.accountRepository().registerWithPair(pairId, code, publicKey, AppContext.deviceId(), version, AppContext.pushToken.value)
}
