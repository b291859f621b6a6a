/*
 * Suspend block that, when run, calls c on the a field of its g2_2 receiver, passing that object's
 * k, the stored amount and 1. g builds a fresh instance bound to the receiver through o and runs
 * it immediately through q. q first passes its incoming result to ca.a_2.e.
 */
package app.ui;

public final
class ResetSuspendLambda extends ia.i_2 implements qa.e_2 {
  public final
  long amount;
  public
  Object receiver;

  public @Override
  Object g(Object obj, Object obj2) {
    final g2_2 scope = (g2_2) obj;
    ResetSuspendLambda lambda = (ResetSuspendLambda) o((ga.c_2) obj2, scope);
    final ca.b0_2 unit = ca.b0_2.a;
    lambda.q(unit);
    return unit;
  }

  public @Override
  ga.c_2 o(ga.c_2 completion, Object receiver) {
    ResetSuspendLambda resetSuspendLambda = new ResetSuspendLambda(amount, completion);
    resetSuspendLambda.receiver = receiver;
    return resetSuspendLambda;
  }

  public @Override
  Object q(Object obj) {
    ca.a_2.e(obj);
    i2_2 target = ((g2_2) receiver).a;
    target.c(target.k, amount, 1);
    return ca.b0_2.a;
  }

  public
  ResetSuspendLambda(long amount, ga.c_2 completion) {
    super(2, completion);
    this.amount = amount;
  }
}
