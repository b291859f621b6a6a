/*
 * Fills a LazyColumn with one item per list element by calling listScope.b with the list size, a
 * ListIndexReader and a ChatItemContent wrapped in androidx.compose.runtime.internal.ComposableLambdaImpl. Kind 0 passes no key provider. Any
 * other kind builds one, a d2.w0_2, from a TransformFunction and the same list, and also uses
 * different ListIndexReader and ChatItemContent kinds.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final int kind;
    public final List items;

    public LazyListContent(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = this.items;
                // The size is read once per invoke, so the item count matches the list as it
                // stands when this block runs.
                int size = list.size();
                ListIndexReader listIndexReader = new ListIndexReader(6, list);
                ChatItemContent chatItemContent = new ChatItemContent(1, list);
                listScope.items(size, null, listIndexReader, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, chatItemContent));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                TransformFunction transformFunction = new TransformFunction(13);
                List list = this.items;
                int size = list.size();
                d2.w0_2 keyProvider = new d2.w0_2(21, transformFunction, list);
                ListIndexReader listIndexReader = new ListIndexReader(10, list);
                ChatItemContent chatItemContent = new ChatItemContent(2, list);
                listScope.items(size, keyProvider, listIndexReader, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, chatItemContent));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
