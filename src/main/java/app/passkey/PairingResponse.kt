/*
 * Holds the app key "sydarel-ak": the P-256 EC key in the Android keystore that signs every request
 * (SigningInterceptor) and whose public key the server learns when the app registers. ensureKey
 * makes the key the first time it is needed and leaves an existing one alone; the private key never
 * leaves the keystore. publicKeyDer gives the public key as SubjectPublicKeyInfo bytes.
 */
package app.passkey

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.compat.AppContainer
import app.security.KeyStoreProvider
import app.strings.AppContext
import java.security.KeyPairGenerator
import java.security.ProviderException
import java.security.spec.ECGenParameterSpec

class PairingResponse(val alias: String = APP_KEY_ALIAS) {

    /**
     * Creates the signing key under [alias] unless the keystore already holds one: in StrongBox
     * where the phone has one (Android P and later), else a plain keystore key; "ak_strongbox"
     * records which, for the settings' about card.
     */
    @Synchronized
    fun ensureKey() {
        val keyStore = KeyStoreProvider.load()
        if (keyStore.containsAlias(alias)) return
        val strongBox = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && try {
            generate(true)
            true
        } catch (e: ProviderException) {
            false
        } catch (e: Exception) {
            if (!AppContainer.isStrongBoxFailure(e.cause)) throw e
            false
        }
        if (!strongBox) generate(false)
        AppContext.settings().putBoolean("ak_strongbox", strongBox)
    }

    private fun generate(strongBox: Boolean) {
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
        if (strongBox) AppContainer.applyStrongBox(spec)
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KeyStoreProvider.TYPE)
        generator.initialize(spec.build())
        generator.generateKeyPair()
    }

    /** The public half of the key as SubjectPublicKeyInfo DER, made first when missing. */
    fun publicKeyDer(): ByteArray {
        ensureKey()
        return KeyStoreProvider.load().getCertificate(alias).publicKey.encoded
    }

    companion object {
        const val APP_KEY_ALIAS = "sydarel-ak"
    }
}
