/*
 * Holds createShare's intermediate values between steps, such as client, keyCache, input, key,
 * payload, record, token, size and attempt; q records the resumed value, sets label's sign bit and
 * calls createShare again.
 */
package app.family;

import app.network.ApiClient;
import app.network.ApiException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

// Suspension state of ShareService.createShare.
public final class CreateShareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ApiClient client;
   public ShareKeyCache keyCache;
   public String name;
   public String kind;
   public InputStream input;
   public ShareOptions params;
   public kotlin.jvm.functions.Function1 callback;
   public byte[] key;
   public byte[] payload;
   public String encoded;
   public ItemRecord record;
   public Object response;
   public String token;
   public long size;
   public int attempt;
   public Object result;
   public int label;
   public final ShareService owner;

   public CreateShareContinuation(ShareService owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Every argument but the last is null or 0L, and the two checked exceptions pass straight to
      // q's caller.
      return this.owner.createShare(null, null, null, null, 0L, null, null, null, this);
   }
}
