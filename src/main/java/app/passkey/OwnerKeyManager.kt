/*
 * Manages one EC P-256 signing key pair in the Android keystore and signs messages with it,
 * prompting for device authentication when the key needs it. ensureOwnerKey creates the key on
 * first use, trying user authentication first and StrongBox before a plain key, and records the
 * choice in prefs. A failure sets keyInvalidated, which blocks every later use until resetOwnerKey
 * deletes the key and clears the flag and the prefs entries. signWithAuth and getPublicKey both go
 * through ensureOwnerKey first.
 */
package app.passkey

import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.UserNotAuthenticatedException
import app.auth.DeviceAuthenticator
import app.compat.AppContainer
import app.network.ApiException
import app.security.UserAuthHelper
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OwnerKeyManager(
    @JvmField val prefs: SharedPreferences,
    private val biometricChecker: () -> Any?,
    private val authenticator: DeviceAuthenticator,
) {
    @Volatile
    private var cachedPublicKey: ByteArray? = null

    @Volatile
    private var keyInvalidated = false

    fun resetOwnerKey() {
        try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            // A missing entry or keystore error is swallowed, so the reset of cached state and
            // prefs below always runs.
            ks.deleteEntry("sydarel_owner_v1")
        } catch (e: Exception) {
            // the key may already be gone
        }
        cachedPublicKey = null
        keyInvalidated = false
        prefs.edit()
            .remove("owner_registered")
            .remove("owner_userauth")
            .apply()
    }

    /**
     * Synchronized so concurrent callers cannot both see the alias missing and generate two keys.
     */
    @Synchronized
    fun ensureOwnerKey(): Boolean {
        if (keyInvalidated) return false
        try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            if (ks.containsAlias("sydarel_owner_v1")) return true
        } catch (e: Exception) {
            keyInvalidated = true
            return false
        }

        var useUserAuth = try {
            // Any error or non-Boolean result from the checker means no user authentication is
            // required.
            biometricChecker.invoke() as Boolean
        } catch (e: Exception) {
            false
        }

        try {
            try {
                generateOwnerKeyWithFallback(useUserAuth)
            } catch (e: Exception) {
                if (!useUserAuth) {
                    throw e
                }
                // retry without user authentication
                generateOwnerKeyWithFallback(false)
                useUserAuth = false
            }
            // Records whether the key needs authentication and clears owner_registered, since a
            // new key pair replaces any earlier registration.
            prefs.edit()
                .putBoolean("owner_userauth", useUserAuth)
                .remove("owner_registered")
                .apply()
            cachedPublicKey = null
            return true
        } catch (e: Exception) {
            keyInvalidated = true
            return false
        }
    }

    suspend fun signWithAuth(message: ByteArray): ByteArray {
        if (!ensureOwnerKey()) {
            // Error code 0 with a string reason is the form every failure here uses.
            throw ApiException(0, "owner_key_unavailable", null, null)
        }
        try {
            return withContext(Dispatchers.IO) { OwnerKeyManager.sign(message) }
        } catch (e: UserNotAuthenticatedException) {
            // Signing failed because no recent authentication exists; after a successful prompt
            // the signature is tried once more.
            val ok = authenticator.authenticate()
            if (!ok) throw ApiException(0, "owner_auth_cancelled", null, null)
            return try {
                withContext(Dispatchers.IO) { OwnerKeyManager.sign(message) }
            } catch (e: UserNotAuthenticatedException) {
                throw ApiException(0, "owner_auth_cancelled", null, null)
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            // A permanently invalidated key is deleted so the next ensureOwnerKey call creates a
            // fresh one.
            resetOwnerKey()
            throw ApiException(0, "owner_key_reset", null, null)
        }
    }

    fun getPublicKey(): ByteArray? {
        cachedPublicKey?.let { return it }
        if (!ensureOwnerKey()) return null
        return try {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            // A missing certificate gives null and leaves the cache empty, so the next call tries
            // again.
            ks.getCertificate("sydarel_owner_v1")?.publicKey?.encoded
                ?.also { cachedPublicKey = it }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Loads the private key by the fixed alias and signs with SHA256withECDSA; this is where
         * the keystore's authentication exceptions arise.
         */
        @JvmStatic
        fun sign(message: ByteArray): ByteArray {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            val privateKey = ks.getKey("sydarel_owner_v1", null) as PrivateKey
            val verifier = Signature.getInstance("SHA256withECDSA")
            verifier.initSign(privateKey)
            verifier.update(message)
            return verifier.sign()
        }

        fun generateOwnerKey(useUserAuth: Boolean, useStrongBox: Boolean) {
            val keyGen = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC,
                "AndroidKeyStore"
            )
            val builder = KeyGenParameterSpec.Builder(
                "sydarel_owner_v1",
                KeyProperties.PURPOSE_SIGN
            )
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)

            if (useUserAuth) {
                builder.setUserAuthenticationRequired(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    UserAuthHelper.configureAuthType(builder)
                } else {
                    @Suppress("DEPRECATION")
                    builder.setUserAuthenticationValidityDurationSeconds(5 * 60)
                }
                builder.setInvalidatedByBiometricEnrollment(false)
            }

            // StrongBox is requested only on Android P and later, so on older versions the flag
            // has no effect.
            if (useStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AppContainer.applyStrongBox(builder)
            }

            keyGen.initialize(builder.build())
            keyGen.generateKeyPair()
        }

        fun generateOwnerKeyWithFallback(useUserAuth: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    generateOwnerKey(useUserAuth, true)
                    return
                } catch (e: ProviderException) {
                    // StrongBox provider failed, fall back to a key without StrongBox
                } catch (e: Exception) {
                    // Errors whose cause is not a StrongBox failure propagate; ProviderException
                    // and StrongBox failures fall through to a plain key.
                    if (!AppContainer.isStrongBoxFailure(e.cause)) {
                        throw e
                    }
                }
            }
            generateOwnerKey(useUserAuth, false)
        }
    }
}
