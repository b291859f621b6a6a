/*
 * State holder for StepUpClient.waitForApproval. q records the incoming value in result, sets label's top
 * bit and calls waitForApproval again with itself last.
 */
package app.family;

public final class PublisherCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StepUpClient client;
    public Object result;
    public int label;

    public PublisherCContinuation(StepUpClient stepUpClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.client = stepUpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.waitForApproval(null, this);
    }
}
