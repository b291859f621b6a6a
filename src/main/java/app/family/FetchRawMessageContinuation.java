/*
 * Holds the suspended state of AccountRepository.fetchRawMessage so the call can continue later.
 * label records the point where the call stopped, the L$ fields keep values saved across that
 * point, and result receives the value it resumes with. q stores that value, marks the label and
 * calls fetchRawMessage again with this same object.
 */
package app.family;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class FetchRawMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public FetchRawMessageContinuation(AccountRepository $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next fetchRawMessage call as a resumption of
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRawMessage(null, null, this);
    }
}
