/*
 * Sends bytes to the device client: sync for variants 0 to 2, key registration otherwise.
 */
package app.sydarel.ui

import app.strings.AppContext

internal class SendBytesCoroutine(
    val variant: Int,
    val data: ByteArray,
) {
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> AppContext.accountRepository().syncDevices(data)
        // Variants other than 0 pass a copy, so the callee cannot change the caller's array.
        1 -> AppContext.accountRepository().syncDevices(data.copyOf())
        2 -> AppContext.accountRepository().syncDevices(data.copyOf())
        else -> AppContext.accountRepository().registerDeviceKey(data.copyOf()).second
    }
}
