/*
 * Resumption frame for AccountRepository.declinePair, holding one saved string (the pair id), the
 * last result and the step label.
 */
package app.family;

import app.network.ApiException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;
   public int label;
   public final AccountRepository client;

   public RefreshContinuation(AccountRepository client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumption through the sign bit, then re-enters declinePair with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.client.declinePair(null, this);
   }
}
