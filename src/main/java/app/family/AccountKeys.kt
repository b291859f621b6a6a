/*
 * The account's key entries as /api/account/me lists them (AccountRepository.fetchKeys): id is
 * the id of the account's recovery entry (me.recovery: the KEK wrapped under the user's recovery
 * key), null while the account has not been given one; entries are the key rows ({keyId, kind,
 * wrapped, keycheck}).
 */
package app.family

import kotlinx.serialization.json.JsonObject

class AccountKeys(
    @JvmField val id: String?,
    @JvmField val entries: List<JsonObject>,
)
