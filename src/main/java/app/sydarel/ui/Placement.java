/*
 * Holds a w2.f_2 item with first and last indices in final fields, with no check on their order.
 */
package app.sydarel.ui;

public final class Placement {
    public final int firstIndex;
    public final int lastIndex;
    public final w2.f_2 item;

    public Placement(w2.f_2 item, int firstIndex, int lastIndex) {
        this.item = item;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
