/*
 * Shared provider that matches no key; ModifierLocalConsumer.getFallbackNode returns it unless a
 * consumer overrides that method.
 */
package ui.modifier;

import app.text.input.CheckIconCache;

/** Fallback that supports no key. */
public final class NullModifierNode extends CheckIconCache {

    public static final NullModifierNode INSTANCE = new NullModifierNode();

    @Override
    public final boolean supports(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object provide(ModifierLocalKey key) {
        // Not reached when callers check supports first, since supports is always false here.
        throw new IllegalStateException("");
    }
}
