/*
 * Turns a kotlinx.serialization.json.JsonObject listing of keys and devices into TokenPair entries and normalizes key labels.
 */
package app.family;

import app.json.JsonFields;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DeviceKeyParser {
    public static final DeviceKeyParser INSTANCE = new DeviceKeyParser();
    /**
     * Matches "pk_" followed by exactly 24 lowercase hex digits.
     */
    public static final kotlin.text.Regex passkeyIdPattern = new kotlin.text.Regex("^pk_[0-9a-f]{24}$");

    public static String normalizeLabel(String raw) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        String label = kotlin.text.StringsKt.take(za.l_2.Y(raw).toString(), 40);
        // Returns null instead of a zero-length label, so callers get either a non-empty label or
        // null.
        return label.length() > 0 ? label : null;
    }

    /**
     * Entries under "keys" come first, in their order, followed by "devices" entries; any entry
     * missing its id or its wrapped value is skipped. Example: keys [{keyId k1, wrapped w}] with
     * devices [{deviceId k1, wrappedDek x}, {deviceId d2, wrappedDek y}] gives TokenPair(k1,
     * device, w) and TokenPair(d2, device, y).
     */
    public static ArrayList parseKeyEntries(kotlinx.serialization.json.JsonObject me) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(me, "me");
        ArrayList result = new ArrayList();
        HashSet ids = new HashSet();
        Iterator it = JsonFields.getObjects(me, "keys").iterator();
        while (true) {
            if (!it.hasNext()) break;
            kotlinx.serialization.json.JsonObject inner = (kotlinx.serialization.json.JsonObject) it.next();
            String keyId = JsonFields.getString(inner, "keyId");
            String wrapped = JsonFields.getString(inner, "wrapped");
            if (keyId != null && wrapped != null) {
                ids.add(keyId);
                String kind = JsonFields.getString(inner, "kind");
                // An entry without "kind" is recorded as "device".
                if (kind == null) kind = "device";
                JsonFields.getString(inner, "keycheck");
                result.add(new TokenPair(keyId, kind, wrapped));
            }
        }
        // Legacy per-device entries, skipped when already listed under "keys"
        Iterator it2 = JsonFields.getObjects(me, "devices").iterator();
        while (it2.hasNext()) {
            kotlinx.serialization.json.JsonObject inner = (kotlinx.serialization.json.JsonObject) it2.next();
            String devId = JsonFields.getString(inner, "deviceId");
            String wrapped = JsonFields.getString(inner, "wrappedDek");
            if (devId != null && wrapped != null && !ids.contains(devId)) {
                JsonFields.getString(inner, "keycheck");
                result.add(new TokenPair(devId, "device", wrapped));
            }
        }
        return result;
    }
}
