/*
 * Creates and uses an AES-256 GCM key in the Android keystore under one alias. createKey must run
 * before encrypt or decrypt, because both load the key by that alias and cast it to SecretKey.
 * createKey first tries a key with StrongBox on Android P and later, and falls back to a plain
 * keystore key when StrongBox fails. encrypt produces Base64 text of IV plus ciphertext, which
 * decrypt splits apart again.
 */
package app.passkey

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import app.compat.AppContainer
import app.security.UserAuthHelper
import app.security.KeyStoreProvider
import crypto.keys.Base64Codec
import java.security.ProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class AesKeyWrapper(private val alias: String, private val requireUserAuth: Boolean) {

    /**
     * Set by createKey to true only when the StrongBox attempt produced the key; it stays
     * unchanged when the alias already exists.
     */
    var strongBox: Boolean = false

    fun createKey(useStrongBox: Boolean) {
        val ks = KeyStoreProvider.load()
        // An existing key is kept as is, so calling again is harmless and never replaces the key.
        if (ks.containsAlias(alias)) return

        val result: Pair<SecretKey, Boolean> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")

                    val spec = KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)

                    // User authentication is added whenever requireUserAuth is set, whatever
                    // the value of useStrongBox.
                    if (requireUserAuth) {
                        spec.setUserAuthenticationRequired(true)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            UserAuthHelper.configureAuthType(spec)
                        } else {
                            @Suppress("DEPRECATION")
                            spec.setUserAuthenticationValidityDurationSeconds(300)
                        }
                        spec.setInvalidatedByBiometricEnrollment(false)
                    }

                    AppContainer.applyStrongBox(spec)
                    keyGen.init(spec.build())
                    Pair(keyGen.generateKey(), true)
                } catch (e: StrongBoxUnavailableException) {
                    null
                } catch (e: Exception) {
                    val inner = e.cause
                    // A ProviderException, or a cause that AppContainer.isStrongBoxFailure
                    // accepts, is treated as a StrongBox failure and falls back; any other error
                    // propagates to the caller.
                    if (AppContainer.isStrongBoxFailure(inner) ||
                        e is ProviderException
                    ) {
                        null
                    } else {
                        throw e
                    }
                }
            } else {
                null
            }) ?: run {
                // StrongBox not available: generate the key without it
                val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")

                val spec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)

                if (requireUserAuth) {
                    spec.setUserAuthenticationRequired(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        UserAuthHelper.configureAuthType(spec)
                    } else {
                        @Suppress("DEPRECATION")
                        spec.setUserAuthenticationValidityDurationSeconds(300)
                    }
                    spec.setInvalidatedByBiometricEnrollment(false)
                }

                keyGen.init(spec.build())
                // The false flag records that this key was generated without the StrongBox
                // request.
                Pair(keyGen.generateKey(), false)
            }

        strongBox = result.second
    }

    fun encrypt(plain: ByteArray): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = KeyStoreProvider.load().getKey(alias, null) as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The cipher picks a fresh IV on init, so it must be read back and stored for decryption.
        val iv = cipher.iv
        val encrypted = cipher.doFinal(plain)
        // IV is stored in front of the ciphertext
        return Base64Codec.encode(iv + encrypted)
    }

    fun decrypt(encoded: String): ByteArray {
        val decoded = Base64Codec.decode(encoded)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = KeyStoreProvider.load().getKey(alias, null) as SecretKey
        // Assumes the 12-byte IV written by encrypt; for example, 20 plaintext bytes encode to 12
        // + 20 + 16 = 48 bytes, and bytes 12 to 48 are the ciphertext with its 128-bit tag.
        val iv = decoded.copyOfRange(0, 12)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        return cipher.doFinal(decoded.copyOfRange(12, decoded.size))
    }
}
