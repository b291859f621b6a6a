/*
 * Keeps waitForQrApproval's pairing info and key bytes between steps; q records the resumed value,
 * sets label's sign bit and calls waitForQrApproval with a null argument and this object.
 */
package app.family;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.network.ApiException;

// Suspension state of AccountRepository.waitForQrApproval.
public final class WaitForQrApprovalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PairingInfo pairing;
   public byte[] keyBytes;
   public Object result;
   public int label;
   public final AccountRepository owner;

   public WaitForQrApprovalContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Any of these checked exceptions from waitForQrApproval reaches whoever resumes this object
    * unchanged, so that caller must handle them.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.waitForQrApproval(null, this);
   }
}
