/*
 * Two shared instances of a ListScreenBodyLambda subclass that adds no members of its own.
 */
package app.family;

public final class DefaultMarkers extends ListScreenBodyLambda {
    public static final DefaultMarkers first = new DefaultMarkers();
    public static final DefaultMarkers second = new DefaultMarkers();
}
