/*
 * Holds the resumed value and a state int for NewsClient.markAllRead. q sets the top bit of
 * state and calls markAllRead again with this object.
 */
package app.family;

public final class CategorySuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final NewsClient owner;
    public int state;

    public CategorySuspendState(NewsClient newsClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = newsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.markAllRead(this);
    }
}
