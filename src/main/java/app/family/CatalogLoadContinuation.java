/*
 * Keeps the QuranCatalogApi in catalog between steps of fetchCatalog; q records the resumed value,
 * sets label's sign bit and calls fetchCatalog with a null argument and this object.
 */
package app.family;

// Suspension state of QuranCatalogApi.fetchCatalog.
public final class CatalogLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public QuranCatalogApi catalog;
   public Object result;
   public int label;
   public final QuranCatalogApi owner;

   public CatalogLoadContinuation(QuranCatalogApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchCatalog(null, this);
   }
}
