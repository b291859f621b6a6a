/*
 * The item content of LazyListContent's lists: (item scope, index, composer, changed) for the
 * element at index. Kind 2 is the remote session's chat list (the rl_chat card): each element is
 * an app.remote.ChatItem drawn as a ChatBubble. Kind 1 belongs to LazyListContent's kind 0 list,
 * which nothing builds; what its rows are is not known, so it is not drawn.
 */
package app.sydarel.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.remote.ChatItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ChatItemContent implements Function4 {
    public final int kind;
    public final List items;

    public ChatItemContent(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int position = ((Number) index).intValue();
        // The row is drawn on every pass (no skipping): the list itself is rebuilt only when the
        // messages change.
        switch (this.kind) {
            case 2:
                ChatBubble.message((ChatItem) this.items.get(position), composer, 0);
                break;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
