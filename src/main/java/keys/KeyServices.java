/*
 * Where the key code finds its services: the KEK vault (one per process, made on first use over
 * the app's key-value store and the keystore key "sydarel-kek") and the settings store itself,
 * which is AppContext's. reset drops the vault so tests start clean.
 */
package keys;

import app.strings.AppContext;
import keystore.KeystoreKey;
import storage.KeyValueStore;
import vault.KekVault;

public final class KeyServices {
    public static final String KEK_ALIAS = "sydarel-kek";

    private static volatile KekVault kekVault;

    private KeyServices() {
    }

    public static KeyValueStore settings() {
        return AppContext.settings();
    }

    public static KekVault kekVault() {
        KekVault vault = kekVault;
        if (vault == null) {
            synchronized (KeyServices.class) {
                vault = kekVault;
                if (vault == null) {
                    vault = new KekVault(settings(), new KeystoreKey(KEK_ALIAS));
                    kekVault = vault;
                }
            }
        }
        return vault;
    }

    public static void reset() {
        synchronized (KeyServices.class) {
            kekVault = null;
        }
    }
}
