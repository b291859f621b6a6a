/*
 * Wraps a map of extra fields: the plan-limit catalog, each limit key mapped to a pair of its
 * English and Arabic names (ApiParsers.parseCatalog). EMPTY is one shared instance over the empty map, used where there
 * are no fields.
 */
package app.family;

import java.util.Map;

import kotlin.collections.MapsKt;

/** A map of extra fields; {@link #EMPTY} holds none. */
public final class ExtraFields {
    public final Map entries;

    public static final SharedCompanion Companion = new SharedCompanion();

    public static final ExtraFields EMPTY = new ExtraFields(MapsKt.emptyMap());

    public ExtraFields(Map fields) {
        this.entries = fields;
    }
}
