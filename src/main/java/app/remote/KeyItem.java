/*
 * Value type for one on-screen key button: a label to show, a kind such as key, mod or combo, and
 * a value string. Equality compares all three fields and hashing mixes all three.
 */
package app.remote;

import u8.d_2;


public final class KeyItem {

    public final String label;

    public final String kind;

    public final String value;

    public KeyItem(String label, String kind, String value) {
        // Label and value are checked for null, while kind is not.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyItem)) {
            return false;
        }
        KeyItem item = (KeyItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, item.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, item.kind)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, item.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label's hash is multiplied by 31 and mixed with kind through hashStep, then the
        // value's hash is added.
        int hash = u8.d_2.d(this.label.hashCode() * 31, 31, this.kind);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Item(label=" + this.label + ", kind=" + this.kind + ", value=" + this.value + ")";
    }
}
