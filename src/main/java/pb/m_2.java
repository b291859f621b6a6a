/*
 * Adapter for pb.m_2: R8-merged statics of kotlinx.serialization.json.JsonElementKt.
 * a/b/c = JsonPrimitive(Boolean/Number/String), f = JsonElement.jsonPrimitive (static rules
 * in build/names/H2.tsv rename these too). d(element, "JsonObject") is the private
 * JsonElementKt "JsonElement.error(expected)" helper, which Java cannot call: it is forwarded to
 * the public jsonObject/jsonArray/... getters, which throw the same IllegalArgumentException.
 */
package pb;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class m_2 {
    private m_2() {
    }

    public static JsonPrimitive a(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Throws "Element X is not a {expected}" (IllegalArgumentException). */
    public static void d(JsonElement element, String expected) {
        switch (expected) {
            case "JsonObject": JsonElementKt.getJsonObject(element); break;
            case "JsonArray": JsonElementKt.getJsonArray(element); break;
            case "JsonPrimitive": JsonElementKt.getJsonPrimitive(element); break;
            case "JsonNull": JsonElementKt.getJsonNull(element); break;
            default: break;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }
}
