/*
 * Immutable summary of one grouped error: signature, severity, occurrence count, first and last
 * timestamps, device, English and Arabic remedies and a self-heal flag, with equality over all
 * nine fields, hashing and a string form.
 */
package app.family;

public final class ErrorGroupItem {
   public final long count;
   public final String deviceId;
   public final String firstAt;
   public final String lastAt;
   public final String remedyAr;
   public final String remedyEn;
   public final boolean selfHeal;
   public final String severity;
   public final String signature;

   /**
    * Parameter order differs from field order: count comes third and remedyEn comes before
    * remedyAr, so positional callers must follow this list.
    */
   public ErrorGroupItem(String signature, String severity, long count, String firstAt, String lastAt, String deviceId, String remedyEn, String remedyAr, boolean selfHeal) {
      this.signature = signature;
      this.severity = severity;
      this.count = count;
      this.firstAt = firstAt;
      this.lastAt = lastAt;
      this.deviceId = deviceId;
      this.remedyEn = remedyEn;
      this.remedyAr = remedyAr;
      this.selfHeal = selfHeal;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorGroupItem)) {
         return false;
      } else {
         ErrorGroupItem that = (ErrorGroupItem)other;
         // Fields are checked in constructor order and the first mismatch returns false; count and
         // selfHeal compare as primitives.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signature, that.signature)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.severity, that.severity)) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstAt, that.firstAt)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastAt, that.lastAt)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remedyEn, that.remedyEn)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remedyAr, that.remedyAr)) {
            return false;
         } else {
            return this.selfHeal == that.selfHeal;
         }
      }
   }

   public int hashCode() {
      // Seeds the hash from signature, severity and count; signature is dereferenced and must be
      // non-null.
      int result = u8.d_2.c(u8.d_2.d(this.signature.hashCode() * 31, 31, this.severity), 31, this.count);
      // Each optional string adds 0 when null, and the sum is then multiplied by 31; a running
      // value of 10 with a null firstAt becomes (10 + 0)·31 = 310.
      result = (result + (this.firstAt == null ? 0 : this.firstAt.hashCode())) * 31;
      result = (result + (this.lastAt == null ? 0 : this.lastAt.hashCode())) * 31;
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      result = (result + (this.remedyEn == null ? 0 : this.remedyEn.hashCode())) * 31;
      result = (result + (this.remedyAr == null ? 0 : this.remedyAr.hashCode())) * 31;
      // selfHeal's hash is added last, with no further multiply.
      return Boolean.hashCode(this.selfHeal) + result;
   }

   public String toString() {
      return "ErrorGroupItem(signature=" + this.signature + ", severity=" + this.severity + ", count=" + this.count + ", firstAt=" + this.firstAt + ", lastAt=" + this.lastAt + ", deviceId=" + this.deviceId + ", remedyEn=" + this.remedyEn + ", remedyAr=" + this.remedyAr + ", selfHeal=" + this.selfHeal + ")";
   }
}
