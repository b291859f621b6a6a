/*
 * A titled section of a list. LambdaDispatcher case 26 draws its title in the theme's text colour
 * with the large body style.
 */
package model;

public final class Section {
    public final String title;

    public Section(String title) {
        this.title = title;
    }
}
