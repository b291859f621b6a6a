/*
 * Keeps approvePair's entry and name alongside result and label; q records the resumed value, sets
 * label's sign bit and re-enters approvePair with four null arguments and this object.
 */
package app.family;

// Suspension state of ServerApi.approvePair.
public final class ApprovePairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PairingInfo2 entry;
   public String name;
   public Object result;
   public int label;
   public final ServerApi owner;

   public ApprovePairContinuation(ServerApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.approvePair(null, null, null, null, this);
   }
}
