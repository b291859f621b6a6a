/*
 * Adapter for d2.w0_2: an R8 lambda group; the kinds the app builds (6, 14, 15, 21) are all the
 * LazyListScope.items(list, key = ...) key/contentType lambda of LazyDsl, index -> fn(list[index]),
 * made as new w0_2(kind, fn, list) and passed as the items() key. The kind picks nothing else.
 */
package d2;

import java.lang.Object;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class w0_2 implements Function1<Object, Object> {
    private final int kind;
    private final Function1 fn;
    private final List list;

    public w0_2(int kind, Function1 fn, List list) {
        this.kind = kind;
        this.fn = fn;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return fn.invoke(list.get(((Number) index).intValue()));
    }
}
