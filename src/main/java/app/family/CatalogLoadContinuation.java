/*
 * Keeps a CatalogRepository in catalog between steps of load; q records the resumed value, sets
 * label's sign bit and calls load with a null argument and this object.
 */
package app.family;

// Suspension state of CatalogRepository.load.
public final class CatalogLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CatalogRepository catalog;
   public Object result;
   public int label;
   public final CatalogRepository owner;

   public CatalogLoadContinuation(CatalogRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
