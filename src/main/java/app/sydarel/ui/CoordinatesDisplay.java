/*
 * Builds the label for a coordinate pair, with an optional suffix taken from altitude, and passes
 * it to a2.j5_2.b. This happens when composer.S returns true; otherwise g calls composer.V
 * instead.
 */
package app.sydarel.ui;

import java.util.Arrays;

import text.DistanceFormat;

public final class CoordinatesDisplay implements kotlin.jvm.functions.Function2 {
    public final double latitude;
    public final double longitude;
    public final Double altitude;

    public CoordinatesDisplay(double latitude, double longitude, Double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int num = (Integer) obj2;
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            // Five decimals in the default locale, so 48.8566 and 2.3522 print as "48.85660,
            // 2.35220".
            String str = String.format("%.5f, %.5f", Arrays.copyOf(new Object[]{Double.valueOf(this.latitude), Double.valueOf(this.longitude)}, 2));
            String string = "";
            if (this.altitude != null) {
                // altitude is truncated toward zero before formatting, so 12.9 becomes 12. A null
                // altitude, or a null from DistanceFormat.format, leaves the suffix empty.
                String strFormat = DistanceFormat.format((int) this.altitude.doubleValue(), "\n± ", " m");
                if (strFormat != null) {
                    string = strFormat;
                }
            }
            a2.j5_2.b(str.concat(string), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
