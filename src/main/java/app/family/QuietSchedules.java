/*
 * Converts schedule windows between Window2 objects and JSON. fromJsonList reads an array of
 * window objects and falls back to default times and names for missing fields. toJsonObject writes
 * a window back on top of its stored rest object, so keys it does not set survive the round trip.
 * filterDays runs on both read and write, so only codes from DAYS are kept. mergeOverrides and
 * parseIntMap handle maps of integer values in the same lenient, keep-the-rest way.
 */
package app.family;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.json.JsonFields;

/** Helpers for reading and writing schedule windows as JSON. */
public abstract class QuietSchedules {

    /**
     * This order is the order filterDays emits, and so the order written to a window's days field.
     */
    public static final List<String> DAYS = kotlin.collections.CollectionsKt.listOf(new String[]{ "sun", "mon", "tue", "wed", "thu", "fri", "sat" });

    public static final List<String> CATEGORIES = kotlin.collections.CollectionsKt.listOf(new String[]{ "productivity", "development", "education", "communication", "social", "entertainment", "games", "other" });

    public static final java.util.ArrayList<String> NON_OTHER_CATEGORIES = da.l_2.y0(CATEGORIES, "other");

    /** HH:MM in 24-hour form. */
    public static final Regex TIME_PATTERN = new Regex("^([01]\\d|2[0-3]):[0-5]\\d$");

    public static JsonArray toJsonArray(List<String> items) {
        java.util.ArrayList<JsonElement> list = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (String item : items) {
            list.add(JsonElementKt.JsonPrimitive(item));
        }
        return new JsonArray(list);
    }

