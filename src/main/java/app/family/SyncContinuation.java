/*
 * Resumption frame for AccountRepository.saveDraft, holding the cache, a saved string, the mail message,
 * the JSON body, the last result and the step label.
 */
package app.family;

import app.network.ApiException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class SyncContinuation extends ContinuationImpl {
   public ShareKeyCache cache;
   public String savedText;
   public MailMessage message;
   public JsonObject body;
   public Object result;
   public int label;
   public final AccountRepository client;

   public SyncContinuation(AccountRepository client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumption through the sign bit, then re-enters saveDraft with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.client.saveDraft(null, null, null, this);
   }
}
