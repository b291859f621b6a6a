/*
 * Gives one value on demand, chosen by kind at construction; create reads it fresh on every call,
 * so a provider kept in a field always reflects the app's current state. Kind 11 is the active UI
 * language code ("ar" or "en") from AppContext.language, which Localizer reads on each lookup.
 * Kind 14 is this device's owner-key manager (AppContext.ownerKey), or null while the device has
 * none; OwnerKeyApi then fails with owner_key_unavailable. Kind 15 is the label a new owner key
 * gets on the server: the phone's model name (AppContext.deviceName). Any other kind is a mistake
 * in the caller and fails on the first create.
 */
package app.core;

import app.strings.AppContext;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider<T> implements Function0<T> {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final T create() {
        switch (this.kind) {
            case 11:
                return (T) AppContext.language.getValue();
            case 14:
                return (T) AppContext.ownerKey;
            case 15:
                return (T) AppContext.deviceName();
            default:
                throw new IllegalStateException("no value for provider kind " + this.kind);
        }
    }

    @Override
    public final T invoke() {
        return create();
    }
}
