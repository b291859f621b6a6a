/*
 * Sends JSON and byte requests to a server through one configured OkHttp client. The constructor
 * sets timeouts and adds a version interceptor and a SigningInterceptor that shares clockOffset.
 * buildRequest turns a path into a full request, and request runs it on the IO dispatcher and
 * parses the body. Any non-success status becomes an ApiException through toApiException, which
 * also notifies the listeners. The fetch and post helpers only choose the method and body.
 */
package app.network

import app.core.ErrorListener
import app.passkey.PairingResponse
import app.sync.ClientSigner
import app.json.JsonFields
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ApiClient(
    val baseUrl: String,
    passkey: PairingResponse,
    signer: ClientSigner,
) {
    /**
     * Shared with SigningInterceptor, which signs timestamps taken from it and updates its offset
     * from server Date headers.
     */
    val clockOffset: ServerClock = ServerClock()
    val httpClient: OkHttpClient

    /** Called for server errors that [JsonFields.isReportable] accepts. */
    @Volatile var generalErrorListener: ErrorListener? = null

    /** Called on a device_banned error. */
    @Volatile var bannedErrorListener: ErrorListener? = null

    val jsonMediaType: MediaType
    val octetMediaType: MediaType

    init {
        // A ping interval of 0 turns off OkHttp's web socket pings, and interceptors run in the
        // order they are added.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .pingInterval(0, TimeUnit.SECONDS)
        if (!SYDAREL_APP_VERSION.isBlank()) {
            builder.addInterceptor(Interceptor4_2_7(0, SYDAREL_APP_VERSION))
        }
        builder.addInterceptor(SigningInterceptor(passkey, signer, clockOffset))

        httpClient = builder.build()
        jsonMediaType = "application/json; charset=utf-8".toMediaType()
        octetMediaType = "application/octet-stream".toMediaType()
    }

    fun buildRequest(method: String, url: String, body: JsonObject?): Request {
        val builder = Request.Builder()
        // Anything not starting with http is treated as a path, so /api/x becomes baseUrl plus
        // /api/x, while full http and https URLs pass through unchanged.
        builder.url(if (!url.startsWith("http")) resolveUrl(url) else url)
        builder.header("Accept", "application/json")
        // OkHttp rejects a body on GET and requires one on POST, PUT and PATCH. A missing body
        // therefore stays null for other methods and becomes an empty JSON object for those three.
        builder.method(
            method,
            if (body != null) {
                body.toString().toRequestBody(jsonMediaType)
            } else if (method != "POST" && method != "PUT" && method != "PATCH") {
                null
            } else {
                "{}".toRequestBody(jsonMediaType)
            },
        )
        return builder.build()
    }

    fun toApiException(code: Int, json: JsonObject?): ApiException {
        // With no error field, or no JSON at all, the status code becomes the error; for example,
        // 404 gives http_404.
        val error = json?.let { JsonFields.optString(it, "error") } ?: "http_$code"
        val message = json?.let { JsonFields.optString(it, "message") }
        val exception = ApiException(code, error, message, json)
        // Listener exceptions are swallowed so the ApiException is always returned, and a
        // reportable device_banned error reaches both listeners.
        if (JsonFields.isReportable(exception)) {
            try {
                generalErrorListener?.onError(exception)
            } catch (e: Exception) {
            }
        }
        if (exception.errorCode == "device_banned") {
            try {
                bannedErrorListener?.onError(exception)
            } catch (e: Exception) {
            }
        }
        return exception
    }

    fun resolveUrl(path: String): String =
        baseUrl.trimEnd('/') + path

    fun resolveWsUrl(path: String): String =
        resolveUrl(path)
            .replace("https://", "wss://")
            .replace("http://", "ws://")

    /**
     * The blocking call runs on the IO dispatcher, and use closes the response. A body that is
     * empty, not JSON, or not an object leaves json null. On failure the error fields then fall
     * back to the status code; on success an empty object is returned.
     */
    suspend fun request(method: String, path: String, body: JsonObject?): JsonObject =
        withContext(Dispatchers.IO) {
            httpClient.newCall(buildRequest(method, path, body)).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
                if (!response.isSuccessful) {
                    throw toApiException(response.code, json)
                }
                json ?: JsonObject(emptyMap())
            }
        }

    suspend fun fetchJson(path: String): JsonObject =
        request("GET", path, null)

    /** The same as [fetchJson], under the name most callers use. */
    suspend fun get(path: String): JsonObject =
        request("GET", path, null)

    /** The same as [request], under the name most callers use. */
    suspend fun send(method: String, path: String, body: JsonObject?): JsonObject =
        request(method, path, body)

    /**
     * PUTs raw bytes (a sealed file part) as application/octet-stream and parses the reply the
     * way [request] does; a failure becomes an ApiException built from the reply's JSON.
     */
    suspend fun putBytes(path: String, bytes: ByteArray): JsonObject =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(if (!path.startsWith("http")) resolveUrl(path) else path)
                .header("Accept", "application/json")
                .put(bytes.toRequestBody(octetMediaType))
                .build()
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
                if (!response.isSuccessful) {
                    throw toApiException(response.code, json)
                }
                json ?: JsonObject(emptyMap())
            }
        }

    suspend fun postJson(path: String, body: JsonObject = JsonObject(emptyMap())): JsonObject =
        request("POST", path, body)

    suspend fun fetchBytes(path: String): ByteArray =
        withContext(Dispatchers.IO) {
            httpClient.newCall(buildRequest("GET", path, null)).execute().use { response ->
                if (!response.isSuccessful) {
                    // No body is parsed here, so these errors always take the http_ plus code
                    // form.
                    throw toApiException(response.code, null)
                }
                response.body?.bytes() ?: ByteArray(0)
            }
        }

    /**
     * The bytes are decoded as UTF-8, with malformed sequences becoming replacement characters.
     */
    suspend fun fetchText(path: String): String =
        fetchBytes(path).decodeToString()
}

private const val SYDAREL_APP_VERSION = "4.2.7"
