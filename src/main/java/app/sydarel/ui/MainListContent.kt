/*
 * Two lambdas of the app's list screens (ScreenLambda), told apart by the constructor used.
 * The alerts list (ScreenLambda case 0) fills the LazyColumn: one ItemContentRenderer row
 * (variant 0) per alert, newest first as the list holds them, or the "no alerts" hint for an
 * empty list; opening an alert marks it in openState and hands it to onSelect. The other is the
 * change handler of one notification kind's row (ScreenLambda case 4): what changed in that
 * kind's KindPref is sent by the tree's SettingsCoroutine.runNotificationPrefs ({"kinds": {kind:
 * {...}}}, PUT /api/account/notifications/prefs) through savePrefs, which puts the stored
 * preferences into prefsState.
 */
package app.sydarel.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import app.family.KindPref
import app.family.NotifPrefs
import app.json.JsonFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class MainListContent private constructor(private val kind: Int) : (Any?) -> Unit {
    // The alerts list.
    private var alerts: State<List<JsonObject>?>? = null
    private var onSelect: ((JsonObject) -> Any?)? = null
    private var archiveState: MutableState<*>? = null
    private var readState: MutableState<*>? = null
    private var openState: MutableState<Any?>? = null
    private var context: Context? = null

    // The notification kind row.
    private var prefs: NotifPrefs? = null
    private var kindId: String? = null
    private var pref: KindPref? = null
    private var prefsState: MutableState<NotifPrefs?>? = null
    private var working: MutableState<Boolean>? = null
    private var error: MutableState<String?>? = null

    private var scope: CoroutineScope? = null

    @Suppress("UNCHECKED_CAST")
    constructor(
        alerts: State<*>,
        onSelect: (JsonObject) -> Any?,
        archiveState: MutableState<*>,
        readState: MutableState<*>,
        openState: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
    ) : this(0) {
        this.alerts = alerts as State<List<JsonObject>?>
        this.onSelect = onSelect
        this.archiveState = archiveState
        this.readState = readState
        this.openState = openState as MutableState<Any?>
        this.scope = scope
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        prefs: NotifPrefs,
        kindId: String,
        pref: KindPref,
        scope: CoroutineScope,
        prefsState: MutableState<*>,
        working: MutableState<*>,
        error: MutableState<*>,
    ) : this(1) {
        this.prefs = prefs
        this.kindId = kindId
        this.pref = pref
        this.scope = scope
        this.prefsState = prefsState as MutableState<NotifPrefs?>
        this.working = working as MutableState<Boolean>
        this.error = error as MutableState<String?>
    }

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> alertRows(argument as LazyListScope)
            1 -> {
                val changed = argument as KindPref
                savePrefs(scope!!, prefsState!!, working!!, error!!) {
                    SettingsCoroutine(kindId, pref, changed, 0).runNotificationPrefs(kindId!!, pref!!, changed) as NotifPrefs
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }

    private fun alertRows(list: LazyListScope) {
        val items = alerts!!.value.orEmpty()
        if (items.isEmpty()) {
            list.item(contentType = "empty") { screens.ContentSwitch(4).invoke(this, currentComposer, 0) }
            return
        }
        val open: (JsonObject) -> Unit = { alert ->
            openState!!.value = JsonFields.stringField(alert, "id")
            onSelect!!(alert)
        }
        val renderer = ItemContentRenderer(items, open, scope, context, 0)
        list.items(items.size, contentType = { "alert" }) { index -> renderer.Content(this, index) }
    }
}

/**
 * Sends a change of the notification preferences ([send]) on [scope]; the preferences that come
 * back replace [prefsState]. A second change while one is being sent is ignored.
 */
fun savePrefs(
    scope: CoroutineScope,
    prefsState: MutableState<NotifPrefs?>,
    working: MutableState<Boolean>,
    error: MutableState<String?>,
    send: suspend () -> NotifPrefs,
) {
    if (working.value) return
    working.value = true
    error.value = null
    scope.launch {
        try {
            prefsState.value = send()
        } catch (e: Exception) {
            error.value = StringResources.errorMessage(e)
        } finally {
            working.value = false
        }
    }
}
