/*
 * One limit of a plan: a key, a numeric cap, whether the cap is lifted, and an optional usage
 * amount. Equality and hashing cover all four fields.
 */
package app.family;

import u8.d_2;
import java.util.Objects;

public final class PlanLimit {
   public final String key;
   public final long limit;
   public final boolean unlimited;
   /**
    * A boxed Double, so missing usage can be null; the hash then adds 0 for it.
    */
   public final Double used;

   public PlanLimit(String key, long limit, boolean unlimited, Double used) {
      this.key = key;
      this.limit = limit;
      this.unlimited = unlimited;
      this.used = used;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanLimit)) {
         return false;
      } else {
         PlanLimit planLimit = (PlanLimit) other;
         if (!Objects.equals(this.key, planLimit.key)) {
            return false;
         } else if (this.limit != planLimit.limit) {
            return false;
         } else if (this.unlimited != planLimit.unlimited) {
            return false;
         } else {
            return Objects.equals(this.used, planLimit.used);
         }
      }
   }

   @Override
   public final int hashCode() {
      // key is read with a direct hashCode call here, so it must be non-null even though equals
      // accepts null.
      int hash = d_2.e((this.key.hashCode() * 31 + Long.hashCode(this.limit)) * 31, 31, this.unlimited);
      Double used = this.used;
      return hash + (used == null ? 0 : used.hashCode());
   }

   @Override
   public final String toString() {
      return "PlanLimit(key=" + this.key + ", limit=" + this.limit + ", unlimited=" + this.unlimited + ", used=" + this.used + ")";
   }
}
