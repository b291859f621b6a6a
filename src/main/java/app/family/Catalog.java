/*
 * The category catalog the server sends with a family's rules (ApiParsers.parseCatalog): each
 * category key mapped to its label as a pair of the English and the Arabic text, either of which
 * may be null. label picks the text for a language and falls back to the other one, then to the
 * key itself.
 */
package app.family;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class Catalog {
    public final Map<String, Pair<String, String>> labels;

    public Catalog(Map<String, Pair<String, String>> labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.labels = labels;
    }

    public final String label(String key, boolean arabic) {
        Pair<String, String> pair = this.labels.get(key);
        if (pair == null) {
            return key;
        }
        String first = arabic ? pair.getSecond() : pair.getFirst();
        String second = arabic ? pair.getFirst() : pair.getSecond();
        if (first != null && first.length() > 0) {
            return first;
        }
        return (second != null && second.length() > 0) ? second : key;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Catalog && Intrinsics.areEqual(this.labels, ((Catalog) other).labels));
    }

    @Override
    public int hashCode() {
        return this.labels.hashCode();
    }

    @Override
    public String toString() {
        return "Catalog(labels=" + this.labels + ")";
    }
}
