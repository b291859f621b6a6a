/*
 * Holds a androidx.compose.ui.graphics.ImageBitmap item with first and last indices in final fields, with no check on their order.
 */
package app.sydarel.ui;

public final class Placement {
    public final int firstIndex;
    public final int lastIndex;
    public final androidx.compose.ui.graphics.ImageBitmap item;

    public Placement(androidx.compose.ui.graphics.ImageBitmap item, int firstIndex, int lastIndex) {
        this.item = item;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
