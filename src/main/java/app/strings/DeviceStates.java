/*
 * Reads a PC's power state out of the state fields it reports (the "state" push frame): standby
 * is on only when the frame says "standby": true; a missing or other value means the PC is awake.
 */
package app.strings;

import app.json.JsonFields;

public final class DeviceStates {
    private DeviceStates() {
    }

    /** True when the reported state puts the PC in standby. */
    public static boolean isStandby(kotlinx.serialization.json.JsonObject state) {
        return Boolean.TRUE.equals(JsonFields.getBoolean(state, "standby"));
    }
}
