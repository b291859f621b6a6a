/*
 * Keeps a page list's items, two flags and a listener, and on each g call hands them to
 * StringResources.PageList together with the caller's androidx.compose.runtime.Composer.
 */
package app.sydarel.ui;

import java.util.List;

public final class PageListAction implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final kotlin.jvm.functions.Function1 listener;

    public PageListAction(List items, boolean enabled, boolean expanded, kotlin.jvm.functions.Function1 listener, int changed) {
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 is never read, and the int passed on is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49).
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        StringResources.PageList(this.items, this.enabled, this.expanded, this.listener, composer, key);
        return kotlin.Unit.INSTANCE;
    }
}
