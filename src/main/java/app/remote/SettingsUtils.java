/*
 * Reads values from JSON settings and formats them for display. Each getter returns null, or false
 * for hasCapability, when the key is missing or its value has the wrong shape, so callers never
 * have to check types themselves.
 */
package app.remote;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
public abstract class SettingsUtils {

    public static final List<String> qualityModes = kotlin.collections.CollectionsKt.listOf(new String[]{
            "auto",
            "saver",
            "balanced",
            "sharp",
            "text"
    });

    /**
     * Empty and null strings both give null. Longer strings are cut to their first 65536 chars.
     */
    public static String truncate(String value) {
        String result;
        if (value != null && value.length() > 0) {
            result = value;
        } else {
            result = null;
        }

        if (result != null) {
            if (result.length() > 65536) {
                result = result.substring(0, 65536);
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Values of 10 or more, and whole numbers, are rounded to an integer: 12.6 gives "13" and 3.0
     * gives "3". Smaller fractions keep one decimal: 3.14 gives round(31.4)/10.0 = "3.1".
     */
    public static String formatNumber(double num) {
        return num >= 10.0 || num == Math.floor(num)
                ? String.valueOf(Math.round(num))
                : String.valueOf(Math.round(num * 10) / 10.0);
    }

    public static String getString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            // Only JSON string values pass; numbers, booleans and null all give null.
            if (primitive instanceof JsonNull || !primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                if (primitive instanceof JsonNull) {
                    return null;
                }
                return primitive.getContent();
            }
        }

        return null;
    }

    public static Double getNumber(JsonObject json, String key) {
        JsonElement element = json.get(key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            if (primitive instanceof JsonNull) {
                primitive = null;
            }
            if (primitive != null) {
                // Unlike getString, this accepts any non-null primitive, so both 3 and "3" are
                // parsed from their text.
                return kotlin.text.StringsKt.toDoubleOrNull(primitive.getContent());
            }
        }

        return null;
    }

    public static boolean hasCapability(JsonObject info, String cap) {
        JsonPrimitive primitive = null;
        JsonElement caps = info != null ? info.get("caps") : null;
        JsonObject capsObject = caps instanceof JsonObject ? (JsonObject) caps : null;
        JsonElement value = capsObject != null ? capsObject.get(cap) : null;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        }

        if (primitive != null) {
            // Only a JSON boolean true under info.caps[cap] counts. A missing info or caps object,
            // or any other value, gives false.
            return Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(primitive), Boolean.TRUE);
        }
        return false;
    }
}
