/*
 * Identifies a modifier local by reference; its producer supplies the value when no ancestor
 * provides one.
 */
package ui.modifier;

import kotlin.jvm.functions.Function0;

public final class ModifierLocalKey {
    public final Function0 key;

    public ModifierLocalKey(Function0 key) {
        this.key = key;
    }
}
