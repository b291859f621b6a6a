/*
 * Sets how a keystore key that requires user authentication may be unlocked, on Android 11 and
 * later: by a strong biometric or the device credential (PIN, pattern, password), and for 300
 * seconds after each unlock, the same window older Android versions get from
 * setUserAuthenticationValidityDurationSeconds.
 */
package app.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi

object UserAuthHelper {
    const val VALIDITY_SECONDS = 300

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun configureAuthType(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec.Builder =
        builder.setUserAuthenticationParameters(
            VALIDITY_SECONDS,
            KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL,
        )
}
