/*
 * StrongBox helpers for keystore key generation on Android 9 and later: applyStrongBox asks for
 * the key to live in the StrongBox secure element, and isStrongBoxFailure tells whether a failed
 * generation failed because the device has no (usable) StrongBox, so the caller can retry without
 * it.
 */
package app.compat

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.StrongBoxUnavailableException
import androidx.annotation.RequiresApi

object AppContainer {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun applyStrongBox(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec.Builder =
        builder.setIsStrongBoxBacked(true)

    @JvmStatic
    fun isStrongBoxFailure(cause: Throwable?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && cause is StrongBoxUnavailableException
}
