/*
 * One entry of a list as screens.Components.EntryRow draws it: a title and, when there is one, a
 * subtitle under it.
 */
package model;

public final class Entry {
    public final String title;
    public final String subtitle;

    public Entry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
