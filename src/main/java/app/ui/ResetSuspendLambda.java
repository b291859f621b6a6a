/*
 * Suspend block that, when run, calls c on the a field of its g2_2 receiver, passing that object's
 * k, the stored amount and 1. g builds a fresh instance bound to the receiver through o and runs
 * it immediately through q. q first passes its incoming result to ca.a_2.e.
 */
package app.ui;

public final
class ResetSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
  public final
  long amount;
  public
  Object receiver;

  public @Override
  Object invoke(Object obj, Object obj2) {
    final g2_2 scope = (g2_2) obj;
    ResetSuspendLambda lambda = (ResetSuspendLambda) o((kotlin.coroutines.Continuation) obj2, scope);
    final kotlin.Unit unit = kotlin.Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  public @Override
  kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation completion, Object receiver) {
    ResetSuspendLambda resetSuspendLambda = new ResetSuspendLambda(amount, completion);
    resetSuspendLambda.receiver = receiver;
    return resetSuspendLambda;
  }

  public @Override
  Object invokeSuspend(Object obj) {
    ca.a_2.e(obj);
    i2_2 target = ((g2_2) receiver).a;
    target.c(target.k, amount, 1);
    return kotlin.Unit.INSTANCE;
  }

  public
  ResetSuspendLambda(long amount, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.amount = amount;
  }
}
