/*
 * Runs one family-account action for a child, chosen by __case: a pause with 0, a DELETE request
 * on the child's path, a time grant of 15, or a pause with 30 for any other value.
 */
package app.sydarel.ui

import app.family.FamilyChild
import app.text.input.CheckIconCache

class AccountChildDeleteCall(
    private val __case: Int,
    private val api: AccountSession,
    private val child: FamilyChild
) {
    suspend fun execute() {
        when (__case) {
            0 -> api.familyApi.pauseChild(child.id, 0)
            // The child id goes through CheckIconCache.encode before it is joined into the path.
            1 -> api.familyApi.api.request("DELETE", "/api/account/family/children/" + CheckIconCache.encode(child.id), null)
            2 -> api.familyApi.grantChildTime(child.id, 15)
            3 -> api.familyApi.pauseChild(child.id, 0)
            else -> api.familyApi.pauseChild(child.id, 30)
        }
    }
}
