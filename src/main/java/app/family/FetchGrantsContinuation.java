/*
 * Keeps an ApiParsers between steps of fetchGrants; q records the resumed value, sets label's sign
 * bit and calls fetchGrants with a null argument and this object.
 */
package app.family;

// Suspension state of VaultGrantApi.fetchGrants.
public final class FetchGrantsContinuation extends ia.c_2 {
   public ApiParsers parsers;
   public Object result;
   public int label;
   public final VaultGrantApi owner;

   public FetchGrantsContinuation(VaultGrantApi owner, ia.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchGrants(null, this);
   }
}
