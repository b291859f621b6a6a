/*
 * The app's key-value store: string and boolean settings kept in one private SharedPreferences
 * file, so they survive a restart of the process. AppContext builds the one instance in init and
 * hands it out through settings(); the key vault, the key-config holder and the settings holder
 * read and write the same instance. getString gives null for a key that was never written, and
 * putString with a null value removes the key. Writes go through apply, so the in-memory view is
 * updated at once and the file is written in the background. pushEnabled reads the push switch
 * (on until the user turns it off), and snapshot copies every stored entry into a new map.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueStore {
    /** Key of the push switch read by pushEnabled. */
    private static final String PUSH_ENABLED = "pushEnabled";

    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored text, or null when the key was never written or holds another type. */
    public final String getString(String key) {
        try {
            return this.preferences.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** Stores the text; a null value removes the key. */
    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** The stored flag, or defaultValue when the key is absent or holds another type. */
    public final boolean getBoolean(String key, boolean defaultValue) {
        try {
            return this.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    /** Whether push messages are wanted; on until the user turns them off. */
    public final boolean pushEnabled() {
        return getBoolean(PUSH_ENABLED, true);
    }

    /** A copy of every stored entry, in no particular order; later writes do not change it. */
    public final Map<String, Object> snapshot() {
        return new LinkedHashMap<String, Object>(this.preferences.getAll());
    }
}
