/*
 * Compares AlertItem objects by their time field alone, passing the two times to d0.e_2.y in
 * swapped order.
 */
package app.strings;

import java.util.Comparator;

public final class DeviceOrderComparator implements Comparator {
    // Orders by time, latest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        return d0.e_2.y(((AlertItem) obj2).time, ((AlertItem) obj).time);
    }
}
