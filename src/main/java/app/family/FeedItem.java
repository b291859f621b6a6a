/*
 * Immutable entry of an activity feed: id and time, then source, kind, group and severity, the
 * device id and name, a title key and caption, and a media id with its kind. All twelve fields are
 * strings. Equality compares each field null-safely in declaration order, and hashCode and
 * toString use the same order, so equal items hash alike. id is read with a direct hashCode call,
 * so it must be non-null.
 */
package app.family;

import u8.d_2;
import java.util.Objects;
import t.v_2;

public final class FeedItem {
   public final String id;
   public final String at;
   public final String source;
   public final String kind;
   public final String group;
   public final String severity;
   public final String deviceId;
   public final String deviceName;
   public final String titleKey;
   public final String caption;
   public final String mediaId;
   public final String mediaKind;

   public FeedItem(String id, String at, String source, String kind, String group, String severity, String deviceId, String deviceName, String titleKey, String caption, String mediaId, String mediaKind) {
      this.id = id;
      this.at = at;
      this.source = source;
      this.kind = kind;
      this.group = group;
      this.severity = severity;
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.titleKey = titleKey;
      this.caption = caption;
      this.mediaId = mediaId;
      this.mediaKind = mediaKind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedItem)) {
         return false;
      } else {
         // Fields are checked in order and the first mismatch returns false; two items with the
         // same id but different captions are therefore unequal.
         FeedItem item = (FeedItem) other;
         if (!Objects.equals(this.id, item.id)) {
            return false;
         } else if (!Objects.equals(this.at, item.at)) {
            return false;
         } else if (!Objects.equals(this.source, item.source)) {
            return false;
         } else if (!Objects.equals(this.kind, item.kind)) {
            return false;
         } else if (!Objects.equals(this.group, item.group)) {
            return false;
         } else if (!Objects.equals(this.severity, item.severity)) {
            return false;
         } else if (!Objects.equals(this.deviceId, item.deviceId)) {
            return false;
         } else if (!Objects.equals(this.deviceName, item.deviceName)) {
            return false;
         } else if (!Objects.equals(this.titleKey, item.titleKey)) {
            return false;
         } else if (!Objects.equals(this.caption, item.caption)) {
            return false;
         } else if (!Objects.equals(this.mediaId, item.mediaId)) {
            return false;
         } else {
            return Objects.equals(this.mediaKind, item.mediaKind);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from id times 31; each later field adds its hash (0 when null) and multiplies by
      // 31, either inline or through hashString.
      int hash = this.id.hashCode() * 31;
      String at = this.at;
      int hash1 = d_2.d(
         d_2.d(
            d_2.d(
               d_2.d((hash + (at == null ? 0 : at.hashCode())) * 31, 31, this.source),
               31,
               this.kind
            ),
            31,
            this.group
         ),
         31,
         this.severity
      );
      String deviceId = this.deviceId;
      int hash2 = (hash1 + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
      String deviceName = this.deviceName;
      // deviceName is added inline and titleKey through the helper, keeping the same field order
      // as equals.
      int hash3 = d_2.d((hash2 + (deviceName == null ? 0 : deviceName.hashCode())) * 31, 31, this.titleKey);
      String caption = this.caption;
      int hash4 = (hash3 + (caption == null ? 0 : caption.hashCode())) * 31;
      String mediaId = this.mediaId;
      int hash5 = (hash4 + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
      String mediaKind = this.mediaKind;
      // The last field is added without a further multiply by 31.
      return hash5 + (mediaKind != null ? mediaKind.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces FeedItem(id=..., at=..., ..., mediaKind=...) in field order; the helper calls
      // cover source through titleKey, and the chain below adds the rest.
      StringBuilder builder = v_2.d("FeedItem(id=", this.id, ", at=", this.at, ", source=");
      d_2.o(builder, this.source, ", kind=", this.kind, ", group=");
      d_2.o(builder, this.group, ", severity=", this.severity, ", deviceId=");
      d_2.o(builder, this.deviceId, ", deviceName=", this.deviceName, ", titleKey=");
      d_2.o(builder, this.titleKey, ", caption=", this.caption, ", mediaId=");
      return builder.append(this.mediaId).append(", mediaKind=").append(this.mediaKind).append(")").toString();
   }
}
