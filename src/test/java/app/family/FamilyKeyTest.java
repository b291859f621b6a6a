/*
 * Checks the two ways a random 32-byte family key is sealed and opened. FamilyCrypto.wrapForInvite
 * seals it under an invite key, bound to a family id and a token, and unwrapInvitedKey reads it
 * back from the invite.wrappedFk field of a reply. FamilyCrypto.wrapFamilyKey seals it under an
 * account key, bound to family and account ids, and FamilyKeyCrypto.unwrapFamilyKey opens it. Each
 * test wraps once, then unwraps with the matching inputs and again with one input changed at a
 * time.
 */
package app.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.security.SecureRandom;
import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** The family key travels sealed to an invited member, who then keeps it under the account key. */
public class FamilyKeyTest {
    /**
     * A new SecureRandom key on each call, so a second call serves as an unrelated wrong key.
     */
    private static byte[] random() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    @Test
    public void inviteCarriesTheFamilyKeyToTheMemberAndAWrongInviteKeyGetsNothing() {
        byte[] familyKey = random();
        byte[] inviteKey = random();
        String wrapped = FamilyCrypto.wrapForInvite(familyKey, "f1", "tok123", inviteKey);
        // Builds the reply in the server's shape: {"invite":{"wrappedFk":"<wrapped>"}}.
        JsonObject reply = new JsonObject(Map.of("invite", new JsonObject(Map.of("wrappedFk", JsonElementKt.JsonPrimitive(wrapped)))));

        assertArrayEquals(familyKey, FamilyCrypto.unwrapInvitedKey(reply, "f1", new Credentials("tok123", "s"), inviteKey));
        // On the invite path a wrong key, another family id or a reply with no invite each give
        // null rather than an exception.
        assertNull(FamilyCrypto.unwrapInvitedKey(reply, "f1", new Credentials("tok123", "s"), random()));
        assertNull(FamilyCrypto.unwrapInvitedKey(reply, "f2", new Credentials("tok123", "s"), inviteKey));
        assertNull(FamilyCrypto.unwrapInvitedKey(new JsonObject(Map.of()), "f1", new Credentials("tok123", "s"), inviteKey));
    }

    @Test
    public void keptKeyOpensOnlyForTheSameFamilyAccountAndAccountKey() {
        byte[] familyKey = random();
        byte[] accountKey = random();
        String kept = FamilyCrypto.wrapFamilyKey(accountKey, familyKey, "f1", "a9");

        assertArrayEquals(familyKey, FamilyKeyCrypto.unwrapFamilyKey(kept, "f1", "a9", accountKey));
        // The kept-key path throws IllegalArgumentException instead of returning null, and
        // changing only the account id is enough to make it fail.
        assertThrows(IllegalArgumentException.class, () -> FamilyKeyCrypto.unwrapFamilyKey(kept, "f1", "a8", accountKey));
        assertThrows(IllegalArgumentException.class, () -> FamilyKeyCrypto.unwrapFamilyKey(kept, "f1", "a9", random()));
    }
}
