/*
 * Immutable summary of one mail message as a list row: id and folder, receipt time, the seen,
 * starred and attachment flags, sender name and address, subject, snippet, recipient and
 * direction. Equality compares all twelve fields in declaration order, and the hash and text form
 * follow that same order, so equal rows hash alike. id and direction are read with direct hashCode
 * calls, so those two must be non-null; receivedAt is null-checked and the other fields go through
 * the shared helpers.
 */
package app.family;

import u8.d_2;
import java.util.Objects;
import t.v_2;

public final class MailRow {
   public final String id;
   public final String folder;
   public final String receivedAt;
   public final boolean seen;
   public final boolean starred;
   public final boolean attach;
   public final String fromName;
   public final String fromAddr;
   public final String subject;
   public final String snippet;
   public final String to;
   public final String direction;

   public MailRow(String id, String folder, String receivedAt, boolean seen, boolean starred, boolean attach, String fromName, String fromAddr, String subject, String snippet, String to, String direction) {
      this.id = id;
      this.folder = folder;
      this.receivedAt = receivedAt;
      this.seen = seen;
      this.starred = starred;
      this.attach = attach;
      this.fromName = fromName;
      this.fromAddr = fromAddr;
      this.subject = subject;
      this.snippet = snippet;
      this.to = to;
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MailRow)) {
         return false;
      } else {
         // Checks run in field order and stop at the first difference, so two rows that differ
         // only in seen or starred are unequal.
         MailRow row = (MailRow) other;
         if (!Objects.equals(this.id, row.id)) {
            return false;
         } else if (!Objects.equals(this.folder, row.folder)) {
            return false;
         } else if (!Objects.equals(this.receivedAt, row.receivedAt)) {
            return false;
         } else if (this.seen != row.seen) {
            return false;
         } else if (this.starred != row.starred) {
            return false;
         } else if (this.attach != row.attach) {
            return false;
         } else if (!Objects.equals(this.fromName, row.fromName)) {
            return false;
         } else if (!Objects.equals(this.fromAddr, row.fromAddr)) {
            return false;
         } else if (!Objects.equals(this.subject, row.subject)) {
            return false;
         } else if (!Objects.equals(this.snippet, row.snippet)) {
            return false;
         } else if (!Objects.equals(this.to, row.to)) {
            return false;
         } else {
            return Objects.equals(this.direction, row.direction);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from id times 31 and folds in folder, then receivedAt (0 when null), the three
      // flags and the remaining strings, each step multiplying by 31.
      int hash = d_2.d(this.id.hashCode() * 31, 31, this.folder);
      String receivedAt = this.receivedAt;
      int hash1 = d_2.d(
         d_2.d(
            d_2.d(
               d_2.d(
                  d_2.d(
                     d_2.e(
                        d_2.e(
                           d_2.e((hash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31, 31, this.seen),
                           31,
                           this.starred
                        ),
                        31,
                        this.attach
                     ),
                     31,
                     this.fromName
                  ),
                  31,
                  this.fromAddr
               ),
               31,
               this.subject
            ),
            31,
            this.snippet
         ),
         31,
         this.to
      );
      // direction is added last, with no further multiply.
      return this.direction.hashCode() + hash1;
   }

   @Override
   public final String toString() {
      // The three flags are appended directly, so the output shows, for example, seen=true or
      // seen=false.
      StringBuilder builder = v_2.d("MailRow(id=", this.id, ", folder=", this.folder, ", receivedAt=");
      builder.append(this.receivedAt);
      builder.append(", seen=");
      builder.append(this.seen);
      builder.append(", starred=");
      builder.append(this.starred);
      builder.append(", attach=");
      builder.append(this.attach);
      builder.append(", fromName=");
      d_2.o(builder, this.fromName, ", fromAddr=", this.fromAddr, ", subject=");
      d_2.o(builder, this.subject, ", snippet=", this.snippet, ", to=");
      return builder.append(this.to).append(", direction=").append(this.direction).append(")").toString();
   }
}
