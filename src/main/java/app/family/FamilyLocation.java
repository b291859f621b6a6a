/*
 * Holds one position report in immutable fields and gives it value semantics. Two reports are
 * equal only when latitude, longitude, accuracy and timestamp all match, and hashCode mixes the
 * same four fields so that equal reports hash alike.
 */
package app.family;

/** A location report: latitude, longitude, optional accuracy and the time it was taken. */
public final class FamilyLocation {
    public final double lat;
    public final double lon;
    public final Double accuracy;   // may be null
    public final String timestamp;  // when captured

    public FamilyLocation(double lat, double lon, Double accuracy, String timestamp) {
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyLocation)) return false;
        FamilyLocation that = (FamilyLocation) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return java.lang.Double.compare(this.lat, that.lat) == 0
            && java.lang.Double.compare(this.lon, that.lon) == 0
            && kotlin.jvm.internal.Intrinsics.areEqual(this.accuracy, that.accuracy)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        int result = java.lang.Double.hashCode(this.lat);
        result = 31 * result + java.lang.Double.hashCode(this.lon);
        // A null accuracy or timestamp adds 0 to the hash, and equals uses areEqual, so two nulls
        // still match.
        result = 31 * result + (this.accuracy == null ? 0 : this.accuracy.hashCode());
        result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FamilyLocation(lat=" + this.lat + ", lon=" + this.lon + ", acc=" + this.accuracy + ", at=" + this.timestamp + ')';
    }
}
