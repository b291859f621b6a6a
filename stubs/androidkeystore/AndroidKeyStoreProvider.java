/*
 * STAND-IN for hardware this host lacks: a JCA provider named "AndroidKeyStore" for tests and the
 * start command under Robolectric, which has no Android keystore. It keeps keys in memory only
 * (gone when the JVM ends, shared by every KeyStore object in the process) and offers what the
 * app calls: KeyStore "AndroidKeyStore" (load, containsAlias, getKey, getCertificate,
 * deleteEntry, aliases), KeyGenerator "AES" (AES-256 keys for AES/GCM/NoPadding) and
 * KeyPairGenerator "EC" (P-256 pairs for SHA256withECDSA and ECDH), both initialised with an
 * android.security.keystore.KeyGenParameterSpec whose alias names the entry. The keys are
 * ordinary software keys, so Cipher, Signature and KeyAgreement from the JDK's own providers work
 * on them; user-authentication and StrongBox settings are accepted and ignored, and nothing is
 * hardware-backed. install() registers it (replacing any other provider of that name); clearKeys()
 * empties the store between tests.
 */
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** One stored entry: a secret key, or a private key with the certificate of its public key. */
    static final class Entry {
        final Key key;
        final Certificate certificate;
        final Date created = new Date();

        Entry(Key key, Certificate certificate) {
            this.key = key;
            this.certificate = certificate;
        }
    }

    private static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<String, Entry>());

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore (tests only)");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
    }

    /** Registers the provider once; a foreign provider of the same name is replaced. */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        // Added last, so plain "EC" or "AES" requests still reach the JDK's own providers.
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** Forgets every key. */
    public static void clearKeys() {
        ENTRIES.clear();
    }

    static String aliasOf(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (params instanceof KeyGenParameterSpec) {
            String alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            if (alias != null && !alias.isEmpty()) {
                return alias;
            }
        }
        throw new InvalidAlgorithmParameterException("KeyGenParameterSpec with an alias required");
    }

    /** A certificate that only carries a public key: enough for getCertificate(alias).getPublicKey(). */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("stand-in certificate");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("stand-in certificate");
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate[" + publicKey.getAlgorithm() + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.certificate == null ? null : new Certificate[]{entry.certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.certificate;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey) && !(key instanceof PrivateKey)) {
                throw new KeyStoreException("unsupported key");
            }
            ENTRIES.put(alias, new Entry(key, chain != null && chain.length > 0 ? chain[0] : null));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Entry(null, cert));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key == null && entry.certificate != null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                    if (cert != null && cert.equals(e.getValue().certificate)) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the keystore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the entries live in memory.
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keyBits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("init with a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.alias = aliasOf(params);
            int size = ((KeyGenParameterSpec) params).getKeySize();
            if (size > 0) {
                if (size != 128 && size != 192 && size != 256) {
                    throw new InvalidAlgorithmParameterException("bad AES key size " + size);
                }
                this.keyBits = size;
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("init with a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("not initialised");
            }
            byte[] bytes = new byte[keyBits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            ENTRIES.put(alias, new Entry(key, null));
            return key;
        }
    }

    public static final class EcGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("initialize with a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.alias = aliasOf(params);
            AlgorithmParameterSpec curve = ((KeyGenParameterSpec) params).getAlgorithmParameterSpec();
            if (curve instanceof ECGenParameterSpec) {
                String name = ((ECGenParameterSpec) curve).getName();
                if (!"secp256r1".equals(name) && !"P-256".equals(name) && !"prime256v1".equals(name)) {
                    throw new InvalidAlgorithmParameterException("only P-256 is offered: " + name);
                }
            }
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("not initialised");
            }
            try {
                KeyPairGenerator generator = null;
                // A JDK provider does the math; this provider only files the result.
                for (Provider p : Security.getProviders("KeyPairGenerator.EC")) {
                    if (!(p instanceof AndroidKeyStoreProvider)) {
                        generator = KeyPairGenerator.getInstance("EC", p);
                        break;
                    }
                }
                if (generator == null) {
                    throw new IllegalStateException("no EC provider");
                }
                if (random != null) {
                    generator.initialize(new ECGenParameterSpec("secp256r1"), random);
                } else {
                    generator.initialize(new ECGenParameterSpec("secp256r1"));
                }
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(alias, new Entry(pair.getPrivate(), new PublicKeyCertificate(pair.getPublic())));
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
