/*
 * Keeps an ApiParsers between steps of fetchVault; q records the resumed value, sets label's sign
 * bit and calls fetchVault with a null argument and this object.
 */
package app.family;

// Suspension state of VaultGrantApi.fetchVault.
public final class FetchGrantsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ApiParsers parsers;
   public Object result;
   public int label;
   public final VaultGrantApi owner;

   public FetchGrantsContinuation(VaultGrantApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchVault(null, this);
   }
}
