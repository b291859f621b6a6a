/*
 * Holds two strings; the constructor's middle argument is ignored and never stored.
 */
package app.family;

public final class TokenPair {
    public final String first;
    public final String second;

    public TokenPair(String first, String ignored, String second) {
        this.first = first;
        this.second = second;
    }
}
