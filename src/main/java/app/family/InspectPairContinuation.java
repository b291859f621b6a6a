/*
 * Keeps inspectPair's body, code, info, device and name between steps; q records the resumed
 * value, sets label's sign bit and calls inspectPair with two nulls and this object, letting
 * ApiException reach its caller.
 */
package app.family;

import app.network.ApiException;

// Suspension state of ServerApi.inspectPair.
public final class InspectPairContinuation extends ia.c_2 {
   public pb.y body;
   public String code;
   public pb.y info;
   public pb.y device;
   public String name;
   public Object result;
   public int label;
   public final ServerApi owner;

   public InspectPairContinuation(ServerApi owner, ia.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.inspectPair(null, null, this);
   }
}
