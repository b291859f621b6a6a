/*
 * Event carrying a typed string rather than a key code; equality and hashing use only its text.
 */
package app.remote;


public final class TextInput implements KeyEvent2 {

    public final String text;

    public TextInput(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextInput)) {
            return false;
        }
        TextInput input = (TextInput) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, input.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also looks only at text, so equal inputs share a hash.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(s=" + this.text + ")";
    }
}
