/*
 * Immutable record of a device's id, name, a required flag and its kids list, with equality,
 * hashing and a string form over all four.
 */
package app.family;

import java.util.List;

public final class OwnerPc {
   public final String deviceId;
   /**
    * Declared as Object but always set from the List constructor argument.
    */
   public final Object kids;
   public final String name;
   public final boolean required;

   public OwnerPc(String deviceId, String name, boolean required, List kids) {
      this.deviceId = deviceId;
      this.name = name;
      this.required = required;
      this.kids = kids;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OwnerPc) {
            OwnerPc that = (OwnerPc)other;
            // deviceId, name and kids are dereferenced here and in hashCode, so they must be
            // non-null.
            if (this.deviceId.equals(that.deviceId) && this.name.equals(that.name) && this.required == that.required && this.kids.equals(that.kids)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = u8.d_2.e(u8.d_2.d(this.deviceId.hashCode() * 31, 31, this.name), 31, this.required);
      return this.kids.hashCode() + result;
   }

   public String toString() {
      return "OwnerPc(deviceId=" + this.deviceId + ", name=" + this.name + ", required=" + this.required + ", kids=" + this.kids + ")";
   }
}
