/*
 * Holds the app key "sydarel-ak": the P-256 EC key in the Android keystore that signs every request
 * (SigningInterceptor) and whose public key the server learns when the app registers. ensureKey
 * makes the key the first time it is needed and leaves an existing one alone; the private key never
 * leaves the keystore. publicKeyDer gives the public key as SubjectPublicKeyInfo bytes.
 */
package app.passkey

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.security.KeyStoreProvider
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class PairingResponse(val alias: String = APP_KEY_ALIAS) {

    /** Creates the signing key under [alias] unless the keystore already holds one. */
    @Synchronized
    fun ensureKey() {
        val keyStore = KeyStoreProvider.load()
        if (keyStore.containsAlias(alias)) return
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .build()
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KeyStoreProvider.TYPE)
        generator.initialize(spec)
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
