/*
 * Carries ActivityTask.run across its steps: q records the resumed value, sets label's sign bit
 * while keeping its low bits and calls run again with this object.
 */
package app.family;

// Suspension state of ActivityTask.run.
public final class RunActivityTaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ActivityTask owner;

   public RunActivityTaskContinuation(ActivityTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
