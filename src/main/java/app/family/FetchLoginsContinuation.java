/*
 * Carries fetchLogins across its steps: q records the resumed value, sets label's sign bit and
 * calls fetchLogins with 0 and this object.
 */
package app.family;

// Suspension state of AccountRepository.fetchLogins.
public final class FetchLoginsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AccountRepository owner;

   public FetchLoginsContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchLogins(0, this);
   }
}
