/*
 * One comparator serves several sorts, chosen by the mode given to the constructor. Each mode
 * casts both arguments to a different item type, so a comparator must only be given the type its
 * mode expects.
 */
package app.family;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
   public final int mode;

   public ItemComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            AutostartItem item = (AutostartItem) first;
            AutostartRepository repository = AutostartRepository.INSTANCE;
            String verdict = item.risk;
            boolean suspicious = verdict.equals("suspicious");
            int secondRank = 2;
            // Ranks suspicious 0, notable 1 and anything else 2, so ascending order puts
            // suspicious items first; verdict must not be null.
            Integer firstRank = suspicious ? 0 : verdict.equals("notable") ? 1 : 2;
            String otherVerdict = ((AutostartItem) second).risk;
            if (otherVerdict.equals("suspicious")) {
               secondRank = 0;
            } else if (otherVerdict.equals("notable")) {
               secondRank = 1;
            }

            return ComparisonsKt.compareValues(firstRank, secondRank);
         }
         case 1:
            // The arguments are swapped, so entries sort by their Double value from highest to
            // lowest.
            return ComparisonsKt.compareValues((Double) ((Map.Entry) second).getValue(), (Double) ((Map.Entry) first).getValue());
         case 2: {
            String label = ((VaultEntry) first).displayName();
            // Lowercasing with Locale.ROOT keeps this case-insensitive order the same whatever the
            // device locale.
            Locale locale = Locale.ROOT;
            String lowerLabel = label.toLowerCase(locale);
            String otherLowerLabel = ((VaultEntry) second).displayName().toLowerCase(locale);
            return ComparisonsKt.compareValues(lowerLabel, otherLowerLabel);
         }
         case 3:
            // Swapped again, so the newest timestamp comes first.
            return ComparisonsKt.compareValues(((NewsItem) second).at, ((NewsItem) first).at);
         case 4:
            // Modes 4 and 5 both sort by date, ascending.
            return ComparisonsKt.compareValues(((PrayerDay) first).date, ((PrayerDay) second).date);
         case 5:
            return ComparisonsKt.compareValues(((PrayerDay) first).date, ((PrayerDay) second).date);
         case 6: {
            // A missing cpu reading counts as -1.0, so in this highest-first order those processes
            // fall after every non-negative reading.
            Double fallback = -1.0;
            Double secondCpu = ((ProcessInfo) second).cpu;
            Double secondValue = secondCpu == null ? fallback : secondCpu;
            Double firstCpu = ((ProcessInfo) first).cpu;
            return ComparisonsKt.compareValues(secondValue, firstCpu != null ? firstCpu : fallback);
         }
         default:
            // Any other mode sorts by memory, largest first.
            return ComparisonsKt.compareValues(((ProcessInfo) second).memory, ((ProcessInfo) first).memory);
      }
   }
}
