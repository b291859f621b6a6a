/*
 * Draws the items of a statistics list from one SearchResults, with the item chosen by kind. Kind
 * 0 wraps a kind 5 instance of this class in StringResources.showSection, so the default branch
 * fills that section with the weekly totals. Kind 1 works out the bar scale and a date formatter
 * for ItemListContent, and kinds 2 to 4 turn the top apps, sites and categories into ranked lists.
 * Each branch casts its arguments to the scope, composer and changed flags, checks the scope for
 * null, and draws only when composer.S accepts the flags, calling composer.V otherwise.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import family.DailyCount;
import app.family.SearchResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.strings.AppContext;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class StatsItemRenderer implements Function3 {
    public final int kind;
    /**
     * Every branch reads this shared input, each kind reading a different part of it.
     */
    public final SearchResults summary;

    public StatsItemRenderer(SearchResults searchResults, int kind) {
        this.kind = kind;
        this.summary = searchResults;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The nested renderer uses kind 5, which falls through to the default branch
                    // and draws the weekly totals.
                    StringResources.showSection(androidx.compose.foundation.layout.c_2.a, 14, null, l2.i_2.d(243392945, new StatsItemRenderer(this.summary, 5), composer), composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SearchResults searchResults = this.summary;
                    // Largest daily count, used to scale the bars (at least 1)
                    Double max = null;
                    // Example: counts 3, 12 and 7 give 12. An empty list leaves max null, and that
                    // zero fallback is raised to 1.0, as is an all-zero week, so maxValue is
                    // always at least 1.0 when it reaches ItemListContent.
                    Iterator it = searchResults.daily.iterator();
                    if (it.hasNext()) {
                        max = Double.valueOf(((DailyCount) it.next()).count);
                        while (it.hasNext()) {
                            max = Double.valueOf(Math.max(max.doubleValue(), ((DailyCount) it.next()).count));
                        }
                    }
                    double maxValue = max != null ? max.doubleValue() : 0.0d;
                    if (maxValue < 1.0d) {
                        maxValue = 1.0d;
                    }
                    // The "EEE d" pattern gives a short weekday name and the day of the month,
                    // such as "Mon 3" for English. The language is read from AppContext.locale
                    // each time this runs.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE d", new Locale((String) AppContext.language.getValue()));
                    StringResources.showSection(androidx.compose.foundation.layout.c_2.a, 14, null, l2.i_2.d(117491290, new ItemListContent(searchResults, formatter, maxValue), composer), composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String string = Localizer.localize("fa_top_apps");
                    ArrayList topApps = this.summary.topApps;
                    // Each pair is copied into a new kotlin.Pair with the same J and K values before
                    // being handed to showRankedList.
                    ArrayList entries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topApps, 10));
                    Iterator it = topApps.iterator();
                    while (it.hasNext()) {
                        kotlin.Pair pair = (kotlin.Pair) it.next();
                        entries.add(new kotlin.Pair(pair.getFirst(), pair.getSecond()));
                    }
                    StringResources.showRankedList(string, entries, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Unlike apps and categories, the site list is passed through unchanged.
                    StringResources.showRankedList(Localizer.localize("fa_top_sites"), this.summary.topSites, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String string = Localizer.localize("fa_top_cats");
                    ArrayList topCats = this.summary.topCats;
                    ArrayList entries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topCats, 10));
                    Iterator it = topCats.iterator();
                    while (it.hasNext()) {
                        kotlin.Pair pair = (kotlin.Pair) it.next();
                        String category = (String) pair.getFirst();
                        // Known categories have their own label, the rest share one
                        String labelKey = "fa_cat_other";
                        // The set of seven known categories is rebuilt for each entry. A category
                        // outside it, such as "shopping", gets the "fa_cat_other" label, and a
                        // known one gets a key built by a0.t_2.u from "fa_cat_" and the category.
                        if (kotlin.collections.SetsKt.setOf(new String[]{"productivity", "development", "education", "communication", "social", "entertainment", "games"}).contains(category)) {
                            labelKey = a0.t_2.u("fa_cat_", category);
                        }
                        entries.add(new kotlin.Pair(Localizer.localize(labelKey), pair.getSecond()));
                    }
                    StringResources.showRankedList(string, entries, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchResults searchResults = this.summary;
                double weekTotal = searchResults.weekTotal;
                androidx.compose.foundation.layout.ColumnScope glassCardScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String totalLabel = Localizer.localize("fa_week_total");
                    int blocked = searchResults.blockedWeek;
                    // Totals are rounded with Math.round before formatting, so 12.5 becomes 13 and
                    // 12.4 becomes 12.
                    StringResources.showStatRow(totalLabel, StringResources.formatNumber((int) Math.round(weekTotal)), composer, 0);
                    double previous = searchResults.previousWeekTotal;
                    // This is the change against last week in whole percent, or null when there is
                    // no positive previous total. For example, 120 after 100 gives 20, 80 after
                    // 100 gives -20, and a previous total of 0 hides the line.
                    Integer percentChange = previous > 0.0d ? Integer.valueOf((int) Math.round(((weekTotal - previous) / previous) * 100.0d)) : null;
                    // Each branch calls composer.b0 with its own constant and ends with
                    // composer.q(false); the non-null branch also closes its nested color branch
                    // first.
                    if (percentChange == null) {
                        composer.startReplaceGroup(1014536697);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1014536698);
                        int percent = percentChange.intValue();
                        // A zero change is not positive, so it uses "fa_less_pct" and the negative
                        // color. The "{n}" key and the absolute percent go to za.s_2.r, so -20
                        // goes out as 20 with the "less" string.
                        String replace = za.s_2.r(Localizer.localize(percent > 0 ? "fa_more_pct" : "fa_less_pct"), "{n}", String.valueOf(Math.abs(percent)));
                        long color;
                        if (percent > 0) {
                            composer.startReplaceGroup(-1418551809);
                            color = ThemeKt.currentColors(composer).positive;
                        } else {
                            composer.startReplaceGroup(-1418551427);
                            color = ThemeKt.currentColors(composer).negative;
                        }
                        composer.endReplaceGroup();
                        a2.j5_2.b(replace, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    }
                    StringResources.showStatRow(Localizer.localize("fa_daily_avg"), StringResources.formatNumber((int) Math.round(searchResults.dailyAverage)), composer, 0);
                    StringResources.showStatRow(Localizer.localize("fa_over_days"), String.valueOf(searchResults.overDays), composer, 0);
                    StringResources.showStatRow(Localizer.localize("fa_requests_week"), String.valueOf(searchResults.requestsWeek), composer, 0);
                    // The blocked row appears only for a positive count; a count of 0 adds
                    // nothing.
                    if (blocked > 0) {
                        composer.startReplaceGroup(1972402309);
                        StringResources.showStatRow(Localizer.localize("fa_blocked_week"), String.valueOf(blocked), composer, 0);
                    } else {
                        composer.startReplaceGroup(967735409);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
