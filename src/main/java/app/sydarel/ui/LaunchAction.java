/*
 * Starts a send for one indexed item without blocking the caller.
 */
package app.sydarel.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches an {@link ItemSendCoroutine} for the item at the given index in the scope.
 */
public final class LaunchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.serialization.json.JsonObject host;
    public final int index;
    public final Context context;

    public LaunchAction(final kotlinx.coroutines.CoroutineScope scope, final kotlinx.serialization.json.JsonObject host, final int n, final Context context) {
        this.scope = scope;
        this.host = host;
        this.index = n;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Context context = this.context;
        kotlinx.serialization.json.JsonObject host = this.host;
        // Each call builds a new coroutine from the stored host, index and context, so repeated
        // calls start separate sends.
        ItemSendCoroutine coroutine = new ItemSendCoroutine(host, index, context, null);
        // invoke returns right after this call and does not wait for the send to finish.
        cb.x_2.s(scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
