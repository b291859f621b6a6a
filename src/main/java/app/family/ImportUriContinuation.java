/*
 * Holds importUri's progress, including a stepOwner reference; q records the resumed value, sets
 * label's sign bit and calls importUri again with this object.
 */
package app.family;

// Suspension state of UriImporter.importUri.
public final class ImportUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public UriImporter stepOwner;
   public Object result;
   public int label;
   public final UriImporter owner;

   public ImportUriContinuation(UriImporter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All four leading arguments are null or false on re-entry.
      return this.owner.importUri(null, null, null, false, this);
   }
}
