/*
 * Wraps one kotlinx.serialization.json.JsonObject item as an EntryValidation subclass, with equality, hashing and a string form based on
 * that item.
 */
package app.family;

public final class Ok extends EntryValidation {
   public final kotlinx.serialization.json.JsonObject item;

   public Ok(kotlinx.serialization.json.JsonObject item) {
      this.item = item;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ok)) {
         return false;
      } else {
         return kotlin.jvm.internal.Intrinsics.areEqual(this.item, ((Ok)other).item);
      }
   }

   public int hashCode() {
      // Hashes the item's J field, so item must be non-null.
      return this.item.hashCode();
   }

   public String toString() {
      return "Ok(item=" + this.item + ")";
   }
}
