/*
 * Holds process-wide values in static fields of a single instance. When the class loads, kekMode
 * is read from the stored needsKek preference, and it stays "new" when none is stored or reading
 * throws.
 */
package app.sydarel.ui;

import app.family.Registration;
import app.strings.AppContext;

public final class SettingsHolder {
    public static Registration store;
    public static byte[] cachedKey;
    public static String cachedToken;
    public static String cachedSecret;
    public static final SettingsHolder INSTANCE;
    public static String kekMode;

    static {
        String mode = "new";
        INSTANCE = new SettingsHolder();
        try {
            String stored = AppContext.settings().getString("needsKek");
            if (stored != null) {
                mode = stored;
            }
        } catch (Throwable ignored) {
        }
        kekMode = mode;
    }

    private SettingsHolder() {
    }
}
