/*
 * Carries fetchUnlockRequests across its steps: q records the resumed value, sets label's sign bit
 * while keeping its low bits and calls fetchUnlockRequests with a null argument and this object.
 */
package app.family;

// Suspension state of AccountRepository.fetchUnlockRequests.
public final class FetchUnlockRequestsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AccountRepository owner;

   public FetchUnlockRequestsContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchUnlockRequests(null, this);
   }
}
