/*
 * Keeps inspectPair's body, code, info, device and name between steps; q records the resumed
 * value, sets label's sign bit and calls inspectPair with two nulls and this object, letting
 * ApiException reach its caller.
 */
package app.family;

import app.network.ApiException;

// Suspension state of ServerApi.inspectPair.
public final class InspectPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlinx.serialization.json.JsonObject body;
   public String code;
   public kotlinx.serialization.json.JsonObject info;
   public kotlinx.serialization.json.JsonObject device;
   public String name;
   public Object result;
   public int label;
   public final ServerApi owner;

   public InspectPairContinuation(ServerApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.inspectPair(null, null, this);
   }
}
