/*
 * Answers modifier-local lookups for exactly one key, LocalKeys.providedKey, by reading the
 * provider's lazy value at the moment of each lookup.
 */
package ui.modifier;

import androidx.compose.ui.internal.InlineClassHelperKt;

import app.screen.LocalKeys;
import app.screen.ProvidedValue;
import app.screen.StringsPart4;
import app.text.input.CheckIconCache;
/** Holds a single local value, read lazily from the provider. */
public final class LocalProviderNode extends CheckIconCache {

    public StringsPart4 provider;

    @Override
    public final boolean supports(ModifierLocalKey key) {
        return key == LocalKeys.providedKey;
    }

    @Override
    public final Object provide(ModifierLocalKey key) {
        // Callers are expected to ask supports first, because any other key fails this check.
        if (key != LocalKeys.providedKey) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        ProvidedValue provided = (ProvidedValue) provider.lazyValue.getValue();
        return provided;
    }
}
