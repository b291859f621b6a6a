/*
 * Seals and opens the family and device secrets that ServerApi sends or receives, on SealCrypto.
 * Every value is bound by its label to where it belongs, in the form the rest of the app reads:
 * "familyId|family-key|accountId" for a family key wrapped under an account key,
 * "familyId|family-keycheck|v1" for the keycheck ("sydarel-keycheck" sealed under the family
 * key), "familyId|family-invite|v1" under HKDF(invite key, token) for an adult invite,
 * "familyId|family-policy|childId" for a child's policy, "familyId|family-day|childId|date" for a
 * day record, "deviceId|module-config|moduleId" and "deviceId|module|moduleId" for device module
 * data, and "deviceId|pw|itemId" around "sydarel-keys|pw|kid|itemId" for a vault item. A family
 * key for a pairing device is sealed to that device's P-256 key (ephemeral ECDH, HKDF, label
 * "familyId|family-pair|v1"). The safety code is the first 16 hex digits of SHA-256 of the
 * device's public point, as the pair link carries it.
 */
package app.family;

import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class FamilyCrypto {
    public static final String INVITE_INFO = "exampleapp-family-invite-v1";
    public static final String KEYCHECK = "sydarel-keycheck";

    /** The family key sealed for a pairing device: the ephemeral point and the blob, both Base64. */
    public static final class PairingWrap {
        public final String eph;
        public final String blob;

        public PairingWrap(String eph, String blob) {
            Intrinsics.checkNotNullParameter(eph, "eph");
            Intrinsics.checkNotNullParameter(blob, "blob");
            this.eph = eph;
            this.blob = blob;
        }
    }

    private FamilyCrypto() {
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String sealModuleConfig(byte[] key, JsonObject config, String deviceId, String moduleId) {
        Intrinsics.checkNotNullParameter(config, "config");
        return SealCrypto.seal(key, utf8(config.toString()), deviceId + "|module-config|" + moduleId);
    }

    public static String sealPolicy(byte[] familyKey, JsonObject policy, String familyId, String childId) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        return SealCrypto.seal(familyKey, utf8(policy.toString()), familyId + "|family-policy|" + childId);
    }

    /**
     * Opens a module blob under aad and reads it as a JSON object. Any failure (wrong key or
     * label, bad Base64, text that is not an object) becomes ModuleBlobException.
     */
    public static JsonObject openModuleBlob(byte[] key, String blob, String aad) throws ModuleBlobException {
        byte[] plain = null;
        try {
            plain = SealCrypto.openBlob(blob, aad, key);
            JsonElement element = Json.Default.parseToJsonElement(new String(plain, StandardCharsets.UTF_8));
            if (element instanceof JsonObject) {
                return (JsonObject) element;
            }
        } catch (RuntimeException e) {
            // falls through to the exception below
        } finally {
            if (plain != null) {
                Arrays.fill(plain, (byte) 0);
            }
        }
        throw new ModuleBlobException();
    }

    /** The new family key wrapped under the owner's account key, and its keycheck. */
    public static Pair<String, String> wrapNewFamilyKey(byte[] accountKey, byte[] familyKey, String familyId, String ownerId) {
        String wrapped = wrapFamilyKey(accountKey, familyKey, familyId, ownerId);
        String keycheck = SealCrypto.seal(familyKey, utf8(KEYCHECK), familyId + "|family-keycheck|v1");
        return new Pair<>(wrapped, keycheck);
    }

    public static String wrapFamilyKey(byte[] accountKey, byte[] familyKey, String familyId, String accountId) {
        return FamilyKeyCrypto.wrapFamilyKey(familyId, accountId, accountKey, familyKey);
    }

    /** The reverse of FamilyKeyCrypto.deriveInviteKey: HKDF(invite key, token) seals the family key. */
    public static String wrapForInvite(byte[] familyKey, String familyId, String token, byte[] inviteKey) {
        Intrinsics.checkNotNullParameter(token, "token");
        byte[] key = SealCrypto.hkdfSha256(inviteKey, utf8(token), INVITE_INFO);
        try {
            return SealCrypto.seal(key, familyKey, familyId + "|family-invite|v1");
        } finally {
            Arrays.fill(key, (byte) 0);
        }
    }

    /**
     * The family key from a join reply: wrappedFk at the top level or inside invite, opened with
     * the invite key and token. Null when it is missing or does not open.
     */
    public static byte[] unwrapInvitedKey(JsonObject reply, String familyId, Credentials invite, byte[] inviteKey) {
        String wrapped = stringOf(reply.get("wrappedFk"));
        if (wrapped == null) {
            JsonElement inner = reply.get("invite");
            if (inner instanceof JsonObject) {
                wrapped = stringOf(((JsonObject) inner).get("wrappedFk"));
            }
        }
        if (wrapped == null) {
            return null;
        }
        try {
            return FamilyKeyCrypto.deriveInviteKey(wrapped, familyId, invite.token, inviteKey);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Seals the family key to the pairing device's P-256 key (pairing.ecdhPub, Base64 point). */
    public static PairingWrap wrapForPairing(byte[] familyKey, PairingInfo2 pairing, String familyId) {
        byte[] devicePoint = Base64Codec.decode(pairing.ecdhPub);
        KeyPair eph = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] ephPoint = EcKeys.INSTANCE.encodePublicPoint(eph.getPublic());
        byte[] shared = EcKeys.INSTANCE.ecdhSharedSecret(eph.getPrivate(), devicePoint);
        String label = familyId + "|family-pair|v1";
        byte[] key = SealCrypto.boxKey(shared, ephPoint, devicePoint, label);
        try {
            return new PairingWrap(Base64Codec.encode(ephPoint), SealCrypto.seal(key, familyKey, label));
        } finally {
            Arrays.fill(shared, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
    }

    /** First 16 lowercase hex digits of SHA-256 of the decoded public point. */
    public static String safetyCode(String ecdhPub) {
        byte[] digest = SealCrypto.sha256(Base64Codec.decode(ecdhPub));
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 8; i++) {
            sb.append(String.format("%02x", digest[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Opens a child's day records from {days:[{date, blob}]}; the result maps each date to its
     * object, in reply order. Days without a date or blob, or that do not open, are left out.
     */
    public static LinkedHashMap<String, JsonObject> openDays(JsonObject reply, byte[] familyKey, String familyId, String childId) {
        LinkedHashMap<String, JsonObject> days = new LinkedHashMap<>();
        JsonElement list = reply.get("days");
        if (!(list instanceof JsonArray)) {
            return days;
        }
        for (JsonElement item : (JsonArray) list) {
            if (!(item instanceof JsonObject)) {
                continue;
            }
            String date = stringOf(((JsonObject) item).get("date"));
            String blob = stringOf(((JsonObject) item).get("blob"));
            if (date == null || blob == null) {
                continue;
            }
            try {
                byte[] plain = SealCrypto.openBlob(blob, familyId + "|family-day|" + childId + "|" + date, familyKey);
                JsonElement day = Json.Default.parseToJsonElement(new String(plain, StandardCharsets.UTF_8));
                Arrays.fill(plain, (byte) 0);
                if (day instanceof JsonObject) {
                    days.put(date, (JsonObject) day);
                }
            } catch (RuntimeException e) {
                // an unreadable day is skipped
            }
        }
        return days;
    }

    /**
     * A vault item as VaultKeys.decryptItem opens it: the record sealed under the vault key with
     * "sydarel-keys|pw|kid|id", put in {vk:1, kid, c} and that sealed under the dek with
     * "deviceId|pw|id".
     */
    public static String sealVaultItem(Vault vault, String id, JsonObject record) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(record, "record");
        byte[] plain = utf8(record.toString());
        String inner = SealCrypto.seal(vault.vaultKey, plain, VaultKeys.passwordKeyLabel(vault.kid, id));
        Arrays.fill(plain, (byte) 0);
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("vk", JsonElementKt.JsonPrimitive(1));
        fields.put("kid", JsonElementKt.JsonPrimitive(vault.kid));
        fields.put("c", JsonElementKt.JsonPrimitive(inner));
        return SealCrypto.seal(vault.dek, utf8(new JsonObject(fields).toString()), VaultKeys.passwordScope(vault.deviceId, id));
    }

    private static String stringOf(JsonElement element) {
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }
}
