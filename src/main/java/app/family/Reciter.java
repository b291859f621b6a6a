/*
 * Immutable record of a reciter's id, Arabic and English names and an optional style, with
 * equality over all four fields, hashing and a string form.
 */
package app.family;

public final class Reciter {
   public final String id;
   public final String nameAr;
   public final String nameEn;
   public final String style;

   public Reciter(String id, String nameAr, String nameEn, String style) {
      this.id = id;
      this.nameAr = nameAr;
      this.nameEn = nameEn;
      this.style = style;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Reciter)) {
         return false;
      } else {
         Reciter that = (Reciter)other;
         // Fields are compared in declaration order, and the first differing field returns false.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameAr, that.nameAr)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameEn, that.nameEn)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.style, that.style);
         }
      }
   }

   public int hashCode() {
      // id, nameAr and nameEn are dereferenced and must be non-null; only style may be null.
      int partial = ((this.id.hashCode() * 31 + this.nameAr.hashCode()) * 31 + this.nameEn.hashCode()) * 31;
      String styleValue = this.style;
      int styleHash;
      // A null style adds 0, so the hash is then just the running partial; for example a partial
      // of 620 stays 620.
      if (styleValue == null) {
         styleHash = 0;
      } else {
         styleHash = styleValue.hashCode();
      }

      return partial + styleHash;
   }

   public String toString() {
      return "Reciter(id=" + this.id + ", nameAr=" + this.nameAr + ", nameEn=" + this.nameEn + ", style=" + this.style + ")";
   }
}
