/*
 * Immutable pair of a kotlinx.serialization.json.JsonObject value and its updatedAt string.
 */
package app.family;

public final class ItemRecord {
   public final kotlinx.serialization.json.JsonObject data;
   public final String updatedAt;

   public ItemRecord(kotlinx.serialization.json.JsonObject data, String updatedAt) {
      this.data = data;
      this.updatedAt = updatedAt;
   }
}
