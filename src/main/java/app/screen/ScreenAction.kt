/*
 * Runs one of five unrelated callbacks, chosen by kind, over six untyped captured values plus one
 * call argument. Each branch casts the captures to the types it expects, so the caller must fill
 * them in the order and with the types that branch reads. Branches either add items to a lazy
 * list, place measured children, clean up a code entry or react to a picked Uri. Every branch
 * returns Unit.
 */
package app.screen

import kotlinx.serialization.json.JsonObject

import androidx.compose.runtime.MutableState

/* import of the wrapped kind 0 (library internals), see README
import kotlin.jvm.internal.Ref.LongRef
*/

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListScope
import app.media.ThumbnailItem

import android.content.Context
import android.net.Uri
import app.norlano.sydarel.MainActivity
import app.strings.ScreenContent
import app.family.FamilyChild
import app.family.NamedFlag
import app.family.SettingsParser
import app.family.StepUpClient
import app.json.JsonFields
/* imports of the wrapped kind 0 (library internals), see README
import app.layout.Measurable
import app.layout.MeasureScope
import app.layout.Placeable
import app.layout.PlacementScope
*/
import app.sydarel.ui.vaultEmptyItem
import app.sydarel.ui.noMatchItem
import app.sydarel.ui.EventListItemContent
import app.sydarel.ui.FamilyViewModel
import app.sydarel.ui.StringResources
import app.sydarel.ui.IndexAccessor
import app.sydarel.ui.KeyVaultViewModel
import app.sydarel.ui.PasswordEntryLambda
import app.sydarel.ui.SwitchComposeLambda
import app.sydarel.ui.RulesMissingNote
import app.sydarel.ui.ScreenLambda
import app.sydarel.ui.ThumbnailLoader
import app.sydarel.ui.TransformFunction
import app.sydarel.ui.VaultState
import app.ui.AuthFlowContinuation
import app.ui.ScreenComposableLambda
import d2.w0_2

/**
 * A capture left unused by a branch may be anything, since only the branch chosen by kind reads
 * the captures.
 */
