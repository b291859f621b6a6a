/*
 * Builds list content or a settings document, depending on which of four constructors set kind.
 * Each constructor stores its arguments into the same nine fields, so a field's meaning depends on
 * kind. Kinds 0, 2 and 3 receive a list scope, append items to it and return Unit. Kind 1 instead
 * receives a JsonObject and returns a new JsonObject with the held toggle values and the Rules
 * merged in. Kind 1 throws IllegalArgumentException when a value is out of range.
 */
package app.sydarel.ui;

import android.content.Context;

import app.strings.NavigationLambda;
import app.family.AutostartItem;
import app.family.AutostartRepository;
import app.family.NewsClient;
import app.family.NewsItem;
import app.family.QuietSchedules;
import app.family.Rules;
import app.family.SettingsParser;
import app.family.Window2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import snapshot.LambdaDispatcher;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ui.ComposeScreenLambda;
import app.ui.ScreenComposableLambda;
import app.network.JsonHelper;
import app.ui.compose.ModuleViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda3 implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;
    /**
     * These fields are shared by all kinds and reused with different meanings; for example scope
     * holds the coroutine scope for kinds 0 and 2, the weekly state for kind 1 and thirdText for
     * kind 3.
     */
    public final Object scope;
    public final Object firstArg;
    public final androidx.compose.runtime.MutableState stateFlow;
    public final Object thirdStateFlow;
    public final androidx.compose.runtime.MutableState secondStateFlow;
    public final Object fourthStateFlow;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Kind 0 constructor: firstArg holds the groups state, stateFlow the items, secondStateFlow
     * the selected group, thirdStateFlow the message, fourthStateFlow the detail state, fifthArg
     * the list state and sixthArg the snapshot holder.
     */
    public ScreenContentLambda3(androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState groupsState, androidx.compose.runtime.MutableState selectedGroupState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableIntState listState, SnapshotStateMap snapshotHolder, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState detailState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.firstArg = groupsState;
        this.stateFlow = itemsState;
        this.thirdStateFlow = messageState;
        this.secondStateFlow = selectedGroupState;
        this.fourthStateFlow = detailState;
        this.fifthArg = listState;
        this.sixthArg = snapshotHolder;
    }

    /**
     * Kind 2 constructor: firstArg is the NewsClient, fifthArg and fourthStateFlow hold the two
     * list states, and sixthArg holds the Context.
     */
    public ScreenContentLambda3(androidx.compose.runtime.MutableState newsState, androidx.compose.runtime.MutableState headerState, androidx.compose.runtime.MutableIntState headerListState, androidx.compose.runtime.MutableIntState itemListState, kotlinx.coroutines.CoroutineScope coroutineScope, NewsClient newsClient, androidx.compose.runtime.MutableState actionState, Context context) {
        this.kind = 2;
        this.firstArg = newsClient;
        this.secondStateFlow = headerState;
        this.stateFlow = newsState;
        this.thirdStateFlow = actionState;
        this.fourthStateFlow = itemListState;
        this.scope = coroutineScope;
        this.fifthArg = headerListState;
        this.sixthArg = context;
    }

    /**
     * Kind 1 constructor: fifthArg holds the Rules and scope holds the weekly toggle state, not a
     * coroutine scope.
     */
    public ScreenContentLambda3(JsonElement pin, Rules rules, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState safeSearchState, androidx.compose.runtime.MutableState warnState, androidx.compose.runtime.MutableState onLimitState, androidx.compose.runtime.MutableState locationState, androidx.compose.runtime.MutableState weeklyState) {
        this.kind = 1;
        this.firstArg = pin;
        this.fifthArg = rules;
        this.stateFlow = enabledState;
        this.secondStateFlow = safeSearchState;
        this.thirdStateFlow = warnState;
        this.fourthStateFlow = onLimitState;
        this.sixthArg = locationState;
        this.scope = weeklyState;
    }

    /**
     * Kind 3 constructor: thirdStateFlow holds the view model and fourthStateFlow a String, so
     * both names are misleading for this kind. content is typed by the ComposableLambda interface
     * that ComposableLambdaImpl implements, since Kotlin callers cannot name the internal class.
     */
    public ScreenContentLambda3(ModuleViewModel moduleViewModel, String firstText, androidx.compose.runtime.internal.ComposableLambda content, String secondText, String thirdText, androidx.compose.runtime.MutableIntState moduleListState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = 3;
        this.thirdStateFlow = moduleViewModel;
        this.fourthStateFlow = firstText;
        this.firstArg = content;
        this.sixthArg = secondText;
        this.scope = thirdText;
        this.fifthArg = moduleListState;
        this.stateFlow = firstState;
        this.secondStateFlow = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every field is read into a local before the switch, and each case casts the locals back
        // to the types its own constructor stored; a case paired with the wrong constructor would
        // fail with ClassCastException.
        int i = this.kind;
        androidx.compose.runtime.State secondState = this.secondStateFlow;
        androidx.compose.runtime.State firstState = this.stateFlow;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthArg;
        Object scopeArg = this.scope;
        Object sixth = this.sixthArg;
        Object first = this.firstArg;
        Object fourth = this.fourthStateFlow;
        Object third = this.thirdStateFlow;
        switch (i) {
            case 0:
                androidx.compose.runtime.State groupsState = (androidx.compose.runtime.State) first;
                final androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) third;
                final androidx.compose.runtime.MutableIntState listState = (androidx.compose.runtime.MutableIntState) fifth;
                final SnapshotStateMap snapshotHolder = (SnapshotStateMap) sixth;
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                final androidx.compose.runtime.MutableState detailState = (androidx.compose.runtime.MutableState) fourth;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$ListScreen");
                final List list = (List) firstState.getValue();
                g1.h_2Item.a(lazyListScope, null, FaIcons.loadingSpinner, 3);
                // The group picker is added only when there are at least two groups; with zero or
                // one group nothing is shown.
                if (((List) groupsState.getValue()).size() > 1) {
                    g1.h_2Item.a(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1450492881, true, new ScreenComposableLambda(3, secondState, groupsState)), 3);
                }
                // Once items exist, a non-null message is shown as an extra item above the list
                // instead of replacing it.
                if (list != null && ((String) messageState.getValue()) != null) {
                    g1.h_2Item.a(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1671328904, true, new AutostartMessageItem(messageState)), 3);
                }
                // A null item list has two outcomes: with a message it shows the message item
                // built with the list state, and without one it shows the empty-state item. Only a
                // non-null list reaches filtering.
                if (list == null && ((String) messageState.getValue()) != null) {
                    g1.h_2Item.a(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1559789870, true, new AutostartRetryItem(messageState, listState)), 3);
                } else if (list == null) {
                    g1.h_2Item.a(lazyListScope, null, FaIcons.emptyState, 3);
                } else {
                    final AutostartRepository autostartRepository = AutostartRepository.INSTANCE;
                    final String group = (String) secondState.getValue();
                    List filter = list;
                    // A null selected group keeps every item. Otherwise only items whose group
                    // equals it are kept, in order; for example groups A, B, A with "A" selected
                    // leave two items.
                    if (group != null) {
                        ArrayList matching = new ArrayList();
                        for (Object item : list) {
                            if (Intrinsics.areEqual(((AutostartItem) item).deviceId, group)) {
                                matching.add(item);
                            }
                        }
                        filter = matching;
                    }
                    // An empty filtered list adds the no-matches item, but the per-item call below
                    // still runs with a count of zero.
                    if (filter.isEmpty()) {
                        g1.h_2Item.a(lazyListScope, null, FaIcons.noMatchesState, 3);
                    } else {
                        g1.h_2Item.a(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-583607141, true, new ComposeScreenLambda(5, filter)), 3);
                    }
                    final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(10);
                    // One entry is registered per filtered item, and the same filtered list is
                    // handed to the key, index and content lambdas so their indexes line up.
                    lazyListScope.items(filter.size(), new d2.w0_2(6, lambdaDispatcher, filter), new ListIndexReader(2, filter), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, new AutostartEntryRow(filter, snapshotHolder, coroutineScope, groupsState, messageState, detailState)));
                }
                return unit;
            case 1:
                final JsonElement pin = (JsonElement) first;
                final Rules rules = (Rules) fifth;
                androidx.compose.runtime.State warnState = (androidx.compose.runtime.MutableState) third;
                androidx.compose.runtime.State onLimitState = (androidx.compose.runtime.MutableState) fourth;
                androidx.compose.runtime.State locationState = (androidx.compose.runtime.MutableState) sixth;
                androidx.compose.runtime.State weeklyState = (androidx.compose.runtime.MutableState) scopeArg;
                final JsonObject doc = (JsonObject) obj;
                List days = QuietSchedules.DAYS;
                final List themeColors = SettingsParser.themeColors;
                final boolean enabled = ((Boolean) firstState.getValue()).booleanValue();
                final boolean safeSearch = ((Boolean) secondState.getValue()).booleanValue();
                final boolean warn = ((Boolean) warnState.getValue()).booleanValue();
                final String onLimit = (String) onLimitState.getValue();
                final boolean locationRequested = ((Boolean) locationState.getValue()).booleanValue();
                final boolean weekly = ((Boolean) weeklyState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(doc, "doc");
                // onLimit must be null, "block" or "lock"; any other string throws before the
                // document is copied.
                if (onLimit != null && !onLimit.equals("block")) {
                    if (!onLimit.equals("lock")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // The input doc is copied into a new mutable map, so every put below leaves doc
                // itself unchanged.
                final Map docMap = MapsKt.toMutableMap(doc);
                docMap.put("enabled", JsonElementKt.JsonPrimitive(enabled));
                docMap.put("safeSearch", JsonElementKt.JsonPrimitive(safeSearch));
                // The warn key is always written: [10,5,1] when warn is on, an empty array when it
                // is off.
                docMap.put("warn", warn ? JsonHelper.parse("[10,5,1]") : new JsonArray(EmptyList.INSTANCE));
                // A null onLimit leaves whatever onLimit value doc already had.
                if (onLimit != null) {
                    docMap.put("onLimit", JsonElementKt.JsonPrimitive(onLimit));
                }
                Object locationValue = doc.get("location");
                JsonObject locationObject = locationValue instanceof JsonObject ? (JsonObject) locationValue : null;
                Map locationMap;
                // An existing location object keeps its other keys and only gets requested
                // overwritten. A missing or non-object value becomes a fresh object with everyMin
                // 30 plus requested.
                if (locationObject != null) {
                    locationMap = MapsKt.toMutableMap(locationObject);
                } else {
                    Pair[] pairs = new Pair[]{new Pair("everyMin", JsonElementKt.JsonPrimitive(30))};
                    LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(1));
                    MapsKt.putAll(linkedHashMap, pairs);
                    locationMap = linkedHashMap;
                }
                locationMap.put("requested", JsonElementKt.JsonPrimitive(locationRequested));
                docMap.put("location", new JsonObject(locationMap));
                docMap.put("weekly", JsonElementKt.JsonPrimitive(weekly));
                // A null pin keeps the pin already in doc.
                if (pin != null) {
                    docMap.put("pin", pin);
                }
                JsonObject updated = new JsonObject(docMap);
                Intrinsics.checkNotNullParameter(rules, "r");
                List focusWindows = rules.focus;
                List bedtimeWindows = rules.bedtime;
                Map categoryLimits = rules.cats;
                Map dayLimits = rules.days;
                final Integer daily = rules.daily;
                // Reject limits outside the accepted minute ranges before touching the document.
                if (daily != null) {
                    // The daily limit must be 15 to 720 inclusive: 15 and 720 pass, while 14 or
                    // 721 throw "daily". A null daily skips the check.
                    int intValue = daily.intValue();
                    if (15 <= intValue && intValue < 721) {
                    } else {
                        throw new IllegalArgumentException("daily");
                    }
                }
                Iterable dayValues = dayLimits.values();
                // The Collection check only skips the loop for an empty map. Per-day values must
                // be 0 to 720 inclusive and per-category values 15 to 600 inclusive, otherwise
                // "limits" is thrown.
                if (!(dayValues instanceof Collection) || !((Collection) dayValues).isEmpty()) {
                    for (Number number : (Iterable<Number>) dayValues) {
                        int intValue2 = number.intValue();
                        if (intValue2 < 0 || intValue2 >= 721) {
                            throw new IllegalArgumentException("limits");
                        }
                    }
                }
                Iterable categoryValues = categoryLimits.values();
                if (!(categoryValues instanceof Collection) || !((Collection) categoryValues).isEmpty()) {
                    for (Number number : (Iterable<Number>) categoryValues) {
                        int intValue3 = number.intValue();
                        if (intValue3 < 15 || intValue3 >= 601) {
                            throw new IllegalArgumentException("limits");
                        }
                    }
                }
                // Each window list may hold at most six entries; a seventh bedtime or focus window
                // throws "windows".
                if (bedtimeWindows.size() > 6 || focusWindows.size() > 6) {
                    throw new IllegalArgumentException("windows");
                }
                // Rules are merged into a second copy taken from updated, so the toggle changes
                // made above carry through into the result.
                final Map resultMap = MapsKt.toMutableMap(updated);
                Object limitsValue = updated.get("limits");
                JsonObject limitsObject = limitsValue instanceof JsonObject ? (JsonObject) limitsValue : null;
                Map limitsMap = limitsObject != null ? MapsKt.toMutableMap(limitsObject) : new LinkedHashMap();
                // A null daily is written as JSON null, clearing any daily value that was stored
                // before rather than leaving it.
                limitsMap.put("daily", daily != null ? JsonElementKt.JsonPrimitive(daily.intValue()) : JsonNull.INSTANCE);
                Object daysValue = limitsMap.get("days");
                JsonObject daysObject = daysValue instanceof JsonObject ? (JsonObject) daysValue : null;
                // mergeOverrides receives the rules map together with the stored sub-object, which
                // is null when that key is missing or not an object.
                limitsMap.put("days", QuietSchedules.mergeOverrides(dayLimits, daysObject, (kotlin.jvm.functions.Function1) new NavigationLambda(18)));
                Object catsValue = limitsMap.get("cats");
                JsonObject catsObject = catsValue instanceof JsonObject ? (JsonObject) catsValue : null;
                limitsMap.put("cats", QuietSchedules.mergeOverrides(categoryLimits, catsObject, (kotlin.jvm.functions.Function1) new NavigationLambda(19)));
                resultMap.put("limits", new JsonObject(limitsMap));
                // Windows keep their list order; bedtime entries are converted with false and
                // focus entries with true.
                final ArrayList bedtime = new ArrayList(CollectionsKt.collectionSizeOrDefault(bedtimeWindows, 10));
                Iterator bedtimeIterator = bedtimeWindows.iterator();
                while (bedtimeIterator.hasNext()) {
                    bedtime.add(QuietSchedules.toJsonObject((Window2) bedtimeIterator.next(), false));
                }
                resultMap.put("bedtime", new JsonArray(bedtime));
                final ArrayList focus = new ArrayList(CollectionsKt.collectionSizeOrDefault(focusWindows, 10));
                Iterator focusIterator = focusWindows.iterator();
                while (focusIterator.hasNext()) {
                    focus.add(QuietSchedules.toJsonObject((Window2) focusIterator.next(), true));
                }
                resultMap.put("focus", new JsonArray(focus));
                Object blockValue = updated.get("block");
                JsonObject blockObject = blockValue instanceof JsonObject ? (JsonObject) blockValue : null;
                final Map blockMap = blockObject != null ? MapsKt.toMutableMap(blockObject) : new LinkedHashMap();
                Iterable categories = rules.blockCats;
                ArrayList blockedCategories = new ArrayList();
                // Categories not in KNOWN_CATEGORIES are dropped silently rather than rejected;
                // blocked apps and sites are not filtered this way.
                for (Object category : categories) {
                    if (QuietSchedules.CATEGORIES.contains((String) category)) {
                        blockedCategories.add(category);
                    }
                }
                blockMap.put("cats", QuietSchedules.toJsonArray(kotlin.collections.CollectionsKt.distinct(blockedCategories)));
                blockMap.put("apps", QuietSchedules.toJsonArray(kotlin.collections.CollectionsKt.distinct(rules.blockApps)));
                blockMap.put("sites", QuietSchedules.toJsonArray(kotlin.collections.CollectionsKt.distinct(rules.blockSites)));
                resultMap.put("block", new JsonObject(blockMap));
                Object allowValue = updated.get("allow");
                JsonObject allowObject = allowValue instanceof JsonObject ? (JsonObject) allowValue : null;
                // Like block, an existing allow object keeps its other keys and only apps and
                // sites are replaced.
                final Map allowMap = allowObject != null ? MapsKt.toMutableMap(allowObject) : new LinkedHashMap();
                allowMap.put("apps", QuietSchedules.toJsonArray(kotlin.collections.CollectionsKt.distinct(rules.allowApps)));
                allowMap.put("sites", QuietSchedules.toJsonArray(kotlin.collections.CollectionsKt.distinct(rules.allowSites)));
                resultMap.put("allow", new JsonObject(allowMap));
                return new JsonObject(resultMap);
            case 2:
                final androidx.compose.runtime.MutableIntState headerListState = (androidx.compose.runtime.MutableIntState) fifth;
                final androidx.compose.runtime.MutableIntState itemListState = (androidx.compose.runtime.MutableIntState) fourth;
                final kotlinx.coroutines.CoroutineScope newsCoroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                final NewsClient newsClient = (NewsClient) first;
                final androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) third;
                final Context context = (Context) sixth;
                androidx.compose.foundation.lazy.LazyListScope newsListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(newsListScope, "$this$SmokeScaffoldList");
                androidx.compose.runtime.MutableState newsState = this.stateFlow;
                List news = (List) newsState.getValue();
                // The header item is added even when the news list is null, so the screen always
                // has at least one entry.
                g1.h_2Item.a(newsListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-62537383, true, new ScreenContent2((Object) news, (Object) this.secondStateFlow, (Object) headerListState, (Object) itemListState, 3)), 3);
                if (news != null) {
                    // Each news item is keyed by its id, unlike the other items added with a null
                    // key, and each gets its own content holding the client, scope, states and
                    // Context.
                    for (NewsItem newsItem : (List<NewsItem>) news) {
                        String key = newsItem.id;
                        ScreenLambda pairingResponse = new ScreenLambda(newsItem, newsCoroutineScope, newsClient, actionState, newsState, itemListState, context, 3);
                        g1.h_2Item.a(newsListScope, key, new androidx.compose.runtime.internal.ComposableLambdaImpl(2095100119, true, pairingResponse), 2);
                    }
                }
                return unit;
            default:
                final ModuleViewModel moduleViewModel = (ModuleViewModel) third;
                final String firstText = (String) fourth;
                final androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) first;
                final String secondText = (String) sixth;
                final String thirdText = (String) scopeArg;
                final androidx.compose.runtime.MutableIntState moduleListState = (androidx.compose.runtime.MutableIntState) fifth;
                androidx.compose.foundation.lazy.LazyListScope moduleListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(moduleListScope, "$this$ListScreen");
                // Kind 3 adds a single item that carries every stored value, including both
                // states, into its content.
                g1.h_2Item.a(moduleListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1299496771, true, new ModuleScreenBody(moduleViewModel, firstText, composableLambda, secondText, thirdText, moduleListState, this.stateFlow, this.secondStateFlow)), 3);
                return unit;
        }
    }
}
