/*
 * Holds one kotlinx.serialization.json.JsonObject value in a final field that the constructor sets once.
 */
package app.family;

public final class JsonObjectHolder {
    public final kotlinx.serialization.json.JsonObject json;

    public JsonObjectHolder(kotlinx.serialization.json.JsonObject jsonObject) {
        this.json = jsonObject;
    }
}
