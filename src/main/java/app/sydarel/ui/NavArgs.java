/*
 * A sub-screen that opens on one item, handed to a screen's navigation callback
 * (NavigateRouteAction kind 2 passes a NavArgs without an item: the screen for a new item).
 * Compared by its item.
 */
package app.sydarel.ui;

public final class NavArgs {
    public final Object item;

    public NavArgs(Object item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NavArgs && kotlin.jvm.internal.Intrinsics.areEqual(this.item, ((NavArgs) other).item));
    }

    @Override
    public int hashCode() {
        return this.item == null ? 0 : this.item.hashCode();
    }

    @Override
    public String toString() {
        return "NavArgs(item=" + this.item + ")";
    }
}
