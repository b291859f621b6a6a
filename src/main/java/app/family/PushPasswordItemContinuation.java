/*
 * Keeps pushPasswordItem's dek, id, name and rev between steps; q records the resumed value, sets
 * label's sign bit and calls pushPasswordItem with nulls, 0L and this object.
 */
package app.family;

// Suspension state of ServerApi.pushPasswordItem.
public final class PushPasswordItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WrappedDek dek;
   public String id;
   public String name;
   public long rev;
   public Object result;
   public int label;
   public final ServerApi owner;

   public PushPasswordItemContinuation(ServerApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.pushPasswordItem(null, null, null, 0L, null, this);
   }
}
