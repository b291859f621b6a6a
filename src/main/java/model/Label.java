/*
 * A label that a list shows as plain text: its name, null when it has none. LambdaDispatcher
 * case 16 draws the name with the default text style.
 */
package model;

public final class Label {
    public final String name;

    public Label(String name) {
        this.name = name;
    }
}
