/*
 * Saves one boolean setting by sending a single-key JSON object to updateNotificationPrefs.
 */
package app.sydarel.ui

import app.network.JsonHelper
import app.strings.AppContext

suspend fun saveSecurityFlag(key: String, on: Boolean) {
    AppContext.accountRepository().update(
        JsonHelper.jsonObjectOf(key to on)
    )
}
