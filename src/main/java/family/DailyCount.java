/*
 * One day of a child's usage statistics: the date and the amount counted for that day (minutes of
 * use). The statistics screen lists one row per day and scales its bars by the largest count of
 * the week.
 */
package family;

import java.time.LocalDate;

public final class DailyCount {
    public final LocalDate date;
    public final double count;

    public DailyCount(LocalDate date, double count) {
        this.date = date;
        this.count = count;
    }
}
