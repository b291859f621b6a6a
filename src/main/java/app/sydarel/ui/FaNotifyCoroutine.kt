/*
 * Each wrapper fills {n} in a translated template with the minute count, so 15 gives "15", and
 * passes the matching view-model action to runAndAnnounce.
 */
package app.sydarel.ui

import app.family.FamilyChild
import app.norlano.sydarel.MainActivity

suspend fun notifyFaGranted(vm: FamilyViewModel, a: MainActivity, minutes: Int, child: FamilyChild) {
    vm.runAndAnnounce(a, tr("fa_granted").replace("{n}", minutes.toString()), { vm.repository.grantMinutes(child.id, minutes) })
}

suspend fun notifyFaPausedFor(vm: FamilyViewModel, a: MainActivity, minutes: Int, child: FamilyChild) {
    vm.runAndAnnounce(a, tr("fa_paused_for").replace("{n}", minutes.toString()), { vm.repository.pauseChild(child.id, minutes) })
}
