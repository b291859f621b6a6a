/*
 * Immutable pair of a kotlinx.serialization.json.JsonObject value and an optional updatedAt string, with equality over both fields,
 * hashing and a string form.
 */
package app.family;

public final class ModuleState {
   public final kotlinx.serialization.json.JsonObject data;
   public final String updatedAt;

   public ModuleState(kotlinx.serialization.json.JsonObject data, String updatedAt) {
      this.data = data;
      this.updatedAt = updatedAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModuleState)) {
         return false;
      } else {
         ModuleState that = (ModuleState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt);
         }
      }
   }

   public int hashCode() {
      // data must be non-null, while a null updatedAt hashes as 0; for example a data hash of 5
      // with no updatedAt gives 5·31 + 0 = 155.
      int dataHash = this.data.hashCode();
      String updated = this.updatedAt;
      int updatedHash;
      if (updated == null) {
         updatedHash = 0;
      } else {
         updatedHash = updated.hashCode();
      }

      return dataHash * 31 + updatedHash;
   }

   public String toString() {
      return "ModuleState(data=" + this.data + ", updatedAt=" + this.updatedAt + ")";
   }
}
