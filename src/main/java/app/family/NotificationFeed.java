/*
 * Turns one decoded JSON page into a PageResult: entries under "items" become NewsItems or are
 * dropped, kept items are sorted with ItemComparator(3), and the unread count comes from the page
 * or from the items. Every field-name fallback goes through firstNonEmpty.
 */
package app.family;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import app.json.JsonFields;

/** Pure parse of a notification feed page (no IO). */
public final class NotificationFeed {
    public static final NotificationFeed INSTANCE = new NotificationFeed();
    /**
     * Allowed kinds; any other kind, or a missing one, becomes "news".
     */
    public static final Set<String> kinds = kotlin.collections.SetsKt.setOf(new String[]{
            "news", "update", "ad", "offer", "notice", "tip"
    });

    /**
     * Scans left to right and returns the first argument that is neither null nor empty, else
     * null; (null, "", "x") gives "x".
     */
    public static String firstNonEmpty(String... candidates) {
        for (String candidate : candidates) {
            if (candidate != null && candidate.length() != 0) {
                return candidate;
            }
        }
        return null;
    }

    public static PageResult parseFeed(kotlinx.serialization.json.JsonObject r, boolean isArabic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(r, "r");
        Iterable<kotlinx.serialization.json.JsonObject> items = JsonFields.getObjectList(r, "items");
        ArrayList<NewsItem> result = new ArrayList<NewsItem>();
        for (kotlinx.serialization.json.JsonObject x : items) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x, "x");
            kotlinx.serialization.json.JsonElement idElement = (kotlinx.serialization.json.JsonElement) x.get("id");
            // An entry whose id is missing or not a kotlinx.serialization.json.JsonPrimitive gets no id string and is skipped.
            kotlinx.serialization.json.JsonPrimitive idPrimitive = idElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) idElement : null;
            String idStr = idPrimitive != null ? idPrimitive.getContent() : null;
            NewsItem item = null;
            if (idStr != null) {
                String kind = JsonFields.getString(x, "kind");
                if (kind != null) {
                    if (!NotificationFeed.kinds.contains(kind)) kind = null;
                    if (kind == null) kind = "news";
                } else {
                    kind = "news";
                }

                // Arabic fields are tried first only when isArabic, and an empty one still falls
                // back; if both are missing or empty the title is "".
                String titleText = firstNonEmpty(isArabic ? JsonFields.getString(x, "titleAr") : null, JsonFields.getString(x, "title"));

                String title = titleText != null ? titleText : "";
                String bodyText = firstNonEmpty(isArabic ? JsonFields.getString(x, "textAr") : null, JsonFields.getString(x, "text"));

                String body = bodyText != null ? bodyText : "";
                String linkField = JsonFields.getString(x, "link");
                // "link" wins over "url"; the value is passed through da_trim and kept only if it
                // matches the pattern below, else validLink stays null.
                String link = linkField != null ? linkField : JsonFields.getString(x, "url");
                String validLink = null;
                if (link != null) {
                    String normalized = da_trim(link);
                    // Only plain https links with a host are accepted
                    Pattern pattern = Pattern.compile("^https://[^\\s/]+(/\\S*)?$", 66);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (pattern.matcher(normalized).matches()) {
                        validLink = normalized;
                    }
                }
                String linkLabelAr = isArabic ? JsonFields.getString(x, "linkLabelAr") : null;
                String linkLabel = firstNonEmpty(linkLabelAr, JsonFields.getString(x, "linkLabel"));
                // First non-empty of startsAt, createdAt, at and publishedAt, else null.
                String at = firstNonEmpty(JsonFields.getString(x, "startsAt"), JsonFields.getString(x, "createdAt"), JsonFields.getString(x, "at"), JsonFields.getString(x, "publishedAt"));

                String ends = JsonFields.getString(x, "endsAt");
                Boolean pinnedBool = JsonFields.getBoolean(x, "pinned");
                boolean pinned = kotlin.jvm.internal.Intrinsics.areEqual(pinnedBool, Boolean.TRUE);
                // A false or missing pinned flag falls back to priority: 100 or more pins, 99 does
                // not, and a missing priority counts as 0.
                if (!pinned) {
                    Long p = JsonFields.getLong(x, "priority");
                    pinned = (p != null ? p.longValue() : 0L) >= 100L;
                }
                Boolean readFlag = JsonFields.getBoolean(x, "read");
                item = new NewsItem(idStr, kind, title, body, validLink, linkLabel, at, ends, pinned, kotlin.jvm.internal.Intrinsics.areEqual(readFlag, Boolean.TRUE));
            }
            if (item != null) {
                result.add(item);
            }
        }
        List<NewsItem> sortedCopy = kotlin.collections.CollectionsKt.sortedWith(result, new ItemComparator(3));
        // A page-level unread value is used as is, even if it disagrees with the read flags;
        // otherwise unread items are counted, and a count wrapping past Integer.MAX_VALUE throws.
        Integer unreadValue = JsonFields.getInt(r, "unread");
        int unread;
        if (unreadValue != null) {
            unread = unreadValue;
        } else {
            unread = 0;
            for (NewsItem it : result) {
                if (!it.read && ++unread < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return new PageResult(unread, sortedCopy);
    }

    private static String da_trim(String value) {
        return za.l_2.Y(value).toString();
    }
}
