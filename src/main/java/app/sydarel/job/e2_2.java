/*
 * Adapter for app.sydarel.job.e2_2: stands for material3 NavigationBarItemColors, whose
 * constructor (seven colours) Java can't call. The app builds one in the inlined
 * NavigationBarItemDefaults.colors code of app/strings/ScreenContent.java and reads the colours
 * back as a..g; app.sydarel.job.r2_2.b turns it into the real NavigationBarItemColors.
 *   a selectedIconColor, b selectedTextColor, c selectedIndicatorColor, d unselectedIconColor,
 *   e unselectedTextColor, f disabledIconColor, g disabledTextColor.
 */
package app.sydarel.job;

public final class e2_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    public e2_2(long a, long b, long c, long d, long e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
