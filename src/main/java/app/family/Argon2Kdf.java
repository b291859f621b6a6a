/*
 * Stretches a password with Argon2id (version 1.3) for the password backup of the encryption
 * keys: the password bytes and the salt go in with the iteration count, the memory in KiB and the
 * number of lanes, and a 32-byte key comes out. A phone without enough free memory for the chosen
 * cost fails with OutOfMemoryError, which PasswordCheckJob turns into the low_memory error.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

public final class Argon2Kdf {
    public static final int KEY_LENGTH = 32;

    private Argon2Kdf() {
    }

    public static byte[] argon2Hash(int iterations, int memoryKiB, int parallelism, byte[] password, byte[] salt) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(salt, "salt");
        if (iterations < 1 || parallelism < 1 || memoryKiB < 8 * parallelism || salt.length == 0) {
            throw new IllegalArgumentException("bad argon2 params");
        }
        Argon2Parameters params = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withIterations(iterations)
                .withMemoryAsKB(memoryKiB)
                .withParallelism(parallelism)
                .withSalt(salt)
                .build();
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(params);
        byte[] out = new byte[KEY_LENGTH];
        generator.generateBytes(password, out);
        return out;
    }
}
