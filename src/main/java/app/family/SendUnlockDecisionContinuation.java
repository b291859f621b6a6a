/*
 * Holds sendUnlockDecision's progress in approved, result and label; q records the resumed value,
 * sets label's sign bit and calls the method again.
 */
package app.family;

// Suspension state of AccountRepository.sendUnlockDecision.
public final class SendUnlockDecisionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean approved;
   public Object result;
   public int label;
   public final AccountRepository owner;

   public SendUnlockDecisionContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The null, null and false arguments carry nothing; only this object does.
      return this.owner.sendUnlockDecision(null, null, false, this);
   }
}
