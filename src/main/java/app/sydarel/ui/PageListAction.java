/*
 * Keeps a page list's items, two flags and a listener, and on each g call hands them to
 * Strings.PageList together with the caller's d2.t_2.
 */
package app.sydarel.ui;

import java.util.List;

public final class PageListAction implements qa.e_2 {
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final qa.c_2 listener;

    public PageListAction(List items, boolean enabled, boolean expanded, qa.c_2 listener, int changed) {
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.listener = listener;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        d2.t_2 composer = (d2.t_2) obj;
        // obj2 is never read, and the int passed on is always d2.b_2.A(49).
        int key = d2.b_2.A(49);
        Strings.PageList(this.items, this.enabled, this.expanded, this.listener, composer, key);
        return ca.b0_2.a;
    }
}
