/*
 * A child's usage statistics for one week, as the statistics screen shows them: the minutes used
 * per day, the week's total against the week before, the daily average, the number of days over
 * the limit, the requests and blocked attempts of the week, and the most used apps, sites and
 * categories, each as (name, minutes) pairs.
 */
package app.family;

import java.util.ArrayList;
import java.util.List;

import family.DailyCount;

public final class SearchResults {
    /** One DailyCount per day of the week, in date order. */
    public final List<DailyCount> daily;
    public final ArrayList topApps;
    public final List topSites;
    public final ArrayList topCats;
    public final double weekTotal;
    public final double previousWeekTotal;
    public final double dailyAverage;
    public final int overDays;
    public final int requestsWeek;
    public final int blockedWeek;

    public SearchResults(List<DailyCount> daily, ArrayList topApps, List topSites, ArrayList topCats, double weekTotal, double previousWeekTotal, double dailyAverage, int overDays, int requestsWeek, int blockedWeek) {
        this.daily = daily;
        this.topApps = topApps;
        this.topSites = topSites;
        this.topCats = topCats;
        this.weekTotal = weekTotal;
        this.previousWeekTotal = previousWeekTotal;
        this.dailyAverage = dailyAverage;
        this.overDays = overDays;
        this.requestsWeek = requestsWeek;
        this.blockedWeek = blockedWeek;
    }
}
