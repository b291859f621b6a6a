/*
 * Holds one pb.y value in a final field that the constructor sets once.
 */
package app.family;

public final class JsonObjectHolder {
    public final pb.y json;

    public JsonObjectHolder(pb.y jsonObject) {
        this.json = jsonObject;
    }
}
