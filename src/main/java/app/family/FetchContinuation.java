/*
 * Resumption frame for AccountRepository.downloadFile, holding the cache, three saved strings (the
 * file id, its path and the owning device id), the last result and the step label across
 * suspension points.
 */
package app.family;

import app.network.ApiException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public ShareKeyCache cache;
   public String firstArg;
   public String secondArg;
   public String thirdArg;
   public Object result;
   public int label;
   public final AccountRepository client;

   public FetchContinuation(AccountRepository client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as a resumption, so downloadFile reuses it instead of
      // wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.client.downloadFile(null, null, this);
   }
}
