/*
 * One day of a child's usage statistics: the date and the amount counted for that day (minutes of
 * use), with the day's limit in minutes (null when the day has none) and the bonus minutes granted
 * on top of it that day. The statistics screen lists one row per day, scales its bars by the
 * largest count of the week and marks a day whose count passed limit plus bonus.
 */
package family;

import java.time.LocalDate;

public final class DailyCount {
    public final LocalDate date;
    public final double count;
    public final Integer limit;
    public final int bonus;

    public DailyCount(LocalDate date, double count) {
        this(date, count, null, 0);
    }

    public DailyCount(LocalDate date, double count, Integer limit, int bonus) {
        this.date = date;
        this.count = count;
        this.limit = limit;
        this.bonus = bonus;
    }
}
