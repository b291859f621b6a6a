/*
 * A child's weekly report, the family page's sub-view its fa_report button opens: the tree's
 * report list (app.core.ScreenLambda kind 5: the week tabs, the error with its retry, loading and
 * empty items, then StatsItemRenderer 0-4) under the screen header, over the SearchResults that
 * loadWeekReport builds from the child's sealed day records (ServerApi.fetchChildDays).
 */
package app.sydarel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.ApiParsers
import app.family.FamilyChild
import app.family.SearchResults
import app.json.JsonFields
import family.DailyCount
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject

/**
 * The report of [child]: the chosen week (0 this week, 1 the week before, from the tabs) is
 * loaded again when the tab or the retry's reload counter changes.
 */
@Composable
internal fun ChildReport(model: FamilyViewModel, familyId: String?, child: FamilyChild, onBack: () -> Unit) {
    val week = remember { mutableStateOf<Any?>(0) }
    val results = remember { mutableStateOf<SearchResults?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableStateOf<Any?>(0) }
    BackHandler { onBack() }
    LaunchedEffect(week.value, reload.value) {
        results.value = null
        error.value = null
        try {
            results.value = loadWeekReport(model, familyId, child, (week.value as? Number)?.toInt() ?: 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "header") { StringResources.ScreenHeader(tr("fa_report_for").replace("{n}", child.name), onBack, null) }
        app.core.ScreenLambda(week, results, error, reload, 5).invoke(this)
    }
}

/**
 * The seven days to today ([week] 0) or the seven before them (1), and the seven days before
 * those, read in one fetchChildDays call. A day record carries usedMin, limitMin and extraMin as
 * the PC's status does, its apps as top [{n, min}], sites and cats in the same form, and its
 * requests and blocked counts; a day without a record counts 0, and a day without limitMin takes
 * the child's daily limit from its rules.
 */
internal suspend fun loadWeekReport(model: FamilyViewModel, familyId: String?, child: FamilyChild, week: Int): SearchResults {
    val end = LocalDate.now().minusDays(7L * week)
    val start = end.minusDays(6)
    val key = model.familyKey ?: throw IllegalStateException(tr("fa_no_key"))
    val days = model.repository.fetchChildDays(key, familyId ?: "", child.id, start.minusDays(7), end)
    val dailyLimit = model.members.value[child.id]?.let { JsonFields.obj(it, "limits") }?.let { JsonFields.int(it, "daily") }
    val daily = (0L..6L).map { offset ->
        val date = start.plusDays(offset)
        val day = days[date.toString()]
        DailyCount(date, (JsonFields.int(day, "usedMin") ?: 0).toDouble(), JsonFields.int(day, "limitMin") ?: dailyLimit, JsonFields.int(day, "extraMin") ?: 0)
    }
    val previous = (1L..7L).sumOf { JsonFields.int(days[start.minusDays(it).toString()], "usedMin") ?: 0 }
    val apps = HashMap<String, Double>()
    val sites = HashMap<String, Double>()
    val cats = HashMap<String, Double>()
    var requests = 0
    var blocked = 0
    for (day in daily.mapNotNull { days[it.date.toString()] }) {
        addMinutes(apps, day, "top")
        addMinutes(sites, day, "sites")
        addMinutes(cats, day, "cats")
        requests += JsonFields.int(day, "requests") ?: 0
        blocked += JsonFields.int(day, "blocked") ?: 0
    }
    val total = daily.sumOf { it.count }
    val over = daily.count { it.limit != null && it.count > it.limit + it.bonus }
    return SearchResults(daily, ApiParsers.topEntries(apps, 5), ApiParsers.topEntries(sites, 5), ApiParsers.topEntries(cats, 5),
        total, previous.toDouble(), total / 7, over, requests, blocked)
}

/** Adds a day's minutes per name ({n, min} entries of [field]) to [totals]. */
private fun addMinutes(totals: HashMap<String, Double>, day: JsonObject, field: String) {
    for (entry in JsonFields.list(day, field)) {
        val name = JsonFields.string(entry, "n") ?: continue
        totals[name] = (totals[name] ?: 0.0) + (JsonFields.int(entry, "min") ?: 0)
    }
}
