/*
 * Immutable vault item made of an id, a revision number, an optional updatedAt and a kotlinx.serialization.json.JsonObject body,
 * with a display name picked from fields of that body, equality over all four fields, hashing and
 * a string form.
 */
package app.family;

import app.json.JsonFields;

public final class VaultEntry {
   public final String id;
   public final long rev;
   public final String updatedAt;
   public final kotlinx.serialization.json.JsonObject item;

   public VaultEntry(String id, long rev, String updatedAt, kotlinx.serialization.json.JsonObject item) {
      this.id = id;
      this.rev = rev;
      this.updatedAt = updatedAt;
      this.item = item;
   }

   // Prefers a non-blank name, then the username, then the first URL.
   public final String displayName() {
      String name = JsonFields.getString(this.item, "name");
      String candidate;
      // A name that fails the za.l_2.I check counts as missing, the same as a null one.
      if (name != null && !za.l_2.I(name)) {
         candidate = name;
      } else {
         candidate = null;
      }

      if (candidate != null) {
         return candidate;
      } else {
         name = JsonFields.getString(this.item, "username");
         // Only a null username falls through; an empty username is returned as is.
         if (name == null) {
            name = (String)kotlin.collections.CollectionsKt.firstOrNull(JsonFields.getStringList(this.item, "urls"));
            // With no name, username or first URL the result is the empty string, so displayName
            // never returns null.
            if (name == null) {
               name = "";
            }
         }

         return name;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VaultEntry)) {
         return false;
      } else {
         VaultEntry that = (VaultEntry)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.rev != that.rev) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.item, that.item);
         }
      }
   }

   public int hashCode() {
      int partial = u8.d_2.c(this.id.hashCode() * 31, 31, this.rev);
      String updated = this.updatedAt;
      int updatedHash;
      if (updated == null) {
         updatedHash = 0;
      } else {
         updatedHash = updated.hashCode();
      }

      // id and item must be non-null; a null updatedAt adds 0 before the final multiply by 31.
      return (partial + updatedHash) * 31 + this.item.hashCode();
   }

   public String toString() {
      return "VaultEntry(id=" + this.id + ", rev=" + this.rev + ", updatedAt=" + this.updatedAt + ", item=" + this.item + ")";
   }
}
