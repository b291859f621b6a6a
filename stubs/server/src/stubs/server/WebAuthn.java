/*
 * STAND-IN part: the passkey checks of the stand-in backend (StubServer). It reads a WebAuthn
 * registration's attestationObject (CBOR: fmt, attStmt, authData) far enough to take the
 * credential id and its COSE public key (EC2 P-256 for ES256 / -7, RSA for RS256 / -257), and it
 * verifies an assertion: the signature over authenticatorData || SHA-256(clientDataJSON), the
 * user-present flag and a rising signature counter. Attestation statements are not checked (the
 * options ask for attestation "none"). Only the CBOR the checks need is decoded.
 */
package stubs.server;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a registration's authData at fixed offsets: a 32-byte relying-party hash, one flag byte
 * (0x40 means credential data follows, 0x10 is reported as backedUp), a 4-byte counter, 16 skipped
 * bytes and a 2-byte id length, then decodes the remaining bytes as the COSE key.
 * readAttestation's map holds rpIdHash, signCount, alg and publicKey as SPKI, which is the form
 * verifyAssertion reads from its passkey argument. verifyAssertion turns every failure, thrown
 * exceptions included, into -1. The small CBOR reader skips tags and returns null for floats and
 * other simple values except true and false.
 */
final class WebAuthn {
    private WebAuthn() {
    }

    /** What a registration gives: credential id (base64url), alg, SPKI public key (base64), counter. */
    static Map<String, Object> readAttestation(String attestationObjectB64) {
        Object decoded = new Cbor(StubServer.decodeBase64(attestationObjectB64)).read();
        if (!(decoded instanceof Map)) {
            throw new IllegalArgumentException("attestationObject is not a map");
        }
        Object authData = ((Map<?, ?>) decoded).get("authData");
        if (!(authData instanceof byte[])) {
            throw new IllegalArgumentException("no authData");
        }
        ByteBuffer data = ByteBuffer.wrap((byte[]) authData);
        byte[] rpIdHash = new byte[32];
        data.get(rpIdHash);
        int flags = data.get() & 0xff;
        long counter = data.getInt() & 0xffffffffL;
        if ((flags & 0x40) == 0) {
            throw new IllegalArgumentException("no attested credential data");
        }
        data.position(data.position() + 16);
        byte[] credentialId = new byte[data.getShort() & 0xffff];
        data.get(credentialId);
        byte[] rest = new byte[data.remaining()];
        data.get(rest);
        Object cose = new Cbor(rest).read();
        if (!(cose instanceof Map)) {
            throw new IllegalArgumentException("no credential public key");
        }
        Map<?, ?> key = (Map<?, ?>) cose;
        long kty = ((Number) key.get(1L)).longValue();
        long alg = key.get(3L) instanceof Number ? ((Number) key.get(3L)).longValue() : (kty == 2 ? -7 : -257);
        PublicKey publicKey;
        try {
            if (kty == 2) {
                AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                parameters.init(new ECGenParameterSpec("secp256r1"));
                ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
                ECPoint point = new ECPoint(new BigInteger(1, (byte[]) key.get(-2L)), new BigInteger(1, (byte[]) key.get(-3L)));
                publicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
            } else if (kty == 3) {
                publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(1, (byte[]) key.get(-1L)), new BigInteger(1, (byte[]) key.get(-2L))));
            } else {
                throw new IllegalArgumentException("key type " + kty);
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("bad credential key", e);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("credentialId", Base64.getUrlEncoder().withoutPadding().encodeToString(credentialId));
        out.put("alg", alg);
        out.put("publicKey", Base64.getEncoder().encodeToString(publicKey.getEncoded()));
        out.put("rpIdHash", Base64.getEncoder().encodeToString(rpIdHash));
        out.put("signCount", counter);
        out.put("backedUp", (flags & 0x10) != 0);
        return out;
    }

    /**
     * Verifies an assertion for the stored passkey; returns the new signature counter, or -1 when
     * the signature, the user-present flag, the relying party or the counter is wrong.
     */
    static long verifyAssertion(Map<String, Object> passkey, String authenticatorDataB64, String clientDataB64, String signatureB64) {
        try {
            byte[] authenticatorData = StubServer.decodeBase64(authenticatorDataB64);
            byte[] clientData = StubServer.decodeBase64(clientDataB64);
            if (authenticatorData.length < 37 || (authenticatorData[32] & 0x01) == 0) {
                return -1;
            }
            String rpIdHash = Json.str(passkey, "rpIdHash");
            if (rpIdHash != null && !Arrays.equals(Arrays.copyOf(authenticatorData, 32), Base64.getDecoder().decode(rpIdHash))) {
                return -1;
            }
            long counter = ByteBuffer.wrap(authenticatorData, 33, 4).getInt() & 0xffffffffL;
            long stored = Json.num(passkey, "signCount", 0);
            if ((counter != 0 || stored != 0) && counter <= stored) {
                return -1;
            }
            boolean rsa = Json.num(passkey, "alg", -7) == -257;
            PublicKey key = KeyFactory.getInstance(rsa ? "RSA" : "EC")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(Json.str(passkey, "publicKey"))));
            Signature verifier = Signature.getInstance(rsa ? "SHA256withRSA" : "SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(authenticatorData);
            verifier.update(MessageDigest.getInstance("SHA-256").digest(clientData));
            return verifier.verify(StubServer.decodeBase64(signatureB64)) ? counter : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The CBOR subset WebAuthn uses: integers, byte and text strings, arrays, maps, simple values. */
    private static final class Cbor {
        private final ByteArrayInputStream in;

        Cbor(byte[] data) {
            in = new ByteArrayInputStream(data);
        }

        Object read() {
            int initial = in.read();
            if (initial < 0) {
                throw new IllegalArgumentException("CBOR ends early");
            }
            int major = initial >>> 5;
            long argument = argument(initial & 0x1f);
            switch (major) {
                case 0: return argument;
                case 1: return -1 - argument;
                case 2: return bytes((int) argument);
                case 3: return new String(bytes((int) argument), java.nio.charset.StandardCharsets.UTF_8);
                case 4: {
                    List<Object> list = new ArrayList<>();
                    for (long i = 0; i < argument; i++) {
                        list.add(read());
                    }
                    return list;
                }
                case 5: {
                    Map<Object, Object> map = new LinkedHashMap<>();
                    for (long i = 0; i < argument; i++) {
                        Object key = read();
                        map.put(key, read());
                    }
                    return map;
                }
                case 6: return read();
                default:
                    if ((initial & 0x1f) == 20) {
                        return Boolean.FALSE;
                    }
                    if ((initial & 0x1f) == 21) {
                        return Boolean.TRUE;
                    }
                    return null;
            }
        }

        private long argument(int info) {
            if (info < 24) {
                return info;
            }
            int size = info == 24 ? 1 : info == 25 ? 2 : info == 26 ? 4 : info == 27 ? 8 : -1;
            if (size < 0) {
                throw new IllegalArgumentException("indefinite CBOR lengths are not used by WebAuthn");
            }
            long value = 0;
            for (byte b : bytes(size)) {
                value = (value << 8) | (b & 0xff);
            }
            return value;
        }

        private byte[] bytes(int n) {
            byte[] data = new byte[n];
            if (in.readNBytes(data, 0, n) != n) {
                throw new IllegalArgumentException("CBOR ends early");
            }
            return data;
        }
    }
}
