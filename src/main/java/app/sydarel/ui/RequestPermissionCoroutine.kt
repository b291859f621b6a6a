/*
 * Approves a family request by id through the store's repository, passing along the granted
 * minutes.
 */
package app.sydarel.ui

import app.family.FamilyRequest

internal class RequestPermissionCoroutine(
    val variant: Int,
    val store: FamilyViewModel,
    val permission: FamilyRequest,
    val minutes: Int,
) {
    suspend operator fun invoke() {
        store.repository.decideRequest(permission.id, true, minutes)
    }
}
