/*
 * Holds two strings: first receives the tag argument, second the name.
 */
package app.family;

public final class NamePair {
    public final String first;
    public final String second;
    
    public NamePair(String tag, String name) {
        this.first = tag;
        this.second = name;
    }
}
