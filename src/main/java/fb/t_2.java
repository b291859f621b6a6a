/*
 * Adapter for fb.t_2: kotlinx.coroutines.flow.ReadonlySharedFlow, the read-only view returned by
 * MutableSharedFlow.asSharedFlow(). The real class is package-private and R8 pruned its (null)
 * job parameter, so "new fb.t_2(flow)" is kept: this class wraps FlowKt.asSharedFlow(flow) and
 * delegates SharedFlow's members to it.
 */
package fb;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class t_2<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    public t_2(MutableSharedFlow<T> flow) {
        this.flow = FlowKt.asSharedFlow(flow);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
