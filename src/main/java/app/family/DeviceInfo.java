/*
 * One of the account's PCs as the device list shows it: its id, name, model and platform, whether
 * it is online, locked, charging or in lost mode, its battery level, when it was last seen, the
 * app version it runs, whether it is managed, the owner's note, whether it is pinned, whether its
 * vault is unlocked, the raw state object, whether the lock feature is on, whether it is in
 * standby, and its focus mode. Values the PC has not reported are null. A record is never changed:
 * a live "state" frame builds a new one from the old fields and the reported ones, and the list in
 * AppContext.devices is replaced as a whole. Equality walks all the fields.
 */
package app.family;

import java.util.Arrays;
import kotlinx.serialization.json.JsonObject;

public final class DeviceInfo {
    public final String id;
    public final String name;
    public final String model;
    public final String platform;
    public final boolean online;
    public final Boolean locked;
    /** Battery level in percent, or null. */
    public final Integer battery;
    public final Boolean charging;
    public final boolean lostMode;
    public final String lastSeen;
    public final String version;
    public final Boolean managed;
    public final String note;
    public final boolean pinned;
    public final Boolean vaultUnlocked;
    public final JsonObject state;
    public final boolean lockEnabled;
    public final boolean standby;
    /** One of FocusModes.MODES, or null when no focus mode is on. */
    public final String fwMode;

    public DeviceInfo(String id, String name, String model, String platform, boolean online, Boolean locked,
            Integer battery, Boolean charging, boolean lostMode, String lastSeen, String version, Boolean managed,
            String note, boolean pinned, Boolean vaultUnlocked, JsonObject state, boolean lockEnabled,
            boolean standby, String fwMode) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.platform = platform;
        this.online = online;
        this.locked = locked;
        this.battery = battery;
        this.charging = charging;
        this.lostMode = lostMode;
        this.lastSeen = lastSeen;
        this.version = version;
        this.managed = managed;
        this.note = note;
        this.pinned = pinned;
        this.vaultUnlocked = vaultUnlocked;
        this.state = state;
        this.lockEnabled = lockEnabled;
        this.standby = standby;
        this.fwMode = fwMode;
    }

    private Object[] fields() {
        return new Object[]{id, name, model, platform, online, locked, battery, charging, lostMode, lastSeen,
                version, managed, note, pinned, vaultUnlocked, state, lockEnabled, standby, fwMode};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DeviceInfo && Arrays.equals(fields(), ((DeviceInfo) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return "DeviceInfo(id=" + id + ", name=" + name + ", online=" + online + ", locked=" + locked
                + ", battery=" + battery + ", fwMode=" + fwMode + ")";
    }
}
