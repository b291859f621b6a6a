/*
 * Wraps a call to OwnerKeyManager.sign on a fixed byte array: invoke builds a fresh copy through create for
 * the given continuation and at once runs its q, which returns the signing result. Both kind
 * values take identical paths, and kind is only copied into each new instance.
 */
package app.passkey;

public final class CredentialSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;

    public final OwnerKeyManager ownerKeyManager;

    public final byte[] bytes;

    public CredentialSuspendLambda(OwnerKeyManager ownerKeyManager, byte[] bytes, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.ownerKeyManager = ownerKeyManager;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((CredentialSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CredentialSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                byte[] payload = this.bytes;
                // o never reads value; the copy keeps the same manager and bytes, so every
                // invocation of g signs the same array.
                return new CredentialSuspendLambda(this.ownerKeyManager, payload, continuation, 0);
            default:
                byte[] data = this.bytes;
                return new CredentialSuspendLambda(this.ownerKeyManager, data, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ca.a_2.e(result);
                // sign is static, so ownerKeyManager is carried into every copy but never used by
                // q itself.
                return OwnerKeyManager.sign(this.bytes);
            default:
                ca.a_2.e(result);
                return OwnerKeyManager.sign(this.bytes);
        }
    }
}
