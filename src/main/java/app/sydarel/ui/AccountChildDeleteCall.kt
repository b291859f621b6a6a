/*
 * Runs one family-account action for a child, chosen by __case: a pause with 0, a DELETE request
 * on the child's path, a time grant of 15, or a pause with 30 for any other value.
 */
package app.sydarel.ui

import app.family.FamilyChild
import app.urls.UrlPaths

class AccountChildDeleteCall(
    private val __case: Int,
    private val api: FamilyViewModel,
    private val child: FamilyChild
) {
    suspend fun execute() {
        when (__case) {
            0 -> api.repository.pauseChild(child.id, 0)
            // The child id goes through CheckIconCache.encode before it is joined into the path.
            1 -> api.repository.api.request("DELETE", "/api/account/family/children/" + UrlPaths.encode(child.id), null)
            2 -> api.repository.grantMinutes(child.id, 15)
            3 -> api.repository.pauseChild(child.id, 0)
            else -> api.repository.pauseChild(child.id, 30)
        }
    }
}
