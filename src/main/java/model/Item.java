/*
 * One item of a list as screens.ItemView.Item draws it: its name, and a detail line when there is
 * one.
 */
package model;

public final class Item {
    public final String name;
    public final String detail;

    public Item(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }
}
