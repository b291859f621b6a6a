/*
 * Adapter for cb.x_2: R8-merged statics of kotlinx.coroutines (BuildersKt, JobKt,
 * CoroutineScopeKt, DelayKt). R8 pruned launch's always-default CoroutineStart parameter, so
 * s(scope, context, block, mask) can't go straight to BuildersKt.launch; the others are plain
 * forwards.
 *   s(scope, ctx, block, mask) -> BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block)
 *                                 (mask bit 1: context defaulted to EmptyCoroutineContext)
 *   z(ctx, block, cont)        -> BuildersKt.withContext
 *   g(block, cont)             -> CoroutineScopeKt.coroutineScope
 *   h(millis, cont)            -> DelayKt.delay
 *   m(ctx)                     -> JobKt.getJob (CoroutineContext.job)
 *   e(job, cause)              -> job.cancel(cause)
 */
package cb;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class x_2 {
    private x_2() {
    }

    public static Job s(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static <T> Object z(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> cont) {
        return BuildersKt.withContext(context, block, cont);
    }

    public static <R> Object g(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block,
            Continuation<? super R> cont) {
        return CoroutineScopeKt.coroutineScope(block, cont);
    }

    public static Object h(long millis, Continuation<? super kotlin.Unit> cont) {
        return DelayKt.delay(millis, cont);
    }

    public static Job m(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static void e(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
