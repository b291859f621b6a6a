/*
 * Formats plan limits for display and checks whether a message is a plan or quota error.
 * describeLimit formats a number with formatNumber and fills it into a localized template chosen
 * by the limit name. isPlanError compares a message with the localized text of a fixed set of
 * error keys.
 */
package app.sydarel.ui;

import app.strings.AppContext;
import app.strings.Localizer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.DefaultProvider;

import java.util.List;

public final class PlanText {
    public static String formatNumber(double d) {
        // Rounds to one decimal and drops a trailing .0: 2.0 gives "2", 2.46 becomes 24.6, rounds
        // to 25 and gives "2.5".
        double rounded = Math.round(d * 10) / 10.0d;
        return rounded == Math.floor(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    public static boolean isPlanError(String str) {
        DefaultProvider defaultProvider = Localizer.cache;
        // Null returns false before any lookup is made.
        if (str == null || za.l_2.I(str)) {
            return false;
        }
        for (String key : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"err_plan", "err_quota", "res_quota"})) {
            Intrinsics.checkNotNullParameter(key, "p0");
            String localized = Localizer.localize(key);
            // A key whose localized text equals the key itself is skipped, so an untranslated key
            // never counts as a match.
            if (!localized.equals(key) && kotlin.text.StringsKt.contains(str, localized, false)) {
                return true;
            }
        }
        return false;
    }

    public static String describeLimit(String str, double d, Function1 actionCallback) {
        if (Intrinsics.areEqual(str, "storage.mb")) {
            // From 1024 MB upward the value is shown in GB: 1536 gives "1.5" in the plan_gb
            // template, while 1000 stays MB as "1000".
            if (d >= 1024.0d) {
                return za.s_2.r((String) actionCallback.invoke("plan_gb"), "{n}", formatNumber(d / 1024));
            }
            return za.s_2.r((String) actionCallback.invoke("plan_mb"), "{n}", formatNumber(d));
        }
        // Minutes-per-day uses the plan_min template; any other limit name returns just the
        // formatted number.
        return Intrinsics.areEqual(str, "remote.minutes_per_day") ? za.s_2.r((String) actionCallback.invoke("plan_min"), "{n}", formatNumber(d)) : formatNumber(d);
    }

    public void saveSetting(String k, String v) {
        Intrinsics.checkNotNullParameter(k, "k");
        AppContext appContext = AppContext.INSTANCE;
        AppContext.settings().putString(k, v);
    }
}
