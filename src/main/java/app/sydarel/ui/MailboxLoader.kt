/*
 * Loads the message named by StringResources.pendingKey with the stored keys and copies its parts
 * into separate UI states, joining the to, cc and bcc address lists into strings. Any failure,
 * including missing keys, is reported as one generic error text.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.MutableState

import app.family.ContactParser
import app.family.MailMessage
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
class MailboxLoader(
    private val activity: MainActivity,
    private val summaryState: MutableState<MailMessage?>,
    private val recipientsState: MutableState<String>,
    private val draftItems: MutableState<String>,
    private val trashItems: MutableState<String>,
    private val hasMessages: MutableState<Boolean>,
    private val flaggedState: MutableState<String>,
    private val archivedState: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Without a pending key the method returns before the try, so isLoading keeps its value.
        val messageId = StringResources.pendingKey ?: return
        try {
            val keys = StringResources.loadKeys(activity) ?: throw IllegalStateException(Localizer.localize("keys_locked"))
            val message = AppContext.accountRepository().fetchMessage(keys, messageId)
            summaryState.value = message
            recipientsState.value = ContactParser.joinAddresses(message.to)
            draftItems.value = ContactParser.joinAddresses(message.cc)
            trashItems.value = ContactParser.joinAddresses(message.bcc)
            // True when cc or bcc has at least one address; the to list is not checked.
            hasMessages.value = message.cc.isNotEmpty() || message.bcc.isNotEmpty()
            flaggedState.value = message.subject
            archivedState.value = message.text
        } catch (e: Exception) {
            errorMessage.value = Localizer.localize("mx_undecryptable")
        } finally { isLoading.value = false }
    }
}
