/*
 * Supplies a DailyCount's count divided by divisor as a Float; for example, count 30 with divisor
 * 60 gives 0.5f.
 */
package app.sydarel.ui;

import family.DailyCount;
import kotlin.jvm.functions.Function0;

public final class ScaledValue implements Function0 {
    public final DailyCount day;
    public final double divisor;

    public ScaledValue(DailyCount dailyCount, double divisor) {
        this.day = dailyCount;
        this.divisor = divisor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This is double division, so a zero divisor gives Infinity (or NaN for a zero count)
        // instead of throwing.
        double d = this.divisor;
        return Float.valueOf((float) (day.count / d));
    }
}
