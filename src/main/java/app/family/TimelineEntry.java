/*
 * One timeline event: when it happened, what happened and an optional detail, all as strings.
 * Equality, the hash and the text form cover the three fields in that order, so equal entries hash
 * alike.
 */
package app.family;

import u8.d_2;
import java.util.Objects;
import a0.t_2;
import t.v_2;

public final class TimelineEntry {
   public final String at;
   public final String event;
   public final String detail;

   public TimelineEntry(String at, String event, String detail) {
      this.at = at;
      this.event = event;
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimelineEntry)) {
         return false;
      } else {
         TimelineEntry entry = (TimelineEntry) other;
         if (!Objects.equals(this.at, entry.at)) {
            return false;
         } else if (!Objects.equals(this.event, entry.event)) {
            return false;
         } else {
            return Objects.equals(this.detail, entry.detail);
         }
      }
   }

   @Override
   public final int hashCode() {
      String at = this.at;
      // at and detail are null-checked here and add 0 when null; event goes through the shared
      // hashString helper.
      int hash = d_2.d((at == null ? 0 : at.hashCode()) * 31, 31, this.event);
      String detail = this.detail;
      return hash + (detail != null ? detail.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces TimelineEntry(at=..., event=..., detail=...) through the shared builder helpers.
      return t_2.l(
         v_2.d("TimelineEntry(at=", this.at, ", event=", this.event, ", detail="),
         this.detail,
         ")"
      );
   }
}
