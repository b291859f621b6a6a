/*
 * Provides one key's value from a state holder that starts as null, so a read before any write
 * returns null.
 */
package ui.modifier;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.runtime.MutableState;

import app.support.ComposeRuntime;
import app.text.input.CheckIconCache;
/** Holds the value for a single key in observable state. */
public final class LocalValueNode extends CheckIconCache {

    public final ModifierLocalKey key;

    public final MutableState state;

    public LocalValueNode(ModifierLocalKey key) {
        this.key = key;
        this.state = d2.b_2.s(null);
    }

    @Override
    public final boolean supports(ModifierLocalKey key) {
        // Keys match by reference, not by equals.
        return key == this.key;
    }

    @Override
    public final Object provide(ModifierLocalKey key) {
        if (key != this.key) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        // Reads the state on every call, so values written later appear in later lookups.
        return state.getValue();
    }
}
