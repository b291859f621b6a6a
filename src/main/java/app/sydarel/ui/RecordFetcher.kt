/*
 * Either grants child time or pauses the child through the repository, depending on call, passing
 * the child's id and key.
 */
package app.sydarel.ui

import app.family.FamilyChild

suspend fun fetchRecord(manager: FamilyViewModel, item: FamilyChild, key: Int, call: Boolean) {
    manager.repository.let {
        if (call) it.grantMinutes(item.id, key)
        else it.pauseChild(item.id, key)
    }
}
