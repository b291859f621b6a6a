/*
 * Immutable record of one radio entry holding an id, Arabic and English names and a URL, with
 * equality, hashing and a string form built from all four fields.
 */
package app.family;

public final class Radio {
   public final String id;
   public final String nameAr;
   public final String nameEn;
   public final String url;

   public Radio(String id, String nameAr, String nameEn, String url) {
      this.id = id;
      this.nameAr = nameAr;
      this.nameEn = nameEn;
      this.url = url;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Radio)) {
         return false;
      } else {
         Radio that = (Radio)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameAr, that.nameAr)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameEn, that.nameEn)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   public int hashCode() {
      // Gives ((id·31 + nameAr)·31 + nameEn)·31 + url over the field hashes; each field is
      // dereferenced, so all four must be non-null.
      return ((this.id.hashCode() * 31 + this.nameAr.hashCode()) * 31 + this.nameEn.hashCode()) * 31 + this.url.hashCode();
   }

   public String toString() {
      return "Radio(id=" + this.id + ", nameAr=" + this.nameAr + ", nameEn=" + this.nameEn + ", url=" + this.url + ")";
   }
}
