/*
 * Asks the view model's repository to decide the held request by its id, always passing false and
 * 0.
 */
package app.sydarel.ui

import app.family.FamilyRequest

class RepoFetchCall internal constructor(private val variant: Int, private val store: FamilyViewModel, private val request: FamilyRequest) {
    public final suspend fun invoke(): Unit {
        store.repository.decideRequest(request.id, false, 0)
    }
}
