/*
 * Drives a password change behind a fresh authentication prompt. It runs the account call through
 * TaskRunner with a task built from the session, and reports the outcome through the MutableState
 * holders given at construction.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.MutableState

import app.usage.UsageTracker
import app.family.AccountClient
import app.norlano.sydarel.MainActivity
import app.util.TaskRunner

internal class PasswordChangeCoroutine(private val activity: MainActivity, private val repository: AccountClient, private val session: ListProcessor, private val username: String, private val newPassword: String, private val oldPasswordState: MutableState<String>, private val newPasswordState: MutableState<String>, private val confirmState: MutableState<String>, private val busyState: MutableState<Boolean>, private val errorState: MutableState<Any?>, private val resultState: MutableState<Any?>, private val doneState: MutableState<Boolean>) {

    /**
     * doneState is always reset to false through StringResources.setFlag, whether the attempt succeeded,
     * was declined or threw.
     */
    suspend fun run() {
        try {
            // A declined prompt skips the whole block without any error. Any exception, including
            // one from the prompt itself, goes to resultState via StringResources.errorMessage.
            val okk = StringResources.authenticate(activity, Localizer.localize("pwc_title"), null, true)
            if (okk) {
                // The change runs as a task built from session, null and 2. The usage record and
                // the field clearing below happen only if this returns without throwing.
                TaskRunner.run(ListProcessorCoroutine(session, null, 2)) {
                    SettingsCoroutine(repository, username, newPassword, 0).runAccountClientChange(repository, username, newPassword)
                }
                UsageTracker.instance.recordFeature("account.password_change")
                // Clearing the three inputs and filling busyState and errorState from
                // getPasswordStatus happen only after a successful change.
                oldPasswordState.value = ""; newPasswordState.value = ""; confirmState.value = ""
                busyState.value = true; errorState.value = repository.getPasswordStatus()
            }
        } catch (e: Exception) {
            resultState.value = StringResources.errorMessage(e)
        } finally { StringResources.setFlag(doneState, false) }
    }

    /**
     * Hands the whole flow to StringResources.submitPasswordChange with this object's states plus the
     * extra ones, passing true as the last argument.
     */
    suspend fun submit(username: String, oldPassword: MutableState<String>, newPassword: String, extraState: MutableState<Any?>, followUpState: MutableState<Boolean>) {
        StringResources.submitPasswordChange(activity, username, oldPassword, newPassword, oldPasswordState, newPasswordState, confirmState, busyState, errorState, resultState, doneState, extraState, followUpState, true)
    }
}
