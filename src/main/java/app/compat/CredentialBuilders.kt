/*
 * Builds the platform credential-manager requests (android.credentials, Android 14) for a passkey,
 * the way androidx.credentials does on that platform: the request type is the public-key credential
 * type, the same data bundle goes in as request data and as candidate query data, no system
 * provider is required, and the app's info is always sent to the provider. The prepare calls check
 * that the platform has the credential manager before a builder is made; toBundle turns the
 * request's key/value map (nested maps included) into the Bundle the builders take.
 */
package app.compat

import android.credentials.CreateCredentialRequest
import android.credentials.CredentialOption
import android.credentials.GetCredentialRequest
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import app.network.ApiException

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object CredentialBuilders {
    const val TYPE_PUBLIC_KEY_CREDENTIAL = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"

    @JvmStatic
    fun prepareCreate() = requirePlatform()

    @JvmStatic
    fun prepareCredentialOption() = requirePlatform()

    @JvmStatic
    fun prepareGetRequest() = requirePlatform()

    @JvmStatic
    fun createRequestBuilder(credentialData: Bundle, candidateQueryData: Bundle): CreateCredentialRequest.Builder =
        CreateCredentialRequest.Builder(TYPE_PUBLIC_KEY_CREDENTIAL, credentialData, candidateQueryData)

    @JvmStatic
    fun withAppInfoSent(builder: CreateCredentialRequest.Builder): CreateCredentialRequest.Builder =
        builder.setAlwaysSendAppInfoToProvider(true)

    @JvmStatic
    fun configureCreateRequest(builder: CreateCredentialRequest.Builder): CreateCredentialRequest.Builder =
        builder.setIsSystemProviderRequired(false)

    @JvmStatic
    fun createOptionBuilder(requestData: Bundle, candidateQueryData: Bundle): CredentialOption.Builder =
        CredentialOption.Builder(TYPE_PUBLIC_KEY_CREDENTIAL, requestData, candidateQueryData)

    @JvmStatic
    fun configureCredentialOption(builder: CredentialOption.Builder): CredentialOption.Builder =
        builder.setIsSystemProviderRequired(false)

    @JvmStatic
    fun createGetRequestBuilder(data: Bundle): GetCredentialRequest.Builder =
        GetCredentialRequest.Builder(data)

    /** Strings, booleans, numbers and nested maps become Bundle entries; null values are left out. */
    @JvmStatic
    fun toBundle(values: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in values) {
            when (value) {
                null -> {}
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putBundle(key, toBundle(value as Map<String, Any?>))
                }
                else -> throw IllegalArgumentException("unsupported bundle value for $key")
            }
        }
        return bundle
    }

    private fun requirePlatform() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            throw ApiException(0, "pk_need_14", null, null)
        }
    }
}
