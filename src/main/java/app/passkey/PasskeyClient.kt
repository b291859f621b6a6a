/*
 * Runs passkey registration and sign-in through the platform CredentialManager, turning its
 * callbacks into suspend calls. Each method packs the request JSON and options into a Bundle,
 * builds the platform request through CredentialBuilders, then waits for the result. On success it
 * pulls the response JSON out of the returned data; a missing value or a wrong credential type
 * throws ApiException with the reason pk_failed.
 */
package app.passkey

import android.app.Activity
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import app.compat.CredentialBuilders
import app.network.ApiException
import android.credentials.CreateCredentialException
import android.credentials.GetCredentialException
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

internal object PasskeyClient {

    suspend fun createPasskey(
        activity: Activity,
        requestJson: String,
        userId: String,
        userDisplayName: String?
    ): String {
        val userIdKey = "androidx.credentials.BUNDLE_KEY_USER_ID"
        val userDisplayNameKey = "androidx.credentials.BUNDLE_KEY_USER_DISPLAY_NAME"
        // The display name is added only when it is non-empty, so a null or empty name sends just
        // the user id.
        val userMap = mutableMapOf<String, Any>(userIdKey to userId).apply {
            if (!userDisplayName.isNullOrEmpty()) {
                put(userDisplayNameKey, userDisplayName)
            }
        }
        val requestDataKey = "androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO"
        // The user map is nested under the display-info key, and toBundle converts the whole map
        // for the request.
        val optionsData =
            mutableMapOf<String, Any?>(
                "androidx.credentials.BUNDLE_KEY_SUBTYPE" to "androidx.credentials.BUNDLE_VALUE_SUBTYPE_CREATE_PUBLIC_KEY_CREDENTIAL_REQUEST",
                "androidx.credentials.BUNDLE_KEY_REQUEST_JSON" to requestJson,
                "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS" to false,
                requestDataKey to userMap
            )
        val dataBundle = CredentialBuilders.toBundle(optionsData)
        CredentialBuilders.prepareCreate()
        val request = CredentialBuilders.configureCreateRequest(
            CredentialBuilders.withAppInfoSent(
                CredentialBuilders.createRequestBuilder(dataBundle, Bundle(dataBundle))
            )
        ).build()

        val response = suspendCancellableCoroutine<CreateCredentialResponse> { cont ->
            val cancellationSignal = CancellationSignal()
            // Cancelling the coroutine cancels the platform request through the shared signal.
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            // With no CredentialManager service, the exception thrown inside this block fails the
            // call with pk_no_provider.
            val credentialManager = activity.getSystemService(CredentialManager::class.java)
                ?: throw ApiException(0, "pk_no_provider", null, null)
            credentialManager.createCredential(
                activity as android.content.Context,
                request,
                cancellationSignal,
                activity.mainExecutor,
                CredentialOutcomeReceiver(cont, 0) as OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>
            )
        }

        val registrationKey = "androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"
        // A response without the registration JSON key counts as a failure.
        return response.data.getString(registrationKey) ?: throw ApiException(0, "pk_failed", null, null)
    }

    suspend fun getPasskeyAssertion(activity: Activity, requestJson: String): String {
        val credOptionData = mutableMapOf<String, Any?>(
            "androidx.credentials.BUNDLE_KEY_SUBTYPE" to "androidx.credentials.BUNDLE_VALUE_SUBTYPE_GET_PUBLIC_KEY_CREDENTIAL_OPTION",
            "androidx.credentials.BUNDLE_KEY_REQUEST_JSON" to requestJson,
            "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED" to false
        )
        val dataBundle = CredentialBuilders.toBundle(credOptionData)
        CredentialBuilders.prepareCredentialOption()
        val option = CredentialBuilders.configureCredentialOption(
            CredentialBuilders.createOptionBuilder(dataBundle, Bundle(dataBundle))
        ).build()

        CredentialBuilders.prepareGetRequest()
        val request = CredentialHelpers.setAlwaysSendAppInfoToProvider(
            CredentialBuilders.createGetRequestBuilder(Bundle())
                .addCredentialOption(option)
        ).build()

        val response = suspendCancellableCoroutine<GetCredentialResponse> { cont ->
            val cancellationSignal = CancellationSignal()
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            val credentialManager = activity.getSystemService(CredentialManager::class.java)
                ?: throw ApiException(0, "pk_no_provider", null, null)
            credentialManager.getCredential(
                activity as android.content.Context,
                request,
                cancellationSignal,
                activity.mainExecutor,
                CredentialOutcomeReceiver(cont, 1) as OutcomeReceiver<GetCredentialResponse, GetCredentialException>
            )
        }

        val credential = response.credential
        // Any credential other than a public-key credential is rejected before its data is read.
        if (credential.type != "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL") {
            throw ApiException(0, "pk_failed", null, null)
        }

        val authKey = "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"
        return credential.data.getString(authKey) ?: throw ApiException(0, "pk_failed", null, null)
    }
}
