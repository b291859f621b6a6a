/*
 * Marks a save that produced revision rev, as a ListScreenBodyLambda with value semantics: two
 * instances are equal exactly when their rev numbers match.
 */
package app.family;

public final class SavedRevision extends ListScreenBodyLambda {
    public final long rev;

    public SavedRevision(long REV) {
        this.rev = REV;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SavedRevision) {
            return this.rev == ((SavedRevision) other).rev;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.rev);
    }

    public final String toString() {
        // Prints under the short name, for example Saved(rev=12) for rev 12.
        return "Saved(rev=" + this.rev + ")";
    }
}
