/*
 * Carries fetchKeys across its steps: q stores the value it is resumed with, sets the sign bit of
 * label while keeping its low bits, and calls fetchKeys again with this object.
 */
package app.family;

// Suspension state of AccountRepository.fetchKeys.
public final class FetchKeysContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AccountRepository owner;

   public FetchKeysContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchKeys(this);
   }
}
