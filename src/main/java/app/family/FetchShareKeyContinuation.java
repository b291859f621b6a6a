/*
 * Keeps unwrapFileKey's client, key cache, name, key bytes and an ApiException between steps; q
 * records the resumed value, sets label's sign bit and calls unwrapFileKey with two nulls and this
 * object.
 */
package app.family;

import app.network.ApiClient;
import app.network.ApiException;

// Suspension state of ShareService.unwrapFileKey.
public final class FetchShareKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ApiClient client;
   public ShareKeyCache keyCache;
   public String name;
   public byte[] key;
   public ApiException error;
   public Object result;
   public int label;
   public final ShareService owner;

   public FetchShareKeyContinuation(ShareService owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.unwrapFileKey(null, null, this);
   }
}
