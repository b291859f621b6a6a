/*
 * Immutable record of a remote entry: id, name, kind, a kotlinx.serialization.json.JsonObject payload, a label, an optional
 * version, and item and metadata collections, all set in the constructor.
 */
package app.family;

import java.util.HashMap;
import java.util.List;

public final class RemoteRecord {
    public final String id;
    public final Object items;
    public final String kind;
    public final HashMap meta;
    public final String name;
    public final kotlinx.serialization.json.JsonObject payload;
    public final String label;
    /**
     * Boxed Integer, so it may be null.
     */
    public final Integer version;

    public RemoteRecord(String id, String name, String kind, kotlinx.serialization.json.JsonObject payload, String label, Integer version, List items, HashMap meta, kotlinx.serialization.json.JsonObject extra) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.payload = payload;
        this.label = label;
        this.version = version;
        this.items = items;
        this.meta = meta;
    }
}
