/*
 * Suspension state for UploadManager.processUploads. It keeps the selection, the key cache, bytes,
 * context, uri, text, an iterator and a step count, and a ServerApi, so the work can continue
 * after each suspension.
 */
package app.strings;

import android.content.Context;
import android.net.Uri;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.family.ServerApi;
import app.family.ShareKeyCache;

public final class UriDecryptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef selection;
    public ShareKeyCache device;
    public byte[] bytes;
    public Context context;
    public Uri uri;
    public String text;
    public int step;
    public Iterator iterator;
    public ServerApi keyStore;

    public UriDecryptContinuation(UploadManager uploadManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processUploads(null, this);
    }

    public Object result;
    public int label;
    public final UploadManager owner;
}
