/*
 * One entry of the alerts list: the alert's id and when it happened, in ms since the epoch.
 * Lists of them are shown latest first (DeviceOrderComparator), and the id keys each row.
 */
package app.strings;

public final class AlertItem {
    public final String alertId;
    public final long time;

    public AlertItem(String alertId, long time) {
        this.alertId = alertId;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertItem)) {
            return false;
        }
        AlertItem item = (AlertItem) other;
        return this.alertId.equals(item.alertId) && this.time == item.time;
    }

    @Override
    public int hashCode() {
        return this.alertId.hashCode() * 31 + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "AlertItem(alertId=" + this.alertId + ", time=" + this.time + ")";
    }
}
