/*
 * Immutable snapshot of a Telegram link: whether it is connected, the linked username, the bot,
 * and when a pending link expires. Equality compares all four fields null-safely, and the hash and
 * text form use the same fields.
 */
package app.family;

import java.util.Objects;

public final class TelegramStatus {
   public final boolean connected;
   public final String username;
   public final String bot;
   public final String pendingExpiresAt;

   /**
    * connected is the last parameter although it is the first field, so callers pass the three
    * strings first.
    */
   public TelegramStatus(String username, String bot, String pendingExpiresAt, boolean connected) {
      this.connected = connected;
      this.username = username;
      this.bot = bot;
      this.pendingExpiresAt = pendingExpiresAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TelegramStatus)) {
         return false;
      } else {
         TelegramStatus status = (TelegramStatus) other;
         if (this.connected != status.connected) {
            return false;
         } else if (!Objects.equals(this.username, status.username)) {
            return false;
         } else if (!Objects.equals(this.bot, status.bot)) {
            return false;
         } else {
            return Objects.equals(this.pendingExpiresAt, status.pendingExpiresAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the boolean and folds in each string with factor 31, a null adding 0; with
      // connected true and all strings null: 1231*31 = 38161, then 1182991, then 36672721, plus 0.
      int hash = Boolean.hashCode(this.connected) * 31;
      String username = this.username;
      int hash1 = (hash + (username == null ? 0 : username.hashCode())) * 31;
      String bot = this.bot;
      int hash2 = (hash1 + (bot == null ? 0 : bot.hashCode())) * 31;
      String pendingExpiresAt = this.pendingExpiresAt;
      return hash2 + (pendingExpiresAt != null ? pendingExpiresAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The output is labelled TgStatus, not with the class name.
      return "TgStatus(connected=" + this.connected + ", username=" + this.username + ", bot=" + this.bot
         + ", pendingExpiresAt=" + this.pendingExpiresAt + ")";
   }
}
