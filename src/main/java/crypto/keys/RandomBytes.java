/*
 * Cryptographically strong random bytes from one shared SecureRandom: keys, nonces, salts, ids and
 * tokens. generate, next and nextBytes are three names for the same call; each returns a fresh
 * array of the asked length.
 */
package crypto.keys;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count < 0");
        }
        byte[] out = new byte[count];
        RANDOM.nextBytes(out);
        return out;
    }

    public static byte[] next(int count) {
        return generate(count);
    }

    public static byte[] nextBytes(int count) {
        return generate(count);
    }
}