    // Keeps the entries of current that isManaged rejects, then writes every managed value on top.
    public static JsonObject mergeOverrides(Map<String, Integer> managed, JsonObject current, Function1<String, Boolean> isManaged) {
        // A LinkedHashMap keeps current's key order: a managed key already in current drops out
        // there and is appended after the kept keys.
        LinkedHashMap<String, JsonElement> merged = new LinkedHashMap();
        // A null current yields only the managed entries.
        if (current != null) {
            for (Map.Entry<String, JsonElement> entry : current.entrySet()) {
                // Managed keys are dropped from current, so a managed key that is absent from
                // managed disappears instead of being carried over. Example: current {x:1,
                // limit:3, cap:2}, managed {limit:5}, isManaged true for limit and cap gives {x:1,
                // limit:5}.
                if ((Boolean) isManaged.invoke(entry.getKey())) {
                } else {
                    merged.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, Integer> entry2 : managed.entrySet()) {
            merged.put(entry2.getKey(), JsonElementKt.JsonPrimitive(entry2.getValue().intValue()));
        }
        return new JsonObject(merged);
    }

    // Reads each primitive value as a number rounded to an int; other entries are skipped.
    public static Map parseIntMap(JsonObject obj) {
        // A null object gives an empty map, the same result as an object with no readable numbers.
        if (obj == null) {
            return MapsKt.emptyMap();
        }
        java.util.ArrayList arrayList = new java.util.ArrayList();
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            String key = entry.getKey();
            JsonElement element = entry.getValue();
            String str = null;
            Number number = null;
            // Only primitives are read; arrays and objects leave str null and are skipped.
            if (element instanceof JsonPrimitive) {
                str = ((JsonPrimitive) element).getContent();
            }
            if (str != null) {
                number = kotlin.text.StringsKt.toDoubleOrNull(str);
            }
            // Math.round rounds halves upward, so "2.5" becomes 3 and "-2.5" becomes -2. The long
            // is then cast to int, so values beyond int range wrap.
            Pair pair = (Pair) (number == null ? null : new Pair(key, Integer.valueOf((int) java.lang.Math.round(number.doubleValue()))));
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapsKt.toMap(arrayList);
    }

    // Keeps the known days found in d, in week order.
    public static java.util.ArrayList<String> filterDays(java.util.Collection<String> d) {
        Intrinsics.checkNotNullParameter(d, "d");
        java.util.ArrayList result = new java.util.ArrayList();
        // Walking DAYS rather than d gives week order and drops duplicates and unknown codes:
        // {"fri","mon","mon","xyz"} becomes [mon, fri].
        for (Object day : DAYS) {
            if (d.contains((String) day)) {
                result.add(day);
            }
        }
        return result;
    }

    public static List toStringList(JsonElement el) {
        // Anything that is not a JsonArray, null included, gives an empty list.
        JsonArray arr = (JsonArray) ((el instanceof JsonArray) ? el : null);
        if (arr == null) {
            return EmptyList.INSTANCE;
        }
        java.util.ArrayList result = new java.util.ArrayList();
        for (JsonElement x : arr) {
            JsonPrimitive jp = (JsonPrimitive) ((x instanceof JsonPrimitive) ? x : null);
            String s = null;
            if (jp != null) {
                // Only string primitives are kept; numbers, booleans and nested values are
                // skipped, so ["a", 1, "b"] becomes [a, b].
                JsonPrimitive js = (JsonPrimitive) (jp.isString() ? jp : null);
                if (js == null) {
                    s = null;
                } else {
                    s = js.getContent();
                }
            }
            if (s != null) {
                result.add(s);
            }
        }
        return result;
    }

    public static JsonObject toJsonObject(Window2 w, boolean includeMeta) {
        JsonObject rest = w.rest;
        String name = w.name;
        // A mutable copy of rest keeps keys this method does not manage; the puts below overwrite
        // the stored values of the keys it does manage.
        Map<String, JsonElement> fields = MapsKt.toMutableMap(rest);
        // The name is written only with includeMeta and only if it is non-empty or rest already
        // had a name key. In the second case a null name becomes "", so the old stored name is
        // overwritten rather than left stale.
        if (includeMeta && ((name != null && name.length() != 0) || rest.containsKey("name"))) {
            if (name == null) {
                name = "";
            }
            fields.put("name", JsonElementKt.JsonPrimitive(name));
        }
        // filterDays runs again on write, so unknown or out-of-order day codes held in the window
        // are not written back as they are.
        fields.put("days", JsonElementKt.JsonPrimitive(da.l_2.u0(filterDays(w.days), ",", null, null, null, 62)));
        fields.put("from", JsonElementKt.JsonPrimitive(w.from));
        fields.put("to", JsonElementKt.JsonPrimitive(w.to));
        if (includeMeta) {
            List list = w.allowCats;
            if (list == null) {
                // With includeMeta, a window whose allowCats is null is written with a default
                // list built from "education" and "productivity".
                list = kotlin.collections.CollectionsKt.listOf(new String[]{ "education", "productivity" });
            }
            fields.put("allowCats", toJsonArray(list));
        }
        return new JsonObject(fields);
    }

    /** With [includeMeta] a missing name reads as "" and allowCats is read; without it the name may
     *  stay null and allowCats is null. */
    public static List fromJsonList(JsonElement el, boolean includeMeta) {
        // A non-array gives an empty list; entries that are not objects are skipped, and every
        // object produces one window.
        JsonArray arr = (JsonArray) ((el instanceof JsonArray) ? el : null);
        if (arr == null) {
            return EmptyList.INSTANCE;
        }
        java.util.ArrayList result = new java.util.ArrayList();
        for (JsonElement x : arr) {
            JsonObject o = (JsonObject) ((x instanceof JsonObject) ? x : null);
            Window2 window = null;
            if (o != null) {
                String days = JsonFields.getString(o, "days");
                // A missing days field is treated as the empty string. Every part obtained from it
                // still has to match a DAYS code in filterDays.
                if (days == null) {
                    days = "";
                }
                Iterable dayParts = za.l_2.Q(days, new char[]{ ',' });
                java.util.ArrayList dayList = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(dayParts, 10));
                for (Object part : dayParts) {
                    String it = za.l_2.Y((String) part).toString();
                    dayList.add(it);
                }
                java.util.ArrayList filterDays = filterDays(dayList);
                String str = JsonFields.getString(o, "from");
                if (str == null) {
                    // Missing from and to values default to 21:00 and 07:00. Values that are
                    // present are not checked against TIME_PATTERN here.
                    str = "21:00";
                }
                String str2 = JsonFields.getString(o, "to");
                if (str2 == null) {
                    str2 = "07:00";
                }
                String name = JsonFields.getString(o, "name");
                if (includeMeta && name == null) {
                    name = "";
                }
                java.util.List allowCats = null;
                if (includeMeta) {
                    JsonElement cats = o.get("allowCats");
                    // allowCats stays null when the field is absent or not an array, and
                    // toJsonObject then writes its default list.
                    if (cats instanceof JsonArray) {
                        allowCats = toStringList(cats);
                    }
                }
                window = new Window2(filterDays, str, str2, name, allowCats, o);
            }
            if (window != null) {
                result.add(window);
            }
        }
        return result;
    }
}
