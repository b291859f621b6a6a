/*
 * Turns plain Java values into kotlinx JsonElement trees and parses JSON text through one shared
 * parser instance. toJsonElement recurses through maps, lists and arrays, jsonObjectOf runs each
 * pair's value through that same conversion, and parse hands text to the shared json field.
 */
package app.network;

import app.strings.NavigationLambda;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonHelper {

    // Shared Json instance used for parsing
    public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new NavigationLambda(29));

    /**
     * Convert a Java value to a kotlinx JsonElement.
     */
    public static JsonElement toJsonElement(Object value) {
        // A null becomes JsonNull rather than an exception.
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        // Existing elements pass through unchanged, so trees that are already built can be nested.
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Map<?, ?>) {
            Iterable<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet();
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
            // LinkedHashMap keeps the source map's iteration order in the resulting object, and
            // the capacity never drops below 16.
            LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Map.Entry<?, ?> entry : entries) {
                // Keys are turned into strings with String.valueOf, so a null key becomes "null".
                // When two keys share a string form, such as 1 and "1", only the later value
                // survives.
                map.put(String.valueOf(entry.getKey()), toJsonElement(entry.getValue()));
            }
            return new JsonObject(map);
        }
        if (value instanceof List<?>) {
            Iterable<?> list = (Iterable<?>) value;
            ArrayList<JsonElement> jsonList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                jsonList.add(toJsonElement(item));
            }
            return new JsonArray(jsonList);
        }
        // Only object arrays match here; a primitive array such as int[] falls through to the
        // toString fallback.
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            ArrayList<JsonElement> jsonList = new ArrayList<>(array.length);
            for (Object item : array) {
                jsonList.add(toJsonElement(item));
            }
            return new JsonArray(jsonList);
        }
        // Fallback: the value's string form
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value.toString());
    }

    /**
     * Build a JsonObject from key-value pairs.
     */
    public static JsonObject jsonObjectOf(kotlin.Pair... pairs) {
        int capacity = kotlin.collections.MapsKt.mapCapacity(pairs.length);
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (kotlin.Pair pair : pairs) {
            // The cast throws ClassCastException when pair.J is not a String, and a repeated key
            // keeps its last value.
            map.put((String) pair.getFirst(), toJsonElement(pair.getSecond()));
        }
        return new JsonObject(map);
    }

    /**
     * Parse a JSON string into a JsonElement.
     */
    public static JsonElement parse(String str) {
        return json.parseToJsonElement(str);
    }
}
