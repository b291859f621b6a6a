/*
 * State holder for StepUpClient.publish. q records the incoming value in result, sets label's top
 * bit and calls publish again with itself last.
 */
package app.family;

public final class PublisherCContinuation extends ia.c_2 {
    public final StepUpClient client;
    public Object result;
    public int label;

    public PublisherCContinuation(StepUpClient stepUpClient, ia.c_2 completion) {
        super(completion);
        this.client = stepUpClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.publish(null, this);
    }
}
