/*
 * Keeps uploadVaultKey's vaultKeyEntry and id between steps; q records the resumed value, sets
 * label's sign bit and calls uploadVaultKey with four nulls and this object, passing ApiException
 * to its caller.
 */
package app.family;

import app.network.ApiException;

// Suspension state of VaultGrantApi.uploadVaultKey.
public final class GrantVaultKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VaultKeyEntry vaultKeyEntry;
   public String id;
   public Object result;
   public int label;
   public final VaultGrantApi owner;

   public GrantVaultKeyContinuation(VaultGrantApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadVaultKey(null, null, null, null, this);
   }
}
