/*
 * Sends a PATCH request that updates one child's name, and the avatar when one is given, through
 * the session's repository API.
 */
package app.sydarel.ui

import app.family.FamilyChild
import app.network.JsonHelper
import app.urls.UrlPaths

internal class ChildNameUpdater(
    private val session: FamilyViewModel,
    private val childId: FamilyChild,
    private val name: String,
    private val avatar: String?
) {
    suspend operator fun invoke() {
        // A null avatar leaves the field out of the body; the name is always trimmed.
        val payload = if (avatar == null) {
            JsonHelper.jsonObjectOf(
                "name" to name.trim()
            )
        } else {
            JsonHelper.jsonObjectOf(
                "name" to name.trim(),
                "avatar" to avatar
            )
        }
        session.repository.api.request(
            "PATCH",
            "/api/account/family/children/${UrlPaths.encode(childId.id)}",
            payload
        )
    }
}
