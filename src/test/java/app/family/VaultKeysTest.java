/*
 * Tests VaultKeys.parseKeyring and the chain from master password to vault key to vault item.
 * keyring seals a JSON text under FILE_KEY with VaultKeys.passwordScope for vault d1, so each
 * parse covers both decryption and field checks. The second test builds a keyring with a real salt
 * and wrap, opens it through ServerApi.acquireFamilyData, and decrypts an item sealed by
 * FamilyCrypto.sealVaultItem.
 */
package app.family;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.keyring.KeyringSpec;
import app.network.ApiClient;
import app.passkey.PairingResponse;
import app.sync.ClientSigner;
import crypto.keys.Base64Codec;
import crypto.keys.SealCrypto;
import java.util.Arrays;
import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** The key vault opens only a well-formed keyring, and only with the right master password. */
public class VaultKeysTest {
    private static final String KID = "0123456789abcdef";
    /**
     * The valid keyring; each refused case below changes one substring of it.
     */
    private static final String GOOD = "{\"keyring\":1,\"kdf\":\"pbkdf2-sha256\",\"kid\":\"" + KID + "\",\"iter\":600000,\"salt\":\"s\",\"wrap\":\"w\"}";
    /**
     * 32 bytes, all 7: the key every keyring here is sealed under.
     */
    private static final byte[] FILE_KEY = filled(32, 7);

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    private static String keyring(String json) {
        return SealCrypto.seal(FILE_KEY, json.getBytes(UTF_8), VaultKeys.passwordScope("d1", "sydarel-keys-keyring"));
    }

    private static KeyringSpec parse(String json) {
        return VaultKeys.parseKeyring("d1", keyring(json), FILE_KEY);
    }

    @Test
    public void keyringNeedsVersionOnePbkdf2LowercaseHexIdIterationsInRangeAndSaltAndWrap() {
        // Accepted iterations run from 600000 to 5000000 inclusive, as the accepted and refused
        // edges here show.
        assertEquals(new KeyringSpec(KID, 600000, "s", "w"), parse(GOOD));
        assertEquals(5000000, parse(GOOD.replace("600000", "5000000")).iter);
        // The changes are version 2, sha1, an uppercase kid, a 15-character kid, iterations one
        // below or one above the range, an empty salt and an empty wrap, each refused with
        // IllegalArgumentException.
        String[][] changes = {{"\"keyring\":1", "\"keyring\":2"}, {"sha256", "sha1"}, {"abcdef", "ABCDEF"}, {"abcdef", "abcde"},
            {"600000", "599999"}, {"600000", "5000001"}, {"\"s\"", "\"\""}, {"\"w\"", "\"\""}};
        for (String[] change : changes) {
            String json = GOOD.replace(change[0], change[1]);
            assertThrows(json, IllegalArgumentException.class, () -> parse(json));
        }
        // A JSON array instead of an object fails with IllegalStateException instead.
        assertThrows(IllegalStateException.class, () -> parse("[1]"));
    }

    @Test
    public void masterPasswordOpensTheVaultKeyThatOpensItsItems() throws Exception {
        byte[] salt = filled(16, 3);
        byte[] vaultKey = filled(32, 9);
        // Derived with the keyring's own salt and iteration count, then used to seal the vault key
        // under a scope ending with KID.
        byte[] passwordKey = SealCrypto.derivePasswordKey("correct horse".getBytes(UTF_8), salt, 600000);
        String wrap = SealCrypto.seal(passwordKey, vaultKey, "sydarel-keys|vk|v1|" + KID);
        String json = GOOD.replace("\"s\"", "\"" + Base64Codec.encode(salt) + "\"").replace("\"w\"", "\"" + wrap + "\"");
        Map<String, VaultRow> rows = Map.of("sydarel-keys-keyring", new VaultRow("sydarel-keys-keyring", 1, null, false, keyring(json)));
        ServerApi server = new ServerApi(new ApiClient("http://localhost", new PairingResponse(), new ClientSigner()));

        // The vault key comes back in iv and the kid in x5519Priv, as asserted.
        WrappedDek open = server.acquireFamilyData(rows, FILE_KEY, "d1", "correct horse");
        assertArrayEquals(vaultKey, open.iv);
        assertEquals(KID, open.x5519Priv);
        assertThrows(WrongPasswordException.class, () -> server.acquireFamilyData(rows, FILE_KEY, "d1", "wrong horse"));

        JsonObject record = new JsonObject(Map.of("name", JsonElementKt.JsonPrimitive("Bank")));
        String item = FamilyCrypto.sealVaultItem(new Vault("d1", KID, vaultKey, FILE_KEY), "item1", record);
        assertEquals(record, VaultKeys.decryptItem(open.dek, open.iv, open.x5519Priv, "d1", "item1", item));
        // A different kid makes item decryption fail.
        assertThrows(IllegalArgumentException.class, () -> VaultKeys.decryptItem(open.dek, open.iv, "fedcba9876543210", "d1", "item1", item));
    }
}
