/*
 * Identifies a modifier local by reference; its producer supplies the value when no ancestor
 * provides one.
 */
package ui.modifier;

import function.Producer;

public final class ModifierLocalKey {
    public final Producer key;

    public ModifierLocalKey(Producer key) {
        this.key = key;
    }
}
