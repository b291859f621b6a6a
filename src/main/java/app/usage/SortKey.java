/*
 * Sort keys for lists the module dashboards show, picked by kind and used through
 * kotlin.comparisons compareBy (app.sorting.ComparisonWrapper). Kind 2 orders the devices of the
 * network dashboard: devices the router reports as new come first, then the others, each group by
 * the name shown on the card (label, else name, else MAC), without regard to case.
 */
package app.usage;

import app.json.JsonFields;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

public final class SortKey implements Function1 {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 2: {
                JsonObject device = (JsonObject) item;
                String name = JsonFields.getString(device, "label");
                if (name == null) {
                    name = JsonFields.getString(device, "name");
                }
                if (name == null) {
                    name = JsonFields.getString(device, "mac");
                }
                boolean isNew = Boolean.TRUE.equals(JsonFields.getBoolean(device, "new"));
                return (isNew ? "0" : "1") + (name == null ? "" : name.toLowerCase(Locale.ROOT));
            }
            default:
                throw new IllegalArgumentException("no sort key of kind " + this.kind);
        }
    }
}
