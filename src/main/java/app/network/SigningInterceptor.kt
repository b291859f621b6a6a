/*
 * Signs each outgoing request and keeps the server clock offset in step. The body is buffered and
 * hashed with SHA-256. A string of version, method, path and query, timestamp, nonce and body hash
 * is then signed with an EC key from the key store. The timestamp, nonce and signature go out as
 * headers, along with an optional session Authorization header. The response's Date header then
 * corrects the offset used for later timestamps.
 */
package app.network

import app.passkey.PairingResponse
import app.security.KeyStoreProvider
import app.strings.AppContext
import crypto.keys.Base64Codec
import app.sync.ClientSigner
import crypto.keys.EcKeys
import crypto.keys.RandomBytes
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import kotlin.math.abs
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class SigningInterceptor(
    private val passkey: PairingResponse,
    signer: ClientSigner,
    private val clockOffset: ServerClock,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // A request without a body is hashed as zero bytes.
        val bodyData = original.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readByteArray()
        } ?: ByteArray(0)

        val url = original.url
        val query = url.encodedQuery
        // Path /a with query x=1 gives /a?x=1; with no query, only the path is used.
        val pathAndQuery = url.encodedPath + (query?.let { "?$it" } ?: "")

        val timestamp = clockOffset.now().toString()
        // Sixteen random bytes per call make otherwise identical requests sign differently.
        val nonce = Base64Codec.encodeUrlSafe(RandomBytes.generate(16))
        val aad = "v1\n${original.method.uppercase()}\n$pathAndQuery\n"

        val messageDigest = MessageDigest.getInstance("SHA-256")
        val bodyHash = messageDigest.digest(bodyData)
        val encodedBodyHash = Base64Codec.encode(bodyHash)
        // The six fields are joined by newlines with none after the body hash, for example v1,
        // GET, /a?x=1, timestamp, nonce, hash.
        val stringToSign = StringBuilder(aad)
            .append(timestamp).append("\n")
            .append(nonce).append("\n")
            .append(encodedBodyHash)
            .toString()

        val builder = original.newBuilder()
        builder.header("X-SydaRel-Ts", timestamp)
        builder.header("X-SydaRel-Nonce", nonce)

        val payload = stringToSign.encodeToByteArray()
        passkey.ensureKey()
        val keyStore = KeyStoreProvider.load()
        // The cast throws if the alias holds no private key.
        val privateKey = keyStore.getKey("sydarel-ak", null) as PrivateKey
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(privateKey)
        signature.update(payload)
        val derSignature = signature.sign()

        builder.header("X-SydaRel-Sig", Base64Codec.encode(EcKeys.derSignatureToRaw(derSignature)))
        builder.header("X-SydaRel-App", "android")
        // Without a stored session id the request is still signed, only without Authorization.
        val sessionId = AppContext.settings().getString("sessionId")
        if (sessionId != null) {
            builder.header("Authorization", "SydaRelApp $sessionId")
        }

        val response = chain.proceed(builder.build())

        // Parse server Date header for clock sync
        val serverDate = response.headers.getDate("Date")
        if (serverDate != null) {
            // Drift is measured against the device clock. A server 40 s ahead sets offsetMs to
            // 40000, while drift of 30 s or less leaves the previous offset in place.
            val delta = serverDate.time - System.currentTimeMillis()
            if (abs(delta) > 30_000L) {
                clockOffset.offsetMillis = delta
            }
        }

        return response
    }
}
