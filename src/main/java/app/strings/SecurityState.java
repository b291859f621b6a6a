/*
 * Where the key-storage facts shown on the settings screen are read. settings() gives the settings
 * holder, whose preferences carry the app-key flags ("ak_strongbox": the app key was made inside
 * StrongBox), and keyConfig() gives the key-config holder, whose store carries the key-encryption
 * flags ("kek_strongbox", "kek_userauth": the key-encryption key needs the user's screen lock).
 * Both holders read the app's one key-value store from AppContext, so a flag written through
 * either one is seen by both; a flag never written reads as the default the caller passes.
 */
package app.strings;

import storage.KeyValueStore;

public final class SecurityState {
    public static final SecurityState INSTANCE = new SecurityState();

    private SecurityState() {
    }

    /** The settings holder over the app's key-value store. */
    public static Settings settings() {
        return new Settings(AppContext.settings());
    }

    /** The key-config holder over the app's key-value store. */
    public static KeyConfig keyConfig() {
        return new KeyConfig(AppContext.settings());
    }

    /** App settings, read through preferences. */
    public static final class Settings {
        public final KeyValueStore preferences;

        public Settings(KeyValueStore preferences) {
            this.preferences = preferences;
        }
    }

    /** Key configuration, read through store (a KeyValueStore). */
    public static final class KeyConfig {
        public final Object store;

        public KeyConfig(Object store) {
            this.store = store;
        }
    }
}
