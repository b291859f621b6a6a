/*
 * Runs one password check as a resumable job. The password string becomes a byte array through
 * ta.a_2.N. That array, the stored hash and the work factor, block size and parallelization go to
 * Argon2Kdf.argon2Hash, whose result q returns. The byte array is then passed to da.k_2.r0
 * whatever the outcome. o makes a fresh job with the same inputs for a new continuation, and g
 * builds such a job and runs q on it.
 */
package app.family;

import app.network.ApiException;


public final class PasswordCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte[] hash;
    public final int blockSize;
    public final int parallelization;
    public final String password;
    public final int workFactor;

    public PasswordCheckJob(String password, byte[] hash, int workFactor, int blockSize, int parallelization, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.password = password;
        this.hash = hash;
        this.workFactor = workFactor;
        this.blockSize = blockSize;
        this.parallelization = parallelization;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; only the continuation changes between copies.
        return new PasswordCheckJob(this.password, this.hash, this.workFactor, this.blockSize, this.parallelization, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((PasswordCheckJob) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ca.a_2.e(obj);
            byte[] bytes = ta.a_2.N(this.password);
            try {
                return Argon2Kdf.argon2Hash(this.workFactor, this.blockSize, this.parallelization, bytes, this.hash);
            } catch (OutOfMemoryError unused) {
                throw new ApiException(0, "low_memory", "Not enough free memory on this phone for the password check.", null);
            } finally {
                // finally makes sure the byte array reaches da.k_2.r0 on success, on low memory
                // and on any other failure.
                da.k_2.r0(bytes);
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, so a checked exception is
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
