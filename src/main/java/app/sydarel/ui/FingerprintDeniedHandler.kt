/*
 * Responds to the request for the user through the view model and announces the translated
 * "fa_denied" message.
 */
package app.sydarel.ui

import app.family.FamilyRequest
import app.norlano.sydarel.MainActivity

suspend fun fingerprintDenied(manager: FamilyViewModel, parent: MainActivity, childId: FamilyRequest, userId: Int) {
    val message = tr("fa_denied")
    manager.runAndAnnounce(parent, message) { manager.repository.decideRequest(childId.id, false, userId) }
}
