/*
 * Value type for one key press or release identified by a string code; equality and hashing use
 * both the code and the direction.
 */
package app.remote;

/**
 * One key event; [down] is true for a press and false for a release.
 */
public final class KeyPress implements KeyEvent2 {

    public final String code;

    public final boolean down;

    public KeyPress(String code, boolean down) {
        // code must not be null, since hashCode and toString use it directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.down = down;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyPress) {
                KeyPress press = (KeyPress) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.code, press.code) && this.down == press.down;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: the same code hashes 6 apart for press and release, from Boolean.hashCode's
        // 1231 and 1237.
        return Boolean.hashCode(this.down) + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(code=" + this.code + ", down=" + this.down + ")";
    }
}