internal class ScreenAction(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Any kind other than 0 to 3 falls to the else branch, which treats the argument as a Uri.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        /* kind 0 is foundation's Box measure-policy placement lambda (library internals, no app caller), see README
        0 -> run {
            val placeables = capture0 as Array<Placeable>
            val measurables = capture1 as List<Measurable>
            val scope = capture2 as MeasureScope
            val width = capture3 as LongRef
            val height = capture4 as LongRef
            val container = capture5 as AppContainer
            val placementScope = argument as PlacementScope
            // Each placeable is placed with the measurable at the same index, so measurables must
            // have at least as many entries as placeables.
            for ((index, placeable) in placeables.withIndex()) {
                ChildPlacer.place(placementScope, placeable, measurables[index], scope.layoutDirection, width.value, height.value, container.insets)
            }
            Unit
        }
        */
        0 -> throw IllegalArgumentException("case " + kind)
        1 -> run {
            val section = capture0 as JsonObject?
            val child = capture1 as FamilyChild
            val viewModel = capture2 as FamilyViewModel
            val scope = capture3 as CoroutineScope
            val activity = capture4 as MainActivity
            val onMoLaunch = capture5 as Function0<Unit>
            val lazy = argument as LazyListScope
            // With no JSON section, only the rules section content is added; otherwise the parsed
            // settings and the raw section both go to the item's lambda.
            if (section == null) {
                lazy.item { RulesMissingNote(child = child) }
            } else {
                val settings = SettingsParser.parse(section)
                lazy.item { ScreenLambda(child, viewModel, settings, section, scope, activity, onMoLaunch).invoke(this, currentComposer, 0) }
            }
            Unit
        }
        2 -> run {
            val scope = capture0 as CoroutineScope
            val digits = capture1 as MutableState<String>
            val stepClient = capture2 as StepUpClient
            val child = capture3 as NamedFlag
            val viewModel = capture4 as CompletableDeferred<Boolean>
            val message = capture5 as MutableState<String?>
            val value = argument as String
            // keep only the digits, at most six of them
            val sanitized = StringBuilder()
            for (char in value) if (char.isDigit()) sanitized.append(char)
            digits.value = sanitized.toString().take(6)
            // The auth flow starts on every call that leaves exactly six digits, and never on
            // shorter input.
            if (digits.value.length == 6) CoroutineLauncher.launch(scope, null, AuthFlowContinuation(stepClient, child, digits, viewModel, message, null, 11), 3)
            Unit
        }
        3 -> run {
            val manager = capture0 as KeyVaultViewModel
            // the screen's reload counter: NO_KEY and ERROR bump it to run initialize again
            val reload = capture1 as MutableState<Int>
            val container = capture2 as String
            val query: State<String> = capture3 as MutableState<String>
            val message = capture4 as MutableState<String?>
            val selected = capture5 as MutableState<String?>
            val scope = argument as LazyListScope
            // Exactly one branch runs for the current vault state; only Unlocked adds more than
            // one item.
            when (manager.state.value) {
                VaultState.LOADING -> scope.item { SwitchComposeLambda(11).invoke(this, currentComposer, 0) }
                VaultState.PLAN -> scope.item { SwitchComposeLambda(13).invoke(this, currentComposer, 0) }
                VaultState.NO_KEY -> scope.item { PasswordEntryLambda(reload, 2).invoke(this, currentComposer, 0) }
                VaultState.NO_VAULT -> scope.item { SwitchComposeLambda(15).invoke(this, currentComposer, 0) }
                VaultState.LOCKED -> scope.item { ScreenComposableLambda(11, manager, container).invoke(this, currentComposer, 0) }
                VaultState.OPEN -> {
                    scope.item { ScreenContent(manager, query, message, 6).invoke(this, currentComposer, 0) }
                    // Trimming and lowercasing make the search case-insensitive: a query of "
                    // Mail " becomes "mail", and a blank query becomes empty and matches every
                    // entry.
                    val needle = query.value.trim().toString().lowercase()
                    // match the search text against name, username and urls
                    val entries = ArrayList(manager.entries.value.filter { entry ->
                        needle.isEmpty() || entry.displayName().lowercase().contains(needle) || (JsonFields.getString(entry.item, "username")?:"").lowercase().contains(needle) || JsonFields.getStringList(entry.item, "urls").any { it.lowercase().contains(needle) }
                    })
                    // When nothing matches, the empty-state item is added and the items call below
                    // adds zero rows.
                    if (entries.isEmpty()) {
                        scope.item { (if (needle.isEmpty()) vaultEmptyItem else noMatchItem)() }
                    }
                    val key = TransformFunction(11)
                    val items = w0_2(19, key, entries)
                    val contentType = IndexAccessor(6, entries)
                    val item = EventListItemContent(entries, selected, 2)
                    // Rows come from the filtered entries, not from all entries, so the count,
                    // keys and content types all follow the current search.
                    scope.items(entries.size, { index -> items.invoke(index) }, { index -> contentType.invoke(index) }) { index -> item.invoke(this, index, currentComposer, 0) }
                }
                VaultState.ERROR -> scope.item { ScreenComposableLambda(10, manager, reload).invoke(this, currentComposer, 0) }
            }
            Unit
        }
        else -> run {
            val capture = capture0 as SnapshotStateList<Uri>
            val thumbnails = capture1 as SnapshotStateList<ThumbnailItem>
            val mode = capture2 as String
            val scope = capture3 as CoroutineScope
            val refreshTrigger = capture4 as MutableState<Map<Int, Any?>>
            val context = capture5 as Context
            val uri = argument as Uri?
            if (uri != null) {
                // After this the capture list holds exactly the one picked Uri.
                capture.clear()
                capture.add(uri)
                // Thumbnails are cleared in every mode, but they are reloaded only when the mode
                // is "reorder".
                thumbnails.clear()
                if (mode == "reorder") scope.launch { ThumbnailLoader(thumbnails, refreshTrigger, context, uri).load() }
            }
            Unit
        }
    }
}
