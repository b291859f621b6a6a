/*
 * Holds one subscription plan as an immutable value: its id and display names, a paid flag, source
 * and state, expiry with days left, a list of limits, an upgrade link and a map of modules.
 * Equality, hashing and the text form all go through the eleven instance fields in declaration
 * order, so two plans are equal only when every field matches. The static collections hold the
 * known limit keys, usage keys and plan states as fixed strings.
 */
package app.family;

import u8.d_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import t.v_2;

public final class PlanInfo {
   public static final ApiParsers defaultInstance = new ApiParsers();
   /**
    * A List keeps its order: devices, then storage, then remote minutes per day.
    */
   public static final List limitKeys = CollectionsKt.listOf("devices.max", "storage.mb", "remote.minutes_per_day");
   /**
    * remote.minutes_per_day appears both here and in limitKeys.
    */
   public static final Set usageKeys = SetsKt.setOf("remote.minutes_per_day", "sync.items", "keys.items");
   public static final Set planStates = SetsKt.setOf("free", "active", "expiring", "expired");
   public final String id;
   public final String name;
   public final String nameAr;
   public final boolean paid;
   public final String source;
   public final String state;
   public final String expiresAt;
   public final Integer daysLeft;
   public final ArrayList limits;
   public final String upgradeUrl;
   public final Map modules;

   public PlanInfo(String id, String name, String nameAr, boolean paid, String source, String state, String expiresAt, Integer daysLeft, ArrayList limits, String upgradeUrl, Map modules) {
      this.id = id;
      this.name = name;
      this.nameAr = nameAr;
      this.paid = paid;
      this.source = source;
      this.state = state;
      this.expiresAt = expiresAt;
      this.daysLeft = daysLeft;
      this.limits = limits;
      this.upgradeUrl = upgradeUrl;
      this.modules = modules;
   }

   @Override
   public final boolean equals(Object other) {
      // A plan compared with itself skips every field check and reaches the final true; any other
      // PlanInfo must pass each comparison below.
      if (this != other) {
         if (!(other instanceof PlanInfo)) {
            return false;
         }

         PlanInfo info = (PlanInfo) other;
         // id, source, state, limits and modules are compared with a direct equals call, so they
         // must be non-null; the other fields go through Objects.equals and may be null.
         if (!this.id.equals(info.id)
            || !Objects.equals(this.name, info.name)
            || !Objects.equals(this.nameAr, info.nameAr)
            || this.paid != info.paid
            || !this.source.equals(info.source)
            || !this.state.equals(info.state)
            || !Objects.equals(this.expiresAt, info.expiresAt)
            || !Objects.equals(this.daysLeft, info.daysLeft)
            || !this.limits.equals(info.limits)
            || !Objects.equals(this.upgradeUrl, info.upgradeUrl)
            || !this.modules.equals(info.modules)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Builds the hash in the same field order as equals, each step adding one field's hash and
      // multiplying by 31; a null field adds 0.
      int hash = d_2.d(this.id.hashCode() * 31, 31, this.name);
      String nameAr = this.nameAr;
      int hash1 = d_2.d(
         d_2.d(
            d_2.e((hash + (nameAr == null ? 0 : nameAr.hashCode())) * 31, 31, this.paid),
            31,
            this.source
         ),
         31,
         this.state
      );
      String expiresAt = this.expiresAt;
      int hash2 = (hash1 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
      Integer daysLeft = this.daysLeft;
      int hash3 = (hash2 + (daysLeft == null ? 0 : daysLeft.hashCode())) * 31;
      // limits and modules are read directly here, as in equals, so they must not be null.
      int hash4 = (this.limits.hashCode() + hash3) * 31;
      String upgradeUrl = this.upgradeUrl;
      int hash5 = (hash4 + (upgradeUrl != null ? upgradeUrl.hashCode() : 0)) * 31;
      return this.modules.hashCode() + hash5;
   }

   @Override
   public final String toString() {
      // Produces PlanInfo(id=..., name=..., ..., modules=...) in field order; StringBuilder prints
      // a null field as null.
      StringBuilder builder = v_2.d("PlanInfo(id=", this.id, ", name=", this.name, ", nameAr=");
      builder.append(this.nameAr);
      builder.append(", paid=");
      builder.append(this.paid);
      builder.append(", source=");
      d_2.o(builder, this.source, ", state=", this.state, ", expiresAt=");
      return builder.append(this.expiresAt)
         .append(", daysLeft=")
         .append(this.daysLeft)
         .append(", limits=")
         .append(this.limits)
         .append(", upgradeUrl=")
         .append(this.upgradeUrl)
         .append(", modules=")
         .append(this.modules)
         .append(")")
         .toString();
   }
}
