/*
 * Resumption frame for AccountRepository.completePairing, holding one saved string, the last result and
 * the step label.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;
   public int label;
   public final AccountRepository client;

   public SaveContinuation(AccountRepository client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumption through the sign bit, then re-enters completePairing with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.client.completePairing(null, null, null, null, null, null, this);
   }
}
