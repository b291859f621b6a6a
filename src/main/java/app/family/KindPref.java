/*
 * Immutable preference of bot, web and app flags and a minSeverity string, with a masked copy
 * helper, equality, hashing and a string form.
 */
package app.family;

public final class KindPref {
   public final boolean app;
   public final boolean bot;
   public final String minSeverity;
   public final boolean web;

   /**
    * Parameter order is bot, web, app, minSeverity, unlike the field order.
    */
   public KindPref(boolean bot, boolean web, boolean app, String minSeverity) {
      this.bot = bot;
      this.web = web;
      this.app = app;
      this.minSeverity = minSeverity;
   }

   // Copy with defaults: bits of mask mark arguments to take from pref instead (1 = bot, 4 = app, 8 = minSeverity).
   public static KindPref copy(KindPref pref, boolean bot, boolean app, String minSeverity, int mask) {
      // For example, mask 9 (1 + 8) keeps pref.bot and pref.minSeverity but takes app from the
      // argument.
      if ((mask & 1) != 0) {
         bot = pref.bot;
      }

      // web has no argument and no mask bit, so every copy keeps pref.web; bit 2 is never read.
      boolean web = pref.web;
      if ((mask & 4) != 0) {
         app = pref.app;
      }

      if ((mask & 8) != 0) {
         minSeverity = pref.minSeverity;
      }

      return new KindPref(bot, web, app, minSeverity);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KindPref)) {
         return false;
      } else {
         KindPref that = (KindPref)other;
         if (this.bot != that.bot) {
            return false;
         } else if (this.web != that.web) {
            return false;
         } else if (this.app != that.app) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.minSeverity, that.minSeverity);
         }
      }
   }

   public int hashCode() {
      int result = u8.d_2.e(u8.d_2.e(Boolean.hashCode(this.bot) * 31, 31, this.web), 31, this.app);
      // minSeverity is dereferenced, so it must be non-null.
      return this.minSeverity.hashCode() + result;
   }

   public String toString() {
      return "KindPref(bot=" + this.bot + ", web=" + this.web + ", app=" + this.app + ", minSeverity=" + this.minSeverity + ")";
   }
}
