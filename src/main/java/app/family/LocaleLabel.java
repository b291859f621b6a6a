/*
 * One language the app can be shown in: its code (key, such as "ar" or "en") and the name shown for
 * it in the language list (label). Lists of languages are sorted by the lower-cased label and
 * matched by key.
 */
package app.family;

public final class LocaleLabel {
    public final String key;
    public final String label;

    public LocaleLabel(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleLabel)) {
            return false;
        }
        LocaleLabel that = (LocaleLabel) other;
        return key.equals(that.key) && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleLabel(key=" + key + ", label=" + label + ")";
    }
}
