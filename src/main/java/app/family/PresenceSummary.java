/*
 * Reduces a child's devices to one status word. A pause wins outright. With no devices the answer
 * is none, and with no device seen recently it is offline. Otherwise the most urgent status among
 * the online devices is returned, ranked by statusOrder.
 */
package app.family;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PresenceSummary {
   // Statuses earlier in this list win when online devices report different ones.
   public static final List statusOrder = CollectionsKt.listOf("limit", "bedtime", "schedule", "warn", "paused", "free", "ok");

   public static String summarize(FamilyChild child, long now) {
      ArrayList devices = child.devices;
      // Checked before the device list, so a paused child reads paused even with no devices.
      if (child.pauseUntil != null) {
         return "paused";
      }
      if (devices.isEmpty()) {
         return "none";
      }

      // Devices with no lastSeenAt are skipped, so they never count as online.
      ArrayList online = new ArrayList<>();
      int size = devices.size();
      for (int i = 0; i < size; i++) {
         Object device = devices.get(i);
         String lastSeenAt = ((FamilyDevice) device).lastSeenAt;
         if (lastSeenAt != null) {
            Long seenAt = null;
            try {
               seenAt = Instant.parse(lastSeenAt).toEpochMilli();
            } catch (Exception e) {
               // an unparseable timestamp counts as offline
            }

            // devices seen within the last 20 minutes count as online
            if (seenAt != null && now - seenAt.longValue() < 1200000L) {
               online.add(device);
            }
         }
      }

      if (online.isEmpty()) {
         return "offline";
      }

      ArrayList statuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(online, 10));
      int onlineSize = online.size();
      for (int i = 0; i < onlineSize; i++) {
         String status = ((FamilyDevice) online.get(i)).status;
         // An online device with no status counts as ok.
         statuses.add(status != null ? status : "ok");
      }

      // Keeps the lowest rank seen; a status missing from statusOrder ranks after all known ones,
      // and ties keep the earlier device. Example: ok, warn, bogus gives warn.
      Object best = null;
      Iterator iterator = statuses.iterator();
      if (iterator.hasNext()) {
         best = iterator.next();
         if (iterator.hasNext()) {
            List order = statusOrder;
            int bestRank = order.indexOf((String) best);
            if (bestRank < 0) {
               bestRank = order.size();
            }

            do {
               Object candidate = iterator.next();
               int rank = order.indexOf((String) candidate);
               if (rank < 0) {
                  rank = order.size();
               }

               if (bestRank > rank) {
                  best = candidate;
                  bestRank = rank;
               }
            } while (iterator.hasNext());
         }
      }

      String result = (String) best;
      if (result == null) {
         return "ok";
      }

      return result;
   }
}
