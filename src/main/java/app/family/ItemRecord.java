/*
 * Immutable pair of a pb.y value and its updatedAt string.
 */
package app.family;

public final class ItemRecord {
   public final pb.y data;
   public final String updatedAt;

   public ItemRecord(pb.y data, String updatedAt) {
      this.data = data;
      this.updatedAt = updatedAt;
   }
}
