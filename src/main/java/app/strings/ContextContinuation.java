/*
 * Suspension state for the static UploadManager.runUploads, keeping an index, the cipher value and
 * a Context across suspension. q stores the resumed value, sets label's sign bit and calls
 * runUploads again with null and this object. It declares the crypto exceptions because runUploads
 * can throw them.
 */
package app.strings;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public kotlinx.coroutines.sync.Mutex cipher;
    public Context context;

    public ContextContinuation(kotlin.coroutines.Continuation newInstance) {
        super(newInstance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UploadManager.INSTANCE.runUploads(null, this);
    }

    public Object result;
    public int label;
}
