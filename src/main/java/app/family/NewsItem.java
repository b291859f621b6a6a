/*
 * Immutable news entry with value semantics over all ten fields: equals, hashCode and toString
 * each cover every field. copyAsRead gives a read version as a new instance, because every field
 * is final.
 */
package app.family;

import u8.d_2;
import t.v_2;

public final class NewsItem {
    public final String at;
    public final String endsAt;
    public final String id;
    public final String kind;
    public final String link;
    public final String linkLabel;
    public final String text;
    public final String title;
    public final boolean pinned;
    public final boolean read;

    public NewsItem(String id, String kind, String title, String text, String link, String linkLabel, String at, String endsAt, boolean pinned, boolean read) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.link = link;
        this.linkLabel = linkLabel;
        this.at = at;
        this.endsAt = endsAt;
        this.pinned = pinned;
        this.read = read;
    }

    /**
     * Copies every field except read, which is forced to true. The argument is left unchanged, and
     * an item that is already read gives an equal but separate object.
     */
    public static NewsItem copyAsRead(NewsItem newsItem) {
        return new NewsItem(newsItem.id, newsItem.kind, newsItem.title, newsItem.text, newsItem.link, newsItem.linkLabel, newsItem.at, newsItem.endsAt, newsItem.pinned, true);
    }

    /**
     * Strings are compared with kotlin.jvm.internal.Intrinsics.areEqual and booleans with !=, so an item and its copyAsRead result
     * are unequal unless the item was already read.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem other = (NewsItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(kind, other.kind)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(linkLabel, other.linkLabel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(at, other.at)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(endsAt, other.endsAt)) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        return read == other.read;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must not be null; kind, title and text go through
        // DataClassHelpers.mixString.
        int hash = id.hashCode();
        int n1 = d_2.d(d_2.d(d_2.d(hash * 31, 31, kind), 31, title), 31, text);
        String link = this.link;
        // link, linkLabel, at and endsAt may be null, and then they add 0 before the running value
        // is multiplied by 31.
        int n2 = (n1 + (link == null ? 0 : link.hashCode())) * 31;
        String linkLabel = this.linkLabel;
        int n3 = (n2 + (linkLabel == null ? 0 : linkLabel.hashCode())) * 31;
        String at = this.at;
        int n4 = (n3 + (at == null ? 0 : at.hashCode())) * 31;
        String endsAt = this.endsAt;
        int n5 = d_2.e((n4 + (endsAt != null ? endsAt.hashCode() : 0)) * 31, 31, this.pinned);
        // read is added last, without a further multiply by 31.
        return Boolean.hashCode(this.read) + n5;
    }

    @Override
    public final String toString() {
        // Builds "NewsItem(id=..., kind=..., ..., read=...)" in field order and ends with the
        // closing parenthesis.
        StringBuilder builder = v_2.d("NewsItem(id=", this.id, ", kind=", this.kind, ", title=");
        d_2.o(builder, this.title, ", text=", this.text, ", link=");
        d_2.o(builder, this.link, ", linkLabel=", this.linkLabel, ", at=");
        d_2.o(builder, this.at, ", endsAt=", this.endsAt, ", pinned=");
        builder.append(this.pinned);
        builder.append(", read=");
        builder.append(this.read);
        builder.append(")");
        return builder.toString();
    }
}
