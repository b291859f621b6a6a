package app.family;

import app.network.ApiException;

/**
 * State holder for NewsClient.listNews. q stores the incoming value in result, sets label's top
 * bit and calls listNews again with false and itself; that call may throw ApiException.
 */
public final class GroupBContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NewsClient client;
    public NotificationFeed feed;
    public boolean flag;
    public Object result;
    public int label;

    public GroupBContinuation(NewsClient newsClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.client = newsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.listNews(false, this);
    }
}
