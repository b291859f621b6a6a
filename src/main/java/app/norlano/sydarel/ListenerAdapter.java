/*
 * Passes a task's successful result to a Kotlin function, so a Function1 can be added to a
 * com.google.android.gms.tasks.Task as its success listener. MainActivity uses it with id 10 to
 * hand the fetched push token to a TokenHandler.
 */
package app.norlano.sydarel;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ListenerAdapter implements OnSuccessListener {
    public final int id;
    public final Function1 handler;

    public ListenerAdapter(int id, Function1 handler) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        handler.invoke(result);
    }
}
